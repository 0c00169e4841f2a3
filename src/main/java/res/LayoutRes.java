/*
 * Renames the layout ids of the coupon list screens and of one coupon row, taken from the shared R
 * class.
 */
package res;

import com.maxwon.mobile.module.common.R;

/**
 * Layouts of the coupon lists.
 */
public final class LayoutRes {
    public static final int fragmentCouponList = R.layout.coupon_fragment_list;
    public static final int fragmentPagedCoupon = R.layout.coupon_fragment_paged;
    public static final int item_coupon = R.layout.coupon_item;
}
