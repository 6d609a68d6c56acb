/*
 * Builds and caches one Retrofit-backed JsonApi for each service base URL, creating each lazily on
 * its first request. Every getter and the reset are synchronized on the class, so concurrent
 * callers share one instance and never see a half-built client. Responses are converted from JSON
 * with Gson.
 */
package com.priletec.sikhi.network;

import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.utility.GlobalApp;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static JsonApi googleApi;
    private static JsonApi baniDbApi;
    private static JsonApi sikhiApi;
    private static Retrofit googleRetrofit, sikhiRetrofit, baniDbRetrofit;

    private RetrofitClient() {
    }

    public static synchronized JsonApi getBaniDbApi() {
        if (baniDbApi == null) {
            baniDbRetrofit = new Retrofit.Builder()
                    .baseUrl("https://api.banidb.com")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            baniDbApi = baniDbRetrofit.create(JsonApi.class);
        }
        return baniDbApi;
    }

    public static synchronized JsonApi getGoogleApi() {
        if (googleApi == null) {
            googleRetrofit = new Retrofit.Builder()
                    .baseUrl("https://www.googleapis.com")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            googleApi = googleRetrofit.create(JsonApi.class);
        }
        return googleApi;
    }

    public static synchronized JsonApi getSikhiApi() {
        if (sikhiApi == null) {
            sikhiRetrofit = new Retrofit.Builder()
                    .baseUrl("https://" + GlobalApp.domainName1)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            sikhiApi = sikhiRetrofit.create(JsonApi.class);
        }
        return sikhiApi;
    }

    /**
     * Clearing both fields makes the next getSikhiApi call build a new client with the current
     * domain.
     */
    public static synchronized void resetSikhiApi() {
        sikhiRetrofit = null;
        sikhiApi = null;
    }

}
