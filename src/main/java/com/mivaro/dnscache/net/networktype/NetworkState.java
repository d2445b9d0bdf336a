package com.mivaro.dnscache.net.networktype;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.mivaro.dnscache.task.TaskExecutor;
import com.mivaro.dnscache.util.DnsUtils;

/**
 * Current network of the device: connected or not, type (-1 none, 1 wifi, 2/3/4 mobile 2G/3G/4G
 * and later), carrier (3 telecom, 4 mobile, 5 unicom, 0 unknown) and IP family. OperatorTask fills
 * the carrier fields in the background.
 */
public final class NetworkState {

    static Context context;
    private static volatile NetworkState instance;

    public volatile int networkType = -1;
    public volatile int operator = 0;
    public volatile String ipAddress = "";
    public volatile String operatorName = "";
    public volatile DnsUtils.IpType ipType = DnsUtils.IpType.IPV4;
    private volatile boolean connected;

    private NetworkState() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        getInstance().refresh();
        getInstance().startOperatorTask();
    }

    public static NetworkState getInstance() {
        if (instance == null) {
            synchronized (NetworkState.class) {
                if (instance == null) {
                    instance = new NetworkState();
                }
            }
        }
        return instance;
    }

    public boolean isConnected() {
        return connected;
    }

    public int getType() {
        return networkType;
    }

    public void refresh() {
        NetworkInfo info = Carrier.activeNetwork();
        connected = info != null && info.isConnected();
        networkType = Carrier.getNetworkType();
    }

    public void reset() {
        connected = false;
        networkType = -1;
        operator = 0;
        operatorName = "";
        ipAddress = "";
    }

    public void startOperatorTask() {
        TaskExecutor.getInstance().execute(new OperatorTask(this, "OperatorTask"));
    }

    /** Carrier name of the current network; compared to notice a change of carrier. */
    public String getNetworkSp() {
        return operatorName;
    }

    /** Carrier code of the current network. */
    public String getLocalhostSp() {
        return String.valueOf(operator);
    }

    static final class Carrier {

        static NetworkInfo activeNetwork() {
            if (context == null) {
                return null;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        }

        static int getNetworkType() {
            NetworkInfo info = activeNetwork();
            if (info == null || !info.isConnected()) {
                return -1;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return 2;
                case TelephonyManager.NETWORK_TYPE_LTE:
                case 20: // NETWORK_TYPE_NR
                    return 4;
                default:
                    return 3;
            }
        }

        static int getOperatorCode() {
            TelephonyManager tm = context == null ? null
                    : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getSimOperator();
            if (op == null) {
                return 0;
            }
            switch (op) {
                case "46000":
                case "46002":
                case "46004":
                case "46007":
                case "46008":
                    return 4;
                case "46001":
                case "46006":
                case "46009":
                    return 5;
                case "46003":
                case "46005":
                case "46011":
                    return 3;
                default:
                    return 0;
            }
        }
    }
}
