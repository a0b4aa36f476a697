package com.tornevex.exploreonline.Bhuiyan.WebApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the app's own server, the host that serves its channel pages.
 */
public class ApiConfig {
    public static String BASE_URL = "http://10.100.100.140/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
