/*
 * Sends the store-manager recommendation requests for a fragment: trick point, product list,
 * product operation, selection queries, adding goods and exchanging goods. The net task is bound
 * to the fragment once in the constructor, then each method builds one task, sets its id and
 * executes it without returning anything. Most ids come from StoreManagerRecConstant; the exchange
 * request uses 4101. Several methods match PlatformSelectionRepository but go through a
 * PSCFragmentNetTask instead of an activity task.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.module;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRSearchParamsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.constant.StoreManagerRecConstant;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerAddGoodsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerRecModifyProTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerRecSelectionLsyTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerRecSelectionStoreTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerRecTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerRecTrickPointTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.sharebill.task.ExchangeGoodsTask;

import org.json.JSONObject;

public class StoreManagerRecRepository {

    private PSCFragmentNetTask netTask;

    /**
     * A null task fails here with NullPointerException, since setFragment is called on it at once.
     */
    public StoreManagerRecRepository(PSCFragmentNetTask task, SuningLsyBaseFragment fragment) {
        this.netTask = task;
        netTask.setFragment(fragment);
    }

    public void getTrickPoint(String param) {
        // The single param string goes to the trick-point task unchanged.
        SuningNetTask task = new StoreManagerRecTrickPointTask(param);
        task.setId(StoreManagerRecConstant.TASK_ID_STORE_MANAGER_REC_GET_TRICK_POINT);
        netTask.executeNetTask(task);
    }

    public void getProductList(String categoryCode, String pageNum, String pageSize,
                               String productCode, String display) {
        // pageNum and pageSize are strings, passed on unchanged with the other arguments in this
        // order.
        SuningNetTask
                task = new StoreManagerRecTask(categoryCode, pageNum, pageSize, productCode, display);
        task.setId(StoreManagerRecConstant.TASK_ID_STORE_MANAGER_REC_GET_PRODUCT_LIST);
        netTask.executeNetTask(task);
    }

    public void operateRecProduct(String categoryCode, String proCode, String proName,
                                  String disPlayType, String shopCode, String categeryName) {
        // Same task and id as PlatformSelectionRepository.operateRecProduct, so both classes send
        // the same request for the same arguments.
        SuningNetTask task = new StoreManagerRecModifyProTask(categoryCode, proCode,
                proName, disPlayType, shopCode, categeryName);
        task.setId(StoreManagerRecConstant.TASK_ID_STORE_MANAGER_REC_OPERATE_PRODUCT);
        netTask.executeNetTask(task);
    }

    public void getLsySelectionData(boolean isSearch, String keyWorld, SMRSearchParamsBean params) {
        SuningNetTask
                task = new StoreManagerRecSelectionLsyTask(isSearch, keyWorld, params);
        task.setId(StoreManagerRecConstant.TASK_ID_STORE_MANAGER_REC_LSY_SELECTION);
        netTask.executeNetTask(task);
    }

    public void getStoreSelectionData(boolean isSearch, String keyWorld, String categoryCode, String sortType) {
        SuningNetTask
                task = new StoreManagerRecSelectionStoreTask(isSearch, keyWorld, categoryCode, sortType);
        task.setId(StoreManagerRecConstant.TASK_ID_STORE_MANAGER_REC_STORE_SELECTION);
        netTask.executeNetTask(task);
    }

    public void addLsyGoods(String activeId, String productId, String skuId, String shopId, String shopCode,
                            String categeryCode, String categeryName) {
        // Takes no list position, unlike PlatformSelectionRepository.addLsyGoods, so no
        // setPosition call is made here.
        SuningNetTask
                task = new StoreManagerAddGoodsTask(activeId, productId, skuId, shopId, shopCode, categeryCode, categeryName);
        task.setId(StoreManagerRecConstant.TASK_ID_STORE_MANAGER_ADD_GOODS);
        netTask.executeNetTask(task);
    }

    public void exChangeGoods(String activeId, String productId, String skuId, String shopId, String shopCode,
                            String categeryCode, String productName, String categeryName) {
        SuningNetTask<JSONObject>
                task = new ExchangeGoodsTask(activeId, productId, skuId, shopId, shopCode, categeryCode, productName, categeryName);
        // 4101 is a literal outside StoreManagerRecConstant; a result handler comparing ids must
        // use this same value.
        task.setId(4101);
        netTask.executeNetTask(task);
    }

}
