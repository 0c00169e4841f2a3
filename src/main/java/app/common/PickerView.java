/*
 * Builds a three-column region picker from a JSON tree in which each region has a code, a name and
 * children. The constructor inflates the layout, parses the whole tree once and puts the top level
 * into the first Column. Column.select cascades: choosing a province fills the city column and
 * clears the districts, and choosing a city fills the districts. Only a click in the district
 * column reaches the OnItemPickListener, and the close control only notifies the CloseListener.
 * Colours are resolved from their resource ids when they are set, and each row reads them when it
 * is drawn.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.maxwon.mobile.module.common.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Region picker: provinces, the cities of the chosen province and the districts of the chosen
 * city, read from res/raw/regions.json, under a header with a close control.
 */
public class PickerView {
    /**
     * Height of one row in dp; setItemCount converts it to pixels.
     */
    private static final int ROW_HEIGHT_DP = 44;

    private final Context context;
    private final View contentView;
    private final Column provinceColumn;
    private final Column cityColumn;
    private final Column districtColumn;
    /**
     * Holds a resolved colour value, not a resource id; rows compare their position against the
     * selection on every draw.
     */
    private int selectedColor;
    private OnItemPickListener itemPickListener;
    private CloseListener closeListener;

    public interface CloseListener {
        void onClose();
    }

    static class Region {
        String code;
        String name;
        List<Region> children;
    }

    public PickerView(Context context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.picker_view, null);
        selectedColor = context.getResources().getColor(R.color.picker_selected);
        // Gson fills each Region's code, name and children from JSON keys of the same names, and
        // the nested children become nested Region lists.
        List<Region> provinces = new Gson().fromJson(new InputStreamReader(
                context.getResources().openRawResource(R.raw.regions), StandardCharsets.UTF_8),
                new TypeToken<List<Region>>() {}.getType());
        // All three columns have to exist before any row is chosen, because select and the click
        // listener reach the sibling columns through these fields.
        provinceColumn = new Column(R.id.picker_provinces);
        cityColumn = new Column(R.id.picker_cities);
        districtColumn = new Column(R.id.picker_districts);
        provinceColumn.setRegions(provinces);
        contentView.findViewById(R.id.picker_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Order matters: the province is selected first so that the city column is filled with that
     * province's children before cityCode is looked up. An unknown code gives -1, which empties
     * the following columns. This does not call the pick listener.
     */
    public void setSelectedRegion(String provinceCode, String cityCode, String districtCode) {
        provinceColumn.select(provinceColumn.indexOf(provinceCode));
        cityColumn.select(cityColumn.indexOf(cityCode));
        districtColumn.select(districtColumn.indexOf(districtCode));
    }

    /**
     * Each column shows this many rows.
     */
    public void setItemCount(int count) {
        // The height goes on the parent of the province list, which holds all three columns; e.g.
        // 5 rows at density 2.0 give 5 × 44 × 2 = 440 px.
        View columns = (View) contentView.findViewById(R.id.picker_provinces).getParent();
        columns.getLayoutParams().height = Math.round(count * ROW_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        columns.requestLayout();
    }

    public void setOnItemPickListener(OnItemPickListener listener) {
        itemPickListener = listener;
    }

    public void setHeaderColor(int colorRes) {
        contentView.findViewById(R.id.picker_header).setBackgroundColor(context.getResources().getColor(colorRes));
    }

    /**
     * All three adapters are notified so that the rows already on screen redraw in the new colour.
     */
    public void setSelectedColor(int colorRes) {
        selectedColor = context.getResources().getColor(colorRes);
        provinceColumn.adapter.notifyDataSetChanged();
        cityColumn.adapter.notifyDataSetChanged();
        districtColumn.adapter.notifyDataSetChanged();
    }

    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    /**
     * One list of regions with its chosen row; choosing a row fills the next column.
     */
    private class Column {
        /**
         * An inner, non-static class, so it can reach contentView, context, the colours and the
         * sibling columns.
         */
        final ListView listView;
        final BaseAdapter adapter;
        List<Region> regions = new ArrayList<>();
        /**
         * -1 means no row is chosen.
         */
        int selected = -1;

        Column(int listId) {
            listView = contentView.findViewById(listId);
            adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return regions.size();
                }

                @Override
                public Object getItem(int position) {
                    return regions.get(position).name;
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Recycles convertView when there is one; the cast relies on the root of
                    // simple_list_item_1 being a TextView.
                    TextView row = (TextView) (convertView != null ? convertView
                            : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
                    row.setText(regions.get(position).name);
                    // The chosen row gets selectedColor; every other row gets the picker_text
                    // colour, looked up on each draw.
                    row.setTextColor(position == selected ? selectedColor : context.getResources().getColor(R.color.picker_text));
                    return row;
                }
            };
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    select(position);
                    // Only district clicks are reported, with position and name; province and city
                    // clicks only fill the next column.
                    if (Column.this == districtColumn && itemPickListener != null) {
                        itemPickListener.onItemPicked(position, regions.get(position).name);
                    }
                }
            });
        }

        void setRegions(List<Region> list) {
            // Null becomes an empty list so that getCount and indexOf still work, and the
            // selection is reset because an old index would point into the old list.
            regions = list == null ? new ArrayList<Region>() : list;
            selected = -1;
            adapter.notifyDataSetChanged();
        }

        /**
         * Linear search by code; returns -1 when the code is absent or the list is empty.
         */
        int indexOf(String code) {
            for (int i = 0; i < regions.size(); i++) {
                if (regions.get(i).code.equals(code)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Chooses a row (-1 for none) and lists its children in the next column.
         */
        void select(int position) {
            selected = position;
            adapter.notifyDataSetChanged();
            // The next column is found by identity: province to city, city to district, and the
            // district column has none.
            Column next = this == provinceColumn ? cityColumn : this == cityColumn ? districtColumn : null;
            if (next != null) {
                // The next column gets the children of the chosen row, and a null children list
                // becomes empty; position -1 empties it.
                next.setRegions(position >= 0 ? regions.get(position).children : null);
                if (next == cityColumn) {
                    // A new province also clears the districts, since they belonged to a city of
                    // the previous province.
                    districtColumn.setRegions(null);
                }
            }
        }
    }
}
