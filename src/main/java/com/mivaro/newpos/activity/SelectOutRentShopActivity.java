/*
 * Shows a two-level picker: a list of stores and, below it, the physical stores ("shops") of the
 * chosen store. The data comes either from JSON passed in the intent (the login path) or from
 * ActualUtil.qrySupplierInfo (the switch path). Selection lives in the selected flags on the
 * shared StoreInfos objects, while storeList and storeShopList are the very lists the two adapters
 * hold, so they are cleared and refilled in place. Leaving always runs through goBack. Depending
 * on path and selection, it caches the choice into RoleInfo and opens the home screen, logs out
 * through mHandler, or sends a redis request whose success does the caching.
 */
package com.mivaro.newpos.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.StoreAdapter;
import com.mivaro.newpos.adapter.StoreShopAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.LoginController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.PhyStoreInfo;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.StoreInfo;
import com.mivaro.newpos.entity.StoreInfos;
import com.mivaro.newpos.processor.QuerySupplierRequest;
import com.mivaro.newpos.processor.SendRedisRequest;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.ParamUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectOutRentShopActivity extends BaseActivity implements StoreShopAdapter.SelectStoreShopListener,
        StoreAdapter.SelectStoreListener, View.OnClickListener, ActualUtil.QuerySupplierListener, ActualUtil.SendRedisListener {

    /**
     * Read from the intent. When true, the title changes, the enter button is hidden and no
     * supplier query is made. Because the button is hidden, picking a shop in selectStoreShop
     * calls sendRedisCache at once.
     */
    private boolean fromOutRentLogin;

    private RelativeLayout rlBack;

    private TextView tvTitle;

    private RecyclerView storeRecyclerView;

    private StoreAdapter storeAdapter;

    /**
     * This instance is handed to StoreAdapter, so it is only changed with clear and addAll;
     * assigning a new list would leave the adapter showing stale data.
     */
    private List<StoreInfo> storeList;

    private RecyclerView storeShopRecyclerView;

    private StoreShopAdapter storeShopAdapter;

    private List<PhyStoreInfo> storeShopList;

    /**
     * Source of the lists and holder of the selected flags. It stays null until the intent JSON
     * parses or the query succeeds. The list clicks that dereference it can only happen once the
     * lists are filled from it.
     */
    private StoreInfos storeInfos;

    private TextView enterShopTv;

    private StoreInfo mStoreInfo;

    /**
     * Set to null whenever another store is picked, so goBack treats the selection as incomplete
     * until a shop is chosen again.
     */
    private PhyStoreInfo mPhyStoreInfo;

    /**
     * Set true only by the enter button after its checks pass and false on back; goBack reads it
     * on the switch path to decide whether to send the redis request.
     */
    private boolean enterShop;

    /**
     * Receives the result of LoginController.logout started in goBack. Any message hides the
     * loading view; only what 810 also processes the logout, reopens the out-rent login screen and
     * pops every activity on the stack.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cancelLoading();
            if (msg.what == 810) {
                LoginController.getInstance().processLogout(SelectOutRentShopActivity.this);
                ActualUtil.getInstance().goOutRentLoginActivity(SelectOutRentShopActivity.this, false);
                ActivityManager.getInstance().popAllActivity();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_out_side_shop;
    }

    @Override
    protected void bindViews() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        storeRecyclerView = findViewById(R.id.store_recycler_view);
        storeShopRecyclerView = findViewById(R.id.store_shop_recycler_view);
        enterShopTv = findViewById(R.id.enter_shop_tv);
    }

    @Override
    protected void setEventListener() {
        rlBack.setOnClickListener(this);
        enterShopTv.setOnClickListener(this);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        initPlugin();
        // With a missing or empty extra, nothing is parsed and storeInfos stays null, so
        // initSelectStatus below leaves the lists empty.
        String storeShopEnterSelect = getIntent().getStringExtra("out_rent_shop_enter_select");
        if (!TextUtils.isEmpty(storeShopEnterSelect)) {
            storeInfos = JsonUtil.deserializeWithOutExce(storeShopEnterSelect, StoreInfos.class);
        }
        fromOutRentLogin = getIntent().getBooleanExtra("to_select_out_rent_shop", false);
        tvTitle.setText(fromOutRentLogin ? getString(R.string.select_cashier_store) : getString(R.string.switch_store));
        // The lists are created only when null, so the adapters built below and any later refill
        // share these same instances.
        if (storeList == null) {
            storeList = new ArrayList<>();
        }
        if (storeShopList == null) {
            storeShopList = new ArrayList<>();
        }
        RoleInfo roleInfo = CacheData.getRoleInfo(this);
        // Preselection runs before the adapters are built, so the adapters start with the first
        // store and its shops already in their lists.
        if (fromOutRentLogin) {
            initSelectStatus();
            enterShopTv.setVisibility(View.GONE);
        }
        storeAdapter = new StoreAdapter(this, storeList);
        storeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        storeRecyclerView.setAdapter(storeAdapter);
        storeShopAdapter = new StoreShopAdapter(this, storeShopList);
        storeShopRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        storeShopRecyclerView.setAdapter(storeShopAdapter);
        if (!fromOutRentLogin) {
            displayLoading("");
            QuerySupplierRequest request = new QuerySupplierRequest();
            // With no cached RoleInfo, the request carries empty user name and supplier code and
            // no cashier, shop or store codes.
            request.setUserName(roleInfo == null ? "" : roleInfo.userName);
            request.setSupplierCode(roleInfo == null ? "" : roleInfo.supplierCode);
            if (roleInfo != null) {
                // Cashier Id
                request.setCashierId(ParamUtil.getCashierId(this));
                request.setShopCode(roleInfo.shopCode);
                request.setStoreCode(roleInfo.storeCode);
            }
            ActualUtil.getInstance().qrySupplierInfo(this, request, this);
        }
    }

    /**
     * Marks the first store selected and copies all stores plus that store's shops into the lists.
     * With null or empty storeInfos it leaves both lists untouched. It never notifies the adapters
     * itself.
     */
    private void initSelectStatus() {
        if (storeInfos != null && !CommUtil.isEmpty(storeInfos.getStoreInfoList())) {
            mStoreInfo = storeInfos.getStoreInfoList().get(0);
            mStoreInfo.setSelected(true);
            storeList.clear();
            storeList.addAll(storeInfos.getStoreInfoList());
            storeShopList.clear();
            if (!CommUtil.isEmpty(mStoreInfo.getPhyStoreInfoList())) {
                storeShopList.addAll(mStoreInfo.getPhyStoreInfoList());
            }
        }
    }

    /**
     * Rebuilds both lists from storeInfos and the current mStoreInfo, then notifies whichever
     * adapters exist. storeInfos must be non-null here.
     */
    private void refreshStoreInfo() {
        storeList.clear();
        if (!CommUtil.isEmpty(storeInfos.getStoreInfoList())) {
            storeList.addAll(storeInfos.getStoreInfoList());
        }
        storeShopList.clear();
        if (mStoreInfo != null && !CommUtil.isEmpty(mStoreInfo.getPhyStoreInfoList())) {
            storeShopList.addAll(mStoreInfo.getPhyStoreInfoList());
        }
        if (storeAdapter != null) {
            storeAdapter.notifyDataSetChanged();
        }
        if (storeShopAdapter != null) {
            storeShopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                enterShop = false;
                goBack();
                break;
            case R.id.enter_shop_tv:
                // The selection is read from the flags inside storeInfos rather than from the
                // fields, so the fields are overwritten with what the adapters last marked.
                if (ActualUtil.getInstance().emptySelect(storeInfos)) {
                    showToast(getString(R.string.select_shop));
                    return;
                }
                mStoreInfo = ActualUtil.getInstance().getSelectStoreInfo(storeInfos);
                mPhyStoreInfo = ActualUtil.getInstance().getSelectPhyStoreInfo(storeInfos);
                // Under the out-rent mode that ParamUtil checks, a shop without an accepted cash
                // type cannot be entered.
                if (ParamUtil.isCarrefourOutRent(this) && !hasCashType(mPhyStoreInfo)) {
                    showToast(getString(R.string.pos_empty_cash_type));
                    return;
                }
                enterShop = true;
                goBack();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        enterShop = false;
        goBack();
    }

    /**
     * True only when the cash type is exactly "0", "1" or "2". A null shop, a null cash type or a
     * value such as "3" gives false.
     */
    private boolean hasCashType(PhyStoreInfo phyStoreInfo) {
        boolean hasCash = false;
        if (phyStoreInfo != null) {
            String cashTypes = phyStoreInfo.getCashType();
            if ("0".equals(cashTypes) || "1".equals(cashTypes) || "2".equals(cashTypes)) {
                hasCash = true;
            }
        }
        return hasCash;
    }

    /**
     * On the login path, a complete selection is cached and the home screen opened; otherwise the
     * user is logged out and mHandler finishes the flow. On the switch path, an entered shop goes
     * through sendRedisCache. Otherwise the screen closes only if the enter button is showing or
     * the selection is incomplete.
     */
    private void goBack() {
        if (fromOutRentLogin) {
            if (mStoreInfo != null && mPhyStoreInfo != null) {
                cacheRoleInfo();
                ActualUtil.getInstance().goPosHomeActivity(this);
                finish();
            } else {
                displayLoading(getString(R.string.exit_doing));
                LoginController.getInstance().logout(mHandler);
            }
        } else if (enterShop) {
            sendRedisCache();
        } else if (enterShopTv.getVisibility() == View.VISIBLE || mStoreInfo == null || mPhyStoreInfo == null) {
            finish();
        }
    }

    @Override
    public void selectStore(StoreInfo storeInfo) {
        mStoreInfo = storeInfo;
        mPhyStoreInfo = null;
        if (!CommUtil.isEmpty(storeInfos.getStoreInfoList())) {
            for (StoreInfo info : storeInfos.getStoreInfoList()) {
                if (info.equals(storeInfo)) {
                    info.setSelected(true);
                } else {
                    info.setSelected(false);
                }
            }
        }
        if (storeAdapter != null) {
            storeAdapter.notifyDataSetChanged();
        }
        storeShopList.clear();
        if (storeInfo != null && !CommUtil.isEmpty(storeInfo.getPhyStoreInfoList())) {
            storeShopList.addAll(storeInfo.getPhyStoreInfoList());
        }
        if (storeShopAdapter != null) {
            storeShopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onQuerySupplierSuccess(BaseResultT<StoreInfos> t) {
        cancelLoading();
        if (t != null) {
            if (t.isOK) {
                if (ActualUtil.getInstance().emptyStoreInfo(t.data)) {
                    showToast(getString(R.string.store_shop_hint_null));
                    return;
                }
                storeInfos = t.data;
                enterShopTv.setVisibility(View.VISIBLE);
                showSelectStoreInfo();
            } else if (t.error != null) {
                displayErrorToast(t.error.message);
            }
        }
    }

    private void showSelectStoreInfo() {
        // Preselects the store and shop whose codes match the cached RoleInfo. For example, a role
        // with storeCode "S1" and shopCode "P2" marks store S1 and its shop P2. The outer loop
        // stops through the selected flag after the first match.
        RoleInfo roleInfo = CacheData.getRoleInfo(this);
        boolean selected = false;
        for (StoreInfo info : storeInfos.getStoreInfoList()) {
            if (roleInfo != null && info.getStoreCode().equals(roleInfo.storeCode)) {
                List<PhyStoreInfo> phyStoreInfos = info.getPhyStoreInfoList();
                // A store with the right code but no shops is skipped, so the search goes on to
                // later stores.
                if (CommUtil.isEmpty(phyStoreInfos)) {
                    continue;
                }
                for (PhyStoreInfo phyStoreInfo : phyStoreInfos) {
                    if (phyStoreInfo.getPhyStoreCode().equals(roleInfo.shopCode)) {
                        mStoreInfo = info;
                        mPhyStoreInfo = phyStoreInfo;
                        phyStoreInfo.setSelected(true);
                        info.setSelected(true);
                        selected = true;
                        break;
                    }
                }
            }
            if (selected) {
                break;
            }
        }
        refreshStoreInfo();
        // When nothing matched, or there is no RoleInfo, the first store is selected instead,
        // after refreshStoreInfo has already run.
        if (!selected) {
            initSelectStatus();
        }
    }

    @Override
    public void selectStoreShop(PhyStoreInfo phyStoreInfo) {
        mPhyStoreInfo = phyStoreInfo;
        // Every store's shops are re-flagged, so across all stores only shops equal to the clicked
        // one remain selected.
        if (!CommUtil.isEmpty(storeInfos.getStoreInfoList())) {
            for (StoreInfo info : storeInfos.getStoreInfoList()) {
                setStoreShop(info, phyStoreInfo);
            }
        }
        if (storeShopAdapter != null) {
            storeShopAdapter.notifyDataSetChanged();
        }
        if (enterShopTv.getVisibility() != View.VISIBLE) {
            sendRedisCache();
        }
    }

    @Override
    public void onQuerySupplierFailed(String errMsg) {
        cancelLoading();
        displayErrorToast(errMsg);
    }

    private void setStoreShop(StoreInfo storeInfo, PhyStoreInfo phyStoreInfo) {
        // A store with a null or empty shop list is left as it is.
        if (CommUtil.isEmpty(storeInfo.getPhyStoreInfoList())) {
            return;
        }
        Iterator<PhyStoreInfo> iterator = storeInfo.getPhyStoreInfoList().iterator();
        while (iterator.hasNext()) {
            PhyStoreInfo storeShop = iterator.next();
            if (storeShop.equals(phyStoreInfo)) {
                storeShop.setSelected(true);
            } else {
                storeShop.setSelected(false);
            }
        }
    }

    private void sendRedisCache() {
        String storeCode = mStoreInfo == null ? "" : mStoreInfo.getStoreCode();
        String shopCode = mPhyStoreInfo == null ? "" : mPhyStoreInfo.getPhyStoreCode();
        // needSendRedis decides from the chosen store and shop codes. When it returns false, the
        // home screen opens directly and cacheRoleInfo is not called on this path.
        boolean needSend = ActualUtil.getInstance().needSendRedis(this, storeCode, shopCode);
        if (needSend) {
            displayLoading("");
            SendRedisRequest request = new SendRedisRequest();
            RoleInfo roleInfo = CacheData.getRoleInfo(this);
            String userName = roleInfo == null ? "" : roleInfo.userName;
            String pSnCode = mPhyStoreInfo == null ? "" : mPhyStoreInfo.getPhyStoreCode();
            // The cashier id is derived by getUserId from the user name and the chosen shop code,
            // the same derivation cacheRoleInfo uses for roleInfo.userId.
            request.setCashierId(ActualUtil.getInstance().getUserId(userName, pSnCode));
            request.setShopCode(mPhyStoreInfo == null ? "" : mPhyStoreInfo.getPhyStoreCode());
            request.setStoreCode(mStoreInfo == null ? "" : mStoreInfo.getStoreCode());
            ActualUtil.getInstance().sendRedis(this, request, this);
        } else {
            ActualUtil.getInstance().goPosHomeActivity(this);
            ActivityManager.getInstance().popAllActivity();
        }
    }

    /**
     * Does nothing when no RoleInfo is cached. A missing store or shop turns the matching fields
     * into empty strings, and phyStoreInfoList into null.
     */
    private void cacheRoleInfo() {
        RoleInfo roleInfo = CacheData.getRoleInfo(this);
        if (roleInfo != null) {
            String storeCode = mStoreInfo == null ? "" : mStoreInfo.getStoreCode();
            String storeName = mStoreInfo == null ? "" : mStoreInfo.getStoreName();
            // 店铺类型
            String bizzType = mStoreInfo == null ? "" : mStoreInfo.getBizzType();
            String shopCode = mPhyStoreInfo == null ? "" : mPhyStoreInfo.getPhyStoreCode();
            String phyStoreName = mPhyStoreInfo == null ? "" : mPhyStoreInfo.getPhyStoreName();
            String cashType = mPhyStoreInfo != null ? mPhyStoreInfo.getCashType() : "";
            // Switching shop, for example from cached "P1" to "P2", clears the collect state and
            // the saved fast-cashier product. Keeping "P1", or a cached null shop code, keeps
            // them.
            if (roleInfo.shopCode != null && !roleInfo.shopCode.equals(shopCode)) {
                CacheData.setCollectState(this, "");
                CacheData.saveFastCashierProduct(this, null);
            }
            roleInfo.storeCode = storeCode;
            roleInfo.storeName = storeName;
            roleInfo.bizzType = bizzType;
            roleInfo.shopCode = shopCode;
            roleInfo.shopCodeDesc = phyStoreName;
            // This runs after shopCode is assigned, so the user id is built from the new shop
            // code.
            roleInfo.userId = ActualUtil.getInstance().getUserId(roleInfo.userName, roleInfo.shopCode);
            roleInfo.cashType = cashType;
            roleInfo.phyStoreInfoList = mStoreInfo != null ? mStoreInfo.getPhyStoreInfoList() : null;
            CacheData.setRoleInfoByApply(this, roleInfo);
        }
    }

    @Override
    public void sendRedisOnError(String errorMessage) {
        cancelLoading();
        displayErrorToast(errorMessage);
    }

    @Override
    public void sendRedisOnSuccess(BaseResultT t) {
        cancelLoading();
        if (t != null) {
            if (t.isOK) {
                cacheRoleInfo();
                ActualUtil.getInstance().goPosHomeActivity(this);
                ActivityManager.getInstance().popAllActivity();
            } else if (t.error != null) {
                displayErrorToast(t.error.message);
            }
        }
    }
}
