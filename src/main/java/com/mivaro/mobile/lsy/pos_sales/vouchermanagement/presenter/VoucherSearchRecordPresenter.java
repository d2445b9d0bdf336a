/*
 * Presenter for the voucher record search screen on an activity. It passes itself to
 * VoucherRecordRespository as the activity net-task runner, sends searches by time range, mobile
 * number and coupon number, and handles the replies in onNetResult. Id 39 is unpacked into
 * VoucherRecordBean.Data or turned into a load error, using the same three levels as the list
 * presenter. Id 35 goes to the view as a response that may be null.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponRecordResp;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.VoucherRecordBean;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.model.VoucherRecordRespository;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view.IVoucherSearchRecordView;

public class VoucherSearchRecordPresenter extends PSCBaseActivityPresenter<IVoucherSearchRecordView> {
    VoucherRecordRespository voucherRecordRespository;

    public VoucherSearchRecordPresenter(SuningLsyBaseActivity isuningNetTask) {
        // The activity constructor sets only the activity runner, which is the one
        // searchVoucherRecord uses.
        voucherRecordRespository = new VoucherRecordRespository(this, isuningNetTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 39: // 消费券记录搜索
                    // A failed request shows only the load error. A missing body also adds a
                    // statistics record. A business failure adds the statistics record and shows
                    // the server message.
                    if (result.isSuccess()) {
                        if (GeneralUtils.isNotNull(result.getData())) {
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
                    // Null or non-matching data leaves resp null, and the view is still called
                    // with it.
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

    public void searchVoucherRecord(String startTime, String endTime, String mobile, String couponNumber) {
        // The search passes an empty pageType and places the four arguments into the five-argument
        // VoucherRecordTask constructor, which the repository tags with id 39.
        voucherRecordRespository.searchVoucherRecord("", startTime, endTime, mobile, couponNumber);
    }
}
