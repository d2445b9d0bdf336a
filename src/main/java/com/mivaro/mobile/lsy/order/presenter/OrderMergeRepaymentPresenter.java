/*
 * Drives the merged-payment screen through one MiningSalesDetailRepository: it confirms cloud
 * repayment for several documents, confirms quick-credit repayment, and loads merged repayment
 * details for freight orders. Each request passes a fixed task id to the repository, and
 * onNetResult matches the same id to decide how to read the result and which view callback to
 * call. A result counts as success only when it succeeded, carries data of the expected bean type,
 * and that bean's code is "000000" with non-null inner data. Otherwise the view gets the bean, or
 * null when there was none.
 */
package com.mivaro.mobile.lsy.order.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.OrderMergeRepaymentRespBean;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;
import com.mivaro.mobile.lsy.order.model.MiningSalesDetailRepository;
import com.mivaro.mobile.lsy.order.view.IOrderMergeRepaymentView;

import java.util.List;

/**
 * 合并付款
 */
public class OrderMergeRepaymentPresenter extends PSCBaseActivityPresenter<IOrderMergeRepaymentView> {

    /**
     * Created in the constructor with this presenter and the activity, and all four requests use
     * it.
     */
    private MiningSalesDetailRepository miningSalesDetailRepository;

    public OrderMergeRepaymentPresenter(SuningLsyBaseActivity activity) {
        this.miningSalesDetailRepository = new MiningSalesDetailRepository(this, activity);
    }

    /**
     * 确认云付款信息
     */
    public void confirmCloudRepayInfo(List<String> docNos){
        // 4118 must match case 4118 in onNetResult.
        miningSalesDetailRepository.confirmCloudRepayInfo(docNos, 4118);
    }

    /**
    * 确认快捷信用还款信息
    */
    public void  confirmQuickCreditRepayInfo(String docType, String docNo){
        miningSalesDetailRepository.confirmQuickCreditRepayInfo(docType, docNo, 4120);
    }

    /**
     * 运费订单合并还款详情
     */
    public void getFreightOrderMergeRepayDetail(String mergeNo){
        // This overload and the two-argument one below call different repository methods but both
        // use id 4129. Their results therefore arrive in the same case, and the view cannot tell
        // them apart by callback.
        miningSalesDetailRepository.getFreightOrderMergeRepayDetail(mergeNo, 4129);
    }

    /**
     * 免运费合并还款详情
     */
    public void  getFreightOrderMergeRepayDetail(String orderNo, String mergeNo){
        miningSalesDetailRepository.getFreightFreeMergeRepayDetail(orderNo, mergeNo, 4129);

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // When the view is detached, late results are dropped here rather than delivered.
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 4118:
                // The instanceof check sends a missing or unexpected body to the failure callback
                // with null instead of throwing on the cast.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof ConfirmCloudRepayInfoRespBean) {
                    ConfirmCloudRepayInfoRespBean respBean = (ConfirmCloudRepayInfoRespBean) result.getData();
                    if (TextUtils.equals("000000", respBean.getCode()) && respBean.getData() != null) {
                        mvpView.confirmCloudRepayInfoSuccess(respBean.getData());
                    } else {
                        // The whole bean is passed on failure, so the view receives the
                        // non-success code along with the rest of the response.
                        mvpView.confirmCloudRepayInfoFailure(respBean);
                    }
                } else {
                    mvpView.confirmCloudRepayInfoFailure(null);
                }
                break;
            case 4120:
                // Quick-credit confirmation ignores isSuccess and codes. The view always gets a
                // call, with null if no QuickCreditPayTailResp came back.
                QuickCreditPayTailResp quickCreditPayTailResp = null;
                if (result != null && result.getData() != null && result.getData() instanceof QuickCreditPayTailResp)
                    quickCreditPayTailResp = (QuickCreditPayTailResp) result.getData();
                mvpView.notifyQuickCreditPayTailResp(quickCreditPayTailResp);
                break;
            case 4129:
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof OrderMergeRepaymentRespBean) {
                    OrderMergeRepaymentRespBean respBean = (OrderMergeRepaymentRespBean) result.getData();
                    if (TextUtils.equals("000000", respBean.getCode()) && respBean.getData() != null) {
                        mvpView.getFreightOrderMergeRepayDetailSuccess(respBean.getData());
                    } else {
                        mvpView.getFreightOrderMergeRepayDetailFailure(respBean);
                    }
                } else {
                    mvpView.getFreightOrderMergeRepayDetailFailure(null);
                }
                break;
        }

    }
}
