package com.mivaro.dnscache.util;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hosts under the wildcard domains that were asked for; saved comma-separated in KvStore
 * ("wildcardhost") and read back by the config.
 */
public final class WildcardHostList {

    public final List<String> hosts = new CopyOnWriteArrayList<>();
    private volatile boolean saved = true;

    public int size() {
        return hosts.size();
    }

    public void add(String host) {
        if (((CopyOnWriteArrayList<String>) hosts).addIfAbsent(host)) {
            saved = false;
        }
    }

    public void markSaved() {
        saved = true;
    }

    @Override
    public String toString() {
        return TextUtils.join(",", hosts);
    }
}
