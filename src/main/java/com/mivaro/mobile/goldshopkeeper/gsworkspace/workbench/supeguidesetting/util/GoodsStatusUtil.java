/*
 * Static helpers that render goods values into views: one builds a hint sentence around a content
 * string from two string resources, one labels a setting type, and one picks a status icon. They
 * share no state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class GoodsStatusUtil {

    /**
     * The result is the the_goods text, then content, then the please_change_other_goods text,
     * with nothing between them.
     */
    public static String buildHintText(String content, Context context) {
        StringBuffer hintText = new StringBuffer();
        hintText.append(context.getString(R.string.the_goods)).append(content)
                .append(context.getString(R.string.please_change_other_goods));
        return hintText.toString();
    }

    public static void setStatusText(String settingType, TextView textView) {
        // A null settingType throws NullPointerException. The two known values only set text and
        // leave visibility as it is, so a view hidden by the default branch stays hidden.
        switch (settingType) {
            case "0":
                textView.setText(R.string.platform_setting);
                break;
            case "1":
                textView.setText(R.string.custom_setting);
                break;
            default:
                textView.setVisibility(View.GONE);
                break;
        }
    }

    public static void setStatusImage(String status, ImageView msgHead) {
        // Six status labels map to their own icons, and any other value gets the default icon; a
        // null status throws NullPointerException.
        switch (status) {
            case "无货":
                msgHead.setImageResource(R.mipmap.gs_icon_no_prd);
                break;
            case "商品已下架":
                msgHead.setImageResource(R.mipmap.gs_icon_put_off);
                break;
            case "限购预热":
                msgHead.setImageResource(R.mipmap.gs_icon_pl_pre);
                break;
            case "已无配额":
                msgHead.setImageResource(R.mipmap.gs_icon_pl_no);
                break;
            case "限购冻结中":
                msgHead.setImageResource(R.mipmap.gs_icon_pl_fro);
                break;
            case "限购中":
                msgHead.setImageResource(R.mipmap.gs_icon_pl_no_ye);
                break;
            default:
                msgHead.setImageResource(R.mipmap.gs_icon_no_sale);
                break;
        }
    }
}
