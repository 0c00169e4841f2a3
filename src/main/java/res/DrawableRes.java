/*
 * Gives the coupon placeholder drawable id a name for the coupon code.
 */
package res;

import com.maxwon.mobile.module.common.R;

/**
 * Art of the coupon lists.
 */
public final class DrawableRes {
    public static final int coupon_placeholder = R.drawable.coupon_placeholder;
}
