/*
 * Queries the details of a price-change application by applyId. Parsing is left to the generic
 * base class typed to GSOrderApplyInfoBean. The caller sets applyId with setApplyId before the
 * task runs, because the class has no constructor argument or getter for it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model.GSOrderApplyInfoBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * description:改价申请详情查询
 */
public class GSGetOrderApplyInfoTask extends LsySuningJsonTask<GSOrderApplyInfoBean> {

    private String applyId;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Null if setApplyId was never called; the pair is added either way.
        params.add(new BasicNameValuePair("applyId", applyId)); //申请单据id
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {

        return SuningUrl.MST_LSY_BASE_URL_FOR_POS_1 + "changePrice/queryAuthInfo.tk";
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
