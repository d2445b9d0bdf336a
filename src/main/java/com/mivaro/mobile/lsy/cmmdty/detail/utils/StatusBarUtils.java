/*
 * Static helpers that read system bar sizes from framework dimension resources and switch the
 * window to draw behind a transparent or colored status bar. The setStatusBar variants first
 * replace the decor view's system UI flags with the stable full-screen layout flags, then add or
 * clear the light-status-bar flag on top. These two steps must stay in that order. On API 23 and
 * up, getHeadFixedHeight includes the status bar height, matching the top padding these methods
 * give the target view; below 23, setStatusBar2 and setStatusBarTxtColor change nothing.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import java.lang.reflect.Method;

/**
 * 状态栏相关工具类
 *
 */
public class StatusBarUtils {

    /**
     * 检测是否具有虚拟按键,获取当前页面背景颜色相对较深,
     * 因此这里采用此种方式,防止 window 获取高度和屏幕高度相同
     *
     * @param context 上下文参数
     * @return 是否具有虚拟导航键
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        //通过资源文件获取是否存在虚拟导航键
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the framework has no such resource, so the default false
        // stays.
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            //通过获取设置属性判断是否存在虚拟导航键
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties is reached by reflection; for a static method, invoke ignores the
            // receiver argument.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // A value of "1" means hardware keys and no bar, while "0" forces a bar. Any other
            // value, or any exception caught below, keeps the resource answer.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * 获取导航栏的高度在部分手机上面测量不准确,
     * 实际却是正确的,可能是测量接口的时候高度偏了(屏幕 height - contentView.getMeasureHeight())
     *
     * @param context context
     * @return 返回获取导航栏的高度
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 是否透明状态栏
     *
     * @return 如果手机版本是6.0以上，则透明状态栏，否则着色状态栏
     */
    public static boolean transparentStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity context) {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the framework defines no status_bar_height; getDimensionPixelOffset
        // truncates instead of rounding.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }

    public static int getFixedToolbarHeight(Context context) {
        // The cast truncates the float dimension, the same way getHeadFixedHeight computes its
        // toolbar part.
        return (int) context.getResources().getDimension(com.mivaro.mobile.lsy.cmmdty.detail.R.dimen.public_space_96px);
    }

    public static int getHeadFixedHeight(Activity context) {
        int statusBarHeight = getStatusBarHeight(context);
        int toolbarHeight = (int) context.getResources().getDimension(com.mivaro.mobile.lsy.cmmdty.detail.R.dimen.public_space_96px);
        // With a 72 px status bar and a toolbar dimension resolving to 96 px, this gives 168 on
        // API 23 and up and 96 below, since content sits under the status bar only there.
        if (transparentStatusBar()) {
            return statusBarHeight + toolbarHeight;
        } else {
            return toolbarHeight;
        }
    }

    /**
     * 设置状态栏
     *
     * @param activity   Activity
     * @param isLight    主题是否是亮色,true--白底黑字（黑色状态栏）,false--黑底白字（白色状态栏）
     * @param targetView 针对 api>19的情况，paddingTop 为状态栏高度的 view（一般是整个内容的最外层 View）。
     */
    public static void setStatusBar(Activity activity, boolean isLight, View targetView) {
        // Below API 19 none of the window changes apply, so the window is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // This replaces every existing system UI flag, which is why the light-status-bar bit
            // is set only afterwards.
            decorView.setSystemUiVisibility(option);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //4.4
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // On API 19 only a translucent status bar exists; the flag is OR-ed in so other window
            // flags survive.
            layoutParams.flags =
                    (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | layoutParams.flags);
            // After this branch, targetView gets the status bar height as its top padding, so it
            // must be non-null, and its left, right and bottom padding become 0.
            window.setAttributes(layoutParams);
        }

        //设置内容布局偏移
        targetView.setPadding(0, getStatusBarHeight(activity), 0, 0);

        // The flags just set are read back so the layout flags stay and only the light bit
        // changes; isLight true gives dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //android 6.0以上
            View mDecorView = window.getDecorView();
            int vis = mDecorView.getSystemUiVisibility();
            if (isLight) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            mDecorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * 设置状态栏图标以及背景颜色
     *
     * @param activity   Activity
     * @param isLight    是否是亮色，true--白底黑字（黑色状态栏）,false--黑底白字（白色状态栏）
     * @param targetView paddingTop 为状态栏高度的 view（一般是整个内容的最外层 view），可为空
     */
    public static void setStatusBar2(Activity activity, boolean isLight, View targetView) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Unlike setStatusBar, this does nothing below API 23, so there the bar keeps its theme
        // look and no view is shifted.
        if (transparentStatusBar()) {
            //6.0以上
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            //android 6.0以上状态栏颜色着色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        if (transparentStatusBar()) {
            //设置内容布局偏移
            if (targetView != null) {
                // targetView may be null here; setPadding also resets its other sides to 0.
                targetView.setPadding(0, getStatusBarHeight(activity), 0, 0);
            }

            //android 6.0以上
            View mDecorView = window.getDecorView();
            int vis = mDecorView.getSystemUiVisibility();

            if (isLight) {
                //白底黑字
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                //黑底白字
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            mDecorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * 设置状态栏图标以及背景颜色
     *
     * @param color 状态栏颜色
     */
    public static void setStatusBar2(Activity activity, boolean isLight, @ColorInt int color) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        if (transparentStatusBar()) {
            //6.0以上
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            //android 6.0以上状态栏颜色着色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The given color is drawn behind the icons instead of transparent, and no view is
            // padded, so the caller handles the content offset.
            window.setStatusBarColor(color);
        }
        if (transparentStatusBar()) {
            //android 6.0以上
            View mDecorView = window.getDecorView();
            int vis = mDecorView.getSystemUiVisibility();
            if (isLight) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            mDecorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * 判断是不是浅色调
     *
     * @param color 颜色
     * @return 是浅色调吗
     */
    public static boolean isLightColor(@ColorInt int color) {
        // Weighted luma from 0 to 255 that ignores alpha. Yellow 0xFFFFFF00 scores about 226 and
        // counts as light, while pure red scores about 76 and does not.
        double brightness =
                0.299 * Color.red(color)
                        + 0.587 * Color.green(color)
                        + 0.114 * Color.blue(color);
        return brightness >= 192.0;
    }

    /**
     * 获取 window 颜色
     */
    @ColorInt
    public static int getStatusBarColor(Activity activity) {
        // -1 is returned for a null activity or below API 21; as a color int it is the same value
        // as opaque white.
        int statusBarColor = -1;
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarColor = activity.getWindow().getStatusBarColor();
        }
        return statusBarColor;
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        if (activity == null) {
            return;
        }
        // Below API 21 the call is skipped without notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setStatusBarTxtColor(Activity activity, boolean isLight) {
        // Returns early below API 23, for a null activity, or when getWindow returns null.
        if (!transparentStatusBar()) {
            return;
        }
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        int vis = decorView.getSystemUiVisibility();

        // Only the light-status-bar bit is flipped; other flags set by the setStatusBar methods
        // stay as they are.
        if (isLight) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            //黑底白字
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

}
