package com.renritro.tsdydemeiwork.api.api_smscode.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;

/**
 * @describe: 验证码
 */

public class SmsCodeContract {

    public interface SmsCodeView extends IView {

        void getSmsCodeResult();
    }

    public interface SmsCodeModel{
        /**
         * The callback is a raw OnHttpCallBack, so its success payload type is unchecked.
         */
        void getSmsCode(String phone, String tag, String sign, OnHttpCallBack onHttpCallBack);

    }

    public interface SmsCodePresenter{

        void getSmsCode(String phone, String tag, String sign);

    }
}
