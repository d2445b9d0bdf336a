/*
 * Discovery callback; IPrinter's deprecated setter for it ignores the listener.
 */
package cn.com.quadarix.startprint;

import androidx.annotation.Keep;

@Keep
public interface PrinterDiscoveryListener {
    /**
     * 添加了新的打印机
     */
    void onDiscovery(int newState);
}
