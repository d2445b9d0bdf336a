/*
 * Fans header tab clicks out to the listeners registered for one CmmdtyDetailActivity. getInstance
 * creates one observer per activity on first use and keeps it in a static map. register and
 * unRegister edit its list, and notifyClickEvent calls each listener in registration order.
 * removeAll clears the list and drops the map entry.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CmmdtyDetailHeaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：商品详情
 */
public class DetailHeadTabObserver {
    /**
     * Holds one observer per CmmdtyDetailActivity, keyed by the activity instance. removeAll
     * clears the listeners and removes the map entry.
     */
    private static final HashMap<CmmdtyDetailActivity, DetailHeadTabObserver> instances = new HashMap<>();

    private final List<DetailHeadEventListener> listeners = new ArrayList<>();

    public static DetailHeadTabObserver getInstance(CmmdtyDetailActivity activity) {
        // The activity is the map key, so the static map keeps a reference to it until removeAll
        // runs.
        DetailHeadTabObserver ins = instances.get(activity);
        if (ins != null) {
            return ins;
        }
        ins = new DetailHeadTabObserver();
        instances.put(activity, ins);
        return ins;
    }


    /**
     * 商品详情页-切换头部TAB
     *
     * @param headerView
     * @param position
     */
    public void notifyClickEvent(CmmdtyDetailHeaderView headerView, int position) {
        for (DetailHeadEventListener listener : listeners) {
            listener.onDetailTabClick(headerView, position);
        }
    }

    /**
     * 注册监听器
     *
     * @param listener
     */
    public void register(@NonNull DetailHeadEventListener listener) {
        this.listeners.add(listener);
    }

    public void removeAll() {
        this.listeners.clear();
        // Removes the first map entry whose value is this observer. getInstance creates a separate
        // observer for each key, so that is this activity's entry.
        instances.values().remove(this);
    }

    /**
     * 解注册监听器
     *
     * @param listener
     */
    public void unRegister(@NonNull DetailHeadEventListener listener) {
        this.listeners.remove(listener);
    }
}
