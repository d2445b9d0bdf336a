/*
 * Uploads gift images. Callers queue files with setParams, and the base file task then reads
 * getPostFileList and getPostTextList for the request body. The request goes to the shared upload
 * URL constant, and the reply is typed as UploadImageGiftRespBean.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.network.LsySuningFileTask;
import com.mivaro.mobile.lsy.pos_sales.common.config.PosSalesConf;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.UploadImageGiftRespBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传礼品图片
 */
public class UploadImageGiftTask extends LsySuningFileTask<UploadImageGiftRespBean> {
    private List<File> imageFiles = new ArrayList<>();
    @Override
    public List<File> getPostFileList() {
        // Returns the internal list itself, not a copy.
        return imageFiles;
    }

    @Override
    public List<NameValuePair> getPostTextList() {
        List<NameValuePair> params = new ArrayList<>();
        // The scene field is always ORDER_STORAGE, whatever files are queued.
        params.add(new BasicNameValuePair("scene", "ORDER_STORAGE"));
        return params;
    }

    @Override
    public String getUrl() {
        return PosSalesConf.UPLOAD_COMPLAIN_IMAGE_URL;
    }
    /**
     * 添加需要上传的图片文件
     * @param file file
     */
    public void setParams(File file) {
        // Each call appends. Adding the same file twice lists it twice, and a null file is added
        // as null.
        imageFiles.add(file);
    }
}
