/*
 * Loads the list of detained orders for a fragment through the repository and hands the page to
 * the view. The reply with task id 4144 passes three checks in order: transport success with data,
 * a "000000" code in the bean, and a non-null data list inside it. Passing all three shows the
 * list, failing only the last shows the empty state, and any earlier failure is logged through
 * StatisticsToolsUtil and shown as a load error.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.DetentionListBean;
import com.mivaro.mobile.lsy.order.bean.DetentionOrderListParam;
import com.mivaro.mobile.lsy.order.model.DetentionRepository;
import com.mivaro.mobile.lsy.order.view.IRequestDetentionListView;

/**
 * 滞留订单列表
 *
 */
public class DetentionListPresenter extends PSCBaseFragmentPresenter<IRequestDetentionListView> {

    private DetentionRepository detentionRepository;

    public DetentionListPresenter(SuningLsyBaseFragment fragment) {
        detentionRepository = new DetentionRepository(this, fragment);
    }

    /**
     * 查询提货列表
     *
     * @param detentionOrderListParam 查询参数
     */
    public void getPickUpGoodsList(DetentionOrderListParam detentionOrderListParam) {
        // The reply comes back to onNetResult under task id 4144.
        detentionRepository.getPickUpGoodsList(detentionOrderListParam);
    }

    @Override


    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();
        if (id == 4144) {
            if (result.isSuccess() && result.getData() != null) {
                DetentionListBean detentionListBean = (DetentionListBean) result.getData();
                if (detentionListBean != null) {
                    if ("000000".equals(detentionListBean.getCode())) {
                        // A matching code with a null data object or null list counts as empty,
                        // not as an error, so noData is called without logging; an empty but
                        // non-null list still goes to getDetentionOrderListSuccess.
                        if (detentionListBean.getData() != null && detentionListBean.getData().getDataList() != null) {
                            mvpView.getDetentionOrderListSuccess(detentionListBean.getData());
                        } else {
                            mvpView.noData();

                        }
                    } else {
                        // A reply with any code other than "000000" is logged and shown as a load
                        // error, the same as a transport failure.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.loadError();
            }

        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
