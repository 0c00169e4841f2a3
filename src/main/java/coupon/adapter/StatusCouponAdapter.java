/*
 * Lists coupons by their own status in a RecyclerView and asks a listener for more when the user
 * scrolls down to the last row. The constructor's scroll listener and resetLoading share the
 * loading flag, so after one onLoadMore call no other is made until resetLoading runs. Binding
 * attaches a click handler that opens CouponDetailActivity with a shared-element transition on the
 * cover image. It then fills the row: it resets the colours, marks coupons as used or past their
 * end time by the current clock, and formats the price by calculation type.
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

import callback.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StatusCouponAdapter extends RecyclerView.Adapter<StatusCouponAdapter.StatusCouponViewHolder> {
    
    private List<Coupon> coupons;
    private Activity activity;
    private OnLoadMoreListener loadMoreListener;
    private int visibleCount;
    private int totalCount;
    private int firstVisiblePosition;
    /**
     * This stays true from the page request until resetLoading, which stops repeated onLoadMore
     * calls while the end of the list stays visible.
     */
    private boolean loading;

    public StatusCouponAdapter(List<Coupon> coupons, RecyclerView recyclerView, Activity activity) {
        this.activity = activity;
        this.coupons = coupons;
        // The RecyclerView must already hold a LinearLayoutManager when the adapter is built; the
        // cast happens once, here.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalCount = layoutManager.getItemCount();
                visibleCount = layoutManager.getChildCount();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                // The counts are updated first, but only a downward scroll can trigger a page
                // request.
                if (dy <= 0) return;
                // For example, with 30 items, 6 children shown and the first visible item at
                // position 24, 6 + 24 = 30 and 30 <= 30, so the last row is visible and a page is
                // requested.
                if (!loading
                        && totalCount <= (visibleCount + firstVisiblePosition)) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener is registered, so only resetLoading
                    // clears it.
                    loading = true;
                }
            }
        });
    }

    @Override
    public StatusCouponAdapter.StatusCouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_coupon, viewGroup, false);
        StatusCouponViewHolder viewHolder = new StatusCouponViewHolder(convertView);
        // Keeps the holder on the row view so it can be recovered with getTag.
        convertView.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StatusCouponViewHolder viewHolder, int position) {
        final Coupon coupon = coupons.get(position);
        // The handler is reinstalled on each bind so a recycled row opens the coupon it now shows,
        // held in the final local above.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the cover image as the shared element; the detail screen must use the same
                // transition name from this string resource for the animation to match.
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, viewHolder.coverImage,
                            activity.getString(StringRes.transition_coupon_image)
                );
                Intent intent = new Intent(activity, CouponDetailActivity.class);
                intent.putExtra("coupon", coupon);
                // CouponDetailActivity receives type 0 and onActivityResult receives request code
                // 0 from this list; MemberCouponAdapter uses 1 for both.
                intent.putExtra("type", 0);
                
                ActivityCompat.startActivityForResult(activity, 
                        intent,
                        0,
                        optionsCompat.toBundle()
                );
            }
        });
        viewHolder.bind(coupon, activity);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }
    
    public static class StatusCouponViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverImage;
        private TextView titleText;
        private TextView subtitleText;
        private TextView dateText;
        private TextView priceText;
        private RelativeLayout container;
        private TextView statusText;
        private ImageView checkBox;

        public StatusCouponViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(IdRes.coupon_image);
            titleText = itemView.findViewById(IdRes.coupon_title);
            subtitleText = itemView.findViewById(IdRes.coupon_subtitle);
            dateText = itemView.findViewById(IdRes.coupon_date);
            priceText = itemView.findViewById(IdRes.coupon_price);
            // Unlike MemberCouponAdapter, the price view here is a plain TextView and is not
            // auto-sized.
            container = itemView.findViewById(IdRes.coupon_layout);
            statusText = itemView.findViewById(IdRes.coupon_status);
            checkBox = itemView.findViewById(IdRes.coupon_check);
        }

        /**
         * The default background, the unselected checkbox and the checkbox tint are restored on
         * every call, so a recycled row that showed a used or expired coupon does not keep its
         * grey look.
         */
        @SuppressWarnings("deprecation")
        public void bind(Coupon coupon, Context context) {
            titleText.setText(coupon.getTitle());
            subtitleText.setText("" + coupon.getSubTitle());
            // Start and end are read as epoch milliseconds and printed as year.month.day with
            // dots, zero-padded.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            String beginTime = dateFormat.format(new Date(coupon.getBegin()));
            String endTime = dateFormat.format(new Date(coupon.getEnd()));
            dateText.setText(String.format(context.getString(StringRes.coupon_date_range), beginTime, endTime));

            // Loads a 45x45 version of the picture, showing the placeholder both while loading and
            // on failure.
            Glide
                    .with(context)
                    .load(ImageUrls.resized(context, coupon.getPic(), 45, 45))
                    .placeholder(DrawableRes.coupon_placeholder)
                    .error(DrawableRes.coupon_placeholder)
                    .into(coverImage);

            // This is read once per bind so both expiry checks compare getEnd, in milliseconds,
            // against the same instant.
            long currentTime = new Date().getTime();
            container.setBackgroundColor(context.getResources().getColor(ColorRes.coupon_normal));
            checkBox.setSelected(false);
            Drawable drawable = checkBox.getBackground();
            // SRC_ATOP paints the normal colour over the checkbox background; both inactive
            // branches below clear this tint on the same drawable.
            drawable.setColorFilter(context.getResources().getColor(ColorRes.coupon_normal), PorterDuff.Mode.SRC_ATOP);
            checkBox.setBackgroundDrawable(drawable);
            
            // Status 1 is checked first and wins regardless of dates. Status 0 splits on the end
            // time: an end one hour before now takes the expired branch, an end later than now
            // clears the label, and an end exactly equal to now matches neither.
            if (coupon.getStatus() == 1) {
                statusText.setText(context.getString(StringRes.coupon_used));
                container.setBackgroundColor(context.getResources().getColor(ColorRes.coupon_inactive));
                checkBox.setSelected(true);
                drawable.clearColorFilter();
                checkBox.setBackgroundDrawable(drawable);
            } else if (coupon.getStatus() == 0 && coupon.getEnd() < currentTime) {
                statusText.setText(context.getString(StringRes.coupon_expired));
                container.setBackgroundColor(context.getResources().getColor(ColorRes.coupon_inactive));
                checkBox.setSelected(true);
                drawable.clearColorFilter();
                checkBox.setBackgroundDrawable(drawable);
            } else if (coupon.getStatus() == 0 && coupon.getEnd() > currentTime) {
                statusText.setText("");
            }

            switch (coupon.getCalcType()) {
                case 0://如果是打折
                    // The L suffixes keep the arithmetic in long; a discount of 20 gives 1000 -
                    // 200 = 800.
                    priceText.setText(StringFormatter.format(context, StringRes.coupon_discount, MoneyFormat.formatPrice(1000L - 10L * coupon.getDiscount())));
                    break;
                case 1://如果是定额
                    // The fixed-amount case formats getDiscount directly as money and then
                    // restyles the price view. Any other calcType leaves priceText unchanged.
                    priceText.setText(String.format(context.getString(StringRes.coupon_amount), MoneyFormat.formatPrice(coupon.getDiscount())));
                    MoneyFormat.applyPriceStyle(priceText);
                    break;
            }
        }
    }

    public void resetLoading() {
        loading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
}
