/*
 * Loads one page of free-freight delivery orders and picks the endpoint by queryType: "0" calls
 * the waiting-delivery list and any other value calls the delivered list. The constructor
 * arguments become name-value pairs with the page size fixed at 10, and the date filters are sent
 * only for queryType "1". onNetResponse parses the reply into FreightFreeListBean inside a
 * BasicNetResult, and network errors become a result carrying the error message.
 */
package com.mivaro.mobile.lsy.order.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.FreightFreeListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description 获取免费运费列表
 */
public class GetFreeFreightOrderListTask extends PSCSuningJsonTask {
    /**
     * Drives both the URL and whether the date filters are sent. A null or unknown value takes the
     * delivered-list URL without date filters.
     */
    private String queryType;// 1 已代送 0 待代送
    private String shopCode;//	供应商ID
    private String merchantCustNo;//	是	String(256)	商户编号	无
    private String pageSize;
    private String pageNum;
    private String year = "";// 查询日期
    private String startTime = "";
    private String endTime = "";

    /**
     * Shortcut for queries without date filters: year, startTime and endTime are passed as empty
     * strings.
     */
    public GetFreeFreightOrderListTask(String queryType, String shopCode, String merchantCustNo, int pageNum) {
        this(queryType, shopCode, merchantCustNo, pageNum, "", "", "");
    }

    public GetFreeFreightOrderListTask(String queryType, String shopCode, String merchantCustNo, int pageNum, String year, String startTime, String endTime) {
        this.queryType = queryType;
        this.shopCode = shopCode;
        this.merchantCustNo = merchantCustNo;
        // The page number is kept as text, so 2 becomes "2", because the request pairs carry
        // strings.
        this.pageNum = String.valueOf(pageNum);
        this.pageSize = "10";
        this.year = year;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        params.add(new BasicNameValuePair("shopCode", shopCode));
        params.add(new BasicNameValuePair("merchantCustNo", merchantCustNo));
        // Only queryType "1" adds the three date filters, and it sends them even when they are
        // empty.
        if (TextUtils.equals("1", queryType)) {
            params.add(new BasicNameValuePair("year", year));
            params.add(new BasicNameValuePair("startTime", startTime));
            params.add(new BasicNameValuePair("endTime", endTime));
        }
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL)
                .append(TextUtils.equals("0", queryType) ? "cloud/getWaitDeliveryListByPage.tk" : "cloud/getDeliveryListByPage.tk")
                .toString();
    }

    /**
     * Runs the base error handling, then returns a failed result whose payload is the error
     * message.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    /**
     * Only a non-null parsed bean counts as success. A null result or any exception yields
     * BasicNetResult(false) after the stack trace is printed.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult;
        try {
            FreightFreeListBean mDataBean = GsonHelper.toType(jsonObject, FreightFreeListBean.class);
            if (mDataBean != null) {
                basicNetResult = new BasicNetResult(true, mDataBean);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }

        return basicNetResult;
    }
}
