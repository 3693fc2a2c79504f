// Stand-in for afinal's AjaxCallBack: callbacks of a FinalHttp request, called on the main thread.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    public void onStart() {
    }

    public void onSuccess(T t) {
    }

    /** errorNo is the HTTP status, or 0 when no answer came; strMsg the answer body or the error. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
