/*
 * Value holder whose amount and remark are set once in the constructor and only read afterwards;
 * the amount is a long count of cents.
 */
package com.maxwon.mobile.module.cashier.models;

/**
 * An amount entered for fast checkout, in cents, with its remark.
 */
public class FastCashierMoney {
    private long amount;
    private String remark;

    public FastCashierMoney(long amount, String remark) {
        this.amount = amount;
        this.remark = remark;
    }

    public long getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }
}
