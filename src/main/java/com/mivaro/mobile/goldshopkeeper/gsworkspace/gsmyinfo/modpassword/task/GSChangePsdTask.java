/*
 * Request task for changing the password. The repository sets the old and new password,
 * getRequestBody sends them as the fields oldPassword and newPassword, and getUrl appends
 * user/changePassword.tk to PSC_SRCMF_BASE_URL. getMethod returns 1, as GSQuitStoreTask does,
 * whereas the query tasks here return 0. onNetResponse maps the parsed BaseRespBean to a
 * BasicNetResult that the presenter reads through isSuccess.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSChangePsdTask extends GSSuningJsonTask {

    /**
     * Both passwords are read only when the request body is built, so they must be set before
     * that.
     */
    private String oldPsd;
    private String newPsd;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("oldPassword", oldPsd));
        params.add(new BasicNameValuePair("newPassword", newPsd));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_SRCMF_BASE_URL).append("user/changePassword.tk");
        return sb.toString();
    }


    public String getmNewPsd() {
        return newPsd;
    }

    public String getmOldPsd() {
        return oldPsd;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        return new BasicNetResult(false);
    }

    public void setmNewPsd(String newPsd) {
        this.newPsd = newPsd;
    }

    public void setmOldPsd(String oldPsd) {
        this.oldPsd = oldPsd;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // A bean that reports failure keeps its message as the result payload; a null bean or any
        // parse exception gives a failed result with none.
        SuningNetResult result = null;
        BaseRespBean respBean = null;
        try {
            respBean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            if (respBean != null) {
                if (respBean.isSuccess()) {
                    result = new BasicNetResult(true, respBean);
                } else {
                    result = new BasicNetResult(false, respBean.getMsg());
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
