/*
 * Drives the POS home screen: the launching intent's "from" tag and other extras are read first,
 * and many of them send the user straight on to another screen, usually finishing this one.
 * Otherwise a three-page shelf ViewPager is built. The order and titles of its pages depend on
 * Common.fromYunTaiChat, and mShelfFraments is shared by the pager adapter, the page listener,
 * onResume, onActivityResult and checkJMS. Two asynchronous queries then decide which entries are
 * visible: the switch batch reports to nHandler, and the store-info call reports to its
 * JsonCallBack. Much of the state lives in static Common and CacheData flags, which this class
 * resets on create and resume. onCreate must keep its order: views first, then intent routing,
 * then fragments, then the store query.
 */
package com.mivaro.newpos.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.mobilepos.libsmartpos.global.CacheCenter;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.returnwarn.ReturnWarnListActivity;
import com.mivaro.newpos.activity.task.TaskListActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.config.FullShareContant;
import com.mivaro.newpos.control.LoginController;
import com.mivaro.newpos.control.OrderPayController;
import com.mivaro.newpos.control.PosHomeController;
import com.mivaro.newpos.control.ReceiptInfoController;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.JsToCartData;
import com.mivaro.newpos.entity.OrderExtendInfo;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QryOperatorResultEvent;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.QueryStoreInfoParam;
import com.mivaro.newpos.entity.QueryStoreInfoResult;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.SNStore2PosHome;
import com.mivaro.newpos.entity.SchemeInfo;
import com.mivaro.newpos.entity.SopVillageBilling;
import com.mivaro.newpos.fragment.BaseShelfFragment;
import com.mivaro.newpos.fragment.ShelfFragment;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CloudtytraceUtil;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.JumpUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.UpdateUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.PullToShowLayout;
import com.mivaro.newpos.view.ScanGuideView;
import com.mivaro.newpos.view.SelectTypePopWindow;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.utils.FunctionUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosHomeActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Static flag checked and cleared in onResume; while true, the shelves are re-queried or
     * refreshed the next time this screen resumes.
     */
    public static boolean mFromSearch = false;
    public PullToShowLayout pullToShowLayout;
    private ViewPager mViewPager;
    private PosHomePagerAdapter mAdapter;
    private BaseShelfFragment[] mShelfFraments;
    private String[] TITLES;
    private TextView mTabTv, mTabTv2, mTabTv3;
    private View mTabView, mTabView2, mTabView3;
    private RelativeLayout mHomeTabLeft, mHomeTabRight, mHomeTabMid;
    private ImageView leftImg;
    private RelativeLayout mOrderRl, rlRightScan;
    private LinearLayout sellActual, warrantyEnter, llGroupBuySet, llGroupBuyList;
    public LinearLayout ll_phone_charge_meal, llSundry;
    private ScanGuideView officialAccountGuide;
    /**
     * Request code for ScanActivity; onActivityResult compares against the literal 153, so the two
     * values must stay equal.
     */
    private final int TO_SCAN = 153;
    /**
     * True only when the intent's "from" equals ShopCarActivity's simple name. It switches search
     * and scan to result-returning launches with request code 3, and makes doBack hand
     * mOrderResult back to the caller.
     */
    private boolean mIsShopcart = false;
    /**
     * Read from the intent in shopcart mode. It is given to every ShelfFragment and serialized
     * with Gson into search intents.
     */
    private QryMemberResult.MemberInfo mMemberInfo;
    /**
     * Starts as the intent's order in shopcart mode and is replaced by any non-null order returned
     * from search (request codes 3 and 33). doBack returns it to the cart.
     */
    private OrderResult mOrderResult;
    private TextView mTvType;
    /**
     * Stays null until tv_type is first clicked and PosHomeUtil.showSearchTypeWindow creates it.
     * getSelectedSearchType passes it along even when null.
     */
    private SelectTypePopWindow mSearchTypeWindow;
    /**
     * Refers to the mode-1 ShelfFragment: the middle page in the normal layout and the third page
     * in the fromYunTaiChat layout.
     */
    private BaseShelfFragment mainPushFragment;
    /**
     * True when Common.FROM is 1. It picks the back behaviour (settings screen or exit dialog) and
     * allows the version check in onCreate.
     */
    private boolean fromPos;
    /**
     * Set only by the "huodongQuery" route, so that onRestart closes this screen once the user
     * comes back from InputMemberActivity.
     */
    private boolean isFinish;
    /**
     * Updated only by qryOperatorResult; it gates the phone-charge entry together with the
     * store-type checks.
     */
    private boolean showOperator;
    /**
     * Parsed from the intent only when neither of the two earlier ParamUtil store checks matches.
     * When its isSnStore2PosHome() is true, back simply finishes and most entries are disabled.
     */
    private SNStore2PosHome snStore2PosHome;
    /**
     * Route tag from the intent's "from" extra. It stays null when the extra is absent, and the
     * later string comparisons are written constant-first so they stay null-tolerant.
     */
    private String from;
    /**
     * Trace module id returned by CloudtytraceUtil.moduleStart and passed to every ShelfFragment,
     * so it must be set before initFragment.
     */
    private String moduleId;
    /**
     * Defaults to true and is cleared by shopcart mode, fromYunTaiChat or limit-store-B stores,
     * the central-air and huodong routes, and checkActual. It controls the sellActual entry and is
     * forwarded to search screens as "show_actual".
     */
    private boolean showActual = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_home;
    }

    /**
     * The base-class setup hooks stay empty; views, listeners and data loading are all driven from
     * onCreate, where their order matters.
     */
    @Override
    protected void bindViews() {
    }

    @Override
    protected void setEventListener() {
    }

    /**
     * No presenter is used; requests go through controller and PosHomeUtil singletons instead.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because initData, initFragment and the rest of onCreate dereference the
        // views looked up here.
        initView();
        initPlugin();
        // Obtained before initFragment, since each shelf fragment is created with this module id.
        moduleId = CloudtytraceUtil.moduleStart("货架列表", Configs.mHostUrl + "/shelf/myShelf.do");
        // The switch results arrive later as messages on nHandler, so the entries they control
        // stay in their layout state until then.
        batchQuerySwitch();  //批量查询开关配置
        // 查询是否为金服员工
        PosHomeController.getInstance().checkSrvEmployee(this);
        // 获取支持的支付类型
        OrderPayController.getInstance().requestSupportPayType(this, "01");
        // May call finish() or return early. onCreate still continues, so fragments and the store
        // query below are set up even on a finishing activity.
        initData();
        // Relies on initData having allocated TITLES (its first statement, so even early-return
        // routes do it) and set mIsShopcart and mMemberInfo.
        initFragment();

        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_search).setOnClickListener(this);
        // Runs after initData because fromPos, from and snStore2PosHome are all decided there.
        leftImg.setBackgroundResource(PosHomeUtil.getInstance().getPosHomeLeftResId(fromPos, ShopCarActivity.class.getSimpleName().equals(from), (snStore2PosHome != null && snStore2PosHome.isSnStore2PosHome())));

        // Read after initData, so it reflects the current intent's YunTaiChat extra.
        if (Common.fromYunTaiChat) {
            mOrderRl.setVisibility(View.GONE);
        }
        setStatisticsTitle("POS主界面", "AIl6uAaAAa");
        // Uses showActual as initData left it; checkActual in nHandler may hide the entry again
        // once the switches arrive.
        sellActual.setVisibility(showActual && !ParamUtil.isStrongJoinStore(this) ? View.VISIBLE : View.GONE);
        // Runs after initFragment because both of its callbacks call setViewPagerItem and
        // checkJMS, which use mViewPager and mShelfFraments.
        queryStoreInfo();
        findViewById(R.id.redbaby_delivery).setOnClickListener(this);

        //网络打印
        findViewById(R.id.tv_net_printer_function).setOnClickListener(this);
        if (ChineseChangeUtil.isHKStore(this)||ParamUtil.isStrongJoinStore(this)) {  //港澳门店和强加盟门店不显示网络打印
            findViewById(R.id.tv_net_printer_function).setVisibility(View.GONE);
        }
        // The version query happens only when launched with Common.FROM 1 and the intent's
        // "version_check" extra set to true.
        if (fromPos) {
            if (getIntent().getBooleanExtra("version_check", false)) {
                UpdateUtil.queryVersionNew(this, true, null);
            }
        }
        // 初始化分享需要的h5短链
        PosHomeUtil.getInstance().getShortQRCodeUrl(this);

        //utm
        setUtmData();
        //强加盟门店隐藏红孩子配送入口
        if (ParamUtil.isStrongJoinStore(PosHomeActivity.this)) {
            findViewById(R.id.redbaby_delivery).setVisibility(View.GONE);
        }
    }

    private void batchQuerySwitch() {
        // Uses the base-class handler for the loading dialog, while the switch results themselves
        // go to nHandler.
        PosHomeUtil.getInstance().displayLoading(this, handler, "");
        // 获取开关配置
        ReceiptInfoController.getInstance().batchQuerySwitch(this, nHandler);
    }

    private void initData() {
        // Allocated before any routing branch can return, so the pager adapter always gets a
        // three-slot title array.
        TITLES = new String[3];
        fromPos = Common.FROM(getApplicationContext()) == 1;
        // These static flags are reset on every creation so that values set by an earlier route
        // (H5_SXJ, JoinPurchaseMallOrder, sop_village_billing) do not carry over into this
        // session.
        com.mivaro.payment.config.Common.FROM_STORE_PLUS_MENU = false;
        com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC = null;
        Common.sopVillageBilling =null;
        com.mivaro.payment.config.Common.sopVillageBilling = false;
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
            if (ShopCarActivity.class.getSimpleName().equals(from)) {
                // Shopcart mode hides the order entry and the actual-sale entry and keeps the
                // member and order passed in for the shelves and searches.
                mIsShopcart = true;
                mMemberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
                mOrderResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
                findViewById(R.id.rl_order).setVisibility(View.GONE);
                showActual = false;
            } else if ("NewShelfToolsFragment".equals(from)) {//运管POS打开pos主页面
                // Finishes only when the util reports the intent as handled; otherwise setup falls
                // through to the general path below.
                if (PosHomeUtil.getInstance().handlePOSOrderManager(this, getIntent())) {
                    finish();
                }
            } else if ("NOT_PICK_UP".equals(from)) {
                // "NOT_PICK_UP" and "SERVICE_EXCEPTION" both open the order manager on tab 0 and
                // differ only in the "from" value 4 or 5. Neither returns, so the rest of initData
                // still runs after finish().
                PluginIntent intent = new PluginIntent(PosHomeActivity.this, OrderManageActivity.class.getName());
                intent.putExtra("tab_index", 0);
                intent.putExtra("from", 4);
                openActivity(intent);
                finish();
            } else if ("SERVICE_EXCEPTION".equals(from)) {
                PluginIntent intent = new PluginIntent(PosHomeActivity.this, OrderManageActivity.class.getName());
                intent.putExtra("tab_index", 0);
                intent.putExtra("from", 5);
                openActivity(intent);
                finish();
            } else if ("approve_activity".equals(from)) {
                // This group of routes returns without calling finish() here. The menu,
                // intent-extra and store routing below are skipped, but onCreate still builds the
                // shelves.
                PosHomeUtil.getInstance().goToActualReturnApproveActivity(this);
                return;
            } else if ("confirm_receive_activity".equals(from)) {
                PosHomeUtil.getInstance().goToActualReturnConfirmActivity(this);
                return;
            } else if ("twice_activity".equals(from)) {
                PosHomeUtil.getInstance().goToTwiceActualReturnActivity(this);
                return;
            } else if ("full_staff_share".equals(from)) { // 全民员工购详情分享
                FullShareContant.posEnable = getIntent().getBooleanExtra("posEnable", false);
                PosHomeUtil.getInstance().goToSelectionPoolShareActivity(this);
                return;
            } else if ("order_performance_exception".equals(from)) {
                PosHomeUtil.getInstance().goToOrderExceptionDetailActivity(this);
                return;
            } else if ("red_packet_apply_detail".equals(from)) {
                PosHomeUtil.getInstance().goRedPacketApplyDetailActivity(this);
                return;
            } else if ("taskList_Route".equals(from)) {
                // Routes that open a list screen and finish return at once, so none of the menu or
                // store setup below runs for them.
                PluginIntent intent = new PluginIntent(this, TaskListActivity.class.getName());
                openActivity(intent);
                finish();
                return;
            } else if ("return_warn_list".equals(from)) {//退货预警列表跳转
                PluginIntent intent = new PluginIntent(this, ReturnWarnListActivity.class.getName());
                openActivity(intent);
                finish();
                return;
            } else if ("return_warn_detail".equals(from)) {//退货预警详情跳转
                PosHomeUtil.getInstance().goToReturnDetailActivity(this, false);
                return;
            } else if ("return_warn_detail_".equals(from)) {
                PosHomeUtil.getInstance().goToReturnDetailActivity(this, true);
                return;
            } else if ("pos_zx_on_order".equals(from)) {  //运管POS直销上报开单
                // Opens sundry member input with the final flag true, where the ll_sundry click in
                // onClick passes false.
                InputMemberUtil.enterSundryInputMember(this, 1, true, true);
                finish();
                return;
            } else if ("prototype_sale".equals(from)) {//样品销售跳转
                // Sample sale opens product search in sample mode, with the intent's "itemId" used
                // as the commodity code; this screen stays open beneath it.
                PluginIntent intent = new PluginIntent(PosHomeActivity.this, ProductSearchActivity.class.getName());
                intent.putExtra("show_actual", showActual);
                intent.putExtra("search_type", "type_sample");
                intent.putExtra("cmmdtyCode", getIntent().getStringExtra("itemId"));
                openActivity(intent);
                overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                return;
            } else if ("ProductSaleRank".equals(from)) {//排行榜单跳转
                PluginIntent intent = new PluginIntent(PosHomeActivity.this, ProductSearchActivity.class.getName());
                intent.putExtra("search_type", "type_normal");
                intent.putExtra("cmmdtyCode", getIntent().getStringExtra("commoityCode"));
                openActivity(intent);
                overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                return;
            } else if ("LSY".equals(from)) {
                // Leaves for the LSY home screen and finishes this one.
                jumpLsyHHRActivity();
                return;
            } else if ("H5_SXJ".equals(from)) {// H5筛选机流程
                PluginIntent intent = new PluginIntent(PosHomeActivity.this, PosWebViewActivity.class.getName());
                String url = getIntent().getStringExtra("url");
                boolean isUseTitleBar = getIntent().getBooleanExtra("isUseTitleBar", false);
                if (!TextUtils.isEmpty(url)) {
                    // The url is a format template filled in this order: city code, area code,
                    // store code. For example, a url holding three %s receives exactly those
                    // values. An empty url sends no "url" extra at all.
                    intent.putExtra("url", String.format(url, ParamUtil.getCityCode(this), ParamUtil.getAreaCode(this), ParamUtil.getStoreCode(this)));
                }
                intent.putExtra("show_titleBar", isUseTitleBar);
                // Set before opening the web view; initData resets it to false the next time this
                // screen is created.
                com.mivaro.payment.config.Common.FROM_STORE_PLUS_MENU = true;
                openActivity(intent);
                finish();
                return;
            } else if ("JbMainPush".equals(from)) {//跳转POS商品搜索界面
                // Jumps only when a non-empty "commoityCode" arrives. Otherwise control falls
                // through, and setViewPagerItem later switches to the main-push tab once the store
                // query finishes.
                if (getIntent().hasExtra("commoityCode") && !TextUtils.isEmpty(getIntent().getStringExtra("commoityCode"))) {
                    PluginIntent intent = new PluginIntent(PosHomeActivity.this, ProductSearchActivity.class.getName());
                    intent.putExtra("search_type", "type_normal");
                    intent.putExtra("cmmdtyCode", getIntent().getStringExtra("commoityCode"));
                    openActivity(intent);
                    overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                    return;
                }
            } else if ("menuRoute".equals(from)) {//路由表跳转POS
                // When both extras are present, the sample code overwrites the commodity code and
                // sample search wins. This branch does not return, so this screen remains set up
                // beneath the search.
                if (getIntent().hasExtra("cmmdtyCode") || getIntent().hasExtra("sampleCode")) {
                    PluginIntent intent = new PluginIntent(PosHomeActivity.this, ProductSearchActivity.class.getName());
                    intent.putExtra("show_actual", showActual);
                    if (getIntent().hasExtra("cmmdtyCode")) {
                        intent.putExtra("cmmdtyCode", getIntent().getStringExtra("cmmdtyCode"));
                    }
                    if (getIntent().hasExtra("sampleCode")) {
                        intent.putExtra("search_type", "type_sample");
                        intent.putExtra("cmmdtyCode", getIntent().getStringExtra("sampleCode"));
                    }
                    openActivity(intent);
                    overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                }
            } else if ("JoinPurchaseMall".equals(from)) {
                if (PosHomeUtil.getInstance().handleJoinPurchaseMall(this, getIntent())) {
                    finish();
                    return;
                }

            } else if ("JoinPurchaseMallOrder".equals(from)) {
                // Without a "channel" extra nothing happens here and normal home setup continues.
                if (getIntent().hasExtra("channel")) {
                    com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC = getIntent().getStringExtra("channel");
                    PluginIntent intent = new PluginIntent(PosHomeActivity.this, OrderManageActivity.class.getName());
                    intent.putExtra("tab_index", 1);
                    openActivity(intent);
                    finish();
                    return;
                }

            } else if ("POSCmmdtyDetail".equals(from)) {
                if (PosHomeUtil.getInstance().handlePOSCmmdtyDetailHHR(this, getIntent())) {
                    finish();
                    return;
                }
            } else if ("POSCmmdtyShare".equals(from)) {
                if (PosHomeUtil.getInstance().handlePOSCmmdtyShare(this, getIntent())) {
                    finish();
                    return;
                }
            } else if ("OrderPay".equals(from)) {
                // A handled order payment returns without finish(), so this activity stays in the
                // stack.
                if (PosHomeUtil.getInstance().handleOrderPay(this, getIntent(), false)) {
                    return;
                }
            } else if ("pre_recharge".equals(from)) {  // 预缴充值
                // Uses a plain Intent and startActivity rather than PluginIntent and openActivity.
                Intent intent = new Intent(this, PreRechargeActivity.class);
                intent.putExtra("routeParams", getIntent().getStringExtra("routeParams"));
                startActivity(intent);
                finish();
                return;
            } else if ("sop_village_billing".equals(from)) { // 村委开单：保存带过来的数据后进入开单流程
                if (getIntent().hasExtra("routeParams")) {
                    // The route parameters are kept in Common for the rest of the billing flow. A
                    // single cart entry is then built from them: the commodity code from the
                    // params, quantity "1", selection type "10", and an extend info carrying the
                    // employee, activity id and activity type. Nothing happens here if the extra
                    // is missing.
                    Common.sopVillageBilling = JsonUtil.deserialize(getIntent().getStringExtra("routeParams"), SopVillageBilling.class);
                    com.mivaro.payment.config.Common.sopVillageBilling = true;
                    Product product = new Product();
                    ArrayList<JsToCartData> jsToCartDatas = new ArrayList<>();
                    JsToCartData jsToCartData = new JsToCartData();
                    AddShopCartParams.ShoppingCartCmmdtyInfoListDto shoppingCartCmmdtyInfo = new AddShopCartParams.ShoppingCartCmmdtyInfoListDto();
                    shoppingCartCmmdtyInfo.cmmdtyCode = Common.sopVillageBilling.cmmdtyCode;
                    shoppingCartCmmdtyInfo.seleType = "10";
                    shoppingCartCmmdtyInfo.cmmdtyQty = "1";
                    shoppingCartCmmdtyInfo.orderExtendInfo = new OrderExtendInfo();
                    shoppingCartCmmdtyInfo.orderExtendInfo.setModuleId("xqtg_djys");
                    shoppingCartCmmdtyInfo.orderExtendInfo.setJobNumber(Common.sopVillageBilling.empCd);
                    shoppingCartCmmdtyInfo.orderExtendInfo.setTaskId(Common.sopVillageBilling.actId);
                    shoppingCartCmmdtyInfo.orderExtendInfo.setPreexistingType(Common.sopVillageBilling.actType);
                    shoppingCartCmmdtyInfo.communityCode = Common.sopVillageBilling.resCd;
                    jsToCartData.setShoppingCartCmmdtyInfo(shoppingCartCmmdtyInfo);
                    jsToCartDatas.add(jsToCartData);
                    product.setJsToAndroidCartDataList(jsToCartDatas);
                    QrySizeResult sizeResult = new QrySizeResult();
                    sizeResult.data = new QrySizeResult.Data();
                    // The size result is built locally with only smallSizeFlag "N" rather than
                    // being queried.
                    sizeResult.data.smallSizeFlag = "N";
                    InputMemberUtil.electricToInputMember(PosHomeActivity.this, sizeResult, product, null, "", null);
                    finish();
                    return;
                }
            } else if ("cmmdty_detail_page".equals(from)) {
                if (PosHomeUtil.getInstance().handlePOSCmmdtyDetail(this, getIntent())) {
                    finish();
                    return;
                }
            }
        }
        // Checked only after the route switch, so every route that returned above skips this
        // redirect.
        if (ParamUtil.isLsyHhrModel(this)) {
            jumpLsyHHRActivity();
            return;
        }

        // 云台智能营销
        if (getIntent().hasExtra("YunTaiChat") && getIntent().getBooleanExtra("YunTaiChat", false)) {
            Common.fromYunTaiChat = true;
            Common.yunTaiCustNum = getIntent().getStringExtra("custNum");
            if (getIntent().hasExtra("commdtyIds")) {
                Common.yunTaiCommdtyIds = getIntent().getStringArrayListExtra("commdtyIds");
            } else {
                // Replaced by an empty list rather than keeping ids left from an earlier chat
                // session.
                Common.yunTaiCommdtyIds = new ArrayList<>();
            }
            if (getIntent().hasExtra("commoityCode")) {
                PluginIntent intent = new PluginIntent(PosHomeActivity.this, CommodityDetailActivity.class.getName());
                intent.putExtra("commoityCode", getIntent().getStringExtra("commoityCode"));
                if (getIntent().hasExtra("kaidanIsVisiable")) {
                    intent.putExtra("kaidanIsVisiable", getIntent().getBooleanExtra("kaidanIsVisiable", false));
                }
                openActivity(intent);
                // Finishes only when a commodity code was supplied; otherwise the home screen
                // shows the chat-mode shelf layout.
                finish();
            }

        } else {
            Common.fromYunTaiChat = false;
        }
        // The condition is evaluated as ((chat or shopcart) and not (shopcart and franchiser)) or
        // limitStoreB. Example: shopcart true, chat false, franchiser true, limitB false gives
        // (true and false) or false, so the menu is shown. The franchiser flag read here is
        // whatever CacheData holds, since queryStoreInfo only resets and refreshes it later in
        // onCreate.
        if ((Common.fromYunTaiChat || mIsShopcart) && !(mIsShopcart && CacheData.isFranchiserStore(this)) || ParamUtil.isLimitStoreB(this)) { // 购物车、云台智能营销、受限门店隐藏菜单
            pullToShowLayout.hideMenu();
        } else {
            if (!ParamUtil.isStrongJoinStore(this)) {
                findViewById(R.id.tv_type).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_type).setOnClickListener(this);
            }
            ((TextView) findViewById(R.id.SearchTV)).setCompoundDrawables(null, null, null, null);
            pullToShowLayout.showMenu();
        }
        // 接收中央空调方案
        if (getIntent().hasExtra("centralAirPlan")) {
            showActual = false;
            String centralAirPlan = getIntent().getStringExtra("centralAirPlan");
            String mSizeResult = getIntent().getStringExtra("mSizeResult");  //接收QrySizeResult
            SchemeInfo dataMain = new Gson().fromJson(centralAirPlan, SchemeInfo.class);
            QrySizeResult dataSize = new Gson().fromJson(mSizeResult, QrySizeResult.class);

            String custNum = dataMain.custNum;
            String schemeCode = dataMain.schemeCode;
            ArrayList<Product> products = new ArrayList<>();

            // Flattens every place's commodity list into one product list, each tagged with the
            // scheme code. For example, two places with 2 and 1 commodities give 3 products. This
            // screen is not finished, so it remains beneath member input.
            for (SchemeInfo.Place place : dataMain.placeList) {
                for (SchemeInfo.Comm comm : place.commList) {
                    Product product = new Product();
                    product.setCommodityCode(comm.commCode);
                    product.setCommodityName(comm.commName);
                    product.setSolutionNo(schemeCode);
                    product.setCmmdtyQty(comm.cmmdtyQty);
                    products.add(product);
                }
            }
            PluginIntent intent = new PluginIntent(PosHomeActivity.this, InputMemberActivity.class.getName());
            intent.putExtra(QrySizeResult.class.getSimpleName(), dataSize);
            intent.putExtra("custNum", custNum);
            intent.putParcelableArrayListExtra("AirProducts", products);
            openActivity(intent);
        } else if (getIntent().hasExtra("huodongQuery")) {      // 接收营销号参与活动的商品
            showActual = false;
            // Together with onRestart, this closes the home screen once member input returns to
            // it.
            isFinish = true;
            String mSizeResult = getIntent().getStringExtra("mSizeResult");  //接收QrySizeResult
            QrySizeResult dataSize = new Gson().fromJson(mSizeResult, QrySizeResult.class);
            Product product = new Product();
            product.setCommodityCode(getIntent().getStringExtra("commodityCode"));
            product.setCommodityName(getIntent().getStringExtra("commodityName"));
            product.setCommodityType(getIntent().getStringExtra("commodityType"));
            PluginIntent intent = new PluginIntent(PosHomeActivity.this, InputMemberActivity.class.getName());
            intent.putExtra(QrySizeResult.class.getSimpleName(), dataSize);
            intent.putExtra("huodongQuery", product);
            openActivity(intent);
        } else  if (getIntent().hasExtra("onlineOrderToBindNetPrint")){//进入到绑定POS和网络打印机界面
            // Opens the printer binding test screen and finishes, though initData still continues
            // through the store routing below.
            openActivity(new PluginIntent(PosHomeActivity.this, TestNetPrintActivity.class.getName()));
            finish();
        }
        // Cleared on every creation so that a sales shop code from an earlier session does not
        // persist.
        Common.salesShopCode = "";
        // 代销店跳转
        if (ParamUtil.isStoreShop(this)) {
            PosHomeUtil.getInstance().doStoreShop(this, true);
        } else if (ParamUtil.isCarrefourOutRent(this)) {  // 家乐福外租扫码流程
            PosHomeUtil.getInstance().doCarrefour(this);
        } else {
            // 解析苏宁门店中台传过来的参数，分两种:打开POS和切换门店
            snStore2PosHome = PosHomeUtil.getInstance().getSNStore2PosHome(getIntent());
            // 苏宁门店
            if (ParamUtil.isSNStore(this) && (snStore2PosHome == null || !snStore2PosHome.isSnStore2PosHome())) {
                // A store matching isSNStore is entered through PosHomeUtil unless the intent
                // marks a switch from the store side, which is handled in the next branch.
                PosHomeUtil.getInstance().enterSNStore(this, showActual);
            } else if (snStore2PosHome != null && snStore2PosHome.isSnStore2PosHome()) { // 从苏宁门店切换进入POS页面
                // After a store switch the menu, order entry, pull gesture and network printer
                // entry are all disabled; back and onBackPressed then simply finish.
                pullToShowLayout.hideMenu();
                mOrderRl.setVisibility(View.GONE);
                pullToShowLayout.setCanPull(false);
                findViewById(R.id.tv_net_printer_function).setEnabled(false);
            }
        }
    }

    public void doBack(){
        // In shopcart mode the current mOrderResult, possibly updated by a search, is returned
        // under OrderResult's simple name; otherwise RESULT_OK carries no data.
        if (mIsShopcart) {
            Intent intent = new Intent();
            intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            setResult(RESULT_OK);
            finish();
        }
        // Called after finish() to replace the default exit animation with a slide to the right.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private void jumpLsyHHRActivity() {
        PluginIntent intent = new PluginIntent(this, LsyHomeActivity.class.getName());
        openActivity(intent);
        finish();
    }


    private void queryStoreInfo() {
        // Each store-type flag is reset before the request, so a failed request leaves them false
        // (not franchiser, not square, and so on) rather than keeping stale values.
        PosHomeUtil.getInstance().displayLoading2(this, null, "");
        QueryStoreInfoParam param = new QueryStoreInfoParam();
        RoleInfo op = CacheData.getRoleInfo(this);
        param.storeCode = ParamUtil.getStoreCode(this);
        param.systemSource = ParamUtil.getSystemSource(this);
        // An empty cashier id is sent when no role info is cached.
        param.cashierId = op == null ? "" : op.userId;
        CacheData.setSquareFlag(this, false);
        CacheData.setJKLStore(this, false);
        CacheData.setStoreShopElectric(this, false);
        Common.JMS_SEARCH_TYPE = null;  // 重置搜索类型
        CacheData.setFranchiserStore(this, false);
        CacheData.setLHStoreInStore(this, false);

        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryStoreInfoResult>>(this) {
            @Override
            public void onSuccess(BaseResultT<QueryStoreInfoResult> baseResult, Call call, Response response) {
                PosHomeUtil.getInstance().cancelLoading2();
                if (baseResult != null && baseResult.isOK) {
                    // Both values are stored as empty strings when data is null, so later reads of
                    // these keys are never left holding an earlier store's type.
                    mHelper.setString(Common.MART_STORE_COL_TYPE, baseResult.data == null ? "" : baseResult.data.storeColType);
                    mHelper.setString(Common.MART_STORE_TYPE, baseResult.data == null ? "" : baseResult.data.storeType);
                    // Each flag follows one storeType letter: "N" sets JKL, "V" franchiser, "W" LH
                    // store-in-store and "U" store-shop electric. For example, storeType "V" sets
                    // only the franchiser flag, and the others stay false from the reset above.
                    CacheData.setJKLStore(PosHomeActivity.this, baseResult.data != null && "N".equals(baseResult.data.storeType));
                    // 特许门店
                    CacheData.setFranchiserStore(PosHomeActivity.this, baseResult.data != null && "V".equals(baseResult.data.storeType));
                    CacheData.setLHStoreInStore(PosHomeActivity.this, baseResult.data != null && "W".equals(baseResult.data.storeType));
                    CacheData.setStoreShopElectric(PosHomeActivity.this, baseResult.data != null && "U".equals(baseResult.data.storeType));
                    if (baseResult.data != null && "1".equals(baseResult.data.isSquare)) {
                        CacheData.setSquareFlag(PosHomeActivity.this, true);
                    }
                    // Hong Kong and Macau stores return here on success and skip the tab switch
                    // and checkJMS. The error path below still runs both.
                    if (ChineseChangeUtil.isHKStore(PosHomeActivity.this)) {
                        return;
                    }
                }
                setViewPagerItem();
                checkJMS(true);
            }

            @Override
            public void onError(Call call, Response response, Exception e, String type) {
                super.onError(call, response, e, type);
                PosHomeUtil.getInstance().cancelLoading2();
                // On failure the shelves still get the route's tab selection and the init-mode
                // checks, using the reset (false) store flags.
                setViewPagerItem();
                checkJMS(true);
            }
        });
    }

    // 从JbMainPush进入且未带商品编码时，切到主推标签
    private void setViewPagerItem() {
        if ("JbMainPush".equals(from) && TextUtils.isEmpty(getIntent().getStringExtra("commoityCode"))) {
            // The index follows initFragment's layout: the main recommend tab is page 1 normally
            // and page 2 when Common.fromYunTaiChat is true.
            int item = !Common.fromYunTaiChat ? 1 : 2;
            mViewPager.setCurrentItem(item, true);
        }
    }

    private void visibilityWarranty(boolean isFranchiserStore) {
        boolean isJKLStore = CacheData.isJKLStore(this);
        boolean isLHStor = CacheData.isLHStoreInStore(this);
        boolean isYGYBSwitchOn = CacheData.getYGYBSwitch(this);//延保开关
        // Hidden for a franchiser store only while the YGYB switch is off. Example: franchiser
        // true with the switch on gives VISIBLE here, yet the entry is still hidden if the store
        // is LH, JKL or strong-join.
        int visi = (isFranchiserStore && !isYGYBSwitchOn) ? View.GONE : View.VISIBLE;
        warrantyEnter.setVisibility(isLHStor || isJKLStore || visi == View.GONE || ParamUtil.isStrongJoinStore(this) ? View.GONE : View.VISIBLE);
    }

    private void initFragment() {
        ShelfFragment loadMoreFragment = null;
        ShelfFragment mainSaleFragment = null;
        ShelfFragment loadMoreFragment2 = null;
        // The normal layout uses shelf modes 0, 1 and 2 in page order. Chat mode uses 3, 0 and 1,
        // adding a history page in front. Page index and mode therefore differ in chat mode, which
        // onResume and checkJMS take into account.
        if (!Common.fromYunTaiChat) {
            loadMoreFragment = ShelfFragment.newInstance(this, mIsShopcart, mMemberInfo, 0, moduleId);
            mainSaleFragment = ShelfFragment.newInstance(this, mIsShopcart, mMemberInfo, 1, moduleId);
            loadMoreFragment2 = ShelfFragment.newInstance(this, mIsShopcart, mMemberInfo, 2, moduleId);
            // In both layouts mainPushFragment is the mode-1 fragment, the one checkJMS asks to
            // redo its main-push data.
            mainPushFragment = mainSaleFragment;
            TITLES[0] = getString(R.string.home_main_sales);
            TITLES[1] = getString(R.string.home_main_recommend);
            TITLES[2] = getString(R.string.home_history_sale);

            mTabTv.setText(getString(R.string.home_main_sales));
            mTabTv2.setText(getString(R.string.home_main_recommend));
            mTabTv3.setText(getString(R.string.home_history_sale));
        } else {
            loadMoreFragment = ShelfFragment.newInstance(this, mIsShopcart, mMemberInfo, 3, moduleId);
            mainSaleFragment = ShelfFragment.newInstance(this, mIsShopcart, mMemberInfo, 0, moduleId);
            loadMoreFragment2 = ShelfFragment.newInstance(this, mIsShopcart, mMemberInfo, 1, moduleId);
            mainPushFragment = loadMoreFragment2;
            TITLES[0] = getString(R.string.home_history_goods);
            TITLES[1] = getString(R.string.home_main_sales);
            TITLES[2] = getString(R.string.home_main_recommend);
            mTabTv.setText(getString(R.string.home_history_goods));
            mTabTv2.setText(getString(R.string.home_main_sales));
            mTabTv3.setText(getString(R.string.home_main_recommend));
        }

        loadMoreFragment.setContext(this);
        mainSaleFragment.setContext(this);
        loadMoreFragment2.setContext(this);
        // The array order is the page order used by the adapter, the tab clicks and
        // onPageSelected, so it must match TITLES and the tab texts.
        mShelfFraments = new BaseShelfFragment[]{loadMoreFragment, mainSaleFragment, loadMoreFragment2};

        mViewPager = (ViewPager) findViewById(R.id.shelf_viewpager);
        // The pull layout needs the pager to coordinate its gesture; the current list itself is
        // supplied later in onPageSelected.
        pullToShowLayout.setMyViewPager(mViewPager);
        // With only three pages, a limit of 3 keeps every page within range of the current one, so
        // the pages stay instantiated while swiping.
        mViewPager.setOffscreenPageLimit(3);

        // Uses the framework FragmentManager (android.app), matching the FragmentTransaction type
        // the adapter commits with.
        mAdapter = new PosHomePagerAdapter(getFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);
    }

    private void initView() {
        pullToShowLayout = (PullToShowLayout) findViewById(R.id.pullToShowLayout);
        mTabTv = (TextView) findViewById(R.id.pos_tab_text1);
        mTabView = findViewById(R.id.pos_tab_view1);
        mTabTv2 = (TextView) findViewById(R.id.pos_tab_text2);
        mTabView2 = findViewById(R.id.pos_tab_view2);
        mTabTv3 = (TextView) findViewById(R.id.pos_tab_text3);
        mTabView3 = findViewById(R.id.pos_tab_view3);

        mHomeTabLeft = (RelativeLayout) findViewById(R.id.home_tab_left);
        mHomeTabRight = (RelativeLayout) findViewById(R.id.home_tab_right);
        mHomeTabMid = (RelativeLayout) findViewById(R.id.home_tab_mid);
        mHomeTabRight.setOnClickListener(this);
        mHomeTabLeft.setOnClickListener(this);
        mHomeTabMid.setOnClickListener(this);
        leftImg = (ImageView) findViewById(R.id.top_bar_left_image);
        mOrderRl = (RelativeLayout) findViewById(R.id.rl_order);
        mOrderRl.setOnClickListener(this);
        sellActual = (LinearLayout) findViewById(R.id.tv_sales);
        sellActual.setOnClickListener(this);
        warrantyEnter = (LinearLayout) findViewById(R.id.tv_warranty);
        mTvType = (TextView) findViewById(R.id.tv_type);
        ll_phone_charge_meal = (LinearLayout) findViewById(R.id.ll_phone_charge_meal);
        llSundry = (LinearLayout) findViewById(R.id.ll_sundry);
        llGroupBuySet = (LinearLayout) findViewById(R.id.ll_group_buy_set);
        llGroupBuyList = (LinearLayout) findViewById(R.id.ll_group_buy_list);
        ll_phone_charge_meal.setOnClickListener(this);
        llSundry.setOnClickListener(this);
        llGroupBuySet.setOnClickListener(this);
        llGroupBuyList.setOnClickListener(this);
        warrantyEnter.setOnClickListener(this);
        rlRightScan = (RelativeLayout) findViewById(R.id.rl_right_scan);
        rlRightScan.setOnClickListener(this);
        officialAccountGuide = (ScanGuideView) findViewById(R.id.official_account_guide);
        // Dismissing the guide is persisted, so nHandler does not show it again on later launches.
        officialAccountGuide.setOnClickListener(onIKnowClick);
        // Runs before initData updates Common.fromYunTaiChat from the current intent, so this
        // check sees the value left by the previous launch.
        if (Common.fromYunTaiChat || ParamUtil.isLimitStoreB(this)) {
            showActual = false;
            pullToShowLayout.setCanPull(false);
        }
    }

    private final View.OnClickListener onIKnowClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CacheData.setOfficialAccountGuide(PosHomeActivity.this, true);
            officialAccountGuide.setVisibility(View.GONE);
        }
    };

    /**
     * Exposes the cart order, which the hosted shelf fragments or other screens may read; the
     * setter below replaces it.
     */
    public OrderResult OrderResult() {
        return mOrderResult;
    }

    public void setOrderResult(OrderResult order) {
        mOrderResult = order;
    }

    /**
     * Called from onResume once the pending refresh has been started, so each mFromSearch request
     * triggers a single refresh.
     */
    private static void setFromSearch() {
        mFromSearch = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; canceled returns leave the order and the shelves
        // unchanged.
        if (resultCode == RESULT_OK) {
            // Request code 3 is used here by search launched in shopcart mode, directly or after a
            // scan. A non-null returned order replaces mOrderResult, and shopcart mode then closes
            // at once to hand that order back.
            if (requestCode == 3) {  // 从购物车去搜索
                OrderResult order = data.getParcelableExtra(OrderResult.class.getSimpleName());
                if (order != null) {
                    mOrderResult = order;
                }
                if (mIsShopcart) {
                    doBack();
                }
            } else if (requestCode == 5) {   // 从地址选择返回
                OrderResult.AddressInfo address = data.getParcelableExtra("address_flag");
                // The returned address goes to the fragment on the current page, which commits its
                // cart with the first argument false.
                mShelfFraments[mViewPager.getCurrentItem()].comitShopCart(false, address);
            }else if (requestCode==33){
                OrderResult order = data.getParcelableExtra(OrderResult.class.getSimpleName());
                if (order != null) {
                    mOrderResult = order;
                }
                if (mIsShopcart) {
                    doBack();
                }
            } else if (requestCode == 153) {
                if (data != null) {
                    String scanResult = data.getStringExtra("result");
                    if (!TextUtils.isEmpty(scanResult)) {
                        //utm收集参数
                        String utmSource = data.getStringExtra("utm_source");
                        String utmMedium = data.getStringExtra("utm_medium");
                        PluginIntent intent = new PluginIntent(PosHomeActivity.this, ProductSearchActivity.class.getName());
                        intent.putExtra("utm_source", utmSource);
                        intent.putExtra("utm_medium", utmMedium);
                        if (mIsShopcart) {
                            intent.putExtra("scan", true);
                            intent.putExtra("result", scanResult);
                            intent.putExtra("searchMode", 2);
                            intent.putExtra("MemberInfo", new Gson().toJson(mMemberInfo));
                            intent.putExtra("OrderResult", new Gson().toJson(mOrderResult));
                            openActivityForResult(intent, 3);
                        } else {
                            intent.putExtra("scan", true);
                            intent.putExtra("result", scanResult);
                            openActivity(intent);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Clears the sample and scan-input flags each time the screen comes back into view.
        Common.isSample = false;
        CacheData.setFromScanInput(this, false);
        // Set only by the huodongQuery route, so the home screen closes itself once member input
        // returns to it.
        if (isFinish) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // These static flags belong to flows started from this screen and are cleared whenever it
        // is in front again.
        Common.isTempMember = false;
        Common.scanProductInputMember = false;
        Common.sAsnsr = null;
        Common.JMS_SEARCH_TYPE = getSelectedSearchType();
        // Both layouts act on the same shelf modes: without a cart the mode-0 fragment (page 0
        // normally, page 1 in chat mode) is re-queried. In shopcart mode, modes 0 and 1 (pages 0–1
        // or pages 1–2) are refreshed.
        if (mFromSearch) {
            setFromSearch();
            if (!Common.fromYunTaiChat) {
                if (!mIsShopcart) {
                    mShelfFraments[0].queryData();
                } else {
                    for (int i = 0; i < 2; i++) {
                        mShelfFraments[i].onRefreshList();
                    }
                }
            } else {
                if (!mIsShopcart) {
                    mShelfFraments[1].queryData();
                } else {
                    for (int i = 1; i < 3; i++) {
                        mShelfFraments[i].onRefreshList();
                    }
                }
            }
        }
        // Scan and actual-shelf state is reset on every resume, so a new search or scan never
        // picks up an earlier one's UUID or address.
        CacheData.setFromScanUUID(this, "");
        CacheData.setFromScanInput(this, false);
        CacheData.setFromActualShelf(this, false);
        Common.TEMP_ADDRESS_INFO = null;

        // 苏宁门店不需要调用
        if (!ParamUtil.isSNStore(this)) {
            PosHomeUtil.getInstance().QueryOperator(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Writes a marker flag into the saved state before the framework stores fragment
            // state.
            outState.putBoolean("UnRestoreFragmentsState", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_order) {
            // Each click handler records a click event with page, module and element codes before
            // acting; the codes are passed through unchanged.
            com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "0jnt3mc", "3"});
            PosHomeUtil.getInstance().enterOrderList(this);
            // 搜索
        } else if (view.getId() == R.id.rl_search) {
            com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "0jnt3mc", "1"});
            // Read once here, since the same value drives both the mini-program decision and the
            // search intent.
            String search_type = getSelectedSearchType();

            // 小程序搜索入口
            if (search_type == "type_normal" && Common.FROM(this) == 2 && CacheData.getSJSSSwitch(this)) {
                JumpUtil.toMiniProgramSearchPage(this);
                return;
            }

            PluginIntent intent = new PluginIntent(this, ProductSearchActivity.class.getName());
            intent.putExtra("search_type", search_type);
            // In shopcart mode the search runs for result with request code 3 and receives the
            // member and order as JSON; the result returns through onActivityResult.
            if (mIsShopcart) {
                intent.putExtra("searchMode", 2);
                intent.putExtra("MemberInfo", new Gson().toJson(mMemberInfo));
                intent.putExtra("OrderResult", new Gson().toJson(mOrderResult));
                openActivityForResult(intent, 3);
            } else {
                if (view.getId() == R.id.tv_type) {
                    intent.putExtra("isTypeClick", true);
                }
                intent.putExtra("show_actual", showActual);
                openActivity(intent);
                overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
            }
            // 商品分类筛选
        } else if (view.getId() == R.id.tv_type) {
            // The util may create the window or reuse the one passed in, so the returned window
            // replaces the field. Dismissing it calls checkJMS(false) so the shelves follow the
            // newly chosen type.
            mSearchTypeWindow = PosHomeUtil.getInstance().showSearchTypeWindow(this, mSearchTypeWindow, mTvType,
                    (RelativeLayout) findViewById(R.id.rl_back), (TextView) findViewById(R.id.SearchTV), rlRightScan, showActual);
            if (mSearchTypeWindow != null) {
                mSearchTypeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        checkJMS(false);
                    }
                });
            }
        } else if (view.getId() == R.id.rl_back) {
            // 切换门店，返回不需要退出登录，直接finish本界面
            if (snStore2PosHome != null && snStore2PosHome.isSnStore2PosHome()) {
                finish();
                return;
            }
            // With Common.FROM 2 the screen closes through doBack. With fromPos it returns to the
            // cart or opens settings. Any other FROM value makes this button do nothing.
            if (Common.FROM(getApplicationContext()) == 2) {
                doBack();
            } else if (fromPos) {
                // 返回设置页面
                if (ShopCarActivity.class.getSimpleName().equals(from)) {//返回
                    doBack();
                } else {
                    PluginIntent intent = new PluginIntent(PosHomeActivity.this, SettingsActivity.class.getName());
                    openActivity(intent);
                }
            }
        } else if (view.getId() == R.id.rl_right_scan) {   //右边扫一扫
            com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "0jnt3mc", "2"});
            PluginIntent intent = new PluginIntent(this, ScanActivity.class.getName());
            intent.putExtra("search_type", getSelectedSearchType());
            // The selected search type goes to the scanner, and the result comes back under
            // TO_SCAN.
            openActivityForResult(intent, TO_SCAN);
        } else if (view.getId() == R.id.home_tab_left) {
            // The tab clicks only change the page; styling and click tracking happen in
            // onPageSelected.
            mViewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.home_tab_mid) {
            mViewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.home_tab_right) {
            mViewPager.setCurrentItem(2);
        } else if (view.getId() == R.id.tv_sales) {
            com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "135ie9i", "1"});
            // UTM 一级页面，二级页面
            FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, "11");
            FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, "02");
            // Opens the actual-sale flow with the value 256, passed through unchanged.
            PosHomeUtil.getInstance().enterActualSell(this, 256);
        } else if (view.getId() == R.id.tv_warranty) {
            com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "135ie9i", "2"});
            // UTM 一级页面，二级页面
            FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, "12");
            FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, "02");
            PosHomeUtil.getInstance().enterWarranty(this);
        } else if (view.getId() == R.id.redbaby_delivery) {
            com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "135ie9i", "3"});
            PosHomeUtil.getInstance().enterRedBabyDelivery(this);
        } else if (view.getId() == R.id.tv_net_printer_function) {
            com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "135ie9i", "4"});
            PosHomeUtil.getInstance().enterBindPrinter(this, "");
        } else if (view.getId() == R.id.ll_phone_charge_meal) {// 充值业务流程
            // The start-page mode is computed before the UTM info is set and is then given to the
            // phone-charge flow.
            int mode = InputMemberUtil.judgeToStartPage(PosHomeActivity.this, true);
            // UTM 一级页面，二级页面
            FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, "13");
            FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, "02");
            PosHomeUtil.getInstance().enterPhoneChargeMeal(PosHomeActivity.this, mode, true);
        } else if (view.getId() == R.id.ll_sundry) {// 专项开单临协开单
            InputMemberUtil.enterSundryInputMember(PosHomeActivity.this, 1, true, false);
        } else if (view.getId() == R.id.ll_group_buy_list) {// 团购订单
            startActivity(new Intent(this, GroupBuyListActivity.class));
        } else if (view.getId() == R.id.ll_group_buy_set) {// 团购设置
            // The group-buy settings URL carries the cashier id and store type as appEmployeeNo
            // and storeType query parameters, in that order.
            PosWebViewActivity.jumpToWebViewActivity(this, String.format(Configs.TGJS_URL + "?appEmployeeNo=%s&storeType=%s", ParamUtil.getCashierId(this), CacheData.getStoreType(this)), true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoading();
        // Drops pending messages on the base handler used for the loading dialog.
        handler.removeCallbacksAndMessages(null);
        PosHomeUtil.getInstance().onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 苏宁门店，切换门店不需要起登录弹框
        if (snStore2PosHome != null && snStore2PosHome.isSnStore2PosHome()) {
            finish();
            return;
        }

        // In a fromPos session outside the cart, back asks for confirmation. On "yes" every
        // activity is popped and the login controller runs its exit. Every other case goes through
        // doBack.
        if (fromPos && !mIsShopcart) {
            final CommonDialog exitDialog = new CommonDialog(this, "退出", "确认退出？", "否", "是");
            exitDialog.show();
            exitDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    ActivityManager.getInstance().popAllActivity();
                    LoginController.getInstance().processExit();
                }
            });
        } else {
            doBack();
        }
    }

    public String getSelectedSearchType() {
        // Delegates to PosHomeUtil with the popup, which is null until tv_type has been clicked
        // once.
        return PosHomeUtil.getInstance().getSelectedSearchType(this, mSearchTypeWindow);
    }

    private void checkJMS(boolean init) {
        Common.JMS_SEARCH_TYPE = getSelectedSearchType();
        boolean isFranchiserStore = CacheData.isFranchiserStore(this);
        // init is true only from the store-info callbacks. That path updates the warranty,
        // phone-charge and type label entries for the store type and returns without touching the
        // shelf fragments.
        if (init) {
            visibilityWarranty(isFranchiserStore);
            // Uses the same rule as qryOperatorResult: shown only when an operator exists and the
            // store is neither franchiser nor strong-join.
            ll_phone_charge_meal.setVisibility(showOperator && !(isFranchiserStore || ParamUtil.isStrongJoinStore(this)) ? View.VISIBLE : View.GONE);
            if (isFranchiserStore) {
                mTvType.setText(getString(R.string.order_goods_express));
                // If the popup is already open, it is redrawn so that it reflects the franchiser
                // store type.
                if (mSearchTypeWindow != null && mSearchTypeWindow.isShowing()) {
                    PosHomeUtil.getInstance().showSearchTypeWindow(this, mSearchTypeWindow, mTvType,
                            (RelativeLayout) findViewById(R.id.rl_back), (TextView) findViewById(R.id.SearchTV), rlRightScan, showActual);
                }
            }
            return;
        }
        // Every element is cast to ShelfFragment, which holds because initFragment fills the array
        // only with ShelfFragment instances.
        if (mShelfFraments != null && isFranchiserStore) {
            for (BaseShelfFragment baseShelfFragment : mShelfFraments) {
                ShelfFragment fragment = (ShelfFragment) baseShelfFragment;
                fragment.clearFranchiserStoreData();
            }
        }
        // For these two search types the cleared data is left as it is, and no re-query follows.
        if ("jms_tjj".equals(Common.JMS_SEARCH_TYPE) || "jms_yj".equals(Common.JMS_SEARCH_TYPE)) {
            return;
        }
        if (mShelfFraments != null) {
            for (BaseShelfFragment baseShelfFragment : mShelfFraments) {
                if (baseShelfFragment instanceof ShelfFragment) {
                    ShelfFragment fragment = (ShelfFragment) baseShelfFragment;
                    // The mode-1 fragment redoes its main-push data; the other fragments re-query
                    // only in franchiser stores.
                    if (fragment.getMode() == 1) {
                        fragment.dealFranchiserStoreMainPush(true);
                    } else {
                        if (isFranchiserStore) {
                            baseShelfFragment.queryData();
                        }
                    }
                }
            }
        }
    }

    // 商品详情跳转参数
    public static class ToCommdtyDetailParam{
        public String cmmdtyCode;
        public boolean isPackage;
        public boolean isServer;
        public String reserveValue;
        public String oldChangeFlag;
        public String saleWales;
        public String bookType;
        public String presaleControl;
        public String currentSource;
        public String pageSource;
    }

    /**
     * Adds each shelf fragment to the framework manager without a container and then places the
     * fragment's own view into the ViewPager. Pages are therefore views, and the fragments stay
     * added for the activity's whole lifetime.
     */
    private class PosHomePagerAdapter extends PagerAdapter {

        private FragmentManager mFragmentMgr;

        public PosHomePagerAdapter(FragmentManager mgr) {
            mFragmentMgr = mgr;
        }

        @Override
        public int getCount() {
            // Always 3, because TITLES is allocated with three slots in initData.
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the fragment's view, so a page matches when the view is that
            // same object.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes only the view; the fragment stays added, so instantiateItem can reattach its
            // view later.
            container.removeView(mShelfFraments[position].getView());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseShelfFragment fragment = mShelfFraments[position];
            // A fragment is added only once. All three share the tag "ShelfFragment", so the tag
            // cannot tell them apart.
            if (!fragment.isAdded()) {
                FragmentTransaction ft = mFragmentMgr.beginTransaction();
                ft.add(fragment, fragment.getClass().getSimpleName());
                // The commit allows state loss, and pending transactions run at once so that the
                // fragment creates its view before getView() is read below. A NullPointerException
                // thrown while executing them is printed and ignored.
                ft.commitAllowingStateLoss();
                try {
                    mFragmentMgr.executePendingTransactions();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // The view is added only when it has no parent, which avoids adding it twice when the
            // pager instantiates the page again.
            if (fragment.getView() != null && fragment.getView().getParent() == null) {
                container.addView(fragment.getView());    // 为viewpager增加布局
            }

            // Returns null if the fragment has not yet created its view, and isViewFromObject then
            // matches no page view.
            return fragment.getView();
        }

    }

    /**
     * 选中的标签加粗放大，其余恢复常规样式
     */
    private void setTabTextView(int position, TextView... tvViews) {
        // The varargs order must follow the page order. Example: position 1 makes the second
        // TextView 16sp bold and the first and third 14sp normal.
        if (tvViews != null && tvViews.length > 0) {
            for (int i = 0; i < tvViews.length; i++) {
                TextView tv = tvViews[i];
                if (position == i) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    private void setTabView(int position, View... tabViews) {
        if (tabViews != null && tabViews.length > 0) {
            for (int i = 0; i < tabViews.length; i++) {
                View tabView = tabViews[i];
                if (position == i) {
                    tabView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps each indicator's space, so the tab layout
                    // does not shift when the selection changes.
                    tabView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Points the pull layout at the newly selected page's list and marks that fragment visible
        // to the user.
        pullToShowLayout.setCurrentListView(mShelfFraments[position].getPullToRefreshListView());
        mShelfFraments[position].setUserVisibleHint(true);
        // The tab styling depends only on the position. The tracked element code follows the tab's
        // content instead: main sales gives "1", main recommend "2" and the history tab "3", in
        // both layouts. In chat mode this maps positions 0, 1 and 2 to "3", "1" and "2".
        if (Common.fromYunTaiChat) {
            if (position == 0) {
                setTabTextView(0, mTabTv, mTabTv2, mTabTv3);
                setTabView(0, mTabView, mTabView2, mTabView3);
                com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "28bnwwc", "3"});
            } else if (position == 1) {
                setTabTextView(1, mTabTv, mTabTv2, mTabTv3);
                setTabView(1, mTabView, mTabView2, mTabView3);
                com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "28bnwwc", "1"});
            } else if (position == 2) {
                setTabTextView(2, mTabTv, mTabTv2, mTabTv3);
                setTabView(2, mTabView, mTabView2, mTabView3);
                com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "28bnwwc", "2"});
            }
        } else {
            if (position == 0) {
                setTabTextView(0, mTabTv, mTabTv2, mTabTv3);
                setTabView(0, mTabView, mTabView2, mTabView3);
                com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "28bnwwc", "1"});
            } else if (position == 1) {
                setTabTextView(1, mTabTv, mTabTv2, mTabTv3);
                setTabView(1, mTabView, mTabView2, mTabView3);
                com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "28bnwwc", "2"});
            } else if (position == 2) {
                setTabTextView(2, mTabTv, mTabTv2, mTabTv3);
                setTabView(2, mTabView, mTabView2, mTabView3);
                com.mivaro.newpos.utils.FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "28bnwwc", "3"});
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Receives the results of batchQuerySwitch. The loading dialog is cancelled for any message;
     * 981 runs the full switch-based setup, and 982 only refreshes the switches.
     */
    private final Handler nHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        	cancelLoading();
            switch (msg.what) {
                case 981:
                    PosHomeUtil.getInstance().cancelLoading();
                    // Applied only after the switches arrive, so the actual-sale entry can be
                    // hidden after onCreate first showed it.
                    checkActual(); //检查下实物
                    PosHomeUtil.getInstance().refreshSwitch();
                    // The guide appears only while it has not been dismissed before and the
                    // red-packet trading switch is on.
                    if (!CacheData.getOfficialAccountGuide(PosHomeActivity.this)
                            && CacheData.getRedPacketTradingSwitch(PosHomeActivity.this)) {
                        officialAccountGuide.setVisibility(View.VISIBLE);
                    }
                    if (mHelper.getBoolean("pos_global_constant_switch", false)) {
                        ReceiptInfoController.getInstance().queryGlobalConstant(PosHomeActivity.this);
                    }
                    // This path only reveals the sundry and group-buy entries; it never hides them
                    // again.
                    if (CacheData.getHNZXSwitch(PosHomeActivity.this) && !ParamUtil.isStrongJoinStore(PosHomeActivity.this)) {
                        PosHomeActivity.this.llSundry.setVisibility(View.VISIBLE);
                    }
                    // 团购开关
                    if (PosHomeUtil.getInstance().showGroupBuyDiscount(PosHomeActivity.this)) {
                        PosHomeActivity.this.llGroupBuyList.setVisibility(View.VISIBLE);
                    }
                    if (CacheData.getSHTGSwitch(PosHomeActivity.this)) {
                        // The TGGW global constants are fetched only with the SHTG switch on; the
                        // util receives both group-buy views to update.
                        PosHomeUtil.getInstance().getTGGWGlobalContants(PosHomeActivity.this, llGroupBuySet, llGroupBuyList);
                    }
                    break;
                case 982:
                    PosHomeUtil.getInstance().cancelLoading();
                    PosHomeUtil.getInstance().refreshSwitch();
                    break;
            }
        }
    };

    private void checkActual() {
        // When the stored zhiying_store flag is true, the actual-sale entry is hidden and later
        // searches receive show_actual false.
        if (mHelper.getBoolean("zhiying_store", false)) {
            showActual = false; // 直营不展示实物销售入口
            sellActual.setVisibility(View.GONE);
        }
    }

    /**
     * Handled on the main thread because it changes view visibility. A null event or null operator
     * result clears both showOperator and the cached operator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qryOperatorResult(QryOperatorResultEvent event) {
        showOperator = (event != null && event.getOperatorResult() != null);
        CacheData.setOperator(this, showOperator ? event.getOperatorResult() : null);
        boolean isFranchiserStore = CacheData.isFranchiserStore(this);
        ll_phone_charge_meal.setVisibility(showOperator && !(isFranchiserStore || ParamUtil.isStrongJoinStore(this)) ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置UTM来源
     */
    private void setUtmData(){
        // The source type defaults to "04". It becomes "02" only when Common.FROM is not 1 and the
        // cached route parameters for key "11002" contain "SNMP_SHOPMALL".
        String type ="04";
        if (Common.FROM(this) != 1) {
            // 商城是哪个App启动的
            String smpRouteParams = CacheCenter.getInstance().getSmpRouteParams("11002");
            if (!TextUtils.isEmpty(smpRouteParams) && smpRouteParams.contains("SNMP_SHOPMALL")) {
                type ="02";
            }
        }
        FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SOURCE, type);
    }

}
