/*
 * Queries one POS commodity's details by GET from goods/getCmmdtyByThirdPage.tk under the LSY_BOSS
 * base. It sends four caller-supplied codes plus a fixed study flag. The task is typed to
 * PosGoodsDetailBean but overrides no response handler, so turning the reply into that bean is
 * left entirely to the base class.
 */
package com.mivaro.mobile.pscassistant.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.pscassistant.detail.bean.PosGoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * [pos商品的详情查询]
 */
public class PosGoodsDetailTask extends LsyBaseSuningJsonTask<PosGoodsDetailBean> {
    private String goodsMark;
    private String distributorCode;
    private String storeCode;
    private String snCmmdtyCode;

    /**
     * The parameter order (storeCode, snCmmdtyCode, distributorCode, goodsMark) differs from the
     * field declaration order. All four are Strings, so swapped arguments compile without error
     * and send wrong values.
     */
    public PosGoodsDetailTask(String storeCode, String snCmmdtyCode,String distributorCode, String goodsMark) {
        this.storeCode = storeCode;
        this.snCmmdtyCode = snCmmdtyCode;
        this.distributorCode = distributorCode;
        this.goodsMark = goodsMark;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("storeCode",storeCode));
        parameters.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        parameters.add(new BasicNameValuePair("distributorCode", distributorCode));
        parameters.add(new BasicNameValuePair("goodsMark", goodsMark));
        // The study flag is always "1" and cannot be set by callers.
        parameters.add(new BasicNameValuePair("studyFlag", "1"));
        return parameters;
    }

    @Override
    public String getUrl() {

        StringBuffer sb = new StringBuffer(SuningUrl.LSY_BOSS);
        return sb.append("goods/getCmmdtyByThirdPage.tk")
                .toString();
    }

    /**
     * The constant 0 selects GET, so these parameters are sent with the request instead of as a
     * POST body.
     */
    @Override
    public int getMethod() {
        // GET
        return 0;
    }
}
