/*
 * Fetches one page of arrival-notice goods, driven by an ArrivalNoticeGoodsListParams object that
 * supplies paging, keyword, member, buCode and store values. getRequestBody reads the params at
 * send time, so changes made to that object after construction but before sending are picked up.
 * Unlike the delete tasks, success is judged by the presence of a data section in the parsed
 * ArrivalNoticeGoodsBean, not by a reply code.
 */
package com.mivaro.mobile.lsy.sales.attention.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsListParams;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetArrivalNoticeGoodsListTask extends PSCSuningJsonTask {
    private ArrivalNoticeGoodsListParams listParams;

    public GetArrivalNoticeGoodsListTask(ArrivalNoticeGoodsListParams listParams) {

        // listParams must not be null, because getRequestBody dereferences it outside any try
        // block.
        this.listParams = listParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> valuePair = new ArrayList<NameValuePair>();
        // Example: page 2 of size 20 with a null keyword gives pageNum=2, pageSize=20 and
        // keyword=null as text, because String.valueOf renders null that way.
        valuePair.add(new BasicNameValuePair("pageNum", String.valueOf(listParams.getPageNum())));
        valuePair.add(new BasicNameValuePair("pageSize", String.valueOf(listParams.getPageSize())));
        valuePair.add(new BasicNameValuePair("keyword", String.valueOf(listParams.getKeyword())));
        valuePair.add(new BasicNameValuePair("memberId", String.valueOf(listParams.getMemberId())));
        valuePair.add(new BasicNameValuePair("buCode", String.valueOf(listParams.getBuCode())));
        // A store code in the params wins; otherwise the current store is used, and if that is
        // absent no storeCode pair is added.
        if (!TextUtils.isEmpty(listParams.getStoreCode())) {
            valuePair.add(new BasicNameValuePair("storeCode", String.valueOf(listParams.getStoreCode())));
        } else if (AddressUtil.getCurrentStoreInfo() != null) {
            valuePair.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        }
        return valuePair;
    }

    @Override
    public String getUrl() {

        return new StringBuffer(SuningUrl.PSC_BASE_SRCB2BDF_URL).append(InterfaceURL.PSC_ARRIVAL_NOTICE_GOODS_LIST).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {

        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {

        super.onNetResponse(json);
        try {

            ArrivalNoticeGoodsBean result = new GsonBuilder().create().fromJson(json.toString(), ArrivalNoticeGoodsBean.class);

            // A reply with any code still counts as a success here as long as its data section is
            // non-null.
            if (result != null && result.getData() != null) {
                return new BasicNetResult(true, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
