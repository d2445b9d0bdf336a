package com.mivaro.oneplayer.control.control;

import android.view.ViewGroup;

import com.mivaro.oneplayer.carrier.ICarrierCallBack;
import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.localconfig.PlayerConfig;
import com.mivaro.oneplayer.control.bridge.IAppInfoProvider;

/** What a player control is built with: its container, callbacks, app information and settings. */
public class ControlParam {
    private final ViewGroup container;
    private final IPlayerCallBack playerCallBack;
    private final IAdCallBack preAdCallBack;
    private final IAdCallBack midCallBack;
    private final IAdCallBack pauseCallBack;
    private final IAdCallBack endAdCallBack;
    private final ICarrierCallBack carrierCallBack;
    private final IAppInfoProvider outerInfoProvider;
    private final PlayerConfig playerConfig;
    private final boolean needSendStat;
    private final boolean noStats;

    private ControlParam(Builder builder) {
        container = builder.container;
        playerCallBack = builder.playerCallBack;
        preAdCallBack = builder.preAdCallBack;
        midCallBack = builder.midCallBack;
        pauseCallBack = builder.pauseCallBack;
        endAdCallBack = builder.endAdCallBack;
        carrierCallBack = builder.carrierCallBack;
        outerInfoProvider = builder.appInfoProvider;
        playerConfig = builder.playerConfig;
        needSendStat = builder.needSendStat;
        noStats = builder.noStats;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public IPlayerCallBack getPlayerCallBack() {
        return playerCallBack;
    }

    public IAdCallBack getPreAdCallBack() {
        return preAdCallBack;
    }

    public IAdCallBack getMidCallBack() {
        return midCallBack;
    }

    public IAdCallBack getPauseCallBack() {
        return pauseCallBack;
    }

    public IAdCallBack getEndAdCallBack() {
        return endAdCallBack;
    }

    public ICarrierCallBack getCarrierCallBack() {
        return carrierCallBack;
    }

    public IAppInfoProvider getOuterInfoProvider() {
        return outerInfoProvider;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public boolean isNeedSendStat() {
        return needSendStat;
    }

    public boolean isNoStats() {
        return noStats;
    }

    public static class Builder {
        private ViewGroup container;
        private IPlayerCallBack playerCallBack;
        private IAdCallBack preAdCallBack;
        private IAdCallBack midCallBack;
        private IAdCallBack pauseCallBack;
        private IAdCallBack endAdCallBack;
        private ICarrierCallBack carrierCallBack;
        private IAppInfoProvider appInfoProvider;
        private PlayerConfig playerConfig;
        private boolean needSendStat;
        private boolean noStats;

        public Builder container(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder playerCallBack(IPlayerCallBack playerCallBack) {
            this.playerCallBack = playerCallBack;
            return this;
        }

        public Builder preAdCallBack(IAdCallBack preAdCallBack) {
            this.preAdCallBack = preAdCallBack;
            return this;
        }

        public Builder midCallBack(IAdCallBack midCallBack) {
            this.midCallBack = midCallBack;
            return this;
        }

        public Builder pauseCallBack(IAdCallBack pauseCallBack) {
            this.pauseCallBack = pauseCallBack;
            return this;
        }

        public Builder endAdCallBack(IAdCallBack endAdCallBack) {
            this.endAdCallBack = endAdCallBack;
            return this;
        }

        public Builder carrierCallBack(ICarrierCallBack carrierCallBack) {
            this.carrierCallBack = carrierCallBack;
            return this;
        }

        public Builder appInfoProvider(IAppInfoProvider appInfoProvider) {
            this.appInfoProvider = appInfoProvider;
            return this;
        }

        public Builder playerConfig(PlayerConfig playerConfig) {
            this.playerConfig = playerConfig;
            return this;
        }

        public Builder isNeedSendStat(boolean needSendStat) {
            this.needSendStat = needSendStat;
            return this;
        }

        public Builder noStats(boolean noStats) {
            this.noStats = noStats;
            return this;
        }

        public ControlParam build() {
            return new ControlParam(this);
        }
    }
}
