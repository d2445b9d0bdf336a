package com.mivaro.oneplayer.commonutils.snstatistics.imp;

import android.content.Context;

import com.mivaro.oneplayer.commonutils.snstatistics.IOutDNSListener;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;

/**
 * Common part of the statistics callbacks: the shared report parameters, the manager the events
 * go to and the per-player state in {@link SNStatsBase}.
 */
abstract class SNStatsAbs {
    Context context;
    SNStatsPlayParams params;
    SNStatsStartPlayParams startPlayParams;
    SNStatisticsManager heartBeatContext;
    SNStatsBase base;
    IOutDNSListener outDNSListener;
    /** elapsedRealtime when the current ad view was shown; 0 before that. */
    long adShowStartTime;

    SNStatsAbs setContext(Context context) {
        this.context = context;
        return this;
    }

    SNStatsAbs setSNStatsPlayBuilder(SNStatsPlayParams params) {
        this.params = params;
        return this;
    }

    SNStatsAbs setSNStatsStartPlayBuilder(SNStatsStartPlayParams startPlayParams) {
        this.startPlayParams = startPlayParams;
        return this;
    }

    SNStatsAbs setOutDNSListener(IOutDNSListener outDNSListener) {
        this.outDNSListener = outDNSListener;
        return this;
    }

    SNStatsAbs setSNStatisticsManager(SNStatisticsManager manager) {
        this.heartBeatContext = manager;
        return this;
    }

    SNStatsAbs setSNStatsBaseImp(SNStatsBase base) {
        this.base = base;
        return this;
    }

    void resetData() {
        adShowStartTime = 0;
    }

    /** Ends the play's report: the final report goes out and the state is reset. */
    void playComplete() {
        if (base != null) {
            base.onPlayEnd();
        }
    }
}
