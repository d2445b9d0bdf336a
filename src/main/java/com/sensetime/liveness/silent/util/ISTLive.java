package com.sensetime.liveness.silent.util;

/**
 * 活体检测完成
 */
public interface ISTLive {
    void confirm();
}
