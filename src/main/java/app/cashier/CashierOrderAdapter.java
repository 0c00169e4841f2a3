/*
 * Shows a list of cashier orders, one row per order with bill number, status, pay price, cashier
 * name and creation time. The order's status decides which of the accept, reject and pay buttons
 * are visible. Button taps go to the listener given to setListener as the row position plus an
 * action code: accept 2, reject 1, pay 0. Tapping the detail area turns the order into JSON with
 * Gson and opens the detail activity for a result, with the status icon as the shared element of
 * the transition. Row views are recycled through an OrderViewHolder kept in each view's tag.
 */
package app.cashier;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.google.gson.Gson;
import com.maxwon.mobile.module.cashier.activities.CashierOrderDetailActivity;
import com.maxwon.mobile.module.common.models.CashierCreateInfo;

import share.DateFormatter;
import share.MoneyFormat;

import java.util.List;

import cashiermodule.CashierActionListener;
import cashiermodule.CashierColors;
import cashiermodule.CashierIds;
import cashiermodule.CashierLayouts;
import cashiermodule.CashierStrings;

/**
 * 结账订单列表Adapter
 */
public class CashierOrderAdapter extends BaseAdapter {

    private Activity activity;
    private List<CashierCreateInfo> orders;
    private CashierActionListener listener;

    /**
     * The list reference is kept as given, so later changes to it show only after
     * notifyDataSetChanged; a null list counts as empty.
     */
    public CashierOrderAdapter(Activity activity, List<CashierCreateInfo> list) {
        this.activity = activity;
        this.orders = list;
    }

    @Override
    public int getCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        // Has no guard for a null list or a bad index, so it relies on callers staying below
        // getCount.
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    /**
     * With no listener set, taps do nothing.
     */
    private void notifyAction(int index, int type) {
        if (listener != null) {
            listener.onAction(index, type);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Final because the click listeners created below capture it.
        final OrderViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, CashierLayouts.orderItem, null);
            holder = new OrderViewHolder();
            holder.billNumText = convertView.findViewById(CashierIds.orderBillNum);
            holder.statusText = convertView.findViewById(CashierIds.orderStatus);
            holder.detailLayout = convertView.findViewById(CashierIds.orderDetail);
            holder.priceText = convertView.findViewById(CashierIds.orderPrice);
            holder.cashierText = convertView.findViewById(CashierIds.orderCashierName);
            holder.timeText = convertView.findViewById(CashierIds.orderTime);
            holder.acceptButton = convertView.findViewById(CashierIds.orderAcceptButton);
            holder.rejectButton = convertView.findViewById(CashierIds.orderRejectButton);
            holder.payButton = convertView.findViewById(CashierIds.orderPayButton);
            holder.statusIcon = convertView.findViewById(CashierIds.orderStatusIcon);

            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }


        final CashierCreateInfo info = orders.get(position);
        holder.billNumText.setText(String.format(activity.getResources().getString(CashierStrings.billNumFormat), info.getBillNum()));
        // mutate gives this icon its own drawable state, so the color filter does not tint other
        // views that share the same drawable.
        Drawable wrapDrawable = holder.statusIcon.getDrawable().mutate();
        wrapDrawable.setColorFilter(activity.getResources().getColor(CashierColors.accentColor), PorterDuff.Mode.SRC_ATOP);
        holder.statusIcon.setImageDrawable(wrapDrawable);

        // All buttons are hidden first because a recycled row may still show buttons from the
        // order it held before; the switch then shows only those the current status allows.
        holder.acceptButton.setVisibility(View.GONE);
        holder.rejectButton.setVisibility(View.GONE);
        holder.payButton.setVisibility(View.GONE);

        // Status 1 offers accept and reject. Status 2 offers pay. Statuses 3 and 4 share the
        // finished text and show no buttons. Any other status shows no buttons and clears the
        // status text.
        switch (info.getStatus()) {
            case 1:
                holder.statusText.setText(activity.getResources().getString(CashierStrings.pendingStatus));
                holder.acceptButton.setVisibility(View.VISIBLE);
                holder.rejectButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.statusText.setText(activity.getResources().getString(CashierStrings.confirmedStatus));
                holder.payButton.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
                holder.statusText.setText(activity.getResources().getString(CashierStrings.finishedStatus));
                break;
            default:
                holder.statusText.setText("");
                break;
        }

        // Listeners are set again on each bind so they capture this row's position and not that of
        // the order the recycled view showed before.
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyAction(position, 2);
            }
        });

        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reject is reported with action code 1.
                notifyAction(position, 1);
            }
        });

        holder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay is reported with action code 0.
                notifyAction(position, 0);
            }
        });

        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the whole order as a JSON string under the key
                // "cashierOrder".
                Intent intent = new Intent(activity, CashierOrderDetailActivity.class);
                intent.putExtra("cashierOrder", new Gson().toJson(info));
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, holder.statusIcon, activity.getString(CashierStrings.transitionName));
                // Request code 0 sends the result back to the hosting activity's onActivityResult.
                ActivityCompat.startActivityForResult(activity, intent, 0, options.toBundle());
            }
        });

        holder.cashierText.setText(info.getCashierName());
        holder.priceText.setText(String.format(activity.getResources().getString(CashierStrings.priceFormat), MoneyFormat.formatPrice(info.getPayPrice())));
        holder.timeText.setText(DateFormatter.format(info.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));
        MoneyFormat.applyPriceStyle(holder.priceText);


        return convertView;
    }

    static class OrderViewHolder {
        public TextView billNumText;
        public TextView statusText;
        public RelativeLayout detailLayout;
        public ImageView statusIcon;
        public TextView cashierText;
        public TextView priceText;
        public TextView timeText;
        public Button acceptButton;
        public Button rejectButton;
        public Button payButton;
    }


    /**
     * Taps read the field when they happen, so a listener set after rows are bound still receives
     * their actions.
     */
    public void setListener(CashierActionListener listener) {
        this.listener = listener;
    }
}
