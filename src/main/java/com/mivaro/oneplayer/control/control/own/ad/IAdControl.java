package com.mivaro.oneplayer.control.control.own.ad;

import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;

public interface IAdControl {
    void start(AdParam adParam, AdListener adListener);

    void pause();

    void resume();

    void resume(AdListener adListener);

    void stop(int type);

    void destroy(int type);

    void skipAd();

    void performClickAd();

    boolean isAvailable();

    boolean isAdFinish();

    boolean isAdPaused();

    boolean needDispatchNextClickEvent(boolean bottomBarShowing, int action);

    AdSsaInfo getAdSsaInfo();

    /** Ad listener with empty callbacks; subclasses override the ones they need. */
    class SimpleAdListener implements AdListener {
        @Override
        public void onAdStart() {
        }

        @Override
        public void onAdApiPreLoadComplete() {
        }

        @Override
        public void onLastAdWillEnd() {
        }

        @Override
        public void onAdEnd() {
        }
    }
}
