/*
 * Generic request callback: success gets a result of type T, fail gets the SuningNetResult.
 */
package com.mivaro.mobile.lsy.order.interfaces;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;

public interface NetWorkCallBack<T> {

    void success(T bean);

    void fail(SuningNetResult result);

}
