/*
 * Builds and starts network tasks for goods-list fragments: platform and store searches, CPS goods
 * and their filters, adding to the cart, the cart switch, inventory, floor price, commission,
 * free-shipping info, search labels and store bill checks. The presenter passed in acts as the
 * PSCFragmentNetTask that runs each task and later receives it in onNetResult, so each method's id
 * must match a case in the calling presenter's switch. Each method builds one task, optionally
 * sets a loading type, sets the id and calls executeNetTask; none returns a value.
 */
package com.mivaro.mobile.pscassistant.goods.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.MSTCommonUtil;
import com.mivaro.mobile.pscassistant.detail.bean.AddShopCartReq;
import com.mivaro.mobile.pscassistant.detail.task.ReqPromotionDescriptionTask;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateParams;
import com.mivaro.mobile.pscassistant.ebuydetail.task.GetBrokerageTask;
import com.mivaro.mobile.pscassistant.goods.list.model.AddCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsRequestBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QuerySunPackageParams;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.task.AddShopCartTask;
import com.mivaro.mobile.pscassistant.goods.list.task.CheckStoreBillTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GPGFormCategoryTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GPGFormSearchWordTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetAgreeTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetCartSwitchTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetCpsGoodsTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetCpsOffGoodsTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetQueryRealInventoryStatusTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetQuickSearchLabelListTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetScreeningTask;
import com.mivaro.mobile.pscassistant.goods.list.task.GetStoreCommdtyTask;
import com.mivaro.mobile.pscassistant.goods.list.task.QuerySunPackageInfoTask;
import com.mivaro.mobile.pscassistant.goods.list.task.SearchFloorPriceTask;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.task.MSTCheckInventoryTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FragmentCommdtyRepository {
    /**
     * Bound to a fragment in the constructor; all methods send through it.
     */
    private PSCFragmentNetTask fragmentNetTask;

    public FragmentCommdtyRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = fragmentNetTask;
        // Binding happens here, so every method can run its task as soon as the repository exists.
        this.fragmentNetTask.setFragment(fragment);
    }

    /**
     * 商品列表数据
     * type为"1"按照分类搜索，否则按照文字搜索
     */
    public void getPlatformCommdtyData(SearchParamsBean searchParams, String type) {
        SuningNetTask<JSONObject> suningNetTask;
        // Only the string "1" selects the category task; anything else, null included, selects
        // keyword search; both use id 5.
        if ("1".equals(type)) {
            suningNetTask = new GPGFormCategoryTask(searchParams);
        } else {
            suningNetTask = new GPGFormSearchWordTask(searchParams);
        }
        // Loading type 0 is set only for later pages: pageNum "2" sets it, while pageNum "1" or
        // null searchParams leaves the task's default, so the first page loads differently from
        // load-more.
        if (null != searchParams && !"1".equals(searchParams.getPageNum())) {
            suningNetTask.setLoadingType(0);
        }
        suningNetTask.setId(5);
        fragmentNetTask.executeNetTask(suningNetTask);
    }

    /**
     * 加入购物车
     */
    public void addShopCart(AddShopCartReq params) {
        // Writes "0" into the caller's request before copying it, so the caller's object keeps
        // that flag after the call.
        params.setSuperGuideFlag("0");
        AddCartBean.CommonParamBean paramBean;
        AddCartBean commitOrderRequest = new AddCartBean();
        List<AddCartBean.GoodsListBean> lists = new ArrayList<>();
        AddCartBean bean1 = new AddCartBean();
        // GoodsListBean and CommonParamBean are inner classes, so they are created through
        // AddCartBean instances; bean1 and bean2 serve only that role.
        AddCartBean.GoodsListBean content = bean1.new GoodsListBean();
        content.setGoodsCode(params.getGoodsCode());
        content.setGoodsType(params.getGoodsType());
        content.setQuantity(params.getQuantity());
        content.setDistributorCode(params.getDistributorCode());
        content.setCombinationFlag(params.getCombinationFlag());
        content.setSuperGuideFlag(params.getSuperGuideFlag());
        content.setSpItemArray(params.getSpItemArray());
        content.setCheckDeficitFlag(params.getCheckDeficitFlag());
        String goodsType = params.getGoodsType();
        // The switch runs only when this check passes; a switch on a null String would throw
        // NullPointerException.
        if(GeneralUtils.isNotNullOrZeroLenght(goodsType)){
            // Picks the warehouse by goods type: "0" uses the store warehouse plus storage type,
            // "2" the cloud warehouse, "4" the distributor cloud warehouse and "5" the store cloud
            // warehouse. "3" is sent as type "1" with no warehouse, and other types such as "1"
            // get no warehouse either.
            switch (goodsType){
                case "0":
                    content.setWarehouseId(params.getStoreWarehouseId());
                    content.setStorageType(params.getStorageType());
                    break;
                case "2":
                    content.setWarehouseId(params.getCloudWarehouseId());
                    break;
                case "3":
                    content.setGoodsType("1");
                    break;
                case "4":
                    content.setWarehouseId(params.getDistributorCloudWarehouseId());
                    break;
                case "5":
                    content.setWarehouseId(params.getStoreCloudWarehouseId());
                    break;
            }
        }
        // The request always carries exactly one goods entry.
        lists.add(content);
        commitOrderRequest.setGoodsList(lists);
        AddCartBean bean2 = new AddCartBean();
        paramBean = bean2.new CommonParamBean();
        // Cart and store codes come from shared utilities, while the address codes come from the
        // request.
        paramBean.setCartCode(MSTCommonUtil.getCartCode());
        paramBean.setStoreCode(SearchUtils.getCurrentStoreCode());
        paramBean.setProvinceCode(params.getProvinceCode());
        paramBean.setCityCode(params.getCityCode());
        paramBean.setDistrictCode(params.getDistrictCode());
        paramBean.setTownCode(params.getTownCode());
        commitOrderRequest.setCommonParam(paramBean);
        SuningNetTask<JSONObject> task = new AddShopCartTask(commitOrderRequest);
        task.setId(8);
        fragmentNetTask.executeNetTask(task);
    }

    public void checkInventory(List<NameValuePair> params) {
        SuningNetTask task = new MSTCheckInventoryTask();
        ((MSTCheckInventoryTask) task).setParams(params);
        // Shares id 17 with queryBrokerage, so a presenter switching on 17 sees both results under
        // one case.
        task.setId(17);
        fragmentNetTask.executeNetTask(task);
    }
    /**
     * 同意
     */
    public void agree(){
        SuningNetTask<JSONObject> task = new GetAgreeTask();
        task.setId(25);
        fragmentNetTask.executeNetTask(task);
    }
    /**
     * 获取购物车开关
     */
    public void getCartSwitch() {
        SuningNetTask<JSONObject> suningNetTask = new GetCartSwitchTask();
        // The only use of loading type 2; the other methods here set 0 or leave the default.
        suningNetTask.setLoadingType(2);
        suningNetTask.setId(16);
        fragmentNetTask.executeNetTask(suningNetTask);
    }


    /**
     * 获取CPS商品数据
     */
    public void getCpsGoodsData(CpsRequestBean params) {
        SuningNetTask<JSONObject> suningNetTask = new GetCpsGoodsTask(params);
        suningNetTask.setId(7);
        fragmentNetTask.executeNetTask(suningNetTask);
    }

    /**
     * 获取CPS线下商品数据
     */
    public void getCpsOffGoodsData(CpsRequestBean params) {
        SuningNetTask<JSONObject> suningNetTask = new GetCpsOffGoodsTask(params);
        suningNetTask.setId(33);
        fragmentNetTask.executeNetTask(suningNetTask);
    }

    /**
     * 获取CPS线下商品筛选条件
     */
    public void getScreening(String params) {
        SuningNetTask<JSONObject> suningNetTask = new GetScreeningTask(params);
        suningNetTask.setId(34);
        fragmentNetTask.executeNetTask(suningNetTask);
    }
    /**
     * 查看详情
     * @param params
     */
    public void getViewDetails(String params){
        // Concatenating with "" turns params into a String, so a null argument arrives as the text
        // "null".
        SuningNetTask<JSONObject> task = new ReqPromotionDescriptionTask("" + params);
        task.setId(32);
        fragmentNetTask.executeNetTask(task);
    }

    /**
     * 查询真实库存状态
     */
    public void queryRealInventoryStatus(List<NameValuePair> headers) {
        SuningNetTask<JSONObject> suningNetTask = new GetQueryRealInventoryStatusTask(headers);
        suningNetTask.setId(23);
        fragmentNetTask.executeNetTask(suningNetTask);
    }

    /**
     * 搜索底价
     */
    public void searchFloorPrice(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new SearchFloorPriceTask(params);
        task.setId(6);
        fragmentNetTask.executeNetTask(task);
    }

    /**
     * 查询分佣
     */
    public void queryBrokerage(QueryGoodsRebateParams params) {
        SuningNetTask<JSONObject> task = new GetBrokerageTask(params);
        task.setId(17);
        fragmentNetTask.executeNetTask(task);

    }
    /**
     * 查询包邮信息
     */
    public void querySunPackageInfo(QuerySunPackageParams params) {
        SuningNetTask<JSONObject> task = new QuerySunPackageInfoTask(params);
        task.setId(22);
        fragmentNetTask.executeNetTask(task);

    }
    /**
     * 获取快捷搜索标签列表
     */
    public void getQuickSearchLabelList(SearchParamsBean searchParams) {
        SuningNetTask<JSONObject> task = new GetQuickSearchLabelListTask(searchParams);
        // Sets loading type 0 on every call, unlike the paged searches, which set it only after
        // the first page.
        task.setLoadingType(0);
        task.setId(18);
        fragmentNetTask.executeNetTask(task);
    }
    /**
     * 门店账单校验
     */
    public void checkStoreBill() {
        SuningNetTask<JSONObject> suningNetTask = new CheckStoreBillTask();
        suningNetTask.setId(35);
        fragmentNetTask.executeNetTask(suningNetTask);
    }
    /**
     * 店内商品数据
     */
    public void getStoreCommdtyData(SearchParamsBean searchParams) {
        GetStoreCommdtyTask suningNetTask = new GetStoreCommdtyTask();
        suningNetTask.setParam(searchParams);
        suningNetTask.setId(4);
        //如果不是第一页，只需要加载更多
        if (null != searchParams && !"1".equals(searchParams.getPageNum())) {
            // pageNum "3" sets type 0, while pageNum "1" or null searchParams keeps the task's
            // default, mirroring getPlatformCommdtyData.
            suningNetTask.setLoadingType(0);
        }
        fragmentNetTask.executeNetTask(suningNetTask);
    }
}
