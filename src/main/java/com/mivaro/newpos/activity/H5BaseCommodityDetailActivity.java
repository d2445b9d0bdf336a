/*
 * Builds the shared commodity detail screen: a square poster carousel, name and price, delivery
 * address, promotions, parameters and an HTML detail WebView, all stacked in one scroll view
 * inside a pull-to-refresh layout. onCreate reads the commodity code and the isServer flag from
 * the intent and falls back to the store-price sale mode. It then runs findView and initLisener,
 * in that order. The isBaseInfoPos flag keeps the base-info and detail tab labels in step with
 * scrolling, tab taps and the carousel's last page. Subclasses fill the views and open the
 * address, parameter and promotion pop-ups through the protected helpers.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.framework.utils.LogUtil;
import com.mivaro.framework.view.VpSwipeRefreshLayout;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.PosterViewPagerAdapter;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.commmodity.ParameterDesModel;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.AddressPopWindow;
import com.mivaro.newpos.view.CmmdtySalesPopWindow;
import com.mivaro.newpos.view.CmmtyParamsPopWindow;
import com.mivaro.newpos.view.CustomScrollView;
import com.mivaro.newpos.view.InterceptViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：商品详情H5基础界面，H5详情、H5营销活动、H5参数
 *
 */

public abstract class H5BaseCommodityDetailActivity extends BaseActivity implements View.OnClickListener, AddressPopWindow.OnAddressPopWindowCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Initial value of supplierCode, and what getSupplierCode returns for every sale mode other
     * than C_PRICE.
     */
    public static final String DEFAULT_SUPPLIERCODE = "0000000000"; // 默认供应商编码
    protected View posterView;
    private TextView baseInfoTextView, detailTextview;
    protected TextView operateBtn;
    protected VpSwipeRefreshLayout swipeRefreshLayout;
    protected CustomScrollView detailScrollView;
    protected TextView noContentTextView;// 无法售卖的文案提示
    protected TextView recivetimeTextView;// 预计到货时间
    protected TextView textview_saleway1;// 售卖模式
    protected TextView warnTextView; // 警告提示
    protected InterceptViewPager posterViewPager;// 顶部轮播图
    protected TextView curIndexTextView; // 顶部轮播图数量和当前位置
    protected PosterViewPagerAdapter posterViewPagerAdapter; // 顶部轮播图数据
    protected TextView nameTextView; // 商品名称
    protected TextView rushPriceTextView; // 抢购价
    protected TextView unsableTextView; // 状态名称
    protected View noSaleMsg;
    protected TextView tvNosaleMsg;
    protected TextView addressValueTextView; // 配送地址
    protected RelativeLayout salesLayout; // 营销活动
    protected TextView firstPromotionTextView, firstPromotionTextView_icon; // 营销文案和营销矩形文案
    protected TextView secondPromotionTextView, secondPromotionTextView_icon;// 营销文案和营销矩形文案
    protected WebView detailWebView; // 详情
    protected View paramView; // 商品参数
    protected TextView paramTV; // 商品参数
    /**
     * Read from the intent extra "isServer" in onCreate; false when the extra is absent.
     */
    protected boolean isServer;

    protected LinearLayout secondPromotionLL;// 第二条营销活动文案父控件
    protected TextView tvCmmdtLearn;   // 荣耀商品引导页面 开通优惠
    // 底部view
    private View addressView;

    protected TextView tvSellPoint;// 商品卖点

    private RelativeLayout noSaleBtnHide;// 不可售按钮

    public String rushPrice;
    /**
     * Set to STORE_PRICE in onCreate only when saleWays is still null; getSupplierCode branches on
     * it.
     */
    protected Product.PRICE_SOURCE currentSOURCE;
    /** 该商品拥有的售卖模式 **/
    protected ArrayList<Product.PRICE_SOURCE> saleWays;
    protected String commodityCode; // 商品编码
    /**
     * Returned by getSupplierCode only while currentSOURCE is C_PRICE.
     */
    protected String supplierCode = DEFAULT_SUPPLIERCODE; //供应商编码
    protected String bookType; // 商品的预订货类型
    protected String presaleControl;
    /**
     * Created lazily on the first showAddressPopWindow call and reused after that.
     */
    protected AddressPopWindow addressPopWindow;
    protected QryMemberResult.MemberInfo mMemberInfo;
    protected OrderResult mOrderResult; // 缓存订单数据结果
    private CmmdtySalesPopWindow cmmdtySalesPopWindow;
    private CmmtyParamsPopWindow paramsPopWindow;


    /**
     * Intent extra key under which onCreate expects the commodity code.
     */
    public static final String COMMOITYCODE = "commoityCode";



    /**
     * True while the base-info tab is selected; it starts true to match the setSelected(true) in
     * findView. It lets the switch methods skip work on the many scroll events that do not change
     * the tab.
     */
    private boolean isBaseInfoPos = true;

    /**
     * Bound to the main looper so handleMessage touches views on the UI thread; the only message
     * comes from onPageFinished, and its what value is ignored.
     */
    private final Handler myHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 设置webView最小高度
            int measuredHeight = detailWebView.getMeasuredHeight();
            // The measured height is read when the message arrives, 200 ms after the page
            // finished, so the layout pass can first take in the loaded content.
            setWebViewminHeight(measuredHeight);
        }

    };

    /**
     * Must run after super.onCreate has set the layout and before initLisener, which uses the
     * fields assigned here.
     */
    private void findView() {
        baseInfoTextView = (TextView) findViewById(R.id.textview_baseinfo);
        baseInfoTextView.setSelected(true);
        detailTextview = (TextView) findViewById(R.id.textview_detailinfo);
        operateBtn = (TextView) findViewById(R.id.btn_operate);
        warnTextView = (TextView) findViewById(R.id.textview_warn);
        noContentTextView = (TextView) findViewById(R.id.tv_no_content);
        textview_saleway1 = (TextView) findViewById(R.id.textview_saleway1);
        paramTV = (TextView) findViewById(R.id.paramTV);
        textview_saleway1.setOnClickListener(this);//选择售卖模式
        swipeRefreshLayout = (VpSwipeRefreshLayout) findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner scales in and travels from 100 px to 300 px below the top of the layout.
        swipeRefreshLayout.setProgressViewOffset(true, 100, 300);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green));
        detailScrollView = (CustomScrollView) findViewById(R.id.scrollview_detail);

        // 商品海报
        posterView = findViewById(R.id.layout_poster);
        posterViewPager = (InterceptViewPager) findViewById(R.id.viewpager_poster);
        tvCmmdtLearn = (TextView) findViewById(R.id.tv_cmmdty_learn);
        tvCmmdtLearn.setOnClickListener(this);
        curIndexTextView = (TextView) findViewById(R.id.textview_curindex);
        // Screen metrics in pixels from the default display.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Makes the poster area square; on a 1080 px wide screen it becomes 1080 px tall.
        posterView.getLayoutParams().height = dm.widthPixels;
        // Needs posterViewPager, assigned just above.
        initViewPager();

        // 商品名称和抢购价
        nameTextView = (TextView) findViewById(R.id.textview_name);
        rushPriceTextView = (TextView) findViewById(R.id.textview_rushprice);
        unsableTextView = (TextView) findViewById(R.id.textview_unsaleprice);
        unsableTextView.setOnClickListener(this);
        Typeface font = FunctionUtils.getDinTypeFace(this);
        rushPriceTextView.setTypeface(font);
        noSaleMsg = findViewById(R.id.view_nosale_msg);
        tvNosaleMsg = (TextView) findViewById(R.id.tv_nosale_msg);

        // 配送地址
        addressView = findViewById(R.id.layout_address);
        addressValueTextView = (TextView) findViewById(R.id.textview_address_value);
        recivetimeTextView = (TextView) findViewById(R.id.textview_recive_time);
        // 营销信息
        salesLayout

                = (RelativeLayout) findViewById(R.id.layout_sales);
        firstPromotionTextView = (TextView) findViewById(R.id.textview_firstpromotion);
        secondPromotionLL = (LinearLayout) findViewById(R.id.secondPromotionLL);
        firstPromotionTextView_icon = (TextView) findViewById(R.id.textview_firstpromotion_icon);
        secondPromotionTextView = (TextView) findViewById(R.id.textview_secondpromotion);
        secondPromotionTextView_icon = (TextView) findViewById(R.id.textview_secondpromotion_icon);

        // 商品参数
        paramView = findViewById(R.id.layout_param);
        // 商品详情webView，背景透明
        detailWebView = (WebView) findViewById(R.id.webview_detail);
        detailWebView.setBackgroundColor(Color.TRANSPARENT);
        // The outer CustomScrollView does the scrolling, so the WebView is not a scroll container
        // of its own.
        detailWebView.setScrollContainer(false);
        detailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 延迟200ms之后获取网页高度，设置webView最小高度
                myHandler.sendEmptyMessageDelayed(0, 200);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself instead of passing it to
                // another app.
                return false;
            }
        });
        WebSettings detailWebSettings = detailWebView.getSettings();
        // SINGLE_COLUMN fits the HTML content to the view width.
        detailWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        detailWebSettings.setDefaultTextEncodingName("UTF-8");
        detailWebSettings.setJavaScriptEnabled(true);
        detailWebSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, http resources inside an https page are loaded too.
            detailWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        tvSellPoint = (TextView) findViewById(R.id.tv_sell_point);
        noSaleBtnHide = (RelativeLayout) findViewById(R.id.no_sale_btn_hide);
        noSaleBtnHide.setOnClickListener(this);
    }

    /**
     * Wires click targets and two scroll observers; depends on findView having run.
     */
    private void initLisener() {
        findViewById(R.id.rl_detail_back).setOnClickListener(this);
        baseInfoTextView.setOnClickListener(this);
        detailTextview.setOnClickListener(this);
        operateBtn.setOnClickListener(this);

        paramView.setOnClickListener(this);
        salesLayout.setOnClickListener(this);
        addressView.setOnClickListener(this);

        // 解决SwipeRefreshLayout和ScrollView的滑动冲突问题
        detailScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(detailScrollView.getScrollY() == 0);
                }
            }
        });
        detailScrollView.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int l, int t, int oldl, int oldt) {

                // The WebView's top and the refresh layout's top are compared in window
                // coordinates on each scroll.
                int[] WebViewPos = new int[2];
                detailWebView.getLocationInWindow(WebViewPos);
                int webViewPosY = WebViewPos[1];
                int[] layoutPos = new int[2];
                swipeRefreshLayout.getLocationInWindow(layoutPos);
                // The detail tab is chosen once the WebView's top comes within 30 px of the
                // layout's top. Example: layout top 200, WebView top 220 gives 220 < 230, so the
                // detail tab; WebView top 300 gives the base tab.
                if (webViewPosY < layoutPos[1] + 30) {
                    switchToDetailInfo();
                } else {
                    switchToBaseInfo();
                }
            }
        });
    }

    /**
     * The adapter's last page is not counted as a poster: landing on it bounces back one page and
     * scrolls to the detail section.
     */
    private void initViewPager() {
        posterViewPagerAdapter = new PosterViewPagerAdapter(this);
        posterViewPager.setAdapter(posterViewPagerAdapter);
        posterViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                LogUtil.d("xwl", "position:" + position);
                if (position == posterViewPagerAdapter.getCount() - 1) {
                    // Stepping back fires onPageSelected again for position - 1, which updates the
                    // counter text.
                    posterViewPager.setCurrentItem(position - 1);
                    isBaseInfoPos = false;
                    baseInfoTextView.setSelected(false);
                    detailTextview.setSelected(true);
                    // Posted so the scroll offset is computed after pending layout.
                    detailScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            View layoutPoster = findViewById(R.id.ll_poster);
                            int y = layoutPoster.getHeight() + detailWebView.getTop();
                            detailScrollView.smoothScrollTo(0, y);
                        }
                    });
                }else {
                    // Counter excludes the last page; with a count of 5, position 0 shows "1/4".
                    curIndexTextView.setText((position + 1) + "/" + (posterViewPagerAdapter.getCount() -1));
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
    }

    /**
     * 切换到基础信息区域
     */
    private void switchToBaseInfo() {
        if (isBaseInfoPos){
            return;
        }
        isBaseInfoPos = true;
        baseInfoTextView.setSelected(true);
        detailTextview.setSelected(false);
    }

    /**
     * 切换到详细信息区域
     */
    private void switchToDetailInfo() {
        if (!isBaseInfoPos){
            return;
        }
        isBaseInfoPos = false;
        baseInfoTextView.setSelected(false);
        detailTextview.setSelected(true);
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_detail_h5;
    }

    /**
     * 提供给子类，获取supplierCode
     * @return supplierCode
     */
    protected String getSupplierCode() {
        // Example: with C_PRICE the stored supplierCode is returned; with the STORE_PRICE mode
        // that onCreate sets, DEFAULT_SUPPLIERCODE is returned.
        return currentSOURCE == Product.PRICE_SOURCE.C_PRICE ? supplierCode : DEFAULT_SUPPLIERCODE;
    }

    @Override
    public void onClick(View v) {
        // Only the back button and the two tabs get an action here; the other views registered
        // with this listener get none from this method, so an override has to handle them.
        int id = v.getId();
        if (id == R.id.rl_detail_back) {
            finish();
        } else if (id == R.id.textview_baseinfo) {
            // Tapping the tab already shown does nothing, not even a scroll.
            if (isBaseInfoPos){
                return;
            }
            isBaseInfoPos = true;
            baseInfoTextView.setSelected(true);
            detailTextview.setSelected(false);
            detailScrollView.post(new Runnable() {
                @Override
                public void run() {
                    // Scrolling to the top also brings scrollY back to 0, which turns
                    // pull-to-refresh back on.
                    detailScrollView.fullScroll(View.FOCUS_UP);
                }
            });
        } else if (id == R.id.textview_detailinfo) {
            // Unlike the base tab, there is no already-selected check, so each tap scrolls to the
            // detail section again.
            isBaseInfoPos = false;
            baseInfoTextView.setSelected(false);
            detailTextview.setSelected(true);
            detailScrollView.post(new Runnable() {
                @Override
                public void run() {
                    View layoutPoster = findViewById(R.id.ll_poster);
                    int y = layoutPoster.getHeight() + detailWebView.getTop();// 获取webView距顶端的距离（包含商品海报、商品名等布局）
                    // Same target offset as the carousel's last-page jump.
                    detailScrollView.smoothScrollTo(0, y);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With no intent, commodityCode, saleWays and currentSOURCE stay unset and isServer stays
        // false.
        if (intent != null) {
            commodityCode = intent.getStringExtra(COMMOITYCODE);
            // H5的界面只展示店面模式的
            if (saleWays == null) {
                currentSOURCE = Product.PRICE_SOURCE.STORE_PRICE;
                saleWays = new ArrayList<>(1);
                saleWays.add(Product.PRICE_SOURCE.STORE_PRICE);
            }
            isServer = intent.getBooleanExtra("isServer",false);
        }
        // Views must be looked up before listeners are attached.
        findView();
        initLisener();
    }

    /**
     * 设置详情界面webView的高度
     */
    protected void setWebViewminHeight(int measuredHeight) {
        // 判断webView高度是否够填充满整个屏幕，不够则补足到最小高度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The minimum is the screen height minus margin_121dp. Example: 1920 px screen and a 363
        // px dimension give 1557; a measured 800 is raised to 1557, while 2000 is left alone, so
        // the WebView only ever grows here.
        if (measuredHeight < dm.heightPixels - getResources().getDimensionPixelSize(R.dimen.margin_121dp)) {
            detailWebView.getLayoutParams().height = dm.heightPixels - getResources().getDimensionPixelSize(R.dimen.margin_121dp);
            // Changing the layout params alone does not re-layout the view.
            detailWebView.requestLayout();
        }
    }

    /**
     * 打开地址选择窗口
     */
    protected void showAddressPopWindow(List<DefaultAddress.AddrItem> provinces, List<DefaultAddress.AddrItem> cities, DefaultAddress.AddrItem defaultProvice,
                                        DefaultAddress.AddrItem defaultCity, DefaultAddress.AddrItem defaultDistrict) {
        if (addressPopWindow == null) {
            // Built once and reused on later calls.
            addressPopWindow = new AddressPopWindow(this, this, this);
        }
        // Anchored to the window's decor view.
        addressPopWindow.show(getWindow().getDecorView(), provinces, cities, defaultProvice, defaultCity, defaultDistrict);
    }

    /**
     * 打开商品参数窗口
     *
     */
    protected void showParamsPopWindow(Map<String, List<ParameterDesModel>> parameters) {
        if (paramsPopWindow == null) {
            paramsPopWindow = new CmmtyParamsPopWindow(this);
        }
        // The data is replaced before every show, so the reused window shows the latest
        // parameters.
        paramsPopWindow.setData(parameters);
        paramsPopWindow.show(getWindow().getDecorView());
    }

    /**
     * 打开营销活动窗口
     */
    protected void showSalesPopWindow(List<OnlinePriceResult.ProductActivity> activities, String itemName, String garList, String retailDesc) {
        if (cmmdtySalesPopWindow == null) {
            cmmdtySalesPopWindow = new CmmdtySalesPopWindow(this, this);
        }
        // The pop-up receives the code that ProductController's singleton derives from
        // commodityCode, not the raw code.
        cmmdtySalesPopWindow.setData(activities, ProductController.getInstance().getNormalCode(commodityCode), itemName, garList, retailDesc);
        cmmdtySalesPopWindow.show(getWindow().getDecorView());
    }


    /**
     * 商品不可售
     */
    protected void showUnsaleable() {
        // Stops any running refresh, swaps the price for the unsaleable label, hides promotions
        // and disables the operate button.
        swipeRefreshLayout.setRefreshing(false);// 加载后隐藏
        rushPriceTextView.setVisibility(View.GONE);
        unsableTextView.setVisibility(View.VISIBLE);
        unsableTextView.setText(getString(R.string.unsaleable));
        salesLayout.setVisibility(View.GONE);
        operateBtn.setEnabled(false);
        // Alpha 0x7f makes the white text about half transparent to match the disabled state.
        operateBtn.setTextColor(Color.parseColor("#7fffffff"));
        operateBtn.setText(getString(R.string.commodity_operate));

        // The arrival-time text is cleared as well as hidden, so it does not reappear if another
        // path makes the view visible again.
        recivetimeTextView.setText("");//预计到货时间置空
        recivetimeTextView.setVisibility(View.GONE);//不可售的时候，隐藏预计到货时间
    }
}
