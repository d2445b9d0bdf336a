/*
 * Carries orderNo, positionId, storeCode and uuid as public fields for a JSON post to the
 * queryMultiRetrnInfo action under Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 请求/multiMaterial/queryMultiRetrnInfo.do,查询多件退货信息
 */

public class QueryMultiReturnInfoRequest extends JPostParams {
    public String orderNo;             //交易参照号
    public String positionId;           //pos订单号
    public String storeCode;            //门店编码
    /**
     * An unassigned uuid stays null, which differs from the empty value the field comment asks
     * for.
     */
    public String uuid;                 //uuid 不用扫描前入参给空


    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/multiMaterial/queryMultiRetrnInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }



}
