package com.dorsaza.upos.sdk.action;

import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * One call into the device service; the result of the last execute is kept in mRet.
 */
public abstract class Action {
    protected Object mRet;

    public abstract void execute(String cmd) throws CallServiceException;

    public Object getRet() {
        return mRet;
    }
}
