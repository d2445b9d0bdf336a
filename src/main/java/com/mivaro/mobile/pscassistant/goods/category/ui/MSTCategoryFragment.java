/*
 * Shows a two-pane goods category screen: a list of top-level categories on the left, and for the
 * chosen one either a flat sub-category list or a tab strip over stacked sections, with a banner
 * carousel above. onCreateView builds the views and asks the presenter for categories. The
 * presenter's callbacks (getCategoryDataSuccess or loadError) feed updateCategoryView, which
 * builds the sub-category views and requests a banner. The banner callbacks (getBannerInfoSuccess
 * or noData) reveal the content and measure section offsets. Those offsets, currentTab and
 * autoSelect keep the tab strip and the section scroll in step in both directions.
 */
package com.mivaro.mobile.pscassistant.goods.category.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.base.entrance.ui.SuningTabFrament;
import com.mivaro.mobile.pscassistant.base.home.customview.ControlScrollView;
import com.mivaro.mobile.pscassistant.common.custom.view.ListViewForScrollView;
import com.mivaro.mobile.pscassistant.common.custom.view.MyGridView;
import com.mivaro.mobile.pscassistant.common.event.StoreInfoEvent;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.MSTCommonUtil;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.SystemUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.category.adapter.MSTBannerPager;
import com.mivaro.mobile.pscassistant.goods.category.adapter.MSTCategoryAdapter;
import com.mivaro.mobile.pscassistant.goods.category.adapter.MSTThreeCategoryAdapter;
import com.mivaro.mobile.pscassistant.goods.category.adapter.MSTTwoCategoryAdapter;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryBannerInfo;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryInfo;
import com.mivaro.mobile.pscassistant.goods.category.presenter.MSTCategoryPresenter;
import com.mivaro.mobile.pscassistant.goods.category.view.MSTCategoryView;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.ColorTransitionPagerTitleView;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.CommonNavigator;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.CommonNavigatorAdapter;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.IPagerIndicator;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.IPagerTitleView;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.LinePagerIndicator;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.MagicIndicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.pscassistant.goods.list.utils.DensityUtil;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsUtil;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.event.ShopcartEvent;
import com.mivaro.service.ebuy.service.system.NetConnectService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 商品分类页面
 */
public class MSTCategoryFragment extends SuningTabFrament<MSTCategoryPresenter, MSTCategoryView> implements
        MSTCategoryView,
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        ViewPager.OnPageChangeListener {

    /**
     * Index of the chosen top-level row; -1 until a row is chosen or updateCategoryView defaults
     * it to 0, and it survives data reloads so the same row can be restored.
     */
    private int selectedPosition = -1;
    private ListView categoryListView;
    private RelativeLayout bannerLayout ;
    private ViewPager pagerView;
    private LinearLayout pointLayout;
    private MSTBannerPager bannerAdapter;
    private List<CategoryBannerInfo.DataBean> bannerList;
    private MSTCategoryAdapter categoryAdapter;
    private MSTTwoCategoryAdapter twoCategoryAdapter;
    private LinearLayout refreshLayout ;
    private LinearLayout listLayout ;
    private TextView errorText ;
    private TextView tvRefresh ;// 重新加载按钮
    private FrameLayout loadingView ;
    private LinearLayout twoCategoryLayout;
    private MagicIndicator magicIndicator;
    private ControlScrollView twoCategoryScroll;
    private CategoryInfo categoryInfo ;
    /**
     * True while a scroll is driven by a tab tap, so the scroll listener does not reselect tabs
     * mid-animation; a finger touch on the section scroll view sets it back to false.
     */
    private boolean autoSelect = true;
    private AutoScrollHandler autoScrollHandler ;
    /**
     * Vertical offset of each section from the first one, in pixels, in the same order as
     * twoCategoryViews and tabTitles; index 0 is always 0.
     */
    private List<Integer> distances ;
    private ListViewForScrollView fastListView ;
    /**
     * Set by updateSubCategories; true when the shown category uses the tab layout, and
     * updateDistances does nothing while it is false.
     */
    private boolean hasTwoLevel = false ;
    private TextView tvSearch;
    private RelativeLayout searchLayout;
    private ImageView scanImage ;
    private RelativeLayout shopCartLayout;
    private TextView cartMarkText ;
    private Context context ;
    /**
     * Index of the tab currently marked as selected; the tab tap handler and the scroll listener
     * both write it.
     */
    private int currentTab = 0;
    /**
     * Titles of the sections shown as tabs; both the navigator adapter and the Indicate adapter
     * read their count and text from this one list.
     */
    private List<String> tabTitles = new ArrayList<>();
    private LayoutInflater inflater ;
    /**
     * Section views in the order they were added to twoCategoryLayout; updateDistances reads their
     * screen positions.
     */
    private List<ViewGroup> twoCategoryViews ;

    public MSTCategoryFragment() {
        new Indicate();
    }

    /**
     * Advances the banner pager every 2000 ms while banners exist; startAutoScroll queues the
     * first message and each handled message queues the next one.
     */
    private class AutoScrollHandler extends Handler {

        private WeakReference<MSTCategoryFragment> fragmentRef;

        AutoScrollHandler(MSTCategoryFragment fragment){
            fragmentRef = new WeakReference<>(fragment);
        }

        public void startAutoScroll(){
            sendEmptyMessageDelayed(0, 2000);
        }

        public void stopAutoScroll(){
            removeCallbacksAndMessages(null);
        }

        @Override
        public void handleMessage(Message msg) {
            // The handler holds the fragment weakly, so once the fragment is collected no page
            // change is made and the message chain ends.
            MSTCategoryFragment fragment = fragmentRef.get();
            if(null == fragment)return;
            if(msg.what == 0){
                if(GeneralUtils.isNotNullOrZeroSize(bannerList)){
                    int currentPos = pagerView.getCurrentItem();
                    currentPos++;
                    // Wraps past the last banner back to the first: with 3 banners and page 2
                    // showing, 3 is not below 3, so page 0 comes next.
                    if(currentPos>=bannerList.size()){
                        currentPos = 0;
                    }
                    pagerView.setCurrentItem(currentPos);
                    // The message is reposted on the same handler only while banners exist, so an
                    // empty banner list stops the chain.
                    Handler handler = msg.getTarget();
                    handler.sendEmptyMessageDelayed(0,2000);
                }
            }
        }
    }

    @Override
    public MSTCategoryPresenter createPresenter() {
        return new MSTCategoryPresenter(this);
    }

    @Override
    public void displayToast(int resourceId) {
        displayToast(getText(resourceId));
    }

    @Override
    public void displayToast(CharSequence text) {
        ToastUtil.showMessage((String)text);
    }

    /**
     * Reloads the category tree when a store info event carries the expected result code and store
     * info is present; the statistics call runs after the reload request.
     */
    public void onSuningEvent(StoreInfoEvent event) {
        if ("000000".equals(event.getResultCode())) {
            if (GeneralUtils.isNotNullOrZeroSize(MSTLoginManager.getStoreInfo())) {
                SuningLog.e("分类页-----------------------------------------------------数据刷新");
                initData() ;
                SearchStatisticsUtil.searchCenterStatistics(getActivity(), "10006-null-null/null-商品分类-null-null-null");
            }
        }
    }
    /**
     * Keeps the cart badge in step with the cart count carried by the event.
     */
    public void onSuningEvent(ShopcartEvent event) {
        updBottomCartNums(event.getShopCartProductNum()) ;
    }

    /**
     * 页面统计
     */
    @Override
    public String getPagerStatistics() {
        // Fixed page tag string handed to the page statistics of the tab fragment base class.
        return "pageid:lsypos00003_pgcate:10009_pgtitle:开单首页_lsyshopid_roleid" ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.act_pos_category, container, false);
        // The activity is stored as the context and the inflater made from it; both must exist
        // before initView, since the adapters and the navigator built there use them.
        this.inflater = LayoutInflater.from(context = getActivity()) ;
        autoScrollHandler = new AutoScrollHandler(this);
        initView(rootView) ;
        initData() ;

        // The inflated layout is wrapped by the base class with a status bar view in the given
        // colour, and that wrapper is what the fragment shows.
        return getStatusBarView(rootView, R.color.pub_color_545266);
    }

    private void initData(){
        presenter.getCategoryData();
    }

    private void initView(View rootView){
        SuningLog.d("==initView view:" + rootView);
        ImageView iv_new_customer = (ImageView) rootView.findViewById(R.id.iv_new_customer);
        refreshLayout = (LinearLayout) rootView.findViewById(R.id.lin_refresh);
        errorText = (TextView) rootView.findViewById(R.id.tv_error_text) ;
        tvRefresh = (TextView) rootView.findViewById(R.id.tv_refresh);
        tvSearch = (TextView) rootView.findViewById(R.id.tv_search);
        listLayout = (LinearLayout) rootView.findViewById(R.id.lin_list);
        searchLayout = (RelativeLayout)rootView.findViewById(R.id.rl_search);
        scanImage = (ImageView)rootView.findViewById(R.id.iv_scan) ;
        shopCartLayout = (RelativeLayout)rootView.findViewById(R.id.rl_shop_cart) ;
        cartMarkText = (TextView)rootView.findViewById(R.id.tv_tab_mark) ;
        updBottomCartNums(MSTCommonUtil.getCartNum()) ;

        pointLayout = (LinearLayout)rootView.findViewById(R.id.ll_point);
        pagerView = (ViewPager) rootView.findViewById(R.id.vp_banner);
        bannerLayout = (RelativeLayout) rootView.findViewById(R.id.rl_banner);
        twoCategoryScroll = (ControlScrollView)rootView.findViewById(R.id.sl_two_category);

        tvRefresh.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        scanImage.setOnClickListener(this);
        shopCartLayout.setOnClickListener(this);
        iv_new_customer.setOnClickListener(this);

        categoryListView = (ListView) rootView.findViewById(R.id.fast_category_list);
        categoryAdapter = new MSTCategoryAdapter(getActivity(), inflater);
        categoryListView.setAdapter(categoryAdapter);
        categoryListView.setOnItemClickListener(this);

        fastListView = (ListViewForScrollView) rootView.findViewById(R.id.fast_list) ;
        loadingView = (FrameLayout) rootView.findViewById(R.id.loading_view);
        magicIndicator = (MagicIndicator) rootView.findViewById(R.id.moretab_indicator);
        twoCategoryLayout = (LinearLayout) rootView.findViewById(R.id.two_cate_layout);
        pagerView.setOnPageChangeListener(this);
        pagerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging the banner stops the auto-advance; lifting or cancelling restarts it
                // with a fresh 2000 ms delay. Returning false lets the pager still handle the
                // swipe.
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        autoScrollHandler.stopAutoScroll();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        autoScrollHandler.stopAutoScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                        autoScrollHandler.startAutoScroll();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        autoScrollHandler.startAutoScroll();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        magicIndicator.setBackgroundColor(Color.parseColor("#F2F2F2"));
        final CommonNavigator commonNavigator = new CommonNavigator(context);
        // Tab strip adapter: its tab count and titles come from tabTitles, so notifyDataSetChanged
        // must follow each updateTabTitles call.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setYOffset(SystemUtils.dip2px(context,8));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.public_space_4px));
                indicator.setColors(Color.parseColor("#FF8A00"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleTextView = new ColorTransitionPagerTitleView(context);
                titleTextView.setNormalColor(Color.parseColor("#666666"));
                titleTextView.setSelectedColor(Color.parseColor("#FF8A00"));
                titleTextView.setText(tabTitles.get(index));
                titleTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tab tap marks the tab at once and sets autoSelect, so the scroll
                        // listener ignores the smooth scroll that follows.
                        commonNavigator.setCurrentTab(index);
                        autoSelect = true;
                        currentTab = index;
                        SuningLog.d("==onItemSelected select:"+index+" preSelect:"+index);
                        twoCategoryScroll.computeScroll();
                        // Scrolls to the offset stored for the tapped tab; if distances is still
                        // null or shorter than the tab index, only the tab mark changes.
                        for (int i=0; null!=distances&&i<distances.size();i++){
                            if(currentTab==i){
                                twoCategoryScroll.smoothScrollTo(0,distances.get(i));
                                doScroll(twoCategoryScroll);
                                break;
                            }
                        }
                    }
                });
                return titleTextView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Any touch on the section scroll hands control back to the scroll listener by clearing
        // autoSelect; returning false keeps normal scrolling.
        twoCategoryScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                autoSelect = false;
                return false;
            }
        });

        twoCategoryScroll.setOnScrollChangedListener(new ControlScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt, int page) {
                SuningLog.d("==onScrollChanged x:"+l+" y:"+t+" oldl:"+oldl+" oldt:"+oldt+" page:"+page);
                // Scroll events caused by a tab tap are ignored, and nothing can be matched before
                // updateDistances has filled the offsets.
                if(autoSelect)return;
                if(null == distances||distances.isEmpty())return ;
                int position = 0;
                // Finds the section whose range holds scroll position t: with offsets [0, 300,
                // 700] and t = 450, the loop stops at i = 2 and picks section 1. If t is past
                // every later offset, position stays 0 and the branch below handles it.
                for (int i=1; i<distances.size();i++){
                    if(t<distances.get(i)){
                        position = i-1;
                        break;
                    }
                }
                // The last section's offset; at or beyond it the last tab is selected, whatever
                // position the loop gave.
                int scrollY = distances.get(distances.size()-1);
                if(t<scrollY){
                    if(currentTab!=position){
                        currentTab = position;
                        doScroll(twoCategoryScroll);
                        magicIndicator.getNavigator().setCurrentTab(position);
                    }else{
                        // When the scroll view is at the very bottom of its content, the last tab
                        // is selected even though its section top may not have reached the top
                        // edge.
                        if ((twoCategoryScroll.getScrollY() + twoCategoryScroll.getHeight() - twoCategoryScroll.getPaddingTop() - twoCategoryScroll.getPaddingBottom()
                                            == twoCategoryScroll.getChildAt(0).getHeight())) {
                            currentTab = distances.size()-1;
                            magicIndicator.getNavigator().setCurrentTab(currentTab);
                        }
                    }
                }else{
                    // With offsets [0, 300, 700] and t = 800, the last tab, index 2, is selected,
                    // and only if it is not already current.
                    if(currentTab!=distances.size()-1){
                        currentTab = distances.size()-1;
                        doScroll(twoCategoryScroll);
                        magicIndicator.getNavigator().setCurrentTab(distances.size()-1);
                    }
                }
                SuningLog.d("==onScrollChanged currentPosition："+currentTab);
            }
        });
    }

    /**
     * 二级分类树形菜单添加三级冒泡分类
     */
    private ViewGroup createSecondLevelView(CategoryInfo.DataBean.DownCategoryListBean menuItem) {
        // Builds one section view: a title and a grid of third-level categories for a second-level
        // entry; a null entry yields an empty section view.
        ViewGroup cateory = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pos_item_two_category, null);
        MyGridView listView = (MyGridView) cateory.findViewById(R.id.three_category_grid);
        TextView secondCategory = (TextView) cateory.findViewById(R.id.second_name);
        if(null!=menuItem){
            String categoryName = "";
            // Names are trimmed and cut to their first 19 characters plus "..." when longer than
            // 20, so a 25-character name shows as 19 characters and the ellipsis; a blank name
            // shows empty text.
            if (!TextUtils.isEmpty(menuItem.getCategoryName().trim())) {
                categoryName = menuItem.getCategoryName().trim();
                if (categoryName.length() > 20) {
                    categoryName = categoryName.substring(0, 19);
                    secondCategory.setText(categoryName + "...");
                } else {
                    secondCategory.setText(categoryName);
                }
            } else {
                secondCategory.setText("");
            }
            // The grid adapter receives both the full name and the trimmed name, which is cut to
            // 19 characters without the ellipsis when long and is empty when blank.
            MSTThreeCategoryAdapter twoAdapter = new MSTThreeCategoryAdapter(context, inflater,
                    menuItem.getCategoryName(), categoryName);
            listView.setAdapter(twoAdapter);
            if (null != menuItem.getDownCategoryList()) {
                twoAdapter.setData(menuItem.getDownCategoryList());
            }
        }
        return cateory;
    }

    /**
     * Hides the section content and shows the loading view until the presenter answers with
     * getBannerInfoSuccess or noData, both of which reverse this; auto-advance stops so the old
     * banners do not keep paging.
     */
    private void loadBanner(String name){
        if(null!=autoScrollHandler){
            autoScrollHandler.stopAutoScroll();
        }
        if(loadingView.getVisibility()==View.GONE){
            loadingView.setVisibility(View.VISIBLE);
        }
        twoCategoryScroll.setVisibility(View.GONE);
        presenter.getBannerInfo(name);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The tapped row is saved so that a later reload of the category data can restore it.
        selectedPosition = position ;
        categoryAdapter.setSelectedPosition(position);
        if (categoryAdapter != null) {
            CategoryInfo.DataBean item = categoryAdapter.getItem(position);
            SuningLog.d("==ranktype:"+item.getRankType());
            if (GeneralUtils.isNotNull(item)) {
                // Rank type "2" selects the tab strip with stacked sections; any other value, or
                // none, selects the flat sub-category list.
                boolean isTwoCategory = GeneralUtils.isNotNullOrZeroLenght(item.getRankType()) &&
                        "2".equals(item.getRankType());
                if(isTwoCategory){
                    fastListView.setVisibility(View.GONE);
                    magicIndicator.setVisibility(View.VISIBLE);
                    twoCategoryLayout.setVisibility(View.VISIBLE);
                    // Titles must be replaced before notifyDataSetChanged, since the navigator
                    // reads its count and text from tabTitles.
                    updateTabTitles(item.getDownCategoryList());
                    magicIndicator.getNavigator().notifyDataSetChanged();
                    magicIndicator.getNavigator().setCurrentTab(0);
                }else{
                    fastListView.setVisibility(View.VISIBLE);
                    magicIndicator.setVisibility(View.GONE);
                    twoCategoryLayout.setVisibility(View.GONE);
                }
                // Sub-category views are rebuilt before the scroll is reset to the top, so the
                // reset applies to the new content.
                updateSubCategories(position,isTwoCategory);
                twoCategoryScroll.fullScroll(View.FOCUS_UP);
                SearchStatisticsUtil.categoryForOne(item.getCategoryName()+(position+1));
                loadBanner(item.getCategoryName());
                try{
                    String[] category = NewStsCfg.HOME_FRIST_CATEGORY;
                    // The element id ends in the 1-based row number, so row 0 gives a suffix of 1.
                    category[2] = "eleid:lsypos00003010" + (position+1);
                    StatisticsToolsUtil.setClickEvent(category);
                }catch (Exception e){
                    // statistics failures are ignored
                }
            }
        }
    }

    /**
     * 产生二级页面
     */
    private void updateSubCategories(int position,boolean twoCategory) {
        // Records the layout mode read later by updateDistances, then builds the content for the
        // row at the given position in categoryInfo.
        hasTwoLevel = twoCategory;
        List<CategoryInfo.DataBean> list = this.categoryInfo.getData();
        if(twoCategory){
            if(null==twoCategoryViews){
                twoCategoryViews = new ArrayList<ViewGroup>();
            }
            // Old sections are removed from the layout and the list together, so list indices keep
            // matching the tab indices.
            twoCategoryLayout.removeAllViews();
            twoCategoryViews.clear();
            List<CategoryInfo.DataBean.DownCategoryListBean> list2 = list.get(position).getDownCategoryList();
            for (int i = 0; null != list2 && i < list2.size(); i++) {
                if (null == list2.get(i)) {
                    continue;
                }
                ViewGroup viewGroup = createSecondLevelView(list2.get(i));
                twoCategoryViews.add(viewGroup);
                twoCategoryLayout.addView(viewGroup);
            }
            // Offsets are measured 500 ms later, once the added sections have been laid out;
            // measured earlier, their screen positions would not yet be final.
            twoCategoryScroll.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateDistances();
                }
            },500);
        }else{
            // The flat-list adapter is created once and reused; later selections only swap its
            // data and parent name.
            if(null==twoCategoryAdapter){
                twoCategoryAdapter = new MSTTwoCategoryAdapter(context, inflater, list.get(position).getDownCategoryList(),
                        list.get(position).getCategoryName());
                fastListView.setAdapter(twoCategoryAdapter);
            }else{
                twoCategoryAdapter.setData(list.get(position).getDownCategoryList(),
                        list.get(position).getCategoryName());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a result with request code 1 and result code 200: the first entry of the
        // "codelist" extra is opened as a search.
        if (requestCode == 1 && resultCode == 200) {
            ArrayList<String> resultList = data.getStringArrayListExtra("codelist");
            if (resultList != null && resultList.size() > 0) {
                String itemCode = resultList.get(0);
                SuningIntent suningIntent = new SuningIntent(context);
                suningIntent.toSearchResult("0",itemCode);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Click handler for every view given this listener in initView, told apart by view id.
        if (i == R.id.rl_search) {
            SuningIntent suningIntentTosearch = new SuningIntent(context);
            suningIntentTosearch.toSearch();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.HOME_SEARCH_EDITTEXT);

        } else if (i == R.id.tv_refresh) {
            initData();

        } else if (i == R.id.iv_scan) {
            // The scan page opens only when the network service reports a connection; otherwise an
            // error toast is shown and nothing else happens.
            if (!isNetworkAvailable()) {
                String error = getString(R.string.pss_eva_net_error);
                displayToast(error);
                return;
            } else {
                SuningIntent suningIntent = new SuningIntent(context);
                suningIntent.toCommonScanPage(1, 1);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.HOME_SCAN_CODE);
            }

        }else if( i== R.id.iv_new_customer){
            SuningIntent suningIntent = new SuningIntent(context);
            suningIntent.toNewCustomerActivity();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.HOME_PAGE_CLICK_NEW_CUSTOMER);

        }else if(i == R.id.rl_shop_cart){
            // The cart is opened through the module router with route "2000".
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "2000", null);
        }
    }

    /**
     * Shows the cart count badge; it returns early if called before initView, and a logged-out
     * user is always treated as having 0 items.
     */
    public void updBottomCartNums(String num){
        if (cartMarkText == null) {
            return;
        }
        if(!isLogin()){
            num = "0" ;
        }
        int numInt = StringUtil.parseIntByString(num);
        if (!TextUtils.isEmpty(num) && numInt > 0) {
            cartMarkText.setVisibility(View.VISIBLE) ;
            // Counts above 99 show a fixed "more" string instead of the number; for example "150"
            // shows that string on the widest background.
            if (numInt > 99) {
                cartMarkText.setText(getString(R.string.pss_psc_cart1_settle_num_more_99));
            } else if(numInt > 0 && numInt <= 99){
                cartMarkText.setText(num);
            }else{
                cartMarkText.setText("");
            }
            // The background grows with the digit count: 1 to 9 use the one-digit shape, 10 to 99
            // the two-digit shape, and larger counts the wide shape.
            cartMarkText.setBackgroundResource(
                    (numInt > 0 && numInt <= 9) ? R.drawable.pos_icon_cart_one_m :
                            (numInt > 9 && numInt <= 99) ? R.drawable.pos_icon_cart_two_m : R.drawable.pos_icon_cart_more_m);
        } else {
            cartMarkText.setVisibility(View.GONE) ;
        }
    }

    @Override
    public void loadError() {
        // On a failed request the last category tree cached under "category_info" is shown
        // instead; only with no cache is the error and refresh view shown.
        categoryInfo = (CategoryInfo) SuningSP.getInstance().getPreferencesObj("category_info");
        if(categoryInfo!=null){
            SuningLog.e("分类缓存---------------不为空");
            refreshLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
            categoryAdapter.setData(categoryInfo);
        }else{
            SuningLog.e("分类缓存---------------为空");
            errorText.setText(R.string.pss_server_error);
            refreshLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        }
        // Runs in both cases; with no cache, categoryInfo is null and updateCategoryView does
        // nothing.
        updateCategoryView();
    }


    @Override
    public void getCategoryDataSuccess(CategoryInfo categoryInfo) {
        refreshLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        this.categoryInfo = categoryInfo;
        // Only a non-empty result replaces the cached copy, so an empty answer never overwrites
        // the last good tree.
        if(categoryInfo.getData()!=null && categoryInfo.getData().size()>0){
            categoryAdapter.setData(categoryInfo);
            SuningSP.getInstance().putPreferencesObj("category_info",categoryInfo);
        }else{
            // An empty answer falls back to the cache in the same way loadError does, but the
            // error text says no data.
            this.categoryInfo = (CategoryInfo) SuningSP.getInstance().getPreferencesObj("category_info");
            if(this.categoryInfo!=null){
                SuningLog.e("分类缓存---------------不为空");
                refreshLayout.setVisibility(View.GONE);
                listLayout.setVisibility(View.VISIBLE);
                categoryAdapter.setData(this.categoryInfo);
            }else{
                SuningLog.e("分类缓存---------------为空");
                errorText.setText(R.string.request_no_data);
                refreshLayout.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.GONE);
            }
        }
        // A row chosen before the reload is highlighted again; values of 0 or -1 skip this step
        // here.
        if(selectedPosition>0){
            categoryAdapter.setSelectedPosition(selectedPosition);
        }
        updateCategoryView();
    }

    /**
     * Shows the sub-categories and banner for selectedPosition after data arrives; it mirrors the
     * steps of onItemClick without the statistics.
     */
    private void updateCategoryView(){
        if(GeneralUtils.isNotNull(categoryInfo)){
            // -1 means no row has been chosen yet, so the first top-level category is shown. The
            // same applies when the chosen row is past the end of the reloaded list.
            if(selectedPosition==-1||null==categoryInfo.getData()||selectedPosition>=categoryInfo.getData().size()){
                selectedPosition = 0;
            }
            List<CategoryInfo.DataBean> list = categoryInfo.getData();
            // A null entry at the chosen row leaves the right pane unchanged and requests no
            // banner.
            if(GeneralUtils.isNotNullOrZeroSize(list)&&null!=list.get(selectedPosition)){
                if (loadingView.getVisibility() == View.GONE) {
                    loadingView.setVisibility(View.VISIBLE);
                }
                twoCategoryScroll.setVisibility(View.VISIBLE);
                CategoryInfo.DataBean item = categoryAdapter.getItem(selectedPosition);
                if(GeneralUtils.isNotNull(item)){
                    boolean isTwoCategory = GeneralUtils.isNotNullOrZeroLenght(item.getRankType()) && "2".equals(item.getRankType());
                    if(isTwoCategory){
                        fastListView.setVisibility(View.GONE);
                        magicIndicator.setVisibility(View.VISIBLE);
                        twoCategoryLayout.setVisibility(View.VISIBLE);
                        updateTabTitles(item.getDownCategoryList());
                        magicIndicator.getNavigator().notifyDataSetChanged();
                        magicIndicator.getNavigator().setCurrentTab(0);
                    }else{
                        fastListView.setVisibility(View.VISIBLE);
                        magicIndicator.setVisibility(View.GONE);
                        twoCategoryLayout.setVisibility(View.GONE);
                    }
                    updateSubCategories(selectedPosition,isTwoCategory);
                }
                // The banner request comes last; its callback hides the loading view shown earlier
                // in this method.
                loadBanner(list.get(selectedPosition).getCategoryName());
            }
        }
    }

    /**
     * Returns the top-level entry at a position, or null when no data has loaded or the position
     * is past the end.
     */
    public CategoryInfo.DataBean getMenuItem(int position) {
        if(categoryInfo==null){
            return null;
        }
        List<CategoryInfo.DataBean> list = categoryInfo.getData();
        CategoryInfo.DataBean menuBean = null;
        if (null != list && position < list.size()) {
            menuBean = list.get(position);

        }
        return menuBean;
    }

    /**
     * Adapter for a horizontal tab indicator; it reads the same tabTitles list as the tab strip
     * navigator.
     */
    private class Indicate extends Indicator.IndicatorAdapter {

        @Override
        public int getCount() {
            return tabTitles.size();
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TextView textView;
            if (convertView == null) {
                // Each new tab view sets autoSelect when touched, so the scroll that follows a tab
                // choice does not reselect tabs.
                convertView = LayoutInflater.from(context).inflate(R.layout.pos_lsy_search_category_horizon_tab_top, parent, false);
                ((TextView)convertView).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        autoSelect = true;
                        return false;
                    }
                });
            }
            textView = (TextView) convertView;

            textView.setText(tabTitles.get(position));
            // Width is the measured title width plus a side margin on each side.
            int sideWidth = context.getResources().getDimensionPixelSize(R.dimen.public_space_25px);
            textView.setWidth(measureTextWidth(textView) + 2*sideWidth);
            return convertView;
        }
    }

    /**
     * Measures title width at a fixed text size; the paint is copied so that changing its size
     * does not alter the view's own paint.
     */
    private int measureTextWidth(TextView mTextView) {

        if (mTextView == null) {
            return 0;
        }
        String msg = mTextView.getText().toString();
        TextPaint textPaint = mTextView.getPaint();
        Paint newPaint = new Paint(textPaint);
        float textsize = context.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px);
        newPaint.setTextSize(textsize);
        return (int) newPaint.measureText(msg);
    }

    /**
     * Rebuilds tabTitles from the second-level list, skipping null entries; a null or empty list
     * leaves no tabs.
     */
    private void updateTabTitles(List<CategoryInfo.DataBean.DownCategoryListBean> list){
        tabTitles.clear();
        if(GeneralUtils.isNotNullOrZeroSize(list)){
            for(CategoryInfo.DataBean.DownCategoryListBean item:list){
                if(com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(item)){
                    tabTitles.add(item.getCategoryName());
                }
            }
        }
    }

    /**
     * Reads connectivity from the service registered as "net_connect".
     */
    @Override
    public boolean isNetworkAvailable() {
        NetConnectService service = (NetConnectService) getService("net_connect");
        return service.isNetworkAvailable();
    }

    /**
     * Calls computeScroll on the view 150 ms later, after a smooth scroll has started.
     */
    public void doScroll(final View view){
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.computeScroll();
            }
        },150);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Moves the selected dot to the current banner; taking the position modulo the banner count
     * keeps it within the dots.
     */
    @Override
    public void onPageSelected(int position) {
        if(GeneralUtils.isNotNullOrZeroSize(bannerList)){
            position %= bannerList.size();
            for (int i = 0; i < bannerList.size(); i++) {
                View view = pointLayout.getChildAt(i);
                view.setBackgroundResource(R.drawable.pos_shape_bg_point);
                if (position == i) {
                    view.setBackgroundResource(R.drawable.pos_shape_slide_point);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reveals the content hidden by loadBanner and shows the new banners; with none, the banner
     * area is hidden.
     */
    @Override
    public void getBannerInfoSuccess(CategoryBannerInfo info) {
        twoCategoryScroll.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        bannerList = info.getData();
        if(GeneralUtils.isNotNullOrZeroSize(bannerList)){
            bannerLayout.setVisibility(View.VISIBLE);
            initBannerPoints();
            bannerAdapter = new MSTBannerPager(context,bannerList);
            pagerView.setAdapter(bannerAdapter);
            if(bannerList.size()>=1){
                pagerView.setCurrentItem(0);
            }
            // Auto-advance starts from page 0 with the first step 2000 ms later.
            autoScrollHandler.startAutoScroll();
        }else{
            bannerLayout.setVisibility(View.GONE);
        }
        // The banner's visibility change shifts the sections, so offsets are measured again 200 ms
        // later while the tab layout is shown.
        if(twoCategoryLayout.getVisibility()==View.VISIBLE){
            twoCategoryLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateDistances();
                }
            },200);
        }
    }

    /**
     * 轮播图点
     */
    private void initBannerPoints() {
        // One dot per banner, the first marked as selected; the dots are added only when there are
        // at least two banners.
        pointLayout.removeAllViews();
        for (int i = 0; i < bannerList.size(); i++) {
            View view = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8));
            params.leftMargin = DensityUtil.dip2px(context, 6);
            params.bottomMargin = DensityUtil.dip2px(context, 6);
            if (i == 0) {
                view.setBackgroundResource(R.drawable.pos_shape_slide_point);
            } else {
                view.setBackgroundResource(R.drawable.pos_shape_bg_point);
            }
            if(bannerList.size()>1){
                pointLayout.addView(view, params);
            }

        }
    }


    /**
     * Fills distances with each section's screen Y minus the first section's Y; for sections at Y
     * 400, 700 and 1100 this gives [0, 300, 700]. It must run after layout, which is why callers
     * post it with a delay.
     */
    public void updateDistances(){
        if(!hasTwoLevel){
            return;
        }
        if(distances==null){
            distances = new ArrayList<Integer>();
        }
        distances.clear();
        if(twoCategoryViews!=null&&twoCategoryViews.size()>0){
            int[] loc0 = new int[2];
            // Positions are taken on screen and made relative to the first section, so the offset
            // of the scroll view itself cancels out.
            twoCategoryViews.get(0).getLocationOnScreen(loc0);
            int y0 = loc0[1];
            distances.add(0);
            for(int i=1;i<twoCategoryViews.size();i++){
                int[] loc = new int[2];
                twoCategoryViews.get(i).getLocationOnScreen(loc);
                int y = loc[1];
                distances.add(y-y0);
            }
        }
        SuningLog.d("==updateDistances distances:"+distances);
    }

    @Override
    public void noData(){
        // No banner for this category: the loading view is cleared and the content shown. Offsets
        // are measured 200 ms later, once the content made visible here has been laid out.
        loadingView.setVisibility(View.GONE);
        bannerLayout.setVisibility(View.GONE);
        twoCategoryScroll.setVisibility(View.VISIBLE);
        if(twoCategoryLayout.getVisibility()==View.VISIBLE){
            twoCategoryLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateDistances();
                }
            },200);
        }
    }

    /**
     * Pending auto-advance messages are dropped so none runs after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        ImageLoaderUtil.getInstance().destroy(getActivity());
        if (null != autoScrollHandler) {
            autoScrollHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
