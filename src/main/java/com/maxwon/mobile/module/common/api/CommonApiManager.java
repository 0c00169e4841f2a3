/*
 * Asks the backend for a product's mini-program QR code and returns the raw reply body. The URL is
 * AppConfig.baseUrl plus "mapp/qrcode", with type and whichever ids are not null. The call runs on
 * OkHttp's thread, and the body is read into memory there. A new ResponseBody over those bytes is
 * posted to the main thread, so the callback can read it after the network response is closed.
 */
package com.maxwon.mobile.module.common.api;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import share.AppConfig;

/**
 * Common calls to the backend; callbacks run on the main thread with the body already read.
 */
public class CommonApiManager {
    private static final CommonApiManager instance = new CommonApiManager();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CommonApiManager getInstance() {
        return instance;
    }

    /**
     * Asks the backend for the mini-program code of a product; it answers {"mappQRCode": path}.
     */
    public void getMiniProgramQrCode(String userId, String productId, String pickupId, int type, final ApiManager.ApiCallback<ResponseBody> callback) {
        HttpUrl.Builder url = HttpUrl.get(AppConfig.baseUrl).newBuilder("mapp/qrcode")
                .addQueryParameter("type", String.valueOf(type));
        // Null ids are left out of the query entirely; e.g. type 1 with only productId "p1" gives
        // "?type=1&productId=p1".
        if (userId != null) {
            url.addQueryParameter("userId", userId);
        }
        if (productId != null) {
            url.addQueryParameter("productId", productId);
        }
        if (pickupId != null) {
            url.addQueryParameter("pickupId", pickupId);
        }
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(() -> callback.onFail(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the original response on every path, which is why the
                // bytes are copied out first.
                try (Response done = response) {
                    final byte[] bytes = done.body().bytes();
                    if (!done.isSuccessful()) {
                        // The message carries the code and the body decoded as UTF-8, e.g. "HTTP
                        // 404 " followed by the server's text.
                        throw new IOException("HTTP " + done.code() + " " + new String(bytes, "UTF-8"));
                    }
                    // The new body keeps the original content type, so the callback sees the same
                    // media type as the server sent.
                    final ResponseBody body = ResponseBody.create(done.body().contentType(), bytes);
                    mainHandler.post(() -> callback.onSuccess(body));
                } catch (final IOException e) {
                    mainHandler.post(() -> callback.onFail(e));
                }
            }
        });
    }
}
