/*
 * Drawable resource ids for the image picker: a placeholder thumbnail and the checked and
 * unchecked marks.
 */
package com.maxwon.mobile.module.common;

/**
 * Art of the image picker.
 */
public final class CommonDrawables {
    public static final int imagePlaceholder = R.drawable.picker_placeholder;
    public static final int checkedIcon = R.drawable.picker_checked;
    public static final int uncheckedIcon = R.drawable.picker_unchecked;
}
