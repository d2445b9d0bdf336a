package com.mivaro.mobile.goldshopkeeper.common.custom.view.vi;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.SuningApplication;

/**
 * Singleton facade that forwards every call to one ViExecutor. That executor shares one
 * ViDataDelivery, so all scaling uses the same screen data.
 */
public final class EBuyViManager {
    private ViDataDelivery dataDelivery;
    private ViExecutor executor;

    /**
     * Holder idiom: the instance is created on the first getManager() call, and class
     * initialization makes that thread-safe. SuningApplication.getInstance() must already return a
     * usable context by then.
     */
    private static class ManagerHolder {
        private static EBuyViManager instance = new EBuyViManager(SuningApplication.getInstance());
    }

    public static EBuyViManager getManager() {
        return ManagerHolder.instance;
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth() {
        return dataDelivery.mScreenWidth;
    }

    /**
     * 获取屏幕高度
     */
    public int getScreenHeight() {
        return dataDelivery.mScreenHeight;
    }

    /**
     * 根据宽度缩放比例将设计稿像素单位转化成实际像素单位值
     *
     * @return 实际像素单位值
     */
    public double getViDimens(double designDimens) {
        // Uses the same width scale as viWidth/viHeight but neither rounds nor truncates, so
        // callers convert to int themselves.
        return executor.getViDimens(designDimens);
    }

    /**
     * dp 转 px
     */
    public double dp2px(double dp) {
        // The 0.5 is added but the result stays a double, so only a caller's (int) cast turns it
        // into half-up rounding.
        return executor.dp2px(dp);
    }

    /**
     * 根据设计稿中view的宽度调整控件尺寸
     *
     * @param view        需要调整尺寸的控件View
     * @param designWidth 设计稿中的控件宽度 单位px
     *                    a) 当width值小于-1.1时 LayoutParams.WRAP_CONTENT
     *                    b) 当width值介于-1.1与0之间时 LayoutParams.MATCH_PARENT
     */
    public void viWidth(View view, double designWidth) {
        executor.viWidth(view, designWidth);
    }

    /**
     * 根据设计稿中view的高度调整控件尺寸
     *
     * @param view         需要调整尺寸的控件View
     * @param designHeight 设计稿中的控件高度 单位px
     *                     a) 当height值小于-1.1时 LayoutParams.WRAP_CONTENT
     *                     b) 当height值介于-1.1与0之间时 LayoutParams.MATCH_PARENT
     */
    public void viHeight(View view, double designHeight) {
        executor.viHeight(view, designHeight);
    }

    /**
     * 在控件布局完成后，按控件测量宽度的比例设置控件高度
     *
     * @param view         需要调整尺寸的控件View
     * @param designHeight 高度与控件测量宽度的比例，不大于0时不处理
     */
    public void viHeightOnLayouted(View view, double designHeight) {
        executor.viHeightOnLayouted(view, designHeight);
    }

    /**
     * 根据设计稿中view的宽高调整控件尺寸
     *
     * @param view         需要调整尺寸的控件View
     * @param designWidth  设计稿中的控件宽度 单位px
     * @param designHeight 设计稿中的控件高度 单位px
     *                     a) 当width或height值小于-1.1时 LayoutParams.WRAP_CONTENT
     *                     b) 当width/height值介于-1.1与0之间时 LayoutParams.MATCH_PARENT
     */
    public void viWidthHeight(View view, double designWidth, double designHeight) {
        // Width and height are applied by two separate calls, so setLayoutParams runs twice.
        executor.viWidth(view, designWidth);
        executor.viHeight(view, designHeight);
    }

    /**
     * 按屏幕宽度的比例设置view宽度
     *
     * @param view              需要调整尺寸的控件View
     * @param designViewWidth   view宽度与屏幕宽度的比例
     *                          a) 当width值小于-1.1时 LayoutParams.WRAP_CONTENT
     *                          b) 当width值介于-1.1与0之间时 LayoutParams.MATCH_PARENT
     */
    public void viWidthByScale(View view, double designViewWidth) {
        executor.viWidthByScale(view, designViewWidth);
    }

    /**
     * 按屏幕宽度的比例设置view高度
     *
     * @param view               需要调整尺寸的控件View
     * @param designViewHeight   view高度与屏幕宽度的比例
     *                           a) 当height值小于-1.1时 LayoutParams.WRAP_CONTENT
     *                           b) 当height值介于-1.1与0之间时 LayoutParams.MATCH_PARENT
     */
    public void viHeightByScale(View view, double designViewHeight) {
        executor.viHeightByScale(view, designViewHeight);
    }

    /**
     * 按屏幕宽度的比例设置view宽高
     *
     * @param view              需要调整尺寸的控件View
     * @param designViewWidth   view宽度与屏幕宽度的比例
     *                          a) 当width值小于-1.1时 LayoutParams.WRAP_CONTENT
     *                          b) 当width值介于-1.1与0之间时 LayoutParams.MATCH_PARENT
     * @param designViewHeight  view高度与屏幕宽度的比例
     *                          a) 当height值小于-1.1时 LayoutParams.WRAP_CONTENT
     *                          b) 当height值介于-1.1与0之间时 LayoutParams.MATCH_PARENT
     */
    public void viWidthHeightByScale(View view, double designViewWidth, double designViewHeight) {
        executor.viWidthByScale(view, designViewWidth);
        executor.viHeightByScale(view, designViewHeight);
    }

    /**
     * 调整TextView 的字体大小
     *
     * @param tv       需要调整尺寸的TextView
     * @param textSize 文字大小类型
     */
    @Deprecated
    public void viTextSize(TextView tv, ViSettingConstants.EBuyTextSize textSize) {
        // The enum goes through TEXT_SIZE_MAPPING, so the size used is not the one in the name.
        // For example, _18PX scales 20 px.
        executor.viTextSize(tv, textSize);
    }

    /**
     * 调整TextView 的字体大小
     *
     * @param view      需要调整字体大小的TextView
     * @param textSize  单位是px, 字体大小，最终会根据比例将
     *                   设计稿中的字体像素大小
     *                   转换成实际文字像素值
     */
    public void viTextSize(TextView view, int textSize) {
        executor.viTextSize(view, textSize);
    }

    /**
     * dataDelivery must exist before the executor, which keeps a reference to it.
     */
    private EBuyViManager(Context context) {
        dataDelivery = new ViDataDelivery(context);
        executor = new ViExecutor(dataDelivery);
    }
}
