/*
 * Declares the view, presenter and model roles for loading a user's labels page by page and for
 * sending the locally saved label selection; UpdateLables takes no arguments and its model
 * callback is untyped, so success carries no data to the view.
 */
package com.renritro.tsdydemeiwork.api.api_label.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_label.bean.response.LabelResBean;

import java.util.List;

public class LabelContract {
    public interface LabelView extends IView{
        void getLabelResult(List<LabelResBean> labelResBeans);
        void UpdateLablesResult();
    }

    public interface LabelPresenter{
        void getLabel(String currPage, String pageSize, String user_id);
        void UpdateLables();
    }

    public interface LabelModel{
        void getLabel(String currPage, String pageSize, String user_id, OnHttpCallBack<List<LabelResBean>> onHttpCallBack);
        void UpdateLables(OnHttpCallBack onHttpCallBack);
    }
}
