/*
 * Plain data holder that Gson fills from JSON fields of the same names; it has no setters, so its
 * values come only from deserialization.
 */
package com.maxwon.mobile.module.common.models;

/**
 * A cashier bill; prices are in cents, createdAt in milliseconds.
 */
public class CashierCreateInfo {
    private String cashierName;
    private String cashierTel;
    private String billNum;
    private long createdAt;
    private long totalPrice;
    /**
     * Like the other prices, a long count of cents; a field missing from the JSON stays 0.
     */
    private long discountFee;
    private long payPrice;
    private String memberName;
    private String memberTel;
    private int status;

    public String getCashierName() {
        return cashierName;
    }

    public String getCashierTel() {
        return cashierTel;
    }

    public String getBillNum() {
        return billNum;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public long getDiscountFee() {
        return discountFee;
    }

    public long getPayPrice() {
        return payPrice;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberTel() {
        return memberTel;
    }

    public int getStatus() {
        return status;
    }
}
