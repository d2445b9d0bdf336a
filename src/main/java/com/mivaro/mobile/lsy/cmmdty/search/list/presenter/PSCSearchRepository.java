/*
 * Builds the search screen's network requests and hands each one to a single PSCFragmentNetTask,
 * which the constructor binds to the calling fragment before any request can run. Each public
 * method creates a new task object, tags it with a numeric id, sometimes sets loading type 0, and
 * passes it to executeNetTask. The goods-list and distributor-list methods pick a visitor or
 * logged-in task from Utils.isVisitor() at call time. Every method returns void, so responses
 * reach the app through the net task and not through this class.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchRequest;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GSGetCategoryListTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetDistributorListTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetGoodsListExtendsInfoTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetGoodsListTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetLabelList;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetShortcutLabelList;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetShortcutLabelList2;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetVisitorDistributorListTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetVisitorGoodsListTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GsSampleOutTask;

import org.json.JSONObject;

/**
 * 搜索仓库
 */
public class PSCSearchRepository {

    /**
     * The one executor shared by every request method; it is set only in the constructor and never
     * replaced.
     */
    private PSCFragmentNetTask netTask;

    public PSCSearchRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // The fragment is attached here so the net task has it before any request method can run.
        this.netTask.setFragment(fragment);
    }

    /**
     * 获取商品列表数据
     */
    public void getCommdtyData(PSCSearchRequest searchRequest) {
        // Passes false, so the loading type is never set and the task keeps its own default.
        getCommdtyData(searchRequest, false);
    }

    /**
     * 获取商品列表数据
     */
    public void getCommdtyData(PSCSearchRequest searchRequest, boolean showLoadingView) {
        //游客态
        if (Utils.isVisitor()) {
            // Visitor requests use id 25 and logged-in requests use id 3, so code that matches
            // goods-list replies by id must handle both.
            GetVisitorGoodsListTask getGoodsDataTask = new GetVisitorGoodsListTask();
            getGoodsDataTask.setId(25);
            getGoodsDataTask.setParam(searchRequest);
            if (showLoadingView) {
                // Loading type 0 is set only when the caller asks for it; otherwise the task's
                // default is left unchanged.
                getGoodsDataTask.setLoadingType(0);
            }
            netTask.executeNetTask(getGoodsDataTask);
        } else {
            //账户态
            GetGoodsListTask getGoodsDataTask = new GetGoodsListTask();
            getGoodsDataTask.setId(3);
            getGoodsDataTask.setParam(searchRequest);
            if (showLoadingView) {
                getGoodsDataTask.setLoadingType(0);
            }
            netTask.executeNetTask(getGoodsDataTask);
        }
    }

    /**
     * 获取门店配送商列表
     */
    public void getDistributorList(String distributorName, String distributorCode, int pageNum, boolean showLoadingView, String isCmmdty) {
        //游客
        if (Utils.isVisitor()) {
            // The visitor task does not take isCmmdty, so that argument is dropped for visitors.
            SuningNetTask<JSONObject> getDistributorListTask = new GetVisitorDistributorListTask(distributorName, distributorCode, pageNum);
            getDistributorListTask.setId(14);
            if (showLoadingView) {
                getDistributorListTask.setLoadingType(0);
            }
            netTask.executeNetTask(getDistributorListTask);
        } else {
            //登录
            SuningNetTask<JSONObject> getDistributorListTask = new GetDistributorListTask(distributorName, distributorCode, pageNum, isCmmdty);
            // Both branches use id 14, so the id alone does not show whether the visitor or the
            // logged-in list answered. GetDistributorListTask sends distributorCode as queryCmmdty
            // and isCmmdty as sort.
            getDistributorListTask.setId(14);
            if (showLoadingView) {
                getDistributorListTask.setLoadingType(0);
            }
            netTask.executeNetTask(getDistributorListTask);
        }
    }


    /**
     * 点击标签搜索，请求接口
     */
    public void getLabelList(PSCSearchRequest searchRequest) {
        // Always sets loading type 0, whatever the caller wants.
        GetLabelList getLabelList = new GetLabelList();
        getLabelList.setParam(searchRequest);
        getLabelList.setId(13);
        getLabelList.setLoadingType(0);
        netTask.executeNetTask(getLabelList);
    }

    /**
     * 获取限时补货
     */
    public void getGsSampleOut(String topicCode) {
        // Unlike most requests here, no loading type is set, so the task's default applies.
        SuningNetTask<JSONObject> getShortcutLabelTask = new GsSampleOutTask(topicCode);
        getShortcutLabelTask.setId(20);
        netTask.executeNetTask(getShortcutLabelTask);
    }

    /**
     * 点图片跳标签搜索，请求接口
     */
    public void getShortcutLabel(PSCSearchRequest searchRequest) {
        // getShortcutLabel and getShortcutLabel2 both use id 19 and differ only in the task class
        // they create.
        GetShortcutLabelList getShortcutLabelTask = new GetShortcutLabelList();
        getShortcutLabelTask.setParam(searchRequest);
        getShortcutLabelTask.setId(19);
        getShortcutLabelTask.setLoadingType(0);
        netTask.executeNetTask(getShortcutLabelTask);
    }

    /**
     * 点图片跳标签搜索，请求接口
     */
    public void getShortcutLabel2(PSCSearchRequest searchRequest) {
        GetShortcutLabelList2 getShortcutLabelTask = new GetShortcutLabelList2();
        getShortcutLabelTask.setParam(searchRequest);
        getShortcutLabelTask.setId(19);
        getShortcutLabelTask.setLoadingType(0);
        netTask.executeNetTask(getShortcutLabelTask);
    }

    /**
     * 获取GS的商品分类列表
     */
    public void getGSCategoryList() {
        // Takes no arguments; GSGetCategoryListTask reads the current store itself.
        SuningNetTask<JSONObject> gsCategoryTask = new GSGetCategoryListTask();
        gsCategoryTask.setLoadingType(0);
        gsCategoryTask.setId(16);
        netTask.executeNetTask(gsCategoryTask);
    }

    /**
     * 获取GS的扩展信息接口
     */
    public void getGoodsListExtendsInfo(String storeCode, String cityCode, String version, String goodsList) {
        // The four strings go into the request unchanged.
        SuningNetTask<JSONObject> getGoodsListExtendsInfoTask = new GetGoodsListExtendsInfoTask(storeCode, cityCode, version, goodsList);
        getGoodsListExtendsInfoTask.setId(23);
        getGoodsListExtendsInfoTask.setLoadingType(0);
        netTask.executeNetTask(getGoodsListExtendsInfoTask);
    }

    /**
     * 获取购物车数量
     */
    public void requestShopCartNum() {
        // Id 11 with loading type 0; no search state is involved.
        SuningNetTask<JSONObject> task = new PSCGetShopCartNumTask();
        task.setLoadingType(0);
        task.setId(11);
        netTask.executeNetTask(task);
    }
}
