package com.mivaro.mobile.paysdk.kernel.utils.net;

/**
 * 网络数据回调
 */
public interface NetDataListener<T> {
    void onUpdate(T t);
}
