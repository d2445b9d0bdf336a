package com.mivaro.oneplayer.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NetworkUtils {

    private static NetworkInfo activeInfo(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifiNetwork(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** "wifi", "mobile", "other" for another connected type, or "none". */
    public static String getNetworkState(Context context) {
        if (isWifiNetwork(context)) {
            return "wifi";
        }
        if (isMobileNetwork(context)) {
            return "mobile";
        }
        return isNetworkAvailable(context) ? "other" : "none";
    }

    /** MAC address of wlan0 as "aa:bb:..", or "" when the system does not give it. */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
            // no interface list
        }
        return "";
    }

    /** Access points of the last Wi-Fi scan; empty without permission or scan results. */
    public static List<WifiInfoDetail> getWiFiDetailList(Context context) {
        List<WifiInfoDetail> list = new ArrayList<>();
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            List<ScanResult> results = wm == null ? null : wm.getScanResults();
            if (results != null) {
                for (ScanResult r : results) {
                    list.add(new WifiInfoDetail(r.SSID, r.BSSID, r.level));
                }
            }
        } catch (SecurityException ignored) {
            // no location permission
        }
        return list;
    }

    /** Cells the radio sees; empty without permission. */
    public static List<TowerInfoDetail> getTowerInfoDetailList(Context context) {
        List<TowerInfoDetail> list = new ArrayList<>();
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            List<CellInfo> cells = tm == null ? null : tm.getAllCellInfo();
            if (cells == null) {
                return list;
            }
            for (CellInfo cell : cells) {
                if (cell instanceof CellInfoGsm) {
                    CellIdentityGsm id = ((CellInfoGsm) cell).getCellIdentity();
                    list.add(new TowerInfoDetail(id.getMcc(), id.getMnc(), id.getLac(), id.getCid(),
                            ((CellInfoGsm) cell).getCellSignalStrength().getDbm()));
                } else if (cell instanceof CellInfoLte) {
                    CellIdentityLte id = ((CellInfoLte) cell).getCellIdentity();
                    list.add(new TowerInfoDetail(id.getMcc(), id.getMnc(), id.getTac(), id.getCi(),
                            ((CellInfoLte) cell).getCellSignalStrength().getDbm()));
                } else if (cell instanceof CellInfoWcdma) {
                    CellIdentityWcdma id = ((CellInfoWcdma) cell).getCellIdentity();
                    list.add(new TowerInfoDetail(id.getMcc(), id.getMnc(), id.getLac(), id.getCid(),
                            ((CellInfoWcdma) cell).getCellSignalStrength().getDbm()));
                } else if (cell instanceof CellInfoCdma) {
                    CellIdentityCdma id = ((CellInfoCdma) cell).getCellIdentity();
                    list.add(new TowerInfoDetail(0, id.getSystemId(), id.getNetworkId(), id.getBasestationId(),
                            ((CellInfoCdma) cell).getCellSignalStrength().getDbm()));
                }
            }
        } catch (SecurityException ignored) {
            // no location permission
        }
        return list;
    }
}
