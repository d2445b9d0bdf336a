/*
 * Submits an arrival-notice request for a commodity and relays the outcome to the callback without
 * writing anything into the shared CommodityInfoSet. request hands SendArrivalNoticeParams to the
 * repository, which reports back through onNetResult. Both success and failure are reported under
 * whichOne.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SendArrivalNoticeParams;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCSendArrivalNoticeDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCSendArrivalNoticeRepository;

/**
 * 到货通知的proxy
 */

public class PostArrivalNoticeProxy extends DataProxy{
    private PSCSendArrivalNoticeDataSource dataSource;

    public PostArrivalNoticeProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int requestCode) {
        super(activity, dataSet, callback, requestCode);
        this.dataSource = new PSCSendArrivalNoticeRepository(this, activity);
    }

    @Override
    public String getTAG() {
        tag = "PostArrivalNoticeProxy";
        return tag;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null ) {
            return;
        }
        //处理返回数据
        if (result.isSuccess()) {
            // Success carries no payload here; the callback learns only that the post went
            // through.
            if (callback != null) {
                callback.reqSuccessFull(whichOne);
            }
        } else {
            try {
                // On failure the data is expected to be an ErrorBean. If the cast fails, the catch
                // still reports failure with a default ErrorBean from ErrorBean.obtain(), so the
                // callback hears back either way.
                ErrorBean errorBean = (ErrorBean) result.getData();
                if (callback != null) {
                    callback.reqFail(whichOne,errorBean);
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
        // super.request has already run by this point, so it is called even for params that are
        // then rejected with only a log line.
        if (!(params instanceof SendArrivalNoticeParams)){
            LogUtils.e("params is not SendArrivalNoticeParams!");
            return;
        }
        dataSource.postArrivalNotice((SendArrivalNoticeParams) params);
    }
}
