/*
 * Backs the folder list of the image picker. Position 0 is the all-images row, and position i from
 * 1 up maps to folders[i - 1]. The all-images row shows the total image count across every folder
 * and uses the first folder's cover as its thumbnail; the other rows show their own folder's name,
 * path, image count and cover. selectedIndex marks the row whose check icon is visible, and
 * changing it redraws the list. Covers are loaded with Glide from the cover's file path, with a
 * placeholder and a cross-fade.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.maxwon.mobile.module.common.CommonDimens;
import com.maxwon.mobile.module.common.CommonDrawables;
import com.maxwon.mobile.module.common.CommonIds;
import com.maxwon.mobile.module.common.CommonLayouts;
import com.maxwon.mobile.module.common.CommonStrings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pickermodel.ImageFolder;

/**
 * Folder list of the image picker; position 0 stands for all images.
 */
public class ImageFolderAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<ImageFolder> folders = new ArrayList<>();
    /**
     * Counts in adapter positions, so 0 selects the all-images row.
     */
    int selectedIndex = 0;
    int thumbSize;
    /**
     * Only picks which title the all-images row shows.
     */
    private boolean showSdcard = false;

    public ImageFolderAdapter(Context context, boolean showSdcard) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        thumbSize = context.getResources().getDimensionPixelOffset(CommonDimens.folderThumbSize);
        this.showSdcard = showSdcard;
    }

    /**
     * Sums the image lists of every folder: folders with 3, null and 5 images give 8.
     */
    private int countAllImages() {
        int count = 0;
        if (folders != null && folders.size() > 0) {
            for (ImageFolder folder : folders) {
                // A folder without an image list adds nothing, as its own row shows no count.
                if (folder.images != null) {
                    count += folder.images.size();
                }
            }
        }

        return count;
    }

    /**
     * A non-empty list is adopted by reference, while null or empty clears the current list in
     * place. folders is therefore never null, and a list adopted earlier from a caller is emptied
     * too.
     */
    public void setFolders(List<ImageFolder> folders) {
        if (folders != null && folders.size() > 0) {
            this.folders = folders;
        } else {
            this.folders.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        // Returning early skips a redraw when the selection did not change.
        if (selectedIndex == index) return;
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FolderViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(CommonLayouts.folderItem, viewGroup, false);
            holder = new FolderViewHolder(view);
        } else {
            holder = (FolderViewHolder) view.getTag();
        }
        if (holder != null) {
            if (i == 0) {
                if (showSdcard) {
                    holder.nameText.setText(CommonStrings.sdcardAllTitle);
                } else {
                    holder.nameText.setText(CommonStrings.defaultAllTitle);
                }
                // The all-images row always shows "/sdcard" as its path, whatever folders are
                // loaded.
                holder.pathText.setText("/sdcard");
                // The count and the unit string are joined with no space: 8 images give "8"
                // followed by the unit.
                holder.countText.setText(String.format("%d%s", countAllImages(), context.getResources().getString(CommonStrings.imageCountUnit)));
                // With no folders the thumbnail is left as it is.
                if (folders.size() > 0) {
                    ImageFolder f = folders.get(0);
                    if (f != null && f.cover != null) {
                        Glide.with(context)
                                .load(new File(f.cover.path))
                                .apply(new RequestOptions().placeholder(CommonDrawables.imagePlaceholder))
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(holder.thumb);
                    } else {
                        holder.thumb.setImageResource(CommonDrawables.imagePlaceholder);
                    }
                }

            } else {
                holder.bind(getItem(i));
            }
            // Both branches set the icon, because a recycled view may still show the old check;
            // INVISIBLE keeps its space so the row layout does not move.
            if (selectedIndex == i) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }

    @Override
    public int getCount() {
        // The extra one is the all-images row, so the count is at least 1 even with no folders.
        return folders.size() + 1;
    }

    @Override
    public ImageFolder getItem(int i) {
        if (i == 0) {
            // Position 0 has no folder; callers must read null as "all images".
            return null;
        }

        return folders.get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they shift when folders change.
        return i;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    class FolderViewHolder {
        ImageView thumb;
        TextView nameText;
        TextView pathText;
        TextView countText;
        ImageView checkIcon;

        FolderViewHolder(View view) {
            thumb = view.findViewById(CommonIds.folderCover);
            nameText = view.findViewById(CommonIds.folderName);
            pathText = view.findViewById(CommonIds.folderPath);
            countText = view.findViewById(CommonIds.folderImageCount);
            checkIcon = view.findViewById(CommonIds.folderIndicator);
            view.setTag(this);
        }

        void bind(ImageFolder item) {
            // A null folder leaves the view as it was bound before.
            if (item == null) return;
            nameText.setText(item.name);
            pathText.setText(item.path);
            if (item.images != null) {
                countText.setText(String.format("%d%s", item.images.size(), context.getResources().getString(CommonStrings.imageCountUnit)));
            } else {
                // A folder without an image list shows "*" before the unit instead of a number.
                countText.setText("*" + context.getResources().getString(CommonStrings.imageCountUnit));
            }
            if (item.cover != null) {
                Glide.with(context)
                        .load(new File(item.cover.path))
                        .apply(new RequestOptions().placeholder(CommonDrawables.imagePlaceholder))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(thumb);
            } else {
                thumb.setImageResource(CommonDrawables.imagePlaceholder);
            }

        }
    }

}
