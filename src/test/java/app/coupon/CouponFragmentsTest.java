/*
 * Robolectric tests of CouponListFragment and PagedCouponFragment against a local BackendServer,
 * covering the login prompt, paging ten at a time, stopping at the total, refresh, failures and
 * opening a coupon. Each test starts the server on the stub data and points AppConfig.baseUrl at
 * it before the host activity exists, so every request goes there. Tests that swap data restart
 * the server and set the URL again. Responses arrive off the main thread, so waitUntil keeps
 * idling the main looper until the expected state shows.
 */
package app.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.maxwon.mobile.module.common.R;
import com.maxwon.mobile.module.coupon.activities.CouponDetailActivity;
import com.maxwon.mobile.module.coupon.model.Coupon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.screen.ScreenActivity;
import backend.BackendServer;
import login.LoginActivity;
import share.AppConfig;
import share.UserSession;

@RunWith(RobolectricTestRunner.class)
public class CouponFragmentsTest {
    private BackendServer backend;
    private ActivityController<ScreenActivity> host;
    private ScreenActivity activity;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0, new File("stubs/backend/data"));
        AppConfig.baseUrl = backend.url();
        host = Robolectric.buildActivity(ScreenActivity.class).setup();
        activity = host.get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 250 times with 20 ms sleeps, about five seconds, idling the main looper each
        // round so posted results are handled. It then fails if the condition still does not hold.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private RecyclerView show(Fragment fragment) {
        // commitNow attaches the fragment at once, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // RecyclerView creates rows only during layout, so a fixed 480x600 layout is forced.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 600);
        return list;
    }

    private void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 600);
        // A small scroll up first makes the large scroll down always move the list, even when it
        // already sits at the end.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
    }

    @Test
    public void signedOutOrGuestSeesLoginPromptThatSignsIn() {
        CouponListFragment fragment = CouponListFragment.newInstance();
        show(fragment);
        View login = fragment.getView().findViewById(R.id.login_layout);
        // With no saved token, the login prompt shows and the refresh layout is hidden.
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.swipe_refresh_layout).getVisibility());
        login.findViewById(R.id.login_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // Tapping the login screen's first content view signs in: the screen finishes and a
        // non-empty token is saved.
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(signIn.isFinishing());
        assertTrue(UserSession.getInstance().getToken(activity).length() > 0);

        // Mode 0 is MODE_PRIVATE and commit writes at once. The guest flag alone brings back the
        // prompt even though a token is stored.
        activity.getSharedPreferences("user_session", 0).edit().putBoolean("guest", true).commit();
        PagedCouponFragment paged = PagedCouponFragment.newInstance();
        show(paged);
        assertEquals(View.VISIBLE, paged.getView().findViewById(R.id.login_layout).getVisibility());
        host.pause().stop().destroy();
    }

    @Test
    public void memberCouponsLoadPageThenMoreAndOpenDetail() throws Exception {
        UserSession.getInstance().saveToken(activity, "token");
        CouponListFragment fragment = CouponListFragment.newInstance();
        RecyclerView list = show(fragment);
        // The stub data gives ten coupons per page and twelve in all.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.empty_view).getVisibility());

        scrollToEnd(list);
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals("Member coupon 12", ((TextView) last.findViewById(R.id.coupon_title)).getText().toString());
        last.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // A coupon tap starts CouponDetailActivity for result with request code 1, a "type" of 1
        // and the coupon as a serializable extra.
        assertEquals(1, started.requestCode);
        assertEquals(CouponDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.intent.getIntExtra("type", -1));
        assertEquals("Member coupon 12", ((Coupon) started.intent.getSerializableExtra("coupon")).getTitle());
    }

    @Test
    public void statusCouponsPageByTensAndStopAtTheCount() throws Exception {
        UserSession.getInstance().saveToken(activity, "token");
        PagedCouponFragment fragment = PagedCouponFragment.newInstance();
        RecyclerView list = show(fragment);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        scrollToEnd(list);
        scrollToEnd(list);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Once all twelve are loaded, further scrolls request nothing: the count stays, no toast
        // appears and the progress bar is hidden.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.progress_bar).getVisibility());

        fragment.onRefresh();
        // A refresh replaces the list with the first page.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        // a pull to refresh while the next page loads is dropped and its spinner stops
        SwipeRefreshLayout swipe = fragment.getView().findViewById(R.id.swipe_refresh_layout);
        swipe.setRefreshing(true);
        fragment.onRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 12 && !swipe.isRefreshing());
    }

    @Test
    public void memberCouponsLoadToTheCountAgainAfterRefreshAndAfterAFailedLoad() throws Exception {
        File data = Files.createTempDirectory("coupons").toFile();
        StringBuilder member = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            member.append(i > 1 ? "," : "").append("{\"id\":\"m-").append(i).append("\",\"title\":\"Member coupon ").append(i).append("\"}");
        }
        // Twenty-five member coupons and no status coupons make pages of 10, 10 and 5.
        Files.write(new File(data, "coupons.json").toPath(), ("{\"member\":[" + member + "],\"status\":[]}").getBytes(StandardCharsets.UTF_8));
        backend.stop();
        // A restarted server is reached only through its own url(), so baseUrl follows each
        // restart.
        backend = BackendServer.start(0, data);
        AppConfig.baseUrl = backend.url();
        UserSession.getInstance().saveToken(activity, "token");
        CouponListFragment fragment = CouponListFragment.newInstance();
        RecyclerView list = show(fragment);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);

        fragment.onRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        backend.stop();
        scrollToEnd(list);
        // With the server down, the next page fails with the server_error toast.
        waitUntil(() -> activity.getString(R.string.server_error).equals(ShadowToast.getTextOfLatestToast()));
        backend = BackendServer.start(0, data);
        AppConfig.baseUrl = backend.url();
        scrollToEnd(list);
        // After the restart the failed page is requested again, not skipped, so paging resumes at
        // 20.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);

        // a refresh during a load-more, then a load-more during a refresh: each response keeps its own mode
        fragment.onRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        fragment.onRefresh();
        // The load-more's page is added to the refreshed first page, 10 plus 10.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        fragment.onRefresh();
        scrollToEnd(list);
        // A load-more started right after a refresh ends with the refresh's single page.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void failingServerShowsEmptyViewAndServerError() throws Exception {
        UserSession.getInstance().saveToken(activity, "token");
        backend.stop();
        CouponListFragment fragment = CouponListFragment.newInstance();
        show(fragment);
        waitUntil(() -> activity.getString(R.string.server_error).equals(ShadowToast.getTextOfLatestToast()));
        // A first load that fails leaves the empty view visible and shows the server_error toast.
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.empty_view).getVisibility());
    }
}
