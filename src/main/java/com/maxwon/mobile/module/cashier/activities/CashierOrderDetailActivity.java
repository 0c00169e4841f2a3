/*
 * Shows one cashier bill as a list. The JSON string extra "cashierOrder" is parsed into a
 * CashierCreateInfo with Gson and passed to CashierInfoAdapter for order_detail_list.
 */
package com.maxwon.mobile.module.cashier.activities;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.maxwon.mobile.module.common.R;
import com.maxwon.mobile.module.common.models.CashierCreateInfo;

import app.cashier.CashierInfoAdapter;
import base.BaseActivity;

/**
 * Shows the order handed in as JSON under "cashierOrder" as label/value rows.
 */
public class CashierOrderDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById, or the list is not found.
        setContentView(R.layout.cashier_activity_order_detail);
        // When the extra is missing, Gson.fromJson gets null and returns null, so the adapter
        // receives null.
        CashierCreateInfo info = new Gson().fromJson(getIntent().getStringExtra("cashierOrder"), CashierCreateInfo.class);
        ListView list = findViewById(R.id.order_detail_list);
        list.setAdapter(new CashierInfoAdapter(this, info));
    }
}
