/*
 * Fetches pages of coupons from the backend over OkHttp and delivers them to an ApiCallback on the
 * main thread. Both public methods pass their path to getCoupons. It builds the URL from
 * AppConfig.baseUrl with skip and limit, adds the session header when a token is given, and
 * enqueues the call. The reply is parsed on OkHttp's worker thread with a Gson that has the
 * package's number and list adapters registered. The result or the error is then posted to the
 * main looper.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.maxwon.mobile.module.common.api.ApiManager;
import com.maxwon.mobile.module.common.models.MaxResponse;
import com.maxwon.mobile.module.coupon.model.Coupon;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import gson.adapters.DoubleAdapter;
import gson.adapters.IntegerAdapter;
import gson.adapters.JsonListDeserializer;
import gson.adapters.LongAdapter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import share.AppConfig;

/**
 * Coupon calls to the backend; callbacks run on the main thread.
 */
public class CouponApi {
    public static final String TOKEN_HEADER = "X-Session-Token";
    /**
     * One shared instance, so every call reuses the same client, handler and Gson.
     */
    private static final CouponApi instance = new CouponApi();
    /**
     * The anonymous TypeToken subclass keeps the Coupon element type for Gson; with plain
     * MaxResponse.class the results would hold untyped maps instead of Coupon objects.
     */
    private static final Type COUPON_PAGE = new TypeToken<MaxResponse<Coupon>>() {}.getType();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread started the
     * call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Adapters are registered for both the boxed and the primitive forms because Gson looks them
     * up by exact type; the hierarchy adapter covers List and every subtype.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new IntegerAdapter())
            .registerTypeAdapter(int.class, new IntegerAdapter())
            .registerTypeAdapter(Double.class, new DoubleAdapter())
            .registerTypeAdapter(double.class, new DoubleAdapter())
            .registerTypeAdapter(Long.class, new LongAdapter())
            .registerTypeAdapter(long.class, new LongAdapter())
            .registerTypeHierarchyAdapter(List.class, new JsonListDeserializer())
            .create();

    public static CouponApi getInstance() {
        return instance;
    }

    public void getMemberCoupons(String token, int skip, int limit, ApiManager.ApiCallback<MaxResponse<Coupon>> callback) {
        getCoupons("coupons/member", token, skip, limit, callback);
    }

    public void getStatusCoupons(String token, int skip, int limit, ApiManager.ApiCallback<MaxResponse<Coupon>> callback) {
        getCoupons("coupons/status", token, skip, limit, callback);
    }

    private void getCoupons(String path, String token, int skip, int limit, final ApiManager.ApiCallback<MaxResponse<Coupon>> callback) {
        HttpUrl url = HttpUrl.get(AppConfig.baseUrl).newBuilder(path)
                .addQueryParameter("skip", String.valueOf(skip))
                .addQueryParameter("limit", String.valueOf(limit))
                .build();
        Request.Builder request = new Request.Builder().url(url);
        // With a null token the request goes out without the session header.
        if (token != null) {
            request.header(TOKEN_HEADER, token);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read in full before the status check so that an error reply's
                    // JSON can supply the message.
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        // An empty body parses to null and yields "HTTP " plus the code, e.g.
                        // "HTTP 500"; a body that is not JSON throws here and is caught below.
                        JsonObject error = gson.fromJson(body, JsonObject.class);
                        throw new IOException(error != null && error.has("errorMessage")
                                ? error.get("errorMessage").getAsString() : "HTTP " + response.code());
                    }
                    final MaxResponse<Coupon> page = gson.fromJson(body, COUPON_PAGE);
                    mainHandler.post(() -> callback.onSuccess(page));
                } catch (Exception e) {
                    fail(callback, e);
                } finally {
                    // Closing in finally releases the connection on the success path and on both
                    // failure paths.
                    response.close();
                }
            }
        });
    }

    /**
     * Posting keeps onFail on the main thread, including when OkHttp reports the failure from its
     * own thread.
     */
    private void fail(final ApiManager.ApiCallback<?> callback, final Throwable error) {
        mainHandler.post(() -> callback.onFail(error));
    }
}
