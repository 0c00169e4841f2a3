/*
 * Style resource id that CommonDialog passes as its theme.
 */
package com.maxwon.mobile.module.common;

/**
 * Styles of the common views.
 */
public final class CommonStyleRes {
    public static final int bottomDialog = R.style.BottomDialog;
}
