/*
 * Dimension resource id for the size of a folder thumbnail in the picker.
 */
package com.maxwon.mobile.module.common;

/**
 * Dimensions of the common views.
 */
public final class CommonDimens {
    public static final int folderThumbSize = R.dimen.picker_folder_thumb_size;
}
