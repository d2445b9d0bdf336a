/*
 * Runs the order-confirmation step between the cart and payment. It asks the presenter for the
 * cart-two snapshot and spreads the result over the delivery, guest, seller, product, price and
 * coupon sections, then submits the order when every check passes. Each action that changes the
 * cart (seller, IMEI codes, insurance card numbers, coupons, whole-order discount) goes through
 * the presenter, and its success callback re-queries the snapshot, so the screen is redrawn from
 * server data instead of being patched locally. The flags isAddressShown, hasGuestPhone,
 * hasDeliveryAddress and hasSeller are written while the snapshot is rendered and read by upBtn
 * and by the submit handler. Results from other screens come back in onActivityResult, keyed by
 * request code. A scanned coupon code is verified through a network task run directly by this
 * class, and its reply lands in onNetResult.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui;

import android.content.Intent;
import android.content.res.Resources;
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CmsModel;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.ShopcartEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.CommonCmsTask;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTValidFailInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTCart1ErrorView;
import com.mivaro.mobile.lsy.order.view.MaxHeightView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view.MSTNewShopCartView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter.MSTCouponAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter.MSTNewProductAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter.MSTNewSellerAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.CouponsItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAddressBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartCouponPageVO;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoCouponData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoGroupList;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTImeiInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCheckCouponsResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCommitOrderData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewGuestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewSellerBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTPriceBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.PSCStaffBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.MSTNewProductInventoryDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.TradeInTipsDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.presenter.MSTNewShopCart2Presenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task.DouyinVerifyCouponTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view.MSTCheckGrossProfitDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view.MSTNewRequestShopCart2View;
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
import java.util.Iterator;
import java.util.List;

/**
 * 结算页
 */
public class MSTNewConfirmOrderInfoActivity extends SuningLsyBaseActivity<MSTNewShopCart2Presenter, MSTNewShopCartView>
        implements View.OnClickListener, MSTNewRequestShopCart2View {

    private RelativeLayout guestLayout, deliveryDisabledLayout, deliveryEnabledLayout, installLayout;
    private RelativeLayout wholeDiscountLayout, sellerRow;
    private ExpandableListView productList;
    private ListView sellerList, couponList;
    private ConstraintLayout couponLayout;
    private EditText remarksEdit;
    private TextView submitButton, guestMobileView, deliveryMobileView, deliveryNameView, deliveryAddressView, deliveryView,
            sellerMobileView, sellerNameView, sellerLabelLeft, sellerLabelRight,
            totalAmountView, modifyDiscountTitle, modifyDiscountView, wholeDiscountTitle, wholeDiscountView,
            discountAmountView, offerNumView, payPriceView, installView, installBookView, wholeOrderInputView;
    private NewCouponsView couponsView;
    /**
     * Built once in the constructor and installed on the remarks field in initView, so the filter
     * is in place before the user can type.
     */
    private InputFilter[] remarkFilters;
    private MaxHeightView sellerLayout;
    private ImageView sellerBackground, closeSellersButton, deleteDiscountButton, eyeButton;
    private MSTNewProductAdapter productAdapter;
    private MSTNewSellerAdapter sellerAdapter;
    private MSTCart1ErrorView errorView;
    /**
     * Holds the last non-null staff info passed to showSeller. It is kept even when the name or
     * number is empty; in that case hasSeller is simply not set.
     */
    private MSTNewSellerBean selectedSeller;

    private MSTCouponAdapter couponAdapter;
    private MSTNewConfirmOrderInfoActivity activity;
    /**
     * Product groups from the latest snapshot. initProducts replaces them only with a non-empty
     * list, so a refresh that returns no groups keeps the previous ones. checkImeiInput and
     * checkInsuranceCards read this list at submit time.
     */
    private List<MSTCartTwoGroupList> cartGroups;
    /**
     * Latest cart-two snapshot, null until the first successful query. The coupon, guest-info,
     * gross-profit and whole-discount handlers return early or skip extras while it is null.
     */
    private MSTCartTwoData cartData;
    /**
     * Render state read by upBtn and the submit handler. isAddressShown mirrors showAddress "1"
     * and hasTradeIn is recomputed on each snapshot. hasDeliveryAddress and canInstall are set
     * both ways in saveDeliveryInfo. hasGuestPhone and hasSeller are only ever assigned true in
     * this class, so once set they stay set while the screen lives.
     */
    private boolean isAddressShown, hasGuestPhone, hasTradeIn, hasSeller, hasDeliveryAddress, canInstall;
    private MSTNewGuestBean guestInfo;
    private StoreInfo storeInfo;
    private String provinceCode; //省code

    /**
     * CMS copy entries chosen by model code in loadCopywriter and handed to the product adapter as
     * a pair. Each keeps its old value when a later response lacks its model.
     */
    private CmsModel.CmsContent zyCopywriter;
    private CmsModel.CmsContent mdCopywriter;

    private String cityCode; //市code
    private String deliveryReceiver, deliveryPhone, detailAddress, fullAddress, guestMobile;
    /**
     * Template id of a coupon whose type needs an activity check first. It is stored on click and
     * used by onNotifyCheckActivityRecycleResp once the check answers.
     */
    private String pendingCouponId = ""; // 待用的优惠券id

    /**
     * Activity id opened from the trade-in registration banner. It is reset and recomputed on
     * every snapshot that carries a registration description.
     */
    private String cartActivityId = "";

    /**
     * The registration banner that shows the trade-in description; queryCartTwoSuccess shows or
     * hides it on each snapshot.
     */
    private ConstraintLayout cupActivityLayout;
    private AppCompatTextView productActivityView;
    private AppCompatTextView oldForNewView;
    private AppCompatTextView oldForNewTitle;

    public MSTNewConfirmOrderInfoActivity() {
        remarkFilters = new InputFilter[]{new RemarksInputFilter(80)};
    }

    /**
     * initView must run before initData, because the presenter callbacks triggered by initData
     * write into the views that initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_mst_new_activity_cart2, R.color.white);
        activity = this;
        initView();
        initData();
        initBar(true);
        // Posting through the error view delays the novice-guide check until the view hierarchy
        // has been attached and laid out, so the header view handed over as the highlight target
        // already exists on screen.
        errorView.post(new Runnable() {
            @Override
            public void run() {
                NoviceGuideManager.checkFunPOSGuide(MSTNewConfirmOrderInfoActivity.this,
                        16384, new HighLight(MSTNewConfirmOrderInfoActivity.this),
                        MSTNewConfirmOrderInfoActivity.this.findViewById(R.id.confirm_order_header));
            }
        });
    }

    /**
     * Hides the shared header's underline. The null check covers header layouts that have no such
     * view.
     */
    @Override
    protected void onCreateHeader(HeaderBuilder viewProvider) {
        super.onCreateHeader(viewProvider);
        View divider = viewProvider.getHeaderView().findViewById(R.id.header_underline);
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
    }

    private void initView() {
        {
            remarksEdit = (EditText) findViewById(R.id.remarks);
            remarksEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_REMARK_EDITTEXT);
                }
            });
            remarksEdit.setFilters(remarkFilters);
            productList = (ExpandableListView) findViewById(R.id.lv_cart2_product);
            productAdapter = new MSTNewProductAdapter(this);
            productList.setAdapter(productAdapter);
            // Returning true consumes the group click, so tapping a header never collapses a
            // group; initProducts expands every group after each refresh.
            productList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });

            guestLayout = (RelativeLayout) findViewById(R.id.rl_guest);
            guestLayout.setOnClickListener(this);

            deliveryDisabledLayout = (RelativeLayout) findViewById(R.id.rl_delivery_disable);
            deliveryDisabledLayout.setOnClickListener(this);
            deliveryEnabledLayout = (RelativeLayout) findViewById(R.id.rl_delivery_enable);
            deliveryEnabledLayout.setOnClickListener(this);
            // The filled delivery card starts hidden. Only initDelivery or saveDeliveryInfo shows
            // it, once an address has arrived.
            deliveryEnabledLayout.setVisibility(View.GONE);

            sellerRow = (RelativeLayout) findViewById(R.id.rl_seller);
            sellerRow.setOnClickListener(this);

            guestMobileView = (TextView) findViewById(R.id.tv_guest_mobile);

            deliveryNameView = (TextView) findViewById(R.id.tv_delivery_name);
            deliveryMobileView = (TextView) findViewById(R.id.tv_delivery_mobile);
            deliveryAddressView = (TextView) findViewById(R.id.tv_delivery_address);
            deliveryView = (TextView) findViewById(R.id.tv_delivery);

            sellerLayout = (MaxHeightView) findViewById(R.id.cart2_seller_layout);
            couponLayout = (ConstraintLayout) findViewById(R.id.cart2_coupon_layout);

            sellerBackground = (ImageView) findViewById(R.id.iv_bg);
            sellerBackground.setOnClickListener(this);
            closeSellersButton = (ImageView) findViewById(R.id.iv_close_sellers);
            closeSellersButton.setOnClickListener(this);

            sellerList = (ListView) findViewById(R.id.lv_cart2_seller_list);
            couponList = (ListView) findViewById(R.id.lv_coupon);
            sellerMobileView = (TextView) findViewById(R.id.tv_seller_mobile);
            sellerNameView = (TextView) findViewById(R.id.tv_seller_name);
            sellerLabelLeft = (TextView) findViewById(R.id.tv_left);
            sellerLabelRight = (TextView) findViewById(R.id.tv_right);

            submitButton = (TextView) findViewById(R.id.tv_cart2_submit);
            submitButton.setOnClickListener(this);

            totalAmountView = (TextView) findViewById(R.id.tv_total_amount_num);
            modifyDiscountTitle = (TextView) findViewById(R.id.tv_modify_discount_title);
            modifyDiscountView = (TextView) findViewById(R.id.tv_modify_discount);
            wholeDiscountTitle = (TextView) findViewById(R.id.tv_whole_discount_title);
            wholeDiscountView = (TextView) findViewById(R.id.tv_whole_discount);
            discountAmountView = (TextView) findViewById(R.id.tv_discount_amount);
            offerNumView = (TextView) findViewById(R.id.tv_offer_num);
            payPriceView = (TextView) findViewById(R.id.tv_pay_price);

            installLayout = (RelativeLayout) findViewById(R.id.rl_install);
            installLayout.setOnClickListener(this);
            installView = (TextView) findViewById(R.id.tv_install);
            installBookView = (TextView) findViewById(R.id.tv_install_book);

            couponsView = (NewCouponsView) findViewById(R.id.coupons_view);
            // onCouponsClicked and onScanClicked run the same checks. With no snapshot or no
            // coupon info they only log. A coupon show tag that is null or "1" shows the
            // scan-error toast. Otherwise the coupon list is fetched for the current guest phone,
            // and the reply opens the coupon panel in queryCartTwoCouponSuccess.
            couponsView.setListener(new NewCouponsView.Listener() {
                @Override
                public void onCouponsClicked() {
                    if (cartData == null) {
                        SuningLog.e(TAG, "onScanClicked: 车二信息未获取！");
                        return;
                    }
                    MSTCartCouponPageVO couponInfo = cartData.getCouponInfo();
                    if (couponInfo == null) {
                        SuningLog.e(TAG, "onScanClicked: 车二优惠券信息未获取！");
                        return;
                    }
                    if (couponInfo.getCouponShowTag() == null || couponInfo.getCouponShowTag().equals("1")) {
                        ToastUtil.showMessage(getString(R.string.lsy_transaction_scan_error_tip));
                        return;
                    }
                    presenter.getCoupons(guestMobile);
                }

                @Override
                public void onCouponsDeleted() {
                    cancelUseCoupons();
                }

                @Override
                public void onScanClicked() {
                    if (cartData == null) {
                        SuningLog.e(TAG, "onScanClicked: 车二信息未获取！");
                        return;
                    }
                    MSTCartCouponPageVO couponInfo = cartData.getCouponInfo();
                    if (couponInfo == null) {
                        SuningLog.e(TAG, "onScanClicked: 车二优惠券信息未获取！");
                        return;
                    }
                    if (couponInfo.getCouponShowTag() == null || couponInfo.getCouponShowTag().equals("1")) {
                        ToastUtil.showMessage(getString(R.string.lsy_transaction_scan_error_tip));
                        return;
                    }
                    presenter.getCoupons(guestMobile);
                }
            });

            findViewById(R.id.confirm_order_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            errorView = (MSTCart1ErrorView) findViewById(R.id.empty_cart);
            // Retry reruns initData, which reads the store info again and repeats the network
            // check, so a retry while still offline simply shows the error view again.
            errorView
                    .setOnLoadRetryListener(new MSTCart1ErrorView.OnLoadRetryListener() {

                        @Override
                        public void onLoadRetry(int loadType) {
                            initData();
                        }
                    });

            wholeDiscountLayout = (RelativeLayout) findViewById(R.id.rl_discount_all);
            wholeOrderInputView = (TextView) findViewById(R.id.tv_whole_order_input);
            deleteDiscountButton = (ImageView) findViewById(R.id.iv_delete_discount);
            eyeButton = (ImageView) findViewById(R.id.iv_eye);
            cupActivityLayout = (ConstraintLayout) findViewById(R.id.cup_activity_point);
            productActivityView = (AppCompatTextView) findViewById(R.id.product_activity_point);
            oldForNewTitle = (AppCompatTextView) findViewById(R.id.old_for_new_title);
            oldForNewView = (AppCompatTextView) findViewById(R.id.old_for_new);
            wholeDiscountLayout.setOnClickListener(this);
            eyeButton.setOnClickListener(this);
            deleteDiscountButton.setOnClickListener(this);
        }
    }

    /**
     * Loads the screen. With a network, it requests the snapshot with "0","0","0" and loads the
     * CMS copy alongside; refreshes after user actions pass "1","1","0" instead. Without a network
     * it only shows the error view, whose retry comes back here.
     */
    private void initData() {
        storeInfo = MSTCommonUtil.getCurrentStoreInfo();
        if (isNetworkAvailable()) {
            presenter.queryCartTwoInfo("0", "0", "0");
            loadCopywriter();
        } else {
            loadError();
        }
    }

    /**
     * When the snapshot asks for an address, the disabled placeholder is shown first, and
     * saveDeliveryInfo may swap it for the filled card. With no address object the filled card is
     * hidden and saveDeliveryInfo is skipped, so hasDeliveryAddress and canInstall keep their
     * previous values until the next snapshot that carries an address.
     */
    private void initDelivery(MSTCartTwoData cartTwoInfo) {
        if (isAddressShown) {
            deliveryDisabledLayout.setVisibility(View.VISIBLE);
        } else {
            deliveryDisabledLayout.setVisibility(View.GONE);
        }
        MSTAddressBean delivery = cartTwoInfo.getAddressInfo();
        MSTNewGuestBean guest = cartTwoInfo.getCustomerInfo();
        if (isAddressShown && delivery != null) {
            deliveryEnabledLayout.setVisibility(View.VISIBLE);
            // The delivery label turns dark only if a guest phone was recorded by an earlier
            // snapshot. On this pass initGuest has not run yet, and it sets hasGuestPhone only
            // when no address is required.
            if (hasGuestPhone) {
                deliveryView.setTextColor(activity.getResources().getColor(R.color.pub_color_333333));
            }
            saveDeliveryInfo(delivery, guest);
        } else {
            deliveryEnabledLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示配送信息
     */
    private void saveDeliveryInfo(MSTAddressBean obj, MSTNewGuestBean guest) {
        // The phone comes from the customer info, not from the address, so an address without a
        // guest phone counts as incomplete even when the receiver and region codes are filled.
        deliveryPhone = guest != null ? guest.getCustPhone() : "";
        deliveryReceiver = obj.getRecieverName();
        provinceCode = obj.getProvinceCode();
        cityCode = obj.getCityCode();
        String currentProvinceCode = storeInfo != null ? storeInfo.getProvCode() : "";
        String currentCityCode = storeInfo != null ? storeInfo.getCityCode() : "";
        // All four values must be non-empty. For example, a receiver and phone with an empty city
        // code fall into the else branch: the card and the install row are hidden, and
        // hasDeliveryAddress and canInstall are cleared.
        if (GeneralUtils.isNotNullOrZeroLenght(deliveryPhone)
                && GeneralUtils.isNotNullOrZeroLenght(deliveryReceiver)
                && GeneralUtils.isNotNullOrZeroLenght(provinceCode)
                && GeneralUtils.isNotNullOrZeroLenght(cityCode)) {

            deliveryMobileView.setText(deliveryPhone);
            deliveryNameView.setText(deliveryReceiver);
            // The region part is the province, city, district and town names joined with no
            // separator; the detail address is then appended for display, and both parts are kept
            // in fields.
            fullAddress = obj.getProvinceName() + obj.getCityName() + obj.getDistrictName() + obj.getTownName();
            detailAddress = obj.getDetailAddress();
            deliveryAddressView.setText(fullAddress + detailAddress);
            deliveryEnabledLayout.setVisibility(View.VISIBLE);
            deliveryDisabledLayout.setVisibility(View.GONE);
            installLayout.setVisibility(View.VISIBLE);
            String provinceName = obj.getProvinceName();
            provinceCode = obj.getProvinceCode();
            String cityName = obj.getCityName();
            cityCode = obj.getCityCode();
            String districtName = obj.getDistrictName();
            String districtCode = obj.getDistrictCode();
            String townName = obj.getTownName();
            String townCode = obj.getTownCode();
            {
                hasDeliveryAddress = true;
                canInstall = true;
                Resources resources = activity.getResources();
                installView.setTextColor(resources.getColor(R.color.pub_color_333333));
                installBookView.setTextColor(resources.getColor(R.color.pub_color_333333));
            }
        } else {
            deliveryEnabledLayout.setVisibility(View.GONE);
            deliveryDisabledLayout.setVisibility(View.VISIBLE);
            installLayout.setVisibility(View.GONE);
            hasDeliveryAddress = false;
            canInstall = false;
            Resources resources = activity.getResources();
            installView.setTextColor(resources.getColor(R.color.pub_color_bbbbbb));
            installBookView.setTextColor(resources.getColor(R.color.pub_color_bbbbbb));
        }
        // Recomputes the submit button look right away, because hasDeliveryAddress may have just
        // changed.
        upBtn();
    }

    /**
     * Shows the inventory failure dialog only when the snapshot lists at least one failed item.
     * Closing just dismisses it, while going back logs a click, dismisses it and finishes this
     * screen, which returns the user to the cart.
     */
    private void initErrorList(MSTValidFailInfo data) {
        if (data != null && GeneralUtils.isNotNullOrZeroSize(data.getFailList())) {
            MSTNewProductInventoryDialog inventoryDialog = new MSTNewProductInventoryDialog(this);
            inventoryDialog.setData(data);
            inventoryDialog.show();
            inventoryDialog.setCloseListener(new MSTNewProductInventoryDialog.GoBackListener() {
                @Override
                public void close() {
                    inventoryDialog.dismiss();
                }

                @Override
                public void apply(MSTApplyRequestBean applyData) {

                }

                @Override
                public void goBackToShopCart() {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_BACK_TO_CURRENT);
                    inventoryDialog.dismiss();
                    finish();
                }
            });
        }
    }

    /**
     * guestMobile is taken from the customer info whenever that info is non-null, even when the
     * phone row is not filled. It is the phone sent with coupon queries, coupon use, checks and
     * the guest-info screen.
     */
    private void initGuest(boolean hasDeliver, MSTNewGuestBean data) {
        if (data != null) {
            guestInfo = data;
            guestMobile = data.getCustPhone();
            if (GeneralUtils.isNotNull(guestInfo) &&
                    GeneralUtils.isNotNullOrZeroLenght(guestInfo.getCustPhone())) {
                // The phone row is filled and hasGuestPhone set only when no address is required,
                // because in that mode the guest phone alone satisfies the submit check.
                if (!isAddressShown) {
                    guestMobileView.setText(guestMobile);
                    guestMobileView.setTextColor(activity.getResources().getColor(R.color.pub_color_333333));
                    hasGuestPhone = true;
                }
            }
        }
        // The guest row is hidden only when an address object exists and addresses are shown; in
        // every other case it stays visible, so the user can open the guest-info screen.
        if (hasDeliver && isAddressShown) {
            guestLayout.setVisibility(View.GONE);
        } else {
            guestLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the product list once a non-empty group list arrives. An empty or null list leaves the
     * previous groups and visibility unchanged.
     */
    private void initProducts(List<MSTCartTwoGroupList> data) {
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            cartGroups = data;
            productList.setVisibility(View.VISIBLE);
        }
        // The adapter is refreshed with cartGroups even when the new list was empty, so it keeps
        // the previous groups. Every group is then expanded, because group clicks cannot expand
        // them.
        productAdapter.notifyData(cartGroups);
        for (int i = 0, count = productAdapter.getGroupCount(); i < count; i++) {
            productList.expandGroup(i);
        }
    }

    /**
     * A null staff info leaves the previous seller on screen. The name and number must both be
     * non-empty to count as a seller; the mobile is shown as given, even when empty.
     */
    private void showSeller(MSTNewSellerBean data) {
        if (data == null) {
            return;
        }
        selectedSeller = data;
        String salesmanName = selectedSeller.getSalesmanName();
        String salesmanNo = selectedSeller.getSalesmanNo();
        String salesmanMobile = selectedSeller.getSalesmanMobile();
        if (GeneralUtils.isNotNullOrZeroLenght(salesmanName)
                && GeneralUtils.isNotNullOrZeroLenght(salesmanNo)) {
            hasSeller = true;
            sellerMobileView.setVisibility(View.VISIBLE);
            sellerNameView.setVisibility(View.VISIBLE);
            sellerLabelLeft.setVisibility(View.VISIBLE);
            sellerLabelRight.setVisibility(View.VISIBLE);
            sellerMobileView.setText(salesmanMobile);
            sellerNameView.setText(salesmanName);
        }
    }

    /**
     * Each optional row is hidden when its amount string is empty, "0" or "0.00". These are
     * compared as text, so "0.0" would still show a row. The trade-in row instead parses the
     * number and hides for any value at or below zero. Does nothing when the price info is null.
     */
    private void initAmount(MSTPriceBean data) {
        if (data != null) {
            totalAmountView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag,
                    SuningTextUtil.formatPriceString(data.getSellingPrice())));
            if (TextUtils.isEmpty(data.getModifyDisCountAmount()) || "0".equals(data.getModifyDisCountAmount()) || "0.00".equals(data.getModifyDisCountAmount())) {
                modifyDiscountTitle.setVisibility(View.GONE);
                modifyDiscountView.setVisibility(View.GONE);
            } else {
                modifyDiscountView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag_, SuningTextUtil.formatPriceString(data.getModifyDisCountAmount())));
                modifyDiscountTitle.setVisibility(View.VISIBLE);
                modifyDiscountView.setVisibility(View.VISIBLE);
            }

            // The whole-order input text and delete icon follow this amount.
            // showWholeOrderDiscount runs later and may hide the title and value again, depending
            // on the price role.
            if (TextUtils.isEmpty(data.getModifyCartDisCountAmount()) || "0".equals(data.getModifyCartDisCountAmount()) || "0.00".equals(data.getModifyCartDisCountAmount())) {
                wholeDiscountTitle.setVisibility(View.GONE);
                wholeDiscountView.setVisibility(View.GONE);
                wholeOrderInputView.setText("");
                deleteDiscountButton.setVisibility(View.GONE);
            } else {
                wholeDiscountView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag_, SuningTextUtil.formatPriceString(data.getModifyCartDisCountAmount())));
                wholeDiscountTitle.setVisibility(View.VISIBLE);
                wholeDiscountView.setVisibility(View.VISIBLE);
                wholeOrderInputView.setText(data.getModifyCartDisCountAmount());
                deleteDiscountButton.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(data.getDisCountAmount()) || "0".equals(data.getDisCountAmount()) || "0.00".equals(data.getDisCountAmount())) {
                discountAmountView.setVisibility(View.GONE);
                offerNumView.setVisibility(View.GONE);
            } else {
                String couponDiscountType = data.getCouponDiscountType();
                // The discount label keeps its existing text when no discount type name is
                // supplied; only the amount is always rewritten.
                if (ObjectUtils.isNotEmpty(couponDiscountType)) {
                    discountAmountView.setText(couponDiscountType);
                }
                offerNumView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag_, SuningTextUtil.formatPriceString(data.getDisCountAmount())));
                offerNumView.setVisibility(View.VISIBLE);
                discountAmountView.setVisibility(View.VISIBLE);
            }

            // For example, "-3" or "0" hides the trade-in row and "12.5" shows it, formatted like
            // the other discount rows.
            if (TextUtils.isEmpty(data.getActivityDisTotalPrice()) || 0d >= StringUtil.stringToDouble(data.getActivityDisTotalPrice())) {
                oldForNewTitle.setVisibility(View.GONE);
                oldForNewView.setVisibility(View.GONE);
            } else {
                oldForNewView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag_, SuningTextUtil.formatPriceString(data.getActivityDisTotalPrice())));
                oldForNewTitle.setVisibility(View.VISIBLE);
                oldForNewView.setVisibility(View.VISIBLE);
            }

            // The pay amount is always written. The submit handler inspects this text for a minus
            // sign.
            payPriceView.setText(getString(R.string.lsy_transaction_psc_cart_price_flag,
                    SuningTextUtil.formatPriceString(data.getPayAmount())));
        }
    }

    /**
     * Maps the coupon show tag onto the coupons view. "1" and "2" put it in state 1 with the
     * coupon text as its tip, and "3" puts it in state 2. Null info or any other tag leaves the
     * view as it was.
     */
    private void initCoupons(MSTCartCouponPageVO info) {
        if (info == null) {
            return;
        }
        String type = info.getCouponShowTag();
        String title = info.getCouponText();
        if ("1".equals(type) || "2".equals(type)) {
            waitToScan(title);
        } else if ("3".equals(type)) {
            hasCoupons(title);
        }
    }

    private void waitToScan(String barcode) {
        couponsView.update(1);
        couponsView.setTip(barcode);
    }

    private void hasCoupons(String discount) {
        couponsView.update(2);
        couponsView.setTip(discount);
    }

    /**
     * Changes only the background. The button stays clickable, and the submit handler repeats
     * these checks with a specific toast for each. The full colour needs a seller plus either a
     * delivery address (when addresses are shown) or a guest phone (when they are not).
     */
    private void upBtn() {
        if (((isAddressShown && hasDeliveryAddress) || (!isAddressShown && hasGuestPhone))
                && hasSeller) {
            submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_20px_3377ff));
        } else {
            submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_transaction_bg_btn_radius_20px_993377ff));
        }
    }

    /**
     * Returns true only when the groups hold at least one item and no item flagged "1" for
     * mandatory IMEI has fewer IMEI entries than its quantity. For example, quantity "2" with one
     * scanned code returns false. A null group list, or groups with no items, also returns false.
     * If parsing throws NumberFormatException, the quantity stays 0 and passes.
     */
    private boolean checkImeiInput() {
        if (cartGroups == null) {
            return false;
        }
        boolean resolve = false;
        for (MSTCartTwoGroupList group : cartGroups) {
            for (MSTCartTwoItemBean bean : group.getCartItemList()) {
                int quantity = 0;
                try {
                    quantity = GeneralUtils.parseInt(bean.getQuantity());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                int imei = 0;
                List<MSTImeiInfoBean> imeiList = bean.getImeiList();
                if (GeneralUtils.isNotNullOrZeroSize(imeiList)) {
                    imei = imeiList.size();
                }
                // Stops at the first short item; items not flagged "1" pass whatever their IMEI
                // count.
                if ("1".equals(bean.getMustImeiFlag()) && quantity > imei) {
                    return false;
                }
                resolve = true;
            }
        }

        return resolve;
    }

    /**
     * Walks every insurance entry of every item. For entries of goods type "0", the card array
     * must be at least as long as the quantity; for example, quantity 2 with one card number
     * returns false. The result is true only if nothing failed and the walk met an item without
     * entries or a non-null entry, so a cart with no items returns false.
     */
    private boolean checkInsuranceCards() {
        if (cartGroups == null) {
            return false;
        }
        boolean resolve = false;
        for (MSTCartTwoGroupList group : cartGroups) {
            if (group != null && GeneralUtils.isNotNullOrZeroSize(group.getCartItemList())) {
                for (MSTCartTwoItemBean bean : group.getCartItemList()) {
                    if (bean != null && GeneralUtils.isNotNullOrZeroSize(bean.getSpItemList())) {
                        for (MSTInsuranceItemBean info : bean.getSpItemList()) {
                            if (info != null) {
                                if ("0".equals(info.getGoodsType())) {
                                    int quantity = 0;
                                    try {
                                        quantity = GeneralUtils.parseInt(info.getQuantity());
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    int inCards = 0;
                                    if (info.getInsuranceCards() != null) {
                                        inCards = info.getInsuranceCards().length;
                                    }
                                    if (quantity > inCards) {
                                        return false;
                                    }
                                }
                                resolve = true;
                            }
                        }
                    } else {
                        resolve = true;
                    }
                }
            }
        }
        return resolve;
    }

    /**
     * True when any item in any group has recycle flag "1"; the loop does not stop early. The
     * result decides whether submit shows the trade-in tips dialog before sending.
     */
    private boolean ifHasTradeIn(List<MSTCartTwoGroupList> list) {
        boolean flag = false;
        if (!GeneralUtils.isNullOrZeroSize(list)) {
            for (MSTCartTwoGroupList group : list) {
                for (MSTCartTwoItemBean bean : group.getCartItemList()) {
                    if ("1".equals(bean.getRecycleFlag())) {
                        flag = true;
                    }
                }
            }
        }
        return flag;
    }

    @Override
    public void noData() {
    }

    /**
     * Used both when the screen loads offline and when a snapshot query fails. The view's retry
     * listener calls initData.
     */
    @Override
    public void loadError() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
    }

    /**
     * Render order matters. cartData and isAddressShown are set before any section reads them,
     * delivery is drawn before guest, and upBtn runs again after showSeller because the call
     * inside saveDeliveryInfo ran before hasSeller could change.
     */
    @Override
    public void queryCartTwoSuccess(MSTCartTwoData cartTwoInfo) {
        cartData = cartTwoInfo;
        errorView.setVisibility(View.GONE);
        isAddressShown = "1".equals(cartTwoInfo.getShowAddress());

        // The banner appears only when a registration description is present. Its activity id
        // comes from the items first and falls back to the snapshot's own activity id.
        if (!TextUtils.isEmpty(cartTwoInfo.getTradeInRegistrationDesc())) {
            cupActivityLayout.setVisibility(View.VISIBLE);
            productActivityView.setText(cartTwoInfo.getTradeInRegistrationDesc());
            cartActivityId = "";

            // 遍历每组商品，取组内第一个带activityId的商品，后面的组会覆盖前面的结果
            List<MSTCartTwoGroupList> cartTwoGroupList = cartTwoInfo.getCartTwoGroupList();
            for (MSTCartTwoGroupList bean : cartTwoGroupList) {
                if (bean == null) {
                    continue;
                }
                List<MSTCartTwoItemBean> beanCartItemList = bean.getCartItemList();
                for (MSTCartTwoItemBean item : beanCartItemList) {
                    if (item == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(item.getActivityId())) {
                        cartActivityId = item.getActivityId();
                        break;
                    }
                }
            }
            // 如果没有找到activityId，则使用cartTwoInfo.getActivityId()作为备选值
            String reserveActivityId = "";
            reserveActivityId = cartTwoInfo.getActivityId();
            // The fallback applies only when no item had an activity id. For example, items
            // without ids plus a snapshot id use the snapshot id, while a single item id wins over
            // it.
            if (ObjectUtils.isEmpty(cartActivityId) && ObjectUtils.isNotEmpty(reserveActivityId)) {
                cartActivityId = reserveActivityId;
            }
            // A local copy is captured because the lambda needs an effectively final value and the
            // field may be recomputed by a later refresh. Each tap opens the id from the snapshot
            // that set the listener.
            String clickActivityId = cartActivityId;
            cupActivityLayout.setOnClickListener(view -> {
                // 跳转到续费活动H5页面
                openRenewActivity(clickActivityId, view);
            });
        } else {
            cupActivityLayout.setVisibility(View.GONE);
        }
        initDelivery(cartTwoInfo);
        initGuest(cartTwoInfo.getAddressInfo() != null, cartTwoInfo.getCustomerInfo());
        showSeller(cartTwoInfo.getStaffInfo());
        initProducts(cartTwoInfo.getCartTwoGroupList());
        initAmount(cartTwoInfo.getPriceInfo());
        initCoupons(cartTwoInfo.getCouponInfo());
        upBtn();
        initErrorList(cartTwoInfo.getValidFailInfo());
        // Recomputed on every snapshot, so a refresh that drops the trade-in item also drops the
        // prompt at submit.
        hasTradeIn = ifHasTradeIn(cartTwoInfo.getCartTwoGroupList());
        // 整单优惠
        showWholeOrderDiscount(cartTwoInfo.getPriceInfo(), cartTwoInfo.getModifyCartPriceRole());

        // A missing user service or an empty authority list counts as lacking the "KCK" entry. The
        // match is exact and stops at the first hit, and the whole check reruns on each snapshot.
        boolean isHasKCKAuth = false;
        PSCUserService userService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        if (userService != null) {
            List<String> employeeAuth = userService.getEmployeeAuth();
            if (GeneralUtils.isNotNullOrZeroSize(employeeAuth)) {
                for (int i = 0; i < employeeAuth.size(); i++) {
                    if ("KCK".equals(employeeAuth.get(i))) {
                        isHasKCKAuth = true;
                        break;
                    }
                }
            }
        }
        if (isBoss() || isHasKCKAuth) {
            // 店长或拥有KCK权限时显示毛利入口
            eyeButton.setVisibility(View.VISIBLE);
        } else {
            eyeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the server message and then the error view, so a failed refresh after a good load
     * covers the content drawn earlier.
     */
    @Override
    public void queryCartTwoFailed(MSTCartTwoInfoResp bean) {
        PSCNetBackUtils.showFailedMessage(bean);
        loadError();
    }

    /**
     * 判断登录者身份是否是店长
     */
    private boolean isBoss() {
        return BaseLoginManager.getRoleCode() != null && BaseLoginManager.getRoleCode().contains("null");
    }

    /**
     * The seller list fetched by querySellers opens straight into the bottom seller panel.
     */
    @Override
    public void querySellerSuccessOld(List<PSCStaffBean> data) {
        openSellerLayout(data);
    }

    @Override
    public void querySellerFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Like the other action callbacks that follow, success re-queries the snapshot with
     * "1","1","0" instead of updating views locally; showSeller then draws the new seller.
     */
    @Override
    public void changeSellerSuccess() {
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    @Override
    public void changeSellerFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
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

    @Override
    public void deleteInsuranceCardNoSuccess() {
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    @Override
    public void deleteInsuranceCardNoFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Opens the coupon panel and rebuilds its adapter and listeners for every response. The tab
     * listeners close over this response, so switching tabs shows the lists from the latest fetch.
     */
    @Override
    public void queryCartTwoCouponSuccess(MSTCartTwoCouponData data) {
        couponLayout.setVisibility(View.VISIBLE);
        ImageView closeView = couponLayout.findViewById(R.id.iv_close);
        LinearLayout emptyCouponLayout = couponLayout.findViewById(R.id.ll_empty_coupon);
        ImageView canUseLine = couponLayout.findViewById(R.id.iv_can_use_line);
        ImageView notUseLine = couponLayout.findViewById(R.id.iv_not_use_line);
        TextView canUseText = couponLayout.findViewById(R.id.tv_can_use);
        TextView notUseText = couponLayout.findViewById(R.id.tv_not_use);
        ConstraintLayout scanForCoupon = couponLayout.findViewById(R.id.scan_for_coupon);
        // Missing counts show as "0" in the tab titles, for example "可用优惠券(0)".
        String canUseTextString = TextUtils.isEmpty(data.getAvailableCouponCount()) ? "0" : data.getAvailableCouponCount();
        String notUseTextString = TextUtils.isEmpty(data.getUnavailableCouponCount()) ? "0" : data.getUnavailableCouponCount();
        canUseText.setText("可用优惠券(" + canUseTextString + ")");
        notUseText.setText("不可用优惠券(" + notUseTextString + ")");
        // The adapter starts with the available list; the tab listeners switch it between the
        // available and unavailable lists through notifyCanUseData and notifyCanNotUseData.
        couponAdapter = new MSTCouponAdapter(this, data.getAvailableCouponList());
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponLayout.setVisibility(View.GONE);
            }
        });

        // Selecting a tab marks it with its underline and the larger bold size, and shows the
        // empty placeholder instead of the list when that tab has no coupons.
        View.OnClickListener canUseClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canUseLine.setVisibility(View.VISIBLE);
                notUseLine.setVisibility(View.GONE);
                canUseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.public_text_size_30px));
                canUseText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                notUseText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                notUseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.public_text_size_26px));
                if (GeneralUtils.isNotNullOrZeroSize(data.getAvailableCouponList())) {
                    emptyCouponLayout.setVisibility(View.GONE);
                    couponList.setVisibility(View.VISIBLE);
                    couponAdapter.notifyCanUseData(data.getAvailableCouponList());
                } else {
                    emptyCouponLayout.setVisibility(View.VISIBLE);
                    couponList.setVisibility(View.GONE);
                }

            }
        };

        canUseText.setOnClickListener(canUseClick);

        notUseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canUseLine.setVisibility(View.GONE);
                notUseLine.setVisibility(View.VISIBLE);
                notUseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.public_text_size_30px));
                notUseText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                canUseText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                canUseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.public_text_size_26px));
                if (GeneralUtils.isNotNullOrZeroSize(data.getUnavailableCouponList())) {
                    emptyCouponLayout.setVisibility(View.GONE);
                    couponList.setVisibility(View.VISIBLE);
                    couponAdapter.notifyCanNotUseData(data.getUnavailableCouponList());
                } else {
                    emptyCouponLayout.setVisibility(View.VISIBLE);
                    couponList.setVisibility(View.GONE);
                }
            }
        });

        // Closes the panel and opens the router page with request code 8. onActivityResult then
        // verifies the first scanned code through verifyCoupon, whose success fetches the coupon
        // list again.
        scanForCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MSTNewConfirmOrderInfoActivity.this.couponLayout.setVisibility(View.GONE);
                Bundle params = new Bundle();
                params.putBoolean("handle_by_self", true);
                params.putBoolean("onlyScan", true);
                params.putString("scan_tip", "请扫描顾客出示的券码");
                BridgeFactory.getInstance().getModuleManager().pageRouter(MSTNewConfirmOrderInfoActivity.this, "10001", params, 8);
            }
        });

        // Item sub-view taps open the coupon activity page; whole-row clicks are handled
        // separately by the list listener below.
        couponAdapter.setOnItemViewClickListener((position, obj, itemViewId) -> {
            // 跳转到券活动页
            gotoCouponPage(position, obj, itemViewId);
        });

        couponList.setAdapter(couponAdapter);
        couponList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are ignored unless the adapter reports isCanUse, and positions are then
                // read from the available list of this response.
                if (!couponAdapter.isCanUse()) {
                    return;
                }
                // Coupon types "20" and "30" need the presenter's activity check first. The
                // template id waits in pendingCouponId, the panel stays open, and
                // onNotifyCheckActivityRecycleResp applies the coupon. Other types are applied at
                // once and the panel closes.
                if (TextUtils.equals("20", data.getAvailableCouponList().get(position).getCouponType())
                        || TextUtils.equals("30", data.getAvailableCouponList().get(position).getCouponType())) {
                    MSTNewConfirmOrderInfoActivity.this.pendingCouponId = data.getAvailableCouponList().get(position).getCouponTemplateId();
                    presenter.checkActivityRecycle(data.getAvailableCouponList().get(position).getCouponTemplateId(), guestInfo == null ? "" : guestInfo.getSnCustNum());
                } else {
                    //用优惠券
                    useCoupons(data.getAvailableCouponList().get(position).getCouponTemplateId());
                    couponLayout.setVisibility(View.GONE);
                }
            }
        });
        // The initial state matches a tap on the available tab, minus the adapter refresh, because
        // the adapter was just built with that list.
        canUseLine.setVisibility(View.VISIBLE);
        notUseLine.setVisibility(View.GONE);
        canUseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.public_text_size_30px));
        canUseText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        notUseText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        notUseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.public_text_size_26px));
        if (GeneralUtils.isNotNullOrZeroSize(data.getAvailableCouponList())) {
            emptyCouponLayout.setVisibility(View.GONE);
            couponList.setVisibility(View.VISIBLE);
        } else {
            emptyCouponLayout.setVisibility(View.VISIBLE);
            couponList.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到券活动页
     */
    private void gotoCouponPage(int position, MSTCartCouponPageVO obj, int itemViewId) {
            // Builds the coupon activity H5 address from the login store code and the coupon's new
            // template id, then hands it to the page router.
            String sellPage = SuningUrl.PSC_BASE_SRCFEWSH5 +
                    "lsyboss-h5/#/coupon-activity?" +
                    "storeCode=" + BaseLoginManager.getStoreCode() +
                    "&activityId=" +
                    "&couponTemplateId=" + obj.getCouponTemplateIdNew();
        PageRouterParse.getInstance().gotoDestPage(activity, sellPage);
    }

    /**
     * 打开续费活动H5页面
     */
    private void openRenewActivity(String cartActivityId, View view) {
        // Opens the renew-activity H5 page for the given activity id and the login store code. An
        // empty id is still sent, as an empty parameter.
        String url = SuningUrl.PSC_BASE_SRCFEWSH5 +
                "lsyboss-h5/#/renew-activity?" +
                "activityId=" + cartActivityId + "&storeCode=" + BaseLoginManager.getStoreCode();
        H5Helper.loadOldNoUseCacheNoTitleWebView(activity, url);
    }

    @Override
    public void queryCartTwoCouponFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Logs the success and re-queries the snapshot, which redraws prices and the coupons view.
     */
    @Override
    public void useCouponsSuccess() {
        SuningLog.e(TAG, "useCouponsSuccess: ");
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    @Override
    public void useCouponsFail(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Copies the checked coupon into a CouponsItemBean for the detail dialog. If anything in the
     * chain throws, such as a null data block or a failing coupon-type parse, the fields set
     * before it are kept and the dialog still opens with that bean.
     */
    @Override
    public void checkCouponsSuccess(MSTNewCheckCouponsResult data2) {
        MSTNewCheckCouponsResult.Data discountData = data2.getData();
        CouponsItemBean bean = new CouponsItemBean();
        try {
            bean.setCouponsName(discountData.getCouponTitle())
                    .setCouponsAmount(discountData.getCouponValue())
                    .setCouponsUseScope(discountData.getCouponScope())
                    .setCouponsExpiryDate(discountData.getCouponLimitDateMsg())
                    .setCouponsCondition(discountData.getCouponLimitValueMsg())
                    .setCouponTemplateId(discountData.getCouponTemplateId())
                    .setCouponsType(discountData.getCouponTypeName())
                    .setCouponId(discountData.getCouponId())
                    .setCouponsTypeCode(GeneralUtils.parseInt(discountData.getCouponType()));
        } catch (Exception ex) {
            SuningLog.e(TAG, "checkCouponsSuccess: " + ex);
        }
        showCouponsDetail(bean);
    }

    @Override
    public void checkCouponsFail(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Clears the stored cart code and posts a cart event so the cart refreshes its count. It then
     * opens the next step and finishes, so pressing back will not return here.
     */
    @Override
    public void commitOrderSuccess(MSTNewCommitOrderData data) {
        MSTCommonUtil.clearCartCode();
        //发送Shopcart2结算事件，Shopcart刷新总数
        EventBusProvider.postEvent(new ShopcartEvent(""));

        Intent intent = new Intent();
        // Users whose max role code is "9" go to a different cart-three screen; everyone else goes
        // to payment options. Both receive the same extras taken from the commit result.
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

    /**
     * Fail type "5" is answered with a dialog. isBoss users get cancel and confirm, and confirm
     * resubmits with reConfirm "1"; other users get an acknowledge-only dialog. Other fail types
     * show the inventory dialog when failed items exist, otherwise the server message.
     */
    @Override
    public void commitOrderFailed(MSTValidFailInfo validFailInfo, BaseRespBean bean) {
        if ("5".equals(validFailInfo.getFailType())) {
            if (isBoss()) {
                showTipsDialog(validFailInfo.getFailDesc(), "取消", "确定");
            } else {
                showTipsISeeDialog(validFailInfo.getFailDesc(), "我知道了");
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(validFailInfo.getFailList())) {
                MSTNewProductInventoryDialog inventoryDialog = new MSTNewProductInventoryDialog(this);
                inventoryDialog.setData(validFailInfo);
                inventoryDialog.show();
                inventoryDialog.setCloseListener(new MSTNewProductInventoryDialog.GoBackListener() {
                    @Override
                    public void close() {
                        inventoryDialog.dismiss();
                    }

                    @Override
                    public void apply(MSTApplyRequestBean applyData) {

                    }

                    @Override
                    public void goBackToShopCart() {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_BACK_TO_CURRENT);
                        inventoryDialog.dismiss();
                        finish();
                    }
                });
            } else {
                PSCNetBackUtils.showFailedMessage(bean);
            }
        }
    }

    @Override
    public void commitOrderFailed(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Arguments are set before show, as fragment arguments must be; the confirm listener is
     * attached right after show. Confirm checks isBoss again before resubmitting, and cancel does
     * nothing.
     */
    private void showTipsDialog(String tip, String cancelText, String confirmText) {
        CommonDialog commonDialog = new CommonDialog();

        Bundle bundle = new Bundle();
        bundle.putString("content", tip);
        bundle.putString("confirm", confirmText);
        bundle.putString("cancel", cancelText);
        commonDialog.setArguments(bundle);

        commonDialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());

        commonDialog.setListener(new CommonDialog.OnConfirmedListener() {
            @Override
            public void onConfirmed() {

                if (isBoss()) {
                    sendSubmit("1");
                }
            }
        });
    }

    /**
     * Shows a single-button notice. Its fragment tag is CommonDialog's simple name, the same tag
     * used by showTipsDialog and checkGrossProfit.
     */
    private void showTipsISeeDialog(String tip, String confirmText) {
        CommonISeeDialog commonISeeDialog = new CommonISeeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", tip);
        bundle.putString("confirm", confirmText);
        commonISeeDialog.setArguments(bundle);
        commonISeeDialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
    }

    @Override
    public void delCartModifyAmountSuccess() {
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    /**
     * Only a non-empty message is toasted, so an empty failure message leaves the screen
     * unchanged.
     */
    @Override
    public void delCartModifyAmountFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showMessage(message);
        }
    }

    @Override
    public void cancelCouponsSuccess() {
        presenter.queryCartTwoInfo("1", "1", "0");
    }

    @Override
    public void cancelCouponsFail(BaseRespBean bean) {
        PSCNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Request 6 with OK adds the first returned code to the named cart item, and request 7 with OK
     * reloads through initData; both stop there. Every other result schedules a snapshot refresh
     * 50 ms later, including cancelled 6 or 7, request 2 from the guest and install screens, and
     * requests 8 and 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6 && resultCode == RESULT_OK && data != null) {
            List<String> barcodeList = data.getStringArrayListExtra("codelist");
            String barcode = barcodeList.get(0);
            String itemCode = data.getStringExtra("cartItemCode");
            addInputCode(barcode, itemCode);
            return;
        } else if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                initData();
                return;
            }
        }
        // The refresh flags depend only on the result code: 3 sends "0","1","1", 4 sends
        // "1","1","1", and anything else sends "1","1","0". The null check skips the refresh
        // before initView has run.
        if (MSTNewConfirmOrderInfoActivity.this.submitButton != null) {
            submitButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (resultCode == 3) {
                        presenter.queryCartTwoInfo("0", "1", "1");
                    } else if (resultCode == 4) {
                        presenter.queryCartTwoInfo("1", "1", "1");
                    } else {
                        presenter.queryCartTwoInfo("1", "1", "0");
                    }
                }
            }, 50);
        }

        // Request 100 with result 200 checks a typed coupon code, and request 8 verifies the first
        // scanned code. Both run in addition to the delayed refresh above.
        if (requestCode == 100 && data != null && resultCode == 200) {
            String code = data.getStringExtra("code");
            presenter.checkCoupons(code, guestMobile);
        }
        if (requestCode == 8 && data != null) {
            ArrayList<String> barcodeList = data.getStringArrayListExtra("codelist");
            if (barcodeList != null && !barcodeList.isEmpty()) {
                verifyCoupon(guestMobile, barcodeList.get(0));
            }
        }

    }

    /**
     * Runs the verification task directly instead of through the presenter. The id set here is how
     * onNetResult recognises the reply.
     */
    public void verifyCoupon(String phone, String code) {
        DouyinVerifyCouponTask mmsTicketIssueTask = new DouyinVerifyCouponTask(phone, code);
        mmsTicketIssueTask.setLoadingType(1);
        mmsTicketIssueTask.setId(0x25);
        executeNetTask(mmsTicketIssueTask);

    }

    /**
     * Ignores replies once the screen is finishing, as well as null tasks or results. Only the
     * verification id is handled, and a payload that is not a BaseRespBean is reported as a failed
     * verification.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        if (isFinishing()) {
            return;
        }
        if (GeneralUtils.isNull(task)) {
            return;
        }
        if (GeneralUtils.isNull(result)) {
            return;
        }

        switch (task.getId()) {
            case 0x25:
                BaseRespBean data = null;
                if (result != null && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    data = (BaseRespBean) result.getData();
                }
                notifyCouponVerifyResult(data);
                break;
        }
    }

    /**
     * On success, the server message is toasted and the coupon list fetched, unless the snapshot's
     * coupon show tag is null or "1", in which case the scan-error toast replaces the fetch. With
     * no snapshot or no coupon info, the fetch still happens. On failure, a dialog shows the
     * message and code on two lines.
     */
    private void notifyCouponVerifyResult(BaseRespBean data) {
        if (data != null) {
            if (data.isSuccess()) {
                if (!TextUtils.isEmpty(data.getMsg())) {
                    ToastUtil.showMessage(data.getMsg());
                }
                // 兑券成功之后，获取可用优惠券
                if (cartData != null) {
                    MSTCartCouponPageVO couponInfo = cartData.getCouponInfo();
                    if (couponInfo != null && (couponInfo.getCouponShowTag() == null ||
                            couponInfo.getCouponShowTag().equals("1"))) {
                        ToastUtil.showMessage(getString(R.string.lsy_transaction_scan_error_tip));
                        return;
                    }

                }
                presenter.getCoupons(guestMobile);
            } else {
                displayDialog("兑券失败", data.getMsg() + "\n" + data.getCode(), false, "", null, "#333333", "我知道了", null, "#3377FF", true);
            }
        } else {
            ToastUtil.showMessage("兑券失败");

        }
    }

    /**
     * The submit branch runs its checks in a fixed order and stops at the first failure, each with
     * its own toast: double tap, negative pay price, missing guest phone or address, missing
     * seller, missing IMEI codes, missing insurance card numbers. Only then is the click logged
     * and the order sent, after the trade-in dialog when needed, with reConfirm "0".
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (v.getId() == R.id.tv_cart2_submit) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            // Reads the formatted pay price text written by initAmount, so any minus sign in that
            // text blocks submission.
            if (payPriceView != null && payPriceView.getText().toString().contains("-")) {
                SuningToast.showMessage(this, getResources().getString(R.string.lsy_transaction_pay_before));
                return;
            }
            // Which contact check applies depends on isAddressShown: without addresses the guest
            // phone is required, with them a complete delivery address is required.
            if (!isAddressShown && !hasGuestPhone) {
                SuningToast.showMessage(this, getResources().getString(R.string.lsy_transaction_delivery_hint));
                return;
            }
            if (isAddressShown && !hasDeliveryAddress) {
                SuningToast.showMessage(this, getResources().getString(R.string.lsy_transaction_delivery_hint_1));
                return;
            }
            if (!hasSeller) {
                SuningToast.showMessage(this, getResources().getString(R.string.lsy_transaction_seller_hint));
                return;
            }
            if (!checkImeiInput()) {
                SuningToast.showMessage(this, getResources().getString(R.string.lsy_transaction_input_code_hint));
                return;
            }
            if (!checkInsuranceCards()) {
                SuningToast.showMessage(this, getResources().getString(R.string.lsy_transaction_yan_bao_code_hint));
                return;
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_CONFIRM_BILLING);
            if (hasTradeIn) {
                showTradeInDialog();
            } else {
                sendSubmit("0");
            }
        } else if (v.getId() == R.id.rl_guest) {
            //顾客信息
            startGuestInfoActivity(intent);

        } else if (v.getId() == R.id.rl_delivery_disable) {
            SuningToast.showMessage(this, getResources().getString(R.string.lsy_transaction_delivery_hint));
        } else if (v.getId() == R.id.rl_delivery_enable) {
            //配送地址
            startGuestInfoActivity(intent);

        } else if (v.getId() == R.id.rl_seller) {
            //选择导购员
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_SELLER);
            // Users whose max role code is "9" cannot open the seller picker; their click is still
            // logged.
            if ("9".equals(getPSCUserService().getMaxRoleCode())) {
                return;
            }
            querySellers();

        } else if (v.getId() == R.id.iv_bg || v.getId() == R.id.iv_close_sellers) {
            //关闭导购员选择框
            closeSellerLayout();

        } else if (v.getId() == R.id.rl_install) {
            //安装时间
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_SELECT_INSTALL_TIME);
            // canInstall is set only by saveDeliveryInfo, so choosing an install time needs a
            // complete delivery address. The install screen returns on request 2 and triggers the
            // delayed refresh.
            if (canInstall) {
                intent.setClass(activity, MSTNewInstallInfoActivity.class);
                startActivityForResult(intent, 2);
            } else {
                SuningToast.showMessage(this, getResources().getString(R.string.lsy_transaction_delivery_hint_1));
            }
        } else if (v.getId() == R.id.rl_discount_all) {
            // 整单优惠
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_ALL_DISCOSSTION);
            gotoWholeOrderDiscount(intent);
        } else if (v.getId() == R.id.iv_eye) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_LOOK_MAO_LI);
            // 查看毛利
            checkGrossProfit();
        } else if (v.getId() == R.id.iv_delete_discount) {
            // 删除整单优惠
            deleteDiscount();
        }
    }

    /**
     * 开启-导购员信息
     */
    private void openSellerLayout(List<PSCStaffBean> list) {
        // Builds a new adapter for each fetched list. Picking a row sends the staff id, name and
        // account as the salesman fields, together with the current cart code; the panel closes
        // before the request, and changeSellerSuccess redraws.
        sellerLayout.setVisibility(View.VISIBLE);
        sellerBackground.setVisibility(View.VISIBLE);
        sellerAdapter = new MSTNewSellerAdapter(this, list);
        sellerList.setAdapter(sellerAdapter);
        sellerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<NameValuePair> pairs = new ArrayList<>();
                pairs.add(new BasicNameValuePair("salemanNo", list.get(position).getId()));
                pairs.add(new BasicNameValuePair("salemanName", list.get(position).getName()));
                pairs.add(new BasicNameValuePair("salemanPhone", list.get(position).getAccount()));
                pairs.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
                closeSellerLayout();
                presenter.changeSeller(pairs);
            }
        });
    }

    /**
     * 关闭-导购员信息
     */
    private void closeSellerLayout() {
        // The backdrop's visibility doubles as the panel-open flag read by onKeyDown, so both
        // views must change together.
        sellerLayout.setVisibility(View.GONE);
        sellerBackground.setVisibility(View.GONE);
    }

    /**
     * 查询导购员
     */
    private void querySellers() {
        // The reply arrives in querySellerSuccessOld, which opens the panel, or in
        // querySellerFailed, which shows the server message.
        presenter.querySellers(this);
    }

    /**
     * 删除整体优惠
     */
    private void deleteDiscount() {
        // Removes the whole-order discount for the current cart. Success re-queries the snapshot;
        // failure toasts only a non-empty message.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.delCartModifyAmount(pairs);
    }

    /**
     * 新增商品串码
     */
    private void addInputCode(String barCode, String itemCode) {
        // Called from onActivityResult for request 6 with the first scanned code and the item code
        // returned by the scan screen; success re-queries the snapshot.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("cartItemCode", itemCode));
        pairs.add(new BasicNameValuePair("imeiCode", barCode));
        pairs.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.addInputCode(pairs);
    }

    /**
     * 删除商品串码
     */
    public void deleteInputCode(String barId, String itemCode) {
        // Public, and keyed by an IMEI id rather than by the code itself; success re-queries the
        // snapshot.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("cartItemCode", itemCode));
        pairs.add(new BasicNameValuePair("imeiId", barId));
        pairs.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.deleteInputCode(pairs);
    }

    /**
     * 删除保险卡号
     */
    public void deleteInsuranceCardNo(String cardNo, String itemCode) {
        // Sends the item code and card number; success re-queries the snapshot, which redraws the
        // item's card list.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("cartItemCode", itemCode));
        pairs.add(new BasicNameValuePair("cardNo", cardNo));
        presenter.deleteInsuranceCardNo(pairs);
    }

    /**
     * 使用优惠券
     */
    private void useCoupons(String id) {
        // Sends the id with the current guest phone. Callers pass a template id from the coupon
        // list or a coupon id from the detail dialog.
        presenter.useCoupons(id, guestMobile);
    }

    /**
     * 取消优惠券
     */
    private void cancelUseCoupons() {
        // Success re-queries the snapshot, and failure shows the server message.
        presenter.cancelCoupons();
    }

    /**
     * 提交订单
     */
    private void sendSubmit(String s) {
        // reConfirm is "0" on the first attempt and "1" when an isBoss user confirms the fail-type
        // "5" dialog. The remark is whatever the remarks filter let through.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        pairs.add(new BasicNameValuePair("orderFrom", "1"));
        pairs.add(new BasicNameValuePair("remark", remarksEdit.getText().toString()));
        pairs.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        pairs.add(new BasicNameValuePair("reConfirm", s));
        presenter.commitOrder(pairs);
    }

    /**
     * The cart code and shown-address flag are sent only together, when the snapshot has a cart
     * code; the sale-area text needs only a snapshot. Request code 2 brings control back to the
     * delayed refresh in onActivityResult.
     */
    private void startGuestInfoActivity(Intent intent) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_GUEST_INFO);
        intent.setClass(activity, MSTNewGuestInfoActivity.class);
        if (GeneralUtils.isNotNullOrZeroLenght(guestMobile)) {
            intent.putExtra("GUEST_MOBILE", guestMobile);
        }
        if (cartData != null && cartData.getCartCode() != null) {
            intent.putExtra("cartCode", cartData.getCartCode());
            intent.putExtra("shownAddress", "1".equals(cartData.getShowAddress()));
        }
        if (cartData != null) {
            intent.putExtra("storeSaleAreaText", cartData.getStoreSaleAreaText());
        }
        intent.putExtra("HAS_CLOUD", productAdapter.hasCloudGoods());
        activity.startActivityForResult(intent, 2);
    }

    /**
     * The only listener set is confirm, which sends the order with reConfirm "0".
     */
    private void showTradeInDialog() {
        TradeInTipsDialog tipsDialog = new TradeInTipsDialog(this);
        tipsDialog.setDialogListener(new TradeInTipsDialog.DialogClickListener() {
            @Override
            public void onConfirm() {
                sendSubmit("0");
            }
        });
        tipsDialog.show();
    }

    /**
     * Confirming applies the coupon by its coupon id. Cancelling clears the coupons view and asks
     * the server to remove any applied coupon.
     */
    private void showCouponsDetail(CouponsItemBean bean) {
        MSTCommonUtil.showCouponsDetailDialog(this, bean, new MSTCommonUtil.CouponsDetailListener() {
            @Override
            public void onCancel() {
                couponsView.clear();
                cancelUseCoupons();
            }

            @Override
            public void onSure() {
                useCoupons(bean.getCouponId());
            }
        });
    }

    /**
     * Back first closes an open seller panel and consumes the key; otherwise it falls through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (sellerBackground.getVisibility() == View.VISIBLE) {
                    closeSellerLayout();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs after initAmount and overrides its title and value visibility. The whole-order row
     * appears only for modify-cart price role "1", and for any other role the amount rows stay
     * hidden even when an amount exists.
     */
    private void showWholeOrderDiscount(MSTPriceBean bean, String roleCode) {

        if ("1".equals(roleCode)) {
            wholeDiscountLayout.setVisibility(View.VISIBLE);
            if (bean != null && !TextUtils.isEmpty(bean.getModifyCartDisCountAmount())
                    && !"0".equals(bean.getModifyCartDisCountAmount()) && !"0.00".equals(bean.getModifyCartDisCountAmount())) {
                wholeDiscountTitle.setVisibility(View.VISIBLE);
                wholeDiscountView.setVisibility(View.VISIBLE);
            } else {
                wholeDiscountTitle.setVisibility(View.GONE);
                wholeDiscountView.setVisibility(View.GONE);
            }
        } else {
            wholeDiscountLayout.setVisibility(View.GONE);
            wholeDiscountTitle.setVisibility(View.GONE);
            wholeDiscountView.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a loaded snapshot with price info. Profit and margin are passed to the dialog as the
     * snapshot's strings.
     */
    private void checkGrossProfit() {
        if (cartData == null) {
            return;
        }
        if (cartData.getPriceInfo() == null) {
            return;
        }
        MSTCheckGrossProfitDialog checkGrossProfitDialog = new MSTCheckGrossProfitDialog();
        Bundle bundle = new Bundle();
        bundle.putString("gross_profit", cartData.getPriceInfo().getGrossProfit());
        bundle.putString("gross_margin", cartData.getPriceInfo().getGrossProfitMargin());
        checkGrossProfitDialog.setArguments(bundle);
        checkGrossProfitDialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());

    }

    /**
     * Without a cart code nothing opens. The discount screen returns on request 7, where OK
     * triggers a full reload through initData.
     */
    private void gotoWholeOrderDiscount(Intent intent) {
        intent.setClass(activity, MSTWholeOrderDiscountActivity.class);
        if (cartData != null && cartData.getCartCode() != null) {
            intent.putExtra("cartCode", cartData.getCartCode());
            startActivityForResult(intent, 7);
        }
    }

    @Override
    public MSTNewShopCart2Presenter createPresenter() {
        return new MSTNewShopCart2Presenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00016_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
    }

    /**
     * 活动恢复校验结果：通过后使用待用的优惠券
     */
    @Override
    public void onNotifyCheckActivityRecycleResp(BaseRespBean bean) {
        // A null reply toasts and leaves pendingCouponId unused. Applying the coupon also closes
        // the coupon panel if it is still open, so a declined "ACT" prompt leaves the panel up for
        // another choice.
        if (bean == null) {
            ToastUtil.showMessage("服务器开小差了，请重新选择优惠券");
        } else {
            // 活动恢复失败，弹框确认是否继续使用优惠券
            if (!TextUtils.isEmpty(bean.getCode()) && bean.getCode().startsWith("ACT")) {
                displayDialog("", bean.getMsg(), false, "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }, "#333333", "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                useCoupons(pendingCouponId);
                                if (View.GONE != couponLayout.getVisibility()) {
                                    couponLayout.setVisibility(View.GONE);
                                }
                            }
                        }, "#3377FF");
            } else {
                // 活动恢复成功，使用优惠券
                if (bean.isSuccess()) {
                    useCoupons(pendingCouponId);
                    if (View.GONE != couponLayout.getVisibility()) {
                        couponLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        ToastUtil.showMessage(bean.getMsg());
                    }
                }
            }
        }
    }

    /**
     * 加载CMS文案
     */
    private void loadCopywriter() {
        // Fetches CMS copy with its own listener, outside the presenter. It runs alongside the
        // snapshot query and ignores results once the screen is finishing.
        CommonCmsTask commonCmsTask = new CommonCmsTask("ycfhppcgd");
        commonCmsTask.setLoadingType(0);
        commonCmsTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (isFinishing()) {
                    return;
                }
                List<CmsModel> cmsModelList = null;
                if (result != null && result.getData() != null) {
                    cmsModelList = (List<CmsModel>) result.getData();
                }
                if (cmsModelList == null || cmsModelList.isEmpty()) {
                    return;
                }
                // The first pass removes models that have no full code or no tags, using the
                // iterator so the list can shrink safely; null entries stay and are skipped in the
                // next loop.
                for (Iterator<CmsModel> iterator = cmsModelList.iterator(); iterator.hasNext(); ) {
                    CmsModel cmsModel = iterator.next();
                    if (cmsModel == null) continue;
                    if (TextUtils.isEmpty(cmsModel.getModelFullCode()) || cmsModel.getTag() == null ||
                            cmsModel.getTag().isEmpty()) {
                        iterator.remove();
                    }
                }

                if (cmsModelList == null || cmsModelList.isEmpty()) {
                    return;
                }

                // Each remaining model gives its first tag. For a repeated model code the last one
                // wins, and models with other codes are ignored.
                for (CmsModel cmsModel : cmsModelList) {
                    if (cmsModel == null) continue;
                    String modelFullCode = cmsModel.getModelFullCode();
                    if (TextUtils.isEmpty(modelFullCode)) continue;
                    CmsModel.CmsContent card = null;
                    List<CmsModel.CmsContent> tags = cmsModel.getTag();
                    if (tags != null && !tags.isEmpty()) {
                        card = tags.get(0);
                    }
                    if (card != null) {
                        card.getLinkUrl();
                    }
                    int idx = cmsModelList.indexOf(cmsModel);
                    switch (modelFullCode) {
                        case "mdycxs":
                            mdCopywriter = card;
                            break;
                        case "zyycxs":
                            zyCopywriter = card;
                            break;
                    }
                }

                // Both entries go to the adapter together, even when one is still null or left
                // over from an earlier response.
                productAdapter.notifyCopywriter(zyCopywriter, mdCopywriter);
            }
        });
        commonCmsTask.execute();
    }

}
