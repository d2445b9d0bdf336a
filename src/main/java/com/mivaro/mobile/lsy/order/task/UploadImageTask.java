/*
 * Describes a multipart upload of one or more image files with a scene text part, typed so replies
 * parse into UploadImageRespBean. The files are sent under the form name "images". Each setParams
 * call adds one file, and the scene is set by the last call.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningFileTask;
import com.mivaro.mobile.lsy.order.bean.UploadImageRespBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：图片上传
 */
public class UploadImageTask extends LsySuningFileTask<UploadImageRespBean> {

    private String scene;
    /**
     * Files accumulate across setParams calls, so reusing one task sends every file added so far.
     */
    private List<File> files = new ArrayList<>();

    @Override
    public List<File> getPostFileList() {
        return files;
    }

    @Override
    public List<NameValuePair> getPostTextList() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("scene", scene));
        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL).append("file/uploadImage.tk").toString();
    }

    @Override
    public String getFileFormName() {
        return "images";
    }

    /**
     * The file is appended and the scene replaced, so two calls send both files with the second
     * scene.
     */
    public void setParams(File file, String scene) {
        files.add(file);
        this.scene = scene;
    }
}
