package com.mivaro.oneplayer.control.control.own.sniffer;

import android.content.Context;

import com.mivaro.oneplayer.commonutils.sniffer.OnFlowSnifferListener;

/**
 * 流量侦测接口
 */
public interface IFlowSnifferControl {
    /**
     * 释放资源
     */
    void release();

    /**
     * 流量侦探回调监听器
     *
     * @param listener 回调监听器
     */
    void setFlowSnifferListener(OnFlowSnifferListener listener);

    /**
     * 启动流量侦测
     *
     * @param context 上下文信息
     * @param cid     内容id
     */
    void startSniffer(Context context, String cid);

    /**
     * 停止流量侦测
     */
    void stopSniffer();

}
