/*
 * Presents suggested goods to an activity view. It owns a SuggestCommdtyRepository created with
 * this presenter as the task runner, so each request method just delegates and every reply returns
 * to onNetResult. There replies are routed by the id the repository stamped on the task (5, 6, 8,
 * 9 or 22) and turned into SuggestGoodsView callbacks. A null result or a missing view stops
 * handling before any case.
 */
package com.mivaro.mobile.pscassistant.goods.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.detail.bean.AddShopCartReq;
import com.mivaro.mobile.pscassistant.goods.list.model.AddShopCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.FloorPriceBean;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageData;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageParams;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageResult;
import com.mivaro.mobile.pscassistant.goods.list.model.SuggestCmmdtyResp;
import com.mivaro.mobile.pscassistant.goods.list.model.SuggestParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.task.SearchFloorPriceTask;
import com.mivaro.mobile.pscassistant.goods.list.view.SuggestGoodsView;

import java.util.List;

public class SuggestGoodsPresenter extends PSCBaseActivityPresenter<SuggestGoodsView> {
    /**
     * Its task ids 5, 6, 8, 9 and 22 are exactly the cases handled in onNetResult.
     */
    private SuggestCommdtyRepository repository;

    public SuggestGoodsPresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter the runner that the repository binds to the activity
        // and executes every task through.
        repository = new SuggestCommdtyRepository(this,activity);
    }

    /**
     * 获取商品数据
     */
    public void getCommdtyInfo(SuggestParamsBean suggestParamsBean) {
        // The reply is expected under id 5 with a SuggestCmmdtyResp payload.
        repository.getPlatformCommdtyData(suggestParamsBean);
    }

    /**
     * 添加进货单
     */
    public void addShopCart(AddShopCartReq req) {
        // The repository sets the super guide flag on req itself to "0" before building the
        // request body.
        repository.addShopCart(req);
    }

    /**
     * @param params 查询楼层价公共参数
     */
    public void searchFloorPrice(List<NameValuePair> params) {
        repository.searchFloorPrice(params);
    }


    public void querySunPackageInfo(QuerySunPackageParams querySunPackageParams) {
        repository.querySunPackageInfo(querySunPackageParams);
    }

    public void getShopCartNum() {
        // The count comes back under id 9, and the view is handed a string on every outcome.
        repository.getShopCartNum();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a missing view ends handling here, so no view callback is made.
        if (null == result || null == mvpView) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 5: // 商品数据
                // A successful reply with a list calls platformGoodsData(list, 0). One whose list
                // is null is sent to statistics and gives (null, 4). A NetModel payload forwards
                // its own type, and any other failure calls nothing.
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof SuggestCmmdtyResp) {
                    SuggestCmmdtyResp platformGoodsBean = (SuggestCmmdtyResp) result.getData();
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
                    // sending task; a task of another class with id 6 produces no callback.
                    if (task instanceof SearchFloorPriceTask) {
                        mvpView.searchFloorPriceSeccuss(data, ((SearchFloorPriceTask) task).getCmmdtyCode()
                                , ((SearchFloorPriceTask) task).getDistributorCode(), ((SearchFloorPriceTask) task).getIszy());
                    }
                } else {
                    // A failure, or a success with null data, hands over the payload as it is,
                    // possibly null.
                    mvpView.searchFloorPriceFail((FloorPriceBean) result.getData());
                }
                break;
            case 8: // 添加进货单
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof AddShopCartBean) {

                    AddShopCartBean.DataBean data = ((AddShopCartBean) result.getData()).getData();
                    mvpView.addShopCartSuccess(data);
                } else {
                    // The error callback also receives a success whose data is null, in which case
                    // the argument is null.
                    mvpView.addShopCartError((AddShopCartBean) result.getData());
                }
                break;
            case 9: // 购物车数量
                // A successful string is passed as the count; a failure or a non-string payload
                // becomes an empty string.
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof String) {
                    String shopCartNum = (String) result.getData();
                    mvpView.getShopCartNumResult(shopCartNum);
                } else {
                    mvpView.getShopCartNumResult("");
                }
                break;
            case 22: // 红包信息
                Object data = result.getData();
                // isSuccess is not consulted here; the payload type alone decides. A
                // QuerySunPackageResult with a list succeeds, and one without a list or an
                // ErrorBean reports its message. Anything else is ignored.
                if (data instanceof QuerySunPackageResult) {
                    QuerySunPackageResult querySunPackageResult = (QuerySunPackageResult) data;
                    List<QuerySunPackageData> data2 = querySunPackageResult.getData();
                    if (data2 != null) {
                        mvpView.onGetSunPackageInfo(data2);
                    } else {
                        mvpView.onGetSunPackageError(querySunPackageResult.getMsg());//返回的错误信息
                    }
                } else if (data instanceof ErrorBean) {
                    mvpView.onGetSunPackageError(((ErrorBean) data).getErrorMsg());
                }
                break;

        }

    }

}
