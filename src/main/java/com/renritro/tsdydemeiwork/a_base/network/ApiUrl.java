/*
 * Builds Retrofit base URLs by adding a centre path and a trailing slash to the host string from
 * resources. Retrofit needs the slash to resolve relative paths such as "toLogin" under the
 * centre. The host is read on every call and needs App.onCreate to have set the context.
 */
package com.renritro.tsdydemeiwork.a_base.network;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.app.App;

/**
 * Base URLs of the server's centres, all under the one setting R.string.api_host (res/values/config.xml).
 */
public class ApiUrl {

    private static String host() {
        return App.getAppContext().getString(R.string.api_host);
    }

    public static String userCenterUrl() {
        return host() + "userCenter/";
    }

    public static String mySelfCenter() {
        return host() + "mySelfCenter/";
    }

    public static String pushCenter() {
        return host() + "pushCenter/";
    }

    public static String messCenterUrl() {
        return host() + "messCenter/";
    }
}
