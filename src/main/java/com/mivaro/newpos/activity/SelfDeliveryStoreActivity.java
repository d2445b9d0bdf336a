/*
 * Lets the user pick a self-delivery store from a list fetched by store code, returns that choice
 * to the caller, and can open an installed map app with a route from the terminal's own store to a
 * listed store. onCreate reads the intent extras into mStoreCodes and always appends the
 * terminal's own store code if it is missing. loadData asks SelfDeliveryPresenter for details of
 * those codes. onSelfDeliveryStoreInfosSuccess moves the terminal's own store out of the list into
 * mCurStoreInfoItem and locates the previously used store. The adapter then reports picks through
 * onSel and navigation requests through onJumpMap, and the save button returns the picked item.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SelfDeliveryStoreInfoAdapter;
import com.mivaro.newpos.entity.selfdelivery.SelfDeliveryStoreInfoRespItem;
import com.mivaro.newpos.presenter.SelfDeliveryPresenter;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.MapUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.newpos.view.SpaceItemDecoration;
import com.mivaro.newpos.view.selfdelivery.MapSelDialog;
import com.mivaro.newpos.views.ISelfDeliveryView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 自提门店信息
 */
public class SelfDeliveryStoreActivity extends BaseActivity implements View.OnClickListener, SelfDeliveryStoreInfoAdapter.ISelfDeliveryAdapterCB, ISelfDeliveryView {
    private static final String TAG = SelfDeliveryStoreActivity.class.getSimpleName();

    /**
     * Read with getStringArrayListExtra, so the caller must put an ArrayList of String under this
     * key.
     */
    public static final String PARAM_STORE_CODES = "param_store_codes"; //配送门店编码列表
    /**
     * Compared against each returned store code to find mUsedIdx.
     */
    public static final String PARAM_STORE_CODE_SELECTED = "param_store_code_selected"; //已选配送门店编码
    /**
     * Result extra holding the chosen SelfDeliveryStoreInfoRespItem, sent back together with
     * PARAM_CMMDTY_CODE.
     */
    public static final String PARAM_OUT_STORE_INFO = "param_out_store_info"; //门店信息
    public static final String PARAM_CMMDTY_CODE = "param_cmmdty_code"; //商品编码

    /**
     * Index into mStoreInfos after the own store has been removed. It stays -1 until the adapter
     * calls onSel, so pressing save without touching the list returns no result.
     */
    private int mCurSelIdx = -1; //当前选中项
    /**
     * Stays -1 when no returned store matches mStoreCodeUsed.
     */
    private int mUsedIdx = -1; //当前已使用项 目标门店

    private View mBackView;
    private View mSaveBtn;
    private RecyclerView mStoreInfosRV;
    private LinearLayoutManager mLLayoutManager;
    private SelfDeliveryStoreInfoAdapter mStoreInfoAdapter;
    private List<String> mStoreCodes = new ArrayList<>();  //需求查询门店code列表
    private List<SelfDeliveryStoreInfoRespItem> mStoreInfos = new ArrayList<>();  //门店信息列表
    private String mCmmdtyCode; //商品编码
    private String mStoreCodeUsed; //已经配置的自送门店编码
    /**
     * Route origin for every map jump. It stays null if the response lacks the terminal's own
     * store, and jumToMap then returns without any message.
     */
    private SelfDeliveryStoreInfoRespItem mCurStoreInfoItem; //当前门店信息
    private String srcAppName;
    /**
     * Filled on the first onJumpMap and cached, so map apps installed later are not seen while
     * this activity lives.
     */
    private List<String> mMapNameList = null; //可用地图列表
    /**
     * Holds the target index while the map chooser dialog is open, because the dialog callback
     * receives only the map name.
     */
    private int mMapSelIdx = -1; //选中了哪个门店进行导航
    private SelfDeliveryPresenter mSelfDeliveryPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_delivery_store_infos;
    }

    @Override
    protected void bindViews() {
        mBackView = findViewById(R.id.iv_back);
        mSaveBtn = findViewById(R.id.save_btn_tv);
        mStoreInfosRV = findViewById(R.id.recycleview_storeinfos);
        mLLayoutManager = new LinearLayoutManager(this);
        mStoreInfosRV.setLayoutManager(mLLayoutManager);
        mStoreInfosRV.addItemDecoration(new SpaceItemDecoration(12));
        mStoreInfoAdapter = new SelfDeliveryStoreInfoAdapter(this);
        mStoreInfoAdapter.setSelfDeliveryAdapterCB(this);
        mStoreInfosRV.setAdapter(mStoreInfoAdapter);
        // The adapter gets the same layout manager and RecyclerView that were configured just
        // above.
        mStoreInfoAdapter.setLayoutManager(mLLayoutManager, mStoreInfosRV);
        mSelfDeliveryPresenter = new SelfDeliveryPresenter();
        mSelfDeliveryPresenter.setActivity(this);
        // The base class's presenter field is set to this same instance because createPresenter
        // returns null.
        presenter = mSelfDeliveryPresenter;
        UIUtils.setClickListener(mBackView, this);
        UIUtils.setClickListener(mSaveBtn, this);
        // Save is enabled from the start. Pressing it before any pick just closes the screen.
        UIUtils.enableWidget(mSaveBtn, true);
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected void loadData() {
        // An empty code list leaves nothing to query, so the screen shows a toast and closes
        // without setting a result.
        if (CommonUtil.isEmpty(mStoreCodes)) {
            displayErrorToast(UIUtils.getString(this, R.string.txt_self_delivery_no_store));
            finish();
        } else {
            displayLoading("");
            if (mSelfDeliveryPresenter != null) {
                mSelfDeliveryPresenter.getSelfDeliveryStoreInfos(mStoreCodes);
            }
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        if (R.id.iv_back == view.getId()) {
            finish();
        } else if (R.id.save_btn_tv == view.getId()) {
            // A result is set only for an in-range pick that differs from the used store. For
            // example, with the used store at index 2, picking 2 finishes with no result, while
            // picking 0 returns store 0.
            if (mCurSelIdx >= 0 && mCurSelIdx < mStoreInfos.size() && mUsedIdx != mCurSelIdx) {
                //选了其他自送点 或者未选自送点
                Intent dataIntent = new Intent();
                dataIntent.putExtra(PARAM_OUT_STORE_INFO, mStoreInfos.get(mCurSelIdx));
                dataIntent.putExtra(PARAM_CMMDTY_CODE, mCmmdtyCode);
                setResult(RESULT_OK, dataIntent);
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlugin();
        // Runs after super.onCreate, so getIntent is available here.
        resolveIntentData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void resolveIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        List<String> storeCodes = intent.getStringArrayListExtra(PARAM_STORE_CODES);
        if (!CommonUtil.isEmpty(storeCodes)) {
            // The codes are copied into this activity's own list, so the additions below never
            // touch the intent's list.
            mStoreCodes.addAll(storeCodes);
        }
        mStoreCodeUsed = intent.getStringExtra(PARAM_STORE_CODE_SELECTED);
        // The terminal's own store is queried too, so its coordinates and name are available as
        // the route origin. It is removed from the shown list once the response arrives.
        if (!mStoreCodes.contains(ParamUtil.getStoreCode(this))) {
            //加入当前门店用于区别
            mStoreCodes.add(ParamUtil.getStoreCode(this));
        }
        mCmmdtyCode = intent.getStringExtra(PARAM_CMMDTY_CODE);
    }

    @Override
    public void onSel(int position) {
        // The position is stored without a range check. onClick checks the bounds before using it.
        mCurSelIdx = position;
    }

    @Override
    public void onJumpMap(int idx) {
        // Saved before the install check so that showMapSelDialog's callback can reuse it.
        mMapSelIdx = idx;
        if (mMapNameList == null) {
            mMapNameList = MapUtils.getInstalledMapNames(getApplicationContext());
        }
        // No map app gives a toast, several apps open a chooser, and exactly one app is launched
        // directly.
        if (mMapNameList.size() == 0) {
            displayErrorToast(UIUtils.getString(this, R.string.txt_map_not_install));
        } else if (mMapNameList.size() > 1) {
            showMapSelDialog();
        } else {
            jumToMap(mMapNameList.get(0), idx);
        }
    }

    private void jumToMap(String mapName, int targetIdx) {
        boolean jumSucc = false;
        // An out-of-range target does nothing at all, and a missing origin store returns before
        // the failure toast.
        if (targetIdx >= 0 && targetIdx < mStoreInfos.size()) {
            if (mCurStoreInfoItem == null) {
                return;
            }
            SelfDeliveryStoreInfoRespItem targetStore = mStoreInfos.get(targetIdx);
            if (TextUtils.isEmpty(srcAppName)) {
                srcAppName = UIUtils.getString(getApplicationContext(), R.string.app_name);
            }
            // Map name keys select the launcher. A name matching no case leaves jumSucc false,
            // which shows the failure toast.
            switch (mapName) {
                case "gaode":
                    // Origin is the own store's latitude, longitude and address. Destination is
                    // the target's latitude, longitude and store name.
                    jumSucc = MapUtils.toGaoDeRoute(getApplicationContext(), srcAppName, "", mCurStoreInfoItem.getShopLatitude(), mCurStoreInfoItem.getShopLongitude(), mCurStoreInfoItem.getAddress(),
                            "", targetStore.getShopLatitude(), targetStore.getShopLongitude(), targetStore.getStoreName(), "0", "0");
                    break;
                case "baidu":
                    //驾车路线
                    String origin = "latlng:" + mCurStoreInfoItem.getShopLatitude() + "," + mCurStoreInfoItem.getShopLongitude() + "|name:" + mCurStoreInfoItem.getStoreName();
                    String destination = "latlng:" + targetStore.getShopLatitude() + "," + targetStore.getShopLongitude() + "|name:" + targetStore.getStoreName();
                    jumSucc = MapUtils.toBaiDuDirection(getApplicationContext(), origin, destination, "driving", mCurStoreInfoItem.getCityName(), mCurStoreInfoItem.getCityAreaName(),
                            targetStore.getCityAreaCode(), "", "0", "0", "gcj02");
                    break;
                case "tecent":
                    // Coordinates are passed as "lat,lng" strings, in the same way for origin and
                    // destination.
                    jumSucc = MapUtils.toTenCent(getApplicationContext(), "drive", mCurStoreInfoItem.getStoreName(), mCurStoreInfoItem.getShopLatitude() + "," + mCurStoreInfoItem.getShopLongitude(), targetStore.getStoreName(),
                            targetStore.getShopLatitude() + "," + targetStore.getShopLongitude());
                    break;
            }
            if (!jumSucc) {
                displayErrorToast(UIUtils.getString(this, R.string.txt_map_jump_fail));
            }
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {

    }

    @Override
    public void onSelfDeliveryStoreInfosSuccess(List<SelfDeliveryStoreInfoRespItem> resp) {
        cancelLoading();
        // Unlike the empty case in loadData, the screen stays open here with an empty list.
        if (CommonUtil.isEmpty(resp)) {
            displayErrorToast(UIUtils.getString(this, R.string.txt_self_delivery_no_store));
            return;
        }
        String selfStoreCode = ParamUtil.getStoreCode(getApplicationContext());
        mStoreInfos.addAll(resp);
        // Scans from the end and removes only the first match found. This removal shifts the later
        // indexes, so the adapter positions match the list without the own store.
        for (int i = mStoreInfos.size() - 1; i >= 0; i--) {
            if (!TextUtils.isEmpty(selfStoreCode) && selfStoreCode.equals(mStoreInfos.get(i).getStoreCode())) {
                mCurStoreInfoItem = mStoreInfos.get(i);
                mStoreInfos.remove(i);
                break;
            }
        }
        // Runs after the removal so that mUsedIdx indexes the shown list. For example, a response
        // [own, B, C] with used store C becomes [B, C] with mUsedIdx 1.
        for (int i = mStoreInfos.size() - 1; i >= 0; i--) {
            if (!TextUtils.isEmpty(mStoreCodeUsed) && mStoreCodeUsed.equals(mStoreInfos.get(i).getStoreCode())) {
                mUsedIdx = i;
                break;
            }
        }
        // The adapter highlights the used store, but mCurSelIdx is still -1 until onSel fires.
        mStoreInfoAdapter.setSelectedIdx(mUsedIdx);
        mStoreInfoAdapter.setStoreInfos(mStoreInfos);
        mStoreInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelfDeliveryStoreInfosFail(String errMsg) {
        // On failure the list stays empty and the screen stays open after showing the error text.
        cancelLoading();
        displayErrorToast(errMsg);
    }

    /**
     * Built once and reused, so it always shows the cached mMapNameList.
     */
    private MapSelDialog mMapSelDialog;

    private void showMapSelDialog() {
        if (mMapSelDialog == null) {
            mMapSelDialog = new MapSelDialog(this);
            mMapSelDialog.setMapList(mMapNameList);
            mMapSelDialog.setMapSelectListener(new MapSelDialog.MapSelectListener() {
                @Override
                public void onMapSel(String mapName) {
                    // Uses the index saved in onJumpMap, and dismisses only after the jump has
                    // been attempted.
                    jumToMap(mapName, mMapSelIdx);
                    if (mMapSelDialog != null) {
                        mMapSelDialog.dismiss();
                    }
                }

                @Override
                public void onCancel() {
                    if (mMapSelDialog != null) {
                        mMapSelDialog.dismiss();
                    }
                }
            });
        }
        mMapSelDialog.setCancelable(true);
        mMapSelDialog.setCanceledOnTouchOutside(true);
        mMapSelDialog.show();
    }
}
