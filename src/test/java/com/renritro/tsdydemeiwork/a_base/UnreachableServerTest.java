/*
 * Points a Retrofit client at a local port that nothing listens on. It checks that SubscriberUtil
 * passes the failure to the callback's onFailed as code -1 with the network message.
 */
package com.renritro.tsdydemeiwork.a_base;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.api.api_pay.bean.response.GetPayTypeResBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;

/** A call to a server that does not answer reaches the presenters' onFailed with the network message (server error codes: MineSetTest). */
@RunWith(RobolectricTestRunner.class)
public class UnreachableServerTest {

    @Test
    public void anUnreachableServerGivesTheNetworkFailure() throws Exception {
        int closed;
        // Binding port 0 lets the system pick a free port. Closing the socket at once leaves that
        // port with no listener, so the connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // An array is used because the anonymous callback can only capture effectively final
        // locals; index 0 holds the code and index 1 the message.
        final String[] failed = new String[2];
        // The call runs on a new thread and its result is posted to the main looper, which is why
        // the wait below has to keep running that looper.
        RetrofitUtils.newInstance("http://127.0.0.1:" + closed + "/").create(ApiService.class).getPayType(RequestBodyUtil.getBody(null))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(new OnHttpCallBack<List<GetPayTypeResBean>>() {
                    @Override
                    public void onSuccessful(List<GetPayTypeResBean> types) {
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        failed[0] = errorCode;
                        failed[1] = errorMsg;
                    }
                }));
        Backend.await("onFailed", () -> failed[1] != null);
        assertEquals("-1 网络连接失败，请稍后重试", failed[0] + " " + failed[1]);
    }
}
