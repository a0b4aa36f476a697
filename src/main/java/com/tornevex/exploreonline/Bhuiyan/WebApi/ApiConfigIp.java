package com.tornevex.exploreonline.Bhuiyan.WebApi;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the IP-info service. BASE_URL is read on each call, so a change of it takes
 * effect for the next client. Callbacks run on the main thread, since they update views.
 */
public class ApiConfigIp {
    public static String BASE_URL = "http://ip-api.com/";

    public static Retrofit getApiClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
