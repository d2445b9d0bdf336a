/*
 * Sends the selection, add, exchange, platform-query and modify requests through one
 * PSCActivityNetTask bound to an activity. Each method builds one task from its arguments, stamps
 * an id on it and passes it to netTask.executeNetTask; none returns a result, so responses arrive
 * wherever that net task delivers them.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.module;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRSearchParamsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.constant.StoreManagerRecConstant;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.QueryPlatformCmmdtyListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerAddGoodsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerRecModifyProTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerRecSelectionLsyTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerRecSelectionStoreTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.ExchangeGoodsTask;

import java.util.List;

import org.json.JSONObject;

public class PlatformSelectionRepository {

    private PSCActivityNetTask netTask;

    /**
     * The constructor calls setActivity on task at once, so a null task throws
     * NullPointerException here; the net task must be supplied before any request method can be
     * used.
     */
    public PlatformSelectionRepository(PSCActivityNetTask task, SuningLsyBaseActivity activity) {
        this.netTask = task;
        this.netTask.setActivity(activity);
    }

    public void getLsySelectionData(boolean isSearch, String keyWord, SMRSearchParamsBean params) {
        SuningNetTask task = new StoreManagerRecSelectionLsyTask(isSearch, keyWord, params);
        task.setId(StoreManagerRecConstant.TASK_ID_STORE_MANAGER_REC_LSY_SELECTION);
        netTask.executeNetTask(task);
    }

    /**
     * 门店商品选品
     */
    public void getStoreSelectionData(boolean isSearch, String keyWorld, String categoryCode, String sortType) {
        // Same task and id as StoreManagerRecRepository.getStoreSelectionData, only sent through
        // the activity-bound net task.
        SuningNetTask task = new StoreManagerRecSelectionStoreTask(isSearch, keyWorld, categoryCode, sortType);
        task.setId(StoreManagerRecConstant.TASK_ID_STORE_MANAGER_REC_STORE_SELECTION);
        netTask.executeNetTask(task);
    }

    /**
     * 直接加商品
     */
    public void addLsyGoods(String activeId, String productId, String skuId, String shopId, String shopCode,
                            int position, String categeryCode, String categeryName) {
        // The seven string arguments go to the task in this order, with categeryCode before
        // categeryName; position is kept apart from them and attached through setPosition, which
        // the fragment version of addLsyGoods does not do.
        StoreManagerAddGoodsTask task = new StoreManagerAddGoodsTask(activeId, productId, skuId,
                shopId, shopCode, categeryCode, categeryName);
        task.setId(StoreManagerRecConstant.TASK_ID_STORE_MANAGER_ADD_GOODS);
        task.setPosition(position);
        netTask.executeNetTask(task);
    }

    /**
     * 替换商品
     */
    public void exChangeGoods(String activeId, String productId, String skuId, String shopId,
                              String shopCode, String categeryCode, String productName, String categeryName) {
        SuningNetTask<JSONObject> task = new ExchangeGoodsTask(activeId, productId, skuId, shopId, shopCode,
                categeryCode, productName, categeryName);
        // The id is the literal 4101 rather than a StoreManagerRecConstant value, matching
        // StoreManagerRecRepository.exChangeGoods; productName sits between categeryCode and
        // categeryName, so the all-string argument order must be kept.
        task.setId(4101);
        netTask.executeNetTask(task);
    }

    /**
     * 平台商品选品
     */
    public void queryPlatformCmmdtyList(List<NameValuePair> pairs, int taskId) {
        // Unlike the other methods, the caller supplies both the request pairs and the task id,
        // and loading type 1 is set, where SMRSearchRepository uses 0.
        QueryPlatformCmmdtyListTask task = new QueryPlatformCmmdtyListTask();
        task.setParams(pairs);
        task.setId(taskId);
        task.setLoadingType(1);
        netTask.executeNetTask(task);
    }

    public void operateRecProduct(String categoryCode, String proCode, String proName,
                                  String disPlayType, String shopCode, String categeryName) {
        SuningNetTask task = new StoreManagerRecModifyProTask(categoryCode, proCode,
                proName, disPlayType, shopCode, categeryName);
        task.setId(StoreManagerRecConstant.TASK_ID_STORE_MANAGER_REC_OPERATE_PRODUCT);
        netTask.executeNetTask(task);
    }
}
