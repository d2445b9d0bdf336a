/*
 * Loads and saves the changed delivery date for a set of sub-orders. Each public method passes the
 * sub-order codes to the repository together with a task id, 304 for the query and 305 for the
 * save, and onNetResult uses that id to send the reply to the matching view callbacks. Transport
 * failures are logged through StatisticsToolsUtil and reported with a null bean, while replies the
 * server marks unsuccessful pass their bean to the view.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.QueryCStoreSendTimeDetailRespBean;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.view.ICShopOrderModifyView;

import java.util.List;

/**
 * 订单修改配送时间
 *
 */
public class CShopOrderModifyTimePresenter extends PSCBaseActivityPresenter<ICShopOrderModifyView> {

    private MiningSalesDetailRepository miningSalesDetailRepository;

    public CShopOrderModifyTimePresenter(SuningLsyBaseActivity activity) {
        miningSalesDetailRepository = new MiningSalesDetailRepository(this, activity);
    }

    /**
     * 查询订单修改配送时间详情
     */
    public void getCShopOrderModifyTimeDetail(List<String> subOrderCodeList) {
        // Id 304 must match the query branch in onNetResult; changing one without the other leaves
        // the reply unhandled.
        miningSalesDetailRepository.getCShopOrderModifyTimeDetail(subOrderCodeList, 304);
    }

    /**
     * 保存订单修改配送时间
     */
    public void saveCShopOrderModifyTime(List<String> subOrderCodeList, String sendDate) {
        // Id 305 pairs this save with the second branch of onNetResult.
        miningSalesDetailRepository.saveCShopOrderModifyTime(subOrderCodeList, sendDate, 305);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        if (id == 304) {
            // The instanceof check keeps a reply of an unexpected type on the error path instead
            // of reaching the cast.
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof QueryCStoreSendTimeDetailRespBean) {
                QueryCStoreSendTimeDetailRespBean queryCStoreSendTimeDetailRespBean = (QueryCStoreSendTimeDetailRespBean) result.getData();
                // Two levels must succeed, the transport result and the bean's own flag, and the
                // bean must also hold data; otherwise the bean itself goes to
                // queryCStoreDetailError.
                if (queryCStoreSendTimeDetailRespBean.isSuccess() && queryCStoreSendTimeDetailRespBean.getData() != null) {
                    mvpView.queryCStoreDetailSuccess(queryCStoreSendTimeDetailRespBean.getData());
                } else {
                    mvpView.queryCStoreDetailError(queryCStoreSendTimeDetailRespBean);
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.queryCStoreDetailError(null);
            }
        } else if (id == 305) {
            // The save reply is read only as a BaseRespBean, and its own success flag decides
            // between saveSuccess and saveError.
            if (result != null && result.isSuccess() && result.getData() != null) {
                BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                if (baseRespBean.isSuccess()) {
                    mvpView.saveSuccess(baseRespBean);
                } else {
                    mvpView.saveError(baseRespBean);
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.saveError(null);
            }
        }
    }
}
