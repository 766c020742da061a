// Stand-in for the okhttputils helper library (not served by any registry): get()/post() request
// builders over okhttp3. One shared OkHttpClient runs every request asynchronously and hands the
// result to the callback on the main thread. inFlight counts the calls still waiting for their
// answer, so a test host can wait for them.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final AtomicInteger inFlight = new AtomicInteger();

    public static Builder get() {
        return new Builder(false);
    }

    public static Builder post() {
        return new Builder(true);
    }

    public static class Builder {
        private final boolean post;
        private String url;
        private final Map<String, String> params = new LinkedHashMap<String, String>();

        Builder(boolean post) {
            this.post = post;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        /** A POST sends its params as a form (an empty form when there are none); a GET is plain. */
        public RequestCall build() {
            Request.Builder request = new Request.Builder().url(url);
            if (post) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    form.add(e.getKey(), e.getValue());
                }
                request.post(form.build());
            }
            return new RequestCall(request.build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final StringCallback callback) {
            final int id = 0;
            inFlight.incrementAndGet();
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    inFlight.decrementAndGet();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e, id);
                        }
                    });
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    final String body;
                    final IOException error;
                    try {
                        if (response.isSuccessful()) {
                            body = response.body().string();
                            error = null;
                        } else {
                            body = null;
                            error = new IOException("HTTP " + response.code());
                        }
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    } finally {
                        response.close();
                    }
                    inFlight.decrementAndGet();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (error != null) {
                                callback.onError(call, error, id);
                            } else {
                                callback.onResponse(body, id);
                            }
                        }
                    });
                }
            });
        }
    }
}
