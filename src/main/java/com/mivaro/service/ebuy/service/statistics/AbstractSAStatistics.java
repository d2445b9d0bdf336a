package com.mivaro.service.ebuy.service.statistics;

import android.app.Fragment;

/**
 * Page-view and event statistics ("SA"). The optional hooks below record nothing unless an
 * implementation overrides them.
 */
public abstract class AbstractSAStatistics implements IStatistics {

    public abstract void advertSource(Object advert);

    public abstract void customEvent(Object custom);

    public abstract void order(Object order);

    public abstract void register(Object register);

    public abstract void search(Object search);

    public abstract void pagerOnResume(Fragment fragment, IPagerStatistics statistics);

    public abstract void pagerOnPause(Fragment fragment, IPagerStatistics statistics);

    public void pagerOnResume(androidx.fragment.app.Fragment fragment, IPagerStatistics statistics) {
    }

    public void pagerOnPause(androidx.fragment.app.Fragment fragment, IPagerStatistics statistics) {
    }

    public void setADType(Object type) {
    }

    public void setPlay(Object play, Object extra) {
    }

    public void setPlaying(Object playing, Object extra) {
    }

    public void setPushStreaming(Object streaming, Object extra) {
    }

    public void setTimelyCustomEvent(SendResultCallback callback, String eventName, String names, String values, String extra) {
    }

    /** Name of the page the statistics SDK records as current, or null. */
    public String getSASPName() {
        return null;
    }
}
