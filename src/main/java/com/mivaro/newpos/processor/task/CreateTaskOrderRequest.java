/*
 * Holds the input for creating a task order as public fields the caller sets directly; the
 * overrides fix the host to Configs.YMG_URL and the path to the createTaskOrder action, and report
 * JSON to the JPostParams base.
 */
package com.mivaro.newpos.processor.task;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * Description: <创建工单><br>
 */
public class CreateTaskOrderRequest extends JPostParams{

    public String storeCode;    //网点编码（非公网传0）
    public String majorLevel;    //严重程度
    public String replyName;    //报修人
    public String replyPhone;   //报修电话
    public String serviceTypeCode;    //服务类型
    public String remark;   //问题描述
    public String orderItemNo;


    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snasoms-web/taskOrderRsfService/createTaskOrder";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
