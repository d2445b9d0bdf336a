/*
 * Runs one config fetch on the task executor, trying sources in order until one succeeds: the last
 * successful fixed host, then both fixed config hosts in a weighted random order, then built-in
 * server addresses, and finally the saved copy on disk. Each network attempt goes through
 * ConfigManager.fetchConfig, and a success records its host or address in lastSucHost for the next
 * run. On an online run, lastFetchTime and configLoaded are set at the end whatever the result.
 */
package com.mivaro.dnscache;

import android.text.TextUtils;
import android.util.Base64;

import com.mivaro.dnscache.task.BaseTask2;
import com.mivaro.dnscache.net.networktype.NetworkState;
import com.mivaro.dnscache.util.DnsLookup;
import com.mivaro.dnscache.util.DnsUtils;
import com.mivaro.dnscache.util.KvStore;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

final class PullConfigTask extends BaseTask2 {

    final ConfigManager configManager;
    final String sourceTag;
    /**
     * Passed as fetchConfig's check argument: true allows the one-time update check, while false
     * forces a full refresh after parsing.
     */
    final boolean forceFetch;

    PullConfigTask(ConfigManager configManager, String name, String sourceTag, boolean forceFetch) {
        super(name);
        this.configManager = configManager;
        this.sourceTag = sourceTag;
        this.forceFetch = forceFetch;
    }

    @Override
    public final void run() {
        // When offline, the run returns without touching lastFetchTime or configLoaded.
        if (!NetworkState.getInstance().isConnected()) {
            DnsUtils.logErrorFormat("getconfig", "Network Colsed!!!");
        } else {
            List hostlist = Arrays.asList(ConfigManager.FASTCFG_HOSTS);
            String sulucfghost = this.configManager.lastSucHost;
            long startTs = System.currentTimeMillis();
            boolean result = false;
            // Only a fixed host qualifies for this fast path. An address saved by the fallback
            // below is never in hostlist, so after such a success the next run starts with the
            // weighted order.
            if (!TextUtils.isEmpty(sulucfghost) && hostlist.contains(sulucfghost)) {
                DnsUtils.logInfoFormat("getconfig", "use lastSucHost:%s request config api.", new Object[]{sulucfghost});
                result = this.configManager.fetchConfig(this.sourceTag, this.forceFetch, sulucfghost, true);
                // Clearing the field drops the fast path for later runs; the local copy still
                // makes the loop below skip this host.
                if (!result) {
                    this.configManager.lastSucHost = "";
                }
            }

            if (!(result || !DnsCache.getInstance().isActive())) {
                // Order the two config hosts randomly by their configured weight ratio
                String cfgUrlStrategy = (String) KvStore.get(this.configManager.context, "cfgDomainWeightRatio", "");
                String[] orders = new String[2];
                // Without a stored ratio the odds are 5:5. With "7:3", nextInt(10) is below 7 in 7
                // of 10 cases, putting the first fixed host first. The stored value must be two
                // integers joined by ':'; any other part count falls back to 5 each.
                if (TextUtils.isEmpty(cfgUrlStrategy)) {
                    Random random = new Random();
                    int total = 5 + 5;
                    if (random.nextInt(total) < 5) {
                        orders[0] = ConfigManager.FASTCFG_HOSTS[0];
                        orders[1] = ConfigManager.FASTCFG_HOSTS[1];
                    } else {
                        orders[0] = ConfigManager.FASTCFG_HOSTS[1];
                        orders[1] = ConfigManager.FASTCFG_HOSTS[0];
                    }
                } else {

                    String[] strategyArr = cfgUrlStrategy.split(":");
                    int srcWeight0 = strategyArr.length == 2 ? Integer.parseInt(strategyArr[0]) : 5;
                    int srcWeight1 = strategyArr.length == 2 ? Integer.parseInt(strategyArr[1]) : 5;
                    Random random = new Random();
                    int total = srcWeight0 + srcWeight1;
                    if (random.nextInt(total) < srcWeight0) {
                        orders[0] = ConfigManager.FASTCFG_HOSTS[0];
                        orders[1] = ConfigManager.FASTCFG_HOSTS[1];
                    } else {
                        orders[0] = ConfigManager.FASTCFG_HOSTS[1];
                        orders[1] = ConfigManager.FASTCFG_HOSTS[0];
                    }
                }

                for (int i = 0; i < 2; ++i) {
                    String order = orders[i];
                    if (!order.equalsIgnoreCase(sulucfghost)) {
                        // Every order comes from the fixed list, so this is always true and the v2
                        // API is requested.
                        boolean supprtMaaV2 = hostlist.contains(order);
                        InetAddress[] ips = DnsLookup.resolve(order);
                        DnsUtils.logInfoFormat("getconfig", "localDNS ips: %s", new Object[]{Arrays.asList(ips)});
                        // A failed local lookup ends the loop, so the other fixed host is not
                        // tried and the address fallback takes over.
                        if (DnsUtils.isEmptyArray(ips)) {
                            DnsUtils.logErrorFormat("getconfig", String.format("host %s get localDNS failure/timeout, skip to ips retry", order));
                            break;
                        }

                        // A host that resolves to loopback is skipped without sending a request.
                        boolean isLoopIp = DnsLookup.isLoopback(ips);
                        if (!isLoopIp) {
                            DnsUtils.logInfoFormat("getconfig", "use domain %s request config api %s, waited %d ms", new Object[]{order, supprtMaaV2 ? "v2" : "v1", System.currentTimeMillis() - startTs});
                            result = this.configManager.fetchConfig(this.sourceTag, this.forceFetch, order, supprtMaaV2);
                            if (result) {
                                this.configManager.lastSucHost = order;
                                break;
                            }
                        }
                    }
                }
            }

            // The decoded text holds groups split by '#', each a set of addresses split by ';'.
            // Groups are shuffled, one random address is taken from each, and they are tried in
            // turn until a fetch succeeds.
            if (!result) {
                String ipcfgs = new String(Base64.decode("MjIyLjE5MC4xMTYuMTM7MjIyLjE5MC4xNTAuMTg4IzExMi4yNS4yMzQuMjMzOzM2LjE1Mi4xOS4xOTAjMTAzLjI1NS45My4xMzY7MTAxLjEyNS4zLjE4Mg==", Base64.NO_WRAP));
                List ipcfgsList = Arrays.asList(ipcfgs.split("#"));
                Collections.shuffle(ipcfgsList);
                Iterator ip = ipcfgsList.iterator();

                while (ip.hasNext()) {
                    String ipli = (String) ip.next();
                    List ipvsArr = Arrays.asList(ipli.split(";"));
                    Collections.shuffle(ipvsArr);
                    String ip1 = (String) ipvsArr.get(0);
                    DnsUtils.logInfoFormat("getconfig", "use IP %s reuqest config api，waited %d ms", new Object[]{ip1, System.currentTimeMillis() - startTs});
                    // The literal equals the first fixed host, so this always requests the v2 API;
                    // fetchConfig adds the Host header when the value is an address.
                    result = this.configManager.fetchConfig(this.sourceTag, this.forceFetch, ip1, hostlist.contains("fastcfg.provider-main.example"));
                    if (result) {
                        this.configManager.lastSucHost = ip1;
                        break;
                    }
                }
            }

            if (!result) {
                DnsUtils.logErrorFormat("getconfig", "use disk cache, waited %d ms", new Object[]{System.currentTimeMillis() - startTs});
                // The saved config is the last resort and is parsed only while the cache is
                // active.
                result = this.configManager.loadFromDisk();
            }

            // Stamped on every online run, so pullConfig also throttles for 3000 ms after this run
            // ends.
            this.configManager.lastFetchTime = System.currentTimeMillis();
            this.configManager.configLoaded = true;
            DnsUtils.logInfoFormat("getconfig", "cur config execute result:%s, total cost:%d ms", new Object[]{result ? "suc" : "fail", this.configManager.lastFetchTime - startTs});
        }
    }
}
