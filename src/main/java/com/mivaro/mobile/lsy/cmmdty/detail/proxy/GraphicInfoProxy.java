/*
 * Loads the commodity's web detail content. request needs WebTaskParams and passes them to the
 * repository; any other type is logged and dropped. On success, onNetResult hands the PSCWebInfo
 * to handleWebInfo, which stores it, builds a GoodsDetailBean from its data, and reports success.
 * A failed result is recorded in statistics and reported with its ErrorBean, and any exception
 * while handling becomes a generic failure.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsDetailBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCWebInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.WebTaskParams;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailRepository;

/**
 * 商品图文详情数据代理
 *
 */

public class GraphicInfoProxy extends DataProxy {
    private PSCGoodsDetailDataSource goodsDataSource;

    public GraphicInfoProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int whichOne) {
        super(activity, dataSet, callback, whichOne);
        goodsDataSource = new PSCGoodsDetailRepository(this, activity);
    }

    /**
     * 处理商品WEB详情信息
     *
     * @param webInfo 商品WEB详情信息
     */
    private void handleWebInfo(PSCWebInfo webInfo) {
        // The web info is stored even when null. The detail bean is rebuilt only when data is
        // present, so otherwise mGoodsDetailBean keeps its previous value. Success is still
        // reported in both cases.
        dataSet.setmWebInfo(webInfo);
        if (webInfo != null && webInfo.getData() != null) {
            PSCWebInfo.DataBean bean = webInfo.getData();
            GoodsDetailBean detailBean = new GoodsDetailBean();
            detailBean.setCmmdtyPackaging(bean.getCmmdtyPackaging());
            detailBean.setItemDetail(bean.getItemDetail());
            detailBean.setParameterList(bean.getParameterList());
            detailBean.setParamHtml(bean.getParamHtml());
            detailBean.setSalesService(bean.getSalesService());
            detailBean.setServiceHtml(bean.getServiceHtml());
            dataSet.mGoodsDetailBean = detailBean;
        }
        if (callback != null) {
            callback.reqSuccessFull(whichOne);
        }
    }

    /**
     * 通知失败
     *
     * @param errorBean 错误实体
     */
    private void notifyFail(ErrorBean errorBean) {
        if (callback != null) {
            callback.reqFail(whichOne, errorBean);
        }
    }

    @Override
    public String getTAG() {
        tag = "GraphicInfoProxy";
        return tag;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null task or result is ignored, and no callback fires.
        if (null != task && null != result) {
            Object resultData = result.getData();

            try {
                if (result.isSuccess()) {
                    PSCWebInfo body = (PSCWebInfo) resultData;
                    handleWebInfo(body);
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // Failure data that is not an ErrorBean throws a ClassCastException, which the
                    // catch turns into ErrorBean.obtain().
                    notifyFail((ErrorBean) resultData);
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                notifyFail(ErrorBean.obtain());
            }
        }
    }

    @Override
    public void request(Object params) {
        super.request(params);
        // Other parameter types do not start a request, and no callback fires.
        if (!(params instanceof WebTaskParams)) {
            LogUtils.e("params is not WebTaskParams!");
            return;
        }
        WebTaskParams taskParams = (WebTaskParams) params;
        goodsDataSource.getGoodsDetailInfo(taskParams);
    }
}
