/*
 * Colour resource ids for the region picker's header and its selected row.
 */
package com.maxwon.mobile.module.common;

/**
 * Colours of the common views.
 */
public final class CommonColorRes {
    public static final int pickerHeader = R.color.picker_header;
    public static final int pickerSelected = R.color.picker_selected;
}
