/*
 * Layout resource ids for the three kinds of cashier row: info label and value, order, and
 * fast-cashier amount.
 */
package cashiermodule;

import com.maxwon.mobile.module.common.R;

/**
 * Layouts of the cashier rows.
 */
public final class CashierLayouts {
    public static final int infoItem = R.layout.cashier_item_info;
    public static final int orderItem = R.layout.cashier_item_order;
    public static final int fastMoneyItem = R.layout.cashier_item_fast_money;
}
