/*
 * Presenter for the arrival-notice page: it passes itself to ArrivalNoticeGoodsRepository as the
 * net task, forwards each view request to that repository, and turns finished tasks into view
 * calls in onNetResult. Requests and results are linked only by task id, so the cases 5, 6, 7 and
 * 9 below must match the ids the repository sets. No request method keeps state; the attached view
 * and the data source are the only things the methods share.
 */
package com.mivaro.mobile.lsy.sales.attention.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsListParams;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.attention.model.ArrivalNoticeGoodsRepository;
import com.mivaro.mobile.lsy.sales.attention.model.ArrivalNoticeGoodsSource;
import com.mivaro.mobile.lsy.sales.attention.view.IArrivalNoticeGoodsListView;

import java.util.List;

/**
 * 到货通知页面的Presenter
 */

public class ArrivalNoticeGoodsPresenter extends PSCBaseFragmentPresenter<IArrivalNoticeGoodsListView>{


    private ArrivalNoticeGoodsSource dataSource;

    public ArrivalNoticeGoodsPresenter(SuningLsyBaseFragment baseFragment) {
        // The presenter itself is the fragment net task the repository executes on, which is why
        // this is passed in.
        dataSource = new ArrivalNoticeGoodsRepository(this, baseFragment);
    }

    /**
     * 获取到货通知商品列表
     * @param listParams
     */
    public void getArrivalNoticeGoodsList(ArrivalNoticeGoodsListParams listParams) {
        dataSource.getArrivalNoticeListData(listParams);
    }

    /**
     * 请求购物车数量
     */
    public void requestShopCartNum() {
        dataSource.requestShopCartNum();
    }

    /**
     * 删除到货通知商品
     * @param distributorCode 经销商
     * @param storeCode 店仓ID
     * @param goodsCode 商品编码
     */
    public void deleteArrivalNoticeGoods(String distributorCode, String communityCode, String storeCode , String goodsCode) {
        dataSource.deleteArrivalNoticeGoods(distributorCode, communityCode, storeCode, goodsCode);
    }

    /**
     * 获取到货通知商品分类
     * @param distributorCode 经销商
     * @param storeCode 店仓ID
     */
    public void getArrivalNoticeGoodsCategory(String distributorCode, String storeCode) {
        // Category type 1 is sent here, while AttentionListPresenter sends 0 for the same request;
        // storeCode is forwarded in the slot the data source names communityCode.
        dataSource.getArrivalNoticeCategory(distributorCode, storeCode, 1);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first; the routing below runs after it.
        super.onNetResult(task, result);

        // Nothing is done for a null result or when no view is attached, so a detached view is
        // never called; an id with no case is ignored.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 5://获取购物车数量
                    if (result.isSuccess()) {
                        PSCShopCartNumResp data = (PSCShopCartNumResp) result.getData();
                        mvpView.showShopCartNumber(data);
                    } else {
                        // On failure only the error message reaches the view, not the payload.
                        mvpView.showShopCartNumberError(result.getErrorMessage());
                    }
                    break;
                case 6://获取到货通知商品列表
                    if (result.isSuccess()) {
                        // A null payload fails this instanceof test, so an empty body leads to
                        // noData without a cast; a bean whose inner data is null is still passed
                        // on to showArrivalNoticeList as null.
                        if (result.getData() instanceof ArrivalNoticeGoodsBean) {
                            ArrivalNoticeGoodsBean data = (ArrivalNoticeGoodsBean) result.getData();
                            if (null != data) {
                                ArrivalNoticeGoodsBean.DataBean goodsBean = data.getData();
                                mvpView.showArrivalNoticeList(goodsBean);
                            } else {
                                mvpView.noData();
                            }
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        // A failed request is reported as a load error, kept apart from the
                        // empty-data case above.
                        mvpView.loadError();
                    }
                    break;
                case 7://删除到货通知商品
                    if (result.isSuccess()) {
                        // The view gets only a success flag, so it must remember which goods it
                        // asked to delete.
                        mvpView.isDeleteArrivalNoticeGoods(true);
                    } else {
                        mvpView.isDeleteArrivalNoticeGoods(false);
                    }
                    break;
                case 9://分类
                    // The payload is cast before success is checked, so on failure the whole bean
                    // can go to getCategoryFail; with no payload getCategoryFail receives null,
                    // e.g. a failed call with an empty body gives getCategoryFail(null).
                    GoodsCategoryBean attentionGoodsBean = (GoodsCategoryBean)result.getData();
                    if (null != attentionGoodsBean) {
                        if (result.isSuccess()) {
                            List<GoodsCategoryBean.DataBean> data = attentionGoodsBean.getData();
                            mvpView.getCategorySuccess(data);
                        } else {
                            mvpView.getCategoryFail(attentionGoodsBean);
                        }
                    } else {
                        mvpView.getCategoryFail(null);
                    }
                    break;
            }
        }
    }

}
