/*
 * Asks the server to produce a share image for a POS commodity. setParams stores a
 * PosShareCmmdtyParams holder, and getRequestBody turns eight of its getters into form pairs.
 * onNetResponse parses the reply into GetPosShareCmmdtyImageResp and reports success only for the
 * expected response code. Transport errors become a plain failed result.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GetPosShareCmmdtyImageResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PosShareCmmdtyParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取pos商品分享图片
 */
public class GetPosShareCmmdtyImageTask extends MSTSuningJsonTask {

    /**
     * Must be set through setParams before the request is built, because getRequestBody uses it
     * without a null check.
     */
    private PosShareCmmdtyParams params;

    public void setParams(PosShareCmmdtyParams params) {
        this.params = params;
    }


    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Every key is added unconditionally, so null getter values are passed through as they
        // are.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("storeName", params.getStoreName()));
        nameValuePairs.add(new BasicNameValuePair("storeCode", params.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("imgUrl", params.getImgUrl()));
        nameValuePairs.add(new BasicNameValuePair("salePrice", params.getSalePrice()));
        nameValuePairs.add(new BasicNameValuePair("snCmmdtyCode", params.getSnCmmdtyCode()));
        nameValuePairs.add(new BasicNameValuePair("distributorCode", params.getDistributorCode()));
        nameValuePairs.add(new BasicNameValuePair("cmmdtyName", params.getCmmdtyName()));
        nameValuePairs.add(new BasicNameValuePair("goodsCode", params.getGoodsCode()));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer strBuffer = new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL);
        strBuffer.append("shareImgs/posShareCmmdty.do");
        String url = strBuffer.toString();
        return url;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult res;
        try {
            GetPosShareCmmdtyImageResp resp = GsonHelper.toType(json,
                    GetPosShareCmmdtyImageResp.class);
            // Only a parsed object with code "000000" is returned as a success with the response
            // attached. Any other code, a null parse or an exception (including a null code
            // hitting equals) gives a failure with no response attached, so callers cannot read a
            // server message from it.
            if (GeneralUtils.isNotNull(resp) && resp.getCode().equals("000000")) {
                res = new BasicNetResult(true, resp);
            } else
                res = new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            res = new BasicNetResult(false);
        }
        return res;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error details are dropped; callers only see a failed result.
        super.onNetErrorResponse(error);
        SuningNetResult res = new BasicNetResult(false);
        return res;
    }
}
