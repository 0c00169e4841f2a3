/*
 * Renames string resource ids of the coupon code, taken from the shared R class.
 */
package res;

import com.maxwon.mobile.module.common.R;

/**
 * Strings of the coupon lists.
 */
public final class StringRes {
    public static final int coupon_amount = R.string.coupon_amount;
    public static final int coupon_discount = R.string.coupon_discount;
    public static final int coupon_date_range = R.string.coupon_date_range;
    public static final int coupon_used = R.string.coupon_used;
    public static final int coupon_expired = R.string.coupon_expired;
    /**
     * serverError is the same resource the tests expect in a toast when the backend cannot be
     * reached.
     */
    public static final int noMoreData = R.string.no_more_data;
    public static final int serverError = R.string.server_error;
    public static final int transition_coupon_image = R.string.transition_coupon_image;
}
