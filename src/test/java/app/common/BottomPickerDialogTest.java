/*
 * Robolectric tests of BottomPickerDialog's three columns of provinces, cities and districts,
 * reading the choice in each column from row text colour.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.maxwon.mobile.module.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.screen.ScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class BottomPickerDialogTest {
    private final ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();

    /**
     * The text of the chosen row of a column, or "-" when none is chosen.
     */
    private String chosen(BottomPickerDialog dialog, int listId) {
        ListView list = dialog.findViewById(listId);
        String chosen = "-";
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            // A chosen row is recognised only by the picker_selected colour; if several rows
            // matched, the last one would win.
            if (row.getCurrentTextColor() == activity.getResources().getColor(R.color.picker_selected)) {
                chosen = row.getText().toString();
            }
        }
        return chosen;
    }

    private String selection(BottomPickerDialog dialog) {
        return chosen(dialog, R.id.picker_provinces) + " " + chosen(dialog, R.id.picker_cities) + " "
                + chosen(dialog, R.id.picker_districts);
    }

    @Test
    public void regionCodePreselectsProvinceCityAndDistrict() {
        BottomPickerDialog dialog = new BottomPickerDialog(activity);
        // Nothing is chosen until a region code is given.
        dialog.show();
        assertEquals("- - -", selection(dialog));
        // A four-digit code selects nothing and a six-digit code selects all three levels. The
        // three-digit code that follows leaves the earlier choice in place.
        dialog.setRegionCode("3301");
        assertEquals("- - -", selection(dialog));
        dialog.setRegionCode("330106");
        assertEquals("浙江省 杭州市 西湖区", selection(dialog));
        dialog.setRegionCode("330");
        assertEquals("浙江省 杭州市 西湖区", selection(dialog));
        // The window is sized to two thirds of the screen height, using integer division.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels * 2 / 3, dialog.getWindow().getAttributes().height);
    }

    @Test
    public void pickingADistrictReachesTheListenerAndCloseDismisses() {
        BottomPickerDialog dialog = new BottomPickerDialog(activity);
        List<String> picked = new ArrayList<>();
        dialog.setOnItemPickListener((pos, result) -> picked.add(pos + " " + result));
        dialog.show();
        ListView provinces = dialog.findViewById(R.id.picker_provinces);
        // Rows are picked by position: province 2, city 1, then district 1 of the two districts
        // that city has.
        provinces.performItemClick(null, 2, 2);
        ListView cities = dialog.findViewById(R.id.picker_cities);
        cities.performItemClick(null, 1, 1);
        ListView districts = dialog.findViewById(R.id.picker_districts);
        assertEquals(2, districts.getAdapter().getCount());
        districts.performItemClick(null, 1, 1);
        assertEquals("广东省 深圳市 福田区", selection(dialog));
        // Only the district pick reaches the listener, with its position and name.
        assertEquals(List.of("1 福田区"), picked);

        provinces.performItemClick(null, 0, 0);
        // Picking another province clears the city and district choice and empties the district
        // column.
        assertEquals("北京市 - -", selection(dialog));
        assertEquals(0, districts.getAdapter().getCount());

        assertTrue(dialog.isShowing());
        // The close view dismisses the dialog.
        dialog.findViewById(R.id.picker_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
