/*
 * Sends network printer requests to the server: binding a printer serial number, polling printer
 * status and a test print. Each public method only hands its request and JsonCallBack to
 * httpCallUI, which passes them unchanged to the shared OkHttpManager.
 */
package com.mivaro.newpos.control;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.AbsCallBack;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.params.AbsParams;
import com.mivaro.newpos.processor.BindPrinterSNRequest;
import com.mivaro.newpos.processor.PrintStatusRequest;
import com.mivaro.newpos.processor.TestNetPrintRequest;

public class NetPrintController {
    private static volatile NetPrintController instance = null;

    private NetPrintController() {
    }

    public static NetPrintController getInstance() {

        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the lock ensures only one is created.
        if (instance == null) {
            synchronized (NetPrintController.class) {
                if (instance == null) {
                    instance = new NetPrintController();
                }
            }
        }
        return instance;
    }

    private void httpCallUI(AbsParams params, AbsCallBack callBack) {
        OkHttpManager.getInstance().httpCall(params, callBack);
    }

    /**
     * 绑定SN号到服务器
     *
     * @param request
     * @param callBack
     */
    public void bindPrinterSNToSever(BindPrinterSNRequest request, JsonCallBack callBack) {
        httpCallUI(request, callBack);
    }

    /**
     * 获取网络打印机状态
     *
     * @param request
     * @param callBack
     */
    public void loopNetPrintStatusRequest(PrintStatusRequest request, JsonCallBack callBack) {
        httpCallUI(request, callBack);
    }

    /**
     * 测试网络打印
     * @param request
     * @param callBack
     */
    public void sendNetPrintRequest(TestNetPrintRequest request, JsonCallBack callBack) {
        httpCallUI(request,callBack);
    }
}
