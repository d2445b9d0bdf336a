/*
 * Presenter for a goods pricing detail screen. Each public request method hands its parameters to
 * one GsGoodsRepository, which is built from this presenter and the host activity. Replies come
 * back through onNetResult, which switches on the task id and turns each reply into a success,
 * empty or failure call on the attached view. The detail, history chart and activity description
 * replies pass their payload to the view, while the two reset calls and the price sync only report
 * the outcome. Failed replies in most branches are also passed to
 * StatisticsToolsUtil.bizCustomData, and the reset and sync failures are shown through
 * GSNetBackUtils.showFailedMessage.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.ActivityDescriptionRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyDetailBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyHistoryChartBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyHistoryChartBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.model.GsGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GSGoodsPricingDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * 商品定价详情页
 */

public class GSGoodsPricingDetailPresenter extends PSCBaseActivityPresenter<GSGoodsPricingDetailView> {

    /**
     * Created once in the constructor from this presenter and the host activity; all six request
     * methods below go through it.
     */
    private GsGoodsRepository goodsRepository;

    public GSGoodsPricingDetailPresenter(SuningLsyBaseActivity activity) {
        goodsRepository = new GsGoodsRepository(this, activity);
    }

    /**
     * 获取活动信息弹窗
     */
    public void getActivityDescription(List<String> params) {
        // The 37 passed here is the same number that the case 37 branch of onNetResult handles, so
        // the activity description reply is read there; keep the two numbers in step.
        goodsRepository.getActivityDescription(params, 37);
    }

    public void getGoodsPricingDetail(List<NameValuePair> params) {
        goodsRepository.getGoodsPricingDetail(params);
    }

    public void getGoodsHistoryChart(List<NameValuePair> params) {
        goodsRepository.getGoodsHistoryChart(params);
    }

    public void resetPriceShop(List<NameValuePair> params) {
        goodsRepository.resetPriceShop(params);
    }

    public void resetPricePlatform(List<NameValuePair> params) {
        goodsRepository.resetPricePlatform(params);
    }

    /**
     * 同步价格
     */
    public void synchronizedPriceByParams(List<NameValuePair> params) {
        goodsRepository.synchronizedPriceByParams(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // super.onNetResult runs first for every task, before the null checks below, so the base
        // class sees a reply even when the result is null or the view is detached.
        super.onNetResult(task, result);
        // A null result or a detached view ends handling here, so no view method is called for
        // such replies.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Detail reply: a successful result with a non-null payload is cast to
                // GSCmmdtyDetailBeanReq and its inner data is handed to the view. A failed or
                // empty result calls loadError and records the task for statistics.
                case 18:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GSCmmdtyDetailBeanReq beanReq = (GSCmmdtyDetailBeanReq) result.getData();
                        // noData is reached only when GeneralUtils.isNotNull rejects the response
                        // object; the inner getData value is passed on even if it is null.
                        if (GeneralUtils.isNotNull(beanReq)) {
                            GSCmmdtyDetailBean beanReqData = beanReq.getData();
                            mvpView.getGoodsPricingDetailSuccess(beanReqData);
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // History chart reply: it has the same shape as the detail branch, but the
                // rejected path and the failed path both call getGoodsHistoryChartFail, and only
                // the failed path is recorded for statistics.
                case 21:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GSCmmdtyHistoryChartBeanReq beanReq = (GSCmmdtyHistoryChartBeanReq) result.getData();
                        if (GeneralUtils.isNotNull(beanReq)) {
                            GSCmmdtyHistoryChartBean beanReqData = beanReq.getData();
                            mvpView.getGoodsHistoryChartSuccess(beanReqData);
                        } else {
                            mvpView.getGoodsHistoryChartFail();
                        }
                    } else {
                        mvpView.getGoodsHistoryChartFail();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // Shop reset reply: the payload must also be a BaseRespBean, and that bean's own
                // isSuccess decides the outcome. On success the view gets resetPriceShopSuccess;
                // otherwise the failure is recorded, the bean's message is shown and the view is
                // told.
                case 19:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                        if (baseRespBean.isSuccess()) {
                            mvpView.resetPriceShopSuccess();
                        } else {
                            mvpView.resetPriceShopFail();
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(baseRespBean);
                        }
                    } else {
                        // With no usable payload, showFailedMessage receives null instead of a
                        // bean.
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                        mvpView.resetPriceShopFail();
                    }
                    break;
                // Platform reset reply: it follows the same flow as the shop reset branch but
                // calls the platform variants of the view methods.
                case 20:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                        if (baseRespBean.isSuccess()) {
                            mvpView.resetPricePlatformSuccess();
                        } else {
                            mvpView.resetPricePlatformFail();
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(baseRespBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                        mvpView.resetPricePlatformFail();
                    }
                    break;
                // Price sync reply: unlike the reset branches, there is no instanceof check and no
                // statistics call. A failure only shows a message, so the view hears about success
                // alone.
                case 23:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                        if (baseRespBean.isSuccess()) {
                            mvpView.synchronizedPriceSuccess();
                        } else {
                            GSNetBackUtils.showFailedMessage(baseRespBean);
                        }
                    } else {
                        GSNetBackUtils.showFailedMessage(null);
                    }
                    break;
                // Activity description reply: the payload must be an ActivityDescriptionRespBean,
                // and its inner data goes to the view on success. On failure the task is recorded
                // and getActivityDescriptionError receives the bean itself, or null when there was
                // no usable payload.
                case 37:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof ActivityDescriptionRespBean) {
                        ActivityDescriptionRespBean baseRespBean = (ActivityDescriptionRespBean) result.getData();
                        if (baseRespBean.isSuccess()) {
                            mvpView.getActivityDescriptionSuccess(baseRespBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getActivityDescriptionError(baseRespBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getActivityDescriptionError(null);
                    }
                    break;
                // Task ids not listed above are ignored.
                default:
                    break;
            }
        }
    }
}
