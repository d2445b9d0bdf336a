/*
 * Callback pair for a DZZY signing: success gives an auth flag and a result, failure gives an
 * error text.
 */
package com.mivaro.newpos.processor.interf;

import com.mivaro.newpos.entity.DzzyCreateQueryResult;

/**
 * DZZY签约
 */
public interface DzzyApplyListener {
    void onDzzyApplySuccess(boolean isAuth, DzzyCreateQueryResult dzzyCreateQueryResult);

    void onDzzyApplyFail(String errorInfo);
}
