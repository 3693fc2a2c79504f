/*
 * Ties rule lookup together. RulePresenter.getRule(tag) calls RuleModel.getRule, and the
 * RuleResBean answer goes to RuleView.getRuleResult.
 */
package com.renritro.tsdydemeiwork.api.api_rule.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_rule.bean.response.RuleResBean;

public class RuleContract {

    public interface RuleView extends IView {

        void getRuleResult(RuleResBean ruleResBean);
    }

    public interface RuleModel {

        void getRule(String tag, OnHttpCallBack<RuleResBean> onHttpCallBack);

    }

    public interface RulePresenter {

        void getRule(String tag);
    }
}
