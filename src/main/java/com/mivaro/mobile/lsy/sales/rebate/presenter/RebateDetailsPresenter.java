/*
 * Loads several kinds of rebate detail for an activity view: a single rebate detail, an
 * announcement rebate, and rule rebate details. Each public method forwards its arguments to a
 * SupplierRebateRepository. onNetResult sorts the replies by task id: 4 for the rebate detail, 18
 * for the rule rebate detail, and 17 or 25 for the rule rebate activity data. A reply succeeds
 * only with code "000000"; a bad code goes to the matching fail callback, and a failed or empty
 * call goes to loadError.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.rebate.bean.APPRuleRebateActivityDetailData;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestRebateDetailsView;

public class RebateDetailsPresenter extends PSCBaseActivityPresenter<IRequestRebateDetailsView> {

    /**
     * Shared by all four request methods; none of them passes a task id.
     */
    private SupplierRebateRepository supplierRebateRepository;

    public RebateDetailsPresenter(SuningLsyBaseActivity mvpView) {
        supplierRebateRepository = new SupplierRebateRepository(this, mvpView);
    }

    /**
     * 获取返利明细
     */
    public void getRebateDetails(String rebateDetailId) {
        supplierRebateRepository.getRebateDetails(rebateDetailId);
    }

    /**
     * 公告返利详情
     */
    public void getAnnouncementDetail(String announcementId, String supplierCode, String beginDate, String endDate) {
        supplierRebateRepository.getAnnouncementDetail(announcementId, supplierCode, beginDate, endDate);
    }

    /**
     * 规则返利详细查询
     */
    public void getAppRuleRebateDetail(String rebateLevelId, String type) {
        supplierRebateRepository.getAppRuleRebateDetail(rebateLevelId, type);
    }

    /**
     * 规则返利查询
     */
    public void getAppRuleRebate(String rebateLevelId, String supplierCode, String beginDate, String endDate) {
        // Forwards to the repository's getAppRebateDetails, whose name differs from this method's.
        supplierRebateRepository.getAppRebateDetails(rebateLevelId, supplierCode, beginDate, endDate);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            // Ids not listed below reach no case and produce no callback.
            switch (task.getId()) {
                case 4://查询返利明细
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        RebateDetailsData rebateDetailsData = (RebateDetailsData) result.getData();
                        // A null or empty code fails this test just as any code other than
                        // "000000" does.
                        if (rebateDetailsData != null && !TextUtils.isEmpty(rebateDetailsData.getCode()) && "000000".equals(rebateDetailsData.getCode())) {
                            mvpView.getRebateDetailsSuccess(rebateDetailsData.getData());
                        } else {
                            // Only this case records failures with
                            // StatisticsToolsUtil.bizCustomData; ids 18, 17 and 25 report their
                            // failures without recording them.
                            StatisticsToolsUtil.bizCustomData(task);
                            // This fail callback gets the code as well as the message, while the
                            // rule rebate fail callbacks below get only the message.
                            mvpView.getRebateDetailsFail(rebateDetailsData.getCode(), rebateDetailsData.getMsg());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
                case 18:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        AppRuleRebateDetailsData appRuleRebateDetailsData = (AppRuleRebateDetailsData) result.getData();

                        if (appRuleRebateDetailsData != null && !TextUtils.isEmpty(appRuleRebateDetailsData.getCode()) && "000000".equals(appRuleRebateDetailsData.getCode())) {
                            mvpView.getAppRuleRebateDetailSuccess(appRuleRebateDetailsData.getData());
                        } else {
                            mvpView.getAppRuleRebateDetailFail(appRuleRebateDetailsData.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                case 17:
                // Id 25 shares this handling, so both ids deliver APPRuleRebateActivityDetailData
                // to getAppRuleRebateSuccess or getAppRuleRebateFail.
                case 25:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        APPRuleRebateActivityDetailData appRuleRebateActivityDetailData = (APPRuleRebateActivityDetailData) result.getData();

                        if (appRuleRebateActivityDetailData != null && !TextUtils.isEmpty(appRuleRebateActivityDetailData.getCode()) && "000000".equals(appRuleRebateActivityDetailData.getCode())) {
                            mvpView.getAppRuleRebateSuccess(appRuleRebateActivityDetailData.getData());
                        } else {
                            mvpView.getAppRuleRebateFail(appRuleRebateActivityDetailData.getMsg());
                        }
                    } else {
                        // As in the other cases, a failed call or a missing payload ends in the
                        // general loadError.
                        mvpView.loadError();
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }


}
