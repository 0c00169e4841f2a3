/*
 * String resource ids for the image picker: two titles for the all-images entry, the unit after an
 * image count, and header texts for single and multiple choice.
 */
package com.maxwon.mobile.module.common;

/**
 * Strings of the image picker.
 */
public final class CommonStrings {
    public static final int sdcardAllTitle = R.string.picker_all_sdcard;
    public static final int defaultAllTitle = R.string.picker_all_default;
    public static final int imageCountUnit = R.string.picker_image_count_unit;
    public static final int singleHeaderText = R.string.picker_single_header;
    public static final int multiHeaderText = R.string.picker_multi_header;
}
