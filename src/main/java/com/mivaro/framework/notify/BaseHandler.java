/*
 * Android Handler that carries a VerityCondition, which HandleManager checks before it posts a
 * message to the handler. The instance initializer sets DefualtVerifyCondition first. The two
 * constructors without a condition keep that default, while the two that take a condition replace
 * it.
 */
package com.mivaro.framework.notify;

import android.os.Handler;

/**
 * 封装的Handler，作为消息传递的数据处理方
 */
public class BaseHandler extends Handler {

    private VerityCondition verityCondition;

    public VerityCondition getVerityCondition() {
        return verityCondition;
    }

    {
        verityCondition = new DefualtVerifyCondition();
    }

    public BaseHandler() {
        super();
    }

    public BaseHandler(Callback callback) {
        super(callback);
    }

    public BaseHandler(VerityCondition verityCondition) {
        this(null, verityCondition);
    }

    public BaseHandler(Callback callback, VerityCondition verityCondition) {
        super(callback);
        this.verityCondition = verityCondition;
    }
}
