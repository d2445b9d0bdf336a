/*
 * Fetches one page of the store's inventory goods list from goods/getInventoryGoodsInfoList.tk,
 * filtered by search text, category group id and bar code. Eight constructor strings become eight
 * request pairs in a fixed order. Success is decided differently from the record tasks: the parsed
 * GsStockGoodsListResp must have getCode equal to exactly "000000", not an isSuccess flag. A null
 * or different code, a null bean, a parse exception or a network error gives a failed result
 * without the bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @funcDesc 获取门店中所有货品列表
 */
public class GsStockGoodsListTask extends GSSuningJsonTask {

    private String channelCode;
    private String cityCode;
    private String storeCode;
    private String searchText;
    private String catagroupId;
    private String barCode;
    private String pageNum;
    private String pageSize;

    /**
     * City code comes before channel code in the arguments, the reverse of the field and body
     * order. All eight are strings, so a misordered call still compiles.
     */
    public GsStockGoodsListTask(String cityCode, String channelCode, String storeCode, String searchText, String catagroupId, String barCode, String pageNum,String pageSize){
        this.channelCode = channelCode;
        this.cityCode = cityCode;
        this.storeCode = storeCode;
        this.searchText = searchText;
        this.catagroupId = catagroupId;
        this.barCode = barCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Filters are sent even when the caller has nothing to filter; this method does not skip
        // empty or null values.
        params.add(new BasicNameValuePair("channelCode",this.channelCode));
        params.add(new BasicNameValuePair("cityCode", this.cityCode));
        params.add(new BasicNameValuePair("storeCode", this.storeCode));
        params.add(new BasicNameValuePair("searchText", this.searchText));
        params.add(new BasicNameValuePair("catagroupId", this.catagroupId));
        params.add(new BasicNameValuePair("barCode", this.barCode));
        params.add(new BasicNameValuePair("pageNum",this.pageNum));
        params.add(new BasicNameValuePair("pageSize",this.pageSize));
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/getInventoryGoodsInfoList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result = null;
        try {
            GsStockGoodsListResp bean = GsonHelper.toType(jsonObject,GsStockGoodsListResp.class);
            if (bean != null) {
                // Putting the literal first makes a null code compare false instead of throwing.
                // For example, a code of "0" or "000001" fails, and only the six-zero string
                // passes.
                if("000000".equals(bean.getCode())) {
                    result = new BasicNetResult(true, bean);
                }else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        }catch (Exception e){
            // Parse and lookup exceptions are caught and logged, and the caller only receives a
            // failed result.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
