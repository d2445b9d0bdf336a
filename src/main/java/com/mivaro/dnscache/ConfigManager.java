/*
 * Holds the DNS cache's runtime settings and fills them from a remote config service or from the
 * last copy saved in KvStore. pullConfig throttles requests and queues a PullConfigTask, which
 * calls fetchConfig for each candidate host and falls back to loadFromDisk; both paths end in
 * parseConfig. parseConfig saves the raw text and copies the first config entry's common settings
 * into the public fields. It also picks main and backup DNS types by weight, then pushes the
 * result into the DnsCache singleton: its enable flags, DNS client, refresh and timer. fetchConfig
 * runs under one static lock, so fetches from separate instances or threads never overlap.
 */
package com.mivaro.dnscache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.mivaro.dnscache.resolver2.DnsType;
import com.mivaro.dnscache.monitor.DnsDiskCache;
import com.mivaro.dnscache.monitor.DnsEventTracker;
import com.mivaro.dnscache.monitor.DnsSwitcher;
import com.mivaro.dnscache.task.TaskExecutor;
import com.mivaro.dnscache.model.MAAConfigReqeust;
import com.mivaro.dnscache.net.HttpRequest2;
import com.mivaro.dnscache.net.HttpRequestExecutor;
import com.mivaro.dnscache.net.HttpResponse2;
import com.mivaro.dnscache.util.ConnectionFactory;
import com.mivaro.dnscache.util.DnsLookup;
import com.mivaro.dnscache.util.DnsUtils;
import com.mivaro.dnscache.util.JsonUtils2;
import com.mivaro.dnscache.util.KvStore;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigManager {

    /**
     * The two fixed config hosts. PullConfigTask tries them in a weighted order and treats
     * membership here as support for the v2 API; fetchConfig falls back to the first one when no
     * host is given.
     */
    static final String[] FASTCFG_HOSTS = new String[]{"fastcfg.provider-main.example", "fastcfg.provider-backup.example"};

    /**
     * Base64-decoded URL templates. fetchConfig swaps their HOST token for the chosen host or
     * address and takes the v2 form whenever the caller reports v2 support.
     */
    private static final String MAA_CONFIG_URL = new String(Base64.decode("aHR0cDovL0hPU1QvbWFhL2dldENvbmZpZ0J5QXJlYUFsbC5kbw==", Base64.NO_WRAP));
    private static final String MAA_CONFIG_URL_V2 = new String(Base64.decode("aHR0cHM6Ly9IT1NUL21hYS92Mi9nZXRDb25maWdCeVZlckFsbC5kbw==", Base64.NO_WRAP));
    /**
     * Draws the upCustomLog sample in parseConfig.
     */
    private static Random sampleRandom = new Random();
    /**
     * Static, so fetchConfig calls from every ConfigManager instance and thread run one at a time.
     */
    private static Object fetchLock = new Object();
    Context context;
    private String sourceTag;
    /**
     * Replaced only when a parsed config carries a non-empty domain array; otherwise the earlier
     * list stays.
     */
    public List domainList = null;

    /**
     * Shared with PullConfigTask, which also stamps it at the end of each online run; pullConfig
     * skips any request within 3000 ms of it.
     */
    volatile long lastFetchTime = 0;
    /**
     * Set once a disk load is attempted or an online PullConfigTask run ends, whether or not a
     * config was actually parsed.
     */
    public volatile boolean configLoaded = false;
    /**
     * Cleared by parseConfig after the first refresh or first full update check, so
     * checkAllUpdates runs at most once per instance.
     */
    private boolean firstLoad = true;

    public int uploadTime = 5;
    public int dnsServerThresholdTime = 1000;
    public boolean netCheck = false;
    public boolean zdnsHostCheck = false;
    public boolean zdnsHostJudge = false;
    /**
     * Chosen by parseDnsList from the mainDnsList weights; keeps its last value when that list is
     * absent or empty.
     */
    private DnsType mainDnsType = DnsType.SNDNS;
    /**
     * Stays null unless backupOpen was already true when the backup list was parsed.
     */
    public DnsType backupDnsType = null;
    public boolean backupOpen = false;
    public int ipPrefer = 0;
    @Deprecated
    public boolean legacyFlagL = false;
    @Deprecated
    public boolean legacyFlagM = false;
    public String snScheme = "https";
    public String snAccountId = "100000";
    public String snServerIp = "";
    public String snServerDomainList = "";
    public String snServerIpList = "";
    public int snServerConnTimeout = 5000;
    public int masterMRTryMax = 3;
    public int slaverMRTryMax = 3;
    public String snApiVer = "v2";
    public boolean useEncryptApi = false;
    public int hsrcStat = 1;
    public int dnsServerOpen = 0;
    public String pubDnsServer = "";
    public int hijackWaitTimeout = 10000;
    public boolean dg2localOpen = true;
    /**
     * Host or address of the last successful fetch; PullConfigTask reads it to pick its first
     * attempt and clears it on failure.
     */
    volatile String lastSucHost = "";
    public boolean snHostMergeQuery = false;
    public int snHostMergeCount = 5;
    public boolean subDomainOpen = false;
    public boolean okhttpOpen = true;
    public boolean maaOpen = true;
    public boolean maaMrOpen = true;
    public List subDomains = new ArrayList();
    /**
     * Null until a config with a common section is parsed; from then on it is a list, possibly
     * empty.
     */
    public List blacklistDomains = null;
    public boolean dnsDiskCacheWrite = true;
    public boolean dnsDiskCacheRead = false;
    public boolean upCustomLog = false;
    /** At most this many device / carrier addresses per row of a record's ip table. */
    public int deviceLookupOption = 5;
    public int slaveLookupOption = 5;
    /**
     * Separate generator for the weighted DNS type draw in parseDnsList.
     */
    private static Random backupRandom = new Random();
    public static boolean initialized = false;

    /**
     * sourceTag is sent in every config request that pullConfig queues.
     */
    public ConfigManager(Context context, String sourceTag) {
        this.context = context;
        this.sourceTag = sourceTag;
    }

    /**
     * Parses the saved config text only while the cache is active. configLoaded is set before
     * parsing, so it is true even when parsing fails; any exception is logged and yields false.
     */
    final boolean loadFromDisk() {
        try {
            if (!DnsCache.getInstance().active) {
                return false;
            } else {
                String cfgcache = (String) KvStore.get(this.context, "config", "");
                if (!TextUtils.isEmpty(cfgcache)) {
                    DnsUtils.logInfoFormat("getconfig", "read config diskcache, %s", new Object[]{cfgcache});
                    this.configLoaded = true;
                    // Saved text containing "strategy" is read with the v2 key names, any other
                    // text with the v1 names. check is passed as true, so a disk load never forces
                    // refreshAll.
                    return this.parseConfig(cfgcache, true, cfgcache.contains("strategy"));
                }
            }
        } catch(Exception e) {
            DnsUtils.logErrorFormat("tryLoadFromDisk", "failure:" + e);
        }

        return false;
    }

    /**
     * Posts the source tag and stored user id to the config API and parses the HttpDns part of the
     * reply. Returns true after a successful parse or when the server holds no data for this
     * version; returns false on a non-200 status or any exception.
     */
    final boolean fetchConfig(String sourceTag, boolean check, String fastcfgHost, boolean supprtMaaV2) {

        boolean fetched;
        synchronized(fetchLock) {
            boolean parsed;
            try {
                HttpRequestExecutor httpClient = new HttpRequestExecutor();
                // UserIdSaveTask keeps the id Base64-encoded under this key; it is decoded here,
                // or sent as an empty string when absent.
                String userId = (String) KvStore.get(this.context, "DIresU", "");
                if (!TextUtils.isEmpty(userId)) {
                    byte[] data = Base64.decode(userId, Base64.NO_WRAP);
                    userId = new String(data);
                } else {
                    userId = "";
                }

                // The request body is a one-element list holding the source tag and the user id.
                String jsonBody = JsonUtils2.toJson(Arrays.asList(new MAAConfigReqeust(sourceTag, userId)));
                String fetchUrl;
                if (!TextUtils.isEmpty(fastcfgHost)) {
                    // An empty fastcfgHost falls back to the first fixed host; otherwise the given
                    // host name or address goes into the template.
                    fetchUrl = (supprtMaaV2 ? MAA_CONFIG_URL_V2 : MAA_CONFIG_URL).replace("HOST", fastcfgHost);
                } else {
                    fetchUrl = (supprtMaaV2 ? MAA_CONFIG_URL_V2 : MAA_CONFIG_URL).replace("HOST", FASTCFG_HOSTS[0]);
                }

                DnsUtils.logInfoFormat("getconfig", "url :%s, body :%s", new Object[]{fetchUrl, jsonBody});
                HttpRequest2 httpPost = new HttpRequest2(fetchUrl);
                // When the config server is addressed by IP, the real host name goes in the headers
                if (!TextUtils.isEmpty(fastcfgHost) && DnsUtils.isIpAddress(fastcfgHost)) {
                    Map hostMap = new HashMap();
                    hostMap.put("Host", "fastcfg.provider-main.example");
                    hostMap.put("cloudyTraceHeaderHost", "fastcfg.provider-main.example");
                    httpPost.setHeaders(hostMap);
                }

                // Each attempt is bounded by a 5000 ms connect timeout and a 5000 ms read timeout
                // before PullConfigTask can move on.
                httpPost.setMethod("POST");
                httpPost.setConnectTimeout(5000);
                httpPost.setReadTimeout(5000);
                httpPost.setBody(jsonBody);
                HttpResponse2 httpResp = httpClient.execute(httpPost);
                int code = httpResp.getStatusCode();
                if (code == 200) {
                    String response = httpResp.getBody();
                    DnsUtils.logInfoFormat("getconfig", "response =%s", new Object[]{response});
                    JSONObject rs = new JSONObject(response);
                    response = rs.optString("HttpDns", "");
                    // A missing field, an empty array or an array holding only null means the
                    // server has no config for this version. That counts as success and leaves the
                    // current settings untouched.
                    if (!"[null]".equalsIgnoreCase(response) && !"[]".equalsIgnoreCase(response) && !"".equalsIgnoreCase(response)) {
                        parsed = this.parseConfig(response, check, supprtMaaV2);
                    } else {
                        DnsUtils.logErrorFormat("getconfig", "Server had not create the version-config  data");
                        parsed = true;
                    }
                } else {

                    fetched = false;
                    DnsUtils.logInfoFormat("getconfig", "getMAAConfig errorCode =" + code, new Object[0]);
                    return fetched;
                }
            } catch (Exception ex) {
                // A name-resolution failure pauses the DnsCache singleton before returning false.
                if (ex instanceof UnknownHostException || ex.getMessage() != null && ex.getMessage().contains("ERR_NAME_NOT_RESOLVED")) {
                    DnsCache.getInstance().pause();
                }

                DnsUtils.logErrorFormat("getconfig", ex.toString());
                return false;
            }

            return parsed;
        }
    }

    /**
     * Applies only the first entry of the parsed list. The raw text and a timestamp are saved
     * before anything is applied, so loadFromDisk later reads the same text even if a later step
     * throws. The start flag is unboxed and must be present; the callers catch the resulting
     * exception and return false.
     */
    private boolean parseConfig(String response, boolean check, boolean cfgSupportMaaV2) throws Exception {
        List cfgs = JsonUtils2.parseConfigs(response);
        int size = cfgs.size();
        if (size <= 0) {
            return false;
        } else {
            DnsCache dnsCache;
            if (!TextUtils.isEmpty(response)) {
                KvStore.put(this.context, "config", response);
                KvStore.put(this.context, "lasttime", Long.valueOf(System.currentTimeMillis()));
            }

            Map cfg = (Map) cfgs.get(0);
            if (cfg == null) {
                return false;
            } else {
                boolean dnsStart = (Boolean) cfg.get(cfgSupportMaaV2 ? "MaaStart" : "HttpDnsStart");
                String[] aClassArray = (String[]) cfg.get(cfgSupportMaaV2 ? "MaaDomain" : "HttpDnsDomain");
                // An empty or missing domain array keeps the earlier domainList, but dnsEnabled
                // below is still set on every parse.
                if (aClassArray != null && aClassArray.length > 0) {
                    this.domainList = Arrays.asList(aClassArray);
                    DnsUtils.logInfoFormat("getconfig", "domainSupportList: %s", new Object[]{this.domainList});
                    DnsEventTracker.getInstance().setDomains(Arrays.asList(aClassArray), dnsStart);
                }

                DnsCache.getInstance().dnsEnabled = dnsStart;
                String commonConfig = (String) cfg.get("commonConfig");
                if (commonConfig != null && commonConfig.length() > 0) {
                    JSONObject common = new JSONObject(commonConfig);
                    // Non-positive upload or threshold values are ignored, keeping the previous
                    // setting.
                    int uploadTime = common.optInt("upload_time", 5);
                    if (uploadTime > 0) {
                        this.uploadTime = uploadTime;
                    }

                    int dnsserverTime = common.optInt("dnsserver_time", 1000);
                    if (dnsserverTime > 0) {
                        this.dnsServerThresholdTime = dnsserverTime;
                        DnsUtils.logInfoFormat("getconfig", "getMAAConfig dnsserver_threshold_time =" + this.dnsServerThresholdTime, new Object[0]);
                    }

                    this.netCheck = common.optBoolean("netcheck", false);
                    this.useEncryptApi = common.optBoolean("useEncryptApi", false);
                    this.zdnsHostCheck = common.optBoolean("zdnsHostCheck", false);
                    this.zdnsHostJudge = common.optBoolean("zdnsHostjudge", false);
                    DnsCache.getInstance().allowStale = common.optBoolean("httpdnsPerfer", true);
                    // backupOpen must be set before the backup list is parsed, because
                    // parseDnsList reads it to decide whether a backup type is kept.
                    this.backupOpen = common.optInt("backupOpen", 0) != 0;
                    this.parseDnsList(common.optJSONArray("mainDnsList"), true);
                    this.parseDnsList(common.optJSONArray("backupDnsList"), false);
                    this.ipPrefer = common.optInt("ipPrefer", 0);
                    // The parse default here is 0, unlike the field's initial 1, so a config
                    // without hsrcStat selects neither the disk cache nor the switcher below.
                    this.hsrcStat = common.optInt("hsrcStat", 0);
                    this.dnsServerOpen = common.optInt("dnsServerOpen", 0);
                    this.pubDnsServer = common.optString("pubDnsServer", "");
                    this.hijackWaitTimeout = common.optInt("hijackWaitTimeout", 10000);
                    this.snScheme = common.optString("snScheme", "https");
                    this.snServerIp = common.optString("snServerIp", "");
                    this.snAccountId = common.optString("snAccountId", "100000");
                    this.snServerDomainList = common.optString("snServerDomainList", "");
                    this.snServerIpList = common.optString("snServerIpList", "");
                    this.snServerConnTimeout = common.optInt("snServerConnTimeout", 5000);
                    this.masterMRTryMax = common.optInt("masterMRTryMax", 3);
                    this.slaverMRTryMax = common.optInt("slaverMRTryMax", 3);
                    this.snApiVer = common.optString("snApiVer", "v2");
                    this.dg2localOpen = common.optBoolean("dg2localOpen", true);
                    this.snHostMergeQuery = common.optBoolean("snHostMergeQuery", false);
                    this.snHostMergeCount = common.optInt("snHostMergeCount", 5);
                    this.subDomainOpen = common.optBoolean("subDomainOpen", false);
                    this.parseDomainLists(common.optJSONArray("subDomains"), common.optJSONArray("blacklistDomains"));
                    this.okhttpOpen = common.optBoolean("okhttpOpen", true);
                    this.maaOpen = common.optBoolean("maaOpen", true);
                    this.maaMrOpen = common.optBoolean("maaMrOpen", true);
                    // The ratio is stored only when the key is present, for PullConfigTask to
                    // order the fixed hosts on its next run; an absent key leaves any stored ratio
                    // as it was.
                    if (common.has("cfgDomainWeightRatio")) {
                        String cfgDomainWeightRatio = common.optString("cfgDomainWeightRatio", "5:5");
                        KvStore.put(this.context, "cfgDomainWeightRatio", cfgDomainWeightRatio);
                    }

                    this.dnsDiskCacheRead = common.optBoolean("dnsDiskCacheRead", false);
                    this.dnsDiskCacheWrite = common.optBoolean("dnsDiskCacheWrite", true);
                    int percent = common.optInt("upCustomLogPercent", 0);
                    // At 100 or more the flag is always on, and at 0 or below always off. With 30,
                    // nextInt(100) returns 0..29 in 30 of 100 cases, so about 30% of parses turn
                    // it on.
                    this.upCustomLog = percent >= 100 || percent != 0 && sampleRandom.nextInt(100) < percent;
                }

                // Saved wildcard hosts are comma-separated, and only entries DnsCache accepts as
                // wildcard hosts are added.
                if (this.subDomainOpen) {
                    String wildcalhosts = (String) KvStore.get(this.context, "wildcardhost", "");
                    if (!TextUtils.isEmpty(wildcalhosts)) {
                        String[] hostArray = wildcalhosts.split(",");

                        for (int i = 0; i < hostArray.length; ++i) {
                            if (DnsCache.isWildcardHost(hostArray[i])) {
                                DnsCache.getInstance().wildcardHosts.add(hostArray[i]);
                            }
                        }
                    }
                }

                dnsCache = DnsCache.getInstance();
                // The DNS client is re-initialised with the chosen types on every parse, with a
                // nonzero dnsServerOpen passed as a flag.
                dnsCache.dnsClient.init(this.mainDnsType, this.backupDnsType, this.dnsServerOpen != 0);
                if (this.hsrcStat == 1) {
                    DnsDiskCache.getInstance().setDnsTypes(Arrays.asList(new DnsType[]{this.mainDnsType, this.backupDnsType}));
                } else if (this.hsrcStat == 2) {
                    DnsSwitcher.getInstance().setDnsTypes(this.mainDnsType, this.backupDnsType);
                }

                // Compare the local TXT record of the ZDNS host with the one from DNS to detect hijacking
                if ((this.mainDnsType == DnsType.ZDNS || this.backupDnsType == DnsType.ZDNS) && this.zdnsHostCheck) {
                    DnsLookup.init();

                    try {
                        String dnsvalue = DnsLookup.queryTxtRecord("httpdns.zdns.cn");
                        String[] ipFamily = DnsLookup.resolveLocal("httpdns.zdns.cn");
                        String lcvalue = ipFamily[0];
                        // An empty local answer or an "error" TXT result leaves cacheEnabled as it
                        // was. On a mismatch, zdnsHostJudge decides whether caching is turned off,
                        // and the mismatch is reported with the second resolved value.
                        if (!TextUtils.isEmpty(lcvalue) && !dnsvalue.equals("error")) {
                            if (lcvalue.equals(dnsvalue)) {
                                DnsCache.getInstance().cacheEnabled = true;
                            } else {
                                if (DnsCache.getInstance().getConfig().zdnsHostJudge) {
                                    DnsCache.getInstance().cacheEnabled = false;
                                } else {
                                    DnsCache.getInstance().cacheEnabled = true;
                                }

                                DnsUtils.logInfoFormat("zdnsCheck", "localvalue:%s, dnsvalue:%s", new Object[]{lcvalue, dnsvalue});
                                ConnectionFactory.report(DnsUtils.toMap("domain", "httpdns.zdns.cn", "txtrecord", dnsvalue, "localip", ipFamily[1]));
                            }
                        }
                    } catch (Throwable t) {
                        DnsUtils.logInfoFormat("zdnsCheck", t.toString(), new Object[0]);
                    }
                } else {
                    // Without the ZDNS check, caching is always enabled.
                    DnsCache.getInstance().cacheEnabled = true;
                }

                boolean checkedUpdates;
                // With check set, the full update runs only on the first load that has DNS
                // started; without it, every load refreshes all entries. checkedUpdates tells
                // startTimer whether an update check just ran.
                if (check) {
                    if (this.firstLoad && dnsStart) {
                        dnsCache.checkAllUpdates();
                        this.firstLoad = false;
                        checkedUpdates = true;
                    } else {
                        checkedUpdates = false;
                    }
                } else {
                    dnsCache.refreshAll();
                    this.firstLoad = false;
                    checkedUpdates = false;
                }

                // A config that stops DNS also stops the refresh timer.
                if (dnsStart) {
                    dnsCache.startTimer(checkedUpdates);
                } else {
                    dnsCache.stopTimer();
                }

                DnsUtils.logVerbose("config response parse finish!!!");
                return true;
            }
        }
    }

    /**
     * Rebuilds both lists from scratch, so a config without them leaves empty lists. Each
     * sub-domain loses its first character and entries of one character or fewer are dropped:
     * "*.a.com" is kept as ".a.com". Blacklist entries are kept as given.
     */
    private void parseDomainLists(JSONArray subDomains, JSONArray blacklistDomains) {
        List tmpSubDomains = new ArrayList();
        int i;
        String domain;
        JSONArray array;
        if (subDomains != null && subDomains.length() > 0) {
            array = subDomains;

            for (i = 0; i < array.length(); ++i) {
                domain = String.valueOf(array.opt(i));
                if (domain.length() > 1) {
                    tmpSubDomains.add(domain.substring(1));
                }
            }
        }

        this.subDomains = tmpSubDomains;
        ArrayList tmpBlacklistDomains = new ArrayList();
        if (blacklistDomains != null && blacklistDomains.length() > 0) {
            array = blacklistDomains;

            for (i = 0; i < array.length(); ++i) {
                domain = String.valueOf(array.opt(i));
                tmpBlacklistDomains.add(domain);
            }
        }

        this.blacklistDomains = tmpBlacklistDomains;
    }

    // Picks a DNS type from the list by its weighted percentage
    private void parseDnsList(JSONArray dnsList, boolean main) throws JSONException {
        // Adds each percent to sum until odds falls in [sum, sum+percent), capped at 100; a
        // percent of 100 wins at once. Example: odds 42 with percents 30 then 50 skips the first
        // (42 is not below 30), sum becomes 30, and the second wins since 30 ≤ 42 < 80. If nothing
        // matches, code 0 goes to DnsType.fromCode. An empty or missing list leaves the type
        // unchanged.
        if (dnsList != null && dnsList.length() != 0) {
            int odds = backupRandom.nextInt(100);
            int chosen = 0;
            int sum = 0;

            for (int i = 0; i < dnsList.length(); ++i) {
                JSONObject entry = dnsList.getJSONObject(i);
                int type = entry.getInt("type");
                int percent = entry.optInt("percent", 0);
                if (percent == 100 || percent > 0 && odds >= sum && odds < Math.min(sum + percent, 100)) {
                    chosen = type;
                    break;
                }

                sum += percent;
            }

            if (main) {
                this.mainDnsType = DnsType.fromCode(chosen);
            } else {
                this.backupDnsType = this.backupOpen ? DnsType.fromCode(chosen) : null;
            }

        }
    }

    /**
     * Does nothing while the cache is inactive or within 3000 ms of lastFetchTime, compared as an
     * absolute difference. Otherwise it stamps the time before queuing the task, so calls that
     * follow are skipped while the task runs.
     */
    public final void pullConfig(boolean check) {
        if (DnsCache.getInstance().active) {
            if (Math.abs(System.currentTimeMillis() - this.lastFetchTime) < 3000L) {
                return;
            }

            this.lastFetchTime = System.currentTimeMillis();
            PullConfigTask task = new PullConfigTask(this, "pullConfig", this.sourceTag, check);
            TaskExecutor.getInstance().execute(task);
        }

    }
}
