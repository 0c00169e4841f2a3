/*
 * Shows a member's coupons in a RecyclerView, one row per element of the supplied list, and asks a
 * listener for more rows when the user scrolls down to the end. The scroll listener attached in
 * the constructor shares the loading flag with resetLoading: once it fires onLoadMore it stays
 * silent until resetLoading is called. Each bind first resets the recycled row to its default
 * colours and then applies the member-status and price-type styling. It also installs a click
 * handler that opens CouponDetailActivity with the coupon and a shared-element image transition.
 */
package coupon.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.maxwon.mobile.module.coupon.activities.CouponDetailActivity;
import com.maxwon.mobile.module.coupon.model.Coupon;

import res.ColorRes;
import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import share.ImageUrls;
import share.MoneyFormat;
import share.StringFormatter;

import callback.ImageTarget;
import callback.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class MemberCouponAdapter extends RecyclerView.Adapter<MemberCouponAdapter.MemberCouponViewHolder> {
    
    private List<Coupon> coupons;
    private Activity activity;
    private OnLoadMoreListener loadMoreListener;
    /**
     * These scroll metrics are refreshed on every onScrolled call and are only read inside that
     * callback.
     */
    private int visibleCount;
    private int totalCount;
    private int firstVisiblePosition;
    /**
     * This is true from the moment a page is requested until resetLoading runs, so onLoadMore is
     * not called again while the end of the list stays in view.
     */
    private boolean loading;
    private ImageTarget imageTarget;

    public MemberCouponAdapter(List<Coupon> coupons, RecyclerView recyclerView, Activity activity) {
        this.activity = activity;
        this.coupons = coupons;
        // The RecyclerView must already have its layout manager set, and it must be a
        // LinearLayoutManager. The cast happens once, here, and every later scroll event reuses
        // that same manager.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalCount = layoutManager.getItemCount();
                visibleCount = layoutManager.getChildCount();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                // The counts are refreshed first, but only a downward scroll (positive dy) can
                // request a page; upward or purely horizontal scrolls stop here.
                if (dy <= 0) return;
                // This fires once the last item is in view. With 20 items, 5 children shown and
                // the first visible item at position 15, 5 + 15 = 20 and 20 <= 20, so a page is
                // requested.
                if (!loading
                        && totalCount <= (visibleCount + firstVisiblePosition)) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener is registered, so it stays true until
                    // resetLoading is called.
                    loading = true;
                }
            }
        });
    }

    @Override
    public MemberCouponAdapter.MemberCouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_coupon, viewGroup, false);
        MemberCouponViewHolder viewHolder = new MemberCouponViewHolder(convertView);
        // Stores the holder on the row view, so code that holds only the view can get the holder
        // back with getTag.
        convertView.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MemberCouponViewHolder holder, int position) {
        final Coupon coupon = coupons.get(position);
        holder.bind(coupon, imageTarget, activity);

        // The listener is replaced on every bind, so a recycled row opens the coupon it currently
        // shows, which is captured in the final local above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CouponDetailActivity.class);
                intent.putExtra("coupon", coupon);
                // The activity's onActivityResult receives request code 1 and CouponDetailActivity
                // receives type 1 from this list; StatusCouponAdapter passes 0 for both.
                intent.putExtra("type", 1);

                // coverImage becomes the shared element. The animation only matches if the detail
                // screen gives its image the same transition name from this string resource.
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, holder.coverImage,
                            activity.getString(StringRes.transition_coupon_image)
                );
                ActivityCompat.startActivityForResult(activity,
                        intent,
                        1,
                        optionsCompat.toBundle()
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Call when a request has ended; until then the scroll listener requests no further pages.
     */
    public void resetLoading() {
        loading = false;
    }
    
    public static class MemberCouponViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverImage;
        private TextView titleText;
        private TextView subtitleText;
        private TextView dateText;
        private AutofitTextView priceText;
        private RelativeLayout container;
        private TextView statusText;
        private ImageView checkBox;

        public MemberCouponViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(IdRes.coupon_image);
            titleText = itemView.findViewById(IdRes.coupon_title);
            subtitleText = itemView.findViewById(IdRes.coupon_subtitle);
            dateText = itemView.findViewById(IdRes.coupon_date);
            priceText = itemView.findViewById(IdRes.coupon_price);
            // Lets the autofit view shrink the price text to fit its bounds.
            priceText.setSizeToFit();
            container = itemView.findViewById(IdRes.coupon_layout);
            statusText = itemView.findViewById(IdRes.coupon_status);
            checkBox = itemView.findViewById(IdRes.coupon_check);
        }

        /**
         * Because holders are recycled, the colour and selection defaults are reset before the
         * status branches. Without that reset, a row reused from a used coupon would keep its grey
         * background and selected checkbox.
         */
        @SuppressWarnings("deprecation")
        public void bind(Coupon coupon, ImageTarget imageTarget, Context context) {
            titleText.setText("" + coupon.getTitle());
            subtitleText.setText(coupon.getSubTitle());
            // getBegin and getEnd are read as milliseconds since the epoch and printed as
            // year.month.day, separated by dots and zero-padded.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            String beginTime = dateFormat.format(new Date(coupon.getBegin()));
            String endTime = dateFormat.format(new Date(coupon.getEnd()));
            dateText.setText(String.format(context.getString(StringRes.coupon_date_range), beginTime, endTime));

            // Requests a 45x45 version of the picture; the placeholder shows while the image loads
            // and also if loading fails.
            Glide
                    .with(context)
                    .load(ImageUrls.resized(context, coupon.getPic(), 45, 45))
                    .placeholder(DrawableRes.coupon_placeholder)
                    .error(DrawableRes.coupon_placeholder)
                    .into(coverImage);

            checkBox.setSelected(false);
            container.setBackgroundColor(context.getResources().getColor(ColorRes.coupon_normal));
            // The checkbox background is tinted with the normal colour using SRC_ATOP. The used
            // branch below clears that tint on the same drawable, so this reset has to come first.
            Drawable drawable = checkBox.getBackground();
            drawable.setColorFilter(context.getResources().getColor(ColorRes.coupon_normal), PorterDuff.Mode.SRC_ATOP);
            checkBox.setBackgroundDrawable(drawable);

            // memStatus 1 greys the row, selects the checkbox, shows its untinted background and
            // sets the used label. Statuses 0 and 2 keep the defaults and only change the label
            // text.
            if (coupon.getMemStatus() == 1) {
                drawable.clearColorFilter();
                checkBox.setBackgroundDrawable(drawable);
                checkBox.setSelected(true);
                container.setBackgroundColor(context.getResources().getColor(ColorRes.coupon_inactive));
                statusText.setText(context.getString(StringRes.coupon_used));
            } else if (coupon.getMemStatus() == 0) {
                statusText.setText("已领取");
            } else if (coupon.getMemStatus() == 2) {
                statusText.setText("");
            }

            switch (coupon.getCalcType()) {
                case 0://如果是打折
                    // The L suffixes keep the arithmetic in long; a discount of 15 gives 1000 -
                    // 150 = 850.
                    priceText.setText(StringFormatter.format(context, StringRes.coupon_discount, MoneyFormat.formatPrice(1000L - 10L * coupon.getDiscount())));
                    break;
                case 1://如果是定额
                    // The fixed-amount case formats getDiscount directly as money and then
                    // restyles the price view. A calcType other than 0 or 1 leaves priceText
                    // unchanged.
                    priceText.setText(String.format(context.getString(StringRes.coupon_amount), MoneyFormat.formatPrice(coupon.getDiscount())));
                    MoneyFormat.applyPriceStyle(priceText);
                    break;
            }
        }
    }
}
