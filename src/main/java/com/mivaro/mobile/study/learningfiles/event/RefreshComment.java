/*
 * An event with no data; its type alone is the signal to refresh.
 */
package com.mivaro.mobile.study.learningfiles.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 刷新数据通知监听
 */

public class RefreshComment extends SuningEvent {
    public RefreshComment() {
    }
}
