/*
 * Sets one of six mipmap icons on the given ImageView according to a two-character status code.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.utils;

import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
* 微店 工具类
*/

public class GsWeiShopUtils {

    /**
     * A null status throws a NullPointerException, because a switch on a String calls hashCode.
     * Any code not listed falls through to the no-product icon, the same one used for "02".
     */
    public static void setImageByFailMsg(String status , ImageView imageView){
        switch (status) {
            case "04":
                imageView.setImageResource(R.mipmap.gs_icon_put_off);
                break;
            case "09":
                imageView.setImageResource(R.mipmap.gs_icon_pl_no_ye);
                break;
            case "07":
                imageView.setImageResource(R.mipmap.gs_icon_pl_no);
                break;
            case "08":
                imageView.setImageResource(R.mipmap.gs_icon_pl_fro);
                break;
            case "06":
                imageView.setImageResource(R.mipmap.gs_icon_pl_pre);
                break;
            case "02":
            default:
                imageView.setImageResource(R.mipmap.gs_icon_no_prd);
                break;
        }
    }
}
