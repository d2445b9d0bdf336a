/*
 * Process-wide singleton that serves HTTP-DNS results for configured and wildcard hosts and keeps
 * them fresh. init stores the application context and hands setup to SdkInitTask on TaskExecutor,
 * which fills cacheStore, resolver, dnsClient, wildcardHosts and config; those fields stay null
 * until it finishes. resolve and resolveHost read through resolver. A Timer-driven DnsRefreshTask,
 * checkAllUpdates and refreshAll pick domains and pass them to checkUpdate or checkUpdateList.
 * Those two methods keep RunningTask entries in runningTasks and throttle reruns to one per 60 s,
 * while UpdateDnsTask and UpdateListTask write results to cacheStore and remove the entry on
 * success.
 */
package com.mivaro.dnscache;

import android.content.Context;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.dnscache.cache.DnsCacheManager;
import com.mivaro.dnscache.resolver2.DnsResolver;
import com.mivaro.dnscache.resolver2.HostFilter;
import com.mivaro.dnscache.model.HostRecord;
import com.mivaro.dnscache.net.networktype.NetworkState;
import com.mivaro.dnscache.monitor.DnsDiskCache;
import com.mivaro.dnscache.monitor.DnsEventTracker;
import com.mivaro.dnscache.monitor.DnsSwitcher;
import com.mivaro.dnscache.resolver.HttpDnsResolverImpl;
import com.mivaro.dnscache.task.TaskExecutor;
import com.mivaro.dnscache.util.ConnectivityMonitor;
import com.mivaro.dnscache.util.DnsUtils;
import com.mivaro.dnscache.util.KvStore;
import com.mivaro.dnscache.util.WildcardHostList;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static com.mivaro.dnscache.util.DnsUtils.logError;
import static com.mivaro.dnscache.util.DnsUtils.logErrorFormat;
import static com.mivaro.dnscache.util.DnsUtils.logInfoFormat;
import static com.mivaro.dnscache.util.DnsUtils.logVerbose;

public final class DnsCache {

    private static DnsCache instance = null;
    private static Object instanceLock = new Object();
    /**
     * dnsEnabled and active must both be true for resolve to answer, for startTimer to schedule
     * and for the timer task to do any work.
     */
    public boolean dnsEnabled = false;
    public boolean cacheEnabled = true;
    public boolean allowStale = true;
    /**
     * Timer period in milliseconds: 60 * 1000 = 60000, one minute.
     */
    public int refreshPeriodConfig = 60 * 1000;
    public boolean active = false;
    public HttpDNSListener listener = null;
    public DnsCacheManager cacheStore = null;
    public HttpDnsResolverImpl resolver = null;
    public DnsResolver dnsClient = null;
    ConfigManager config = null;
    public WildcardHostList wildcardHosts = null;
    private boolean paused = false;
    /**
     * Maps a domain name (from checkUpdate) or a list hash string (from checkUpdateList) to its
     * RunningTask; update tasks remove their entry only after a successful resolve.
     */
    ConcurrentHashMap runningTasks = new ConcurrentHashMap();
    /**
     * Copied from refreshPeriodConfig when the instance is constructed, so later changes to
     * refreshPeriodConfig do not change the period startTimer uses.
     */
    public final int refreshPeriod = refreshPeriodConfig;
    /**
     * Application context set by init; SdkInitTask throws if it is still null when it runs.
     */
    static Context appContext;
    /**
     * Keeps startTimer from scheduling twice; stopTimer clears it.
     */
    private boolean timerStarted = false;
    private Timer timer = null;
    private DnsRefreshTask refreshTask = null;

    private DnsCache() {
    }

    /**
     * Double-checked locking creates the single instance on the first call; if construction
     * throws, the failure is logged and null is returned.
     */
    public static DnsCache getInstance() {
        try {
            if (instance == null) {
                synchronized (instanceLock) {
                    if (instance == null) {
                        instance = new DnsCache();
                    }
                }
            }
        } catch (Exception e) {
            logInfoFormat("DNSCache", "getInstance failure: " + e, new Object[0]);
            instance = null;
        }

        return instance;
    }

    /**
     * Timer task run every refreshPeriod ms. Each tick bumps runCount and flushes disk and
     * switcher data every uploadTime ticks. While NetworkState reports a connection, it then
     * either requests missing or expiring domains, or, when ConnectivityMonitor.isConnected() is
     * true or the app is in the background, saves the wildcard list and stops the timer.
     */
    private final class DnsRefreshTask extends TimerTask {
        private AtomicInteger runCount;

        private DnsRefreshTask() {
            this.runCount = new AtomicInteger(0);
        }

        @Override
        public final void run() {
            // runCount counts ticks since this task was created or since the last config-refresh
            // reset below.
            logInfoFormat("DNSCache", "HttpDnsTimerTask--run before. count = %d", new Object[]{Integer.valueOf(this.runCount.incrementAndGet())});

            try {
                if (DnsCache.getInstance().active && dnsEnabled) {
                    // With uploadTime 5 the flush happens on ticks 5, 10, 15 and so on; an
                    // uploadTime of 0 throws ArithmeticException, which the outer catch absorbs,
                    // ending the tick.
                    if (runCount.get() % getConfig().uploadTime == 0) {
                        DnsDiskCache.getInstance().flush();
                        DnsSwitcher.getInstance().flush();
                    }
                    //检测网络连接状态
                    if (!NetworkState.getInstance().isConnected()) {
                        // No network: skip this tick but keep the timer running.
                        return;
                    } else if (!ConnectivityMonitor.getInstance().isConnected() && !DnsUtils.isAppInBackground(DnsCache.appContext)) {
                        //周期性检查配置变化
                        if (this.runCount.get() >= 30) {
                            // At 60000 ms per tick, 30 ticks is 30 minutes between forced config
                            // pulls; resetting runCount also restarts the uploadTime flush cycle.
                            logInfoFormat("DNSCache", "HttpDnsTimerTask--had run 5 period, refresh config", new Object[0]);
                            this.runCount.set(0);
                            config.pullConfig(true);
                        }

                        // Snapshot of the entries the cache store reports as expiring, compared
                        // below against each domain's current record.
                        ArrayList expiringEntries = cacheStore.getExpiringEntries();
                        List requestList = new ArrayList();
                        List domains = new ArrayList();
                        //从配置拿到所有的域名列表
                        domains.addAll(config.domainList);
                        // Wildcard hosts are refreshed only when the config enables sub-domains.
                        if (config.subDomainOpen && wildcardHosts.size() > 0) {
                            domains.addAll(wildcardHosts.hosts);
                        }
                        //遍历域名列表，将过期的域名加入请求队列
                        for (String domain : (List<String>) domains) {
                            // With allowStale off, domains that HostFilter does not match are
                            // skipped entirely, even when they have no cached record.
                            if (!DnsCache.getInstance().allowStale && !HostFilter.getInstance().matches(domain)) {
                                logInfoFormat("DNSCache", "HttpDnsTimerTask--run 虽过期但一致host: " + domain, new Object[0]);
                            } else {
                                // A domain is queued when it has no record or its record is among
                                // the expiring entries; fresh records are left alone.
                                HostRecord record = cacheStore.getEntry(domain);
                                if (record == null) {
                                    requestList.add(domain);   //缓存中不存在的域名加入查询队列
                                } else if (expiringEntries.size() != 0 && expiringEntries.contains(record)) {
                                    requestList.add(domain);   //加入到待刷新的队列
                                }
                            }
                        }
                        // With nothing to request (no missing or expiring domain) the tick ends here.
                        if (requestList.isEmpty()) {    //检查是否有需要查询的域名
                            return;
                        }
                        //是否支持合并查询
                        if (config.snHostMergeQuery) {
                            // Batches of snHostMergeCount domains: with a count of 3 and 7
                            // requests, a batch goes out when i reaches 3, 6 and 7, giving batches
                            // of 3, 3 and 1. A count of 0 or below never matches the batch size,
                            // so all requests go in one batch at the last domain.
                            List domainList = new ArrayList();
                            int i = 0;
                            Iterator iterator = requestList.iterator();
                            while (iterator.hasNext()) {
                                String domain = (String) iterator.next();
                                ++i;
                                domainList.add(domain);
                                if (domainList.size() != config.snHostMergeCount && i != requestList.size()) {
                                    continue;
                                }
                                //批量更新
                                checkUpdateList(domainList, false);
                                // A new list is needed because UpdateListTask keeps a reference to
                                // the batch it was given; reusing the list would change the hosts
                                // that task resolves.
                                domainList = new ArrayList();
                            }
                        } else {
                            // Refreshes from the timer pass force false in both branches, unlike
                            // checkAllUpdates and refreshAll, which pass config.netCheck.
                            for (String domain : (List<String>) requestList) {
                                //单个域名更新
                                checkUpdate(domain, false);
                            }
                        }
                        return;
                    }

                    //保存二级域名白名单
                    KvStore.putString(DnsCache.appContext, "wildcardhost", wildcardHosts.toString());
                    // Reached when NetworkState is connected but the refresh condition above is
                    // false: the wildcard list is persisted, then this timer stops until
                    // startTimer is called again.
                    wildcardHosts.markSaved();
                    stopTimer();
                }
            } catch (Exception e) {
                // An exception ends only this tick; the timer keeps running and the exception
                // itself is not included in the log.
                logInfoFormat("DNSCache", "HttpDnsTimerTask--exception", new Object[0]);
            }
        }

    }

    /**
     * Only affects isActive; resolve and the timer task check the active field, not this flag.
     */
    public final void pause() {
        this.paused = true;
    }

    public final void resume() {
        this.paused = false;
    }

    /**
     * False until SdkInitTask has created config and the config reports that it has loaded.
     */
    public final boolean isReady() {
        return this.config != null && this.config.configLoaded;
    }

    public final ConfigManager getConfig() {
        return this.config;
    }

    /**
     * Requests every configured domain, plus wildcard hosts when sub-domains are on, using
     * config.netCheck as force; unlike refreshAll it keeps the cache and does not check
     * dnsEnabled.
     */
    public final void checkAllUpdates() {
        List domains = new ArrayList();
        domains.addAll(this.config.domainList);
        if (this.config.subDomainOpen && this.wildcardHosts.size() > 0) {
            domains.addAll(this.wildcardHosts.hosts);
        }

        if (this.config.snHostMergeQuery) {
            List domainList = new ArrayList();
            int i = 0;
            Iterator iterator = domains.iterator();

            while (iterator.hasNext()) {
                String domain = (String) iterator.next();
                ++i;
                domainList.add(domain);
                // Same batching rule as the timer task: a batch is sent when it reaches
                // snHostMergeCount or at the last domain.
                if (domainList.size() == this.config.snHostMergeCount || i == domains.size()) {
                    this.checkUpdateList(domainList, this.config.netCheck);
                    domainList = new ArrayList();
                }
            }
        } else {
            for (String domain : (List<String>) domains) {
                this.checkUpdate(domain, this.config.netCheck);
            }
        }
    }

    /**
     * Cancels both the Timer and the task and nulls them; neither a cancelled Timer nor a
     * cancelled TimerTask can be scheduled again, so startTimer must build new ones.
     */
    public final void stopTimer() {
        try {
            if (!timerStarted) {
                return;
            }

            logInfoFormat("DNSCache", "stopTimer", new Object[0]);
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }

            if (this.refreshTask != null) {
                this.refreshTask.cancel();
                this.refreshTask = null;
            }
            timerStarted = false;
        } catch (Exception e) {
            logInfoFormat("DNSCache", "HttpDnsTimerTask--stopTimer failure", new Object[0]);
        }

    }


    /**
     * Acts only when active and ConnectivityMonitor.isConnected() is false: it resets dnsClient
     * and pulls config without force.
     */
    public final void onNetworkChanged() {
        logInfoFormat("DNSCache", "onNetworkStatusChanged..........", new Object[0]);
        if (this.active && !ConnectivityMonitor.getInstance().isConnected()) {
            this.dnsClient.reset();
            this.config.pullConfig(false);
        }
    }

    /**
     * Clears every cached record and flushes the event tracker, then requests all configured and
     * wildcard domains with config.netCheck as force. Does nothing when dnsEnabled is false or
     * before SdkInitTask has set cacheStore.
     */
    public final void refreshAll() {
        if (!dnsEnabled) {
            return;
        }
        if (cacheStore != null) {
            cacheStore.clear();
            DnsEventTracker.getInstance().flush();
            List domains = new ArrayList();
            domains.addAll(this.config.domainList);
            if (this.config.subDomainOpen && this.wildcardHosts.size() > 0) {
                domains.addAll(this.wildcardHosts.hosts);
            }
            if (this.config.snHostMergeQuery) {
                List domainList = new ArrayList();
                int i = 0;
                Iterator iterator = domains.iterator();

                while (iterator.hasNext()) {
                    String domain = (String) iterator.next();
                    ++i;
                    domainList.add(domain);
                    if (domainList.size() == this.config.snHostMergeCount || i == domains.size()) {
                        this.checkUpdateList(domainList, this.config.netCheck);
                        domainList = new ArrayList();
                    }
                }
            } else {
                for (String domain : (List<String>) domains) {
                    this.checkUpdate(domain, this.config.netCheck);
                }
            }
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Converts the cached IP strings for host to InetAddress objects, skipping empty strings.
     * Returns null when resolve gives nothing, every string is empty, or any step throws. For a
     * literal IP string, InetAddress.getByName only parses it, without a network lookup.
     */
    public static InetAddress[] resolveHost(String host) {
        InetAddress[] result = null;
        try {
            long st = System.currentTimeMillis();
            HostRecord e = getInstance().resolve(host);
            if (e != null && e.ips != null && e.ips.size() > 0) {
                List ipList = new ArrayList();
                Iterator iter = Collections.unmodifiableList(e.ips).iterator();
                while (iter.hasNext()) {
                    String ip = (String) iter.next();
                    if (!TextUtils.isEmpty(ip)) {
                        ipList.add(InetAddress.getByName(ip));
                    }
                }

                if (!ipList.isEmpty()) {
                    result = (InetAddress[]) ipList.toArray(new InetAddress[0]);
                    logInfoFormat("DNSCache", "使用httpdns解析结果%s, 耗时: %d ms", new Object[]{ipList, Long.valueOf(System.currentTimeMillis() - st)});
                    return result;
                }
            }
        } catch (Exception e1) {
            logErrorFormat("DNSCache", "获取缓存中httpdns发生异常" + e1);
        }

        return result;
    }

    public final boolean isActive() {
        return !this.paused;
    }

    /**
     * Plain string suffix test against config.subDomains: a domain ending with any listed suffix
     * matches unless it appears in blacklistDomains. A blacklisted domain returns false at its
     * first matching suffix.
     */
    public static boolean isWildcardHost(String domain) {
        ConfigManager cfg = getInstance().config;
        if (cfg.subDomainOpen && cfg.subDomains != null) {
            Iterator iterator = cfg.subDomains.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    String sub = (String) iterator.next();
                    if (!domain.endsWith(sub)) {
                        continue;
                    }
                    if (cfg.blacklistDomains == null || !cfg.blacklistDomains.contains(domain)) {
                        return true;
                    }
                }

                return false;
            }
        } else {
            return false;
        }
    }

    //初始化操作
    public final void init(Context context, String appkey, boolean active, HttpDNSListener listener) {
        // init returns before setup finishes: SdkInitTask runs on TaskExecutor, so config,
        // cacheStore and the resolvers stay null until it completes.
        this.active = active;
        appContext = context.getApplicationContext();
        //内部回调接口，外部使用者实现
        this.listener = listener;
        TaskExecutor.getInstance().execute(new SdkInitTask(this, "SDKInit", appkey));
    }

    //系统DNS域名解析核心
    public final HostRecord resolve(String domain) {
        try {
            // Answers only for configured or wildcard hosts while active and dnsEnabled; any other
            // case, an empty domain or an exception gives null.
            if (this.active && dnsEnabled) {
                if (TextUtils.isEmpty(domain)) {
                    return null;
                }
                if (!isConfiguredHost(domain) && !isWildcardHost(domain)) {
                    return null;
                }
                //1.从网络状态检查器获取当前的网络状态
                String.valueOf(NetworkState.getInstance().getType());
                //2.使用HttpDnsResolver执行DNS解析
                HostRecord result = resolver.resolve(domain);
                // On an empty result for a wildcard host, a background update is started and the
                // host is added to wildcardHosts so later timer ticks include it, yet this call
                // still returns null.
                if (result == null || result.ips == null || result.ips.size() == 0) {
                    if (isWildcardHost(domain)) {
                        checkUpdate(domain, false);
                        wildcardHosts.add(domain);
                    }

                    return null;
                }
                return result;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
    /**
     * Exact, case-sensitive match against config.domainList; false when the list is null.
     */
    public static boolean isConfiguredHost(String domain) {
        List names = getInstance().config.domainList;
        return names != null && names.contains(domain);
    }

    public final void startTimer(boolean force) {
        try {
            // Returns without scheduling if already started, or while active or dnsEnabled is
            // false.
            if (timerStarted || !this.active || !dnsEnabled) {
                return;
            }
            if (!timerStarted) {
                logInfoFormat("DNSCache", "startTimer", new Object[0]);
                timerStarted = true;
            }

            if (this.timer == null) {
                this.timer = new ShadowTimer("\u200bcom.suning.dnscache.a");
            }

            if (this.refreshTask == null) {
                this.refreshTask = new DnsRefreshTask();
            }

            if (this.timer != null && this.refreshTask != null) {
                //force为true时延迟一个周期开始，否则立即开始
                this.timer.schedule(this.refreshTask, force ? (long) this.refreshPeriod : 0L, (long) this.refreshPeriod);
            }
        } catch (Exception e) {
            logErrorFormat("DNSCache", "HttpDnsTimerTask--startTimer failure");
        }
    }

    /**
     * One task per domain. An existing task is rerun only when it last ran more than 60 s ago;
     * the timestamp is set at creation and at each rerun.
     */
    public final synchronized void checkUpdate(String domain, boolean force) {
        // synchronized makes the lookup and insert one step, so two callers cannot start two tasks
        // for the same domain. The entry stays until UpdateDnsTask succeeds, so a failing domain
        // is rerun at most once per 60 s through this method.
        RunningTask task = (RunningTask) this.runningTasks.get(domain);
        if (task == null) {
            task = new RunningTask(new UpdateDnsTask(this, domain, domain, force));
            task.setForceRefresh(force);
            this.runningTasks.put(domain, task);
            task.execute();
        } else {
            long delta = System.currentTimeMillis() - task.timestamp;
            if (delta > 60000L) {
                task.timestamp = System.currentTimeMillis();
                task.setForceRefresh(force);
                task.execute();
            } else {
                logInfoFormat("checkUpdates", "domain: %s interval check time too short. %d ms", new Object[]{domain, Long.valueOf(delta)});
            }
        }

    }

    public final synchronized void checkUpdateList(List domainList, boolean force) {
        // The key is the list's hashCode as text, which depends on its elements and their order,
        // so the same batch in the same order maps to the same entry; resending an identical batch
        // within 60 s is only logged.
        String code = domainList.hashCode() + "";
        logInfoFormat("checkUpdatesList", "key: %s,  domainList.size()=%d, mRunningTasks.size()=%d", new Object[]{code, Integer.valueOf(domainList.size()), Integer.valueOf(this.runningTasks.size())});
        RunningTask task = (RunningTask) this.runningTasks.get(code);
        if (task == null) {
            task = new RunningTask(new UpdateListTask(this, code, domainList, force, code));
            task.setForceRefresh(force);
            this.runningTasks.put(code, task);
            task.execute();
        } else {
            long delta = System.currentTimeMillis() - task.timestamp;
            if (delta > 60000L) {
                task.timestamp = System.currentTimeMillis();
                task.setForceRefresh(force);
                task.execute();
            } else {
                logInfoFormat("checkUpdatesList", "domainList: %s interval check time too short. %d ms", new Object[]{domainList.get(0), Long.valueOf(delta)});
            }
        }

    }

    /**
     * Sets active. Turning it on pulls config without force; turning it off stops the timer and
     * flushes disk and switcher data. Errors are logged, not thrown.
     */
    public final void resumeOrPause(boolean active) {
        try {
            this.active = active;
            if (this.active) {
                this.config.pullConfig(false);
            } else {
                this.stopTimer();
                DnsDiskCache.getInstance().flush();
                DnsSwitcher.getInstance().flush();
            }
        } catch (Exception e) {
            logError("--resumeOrPause--Runnable--exception");
        }

        logVerbose("resumeOrPause");
    }

    /**
     * Pairs an update Runnable with the time it was created or last rerun, which checkUpdate and
     * checkUpdateList compare against 60000 ms.
     */
    private static final class RunningTask {
        public Runnable task;
        public long timestamp;
        private boolean forceRefresh;

        public RunningTask(Runnable task) {
            this.forceRefresh = false;
            this.task = task;
            this.timestamp = System.currentTimeMillis();
        }

        /**
         * Any Throwable from submitting the task is swallowed, so callers cannot tell whether it
         * was queued.
         */
        public final void execute() {
            try {
                TaskExecutor.getInstance().execute(this.task);
            } catch (Throwable e) {
            }
        }

        public final void setForceRefresh(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
        }
    }
}
