// Stand-in for Fast Android Networking (not served on Maven Central): a GET request whose body is handed to the
// listener on the main thread, done with OkHttp.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AndroidNetworking {
    private static final OkHttpClient client = new OkHttpClient();

    public static GetRequestBuilder get(String url) {
        return new GetRequestBuilder(url);
    }

    public static class GetRequestBuilder {
        private final String url;

        GetRequestBuilder(String url) {
            this.url = url;
        }

        /**
         * Priority is ignored in this stub, unlike the library, which queues requests by it.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url);
        }
    }

    public static class ANRequest {
        private final String url;

        ANRequest(String url) {
            this.url = url;
        }

        public void getAsString(StringRequestListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> listener.onError(new ANError(e)));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String body = response.body().string();
                    // A failed status yields only a wrapped IOException here; the library's
                    // ANError also carries the status code and body.
                    if (response.isSuccessful()) main.post(() -> listener.onResponse(body));
                    else main.post(() -> listener.onError(new ANError(new IOException("HTTP " + response.code()))));
                }
            });
        }
    }
}
