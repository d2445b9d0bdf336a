/*
 * Forwards the screen's list, cart-count and add-to-cart requests to a PSCAlwaysBuyRepository and
 * turns the replies into calls on the attached AlwaysBuyView. The repository runs every task
 * through this presenter, acting as the PSCFragmentNetTask, so replies come back to onNetResult.
 * There each reply is routed by the task id the repository set: 12 for the list, 1012 for
 * add-to-cart and 11 for the cart count. Those ids must stay the same in both classes.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.attention.bean.StandardParams;
import com.mivaro.mobile.lsy.sales.commodity.list.model.PSCAlwaysBuyModel;
import com.mivaro.mobile.lsy.sales.commodity.list.view.AlwaysBuyView;

import java.util.List;

public class PSCAlwaysBuyPresenter extends PSCBaseFragmentPresenter<AlwaysBuyView> {

    private PSCAlwaysBuyRepository repository;

    public PSCAlwaysBuyPresenter(SuningLsyBaseFragment fragment) {
        super();
        // Passing this makes the presenter the net-task runner the repository executes through,
        // which is how the responses reach this class's onNetResult.
        this.repository = new PSCAlwaysBuyRepository(this, fragment);
    }

    public void getCommdtyData(String sortType, String pageNum) {
        repository.getCommdtyData(sortType, pageNum);
    }

    public void getShopCartNum() {
        repository.requestShopCartNum();
    }

    public void addToCart(List<StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> items,
                          String forPart, String flag, String prototypeFlag) {
        repository.addToCart(items, forPart, flag, prototypeFlag);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The superclass handler still runs first, but a null result or a detached view stops
        // dispatch here, so a reply that arrives after the view is gone causes no view call.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // There are three outcomes for the list. Success with a non-empty product list shows
            // the items with the total page count. Success with an empty list calls noData.
            // Success where the bean, its data or its dataList is null makes no view call at all.
            // Failure calls loadError and reports the task to statistics.
            case 12: // 经常购买商品列表
                if (result.isSuccess()) {
                    PSCAlwaysBuyModel bean = (PSCAlwaysBuyModel) result.getData();
                    if (null != bean && null != bean.getData() && null != bean.getData().getDataList()) {
                        if (GeneralUtils.isNotNullOrZeroSize(bean.getData().getDataList().getProductList())) {
                            mvpView.commdtyListInfo(bean.getData().getDataList().getProductList(), bean.getData().getTotalPageCount());
                        } else {
                            mvpView.noData();
                        }
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // On failure the task is reported to statistics before the view receives the error
            // message.
            case 1012: // 加入购物车
                if (result.isSuccess()) {
                    mvpView.addShopcartSuccess();
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.addShopcartFail(result.getErrorMessage());
                }
                break;
            case 11: // 获取购物车数量
                if (result.isSuccess()) {
                    // The parsed bean is handed to the view as is, without a null check.
                    PSCShopCartNumResp bean = (PSCShopCartNumResp) result.getData();
                    mvpView.showShopCartNumber(bean);
                } else {
                    mvpView.showShopCartNumberError(result.getErrorMessage());
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-task results get only the superclass handling; none of this screen's tasks are
        // routed here.
        super.onNetResult(task, result);
    }
}
