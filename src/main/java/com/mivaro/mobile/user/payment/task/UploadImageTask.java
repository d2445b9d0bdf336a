/*
 * Uploads image files through SuningFileTask under the form name "images" and maps the JSON reply
 * to an UploadImageRespBean. Each setParams call appends one file to the list that getPostFileList
 * returns. Success needs a parsed reply whose code equals "000000". A network error, any other
 * code and a mapping exception each give a false result. Unlike the JSON tasks, neither handler
 * here calls a base handler first.
 */
package com.mivaro.mobile.user.payment.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.user.payment.bean.UploadImageRespBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 上传图片Task
 */
public class UploadImageTask extends SuningFileTask {

    /**
     * Starts empty and only grows, because nothing removes entries; for example, three setParams
     * calls on one task send all three files.
     */
    private List<File> imageFiles = new ArrayList<>();

    public void setParams(File imageFile) {
        this.imageFiles.add(imageFile);
    }

    @Override
    public String getFileFormName() {
        // Every file in the list is posted under this one form name.
        return "images";
    }

    @Override
    public List<File> getPostFileList() {
        return imageFiles;
    }

    @Override
    public List<NameValuePair> getPostTextList() {
        // Returns null, not an empty list, for the text part of the post.
        return null;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("uploadImage.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(int responseCode, String responseDes) {
        // The response code and description are dropped, so the caller only learns that the upload
        // failed.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        BasicNetResult netResult;
        try {
            UploadImageRespBean uploadImageRespBean = GsonHelper.toType(jsonObject, UploadImageRespBean.class);
            if (uploadImageRespBean != null) {
                // The literal comes first, so a null code gives false rather than an exception.
                if ("000000".equals(uploadImageRespBean.getCode())) {
                    netResult = new BasicNetResult(true, uploadImageRespBean);
                } else {
                    netResult = new BasicNetResult(false);
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

}
