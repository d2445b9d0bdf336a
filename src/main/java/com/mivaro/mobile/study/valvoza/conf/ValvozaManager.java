package com.mivaro.mobile.study.valvoza.conf;

import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's first page and the open shop pages. A page change is passed on to the registered
 * pages that also host the page title (Valvoza.OnPageChangedListener).
 */
public class ValvozaManager {

    /** Marks the address of the shop's first page. */
    private static final String PAGE_ID = "lsy-learning";

    private static final List<Valvoza.OnNotifyValvozaListener> LISTENERS = new ArrayList<>();

    public static String obtainShopUrl() {
        return SuningUrl.HOME_NOTICE_BASE_URL + "lsy-member/index.html#/" + PAGE_ID;
    }

    public static String obtainPageId() {
        return PAGE_ID;
    }

    public static void registerOnNotifyValvozaListener(Valvoza.OnNotifyValvozaListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unregisterOnNotifyValvozaListener(Valvoza.OnNotifyValvozaListener listener) {
        LISTENERS.remove(listener);
    }

    public static void notifyOnPageChanged(String title, String url, boolean notInPage) {
        for (Valvoza.OnNotifyValvozaListener listener : new ArrayList<>(LISTENERS)) {
            if (listener instanceof Valvoza.OnPageChangedListener) {
                ((Valvoza.OnPageChangedListener) listener).onPageChanged(title, url, notInPage);
            }
        }
    }
}
