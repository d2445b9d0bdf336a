/*
 * Drives the purchased-goods list screen: the presenter loads the purchased list, reads the cart
 * count and adds goods to the cart, then turns each network result into a view call. The
 * constructor passes the presenter itself to a PSCBoughtRepository as its PSCFragmentNetTask, and
 * the repository builds and runs the tasks. Each task is tagged with id 11, 12 or 1012, and
 * onNetResult switches on that id to pick the view method. A result reaches the view only when
 * both the result and mvpView are non-null.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.attention.bean.StandardParams;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PSCBoughtModel;
import com.mivaro.mobile.lsy.sales.purchaselist.view.BoughtView;

import java.util.List;

/**
 * 商品清单-已购买
 */
public class PSCBoughtPresenter extends PSCBaseFragmentPresenter<BoughtView> {

    private PSCBoughtRepository repository;

    public PSCBoughtPresenter(SuningLsyBaseFragment fragment) {
        // Passing this presenter as the net task means results of every task the repository runs
        // come back to onNetResult here.
        repository = new PSCBoughtRepository(PSCBoughtPresenter.this, fragment);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult suningNetResult) {
        super.onNetResult(suningNetTask, suningNetResult);
        // A result that arrives while mvpView is null, or a null result, is dropped without any
        // view call or statistics.
        if (suningNetResult != null && mvpView != null) {
            switch (suningNetTask.getId()) {
                // Id 11 is set by the repository's requestShopCartNum; on success the data is cast
                // to PSCShopCartNumResp without a type check.
                case 11://请求购物车数量
                    if (suningNetResult.isSuccess()) {
                        PSCShopCartNumResp numResp = (PSCShopCartNumResp) suningNetResult.getData();
                        mvpView.showShopCartNumber(numResp);
                    } else {
                        mvpView.showShopCartNumberError(suningNetResult.getErrorMessage());
                    }
                    break;
                case 12:
                    if (suningNetResult.isSuccess()) {
                        PSCBoughtModel model = (PSCBoughtModel) suningNetResult.getData();
                        // Any missing level (model, its data, or the product list) ends in noData,
                        // and so does a present but empty list; e.g. a product list of size 0
                        // passes this check and then fails the non-empty check below.
                        if (model != null && model.getData() != null && model.getData().getProductList() != null) {
                            if (GeneralUtils.isNotNullOrZeroSize(model.getData().getProductList())) {
                                mvpView.commdtyListInfo(model.getData().getProductList());
                            } else {
                                mvpView.noData();
                            }
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.loadError();
                        // Only failures of the list request and of add-to-cart are reported to
                        // statistics; cart count failures are not.
                        StatisticsToolsUtil.bizCustomData(suningNetTask);
                    }
                    break;
                case 1012:
                    if (suningNetResult.isSuccess()) {
                        mvpView.addShopcartSuccess();
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningNetTask);
                        mvpView.addShopcartFail(suningNetResult.getErrorMessage());
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask suningNetTask, SuningNetResult suningNetResult) {
        super.onNetResult(suningNetTask, suningNetResult);

    }

    public void getCommdtyData(String pageNum) {
        // The page size is fixed at "3" and goes first, matching the repository's (pageSize,
        // pageNum) order; e.g. getCommdtyData("2") asks for page 2 with page size 3.
        repository.getCommdtyData("3", pageNum);
    }

    public void getShopCartNum() {
        repository.requestShopCartNum();
    }

    public void addToCart(List<StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> goodsDatas, String skuId, String promotionType, String shoppingType) {
        repository.addToCart(goodsDatas, skuId, promotionType, shoppingType);
    }
}
