/*
 * View ids looked up inside the cashier row layouts. Info rows use a label and a value; order rows
 * use the bill number, status, detail, price, cashier name, time, three action buttons and a
 * status icon; fast-cashier rows use the item, amount and remark. Each constant only copies an
 * R.id value.
 */
package cashiermodule;

import com.maxwon.mobile.module.common.R;

/**
 * View ids of the cashier rows.
 */
public final class CashierIds {
    public static final int infoLabel = R.id.info_label;
    public static final int infoValue = R.id.info_value;
    public static final int orderBillNum = R.id.order_bill_num;
    public static final int orderStatus = R.id.order_status;
    public static final int orderDetail = R.id.order_detail;
    public static final int orderPrice = R.id.order_price;
    public static final int orderCashierName = R.id.order_cashier_name;
    public static final int orderTime = R.id.order_time;
    public static final int orderAcceptButton = R.id.order_accept_button;
    public static final int orderRejectButton = R.id.order_reject_button;
    public static final int orderPayButton = R.id.order_pay_button;
    public static final int orderStatusIcon = R.id.order_status_icon;
    public static final int moneyItem = R.id.money_item;
    public static final int moneyAmount = R.id.money_amount;
    public static final int moneyRemark = R.id.money_remark;
}
