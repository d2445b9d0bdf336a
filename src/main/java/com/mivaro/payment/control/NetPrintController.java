/*
 * Sends cloud-print requests: binding a printer serial number, polling print status, and sending
 * print jobs in two request forms. Every public method hands its typed request and JsonCallBack to
 * httpCallUI, which passes both to the shared OkHttpManager, so the controller adds no state
 * beyond its singleton.
 */
package com.mivaro.payment.control;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.AbsCallBack;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.params.AbsParams;
import com.mivaro.payment.processor.request.BindPrinterSNRequest;
import com.mivaro.payment.processor.request.NetPrintPlusRequest;
import com.mivaro.payment.processor.request.NetPrintRequest;
import com.mivaro.payment.processor.request.PrintStatusRequest;

/**
 * 云打印
 */
public class NetPrintController {

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * half-built instance.
     */
    private static volatile NetPrintController instance;

    private NetPrintController() {
    }

    public static NetPrintController getInstance() {
        if (instance == null) {
            synchronized (NetPrintController.class) {
                if (instance == null) {
                    instance = new NetPrintController();
                }
            }
        }
        return instance;
    }

    /**
     * Single point where every request of this controller reaches
     * OkHttpManager.getInstance().httpCall.
     */
    private void httpCallUI(AbsParams params, AbsCallBack callBack) {
        OkHttpManager.getInstance().httpCall(params, callBack);
    }

    /**
     * 将打印机序列号绑定到服务端
     *
     * @param params   请求参数
     * @param callBack 回调
     */
    public void bindPrinterSNToSever(BindPrinterSNRequest params, JsonCallBack callBack) {
        this.httpCallUI(params, callBack);
    }

    public void loopNetPrintStatusRequest(PrintStatusRequest params, JsonCallBack callBack) {
        this.httpCallUI(params, callBack);
    }

    /**
     * 发送云打印请求
     *
     * @param params   请求参数
     * @param callBack 回调
     */
    public void sendNetPrintRequest(NetPrintRequest params, JsonCallBack callBack) {
        this.httpCallUI(params, callBack);
    }

    /**
     * 打印指令升级
     *
     * @param params   请求参数
     * @param callBack 回调
     */
    public void sendNetPrintRequest(NetPrintPlusRequest params, JsonCallBack callBack) {
        // The overload taking NetPrintPlusRequest is chosen at compile time by the argument's
        // static type; both overloads share this one path.
        this.httpCallUI(params, callBack);
    }


}
