/*
 * Holds the generic callback type; CouponApi and CommonApiManager both post it to the main thread.
 */
package com.maxwon.mobile.module.common.api;

/**
 * Holds the callback type of the backend calls.
 */
public class ApiManager {

    public interface ApiCallback<T> {
        void onSuccess(T result);

        void onFail(Throwable throwable);
    }
}
