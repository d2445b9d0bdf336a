/*
 * Presents a store's goods list to a fragment view. Requests go out through a
 * FragmentCommdtyRepository, and onNetResult turns the replies into StoreGoodsView callbacks.
 * Replies are routed by task id: 4 for store goods, 6 for floor price, 8 for adding to the
 * purchase list, 22 for red packet info, 35 for the store bill check and 23 for real-time
 * inventory status. The add-to-list branch continues into the red packet branch, which acts only
 * on a QuerySunPackageResult or ErrorBean payload. A null result, a missing view or an unknown id
 * yields no callback.
 */
package com.mivaro.mobile.pscassistant.goods.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.detail.bean.AddShopCartReq;
import com.mivaro.mobile.pscassistant.goods.list.model.AddShopCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.DataBoolBean;
import com.mivaro.mobile.pscassistant.goods.list.model.FloorPriceBean;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.model.QueryRealInventoryStatusBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageData;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageParams;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageResult;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.StoreCommdtyModel;
import com.mivaro.mobile.pscassistant.goods.list.task.SearchFloorPriceTask;
import com.mivaro.mobile.pscassistant.goods.list.view.StoreGoodsView;

import java.util.List;

public class StoreGoodsPresenter extends PSCBaseFragmentPresenter<StoreGoodsView> {
    /**
     * Created in the constructor with this presenter, which handles the replies to every request
     * sent through it.
     */
    private FragmentCommdtyRepository repository;

    public StoreGoodsPresenter(SuningLsyBaseFragment activity) {
        repository = new FragmentCommdtyRepository(this, activity);
    }

    /**
     * 获取门店数据
     */

    public void getCommdtyInfoFormStore(SearchParamsBean searchParamsBean) {
        repository.getStoreCommdtyData(searchParamsBean);
    }

    /**
     * 添加进货单
     */
    public void addShopCart(AddShopCartReq req) {
        // Clears the combination flag on the caller's own request object before sending, so any
        // value the caller set is overwritten and stays empty afterward.
        req.setCombinationFlag("");
        repository.addShopCart(req);
    }

    /**
     * @param params 查询楼层价公共参数
     */
    public void searchFloorPrice(List<NameValuePair> params) {
        repository.searchFloorPrice(params);
    }

    /**
     * 校验门店账单
     */

    public void checkStoreBill() {
        // The outcome is handled under id 35, where every non-null result with a view ends in
        // exactly one of checkStoreBillSuccess or checkStoreBillFail.
        repository.checkStoreBill();
    }


    public void queryRealInventoryStatus(List<NameValuePair> nameValuePairList) {
        // The list is passed on unchanged; its reply is handled under id 23.
        repository.queryRealInventoryStatus(nameValuePairList);
    }


    public void querySunPackageInfo(QuerySunPackageParams querySunPackageParams) {
        // The reply is handled under id 22; a result that carries no list there becomes an error
        // callback with the server message.
        repository.querySunPackageInfo(querySunPackageParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a missing view ends handling before any case runs.
        if (null == result || null == mvpView) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 4: // 门店商品数据
                // Status example: a list gives storeGoodsData(list, 0). A successful
                // StoreCommdtyModel with null data is sent to statistics and gives (null, 4). A
                // NetModel payload forwards its own type. Any other failure calls nothing.
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof StoreCommdtyModel) {
                    StoreCommdtyModel storeCommdtyModel = (StoreCommdtyModel) result.getData();
                    if (storeCommdtyModel.getData() != null) {
                        mvpView.storeGoodsData(storeCommdtyModel.getData(), 0);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.storeGoodsData(null, 4);
                    }
                } else if (null != result.getData() && result.getData() instanceof NetModel) {
                    NetModel netModel = (NetModel) result.getData();
                    mvpView.storeGoodsData(null, netModel.getType());
                }
                break;
            case 6: // 楼层价
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof FloorPriceBean) {
                    FloorPriceBean floorPriceBean = (FloorPriceBean) result.getData();
                    FloorPriceBean.FloorPriceInfo data = floorPriceBean.getData();
                    // The item codes come back from the sending task rather than the reply, so a
                    // non-SearchFloorPriceTask with id 6 produces no callback.
                    if (task instanceof SearchFloorPriceTask) {
                        mvpView.searchFloorPriceSeccuss(data, ((SearchFloorPriceTask) task).getCmmdtyCode()
                                , ((SearchFloorPriceTask) task).getDistributorCode(), ((SearchFloorPriceTask) task).getIszy());
                    }
                } else {
                    // A failure, or a success with null data, hands the payload over as it is,
                    // possibly null.
                    mvpView.searchFloorPriceFail((FloorPriceBean) result.getData());
                }
                break;
            case 8: // 添加进货单
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof AddShopCartBean) {
                    AddShopCartBean.DataBean data = ((AddShopCartBean) result.getData()).getData();
                    mvpView.addShopCartSuccess(data);
                } else {
                    // Both branches call the view before control moves into the red packet block.
                    mvpView.addShopCartError((AddShopCartBean) result.getData());
                }
                // 不 break,继续执行下方红包结果处理
            case 22: // 红包信息
                // This block is entered both for id 22 and from the add-to-list case above. It
                // tests the payload's type rather than the id or isSuccess, so it acts only on a
                // QuerySunPackageResult or an ErrorBean and otherwise does nothing.
                Object data_sunPackage = result.getData();
                if (data_sunPackage instanceof QuerySunPackageResult) {
                    QuerySunPackageResult querySunPackageResult = (QuerySunPackageResult) data_sunPackage;
                    List<QuerySunPackageData> data2 = querySunPackageResult.getData();
                    // A result with no list counts as an error, and its message is reported
                    // instead.
                    if (data2 != null) {
                        mvpView.onGetSunPackageInfo(data2);
                    } else {
                        mvpView.onGetSunPackageError(querySunPackageResult.getMsg());//返回的错误信息
                    }
                } else if (data_sunPackage instanceof ErrorBean) {
                    // An ErrorBean payload goes to the same error callback with its own message.
                    mvpView.onGetSunPackageError(((ErrorBean) data_sunPackage).getErrorMsg());
                }

                break;
            case 35: // 门店账单校验
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof DataBoolBean) {
                    DataBoolBean dataBoolBean = (DataBoolBean) result.getData();
                    // Only a successful DataBoolBean whose flag is true counts as success; a false
                    // flag, a failure or any other payload all go to checkStoreBillFail.
                    if (dataBoolBean.isData()) {
                        mvpView.checkStoreBillSuccess();
                    } else {
                        mvpView.checkStoreBillFail();
                    }
                } else {
                    mvpView.checkStoreBillFail();
                }
                break;
            case 23: // 实时库存状态
                if (result.isSuccess() && null != result.getData() && result.getData() instanceof QueryRealInventoryStatusBean) {
                    QueryRealInventoryStatusBean bean = (QueryRealInventoryStatusBean) result.getData();
                    mvpView.queryRealInventoryStatusSuccess(bean);
                } else {
                    // A failure passes the payload as it is, possibly null.
                    mvpView.queryRealInventoryStatusFail((QueryRealInventoryStatusBean) result.getData());
                }
                break;
        }
    }
}
