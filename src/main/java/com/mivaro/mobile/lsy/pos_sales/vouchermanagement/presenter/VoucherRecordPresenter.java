/*
 * Presenter for the voucher record list on a fragment. It passes itself to
 * VoucherRecordRespository as the fragment net-task runner and requests either pages of records or
 * coupon records from DouyinCouponRecordTask. It handles both replies in onNetResult by task id.
 * Id 38 is unpacked into VoucherRecordBean.Data for the view or turned into a load error, and id
 * 35 is passed to the view as it is.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponRecordResp;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.VoucherRecordBean;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.model.VoucherRecordRespository;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view.IVoucherRecordView;

public class VoucherRecordPresenter extends PSCBaseFragmentPresenter<IVoucherRecordView> {
    VoucherRecordRespository voucherRecordRespository;

    public VoucherRecordPresenter(SuningLsyBaseFragment isuningNetTask) {
        // The fragment constructor is chosen here, so getVoucherRecord and queryDouyinCouponRecord
        // are available and searchVoucherRecord is not.
        voucherRecordRespository = new VoucherRecordRespository(this, isuningNetTask);
    }

    public void getVoucherRecordList(String startTime, String endTime, String type, String pageNo, String pageSize) {
        voucherRecordRespository.getVoucherRecord(startTime, endTime, type, pageNo, pageSize);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 38: // 消费券记录列表
                    // Three failure levels differ here. A failed request only shows the load
                    // error. A missing body also records statistics. A body carrying a business
                    // failure records statistics, shows the load error and shows the server
                    // message.
                    if (result.isSuccess()) {
                        if (GeneralUtils.isNotNull(result.getData())) {
                            // The cast assumes the task parsed its body into a VoucherRecordBean.
                            VoucherRecordBean resp = (VoucherRecordBean) result.getData();
                            if (resp.isSuccess()) {
                                mvpView.getVoucherRecordListSuccess(resp.getData());
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                mvpView.loadError();
                                MSTNetBackUtils.showFailedMessage(resp);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.loadError();
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                case 35: // 抖音券消费记录
                    DouyinCouponRecordResp resp = null;
                    // The type check leaves resp null for a missing or unexpected body, and the
                    // view is notified even then, so it must accept null.
                    if (result != null && result.getData() != null && result.getData() instanceof DouyinCouponRecordResp) {
                        resp = (DouyinCouponRecordResp) result.getData();
                    }
                    mvpView.onNotifyDouyinCouponRecordResp(resp);
                    break;
            }
        }
    }

    public void queryDouyinCouponRecord(String startDate, String endDate, int pageIndex) {
        voucherRecordRespository.queryDouyinCouponRecord(startDate, endDate, pageIndex);
    }
}
