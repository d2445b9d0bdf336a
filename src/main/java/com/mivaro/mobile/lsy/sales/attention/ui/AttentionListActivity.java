/*
 * Hosts the favourites screen on top of a tabbed base activity: this subclass supplies the tab
 * type, tab titles and one fragment per tab position, and sends the user to login instead when
 * nobody is logged in. The header title shows the current store, or a fixed title for member
 * stores, and tapping it opens a drop-down store picker. Choosing a different store retitles the
 * header, passes the new store and city codes to every tab fragment and posts a store event on the
 * event bus. selectedStoreIndex is shared by onCreate and the picker: onCreate sets it from the
 * current store's position in the stored list, and the picker opens on it and ignores a repeat of
 * it. Closing the picker resets the arrow icon and notifies each tab fragment.
 */
package com.mivaro.mobile.lsy.sales.attention.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.event.PSCStoreEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.base.BaseTitlesTabActivity;
import com.mivaro.mobile.lsy.sales.attention.listener.OnReturnTabChange;
import com.mivaro.mobile.lsy.sales.attention.view.OrderShopNewPopWindow;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.common.utils.PSCGetStoreUtil;
import com.mivaro.mobile.lsy.sales.rebate.utils.ViewUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

public class AttentionListActivity extends BaseTitlesTabActivity {


    private LinearLayout headBackLayout;
    private TextView titleView;
    private ImageView titleArrow;

    private ImageView searchIcon;

    /**
     * Position of the current store in AddressUtil's store list, used as the picker's starting
     * selection. It stays 0 when onCreate finds no matching store code.
     */
    private int selectedStoreIndex;   //选中的店铺下标

    @Override
    protected void changeTitle(int position){
        super.changeTitle(position);
        if(position == 1){
            CommonUtils.removeWatermarkFirst(this);
        } else {
            CommonUtils.addWatermark(this);
        }
        if(getTabType().equals(TabType.TabOne)){
            if(position == 0){
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_GOODS_ATTENTION);
            }else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_STORE_LIST_PAGE_CLICK_SHOP_ATTENTION);
            }
        }else if(getTabType().equals(TabType.TabTwo)){
            if(position == 0){
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_GOODS_ATTENTION);
            }else if(position == 1){
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_GOODS_ARRVIAL);
            }else if(position == 2){
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_STORE_LIST_PAGE_CLICK_SHOP_ATTENTION);
            }
        }
    }


    @Override
    protected String getCenterTitle() {
        if(PSCPermissionUtils.hasPermission("FIND_REMIND_OF_ARRIVAL")) {
            return getString(R.string.lsy_sales_myinfo_arrival_notice);
        }else {
            return null;
        }
    }

    @Override
    protected TabType getTabType() {
        return TabType.TabTwo;
    }

    @Override
    protected String getLeftTitle() {
        return getString(R.string.lsy_sales_myinfo_goods_attention);
    }

    @Override
    protected String getRightTitle() {
        return getString(R.string.lsy_sales_myinfo_store_attention);
    }


    @Override
    protected SuningLsyBaseFragment getFragmentByPosition(int position) {
        if(position == 0){
            return new AttentionGoodsListFragment();
        }else if(position == 1){
            return new AttentionStoreListFragment();
        }else if(position == 2 && PSCPermissionUtils.hasPermission("FIND_REMIND_OF_ARRIVAL")){
            return new ArrivalNoticeListFragment();
        }else {
            return new AttentionGoodsListFragment();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_head_back) {
            finish();
        } else if (v.getId() == R.id.mining_sales_result_tv_title) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_CHANGE_SHOP);
            showShopPopWindowNew2(v, titleArrow);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a logged-in user the login page is opened and this activity finishes at once, so
        // none of the view lookups below run.
        if (!isLogin()) {
            gotoLogin();
            finish();
        } else {
            headBackLayout = findViewById(R.id.ll_head_back);
            titleView = findViewById(R.id.mining_sales_result_tv_title);
            titleArrow = findViewById(R.id.mining_sales_iv_cut);
            searchIcon = findViewById(R.id.head_iv_search);
            searchIcon.setVisibility(View.GONE);
            headBackLayout.setOnClickListener(this);
            titleView.setOnClickListener(this);
            // Member stores get a fixed title and no arrow. Other users see the current store's
            // name, when one is set, and a visible arrow. The title stays clickable in both cases.
            if (getPSCUserService().isMemberStore()) {
                titleView.setText(R.string.lsy_sales_attention_activity_title);
                titleArrow.setVisibility(View.GONE);
            } else {
                new PSCGetStoreUtil(this,false,isMainUser());
                if (AddressUtil.getCurrentStoreInfo() != null) {
                    titleView.setText(AddressUtil.getCurrentStoreInfo().getStoreName());
                }
                titleArrow.setVisibility(View.VISIBLE);
            }
            // The whole store list is scanned for the entry whose store code equals the current
            // store's. If codes repeat, the last match wins. With no match, or no current store,
            // the index keeps its previous value.
            ArrayList<StoreInfo> storeInfoList = AddressUtil.getStoreInfoList();
            if (GeneralUtils.isNotNullOrZeroSize(storeInfoList)) {
                for (int i = 0; i < storeInfoList.size(); i++) {
                    StoreInfo item = storeInfoList.get(i);
                    if (item != null && AddressUtil.getCurrentStoreInfo() != null) {
                        if (TextUtils.equals(item.getStoreCode(), AddressUtil.getCurrentStoreInfo().getStoreCode())) {
                            selectedStoreIndex = i;
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing happens when the store list is null or empty. Otherwise the arrow shows the bottom
     * drawable while the picker is open, and the picker drops down from the anchor with zero
     * offsets, starting at selectedStoreIndex.
     */
    public void showShopPopWindowNew2(View anchorView, final ImageView arrowView) {
        final ArrayList<StoreInfo> storeInfoList = AddressUtil.getStoreInfoList();
        if (!GeneralUtils.isNotNullOrZeroSize(storeInfoList)) {
            return;
        }
        arrowView.setImageResource(R.drawable.lsy_sales_order_list_title_arrow_bottom);
        OrderShopNewPopWindow popWindow = new OrderShopNewPopWindow(this,storeInfoList,selectedStoreIndex);
        // On dismiss the arrow returns to the top drawable. Each fragment in the tab list that is
        // a goods, store or arrival-notice fragment gets onPopUpWindowDismiss, and other types are
        // skipped.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowView.setImageResource(R.drawable.lsy_sales_order_list_title_arrow_top);
                if (suningFragmentList != null && suningFragmentList.size() > 0) {
                    int count = suningFragmentList.size();
                    for (int i = 0; i < count; i++) {
                        SuningLsyBaseFragment fragment = getSuningFragmentFromList(i);
                        if (fragment instanceof AttentionGoodsListFragment) {
                            ((AttentionGoodsListFragment) fragment).onPopUpWindowDismiss();
                        } else if (fragment instanceof AttentionStoreListFragment){
                            ((AttentionStoreListFragment) fragment).onPopUpWindowDismiss();
                        } else if (fragment instanceof ArrivalNoticeListFragment){
                            ((ArrivalNoticeListFragment) fragment).onPopUpWindowDismiss();
                        }
                    }
                }
            }
        });
        popWindow.setOnMainTabListChange(new OnReturnTabChange() {
            @Override
            public void mainListViewTabChange(int position) {
                // Picking the already selected store does nothing. Example: with
                // selectedStoreIndex 2, tapping row 2 is ignored, while tapping row 0 sets the
                // index to 0, retitles the header and calls onTitleChange on every tab fragment.
                if (selectedStoreIndex != position) {
                    selectedStoreIndex = position;
                    // position indexes the same list that was captured when the picker opened, so
                    // it matches the rows the user saw.
                    StoreInfo info = storeInfoList.get(selectedStoreIndex);
                    if (info != null) {
                        titleView.setText(info.getStoreName());
                        String storeCode = info.getStoreCode();
                        String cityCode = info.getCityCode();
                        if (suningFragmentList != null && suningFragmentList.size() > 0) {
                            int count = suningFragmentList.size();
                            for (int i = 0; i < count; i++) {
                                SuningLsyBaseFragment fragment = getSuningFragmentFromList(i);
                                if (fragment instanceof AttentionGoodsListFragment) {
                                    ((AttentionGoodsListFragment) fragment).onTitleChange(storeCode,cityCode);
                                } else if (fragment instanceof AttentionStoreListFragment){
                                    ((AttentionStoreListFragment) fragment).onTitleChange(storeCode,cityCode);
                                } else if (fragment instanceof ArrivalNoticeListFragment){
                                    ((ArrivalNoticeListFragment) fragment).onTitleChange(storeCode,cityCode);
                                }

                            }
                        }
                    }
                    // The event is posted after the fragments are updated, once for each changed
                    // selection, and it carries the same info object read from the list.
                    EventBusProvider.postEvent(new PSCStoreEvent("event_store_id", info, false));
                }
            }

            @Override
            public void cancelDialog() {

            }
        });
        ViewUtil.showAsDropDownMe(popWindow, anchorView, 0, 0);
    }

    /**
     * Returns a fixed page identifier that is used for statistics on this screen.
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0047_pgcate:10009_pgtitle:个人中心-收藏夹_lsyshopid_roleid";
    }


}
