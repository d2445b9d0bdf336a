/*
 * Public entry point: its constructor runs the SNStatsBase setup, and it exposes the shared
 * parameter objects and the callback implementations for the player and ad layers to attach.
 */
package com.mivaro.oneplayer.commonutils.snstatistics.imp;

import android.content.Context;

import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerControlCallBack;
import com.mivaro.oneplayer.commonutils.snstatistics.IOutDNSListener;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.utils.log.LogUtils;

public class SNStatsBaseHelper extends SNStatsBase {
    /**
     * All setup runs here, so the callbacks and shared parameters exist as soon as construction
     * returns.
     */
    public SNStatsBaseHelper(Context context, boolean isDebug, SNStatisticsManager sdkManager, IOutDNSListener outDNSListener) {
        initData(context, isDebug, sdkManager, outDNSListener);
    }

    public SNStatsPlayParams getPlayParams() {
        return getSNStatsPlayParams();
    }

    public IPlayerCallBack getPlayerCallBack() {
        return playerImp;
    }

    public IPlayerControlCallBack getPlayerControlCallBack() {
        return playerControlImp;
    }

    public IAdCallBack getPreAdCallBack() {
        return preAdImp;
    }

    public IAdCallBack getSNStatsEndAdImp() {
        return endAdImp;
    }

    public IAdCallBack getSNStatsMidAdImp() {
        return midAdImp;
    }

    /**
     * Returns the shared instance that the callback implementations write to; it is created only
     * if missing.
     */
    public SNStatsPlayParams getSNStatsPlayParams() {
        if (playParams == null) {
            playParams = new SNStatsPlayParams();
        }
        return playParams;
    }

    /**
     * Refreshes the ad fields from controlProvider on every call. The contents are logged only
     * once per session, until resetData clears startInfoLogged.
     */
    public SNStatsStartPlayParams getStartPlayParams() {
        if (startPlayParams == null) {
            startPlayParams = new SNStatsStartPlayParams();
        }
        setStartPlayInfo();
        if (!startInfoLogged) {
            startInfoLogged = true;
            LogUtils.error("SNStatsBaseHelper：" + startPlayParams.toString());
        }
        return startPlayParams;
    }
}
