package com.mivaro.dnscache.monitor;

import com.mivaro.dnscache.resolver2.DnsType;
import com.mivaro.dnscache.util.DnsUtils;

/**
 * Request counts of the main and backup DNS channels (started, succeeded, slow), kept once the
 * config names the channels (hsrcStat 2) and written to the log on flush. Recorded locally, sent
 * nowhere.
 */
public final class DnsSwitcher {

    private static final DnsSwitcher INSTANCE = new DnsSwitcher();

    private DnsType mainType;
    private DnsType backupType;
    private boolean enabled;
    /** [main, backup] x {started, succeeded, slow} */
    private final int[][] stats = new int[2][3];

    public static DnsSwitcher getInstance() {
        return INSTANCE;
    }

    public synchronized void setDnsTypes(DnsType main, DnsType backup) {
        mainType = main;
        backupType = backup;
        enabled = true;
    }

    public void onRequestStart(boolean main) {
        count(main, 0);
    }

    public void onRequestSuccess(boolean main) {
        count(main, 1);
    }

    public void onRequestSlow(boolean main) {
        count(main, 2);
    }

    private synchronized void count(boolean main, int index) {
        if (enabled) {
            stats[main ? 0 : 1][index]++;
        }
    }

    public synchronized void flush() {
        if (!enabled) {
            return;
        }
        DnsUtils.logInfoFormat("DnsStat", "main %s %d/%d/%d, backup %s %d/%d/%d", mainType, stats[0][0], stats[0][1],
                stats[0][2], backupType, stats[1][0], stats[1][1], stats[1][2]);
        stats[0] = new int[3];
        stats[1] = new int[3];
    }
}
