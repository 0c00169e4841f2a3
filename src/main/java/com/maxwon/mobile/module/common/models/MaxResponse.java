/*
 * A Gson-filled page: results holds one page's items and count holds the server's total; results
 * stays null when the JSON lacks it.
 */
package com.maxwon.mobile.module.common.models;

import java.util.List;

/**
 * One page of a list from the backend with the server-side total.
 */
public class MaxResponse<T> {
    private int count;
    private List<T> results;

    public int getCount() {
        return count;
    }

    public List<T> getResults() {
        return results;
    }
}
