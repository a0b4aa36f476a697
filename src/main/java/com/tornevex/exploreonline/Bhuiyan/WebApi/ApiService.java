package com.tornevex.exploreonline.Bhuiyan.WebApi;

/**
 * Retrofit interface of the app's own server, built by ApiConfig.getClient().
 */
public interface ApiService {
}
