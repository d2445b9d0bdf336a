/*
 * Fetches one page of a list from queryPromoPicList.tk under LSY_BOSS. It sends only the caller's
 * page number and a fixed page size of 10, with no store code. The reply is parsed into an
 * ExplosionPostListBean, which is returned inside a successful BasicNetResult only when its code
 * equals "000000"; otherwise the bean is discarded. Transport errors carry their message, and
 * parse exceptions carry nothing.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ExplosionPostListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Describe: 获取爆品模板的list
 */
public class ExplosionPostListTask extends PSCSuningJsonTask {
    /**
     * Kept as a String and sent unchanged; nothing checks that it is numeric or positive.
     */
    private String pageNum;

    public ExplosionPostListTask(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("pageNum", pageNum));
        // The page size is fixed: pageNum "3" gives the pairs pageNum=3 and pageSize=10, and a
        // caller has no way to ask for a different size.
        params.add(new BasicNameValuePair("pageSize", "10"));
        return params;
    }


    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.LSY_BOSS);
        url.append("activity/playbill/queryPromoPicList.tk");
        return url.toString();
    }


    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            ExplosionPostListBean bean = gson.fromJson(jsonObject.toString(), ExplosionPostListBean.class);

            if (bean != null && "000000".equals(bean.getCode())) {
                result = new BasicNetResult(true, bean);
            } else {
                // Any non-success code, or a null parse, gives a bare failure.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
