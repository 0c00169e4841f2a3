/*
 * Shows one coupon on its own screen by reusing a list row: the item_coupon layout is inflated
 * into the container and bound through the member or status view holder, chosen by the "type"
 * extra.
 */
package com.maxwon.mobile.module.coupon.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.maxwon.mobile.module.common.R;
import com.maxwon.mobile.module.coupon.model.Coupon;

import base.BaseActivity;
import coupon.adapter.MemberCouponAdapter;
import coupon.adapter.StatusCouponAdapter;
import res.LayoutRes;

/**
 * Shows the coupon handed in under "coupon"; "type" 1 shows it as a member coupon, 0 by status.
 */
public class CouponDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_activity_detail);
        ViewGroup container = findViewById(R.id.coupon_detail_container);
        // With attachToRoot true, inflate returns the container rather than the row, so the
        // holders look up their views within the container.
        View couponView = LayoutInflater.from(this).inflate(LayoutRes.item_coupon, container, true);
        Coupon coupon = (Coupon) getIntent().getSerializableExtra("coupon");
        // Any type other than 1, including a missing extra (which reads as 0), uses the status
        // holder.
        if (getIntent().getIntExtra("type", 0) == 1) {
            new MemberCouponAdapter.MemberCouponViewHolder(couponView).bind(coupon, null, this);
        } else {
            new StatusCouponAdapter.StatusCouponViewHolder(couponView).bind(coupon, this);
        }
    }
}
