/*
 * Sizes views from the screen width, reads the status-bar height, checks numeric strings and puts
 * bitmaps into ImageViews. init720pDimens converts design pixels from a 720-wide layout into
 * screen-width fractions in applyDimens720, which passes them to applyWidgetDimens.
 * initWidgetDimens calls applyWidgetDimens directly with full width. In the 720 path, -1 stands
 * for MATCH_PARENT and -2 for WRAP_CONTENT, remapped to -0.5 and -1.5 before reaching the fraction
 * code.
 */
package com.mivaro.mobile.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.mivaro.mobile.SuningBaseActivity;
import com.mivaro.mobile.ebuy.snsdk.cache.SuningDrawable;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WidgetUtils {

    // 按屏幕宽度的比例设置控件宽高，负值表示match_parent或wrap_content
    private static void applyWidgetDimens(SuningBaseActivity activity, View view, float x, float y) {
        // The view must already have LayoutParams. A value between -1.1 and 0 means MATCH_PARENT,
        // and a value below -1.1 means WRAP_CONTENT. Any other value is a fraction of screen
        // width, rounded: 0.5 on a 1080 screen gives 540.
        if (x < 0 && x > -1.1f) { // -1 支持match_parent
            view.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        } else if (x < -1.1f) { // -2 支持wrap_content
            view.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        } else { // 1 按比例
            view.getLayoutParams().width = (int) (activity.getScreenWidth() * x + 0.5f);
        }

        // height
        if (y < 0 && y > -1.1f) {
            view.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        } else if (y < -1.1f) {
            view.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        } else { // 1 按比例
            // Height is also a fraction of screen width, not screen height, so width-to-height
            // ratios hold on every screen.
            view.getLayoutParams().height = (int) (activity.getScreenWidth() * y + 0.5f);
        }
        // Setting the same params object again makes the view apply the changed fields.
        view.setLayoutParams(view.getLayoutParams());
    }

    private static void applyDimens720(SuningBaseActivity activity, View view, float x, float y) {
        // These starting values are overwritten in every branch below.
        float widthScale = 1.5f;
        float heightScale = -1.5f;

        if (x < -0.9f && x > -1.1f) {
            widthScale = -0.5f;
        } else if (x < -1.9f && x > -2.1f) {
            widthScale = -1.5f;
        } else {
            // Design pixels become a fraction of the 720 design width. Example: 360 gives 0.5,
            // which is 540 px on a 1080-wide screen.
            widthScale = x / 720;
        }

        if (y < -0.9f && y > -1.1f) {
            heightScale = -0.5f;
        } else if (y < -1.9f && y > -2.1f) {
            heightScale = -1.5f;
        } else {
            heightScale = y * 1f / 720;
        }
        applyWidgetDimens(activity, view, widthScale, heightScale);
    }

    // 获取状态栏高度
    public static int getStatusBarH(Activity activity) {
        // The Rect starts at zero, so a null activity, window or decor view returns 0.
        Rect frame = new Rect();
        if(activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        }
        SuningLog.e("frame.top----------------------->" + frame.top);
        return frame.top;
    }

    /* 1、 init720pDimens适用于组件尺寸按照720p(只有竖屏)定义规则的布局，下同 */
    public static void init720pDimens(SuningBaseActivity baseActivity, View view, float x, float y) {
        if (view == null) {
            return;
        }
        applyDimens720(baseActivity, view, x, y);
    }

    /* 2、 initWidgetDimens适用于布局在平板或手机上等比缩放的情况 */
    public static void initWidgetDimens(SuningBaseActivity baseActivity, View view, float y) {
        applyWidgetDimens(baseActivity, view, 1.0f, y);// 宽度屏占满，高度按比例
    }

    /* 是不是整数 */
    public static boolean isInteger(String str) {
        if (!TextUtils.isEmpty(str)) {
            // The digit part may be empty, so a lone sign such as "+" or "-" also returns true.
            return Pattern.compile("^[-\\+]?[\\d]*$").matcher(str).matches();
        }
        return false;
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Every dot is removed before the digit check, so "1.2.3" and "." pass, while a sign
            // makes "-1" fail.
            String noDotStr = str.replace(".", "");
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher isNum = pattern.matcher(noDotStr);
            if (isNum.matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 用SuningDrawable包装bitmap后设置到ImageView
     */
    public static void setImageViewBitmap(Bitmap bg, ImageView ivBg) {
        // If either argument is null, nothing is set and the view keeps its current image.
        if (bg != null && ivBg != null) {
            Drawable bgDrawable = new SuningDrawable(ivBg.getResources(), bg);
            ivBg.setImageDrawable(bgDrawable);
        }
    }
}
