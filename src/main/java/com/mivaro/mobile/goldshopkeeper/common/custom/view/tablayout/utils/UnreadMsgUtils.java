/*
 * Sizes and fills a MsgView badge. The badge's parent must be a RelativeLayout, since both methods
 * cast the layout params to that type. setSize makes a square badge. show picks a dot, a circle or
 * a stretched pill from the count.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.tablayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivaro.mobile.goldshopkeeper.common.custom.view.tablayout.widget.MsgView;

/**  
 *@description 未读小红点
 */
public class UnreadMsgUtils {

    /**
     * Sets width and height to the same pixel size. A null view is ignored.
     */
    public static void setSize(MsgView rtv, int size) {
        if (rtv == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        lp.width = size;
        lp.height = size;
        rtv.setLayoutParams(lp);
    }

    public static void show(MsgView rtv, int num) {
        if (rtv == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        DisplayMetrics dm = rtv.getResources().getDisplayMetrics();
        int value;
        rtv.setVisibility(View.VISIBLE);

        // A zero or negative count gives a plain 5dp dot with no text and no stroke. At a density
        // of 3 that is 15 pixels.
        if (num <= 0) {//圆点,设置默认宽高
            rtv.setStrokeWidth(0);
            rtv.setText("");
            value = (int) (5 * dm.density);
            lp.width = value;
            lp.height = value;
            rtv.setLayoutParams(lp);
        } else {
            value = (int) (18 * dm.density);
            lp.height = value;//设置默认高度为18
            // A count from 1 to 9 gives an 18dp circle. A count from 10 to 99 gives a wrap-content
            // pill with 6dp side padding. A count of 100 or more shows the capped text.
            if (num > 0 && num < 10) {//圆
                lp.width = value;
                rtv.setText(num + "");
            } else if (num > 9 && num < 100) {//拉长
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                rtv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                rtv.setText(num + "");
            } else {//数字超过两位显示99+
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                rtv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                rtv.setText("99+");
            }
            rtv.setLayoutParams(lp);
        }
    }

}
