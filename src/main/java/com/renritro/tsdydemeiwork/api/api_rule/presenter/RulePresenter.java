/*
 * Requests a rule by tag through RuleModel and shows the result on a view that must implement
 * RuleContract.RuleView.
 */
package com.renritro.tsdydemeiwork.api.api_rule.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_rule.bean.response.RuleResBean;
import com.renritro.tsdydemeiwork.api.api_rule.contract.RuleContract;
import com.renritro.tsdydemeiwork.api.api_rule.model.RuleModel;

public class RulePresenter implements RuleContract.RulePresenter {

    /**
     * Kept as IView and cast to RuleContract.RuleView on success, so any other view type throws
     * ClassCastException when a rule arrives.
     */
    private IView view;
    private RuleModel model;

    public RulePresenter(IView view) {
        this.view = view;
        model = new RuleModel();
    }

    @Override
    public void getRule(String tag) {
        model.getRule(tag, new OnHttpCallBack<RuleResBean>() {
            @Override
            public void onSuccessful(RuleResBean ruleResBean) {
                ((RuleContract.RuleView) view).getRuleResult(ruleResBean);
                // The rule is handed to the view before hideProgress is called, the reverse of the
                // order used in the failure branch.
                view.hideProgress();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }
}
