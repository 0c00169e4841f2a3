/*
 * Static helpers that format cents as text, restyle a price TextView and read the screen height.
 * applyPriceStyle and setIntegralPrice work on whatever text the view already holds, so the price
 * text must be set first.
 */
package share;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.maxwon.mobile.module.common.R;

import java.math.BigDecimal;

/**
 * Money and screen helpers of the list and dialog views.
 */
public class MoneyFormat {

    /**
     * Money held in cents: 1250 gives "12.50".
     */
    public static String formatPrice(long cents) {
        // A scale of 2 places the decimal point two digits in, so -5 gives "-0.05" and 0 gives
        // "0.00".
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /**
     * Puts the app's currency sign in place of the "¥" of a formatted price.
     */
    public static String localizePrice(Context context, String price) {
        return price.replace("¥", context.getString(R.string.currency_sign));
    }

    /**
     * Shows the cents of the price in the view smaller than its whole part.
     */
    public static void applyPriceStyle(TextView priceText) {
        String text = priceText.getText().toString();
        // With no '.' there are no cents and the text stays as it is. For "¥12.50" the point is at
        // index 3, and characters 3 to 6 shrink.
        int point = text.indexOf('.');
        if (point < 0) {
            return;
        }
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new RelativeSizeSpan(0.75f), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceText.setText(styled);
    }

    /**
     * Drops the zero cents of the amounts in the text: "¥12.50" becomes "¥12.5", "¥12.00" "¥12".
     */
    public static String trimAmount(String text) {
        // The first pattern strips trailing zeros after a point, leaving "12." for "12.00". The
        // second then removes a point with no digit after it. Text without a point is untouched.
        return text.replaceAll("(\\.\\d*?)0+(?!\\d)", "$1").replaceAll("\\.(?!\\d)", "");
    }

    /**
     * With points, shows the price and the points in the view, or the points alone for a price of
     * 0; without, leaves the view as it is.
     */
    public static void setIntegralPrice(TextView priceText, boolean hasIntegral, long integral, long price) {
        if (!hasIntegral) {
            return;
        }
        Context context = priceText.getContext();
        // The price > 0 branch embeds the view's current text into the integral_price format.
        priceText.setText(price > 0
                ? context.getString(R.string.integral_price, priceText.getText(), integral)
                : context.getString(R.string.integral_only_price, integral));
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
