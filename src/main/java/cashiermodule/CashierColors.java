/*
 * Colour resource ids for the cashier rows, gathered in one class; they are ids to resolve, not
 * colour values.
 */
package cashiermodule;

import com.maxwon.mobile.module.common.R;

/**
 * Colours of the cashier rows.
 */
public final class CashierColors {
    public static final int accentColor = R.color.cashier_accent;
    public static final int primaryText = R.color.cashier_primary_text;
    public static final int secondaryText = R.color.cashier_secondary_text;
}
