/*
 * Builds a paged request for the lines of one stock transfer, looked up either by transfer number
 * or by an order item code. The four constructor values are kept as fields; getRequestBody and
 * getUrl both test whether allotNo is empty, so the body and the endpoint always agree on which
 * key is sent.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.AllocationDetailResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨记录详情
 */

public class ReqAllocationDetailTask extends LsySuningJsonTask<AllocationDetailResp> {
    private String allotNo;
    private String orderItemCode;
    private String pageNum;//当前页
    private String pageSize;//一页属显示多少个数据

    public ReqAllocationDetailTask(String allotNo, String orderItemCode, String pageNum, String pageSize) {
        this.allotNo = allotNo;
        this.orderItemCode = orderItemCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * 请求参数  storeCode:String  公司代码   allotNo: String  调拨单号
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parms = new ArrayList<>();
        parms.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        // TextUtils.isEmpty treats null and "" alike; in either case orderItemCode is sent
        // instead, passed as given.
        if (!TextUtils.isEmpty(allotNo)) {
            parms.add(new BasicNameValuePair("allotNo", allotNo));
        } else {
            parms.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        }
        // Paging is always switched on; pageNum and pageSize are passed through as strings, so the
        // caller formats them.
        parms.add(new BasicNameValuePair("isPage", "1"));
        parms.add(new BasicNameValuePair("pageNum", pageNum));
        parms.add(new BasicNameValuePair("pageSize", pageSize));
        return parms;
    }

    @Override
    public String getUrl() {
        // Example: allotNo "" and orderItemCode "A1" select the ByB2BOrderItemCode endpoint,
        // matching the orderItemCode key put in the body.
        if (!TextUtils.isEmpty(allotNo)) {
            return SuningUrl.MST_LSY_BOSS_URL + "inventory/queryAllotFlowDetail.tk";
        } else {
            return SuningUrl.MST_LSY_BOSS_URL + "inventory/queryAllotFlowDetailByB2BOrderItemCode.tk";
        }

    }

    @Override
    public int getMethod() {
        return 0;
    }
}
