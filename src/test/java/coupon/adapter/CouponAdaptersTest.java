/*
 * Robolectric tests of coupon display: the two view holders bind a Coupon into an inflated
 * coupon_item row, and CouponDetailActivity shows a coupon passed in its intent. Coupons are built
 * from JSON through Gson so their fields are filled as from server data. look() folds status text,
 * check state and background into one string per assertion.
 */
package coupon.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.maxwon.mobile.module.common.R;
import com.maxwon.mobile.module.coupon.activities.CouponDetailActivity;
import com.maxwon.mobile.module.coupon.model.Coupon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.screen.ScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class CouponAdaptersTest {
    /**
     * End times on either side of now; only that order matters, as it decides expired versus not
     * expired.
     */
    private static final long PAST = 1000L;
    private static final long FUTURE = 4102444800000L;
    private final ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();

    static Coupon coupon(String id, int memStatus, int status, long end, int calcType, long discount) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"T\",\"memStatus\":" + memStatus + ",\"status\":" + status
                + ",\"end\":" + end + ",\"calcType\":" + calcType + ",\"discount\":" + discount + "}", Coupon.class);
    }

    private View row() {
        return LayoutInflater.from(activity).inflate(R.layout.coupon_item, null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String look(View row) {
        int background = ((ColorDrawable) row.findViewById(R.id.coupon_layout).getBackground()).getColor();
        // Appends " checked" when the check view is selected and " inactive" when the background
        // is exactly the coupon_inactive colour; an active row with empty status gives "".
        return text(row, R.id.coupon_status) + (row.findViewById(R.id.coupon_check).isSelected() ? " checked" : "")
                + (background == activity.getResources().getColor(R.color.coupon_inactive) ? " inactive" : "");
    }

    @Test
    public void memberRowsShowStatusByMemStatusAndPriceByCalcType() {
        View row = row();
        MemberCouponAdapter.MemberCouponViewHolder holder = new MemberCouponAdapter.MemberCouponViewHolder(row);
        // memStatus 1 reads Used, checked and inactive; calcType 0 shows a discount, 15 giving
        // (100 − 15) / 10 = 8.50折.
        holder.bind(coupon("a", 1, 0, FUTURE, 0, 15), null, activity);
        assertEquals("Used checked inactive", look(row));
        assertEquals("8.50折", text(row, R.id.coupon_price));
        // calcType 1 shows an amount in hundredths, 1250 giving ¥12.50; memStatus 0 gives 已领取 with
        // no check and no inactive background.
        holder.bind(coupon("a", 0, 0, FUTURE, 1, 1250), null, activity);
        assertEquals("已领取", look(row));
        assertEquals("¥12.50", text(row, R.id.coupon_price));
        // The same holder is reused, so bind must clear the check and background set by earlier
        // binds.
        holder.bind(coupon("a", 2, 0, FUTURE, 1, 1250), null, activity);
        assertEquals("", look(row));
    }

    @Test
    public void statusRowsShowUsedExpiredOrActive() {
        View row = row();
        StatusCouponAdapter.StatusCouponViewHolder holder = new StatusCouponAdapter.StatusCouponViewHolder(row);
        // Here status, not memStatus, drives the look: status 1 is Used even before the end time,
        // and 20 gives 8.00折.
        holder.bind(coupon("a", 0, 1, FUTURE, 0, 20), activity);
        assertEquals("Used checked inactive", look(row));
        assertEquals("8.00折", text(row, R.id.coupon_price));
        // Status 0 with an end in the past reads Expired.
        holder.bind(coupon("a", 0, 0, PAST, 0, 20), activity);
        assertEquals("Expired checked inactive", look(row));
        holder.bind(coupon("a", 0, 0, FUTURE, 0, 20), activity);
        assertEquals("", look(row));
    }

    @Test
    public void couponsAreTheSameByIdAlone() {
        // contains relies on equals, which matches on id even though every other field differs.
        assertTrue(Collections.singletonList(coupon("a", 0, 0, PAST, 0, 1)).contains(coupon("a", 1, 1, FUTURE, 1, 2)));
        assertFalse(Collections.singletonList(coupon("a", 0, 0, PAST, 0, 1)).contains(coupon("b", 0, 0, PAST, 0, 1)));
    }

    @Test
    public void detailScreenShowsTheCouponItIsGiven() {
        // type 1 shows 已领取 for a coupon still running; the second screen, with type 0 and a past
        // end, shows Expired, and 500 shows ¥5.00.
        Intent intent = new Intent().putExtra("coupon", coupon("a", 0, 0, FUTURE, 1, 500)).putExtra("type", 1);
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
        assertEquals("T", text(detail.getWindow().getDecorView(), R.id.coupon_title));
        assertEquals("已领取", text(detail.getWindow().getDecorView(), R.id.coupon_status));
        // The same intent is reused, so both extras are overwritten before the second screen is
        // built.
        intent.putExtra("type", 0).putExtra("coupon", coupon("a", 0, 0, PAST, 1, 500));
        detail = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
        assertEquals("Expired", text(detail.getWindow().getDecorView(), R.id.coupon_status));
        assertEquals("¥5.00", text(detail.getWindow().getDecorView(), R.id.coupon_price));
    }
}
