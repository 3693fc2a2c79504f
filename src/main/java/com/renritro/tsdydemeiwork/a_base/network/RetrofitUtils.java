/*
 * Builds a new Retrofit on each call, but every instance shares one OkHttpClient, so the
 * connection pool and the 15-second connect and read timeouts are the same for every centre.
 */
package com.renritro.tsdydemeiwork.a_base.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for one base URL: Gson bodies, RxJava 1 Observables, one shared HTTP client.
 */
public class RetrofitUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * baseUrl must end with "/", which the ApiUrl methods supply; Retrofit rejects it otherwise.
     */
    public static Retrofit newInstance(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
