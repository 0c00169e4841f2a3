/*
 * Builds a fixed set of label and value rows from one cashier order record and shows each row as a
 * label beside its value. The constructor runs buildRows once, so the rows reflect the record as
 * it was then. All three price rows are filled into the same price format string, but only the
 * total and pay price also pass through localizePrice. getView inflates a fresh item view for
 * every position and fills it from the matching row.
 */
package app.cashier;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.maxwon.mobile.module.common.models.CashierCreateInfo;

import share.DateFormatter;
import share.MoneyFormat;

import java.util.ArrayList;
import java.util.List;

import cashiermodule.CashierIds;
import cashiermodule.CashierLayouts;
import cashiermodule.CashierStrings;

/**
 * 收银单信息列表适配器
 */
public class CashierInfoAdapter extends BaseAdapter {

    private Context context;
    private CashierCreateInfo info;
    private List<InfoRow> rows;

    public CashierInfoAdapter(Context context, CashierCreateInfo info) {
        this.context = context;
        this.info = info;
        // Must run here: getCount reads rows.size(), and rows stays null until buildRows has run.
        buildRows();
    }

    /**
     * Replaces the whole list in a fixed order of nine rows: cashier name, cashier tel, bill
     * number, creation time, total, discount, pay price, member name, member tel. It does not call
     * notifyDataSetChanged, so a caller that rebuilds must refresh the list itself.
     */
    public void buildRows() {
        Resources res = context.getResources();
        rows = new ArrayList<>();
        rows.add(new InfoRow(res.getString(CashierStrings.cashierNameLabel), info.getCashierName()));
        rows.add(new InfoRow(res.getString(CashierStrings.cashierTelLabel), info.getCashierTel()));
        rows.add(new InfoRow(res.getString(CashierStrings.billNumLabel), info.getBillNum()));
        rows.add(new InfoRow(res.getString(CashierStrings.createdAtLabel), DateFormatter.format(info.getCreatedAt(), "yyyy-MM-dd HH:mm:ss")));

        // The price format string is filled with the text from MoneyFormat.formatPrice, and the
        // result then goes through localizePrice before it becomes the row value.
        String totalPrice = String.format(context.getResources().getString(CashierStrings.priceFormat), MoneyFormat.formatPrice(info.getTotalPrice()));
        String totalSpan = MoneyFormat.localizePrice(context, totalPrice);
        rows.add(new InfoRow(res.getString(CashierStrings.totalPriceLabel), totalSpan));

        // The discount is formatted like the other prices but skips localizePrice.
        String discount = String.format(context.getResources().getString(CashierStrings.priceFormat), MoneyFormat.formatPrice(info.getDiscountFee()));
        rows.add(new InfoRow(res.getString(CashierStrings.discountLabel), discount));

        String actualPrice = String.format(context.getResources().getString(CashierStrings.priceFormat), MoneyFormat.formatPrice(info.getPayPrice()));
        String actualSpan = MoneyFormat.localizePrice(context, actualPrice);
        rows.add(new InfoRow(res.getString(CashierStrings.payPriceLabel), actualSpan));

        rows.add(new InfoRow(res.getString(CashierStrings.memberNameLabel), info.getMemberName()));
        rows.add(new InfoRow(res.getString(CashierStrings.memberTelLabel), info.getMemberTel()));

    }


    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored and a new view is inflated on each call, so no row view is
        // reused.
        convertView = View.inflate(context, CashierLayouts.infoItem, null);
        TextView label = convertView.findViewById(CashierIds.infoLabel);
        TextView value = convertView.findViewById(CashierIds.infoValue);

        InfoRow row = rows.get(position);
        label.setText(row.label);
        value.setText(row.value);
        return convertView;
    }


    class InfoRow {
        public String label;
        public String value;
        public InfoRow(String labelText, String valueText) {
            label = labelText;
            // A null or empty value is stored as "", so row.value is never null when getView sets
            // it.
            value = TextUtils.isEmpty(valueText) ? "" : valueText;
        }
    }


}
