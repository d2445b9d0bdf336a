/*
 * Loads the factory price list for the view: getFactoryPriceList passes the request parameters to
 * the repository, and onNetResult handles the reply whose task id is 6. A reply ends in one of
 * three view calls: showGetListSuccess with the bean's data when both the request and the bean
 * report success, noData when the bean reports failure, and loadError when the request failed or
 * carried no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsFactoryPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.model.GsDistributionGoodsRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GSFactoryPriceListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

/**
 * Description :出厂价设置presenter
 */
public class GSFactoryPricePresenter extends PSCBaseActivityPresenter<GSFactoryPriceListView> {
    /**
     * Built once in the constructor from this presenter and the activity, and every request goes
     * through it.
     */
    private final GsDistributionGoodsRepository repository;

    public GSFactoryPricePresenter(SuningLsyBaseActivity baseContext) {
        repository = new GsDistributionGoodsRepository(this, baseContext);
    }

    public void getFactoryPriceList(List<NameValuePair> nameValuePairs) {
        repository.getFactoryPriceList(nameValuePairs);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a null view ends handling here, so nothing is shown and nothing is
        // logged.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 6:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GsFactoryPriceBean priceBean = (GsFactoryPriceBean) result.getData();
                        // Request success and business success are checked separately: the bean's
                        // own flag chooses between passing its data on and calling noData, and a
                        // business failure is also logged through StatisticsToolsUtil.
                        if (priceBean.isSuccess()) {
                            mvpView.showGetListSuccess(priceBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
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
