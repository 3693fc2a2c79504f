package com.renritro.tsdydemeiwork.a_base.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A request bean as a JSON body, field names as keys. Null fields are sent as null, so every field
 * HMAC signed (null as "") reaches the server; no bean gives "{}".
 */
public class RequestBodyUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public static RequestBody getBody(Object bean) {
        return RequestBody.create(JSON, bean == null ? "{}" : GSON.toJson(bean));
    }
}
