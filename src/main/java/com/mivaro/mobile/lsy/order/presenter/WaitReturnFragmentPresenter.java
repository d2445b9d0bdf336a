/*
 * Fetches the list of returns still to be sent back, and the detail URL of one such return, for a
 * fragment's view. Both request methods forward to a WaitReturnFragmentRepository built in the
 * constructor. The detail request passes a whole ReturnOrderVo, the item type nested in
 * WaitReturnInfo. onNetResult reads task id 3 as the WaitReturnInfo list reply and id 2 as the
 * RefundsRecordTagInfo detail URL reply, the same bean RefundsRecordPresenter uses.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordTagInfo;
import com.mivaro.mobile.lsy.order.bean.WaitReturnInfo;
import com.mivaro.mobile.lsy.order.model.WaitReturnFragmentRepository;
import com.mivaro.mobile.lsy.order.view.IWaitReturnView;

/**
 * <p>
 *     待退回Fragment Presenter
 * </p>
 */
public class WaitReturnFragmentPresenter extends PSCBaseFragmentPresenter<IWaitReturnView> {

    /**
     * Created once from this presenter and the fragment, and shared by both requests.
     */
    private WaitReturnFragmentRepository waitReturnFragmentRepository;

    public WaitReturnFragmentPresenter(SuningLsyBaseFragment fragment) {
        waitReturnFragmentRepository = new WaitReturnFragmentRepository(this, fragment);
    }

    //获取待退回列表
    public void getReturnOrderList(String boughtStartDate, String boughtEndDate, String pageNum, String pageSize) {
        // Start and end dates, page number and page size are strings passed on unchanged.
        waitReturnFragmentRepository.getReturnOrderList(boughtStartDate, boughtEndDate, pageNum, pageSize);

    }

    //待退回详情
    public void getReturnOrderDetailUrl(WaitReturnInfo.PaginationVo.ReturnOrderVo returnOrderVo) {
        waitReturnFragmentRepository.getReturnOrderDetailUrl(returnOrderVo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // The base presenter sees the result first; a null result or a detached view ends handling
        // there.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Detail URL reply: code "000000" calls the success callback with the whole bean,
                // and any other code calls the error callback with code and message. A failed or
                // empty result calls noData and then reports to statistics.
                case 2:
                    if (result != null && result.isSuccess() && result.getData() != null) {

                        RefundsRecordTagInfo refundsRecordTagInfo = (RefundsRecordTagInfo) result.getData();
                        if (refundsRecordTagInfo != null) {
                            String code = refundsRecordTagInfo.getCode();
                            if ("000000".equals(code)) {
                                mvpView.getReturnOrderDetailUrlTaskSuccess(refundsRecordTagInfo);
                            } else {
                                mvpView.getReturnOrderDetailUrlTaskError(code,
                                        refundsRecordTagInfo.getMsg());
                            }
                        } else {
                            mvpView.noData();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.noData();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // List reply: the same code rule applies, but a failed or empty result shows
                // loadError instead of noData before the statistics report.
                case 3:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        WaitReturnInfo waitReturnInfo = (WaitReturnInfo) result.getData();
                        if (waitReturnInfo != null) {
                            String code = waitReturnInfo.getCode();

                            if ("000000".equals(code)) {
                                mvpView.getReturnOrderListTaskSuccess(waitReturnInfo);
                            } else {
                                mvpView.getReturnOrderListTaskError(code,
                                        waitReturnInfo.getMsg());
                            }
                        } else {
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
            }
        }

    }
}
