// Stand-in for com.androidnetworking.AndroidNetworking of Fast Android Networking
// (com.amitshekhar.android:android-networking), which is not served here. Only the GET request that the
// search drawer makes: get(url).setPriority(..).build().getAsString(listener). The request really goes out
// (HttpURLConnection on a background thread) and its answer or error is delivered on the main thread, as the
// library does.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
