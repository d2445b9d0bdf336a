/*
 * Drives the price-list screen: getGoodsList sends the request through a GsPEPriceRepository it
 * owns, and onNetResult turns the response into one of three view calls. As with the detail
 * presenter, it passes itself as the executor, so results return here keyed by task id. Only the
 * list task id is handled.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.GsPEPriceManageListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.constant.GsPEPriceManageConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.model.GsPEPriceRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.view.GSPEPriceManageView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class GSPEPriceManageListPresenter extends PSCBaseActivityPresenter<GSPEPriceManageView> {

    private GsPEPriceRepository repository;


    public GSPEPriceManageListPresenter(SuningLsyBaseActivity activity) {
        repository = new GsPEPriceRepository(this, activity);
    }


    /**
     * 定价列表
     */
    public void getGoodsList(List<NameValuePair> params) {
        repository.getGoodsList(params);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // If there is no result or mvpView is null, handling stops here, after the base class has
        // already run.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case GsPEPriceManageConstants.TASK_ID_GET_PRICE_LIST:
                // A transport failure or empty payload calls getGoodListFail with an empty
                // message. A parsed failure passes the bean's getMsg text instead.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsPEPriceManageListBean bean = (GsPEPriceManageListBean) result.getData();
                    if (bean.isSuccess()) {
                        // Success with no payload shows the empty state through noData rather than
                        // the list.
                        if (GeneralUtils.isNotNull(bean.getData())) {
                            mvpView.getGoodListSuccess(bean.getData());
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.getGoodListFail(bean.getMsg());
                    }
                } else {
                    mvpView.getGoodListFail("");
                }
                break;
        }

    }


}
