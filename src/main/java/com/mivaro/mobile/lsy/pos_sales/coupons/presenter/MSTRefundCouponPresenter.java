/*
 * Loads coupon claim records for a fragment. getRefundCouponRecordList passes the request bean to
 * MSTRefundCouponRepository, and onNetResult acts only on task id 1002. A success with data gives
 * the view a GetRefundCouponRecordListResp. Empty data is recorded in statistics and, like a
 * server failure, ends in loadError(), which carries no error code.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetRefundCouponRecordListResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.RefundCouponRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.MSTRefundCouponRepository;
import com.mivaro.mobile.lsy.pos_sales.coupons.view.IRefundCouponView;

/**
 * 领券记录
 */
public class MSTRefundCouponPresenter extends PSCBaseFragmentPresenter<IRefundCouponView> {
    /**
     * Created once in the constructor and used for the single list request.
     */
    private MSTRefundCouponRepository repository;


    public MSTRefundCouponPresenter(SuningLsyBaseFragment activity) {
        // The repository is given this presenter and the hosting fragment.
        repository = new MSTRefundCouponRepository(this, activity);
    }

    /**
     * 查询领券记录列表数据
     *
     * @param requestBean 请求参数
     */
    public void getRefundCouponRecordList(RefundCouponRequestBean requestBean) {
        // The request bean goes through unchanged. The list comes back in the 1002 branch.
        repository.getRefundCouponRecordList(requestBean);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult r) {
        super.onNetResult(task, r);
        if (null != r && null != mvpView) {
            switch (task.getId()) {
                case 1002:
                    if (r.isSuccess()) {
                        // GeneralUtils.isNotNull decides whether the payload counts, and only then
                        // is it cast.
                        if (GeneralUtils.isNotNull(r.getData())) {
                            GetRefundCouponRecordListResp result = (GetRefundCouponRecordListResp) r.getData();
                            mvpView.getRefundCouponRecordListSuccess(result);
                        } else {
                            // 数据解析量化为失败
                            StatisticsToolsUtil.bizCustomData(task);
                            // Statistics are recorded only for this empty-data case, not for the
                            // server failure below.
                            mvpView.loadError();
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult r) {
        super.onNetResult(task, r);
    }
}
