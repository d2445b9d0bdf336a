/*
 * Category-list request for users who are not logged in. It POSTs a fixed storeCode to the noLogin
 * getCategoryList.tk path. It overrides no response method, so response handling is inherited from
 * LsyVisitorSuningJsonTask, which receives PSCCategoryModel as its type argument.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyVisitorSuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 非登录状态下分类信息
 */
public class PscVisitorCategoryInfoTask extends LsyVisitorSuningJsonTask<PSCCategoryModel> {
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // A literal "noLogin" is sent in place of a looked-up store code, because there is no
        // channel or store lookup for visitors.
        params.add(new BasicNameValuePair("storeCode", "noLogin"));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlPre = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        urlPre.append("b2b/category/noLogin/getCategoryList.tk");
        return urlPre.toString();
    }

    // 1 = POST
    @Override
    public int getMethod() {
        return 1;
    }
}
