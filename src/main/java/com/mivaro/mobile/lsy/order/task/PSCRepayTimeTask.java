/*
 * Asks the server which time ranges are open for returning the given order items at a given
 * address. setParams stores the item numbers and the city, district, town and detail address.
 * getRequestBody sends them as five parameters, with the item list flattened into one string. The
 * response is mapped to OrderRepayTimeRangeRes: code "000000" gives success with its data, and any
 * other code gives a result built from the server's message. A null mapping, an exception or a
 * network error each give a result built with false.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.OrderRepayTimeRangeRes;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询退货可选时间段网络任务
 */
public class PSCRepayTimeTask extends PSCSuningJsonTask {

    /**
     * Kept by reference as passed to setParams and converted only when getRequestBody runs, so
     * changes the caller makes to the list before then still reach the request.
     */
    private List<String> orderItemNos;
    private String cityCode;
    private String distCode;
    private String townCode;
    private String addrDetail;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        // The whole list goes out as one "b2bOrderItemNoList" value produced by
        // GeneralUtils.list2String, not as repeated parameters.
        nameValuePairList.add(new BasicNameValuePair("b2bOrderItemNoList",
                GeneralUtils.list2String(this.orderItemNos)));
        // The address parts are sent exactly as stored, including nulls, because setParams does no
        // checks.
        nameValuePairList.add(new BasicNameValuePair("cityCode", this.cityCode));
        nameValuePairList.add(new BasicNameValuePair("distCode", this.distCode));
        nameValuePairList.add(new BasicNameValuePair("townCode", this.townCode));
        nameValuePairList.add(new BasicNameValuePair("addrDetail", this.addrDetail));
        return nameValuePairList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_ORDER_URL + InterfaceURL.PSC_ORDER_REPAY_TIME;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * Must run before the request body is built; each call replaces all five fields together.
     */
    public void setParams(List<String> orderItemNos, String cityCode, String distCode,
                                   String townCode, String addrDetail){
        this.orderItemNos = orderItemNos;
        this.cityCode = cityCode;
        this.distCode = distCode;
        this.townCode = townCode;
        this.addrDetail = addrDetail;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        OrderRepayTimeRangeRes orderRepayTimeRangeRes;
        SuningNetResult suningNetResult;
        try {
            orderRepayTimeRangeRes = GsonHelper.toType(json, OrderRepayTimeRangeRes.class);
            if(orderRepayTimeRangeRes != null){
                // Same success rule as the repay-area task: only "000000" passes the data field
                // on.
                if("000000".equals(orderRepayTimeRangeRes.getCode())){
                    suningNetResult = new BasicNetResult(true, orderRepayTimeRangeRes.data);
                }else{
                    suningNetResult = new BasicNetResult(orderRepayTimeRangeRes.getMsg());
                }
            }else{
                suningNetResult = new BasicNetResult(false);
            }
        }catch (Exception e){
            e.printStackTrace();
            suningNetResult = new BasicNetResult(false);
        }

        return suningNetResult;
    }
}
