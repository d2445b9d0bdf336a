/*
 * Uploads log files as a multipart request to the uploadTxt.tk endpoint, returning a BaseRespBean.
 * The caller passes the files in at construction, and the overrides supply to the
 * LsySuningFileTask base class the file list, the form field name "txt", two text fields (client
 * type and customer number) and the URL.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.about.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningFileTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传壹号本日志
 */
public class UploadOnePlayerLogTask extends LsySuningFileTask<BaseRespBean> {
    private List<File> postFiles;

    public UploadOnePlayerLogTask(List<File> postFiles) {
        this.postFiles = postFiles;
    }

    @Override
    public List<File> getPostFileList() {
        return postFiles;
    }

    @Override
    public String getFileFormName() {
        return "txt";
    }

    @Override
    public List<NameValuePair> getPostTextList() {
        List<NameValuePair> postTextParams = new ArrayList<>();
        postTextParams.add(new BasicNameValuePair("client", "Android"));
        // The customer number is read from the bridge's user service each time the text fields are
        // built, not stored when the task is constructed.
        postTextParams.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        return postTextParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "srcmf/file/uploadTxt.tk";
    }
}
