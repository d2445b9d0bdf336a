/*
 * Registers an encoder device for a store with the remote-monitoring backend. The five constructor
 * arguments are kept as fields and sent by getRequestBody as form fields, while getUrl points to
 * the encoder-registration endpoint. getMethod returns the same method code as the other tasks
 * here. Unlike the delete and camera tasks, this request carries no app ID, only values passed in
 * by the caller.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程监控，编码器注册
 */

public class EncoderRegistrationTask extends LsyBaseSuningJsonTask<BaseRespBean> {

    private String storeCode;
    private String encoderDeviceId;
    private String encoderDeviceCode;
    private String encoderName;
    private String encoderProtocol;

    public EncoderRegistrationTask(String storeCode, String encoderDeviceId,
                                   String encoderDeviceCode, String encoderName,
                                   String encoderProtocol) {
        this.storeCode = storeCode;
        this.encoderDeviceId = encoderDeviceId;
        this.encoderDeviceCode = encoderDeviceCode;
        this.encoderName = encoderName;
        this.encoderProtocol = encoderProtocol;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Fields are added in constructor order, and no value is checked, so a null or empty
        // argument goes to the pair exactly as given.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("encoderDeviceId", encoderDeviceId));
        params.add(new BasicNameValuePair("encoderDeviceCode", encoderDeviceCode));
        params.add(new BasicNameValuePair("encoderName", encoderName));
        params.add(new BasicNameValuePair("encoderProtocol", encoderProtocol));
        return params;
    }

    @Override
    public String getUrl() {
        // The reply is read as the plain BaseRespBean, so callers only get the base response
        // fields back.
        return SuningUrl.MSTV_BASE_URL + "mtvs-admin/devmp/encoderRegistration.do";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
