/*
 * Requests a product's detail page information for one commodity, distributor and store, and
 * parses the reply into LsyProductDetailInfoResp. The three codes are stored by setParams and read
 * only when the body is built. setParams must therefore run before the task is sent, which the
 * repository's changeSubCmmdtyInfo does.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductDetailInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description : 商品详情获取最初信息请求
 */
public class LsyProductDetailInfoTask extends MSTSuningJsonTask {
    private static final String TAG = LsyProductDetailInfoTask.class.getSimpleName();
    /**
     * These are sent as snCmmdtyCode, distributorCode and storeCode; none is checked for null.
     */
    private String cmmdtyCode;
    private String distributorCode;
    private String storeCode;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("snCmmdtyCode", cmmdtyCode));
        list.add(new BasicNameValuePair("distributorCode", distributorCode));
        list.add(new BasicNameValuePair("storeCode", storeCode));
        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-dh/plat4Page/getPlat4PageDetailInfo.tk")
                .toString();
    }

    /**
     * As in LsyCmmdtyBasicInfoTask, an error becomes a result built from its message.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    /**
     * The supplier code is stored as distributorCode, matching the key it is sent under.
     */
    public void setParams(String cmmdtyCode, String supplierCode, String storeCode) {
        this.cmmdtyCode = cmmdtyCode;
        this.distributorCode = supplierCode;
        this.storeCode = storeCode;
    }

    /**
     * Only a parsed response whose isSuccess() is true yields data. A null parse, a non-success
     * response or an exception (which is logged) all return a failure without the response
     * attached, whereas LsyCmmdtyBasicInfoTask keeps the bean on failure.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            LsyProductDetailInfoResp detailInfoResp = GsonHelper.toType(response, LsyProductDetailInfoResp.class);
            if (detailInfoResp == null) {
                return new BasicNetResult(false);
            } else if (detailInfoResp.isSuccess()) {
                return new BasicNetResult(true,detailInfoResp);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "onNetResponse: "+e);
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
