/*
 * Static helpers for the in-stock and out-stock screens: an eleven-digit mobile number check, a
 * null-to-empty string fallback, mappers that turn status codes "1", "2" or "3" into localized
 * labels, and merges of bean lists that skip duplicates. The three mappers pass the code through
 * returnShowString first, so a null code compares as "" and yields an empty label. The two out/in
 * mappers also recolor the TextView they are given.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTInStockBean;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTOutStockBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MSTOutOrInStockUtil {
    /**
     * 验证是否符合手机号规范
     */
    public static boolean isMobileNO(String mobiles) {
        // Null or empty input returns false before any pattern work.
        if (TextUtils.isEmpty( mobiles )) {
            return false;
        }
        // matches() must cover the whole string: a 1 followed by exactly ten digits. Eleven digits
        // pass; ten digits or a trailing space fail.
        Pattern pattern = Pattern.compile( "1\\d{10}" );
        Matcher matcher = pattern.matcher( mobiles );
        return matcher.matches();
    }

    //返回不为null的string
    public static String returnShowString(String str) {
        // Passes str through when the GeneralUtils check accepts it; otherwise returns "". Callers
        // can then call equals on the result without a null check.
        if (GeneralUtils.isNotNullOrZeroLenght( str )) {
            return str;
        }
        return "";
    }

    //返回出库信息
    public static String showOutStatus(Context mContext, String status, TextView five_copy) {
        // An unknown code returns "" and leaves the TextView color unchanged. Code "1" gets the
        // ff7b2b color, while "2" and "3" share the 999999 color.
        String result = "";
        if ("1".equals( returnShowString( status ) )) {
            result = mContext.getString( R.string.pos_order_wait_out_stock );

            five_copy.setTextColor( mContext.getResources()
                    .getColor( R.color.pub_color_ff7b2b ) );
        } else if ("2".equals( returnShowString( status ) )) {
            result = mContext.getString( R.string.pos_order_has_out_stock );

            five_copy.setTextColor( mContext.getResources()
                    .getColor( R.color.pub_color_999999 ) );
        } else if ("3".equals( returnShowString( status ) )) {
            result = mContext.getString( R.string.pos_order_stock_locked );
            five_copy.setTextColor( mContext.getResources()
                    .getColor( R.color.pub_color_999999 ) );
        }
        return result;
    }

    //返回入库信息
    public static String showInStatus(Context mContext, String status, TextView five_copy) {
        // Only "1" and "2" are recognized here, so "3" gives an empty label.
        String result = "";
        if ("1".equals( returnShowString( status ) )) {
            result = mContext.getString( R.string.pos_order_wait_in_stock );

            five_copy.setTextColor( mContext.getResources()
                    .getColor( R.color.pub_color_ff7b2b ) );

        } else if ("2".equals( returnShowString( status ) )) {
            result = mContext.getString( R.string.pos_order_has_in_stock );
            five_copy.setTextColor( mContext.getResources()
                    .getColor( R.color.pub_color_999999 ) );
        }
        return result;
    }

    //返回好坏区
    public static String showGoodOrBad(Context mContext, String status) {
        // Unlike the two mappers above, this one touches no view.
        String result = "";
        if ("1".equals( returnShowString( status ) )) {
            result = mContext.getString( R.string.pos_order_good_location );
        } else if ("2".equals( returnShowString( status ) )) {
            result = mContext.getString( R.string.pos_order_bad_location );
        }
        return result;
    }

    //去重
    public static List<MSTInStockBean> cutInRepeat(List<MSTInStockBean> target, List<MSTInStockBean> source) {
        // Mutates target in place and returns the same list. contains() uses the bean's equals and
        // scans target for each source element. Two equal beans inside source are added once,
        // because the first is already in target when the second is checked.
        for (MSTInStockBean bean : source) {
            if (!target.contains( bean )) {
                target.add( bean );
            }
        }
        return target;
    }

    /**
     * Same in-place, equals-based merge as cutInRepeat, for out-stock beans.
     */
    public static List<MSTOutStockBean> cutOutRepeat(List<MSTOutStockBean> target, List<MSTOutStockBean> source) {
        for (MSTOutStockBean bean : source) {
            if (!target.contains( bean )) {
                target.add( bean );
            }
        }
        return target;
    }
}
