/*
 * Static helpers for the sales pickup and return screens. They give null-safe display strings, map
 * status and location codes to string resources and text colours, check an 11-digit mobile number,
 * and merge bean lists without adding equal entries. They also hide or toggle the soft keyboard
 * and launch a scan page through the bridge router. The methods keep no state. The status mappers
 * run the code through returnShowString before comparing, and row adapters call them while binding
 * each item.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import java.util.List;

public class GSOutOrInStockUtil {

    /**
     * Returns the input when GeneralUtils.isNotNullOrZeroLenght accepts it and an empty string
     * otherwise, so callers can pass the result straight to setText or to equals.
     */
    public static String returnShowString(String str) {
        if (GeneralUtils.isNotNullOrZeroLenght(str)) {
            return str;
        }
        return "";
    }


    /**
     * Same check as returnShowString, but the fallback is "--", so an empty field still shows a
     * visible placeholder.
     */
    public static String returnShowRight(String str) {
        if (GeneralUtils.isNotNullOrZeroLenght(str)) {
            return str;
        }
        return "--";
    }


    /**
     * Maps "1", "2" and "3" to their out-stock status strings and colours "1" with
     * pub_color_ff3300 and the other two with pub_color_333333. Any other value, null included,
     * returns "" and leaves the TextView colour unchanged. The text is only returned, never set on
     * the view.
     */
    public static String showOutStatus(Context mContext, String status, TextView showOutStatus) {
        String state = "";
        if ("1".equals(GSOutOrInStockUtil.returnShowString(status))) {
            state = mContext.getString(R.string.wait_out_stock);
            showOutStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff3300));
        } else if ("2".equals(GSOutOrInStockUtil.returnShowString(status))) {
            state = mContext.getString(R.string.has_out_stock);
            showOutStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
        } else if ("3".equals(GSOutOrInStockUtil.returnShowString(status))) {
            state = mContext.getString(R.string.return_ing_stock);
            showOutStatus.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
        }
        return state;
    }


    /**
     * Works like showOutStatus but knows only "1" and "2"; for example "3" yields "" with no
     * colour change.
     */
    public static String showInStatus(Context mContext, String status, TextView showInStatusTV) {
        String state = "";
        if ("1".equals(GSOutOrInStockUtil.returnShowString(status))) {
            state = mContext.getString(R.string.wait_in_stock);
            showInStatusTV.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff3300));
        } else if ("2".equals(GSOutOrInStockUtil.returnShowString(status))) {
            state = mContext.getString(R.string.has_in_stock);
            showInStatusTV.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
        }
        return state;
    }


    /**
     * "1" gives the good_location string, "2" gives the bad_location string, and anything else,
     * null included, gives "".
     */
    public static String showGoodOrBad(Context mContext, String flag) {
        String state = "";
        if ("1".equals(GSOutOrInStockUtil.returnShowString(flag))) {
            state = mContext.getString(R.string.good_location);
        } else if ("2".equals(GSOutOrInStockUtil.returnShowString(flag))) {
            state = mContext.getString(R.string.bad_location);
        }
        return state;
    }


    /**
     * Null or empty input fails first. The trimmed length must be 11, and then the string must be
     * 1, one of 3/4/5/7/8, and nine more digits. For example "13812345678" passes and
     * "12812345678" fails on its second digit.
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles))
            return false;
        if (mobiles.trim().length() == 11) {
            String telRegex = "^1[34578]\\d{9}$";
            return mobiles.matches(telRegex);
        } else {
            return false;
        }

    }

    /**
     * Appends each entry of mInStockList that List.contains (by equals) does not find to showList
     * itself, and returns that same list. Existing order is kept, and a repeat inside mInStockList
     * is added only once. Each contains call scans the list, so cost grows with the product of
     * both sizes.
     */
    public static List<GSInStockBean> cutInRepeat(List<GSInStockBean> showList, List<GSInStockBean> mInStockList) {
        for (GSInStockBean inStockBean : mInStockList) {
            if (!showList.contains(inStockBean))
                showList.add(inStockBean);
        }
        return showList;
    }


    /**
     * Same in-place merge as cutInRepeat, for out-stock beans.
     */
    public static List<MSTOutStockBean> cutOutRepeat(List<MSTOutStockBean> showList, List<MSTOutStockBean> mStockBeanList) {
        for (MSTOutStockBean outStockBean : mStockBeanList) {
            if (!showList.contains(outStockBean))
                showList.add(outStockBean);
        }
        return showList;
    }


    /**
     * Hides the keyboard only when softInputMode is not exactly SOFT_INPUT_STATE_HIDDEN and some
     * view holds focus, because that view supplies the window token. HIDE_NOT_ALWAYS leaves open a
     * keyboard that was shown with SHOW_FORCED.
     */
    public static void hideKeyboard(Activity mContext) {
        // 得到InputMethodManager的实例
        InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 窗口输入法状态不是隐藏且有焦点控件时，隐藏输入法
        if (mContext.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (mContext.getCurrentFocus() != null) {
                im.hideSoftInputFromWindow(mContext.getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static void toggleKeyboard(Activity mContext) {
        // 得到InputMethodManager的实例
        InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard when it is hidden and hides it when it is shown; 0 passes no show
        // flags.
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * Puts "continuity" = "no" in a bundle and hands it, with the caller's request code, to the
     * module manager's pageRouter for route "10002".
     */
    public static void toScan(Context context, SuningLsyBaseActivity activity, int REQUEST_SCAN_CODE) {
        Bundle bundle = new Bundle();
        bundle.putString("continuity", "no");
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10002", bundle, REQUEST_SCAN_CODE);
    }
}
