/*
 * Formats cents with thousands grouping and two decimals; the fixed US symbols keep "," and "."
 * whatever the device locale.
 */
package share;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats money held in cents.
 */
public class PriceFormatter {

    /**
     * With grouping: 120000 gives "1,200.00".
     */
    public static String formatAmount(long cents) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(BigDecimal.valueOf(cents, 2));
    }
}
