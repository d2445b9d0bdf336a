/*
 * Home screen fragment that shows a title, a message badge, today's sales figures, a quarterly
 * performance ring and a grid of menu entries inside a pull-to-refresh scroll view. onCreateView
 * builds the views and wires listeners, then fills the menu grid from the cached menu JSON or from
 * role defaults. Sales data is requested through the SalesPresenter from createPresenter on
 * resume, when MainActivity reports the home page visible, and on pull-down. Results come back
 * through the HomeView callbacks into updateSalesView. Scroll callbacks fade the header's
 * background in as the content moves up, and bus events replace the menu, title and badge.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.mivaro.mobile.components.toast.SuningToast;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.BaseEntranceFragment;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.SuningTabActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshScrollViewHome;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.view.CustomGridView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter.GSHomeMenuAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSHomeSalesBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.event.GSHomeMenuListEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.event.GSHomeTitleEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.menu.HomeMenuBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter.SalesPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util.MenuEntryHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.CircleProgressAlphaView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GSCoordinatorMenu;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.HomeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao.LoginHistoryDao;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.yunxin.main.config.YunXinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class HomeFragment extends BaseEntranceFragment implements
        View.OnClickListener, PullToRefreshScrollViewHome.ScrollViewListener, HomeView {

    private ImageView menuIcon;
    private TextView titleText;
    private ImageView scanIcon;
    private RelativeLayout newsLayout;
    private TextView newsBadgeText;
    private RelativeLayout salesLayout;
    private ImageView todaySalesIcon;

    private TextView salesValueText;
    private TextView grossProfitValueText;
    private TextView salesPieceValueText;
    private TextView todaySalesText;
    private TextView grossProfitText;

    private RelativeLayout rateShowLayout;
    private TextView rateTipText;
    private ImageView rateHelpIcon;
    private TextView rateDetailText;
    private CircleProgressAlphaView rateProgressView;
    private TextView rateContentText;
    private TextView rateTimeText;

    private PullToRefreshScrollViewHome refreshView;
    private ScrollView scrollView;
    private RelativeLayout headerLayout;
    private CustomGridView menuGridView;

    private Context context;
    private GSHomeMenuAdapter menuAdapter;
    /**
     * Replaced wholesale by initMenuData and by the menu-list event. The adapter is then pointed
     * at the new list through setData.
     */
    private ArrayList<GSPageEntryBean> menuList = new ArrayList<GSPageEntryBean>();
    /**
     * Stays 0 until the first global layout of the header measures it. The scroll listener is
     * attached only after that, so the alpha math uses the measured height.
     */
    private int headerHeight;
    /**
     * Starts true so the first onResume loads sales before MainActivity has reported any
     * visibility change.
     */
    private boolean homeVisible = true;
    private SuningDBHelper dbHelper;

    @Override
    public BasePresenter createPresenter() {
        // The base class keeps what this returns in its presenter field, and loadSalesData casts
        // that field to SalesPresenter.
        return createSalesPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // initViews must run before initMenuData, because initViews creates menuAdapter and
        // initMenuData calls setData on it.
        View view = inflater.inflate(R.layout.gs_fragment_home, container, false);
        context = getActivity();
        initViews(view);
        initMenuData();
        return view;
    }


    /**
     * 初始化View
     *
     * @param view 视图
     */
    private void initViews(View view) {
        // Becoming visible again reloads sales. Becoming hidden only clears the flag, which also
        // stops onResume from loading.
        MainActivity.getInstance().setHomeVisibilityListener(new MainActivity.HomeVisibilityListener() {
            @Override
            public void onHomeVisibilityChanged(boolean isVisible) {
                homeVisible = isVisible;
                if (homeVisible) {
                    loadSalesData();
                }
            }
        });
        refreshView = (PullToRefreshScrollViewHome) view.findViewById(R.id.scrollview);
        // The detail layout is added to the scroll view inside the pull-to-refresh wrapper, so the
        // whole detail content scrolls and refreshes together.
        scrollView = refreshView.getRefreshableView();

        //资源文件加载

        LinearLayout contentLayout = (LinearLayout) (LayoutInflater.from(context))
                .inflate(R.layout.gs_fragment_home_detail, null);

        scrollView.addView(contentLayout);

        headerLayout = (RelativeLayout) view.findViewById(R.id.rl_header_view);
        titleText = (TextView) view.findViewById(R.id.single_price_result_tv_title);
        // The login company name wins. The store name is a fallback, and if neither exists the
        // title keeps its layout text.
        if (GeneralUtils.isNotNullOrZeroLenght(LoginPreferences.getCompanyName())) {
            titleText.setText(LoginPreferences.getCompanyName());
        } else {
            if (GeneralUtils.isNotNull(UserPrefs.getStoreInfo())) {
                titleText.setText(UserPrefs.getStoreInfo().getStoreName());
            }
        }

        menuIcon = (ImageView) view.findViewById(R.id.head_iv_menu);
        menuIcon.setOnClickListener(this);

        scanIcon = (ImageView) view.findViewById(R.id.img_home_scan);
        scanIcon.setOnClickListener(this);

        newsLayout = (RelativeLayout) view.findViewById(R.id.rl_home_news);
        newsLayout.setOnClickListener(this);
        newsBadgeText = (TextView) view.findViewById(R.id.tv_tab_mark);

        salesValueText = (TextView) view.findViewById(R.id.tv_sales_value);
        todaySalesText = (TextView) view.findViewById(R.id.tv_today_sales);


        grossProfitValueText = (TextView) view.findViewById(R.id.tv_gross_profit_amount_value);
        grossProfitText = (TextView) view.findViewById(R.id.tv_gross_profit_amount);

        salesPieceValueText = (TextView) view.findViewById(R.id.tv_sales_piece_value);
        salesLayout = (RelativeLayout) view.findViewById(R.id.rl_sales_value);
        salesLayout.setOnClickListener(this);

        todaySalesIcon = (ImageView) view.findViewById(R.id.iv_today_sales);
        // The today-sales arrow is shown only for a minimum role level of 2 or lower. onClick
        // checks the same level before it opens the sales report.
        if (AuthorityDbHelper.getMinRoleLevel(getActivity(), "FUNCTION_ANALYZE_SALES_REPORT") <= 2){
            todaySalesIcon.setVisibility(View.VISIBLE);
        }else {
            todaySalesIcon.setVisibility(View.GONE);
        }

        menuGridView = (CustomGridView) view.findViewById(R.id.gv_menu);

        rateShowLayout = (RelativeLayout) view.findViewById(R.id.rl_rate_show);

        rateTipText = (TextView) view.findViewById(R.id.tv_rate_tip);
        rateHelpIcon = (ImageView) view.findViewById(R.id.tv_rate_help);
        rateDetailText = (TextView) view.findViewById(R.id.tv_rate_detail);
        rateProgressView = (CircleProgressAlphaView) view.findViewById(R.id.cpav_rate);
        rateContentText = (TextView) view.findViewById(R.id.tv_rate_content);
        rateTimeText = (TextView) view.findViewById(R.id.tv_rate_time);
        // The performance block uses the same level-2 rule, applied to the performance assessment
        // function.
        if (AuthorityDbHelper.getMinRoleLevel(getActivity(), "FUNCTION_PERFORMANCE_ASSESSMENT") <= 2){
            rateShowLayout.setVisibility(View.VISIBLE);
        }else {
            rateShowLayout.setVisibility(View.GONE);
        }


        rateHelpIcon.setOnClickListener(this);
        rateDetailText.setOnClickListener(this);
        //加载菜单栏网格


        menuAdapter = new GSHomeMenuAdapter(getActivity(), menuList);

        menuGridView.setAdapter(menuAdapter);

        //设置ScrollView滑动监听位置
        headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself so the header height is taken only once,
                        // from the first completed layout.
                        headerLayout.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        headerHeight = headerLayout.getHeight();
                        headerLayout.getWidth();

                        refreshView.setScrollViewListener(HomeFragment.this);
                        refreshView.setScrollViewListener(HomeFragment.this);
                    }
                });


        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> e) {

                // A pull-down reloads sales, and updateSalesView ends the refresh animation on
                // success or failure. Pull-up does nothing.
                loadSalesData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> e) {

            }


        });
    }


    @Override
    public String getPagerStatistics() {
        return "首页_107";
    }

    public void onSuningEvent(GSHomeMenuListEvent menuListEvent) {
        // Ignores events whose list is null. Otherwise the list is passed through
        // MenuEntryHelper.limitToTen, the add entry from HomeMenuBuilder is appended as the last
        // item, and the result is shown and saved as JSON under "menu_editor_list".
        if (GeneralUtils.isNotNull(menuListEvent) && menuListEvent.getGsPageEntryBeanArrayList() != null) {
            menuList = MenuEntryHelper.limitToTen(menuListEvent.getGsPageEntryBeanArrayList());
            menuList.add(HomeMenuBuilder.getAddEntry());
            menuAdapter.setData(menuList);
            String menuStr = JSONArray.toJSONString(menuList);
            SuningSP.getInstance().putPreferencesVal("menu_editor_list", menuStr);
        }
    }

    public void onSuningEvent(GSHomeTitleEvent titleEvent) {
        // A null or empty title leaves the current title in place.
        if (GeneralUtils.isNotNull(titleEvent) && GeneralUtils.isNotNullOrZeroLenght(titleEvent.getTitle()))
            titleText.setText(titleEvent.getTitle());

    }
    @Override
    public void onSuningEvent(MessageEvent messageEvent) {
        // The badge shows the event's text only when it is non-empty. A null event or empty text
        // hides it.
        if (GeneralUtils.isNotNull(messageEvent) ) {
            if (GeneralUtils.isNotNullOrZeroLenght(messageEvent.numText)) {
                newsBadgeText.setText(messageEvent.numText);
                newsBadgeText.setVisibility(View.VISIBLE);
            } else {
                newsBadgeText.setVisibility(View.GONE);
            }
        } else {
            newsBadgeText.setVisibility(View.GONE);
        }
    }
    //初始化菜单
    private void initMenuData() {
        //先读取缓存 若缓存没有走默认菜单
        dbHelper = SuningApplication.getInstance().getDataBaseHelper();
        LoginHistoryDao loginHistoryDao = new LoginHistoryDao(dbHelper);
        // The cached menu is keyed by the logged-in account. An empty or missing cache falls back
        // to the role-based default list built by HomeMenuBuilder.
        String menuCache = loginHistoryDao.getMenuJson(UserPrefs.getLogonAccount());
        if (GeneralUtils.isNotNullOrZeroLenght(menuCache)) {
            //将缓存中的旧菜单项替换为资金监控
            menuList = (ArrayList<GSPageEntryBean>) JSONArray.parseArray(menuCache, GSPageEntryBean.class);
            for (GSPageEntryBean bean : menuList){
                // Any cached entry still named with the diurnal_record string is rewritten in
                // place to the fund-monitoring name, description and icon. The whole list is then
                // saved to "menu_editor_list" again. The preferences are written only when such an
                // entry exists, and once for each matching entry.
                if (getString(R.string.diurnal_record).equals(bean.getName())){
                    bean.setName(getString(R.string.fund_monitoring));
                    bean.setContent(getString(R.string.shop_fund_flow_query));
                    bean.setImg("zijinjiankong");
                    String menuStr = JSONArray.toJSONString(menuList);
                    SuningSP.getInstance().putPreferencesVal("menu_editor_list", menuStr);
                }
            }
        } else {
            menuList = HomeMenuBuilder.buildEntryList(UserPrefs.getRoleCode());
        }
        menuAdapter.setData(menuList);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the request while MainActivity has reported the home page hidden.
        if (homeVisible)
            loadSalesData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_menu:
                ((SuningTabActivity) context).getGSCoordinatorMenu();
                StatisticsToolsUtil.setClickEvent("个人中心", "1070001");
                break;
            case R.id.rl_home_news:
                YunXinUtils.launchNewsListActivity(getActivity().getApplication());
                StatisticsToolsUtil.setClickEvent("消息通知", "1070001");
                break;
            case R.id.img_home_scan:
                // Without a network the method returns early, so no scan page opens and no click
                // statistic is recorded.
                if (!isNetworkAvailable()) {
                    SuningToast.showMessage(getActivity(), R.string.eva_net_error);
                    return;
                } else {
                    new PageNavigator(context);
                    // 1001 is the request code that onActivityResult matches for scan results.
                    new PageNavigator(context).startScanActivity(1001, "from_home_page");
                }
                StatisticsToolsUtil.setClickEvent("扫码", "1070002");
                break;
            case R.id.rl_sales_value:
                // Tapping the sales block does nothing for role levels above 2, matching the arrow
                // hidden in initViews.
                if (AuthorityDbHelper.getMinRoleLevel(getActivity(), "FUNCTION_ANALYZE_SALES_REPORT") <= 2){
                    GSCommonUtil.jumpPage(getActivity(), "销售战报");
                    StatisticsToolsUtil.setClickEvent("今日销售", "1070003");
                }

                break;
            case R.id.tv_rate_help:
                //弹出提示
                ToastUtil.showMessage("绩效考核帮助提示");
                break;
            case R.id.tv_rate_detail:
                //跳转页面
                StatisticsToolsUtil.setClickEvent("查看明细", "1070601");
                Map<String, String> params = new HashMap<>();
                // The performance page URL carries the current store code and customer number as
                // the storecd and custno parameters.
                params.put("storecd", UserPrefs.getStoreInfo().getStoreCode());
                params.put("custno", UserPrefs.getCustNo());
                new PageNavigator(context).openWebView(GSCommonUtil.getHtmlUrl("performance", params), "no");
                break;

        }
    }


    /**
     * 加载首页销售数据
     */
    private void loadSalesData() {
        List<NameValuePair> params = new ArrayList<>();
        // The request carries only the current store's code and is read from UserPrefs on every
        // call. The result arrives later through onSalesLoaded or onSalesLoadFailed.
        params.add(new BasicNameValuePair("storeCode", UserPrefs.getStoreInfo().getStoreCode()));
        ((SalesPresenter) presenter).loadSales(params);
    }


    public SalesPresenter createSalesPresenter() {

        return new SalesPresenter(this);

    }

    @Override
    public void stopRefresh() {
        // Null-checked because the presenter can call back before initViews has assigned
        // refreshView.
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void onSalesLoadFailed() {
        updateSalesView(false, null);
    }

    @Override
    public void onSalesLoaded(GSHomeSalesBean homeSalesBean) {
        updateSalesView(true, homeSalesBean);
    }

    private void updateSalesView(boolean hasData, GSHomeSalesBean homeSalesBean) {
        // The refresh animation is ended first, whether or not data arrived, so a pull-down never
        // stays spinning.
        if (refreshView != null) {
            refreshView.onRefreshComplete();
        }
        if (hasData) {
            // A null quarter gives only the tip text, with no prefix.
            rateTipText.setText((homeSalesBean.getCurrentQuarter() != null ? homeSalesBean.getCurrentQuarter() : "")
                    + getString(R.string.current_quarter_tip));
            rateProgressView.setValue(homeSalesBean.getCompletionRate());
            rateContentText.setText(homeSalesBean.getExplain());
            // The deadline label stays blank when the deadline is empty. Otherwise it gets a fixed
            // prefix.
            rateTimeText.setText(TextUtils.isEmpty(homeSalesBean.getDeadline()) ? "" : "截止：" + homeSalesBean.getDeadline());
            salesValueText.setText(MenuEntryHelper.formatAmount(homeSalesBean.getTotalSales()));
            // The unit label switches to its million variant whenever isOffMillion holds for the
            // same raw amount that formatAmount shows. Gross profit below follows the same rule.
            if (GeneralUtils.isOffMillion(homeSalesBean.getTotalSales())) {
                todaySalesText.setText(getString(R.string.gs_today_sales_million_company));
            } else {
                todaySalesText.setText(getString(R.string.gs_today_sales_company));
            }

            grossProfitValueText.setText(MenuEntryHelper.formatAmount(homeSalesBean.getSaleProfit()));
            if (GeneralUtils.isOffMillion(homeSalesBean.getSaleProfit())) {
                grossProfitText.setText(getString(R.string.gs_gross_profit_million_amount));
            } else {
                grossProfitText.setText(getString(R.string.gs_gross_profit_amount));
            }
            salesPieceValueText.setText(GSCommonUtil.returnHomeShowStringNoPoint(homeSalesBean.getSaleOrderCnt()));

        } else {
            // On failure only the three value fields show the no-data text. The unit labels and
            // the whole performance block keep whatever the last successful load set.
            salesValueText.setText(getString(R.string.gs_no_data));
            grossProfitValueText.setText(getString(R.string.gs_no_data));
            salesPieceValueText.setText(getString(R.string.gs_no_data));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the scan launched with request code 1001, returned with result code
        // 200 and a non-null intent, are examined.
        if (requestCode == 1001) {
            if (resultCode == 200) {
                if (data != null) {

                    List<String> barcode = data.getStringArrayListExtra("codelist");
                    // The not-found toast fires when the "codelist" extra is missing or empty, or
                    // its first code is empty. A usable first code needs no further handling here.
                    if (!GeneralUtils.isNotNullOrZeroSize(barcode)
                            || !GeneralUtils.isNotNullOrZeroLenght(barcode.get(0))) {
                        ToastUtil.showMessage(getActivity().getString(R.string.no_this_commodity));
                    }
                }
            }


        }
    }


    @Override
    public void onScrollChanged(PullToRefreshScrollViewHome ptrsvhScrollView, int l, int t, int oldl, int oldt) {
        // Pulling past the top (t below 0) hides the header and disables the coordinator menu's
        // sliding until the content returns to 0 or below it.
        if (t < 0) {
            headerLayout.setVisibility(View.GONE);
            GSCoordinatorMenu.setCanSlide2(false);
        } else {
            GSCoordinatorMenu.setCanSlide2(true);
            headerLayout.setVisibility(View.VISIBLE);
            if (t <= headerHeight) {
                // Alpha grows linearly with scroll distance over the header height. For example, a
                // height of 200 and t of 100 gives 100/200*255 = 127.5, cast to 127. Past the
                // header height the colour is fully opaque.
                float alpha = (float) t / (float) headerHeight * 255;
                headerLayout.setBackgroundColor(Color.argb((int) alpha, 0x33, 0x77, 0xff));
            } else {
                headerLayout.setBackgroundColor(Color.argb(0xff, 0x33, 0x77, 0xff));
            }
        }
    }


    @Override
    public void overScrollBy(PullToRefreshScrollViewHome source, int scrollX, int oldScrollX, int scrollRangeX, int scrollY, int oldScrollY, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Over-scrolls get the same header and slide handling as onScrollChanged, driven by
        // scrollY. The header state therefore tracks the position during pull-down too.
        if (scrollY < 0) {
            headerLayout.setVisibility(View.GONE);
            GSCoordinatorMenu.setCanSlide2(false);
        } else {
            GSCoordinatorMenu.setCanSlide2(true);
            headerLayout.setVisibility(View.VISIBLE);
            if (scrollY <= headerHeight) {
                // With a height of 200, a scrollY of 50 gives 50/200*255 = 63.75, giving an alpha
                // of 63.
                float alpha = (float) scrollY / (float) headerHeight * 255;
                headerLayout.setBackgroundColor(Color.argb((int) alpha, 0x33, 0x77, 0xff));
            } else {
                headerLayout.setBackgroundColor(Color.argb(0xff, 0x33, 0x77, 0xff));
            }
        }
    }

    /**
     * Nothing beyond the base class is released here. The visibility listener registered on
     * MainActivity in initViews is not cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
