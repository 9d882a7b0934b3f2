// Stands in for Fast Android Networking's entry point (com.androidnetworking.AndroidNetworking):
// starts building a multipart upload request.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }
}
