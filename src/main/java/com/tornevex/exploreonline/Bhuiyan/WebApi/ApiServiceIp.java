package com.tornevex.exploreonline.Bhuiyan.WebApi;

import com.tornevex.exploreonline.Bhuiyan.ObjectModels.ISPModel;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The IP-info service: GET json answers for the caller's public address.
 */
public interface ApiServiceIp {
    @GET("json")
    Call<ISPModel> getISPModel();
}
