/*
 * Presenter for the attention page, covering saved stores, favorite goods, goods categories and
 * the cart count. It hands itself to AttentionRepository as the net task, and each public method
 * forwards one request to that repository unchanged except for the fixed category type. Finished
 * tasks arrive in onNetResult, where the task id picks a case and the result becomes calls on the
 * attached view. Ids 1 to 5 and 9 must stay in step with the ids AttentionRepository sets.
 */
package com.mivaro.mobile.lsy.sales.attention.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;
import com.mivaro.mobile.lsy.sales.attention.bean.FavoriteGoodsListParams;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.attention.model.AttentionDataSource;
import com.mivaro.mobile.lsy.sales.attention.model.AttentionRepository;
import com.mivaro.mobile.lsy.sales.attention.view.IAttentionListView;

import java.util.List;

/**
 * 关注页面的presenter
 */

public class AttentionListPresenter extends PSCBaseFragmentPresenter<IAttentionListView>{

    private AttentionDataSource dataSource;

    public AttentionListPresenter(SuningLsyBaseFragment baseFragment) {
        // The presenter itself serves as the fragment net task the repository runs requests on.
        dataSource = new AttentionRepository(this, baseFragment);
    }

    /**
     * 获取收藏的店铺列表
     * @param currentNum 当前页
     * @param pageSize 每页商品个数
     */
    public void getCollectionStoreList(int currentNum, int pageSize) {
        // Page number and size go through unchecked; paging limits are left to the caller and the
        // server.
        dataSource.getCollectionStoreListData(currentNum, pageSize);
    }

    /**
     * 删除已收藏的店铺
     * @param storeId 店铺编码
     */
    public void deleteCollectionStore(String storeId) {
        // The store code becomes the only argument of the delete request, whose outcome comes back
        // as id 2.
        dataSource.deleteCollectionStore(storeId);
    }

    /**
     * 获取关注商品列表
     * @param listParams
     */
    public void getAttentionGoodsList(FavoriteGoodsListParams listParams) {
        dataSource.getFavoriteGoodsListData(listParams);
    }

    /**
     * 删除已关注的商品
     * @param distributorCode 经销商
     * @param storeCode 商品编码
     */
    public void deleteAttentionGoods(String distributorCode, String communityCode, String storeCode) {
        // The third argument, named storeCode here, is passed in the slot the data source names
        // goodsCode.
        dataSource.deleteFavoriteGoods(distributorCode, communityCode, storeCode);
    }

    /**
     * 获取关注商品分类
     * @param distributorCode 经销商
     * @param storeCode 店仓ID
     */
    public void getAttentionGoodsCategory(String distributorCode, String storeCode) {
        // Category type 0 is sent here, while the arrival-notice presenter sends 1; storeCode
        // fills the slot the data source names communityCode.
        dataSource.getAttentionGoodsCategory(distributorCode, storeCode, 0);
    }

    /**
     * 请求购物车数量
     */
    public void requestShopCartNum() {
        dataSource.requestShopCartNum();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base-class handling runs first; the routing below follows it.
        super.onNetResult(task, result);

        // Results are dropped when null or when no view is attached, so the view is never called
        // after detaching; ids without a case are ignored.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 1://获取收藏的店铺列表
                    if (result.isSuccess()) {
                        // A payload of any other type, or none, is treated as empty and sent to
                        // noData rather than to loadError.
                        if (result.getData() != null && result.getData() instanceof CollectionStoreBean) {
                            CollectionStoreBean data = (CollectionStoreBean) result.getData();
                            if (null != data) {
                                CollectionStoreBean.DataBean storeBean = data.getData();
                                // The inner data may be null and is passed on as is.
                                mvpView.showCollectionStoreList(storeBean);
                            } else {
                                mvpView.noData();
                            }
                        } else {
                            mvpView.noData();
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                case 2://取消收藏的店铺
                    if (result.isSuccess()) {
                        // Only a success flag is forwarded; the view has to know which store it
                        // asked to remove.
                        mvpView.isDeleteCollectionStore(true);
                    } else {
                        mvpView.isDeleteCollectionStore(false);
                    }
                    break;
                case 3://关注商品列表
                    if (result.isSuccess()) {
                        // Unlike the store list in case 1, a payload of the wrong type here is
                        // reported through loadError, not noData.
                        if (result.getData() instanceof AttentionGoodsBean) {
                            AttentionGoodsBean data = (AttentionGoodsBean) result.getData();
                            if (null != data) {
                                AttentionGoodsBean.DataBean goodsBean = data.getData();
                                mvpView.showAttentionGoodsList(goodsBean);
                            } else {
                                mvpView.noData();
                            }
                        } else {
                            mvpView.loadError();
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                case 4://取消关注的商品
                    if (result.isSuccess()) {
                        // As with store deletion, the view gets only a success flag.
                        mvpView.isDeleteAttentionGoods(true);
                    } else {
                        mvpView.isDeleteAttentionGoods(false);
                    }
                    break;
                case 5://获取购物车数量
                    if (result.isSuccess()) {
                        // Success casts the payload to the cart-count response; failure forwards
                        // only the error message.
                        PSCShopCartNumResp data = (PSCShopCartNumResp) result.getData();
                        mvpView.showShopCartNumber(data);
                    } else {
                        mvpView.showShopCartNumberError(result.getErrorMessage());
                    }
                    break;
                case 9://分类
                    // The cast comes before the success check so a failed call can still hand the
                    // whole bean to getCategoryFail; a missing payload gives
                    // getCategoryFail(null).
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
