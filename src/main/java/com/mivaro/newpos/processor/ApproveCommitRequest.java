/*
 * Submits an approval decision to the configured host, with JSON enabled. operateType and
 * refundMode are coded strings, and failReason matters only when operateType carries the rejection
 * code.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 审批 -提交审核
 */
public class ApproveCommitRequest extends JPostParams {
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/material/submitAprrove.do";
    }

    /**
     * uuid
     */
    public String uuid;

    /**
     * 审核节点用户号
     */
    public String empNo;

    /**
     * 审核方式（0：通过、1：不通过）
     */
    public String operateType;

    /**
     * 退货方式（11：小店自提、12：物流退回、13：直接退款）
     */
    public String refundMode;

    /**
     * 如果操作方式是1（拒绝），需要填写拒绝原因，操作方式是0（允许），不用填写该参数
     * 拒绝原因
     */
    public String failReason;


    @Override
    public boolean isJson() {
        return true;
    }
}
