/*
 * Callback pair for a DQYH apply: success passes a DqyhResult, failure passes an error text.
 */
package com.mivaro.newpos.processor.interf;

import com.mivaro.newpos.entity.DqyhResult;

/**
 * DQYH
 */
public interface DqyhApplyListener {
    void onDqyhApplySuccess(DqyhResult result);

    void onDqyhApplyFail(String errorInfo);
}
