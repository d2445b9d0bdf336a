/*
 * Fetches the payment account list from the maintenanceFinance account-list path and maps the
 * reply to PaymentListYLBean. The caller's pairs travel in the params list, which getParams
 * exposes, setParams replaces and getRequestBody returns directly, so it must be filled before the
 * body is read. getMethod returns 0. A non-null bean yields a successful BasicNetResult. A null
 * mapping, a thrown mapping exception or a network error each yield a failed result without
 * payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PaymentListYLBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 银联 账户列表
 *
 */
public class GetPaymentListYLTask extends BaseTask {
    /**
     * Starts empty. A request sent before any pairs are added carries no parameters.
     */
    private List<NameValuePair> params = new ArrayList<>();

    public List<NameValuePair> getParams() {
        return this.params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_BOSS + "srcskf/maintenanceFinance/getChinaPaymentAccountList.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        try {
            // Mapping exceptions are caught below and logged with printStackTrace, then reported
            // as failure.
            PaymentListYLBean paymentListYLBean = GsonHelper.toType(jSONObject, PaymentListYLBean.class);
            if (paymentListYLBean != null) {
                return new BasicNetResult(true, paymentListYLBean);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    public void setParams(List<NameValuePair> list) {
        this.params = list;
    }
}
