/*
 * Serves the shelf edit screen. It asks a CloudGoodsShelvesRepository built around this presenter
 * for the coupon store list, the exhibition rule and the CMS configure data, then passes each
 * parsed response to the view. onNetResult branches on the ids the repository assigns: 3, 57 and
 * 64. A call that did not succeed calls loadError, records the task through StatisticsToolsUtil
 * and shows a generic failure message. A body with missing fields only calls loadError, except the
 * store list, which reports its own message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.ConfigureBean;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.ExhibitionRuleBean;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.module.CloudGoodsShelvesRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.ShelvesEditView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.StoreResp;

import java.util.List;

public class ShelvesEditPresenter extends PSCBaseActivityPresenter<ShelvesEditView> {

    private CloudGoodsShelvesRepository repository;

    public ShelvesEditPresenter(SuningLsyBaseActivity context) {
        // The presenter is handed over as the repository's net task, which pairs these requests
        // with the ids read in onNetResult.
        repository = new CloudGoodsShelvesRepository(this, context);
    }

    public void getCouponList(List<NameValuePair> params) {
        repository.getCouponList(params);
    }

    public void queryExhibitionRule() {
        repository.queryExhibitionRule();
    }

    public void queryCmsData(String id) {
        repository.queryCmsData(id);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult suningNetResult) {
        super.onNetResult(task, suningNetResult);
        // Stops on a missing result or a detached view, so the branches below can call mvpView
        // without their own check.
        if (suningNetResult == null || mvpView == null) {
            return;
        }
        // There is no default case, so other ids, such as 50 from the gift calls, match nothing
        // and are ignored.
        switch (task.getId()) {
            case 3:
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                    StoreResp storeResp = (StoreResp) suningNetResult.getData();
                    if (storeResp.isSuccess()) {
                        mvpView.getStoreListSuccess(storeResp.getData());
                    } else {
                        // A body that reports failure sends its message to the view and also shows
                        // it through MSTNetBackUtils.
                        mvpView.getStoreListFailed(storeResp.getMsg());
                        MSTNetBackUtils.showFailedMessage(storeResp);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            case 57:
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                    ExhibitionRuleBean exhibitionRuleBean = (ExhibitionRuleBean) suningNetResult.getData();
                    // Requires a non-empty data list whose first entry has a url; only that first
                    // entry is used, and any further entries are ignored.
                    if (exhibitionRuleBean == null || !GeneralUtils.isNotNullOrZeroSize(exhibitionRuleBean.getData()) || !GeneralUtils.isNotNull(exhibitionRuleBean.getData().get(0).getUrl())) {
                        mvpView.loadError();
                        return;
                    }
                    mvpView.getExhibitionRuleSuccess("http://" + exhibitionRuleBean.getData().get(0).getUrl());
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            case 64:
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                    ConfigureBean configureBean = (ConfigureBean) suningNetResult.getData();
                    // Only a null bean or null data counts as an error here; otherwise the data
                    // goes to the view as it is.
                    if (!GeneralUtils.isNotNull(configureBean) || !GeneralUtils.isNotNull(configureBean.getData())) {
                        mvpView.loadError();
                        return;
                    }
                    mvpView.getCmsSuccess(configureBean.getData());
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }
}
