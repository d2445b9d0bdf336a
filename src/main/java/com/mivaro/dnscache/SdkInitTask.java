/*
 * Background setup started by DnsCache.init that builds the cache's components and stores them on
 * the shared DnsCache. The cache manager is created first because HttpDnsResolverImpl is built
 * around it. A failed first config pull is caught on its own, so lifecycle registration through
 * ConnectivityMonitor and the remaining initializers still run.
 */
package com.mivaro.dnscache;

import com.mivaro.dnscache.cache.DnsCacheManager;
import com.mivaro.dnscache.resolver2.DnsResolver;
import com.mivaro.dnscache.resolver2.HostFilter;
import com.mivaro.dnscache.net.networktype.NetworkState;
import com.mivaro.dnscache.resolver.HttpDnsResolverImpl;
import com.mivaro.dnscache.task.BaseTask2;
import com.mivaro.dnscache.util.ConnectionFactory;
import com.mivaro.dnscache.util.ConnectivityMonitor;
import com.mivaro.dnscache.util.DnsInitializer;
import com.mivaro.dnscache.util.DnsUtils;
import com.mivaro.dnscache.util.WildcardHostList;

import static com.mivaro.dnscache.util.DnsUtils.logErrorFormat;

final class SdkInitTask extends BaseTask2 {
    final DnsCache cache;
    final String appKey;

    SdkInitTask(DnsCache cache, String tag, String key) {
        super(tag);
        this.cache = cache;
        this.appKey = key;
    }

    @Override
    public final void runTask() {
        if (DnsCache.appContext == null) {
            // Thrown when init received a context whose getApplicationContext() returned null;
            // nothing is created.
            throw new RuntimeException("DNSCache Init; context can not be null!!!");
        } else {
            try {
                DnsUtils.logInfoFormat("SNHttpdns", "SNHTTPDNS version:2.3.9", new Object[0]);
                //1.缓存管理
                DnsCacheManager cacheManager = new DnsCacheManager();
                // The same manager instance is handed to the resolver below, so cacheStore and the
                // resolver share one cache.
                this.cache.cacheStore = cacheManager;
                //2.DNS解析
                this.cache.resolver = new HttpDnsResolverImpl(cacheManager);
                //3.DNS请求客户端
                this.cache.dnsClient = new DnsResolver();
                //4.网络状态管理
                NetworkState.init(DnsCache.appContext);
                //5.获取二级域名白名单
                this.cache.wildcardHosts = new WildcardHostList();
                //6.配置管理，并获取一次远程配置
                this.cache.config = new ConfigManager(DnsCache.appContext, this.appKey);

                try {
                    cache.config.pullConfig(true);
                } catch (Throwable e) {
                    logErrorFormat("getconfig", "Init failure : " + e);
                }
                //7.应用前后台状态监控
                ConnectivityMonitor.getInstance().register(DnsCache.appContext, new AppStateListener(this.cache));
                //8.初始化其余组件
                HostFilter.getInstance();
                ConnectionFactory.init();
                DnsInitializer.init();
            } catch (Throwable e) {
                // Any other failure stops setup at that step and leaves the later DnsCache fields
                // null, so isReady stays false if config was never created.
                logErrorFormat("DNSCache", "InitInner" + e);
            }
        }
    }
}
