/*
 * Process-wide entry point for screen-adapted sizing: getManager returns one instance built from
 * the application context, which wires a ViDataDelivery into a ViExecutor. Sizing and text calls
 * are forwarded to the executor, while screen width and height are read straight from the data
 * delivery's fields. The combined width/height helpers apply width first, then height, each with
 * its own setLayoutParams call.
 */
package com.mivaro.mobile.pscassistant.common.custom.view.vi;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

public final class EBuyViManager {

    /**
     * Holder idiom: the instance is created when getManager first touches this class, and class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static EBuyViManager instance = new EBuyViManager(BridgeFactory.getInstance().getApplicationContext());
    }

    public static EBuyViManager getManager() {
        return InstanceHolder.instance;
    }

    private ViDataDelivery dataDelivery;

    private ViExecutor executor;

    private EBuyViManager(Context applicationContext) {
        dataDelivery = new ViDataDelivery(applicationContext);

        executor = new ViExecutor(dataDelivery);
    }

    public double dp2px(double dp) {
        return executor.dp2px(dp);
    }

    public int getScreenHeight() {
        return dataDelivery.mScreenHeight;
    }

    public int getScreenWidth() {
        return dataDelivery.mScreenWidth;
    }

    public double getViDimens(double dimens) {
        return executor.getViDimens(dimens);
    }

    public void viHeight(View view, double height) {
        executor.viHeight(view, height);
    }

    public void viHeightByScale(View view, double heightByScale) {
        executor.viHeightByScale(view, heightByScale);
    }

    public void viHeightOnLayouted(View v, double heightWidthRatio) {
        executor.viHeightOnLayouted(v, heightWidthRatio);
    }

    /**
     * Maps the enum through ViSettingConstants.TEXT_SIZE_MAPPING before scaling; the int overload
     * takes the pixel value directly.
     */
    @Deprecated
    public void viTextSize(TextView tv, ViSettingConstants.EBuyTextSize size) {
        executor.viTextSize(tv, size);
    }

    public void viTextSize(TextView tv, int px) {
        executor.viTextSize(tv, px);
    }

    public void viWidth(View view, double width) {
        executor.viWidth(view, width);
    }

    public void viWidthByScale(View view, double widthByScale) {
        executor.viWidthByScale(view, widthByScale);
    }

    public void viWidthHeight(View view, double width, double height) {
        executor.viWidth(view, width);

        executor.viHeight(view, height);
    }

    public void viWidthHeightByScale(View view, double widthByScale, double heightByScale) {
        executor.viWidthByScale(view, widthByScale);

        executor.viHeightByScale(view, heightByScale);
    }
}
