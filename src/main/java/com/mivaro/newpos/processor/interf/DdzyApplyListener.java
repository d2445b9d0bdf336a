/*
 * Callback pair for a DDZY apply: success gives an auth flag and a result, failure gives an error
 * text.
 */
package com.mivaro.newpos.processor.interf;

import com.mivaro.newpos.entity.DdzyCreateQueryResult;

/**
 * DDZY
 */
public interface DdzyApplyListener {
    void onDdzyApplySuccess(boolean isAuth, DdzyCreateQueryResult ddzyCreateQueryResult);

    void onDdzyApplyFail(String errorInfo);
}
