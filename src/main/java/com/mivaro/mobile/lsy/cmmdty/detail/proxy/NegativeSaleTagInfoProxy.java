/*
 * Fetches sale tags for the commodity detail page and stores them in the shared CommodityInfoSet.
 * request sends a fixed one-element scene code list through the PSCGoodsDetailRepository. That
 * repository was built with this proxy, and the response comes back to onNetResult. A non-empty
 * tag list is announced to the callback under code 15, the same code ProxyFactory uses to build
 * this proxy. Failed results are only recorded in statistics and never reach the callback.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityTagResp;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailRepository;

import java.util.ArrayList;
import java.util.List;

public class NegativeSaleTagInfoProxy extends DataProxy {
    private PSCGoodsDetailDataSource dataSource;

    public NegativeSaleTagInfoProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int requestCode) {
        super(activity, dataSet, callback, requestCode);
        this.dataSource = new PSCGoodsDetailRepository(this, activity);
    }

    @Override
    public String getTAG() {
        // Uses the runtime class name, so a subclass would report its own name rather than this
        // one.
        tag = this.getClass().getSimpleName();
        return tag;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null) {
            return;
        }
        Object obj = result.getData();
        try {
            List<GoodsTagResultVO> saleTagList = null;
            if (result.isSuccess()) {
                ActivityTagResp activityTagResp = ((ActivityTagResp) obj);
                if (activityTagResp != null){
                    saleTagList = activityTagResp.getData();
                }
                // The list is stored even when null or empty, replacing any earlier tags, but only
                // a non-empty list triggers the success callback.
                dataSet.setActivityTagList(saleTagList);
                if (saleTagList != null && !saleTagList.isEmpty() && callback != null) {
                    callback.reqSuccessFull(15);
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                ErrorBean errorBean = (ErrorBean) obj;
            }
        } catch (Exception e) {
            // On success, data that is not an ActivityTagResp lands here as a ClassCastException
            // and is only logged.
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public void request(Object params) {
        // params is ignored; the query depends only on the fixed scene code.
        super.request(params);

        List<String> sceneCodes = new ArrayList<>();
        sceneCodes.add("BQ00000003");

        dataSource.queryNegativeSaleTag((sceneCodes));
   }

}
