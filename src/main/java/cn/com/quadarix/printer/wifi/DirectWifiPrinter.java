/*
 * Connects to a printer by plain IP and port through a singleton created on first use. Each
 * ConnecToServer call takes a new sequence number and closes the current device under the object
 * lock, then opens the socket on a pool thread. installDevice uses the same lock and installs the
 * result only if no later call has started. The listener is told only about the installed attempt.
 */
package cn.com.quadarix.printer.wifi;

import android.content.Context;

import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.printer.ThreadPoolUtil;

import java.io.IOException;
import java.net.Socket;

/**
 *直接链接IP：端口
 */
@Deprecated
public class DirectWifiPrinter extends WifiPrinter {
    private static DirectWifiPrinter instance;
    /**
     * Counts connect calls; an attempt keeps the value it was given and is current only while it
     * still equals this field.
     */
    private int mConnectSeq;

    protected DirectWifiPrinter(Context context) {
        super(context);
    }

    public static DirectWifiPrinter getInstance(Context context){
        if(instance == null){
            instance = new DirectWifiPrinter(context);
        }
        return instance;
    }

    public void ConnecToServer(final String ip, final int port ){

        final int seq;
        synchronized (this) {
            seq = ++mConnectSeq;
            if(mWifiDev != null) {
                mWifiDev.closeDevice();
                mWifiDev = null;
            }
        }

        // Connecting runs on a pool thread. The outcome reaches openPrinter as 0 on success or -1
        // on IOException. mWifiDev is assigned once the attempt ends, so after a failure it
        // holds a device without a socket. An attempt superseded by a newer call closes its device.
        ThreadPoolUtil.getInstance().pushRunnable(new Runnable() {
            @Override
            public void run() {
                WifiDev dev = new WifiDev();
                try {
                    Socket mSocket = new Socket(ip, port);
                    dev.setDevSocket(mSocket);
                    dev.setPrinterStatusListener(mPrinterStatusListener);
                    // Storing the port together with the module IP lets WifiDev.tryOpenExistSocket
                    // reopen the same endpoint later.
                    dev.setIpPort(port);

                    Module module = new Module();//将Socket和模块绑定
                    module.setIp(ip);
                    module.setId(0);
                    module.setMac("");
                    module.setModuleID("");
                    dev.setDevModule(module);
                    if(installDevice(dev, seq) && mPrinterListener != null){
                        mPrinterListener.openPrinter(PrinterType.printToWifi, 0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if(installDevice(dev, seq) && mPrinterListener != null){
                        mPrinterListener.openPrinter(PrinterType.printToWifi, -1);
                    }
                }
            }
        });

    }

    /**
     * Example: calls take 1 then 2; when attempt 1 finishes, 1 != 2, so its device is closed and
     * no callback fires.
     */
    private synchronized boolean installDevice(WifiDev dev, int seq) {
        if (seq != mConnectSeq) {
            dev.closeDevice();
            return false;
        }
        mWifiDev = dev;
        return true;
    }
}
