package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.ToDoBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.List;

import org.json.JSONObject;

/**
 * description:查询待办
 */
public class GetToDoNumTask extends PSCSuningJsonTask {

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Stays -1 when the one-argument constructor is used and setPosition is never called.
     */
    private int position = -1;

    public GetToDoNumTask(List<NameValuePair> params) {
        this.requestParams = params;
    }

    public GetToDoNumTask(List<NameValuePair> params, int pos) {
        this.requestParams = params;
        this.position = pos;
    }

    /**
     * Declared after the constructors but set by both; getRequestBody returns this same list.
     */
    private List<NameValuePair> requestParams;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_SRCMF_BASE_URL + "srcmf/toDo/getToDoList.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject responseObject) {
        super.onNetResponse(responseObject);
        BasicNetResult result;
        try {
            // The JSONObject is turned back into a string and parsed by a new Gson on each
            // response; any exception here becomes a failed result.
            ToDoBean resp = new GsonBuilder().create().fromJson(responseObject.toString(), ToDoBean.class);
            if (resp != null) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
