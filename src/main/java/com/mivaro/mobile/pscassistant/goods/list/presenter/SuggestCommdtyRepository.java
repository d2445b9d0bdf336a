/*
 * Builds and sends the network tasks behind the suggested goods screen. Each public method wraps
 * its input in a task and stamps it with an id: 5 for the goods list, 8 for adding to the purchase
 * list, 6 for floor price, 22 for red packet info and 9 for the cart count. It then runs the task
 * through the PSCActivityNetTask given at construction, and the presenter receiving the reply
 * routes it by that id. The add-to-list path also converts an AddShopCartReq into a single-item
 * AddCartBean body, choosing the warehouse field by goods type.
 */
package com.mivaro.mobile.pscassistant.goods.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.MSTCommonUtil;
import com.mivaro.mobile.pscassistant.detail.bean.AddShopCartReq;
import com.mivaro.mobile.pscassistant.goods.list.model.AddCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageParams;
import com.mivaro.mobile.pscassistant.goods.list.model.SuggestParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.task.AddShopCartTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetShopCartNumTask;
import com.mivaro.mobile.pscassistant.goods.list.task.QuerySunPackageInfoTask;
import com.mivaro.mobile.pscassistant.goods.list.task.SearchFloorPriceTask;
import com.mivaro.mobile.pscassistant.goods.list.task.SuggestGoodsListTask;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SuggestCommdtyRepository {
    /**
     * In SuggestGoodsPresenter this is the presenter itself, so replies to the tasks sent here
     * land in its onNetResult.
     */
    private PSCActivityNetTask netTask;

    public SuggestCommdtyRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity baseActivity) {
        this.netTask = netTask;
        // Binds the activity to the runner at construction, before any task is executed through
        // it.
        netTask.setActivity(baseActivity);
    }


    /**
     * 获取平台数据
     *
     * @param suggestParamsBean 接口参数
     */

    public void getPlatformCommdtyData(SuggestParamsBean suggestParamsBean) {
        SuningNetTask<JSONObject> task = new SuggestGoodsListTask(suggestParamsBean);
        // Ids must match the cases in the receiving presenter's onNetResult; changing one without
        // the other leaves the reply unhandled.
        task.setId(5);
        netTask.executeNetTask(task);
    }


    /**
     * 添加进货单
     */
    public void addShopCart(AddShopCartReq mAddShopCartReq) {
        // Mutates the caller's request: the super guide flag is forced to "0" before it is copied
        // into the body below.
        mAddShopCartReq.setSuperGuideFlag("0");
        AddCartBean requestBean = new AddCartBean();
        List<AddCartBean.GoodsListBean> goodsList = new ArrayList<>();
        // GoodsListBean is an inner class and needs an enclosing AddCartBean instance; a fresh one
        // is created for that rather than using requestBean.
        AddCartBean.GoodsListBean goodsListBean = new AddCartBean().new GoodsListBean();
        goodsListBean.setGoodsCode(mAddShopCartReq.getGoodsCode());
        goodsListBean.setGoodsType(mAddShopCartReq.getGoodsType());
        goodsListBean.setQuantity(mAddShopCartReq.getQuantity());
        goodsListBean.setDistributorCode(mAddShopCartReq.getDistributorCode());
        goodsListBean.setCombinationFlag(mAddShopCartReq.getCombinationFlag());
        goodsListBean.setSuperGuideFlag(mAddShopCartReq.getSuperGuideFlag());
        goodsListBean.setSpItemArray(mAddShopCartReq.getSpItemArray());
        goodsListBean.setCheckDeficitFlag(mAddShopCartReq.getCheckDeficitFlag());
        String storeType = mAddShopCartReq.getGoodsType();
        // A switch on a null String throws NullPointerException, so the switch runs only when the
        // type passes this check; an empty or unmatched type leaves the warehouse id unset.
        if (GeneralUtils.isNotNullOrZeroLenght(storeType)) {
            switch (storeType) {
                // Type "0" is the only case that also sets a storage type; for example, type "2"
                // sets just the cloud warehouse id, and "4" the distributor cloud warehouse id.
                case "0":
                    goodsListBean.setWarehouseId(mAddShopCartReq.getStoreWarehouseId());
                    goodsListBean.setStorageType(mAddShopCartReq.getStorageType());
                    break;
                case "2":
                    goodsListBean.setWarehouseId(mAddShopCartReq.getCloudWarehouseId());
                    break;
                case "4":
                    goodsListBean.setWarehouseId(mAddShopCartReq.getDistributorCloudWarehouseId());
                    break;
                case "5":
                    goodsListBean.setWarehouseId(mAddShopCartReq.getStoreCloudWarehouseId());
                    break;
            }

        }

        // The body always holds exactly one goods entry.
        goodsList.add(goodsListBean);
        requestBean.setGoodsList(goodsList);

        AddCartBean.CommonParamBean commonParam = new AddCartBean().new CommonParamBean();
        // The cart and store codes come from app-wide helpers, not from the request; only the
        // region codes are copied from it.
        commonParam.setCartCode(MSTCommonUtil.getCartCode());
        commonParam.setStoreCode(SearchUtils.getCurrentStoreCode());
        commonParam.setProvinceCode(mAddShopCartReq.getProvinceCode());
        commonParam.setCityCode(mAddShopCartReq.getCityCode());
        commonParam.setDistrictCode(mAddShopCartReq.getDistrictCode());
        commonParam.setTownCode(mAddShopCartReq.getTownCode());
        requestBean.setCommonParam(commonParam);

        SuningNetTask<JSONObject> task = new AddShopCartTask(requestBean);
        task.setId(8);
        netTask.executeNetTask(task);
    }


    /**
     * 查询楼层价
     *
     * @param params 楼层价查询公共参数
     */
    public void searchFloorPrice(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new SearchFloorPriceTask(params);
        task.setId(6);
        netTask.executeNetTask(task);
    }

    public void querySunPackageInfo(QuerySunPackageParams querySunPackageParams) {
        SuningNetTask<JSONObject> task = new QuerySunPackageInfoTask(querySunPackageParams);
        task.setId(22);
        netTask.executeNetTask(task);
    }

    /**
     * 获取购物车数量
     */
    public void getShopCartNum() {
        SuningNetTask<JSONObject> task = new GetShopCartNumTask();
        // This is the only task here given a loading type, 0, before it runs; its reply comes back
        // as id 9.
        task.setLoadingType(0);
        task.setId(9);
        netTask.executeNetTask(task);
    }


}
