/*
 * Android InputFilter that limits a commission percentage field to values no greater than
 * maxPercent and to at most two digits after the decimal point. For each edit it builds the text
 * the field would hold and checks it. It returns "" to drop the edit or null to keep it as typed.
 * A dot typed into an empty field becomes "0.".
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * 小数点后2位InputFilter
 */
public class DotTwoFilter implements InputFilter {

    /**
     * Upper bound compared against the parsed candidate text; also shown in the toast.
     */
    private int maxPercent;
    private boolean showToast = false;

    public DotTwoFilter(int maxPercent, boolean showToast) {
        this.maxPercent = maxPercent;
        this.showToast = showToast;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
        // Only on an empty field: returning "0." replaces the typed dot, so the text never starts
        // with a dot.
        if (dest.length() == 0 && source.equals(".")) {
            return "0.";
        }
        // An empty source means a deletion, which is let through by returning null.
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        if (dest != null) {
            // Rebuild the text as it would read after replacing dstart..dend. For example, "5.2"
            // with "1" at 2 gives "5.12".
            if (dest.length() > dstart) {
                String index1 = source.toString();
                String index2 = dest.toString();
                String index3 = index2.substring(0, dstart) + index1 + index2.substring(dend);
                if (GeneralUtils.getParseDoubleString(index3) > maxPercent) {
                    if(showToast){
                        ToastUtil.showMessage("提成比例不能超过" + maxPercent + "%");
                    }
                    return "";
                }

                // Only the part after the first dot is length-checked, so "12.345" is rejected
                // while "12." splits into one piece and passes.
                String[] split = index3.split("\\.");
                if (split.length > 1) {
                    if (split[1].length() > 2) {
                        return "";
                    }
                }
            } else if (dest.length() == dstart) {
                String index1 = dest.toString() + source.toString();
                if (GeneralUtils.getParseDoubleString(index1) > maxPercent) {
                    if(showToast){
                        ToastUtil.showMessage("提成比例不能超过" + maxPercent + "%");
                    }

                    return "";
                }

                String[] split = index1.split("\\.");
                if (split.length > 1) {
                    if (split[1].length() > 2) {
                        return "";
                    }
                }

            }

        }
        return null;
    }
}
