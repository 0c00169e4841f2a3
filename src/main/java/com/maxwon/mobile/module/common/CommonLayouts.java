/*
 * Layout resource ids for the image picker's folder rows, grid header and grid image cells.
 */
package com.maxwon.mobile.module.common;

/**
 * Layouts of the image picker.
 */
public final class CommonLayouts {
    public static final int folderItem = R.layout.picker_folder_item;
    public static final int gridHeader = R.layout.picker_grid_header;
    public static final int gridImageItem = R.layout.picker_grid_image;
}
