// Stands in for Fast Android Networking's JSON answer callback
// (com.androidnetworking.interfaces.JSONObjectRequestListener); called on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
