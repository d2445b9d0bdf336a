/*
 * Reacts to the app moving between foreground and background on behalf of the DnsCache it was
 * built with. Going to the foreground refreshes network state and connections, forces a config
 * pull and registers the network-state receiver. Going to the background acts only when dnsEnabled
 * is true: it persists the wildcard host list, stops the refresh timer, flushes disk and switcher
 * data and unregisters the receiver.
 */
package com.mivaro.dnscache;

import com.mivaro.dnscache.net.networktype.NetworkState;
import com.mivaro.dnscache.net.networktype.NetworkStateReceiver;
import com.mivaro.dnscache.monitor.DnsDiskCache;
import com.mivaro.dnscache.monitor.DnsSwitcher;
import com.mivaro.dnscache.util.ConnectionFactory;
import com.mivaro.dnscache.util.ConnectivityMonitor;
import com.mivaro.dnscache.util.KvStore;

import static com.mivaro.dnscache.util.DnsUtils.logErrorFormat;
import static com.mivaro.dnscache.util.DnsUtils.logVerbose;

final class AppStateListener implements ConnectivityMonitor.ForegroundCallback {
    final DnsCache cache;

    AppStateListener(DnsCache cache) {
        this.cache = cache;
    }

    @Override
    public final void onForeground() {
        // An Exception from any step is logged rather than thrown to the caller, and the steps
        // after it are skipped.
        try {
            //检测网络可用性
            NetworkState.getInstance().refresh();
            logVerbose("onForeground");
            //重新建立连接
            ConnectionFactory.refresh();
            //刷新配置
            this.cache.config.pullConfig(true);
            //进入前台，注册广播监听器
            NetworkStateReceiver.register(DnsCache.appContext);
        } catch (Exception e) {
            logErrorFormat("DNSCache", "--onForeground--exception: " + e);
        }

    }

    @Override
    public final void onBackground() {
        try {
            logVerbose("onBackground");
            if (this.cache.dnsEnabled) {
                //保存二级域名白名单
                KvStore.putString(DnsCache.appContext, "wildcardhost", this.cache.wildcardHosts.toString());
                this.cache.wildcardHosts.markSaved();
                this.cache.stopTimer();
                DnsDiskCache.getInstance().flush();
                DnsSwitcher.getInstance().flush();
                //进入后台，移除广播监听器
                NetworkStateReceiver.unregister(DnsCache.appContext);
            }
        } catch (Exception e) {
            logErrorFormat("DNSCache", "--onBackground--exception:" + e);
        }

    }
}
