package com.mivaro.mobile.study.valvoza.conf;

import android.os.Bundle;

/**
 * Listeners of the shop pages.
 */
public final class Valvoza {

    private Valvoza() {
    }

    /** Asks an open shop page to act: "COLLEGE" returns it to the shop's first page. */
    public interface OnNotifyValvozaListener {
        void onNotifyValvoza(String target, Bundle extras);
    }

    /** A host of the shop page learns its title and address; notInPage is true off the first page. */
    public interface OnPageChangedListener {
        void onPageChanged(String title, String url, boolean notInPage);
    }
}
