package com.mivaro.mobile.lsy.netwrapper;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;

import java.util.List;

import org.json.JSONObject;

/**
 * @介绍：网络任务处理器
 * 注意：
 * 1、当某个网络任务的某块处理不能使用缺省的默认处理时，调用{@link SimpleSuningJsonTask#setNetTaskProcessor(NetTaskProcessor)}自定义网络任务处理器
 * 2、推介使用{@link DefaultNetTaskProcessor}的实现
 */
public interface NetTaskProcessor {

    /**
     * @介绍：获取网络任务的请求参数
     */
    List<NameValuePair> getRequestBody();

    /**
     * @介绍：网络通讯异常
     * @传入参数：volleyError 网络错误
     * @返回：网络任务结果
     */
    SuningNetResult onNetErrorResponse(SuningNetError volleyError);

    /**
     * @介绍：服务器正确返回结果
     * @传入参数：响应json结果
     * @返回：网络任务结果
     */
    SuningNetResult onNetResponse(JSONObject jsonObject);
}
