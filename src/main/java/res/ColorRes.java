/*
 * Gives the coupon list code its colour resource ids under its own names, each copied from the
 * shared R class; the refresh colours are numbered first to third.
 */
package res;

import com.maxwon.mobile.module.common.R;

/**
 * Colours of the coupon lists.
 */
public final class ColorRes {
    public static final int coupon_normal = R.color.coupon_normal;
    public static final int coupon_inactive = R.color.coupon_inactive;
    public static final int refreshFirstColor = R.color.refresh_first;
    public static final int refreshSecondColor = R.color.refresh_second;
    public static final int refreshThirdColor = R.color.refresh_third;
}
