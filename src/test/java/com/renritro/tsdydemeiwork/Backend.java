package com.renritro.tsdydemeiwork;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.ui.ui_label.view.SelectLabelActivity;
import com.renritro.tsdydemeiwork.ui.ui_main_home.view.HomeFragment;

import org.robolectric.Shadows;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Test support: the backend replacement on the port the app's setting names, started once per JVM,
 * and a wait that runs the main looper (where network results arrive) until a condition holds.
 */
public final class Backend {
    public static final int PORT = Integer.getInteger("backend.port", 18080);
    private static StubServer server;

    private Backend() {
    }

    /**
     * Starts the backend once. Also undoes static state that a fresh process would not have but an earlier test in
     * this JVM may have left: ButterKnife's click debounce (off when a test ends right after a tap), the region and
     * position, the page count and the lists that screens keep in static fields.
     */
    public static synchronized StubServer server() {
        AppParams.userRegion_No = "130200";
        AppParams.userRegion_Name = "唐山市";
        AppParams.lat = AppParams.lon = 0;
        AppParams.pageCount = 0;
        AppParams.addressList = null;
        HomeFragment.mLists.clear();
        HomeFragment.resBeansCitys.clear();
        SelectLabelActivity.currPage = 0;
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return running();
    }

    /** The running backend (started if need be), without resetting anything: for calls in the middle of a test. */
    public static synchronized StubServer running() {
        if (server == null) {
            try {
                server = StubServer.start(PORT);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Logs the phone in on the backend (asking for a code, reading it, logging in) and saves the session as a login does. */
    public static LoginResBean login(String phone) {
        post("messCenter/getSmsCode", "{\"user_phone\":\"" + phone + "\",\"message_type\":\"1\"}");
        String code = running().smsCode(phone);
        JsonObject reply = post("userCenter/toLogin", "{\"user_phone\":\"" + phone + "\",\"message_code\":\"" + code + "\"}");
        LoginResBean bean = new Gson().fromJson(reply.get("data"), LoginResBean.class);
        AppParams.updateLocalUserInfo(bean);
        return bean;
    }

    /** The show as the server describes it to the show screen (which hands it on to the ordering screens). */
    public static ShowInfoResBean show(String playId) {
        return new Gson().fromJson(post("mySelfCenter/queryExpressOrder", "{\"play_id\":\"" + playId + "\"}").get("data"), ShowInfoResBean.class);
    }

    /** The user's orders as the server lists them, newest first. */
    public static JsonArray orders(String userId) {
        return post("mySelfCenter/queryExLog", "{\"user_id\":\"" + userId + "\",\"currPage\":\"1\",\"pageSize\":\"10\",\"order_type\":\"\"}").getAsJsonArray("data");
    }

    /** The names of the labels the server holds for the user. */
    public static List<String> labels(String userId) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : post("userCenter/getLabel", "{\"user_id\":\"" + userId + "\",\"currPage\":\"1\",\"pageSize\":\"50\"}").getAsJsonArray("data")) {
            if ("true".equals(e.getAsJsonObject().get("is_tied").getAsString())) out.add(e.getAsJsonObject().get("lable_name").getAsString());
        }
        return out;
    }

    /** A raw call to the backend replacement: its whole reply envelope. */
    public static JsonObject post(String path, String json) {
        running();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
