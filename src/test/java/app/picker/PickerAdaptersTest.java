/*
 * Robolectric tests for the picker's folder-list and image-grid adapters, with a ScreenActivity as
 * context. image() gives every ImageItem a real PNG copied into a temporary folder so the image
 * loader can decode it. text() and shownResource() read a row's label and the resource id its
 * ImageView drawable came from. waitForLoad() alternates real sleeps with main-looper idling,
 * because decoding runs off the main thread and its result is applied on it.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.maxwon.mobile.module.common.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.screen.ScreenActivity;
import pickermodel.ImageFolder;
import pickermodel.ImageItem;

@RunWith(RobolectricTestRunner.class)
public class PickerAdaptersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Built once per test instance and taken through its full setup, so its resources and theme
     * are ready for inflating rows.
     */
    private final ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();

    private ImageItem image(String name) throws Exception {
        File file = tmp.newFile(name);
        // tmp.newFile has already created an empty file under that name, so the copy needs
        // REPLACE_EXISTING or it would throw FileAlreadyExistsException.
        Files.copy(new File("stubs/backend/data/files/coupon.png").toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return new ImageItem(file.getPath());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int shownResource(View cell, int id) {
        // A drawable inflated from a resource reports that resource's id, so the result equals the
        // placeholder id until a decoded file bitmap replaces it.
        return shadowOf(((ImageView) cell.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Waits for Glide to put the loaded file in place of the placeholder.
     */
    private static void waitForLoad(View cell, int id) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds, before the assertion below fails the
        // test.
        for (int i = 0; i < 250 && shownResource(cell, id) == R.drawable.picker_placeholder; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotEquals(R.drawable.picker_placeholder, shownResource(cell, id));
    }

    @Test
    public void folderListStartsWithAllImagesAndChecksTheSelectedRow() throws Exception {
        ImageFolder camera = new ImageFolder();
        camera.name = "Camera";
        camera.path = "/sdcard/DCIM";
        camera.cover = image("a.png");
        camera.images = Arrays.asList(camera.cover, image("b.png"), image("c.png"));
        ImageFolder shots = new ImageFolder();
        shots.name = "Shots";
        shots.path = "/sdcard/Shots";
        shots.images = Arrays.asList(image("d.png"), image("e.png"));
        // With true the all-images row is titled "All images on the SD card"; the last assertion
        // of this test shows false gives just "All images".
        ImageFolderAdapter adapter = new ImageFolderAdapter(activity, true);
        adapter.setFolders(new ArrayList<>(Arrays.asList(camera, shots)));
        ListView parent = new ListView(activity);

        // Position 0 sums the folders: /sdcard is the parent of the first folder's path, 5 is 3 +
        // 2 images, and its cover is the first folder's cover a.png, which can load.
        View all = adapter.getView(0, null, parent);
        assertEquals("All images on the SD card /sdcard 5 images", text(all, R.id.folder_name) + " "
                + text(all, R.id.folder_path) + " " + text(all, R.id.folder_image_count));
        // No setSelectedIndex call has happened yet, so the all-images row starts out as the
        // selected one.
        assertEquals(View.VISIBLE, all.findViewById(R.id.folder_indicator).getVisibility());
        waitForLoad(all, R.id.folder_cover);

        // Position 2 is the second folder, shots, because every folder row is shifted down by the
        // all-images row.
        adapter.setSelectedIndex(2);
        // Passing the loaded all-images view for reuse checks that binding resets the cover to the
        // placeholder, as shots has no cover.
        View row = adapter.getView(2, all, parent);
        assertEquals("Shots /sdcard/Shots 2 images", text(row, R.id.folder_name) + " "
                + text(row, R.id.folder_path) + " " + text(row, R.id.folder_image_count));
        assertEquals(R.drawable.picker_placeholder, shownResource(row, R.id.folder_cover));
        assertEquals(View.VISIBLE, row.findViewById(R.id.folder_indicator).getVisibility());
        // Unselected rows hide the indicator with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, adapter.getView(1, null, parent).findViewById(R.id.folder_indicator).getVisibility());

        shots.images = null;
        // A folder whose image list is null shows * in place of a count.
        assertEquals("* images", text(adapter.getView(2, null, parent), R.id.folder_image_count));
        // the all-images row with a first folder that has no cover and a folder that has no list
        adapter.setFolders(new ArrayList<>(Arrays.asList(shots, camera)));
        View allAgain = adapter.getView(0, null, parent);
        assertEquals("3 images", text(allAgain, R.id.folder_image_count));
        assertEquals(R.drawable.picker_placeholder, shownResource(allAgain, R.id.folder_cover));
        assertEquals("All images", text(new ImageFolderAdapter(activity, false).getView(0, null, parent), R.id.folder_name));
    }

    @Test
    public void gridShowsHeaderThenImagesWithTheirSelection() throws Exception {
        ImageItem first = image("a.png");
        // This file is never created, so its thumbnail can only stay on the placeholder.
        ImageItem missing = new ImageItem(new File(tmp.getRoot(), "gone.png").getPath());
        // With these flags the header reads "Choose one image" and cells show the badge; the multi
        // adapter below, with the third argument false, gets "Choose images" and a GONE badge.
        ImageGridAdapter adapter = new ImageGridAdapter(activity, true, true, 3);
        adapter.setImages(new ArrayList<>(Arrays.asList(first, missing)));
        GridView parent = new GridView(activity);
        // Attached to a real GridView in the content view so layout creates child views, which the
        // idleFor call lets happen.
        parent.setAdapter(adapter);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Two images plus the header row.
        assertEquals(3, adapter.getCount());
        assertEquals("Choose one image", text(parent.getChildAt(0), R.id.grid_header_text));
        assertEquals(first, adapter.getItem(1));
        View cell = parent.getChildAt(1);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.image_badge).getVisibility());
        assertEquals(R.drawable.picker_unchecked, shownResource(cell, R.id.image_check));
        assertEquals(View.GONE, cell.findViewById(R.id.image_mask).getVisibility());
        waitForLoad(cell, R.id.image_thumb);
        assertEquals(R.drawable.picker_placeholder, shownResource(adapter.getView(2, null, parent), R.id.image_thumb));

        // Each toggle flips the item's selection: checked drawable with a visible mask, then back
        // to unchecked.
        adapter.toggleSelection(missing);
        View selected = adapter.getView(2, null, parent);
        assertEquals(R.drawable.picker_checked, shownResource(selected, R.id.image_check));
        assertEquals(View.VISIBLE, selected.findViewById(R.id.image_mask).getVisibility());
        adapter.toggleSelection(missing);
        assertEquals(R.drawable.picker_unchecked, shownResource(adapter.getView(2, null, parent), R.id.image_check));

        adapter.toggleSelection(first);
        // setImages drops earlier selections, so first shows unchecked again.
        adapter.setImages(new ArrayList<>(Arrays.asList(first, missing)));
        assertEquals(R.drawable.picker_unchecked, shownResource(adapter.getView(1, null, parent), R.id.image_check));
        // The upper-cased path still selects missing, so paths are matched ignoring case; the
        // unknown path is skipped without error.
        adapter.restoreSelection(new ArrayList<>(List.of(missing.path.toUpperCase(), "/nowhere.png")));
        assertEquals(R.drawable.picker_checked, shownResource(adapter.getView(2, null, parent), R.id.image_check));

        ImageGridAdapter multi = new ImageGridAdapter(activity, true, false, 3);
        multi.setImages(new ArrayList<>(List.of(first)));
        assertEquals("Choose images", text(multi.getView(0, null, parent), R.id.grid_header_text));
        assertEquals(View.GONE, multi.getView(1, null, parent).findViewById(R.id.image_badge).getVisibility());
        // Without the header, position 0 is the first image.
        multi.setHasHeader(false);
        assertEquals(first, multi.getItem(0));
    }
}
