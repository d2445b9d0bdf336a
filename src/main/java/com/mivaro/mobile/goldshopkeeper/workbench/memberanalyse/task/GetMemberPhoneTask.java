/*
 * Describes the member phone-number request: it posts the caller's parameter list, unchanged, to
 * the member-tel path under the report base URL, and its reply is typed as MemberPhoneRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.bean.MemberPhoneRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

/**
 * 获取会员手机号码（智慧管店 会员分析）
 */
public class GetMemberPhoneTask extends LsySuningJsonTask<MemberPhoneRespBean> {

    /**
     * Held exactly as the caller passed it; this task never builds or checks the parameters
     * itself.
     */
    private List<NameValuePair> requestParams;

    public GetMemberPhoneTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        // Joined onto LSY_REPORT_URL with no separator, so the base must not end with a slash.
        return new StringBuilder().append(SuningUrl.LSY_REPORT_URL).append("/memberAnalyse/getMemberTel.tk").toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
