/*
 * A named task that fills the shared NetworkState fields: network type, operator code, stored IP
 * address, IP type and operator display name. The network type is read first because it decides
 * where the operator comes from. Types 2 to 4 ask the carrier for an operator code. Type 1 loads a
 * Base64 IP from KvStore and forces operator 0. Exceptions are logged, and any fields already
 * written keep their new values.
 */
package com.mivaro.dnscache.net.networktype;

import android.text.TextUtils;
import android.util.Base64;

import com.mivaro.dnscache.task.NamedTask;
import com.mivaro.dnscache.util.DnsUtils;
import com.mivaro.dnscache.util.KvStore;

final class OperatorTask extends NamedTask {

    final NetworkState networkState;

    OperatorTask(NetworkState networkState, String name) {
        super(name);
        this.networkState = networkState;
    }

    // 初始化网络运营商信息
    @Override
    public final void execute() {
        try {
            // 获取网络类型
            networkState.networkType = NetworkState.Carrier.getNetworkType();
            switch (networkState.networkType) {
                case 2:
                case 3:
                case 4:
                    networkState.operator = NetworkState.Carrier.getOperatorCode();
                    break;
                case 1:
                    String ipBase64 = "";
                    if (NetworkState.context != null) {
                        // Reads the value saved under "IP", and decodes it only when it is
                        // non-empty; if there is no context, the address becomes an empty string.
                        ipBase64 = (String) KvStore.get(NetworkState.context, "IP", "");
                        if (!TextUtils.isEmpty(ipBase64)) {
                            // Uses the platform default charset to turn the decoded bytes into
                            // text.
                            ipBase64 = new String(Base64.decode(ipBase64, Base64.NO_WRAP));
                        } else {
                            ipBase64 = "";
                        }
                    }
                    networkState.ipAddress = ipBase64;
                    networkState.operator = 0;
            }

            // IP type
            if (networkState.networkType != -1) {
                // Skipped only for type -1, which leaves the previous ipType in place.
                networkState.ipType = DnsUtils.detectIpType();
            }

            String opName = "";
            if (networkState.networkType != 1) {
                // Codes 3, 4 and 5 map to fixed carrier names and 0 to the unknown-carrier label;
                // any other code, for example 7, leaves the name empty.
                switch (networkState.operator) {
                    case 3:
                        opName = "中国电信";
                        break;
                    case 4:
                        opName = "中国移动";
                        break;
                    case 5:
                        opName = "中国联通";
                        break;
                    case 0:
                        opName = "未知运营商";
                        break;
                }
                networkState.operatorName = opName;
            } else {
                // Type 1 always gets this fixed placeholder instead of a carrier name.
                networkState.operatorName = "<unknown ssid>";
            }

        } catch (Exception e) {
            DnsUtils.logInfoFormat("network init", e.toString());
        }
    }
}
