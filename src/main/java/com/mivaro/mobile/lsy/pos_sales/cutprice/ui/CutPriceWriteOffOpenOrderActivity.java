/*
 * Turns a write-off sheet, named by the bill id, start user and merchant code in the launch
 * intent, into a trade order. initData asks the presenter for the sheet, and
 * onNotifyWriteOffSheetCartResp stores its receiver address, salesman, logistics times and floor
 * price in fields, shows them and calls upBtn, which enables submit only when receiver name and
 * phone, all nine address parts and a salesman with number and name are present. The guest page
 * (request 8) and the time page (request 9) return through onActivityResult, which updates those
 * fields and re-sends them through writeOffSheetCartTime, so the same callback redraws the screen.
 * A valid submit sends the fields through writeOffCreateOrder, and onNotifyWriteOffCreateOrderResp
 * opens the payment or third cart page by role and finishes. A separate cart-two path renders
 * MSTCartTwoData through queryCartTwoSuccess, and its coupon, seller, IMEI, insurance-card and
 * discount callbacks all reload cart two on success.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.ShopcartEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.WriteOffOpenOrderProductAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffCreateOrderParams;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffCreateOrderResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffSheetCartParams;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffSheetCartResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.presenter.WriteOffOpenOrderPresenter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.WriteOffOpenOrderView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.MSTCart1ErrorView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.MaxHeightView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTValidFailInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter.MSTCouponAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter.MSTNewSellerAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.CouponsItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAddressBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartCouponPageVO;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoCouponData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoGroupList;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCheckCouponsResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCommitOrderData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewGuestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTPriceBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.PSCStaffBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.MSTNewProductInventoryDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.TradeInTipsDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui.MSTWholeOrderDiscountActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view.MSTCheckGrossProfitDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view.NewCouponsView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui.MSTNewPaymentOptionsActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui.MSTTuoKeCartThreeActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view.CommonDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view.CommonISeeDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.RemarksInputFilter;
import com.mivaro.mobile.util.SuningTextUtil;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts both as the click listener for every tappable row and as the presenter's view;
 * createPresenter binds it to WriteOffOpenOrderPresenter, and the presenter's callbacks below
 * drive every screen update after the first request.
 */
public class CutPriceWriteOffOpenOrderActivity
        extends SuningLsyBaseActivity<WriteOffOpenOrderPresenter, WriteOffOpenOrderView>
        implements View.OnClickListener, WriteOffOpenOrderView {

    private static final int SCAN_REQUEST_COED = 100;
    /**
     * Backs the product adapter. When a response carries a sheet, onNotifyWriteOffSheetCartResp
     * clears the list and adds that single sheet info, so after such a response the list holds
     * exactly one element.
     */
    private List<WriteOffSheetCartResp.WriteOffSheetCartInfo> dataList = new ArrayList();
    /**
     * Created once in initView and reused; each sheet response passes dataList to it, and onResume
     * asks it to redraw.
     */
    private WriteOffOpenOrderProductAdapter mAdapter;
    private ExpandableListView productList;
    private StoreInfo storeInfo;
    private MSTNewGuestBean guestBean;
    private MSTNewSellerAdapter sellerAdapter;
    private String totalPrice;
    /**
     * Set true by initGuest when the guest has a phone and delivery is hidden; initDelivery reads
     * it only to darken the delivery label.
     */
    private boolean hasGuestInfo;
    /**
     * Customer phone sent with coupon queries, coupon checks and coupon use, with both sheet
     * requests and with order creation; a sheet response with address info or cart-two guest data
     * overwrites it.
     */
    private String guestMobile;
    private String guestCode;
    private String guestFirstName;
    /**
     * True when any cart-two item has recycle flag "1"; recomputed on every cart-two load.
     */
    private boolean recycleFlag;
    /**
     * Address block of the latest valid sheet response, or null when that response had none;
     * writeOffCreateOrder takes the time zone from it.
     */
    private WriteOffSheetCartResp.AddressInfo addressInfo;
    /**
     * Verification sheet of the latest valid sheet response; it supplies logistics times, floor
     * price, store code and install flags, and its logistics object is edited in place when times
     * are picked.
     */
    private WriteOffSheetCartResp.VerificationSheetVO sheetVO;

    /**
     * Filled only by saveDeliveryInfo on the cart-two path; the sheet path shows receiver data
     * from the receiver fields further down instead.
     */
    private String deliveryMobile;
    private String deliveryName;
    private String deliveryAreaDetail;
    /**
     * Comes from the time page result (request 9) and travels only inside the logistics info of
     * the next sheet query, not in the create-order params.
     */
    private String pickDate;
    private String deliveryArea;
    private String deliveryTime;
    /**
     * Delivery and install dates and times come from the sheet logistics info or from the time
     * page result, whichever arrived last, and are copied into the create-order params.
     */
    private String deliveryDate;
    private String installDate; // 上门安装日期
    private String installTime; // 上门安装时间
    /**
     * The m-prefixed region codes and names are set by saveDeliveryInfo from cart-two address
     * data; mProvinceCode and mCityCode are assigned before its completeness check, so they hold
     * values even when the check fails.
     */
    private String mProvinceCode;
    private String mProvince;
    private String mCityCode;
    private String mCity;
    private String mAreaCode;
    private String mArea;
    private String mTownCode;
    private String mTown;
    /**
     * Set true only when receiver phone, name, province code and city code are all present;
     * onClick then opens the time page, otherwise it shows the address hint.
     */
    private boolean installLayoutEable; // 上门安装选择是否可点击
    /**
     * Error overlay: loadError shows it with status 3, a successful cart-two query hides it, and
     * its retry reloads the sheet through initData.
     */
    private MSTCart1ErrorView emptyView;
    private RelativeLayout rlWholeOrderDiscount;
    private NewCouponsView mCouponsView;
    private TextView tvWholeOrderDiscount;
    private ImageView ivDeleteDiscount, ivEye;
    /**
     * Receiver name and phone plus the eight region parts and the detail address form the delivery
     * address. Each comes from the sheet response or the guest page result, upBtn and the submit
     * checks require all of them, and they are sent with sheet queries, to the time page and with
     * order creation.
     */
    private String receiverName;
    private String receiverPhone;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String townCode;
    private String townName;
    private String detailAddress;
    private String offerPrice;
    private String shouldPayPrice;

    private EditText remarks;
    private RelativeLayout guestClick;
    private RelativeLayout deliveryClick;
    private RelativeLayout installClick;
    private RelativeLayout deliverNoneClick;
    private TextView tvGuestMobile;
    private TextView tvDeliveryMobile;
    private TextView tvDeliveryName;
    private TextView tvDeliveryArea;
    private TextView tvDelivery;
    private RelativeLayout totalPriceOverview;
    private TextView installTv;
    private TextView canBookTv;
    private RelativeLayout sellerClick;
    /**
     * Records whether the last shown address was complete; the cart-two and sheet paths both set
     * it.
     */
    private boolean hasDeliveryInfo;
    private boolean hasSellerInfo;
    /**
     * True when cart-two data has show-address "1"; it decides which guest and delivery rows
     * initGuest and initDelivery show, so it must be set before either of them runs.
     */
    private boolean showDelivery;
    private TextView submit;
    /**
     * Seller picker overlay that openSellerLayout shows together with its dimmed background; the
     * background, the close icon and the back key each hide both.
     */
    private MaxHeightView sellersLayout;
    private ImageView sellersBg;
    private ImageView closeSellers;
    private ListView sellersList;
    /**
     * One list serves both coupon tabs; the coupon adapter swaps its data when the tab changes.
     */
    private ListView couponList;
    private MSTCouponAdapter couponAdapter;
    private RelativeLayout couponLayout;
    private TextView sellerMobile;
    private TextView sellerName;
    private TextView sellerLeft;
    private TextView sellerRight;
    private TextView totalAmount;
    private TextView tvWholeDiscountTitle;
    private TextView tvWholeDiscount;
    private TextView shouldPay;
    private TextView offerAmount;
    private TextView offerAmount_;
    private TextView tvModifyDiscountTitle;
    private TextView tvModifyDiscount;
    private TextView tvDiscountAmount;
    /**
     * Salesman from the sheet response; submit is allowed only when it has both a salesman number
     * and a name, and its name goes into the create-order params.
     */
    private WriteOffSheetCartResp.SalesManVO selectedStaff;
    /**
     * Last cart-two data, null until queryCartTwoSuccess; the coupon, gross-profit and discount
     * actions return early, and the guest page omits the cart-code extras, while it is null.
     */
    private MSTCartTwoData data;
    // 重置刷新标识 1不清除 0清除
    private final String REFRESH_FLAG_CLEAN = "0";
    private final String REFRESH_FLAG_NOT_CLEAN = "1";
    // 添加IMEI重置刷新标识 1不清除 0清除
    private final String IMEI_FLAG_CLEAN = "0";
    private final String IMEI_FLAG_NOT_CLEAN = "1";
    private final String SCENE_FLAG = "1";

    private final String NO_SCENE_FLAG = "0";
    /**
     * Applied to the remarks field in initView; the filter is built with the value 80.
     */
    private InputFilter[] filters = {new RemarksInputFilter(80)};
    /**
     * Identify the write-off sheet. initData reloads them from the launch intent on every call, so
     * a missing extra makes them null, and every sheet query, the time page and order creation
     * send them.
     */
    private String billId = "";
    private String startUser = "";
    private String merchantCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_write_off_open_order, R.color.white);
        // Views are bound before initData because initData hides several of them and starts the
        // sheet query whose callback writes into them.
        initView();
        initData();
        initBar(true);
    }


    /**
     * Binds every view and registers listeners; it must run before any presenter callback, since
     * the callbacks write to these fields directly.
     */
    private void initView() {
        remarks = (EditText) findViewById(R.id.remarks);
        // Only taps on the remarks field are recorded as a statistics event; typing is not
        // tracked.
        remarks.setOnClickListener(v -> StatisticsToolsUtil
                .setClickEvent(NewStsCfg.SHOP_CART2_CLICK_REMARK_EDITTEXT));
        remarks.setFilters(filters);

        productList = (ExpandableListView) findViewById(R.id.lv_cart2_product);
        mAdapter = new WriteOffOpenOrderProductAdapter(this);
        productList.setAdapter(mAdapter);
        // Returning true consumes group taps, so a group cannot be collapsed by tapping; groups
        // are expanded in code after each sheet response.
        productList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        guestClick = (RelativeLayout) findViewById(R.id.rl_guest);
        guestClick.setOnClickListener(this);

        deliverNoneClick = (RelativeLayout) findViewById(R.id.rl_delivery_disable);
        deliverNoneClick.setOnClickListener(this);

        deliveryClick = (RelativeLayout) findViewById(R.id.rl_delivery_enable);
        deliveryClick.setOnClickListener(this);
        // Hidden until an address is available; the sheet and cart-two paths reveal it.
        deliveryClick.setVisibility(View.GONE);

        sellerClick = (RelativeLayout) findViewById(R.id.rl_seller);
        sellerClick.setOnClickListener(this);

        tvGuestMobile = (TextView) findViewById(R.id.tv_guest_mobile);
        tvDeliveryName = (TextView) findViewById(R.id.tv_delivery_name);
        tvDeliveryMobile = (TextView) findViewById(R.id.tv_delivery_mobile);
        tvDeliveryArea = (TextView) findViewById(R.id.tv_delivery_address);
        tvDelivery = (TextView) findViewById(R.id.tv_delivery);

        sellersLayout = (MaxHeightView) findViewById(R.id.cart2_seller_layout);
        couponLayout = (RelativeLayout) findViewById(R.id.cart2_coupon_layout);
        sellersBg = (ImageView) findViewById(R.id.iv_bg);
        // Tapping the dimmed background behind the seller picker closes it, the same as the close
        // icon.
        sellersBg.setOnClickListener(this);
        closeSellers = (ImageView) findViewById(R.id.iv_close_sellers);
        closeSellers.setOnClickListener(this);

        sellersList = (ListView) findViewById(R.id.lv_cart2_seller_list);
        couponList = (ListView) findViewById(R.id.lv_coupon);
        sellerMobile = (TextView) findViewById(R.id.tv_seller_mobile);
        sellerName = (TextView) findViewById(R.id.tv_seller_name);
        sellerLeft = (TextView) findViewById(R.id.tv_left);
        sellerRight = (TextView) findViewById(R.id.tv_right);

        submit = (TextView) findViewById(R.id.tv_cart2_submit);

        totalAmount = (TextView) findViewById(R.id.tv_total_amount_num);
        tvModifyDiscountTitle = (TextView) findViewById(R.id.tv_modify_discount_title);
        tvModifyDiscount = (TextView) findViewById(R.id.tv_modify_discount);
        tvWholeDiscountTitle = (TextView) findViewById(R.id.tv_whole_discount_title);
        tvWholeDiscount = (TextView) findViewById(R.id.tv_whole_discount);
        tvDiscountAmount = (TextView) findViewById(R.id.tv_discount_amount);
        offerAmount = (TextView) findViewById(R.id.tv_offer_num);
        offerAmount_ = (TextView) findViewById(R.id.tv_offer_num_);
        shouldPay = (TextView) findViewById(R.id.tv_pay_price);

        installClick = (RelativeLayout) findViewById(R.id.rl_install);
        installClick.setOnClickListener(this);
        installTv = (TextView) findViewById(R.id.tv_install);
        canBookTv = (TextView) findViewById(R.id.tv_install_book);

        mCouponsView = (NewCouponsView) findViewById(R.id.coupons_view);
        totalPriceOverview = (RelativeLayout) findViewById(R.id.total_price_overview);
        // Both coupon callbacks follow the same rule. With cart-two data and coupon info present,
        // a non-null show tag other than "1" fetches the guest's coupons, while tag "1" or a
        // missing tag shows the scan error tip; without data or coupon info they only log.
        mCouponsView.setListener(new NewCouponsView.Listener() {
            @Override
            public void onCouponsClicked() {
                if (data == null) {
                    SuningLog.e(TAG, "onScanClicked: 车二信息未获取！");
                    return;
                }
                MSTCartCouponPageVO couponInfo = data.getCouponInfo();
                if (couponInfo == null) {
                    SuningLog.e(TAG, "onScanClicked: 车二优惠券信息未获取！");
                    return;
                }
                if (couponInfo.getCouponShowTag() != null && (!couponInfo.getCouponShowTag().equals("1"))) {
                    presenter.getCoupons(guestMobile);
                } else {
                    ToastUtil.showMessage(getString(R.string.lsy_transaction_scan_error_tip));
                }
            }

            @Override
            public void onCouponsDeleted() {
                // Deleting the chosen coupon cancels it on the server; cancelCouponsSuccess then
                // reloads cart two.
                cancelUseCoupons();
            }

            @Override
            public void onScanClicked() {
                if (data == null) {
                    SuningLog.e(TAG, "onScanClicked: 车二信息未获取！");
                    return;
                }
                MSTCartCouponPageVO couponInfo = data.getCouponInfo();
                if (couponInfo == null) {
                    SuningLog.e(TAG, "onScanClicked: 车二优惠券信息未获取！");
                    return;
                }
                if (couponInfo.getCouponShowTag() != null && (!couponInfo.getCouponShowTag().equals("1"))) {
                    presenter.getCoupons(guestMobile);
                } else {
                    ToastUtil.showMessage(getString(R.string.lsy_transaction_scan_error_tip));
                }
            }

        });
        findViewById(R.id.confirm_order_back).setOnClickListener(view -> onBackClicked(view));
        emptyView = (MSTCart1ErrorView) findViewById(R.id.empty_cart);
        // The retry type is ignored; every retry re-reads the intent and restarts the sheet query.
        emptyView.setOnLoadRetryListener(type -> onRetryLoad(type));

        rlWholeOrderDiscount = (RelativeLayout) findViewById(R.id.rl_discount_all);
        tvWholeOrderDiscount = (TextView) findViewById(R.id.tv_whole_order_input);
        ivDeleteDiscount = (ImageView) findViewById(R.id.iv_delete_discount);
        ivEye = (ImageView) findViewById(R.id.iv_eye);
        // The whole-order discount row, the gross-profit eye and the delete icon are all handled
        // in onClick by view id.
        rlWholeOrderDiscount.setOnClickListener(this);
        ivEye.setOnClickListener(this);
        ivDeleteDiscount.setOnClickListener(this);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onRetryLoad(int type) {
        initData();
    }

    /**
     * Loads the sheet for the bill named in the launch intent; it is also the entry point for
     * retries and for returning from the whole-order discount page.
     */
    private void initData() {
        Intent intent = getIntent();
        billId = intent.getStringExtra("ARGS_BILL_ID");
        startUser = intent.getStringExtra("ARGS_START_USER");
        merchantCode = intent.getStringExtra("ARGS_MERCHANT_CODE");
        storeInfo = MSTCommonUtil.getCurrentStoreInfo();
        // Price overview, gross-profit eye, whole-order discount and coupons view start hidden on
        // each load; on the cart-two path showWholeOrderDiscount can show the eye and the discount
        // entry again.
        totalPriceOverview.setVisibility(View.GONE);
        ivEye.setVisibility(View.GONE);
        rlWholeOrderDiscount.setVisibility(View.GONE);
        mCouponsView.setVisibility(View.GONE);
        // When offline, the error overlay is shown and no request is made; the user retries from
        // the overlay.
        if (!isNetworkAvailable()) {
            loadError();
            return;
        }
        WriteOffSheetCartParams params = new WriteOffSheetCartParams();
        // The store code is read from the current store at call time, not from the cached
        // storeInfo field.
        params.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        params.setBillId(billId);
        params.setStartUser(startUser);
        params.setMerchantCode(merchantCode);
        // The presenter's answer arrives in onNotifyWriteOffSheetCartResp.
        presenter.writeOffSheetCartInfo(params);
    }

    @Override
    public void loadError() {
        // Status 3 is the only status set on this screen, used both for the offline check and for
        // a failed cart-two query.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setStatus(3);
    }

    /**
     * Opens the guest and address page through the module router with request code 8;
     * onActivityResult case 8 copies the returned receiver fields and re-queries the sheet.
     */
    private void gotoGuestInfo() {
        Bundle bundle = new Bundle();
        StatisticsToolsUtil
                .setClickEvent(NewStsCfg.SHOP_CART2_CLICK_GUEST_INFO);
        // The guest phone is passed only when non-empty, cart code and show-address only once
        // cart-two data with a cart code exists; HAS_CLOUD is taken from the product adapter and
        // offline is always true.
        if (GeneralUtils.isNotNullOrZeroLenght(guestMobile)) {
            bundle.putString("GUEST_MOBILE", guestMobile);
        }
        if (data != null && data.getCartCode() != null) {
            bundle.putString("cartCode", data.getCartCode());
            bundle.putBoolean("shownAddress", "1".equals(data.getShowAddress()));
        }
        bundle.putBoolean("HAS_CLOUD", mAdapter.hasCloudGoods());
        bundle.putBoolean("offline", true);

        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "18024", bundle, 8);
    }

    private void gotoWholeOrderDiscount(Intent intent) {
        // Does nothing until cart-two data has a cart code; the discount page returns under
        // request 7, which reloads the sheet whatever the result.
        if (data != null && data.getCartCode() != null) {
            intent.setClass(this, MSTWholeOrderDiscountActivity.class);
            intent.putExtra("cartCode", data.getCartCode());
            startActivityForResult(intent, 7);
        }
    }



    /**
     * 初始化优惠券信息
     *
     * @param mPageCoupons 优惠券传递对象
     */
    private void initCoupons(MSTCartCouponPageVO mPageCoupons) {
        if (mPageCoupons == null) {
            return;
        }
        // Tags "1" and "2" show the waiting-to-scan state and "3" shows the has-coupons state. Any
        // other tag, or no coupon info, leaves the coupon view as it was.
        String couponShowTag = mPageCoupons.getCouponShowTag();
        String couponText = mPageCoupons.getCouponText();
        if ("1".equals(couponShowTag) || "2".equals(couponShowTag)) {
            waitToScan(couponText);
        } else if ("3".equals(couponShowTag)) {
            hasCoupons(couponText);
        }
    }

    /**
     * The result arrives in cancelCouponsSuccess, which reloads cart two, or in cancelCouponsFail.
     */
    private void cancelUseCoupons() {
        presenter.cancelCoupons();
    }

    /**
     * Needs cart-two price info; the dialog gets gross profit and margin exactly as the server
     * sent them, so nothing is computed here.
     */
    private void checkGrossProfit() {
        if (data == null) {
            return;
        }
        if (data.getPriceInfo() == null){
            return;
        }
        MSTCheckGrossProfitDialog gross = new MSTCheckGrossProfitDialog();
        Bundle bundle = new Bundle();
        bundle.putString("gross_profit", data.getPriceInfo().getGrossProfit());
        bundle.putString("gross_margin", data.getPriceInfo().getGrossProfitMargin());

        gross.setArguments(bundle);
        // The dialog is tagged with the CommonDialog class name, the same tag the tip dialogs use.
        gross.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
    }

    /**
     * 有优惠券
     */
    private void hasCoupons(String couponText) {
        // Coupon view state 2 serves show tag "3", while waitToScan uses state 1 for tags "1" and
        // "2".
        mCouponsView.update(2);
        mCouponsView.setTip(couponText);
    }

    /**
     * 待扫码
     */
    private void waitToScan(String couponText) {
        mCouponsView.update(1);
        mCouponsView.setTip(couponText);
    }

    /**
     * Shows the inventory dialog only when the fail info has a non-empty fail list; going back to
     * the cart from it closes this screen, closing keeps the screen, and apply does nothing.
     */
    private void initErrorList(MSTValidFailInfo failInfo) {
        if (failInfo != null && GeneralUtils.isNotNullOrZeroSize(failInfo.getFailList())) {
            MSTNewProductInventoryDialog productInventoryDialog = new MSTNewProductInventoryDialog(this);
            productInventoryDialog.setData(failInfo);
            productInventoryDialog.show();
            productInventoryDialog.setCloseListener(new MSTNewProductInventoryDialog.GoBackListener() {
                @Override
                public void goBackToShopCart() {
                    StatisticsToolsUtil
                            .setClickEvent(NewStsCfg.SHOP_CART2_CLICK_BACK_TO_CURRENT);
                    productInventoryDialog.dismiss();
                    finish();
                }

                @Override
                public void apply(MSTApplyRequestBean requestBean) {
                }

                @Override
                public void close() {
                    productInventoryDialog.dismiss();
                }


            });
        }
    }

    /**
     * Keeps the guest bean and phone even when the phone is empty, but writes the phone into the
     * guest row only while delivery is hidden; the guest row is hidden only when an address exists
     * and delivery is shown. Example: show-address "1" with an address hides the row, while
     * show-address "0" with a phone shows that phone in dark text.
     */
    private void initGuest(boolean hasAddress, MSTNewGuestBean bean) {
        if (bean != null) {
            guestBean = bean;
            guestMobile = bean.getCustPhone();
            if (GeneralUtils.isNotNull(guestBean)
                    && GeneralUtils.isNotNullOrZeroLenght(guestBean.getCustPhone())) {
                if (!showDelivery) {

                    tvGuestMobile.setText(guestMobile);
                    tvGuestMobile.setTextColor(getResources().getColor(R.color.pub_color_333333));
                    hasGuestInfo = true;
                }
            }
        }
        if (hasAddress && showDelivery) {
            guestClick.setVisibility(View.GONE);
        } else {
            guestClick.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null salesman leaves any earlier selection in place. The seller labels appear only when
     * both the name and the salesman number are non-empty, and the mobile shown there may still be
     * empty.
     */
    private void initSellerInfo(WriteOffSheetCartResp.SalesManVO bean) {
        if (bean == null) {
            return;
        }
        selectedStaff = bean;
        String defaultName = selectedStaff.getSalesmanName();
        String defaultPhone = selectedStaff.getSalesmanNo();
        String defaultMobile = selectedStaff.getSalesmanMobile();
        if (GeneralUtils.isNotNullOrZeroLenght(defaultName)
                && GeneralUtils.isNotNullOrZeroLenght(defaultPhone)) {
            hasSellerInfo = true;
            sellerMobile.setVisibility(View.VISIBLE);
            sellerName.setVisibility(View.VISIBLE);
            sellerLeft.setVisibility(View.VISIBLE);
            sellerRight.setVisibility(View.VISIBLE);
            sellerMobile.setText(defaultMobile);
            sellerName.setText(defaultName);
        }
    }

    /**
     * Needs showDelivery already set; when delivery is shown and an address exists it reveals the
     * delivery row and passes the address to saveDeliveryInfo, otherwise it hides the row.
     */
    private void initDelivery(MSTCartTwoData mCartTwoData) {
        // 选择收货地址模块
        if (showDelivery) {
            deliverNoneClick.setVisibility(View.VISIBLE);
        } else {
            deliverNoneClick.setVisibility(View.GONE);
        }
        // 获取地址信息
        MSTAddressBean addressInfo = mCartTwoData.getAddressInfo();
        MSTNewGuestBean customerInfo = mCartTwoData.getCustomerInfo();
        if (showDelivery && addressInfo != null) {
            deliveryClick.setVisibility(View.VISIBLE);
            if (hasGuestInfo) {
                tvDelivery.setTextColor(getResources().getColor(R.color.pub_color_333333));
            }
            saveDeliveryInfo(addressInfo, customerInfo);
        } else {
            deliveryClick.setVisibility(View.GONE);
        }
    }

    /**
     * Treats the address as complete when customer phone, receiver name, province code and city
     * code are non-empty. A complete address fills the delivery row, stores every region code and
     * name and enables the install-time row; an incomplete one hides both rows and greys the
     * install labels. upBtn runs either way.
     */
    private void saveDeliveryInfo(MSTAddressBean addressBean, MSTNewGuestBean customerBean) {
        // Without a customer bean the delivery phone is the empty string, which fails the
        // completeness check below.
        deliveryMobile = customerBean != null ? customerBean.getCustPhone() : "";
        deliveryName = addressBean.getRecieverName();
        mProvinceCode = addressBean.getProvinceCode();
        mCityCode = addressBean.getCityCode();
        if (storeInfo != null) {
            this.storeInfo.getProvCode();
            this.storeInfo.getCityCode();
        }
        if (GeneralUtils.isNotNullOrZeroLenght(deliveryMobile)
                && GeneralUtils.isNotNullOrZeroLenght(deliveryName)
                && GeneralUtils.isNotNullOrZeroLenght(mProvinceCode)
                && GeneralUtils.isNotNullOrZeroLenght(mCityCode)) {
            tvDeliveryMobile.setText(deliveryMobile);
            tvDeliveryName.setText(deliveryName);
            // Region names are joined without separators and the detail address follows them; for
            // example province A, city B, district C and town D give ABCD, then the street.
            deliveryArea = addressBean.getProvinceName() + addressBean.getCityName()
                    + addressBean.getDistrictName() + addressBean.getTownName();
            deliveryAreaDetail = addressBean.getDetailAddress();
            tvDeliveryArea.setText(deliveryArea + deliveryAreaDetail);
            deliveryClick.setVisibility(View.VISIBLE);
            deliverNoneClick.setVisibility(View.GONE);
            installClick.setVisibility(View.VISIBLE);
            mProvince = addressBean.getProvinceName();
            mProvinceCode = addressBean.getProvinceCode();
            mCity = addressBean.getCityName();
            mCityCode = addressBean.getCityCode();
            mArea = addressBean.getDistrictName();
            mAreaCode = addressBean.getDistrictCode();
            mTown = addressBean.getTownName();
            mTownCode = addressBean.getTownCode();
            installLayoutEable = true;
            hasDeliveryInfo = true;
            installTv.setTextColor(getResources().getColor(R.color.pub_color_333333));
            canBookTv.setTextColor(getResources().getColor(R.color.pub_color_333333));
        } else {
            deliveryClick.setVisibility(View.GONE);
            deliverNoneClick.setVisibility(View.VISIBLE);
            installClick.setVisibility(View.GONE);
            hasDeliveryInfo = false;
            installLayoutEable = false;
            installTv.setTextColor(getResources().getColor(R.color.pub_color_bbbbbb));
            canBookTv.setTextColor(getResources().getColor(R.color.pub_color_bbbbbb));
        }
        upBtn();
    }

    /**
     * Keeps the submit button in step with the same three checks onClick repeats: receiver name
     * and phone, all nine address parts, and a salesman with number and name. If any check fails,
     * the faded background is set and the click listener removed, so taps on submit do nothing;
     * otherwise the full-colour background and this activity as listener are set. Example:
     * everything filled but an empty salesman name leaves submit disabled.
     */
    private void upBtn() {
        boolean nameFlag = TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(receiverPhone);
        boolean addressFlag = TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(provinceName)
                || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(cityName)
                || TextUtils.isEmpty(districtCode) || TextUtils.isEmpty(districtName)
                || TextUtils.isEmpty(townCode) || TextUtils.isEmpty(townName)
                || TextUtils.isEmpty(detailAddress);
        boolean sellerFlag =
                null == selectedStaff || TextUtils.isEmpty(selectedStaff.getSalesmanNo())
                        || TextUtils.isEmpty(selectedStaff.getSalesmanName());

        if (nameFlag || addressFlag || sellerFlag) {
            submit.setBackgroundDrawable(getResources()
                    .getDrawable(R.drawable.lsy_transaction_bg_btn_radius_20px_993377ff));
            submit.setOnClickListener(null);
        } else {
            submit.setBackgroundDrawable(getResources()
                    .getDrawable(R.drawable.lsy_transaction_bg_btn_radius_20px_3377ff));
            submit.setOnClickListener(this);
        }
    }

    private void initProducts(List<MSTCartTwoGroupList> productInfos) {
    }

    /**
     * Always writes the selling price and the payable amount, and shows each discount row only
     * when its amount is non-empty and not exactly "0" or "0.00"; a null price bean changes
     * nothing.
     */
    private void initAmount(MSTPriceBean mPriceBean) {
        if (mPriceBean != null) {
            totalAmount.setText(getString(R.string.lsy_transaction_psc_cart_price_flag,
                    SuningTextUtil.formatPriceString(mPriceBean.getSellingPrice())));
            if (TextUtils.isEmpty(mPriceBean.getModifyDisCountAmount())
                    || "0".equals(mPriceBean.getModifyDisCountAmount()) || "0.00".equals(mPriceBean.getModifyDisCountAmount())) {
                tvModifyDiscountTitle.setVisibility(View.GONE);
                tvModifyDiscount.setVisibility(View.GONE);
            } else {
                tvModifyDiscount.setText(getString(R.string.lsy_transaction_psc_cart_price_flag_,
                        SuningTextUtil.formatPriceString(mPriceBean.getModifyDisCountAmount())));
                tvModifyDiscountTitle.setVisibility(View.VISIBLE);
                tvModifyDiscount.setVisibility(View.VISIBLE);
            }
            // The whole-order branch also fills the discount input with the raw amount and shows
            // the delete icon, so a zero amount clears the input and hides the icon.
            if (TextUtils.isEmpty(mPriceBean.getModifyCartDisCountAmount())
                    || "0".equals(mPriceBean.getModifyCartDisCountAmount())
                    || "0.00".equals(mPriceBean.getModifyCartDisCountAmount())) {
                tvWholeDiscountTitle.setVisibility(View.GONE);
                tvWholeDiscount.setVisibility(View.GONE);
                tvWholeOrderDiscount.setText("");
                ivDeleteDiscount.setVisibility(View.GONE);
            } else {
                tvWholeDiscount.setText(getString(R.string.lsy_transaction_psc_cart_price_flag_,
                        SuningTextUtil.formatPriceString(mPriceBean.getModifyCartDisCountAmount())));
                tvWholeDiscountTitle.setVisibility(View.VISIBLE);
                tvWholeDiscount.setVisibility(View.VISIBLE);
                tvWholeOrderDiscount.setText(mPriceBean.getModifyCartDisCountAmount());
                ivDeleteDiscount.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(mPriceBean.getDisCountAmount())
                    || "0".equals(mPriceBean.getDisCountAmount())
                    || "0.00".equals(mPriceBean.getDisCountAmount())) {
                tvDiscountAmount.setVisibility(View.GONE);
                offerAmount_.setVisibility(View.GONE);
                offerAmount.setVisibility(View.GONE);
            } else {
                offerAmount.setText(getString(R.string.lsy_transaction_psc_cart_price_flag,
                        SuningTextUtil.formatPriceString(mPriceBean.getDisCountAmount())));
                offerAmount_.setVisibility(View.VISIBLE);
                offerAmount.setVisibility(View.VISIBLE);
                tvDiscountAmount.setVisibility(View.VISIBLE);
            }
            shouldPay.setText(getString(R.string.lsy_transaction_psc_cart_price_flag,
                    SuningTextUtil.formatPriceString(mPriceBean.getPayAmount())));
        }
    }

    /**
     * Returns total minus discount in the double's string form: "100" and "15.5" give "84.5", and
     * "100" and "0" give "100.0". If parsing the total throws NumberFormatException both stay 0.0;
     * if only the discount throws, the total is returned with a discount of 0.
     */
    private String caculateFinalPrice(String totalPrice, String discountPrice) {
        double total = 0.0;
        double discount = 0.0;
        try {
            total = GeneralUtils.parseDouble(totalPrice);
            discount = GeneralUtils.parseDouble(discountPrice);
        } catch (NumberFormatException e) {
            SuningLog.e(TAG, "caculateFinalPrice: " + e);
        }
        return total - discount + "";
    }

    /**
     * True when any item in any group has recycle flag "1", false for a null or empty list. The
     * break leaves only the inner loop, but the flag is never reset afterwards; the local flag
     * shadows the field, which the caller assigns.
     */
    private boolean ifHasTradeIn(List<MSTCartTwoGroupList> products) {
        boolean recycleFlag = false;
        if (!GeneralUtils.isNullOrZeroSize(products)) {
            for (MSTCartTwoGroupList product : products) {
                for (MSTCartTwoItemBean item : product.getCartItemList()) {
                    if ("1".equals(item.getRecycleFlag())) {
                        recycleFlag = true;
                        break;
                    }
                }
            }
        }
        return recycleFlag;
    }

    @Override
    public WriteOffOpenOrderPresenter createPresenter() {
        return new WriteOffOpenOrderPresenter(this);
    }



    /**
     * 查询购物车2信息失败
     */
    @Override
    public void queryCartTwoFailed(MSTCartTwoInfoResp failResp) {
        PSCNetBackUtils.showFailedMessage(failResp);
        loadError();
    }

    /**
     * True only when a role code exists and contains the text null; this decides whether fail type
     * "5" offers a confirm-and-resubmit dialog.
     */
    private boolean isBoss() {
        return null != BaseLoginManager.getRoleCode() && BaseLoginManager.getRoleCode().contains("null");
    }

    /**
     * Called from the tip dialog's confirm; the role is checked again, so for other roles
     * confirming sends nothing.
     */
    private void submitIfBoss() {
        if (isBoss()) {
            sendSubmit("1");
        }
    }

    private void querySellers() {
        presenter.querySellers(this);
    }

    /**
     * 查询购物车2信息成功
     */
    @Override
    public void queryCartTwoSuccess(MSTCartTwoData data) {
        // Stored first because later steps and the coupon listeners read this field.
        this.data = data;

        emptyView.setVisibility(View.GONE);
        // showDelivery must be set before initDelivery and initGuest, which both read it;
        // initDelivery runs first, so the hasGuestInfo it reads is the value left by an earlier
        // load.
        showDelivery = "1".equals(data.getShowAddress());
        initDelivery(data);
        initGuest(data.getAddressInfo() != null, data.getCustomerInfo());
        initProducts(data.getCartTwoGroupList());
        initAmount(data.getPriceInfo());
        // 初始化优惠券楼层
        initCoupons(data.getCouponInfo());
        upBtn();
        initErrorList(data.getValidFailInfo());
        recycleFlag = ifHasTradeIn(data.getCartTwoGroupList());
        showWholeOrderDiscount(data.getPriceInfo(), data.getModifyCartPriceRole());

    }

    /**
     * 根据改价权限显示整单优惠
     */
    private void showWholeOrderDiscount(MSTPriceBean bean, String role) {
        // Only role "1" gets the eye and the discount entry, plus the discount rows when the
        // amount is non-zero; any other role, null included, has all four hidden.
        String role1 = "1";
        if (role1.equals(role)) {
            ivEye.setVisibility(View.VISIBLE);
            rlWholeOrderDiscount.setVisibility(View.VISIBLE);
            if (bean == null || TextUtils.isEmpty(bean.getModifyCartDisCountAmount())
                    || "0".equals(bean.getModifyCartDisCountAmount()) || "0.00".equals(bean.getModifyCartDisCountAmount())) {
                tvWholeDiscountTitle.setVisibility(View.GONE);
                tvWholeDiscount.setVisibility(View.GONE);
            } else {
                tvWholeDiscountTitle.setVisibility(View.VISIBLE);
                tvWholeDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            ivEye.setVisibility(View.GONE);
            rlWholeOrderDiscount.setVisibility(View.GONE);
            tvWholeDiscountTitle.setVisibility(View.GONE);
            tvWholeDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * 订单提交成功
     */
    @Override
    public void commitOrderSuccess(MSTNewCommitOrderData orderSubmit) {
        // Clears the stored cart code and posts a cart event so other screens refresh their cart
        // count before this one leaves.
        MSTCommonUtil.clearCartCode();
        // 通知购物车刷新购物车商品数量
        EventBusProvider.postEvent(new ShopcartEvent(""));
        Intent intent = new Intent();
        // Maximum role code "9" goes to the third cart page and any other role to the payment
        // options page; both get the payment tip, remaining time, boss phone, order code, quantity
        // and pay amount, and this screen finishes so back does not return to it.
        if ("9".equals(getPSCUserService().getMaxRoleCode())) {
            intent.setClass(this, MSTTuoKeCartThreeActivity.class);
        } else {
            intent.setClass(this, MSTNewPaymentOptionsActivity.class);
        }
        intent.putExtra("remainTimeTip", orderSubmit.getLeftPayTip());
        intent.putExtra("remainTime", orderSubmit.getLeftPayTime());
        intent.putExtra("BOSS_PHONE", orderSubmit.getBossPhone());
        intent.putExtra("order_code", orderSubmit.getOrderCode());
        intent.putExtra("total_count", orderSubmit.getQuantity());
        intent.putExtra("price", orderSubmit.getPayAmount());
        startActivity(intent);
        finish();
    }

    /**
     * 订单提交失败
     */
    @Override
    public void commitOrderFailed(MSTValidFailInfo mValidFailInfo, BaseRespBean baseResp) {
        // Fail type "5" shows a tip: the role accepted by isBoss may confirm and resubmit with
        // reConfirm "1", others only acknowledge. Other failures show the inventory dialog when a
        // fail list exists, else the server message.
        if ("5".equals(mValidFailInfo.getFailType())) {
            if (isBoss()) {
                showTipsDialog(mValidFailInfo.getFailDesc(), "取消", "确定");
            } else {
                showTipsISeeDialog(mValidFailInfo.getFailDesc(), "我知道了");
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(mValidFailInfo.getFailList())) {
                MSTNewProductInventoryDialog productInventoryDialog = new MSTNewProductInventoryDialog(this);
                productInventoryDialog.setData(mValidFailInfo);
                productInventoryDialog.show();
                productInventoryDialog.setCloseListener(new MSTNewProductInventoryDialog.GoBackListener() {
                    @Override
                    public void goBackToShopCart() {
                        StatisticsToolsUtil
                                .setClickEvent(NewStsCfg.SHOP_CART2_CLICK_BACK_TO_CURRENT);
                        productInventoryDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void apply(MSTApplyRequestBean requestBean) {
                    }

                    @Override
                    public void close() {
                        productInventoryDialog.dismiss();
                    }


                });
            } else {
                PSCNetBackUtils.showFailedMessage(baseResp);
            }
        }
    }

    /**
     * 订单提交失败
     */
    @Override
    public void commitOrderFailed(BaseRespBean mFailResp) {
        PSCNetBackUtils.showFailedMessage(mFailResp);
    }

    /**
     * 查询销售人员信息失败
     */
    @Override
    public void querySellerFailed(BaseRespBean mFailResp) {
        PSCNetBackUtils.showFailedMessage(mFailResp);
    }

    /**
     * 查询销售人员信息成功
     */
    @Override
    public void querySellerSuccessOld(List<PSCStaffBean> commanders) {
        // Opens the picker with whatever list arrives; the selection itself is handled in
        // openSellerLayout.
        openSellerLayout(commanders);
    }

    @Override
    public void changeSellerSuccess() {
        // 车2重新查询
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    @Override
    public void changeSellerFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }


    @Override
    public void cancelCouponsSuccess() {
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    @Override
    public void cancelCouponsFail(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void queryCartTwoCouponSuccess(MSTCartTwoCouponData data) {
        // The coupon panel is rebuilt on every query: counts default to "0" when empty, the
        // adapter starts with the available list, and the available tab is selected at the end.
        couponLayout.setVisibility(View.VISIBLE);
        ImageView ivClose = (ImageView) couponLayout.findViewById(R.id.iv_close);
        LinearLayout emptyCoupon = (LinearLayout) couponLayout.findViewById(R.id.ll_empty_coupon);
        ImageView canUseLine = (ImageView) couponLayout.findViewById(R.id.iv_can_use_line);
        ImageView canNotUseLine = (ImageView) couponLayout.findViewById(R.id.iv_not_use_line);
        TextView canUse = (TextView) couponLayout.findViewById(R.id.tv_can_use);
        TextView canNotUse = (TextView) couponLayout.findViewById(R.id.tv_not_use);

        String availableCouponCount = TextUtils.isEmpty(data.getAvailableCouponCount()) ? "0"
                : data.getAvailableCouponCount();
        String unavailableCouponCount = !TextUtils.isEmpty(data.getUnavailableCouponCount()) ? data
                .getUnavailableCouponCount() : "0";
        canUse.setText("可用优惠券(" + availableCouponCount + ")");
        canNotUse.setText("不可用优惠券(" + unavailableCouponCount + ")");

        couponAdapter = new MSTCouponAdapter(this, data.getAvailableCouponList());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponLayout.setVisibility(View.GONE);
            }
        });
        canUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canUseLine.setVisibility(View.VISIBLE);
                canNotUseLine.setVisibility(View.GONE);
                canUse.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_30px));
                canUse.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                canNotUse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                canNotUse.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_26px));
                // Each tab swaps the shared adapter's list and shows the empty hint instead when
                // that list is null or empty.
                if (GeneralUtils.isNotNullOrZeroSize(data.getAvailableCouponList())) {
                    emptyCoupon.setVisibility(View.GONE);
                    couponList.setVisibility(View.VISIBLE);
                    couponAdapter.notifyCanUseData(data.getAvailableCouponList());
                } else {
                    emptyCoupon.setVisibility(View.VISIBLE);
                    couponList.setVisibility(View.GONE);
                }
            }
        });

        canNotUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                canUseLine.setVisibility(View.GONE);
                canNotUseLine.setVisibility(View.VISIBLE);
                canNotUse.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_30px));
                canNotUse.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                canUse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                canUse.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_26px));
                if (GeneralUtils.isNotNullOrZeroSize(data.getUnavailableCouponList())) {
                    emptyCoupon.setVisibility(View.GONE);
                    couponList.setVisibility(View.VISIBLE);
                    couponAdapter.notifyCanNotUseData(data.getUnavailableCouponList());
                } else {
                    emptyCoupon.setVisibility(View.VISIBLE);
                    couponList.setVisibility(View.GONE);
                }
            }
        });

        couponList.setAdapter(couponAdapter);
        couponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the available tab applies a coupon, using the template id at that position
                // of the available list; taps in the unavailable tab do nothing.
                if (couponAdapter.isCanUse()) {
                    useCoupons(data.getAvailableCouponList().get(position).getCouponTemplateId());
                    couponLayout.setVisibility(View.GONE);
                }

            }
        });

        // The initial state matches tapping the available tab, except that the adapter already
        // holds the available list, so no swap is needed.
        canUseLine.setVisibility(View.VISIBLE);
        canNotUseLine.setVisibility(View.GONE);
        canUse.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_30px));
        canUse.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        canNotUse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        canNotUse.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_26px));
        if (GeneralUtils.isNotNullOrZeroSize(data.getAvailableCouponList())) {
            emptyCoupon.setVisibility(View.GONE);
            couponList.setVisibility(View.VISIBLE);
        } else {
            emptyCoupon.setVisibility(View.VISIBLE);
            couponList.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryCartTwoCouponFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    private void showCouponsDetail(CouponsItemBean data) {
        // Confirm uses the scanned coupon's id; cancel clears the coupon view and cancels coupons
        // on the server.
        MSTCommonUtil.showCouponsDetailDialog(this, data, new MSTCommonUtil.CouponsDetailListener() {
            @Override
            public void onCancel() {
                mCouponsView.clear();
                cancelUseCoupons();
            }

            @Override
            public void onSure() {
                useCoupons(data.getCouponId());
            }
        });
    }

    @Override
    public void useCouponsSuccess() {
        SuningLog.e(TAG, "useCouponsSuccess: ");
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    @Override
    public void delCartModifyAmountSuccess() {
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    @Override
    public void delCartModifyAmountFailed(String str) {
        // An empty message is not shown.
        if (!TextUtils.isEmpty(str)) {
            ToastUtil.showMessage(str);
        }
    }

    @Override
    public void useCouponsFail(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void checkCouponsFail(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }



    /**
     * 以下为UI点击事件
     */
    @Override
    public void onClick(View view) {
        // Created for every click but used only by the whole-order discount route, which sets its
        // target class and extras.
        Intent intent = new Intent();
        if (view.getId() == R.id.tv_cart2_submit) {
            // Repeated fast taps are dropped so that one tap burst cannot create the order twice.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            // A minus sign anywhere in the payable text blocks submission with the pay-before
            // hint, for example a payable text containing -5.00.
            if (null != shouldPay && shouldPay.getText().toString().contains("-")) {
                SuningToast.showMessage(this, getResources().getString(R.string.lsy_transaction_pay_before));
                return;
            }
            // The checks below repeat upBtn in the same order and each shows its own hint, so the
            // first missing part is named: receiver, then address, then salesman.
            if (TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(receiverPhone)) {
                SuningToast.showMessage(this, getResources()
                        .getString(R.string.lsy_transaction_delivery_hint));
                return;
            }
            if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(provinceName)
                    || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(cityName)
                    || TextUtils.isEmpty(districtCode) || TextUtils.isEmpty(districtName)
                    || TextUtils.isEmpty(townCode) || TextUtils.isEmpty(townName)
                    || TextUtils.isEmpty(detailAddress)) {
                SuningToast.showMessage(this, getResources()
                        .getString(R.string.lsy_transaction_delivery_hint_1));
                return;
            }
            if (null == selectedStaff || TextUtils.isEmpty(selectedStaff.getSalesmanNo())
                    || TextUtils.isEmpty(selectedStaff.getSalesmanName())) {
                SuningToast.showMessage(this, getResources()
                        .getString(R.string.lsy_transaction_seller_hint));
                return;
            }
            writeOffCreateOrder(); // 调取报价单转交易接口

        } else if (view.getId() == R.id.rl_guest) {
            gotoGuestInfo();
        } else if (view.getId() == R.id.rl_delivery_disable) {
            // The disabled delivery row only hints that receiver details are needed; the enabled
            // row and the guest row both open the guest page.
            SuningToast.showMessage(this, getResources().getString(R.string.lsy_transaction_delivery_hint));
        } else if (view.getId() == R.id.rl_delivery_enable) {
            gotoGuestInfo();
        } else if (view.getId() == R.id.rl_seller) {
            // 销售人员不可在此切换
        } else if (view.getId() == R.id.iv_bg
                || view.getId() == R.id.iv_close_sellers) {
            // 关闭销售人员选择弹窗
            closeSellerLayout();
        } else if (view.getId() == R.id.rl_install) {
            StatisticsToolsUtil
                    .setClickEvent(NewStsCfg.SHOP_CART2_CLICK_SELECT_INSTALL_TIME);
            // The time page opens only after a complete address; it gets bill, merchant, start
            // user, guest phone and the full receiver address, and returns under request 9.
            if (installLayoutEable) {
                Bundle bundle = new Bundle();
                bundle.putString("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode());
                bundle.putString("billId", billId);
                bundle.putString("merchantCode", merchantCode);
                bundle.putString("startUser", startUser);
                bundle.putString("custPhone", guestMobile);
                bundle.putString("receiverName", receiverName);
                bundle.putString("receiverPhone", receiverPhone);
                bundle.putString("provinceCode", provinceCode);
                bundle.putString("provinceName", provinceName);
                bundle.putString("cityCode", cityCode);
                bundle.putString("cityName", cityName);
                bundle.putString("districtCode", districtCode);
                bundle.putString("districtName", districtName);
                bundle.putString("townCode", townCode);
                bundle.putString("townName", townName);
                bundle.putString("detailAddress", detailAddress);
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "21025", bundle, 9);
            } else {
                SuningToast.showMessage(this, getResources()
                        .getString(R.string.lsy_transaction_delivery_hint_1));
            }
        } else if (view.getId() == R.id.rl_discount_all) {
            StatisticsToolsUtil
                    .setClickEvent(NewStsCfg.SHOP_CART2_ALL_DISCOSSTION);
            gotoWholeOrderDiscount(intent);
        } else if (view.getId() == R.id.iv_eye) {
            StatisticsToolsUtil
                    .setClickEvent(NewStsCfg.SHOP_CART2_LOOK_MAO_LI);
            checkGrossProfit();
        } else if (view.getId() == R.id.iv_delete_discount) {
            deleteDiscount();
        }
    }

    /**
     * 删除整单优惠
     */
    private void deleteDiscount() {
        List<NameValuePair> params = new ArrayList<>();
        // Uses the cart code stored in MSTCommonUtil rather than the one in cart-two data;
        // delCartModifyAmountSuccess reloads cart two.
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.delCartModifyAmount(params);
    }

    /**
     * 以下为其他相关方法
     */

    private void sendSubmit(String confirm) {
        // Submits the cart-two order with order source "1", the remarks text and the stored cart
        // code; confirm is "1" from the boss tip dialog and "0" from the trade-in dialog, and
        // results return through commitOrderSuccess or commitOrderFailed.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        params.add(new BasicNameValuePair("orderFrom", "1"));
        params.add(new BasicNameValuePair("remark", remarks.getText().toString()));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        params.add(new BasicNameValuePair("reConfirm", confirm));
        presenter.commitOrder(params);
    }

    private void closeSellerLayout() {
        sellersLayout.setVisibility(View.GONE);
        sellersBg.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open seller picker and consumes the key; otherwise normal back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sellersBg.getVisibility() == View.VISIBLE) {
                closeSellerLayout();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the products whenever the screen returns to the foreground, without a new
        // request.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are dispatched by request code and mostly ignore the result code; only the scan
        // result requires code 200 and data. upBtn runs after every result, including cancelled
        // ones.
        switch (requestCode) {
            case SCAN_REQUEST_COED:
                // A scan result checks the scanned coupon code for the guest; checkCouponsSuccess
                // then shows its details.
                if (resultCode == 200 && data != null) {
                    String couponCode = data.getStringExtra("code");
                    presenter.checkCoupons(couponCode,guestMobile);
                }
                break;
            case 6:
                if (data != null) {
                    // Only the first scanned code in the list is added, for the cart item named in
                    // the result.
                    ArrayList<String> imeiList = data.getStringArrayListExtra("codelist");
                    String cartItemCode = data.getStringExtra("cartItemCode");
                    addInputCode(imeiList.get(0), cartItemCode);
                }
                break;
            case 7:
                // Returning from the whole-order discount page always reloads the sheet.
                initData();
                break;
            case 8:
                if (data != null) {
                    // Every receiver field is replaced, so a missing extra becomes null and then
                    // fails the submit checks; the sheet is re-queried with the new address and no
                    // logistics info.
                    receiverName = data.getStringExtra("receiverName");
                    receiverPhone = data.getStringExtra("receiverPhone");
                    provinceCode = data.getStringExtra("provinceCode");
                    provinceName = data.getStringExtra("provinceName");
                    cityCode = data.getStringExtra("cityCode");
                    cityName = data.getStringExtra("cityName");
                    districtCode = data.getStringExtra("districtCode");
                    districtName = data.getStringExtra("districtName");
                    townCode = data.getStringExtra("townCode");
                    townName = data.getStringExtra("townName");
                    detailAddress = data.getStringExtra("detailAddress");
                    writeOffSheetCartTime(null); // 调用车2接口
                }
                break;
            case 9:
                if (data != null) {
                    deliveryDate = data.getStringExtra("deliveryDate");
                    deliveryTime = data.getStringExtra("deliveryTime");
                    installDate = data.getStringExtra("installDate");
                    installTime = data.getStringExtra("installTime");
                    pickDate = data.getStringExtra("pickDate");
                    WriteOffSheetCartResp.LogisticsInfo logisticsInfo = null;
                    // Picked times are written into the sheet's own logistics object when it
                    // exists, so sheetVO holds them before the re-query returns; otherwise a new
                    // logistics object carries them.
                    if (this.sheetVO != null && this.sheetVO.getLogisticsInfo() != null) {
                        logisticsInfo = this.sheetVO.getLogisticsInfo();
                    } else {
                        logisticsInfo = new WriteOffSheetCartResp.LogisticsInfo();
                    }
                    logisticsInfo.setDeliveryDate(deliveryDate);
                    logisticsInfo.setDeliveryTime(deliveryTime);
                    logisticsInfo.setInstallDate(installDate);
                    logisticsInfo.setInstallTime(installTime);
                    logisticsInfo.setPickDate(pickDate);
                    writeOffSheetCartTime(logisticsInfo); // 配达时间 安装时间调用车2接口
                }
                break;
            default:
                break;
        }
        upBtn();
    }

    /**
     * 以下为弹窗方法
     */

    private void openSellerLayout(List<PSCStaffBean> info) {
        sellersLayout.setVisibility(View.VISIBLE);
        sellersBg.setVisibility(View.VISIBLE);
        sellerAdapter = new MSTNewSellerAdapter(this, info);
        sellersList.setAdapter(sellerAdapter);
        // A tap sends the chosen staff id, name and account as salesman number, name and phone
        // with the stored cart code; the picker closes before the request, and changeSellerSuccess
        // reloads cart two.
        sellersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("salemanNo", info.get(position).getId()));
                params.add(new BasicNameValuePair("salemanName", info.get(position).getName()));
                params.add(new BasicNameValuePair("salemanPhone", info.get(position).getAccount()));
                params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
                closeSellerLayout();
                presenter.changeSeller(params);
            }
        });
    }

    /**
     * Shows the content with cancel and confirm labels; the confirm listener calls submitIfBoss,
     * which resubmits only when isBoss holds.
     */
    private void showTipsDialog(String content, String cancel, String confirm) {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("confirm", confirm);
        bundle.putString("cancel", cancel);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
        dialog.setListener(() -> submitIfBoss());
    }

    /**
     * Single-button dialog that only informs; no listener is set on it.
     */
    private void showTipsISeeDialog(String content, String confirm) {
        CommonISeeDialog dialog = new CommonISeeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("confirm", confirm);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
    }

    /**
     * Confirming the trade-in tip submits the cart-two order with reConfirm "0".
     */
    private void showTradeInDialog() {
        TradeInTipsDialog dialog = new TradeInTipsDialog(this);
        dialog.setDialogListener(new TradeInTipsDialog.DialogClickListener() {
            @Override
            public void onConfirm() {
                sendSubmit("0");
            }
        });
        dialog.show();
    }

    /**
     * Adds one IMEI to a cart item of the stored cart; addInputCodeSuccess reloads cart two.
     */
    private void addInputCode(String inputIMEI, String cartItemCode) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartItemCode", cartItemCode));
        params.add(new BasicNameValuePair("imeiCode", inputIMEI));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.addInputCode(params);
    }

    /**
     * Removes an IMEI by the id passed in, keyed by cart item and the stored cart code;
     * deleteInputCodeSuccess reloads cart two.
     */
    public void deleteInputCode(String imei, String cartItemCode) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartItemCode", cartItemCode));
        params.add(new BasicNameValuePair("imeiId", imei));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.deleteInputCode(params);
    }

    @Override
    public void addInputCodeSuccess() {
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    @Override
    public void addInputCodeFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void deleteInputCodeSuccess() {
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    @Override
    public void deleteInputCodeFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Removes an insurance card number from a cart item; unlike the IMEI calls, no cart code is
     * sent.
     */
    public void deleteInsuranceCardNo(String cardNumber, String cartItemCode) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartItemCode", cartItemCode));
        params.add(new BasicNameValuePair("cardNo", cardNumber));
        presenter.deleteInsuranceCardNo(params);
    }

    @Override
    public void deleteInsuranceCardNoSuccess() {
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    @Override
    public void deleteInsuranceCardNoFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    private void useCoupons(String couponId) {
        // 车二使用优惠券
        presenter.useCoupons(couponId, guestMobile);
    }

    @Override
    public void checkCouponsSuccess(MSTNewCheckCouponsResult result) {
        MSTNewCheckCouponsResult.Data data = result.getData();
        CouponsItemBean couponsItemBean = new CouponsItemBean();
        // The chained setters run inside a try block: if data is null or a setter throws, the
        // error is logged and the partly filled bean is still shown. The coupon type string is
        // parsed to an int for the type code.
        try {
            couponsItemBean
                    .setCouponsName(data.getCouponTitle())
                    .setCouponsAmount(data.getCouponValue())
                    .setCouponsUseScope(data.getCouponScope())
                    .setCouponsExpiryDate(data.getCouponLimitDateMsg())
                    .setCouponsCondition(data.getCouponLimitValueMsg())
                    .setCouponTemplateId(data.getCouponTemplateId())
                    .setCouponsType(data.getCouponTypeName())
                    .setCouponId(data.getCouponId())
                    .setCouponsTypeCode(GeneralUtils.parseInt(data.getCouponType()));
        } catch (Exception e) {
            SuningLog.e(TAG, "checkCouponsSuccess: " + e);
        }
        showCouponsDetail(couponsItemBean);
    }

    @Override
    public void onNotifyWriteOffSheetCartResp(WriteOffSheetCartResp resp) {
        // Ignored once the screen is finishing, so a closing screen's views are not touched.
        if (isFinishing()) {
            return;
        }
        WriteOffSheetCartResp.WriteOffSheetCartInfo writeOffSheetCartInfo = resp == null ? null : resp.getData();
        String msg = resp == null ? "" : resp.getMsg();
        // A null response or missing data shows the response message, empty for a null response,
        // and leaves every field as it was.
        if (writeOffSheetCartInfo == null) {
            ToastUtil.showMessage(msg);
            return;
        }
        // An isValid of "0" shows the failure message and stops before any field is updated.
        if (TextUtils.equals("0", writeOffSheetCartInfo.getIsValid())){
            ToastUtil.showMessage(writeOffSheetCartInfo.getFailMsg());
            return;
        }
        addressInfo = writeOffSheetCartInfo.getAddressInfo();
        WriteOffSheetCartResp.SalesManVO salesManVO = writeOffSheetCartInfo.getSalesManVO();
        sheetVO = writeOffSheetCartInfo.getVerificationSheetVO();
        // Receiver fields are replaced only when the response has address info; otherwise values
        // from an earlier response or from the guest page stay and are still used by submit.
        if (addressInfo != null) {
            guestMobile = addressInfo.getCustPhone();
            receiverName = addressInfo.getReceiverName();
            receiverPhone = addressInfo.getReceiverPhone();
            provinceCode = addressInfo.getProvinceCode();
            provinceName = addressInfo.getProvinceName();
            cityCode = addressInfo.getCityCode();
            cityName = addressInfo.getCityName();
            districtCode = addressInfo.getDistrictCode();
            districtName = addressInfo.getDistrictName();
            townCode = addressInfo.getTownCode();
            townName = addressInfo.getTownName();
            detailAddress = addressInfo.getDetailAddress();
        }
        if (addressInfo != null) {
            GeneralUtils.isNotNullOrZeroLenght(guestMobile);
            tvDelivery.setTextColor(getResources().getColor(R.color.pub_color_333333));
            // The row counts as filled when receiver phone, name, province code and city code are
            // present, which is less than upBtn requires, so the delivery row can show while
            // submit stays disabled, for instance with an empty town name.
            if (GeneralUtils.isNotNullOrZeroLenght(receiverPhone)
                    && GeneralUtils.isNotNullOrZeroLenght(receiverName)
                    && GeneralUtils.isNotNullOrZeroLenght(provinceCode)
                    && GeneralUtils.isNotNullOrZeroLenght(cityCode)) {
                tvDeliveryMobile.setText(receiverPhone);
                tvDeliveryName.setText(receiverName);
                tvDeliveryArea.setText(provinceName + cityName + districtName + townName + detailAddress);
                guestClick.setVisibility(View.GONE);
                deliveryClick.setVisibility(View.VISIBLE);
                deliverNoneClick.setVisibility(View.GONE);
                installClick.setVisibility(View.VISIBLE);
                installLayoutEable = true;
                hasDeliveryInfo = true;
                installTv.setTextColor(getResources().getColor(R.color.pub_color_333333));
                canBookTv.setTextColor(getResources().getColor(R.color.pub_color_333333));
            } else {
                guestClick.setVisibility(View.VISIBLE);
                deliveryClick.setVisibility(View.GONE);
                deliverNoneClick.setVisibility(View.VISIBLE);
                installClick.setVisibility(View.GONE);
                hasDeliveryInfo = false;
                installLayoutEable = false;
                installTv.setTextColor(getResources().getColor(R.color.pub_color_bbbbbb));
                canBookTv.setTextColor(getResources().getColor(R.color.pub_color_bbbbbb));
            }
        } else {
            guestClick.setVisibility(View.VISIBLE);
            deliverNoneClick.setVisibility(View.VISIBLE);
            deliveryClick.setVisibility(View.GONE);
            installClick.setVisibility(View.GONE);
        }
        // 选择销售员信息模块
        initSellerInfo(salesManVO);
        // 车二数据展示
        if (GeneralUtils.isNotNull(sheetVO)) {
            WriteOffSheetCartResp.LogisticsInfo logisticsInfo = sheetVO.getLogisticsInfo();
            if (logisticsInfo != null) {
                deliveryDate = logisticsInfo.getDeliveryDate();
                deliveryTime = logisticsInfo.getDeliveryTime();
                installDate = logisticsInfo.getInstallDate();
                installTime = logisticsInfo.getInstallTime();
            }
            // The list is replaced only in this branch, so a response without a sheet keeps the
            // earlier products while the adapter is still notified.
            dataList.clear();
            dataList.add(writeOffSheetCartInfo);
            productList.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyData(dataList);
        // New groups start collapsed and header taps are consumed, so every group is expanded
        // here.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            productList.expandGroup(i);
        }
        // The payable amount shown is the sheet floor price, formatted twice; without a sheet the
        // empty string is formatted.
        String floorPrice = "";
        if (sheetVO != null) {
            floorPrice = sheetVO.getFloorPrice();
        }
        floorPrice = GeneralUtils.showPriceFormat2(floorPrice);
        shouldPay.setText(getString(R.string.lsy_transaction_psc_cart_price_flag,
                SuningTextUtil.formatPriceString(floorPrice)));
        upBtn();
    }

    /**
     * 下单结果回调
     */
    @Override
    public void onNotifyWriteOffCreateOrderResp(WriteOffCreateOrderResp resp) {
        // A finishing screen ignores the result.
        if (isFinishing()) {
            return;
        }
        WriteOffCreateOrderResp.WriteOffCreateOrder data = resp == null ? null : resp.getData();
        String msg = resp == null ? "" : resp.getMsg();
        if (data == null) {
            ToastUtil.showMessage(msg);
        } else {
            // A non-empty fail description in the validation info is shown as a toast and keeps
            // the user here; only a result without one navigates.
            if (data.getValidFailInfo() != null && !TextUtils.isEmpty(data.getValidFailInfo().getFailDesc())){
                ToastUtil.showMessage(data.getValidFailInfo().getFailDesc());
            } else {
                // Navigation matches commitOrderSuccess by role, but the stored cart code is not
                // cleared and no cart refresh event is posted.
                Intent intent = new Intent();
                if ("9".equals(getPSCUserService().getMaxRoleCode())) {
                    intent.setClass(this, MSTTuoKeCartThreeActivity.class);
                } else {
                    intent.setClass(this, MSTNewPaymentOptionsActivity.class);
                }
                intent.putExtra("remainTimeTip", data.getLeftPayTip());
                intent.putExtra("remainTime", data.getLeftPayTime());
                intent.putExtra("BOSS_PHONE", data.getBossPhone());
                intent.putExtra("order_code", data.getOrderCode());
                intent.putExtra("total_count", data.getQuantity());
                intent.putExtra("price", data.getPayAmount());
                startActivity(intent);
                finish();
            }
        }
    }


    /**
     * Re-queries the sheet with the same identifiers as initData plus the guest phone and the full
     * receiver address, adding logistics times only when given; the answer again lands in
     * onNotifyWriteOffSheetCartResp.
     */
    private void writeOffSheetCartTime(WriteOffSheetCartResp.LogisticsInfo logisticsTime) {
        WriteOffSheetCartParams params = new WriteOffSheetCartParams();
        params.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        params.setBillId(billId);
        params.setStartUser(startUser);
        params.setMerchantCode(merchantCode);
        params.setCustPhone(guestMobile);
        params.setReceiverName(receiverName);
        params.setReceiverPhone(receiverPhone);
        params.setProvinceCode(provinceCode);
        params.setProvinceName(provinceName);
        params.setCityCode(cityCode);
        params.setCityName(cityName);
        params.setDistrictCode(districtCode);
        params.setDistrictName(districtName);
        params.setTownCode(townCode);
        params.setTownName(townName);
        params.setDetailAddress(detailAddress);
        if (logisticsTime != null){
            params.setLogisticsInfo(logisticsTime);
        }
        presenter.writeOffSheetCartInfo(params);
    }

    private void writeOffCreateOrder() {
        WriteOffCreateOrderParams params = new WriteOffCreateOrderParams();
        params.setBillId(billId);
        // The current store is the default store code; a non-empty sheet store code replaces it
        // below.
        params.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        params.setSourceSysCode(String.valueOf(Calendar.getInstance().getTimeInMillis())); // 来源系统编码为提交时的时间戳
        params.setStartUser(startUser);
        params.setCustPhone(guestMobile);
        params.setRemark(remarks.getText().toString().trim());
        // Service and install flags and the install mobile come from the sheet only when it
        // exists; otherwise they are left unset.
        if (sheetVO != null) {
            params.setStoreCode(TextUtils.isEmpty(sheetVO.getStoreCode()) ?
                    AddressUtil.getCurrentStoreInfo().getStoreCode() : sheetVO.getStoreCode());
            params.setServiceFlag(sheetVO.getServiceFlag());
            params.setInstallFlag(sheetVO.getInstallFlag());
            params.setNeedInstallFlag(sheetVO.getNeedInstallFlag());
            params.setInstallMobile(sheetVO.getInstallMobile());
        }
        params.setDeliveryDate(deliveryDate);
        params.setDeliveryTime(deliveryTime);
        params.setInstallDate(installDate);
        params.setInstallTime(installTime);
        // A missing salesman sends an empty name, though the submit checks already require one.
        params.setSalesmanName(selectedStaff == null ? "" : selectedStaff.getSalesmanName());
        params.setReceiverName(receiverName);
        params.setReceiverPhone(receiverPhone);
        params.setProvinceCode(provinceCode);
        params.setProvinceName(provinceName);
        params.setCityCode(cityCode);
        params.setCityName(cityName);
        params.setDistrictCode(districtCode);
        params.setDistrictName(districtName);
        params.setTownCode(townCode);
        params.setTownName(townName);
        params.setDetailAddress(detailAddress);
        // The time zone is sent only when the last sheet response had address info.
        if (addressInfo != null){
            params.setTzone(addressInfo.getTzone());
        }
        presenter.writeOffCreateOrder(params);
    }


    @Override
    protected void onDestroy() {
        // The back-click statistic is recorded on every destroy, including after a successful
        // order finishes the screen.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_BACK);
        super.onDestroy();
    }

    /**
     * Empty: a no-data callback leaves the screen as it is.
     */
    @Override
    public void noData() {

    }

    /**
     * Returns a fixed page identifier string for statistics.
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00016_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        // The header underline is hidden when the header layout has one; a header without it is
        // left unchanged.
        View view = builder.getHeaderView().findViewById(R.id.header_underline);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
