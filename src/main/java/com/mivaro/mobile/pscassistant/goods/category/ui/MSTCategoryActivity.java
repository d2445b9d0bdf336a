/*
 * Shows a product category screen with a left list of top-level categories. On the right it shows
 * either a flat list of subcategories or, for categories whose rank type is "2", a tabbed stack of
 * subcategory groups, with a rotating banner above. Net results are routed by task id in
 * onNetResult: id 1 brings the category tree (with a fallback to a copy cached in preferences
 * under "category_info"), id 2 the banner for the selected category, and id 9 the cart count. A
 * loaded tree goes to refreshCategoryView, which picks the remembered row, builds the right side
 * through setupSecondLevel and then requests the banner through loadBanner. In the tabbed mode
 * updateDistances records each group's vertical offset, so tab taps scroll to a group and manual
 * scrolling moves the tab highlight; the userScrolling flag keeps these two directions apart.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.widget.FloatAnimatorImageView;
import com.mivaro.mobile.pscassistant.SuningIntent;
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
import com.mivaro.mobile.pscassistant.goods.category.presenter.MSTCategoryActPresenter;
import com.mivaro.mobile.pscassistant.goods.category.task.MSTCategoryInfoTask;
import com.mivaro.mobile.pscassistant.goods.category.view.MSTCategoryView;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.ColorTransitionPagerTitleView;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.CommonNavigator;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.CommonNavigatorAdapter;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.IPagerIndicator;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.IPagerTitleView;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.LinePagerIndicator;
import com.mivaro.mobile.pscassistant.goods.category.view.magicindicator.MagicIndicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.pscassistant.goods.list.task.GetShopCartNumTask;
import com.mivaro.mobile.pscassistant.goods.list.utils.DensityUtil;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsUtil;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.mstnewshoppingcart.cart1.event.ShopcartEvent;
import com.mivaro.service.ebuy.service.system.NetConnectService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类页
 */
public class MSTCategoryActivity extends SuningLsyBaseActivity<MSTCategoryActPresenter, MSTCategoryView>
        implements MSTCategoryView, View.OnClickListener, AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener {

    /**
     * Shared inflater created in onCreate before initView; the adapters built in initView and
     * setupSecondLevel receive it, so it must exist before they are created.
     */
    private LayoutInflater inflater;
    private ListView fastCategoryList;
    /**
     * Adapter of the left list of top-level categories; onItemClick and refreshCategoryView read
     * its items back by position.
     */
    private MSTCategoryAdapter categoryAdapter;
    /**
     * Created the first time a non-tabbed category is shown, then reused through setData for later
     * categories.
     */
    private MSTTwoCategoryAdapter twoCategoryAdapter;
    /**
     * Flat subcategory list used when the selected category is not in the tabbed mode; hidden
     * otherwise.
     */
    private ListViewForScrollView fastList;
    /**
     * Shown while a banner request is pending; loadBanner shows it and getBannerInfoSuccess or
     * noData hides it again.
     */
    private FrameLayout loadingView;
    /**
     * Tab strip over the grouped subcategories; its count and titles come from threeCategoryNames.
     */
    private MagicIndicator moreTabIndicator;
    /**
     * Container that holds one inflated view per subcategory group in the tabbed mode.
     */
    private LinearLayout twoCateLayout;
    /**
     * The same group views as added to twoCateLayout, in the same order, so index i here matches
     * tab i and entry i of distances.
     */
    private List<ViewGroup> twoCateGroups;
    /**
     * Vertical offset of each group from the first group, in pixels, with entry 0 always 0; null
     * until first measured and rebuilt by updateDistances.
     */
    private List<Integer> distances;
    private RelativeLayout searchLayout, bannerLayout;
    /**
     * Category tree currently shown, taken either from the latest response or from the preferences
     * cache.
     */
    private CategoryInfo categoryInfo;
    private LinearLayout refreshLayout;
    private LinearLayout listLayout;
    private TextView refreshText;
    private TextView errorText;
    private TextView searchText;
    private ImageView scanImage;
    private RelativeLayout shopCartLayout;
    private TextView cartNumText;
    private ViewPager bannerPager;
    private LinearLayout pointLayout;
    private MSTBannerPager bannerAdapter;
    /**
     * Banner entries of the current category; the rotation handler and the page listener read it,
     * and a null or empty list makes both do nothing.
     */
    private List<CategoryBannerInfo.DataBean> bannerList;
    private AutoScrollHandler scrollHandler;
    /**
     * Row last clicked in the left list; -1 means none, and refreshCategoryView then falls back to
     * row 0.
     */
    private int selectedPosition = -1;

    /**
     * Scrolling container of the subcategory area; its scroll events drive the tab sync and it is
     * hidden while a banner loads.
     */
    private ControlScrollView twoCategoryScroll;
    private FloatAnimatorImageView floatScanView;

    /**
     * True while the scroll view is being moved by a tab tap, so the scroll listener does not move
     * the highlight on its own; set to false as soon as the user touches the scroll view.
     */
    private boolean userScrolling = true;
    /**
     * Mode chosen by the last setupSecondLevel call; updateDistances does nothing unless it is
     * true.
     */
    private boolean twoLevelMode = false;

    public MSTCategoryActivity() {
        new Indicator.IndicatorAdapter() {

            @Override
            public int getCount() {
                return threeCategoryNames.size();
            }

            @Override
            public View getView(int i, View convertView, ViewGroup parent) {
                TextView textView;

                if (convertView == null) {
                    convertView = LayoutInflater.from(MSTCategoryActivity.this).inflate(R.layout.pos_lsy_search_category_horizon_tab_top,
                            parent, false);

                    convertView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            userScrolling = true;
                            return false;
                        }
                    });
                }

                textView = (TextView) convertView;
                textView.setText(threeCategoryNames.get(i));
                int textPadding = getResources().getDimensionPixelSize(R.dimen.public_space_25px);
                int textWidth = measureTextWidth(textView);
                textView.setWidth(textWidth + textPadding * 2);
                return convertView;
            }
        };
    }

    /**
     * Drives the banner rotation: each message of type 0 moves the pager one page forward and
     * queues the next step 2000 ms later until stopped. It holds the activity only weakly and
     * drops messages once the activity is gone.
     */
    private class AutoScrollHandler extends Handler {

        private WeakReference<MSTCategoryActivity> activityRef;

        AutoScrollHandler(MSTCategoryActivity activity) {
            activityRef = new WeakReference<MSTCategoryActivity>(activity);
        }

        /**
         * Queues only the first step; every later step is queued again by handleMessage.
         */
        public void startAutoScroll() {
            sendEmptyMessageDelayed(0, 2000);
        }

        /**
         * Removing all callbacks and messages also breaks the chain of queued steps, so rotation
         * stays stopped until startAutoScroll is called again.
         */
        public void stopAutoScroll() {
            removeCallbacksAndMessages(null);
        }

        @Override
        public void handleMessage(Message msg) {
            MSTCategoryActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 0) {
                // Without banners the message is dropped and nothing is queued again, which ends
                // the rotation.
                if (GeneralUtils.isNotNullOrZeroSize(bannerList)) {
                    int index = bannerPager.getCurrentItem();
                    // Wraps after the last page; with three banners the pages go 0, 1, 2, 0.
                    if (index < bannerList.size() - 1) {
                        index++;
                    } else {
                        index = 0;
                    }
                    bannerPager.setCurrentItem(index);
                    // Queues the next step on the same handler, which keeps a fixed 2000 ms step
                    // between pages.
                    msg.getTarget().sendEmptyMessageDelayed(0, 2000);
                }
            }
        }

    }

    /**
     * Reads the "from" extra that decides back navigation, then sends the category-tree request
     * with id 1, whose answer arrives in onNetResult. The refresh button and the store-change
     * event call it again to reload.
     */
    private void initData() {
        if(getIntent() != null) {
            fromHome = getIntent().getBooleanExtra("from",false);
        }
        MSTCategoryInfoTask task = new MSTCategoryInfoTask();
        task.setId(1);
        executeNetTask(task);
    }

    /**
     * Binds views and listeners; it must run before initData, because the result handlers use the
     * adapters and views created here.
     */
    private void initView() {
        SuningLog.d("==initView view:");
        ImageView newCustomer = (ImageView) findViewById(R.id.iv_new_customer);
        refreshLayout = (LinearLayout) findViewById(R.id.lin_refresh);
        errorText = (TextView) findViewById(R.id.tv_error_text);
        refreshText = (TextView) findViewById(R.id.tv_refresh);
        searchText = (TextView) findViewById(R.id.tv_search);
        listLayout = (LinearLayout) findViewById(R.id.lin_list);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_search);

        scanImage = (ImageView) findViewById(R.id.iv_scan);
        shopCartLayout = (RelativeLayout) findViewById(R.id.rl_shop_cart);
        cartNumText = (TextView) findViewById(R.id.tv_tab_mark);

        // Shows the cached cart count at once; onResume then asks the server for a fresh number.
        updBottomCartNums(MSTCommonUtil.getCartNum());

        pointLayout = (LinearLayout) findViewById(R.id.ll_point);
        bannerPager = (ViewPager) findViewById(R.id.vp_banner);
        bannerLayout = (RelativeLayout) findViewById(R.id.rl_banner);

        twoCategoryScroll = (ControlScrollView) findViewById(R.id.sl_two_category);

        floatScanView = (FloatAnimatorImageView) findViewById(R.id.float_scan_to_order);

        refreshText.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        scanImage.setOnClickListener(this);
        shopCartLayout.setOnClickListener(this);

        floatScanView.setOnClickListener(this);

        newCustomer.setOnClickListener(this);
        findViewById(R.id.lin_back).setOnClickListener(this);

        fastCategoryList = (ListView) findViewById(R.id.fast_category_list);
        categoryAdapter = new MSTCategoryAdapter(this, inflater);
        fastCategoryList.setAdapter(categoryAdapter);
        fastCategoryList.setOnItemClickListener(this);

        fastList = (ListViewForScrollView) findViewById(R.id.fast_list);
        fastList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Lets the floating scan button react to scrolling of the flat list.
        fastList.addOnScrollListener(new FloatAnimatorImageView.FloatAnimatorScrollListener(floatScanView));

        loadingView = (FrameLayout) findViewById(R.id.loading_view);

        moreTabIndicator = (MagicIndicator) findViewById(R.id.moretab_indicator);
        twoCateLayout = (LinearLayout) findViewById(R.id.two_cate_layout);

        bannerPager.setOnPageChangeListener(this);

        // A press or drag on the banner pauses rotation and a release or cancel restarts it;
        // returning false leaves the touch to the pager, so swiping still works.
        bannerPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //停止滚动
                        scrollHandler.stopAutoScroll();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //停止滚动
                        scrollHandler.stopAutoScroll();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        //开始滚动
                        scrollHandler.startAutoScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                        //开始滚动
                        scrollHandler.startAutoScroll();
                        break;
                }
                return false;
            }
        });

        moreTabIndicator.setBackgroundColor(Color.parseColor("#F2F2F2"));
        // Navigator of the tab strip; it is final because each title's click handler calls back
        // into it.
        final CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return threeCategoryNames.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws an orange underline under the selected title, with its height taken from
                // the 4px dimension and an 8 dp vertical offset.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setYOffset(SystemUtils.dip2px(context, 8.0F));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.public_space_4px));
                indicator.setColors(Color.parseColor("#FF8A00"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#FF8A00"));
                titleView.setText(threeCategoryNames.get(index));
                // A tap selects the tab, marks the coming scroll as programmatic and scrolls to
                // the offset recorded for this group. When distances is null or has no entry for
                // the index, the tab is selected but nothing scrolls.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigator.setCurrentTab(index);
                        userScrolling = true;
                        currentPosition = index;
                        SuningLog.d("==onItemSelected select:" + index + " preSelect:" + index);
                        twoCategoryScroll.computeScroll();
                        // Looks for the entry whose index equals the tapped tab; with distances
                        // [0, 300, 700], a tap on tab 2 scrolls to y = 700.
                        for (int i = 0; distances != null && i < distances.size(); i++) {
                            if (currentPosition == i) {
                                twoCategoryScroll.smoothScrollTo(0, distances.get(i));
                                // Posts a second computeScroll 150 ms later through doScroll.
                                doScroll(twoCategoryScroll);
                                break;
                            }
                        }
                    }
                });
                return titleView;
            }
        });
        moreTabIndicator.setNavigator(navigator);

        twoCategoryScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the scroll view hands control back to the user, so the listener
                // below starts syncing the tabs again.
                userScrolling = false;
                return false;
            }
        });

        twoCategoryScroll.setOnScrollChangedListener(new ControlScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldl, int oldt, int page) {
                SuningLog.d("==onScrollChanged x:" + x + " y:" + y + " oldl:" + oldl + " oldt:" + oldt + " page:" + page);
                // The scroll comes from a tab tap, and the tab is already selected.
                if (userScrolling) {
                    return;
                }
                if (distances == null || distances.isEmpty()) {
                    return;
                }
                // Finds the last group whose offset is at or above y. With distances [0, 300,
                // 700], y = 100 gives 0 and y = 350 gives 1. When y is past every offset the loop
                // never breaks and scrollPos stays 0, but that case takes the else branch below.
                int scrollPos = 0;
                for (int i = 1; i < distances.size(); i++) {
                    if (y < distances.get(i)) {
                        scrollPos = i - 1;
                        break;
                    }
                }
                // Before the last group's offset: select the group found above, or, if it is
                // already selected, check whether the view has reached its bottom.
                if (y < distances.get(distances.size() - 1)) {
                    if (currentPosition != scrollPos) {
                        currentPosition = scrollPos;
                        doScroll(twoCategoryScroll);
                        moreTabIndicator.getNavigator().setCurrentTab(scrollPos);
                    } else {
                        // Bottom edge of the visible area in content coordinates. When it equals
                        // the content height the view cannot scroll further, so the last tab is
                        // selected even though y never reached the last offset. This happens when
                        // the last group is shorter than the visible area.
                        int scrollViewMeasuredHeight = twoCategoryScroll.getScrollY() + twoCategoryScroll.getHeight() - twoCategoryScroll.getPaddingTop() - twoCategoryScroll.getPaddingBottom();
                        View child = twoCategoryScroll.getChildAt(0);
                        if (scrollViewMeasuredHeight == child.getHeight()) {
                            currentPosition = distances.size() - 1;
                            moreTabIndicator.getNavigator().setCurrentTab(currentPosition);
                        }
                    }
                } else {
                    // At or past the last offset the last tab is selected; nothing changes when it
                    // already is.
                    if (currentPosition != distances.size() - 1) {
                        currentPosition = distances.size() - 1;
                        doScroll(twoCategoryScroll);
                        moreTabIndicator.getNavigator().setCurrentTab(distances.size() - 1);
                    }
                }
                SuningLog.d("==onScrollChanged currentPosition：" + currentPosition);
            }
        });

    }

    /**
     * Index of the tab the scroll view is showing; tab taps and the scroll listener write it.
     */
    private int currentPosition = 0;

    /**
     * Posts one more computeScroll on the view after 150 ms.
     */
    public void doScroll(final View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.computeScroll();
            }
        }, 150);
    }

    /**
     * Inflates one group view, made of a title with the group name and a grid of the group's
     * children. A null group yields the inflated layout with its texts left unchanged.
     */
    private ViewGroup createTwoCategoryView(CategoryInfo.DataBean.DownCategoryListBean parent) {
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.pos_item_two_category, null);
        MyGridView gridList = (MyGridView) root.findViewById(R.id.three_category_grid);
        TextView secondName = (TextView) root.findViewById(R.id.second_name);
        if (parent != null) {
            String name1 = "";
            if (!TextUtils.isEmpty(parent.getCategoryName().trim())) {
                name1 = parent.getCategoryName().trim();
                // Names longer than 20 characters are cut to 19 and given "...", so a 25-character
                // name shows its first 19 characters plus the dots. A name that is blank after
                // trimming shows an empty title.
                if (name1.length() > 20) {
                    name1 = name1.substring(0, 19);
                    secondName.setText(name1 + "...");
                } else {
                    secondName.setText(name1);
                }
            } else {
                secondName.setText("");
            }
            // The grid adapter gets both the untrimmed name and the trimmed, cut name without the
            // dots; for a blank name the second one is empty.
            String topTextView = name1;
            MSTThreeCategoryAdapter categoryAdapter = new MSTThreeCategoryAdapter(this, inflater, parent.getCategoryName(), topTextView);
            gridList.setAdapter(categoryAdapter);
            if (parent.getDownCategoryList() != null) {
                categoryAdapter.setData(parent.getDownCategoryList());
            }
        }
        return root;
    }

    /**
     * Stops the rotation of the previous banner, shows the loading view and hides the subcategory
     * area. It then asks the presenter for the named category's banner; getBannerInfoSuccess or
     * noData shows the area again.
     */
    private void loadBanner(String name) {
        if (scrollHandler != null) {
            scrollHandler.stopAutoScroll();
        }
        if (loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        twoCategoryScroll.setVisibility(View.GONE);
        presenter.getBannerInfo(name);
    }


    /**
     * 返回时是否通过路由跳转
     */
    private boolean fromHome = false;

    /**
     * Order matters: the layout, the inflater and scrollHandler must exist before initView wires
     * the listeners that use them, and initData runs last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_pos_category, R.color.pub_color_545266);
        inflater = LayoutInflater.from(this);

        scrollHandler = new AutoScrollHandler(this);
        initView();
        initData();
    }

    @Override
    public MSTCategoryActPresenter createPresenter() {
        return new MSTCategoryActPresenter(this);
    }

    /**
     * Resolves the resource text and passes it on to the CharSequence variant.
     */
    @Override
    public void displayToast(int resId) {
        displayToast(getText(resId));
    }

    @Override
    public void displayToast(CharSequence charSequence) {
        ToastUtil.showMessage((String) charSequence);
    }

    /**
     * 网络是否可用
     */
    @Override
    public boolean isNetworkAvailable() {
        // Reports no network when the network service cannot be obtained.
        NetConnectService service = (NetConnectService) getService("net_connect");
        if (service == null) {
            return false;
        }
        return service.isNetworkAvailable();
    }

    /**
     * Handles the scanner's answer. For request code 1 with result code 200, the first entry of
     * the "codelist" extra is opened as a search; an empty or missing list does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 200) {
            ArrayList<String> codeList = data.getStringArrayListExtra("codelist");
            if (codeList != null && codeList.size() > 0) {
                String code = codeList.get(0);
                new SuningIntent(this).toSearchResult("0", code);
            }
        }
    }

    /**
     * When the screen was opened with the "from" flag, it routes to page "2031" through the module
     * manager; otherwise it finishes. The back button in the title bar takes the same two
     * branches.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fromHome) {
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2031", null);
        } else {
            finish();
        }
    }

    /**
     * Dispatches every click registered in initView by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_search) {
            new SuningIntent(this).toSearch();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.HOME_SEARCH_EDITTEXT);
        } else if (id == R.id.tv_refresh) {
            // The refresh button sends the first request again, which rebuilds the whole screen on
            // success.
            initData();
        } else if (id == R.id.iv_scan) {
            // The scanner opens only when the network is reported as available; otherwise a toast
            // is shown.
            if (!isNetworkAvailable()) {
                displayToast(getString(R.string.pss_eva_net_error));
            } else {
                new SuningIntent(this).toCommonScanPage(1, 1);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.HOME_SCAN_CODE);
            }
        } else if (id == R.id.iv_new_customer) {
            // Routes to page "31004" through the module manager, passing a page address under the
            // "RnUrl" key, then records the click.
            Bundle bundle = new Bundle();
            bundle.putString("RnUrl", "https://ns.example?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=MemberProfileEdit&isCreate=1");
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "31004", bundle);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.HOME_PAGE_CLICK_NEW_CUSTOMER);
        } else if (id == R.id.rl_shop_cart) {
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2000", null);
        }  else if (id == R.id.lin_back) {
            if(fromHome) {
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2031", null);
            } else {
                finish();
            }
        } else if (v.getId() == R.id.float_scan_to_order) {
            // The first tap on a hidden floating button only reveals it. A tap on the shown button
            // opens the scanner and sends a click event carrying the current store code and
            // company code.
            if (floatScanView.isFloatHidden()) {
                floatScanView.show();
            } else {
                //点击扫码切换
                new SuningIntent(this).toCommonScanPage(1, 1);

                String shopId = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode();
                String companyId = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCompanyCode();
                StatisticsToolsUtil.setClickEvent(new String[]{"pageid:lsypos00003", "modid:6fvjp5t", "eleid:1", "lsyshopid:" + shopId, "companyid:" + companyId, "roleid:", "lsysitetp:dy"});
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00003_pgcate:10009_pgtitle:开单首页_lsyshopid_roleid";
    }

    /**
     * Uses the response when it holds at least one category and stores it in the preferences
     * cache. An empty response falls back to the cache, and with no cache it shows the no-data
     * text and the refresh button. Either way refreshCategoryView then rebuilds the right side.
     */
    @Override
    public void getCategoryDataSuccess(CategoryInfo categoryBean) {
        refreshLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        this.categoryInfo = categoryBean;

        SuningLog.d("==getCategoryDataSuccess categoryBean:" + categoryBean.toString());
        if (categoryBean.getData() == null || categoryBean.getData().size() <= 0) {
            // Only non-empty responses are cached, so an empty answer never replaces an earlier
            // stored tree.
            this.categoryInfo = (CategoryInfo) SuningSP.getInstance().getPreferencesObj("category_info");

            if (categoryInfo != null) {
                SuningLog.e("分类缓存---------------不为空");
                refreshLayout.setVisibility(View.GONE);
                listLayout.setVisibility(View.VISIBLE);
                categoryAdapter.setData(categoryInfo);
            } else {
                SuningLog.e("分类缓存---------------为空");
                errorText.setText(R.string.request_no_data);
                refreshLayout.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.GONE);
            }

        } else {
            CategoryInfo bean = categoryBean;
            categoryAdapter.setData(bean);
            SuningSP.getInstance().putPreferencesObj("category_info", categoryBean);
        }
        // Applies the row clicked before a reload again; row 0 is not passed, so the adapter keeps
        // its own state for it.
        if (selectedPosition > 0) {
            categoryAdapter.setSelectedPosition(selectedPosition);
        }
        refreshCategoryView();
    }

    /**
     * Returns the top-level category at position, or null when no tree is loaded or position is at
     * or past the end of the list.
     */
    public CategoryInfo.DataBean getMenuItem(int position) {
        if (categoryInfo == null) {
            return null;
        }
        List<CategoryInfo.DataBean> categoryBeanList = categoryInfo.getData();
        return categoryBeanList != null && position < categoryBeanList.size() ? categoryBeanList.get(position) : null;
    }

    /**
     * Shows the banner area when the list has entries, rebuilds the dots and the pager from page 0
     * and starts rotation; an empty list hides the area. Offsets are measured again 200 ms later,
     * once the scroll view shown here has been laid out.
     */
    @Override
    public void getBannerInfoSuccess(CategoryBannerInfo bannerInfo) {
        twoCategoryScroll.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        bannerList = bannerInfo.getData();
        if (GeneralUtils.isNotNullOrZeroSize(bannerList)) {
            bannerLayout.setVisibility(View.VISIBLE);
            updatePointIndicators();
            bannerAdapter = new MSTBannerPager(this, bannerList);
            bannerPager.setAdapter(bannerAdapter);
            if (bannerList.size() >= 1) {
                bannerPager.setCurrentItem(0);
            }
            scrollHandler.startAutoScroll();
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
        if (twoCateLayout.getVisibility() == View.VISIBLE) {
            twoCateLayout.postDelayed(new Runnable() {

                @Override
                public void run() {
                    updateDistances();
                }
            }, 200);
        }
    }

    /**
     * Builds one 8 dp dot per banner with 6 dp left and bottom margins, and draws the first one as
     * selected. Dots are added only for two or more banners, so a single banner shows none.
     */
    private void updatePointIndicators() {
        pointLayout.removeAllViews();
        for (int i = 0; i < bannerList.size(); i++) {
            View pointView = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DensityUtil.dip2px(this, 8.0F), DensityUtil.dip2px(this, 8.0F));
            params.leftMargin = DensityUtil.dip2px(this, 6.0F);
            params.bottomMargin = DensityUtil.dip2px(this, 6.0F);
            if (i == 0) {
                pointView.setBackgroundResource(R.drawable.pos_shape_slide_point);
            } else {
                pointView.setBackgroundResource(R.drawable.pos_shape_bg_point);
            }
            if (bannerList.size() > 1) {
                pointLayout.addView(pointView, params);
            }
        }
    }

    /**
     * Called when the request failed or returned no data. It shows the cached tree if there is
     * one, otherwise the server-error text and the refresh button, then rebuilds the right side
     * the same way a success does.
     */
    @Override
    public void loadError() {
        categoryInfo = (CategoryInfo) SuningSP.getInstance().getPreferencesObj("category_info");
        if (categoryInfo != null) {
            SuningLog.e("分类缓存---------------不为空");
            refreshLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
            categoryAdapter.setData(categoryInfo);
        } else {
            SuningLog.e("分类缓存---------------为空");
            errorText.setText(R.string.pss_server_error);
            refreshLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        }
        refreshCategoryView();
    }

    /**
     * No banner: hide the banner area and show the list. The offsets are measured 200 ms later,
     * once the now-visible list has been laid out.
     */
    @Override
    public void noData() {
        loadingView.setVisibility(View.GONE);
        bannerLayout.setVisibility(View.GONE);
        twoCategoryScroll.setVisibility(View.VISIBLE);
        if (twoCateLayout.getVisibility() == View.VISIBLE) {
            twoCateLayout.postDelayed(new Runnable() {

                @Override
                public void run() {
                    updateDistances();
                }
            }, 200);
        }
    }

    /**
     * Remembers the row and switches the right side to the tabbed or flat mode by the row's rank
     * type, where "2" means tabbed. It then scrolls back to the top, sends statistics and loads
     * that category's banner.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedPosition = position;
        categoryAdapter.setSelectedPosition(position);
        if (categoryAdapter != null) {
            CategoryInfo.DataBean infoBean = categoryAdapter.getItem(position);
            SuningLog.d("==ranktype:" + infoBean.getRankType());
            if (GeneralUtils.isNotNull(infoBean)) {
                // Same mode test as in refreshCategoryView; the two must stay in step.
                boolean isTwoLevelMode = (GeneralUtils.isNotNullOrZeroLenght(infoBean.getRankType()) && "2".equals(infoBean.getRankType()));
                if (isTwoLevelMode) {
                    fastList.setVisibility(View.GONE);
                    moreTabIndicator.setVisibility(View.VISIBLE);
                    twoCateLayout.setVisibility(View.VISIBLE);

                    // Tab names must be filled before notifyDataSetChanged, because the navigator
                    // adapter reads threeCategoryNames for its count and its titles.
                    fillDownCategoryNames(infoBean.getDownCategoryList());
                    moreTabIndicator.getNavigator().notifyDataSetChanged();
                    moreTabIndicator.getNavigator().setCurrentTab(0);
                } else {
                    fastList.setVisibility(View.VISIBLE);
                    moreTabIndicator.setVisibility(View.GONE);
                    twoCateLayout.setVisibility(View.GONE);
                }
                // Rebuilds the groups or the flat list for this row; in the tabbed mode it also
                // schedules updateDistances.
                setupSecondLevel(position, isTwoLevelMode);
                twoCategoryScroll.fullScroll(View.FOCUS_UP);
                SearchStatisticsUtil.categoryForOne(infoBean.getCategoryName() + (position + 1));
                loadBanner(infoBean.getCategoryName());
                try {
                    // Writes this row's element id into index 2 of the shared statistics array
                    // (position 2 appends "3") and sends it; any exception on the way is ignored.
                    NewStsCfg.HOME_FRIST_CATEGORY[2] = "eleid:lsypos00003010" + (position + 1);
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.HOME_FRIST_CATEGORY);
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * Shows the remembered row, or row 0 when nothing was clicked yet (-1) or the remembered row is
     * past the end of the list. It uses the same mode
     * switch as onItemClick but sends no click statistics, then loads that category's banner.
     */
    private void refreshCategoryView() {
        if (GeneralUtils.isNotNull(categoryInfo)) {
            List<CategoryInfo.DataBean> categoryBeanList = categoryInfo.getData();
            int position = selectedPosition == -1 || categoryBeanList == null || selectedPosition >= categoryBeanList.size() ? 0 : selectedPosition;
            // Nothing happens when the tree has no categories or the chosen entry is null, and
            // then no banner is requested.
            if (GeneralUtils.isNotNullOrZeroSize(categoryBeanList) && categoryBeanList.get(position) != null) {
                if (loadingView.getVisibility() == View.GONE) {
                    loadingView.setVisibility(View.VISIBLE);
                }
                twoCategoryScroll.setVisibility(View.VISIBLE);
                CategoryInfo.DataBean infoBean = categoryAdapter.getItem(position);
                if (GeneralUtils.isNotNull(infoBean)) {
                    boolean isTwoLevelMode = (GeneralUtils.isNotNullOrZeroLenght(infoBean.getRankType()) && "2".equals(infoBean.getRankType()));
                    if (isTwoLevelMode) {
                        fastList.setVisibility(View.GONE);
                        moreTabIndicator.setVisibility(View.VISIBLE);
                        twoCateLayout.setVisibility(View.VISIBLE);

                        fillDownCategoryNames(infoBean.getDownCategoryList());
                        moreTabIndicator.getNavigator().notifyDataSetChanged();
                        moreTabIndicator.getNavigator().setCurrentTab(0);
                    } else {
                        fastList.setVisibility(View.VISIBLE);
                        moreTabIndicator.setVisibility(View.GONE);
                        twoCateLayout.setVisibility(View.GONE);
                    }
                    setupSecondLevel(position, isTwoLevelMode);
                }
                // The banner is requested for the chosen row even when its adapter item was null
                // and no mode switch happened.
                loadBanner(categoryBeanList.get(position).getCategoryName());
            }
        }
    }

    /**
     * Names of the selected tabbed category's groups, one per tab; null groups are skipped.
     */
    private List<String> threeCategoryNames = new ArrayList<String>();

    /**
     * Clears the names before refilling them, so a null or empty list leaves no tabs.
     */
    private void fillDownCategoryNames(List<CategoryInfo.DataBean.DownCategoryListBean> downCategoryList) {
        threeCategoryNames.clear();
        if (GeneralUtils.isNotNullOrZeroSize(downCategoryList)) {
            for (CategoryInfo.DataBean.DownCategoryListBean down : downCategoryList) {
                if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(down)) {
                    threeCategoryNames.add(down.getCategoryName());
                }
            }
        }
    }

    /**
     * In the tabbed mode it replaces all group views with one per non-null group and measures
     * their offsets 500 ms later, after layout. In the flat mode it gives the subcategories and
     * the category name to the flat adapter, creating it on first use. It reads categoryInfo
     * directly, so it needs a loaded tree and a valid position.
     */
    private void setupSecondLevel(int position, boolean isTwoLevelMode) {
        twoLevelMode = isTwoLevelMode;
        List<CategoryInfo.DataBean> categoryBeanList = categoryInfo.getData();
        if (isTwoLevelMode) {
            if (twoCateGroups == null) {
                twoCateGroups = new ArrayList<>();
            }
            twoCateLayout.removeAllViews();
            twoCateGroups.clear();
            List<CategoryInfo.DataBean.DownCategoryListBean> categoryGroups = categoryBeanList.get(position).getDownCategoryList();
            for (int i = 0; categoryGroups != null && i < categoryGroups.size(); i++) {
                // Null groups get no view, matching fillDownCategoryNames, which also skips them,
                // so tab index and group index stay aligned.
                if (categoryGroups.get(i) == null) {
                    continue;
                }
                ViewGroup root = createTwoCategoryView(categoryGroups.get(i));
                twoCateGroups.add(root);
                twoCateLayout.addView(root);
            }
            twoCategoryScroll.postDelayed(new Runnable() {

                @Override
                public void run() {
                    updateDistances();
                }
            }, 500);
        } else {
            if (twoCategoryAdapter == null) {
                twoCategoryAdapter = new MSTTwoCategoryAdapter(this, inflater, categoryBeanList.get(position).getDownCategoryList(), categoryBeanList.get(position).getCategoryName());
                fastList.setAdapter(twoCategoryAdapter);
            } else {
                twoCategoryAdapter.setData(categoryBeanList.get(position).getDownCategoryList(),categoryBeanList.get(position).getCategoryName());
            }
        }
    }

    /**
     * Stores each group's on-screen top minus the first group's top. Groups at screen y 400, 700
     * and 1100 give [0, 300, 700], which the tab tap and the scroll listener use as scroll
     * positions. With no groups the list is left empty.
     */
    public void updateDistances() {
        // In the flat mode there are no groups to measure, and the previous list is kept
        // unchanged.
        if (!twoLevelMode) {
            return;
        }
        if (distances == null) {
            distances = new ArrayList<>();
        }
        distances.clear();

        if (twoCateGroups != null && twoCateGroups.size() > 0) {
            int[] points = new int[2];
            twoCateGroups.get(0).getLocationOnScreen(points);
            int basePosY = points[1];

            // The first group is the base, so its entry is 0 by definition.
            distances.add(0);
            for (int i = 1; i < twoCateGroups.size(); i++) {
                points = new int[2];
                twoCateGroups.get(i).getLocationOnScreen(points);
                int secondPosY = points[1];
                int distance = secondPosY - basePosY;
                distances.add(distance);
            }
        }
        SuningLog.d("==updateDistances distances:" + distances);
    }

    /**
     * Refreshes the cart count each time the screen returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getShopCartNum();
    }

    /**
     * 获取购物车数量
     */
    public void getShopCartNum() {
        // Cart-count request with id 9; onNetResult passes its String answer to updBottomCartNums.
        GetShopCartNumTask task = new GetShopCartNumTask();
        task.setLoadingType(0);
        task.setId(9);
        executeNetTask(task);
    }

    /**
     * 强制刷管区
     *
     * @param storeInfoEvent
     */
    public void onSuningEvent(StoreInfoEvent storeInfoEvent) {
        // Reloads the tree only when the event's result code is "000000" and store info is
        // present.
        if ("000000".equals(storeInfoEvent.getResultCode()) && GeneralUtils.isNotNullOrZeroSize(MSTLoginManager.getStoreInfo())) {
            SuningLog.e("分类页-----------------------------------------------------数据刷新");
            initData();
            SearchStatisticsUtil.searchCenterStatistics(this,"10006-null-null/null-商品分类-null-null-null");
        }
    }

    /**
     * Cart changes made elsewhere update the badge with the number carried by the event.
     */
    public void onSuningEvent(ShopcartEvent shopcartEvent) {
        updBottomCartNums(shopcartEvent.getShopCartProductNum());
    }

    /**
     * Routes results by task id: 1 for the category tree, 2 for the banner and 9 for the cart
     * count. A null task or result is ignored.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (null == task || null == result) {
            return;
        }
        SuningLog.d("==onNetResult " + result.isSuccess());
        switch (task.getId()) {
            case 1:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        CategoryInfo categoryBean = (CategoryInfo) result.getData();
                        getCategoryDataSuccess(categoryBean);
                    } else {
                        // A success without data is logged through bizCustomData before the cache
                        // fallback.
                        StatisticsToolsUtil.bizCustomData(task);
                        loadError();
                    }
                } else {
                    loadError();
                }
                break;
            case 2:
                if (result.isSuccess()) {
                    // Any data that is not a banner object is treated the same as having no
                    // banner.
                    if (result.getData() != null && result.getData() instanceof CategoryBannerInfo) {
                        CategoryBannerInfo banner = (CategoryBannerInfo) result.getData();
                        getBannerInfoSuccess(banner);
                    } else {
                        noData();
                    }
                } else {
                    noData();
                }
                break;
            case 9:
                // Only a String payload updates the badge; other answers leave it unchanged.
                if (result.isSuccess() && result.getData() instanceof String) {
                    updBottomCartNums((String) result.getData());
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Highlights the dot of the selected page by resetting every dot and then marking one; the
     * modulo keeps the index inside the banner list. It relies on pointLayout holding one dot per
     * banner.
     */
    @Override
    public void onPageSelected(int i) {
        if (GeneralUtils.isNotNullOrZeroSize(bannerList)) {
            int imgPoint = i % (bannerList.size());
            for (int ii = 0; ii < bannerList.size(); ii++) {
                View itemAt = pointLayout.getChildAt(ii);
                itemAt.setBackgroundResource(R.drawable.pos_shape_bg_point);
                if (imgPoint == ii) {
                    View pointView = pointLayout.getChildAt(ii);
                    pointView.setBackgroundResource(R.drawable.pos_shape_slide_point);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Releases image-loader resources and removes pending rotation messages, so no banner step
     * runs after the screen is gone.
     */
    @Override
    public void onDestroy() {

        ImageLoaderUtil.getInstance().destroy(this);
        if (scrollHandler != null) {
            scrollHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 更新购物车数量
     *
     * @param num
     */
    public void updBottomCartNums(String num) {
        // Does nothing until initView has bound the badge view.
        if (cartNumText == null) {
            return;
        }
        // A logged-out user never sees a badge, because "0" hides it below.
        if (!isLogin()) {
            num = "0";
        }
        // Badge rules: 1 to 9 shows the number on the one-digit background, 10 to 99 on the
        // two-digit background, above 99 shows the over-99 text on the wide background, and 0 or
        // less hides the badge. For example "150" shows the over-99 text.
        int itemNum = StringUtil.parseIntByString(num);
        if (!TextUtils.isEmpty(num) && itemNum > 0) {
            cartNumText.setVisibility(View.VISIBLE);
            if (itemNum > 99) {
                cartNumText.setText(getString(R.string.pss_psc_cart1_settle_num_more_99));
            } else if (itemNum > 0 && itemNum <= 99) {
                cartNumText.setText(num);
            } else {
                cartNumText.setText("");
            }

            cartNumText.setBackgroundResource(itemNum > 0 && itemNum <= 9 ? R.drawable.pos_icon_cart_one_m : itemNum > 9 && itemNum <= 99 ? R.drawable.pos_icon_cart_two_m : R.drawable.pos_icon_cart_more_m);
        } else {
            cartNumText.setVisibility(View.GONE);
        }

    }

    /**
     * 测量TextView的宽度
     *
     * @param textView textView
     * @return TextView的宽度
     */
    private int measureTextWidth(TextView textView) {
        // Returns the pixel width of the view's text when drawn at the 28px text-size dimension,
        // whatever size the view itself uses. The paint is copied, so the view's own paint keeps
        // its size. A null view gives 0.
        if (null == textView) {
            return 0;
        }
        int textWidth = 0;
        String text = textView.getText().toString();
        TextPaint textPaint = textView.getPaint();
        Paint p = new Paint(textPaint);
        p.setTextSize(getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
        textWidth = (int) p.measureText(text);
        return textWidth;
    }
}
