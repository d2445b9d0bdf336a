/*
 * Scales design sizes to pixels using the current screen width. designToPx(float) assumes a
 * 375-wide design and EBuyViManager's screen width. resizeView and designToPx(Context, float)
 * assume a 720-wide design and the width from the device info service. resizeView passes through
 * computeSizes, which maps the layout constants -1 and -2 to sentinel fractions, and then
 * applySize, which turns those sentinels back into MATCH_PARENT or WRAP_CONTENT and scales every
 * other value.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.Module;

/***********************************************************************
 * 说明：layout中对控件设置的layout_height和width的值为腾讯设计稿中（540*960px或者720*1280px）的控件的宽高直接量
 ***********************************************************************/
public class ScreenAdapter {

    /**
     * 按375的设计宽度换算为像素
     *
     * @param width
     */
    public static int designToPx(float width) {
        EBuyViManager viManager = EBuyViManager.getManager(Module.getApplication());
        float desginBase = 375;
        // On a 1080-pixel-wide screen, 100 design units become 1080*100/375 = 288 pixels. The cast
        // truncates rather than rounds.
        return (int) (viManager.getScreenWidth() * width / desginBase);
    }

    /**
     * 根据腾讯设计图的长宽，得到自适应屏幕的pix值
     */
    private static void computeSizes(Context context, View v, float size1, float size2) {
        float size_width;
        float size_height;
        // A value near -1 (MATCH_PARENT) becomes -0.5, and one near -2 (WRAP_CONTENT) becomes
        // -1.5. These stay distinguishable from real sizes, which are divided by 720 into
        // non-negative fractions. The bands allow for float imprecision of up to 0.1.
        if (size1 < -0.9f && size1 > -1.1f) {
            size_width = -0.5f;
        } else if (size1 < -1.9f && size1 > -2.1f) {
            size_width = -1.5f;
        } else {
            size_width = size1 / 720;
        }
        //如果与布局文件高为fill_parent或则wrap_content如果用size_height/720做分母可能会出现问题
        if (size2 < -0.9f && size2 > -1.1f) {
            size_height = -0.5f;
        } else if (size2 < -1.9f && size2 > -2.1f) {
            size_height = -1.5f;
        } else {
            size_height = size2 * 1.0f / 720;
        }
        applySize(context, v, size_width, size_height);
    }

    /**
     * 设置给定View的width 和height
     *
     * @param v
     * @param width
     * @param height
     */
    private static void applySize(Context context, View v, float width, float height) {
        // -0.5 lies in (-1.1, 0) and maps to MATCH_PARENT, while -1.5 lies below -1.1 and maps to
        // WRAP_CONTENT. Any other value is a fraction of screen width, so 0.5 on a 1080-pixel
        // screen gives (int)(540 + 0.5) = 540. With a null context the width is left as it was.
        if (width < 0 && width > -1.1f) {
            v.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        } else if (width < -1.1f) {
            v.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        } else {
            if (context != null) {
                v.getLayoutParams().width = (int) (width * getScreenWidth2(context) + .5f);
            }
        }

        // Height is also scaled by screen width, not screen height, so a 720x360 design keeps its
        // 2:1 ratio on any screen.
        if (height < 0 && height > -1.1f) {
            v.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        } else if (height < -1.1f) {
            v.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        } else {
            if (context != null) {
                v.getLayoutParams().height = (int) (height * getScreenWidth2(context) + .5f);
            }
        }
        // Setting the params again, even the same object, makes the view request a new layout with
        // the changed sizes.
        v.setLayoutParams(v.getLayoutParams());
    }

    /**
     * Converts one 720-wide design size. For example, 360 on a 1080-wide screen gives (int)(540 +
     * 0.5) = 540 pixels.
     */
    public static int designToPx(Context context, float size1) {
        float size_width;
        if (size1 < -0.9f && size1 > -1.1f) {
            size_width = -0.5f;
        } else if (size1 < -1.9f && size1 > -2.1f) {
            size_width = -1.5f;
        } else {
            size_width = size1 / 720;
        }
        return (int) (size_width * getScreenWidth2(context) + .5f);
    }

    public static float getScreenWidth2(Context context) {
        Context context1 = context;
        // A null context falls back to the application context from Module.
        if (context == null) {
            context1 = Module.getApplication().getApplicationContext();
        }
        return Module.getDeviceInfoService().getScreenWidth(context1);
    }

    /**
     * 为一个给定宽高和比率的View设置宽高
     *
     * @param v
     * @param desiredWidthInTencent
     * @param desiredHeightInTencent
     */
    public static void resizeView(Context context, View v, float desiredWidthInTencent, float desiredHeightInTencent) {
        // A null view is ignored. The view must already have layout params, because applySize
        // writes into them directly.
        if (v != null) {
            computeSizes(context, v, desiredWidthInTencent, desiredHeightInTencent);
        }
    }
}
