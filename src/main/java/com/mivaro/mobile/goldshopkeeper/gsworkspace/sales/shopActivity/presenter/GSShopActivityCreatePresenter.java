/*
 * Sends create and modify requests for a shop activity and turns the replies into view callbacks.
 * The constructor builds a GSShopActivityListRepository from this presenter and the host activity.
 * createShopActivity and modifyShopActivity pass their arguments to that repository unchanged.
 * Finished JSON tasks arrive at onNetResult. It runs the base handling first and then branches on
 * the task id: 1002 for create and 1006 for modify. Each branch either tells the view the call
 * succeeded or shows a failure message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityCreateResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.model.GSShopActivityListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.IRequestShopActivityCreateView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 创建商场活动
 *
 */
public class GSShopActivityCreatePresenter extends PSCBaseActivityPresenter<IRequestShopActivityCreateView> {

    /**
     * Set only in the constructor; both request methods delegate to it.
     */
    private GSShopActivityListRepository listRepository;

    public GSShopActivityCreatePresenter(SuningLsyBaseActivity activity) {
        listRepository = new GSShopActivityListRepository(this, activity);
    }

    /**
     * 商场活动-新增
     *
     * @param activityName
     * @param activityTemplate
     * @param storeCode
     * @param startTime
     * @param endTime
     * @param rule
     */
    public void createShopActivity(String activityName, String activityTemplate, String storeCode, String startTime,
                                   String endTime, String rule, String pluList) {
        // No argument is checked, so nulls and empty strings reach the repository as given. The
        // reply is handled in the 1002 branch of onNetResult.
        listRepository.createShopActivity(activityName, activityTemplate, storeCode, startTime, endTime, rule,
                pluList);
    }

    /**
     * 商场活动-修改
     *
     * @param activityTemplate
     * @param storeCode
     * @param startTime
     * @param endTime
     * @param rule
     */
    public void modifyShopActivity(String activityCode, String activityName, String activityTemplate,
                                   String storeCode, String startTime, String endTime, String rule, String pluList) {
        // Takes the same arguments in the same order as create, with activityCode added in front.
        // The reply is handled in the 1006 branch.
        listRepository.modifyShopActivity(activityCode, activityName, activityTemplate, storeCode, startTime,
                endTime, rule, pluList);
    }

    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult result) {
        // Base handling runs before the null checks, so it still runs when this method then
        // returns early.
        super.onNetResult(suningJsonTask, result);
        // Every callback below uses mvpView, so nothing more happens without both a result and a
        // view.
        if (result == null || mvpView == null) {
            return;
        }
        BaseRespBean baseRespBean;
        // The switch has no default, so ids other than 1002 and 1006 have no further effect.
        switch (suningJsonTask.getId()) {
            case 1002: // 商场活动-新增
                // All three conditions must hold: result present, isSuccess true and data
                // non-null. If any one fails, a generic message is shown and a statistics record
                // is made for the task.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // The data is cast to the create response type but is read only through
                    // BaseRespBean's getCode.
                    baseRespBean = (GSShopActivityCreateResp) result.getData();
                    // Only the exact string "000000" counts as success. For example, code "000000"
                    // calls getShopActivityCreateDataSuccess. Any other code, including null,
                    // shows that bean's failure message and gives the view no callback.
                    if ("000000".equals(baseRespBean.getCode())) {
                        mvpView.getShopActivityCreateDataSuccess();
                    } else {
                        GSNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    // The create branch passes an explicit null here, while the modify branch
                    // below calls the no-argument form.
                    GSNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                }
                break;

            case 1006: // 商场活动-修改
                if (result != null && result.isSuccess() && result.getData() != null) {
                    baseRespBean = (GSShopActivityCreateResp) result.getData();
                    if ("000000".equals(baseRespBean.getCode())) {
                        mvpView.getShopActivityModifyDataSuccess();
                    } else {
                        GSNetBackUtils.showFailedMessage(baseRespBean);
                    }
                } else {
                    GSNetBackUtils.showFailedMessage();
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask suningJsonArrayTask, SuningNetResult result) {
        super.onNetResult(suningJsonArrayTask, result);
    }
}
