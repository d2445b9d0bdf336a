/*
 * Runs a goods search result screen. It reads search parameters from the launching intent, binds
 * the views, and rebuilds a GoodsSearchAdapter whenever the sort, view mode, filters or search
 * action change. Sorting uses radio buttons for types 0–2 and a separate price control that
 * toggles ascending and descending as type 3. A side drawer edits filter groups that arrive with
 * the first successful search response; Confirm turns checked values into filterParams and
 * snapshots them, while closing the drawer without Confirm rolls back to that snapshot. initView
 * must run before initData, because initData uses the views and listeners that initView sets up.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.controllerimpl;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.view.ViewHelper;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.controller.BaseActivityController;
import com.mivaro.mobile.psc.cshop.cshop.adapter.GoodsSearchAdapter;
import com.mivaro.mobile.psc.cshop.cshop.adapter.filter.GoodsFilterParentAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.filter.GoodsFilter;
import com.mivaro.mobile.psc.cshop.cshop.model.filter.GoodsFilterValue;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.cshop.model.search.GoodsSearchResult;
import com.mivaro.mobile.psc.cshop.listener.SimpleViewItemClickListener;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.ui.GoodsSearchActivity;
import com.mivaro.mobile.psc.cshop.utils.CommonUtils;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.psc.cshop.utils.TranslucentBarUtil;
import com.mivaro.mobile.psc.cshop.widget.pullrefesh.PullUpLoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click and radio-group listener; onClick dispatches on the id of the clicked
 * view.
 */
public class CSGoodsSearchControllerImpl extends BaseActivityController implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private final CShopBaseActivity activity;


    private String keyword;
    //门店ID
    private String shopId;
    private String channelCode;
    private String boCode;
    private String storeCode;

    /**
     * Kept as a numeric string: initData and restoreSortState parse it, using 0–2 as indexes of
     * the radio group's children and 3 for the price sort.
     */
    private String sortType = "0"; // type  1-销量优先 2-最新上架,0-综合排序 3-价格排序
    /**
     * Radio sorts pass an empty orderType; only the price control sets "0" or "1".
     */
    private String orderType = "0"; // orderType  0-升序,1-降序
    /**
     * 0 goes with the unchecked mode checkbox and 1 with the checked one; the value is handed to
     * each new adapter and to goodsAdapter.refresh.
     */
    private int viewType = 0;
    private boolean isNewSearch = false; //是否是新搜索
    /**
     * Chooses the direction of the next price click: 0 makes the next click ascending (orderType
     * "0"), 1 makes it descending (orderType "1").
     */
    private int priceSortState = 0;

    private String searchValue;
    private String searchFrom = "search";
    private String categoryId;
    private String businessType;//经营类型
    private String purchaseMode;//购物方式

    private DrawerLayout drawerLayout;
    private EditText searchEdit;
    private LinearLayout filterRootLayout;
    private RecyclerView filterRecyclerView;
    private ImageView priceSortIcon, backTopIcon, cartFloatImage;
    private TextView priceTextView, cartCountView;

    private View topView, topTypeLayout, statusBarView, headerView;
    private PullUpLoadListView goodsListView;
    private RadioGroup sortRadioGroup;
    private CheckBox listModeCheckBox;
    private String custNum;
    /**
     * True while the price sort is active; choosing any radio sort sets it back to false.
     */
    private boolean priceSelected = false;

    /**
     * After Confirm it has the form fieldName:v1!!!v2,fieldName:v3, and it stays empty when
     * nothing is checked.
     */
    private String filterParams = "";  //筛选参数
    /**
     * filterParams as it was at the last Confirm.
     */
    private String savedFilterParams = "";
    private String cityCode;
    private String platformCode;
    private GoodsSearchAdapter goodsAdapter;
    /**
     * This same list object is handed to filterParentAdapter, so it is always cleared and refilled
     * in place rather than replaced.
     */
    private List<GoodsFilter> filters = new ArrayList<>();
    /**
     * Deep copy of filters taken at Confirm, so later checkbox changes in the drawer do not alter
     * it.
     */
    private List<GoodsFilter> savedFilters = new ArrayList<>();
    private GoodsFilterParentAdapter filterParentAdapter;
    /**
     * Set by Confirm and cleared when the drawer opens; if it is still false when the drawer
     * closes, the edits made in the drawer are discarded.
     */
    private boolean filterSnapshotTaken = false;
    /**
     * Passed to every GoodsSearchAdapter built by refreshGoodsAdapter; it fills the filter drawer
     * and sets the empty message.
     */
    private final SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            try{
                if(result.isSuccess()){
                    if(result.getData() == null){
                        goodsListView.setEmptyMessage(R.string.cshop_search_error_tips_one);
                    }else {
                        GoodsSearchResult searchResult =(GoodsSearchResult) result.getData();
                        // Filter groups are loaded only while the list is empty, so later pages
                        // and reloads never replace the groups or the check state the user has
                        // set.
                        if(filters.size() == 0){
                            filters.addAll(searchResult.getFilters());
                            filterParentAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

      /**
       * The search key reloads with the current fields; the text in the edit box is not read here,
       * so searchValue stays as set in initData.
       */
      private final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshGoodsAdapter();
                // Returning false in both branches leaves the key event to the default editor
                // handling.
                return false;
            }
            return false;
        }
    };

    private final SimpleViewItemClickListener itemClickListener = new SimpleViewItemClickListener() {
        @Override
        public <T> void onItemClick(View view, int viewType, T data) {
            try{
                String pcode = "";

                if(data != null){
                    // The pscode is preferred and pcode is the fallback when pscode is empty; with
                    // null data an empty code is still passed on.
                    pcode = TextUtils.isEmpty(((GoodsEntity)data).getPscode())? ((GoodsEntity)data).getPcode() : ((GoodsEntity)data).getPscode();
                }
                ShopManager.openLevel4Page(activity, shopId , pcode, boCode);
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void onCartClick(View view, String pcode) {
            // The cart button of a row opens the product's options page with this shop and boCode.
            ShopManager.gotoGoodStandard(activity, 89, pcode , shopId, boCode);
        }
    };

    /**
     * isNew is not changed later and goes to every adapter this class builds.
     */
    public CSGoodsSearchControllerImpl(CShopBaseActivity activity, boolean isNew) {
        this.activity = activity;
        this.isNewSearch = isNew;
    }


    @Override
    public void onCreate() {
         activity.setContentView(R.layout.cshop_activity_goods_search);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void finish() {
        // Returns the current sort and view mode under the same keys initData reads, with result
        // code 91, before closing the activity.
        Intent intent = new Intent();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", sortType);
        bundle1.putString("orderType", orderType);
        bundle1.putInt("viewType", viewType);
        intent.putExtras(bundle1);
        activity.setResult(91, intent);
        activity.finish();
    }


    @Override
    public void initData() {

        // Needs filterRecyclerView from initView; the adapter starts with an empty list that
        // resultListener fills later.
        filterParentAdapter = new GoodsFilterParentAdapter(filterRootLayout,filters);
        filterRecyclerView.setAdapter(filterParentAdapter);

        if (activity.getIntent() != null) {
            Bundle bundle = activity.getIntent().getExtras();
            if (bundle != null) {
                keyword = bundle.getString("keyword", "");
                shopId = bundle.getString("shopId", "");
                categoryId = bundle.getString("categoryId", "");
                searchFrom = bundle.getString("searchFrom", "search");
                sortType = bundle.getString("type", "0");
                // An absent orderType becomes "", which restoreSortState treats as no price
                // direction and shows the neutral icon.
                orderType = bundle.getString("orderType", "");
                viewType = bundle.getInt("viewType", 0);
                bundle.getBoolean("fromGategory", false);
                cityCode = bundle.getString("cityCode");
                platformCode = bundle.getString("platformCode");
                businessType = bundle.getString("businessType");
                purchaseMode = bundle.getString("purchaseMode");
                channelCode = bundle.getString("channelCode", "");
                boCode = bundle.getString("boCode", "");
                storeCode = bundle.getString("storeCode", "");

            }
        }

        // The statistics string is set only when the activity is a GoodsSearchActivity; otherwise
        // the cast fails and the exception is printed.
        try{
            ((GoodsSearchActivity) activity).setmStasticString(String.format(activity.getString(R.string.cshop_lsy_common_buried_point), activity.getString(R.string.cshop_statistics_search_result_pageid),
                    activity.getString(R.string.cshop_statistics_search_result_pagetitle), shopId) + "keyword:" + keyword);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Checking a radio button fires onCheckedChanged, which sets the sort and rebuilds the
        // adapter; type 3 has no radio button and is skipped.
        if (!TextUtils.isEmpty(sortType) && !sortType.equals("3")) {
            ((RadioButton) sortRadioGroup.getChildAt(Integer.parseInt(sortType))).setChecked(true);
        }
        searchEdit.setText(keyword);

        // Category searches send categoryId as the search value and all other searches send the
        // keyword; the top type bar is shown in both cases.
        if ("category".equals(searchFrom)) {
            topTypeLayout.setVisibility(View.VISIBLE);
            searchValue = categoryId;
        } else {
            topTypeLayout.setVisibility(View.VISIBLE);
            searchValue = keyword;
        }
        custNum = activity.getLsyCustNum();
        // Restores the sort and view state before the final rebuild, so the first adapter uses the
        // restored orderType and viewType.
        restoreSortState();
        refreshGoodsAdapter();
    }

    /**
     * 重置筛选条件
     */
    private void resetFilters() {

        // With no filter groups loaded, it returns without clearing filterParams.
        if(filters.isEmpty()){
            return;
        }

        filterParams = "";
        for (GoodsFilter goodsFilter : filters){
            if(goodsFilter == null || goodsFilter.getValues() == null){
                continue;
            }

            for (GoodsFilterValue goodsFilterValue : goodsFilter.getValues()){

                if(goodsFilterValue == null){
                    continue;
                }

                if(goodsFilterValue.isChecked()){
                    goodsFilterValue.setChecked(false);
                }
            }
        }

        // Only unchecks the boxes and clears filterParams; nothing reloads until Confirm, and
        // closing the drawer without Confirm restores the last snapshot.
        filterParentAdapter.notifyDataSetChanged();

    }


    @Override
    public void initView() {

        statusBarView = activity.findViewById(R.id.view1);
        LinearLayout historyLayout = activity.findViewById(R.id.btn_menu_view);
        LinearLayout searchLayout = activity.findViewById(R.id.view_classify);
        searchEdit = activity.findViewById(R.id.search_edit);
        ImageView backImage = activity.findViewById(R.id.img_btn_search_back);
        activity.findViewById(R.id.layout_cart).setOnClickListener(this);
        topTypeLayout = activity.findViewById(R.id.layout_top_type);
        historyLayout.setVisibility(View.GONE);
        sortRadioGroup = activity.findViewById(R.id.rg_titile);
        priceTextView = activity.findViewById(R.id.tv_price);
        priceSortIcon = activity.findViewById(R.id.iv_price_sort);
        goodsListView = activity.findViewById(R.id.pl_search_goods);
        listModeCheckBox = activity.findViewById(R.id.cb_switch);
        RelativeLayout priceLayout = activity.findViewById(R.id.layout_price);
        topView = activity.findViewById(R.id.top);
        backTopIcon = activity.findViewById(R.id.iv_back_top);

        drawerLayout = activity.findViewById(R.id.drawer_shop_filter);
        // The listener must be attached here so that closing the drawer can roll back filter edits
        // that were not confirmed.
        drawerLayout.addDrawerListener(drawerListener);

        RelativeLayout mainLayout = activity.findViewById(R.id.main_container);

        cartFloatImage = activity.findViewById(R.id.iv_cart_float);
        cartCountView = activity.findViewById(R.id.tv_cart_count);

        ViewGroup filterLayout = activity.findViewById(R.id.layout_filter);
        filterRootLayout = activity.findViewById(R.id.layout_filter_root);
        filterRecyclerView = activity.findViewById(R.id.rv_goods_filter_parent);
        filterRecyclerView.setItemAnimator(new DefaultItemAnimator());  //设置默认动画
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));


        Button resetButton = activity.findViewById(R.id.btn_goods_filter_reset);
        Button confirmButton = activity.findViewById(R.id.btn_goods_filter_confirm);

        filterLayout.setVisibility(View.VISIBLE);
        filterLayout.setOnClickListener(this);

        cartFloatImage.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        initHeader();

        searchEdit.setOnClickListener(this);
        searchEdit.setOnEditorActionListener(editorActionListener);
        searchEdit.setClickable(true);
        // The box does not take focus from touch; tapping it finishes the screen through onClick
        // instead of editing the text.
        searchEdit.setFocusableInTouchMode(false);
        priceLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
        backTopIcon.setOnClickListener(this);
        sortRadioGroup.setOnCheckedChangeListener(this);

        listModeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.getId() == R.id.cb_switch) {
                    // Checked gives viewType 1 and unchecked gives 0, and the accessibility
                    // description changes with it.
                    if (isChecked) {
                        viewType = 1;
                        listModeCheckBox.setContentDescription(activity.getString(R.string.cshop_content_description_list_mode));
                    } else {
                        listModeCheckBox.setContentDescription(activity.getString(R.string.cshop_content_description_picture_mode));
                        viewType = 0;
                    }

                    // The null check covers a toggle made before any adapter exists.
                    if (goodsAdapter != null) {
                        goodsAdapter.refresh(viewType);
                    }
                }
            }
        });

        goodsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            int lastFirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int onScrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstListviewItem,
                                 int listviewitem, int totalItem) {
                // Scrolling down, where the first visible index grows, slides the top bar up by
                // its own height; scrolling up brings it back to 0.
                if (firstListviewItem > lastFirstVisibleItem) {
                    ViewHelper.setTranslationY(topView, -topView.getHeight());

                } else if (lastFirstVisibleItem > firstListviewItem) {
                    ViewHelper.setTranslationY(topView, 0);
                }
                lastFirstVisibleItem = firstListviewItem;
                // The back-to-top icon shows from index 4 on, and the header spacer counts as
                // index 0; the early returns skip setting a visibility that is already in place.
                if (lastFirstVisibleItem >= 4) {
                    if (backTopIcon.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    backTopIcon.setVisibility(View.VISIBLE);
                } else {
                    if (backTopIcon.getVisibility() == View.GONE) {
                        return;
                    }
                    backTopIcon.setVisibility(View.GONE);
                }

            }
        });


    }


    private final DrawerLayout.DrawerListener drawerListener = new DrawerLayout.SimpleDrawerListener(){
        @Override
        public void onDrawerOpened(View drawerView) {
            // Opening the drawer starts a new edit session in which no Confirm has happened yet.
            filterSnapshotTaken = false;
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            activity.closeKeyboard(drawerView);
            // With no earlier Confirm, every check is cleared; otherwise filters and filterParams
            // return to the last confirmed state.
            if(!filterSnapshotTaken){
                if(savedFilters.isEmpty()) {
                    resetFilters();
                }else {
                    filters.clear();
                    filterParams = savedFilterParams;

                    try {
                        // If the deep copy throws, the exception is printed and filters stays
                        // empty after the clear above.
                        filters.addAll(CommonUtils.deepCopy(savedFilters));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            filterParentAdapter.notifyDataSetChanged();
        }
    };


    /**
     * 保存筛选条件快照
     */
    private void saveFilterSnapshot() {
        // The flag is set first so that the drawer-close callback sees the Confirm; if the copy
        // fails, savedFilters stays empty.
        filterSnapshotTaken = true;
        savedFilters.clear();
        try {
            savedFilters.addAll(CommonUtils.deepCopy(filters));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the status-bar placeholder and adds a blank list header as tall as the top bar area,
     * 89dp plus the status bar height, so the first rows start below the top bar.
     */
    private void initHeader() {
        int statusBarHeight = TranslucentBarUtil.getStatusBarHeight(activity);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);
        headerView = new View(activity);
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(activity, 89) + statusBarHeight));
        goodsListView.getListView().addHeaderView(headerView);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 确定搜索
     */
    private void confirmFilters() {
       // The snapshot comes before closeDrawers, so the close callback keeps the confirmed state
       // instead of rolling it back.
       saveFilterSnapshot();

        drawerLayout.closeDrawers();

        // With no filter groups there is nothing to build, so no reload happens and
        // savedFilterParams keeps its earlier value.
        if(filters.isEmpty()){
            return;
        }

        filterParams = "";

        for (GoodsFilter goodsFilter : filters){
            if(goodsFilter == null){
                continue;
            }

            String fieldName = goodsFilter.getFieldName();
            String filterValue = "";


            // Checked values are joined with "!!!". For the price field the loop stops after the
            // first value whether or not it is checked, so at most one price range is sent.
            if(goodsFilter.getValues() != null){
                for (GoodsFilterValue goodsFilterValue : goodsFilter.getValues()){
                    if (goodsFilterValue != null && goodsFilterValue.isChecked()){
                        filterValue += goodsFilterValue.getValue() + "!!!";
                    }

                    // 价格只取第一项
                    if("price".equals(fieldName)) {
                        break;
                    }
                }
            }

            // Example: a group "brand" with A and B checked gives "A!!!B!!!", which is trimmed to
            // "A!!!B" and added as "brand:A!!!B,". A group with nothing checked adds nothing.
            if(filterValue.endsWith("!!!")){
                filterValue = filterValue.substring(0, filterValue.length() - 3);
                filterParams += fieldName + ":" + filterValue + ",";
            }

        }

        // Removing the trailing comma turns "brand:A!!!B,price:X," into "brand:A!!!B,price:X".
        if(filterParams.endsWith(",")){
            filterParams = filterParams.substring(0, filterParams.length() - 1);
        }
        savedFilterParams = filterParams;

         // Reloads with the current sort so that the new filterParams reach a fresh adapter.
         setSortAndReload(sortType, orderType);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    /**
     * clearCheck reports checkedId -1, which changes nothing here; any real radio choice ends the
     * price sort and resets its icon and color.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId != -1) {
            priceSelected = false;
        }

        if (!priceSelected && checkedId != -1) {
            resetPriceSort();
        }

        if (checkedId == R.id.rb_all) {
            setSortAndReload("0", "");
        } else if (checkedId == R.id.rb_sale) {
            setSortAndReload("1", "");
        } else if (checkedId == R.id.rb_new) {
            setSortAndReload("2", "");
        }
    }

    /**
     * 重置价格排序状态
     */
    private void resetPriceSort() {
        priceSortState = 0;//重置升序状态
        priceSortIcon.setImageResource(R.drawable.cshop_ic_price_sort_normal);
        priceTextView.setTextColor(ContextCompat.getColor(activity, R.color.cshop_color_222222));
    }

    private void restoreSortState() {
        // orderType "0" (ascending) sets state 1 so that the next price click switches to
        // descending; "1" sets state 0; any other value gives the neutral icon.
        switch (orderType) {
            case "0":
                priceSortState = 1;
                priceSortIcon.setImageResource(R.drawable.cshop_ic_price_sort_up);
                break;
            case "1":
                priceSortState = 0;
                priceSortIcon.setImageResource(R.drawable.cshop_ic_price_sort_down);
                break;
            default:
                priceSortState = 0;
                priceSortIcon.setImageResource(R.drawable.cshop_ic_price_sort_normal);
                break;

        }
        // Types 0–2 check the radio child at that index. Type 3 clears the radio group and marks
        // price as the active sort. A non-numeric sortType makes parseInt throw.
        int type = Integer.parseInt(sortType);
        if (type < 3) {
            ((RadioButton) sortRadioGroup.getChildAt(type)).setChecked(true);
            priceTextView.setTextColor(ContextCompat.getColor(activity, R.color.cshop_color_222222));
        } else {
            sortRadioGroup.clearCheck();
            priceSelected = true;
            orderType = orderType;
            priceTextView.setTextColor(ContextCompat.getColor(activity, R.color.cshop_color_ff5500));
        }

        // Setting the checkbox fires its listener, which sets viewType and refreshes the adapter
        // when one exists.
        if (viewType == 0) {
            listModeCheckBox.setChecked(false);
        } else if (viewType == 1) {
            listModeCheckBox.setChecked(true);
        }
    }

    /**
     * Stores both sort fields before the rebuild, because refreshGoodsAdapter reads them from the
     * fields.
     */
    private void setSortAndReload(String sortType, String orderType) {
        this.sortType = sortType;
        this.orderType = orderType;
        refreshGoodsAdapter();
    }

    private void refreshGoodsAdapter() {

        // Each change builds a new adapter from the current fields, so the list starts over from
        // the beginning with the new sort, filter and view settings.
        goodsAdapter = new GoodsSearchAdapter(
                activity,
                viewType,
                searchFrom,
                shopId,
                searchValue,
                sortType,
                orderType,
                filterParams,
                cityCode,
                custNum,
                platformCode,
                businessType,
                purchaseMode,
                resultListener,
                isNewSearch,
                channelCode,
                storeCode
        );

        goodsListView.setAdapter(goodsAdapter);
        goodsAdapter.setViewItemClickListener(itemClickListener);


    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Back, the search area and the search box all finish the screen, which returns the sort
        // state to the caller.
        if (i == R.id.img_btn_search_back) {
            finish();

        } else if (i == R.id.view_classify) {
            finish();


        } else if (i == R.id.search_edit) {
            finish();


        } else if (i == R.id.layout_price) {
            // The radio group is cleared first; it reports -1, so onCheckedChanged neither reloads
            // nor resets the price state.
            sortRadioGroup.clearCheck();
            priceSelected = true;
            priceTextView.setTextColor(ContextCompat.getColor(activity, R.color.cshop_color_ff5500));
            // Starting from state 0: the first click sorts ascending ("0", up icon) and moves to
            // state 1, and the next click sorts descending ("1", down icon).
            switch (priceSortState) {
                case 0:
                    priceSortState = 1;
                    orderType = "0";
                    priceSortIcon.setImageResource(R.drawable.cshop_ic_price_sort_up);
                    break;
                case 1:
                    priceSortState = 0;
                    orderType = "1";
                    priceSortIcon.setImageResource(R.drawable.cshop_ic_price_sort_down);
                    break;
                default:
                    break;
            }
            setSortAndReload("3", orderType);


        } else if (i == R.id.iv_back_top) {
            // Jumps to the top and hides the icon, then sends a synthetic ACTION_CANCEL to the
            // list to end any touch gesture in progress.
            goodsListView.getListView().setSelection(0);
            backTopIcon.setVisibility(View.GONE);
            long downTime = SystemClock.uptimeMillis();
            final MotionEvent motionEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            goodsListView.getListView().dispatchTouchEvent(motionEvent);

        }else if(i == R.id.layout_filter){
            // Opens the filter drawer from the end side; the drawer's open callback starts a new
            // edit session.
            drawerLayout.openDrawer(GravityCompat.END);
        }else if(i == R.id.btn_goods_filter_reset){
            resetFilters();
        }else if(i == R.id.btn_goods_filter_confirm){
            confirmFilters();
        } else if(i == R.id.iv_cart_float){
            ShopManager.toCartActivity(activity, boCode);
        } else if(i == R.id.layout_cart){
            ShopManager.toCartActivity(activity, boCode);
        }

    }
}
