package share;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.maxwon.mobile.module.common.R;

/**
 * Money and screen helpers of the list and dialog views.
 */
public class MoneyFormat {

    public static String formatPrice(long cents) {
        return PriceFormatter.format(cents);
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
        int point = text.indexOf('.');
        if (point < 0) {
            return;
        }
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new RelativeSizeSpan(0.75f), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceText.setText(styled);
    }

    public static void applyStyle(TextView priceText) {
        applyPriceStyle(priceText);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
