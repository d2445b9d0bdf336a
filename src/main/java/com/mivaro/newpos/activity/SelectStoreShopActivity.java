/*
 * Lists the store shops cached by PosHomeUtil in a RecyclerView and stores the user's choice in
 * the cached RoleInfo and in Common.salesShopCode. The boolean extra "to_select_store_shop"
 * switches between two modes. In forced mode, a choice leads to the POS home screen; without a
 * choice, the screen either returns RESULT_OK when Common.FROM is 2 or logs out to the login
 * screen. In change mode, a choice sets Common.refreshShelf and returns RESULT_OK; otherwise the
 * screen just closes. Picking a shop and pressing back both end in goBack.
 */
package com.mivaro.newpos.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SelectStoreShopAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.LoginController;
import com.mivaro.newpos.entity.BusinessUnitOrg;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.StoreShop;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择门店
 */

public class SelectStoreShopActivity extends BaseActivity implements View.OnClickListener,
        SelectStoreShopAdapter.SelectStoreShopListener {
    private List<StoreShop> storeShopList;
    private SelectStoreShopAdapter selectStoreShopAdapter;
    private RecyclerView recyclerView;
    private StoreShop mStoreShop;
    private boolean toSelectStoreShop;
    // 去登录
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            cancelLoading();
            PluginIntent intent;
            switch (msg.what) {
                case 810:
                    LoginController.getInstance().processLogout(SelectStoreShopActivity.this);
                    intent = new PluginIntent(SelectStoreShopActivity.this,
                            "com.jalririo.pos.activity.LoginActivity");
                    openActivity(intent);
                    ActivityManager.getInstance().popAllActivity();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_slecet_store_shop;
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlugin();
        initViewData();
    }

    private void initViewData() {
        toSelectStoreShop = getIntent().getBooleanExtra("to_select_store_shop", false);
        TopbarView topbarView = findViewById(R.id.topbar);
        topbarView.setViewByData(getString(R.string.select_store_shop), this);
        recyclerView = findViewById(R.id.recycler_view);

        if (null == storeShopList) {
            storeShopList = new ArrayList<>();
        }

        // The cached list is appended into the adapter's list, which is the same instance the
        // adapter is built with below.
        List<StoreShop> list = PosHomeUtil.getInstance().cacheAndGetStoreShopList(this);

        if (CommUtil.isEmpty(list)) {
            storeShopList.clear();
        } else {
            storeShopList.addAll(list);
        }

        selectStoreShopAdapter = new SelectStoreShopAdapter(storeShopList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectStoreShopAdapter);
    }

    /**
     * Clears the selection and the shared shop list when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mStoreShop = null;
        if (!CommUtil.isEmpty(storeShopList)) {
            storeShopList.clear();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_bar_left_layout) {
            goBack();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Example in forced mode: with no shop chosen and Common.FROM equal to 1, a loading dialog
     * appears and logout is requested, and mHandler finishes the navigation. With a shop chosen,
     * the POS home screen opens and this screen finishes.
     */
    private void goBack() {
        if (toSelectStoreShop) {
            if (null == mStoreShop) {
                if (Common.FROM(getApplicationContext()) == 2) {
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                displayLoading(getString(R.string.exit_doing));
                LoginController.getInstance().logout(mHandler);
                return;
            }
            ActualUtil.getInstance().goPosHomeActivity(this);
            finish();
        } else {
            if (null == mStoreShop) {
                finish();
            } else {
                Common.refreshShelf = true;
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Resets the selection, then runs setShop for every listed shop against the tapped one. This
     * only happens when a cached RoleInfo with at least one business unit organization exists;
     * otherwise nothing is marked and the adapter just refreshes. The screen leaves automatically
     * only when a match was found and the role now has a non-empty shop code.
     */
    @Override
    public void selectStoreShop(StoreShop storeShop) {
        if (CommUtil.isEmpty(storeShopList)) {
            return;
        }
        mStoreShop = null;
        RoleInfo roleInfo = CacheData.getRoleInfo(this);
        if (null != roleInfo && !CommUtil.isEmpty(roleInfo.businessUnitOrganizations)) {
            BusinessUnitOrg org = roleInfo.businessUnitOrganizations.get(0);
            for (StoreShop shop : storeShopList) {
                setShop(shop, storeShop, roleInfo, org);
            }
        }
        if (null != selectStoreShopAdapter) {
            selectStoreShopAdapter.notifyDataSetChanged();
        }

        if (null != mStoreShop && null != roleInfo && !TextUtils.isEmpty(roleInfo.shopCode)) {
            goBack();
        }
    }

    /**
     * Matches by shop code. Example: tapping code "A1" marks the list entry "A1" as selected and
     * clears every other entry. For the match, it writes the code into Common.salesShopCode and
     * into the role's shop fields, sets the business unit from the first organization, and saves
     * the role through CacheData.setRoleInfoByApply. A tapped shop with an empty code matches
     * nothing.
     */
    private void setShop(StoreShop shop, StoreShop shops, RoleInfo info, BusinessUnitOrg org) {
        if (!TextUtils.isEmpty(shops.getShopCode()) && shops.getShopCode().equals(shop.getShopCode())) {
            mStoreShop = shops;
            shop.setSelected(true);
            Common.salesShopCode = shops.getShopCode();
            info.shopCode = shops.getShopCode();
            info.shopCodeDesc = shops.getShopCodeDesc();
            info.businessUnit = org.getBusinessUnit();
            CacheData.setRoleInfoByApply(this, info);
        } else {
            shop.setSelected(false);
        }
    }


}
