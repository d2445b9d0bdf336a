/*
 * Fetches the sales transfer records of one unit number and shows the list, an empty state or a
 * load error. getSalesTransferRecordList forwards to a ViewSaleTransferRecordRepository made in
 * the constructor. onNetResult reads task id 4146 as a ViewSalesReocrdListBean.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.ViewSalesReocrdListBean;
import com.mivaro.mobile.lsy.order.model.ViewSaleTransferRecordRepository;
import com.mivaro.mobile.lsy.order.view.IViewSalesTransferRecordView;

public class ViewSalesTransferRecordPresenter extends PSCBaseActivityPresenter<IViewSalesTransferRecordView> {
    /**
     * Package-private and set once in the constructor.
     */
    ViewSaleTransferRecordRepository viewSaleTransferRecordRepository;

    public ViewSalesTransferRecordPresenter(SuningLsyBaseActivity activity) {
        this.viewSaleTransferRecordRepository = new ViewSaleTransferRecordRepository(this,activity);
    }

    public void getSalesTransferRecordList(String unitNo) {
        this.viewSaleTransferRecordRepository.getSalesTransferRecordList(unitNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Null results and a detached view skip the dispatch after base processing.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Id 4146 has three outcomes. Code "000000" with inner data shows the list, and
                // the same code with null data shows noData. A wrong code, a null bean or a failed
                // result is reported to statistics before loadError. Only the error paths are
                // reported; an empty list is not.
                case 4146:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        ViewSalesReocrdListBean resp = (ViewSalesReocrdListBean) result.getData();
                        if (resp != null) {
                            if ("000000".equals(resp.getCode())) {
                                if (resp.getData() != null) {
                                    mvpView.getSalesTransferRecordListData(resp.getData());
                                } else {
                                    mvpView.noData();
                                }
                            } else {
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
                    break;
            }
        }
    }
}
