package com.mivaro.mobile.lsy.newscan.task;

/**
 * Asks what a cloud shop platform QR code stands for (the pay-scan module's request; its answer
 * is a LongConnectionBean).
 */
public class RequestLongConnectionTask extends com.mivaro.mobile.lsy.posscan.task.RequestLongConnectionTask {

    public RequestLongConnectionTask(String code) {
        super(code);
    }
}
