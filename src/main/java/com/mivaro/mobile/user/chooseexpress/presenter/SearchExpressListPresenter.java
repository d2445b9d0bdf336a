/*
 * Does the same job as the list presenter, but for the keyword search. getSearchExpressList
 * forwards the typed name to ChooseExpressRepository, and onNetResult handles only task id 2. An
 * unsuccessful or data-less result is logged through StatisticsToolsUtil and reported with
 * loadError. Otherwise the list from the parsed ExpressSearchRespBean goes to showGetListSuccess.
 * Replies that arrive after the view is gone are ignored.
 */
package com.mivaro.mobile.user.chooseexpress.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.chooseexpress.bean.ExpressSearchRespBean;
import com.mivaro.mobile.user.chooseexpress.model.ChooseExpressRepository;
import com.mivaro.mobile.user.chooseexpress.view.SearchExpressListView;

/**
 * 获取搜索快递列表的Presenter
 *
 */
public class SearchExpressListPresenter extends PSCBaseActivityPresenter<SearchExpressListView> {

    private final ChooseExpressRepository repository;

    public SearchExpressListPresenter(SuningLsyBaseActivity activity) {
        repository = new ChooseExpressRepository(this, activity);
    }

    /**
     * The name is forwarded as given; ExpressSearchActivity trims it before calling.
     */
    public void getSearchExpressList(String expressName) {
        repository.getSearchExpressList(expressName);
    }

    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        super.onNetResult(suningJsonTask, suningNetResult);
        // 如果解析错误 则不刷新
        if (suningNetResult == null || mvpView == null) {
            // This check also covers a missing result, so the case below never sees a null result.
            return;
        }
        switch (suningJsonTask.getId()) {
            case 2:
                if (suningNetResult == null || !suningNetResult.isSuccess() || suningNetResult.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                    mvpView.loadError();
                    return;
                }
                // Expects an ExpressSearchRespBean, which is what SearchExpressTask places in a
                // successful result.
                ExpressSearchRespBean respBean = (ExpressSearchRespBean) suningNetResult.getData();
                if (respBean != null) {
                    mvpView.showGetListSuccess(respBean.getData());
                } else {
                    mvpView.noData();
                }
                break;
            // Other task ids get no handling here beyond the super call above.
            default:
                break;
        }
    }

}
