/*
 * Robolectric tests of ShareDialogHelper's share menu. Each test opens the menu for a ShareContent
 * parsed from JSON, waits for the CommonDialog, then reads and clicks options by binding every
 * adapter position of the dialog's RecyclerView into a fresh holder. A BackendServer serves a data
 * folder whose URL goes into AppConfig.baseUrl before the activity is built, so posters and code
 * images load from it. getNextStartedActivity removes the intent it returns, so each check sees
 * the share just made.
 */
package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.maxwon.mobile.module.common.R;
import com.maxwon.mobile.module.common.models.ShareContent;
import com.maxwon.mobile.module.common.widget.CommonDialog;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.screen.ScreenActivity;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShareDialogHelperTest {
    /**
     * Ends in a comma so further fields can be appended; content() strips a trailing comma, so
     * LINK alone is valid JSON too.
     */
    private static final String LINK = "\"title\":\"Tea\",\"shareUrl\":\"https://shop.example/p/1\",\"price\":1250,";
    private BackendServer backend;
    private ScreenActivity activity;

    @Before
    public void setUp() throws Exception {
        // A new server for every test, stopped in tearDown; baseUrl is set before the activity
        // exists.
        backend = BackendServer.start(0, new File("stubs/backend/data"));
        AppConfig.baseUrl = backend.url();
        activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        // FileProvider keeps its roots statically, and each test has a data folder of its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms: real time for background work, then main-looper idling so
        // results posted to the main thread run.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static ShareContent content(String json) {
        // The regex removes at most one comma at the very end of the fields.
        return new Gson().fromJson("{" + json.replaceAll(",$", "") + "}", ShareContent.class);
    }

    private Dialog open(String json) throws InterruptedException {
        return open(content(json));
    }

    private Dialog open(ShareContent content) throws InterruptedException {
        // Reset first so getLatestDialog cannot return a dialog from an earlier open in the same
        // test; the wait allows showShareMenu to show the dialog later.
        ShadowDialog.reset();
        new ShareDialogHelper(activity, content).showShareMenu();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        return ShadowDialog.getLatestDialog();
    }

    private static List<View> optionViews(Dialog dialog) {
        RecyclerView grid = dialog.findViewById(R.id.share_rcv_share_dia_recycler);
        RecyclerView.Adapter adapter = grid.getAdapter();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every position is bound with view type 0 into a new holder, so all options are
            // reached whether or not the grid has laid out its children.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            views.add(holder.itemView);
        }
        return views;
    }

    private static List<String> options(Dialog dialog) {
        List<String> labels = new ArrayList<>();
        for (View view : optionViews(dialog)) {
            labels.add(((TextView) view.findViewById(R.id.label)).getText().toString());
        }
        return labels;
    }

    private static void tap(Dialog dialog, String label) {
        for (View view : optionViews(dialog)) {
            if (((TextView) view.findViewById(R.id.label)).getText().toString().equals(label)) {
                // Clicks the first option with that label; an absent label fails with an
                // AssertionError naming it.
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + label);
    }

    @Test
    public void optionsFollowTheContentAndSettings() throws Exception {
        Dialog dialog = open(LINK + "\"copyToShare\":true,\"circleShare\":true,\"miniProgramPath\":\"pages/p\",\"earning\":300");
        // The dialog window spans the full screen width.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, dialog.getWindow().getDecorView().getWidth());
        assertEquals(Arrays.asList("WeChat", "Moments", "Mini program", "QQ", "Weibo", "More", "Circle", "Copy link"), options(dialog));
        // earning 300 is shown as ¥3, hundredths without decimals.
        assertEquals("Earnings per share: ¥3", ((TextView) dialog.findViewById(R.id.tv_income_des)).getText().toString());
        // With skipWechatAndMoment and shareImage only these three remain, and copyToShare adds no
        // copy option.
        assertEquals(Arrays.asList("QQ", "Weibo", "More"), options(open(LINK + "\"skipWechatAndMoment\":true,\"copyToShare\":true,\"shareImage\":true")));
        // onlyShareToMiniProgram keeps just the mini program option, which needs miniProgramPath;
        // without it the list is empty and share_tv_none_point shows.
        assertEquals(Arrays.asList("Mini program"), options(open(LINK + "\"onlyShareToMiniProgram\":true,\"miniProgramPath\":\"pages/p\"")));
        Dialog none = open(LINK + "\"onlyShareToMiniProgram\":true");
        assertEquals(View.VISIBLE, none.findViewById(R.id.share_tv_none_point).getVisibility());
    }

    @Test
    public void copyPutsTitleAndLinkOnTheClipboard() throws Exception {
        Dialog dialog = open(LINK + "\"copyToShare\":true");
        // Copying joins title and link with a space, shows a toast and closes the menu.
        tap(dialog, "Copy link");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Tea https://shop.example/p/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appSharesReachThatPlatformsApp() throws Exception {
        Dialog dialog = open(LINK);
        tap(dialog, "WeChat");
        // An app option starts an activity aimed at that app's package, with "title link" as
        // EXTRA_TEXT and isTimeLine false; the second option is checked for isTimeLine true.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("Tea https://shop.example/p/1", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(sent.getBooleanExtra("isTimeLine", true));
        assertFalse(dialog.isShowing());
        tap(open(LINK), "Moments");
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("isTimeLine", false));

        tap(open(LINK), "QQ");
        assertEquals("com.tencent.mobileqq", shadowOf(activity).getNextStartedActivity().getPackage());
        tap(open(LINK), "Weibo");
        assertEquals("com.sina.weibo", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void imageShareSendsThePosterFile() throws Exception {
        Dialog dialog = open(LINK + "\"shareImage\":true,\"picUrl\":\"files/coupon.png\",\"integral\":20");
        // Price 1250 is shown as ¥12.50, and integral 20 is appended as points.
        assertEquals("¥12.50 + 20 points", ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());
        // Lets pending main-thread work run before the tap; the early-tap test below covers
        // tapping without it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        tap(dialog, "More");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri poster = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI path is /cache/ plus the file's path inside the cache directory, so stripping
        // that prefix finds the written poster.
        File file = new File(activity.getCacheDir(), poster.getPath().substring("/cache/".length()));
        assertTrue(file.getPath(), file.length() > 0);
    }

    @Test
    public void earlyTapOnAnImageShareSendsThePosterAndLeavesNoLoadingDialog() throws Exception {
        // Tapped as soon as the menu shows; the share still starts once the poster is ready, and
        // every dialog shown meanwhile ends up closed.
        tap(open(LINK + "\"shareImage\":true"), "WeChat");
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
    }

    @Test
    public void memberShareShowsItsQrCodeAndSendsTheCard() throws Exception {
        ShareContent member = content(LINK + "\"shareMember\":true");
        // A 168 px square code; assertSame shows the dialog displays this very bitmap.
        Bitmap code = CodeUtils.createImage("https://shop.example/m/1", 168, 168, null);
        member.setShareQrCode(code);
        Dialog dialog = open(member);
        assertSame(code, ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.iv_member_qr)).getDrawable()).getBitmap());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        tap(dialog, "WeChat");
        Uri card = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(activity.getCacheDir(), card.getPath().substring("/cache/".length())).getPath(), size);
        // The member card is 360 dp tall at xxhdpi.
        assertEquals(1080, size.outHeight);
    }

    @Test
    public void newMiniProgramPosterShowsTheCodeFromTheBackend() throws Exception {
        // newMineProgramShare leaves two options and an empty price line, and the code image comes
        // from the backend.
        Dialog dialog = open(LINK + "\"shareImage\":true,\"newMineProgramShare\":true,\"productId\":\"p1\",\"productType\":4");
        assertEquals(Arrays.asList("WeChat", "Moments"), options(dialog));
        assertEquals("", ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());
        ImageView code = dialog.findViewById(R.id.iv_qr);
        waitUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        // The backend's code image is 200 px wide; once it is in place the progress bar is GONE.
        assertEquals(200, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, dialog.findViewById(R.id.pb_image).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        tap(dialog, "Moments");
        assertNotNull(shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void missingCodeImageEndsTheProgressAndAnEarlyTapCanBeBackedOutOf() throws Exception {
        // A data folder of its own whose files/mapp/qrcode answer names an image, none.png, that
        // the folder does not contain; the base URL also gets files/ appended.
        File data = Files.createTempDirectory("share").toFile();
        new File(data, "files/mapp").mkdirs();
        Files.write(new File(data, "coupons.json").toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(data, "files/mapp/qrcode").toPath(), "{\"mappQRCode\":\"none.png\"}".getBytes(StandardCharsets.UTF_8));
        backend.stop();
        backend = BackendServer.start(0, data);
        AppConfig.baseUrl = backend.url() + "files/";
        Dialog dialog = open(LINK + "\"shareImage\":true,\"newMineProgramShare\":true");
        // The progress bar is hidden even though the code image fails to load.
        waitUntil(() -> dialog.findViewById(R.id.pb_image).getVisibility() == View.GONE);
        tap(dialog, "WeChat");
        // Tapping before any code image exists puts up a loading dialog; backing out of it closes
        // it, and no share activity starts.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        loading.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
