/*
 * Base screen for showing one commodity's details, prices, warranties and sale options. onCreate
 * reads the intent extras into fields: commodity code, sale ways, current price source, package
 * and service flags, and cart data when the screen was opened from the cart. findView then binds
 * the widgets and sets their initial visibility from those fields, and initLisener wires clicks,
 * scrolling and the booking switch. Subclasses load the data and override hooks such as
 * onClickSaleway and updateBookPriceUI. They call helpers here to render the try-price overlay,
 * the unsaleable state, the warranty rows and the lazily created popups. The order matters:
 * findView reads isPackage, currentSOURCE and saleWays, so the extras must be parsed before it
 * runs.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.framework.view.VpSwipeRefreshLayout;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.PosterViewPagerAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.CommodityDetailController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.entity.NewRTCommodityWarranty;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.RTCommodityWarranty;
import com.mivaro.newpos.entity.RequestPackageCmmResult;
import com.mivaro.newpos.entity.RetailCmmdty;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;
import com.mivaro.newpos.entity.commmodity.ParameterDesModel;
import com.mivaro.newpos.entity.commmodity.SubCmmdtyModel;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommodityDetailUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OfflineShareUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.AddressPopWindow;
import com.mivaro.newpos.view.BookSwitchView;
import com.mivaro.newpos.view.CmmdtySalesPopWindow;
import com.mivaro.newpos.view.CmmtyParamsPopWindow;
import com.mivaro.newpos.view.CustomScrollView;
import com.mivaro.newpos.view.DrawableTextView;
import com.mivaro.newpos.view.InterceptViewPager;
import com.mivaro.newpos.view.LineAmountView;
import com.mivaro.newpos.view.NoScrollListview;
import com.mivaro.newpos.view.NormsPopWindow;
import com.mivaro.newpos.view.RushCountDownView;
import com.mivaro.newpos.view.dialog.WarrantyDialog;
import com.mivaro.payment.view.PeriodFreeView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the click listener for most widgets, and as the callback target for the
 * norms and address popups and the pull-to-refresh layout. The isBaseInfoPos flag keeps the two
 * tab labels in step with the scroll position.
 */
public abstract class BaseCommodityDetailActivity extends BaseActivity implements View.OnClickListener, NormsPopWindow.onNormsPopWindowCallback
        , AddressPopWindow.OnAddressPopWindowCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Log tag used when dumping sub-commodity models in printlnSubCmmdtyModelList.
     */
    private static final String TAG = BaseCommodityDetailActivity.class.getSimpleName();
    /**
     * Intent extra key for a boolean that defaults to true; when it is false, onCreate shows an
     * error toast after binding the views.
     */
    public static final String KAIDAN_ISVISIABLE = "kaidanIsVisiable";
    /**
     * Intent extra key read twice in onCreate, once into commodityCode and once into
     * intentCommodityCode.
     */
    public static final String COMMOITYCODE = "commoityCode";
    /**
     * Supplier code that getSupplierCode returns for every price source except C_PRICE.
     */
    public static final String DEFAULT_SUPPLIERCODE = "0000000000";
    /**
     * 原机换新标签
     */
    public static final String OLD_CHANGE_FLAG = "old_to_new_flag";
    /**
     * 当前fragment的下标
     */
    public static final String CURRENT_FRAGMENT_INDEX = "current_fragment_index";

    /**
     * Filled from the same extra as commodityCode when the activity is created.
     */
    public String intentCommodityCode;//商品编码

    /**
     * 0000000000-自营部分，否则为C店编码
     */
    protected String supplierCode = "0000000000";
    /**
     * 权限信息
     */
    protected boolean kaidanIsVisiable = true;

    /**
     * When true, onCreate parses member info and cart JSON from the intent and collects the cart's
     * commodity codes.
     */
    protected boolean fromShopcar;//来自购物车
    /**
     * Package mode hides the single-commodity selector, removes the try-price button, and makes
     * the params popup show sub-commodity lists instead of a plain map.
     */
    protected boolean isPackage;//是否是套包(云店商品标识)
    /**
     * Read only by showQuotation, where a service commodity disables the quotation.
     */
    protected boolean isServer;//是否是服务

    /**
     * Enabled only while the detail scroll view sits at scrollY 0, so pulling down in the middle
     * of the content scrolls instead of refreshing.
     */
    protected VpSwipeRefreshLayout swipeRefreshLayout;
    protected CustomScrollView detailScrollView;
    /**
     * The last page of this pager is not an image; selecting it bounces back one page and scrolls
     * to the detail web view.
     */
    protected InterceptViewPager posterViewPager;
    protected PosterViewPagerAdapter posterViewPagerAdapter;
    protected View posterView;
    protected DrawableTextView nameTextView;//商品名称
    protected TextView operateBtn;//购买
    protected RelativeLayout warnLayout;
    protected TextView warnTextView;
    protected TextView tvNoSource;//暂无货源
    protected TextView tvCmmdtLearn;//360视图

    /**
     * Tab label for the basic-info section; it and detailTextview are kept mutually selected
     * through isBaseInfoPos.
     */
    private TextView baseInfoTextView;
    private TextView detailTextview;
    /**
     * Holds the HTML detail; JavaScript is on, and after each page load its height is raised to a
     * minimum through myHandler.
     */
    protected WebView detailWebView;
    protected TextView shipiaoTextview;//试价
    protected TextView noContentTextView;

    protected TextView textview_saleway1;
    protected TextView textview_saleway2;
    protected TextView textview_saleway3;
    protected TextView textview_saleway4;
    protected TextView step1TV;//step1
    protected TextView step2TV;//step2
    protected RelativeLayout rlStepOne;
    protected RelativeLayout rlStepTwo;
    protected LinearLayout preSaleLL;//预售文本
    protected TextView labelTV;//云店文本
    protected TextView paramTV;//参数

    /**
     * Shows the poster position as "current/total", where the total leaves out the trailing
     * sentinel page.
     */
    protected TextView curIndexTextView;
    protected TextView rushPriceTextView;//抢购价
    protected TextView refPriceTextView;//商品零售指导价
    protected RelativeLayout rlCommissionGross;//佣金毛利布局
    protected TextView saveMoneyTV;//商品节省金额
    protected TextView tvGrossProfitAmount;//毛利金额
    protected TextView tvNotRecommendation;//不是推荐商品title
    protected RelativeLayout rlGrossProfitHide;//佣金毛利关闭按钮
    protected TextView mTvCStoreTkTryCompute;//试算文本
    protected TextView btComboPackOnOrder;//套包预约文本
    protected TextView tvQuotation;
    public RelativeLayout rlAddress;                  //地址区域
    protected TextView addressValueTextView;
    protected TextView recivetimeTextView;//配送时间
    protected RelativeLayout salesLayout;
    protected RelativeLayout layout_assurance;
    protected LinearLayout firstAssuranceLL;
    protected TextView firstPromotionTextView;
    protected TextView mTvFirstWarrantyIcon;
    protected TextView mTvFirstWarranty;
    protected TextView mTvSecondWarrantyIcon;
    protected TextView mTvSecondWarranty;
    protected TextView mTvWarrantyUnselected;//无服务
    protected LinearLayout secondAssuranceLL;
    protected LinearLayout secondPromotionLL;
    protected TextView firstPromotionTextView_icon;
    protected TextView secondPromotionTextView;
    protected TextView secondPromotionTextView_icon;
    protected RelativeLayout rlOfflinePriceShare;//离线召回单
    protected LinearLayout llOldToNewPrice;
    private ImageView ivOldToNewRefresh;
    protected TextView oldToNewPriceDes;
    protected TextView oldToNewPriceDes1;
    protected TextView oldToNewPrice;
    protected View customerServiceView;//客服
    protected TextView selectedServiceTextView;//服务
    protected View paramView;
    /**
     * Visible only when the current source is STORE_PRICE or BOOK_PRICE; its tab callback switches
     * between those two sources.
     */
    protected BookSwitchView bookSwitchView;//预定付定金开关布局
    protected PeriodFreeView mPeriodFreeView;

    protected RelativeLayout rlCountDown;           // 抢购剩余时间

    private View addressView;
    protected RushCountDownView rushCountDownView;           // 抢购剩余时间

    /**
     * Overlay with the try-price breakdown; setPriceData fills it and pop_btn_hide hides it.
     */
    protected View tryPriceView;
    private RelativeLayout hideRl;
    protected View noSaleMsg;//暂无货源弹窗
    private RelativeLayout noSaleBtnHide;
    protected TextView tvNosaleMsg;

    /**
     * Forced visible in findView, while the red-packet layout below is forced gone.
     */
    protected LinearLayout llTryPrice;//试算价布局(展示不同类型的试价)
    protected LinearLayout llRedPacketTrading;//红包交易布局

    protected TextView minPriceTv;
    protected TextView saleGuidePriceTv;//最低售价
    protected TextView lanAPriceTv;
    protected TextView availablelanAResource;
    private TextView commonRedPacketPrice;//普通红包余额
    private TextView afterRedPacketPrice;//红包后价
    private TextView limitRedPacketPrice;//限价
    private TextView useLanaPrice;//使用后-限价
    private TextView hhyhPriceTv;//互惠优惠

    protected LineAmountView lineAmountView;
    protected ImageView ivYgsy;
    protected LineAmountView ygsyView;       //员工收益
    protected RelativeLayout layout_package;
    protected RelativeLayout rlSelectedCommdty;//选择商品布局
    private View selectedCommodityView;
    protected TextView selectedCcmmodityTextView;

    protected NoScrollListview packageListView;

    //提示框
    protected AddressPopWindow addressPopWindow;
    /**
     * The popup and dialog fields below are created on first use and reused afterwards, so every
     * show call pushes fresh data before showing.
     */
    private CmmdtySalesPopWindow cmmdtySalesPopWindow;
    private CmmtyParamsPopWindow paramsPopWindow;
    private NormsPopWindow normsPopWindow;
    private WarrantyDialog mWarrantyDialog;         //延保弹框

    //取操作相关值
    protected OfflinePriceResult.OfflinePriceData offlinePriceData;
    //线上、qr购买
    protected Product.PRICE_SOURCE currentSOURCE;      //当前购买方式
    /**
     * Taken from the intent and passed to the popups and the combo-pack helper.
     */
    protected String commodityCode;                    //商品编码
    /**
     * Set to "01" or "02" by the booking switch and forwarded to the sales popup; other switch
     * positions leave the old value in place.
     */
    protected String selectBookType;                   //预定付定金商品购买类型
    /**
     * Reused list of commodity codes from the cart; initCartCommodityCode clears and refills it.
     */
    protected ArrayList<String> mCartCommodityCode;//购物车商品编码
    /**
     * Sub-commodities of a package, given to the params popup only when that popup is first
     * created in package mode.
     */
    protected List<RequestPackageCmmResult.KitSubContentItem> kitSubContentList;       //套包二级商品列表
    /**
     * Parameter results for each package sub-commodity; like kitSubContentList, it reaches the
     * params popup only once, at creation.
     */
    protected List<BaseResultT<LinkedHashMap<String, List<ParameterDesModel>>>> packageCmmParamList;
    /**
     * Deserialized from the "reserveValue" extra; a parse failure is swallowed and leaves it null.
     */
    protected RetailCmmdty mRetailCmmdty;
    protected String bookType;//活动类型
    protected String presaleControl;//预售类型
    protected String commodityType;                    //商品类别
    /**
     * Per-commodity warranty items; the warranty rows are built from newRTCommodityWarrantyList
     * instead.
     */
    protected List<RTCommodityWarranty.RealTimeWarrantyItem> realTimeWarranties;                     //延保列表
    /**
     * Source list for the warranty dialog and for updateYanBaoListView; starts empty rather than
     * null.
     */
    protected List<NewRTCommodityWarranty> newRTCommodityWarrantyList = new ArrayList<>();
    protected QryMemberResult.MemberInfo mMemberInfo;       //会员信息
    protected OrderResult mOrderResult;                     //购物车信息
    protected SubCmmdtyModel selectedSubCmmdtyModel;
    /**
     * Ordered sale ways backing the four sale-way tabs; onCreate guarantees it is non-null,
     * falling back to a single STORE_PRICE entry.
     */
    protected ArrayList<Product.PRICE_SOURCE> saleWays;
    /**
     * The same list instance is handed to the warranty dialog on every opening, so whatever it
     * holds carries over between openings.
     */
    private List<String> mSelectedWarrantyList = new ArrayList<>();
    /**
     * True while the basic-info tab is highlighted; the switch helpers and click handlers read it
     * to avoid redundant updates.
     */
    private boolean isBaseInfoPos = true;
    protected String oldChangeFlag;
    /**
     * -1 when the intent carries no index.
     */
    protected int currentFragmentIndex = -1;
    /**
     * Combined with the lowest try price to compute the common red-packet text in setPriceData.
     */
    public String rushPrice;//经销价格

    /**
     * Only compared against "page_source_lsy_native" in fromLsyNative.
     */
    private String pageSource;// 各页面跳转来源标记

    protected int scrollY_webview;
    /**
     * Main-thread handler; any message enforces the web view's minimum height using its current
     * measured height.
     */
    private final Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs 200 ms after onPageFinished, which gives the web view time to measure its new
            // content before the height is checked.
            int measuredHeight = detailWebView.getMeasuredHeight();
            setWebViewminHeight(measuredHeight);
        }
    };

    /**
     * 关闭试价、无货提示、毛利试算浮层
     */
    private final View.OnClickListener onPriceCloseClickListener = new View.OnClickListener() {
        // One listener shared by three close buttons; it dispatches on the view id and hides the
        // matching overlay.
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.pop_btn_hide) {//试价
                tryPriceView.setVisibility(View.GONE);
            } else if (id == R.id.no_sale_btn_hide) {
                noSaleMsg.setVisibility(View.GONE);
            } else if (id == R.id.rl_gross_profit_hide) {//毛利试算
                rlCommissionGross.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 将零售产品服务达成-真实数据对象转换
     * 不去重
     */
    private void buildDataFromRWItems(List<RTCommodityWarranty.RealTimeWarrantyItem> realTimeItem, List<String> list) {
        if (CommUtil.isEmpty(realTimeItem)) {
            return;
        }
        for (RTCommodityWarranty.RealTimeWarrantyItem item : realTimeItem) {
            if (!item.ticked) {
                continue;
            }
            // Checked before adding, so the list cannot grow past two even when this method is
            // called repeatedly with a partly filled list.
            if (list.size() >= 2) {
                break;
            }
            list.add(item.typeName + item.timeLimit + item.limitUnit + "  " + StringUtil.getDecimalMoney(item.warrantyPrice, this));
        }
    }

    /**
     * Binds every widget and applies the initial visibility rules; it must run after the intent
     * fields are read because it branches on isPackage, currentSOURCE and saleWays.
     */
    private void findView() {
        baseInfoTextView = findViewById(R.id.textview_baseinfo);
        // The basic-info tab starts selected, matching the initial isBaseInfoPos value of true.
        baseInfoTextView.setSelected(true);//默认选中基本信息
        detailTextview = findViewById(R.id.textview_detailinfo);
        operateBtn = findViewById(R.id.btn_operate);
        warnLayout = findViewById(R.id.layout_warn);
        warnTextView = findViewById(R.id.textview_warn);
        noContentTextView = findViewById(R.id.tv_no_content);
        textview_saleway1 = findViewById(R.id.textview_saleway1);
        textview_saleway2 = findViewById(R.id.textview_saleway2);
        textview_saleway3 = findViewById(R.id.textview_saleway3);
        textview_saleway4 = findViewById(R.id.textview_saleway4);
        step1TV = findViewById(R.id.step1TV);
        rlStepOne = findViewById(R.id.rl_step_one);
        rlStepTwo = findViewById(R.id.rl_step_two);
        step2TV = findViewById(R.id.step2TV);
        preSaleLL = findViewById(R.id.preSaleLL);
        labelTV = findViewById(R.id.labelTV);
        paramTV = findViewById(R.id.paramTV);

        textview_saleway1.setOnClickListener(this);
        textview_saleway2.setOnClickListener(this);
        textview_saleway3.setOnClickListener(this);
        textview_saleway4.setOnClickListener(this);
        // Runs only after all four sale-way views are bound, since it indexes them as an array.
        refreshWayTv();

        swipeRefreshLayout = findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setProgressViewOffset(true, 100, 300);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_green));
        detailScrollView = findViewById(R.id.scrollview_detail);
        posterView = findViewById(R.id.layout_poster);
        posterViewPager = findViewById(R.id.viewpager_poster);
        tvCmmdtLearn = findViewById(R.id.tv_cmmdty_learn);
        tvCmmdtLearn.setOnClickListener(this);
        curIndexTextView = findViewById(R.id.textview_curindex);
        // Makes the poster area square: its height is set to the screen width in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        posterView.getLayoutParams().height = displayMetrics.widthPixels;
        // Must run after posterViewPager and curIndexTextView are bound; the listener it installs
        // also reads the tab views and detailWebView at event time.
        initViewPager();
        nameTextView = findViewById(R.id.textview_name);
        shipiaoTextview = findViewById(R.id.textview_shipiao);
        tvQuotation = findViewById(R.id.tv_quotation);
        tvQuotation.setOnClickListener(this);
        rushPriceTextView = findViewById(R.id.textview_rushprice);
        refPriceTextView = findViewById(R.id.textview_refprice);
        saveMoneyTV = findViewById(R.id.saveMoneyTV);
        rlCommissionGross = findViewById(R.id.rl_commission_gross);//佣金毛利布局
        tvGrossProfitAmount = findViewById(R.id.tv_gross_profit_amount);
        tvNotRecommendation = findViewById(R.id.tv_not_recommendation);//不是推荐商品title
        rlGrossProfitHide = findViewById(R.id.rl_gross_profit_hide);
        rlGrossProfitHide.setOnClickListener(onPriceCloseClickListener);
        ivYgsy = findViewById(R.id.iv_ygsy);
        ivYgsy.setOnClickListener(this);
        packageListView = findViewById(R.id.packageListView);
        // The field for this view is declared near showUnsaleable, but it is bound here together
        // with the rest.
        unsableTextView = findViewById(R.id.textview_unsaleprice);
        unsableTextView.setOnClickListener(this);
        tvNoSource = findViewById(R.id.tv_no_source);
        rlCountDown = findViewById(R.id.rl_count_down);
        rushCountDownView = findViewById(R.id.rushCountDownView);
        Typeface typeface = FunctionUtils.getDinTypeFace(BaseCommodityDetailActivity.this);//抢购价使用DIN字体
        rushPriceTextView.setTypeface(typeface);

        tryPriceView = findViewById(R.id.view_tryprice);
        hideRl = findViewById(R.id.pop_btn_hide);
        noSaleMsg = findViewById(R.id.view_nosale_msg);
        noSaleBtnHide = findViewById(R.id.no_sale_btn_hide);
        noSaleBtnHide.setOnClickListener(onPriceCloseClickListener);
        tvNosaleMsg = findViewById(R.id.tv_nosale_msg);
        llTryPrice = findViewById(R.id.ll_try_price);//试算价布局(展示不同类型的试价)
        llRedPacketTrading = findViewById(R.id.ll_red_packet_trading);//红包交易布局
        minPriceTv = findViewById(R.id.pop_min_price);
        saleGuidePriceTv = findViewById(R.id.sale_guide_price);
        lanAPriceTv = findViewById(R.id.pop_lanA_price);
        availablelanAResource = findViewById(R.id.availablelanAResource);
        commonRedPacketPrice = findViewById(R.id.common_red_packet_price);//普通红包余额
        afterRedPacketPrice = findViewById(R.id.after_red_packet_price);//红包后价
        limitRedPacketPrice = findViewById(R.id.limit_red_packet_price);//限价
        useLanaPrice = findViewById(R.id.use_lana_price);//使用后-限价
        hhyhPriceTv = findViewById(R.id.hhyh_resource);//互惠优惠

        lineAmountView = findViewById(R.id.baj_view);
        lineAmountView.setAmountTypeface(typeface);                        //数字使用Din字体
        ygsyView = findViewById(R.id.ygsy_view);
        ygsyView.setAmountTypeface(typeface);                        //员工收益数字使用Din字体

        rlSelectedCommdty = findViewById(R.id.rlSelectedCommdty);//选择商品布局
        selectedCommodityView = findViewById(R.id.layout_selected_commodity);
        layout_package = findViewById(R.id.layout_package);
        // In package mode the single-commodity selector gives way to the package layout.
        if (isPackage) {
            selectedCommodityView.setVisibility(View.GONE);
            layout_package.setVisibility(View.VISIBLE);
        }
        selectedCcmmodityTextView = findViewById(R.id.textview_selected_commodity);

        rlAddress = (RelativeLayout) findViewById(R.id.rlAddress);
        addressView = findViewById(R.id.layout_address);
        addressValueTextView = findViewById(R.id.textview_address_value);
        recivetimeTextView = findViewById(R.id.textview_recive_time);
        salesLayout = findViewById(R.id.layout_sales);
        layout_assurance = findViewById(R.id.layout_assurance);
        firstAssuranceLL = findViewById(R.id.firstAssuranceLL);
        secondAssuranceLL = findViewById(R.id.secondAssuranceLL);
        firstPromotionTextView = findViewById(R.id.textview_firstpromotion);
        mTvFirstWarrantyIcon = findViewById(R.id.tv_first_warranty_icon);
        mTvFirstWarranty = findViewById(R.id.tv_first_warranty);
        mTvSecondWarrantyIcon = findViewById(R.id.tv_second_warranty_icon);
        mTvSecondWarranty = findViewById(R.id.tv_second_warranty);
        mTvWarrantyUnselected = findViewById(R.id.tv_warranty_unselected);
        secondPromotionLL = findViewById(R.id.secondPromotionLL);
        firstPromotionTextView_icon = findViewById(R.id.textview_firstpromotion_icon);
        secondPromotionTextView = findViewById(R.id.textview_secondpromotion);
        secondPromotionTextView_icon = findViewById(R.id.textview_secondpromotion_icon);
        bookSwitchView = findViewById(R.id.bsv);
        // Only the booking-capable store sources get the deposit or booking switch.
        if (currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE || currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE) {
            bookSwitchView.setVisibility(View.VISIBLE);
        }

        customerServiceView = findViewById(R.id.layout_customer_service);
        selectedServiceTextView = findViewById(R.id.textview_service_value);
        llOldToNewPrice = findViewById(R.id.ll_old_to_new_price);
        ivOldToNewRefresh = findViewById(R.id.iv_old_to_new_refresh);
        oldToNewPriceDes = findViewById(R.id.tv_old_to_new_des);//已换后实付
        oldToNewPriceDes1 = findViewById(R.id.tv_old_to_new_des1);//待换后实付
        oldToNewPrice = findViewById(R.id.tv_old_to_new_price);//换新实付价格
        paramView = findViewById(R.id.layout_param);

        detailWebView = findViewById(R.id.webview_detail);
        detailWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        detailWebView.setScrollContainer(false);
        // onPageFinished schedules the minimum-height check; shouldOverrideUrlLoading returning
        // false keeps link navigation inside this WebView.
        detailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                myHandler.sendEmptyMessageDelayed(0, 200);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        WebSettings webSettings = detailWebView.getSettings();
        // SINGLE_COLUMN layout keeps the detail HTML within the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 设置web js 能干活
        webSettings.setJavaScriptEnabled(true);
        // 允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        //  适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21, hence the version check; it lets HTTPS
            // pages load HTTP resources such as images.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        mPeriodFreeView = findViewById(R.id.periodFreeView);
        //试价按钮显示
        if (currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE) {
            shipiaoTextview.setVisibility(Common.isShowTryTicket ? View.VISIBLE : View.INVISIBLE);
        }
        //组合商品不显示试价按钮
        if (isPackage) {
            shipiaoTextview.setVisibility(View.GONE);
        }
        //默认隐藏报价按钮
        tvQuotation.setVisibility(View.GONE);

        //开关打开时门店价商品不显示试价按钮
        if (CacheData.getBJGLSwitch(this) && currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE) {
            shipiaoTextview.setVisibility(View.GONE);
        }
        llTryPrice.setVisibility(View.VISIBLE);
        shipiaoTextview.setText(getString(R.string.pos_dialog_try_price));
        llRedPacketTrading.setVisibility(View.GONE);
        mTvCStoreTkTryCompute = findViewById(R.id.tv_c_store_tk_try_compute);//C店TK向的新零售产品试算文案
        btComboPackOnOrder = findViewById(R.id.bt_combo_pack_on_order);
        rlOfflinePriceShare = findViewById(R.id.rl_offline_price_share);//离线召回单详情

        //组合商品预约按钮
        CommodityDetailUtil.showComboPack(fromShopcar, btComboPackOnOrder, commodityCode, supplierCode, "", null, currentSOURCE, null);
    }

    /**
     * 生成购物车数据
     */
    private void initCartCommodityCode() {
        if (mCartCommodityCode == null) {
            mCartCommodityCode = new ArrayList<>();
        } else {
            mCartCommodityCode.clear();
        }
        if (mOrderResult == null || mOrderResult.data == null) {
            return;
        }
        ArrayList<OrderResult.ShopInfo> shopInfos = mOrderResult.data.shopInfos;
        if (CommUtil.isEmpty(shopInfos)) {
            return;
        }
        // Shops whose commodity list is empty are skipped, so codes from later shops are still
        // collected.
        int shopInfosSize = shopInfos.size();
        for (int k = 0; k < shopInfosSize; k++) {
            ArrayList<OrderResult.ShowCartCommdtyInfo> showCartCommdtyInfos = shopInfos.get(k).showCartCommdtyInfos;
            if (CommUtil.isEmpty(showCartCommdtyInfos)) {
                continue;
            }
            int size = showCartCommdtyInfos.size();
            for (int i = 0; i < size; i++) {
                mCartCommodityCode.add(showCartCommdtyInfos.get(i).commdtyInfo.cmmdtyCode);
            }
        }
    }

    /**
     * Needs findView to have run first, since it dereferences the bound views without null checks.
     */
    private void initLisener() {
        findViewById(R.id.rl_detail_back).setOnClickListener(this);
        baseInfoTextView.setOnClickListener(this);
        detailTextview.setOnClickListener(this);
        operateBtn.setOnClickListener(this);
        shipiaoTextview.setOnClickListener(this);
        paramView.setOnClickListener(this);
        selectedCommodityView.setOnClickListener(this);
        refPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        // setFlags replaces the whole flag set, so after this line the paint draws strike-through
        // text with anti-aliasing.
        refPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中划线并加清晰
        salesLayout.setOnClickListener(this);
        layout_assurance.setOnClickListener(this);
        addressView.setOnClickListener(this);
        ivOldToNewRefresh.setOnClickListener(this);
        customerServiceView.setOnClickListener(this);
        // Enables pull-to-refresh only at the very top, so a refresh gesture doesn't fight the
        // scroll view.
        detailScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(detailScrollView.getScrollY() == 0);
                }
            }
        });
        // Syncs the tab highlight with the scroll position. Once the web view's top comes within
        // 30 px of the refresh layout's top, the detail tab is selected. For example, with the
        // layout top at y=200, a web view top of 229 selects detail and 230 selects base info.
        detailScrollView.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(CustomScrollView view, int l, int t, int oldl, int oldt) {
                int[] location = new int[2];
                detailWebView.getLocationInWindow(location); //获取在当前屏幕内的绝对坐标
                int top = location[1];
                int[] location2 = new int[2];
                swipeRefreshLayout.getLocationInWindow(location2);
                if (top < location2[1] + 30) {
                    switchToDetailInfo();
                } else {
                    switchToBaseInfo();
                }
            }
        });

        hideRl.setOnClickListener(onPriceCloseClickListener);
        // "01" and "02" both select the BOOK_PRICE index and store the type, then refresh the
        // booking text. Any other position selects STORE_PRICE and leaves selectBookType
        // unchanged. The index comes straight from indexOf, so it is -1 when that source is
        // missing from saleWays.
        bookSwitchView.setBookSwitchListener(new BookSwitchView.BookSwitchListener() {
            @Override
            public void onBookSwitchTab(String position) {
                // "01"、"02" 为预定购买的两种类型，其余为门店购买
                if (TextUtils.equals("01", position)) {
                    onClickSaleway(saleWays.indexOf(Product.PRICE_SOURCE.BOOK_PRICE), true);
                    selectBookType = position;
                    updateBookPriceUI();
                } else if (TextUtils.equals("02", position)) {
                    onClickSaleway(saleWays.indexOf(Product.PRICE_SOURCE.BOOK_PRICE), true);
                    selectBookType = position;
                    updateBookPriceUI();
                } else {
                    onClickSaleway(saleWays.indexOf(Product.PRICE_SOURCE.STORE_PRICE), true);
                }
            }
        });
    }

    /**
     * True only when the "pageSource" extra equals "page_source_lsy_native"; it is false when the
     * extra is absent.
     */
    protected boolean fromLsyNative() {
        return TextUtils.equals(pageSource, "page_source_lsy_native");
    }

    /**
     * 更新预定购买方式的文字
     */
    protected void updateBookPriceUI() {

    }

    /**
     * C-store purchases use the commodity's own supplier code; every other source uses
     * DEFAULT_SUPPLIERCODE.
     */
    protected String getSupplierCode() {
        return currentSOURCE == Product.PRICE_SOURCE.C_PRICE ? supplierCode : DEFAULT_SUPPLIERCODE;
    }

    /**
     * 是否是线下方式购买
     */
    protected boolean isStoreSource() {
        return currentSOURCE == Product.PRICE_SOURCE.STORE_PRICE || currentSOURCE == Product.PRICE_SOURCE.ZULIN_PRICE || currentSOURCE == Product.PRICE_SOURCE.BOOK_PRICE;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_detail_back) {
            finish();
        } else if (id == R.id.textview_baseinfo) {
            // Already on base info means nothing to do, which avoids a redundant scroll to the
            // top.
            if (isBaseInfoPos) {
                return;
            }
            isBaseInfoPos = true;
            baseInfoTextView.setSelected(true);
            detailTextview.setSelected(false);
            // Posted so the scroll runs after pending layout passes, once the content heights are
            // known.
            detailScrollView.post(new Runnable() {
                @Override
                public void run() {
                    detailScrollView.fullScroll(View.FOCUS_UP);
                }
            });
        } else if (id == R.id.textview_detailinfo) {
            // Unlike the base-info tab, there is no early return here, so tapping the detail tab
            // scrolls to the detail section again.
            isBaseInfoPos = false;
            baseInfoTextView.setSelected(false);
            detailTextview.setSelected(true);
            detailScrollView.post(new Runnable() {
                @Override
                public void run() {
                    // The target offset is the poster block's height plus the web view's top
                    // inside its parent, which approximates the web view's position in the scroll
                    // content.
                    int top = findViewById(R.id.ll_poster).getHeight() + detailWebView.getTop();
                    detailScrollView.smoothScrollTo(0, top);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_detail;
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

    /**
     * The adapter reserves its last page as a "go to details" sentinel. Selecting it snaps back
     * one page and scrolls to the web view. For other pages the indicator shows position+1 over
     * count-1. For example, with a count of 5 there are four images labelled 1/4 to 4/4, and
     * selecting index 4 moves back to 3 and jumps to the detail.
     */
    private void initViewPager() {
        posterViewPagerAdapter = new PosterViewPagerAdapter(this);
        posterViewPager.setAdapter(posterViewPagerAdapter);
        posterViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.d("dev", "position:" + position);
                if (position == posterViewPagerAdapter.getCount() - 1) {
                    posterViewPager.setCurrentItem(position - 1);
                    isBaseInfoPos = false;
                    baseInfoTextView.setSelected(false);
                    detailTextview.setSelected(true);
                    detailScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            int top = findViewById(R.id.ll_poster).getHeight() + detailWebView.getTop();
                            detailScrollView.smoothScrollTo(0, top);
                        }
                    });
                } else {
                    curIndexTextView.setText((position + 1) + "/" + (posterViewPagerAdapter.getCount() - 1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Hook for choosing a sale way by its index in saleWays; the booking switch can pass -1. Empty
     * in the base class.
     */
    protected void onClickSaleway(int index, boolean isBook) {

    }

    /**
     * When presaleControl is "1", only one activity-specific tab is shown. Otherwise each sale way
     * gets a tab with its icon and label in list order, and the tab for currentSOURCE gets the
     * green background. More than four ways, or a current source missing from the list (indexOf
     * gives -1), throws inside the try; the exception is printed and the tabs stay partly set.
     */
    private void refreshWayTv() {
        if ("1".equals(presaleControl)) {
            showOnLyPinTuanWay();
            return;
        }
        try {
            TextView[] saleWayTvs = {textview_saleway1, textview_saleway2, textview_saleway3, textview_saleway4};
            if (saleWays != null) {
                for (int i = 0; i < saleWays.size(); i++) {
                    saleWayTvs[i].setVisibility(View.VISIBLE);
                    saleWayTvs[i].setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(ProductUtil.getImageResoure(saleWays.get(i))), null, null, null);
                    switch (saleWays.get(i)) {
                        case BOOK_PRICE:
                            saleWayTvs[i].setText(getString(R.string.sale_book));
                            break;
                        case ZULIN_PRICE:
                            saleWayTvs[i].setText(getString(R.string.sale_zulin));
                            break;
                        case STORE_PRICE:
                            saleWayTvs[i].setText(getString(R.string.sale_mendian));
                            break;
                        case EBUY_PRICE:
                            saleWayTvs[i].setText(getString(R.string.sale_yigou));
                            break;
                        case C_PRICE:
                            saleWayTvs[i].setText(getString(R.string.sale_cdian));
                            break;
                        default:
                            break;
                    }
                }
            }
            // Highlights the tab whose index matches currentSOURCE's position in saleWays.
            saleWayTvs[saleWays.indexOf(currentSOURCE)].setBackground(this.getResources()
                    .getDrawable(R.drawable.pos_bg_circle_green));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates only the tab highlight without scrolling; the guard skips redundant updates while
     * the user scrolls.
     */
    private void switchToBaseInfo() {
        if (isBaseInfoPos) {
            return;
        }
        isBaseInfoPos = true;
        baseInfoTextView.setSelected(true);
        detailTextview.setSelected(false);
    }

    /**
     * Counterpart of switchToBaseInfo, called from the scroll listener when the web view nears the
     * top.
     */
    private void switchToDetailInfo() {
        if (!isBaseInfoPos) {
            return;
        }
        isBaseInfoPos = false;
        baseInfoTextView.setSelected(false);
        detailTextview.setSelected(true);
    }

    /**
     * Shows only the first tab. Its icon and label come from bookType: "24", "41" and "42" each
     * have their own drawable and string. Any other value uses the first sale way's icon with the
     * booking label, which relies on saleWays having at least one entry, as onCreate ensures.
     */
    protected void showOnLyPinTuanWay() {
        //拼团
        if ("24".equals(bookType)) {
            textview_saleway1.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.pos_icon_pingou36px_pre), null, null, null);
            textview_saleway1.setText(R.string.pintuan);
        } else if ("41".equals(bookType)) {
            textview_saleway1.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.pos_ico_miaosha), null, null, null);
            textview_saleway1.setText(R.string.seckill);
        } else if ("42".equals(bookType)) {
            textview_saleway1.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.pos_ico_kanjiatuan), null, null, null);
            textview_saleway1.setText(R.string.bargin);
        } else {
            textview_saleway1.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(ProductUtil.getImageResoure(saleWays.get(0))), null, null, null);
            textview_saleway1.setText(R.string.sale_book);
        }

        textview_saleway1.setVisibility(View.VISIBLE);
        textview_saleway2.setVisibility(View.GONE);
        textview_saleway3.setVisibility(View.GONE);
        textview_saleway4.setVisibility(View.GONE);

        textview_saleway1.setBackground(this.getResources()
                .getDrawable(R.drawable.pos_bg_circle_green));
    }

    /**
     * Fills the try-price overlay from a TryPriceBean. When Common.JMS_SEARCH_TYPE is "jms_zt", it
     * shows only the lowest price and the limit price and returns early. Otherwise it fills the
     * lowest price, red-packet, mutual-discount and recorded-price lines, then either the HK
     * guide-price branch, which returns, or the allowance and min-price branch followed by the
     * employee-income line.
     */
    protected void setPriceData(TryPriceBean tryPrice) {
        if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {

            tryPriceView.setVisibility(View.VISIBLE);
            noSaleMsg.setVisibility(View.GONE);
            saleGuidePriceTv.setVisibility(View.GONE);
            hhyhPriceTv.setVisibility(View.GONE);
            lanAPriceTv.setVisibility(View.GONE);
            limitRedPacketPrice.setVisibility(View.GONE);
            afterRedPacketPrice.setVisibility(View.GONE);
            lanAPriceTv.setVisibility(View.GONE);

            // Only in this mode is the overlay made visible here; the no-stock message is hidden
            // so the two don't overlap.
            String lowestPrice = tryPrice.getLowestPrice();
            String price = StringUtil.getDecimalMoneyWithoutSpace(lowestPrice, BaseCommodityDetailActivity.this);
            minPriceTv.setText(getString(R.string.dialog_try_minp_high) + price);
            String jmsLmtPrice = StringUtil.getDecimalMoneyWithoutSpace(tryPrice.getJmsLmtPrice(), BaseCommodityDetailActivity.this);
            availablelanAResource.setText(getString(R.string.pos_jms_limit_price) + jmsLmtPrice);
            availablelanAResource.setVisibility(View.VISIBLE);
            return;
        }
        String lowestPrice = tryPrice.getLowestPrice();
        String miniPrice = tryPrice.getMiniPrice();
        String availableAllowance = tryPrice.getAvailableAllowance();
        String saleGuidePrice = tryPrice.getSaleGuidPrice();
        String hhyhPrice = tryPrice.getHhyhAvailableAllowance();
        Typeface typeface = FunctionUtils.getDinTypeFace(BaseCommodityDetailActivity.this);
        // A price is invalid when it is empty or not positive; for example "0" or "" shows the
        // time_no placeholder instead of a formatted amount.
        boolean lowestPriceInvalid = TextUtils.isEmpty(lowestPrice) || StringUtil.toDouble(lowestPrice) <= 0;
        String price = StringUtil.getDecimalMoneyWithoutSpace(lowestPrice, BaseCommodityDetailActivity.this);
        minPriceTv.setTypeface(typeface);
        minPriceTv.setText(getString(R.string.low_price) + (lowestPriceInvalid ? getString(R.string.time_no) : price));

        // The common red-packet amount is derived from the field rushPrice together with the
        // lowest price.
        String redPacketPriceStr = ProductUtil.getCommonRedPacketPrice(this, rushPrice, lowestPrice);
        commonRedPacketPrice.setText(String.format(getString(R.string.pos_comon_red_packet), redPacketPriceStr));
        afterRedPacketPrice.setTypeface(typeface);
        afterRedPacketPrice.setText(String.format(getString(R.string.pos_lowest_price),
                lowestPriceInvalid ? getString(R.string.time_no) : price));
        //互惠优惠
        ProductUtil.showHHYHPrice(hhyhPriceTv, hhyhPrice, BaseCommodityDetailActivity.this);

        ProductUtil.showBaj(lineAmountView, tryPrice.getRecordPrice());

        // HK stores show the guide price and hide the allowance lines. The early return also skips
        // the employee-income section below.
        if (ChineseChangeUtil.isHKStore(this)) {
            saleGuidePriceTv.setVisibility(View.VISIBLE);
            saleGuidePriceTv.setTypeface(typeface);
            saleGuidePriceTv.setText(getString(R.string.product_try_saleguide) +
                    (TextUtils.isEmpty(saleGuidePrice) ? getString(R.string.time_no) :
                            StringUtil.getDecimalMoneyWithoutSpace(saleGuidePrice, BaseCommodityDetailActivity.this)));
            lanAPriceTv.setVisibility(View.GONE);
            availablelanAResource.setVisibility(View.GONE);
            return;
        } else {
            // Without a positive allowance the resource line is hidden and the limit line shows
            // the placeholder, but the limit line itself stays visible.
            boolean availableAllowanceInvalid = TextUtils.isEmpty(availableAllowance) || StringUtil.toDouble(availableAllowance) <= 0;
            String resource = StringUtil.getDecimalMoneyWithoutSpace(availableAllowance, BaseCommodityDetailActivity.this);
            availablelanAResource.setTypeface(typeface);
            availablelanAResource.setText(getString(R.string.dialog_try_bluea) + resource);
            availablelanAResource.setVisibility(availableAllowanceInvalid ? View.GONE : View.VISIBLE);
            limitRedPacketPrice.setTypeface(typeface);
            limitRedPacketPrice.setText(getString(R.string.pos_limit_red_packet,
                    availableAllowanceInvalid ? getString(R.string.time_no) : resource));//可用免息资源

            // Same validity rule for the min price: the line is hidden when invalid, and the
            // post-use price falls back to the placeholder.
            boolean miniPriceInvalid = TextUtils.isEmpty(miniPrice) || StringUtil.toDouble(miniPrice) <= 0;
            String priceStr = StringUtil.getDecimalMoneyWithoutSpace(miniPrice, BaseCommodityDetailActivity.this);
            lanAPriceTv.setTypeface(typeface);
            lanAPriceTv.setText(getString(R.string.dialog_try_minp) + priceStr);
            lanAPriceTv.setVisibility(miniPriceInvalid ? View.GONE : View.VISIBLE);
            useLanaPrice.setTypeface(typeface);
            useLanaPrice.setText(String.format(getString(R.string.pos_use_lanA_price),
                    miniPriceInvalid ? getString(R.string.time_no) : priceStr));
        }


        String incomeStr = tryPrice.getTotalIncome();
        // Income is shown only when the income string is non-empty, the store is a franchiser, the
        // search type isn't "jms_zt", the user holds the employee-income position, and the partner
        // model is off.
        boolean isShowIncome = !TextUtils.isEmpty(incomeStr) && CacheData.isFranchiserStore(BaseCommodityDetailActivity.this)                   //经销商
                && !TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE);
        boolean showYgsy = CacheData.isYgsyPosition(BaseCommodityDetailActivity.this);//员工收益岗
        boolean isHhr = ParamUtil.isHhrModel(BaseCommodityDetailActivity.this);
        ygsyView.setVisibility(!isHhr && isShowIncome && showYgsy ? View.VISIBLE : View.GONE);
        // The amount is set even when the view is hidden, so it is ready if visibility changes
        // later.
        ygsyView.setAmountText(getString(R.string.pos_gross_profit_amount2), StringUtil.getDecimalMoneyWithoutSpace(incomeStr, BaseCommodityDetailActivity.this));
    }

    /**
     * Enforces a minimum web view height of the screen height minus 121dp; it only raises the
     * height and never shrinks it. For example, on a 1920 px screen at density 3 (121dp = 363 px),
     * a content height of 1200 becomes 1557, while 1600 is left as is.
     */
    protected void setWebViewminHeight(int contentheight) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (contentheight < (displayMetrics.heightPixels - getResources().getDimensionPixelSize(R.dimen.margin_121dp))) {
            detailWebView.getLayoutParams().height = displayMetrics.heightPixels - getResources().getDimensionPixelSize(R.dimen.margin_121dp);
            detailWebView.requestLayout();
        }
    }

    /**
     * Order: read the extras, fall back to store pricing when no sale ways were sent, parse cart
     * data when coming from the cart, then bind views and listeners, and finally warn when billing
     * is not visible.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Parse failures of pageSource or reserveValue are swallowed, leaving those fields
            // null while the rest of the extras still load.
            try {
                if (intent.hasExtra("pageSource")) {
                    pageSource = intent.getStringExtra("pageSource");
                }
                if (intent.hasExtra("reserveValue")) {
                    mRetailCmmdty = JsonUtil.deserialize(intent.getStringExtra("reserveValue"), RetailCmmdty.class);
                }
            } catch (Exception e) {

            }
            commodityCode = intent.getStringExtra(COMMOITYCODE);
            oldChangeFlag = intent.getStringExtra(OLD_CHANGE_FLAG);
            currentFragmentIndex = intent.getIntExtra(CURRENT_FRAGMENT_INDEX, -1);
            intentCommodityCode = intent.getStringExtra(COMMOITYCODE);
            fromShopcar = intent.getBooleanExtra("fromShopcar", false);
            kaidanIsVisiable = intent.getBooleanExtra(KAIDAN_ISVISIABLE, true);

            // Both values are converted from strings by OrderUtil; a null list triggers the single
            // STORE_PRICE fallback below.
            saleWays = OrderUtil.getInstance().getStr2PriceSourceList(intent.getStringExtra("saleWay"));
            currentSOURCE = OrderUtil.getInstance().getStr2PriceSource(intent.getStringExtra("currentSource"));
            bookType = intent.getStringExtra("bookType");
            presaleControl = intent.getStringExtra("presaleControl");
            // The fallback also overrides currentSOURCE, so currentSOURCE and saleWays stay
            // consistent; otherwise the parsed currentSOURCE is kept as is.
            if (saleWays == null) {
                currentSOURCE = Product.PRICE_SOURCE.STORE_PRICE;
                saleWays = new ArrayList<>(1);
                saleWays.add(Product.PRICE_SOURCE.STORE_PRICE);
            }

            isPackage = intent.getBooleanExtra("isPackage", false);
            isServer = intent.getBooleanExtra("isServer", false);
            // Member info and cart are passed as JSON under their simple class names and parsed
            // with Gson before the cart codes are collected.
            if (fromShopcar) {
                mMemberInfo = new Gson().fromJson(getIntent().getStringExtra(QryMemberResult.MemberInfo.class.getSimpleName()), QryMemberResult.MemberInfo.class);
                mOrderResult = new Gson().fromJson(getIntent().getStringExtra(OrderResult.class.getSimpleName()), OrderResult.class);
                initCartCommodityCode();
            }
        }
        // findView must come before initLisener, which dereferences the views it binds.
        findView();
        initLisener();
        // The toast appears after the screen is built, so the page still renders when billing is
        // not allowed.
        if (!kaidanIsVisiable) {
            displayErrorToast(getString(R.string.serve_nosupport_open));
        }
    }

    /**
     * Debug helper that logs each sub-commodity's part number followed by every character name,
     * value id and value name.
     */
    protected void printlnSubCmmdtyModelList(List<SubCmmdtyModel> subCmmdtyModelList) {
        for (SubCmmdtyModel subCmmdtyModel : subCmmdtyModelList) {
            LogUtil.d(TAG, "subCmmdtyModelList:" + subCmmdtyModel.getPartNumber());
            for (CmmtyCharacterModel cmodel : subCmmdtyModel.getCmmtyCharacterModelList()) {
                LogUtil.d(TAG, "cmodel:" + cmodel.getCharacterName() + " " + cmodel.getCharacterValueId() + cmodel.getCharacterValueName());
            }
        }
    }

    /**
     * Created once with this activity as context and both callbacks, then reused; each call passes
     * fresh province, city and district lists.
     */
    protected void showAddressPopWindow(List<DefaultAddress.AddrItem> baseProvinceList, List<DefaultAddress.AddrItem> baseCityList, DefaultAddress.AddrItem province, DefaultAddress.AddrItem city, DefaultAddress.AddrItem district) {
        if (addressPopWindow == null) {
            addressPopWindow = new AddressPopWindow(this, this, this);
        }
        addressPopWindow.show(this.getWindow().getDecorView(), baseProvinceList, baseCityList, province, city, district);
    }

    /**
     * Uses the field offlinePriceData. The supplier code given to the constructor reflects the
     * source at the first call only, while setData receives the current one. limitBuyNum and
     * currentSOURCE are refreshed on every call because the popup is reused.
     */
    protected void showNormsPopWindow(CommodityDetailController commodityDetailController, boolean isNoSaleCode, boolean isEbuy, String realStoreCode, String price, String ebuyPrice, String cPrice, int limitBuyNum) {
        if (normsPopWindow == null) {
            normsPopWindow = new NormsPopWindow(this, this, this, kaidanIsVisiable, getSupplierCode());
        }
        normsPopWindow.limitBuyNum = limitBuyNum;
        normsPopWindow.currentSOURCE = this.currentSOURCE;
        normsPopWindow.setData(commodityDetailController, selectedSubCmmdtyModel, this.commodityCode, isEbuy, realStoreCode, price, ebuyPrice, cPrice, getSupplierCode(), offlinePriceData, isNoSaleCode);
        normsPopWindow.show(this.getWindow().getDecorView());
    }

    /**
     * Same as showNormsPopWindow but takes the offline price data as an argument instead of
     * reading the field.
     */
    protected void showNormsPopWindow2(CommodityDetailController commodityDetailController, OfflinePriceResult.OfflinePriceData data, boolean isNoSaleCode, boolean isEbuy, String realStoreCode, String price, String ebuyPrice, String cPrice, int limitBuyNum) {
        if (normsPopWindow == null) {
            normsPopWindow = new NormsPopWindow(this, this, this, kaidanIsVisiable, getSupplierCode());
        }
        normsPopWindow.limitBuyNum = limitBuyNum;
        normsPopWindow.currentSOURCE = this.currentSOURCE;
        normsPopWindow.setData(commodityDetailController, selectedSubCmmdtyModel, this.commodityCode, isEbuy, realStoreCode, price, ebuyPrice, cPrice, getSupplierCode(), data, isNoSaleCode);
        normsPopWindow.show(this.getWindow().getDecorView());
    }

    /**
     * Passes the current source and booking type first, then the activity list, normalized
     * commodity code and prices, so the reused popup reflects the latest selection.
     */
    protected void showSalesPopWindow(List<OnlinePriceResult.ProductActivity> productActivityList, String onLinePrice, String rushPrice, String ebuyPrice) {
        if (cmmdtySalesPopWindow == null) {
            cmmdtySalesPopWindow = new CmmdtySalesPopWindow(this, this);
        }
        cmmdtySalesPopWindow.setSelectBookType(currentSOURCE, selectBookType);
        cmmdtySalesPopWindow.setData(productActivityList, ProductController.getInstance().getNormalCode(commodityCode), onLinePrice, rushPrice, ebuyPrice);
        cmmdtySalesPopWindow.show(this.getWindow().getDecorView());
    }

    /**
     * For packages, the sub-commodity lists are set once, when the popup is first created, and the
     * map argument is ignored. For other commodities, the map is pushed on every call.
     */
    protected void showParamsPopWindow(Map<String, List<ParameterDesModel>> map) {
        if (paramsPopWindow == null) {
            paramsPopWindow = new CmmtyParamsPopWindow(this);
            if (isPackage) {//套包时展示子商品参数
                paramsPopWindow.setKitSubContentList(kitSubContentList);
                paramsPopWindow.setPackageCmmParamList(packageCmmParamList);
            }
        }
        if (!isPackage) {
            paramsPopWindow.setData(map);
        }
        paramsPopWindow.show(this.getWindow().getDecorView());
    }

    /**
     * Quotation is offered only for a non-service, non-package commodity whose type isn't "20",
     * outside the LSY partner model.
     */
    public boolean showQuotation() {
        return !isServer && !isPackage && !TextUtils.equals("20", commodityType) && !ParamUtil.isLsyHhrModel(this);
    }


    protected TextView unsableTextView;

    /**
     * Puts the page into an unsaleable state: it hides prices, promotions, services and the try
     * and quotation buttons, disables the buy button, and picks its text. That text is a
     * direct-store contact hint for C-store goods in a direct store, a share prompt for the
     * C-store TK share case, or the default operate text otherwise.
     */
    protected void showUnsaleable() {
        customerServiceView.setVisibility(View.GONE);

        swipeRefreshLayout.setRefreshing(false);
        labelTV.setVisibility(View.GONE);
        rushPriceTextView.setVisibility(View.GONE);
        refPriceTextView.setVisibility(View.GONE);
        unsableTextView.setVisibility(View.VISIBLE);
        unsableTextView.setText(getString(R.string.unsaleable));
        rlCountDown.setVisibility(View.GONE);
        salesLayout.setVisibility(View.GONE);
        shipiaoTextview.setVisibility(View.GONE);
        tvQuotation.setVisibility(View.GONE);
        operateBtn.setEnabled(false);
        operateBtn.setTextColor(Color.parseColor("#7fffffff"));//购买不可用,字体颜色为半透明白色
        // mHelper's "zhiying_store" flag, which defaults to false, combined with a C_PRICE source
        // selects the contact-salesperson text.
        if (currentSOURCE == Product.PRICE_SOURCE.C_PRICE && mHelper.getBoolean("zhiying_store", false))  //直营店POS+C店商品无货,提示联系直营店销售员
            operateBtn.setText(getString(R.string.search_pos_salespeo));//提示联系直营店销售员
        else if (OfflineShareUtil.isCStoreTKShare(this, currentSOURCE == Product.PRICE_SOURCE.C_PRICE))//C店TK向离线召回单分享给卖家
            operateBtn.setText(getString(R.string.pos_share_immediately));
        else
            operateBtn.setText(getString(R.string.commodity_operate));
        // Booking purchases keep the presale block visible even when unsaleable.
        if (currentSOURCE != Product.PRICE_SOURCE.BOOK_PRICE) {
            preSaleLL.setVisibility(View.GONE);
        }
        recivetimeTextView.setText("");
        recivetimeTextView.setVisibility(View.GONE);
        layout_assurance.setVisibility(View.GONE);//不可售，服务栏也不显示
        mTvCStoreTkTryCompute.setVisibility(View.GONE);//C店TK向离线召回单试算文本隐藏
        rlOfflinePriceShare.setVisibility(View.GONE);//离线召回单分享布局隐藏,按钮位置不变
    }

    /**
     * Applies the generic unsaleable state, then swaps in the no-stock text, reapplies the
     * combo-pack button and refreshes the trade-in price block. The result argument is unused
     * here.
     */
    protected void showUnsaleable(OfflinePriceResult.OfflinePriceData offlinePriceData, String result){
        showUnsaleable();
        unsableTextView.setText(getString(R.string.no_self));
        //组合商品预约按钮
        CommodityDetailUtil.showComboPack(fromShopcar, btComboPackOnOrder, commodityCode, supplierCode, "", null, currentSOURCE, null);
        switchRefreshYjhx(offlinePriceData);
    }

    /**
     * Delegates to CommodityDetailUtil, which decides from the offline data and the current source
     * what the trade-in price block shows.
     */
    protected void switchRefreshYjhx(OfflinePriceResult.OfflinePriceData offlinePriceData) {
        CommodityDetailUtil.showYjhxPrice(offlinePriceData, currentSOURCE, llOldToNewPrice, oldToNewPriceDes, oldToNewPrice, oldToNewPriceDes1);
    }

    /**
     * The dialog is created once. Each opening hands it the current group list, the shared
     * selection list and a callback that rebuilds the two warranty rows when the user confirms.
     */
    protected void showWarrantyPopWindow(String supCode, Product.PRICE_SOURCE currentSOURCE) {
        if (mWarrantyDialog == null) {
            mWarrantyDialog = new WarrantyDialog(this);
        }
        mWarrantyDialog.setData(newRTCommodityWarrantyList, mSelectedWarrantyList, supCode, currentSOURCE, new WarrantyDialog.OnClickOkListener() {
            @Override
            public void onClickOk() {
                updateYanBaoListView();
            }
        });
        mWarrantyDialog.show();
    }

    /**
     * Collects at most two ticked warranty strings across all groups, in group order. With none,
     * it shows the "no service" label. Otherwise it fills the first row and shows the second only
     * when a second entry exists. Each icon is the first character of its entry, normally the
     * first character of typeName.
     */
    protected void updateYanBaoListView() {
        List<String> list = new ArrayList<>(2);
        if (!CommUtil.isEmpty(newRTCommodityWarrantyList)) {
            for (NewRTCommodityWarranty newRTCommodityWarranty : newRTCommodityWarrantyList) {
                buildDataFromRWItems(newRTCommodityWarranty.getRealTimeWarranties(), list);
                if (list.size() == 2) {//最多展示两条
                    break;
                }
            }
        }
        if (list.size() == 0) {
            firstAssuranceLL.setVisibility(View.GONE);
            secondAssuranceLL.setVisibility(View.GONE);
            mTvWarrantyUnselected.setVisibility(View.VISIBLE);
        } else {
            mTvWarrantyUnselected.setVisibility(View.GONE);
            firstAssuranceLL.setVisibility(View.VISIBLE);
            mTvFirstWarranty.setText((list.get(0)));
            // Every entry contains the two-space separator, so its length is at least two and
            // substring(0, 1) cannot go out of range.
            mTvFirstWarrantyIcon.setText(list.get(0).substring(0, 1));
            secondAssuranceLL.setVisibility(View.GONE);
            if (list.size() == 2) {
                secondAssuranceLL.setVisibility(View.VISIBLE);
                mTvSecondWarranty.setText((list.get(1)));
                mTvSecondWarrantyIcon.setText(list.get(1).substring(0, 1));
            }
        }
    }
}
