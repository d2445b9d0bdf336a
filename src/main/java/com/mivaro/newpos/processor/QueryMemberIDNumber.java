/*
 * Request that asks for a member's ID document number by customer number, posted as JSON to the
 * store-member path on Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询会员证件号
 */
public class QueryMemberIDNumber extends JPostParams {
    /**
     * 用户编码
     */
    public String custNum;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/storeMenber/queryMemberIDNumber.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
