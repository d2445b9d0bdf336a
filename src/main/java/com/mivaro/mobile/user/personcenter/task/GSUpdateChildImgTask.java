/*
 * Uploads a head photo as a file task. setParams supplies a MemberInfoRequest, whose head file, if
 * present, is sent under the form name "headPhoto" with no text fields. Every response that
 * reaches onNetResponse posts a UserInfoEvent, and a network error posts one with status "2". The
 * returned result is successful only when the body parses into a BaseRespBean that reports
 * success.
 */
package com.mivaro.mobile.user.personcenter.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.UserInfoEvent;
import com.mivaro.mobile.lsy.base.network.LsySuningFileTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.user.personcenter.model.MemberInfoRequest;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSUpdateChildImgTask extends LsySuningFileTask {

    /**
     * Set by setParams. It must be set before the file list is built, because getPostFileList
     * reads it without a null check.
     */
    private MemberInfoRequest request;
    private String status;

    @Override
    public List<File> getPostFileList() {
        List<File> list = new ArrayList<>();
        // A null head file yields an empty list, so no file is attached.
        if(null!=request.getHeadFile()){
            list.add(request.getHeadFile());
        }
        return list;
    }

    @Override
    public List<NameValuePair> getPostTextList() {
        List<NameValuePair> list = new ArrayList<>();
        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL).append("/user/modifyHeadPhoto.tk").toString();
    }

    @Override
    public String getFileFormName() {
        return "headPhoto";
    }

    @Override
    public SuningNetResult onNetErrorResponse(int httpCode, String errorMessage) {
        super.onNetErrorResponse(httpCode, errorMessage);
        status = "2";
        EventBusProvider.postEvent(new UserInfoEvent(status));
        // Logs a fixed failure line in addition to posting the status "2" event.
        SuningLog.e("修改个人资料------------------------------失败");
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult netResult;
        try {
            BaseRespBean loansResp = GsonHelper.toType(response, BaseRespBean.class);
            if (loansResp != null) {
                if (loansResp.isSuccess()) {
                    netResult = new BasicNetResult(true, loansResp);
                    // status changes to "1" only here. Any other outcome leaves it with whatever
                    // value it held before, and that value is what the event below carries.
                    status = "1";
                } else {
                    netResult = new BasicNetResult(false, loansResp.getMsg());
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        EventBusProvider.postEvent(new UserInfoEvent(status));
        return netResult;
    }
    public void setParams(MemberInfoRequest request){
       this.request = request;
    }
}
