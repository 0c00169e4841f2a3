/*
 * Wraps a PickerView in a dialog pinned to the bottom of the screen, as wide as the screen and two
 * thirds of its height. The constructor builds the picker and sets default colors, five visible
 * items and a close action that dismisses the dialog. Each public setter hands its value to that
 * same picker, so setters called after construction act on the picker the defaults were applied
 * to.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.maxwon.mobile.module.common.CommonColorRes;
import com.maxwon.mobile.module.common.CommonStyleRes;

import share.MoneyFormat;

public class BottomPickerDialog extends Dialog {
    /**
     * Created in initView during construction, so it is set before any setter can be called.
     */
    private PickerView picker;

    public BottomPickerDialog(Context context) {
        super(context, CommonStyleRes.bottomDialog);
        initView(context);
    }

    private void initView(Context context) {
        picker = new PickerView(context);
        setContentView(picker.getContentView());
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer math: a screen height of 1920 gives 1920 * 2 / 3 = 1280 pixels.
        lp.height = MoneyFormat.getScreenHeight(context) * 2 / 3;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        setHeaderColor(CommonColorRes.pickerHeader);
        setSelectedColor(CommonColorRes.pickerSelected);
        setItemCount(5);
        // Closing the picker dismisses this dialog by default.
        setCloseListener(new PickerView.CloseListener() {
            @Override
            public void onClose() {
                dismiss();
            }
        });
    }

    public void setRegionCode(String regionCode) {
        if (regionCode == null || regionCode.length() < 6) {
            return;
        }
        //regionCode不少于六位的时候选中regionCode，否则不选中
        String provinceCode = regionCode.substring(0, 2) + "0000";
        String cityCode = regionCode.substring(0, 4) + "00";
        picker.setSelectedRegion(provinceCode, cityCode, regionCode);
    }

    public void setCloseListener(PickerView.CloseListener closeListener) {
        picker.setCloseListener(closeListener);
    }

    public void setItemCount(int numOfItem) {
        picker.setItemCount(numOfItem);
    }

    public void setOnItemPickListener(OnItemPickListener itemPickListener) {
        picker.setOnItemPickListener(itemPickListener);
    }

    public void setHeaderColor(int color) {
        picker.setHeaderColor(color);
    }

    public void setSelectedColor(int color) {
        picker.setSelectedColor(color);
    }
}
