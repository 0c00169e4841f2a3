package com.maxwon.mobile.module.common.api;

/**
 * Holds the callback type of the common backend calls.
 */
public class Api {

    public interface Callback<T> extends ApiManager.ApiCallback<T> {
    }
}
