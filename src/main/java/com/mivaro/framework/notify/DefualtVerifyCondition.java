/*
 * VerityCondition that accepts every Message, so every delivery to its handler goes through.
 */
package com.mivaro.framework.notify;

import android.os.Message;

/**
 * 默认的验证，所有的数据均可以获取处理
 */
public class DefualtVerifyCondition implements VerityCondition {
    @Override
    public boolean verityCondition(Message data) {
        return true;
    }
}
