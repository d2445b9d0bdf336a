/*
 * Presenter for the store cooperation assets screen. Its three query methods hand the caller's
 * parameter list straight to a repository, which is built with this presenter and the fragment.
 * Answers come back through onNetResult. That method picks a branch by task id, unwraps the typed
 * bean carried in the result, and then calls the view with the bean's data, with noData, or with
 * loadError plus a statistics record.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CPSBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.JieXinBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.RebateBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata.CMSStoreAssetsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSDataStoreAssetsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * Description: 店务合作资产数据展示P层
 * <p>
 */
public class CMSStoreAssetsPresenter extends PSCBaseFragmentPresenter<CMSDataStoreAssetsView> {

    /**
     * Assigned only in the constructor; all three queries go through this one instance.
     */
    private CMSStoreAssetsRepository repository;

    public CMSStoreAssetsPresenter(SuningLsyBaseFragment fragment) {
        this.repository = new CMSStoreAssetsRepository(this, fragment);
    }

    /**
     * 查询上月月收益
     *
     * @param params
     */
    public void getLastMonthlyIncome(List<NameValuePair> params) {
        // Params are passed on untouched; the switch case labeled for last month's income uses id
        // 36.
        repository.getLastMonthlyIncome(params);
    }

    /**
     * 查询门店可提现返利总额&平台优惠劵
     *
     * @param params
     */
    public void getStoreRebateAndPlatformCoupon(List<NameValuePair> params) {
        repository.getStoreRebateAndPlatformCoupon(params);
    }

    /**
     * 查询JieXin数据
     *
     * @param params
     */
    public void queryJieXin(List<NameValuePair> params) {
        repository.queryJieXin(params);
    }

    /**
     * 数据回执
     *
     * @param task
     * @param result
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Loading is hidden first, so it goes away even when the result is null, the view is gone,
        // or the id matches no case.
        hideLoadingView();
        // With no result or no attached view, nothing is shown and no statistics are sent.
        if (result != null && mvpView != null) {
            int id = task.getId();
            // Ids other than 24, 36 and 37 fall through the switch with no effect.
            switch (id) {
                case 24: //查询门店提现返利&平台优惠劵
                    // There are two levels of checks. A failed network result, null data or data
                    // of another type counts as a load error and is also reported to statistics. A
                    // RebateBean that arrived but has no inner data or a false success flag counts
                    // as empty. For example, a successful result carrying a RebateBean whose
                    // isSuccess() is false leads to noData, not loadError.
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof RebateBean) {
                        RebateBean rebateBean = (RebateBean) result.getData();
                        if (GeneralUtils.isNotNull(rebateBean) && GeneralUtils.isNotNull(rebateBean.getData()) && rebateBean.isSuccess()) {
                            mvpView.getStoreRebateAndPlatformCouponSuccess(rebateBean.getData());
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 36: //查询上月月收益
                    // Same two-level check as case 24, applied to CPSBean; its inner data goes to
                    // getLastMonthlyIncomeSuccess.
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof CPSBean) {
                        CPSBean cpsBean = (CPSBean) result.getData();
                        if (GeneralUtils.isNotNull(cpsBean) && GeneralUtils.isNotNull(cpsBean.getData()) && cpsBean.isSuccess()) {
                            mvpView.getLastMonthlyIncomeSuccess(cpsBean.getData());
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 37://JieXin数据
                    // Same pattern with JieXinBean; only a bean whose own flag is true and whose
                    // data is present reaches queryJieXinSuccess.
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof JieXinBean) {
                        JieXinBean rebateBean = (JieXinBean) result.getData();
                        if (GeneralUtils.isNotNull(rebateBean) && GeneralUtils.isNotNull(rebateBean.getData()) && rebateBean.isSuccess()) {
                            mvpView.queryJieXinSuccess(rebateBean.getData());
                        } else {
                            mvpView.noData();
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
