/*
 * A Serializable coupon, so it can travel as an Intent extra; equality and hashing use only the
 * id.
 */
package com.maxwon.mobile.module.coupon.model;

import java.io.Serializable;

/**
 * A coupon; begin and end in milliseconds. Two coupons are equal when their ids are.
 */
public class Coupon implements Serializable {
    /**
     * The id has no getter; only equals and hashCode use it here.
     */
    private String id;
    private String title;
    private String subTitle;
    private long begin;
    private long end;
    private String pic;
    private int memStatus;
    private int status;
    private int calcType;
    private long discount;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public long getBegin() {
        return begin;
    }

    public long getEnd() {
        return end;
    }

    public String getPic() {
        return pic;
    }

    public int getMemStatus() {
        return memStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getCalcType() {
        return calcType;
    }

    public long getDiscount() {
        return discount;
    }

    @Override
    public boolean equals(Object o) {
        // Coupons with the same id are equal whatever their other fields; when this id is null,
        // equals returns false.
        return o instanceof Coupon && id != null && id.equals(((Coupon) o).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0; equal coupons share an id, so they share a hash.
        return id == null ? 0 : id.hashCode();
    }
}
