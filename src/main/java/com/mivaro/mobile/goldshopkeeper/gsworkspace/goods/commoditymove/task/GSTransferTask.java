/*
 * Describes the transfer submission. Five caller-supplied strings are held from construction. When
 * the body is requested, they are sent together with the account from
 * BaseLoginManager.getAccount() as operateCode to the move path on the shared base URL. The reply
 * is parsed into BaseRespBean; a parsed bean gives a true result and anything else a false one,
 * leaving the presenter to check the bean's own success flag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 调货提交
 */

public class GSTransferTask extends GSSuningJsonTask {
    private String storeCode;
    private String cmmdtyCode;
    private String outRepository;
    private String inRepository;
    private String moveNum;

    public GSTransferTask(String storeCode, String cmmdtyCode, String outRepository, String inRepository, String moveNum) {
        this.storeCode = storeCode;
        this.cmmdtyCode = cmmdtyCode;
        this.outRepository = outRepository;
        this.inRepository = inRepository;
        this.moveNum = moveNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Built anew on each call, so the account is read when the body is requested, not when the
        // task was created. The pair order is fixed, and the values, moveNum included, go in
        // exactly as received.
        List<NameValuePair> postParamsMap = new ArrayList<>();
        postParamsMap.add(new BasicNameValuePair("storeCode",storeCode));
        postParamsMap.add(new BasicNameValuePair("cmmdtyCode",cmmdtyCode));
        postParamsMap.add(new BasicNameValuePair("outRepository",outRepository));
        postParamsMap.add(new BasicNameValuePair("inRepository",inRepository));
        postParamsMap.add(new BasicNameValuePair("moveNum",moveNum));
        postParamsMap.add(new BasicNameValuePair("operateCode",BaseLoginManager.getAccount()));
        return postParamsMap;
    }

    // POST
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer().append(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/move/move.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BaseRespBean result = null;
        try {
            result = GsonHelper.toType(json,BaseRespBean.class);
            // Example: a reply whose JSON parses to a bean with a failure flag still returns true
            // here. The presenter then calls postTransferFail and shows that bean's message.
            if (result != null) {
                return new BasicNetResult(true, result);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }


}
