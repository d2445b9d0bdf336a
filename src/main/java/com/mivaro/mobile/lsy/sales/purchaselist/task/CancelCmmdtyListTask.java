/*
 * Cancels a batch of goods, either from the followed list or from the notice list, chosen by the
 * constructor used. The first constructor sets the attention mode and leaves memberId unset. The
 * second keeps the notice mode and records the member. getRequestBody and getUrl both read that
 * mode, so the body and the endpoint always match. The response is parsed into a BaseRespBean, and
 * its success flag decides the result.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.purchaselist.base.BaseTask;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.CmmdtyListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CancelCmmdtyListTask extends BaseTask {
    /**
     * Set only by the notice constructor, and sent only in notice mode, so the attention path
     * never reads it.
     */
    private String memberId;
    /**
     * True only after the attention constructor; it selects the attention endpoint and leaves out
     * memberId.
     */
    private boolean isAttention = false;
    private List<CmmdtyListBean> cmmdtyList;


    /**
     * 构造函数  关注取消关注
     */
    public CancelCmmdtyListTask(List<CmmdtyListBean> cmmdtyList) {
        this.cmmdtyList = cmmdtyList;
        this.isAttention = true;
    }

    /**
     * 构造函数 下架通知 取消提醒
     */
    public CancelCmmdtyListTask(String memberId, List<CmmdtyListBean> cmmdtyList) {
        this.memberId = memberId;
        this.cmmdtyList = cmmdtyList;

    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // A current store must be set: its info is dereferenced here without a null check.
        nameValuePairs.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        if (!isAttention) {
            nameValuePairs.add(new BasicNameValuePair("memberId", String.valueOf(memberId)));
        }
        // A null or empty list leaves the cmmdtyList field out of the body entirely; otherwise the
        // whole list is sent as one JSON array string.
        if (cmmdtyList != null && cmmdtyList.size() > 0) {
            Gson gson = new Gson();
            String url = gson.toJson(cmmdtyList);
            nameValuePairs.add(new BasicNameValuePair("cmmdtyList", url));
        }
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.LSY_BASE_SALEATTENTION_URL);
        // The mode alone picks the path appended to the shared base URL.
        if (isAttention) {
            urlBuffer.append(InterfaceURL.PSC_ATTENTION_CANCEL_CMMDTY_LIST);
        } else {
            urlBuffer.append(InterfaceURL.PSC_NOTICE_CANCEL_CMMDTY_LIST);
        }
        return urlBuffer.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A transport error yields a failed result with no data, so callers can't tell it apart
        // from a parse failure.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            Gson gson = new GsonBuilder().create();
            BaseRespBean respBean = gson.fromJson(response.toString(), BaseRespBean.class);
            // Success needs both a parsed body and its success flag; a body that parses but
            // reports failure is still attached to the failed result.
            return (respBean != null && respBean.isSuccess()) ? new BasicNetResult(true, respBean) : new BasicNetResult(false, respBean);
        } catch (Exception error) {
            // Any parse exception becomes a failed result with no data.
            error.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
