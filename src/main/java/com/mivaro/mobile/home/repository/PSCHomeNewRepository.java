/*
 * Issues the home page's network requests through one fragment net task. They fall into two
 * groups: calls made when signed in, and calls below the not-logged-in divider that use separate
 * visitor task types. Each method builds a task, copies its arguments in through setParam, setId
 * or setPostion, sometimes sets a loading type, and executes it. A task id is either fixed in
 * code, as for hot words and the floor, or taken from the caller's inputType. Nothing is returned
 * to the caller.
 */
package com.mivaro.mobile.home.repository;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.task.GetCStoreListTask;
import com.mivaro.mobile.home.task.GetForceReadNoticeTask;
import com.mivaro.mobile.home.task.GetHotWordsTask;
import com.mivaro.mobile.home.task.GetVisitorCategoryRankTask;
import com.mivaro.mobile.home.task.GetVisitorCstoreListTask;
import com.mivaro.mobile.home.task.GetVisitorHotWordsTask;
import com.mivaro.mobile.home.task.PSCFloorTask;
import com.mivaro.mobile.home.task.PSCHomeGoodsExtendInfoTsk;
import com.mivaro.mobile.home.task.PSCIsShowLivetask;
import com.mivaro.mobile.home.task.PSCNiceGoodsListask;
import com.mivaro.mobile.home.task.PSCRankingListask;
import com.mivaro.mobile.home.task.PSCRankingNewListask;
import com.mivaro.mobile.home.task.PSCVisitorFloorTask;
import com.mivaro.mobile.home.task.PSCVisitorIsShowLivetask;
import com.mivaro.mobile.home.task.PSCVisitorRankingListask;
import com.mivaro.mobile.home.task.PSCVisitorRankingNewListask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;

import org.json.JSONObject;

public class PSCHomeNewRepository{
    /**
     * Shared executor, bound to the fragment once in the constructor and used by every method in
     * both groups.
     */
    private PSCFragmentNetTask fragmentNetTask;

    public PSCHomeNewRepository(PSCFragmentNetTask fragmentNetTask, SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = fragmentNetTask;
        fragmentNetTask.setFragment(fragment);
    }
    public void getForceReadNotice(){
        SuningNetTask<JSONObject> getForceReadNoticeTask=new GetForceReadNoticeTask();
        // Loading type 0; methods that never call setLoadingType leave the task with its own
        // default.
        getForceReadNoticeTask.setLoadingType(0);
        fragmentNetTask.executeNetTask(getForceReadNoticeTask);
    }
    public void getHotWords(){
        SuningNetTask<JSONObject> getHotWordsTask=new GetHotWordsTask();
        // Fixed id 10, the same id the visitor hot-words request uses.
        getHotWordsTask.setId(10);
        fragmentNetTask.executeNetTask(getHotWordsTask);

    }
    public void getPSCHomeGoodsExtendInfo(int inputType, String shopCode, String brandGoodsList, String commondyDescList, int comminStatus, int price){
        PSCHomeGoodsExtendInfoTsk pscHomeGoodsExtendInfoTsk=new PSCHomeGoodsExtendInfoTsk();
        // Shop code, goods lists, status and price go into the task params.
        pscHomeGoodsExtendInfoTsk.setParam(shopCode,brandGoodsList,commondyDescList,comminStatus,price);
        // inputType is not part of the request params; it only becomes the task id.
        pscHomeGoodsExtendInfoTsk.setId(inputType);
        fragmentNetTask.executeNetTask(pscHomeGoodsExtendInfoTsk);
    }
    public void getPSCNiceGoodsList(String shopCode, int page, String searchShopCode, int callStatus){
        PSCNiceGoodsListask  getTag=new PSCNiceGoodsListask();
        // No id or loading type is set on this task.
        getTag.setParam(shopCode,page,searchShopCode,callStatus);
        fragmentNetTask.executeNetTask(getTag);
    }
    public void getPSCIsShowLivet(int inputType){
        PSCIsShowLivetask getTag=new PSCIsShowLivetask();
        getTag.setLoadingType(0);
        // inputType is stored as the task position rather than as an id.
        getTag.setPostion(inputType);
        fragmentNetTask.executeNetTask(getTag);
    }
    public void getPSCFloor(){
        PSCFloorTask pscFloorTask=new PSCFloorTask();
        // Both floor requests, signed-in and visitor alike, carry the title 首页 and id 66048.
        pscFloorTask.setTitle("首页");
        pscFloorTask.setId(66048);
        fragmentNetTask.executeNetTask(pscFloorTask);
    }


    public void getCStoreList(String rankCode, int position){
        GetCStoreListTask getCStoreListTask = new GetCStoreListTask();
        // Rank code and position go into the task, and loading type is 0, the same as
        // getVisitorCstoreList.
        getCStoreListTask.setParam(rankCode,position);
        getCStoreListTask.setLoadingType(0);
        fragmentNetTask.executeNetTask(getCStoreListTask);
    }

    public void getPSCRankingList(String shopCode, int callStatus, String rankCode){
        PSCRankingListask pscRankingListask=new PSCRankingListask();
        // No id or loading type is set; the visitor variant below takes the same three arguments.
        pscRankingListask.setParam(shopCode,callStatus,rankCode);
        fragmentNetTask.executeNetTask(pscRankingListask);
    }
    public void getPSCRankingNewList(int inputType, String shopCode, int currentPage, int rankingMode){
        PSCRankingNewListask pscRankingNewListask=new PSCRankingNewListask();
        // Shop code, page and ranking mode go into the params; inputType only becomes the task id.
        pscRankingNewListask.setParam(shopCode,currentPage,rankingMode);
        pscRankingNewListask.setId(inputType);
        fragmentNetTask.executeNetTask(pscRankingNewListask);
    }
    public void getPSCGetShopCartNum(){
        /*获取购物车数量*/
        SuningNetTask<JSONObject> pscHomeGoodsExtendInfoTsk=new PSCGetShopCartNumTask();
        // Uses the shared cart-count task from the sale service with loading type 0, as
        // requestShopCartNum does in the list repository.
        pscHomeGoodsExtendInfoTsk.setLoadingType(0);
        fragmentNetTask.executeNetTask(pscHomeGoodsExtendInfoTsk);
    }


// ======================================    未登陆状态 业务     ============================================

    public void getVisitorHotWords(){
        // The task is held as a raw SuningNetTask; id 10 matches getHotWords.
        SuningNetTask proCommentTask = new GetVisitorHotWordsTask();
        proCommentTask.setId(10);
        fragmentNetTask.executeNetTask(proCommentTask);
    }

    public void getVisitorCategoryRank(String rankCode,int categoryID,int page){
        GetVisitorCategoryRankTask getCategoryRankTask=new GetVisitorCategoryRankTask();
        // Rank code, category and page go into the task; no id or loading type is set.
        getCategoryRankTask.setParam(rankCode,categoryID,page);
        fragmentNetTask.executeNetTask(getCategoryRankTask);
    }
    public void getVisitorCstoreList(String rankCode, int currentPage){
        GetVisitorCstoreListTask getVisitorCstoreListTask=new GetVisitorCstoreListTask();
        getVisitorCstoreListTask.setParam(rankCode,currentPage);
        getVisitorCstoreListTask.setLoadingType(0);
        fragmentNetTask.executeNetTask(getVisitorCstoreListTask);
    }
    public void getPSCVisitorIsShowLivet(int inputType){
        PSCVisitorIsShowLivetask getTag=new PSCVisitorIsShowLivetask();
        // Position only; unlike getPSCIsShowLivet, no loading type is set here.
        getTag.setPostion(inputType);
        fragmentNetTask.executeNetTask(getTag);
    }
    public void getPSCVisitorRankingList(String shopCode, int callStatus,String rankCode){
        PSCVisitorRankingListask pscRankingListask=new PSCVisitorRankingListask();
        pscRankingListask.setParam(shopCode,callStatus,rankCode);
        fragmentNetTask.executeNetTask(pscRankingListask);
    }
    public void getPSCVisitorRankingNewList(int inputType, String shopCode, int currentPage, int rankingMode){
        PSCVisitorRankingNewListask pscRankingNewListask=new PSCVisitorRankingNewListask();
        pscRankingNewListask.setParam(shopCode,currentPage,rankingMode);
        // inputType becomes the task id, as in getPSCRankingNewList.
        pscRankingNewListask.setId(inputType);
        fragmentNetTask.executeNetTask(pscRankingNewListask);
    }
    public void getVisitorFloor(){
        PSCVisitorFloorTask pscVisitorFloorTask=new PSCVisitorFloorTask();
        pscVisitorFloorTask.setTitle("首页");
        pscVisitorFloorTask.setId(66048);
        fragmentNetTask.executeNetTask(pscVisitorFloorTask);
    }

}
