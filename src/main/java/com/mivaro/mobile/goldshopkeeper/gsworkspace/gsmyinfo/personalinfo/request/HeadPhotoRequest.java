/*
 * Uploads the avatar file held in PersonalInfoData to the modifyHeadPhoto endpoint as the
 * "headPhoto" form part, with no text fields. setCallback must run before the file list is built.
 * Each reply, whether parsed or a network error, posts a UserInfoEvent carrying resultCode. It
 * also returns a BasicNetResult, whose data is the parsed bean on success or the server message on
 * a server-side failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.base.entrance.event.UserInfoEvent;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.BaseFileTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.task.PersonalInfoData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ 描述：头像上传
 */

public class HeadPhotoRequest extends BaseFileTask {
    /**
     * Set through setCallback. getPostFileList dereferences it without a null check, so a missing
     * callback throws NullPointerException.
     */
    private PersonalInfoData callback;
    private String resultCode;

    public void setCallback(PersonalInfoData callback) {
        this.callback = callback;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(EnvConfig.BASE_URL)
                .append("/user/modifyHeadPhoto.tk").toString();
    }

    @Override
    public List<NameValuePair> getPostTextList() {
        return new ArrayList<>();
    }

    @Override
    public List<File> getPostFileList() {
        List<File> files = new ArrayList<>();
        // A null avatar file yields an empty list rather than a null entry.
        if (callback.getAvatarFile() != null) {
            files.add(callback.getAvatarFile());
        }
        return files;
    }

    @Override
    public String getFileFormName() {
        return "headPhoto";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            BaseRespBean resp = GsonHelper.toType(jsonObject,
                    BaseRespBean.class);
            if (resp != null) {
                if (resp.isSuccess()) {
                    result = new BasicNetResult(true, resp);
                    // resultCode is assigned only on success and every other branch leaves it as
                    // it was. The event below therefore carries null on a fresh instance, or "2"
                    // after an earlier network error.
                    resultCode = "1";
                } else {
                    result = new BasicNetResult(false, resp.getMsg());
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        // Posted after every path through the try, including parse exceptions, so listeners hear
        // of each parsed response.
        SuningApplication.getInstance().postEvent(new UserInfoEvent(resultCode));
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(int responseCode,
                                              String message) {
        super.onNetErrorResponse(responseCode, message);
        resultCode = "2";
        SuningApplication.getInstance().postEvent(new UserInfoEvent(resultCode));
        SuningLog.e("修改个人资料------------------------------失败");
        return new BasicNetResult(false);
    }
}
