/*
 * Sends a single image address to mattingImg.tk. When the reply code is "000000", it returns a
 * result holding the mapped SmartMattingImageInfoBean. The address given at construction is the
 * only parameter, and no store code is added.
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
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SmartMattingImageInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SmartMattingImgTask extends PSCSuningJsonTask {

    /**
     * Sent as imgUrl exactly as supplied. This class does no null or format check.
     */
    private String imgUrl;

    public SmartMattingImgTask(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public int getMethod() {
        // Returns 1 here, like the other tasks that post caller-supplied values.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("imgUrl", imgUrl));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/mattingImg.tk");
        return stringBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result;
        // The failed result carries the network error's message so the caller can show it.
        result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            SmartMattingImageInfoBean bean = gson.fromJson(response.toString(), SmartMattingImageInfoBean.class);
            // Success needs the parsed code to match "000000" exactly. Any other code, or none,
            // gives a failure without the bean.
            result = (bean != null && "000000".equals(bean.getCode())) ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        }
        catch(Exception e) {
            // A mapping exception is printed and reported as the same message-less failure, so
            // callers cannot tell it from a rejected image.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
