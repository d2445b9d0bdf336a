/*
 * Owns the single request queue and starts one RequestExecutor thread the first time get is
 * called, so requests added from any caller run in queue order, one at a time.
 */
package com.mivaro.mobile.permission.bridge;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 用于管理所有的权限请求
 */
public class RequestManager {

    private final BlockingQueue<BridgeRequest> requestQueue = new LinkedBlockingQueue<>();

    private RequestManager() {
        ShadowThread.setThreadName(new RequestExecutor(requestQueue), "\u200bcom.suning.mobile.permission.bridge.RequestManager").start();
    }

    private static RequestManager instance;

    public static RequestManager get() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加入请求队列
     */
    public void add(BridgeRequest bridgeRequest) {
        // The queue is unbounded, so add returns at once without blocking.
        requestQueue.add(bridgeRequest);
    }

}
