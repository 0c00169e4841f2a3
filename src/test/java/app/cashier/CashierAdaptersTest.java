/*
 * Robolectric tests of the cashier list adapters, the price-style helper and the order detail
 * screen, all driven by orders that Gson parses from one JSON template. Adapter views are built
 * directly through getView or by laying out a RecyclerView. Clicks are read back through the
 * adapters' listeners and the activity's shadow.
 */
package app.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.maxwon.mobile.module.cashier.activities.CashierOrderDetailActivity;
import com.maxwon.mobile.module.cashier.models.FastCashierMoney;
import com.maxwon.mobile.module.common.R;
import com.maxwon.mobile.module.common.models.CashierCreateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.screen.ScreenActivity;
import share.DateFormatter;

@RunWith(RobolectricTestRunner.class)
public class CashierAdaptersTest {

    /**
     * A bill with amounts in cents and %d as its status, so each test picks the status; memberName
     * is null so the member rows come out empty.
     */
    static final String ORDER = "{\"cashierName\":\"Li\",\"cashierTel\":\"13800\",\"billNum\":\"B7\","
            + "\"createdAt\":1700000000000,\"totalPrice\":123450,\"discountFee\":100,\"payPrice\":123350,"
            + "\"memberName\":null,\"status\":%d}";

    /**
     * A set-up host activity gives the adapters a themed context.
     */
    private final ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();

    static CashierCreateInfo order(int status) {
        return new Gson().fromJson(String.format(ORDER, status), CashierCreateInfo.class);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void infoRowsListTheBillInOrder() {
        CashierInfoAdapter adapter = new CashierInfoAdapter(activity, order(1));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, null);
            rows.add(text(row, R.id.info_label) + "=" + text(row, R.id.info_value));
        }
        // Nine label=value rows in a fixed order. Totals in cents show two decimals, so 123450
        // becomes 1234.50. The time goes through DateFormatter, so the expectation follows the
        // machine's time zone. The missing member gives empty values.
        assertEquals(Arrays.asList("Cashier=Li", "Cashier phone=13800", "Bill number=B7",
                "Created=" + DateFormatter.format(1700000000000L, "yyyy-MM-dd HH:mm:ss"),
                "Total=￥1234.50", "Discount=¥1.00", "Paid=￥1233.50", "Member=", "Member phone="), rows);
    }

    @Test
    public void orderRowsShowTheButtonsOfTheirStatusAndReportPresses() {
        List<CashierCreateInfo> orders = Arrays.asList(order(1), order(2), order(3), order(4), order(9));
        CashierOrderAdapter adapter = new CashierOrderAdapter(activity, orders);
        List<String> pressed = new ArrayList<>();
        adapter.setListener((index, type) -> pressed.add(index + ":" + type));
        // Status 1 shows accept and reject, 2 only pay, and 3 and 4 neither. Status 9 also shows
        // neither, and its status text is left unchecked.
        String[] expected = {"Awaiting confirmation AR", "Confirmed P", "Finished ", "Finished ", " "};
        ListView parent = new ListView(activity);
        View row = null;
        for (int i = 0; i < orders.size(); i++) {
            // Each call reuses the previous row as convertView, so a row must also hide buttons an
            // earlier status showed, as status 2 does after status 1.
            row = adapter.getView(i, row, parent);
            String buttons = (row.findViewById(R.id.order_accept_button).getVisibility() == View.VISIBLE ? "A" : "")
                    + (row.findViewById(R.id.order_reject_button).getVisibility() == View.VISIBLE ? "R" : "")
                    + (row.findViewById(R.id.order_pay_button).getVisibility() == View.VISIBLE ? "P" : "");
            String status = i == 4 ? "" : text(row, R.id.order_status);
            assertEquals(expected[i], status + " " + buttons);
        }
        View first = adapter.getView(0, null, parent);
        assertEquals("Bill B7", text(first, R.id.order_bill_num));
        // The price shown is payPrice, 123350 cents, and comes back Spanned, so the cents have
        // been restyled.
        assertEquals("¥1233.50", text(first, R.id.order_price));
        assertTrue(((TextView) first.findViewById(R.id.order_price)).getText() instanceof Spanned);
        first.findViewById(R.id.order_accept_button).performClick();
        first.findViewById(R.id.order_reject_button).performClick();
        adapter.getView(1, null, parent).findViewById(R.id.order_pay_button).performClick();
        // The listener gets the row index and a type per button: accept 2, reject 1, pay 0.
        assertEquals(Arrays.asList("0:2", "0:1", "1:0"), pressed);

        first.findViewById(R.id.order_detail).performClick();
        // Tapping the detail area starts CashierOrderDetailActivity for result with request code 0
        // and the order as JSON in "cashierOrder".
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(0, started.requestCode);
        assertEquals(CashierOrderDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("B7", new Gson().fromJson(started.intent.getStringExtra("cashierOrder"), CashierCreateInfo.class).getBillNum());
    }

    @Test
    public void priceStyleShrinksTheCents() {
        TextView price = new TextView(activity);
        price.setText("¥12.50");
        share.MoneyFormat.applyPriceStyle(price);
        Spanned styled = (Spanned) price.getText();
        RelativeSizeSpan[] spans = styled.getSpans(0, styled.length(), RelativeSizeSpan.class);
        assertEquals(1, spans.length);
        // The '.' of "¥12.50" is at index 3, so exactly one span starts there.
        assertEquals(3, styled.getSpanStart(spans[0]));
    }

    @Test
    public void fastMoneyRowsShowAmountsAndHighlightTheTappedRow() {
        // Amounts in cents with an empty, a real and a null remark.
        List<FastCashierMoney> amounts = Arrays.asList(new FastCashierMoney(120000, ""),
                new FastCashierMoney(120050, "tip"), new FastCashierMoney(5, null));
        FastMoneyAdapter adapter = new FastMoneyAdapter(amounts);
        List<Integer> selected = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // RecyclerView only creates its rows during layout, so it is measured and laid out at a
        // fixed size before its children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        // Whole amounts drop the cents, other amounts keep two digits, and an empty remark hides
        // its view.
        assertEquals("¥1200", text(first, R.id.money_amount));
        assertEquals(View.GONE, first.findViewById(R.id.money_remark).getVisibility());
        assertEquals("¥1200.50", text(second, R.id.money_amount));
        assertEquals("tip", text(second, R.id.money_remark));
        assertEquals("¥0.05", text(list.getChildAt(2), R.id.money_amount));

        adapter.setListener(selected::add);
        second.performClick();
        // Laying out again rebinds the rows so the new selection shows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(Arrays.asList(1), selected);
        // Only the tapped row switches to the accent colour; the others keep the primary text
        // colour.
        assertEquals(activity.getResources().getColor(R.color.cashier_primary_text),
                ((TextView) list.getChildAt(0).findViewById(R.id.money_amount)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.cashier_accent),
                ((TextView) list.getChildAt(1).findViewById(R.id.money_amount)).getCurrentTextColor());
    }

    @Test
    public void detailScreenListsTheOrderItIsGiven() {
        Intent intent = new Intent().putExtra("cashierOrder", new Gson().toJson(order(2)));
        CashierOrderDetailActivity detail = Robolectric.buildActivity(CashierOrderDetailActivity.class, intent).setup().get();
        ListView list = detail.findViewById(R.id.order_detail_list);
        // The screen reads the order from the "cashierOrder" extra and lists the same nine rows,
        // the third being the bill number.
        assertEquals(9, list.getAdapter().getCount());
        assertEquals("Bill number=B7", ((CashierInfoAdapter.InfoRow) list.getAdapter().getItem(2)).label + "="
                + ((CashierInfoAdapter.InfoRow) list.getAdapter().getItem(2)).value);
        assertNotNull(detail.findViewById(R.id.order_detail_icon));
        // The icon's transition name matches the string resource, as a shared-element transition
        // needs.
        assertEquals(detail.getString(R.string.cashier_transition_name), detail.findViewById(R.id.order_detail_icon).getTransitionName());
    }
}
