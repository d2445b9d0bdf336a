/*
 * Backs the favourites screen, which covers saved stores, followed goods and notice goods. It
 * loads and deletes each kind, fetches category and brand filters, cancels in batches and reads
 * the cart count. Requests go through a GoodsAttentionRepository that holds this presenter as its
 * network callback. Results come back to onNetResult, where the task id (1 to 12, with no 8) picks
 * the view method. The list type is fixed at construction and is added to every category and brand
 * request and to the brand success callback.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.CmmdtyListBean;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PurchaseFavoriteGoodsListParams;
import com.mivaro.mobile.lsy.sales.purchaselist.model.GoodsAttentionRepository;
import com.mivaro.mobile.lsy.sales.purchaselist.view.IPurchaseListAttentionView;

import java.util.List;

/**
 * 商品清单 收藏 关注Presenter
 */
public class PurchaseGoodsAttentionPresenter extends PSCBaseFragmentPresenter<IPurchaseListAttentionView> {
    private GoodsAttentionRepository repository;

    /**
     * Fixed for the life of the presenter; it can't be changed after construction.
     */
    private int listType;

    public PurchaseGoodsAttentionPresenter(SuningLsyBaseFragment fragment, int listType) {
        // The presenter hands itself to the repository, so the repository's task results arrive at
        // onNetResult below.
        repository = new GoodsAttentionRepository(PurchaseGoodsAttentionPresenter.this, fragment);


        this.listType = listType;
    }


    public void cancelAttentionList(List<CmmdtyListBean> list) {
        repository.cancelAttentionList(list);
    }

    public void cancelNoticeList(String memberId, List<CmmdtyListBean> list) {
        repository.cancelNoticeList(memberId, list);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult suningNetResult) {
        super.onNetResult(suningNetTask, suningNetResult);
        // Results are dropped when the result or mvpView is null.
        if (suningNetResult != null && mvpView != null) {
            switch (suningNetTask.getId()) {
                // Saved stores: success with data that isn't a CollectionStoreBean (including
                // null, since instanceof rejects null) shows noData; a bean whose inner data is
                // null is still passed on as null.
                case 1:
                    if (suningNetResult.isSuccess()) {
                        if (suningNetResult.getData() != null && suningNetResult.getData() instanceof CollectionStoreBean) {
                            CollectionStoreBean storeBean = (CollectionStoreBean) suningNetResult.getData();
                            if (storeBean != null) {
                                CollectionStoreBean.DataBean data = storeBean.getData();
                                mvpView.showCollectionStoreList(data);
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
                // The delete outcome reaches the view only as a boolean; any error message in the
                // result is not forwarded.
                case 2:
                    if (suningNetResult.isSuccess()) {
                        mvpView.isDeleteCollectionStore(true);
                    } else {
                        mvpView.isDeleteCollectionStore(false);
                    }
                    break;
                // Unlike ids 1 and 6, a successful result whose data is the wrong type or null
                // goes to loadError rather than noData.
                case 3:
                    if (suningNetResult.isSuccess()) {
                        if (suningNetResult.getData() instanceof AttentionGoodsBean) {
                            AttentionGoodsBean resultObj = (AttentionGoodsBean) suningNetResult.getData();
                            if (resultObj != null) {
                                AttentionGoodsBean.DataBean data = resultObj.getData();
                                mvpView.showAttentionGoodsList(data);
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
                case 4:
                    if (suningNetResult.isSuccess()) {
                        mvpView.isDeleteAttentionGoods(true);
                    } else {
                        mvpView.isDeleteAttentionGoods(false);
                    }
                    break;
                // The data is cast to PSCShopCartNumResp with no type check, and only the error
                // message reaches the view on failure.
                case 5:
                    if (suningNetResult.isSuccess()) {
                        PSCShopCartNumResp numResp = (PSCShopCartNumResp) suningNetResult.getData();
                        mvpView.showShopCartNumber(numResp);
                    } else {
                        mvpView.showShopCartNumberError(suningNetResult.getErrorMessage());
                    }
                    break;
                // Notice goods use the same pattern as id 1: a wrong type or null data shows
                // noData, and a failed request shows loadError.
                case 6:
                    if (suningNetResult.isSuccess()) {
                        if (suningNetResult.getData() != null && suningNetResult.getData() instanceof ArrivalNoticeGoodsBean) {
                            ArrivalNoticeGoodsBean goodsBean = (ArrivalNoticeGoodsBean) suningNetResult.getData();
                            if (goodsBean != null) {
                                ArrivalNoticeGoodsBean.DataBean dataBean = goodsBean.getData();
                                mvpView.showArrivalNoticeList(dataBean);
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
                case 7:
                    if (suningNetResult.isSuccess()) {
                        mvpView.isDeleteArrivalNoticeGoods(true);
                    } else {
                        mvpView.isDeleteArrivalNoticeGoods(false);
                    }
                    break;
                case 9:
                    // The bean is checked before the success flag, so a failed request whose body
                    // still parsed hands the bean to getCategoryFail, while a result with no data
                    // gives getCategoryFail(null).
                    GoodsCategoryBean categoryBean = (GoodsCategoryBean) suningNetResult.getData();
                    if (categoryBean != null) {
                        if (suningNetResult.isSuccess()) {
                            List<GoodsCategoryBean.DataBean> list = categoryBean.getData();
                            mvpView.getCategorySuccess(list);
                        } else {
                            mvpView.getCategoryFail(categoryBean);
                        }
                    } else {
                        mvpView.getCategoryFail(null);
                    }
                    break;
                case 10:
                    // A null model is logged and reported to the view as a brand failure.
                    // GetFavoriteCmmdtyBrandListTask returns no data when parsing throws.
                    GoodsCategoryBean model = (GoodsCategoryBean) suningNetResult.getData();
                    if (model == null) {
                        SuningLog.d("model == null");
                        mvpView.getBrandListFail();
                    } else {
                        if (suningNetResult.isSuccess()) {
                            // Brand data reaches the view together with this presenter's list
                            // type.
                            mvpView.getBrandListSuccess(model.getData(), listType);
                        } else {
                            mvpView.getBrandListFail();
                        }
                    }
                    break;
                // Ids 11 and 12 report the batch-cancel outcome only as true or false.
                case 11:
                    if (suningNetResult.isSuccess()) {
                        mvpView.cancelAttentionListResponse(true);
                    } else {
                        mvpView.cancelAttentionListResponse(false);
                    }
                    break;
                case 12:
                    if (suningNetResult.isSuccess()) {
                        mvpView.cancelNoticeListResponse(true);
                    } else {
                        mvpView.cancelNoticeListResponse(false);
                    }
                    break;
            }
        }
    }

    /**
     * The arguments go on in the order (pageNum, pageSize).
     */
    public void getCollectionStoreList(int pageNum, int pageSize) {
        repository.getCollectionStoreListData(pageNum, pageSize);
    }

    public void deleteCollectionStore(String storeCode) {
        repository.deleteCollectionStore(storeCode);
    }

    public void getAttentionGoodsList(PurchaseFavoriteGoodsListParams params) {
        repository.getFavoriteGoodsListData(params);
    }

    public void getArrivalNoticeGoodsList(PurchaseFavoriteGoodsListParams params) {
        repository.getArrivalNoticeListData(params);
    }

    public void deleteAttentionGoods(String memberId, String cmmdtyStatusCode, String cmmdtyCode) {
        repository.deleteFavoriteGoods(memberId, cmmdtyStatusCode, cmmdtyCode);
    }

    public void deleteArrivalNoticeGoods(String memberId, String cmmdtyStatusCode, String cmmdtyCode, String storeCode) {
        repository.deleteArrivalNoticeGoods(memberId, cmmdtyStatusCode, cmmdtyCode, storeCode);
    }

    public void requestShopCartNum() {
        repository.requestShopCartNum();
    }

    public void getAttentionGoodsCategory(String keyword, String cmmdtyStatusCode) {
        // The list type stored at construction is added, so callers supply only the keyword and
        // status code.
        repository.getAttentionGoodsCategory(keyword, cmmdtyStatusCode, listType);
    }

    public void getFavoriteCmmdtyBrandList(String keyword) {
        repository.getFavoriteCmmdtyBrandList(keyword, listType);
    }

}
