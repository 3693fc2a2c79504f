/*
 * Forwards label requests from a LabelView to a LabelModel created with the presenter and turns
 * each callback into view calls: progress is hidden on every outcome, success reaches
 * getLabelResult or UpdateLablesResult, and failure shows errorMsg as a toast.
 */
package com.renritro.tsdydemeiwork.api.api_label.presenter;

import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_label.bean.response.LabelResBean;
import com.renritro.tsdydemeiwork.api.api_label.contract.LabelContract;
import com.renritro.tsdydemeiwork.api.api_label.model.LabelModel;

import java.util.List;

public class LabelPresenter implements LabelContract.LabelPresenter {
    private LabelContract.LabelView view;

    public LabelPresenter(LabelContract.LabelView view) {
        this.view = view;
    }

    /**
     * Initialized at declaration, so the model exists before the constructor body runs; the view
     * set there is read only later, inside callbacks.
     */
    private LabelModel model = new LabelModel();

    @Override
    public void getLabel(String currPage, String pageSize, String user_id) {
        model.getLabel(currPage, pageSize, user_id, new OnHttpCallBack<List<LabelResBean>>() {

            @Override
            public void onSuccessful(List<LabelResBean> labelResBeans) {
                view.hideProgress();
                view.getLabelResult(labelResBeans);

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }

    @Override
    public void UpdateLables() {
        model.UpdateLables(new OnHttpCallBack() {

            // The raw callback's Object payload is ignored; the view is only told that the upload
            // succeeded.
            @Override
            public void onSuccessful(Object o) {
                view.hideProgress();
                view.UpdateLablesResult();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }
}
