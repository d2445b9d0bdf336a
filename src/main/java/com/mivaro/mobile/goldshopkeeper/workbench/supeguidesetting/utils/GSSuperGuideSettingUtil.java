/*
 * Helpers that turn goods states into UI. One builds an out-of-stock message by placing the
 * product name between two string resources. Another picks an icon for a failure message, and a
 * third sets or hides a configuration-type label.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class GSSuperGuideSettingUtil {

    /**
     * 商品缺货提示
     *
     * @param productName 商品名称
     * @return 商品缺货提示
     */
    public static String getOutOfStockMsg(String productName, Context mContext) {
        // The result is the text of the_goods, then the product name, then
        // please_change_other_goods.
        StringBuffer outStockMsg = new StringBuffer();
        outStockMsg.append(mContext.getString(R.string.the_goods))
                .append(productName)
                .append(mContext.getString(R.string.please_change_other_goods));
        return outStockMsg.toString();
    }

    /**
     * 根据失败信息显示商品图标
     */
    public static void setImageByFailMsg(String failMsg, ImageView imageView) {
        // failMsg must not be null, since a switch on a null String throws NullPointerException.
        switch (failMsg) {
            case "限购预热":
                imageView.setImageResource(R.mipmap.gs_icon_pl_pre);
                break;
            case "无货":
                imageView.setImageResource(R.mipmap.gs_icon_no_prd);
                break;
            case "商品已下架":
                imageView.setImageResource(R.mipmap.gs_icon_put_off);
                break;
            case "限购冻结中":
                imageView.setImageResource(R.mipmap.gs_icon_pl_fro);
                break;
            case "限购中":
                imageView.setImageResource(R.mipmap.gs_icon_pl_no_ye);
                break;
            case "已无配额":
                imageView.setImageResource(R.mipmap.gs_icon_pl_no);
                break;
            default:
                // Any message not matched above, including an empty one, gets the no-sale icon.
                imageView.setImageResource(R.mipmap.gs_icon_no_sale);
                break;
        }
    }

    /**
     * 根据商品配置状态显示配置类型文字
     *
     * @param configStatus 配置状态0平台设置 1自定义设置
     */
    public static void setTextByConfigGoodsStatus(String configStatus, TextView configGoodsTypeView) {
        // configStatus must not be null for the same reason as in setImageByFailMsg.
        switch (configStatus) {
            case "0":
                configGoodsTypeView.setText(R.string.platform_setting);
                break;
            case "1":
                configGoodsTypeView.setText(R.string.custom_setting);
                break;
            default:
                // The "0" and "1" branches only set text and leave the view's visibility as it
                // was.
                configGoodsTypeView.setVisibility(View.GONE);
                break;
        }
    }
}
