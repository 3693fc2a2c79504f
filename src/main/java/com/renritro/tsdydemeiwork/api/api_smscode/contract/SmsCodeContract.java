/*
 * Declares the SMS-code roles. The model takes the message type, phone and user id plus a raw
 * OnHttpCallBack, so its success value is untyped, and the view's result method takes no argument.
 */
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
        void getSmsCode(String message_type, String user_phone, String user_id, OnHttpCallBack onHttpCallBack);

    }

    public interface SmsCodePresenter{

        void getSmsCode(String message_type, String user_phone, String user_id);

    }
}
