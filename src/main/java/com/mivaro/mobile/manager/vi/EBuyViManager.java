/*
 * Gives one process-wide entry point for sizing views and text relative to the screen. getManager
 * creates the single instance lazily and passes its context to the shared metrics holder on every
 * call. Every sizing call is forwarded to a ViExecutor that reads that same holder. Screen width
 * and height are returned straight from the holder's fields.
 */
package com.mivaro.mobile.manager.vi;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class EBuyViManager {

    /**
     * This holder is shared with the executor below, so whatever init stores here is what every
     * sizing method reads.
     */
    private ViDataDelivery dataDelivery = new ViDataDelivery();

    private ViExecutor executor = new ViExecutor(dataDelivery);

    private EBuyViManager() {

    }

    private void initDataDelivery(Context context) {
        dataDelivery.init(context);
    }

    /**
     * 获取{@link EBuyViManager}实例对象
     */
    public static EBuyViManager getManager(Context context) {
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new EBuyViManager();
        }
        // This runs on every call, not only when the instance is created, so each caller's context
        // re-initializes the shared metrics.
        InstanceHolder.instance.initDataDelivery(context);
        return InstanceHolder.instance;
    }

    /**
     * 获取屏幕宽度（Pixel单位）
     */
    public int getScreenWidth(){
    	return dataDelivery.mScreenWidth;
    }
    
    /**
     * 获取屏幕高度（Pixel单位）
     */
    public int getScreenHeight(){
    	return dataDelivery.mScreenHeight;
    }
    /**
     * 功能描述:dp转换为对像素的
     */
    public double dp2px(double dp) {
        return executor.dp2px(dp);
    }

    /**
     * 功能描述:根据屏幕比例转换尺寸
     */
    public double getViDimens(double dimen) {
        return executor.getViDimens(dimen);
    }
    
    /**
     * 设置控件高度
     * 
     * @param view 控件
     * @param dpHeight dp为单位的高度值
     */
    public void viHeight(View view, double dpHeight) {
        executor.viHeight(view, dpHeight);
    }
    
    /**
     * 按屏幕宽度的比例设置控件高度<br/>
     * -1.1到0之间为MATCH_PARENT，小于-1.1为WRAP_CONTENT
     */
    public void viHeightByScale(View view, double dpHeight) {
        // Positive values are fractions of the screen width, not dp counts.
        executor.viHeightByScale(view, dpHeight);
    }
    
    /**
     * 设置控件高度在控件已经布局好后
     * 
     * @param view 控件
     * @param ratio 高度与宽度的比值
     */
    public void viHeightOnLayouted(final View view, final double ratio) {
        executor.viHeightOnLayouted(view, ratio);
    }
    
    /**
     * 设置文字大小
     * @see #viTextSize(TextView, int)
	 */
	@Deprecated
	public void viTextSize(TextView textView, ViSettingConstants.EBuyTextSize textSize){
		 // Maps the enum through its ordinal to a fixed design-pixel size, then takes the same
		 // path as the int overload.
		 executor.viTextSize(textView, textSize);
	}
	
	/**
     * 设置文字大小
     * 
     * @param textView 显示文字的{@link TextView}控件
     * @param textSizePx 设计图px为单位
	 */
	public void viTextSize(TextView textView, int textSizePx){
		 // The int is in design-image pixels, not sp, and the executor decides whether and how to
		 // scale it.
		 executor.viTextSize(textView, textSizePx);
	}
    
    /**
     * 设置控件宽度
     * 
     * @param view 控件
     * @param dpWidth dp为单位的宽度值
     */
    public void viWidth(View view, double dpWidth) {
        executor.viWidth(view, dpWidth);
    }
    
    /**
     * 按屏幕宽度的比例设置控件宽度<br/>
     * -1.1到0之间为MATCH_PARENT，小于-1.1为WRAP_CONTENT
     */
    public void viWidthByScale(View view, double dpWidth) {
        executor.viWidthByScale(view, dpWidth);
    }
    /**
     * 设置控件宽度和高度
     * 
     * @param view 控件
     * @param width dp为单位的宽度值
     * @param height dp为单位的高度值
     */
    public void viWidthHeight(View view, double width, double height) {
        // Width and height are applied as two separate layout-param updates, width first.
        executor.viWidth(view, width);
        executor.viHeight(view, height);
    }
    
    /**
     * 按屏幕宽度的比例设置控件宽度和高度<br/>
     * -1.1到0之间为MATCH_PARENT，小于-1.1为WRAP_CONTENT
     */
    public void viWidthHeightByScale(View view, double width, double height) {
        executor.viWidthByScale(view, width);
        executor.viHeightByScale(view, height);
    }
    
    /**
     * 单例持有者
     */
    private static class InstanceHolder {
        /**
         * Null until the first getManager call.
         */
        private static EBuyViManager instance = null;
    }
}
