/*
 * Contract for starting a page-message query from a params object; the method returns nothing to
 * the caller.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.QueryPageMsgParams;

public interface QueryPageMsgDataSource {

    void queryMsg(QueryPageMsgParams params);
}
