/*
 * Fetches the details of an existing review and parses the reply into QueryReviewDetailBaseBean.
 * The generic SimpleSuningJsonTask2 does the sending and parsing from the constructor's
 * QueryReviewDetailParams. This class supplies only the bean class, the
 * review/queryReviewDetail.tk path on the POS base URL, and a method value of 0.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailBaseBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailParams;

/**
 * 查询评论详情
 */

public class QueryReviewDetailTask extends SimpleSuningJsonTask2<QueryReviewDetailParams, QueryReviewDetailBaseBean> {

    public QueryReviewDetailTask(QueryReviewDetailParams params) {
        super(params);
    }

    @Override
    protected Class<QueryReviewDetailBaseBean> getJsonBeanClass() {
        // The base class uses this class object to deserialize the response JSON.
        return QueryReviewDetailBaseBean.class;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1);
        sb.append("review/queryReviewDetail.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
