/*
 * Fetches a store's composite sample score. getRequestBody sends only the store code to
 * getSampleCompositeScore.do. onNetResponse binds the "data" object of a reply with code "000000"
 * to a ScoreBean and returns it in a successful BasicNetResult. Network errors, a null reply or
 * any other code give a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.ScoreBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询样版打造综合得分
 */
public class GetPrototypeScoreTask extends GSSuningJsonTask {
    private String storeCode;

    public GetPrototypeScoreTask(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList();
        // Unlike the list task, no merchant code is sent, only the store code given to the
        // constructor.
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_REPORT_URL + "/srcrf/prototype/manage/getSampleCompositeScore.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // A missing "code" reads as an empty string, so it fails the "000000" check just like a
        // wrong code.
        if (json == null || !("000000").equals(json.optString("code"))) {
            return new BasicNetResult(false);
        }
        // parseObject binds a single object here, where the list task binds an array.
        ScoreBean scoreBean = JSON.parseObject(json.opt("data").toString(), ScoreBean.class);
        return new BasicNetResult(true, scoreBean);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
