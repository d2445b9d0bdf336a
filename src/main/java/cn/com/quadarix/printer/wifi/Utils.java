package cn.com.quadarix.printer.wifi;

import android.content.Context;
import android.text.TextUtils;

/**
 * Discovery protocol of the Wi-Fi printer modules: the scan command broadcast over UDP and the
 * decoding of a module's reply "ip,mac,moduleID".
 */
public class Utils {
    /** Scan command the Wi-Fi modules answer to. */
    public static final String CMD_SCAN_MODULES = "HF-A11ASSISTHREAD";

    private Utils() {
    }

    public static String getCMDScanModules(Context context) {
        return CMD_SCAN_MODULES;
    }

    /** A module from a reply "ip,mac,moduleID", or null when the reply is not one. */
    public static Module decodeBroadcast2Module(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        String[] parts = data.trim().split(",");
        if (parts.length < 2 || !parts[0].matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return null;
        }
        Module module = new Module();
        module.setIp(parts[0]);
        module.setMac(parts[1]);
        module.setModuleID(parts.length > 2 ? parts[2] : "");
        return module;
    }
}
