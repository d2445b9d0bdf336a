/*
 * Loads page message descriptions for the commodity detail page. request passes QueryPageMsgParams
 * to QueryPageMsgRepository, which answers through onNetResult. On success the returned list
 * replaces dataSet.descriptionBeanList and the callback is told under whichOne; on failure the
 * callback gets an ErrorBean.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.QueryPageMsgParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.QueryPageMsgResult;
import com.mivaro.mobile.lsy.cmmdty.detail.model.QueryPageMsgDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.QueryPageMsgRepository;

public class QueryPageMsgProxy extends DataProxy {
    private QueryPageMsgDataSource dataSource;

    public QueryPageMsgProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int requestCode) {
        super(activity, dataSet, callback, requestCode);
        this.dataSource = new QueryPageMsgRepository(this,activity);
    }

    @Override
    public String getTAG() {
        tag = "QueryPageMsgProxy";
        return tag;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null) {
            return;
        }
        Object obj = result.getData();

        if (result.isSuccess()) {
            // Unlike the failure branch, this cast and the getData call are not inside a try, so a
            // mismatched or missing payload surfaces as an exception from onNetResult.
            QueryPageMsgResult queryPageMsgResult = (QueryPageMsgResult) obj;
            // The list is assigned directly, even if null, replacing whatever was stored before.
            dataSet.descriptionBeanList = queryPageMsgResult.getData();
            if (callback != null) {
                callback.reqSuccessFull(whichOne);
            }

        } else {
            try {
                // If the failure data is not an ErrorBean, the catch falls back to
                // ErrorBean.obtain() so the callback still gets a failure.
                ErrorBean errorBean = (ErrorBean) obj;
                if (callback != null) {
                    callback.reqFail(whichOne, errorBean);
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                if (callback != null) {
                    callback.reqFail(whichOne, ErrorBean.obtain());
                }
            }
        }
    }

    @Override
    public void request(Object params) {
        super.request(params);
        // Rejected params only produce a log entry; the callback is not told.
        if (!(params instanceof QueryPageMsgParams)){
            LogUtils.e("params is not QueryPageMsgParams!");
            return;
        }
        dataSource.queryMsg((QueryPageMsgParams) params);
    }
}
