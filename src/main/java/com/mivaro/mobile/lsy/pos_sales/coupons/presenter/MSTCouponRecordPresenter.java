/*
 * Loads coupon issue records for a fragment. List queries and today's income for a store go to one
 * MSTCouponRecordRepository, and their replies return through onNetResult. Task id 1001 carries
 * the record list and id 1003 carries the income. A success with data hands the view a typed bean,
 * and every other outcome calls loadError(), which takes no code or message.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.bean.DistributeCouponRecordRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetCouponTodayIncomeResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetDistributeCouponRecordListResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.coupons.model.MSTCouponRecordRepository;
import com.mivaro.mobile.lsy.pos_sales.coupons.view.ICouponRecordView;

/**
 * 发券记录
 */
public class MSTCouponRecordPresenter extends PSCBaseFragmentPresenter<ICouponRecordView> {
    /**
     * Created once in the constructor and used for both requests.
     */
    private MSTCouponRecordRepository repository;


    public MSTCouponRecordPresenter(SuningLsyBaseFragment activity) {
        // The repository is given this presenter and the hosting fragment.
        repository = new MSTCouponRecordRepository(this, activity);
    }

    /**
     * 查询发券记录列表数据
     *
     * @param requestBean 请求参数
     */
    public void getDistributeCouponRecordList(DistributeCouponRecordRequestBean requestBean) {
        // The request bean is passed on unchanged. The list reaches the view through the 1001
        // branch.
        repository.getDistributeCouponRecordList(requestBean);
    }

    public void getCouponTodayIncome(String storeId) {
        // storeId is passed unchecked. The income reaches the view through the 1003 branch.
        repository.getCouponTodayIncome(storeId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult r) {
        super.onNetResult(task, r);
        if (null != r && null != mvpView) {
            switch (task.getId()) {
                case 1001:
                    if (r.isSuccess()) {
                        // Only data accepted by GeneralUtils.isNotNull is cast. Rejected data is
                        // recorded in statistics before loadError(), which separates it from a
                        // server failure that only calls loadError().
                        if (GeneralUtils.isNotNull(r.getData())) {
                            GetDistributeCouponRecordListResp result = (GetDistributeCouponRecordListResp) r.getData();
                            mvpView.getDistributeCouponRecordListSuccess(result);
                        } else {
                            // 数据解析量化为失败
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.loadError();
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                case 1003:
                    // Has the same shape as 1001. As the last case it needs no break, and any
                    // other id leaves the switch unhandled.
                    if (r.isSuccess()) {
                        if (GeneralUtils.isNotNull(r.getData())) {
                            GetCouponTodayIncomeResp bean = (GetCouponTodayIncomeResp) r.getData();
                            mvpView.getCouponTodayIncome(bean);
                        } else {
                            // 数据解析量化为失败
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.loadError();
                        }
                    } else {
                        mvpView.loadError();
                    }

            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult r) {
        super.onNetResult(task, r);
    }
}
