/*
 * Queries page description text. The params object given to the constructor is handed to the
 * generic parent, which builds the request from it, and the reply is mapped into
 * QueryPageMsgResult.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.QueryPageMsgParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.QueryPageMsgResult;
import com.mivaro.mobile.lsy.cmmdty.detail.task.base.SimpleSuningJsonTask2;

/**
 *描述：查询页面文案
 */

public class QueryPageMsgTask extends SimpleSuningJsonTask2<QueryPageMsgParams, QueryPageMsgResult> {

    /**
     * The params are fixed at construction, since this class offers no setter to replace them.
     */
    public QueryPageMsgTask(QueryPageMsgParams params) {
        super(params);
    }

    /**
     * Tells the parent which bean class the reply is mapped into.
     */
    @Override
    protected Class<QueryPageMsgResult> getJsonBeanClass() {
        return QueryPageMsgResult.class;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_BASE_SALEATTENTION_URL + "common/getDescriptions.tk";
    }



}
