/*
 * Connects a ClassView to ClassModel: each presenter method passes its arguments straight to the
 * model with an anonymous callback that, on success, hides progress and delivers the list to the
 * view's matching result method. The view is held for the presenter's whole life and is used
 * inside callbacks that run after the response arrives, so it must still be usable then.
 * hideProgress is called on both outcomes, while nothing in this class shows progress.
 */
package com.renritro.tsdydemeiwork.api.api_classified.presenter;

import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_classified.bean.response.ClassifiedResBean;
import com.renritro.tsdydemeiwork.api.api_classified.contract.ClassContract;
import com.renritro.tsdydemeiwork.api.api_classified.model.ClassModel;

import java.util.List;

public class ClassPresenter implements ClassContract.ClassPresenter {
    private ClassContract.ClassView view;
    private ClassContract.ClassModel model;

    public ClassPresenter(ClassContract.ClassView mView) {
        this.view = mView;
        // The model is always the concrete ClassModel built here, even though the field is typed
        // by the contract interface, so no other model can be passed in.
        model=new ClassModel();
    }

    @Override
    public void GetPlayListByKeyWord(String region_no,
                                     String currPage,
                                     String pageSize,
                                     String keyword) {
              model.GetPlayListByKeyWord(region_no,
                      currPage,
                      pageSize,
                      keyword, new OnHttpCallBack<List<ClassifiedResBean>>() {
                          // The list goes to the view unchanged; whatever the model delivers is
                          // passed on as is, with no filtering or copying here.
                          @Override
                          public void onSuccessful(List<ClassifiedResBean> classifiedResBean) {
                              view.hideProgress();
                              view.GetPlayListByKeyWordResult(classifiedResBean);
                          }

                          // On failure progress is hidden and the error text reaches the view, as in
                          // GetPlayListByPlayCatLnglat.
                          @Override
                          public void onFailed(String errorCode, String errorMsg) {
                            view.hideProgress();
                            view.showToast(errorMsg);
                          }
                      });
    }

    @Override
    public void GetPlayListByPlayCatLnglat(String currPage,
                                           String pageSize,
                                           String region_no,
                                           String playcat_id,
                                           String searchtype,
                                           String lnglat) {
        model.GetPlayListByPlayCatLnglat(currPage,
                pageSize,
                region_no,
                playcat_id,
                searchtype,
                lnglat, new OnHttpCallBack<List<ClassifiedResBean>>() {
                    // Mirrors the keyword callback but reports to
                    // GetPlayListByPlayCatLnglatResult; in both callbacks errorCode is ignored and
                    // only errorMsg is shown.
                    @Override
                    public void onSuccessful(List<ClassifiedResBean> resBeans) {
                        view.hideProgress();
                        view.GetPlayListByPlayCatLnglatResult(resBeans);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        view.hideProgress();
                        view.showToast(errorMsg);
                    }
                });
    }
}
