/*
 * Drawable resource ids for the selected and normal states of a fast-cashier amount row; they are
 * ids, not loaded drawables.
 */
package cashiermodule;

import com.maxwon.mobile.module.common.R;

/**
 * Row backgrounds of the fast-cashier amounts.
 */
public final class CashierDrawables {
    public static final int selectedBackground = R.drawable.cashier_money_selected;
    public static final int normalBackground = R.drawable.cashier_money_normal;
}
