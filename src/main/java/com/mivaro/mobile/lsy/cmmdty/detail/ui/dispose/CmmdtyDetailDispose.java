/*
 * Keeps the module list behind the product-detail RecyclerView in step with product data.
 * showGoodsBasicInfo builds the full list from the app's ModuleConfig chain and hands it to the
 * adapter. Later calls look a module up by id, then update it, remove it, or insert it together
 * with a type 107 spacer, and tell the adapter the position. The lookup-based methods return early
 * when the adapter has no modules, so showGoodsBasicInfo must run first for them to have any
 * effect. Every path reaches the adapter through the pull-to-refresh view.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.CmmdtyDetailAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CmmdtyDetailChildModule;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.module.ModuleConfig;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情业务处理工具类
 */

public class CmmdtyDetailDispose {

    private static final String TAG = "CmmdtyDetailDispose";
    /**
     * Source of the adapter; every call reads the adapter from its content view rather than
     * caching it.
     */
    private PullToRefreshRecyclerView pullRefreshView;

    public CmmdtyDetailDispose(PullToRefreshRecyclerView pullRefreshView) {
        this.pullRefreshView = pullRefreshView;

    }

    /**
     * 增加模块
     *
     * @param index
     * @param commodityParams
     */
    private void addModuleAt(int index, CommodityInfoSet commodityParams) {
        CmmdtyDetailAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.addModule(index, commodityParams);
        }
    }

    private List<CmmdtyDetailChildModule> getChildModules() {
        List<CmmdtyDetailChildModule> modules = null;
        CmmdtyDetailAdapter adapter = getAdapter();
        if (adapter != null) {
            // Returns whatever list the adapter holds, or null when there is no adapter.
            modules = adapter.getChildModuleList();
        }
        return modules;
    }


    /**
     * A content view holding some other adapter type makes the cast throw; the error is logged and
     * null returned, which each caller treats as nothing to do.
     */
    private CmmdtyDetailAdapter getAdapter() {
        RecyclerView contentView = pullRefreshView.getContentView();
        CmmdtyDetailAdapter adapter = null;
        try {
            adapter = (CmmdtyDetailAdapter) contentView.getAdapter();
        } catch (Exception e) {
            SuningLog.e(TAG, "showGoodsBasicInfo: " + e);
        }
        return adapter;
    }

    private void fillChildModules(List<CmmdtyDetailChildModule> list, CommodityInfoSet commodityParams) {
        if (list != null && commodityParams != null) {
            LogUtils.i("managerChildItem, commodityInfoSet = " + commodityParams);
            // The list is cleared first, so a null head from createModuleList leaves it empty.
            list.clear();
            // The module configuration is chosen by app name, and createModuleList returns the
            // head of a chain linked through next.
            ModuleConfig moduleConfig = ModuleConfig.get(KeyConfig.APPNAME);
            LogUtils.i("moduleConfig was created, moduleConfig = " + moduleConfig + ", appName is" + KeyConfig.APPNAME);
            CmmdtyDetailChildModule head = moduleConfig.createModuleList(commodityParams);
            if (head == null) {
                return;
            }
            // 除最后一个模块外均加入副本，最后一个模块直接加入
            CmmdtyDetailChildModule cur = head;
            // For a chain A, B, C the list becomes a copy of A, a copy of B and then C itself.
            do {
                list.add(new CmmdtyDetailChildModule(cur));
                cur = cur.next;
            } while (cur.next != null);
            list.add(cur);
        }
    }

    /**
     * 移除模块
     *
     * @param index
     * @param commodityParams
     */
    private void removeModuleAt(int index, CommodityInfoSet commodityParams) {
        CmmdtyDetailAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.removeModule(index, commodityParams);
        }
    }

    /**
     * 更新单个模块
     *
     * @param index
     * @param commodityParams
     */
    private void updateModuleAt(int index, CommodityInfoSet commodityParams) {
        CmmdtyDetailAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.updateModule(index, commodityParams);
        }
    }

    public int findBussinessModulePosition(int moduleId) {
        List<CmmdtyDetailChildModule> modules = getChildModules();
        // Linear scan returning the index of the first module whose id matches, so with duplicate
        // ids the earliest wins; -1 means no match or no modules.
        int pos = -1;
        if (modules == null || modules.size() == 0) {
            return pos;
        }

        for (int i = 0; i < modules.size(); i++) {
            CmmdtyDetailChildModule module = modules.get(i);
            if (moduleId == module.getId()) {
                return i;
            }
        }
        return pos;
    }

    /**
     * 绑定基本商品信息数据
     *
     * @param commodityParams 商品信息
     */
    public void showGoodsBasicInfo(CommodityInfoSet commodityParams) {
        if (commodityParams == null) {
            return;
        }
        LogUtils.i("showGoodsBasicInfo, commodityInfoSet = " + commodityParams);
        RecyclerView contentView = pullRefreshView.getContentView();
        CmmdtyDetailAdapter mAdapter = null;
        try {
            mAdapter = (CmmdtyDetailAdapter) contentView.getAdapter();
        } catch (Exception e) {
            SuningLog.e(TAG, "showGoodsBasicInfo: " + e);
        }
        if (mAdapter != null) {
            // A fresh list is built on every call and handed over whole, together with the product
            // data.
            ArrayList<CmmdtyDetailChildModule> list = new ArrayList<>();
            fillChildModules(list, commodityParams);
            mAdapter.setModules(list, commodityParams);
        }
    }

    /**
     * 更新数据源
     *
     * @param commodityParams 商品信息
     * @param moduleId        更新模块的moduleId
     */
    public void updateModule(CommodityInfoSet commodityParams, int moduleId) {
        if (commodityParams == null) {
            return;
        }

        List<CmmdtyDetailChildModule> modules = getChildModules();
        if (modules == null || modules.size() == 0) {
            return;
        }

        // A module id not in the list gives -1 and the update is skipped.
        int pos = findBussinessModulePosition(moduleId);
        if (pos >= 0) {
            updateModuleAt(pos, commodityParams);
        }
    }

    /**
     * 显示或更新基本信息模块
     */
    public void notifyBasicCommodityInfo(CommodityInfoSet commodityParams) {
        if (commodityParams == null) {
            return;
        }
        List<CmmdtyDetailChildModule> modules = getChildModules();
        if (modules == null || modules.size() == 0) {
            return;
        }

        // Module id 11 is looked up; when it is missing, a spacer and a new module are inserted
        // after the module with id 7, otherwise the existing one is updated.
        int pos = findBussinessModulePosition(11);
        if (pos == -1) {
            // If id 7 is also missing the lookup gives -1, so addIndex is 0 and both modules go to
            // the top. Example: id 7 at position 4 puts the spacer at 5 and the new module at 6,
            // and the adapter is told about position 6.
            int addIndex = findBussinessModulePosition(7) + 1;
            CmmdtyDetailChildModule emptyModule = new CmmdtyDetailChildModule();
            emptyModule.setType(107);
            emptyModule.setGroupId(TabManager.TAB_EVA);
            // Both entries go into the module list before addModuleAt is called with the position
            // of the second.
            modules.add(addIndex, emptyModule);

            CmmdtyDetailChildModule basicInfoModule = new CmmdtyDetailChildModule();
            basicInfoModule.setType(2);
            basicInfoModule.setId(11);
            basicInfoModule.setGroupId(TabManager.TAB_CMMDTY);
            modules.add(addIndex + 1, basicInfoModule);
            addModuleAt(addIndex + 1, commodityParams);
        } else {
            updateModuleAt(pos, commodityParams);
        }
    }

    /**
     * 显示或更新服务模块
     *
     * @param commodityParams 商品信息
     */
    public void notifyServiceModule(CommodityInfoSet commodityParams) {
        if (commodityParams == null) {
            return;
        }
        List<CmmdtyDetailChildModule> modules = getChildModules();
        if (modules == null || modules.size() == 0) {
            return;
        }

        // Same pattern keyed on module id 15, inserted after the module with id 18, or at the top
        // when that is missing.
        int pos = findBussinessModulePosition(15);
        if (pos == -1) {
            int addIndex = findBussinessModulePosition(18) + 1;
            CmmdtyDetailChildModule emptyModule = new CmmdtyDetailChildModule();
            emptyModule.setType(107);
            emptyModule.setGroupId(TabManager.TAB_CMMDTY);
            modules.add(addIndex, emptyModule);

            CmmdtyDetailChildModule serviceModule = new CmmdtyDetailChildModule();
            serviceModule.setType(15);
            serviceModule.setId(15);
            serviceModule.setGroupId(TabManager.TAB_CMMDTY);
            // Here the spacer is also linked to the new module through next, which the other
            // insert paths do not do.
            emptyModule.next = serviceModule;
            modules.add(addIndex + 1, serviceModule);
            addModuleAt(addIndex + 1, commodityParams);
        } else {
            updateModuleAt(pos, commodityParams);
        }
    }

    /**
     * 移除模块
     *
     * @param commodityParams 商品信息
     * @param moduleId        功能模块ID
     */
    public void removeModule(CommodityInfoSet commodityParams, int moduleId) {
        // A null product set stops the call even though removal itself only uses the position.
        if (commodityParams == null) {
            return;
        }
        List<CmmdtyDetailChildModule> modules = getChildModules();
        if (modules == null || modules.size() == 0) {
            return;
        }

        int pos = findBussinessModulePosition(moduleId);
        if (pos >= 0) {
            removeModuleAt(pos, commodityParams);
        }
    }

    /**
     * 运费模板和经销商
     *
     * @param commodityParams 商品信息
     */
    public void setFreightDistributorModule(CommodityInfoSet commodityParams) {
        if (commodityParams == null) {
            return;
        }
        List<CmmdtyDetailChildModule> modules = getChildModules();
        if (modules == null || modules.size() == 0) {
            return;
        }

        // Both lookups run first: dbPos decides between insert and update, while pos only gives
        // the anchor after module id 3, or the top of the list when that is absent.
        int pos = findBussinessModulePosition(3);
        int dbPos = findBussinessModulePosition(18);
        if (dbPos == -1) {
            int addIndex = pos + 1;
            CmmdtyDetailChildModule emptyModule = new CmmdtyDetailChildModule();
            emptyModule.setType(107);
            emptyModule.setGroupId(TabManager.TAB_CMMDTY);
            modules.add(addIndex, emptyModule);

            CmmdtyDetailChildModule serviceModule = new CmmdtyDetailChildModule();
            // Type 17 carries id 18, and unlike the other inserted modules it gets no group id.
            serviceModule.setType(17);
            serviceModule.setId(18);
            modules.add(addIndex + 1, serviceModule);
            addModuleAt(addIndex + 1, commodityParams);
        } else {
            updateModuleAt(dbPos, commodityParams);
        }
    }

    public void init() {

    }

    public void setActivity(SuningNetworkActivity activity) {

    }

    public void destroy() {
        // Drops the view reference; getAdapter reads through it, so this must be the last call on
        // the instance.
        pullRefreshView = null;
    }
}
