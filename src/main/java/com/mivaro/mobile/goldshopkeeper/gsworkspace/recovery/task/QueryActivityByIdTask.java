/*
 * Looks up one recycling activity by id from queryActivityById.do under MST_SDIPWD_BASE_URL. The
 * body combines the constructor's activity id with the store id read from MSTLoginManager. The
 * reply is parsed into a SalesPromotionGoodsTabTitleRespBean and wrapped in a successful
 * BasicNetResult. A null bean or a parsing exception gives a failed result. A network error is
 * logged and returned as a result built from its message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsTabTitleRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//查询活动
public class QueryActivityByIdTask extends LsySuningJsonTask<SalesPromotionGoodsTabTitleRespBean> {

    private String activityId;//活动ID

    /**
     * Only the activity id is captured here; the store id is not taken at construction.
     */
    public QueryActivityByIdTask(String activityId){
        this.activityId = activityId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("activityId", activityId));
        // The store id is read from MSTLoginManager each time the body is built, so it reflects
        // the login state at request time. QueryCmmdtyByCategoryTask reads the store code from
        // BaseLoginManager instead.
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));

        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.MST_SDIPWD_BASE_URL).append("recycle/queryActivityById.do");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // This log reuses the tag of GetSubmitRecyclingAppointmentTask, so log filtering by tag
        // groups the two together.
        SuningLog.i("GetSubmitRecyclingAppointmentTask", "error=" + error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult netResult;
        try {
            // A null bean or any conversion exception yields a failed result with no data; the
            // exception is printed and not rethrown.
            SalesPromotionGoodsTabTitleRespBean salesPromotionGoodsTabTitleRespBean = GsonHelper.toType(json, SalesPromotionGoodsTabTitleRespBean.class);
            netResult = salesPromotionGoodsTabTitleRespBean != null ? new BasicNetResult(true, salesPromotionGoodsTabTitleRespBean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
