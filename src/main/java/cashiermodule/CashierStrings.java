/*
 * String resource ids for the cashier screens. They cover field labels for a bill, format strings
 * for prices, amounts and bill numbers, three order status texts and a transition name.
 */
package cashiermodule;

import com.maxwon.mobile.module.common.R;

/**
 * Strings of the cashier screens.
 */
public final class CashierStrings {
    /**
     * The labels follow the getters of CashierCreateInfo in order, from cashierName to memberTel.
     */
    public static final int cashierNameLabel = R.string.cashier_name_label;
    public static final int cashierTelLabel = R.string.cashier_tel_label;
    public static final int billNumLabel = R.string.cashier_bill_num_label;
    public static final int createdAtLabel = R.string.cashier_created_at_label;
    public static final int totalPriceLabel = R.string.cashier_total_price_label;
    public static final int discountLabel = R.string.cashier_discount_label;
    public static final int payPriceLabel = R.string.cashier_pay_price_label;
    public static final int memberNameLabel = R.string.cashier_member_name_label;
    public static final int memberTelLabel = R.string.cashier_member_tel_label;
    public static final int priceFormat = R.string.cashier_price_format;
    public static final int amountFormat = R.string.cashier_amount_format;
    public static final int billNumFormat = R.string.cashier_bill_num_format;
    public static final int pendingStatus = R.string.cashier_pending_status;
    public static final int confirmedStatus = R.string.cashier_confirmed_status;
    public static final int finishedStatus = R.string.cashier_finished_status;
    public static final int transitionName = R.string.cashier_transition_name;
}
