/*
 * Backs the image grid of the picker: an optional header cell at position 0, whose text depends on
 * single or multiple selection, followed by one cell per image. Selected images are kept in a
 * list; toggleSelection adds or removes one, setImages clears them all, and restoreSelection adds
 * back images matched by path. When showCheckbox is on, cells show a check icon and a mask for
 * selected images; in single-select mode they also show a badge. When the header is shown, every
 * image position is shifted by one.
 */
package app.picker;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.maxwon.mobile.module.common.CommonDrawables;
import com.maxwon.mobile.module.common.CommonIds;
import com.maxwon.mobile.module.common.CommonLayouts;
import com.maxwon.mobile.module.common.CommonStrings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pickermodel.ImageItem;

/**
 * Image grid of the image picker with an optional header cell at position 0.
 */
public class ImageGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Screen width divided by columns: 1080 px over 4 columns gives 270. A columns value of 0
     * throws ArithmeticException.
     */
    final int thumbSize;

    private boolean hasHeader = true;
    private boolean showCheckbox = true;
    private boolean singleSelect = false;
    private List<ImageItem> images = new ArrayList<>();
    /**
     * Membership is checked with contains and remove, so it follows ImageItem's equals.
     */
    private List<ImageItem> selected = new ArrayList<>();


    public ImageGridAdapter(Context context, boolean showHeader, boolean singleSelectable, int columns) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.hasHeader = showHeader;
        this.singleSelect = singleSelectable;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        wm.getDefaultDisplay().getSize(screenSize);
        thumbSize =  screenSize.x / columns;
    }

    /**
     * Compares paths ignoring case and returns the first match, or null when nothing matches.
     */
    private ImageItem findImageByPath(String path) {
        if (images != null && images.size() > 0) {
            for (ImageItem item : images) {
                if (item.path.equalsIgnoreCase(path)) return item;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return hasHeader ? images.size() + 1 : images.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public ImageItem getItem(int i) {
        // With the header shown, position 3 maps to images[2]; without it, to images[3].
        if (hasHeader) {
            if (i == 0) return null;
            return images.get(i - 1);
        } else {
            return images.get(i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 an image cell. Two types mean the list only hands back a
        // recycled view of the same type, so an image cell never receives the header view, which
        // carries no holder tag.
        return (hasHeader && position == 0) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (isHeaderShown() && i == 0) {
            // The header is inflated anew on each call and ignores any recycled view.
            view = inflater.inflate(CommonLayouts.gridHeader, viewGroup, false);
            if (singleSelect) {
                ((TextView) view.findViewById(CommonIds.gridHeaderText)).setText(context.getString(CommonStrings.singleHeaderText));
            } else {
                ((TextView) view.findViewById(CommonIds.gridHeaderText)).setText(context.getString(CommonStrings.multiHeaderText));
            }
            return view;
        }
        ImageViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(CommonLayouts.gridImageItem, viewGroup, false);
            holder = new ImageViewHolder(view);
        } else {
            holder = (ImageViewHolder) view.getTag();
        }
        // A recycled view without a holder tag is returned without being bound.
        if (holder != null) {
            holder.bind(getItem(i));
        }
        return view;
    }

    /**
     * Toggles one item and redraws; it puts no limit on how many items are selected.
     */
    public void toggleSelection(ImageItem item) {
        if (selected.contains(item)) {
            selected.remove(item);
        } else {
            selected.add(item);
        }
        notifyDataSetChanged();
    }


    class ImageViewHolder {
        ImageView thumb;
        ImageView checkBox;
        View selectedMask;
        ImageView badge;

        ImageViewHolder(View view) {
            thumb = view.findViewById(CommonIds.imageThumb);
            checkBox = view.findViewById(CommonIds.imageCheck);
            selectedMask = view.findViewById(CommonIds.imageMask);
            badge = view.findViewById(CommonIds.imageBadge);
            view.setTag(this);
        }

        void bind(ImageItem item) {
            if (item == null) return;
            if (showCheckbox) {
                checkBox.setVisibility(View.VISIBLE);
                if (selected.contains(item)) {
                    checkBox.setImageResource(CommonDrawables.checkedIcon);
                    selectedMask.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setImageResource(CommonDrawables.uncheckedIcon);
                    selectedMask.setVisibility(View.GONE);
                }
            } else {
                checkBox.setVisibility(View.GONE);
                selectedMask.setVisibility(View.GONE);
            }

            // A path whose file no longer exists shows the placeholder instead of loading.
            File file = new File(item.path);
            if (file.exists()) {
                Glide.with(context)
                        .load(file)
                        .apply(new RequestOptions().placeholder(CommonDrawables.imagePlaceholder))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(thumb);
            } else {
                thumb.setImageResource(CommonDrawables.imagePlaceholder);
            }
            if (singleSelect) {
                badge.setVisibility(View.VISIBLE);
            } else {
                badge.setVisibility(View.GONE);
            }

        }
    }

    public void setImages(List<ImageItem> images) {
        // The selection is cleared first, since its items belong to the old list. A null or empty
        // list clears the current list in place, so images is never null.
        selected.clear();
        if (images != null && images.size() > 0) {
            this.images = images;
        } else {
            this.images.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * paths must not be null. Paths with no matching image are skipped, so this should run after
     * setImages, which would clear the restored selection.
     */
    public void restoreSelection(ArrayList<String> paths) {
        for (String p : paths) {
            ImageItem currImage = findImageByPath(p);
            if (currImage != null) {
                selected.add(currImage);
            }

        }
        // The check counts every selected item, including ones selected before this call.
        if (selected.size() > 0) {
            notifyDataSetChanged();
        }
    }

    public void setHasHeader(boolean hasHeader) {
        if (this.hasHeader == hasHeader) return;
        this.hasHeader = hasHeader;
        notifyDataSetChanged();
    }

    public boolean isHeaderShown() {
        return hasHeader;
    }

    /**
     * Nothing is redrawn here, so the change shows at the next bind.
     */
    public void setShowCheckbox(boolean show) {
        this.showCheckbox = show;
    }
}
