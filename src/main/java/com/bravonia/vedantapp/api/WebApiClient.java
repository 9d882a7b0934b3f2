/*
 * Caches one WebApiClient per endpoint string in a static map, so factory calls that resolve to
 * the same host string get the same object. Each client builds its four Retrofit WebApi variants
 * lazily on first use and keeps them. The variants differ only in whether they use a Gson
 * converter and whether every request carries the Constants header. The host is resolved afresh at
 * each factory call, so a changed saved host or login yields another client, while earlier clients
 * keep their endpoint.
 */
package com.bravonia.vedantapp.api;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.Utils.MyPreferences;

import java.util.HashMap;
import java.util.Map;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Holds the Retrofit clients of one host.
 * getInstance1: the central host (BASE_URL, or the system property vedantapp.central.url when set),
 * which answers the school host URL. getInstance2: the school host saved last by
 * Common_Methods.saveHostUrl. getInstance: the school host of the logged-in user's organisation
 * group. getInstanceForDashboard: the host given. getYoutubeInstance: the YouTube Data API
 * (Constants.BASE_YOUTUBE_URL, or the system property vedantapp.youtube.url when set).
 */
public class WebApiClient {

    /**
     * Used by getInstance1 only when the central URL property is unset or blank, so it needs a
     * value before that call.
     */
    public static String BASE_URL = "";
    public static final String CENTRAL_URL_PROPERTY = "vedantapp.central.url";
    public static final String YOUTUBE_URL_PROPERTY = "vedantapp.youtube.url";

    private static final Map<String, WebApiClient> clients = new HashMap<>();

    private final String endpoint;
    private WebApi webApi;
    private WebApi webApi_Header;
    private WebApi webApi_gson;
    private WebApi webApi_gson_With_Header;

    private WebApiClient(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Synchronized so concurrent first requests for one endpoint share a single client.
     */
    private static synchronized WebApiClient getClient(String endpoint) {
        WebApiClient client = clients.get(endpoint);
        if (client == null) {
            client = new WebApiClient(endpoint);
            clients.put(endpoint, client);
        }
        return client;
    }

    // School host of the current login user's organisation group
    public static WebApiClient getInstance(Context context) {
        // With nobody logged in the group id is "", and getHostUrl then falls back to the saved
        // host unless a host row has an empty group id.
        return getClient(Common_Methods.getHostUrl(context, Common_Methods.get_Current_LoginUser_orgGrpId(context)));
    }

    // Central host
    public static WebApiClient getInstance1(Context context) {
        String centralUrl = System.getProperty(CENTRAL_URL_PROPERTY);
        if (centralUrl != null && centralUrl.trim().length() > 0)
            return getClient(centralUrl.trim());
        return getClient(BASE_URL);
    }

    // School host saved last
    public static WebApiClient getInstance2(Context context) {
        // Gives "" when no host has been saved.
        return getClient(MyPreferences.getPref(context, Common_Methods.HOST_URL));
    }

    public static WebApiClient getInstanceForDashboard(Context context, String url) {
        return getClient(url);
    }

    // The serverless e-exam API is served by the school host
    public static WebApiClient getInstanceForAzzureAPI(Context context) {
        return getInstance(context);
    }

    public static WebApiClient getYoutubeInstance(Context context) {
        String youtubeUrl = System.getProperty(YOUTUBE_URL_PROPERTY);
        if (youtubeUrl != null && youtubeUrl.trim().length() > 0)
            return getClient(youtubeUrl.trim());
        return getClient(Constants.BASE_YOUTUBE_URL);
    }

    public static WebApiClient getPaytmInstance(Context context) {
        Uri uri = Uri.parse(Constants.IS_PAYTM_PAYMENT_LIVE ? Constants.PAYTM_URL_LIVE : Constants.PAYTM_URL_TEST);
        return getClient(uri.getScheme() + "://" + uri.getHost());
    }

    // Retrofit's default converter
    public WebApi getWebApi() {
        // Built on first call and then reused for this client's endpoint, like the other three
        // variants.
        if (webApi == null)
            webApi = new RestAdapter.Builder()
                    .setEndpoint(endpoint)
                    .build()
                    .create(WebApi.class);
        return webApi;
    }

    public WebApi getWebApi_Header() {
        if (webApi_Header == null)
            webApi_Header = new RestAdapter.Builder()
                    .setEndpoint(endpoint)
                    .setRequestInterceptor(headerInterceptor())
                    .build()
                    .create(WebApi.class);
        return webApi_Header;
    }

    public WebApi getWebApi_gson() {
        if (webApi_gson == null)
            webApi_gson = new RestAdapter.Builder()
                    .setEndpoint(endpoint)
                    .setConverter(new GsonConverter(gson()))
                    .build()
                    .create(WebApi.class);
        return webApi_gson;
    }

    /**
     * This and the next two return the same Gson-converter instance.
     */
    public WebApi getWebApi_gson_object() {
        return getWebApi_gson();
    }

    public WebApi getWebApiForGetMethod() {
        return getWebApi_gson();
    }

    public WebApi getWebApi_For_Azzure() {
        return getWebApi_gson();
    }

    public WebApi getWebApi_gson_With_Header() {
        if (webApi_gson_With_Header == null)
            webApi_gson_With_Header = new RestAdapter.Builder()
                    .setEndpoint(endpoint)
                    .setConverter(new GsonConverter(gson()))
                    .setRequestInterceptor(headerInterceptor())
                    .build()
                    .create(WebApi.class);
        return webApi_gson_With_Header;
    }

    private static Gson gson() {
        return new GsonBuilder().create();
    }

    private static RequestInterceptor headerInterceptor() {
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                // Every request sent through the two header variants carries this header, set at
                // send time.
                request.addHeader(Constants.TAG_HEADER, Constants.TAG_HEADER_VALUE);
            }
        };
    }
}
