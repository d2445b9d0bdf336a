package com.mivaro.mobile.lsy.base.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.customview.OnReturnTabChange;
import com.mivaro.mobile.lsy.base.customview.OrderShopNewPopWindow;
import com.mivaro.mobile.lsy.base.customview.PSCShopSelectPopupWindow;
import com.mivaro.mobile.lsy.base.event.PSCOrderStoreEvent;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the stores the user can pick from and broadcasts the chosen store as a PSCOrderStoreEvent
 * on the event bus. Building an instance loads the cached store list and posts its first entry at
 * once. A store query result arriving through onResult replaces the list and posts the entry at
 * the remembered index. The three popup methods show the list and post a new event when the user
 * picks a different entry; oldindex, shared by all these paths, is the current selection.
 */
public class PSCGetStoreUtil implements SuningNetTask.OnResultListener {

    /**
     * Tag given to every store event posted here.
     */
    public static final String EVENT_STORE_ID = "event_store_id";
    /**
     * 查询门店信息
     */
    private static final int TASK_ID_QUERY_STORE_INFO = 0;
    /**
     * When true, a changed selection in showShopPopWindow also saves that store as the selected
     * shop channel.
     */
    boolean isUpdataChannel = false;
    /**
     * 门店
     */
    boolean isUpdataChooceStore = false;
    /**
     * Must be an Activity for showShopPopWindow, which casts it to dim and restore its window.
     */
    private Context mContext;
    /**
     * 门店数据
     */
    private List<StoreInfo> mStoreList = new ArrayList<>();

    /**
     * When set, a leading "all stores" entry with an empty store code is added, which shifts every
     * real store's index by one.
     */
    boolean isHasAllTag;

    /**
     * Index into mStoreList of the current selection, starting at 0. onResult reads it, and each
     * popup receives it as the preselected entry.
     */
    private int oldindex = 0;

    /**
     * Store code to preselect; dealStores maps it to an index.
     */
    private String storeId;


    public PSCGetStoreUtil(Context context, boolean isUpdataChannel, boolean isHasAllTag) {
        this.mContext = context;
        this.isHasAllTag = isHasAllTag;
        // Loads cached stores and posts an event during construction, so subscribers hear about a
        // store before any popup is shown.
        getCacheData();
    }

    public PSCGetStoreUtil(Context context, boolean isUpdataChannel, boolean isHasAllTag, String storeid) {
        this.mContext = context;
        this.isHasAllTag = isHasAllTag;
        this.storeId = storeid;
        getCacheData();
    }

    /**
     * If reading the cache throws, the trace is printed and the case is treated as no stores,
     * which posts a null store. The first entry is posted rather than oldindex, so with
     * isHasAllTag it is the "all stores" entry even when a storeId matched.
     */
    private void getCacheData() {
        List<StoreInfo> storelist = null;
        try {
            storelist = AddressUtil.getStoreInfoList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (GeneralUtils.isNotNullOrZeroSize(storelist)) {
            dealStores(storelist);
            postEvent(mStoreList.get(0), true);
        } else {
            postEvent(null, true);
        }

    }


    private void postEvent(StoreInfo storeInfo, boolean isUpdataChannel) {
        PSCOrderStoreEvent event = new PSCOrderStoreEvent(EVENT_STORE_ID, storeInfo, isUpdataChannel);
        EventBusProvider.postEvent(event);
    }

    /**
     * Replaces the list, then optionally inserts the "all stores" entry at 0 before matching
     * storeId, so the match index counts that entry. A store third in storeList gets index 3 with
     * the tag and 2 without. The loop does not stop at a match, so the last entry with that code
     * wins; with no match, oldindex keeps its earlier value.
     */
    public void dealStores(List<StoreInfo> storeList) {
        mStoreList.clear();
        mStoreList.addAll(storeList);
        if (isHasAllTag) {
            StoreInfo allInfo = new StoreInfo();
            allInfo.setStoreName("所有店铺");
            allInfo.setStoreCode("");
            mStoreList.add(0, allInfo);
        }

        if (!TextUtils.isEmpty(storeId)) {
            for (int i = 0; i < mStoreList.size(); i++) {
                if (storeId.equals(mStoreList.get(i).getStoreCode())) {
                    oldindex = i; // 匹配上
                }
            }
        }
    }


    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (task == null || result == null) {
            return;
        }

        switch (task.getId()) {
            case TASK_ID_QUERY_STORE_INFO: {
                // Only the store query task is handled, and its data is cast to
                // ArrayList<StoreInfo>. An empty list returns without touching mStoreList, the
                // saved stores or the selection.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    ArrayList<StoreInfo> storeList = (ArrayList<StoreInfo>) result.getData();
                    if (!GeneralUtils.isNotNullOrZeroSize(storeList)) {
                        return;
                    }
                    BridgeFactory.getInstance().getServiceManager().getPSCUserService().setListStores(storeList);
                    dealStores(storeList);
                    // Posts the store at the selected index, which may be the "all" entry that
                    // dealStores added.
                    postEvent(mStoreList.get(oldindex), true);
                }
                break;
            }

        }
    }

    /**
     * With no stores nothing is shown. The window is dimmed to 0.4 alpha while the popup is open
     * and restored to full alpha on dismiss.
     */
    public void showShopPopWindow(View view) {
        if (!GeneralUtils.isNotNullOrZeroSize(mStoreList)) {
            return;
        }
        final PSCShopSelectPopupWindow menuWindow = new PSCShopSelectPopupWindow(mContext,
                mStoreList, oldindex, isUpdataChooceStore);

        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UtilUtil.backgroundAlpha(((Activity) mContext).getWindow(), 1.0f);
            }
        });
        menuWindow.setOnShopChange(new PSCShopSelectPopupWindow.shopChangeListener() {
            @Override
            public void shopChange(int index) {
                SuningLog.e("oldindex", oldindex + "");
                // When isUpdataChooceStore is set, the picked store is saved as current even if it
                // equals the present selection. An event, with isUpdataChannel false, is posted
                // only when the index changes. The popup is dismissed after every pick.
                if (isUpdataChooceStore)
                    ShopSelectManager.putCurrentStoreInfo(mStoreList.get(index));
                if (oldindex != index) {
                    oldindex = index;
                    postEvent(mStoreList.get(index), false);
                    if (isUpdataChannel) {
                        ShopSelectManager.putSelectShopChannal(mStoreList.get(index));
                    }
                }
                menuWindow.dismiss();
            }
        });
        UtilUtil.backgroundAlpha(((Activity) mContext).getWindow(), 0.4f);
        menuWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Drop-down variant with no dimming. The tab listener posts only when a different position is
     * picked; cancelDialog and onDismiss do nothing.
     */
    public void showShopPopWindowNew(View view) {
        if (!GeneralUtils.isNotNullOrZeroSize(mStoreList)) {
            return;
        }
        final OrderShopNewPopWindow mPopWindow = new OrderShopNewPopWindow(mContext, mStoreList, oldindex);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        mPopWindow.setOnMainTabListChange(new OnReturnTabChange() {
            @Override
            public void mainListViewTabChange(int position) {
                if (oldindex != position) {
                    oldindex = position;
                    postEvent(mStoreList.get(position), false);
                }
            }

            @Override
            public void cancelDialog() {

            }
        });


        UtilUtil.showMyAsDropDown(mPopWindow, view, 0, 0);
    }

    /**
     * Same selection handling as showShopPopWindowNew, but ivCut shows the pack-up icon while the
     * list is open and the check-store icon again on dismiss. It shows the popup through
     * UtilUtil.showAsDropDownMe instead of showMyAsDropDown.
     */
    public void showShopPopWindowNew2(View view, ImageView ivCut) {
        if (!GeneralUtils.isNotNullOrZeroSize(mStoreList)) {
            return;
        }
        ivCut.setImageResource(R.drawable.lsy_base_icon_store_pack_up);
        final OrderShopNewPopWindow mPopWindow = new OrderShopNewPopWindow(mContext, mStoreList, oldindex);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCut.setImageResource(R.drawable.lsy_base_icon_check_store);

            }
        });

        mPopWindow.setOnMainTabListChange(new OnReturnTabChange() {
            @Override
            public void mainListViewTabChange(int position) {
                if (oldindex != position) {
                    oldindex = position;
                    postEvent(mStoreList.get(position), false);
                }
            }

            @Override
            public void cancelDialog() {

            }
        });


        UtilUtil.showAsDropDownMe(mPopWindow, view, 0, 0);
    }
}
