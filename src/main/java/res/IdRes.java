/*
 * Renames view ids of the shared R class for the coupon list code.
 */
package res;

import com.maxwon.mobile.module.common.R;

/**
 * View ids of the coupon lists.
 */
public final class IdRes {
    /**
     * The first six are the list screen's own views: list, empty view, refresh layout, login
     * prompt and button, and progress bar. The coupon_ ones belong to one coupon row.
     */
    public static final int recyclerView = R.id.recycler_view;
    public static final int emptyView = R.id.empty_view;
    public static final int swipeRefreshLayout = R.id.swipe_refresh_layout;
    public static final int loginLayout = R.id.login_layout;
    public static final int loginButton = R.id.login_button;
    public static final int progressBar = R.id.progress_bar;
    public static final int coupon_layout = R.id.coupon_layout;
    public static final int coupon_image = R.id.coupon_image;
    public static final int coupon_title = R.id.coupon_title;
    public static final int coupon_subtitle = R.id.coupon_subtitle;
    public static final int coupon_date = R.id.coupon_date;
    public static final int coupon_price = R.id.coupon_price;
    public static final int coupon_status = R.id.coupon_status;
    public static final int coupon_check = R.id.coupon_check;
}
