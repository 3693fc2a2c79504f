// Stand-in for afinal's FinalHttp: a real HTTP GET on a background thread, the answer body (a String) handed to the callback on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FinalHttp {
    private final Handler main = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    public void get(final String url, final AjaxCallBack<? extends Object> callBack) {
        final AjaxCallBack<Object> callback = (AjaxCallBack<Object>) callBack;
        callback.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = 0;
                String body;
                Throwable error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; in != null && (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    connection.disconnect();
                    body = out.toString("UTF-8");
                } catch (Exception e) {
                    error = e;
                    body = e.toString();
                }
                final int code = status;
                final String text = body;
                final Throwable failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null && code >= 200 && code < 300) {
                            callback.onSuccess(text);
                        } else {
                            callback.onFailure(failure != null ? failure : new IOException("HTTP " + code), code, text);
                        }
                    }
                });
            }
        }, "FinalHttp").start();
    }
}
