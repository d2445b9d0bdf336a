/*
 * Presents platform goods search results to a fragment view. Public methods hand requests to a
 * FragmentCommdtyRepository, which is given this presenter when it is built, and the replies come
 * back through onNetResult. There each reply is routed by the id of the task that produced it: 5
 * for goods, 6 for floor price, 8 for adding to the purchase list and 18 for quick search labels.
 * Each routed reply becomes at most one PlatformGoodsView callback. A null result, a missing view
 * or any other id produces no callback.
 */
package com.mivaro.mobile.pscassistant.goods.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.detail.bean.AddShopCartReq;
import com.mivaro.mobile.pscassistant.goods.list.model.AddShopCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.FloorPriceBean;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QuickSearchLabelListBean;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.task.SearchFloorPriceTask;
import com.mivaro.mobile.pscassistant.goods.list.view.PlatformGoodsView;

import java.util.List;

public class PlatformGoodsPresenter extends PSCBaseFragmentPresenter<PlatformGoodsView> {

    /**
     * Built once in the constructor and used for every request; it receives this presenter, whose
     * onNetResult handles the replies.
     */
    private FragmentCommdtyRepository repository;

    public PlatformGoodsPresenter(SuningLsyBaseFragment activity) {
        repository = new FragmentCommdtyRepository(this, activity);
    }

    /**
     * 获取平台数据
     */
    public void getCommdtyInfoFormPlatform(SearchParamsBean paramsBean, String searchType) {
        // searchType is passed through unchanged; the data arrives later in onNetResult, so
        // nothing is available when this returns.
        repository.getPlatformCommdtyData(paramsBean,searchType);
    }

    /**
     * 添加进货单
     */
    public void addShopCart(AddShopCartReq req) {
        repository.addShopCart(req);
    }

    /**
     *
     * @param params 查询楼层价公共参数
     */
    public void searchFloorPrice(List<NameValuePair> params) {
        repository.searchFloorPrice(params);
    }

    public void getQuickSearchLabelList(SearchParamsBean searchParamsBean) {
        repository.getQuickSearchLabelList(searchParamsBean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first, including ones this method then ignores.
        super.onNetResult(task, result);
        // A null result or a missing view ends handling here, so no view callback is made.
        if (null == result || null == mvpView) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 5: // 平台商品数据
                // The second argument to platformGoodsData is a status: 0 with a non-null list, 4
                // when a successful PlatformGoodsBean carries no data (that case is also sent to
                // statistics), or the NetModel's own type when the payload is a NetModel. A failed
                // reply with any other payload gets no callback.
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof PlatformGoodsBean) {
                    PlatformGoodsBean platformGoodsBean = (PlatformGoodsBean) result.getData();
                    if (platformGoodsBean.getData() != null) {
                        mvpView.platformGoodsData(platformGoodsBean.getData(), 0);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.platformGoodsData(null, 4);
                    }
                } else if (null != result.getData() && result.getData() instanceof NetModel) {
                    NetModel netModel = (NetModel) result.getData();
                    mvpView.platformGoodsData(null, netModel.getType());
                }

                break;
            case 6: // 楼层价
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof FloorPriceBean) {
                    FloorPriceBean floorPriceBean = (FloorPriceBean) result.getData();
                    FloorPriceBean.FloorPriceInfo data = floorPriceBean.getData();
                    // The commodity code, distributor code and iszy value are read back from the
                    // task that sent the query, not from the reply; a task of another class with
                    // id 6 yields no callback.
                    if (task instanceof SearchFloorPriceTask) {
                        mvpView.searchFloorPriceSeccuss(data, ((SearchFloorPriceTask) task).getCmmdtyCode()
                                , ((SearchFloorPriceTask) task).getDistributorCode(), ((SearchFloorPriceTask) task).getIszy());
                    }
                } else {
                    // Any failure, including a success whose data is null, passes the raw payload
                    // to the view, and that payload may be null.
                    mvpView.searchFloorPriceFail((FloorPriceBean) result.getData());
                }
                break;
            case 8: // 添加进货单
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof AddShopCartBean) {

                    AddShopCartBean.DataBean data = ((AddShopCartBean) result.getData()).getData();
                    mvpView.addShopCartSuccess(data);
                } else {
                    // As with floor price, a success with null data also lands here, and the
                    // payload handed over may be null.
                    mvpView.addShopCartError((AddShopCartBean) result.getData());
                }
                break;
            case 18: // 快捷搜索标签
                // Labels are delivered only on success; a failed reply is dropped without a view
                // call.
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof QuickSearchLabelListBean) {
                    QuickSearchLabelListBean data = (QuickSearchLabelListBean) result.getData();
                    mvpView.updateQuickLabel(data);
                }
                break;
        }

    }


}
