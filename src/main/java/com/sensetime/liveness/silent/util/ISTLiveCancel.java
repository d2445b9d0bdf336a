package com.sensetime.liveness.silent.util;

/**
 * 活体检测取消
 */
public interface ISTLiveCancel {
    void cancel();
}
