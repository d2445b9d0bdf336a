/*
 * Requests the inspection example images and maps the JSON reply onto an
 * InspectionExampleImagesBean. The request body is exactly the list last passed to setParams, so
 * that call must come before the request is sent. Both the network-error path and the parse path
 * end in a BasicNetResult rather than an exception.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionExampleImagesBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取INSPECTION示例图片的task
 *
 */
public class GetInspectionExampleImagesTask extends BaseTask {

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Base handling runs first, then the failure result carries the error message as its data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false,error.getMessage());
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.LSY_BOSS).append("monthlyInspection/getInspectionExampleImages.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // Gson maps the reserialized JSON text; any exception here, such as a field type that does
        // not match the bean, is printed and turned into a failed result.
        try {
            InspectionExampleImagesBean bean =
                    new GsonBuilder().create().fromJson(jsonObject.toString(),
                            InspectionExampleImagesBean.class);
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
        this.params = params;
    }

    private List<NameValuePair> params;

}
