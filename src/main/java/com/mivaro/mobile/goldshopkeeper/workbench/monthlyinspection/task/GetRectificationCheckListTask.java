/*
 * Fetches the rectification re-check list: the path is appended to LSY_BOSS, the body is the list
 * set through setParams, and the JSON reply is converted into a RectificationCheckListBean.
 * Success is reported only when conversion produces a bean. Network failures pass on the error
 * message, and exceptions during conversion are printed and reported as plain failures.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.RectificationCheckListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 整改复查清单列表的task
 *
 */
public class GetRectificationCheckListTask extends BaseTask {

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false,error.getMessage());
    }

    @Override
    public int getMethod() {
        // Returns 0 like the other fetch tasks here, while ReqCommitCommentTask, which submits
        // data, returns 1.
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("monthlyInspection/getRectificationCheckList.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            RectificationCheckListBean bean =
                    new GsonBuilder().create().fromJson(jsonObject.toString(),
                            RectificationCheckListBean.class);
            // A null bean is treated as failure, the same way as a caught exception.
            if(null != bean){
                return new BasicNetResult(true,bean);
            }
            return new BasicNetResult(false);

        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        // Stores the reference itself, so later changes to the caller's list show up in the
        // request body.
        this.params = params;
    }

    private List<NameValuePair> params;

}
