/*
 * Describes the member-list request: it posts the caller's parameter list, handed back unchanged
 * as the body, to the member-list path under the report base URL, and its reply is typed as
 * MemberListRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.bean.MemberListRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

/**
 * 会员列表（智慧管店 会员分析）
 */
public class GetMemberListTask extends LsySuningJsonTask<MemberListRespBean> {

    /**
     * Held exactly as the caller passed it; the task neither copies nor adds to it.
     */
    private List<NameValuePair> requestParams;

    public GetMemberListTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        // The path is appended straight onto LSY_REPORT_URL, so the base must not end with a slash
        // or the URL gets a double one.
        return new StringBuilder().append(SuningUrl.LSY_REPORT_URL).append("/memberAnalyse/getMemberList.tk").toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
