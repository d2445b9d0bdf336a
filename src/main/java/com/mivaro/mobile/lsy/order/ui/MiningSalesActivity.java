/*
 * Hosts the order list screen and its store picker. onCreate reads an optional storeId extra,
 * binds the header, shows the filter button only for franchisee users, then loads stores from
 * AddressUtil. Whether the stores come from there or from the presenter's getStoreList callback,
 * applyStoreList fills storeList and picks the selected index, storeCode and title. showView then
 * attaches a MiningSalesListFragment built with that storeCode. Picking a different store in the
 * header dropdown updates the title and storeCode and posts a GetStoreEvent, and the filter
 * callbacks only relabel tvFilterTitle.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderNumInfo;
import com.mivaro.mobile.lsy.order.custom.OnMainTabListChange;
import com.mivaro.mobile.lsy.order.custom.StockQueryTitleListWindow;
import com.mivaro.mobile.lsy.order.presenter.MiningSalesListPresenter2;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesList2;
import com.mivaro.mobile.lsy.order.view.OrderPopupWindow;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单主页面
 */
public class MiningSalesActivity extends SuningLsyBaseActivity<MiningSalesListPresenter2, IRequestMiningSalesList2> implements IRequestMiningSalesList2, OrderPopupWindow.onFilterItemClickListener {
    // 头布局
    private ImageView ivBack;
    private TextView tvTitle;
    private LinearLayout llStoreFilter;
    // 订单列表
    private MiningSalesListFragment listFragment;

    /**
     * Shared by applyStoreList and the dropdown window. It is cleared and refilled in place, never
     * reassigned, so the window always reads this same instance.
     */
    private List<StoreInfo> storeList = new ArrayList<>();
    /**
     * Index into storeList of the entry shown in the title. applyStoreList resets it to 0 and may
     * move it to a matching store, and the dropdown changes it.
     */
    private int selectedStoreIndex = 0;

    // 跨店铺查询
    private String storeCode = "";
    //店铺id
    private String storeId = "";

    // 筛选
    public LinearLayout llTitleRight;
    private TextView tvFilterTitle;
    public RelativeLayout llTitleLayout;
    /**
     * Filled only in initTitleRight, so it is set only for franchisee users. The filter callbacks
     * read indices 0 to 3, so the array resource needs at least four entries.
     */
    private String[] filterMenus;

    @Override
    public MiningSalesListPresenter2 createPresenter() {
        return new MiningSalesListPresenter2(this);
    }

    @Override
    public void queryImpOrderNumSuccess(OrderNumInfo.OrderNumVo orderNumVo) {
    }

    @Override
    public void queryImpOrderNumFailure(BaseRespBean baseRespBean) {

    }

    @Override
    public void getStoreList(ArrayList<StoreInfo> storeInfos) {
        // Replaces the current store list and title with the presenter's stores before the list
        // fragment is attached.
        applyStoreList(storeInfos);
        // 加载ui
        showView();
    }

    @Override
    public void getStoreListError() {
        // 加载ui
        showView();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_mining_sales_type, R.color.pub_color_FFFFFF);
        initData();
        initView();
        initTitleBarIfFranchisee();
        initListener();
        // loadData runs last because applyStoreList writes tvTitle, which initView binds, and
        // reads storeId, which initData sets.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Leaves storeId as "" when there are no extras. getString yields null when the key is
            // missing, and applyStoreList then skips its storeId handling.
            storeId = getIntent().getExtras().getString("storeId");
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.head_iv_back);
        tvTitle = (TextView) findViewById(R.id.mining_sales_result_tv_title);
        llStoreFilter = (LinearLayout) findViewById(R.id.mining_sales_ll_layout);
    }

    /**
     * 初始化事件
     */
    private void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 添加选择店铺事件
        llStoreFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dropdown opens only once at least one store is loaded; otherwise the tap
                // does nothing.
                if (storeList != null && storeList.size() > 0) {
                    StockQueryTitleListWindow window = new StockQueryTitleListWindow(MiningSalesActivity.this, storeList, selectedStoreIndex);
                    window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Util.backgroundAlpha(getWindow(), 1);
                        }
                    });
                    window.setOnMainTabListChange(new OnMainTabListChange() {
                        @Override
                        public void mainListViewTabChange(int position) {
                            // Choosing the entry that is already selected changes nothing, so no
                            // duplicate event is posted.
                            if (selectedStoreIndex != position) {
                                selectedStoreIndex = position;
                                tvTitle.setText(storeList.get(selectedStoreIndex).getStoreName());
                                storeCode = storeList.get(selectedStoreIndex).getStoreCode();
                                // Carries "1" and the new code. For the all-stores entry from
                                // getStoreName, that code is "".
                                EventBusProvider.postEvent(new GetStoreEvent("1", storeCode));
                            }
                        }
                    });
                    // Sets the window background alpha to 0.4 while the popup shows; the dismiss
                    // listener above restores it to 1.
                    Util.backgroundAlpha(getWindow(), 0.4f);
                    // Anchors the popup under the tapped header, 10dp lower, with the dip value
                    // converted to pixels.
                    window.showAsDropDown(v, 0, DimenUtils.dip2px(MiningSalesActivity.this, 10f));
                }
            }
        });
    }

    // region 加载店铺列表数据

    private void loadData() {
        // 获取店铺信息列表
        ArrayList<StoreInfo> storeinfoList;
        try {
            storeinfoList = AddressUtil.getStoreInfoList();
        } catch (Exception e) {
            e.printStackTrace();
            storeinfoList = null;
        }
        // A thrown exception and an empty result are handled alike: the title stays unset and the
        // fragment loads with the current storeCode, which starts as "".
        if (storeinfoList == null || storeinfoList.isEmpty()) {
            showView();
            return;
        }
        applyStoreList(storeinfoList);
        // 加载ui
        showView();
    }

    // 筛选
    private void initTitleBarIfFranchisee() {
        // Only franchisees get the filter views and filterMenus; for other users those fields stay
        // unset.
        if (getPSCUserService().isFranchisee()) {
            initTitleRight();
        }
    }

    private void initTitleRight() {
        filterMenus = Utils.getStringArray(R.array.lsy_order_filter_menus, this);
        llTitleRight = (LinearLayout) findViewById(R.id.ll_mining_sales_title_right);
        llTitleLayout = (RelativeLayout) findViewById(R.id.ll_mining_sales_title);
        tvFilterTitle = (TextView) findViewById(R.id.tv_mining_sales_title_right);
        llTitleRight.setVisibility(View.VISIBLE);
        llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                measureTitleBar();
            }
        });
    }

    private void measureTitleBar() {
        final int titleBarHeight = llTitleLayout.getHeight();
        final int statusBarHeight = Utils.getStatusBarHeight(this);
    }

    @Override
    public void onStoreClick() {
        // Relabels only when the label differs from menu entry 1, passing code "3". Tapping the
        // current filter again leaves the label unchanged.
        if (!filterMenus[1].equals(tvFilterTitle.getText().toString())) {
            updateFilterLabel("3");
        }
    }

    @Override
    public void onAllClick() {
        if (!filterMenus[0].equals(tvFilterTitle.getText().toString())) {
            updateFilterLabel("0");
        }
    }

    @Override
    public void onBigOrderClick() {
    }

    @Override
    public void onCustomerClick() {
        if (!filterMenus[2].equals(tvFilterTitle.getText().toString())) {
            updateFilterLabel("4");
        }
    }

    @Override
    public void onPrototypeClick() {
        if (!filterMenus[3].equals(tvFilterTitle.getText().toString())) {
            updateFilterLabel("5");
        }
    }


    /**
     * Maps a string code to a label resource: "0" all, "3" store, "4" customer, "5" prototype. Any
     * other code leaves the label unchanged.
     */
    private void updateFilterLabel(String number) {
        switch (number) {
            case "0":
                tvFilterTitle.setText(R.string.lsy_order_filter_all);
                break;
            case "3":
                tvFilterTitle.setText(R.string.lsy_order_filter_store);
                break;
            case "4":
                tvFilterTitle.setText(R.string.lsy_order_filter_customer);
                break;
            case "5":
                tvFilterTitle.setText(R.string.lsy_order_filter_prototype);
                break;
            default:
                break;
        }
    }

    // endregion

    /**
     * 设置店铺列表及标题
     */
    private void applyStoreList(List<StoreInfo> storeInfos) {
        // Example: a main user with stores A and B and storeId "B" gets [all, A, B]. storeCode is
        // first "" and then "B", the loop lands on index 2, and the title becomes B's name.
        storeList.clear();
        storeList.addAll(storeInfos);
        selectedStoreIndex = 0;
        // storeCode is cleared before getStoreName runs, because getStoreName copies it into the
        // prepended all-stores entry, giving that entry the code "".
        if (isMainUser()) {
            storeCode = "";
            getStoreName();
        }
        // Needs a non-empty list unless the all-stores entry was just added, since get(0) is read
        // here. With storeId "all", index 0 is kept: the all-stores entry for main users, the
        // first store otherwise.
        String title = storeList.get(selectedStoreIndex).getStoreName();
        if (storeId != null) {
            if (storeId.equals("all")) {
                storeCode = storeList.get(selectedStoreIndex).getStoreCode();
                title = storeList.get(selectedStoreIndex).getStoreName();
            } else {
                // If no store matches, storeCode still becomes storeId while the index and title
                // stay at entry 0.
                storeCode = storeId;
                for (int i = 0; i < storeList.size(); i++) {
                    StoreInfo storeInfo = storeList.get(i);
                    if (storeInfo.getStoreCode().equals(storeCode)) {
                        title = storeInfo.getStoreName();
                        selectedStoreIndex = i;
                        break;
                    }
                }
            }
        }
        tvTitle.setText(title);
    }

    public void getStoreName() {
        // 组装全部店铺数据
        StoreInfo storeInfo = new StoreInfo();
        storeInfo.setStoreName(getString(R.string.lsy_order_mining_sales_tab_all_store_name));
        storeInfo.setStoreCode(storeCode);
        storeList.add(0, storeInfo);
    }

    /**
     * 加载ui
     */
    public void showView() {
        // The fragment receives storeCode as it is at this call, plus the fixed arguments "1", ""
        // and "". Later dropdown changes do not rebuild it; they are posted as GetStoreEvent
        // instead.
        listFragment = MiningSalesListFragment.newInstance(storeCode, "1", "", "");
        // Uses add, not replace, so each call attaches another fragment into ll_main_body.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_main_body, listFragment).commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
