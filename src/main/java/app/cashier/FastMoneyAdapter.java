/*
 * Shows the amounts entered during fast checkout as a RecyclerView list, each with an optional
 * remark, and highlights at most one selected row. Tapping a row stores its position as selected,
 * redraws every row and then reports the position to the FastMoneyListener. setSelectedPosition
 * can also be called from outside; NO_POSITION leaves every row in its normal colors.
 */
package app.cashier;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.maxwon.mobile.module.cashier.models.FastCashierMoney;

import share.PriceFormatter;

import java.util.List;

import cashierlistener.FastMoneyListener;
import cashiermodule.CashierColors;
import cashiermodule.CashierDrawables;
import cashiermodule.CashierIds;
import cashiermodule.CashierLayouts;
import cashiermodule.CashierStrings;

/**
 * 显示快速结账中输入的金额adapter
 */
public class FastMoneyAdapter extends RecyclerView.Adapter<FastMoneyAdapter.MoneyViewHolder> {

    private List<FastCashierMoney> items;
    private FastMoneyListener listener;
    /**
     * NO_POSITION means no row is highlighted.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public FastMoneyAdapter(List<FastCashierMoney> list) {
        items = list;
    }


    @Override
    public MoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item layout's own layout_ parameters are not
        // applied.
        return new MoneyViewHolder(LayoutInflater.from(parent.getContext()).inflate(CashierLayouts.fastMoneyItem, null));
    }

    @Override
    public void onBindViewHolder(MoneyViewHolder holder, final int position) {
        FastCashierMoney info = items.get(position);
        // Trailing ".00" and every comma are dropped: if formatAmount returns "1,234.00", the text
        // becomes "1,234" and then "1234", while "12.50" stays as it is.
        String price = PriceFormatter.formatAmount(info.getAmount());
        if(price.endsWith(".00")){
            price = price.replace(".00","");
        }
        if(price.contains(",")){
            price = price.replace(",","");
        }
        holder.amountText.setText(String.format(holder.amountText.getResources().getString(CashierStrings.amountFormat), price));

        // Hiding the remark when empty lets the row collapse to the amount alone.
        if (TextUtils.isEmpty(info.getRemark())) {
            holder.remarkText.setVisibility(View.GONE);
        } else {
            holder.remarkText.setVisibility(View.VISIBLE);
            holder.remarkText.setText(info.getRemark());
        }

        // Both branches set the background and both text colors, because a recycled holder may
        // still carry the other look.
        if (position == selectedPosition) {
            holder.root.setBackgroundResource(CashierDrawables.selectedBackground);
            holder.amountText.setTextColor(holder.amountText.getResources().getColor(CashierColors.accentColor));
            holder.remarkText.setTextColor(holder.amountText.getResources().getColor(CashierColors.accentColor));
        } else {
            holder.root.setBackgroundResource(CashierDrawables.normalBackground);
            holder.amountText.setTextColor(holder.amountText.getResources().getColor(CashierColors.primaryText));
            holder.remarkText.setTextColor(holder.amountText.getResources().getColor(CashierColors.secondaryText));
        }
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        // A full refresh redraws the row that loses the highlight as well as the one that gains
        // it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(FastMoneyListener listener) {
        this.listener = listener;
    }

    class MoneyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout root;
        TextView amountText;
        TextView remarkText;

        public MoneyViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(CashierIds.moneyItem);
            amountText = itemView.findViewById(CashierIds.moneyAmount);
            remarkText = itemView.findViewById(CashierIds.moneyRemark);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, because the position the holder was bound
                    // with can be stale after items shift.
                    int pos = getLayoutPosition();
                    setSelectedPosition(pos);
                    // The listener is told only after the highlight has changed.
                    if (listener != null) {
                        listener.onItemSelected(pos);
                    }
                }
            });
        }
    }


}
