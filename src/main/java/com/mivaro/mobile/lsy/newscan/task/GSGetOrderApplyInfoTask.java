/*
 * Mode-2 query: sends one applyId with a GET to the change-price auth-info endpoint under its own
 * base URL. Reply parsing is left to the base task, which is typed with GSOrderApplyInfoBean.
 * ScanCodePresenter reshapes that flat bean into a GSApplyInfoBean.
 */
package com.mivaro.mobile.lsy.newscan.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.newscan.bean.GSOrderApplyInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询申请详情
 */
public class GSGetOrderApplyInfoTask extends LsySuningJsonTask<GSOrderApplyInfoBean> {

    private String applyId;


    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("applyId", applyId));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL_FOR_POS_1 + "changePrice/queryAuthInfo.tk";
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

}
