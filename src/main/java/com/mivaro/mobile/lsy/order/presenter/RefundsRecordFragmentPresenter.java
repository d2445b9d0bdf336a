/*
 * Backs the refund-record fragment: it requests a page of returned orders for a time range and
 * status, and the address of a return order's detail page, both through
 * RefundsRecordFragmentRepository. onNetResult handles task ids 1 and 2, reading their data as
 * RefundsRecordInfo and RefundsRecordTagInfo respectively. In both cases, a successful result with
 * code "000000" goes to the success callback, and another code goes to the error callback with
 * that code and message. A failed or empty result sets a generic view state and is logged through
 * StatisticsToolsUtil.bizCustomData. That fallback differs between the two cases: loadError for
 * the list, noData for the detail address.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordInfo;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordTagInfo;
import com.mivaro.mobile.lsy.order.model.RefundsRecordFragmentRepository;
import com.mivaro.mobile.lsy.order.view.IRefundsRecordView;

/**
 * 退款记录
 */
public class RefundsRecordFragmentPresenter extends PSCBaseFragmentPresenter<IRefundsRecordView> {

    /**
     * Created in the constructor with this presenter and the fragment.
     */
    private RefundsRecordFragmentRepository refundsRecordFragmentRepository;

    public RefundsRecordFragmentPresenter(SuningLsyBaseFragment fragment) {
        this.refundsRecordFragmentRepository = new RefundsRecordFragmentRepository(this, fragment);
    }

    /**
     * 退款列表
     */
    public void getReturnOrderList(String startTime, String endTime, String status, String pageNum){
        // All arguments, page number included, are passed on as strings without any checks.
        refundsRecordFragmentRepository.getReturnOrderList(startTime, endTime, status, pageNum);
    }

    /**
     * 退款详情跳转地址
     */
    public void getReturnOrderDetailUrl(String orderSubCode, String identify, String orderCode){
        refundsRecordFragmentRepository.getReturnOrderDetailUrl(orderSubCode,identify,orderCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 1:
                // Network failure and missing data share the same fallback, and the code check
                // runs only when a body is present.
                if (result != null && result.isSuccess() && result.getData() != null){
                    RefundsRecordInfo refundsRecordInfo = (RefundsRecordInfo) result.getData();
                    if (refundsRecordInfo != null){
                        if ("000000".equals(refundsRecordInfo.getCode())){
                            mvpView.getReturnOrderListTaskSuccess(refundsRecordInfo);
                        }else {
                            // Only the code and message go to the view, not the whole bean.
                            mvpView.getReturnOrderListTaskError(refundsRecordInfo.getCode(),refundsRecordInfo.getMsg());
                        }
                    }else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 2:
                if (result != null && result.isSuccess() && result.getData() != null){
                    RefundsRecordTagInfo refundsRecordTagInfo = (RefundsRecordTagInfo) result.getData();
                    if (refundsRecordTagInfo != null){
                        if ("000000".equals(refundsRecordTagInfo.getCode())){
                            mvpView.getReturnOrderDetailUrlTaskSuccess(refundsRecordTagInfo);
                        }else {
                            mvpView.getReturnOrderDetailUrlTaskError(refundsRecordTagInfo.getCode(),refundsRecordTagInfo.getMsg());
                        }
                    }else {
                        // The detail lookup falls back to noData rather than loadError, unlike the
                        // list case.
                        mvpView.noData();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else {
                    mvpView.noData();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }

    }

}
