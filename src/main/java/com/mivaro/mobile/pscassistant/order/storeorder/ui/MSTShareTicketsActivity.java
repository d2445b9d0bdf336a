/*
 * Displays a shareable shopping receipt for one order. The launching intent supplies order and
 * store codes, the presenter fetches the receipt details, and getShareOrderDetails fills the
 * views. Those views are fixed header and footer views wrapped around a RecyclerView of order
 * items. onCreate calls initView, initData and initCode in that order. initView must create
 * viewController before initCode uses it, and initData must set storeServiceType before initCode
 * passes it on. getShareOrderDetails writes into views that only exist once initCode has run. A
 * failed or empty load swaps the content for a refresh panel, and the refresh panel repeats the
 * same request.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.databinding.ActivityMstshareTicketsBinding;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTShareTicketsAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTShareTicketsBean;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTShareTicketsPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IActivityView;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IMSTShareTicketsView;
import com.mivaro.mobile.pscassistant.order.storeorder.view.MSTShareTicketsViewController;
import com.mivaro.mobile.pscassistant.order.storeorder.view.TicketsOrderInformationView;
import com.mivaro.mobile.pscassistant.order.storeorder.view.TicketsShareHeaderView;
import com.mivaro.mobile.pscassistant.order.storeorder.view.WechatAppletBottonView;
import com.mivaro.mobile.pscassistant.order.storeorder.view.WechatAppletImageView;
import com.mivaro.mobile.pscassistant.order.utils.recyclerviewadapter.baseadapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity itself is the view interface the presenter calls back, as createPresenter shows by
 * passing this.
 */
public class MSTShareTicketsActivity extends SuningLsyBaseActivity<MSTShareTicketsPresenter, IMSTShareTicketsView> implements IActivityView, IMSTShareTicketsView {
    public static final String ORDER_CODE = "order_code";
    public static final String STORE_CODE = "store_code";
    private MSTShareTicketsAdapter ticketsAdapter;
    /**
     * This exact list instance is handed to the adapter, so results are copied into it rather than
     * replacing the reference.
     */
    private List<MSTShareTicketsBean.OrderItemListVO> orderItems = new ArrayList<>();
    private String orderCode;
    private String storeCode;
    private MSTShareTicketsViewController viewController;
    private TicketsShareHeaderView shareHeaderView;
    private TicketsOrderInformationView orderInfoView;
    private TicketsOrderInformationView paymentInfoView;
    private TicketsOrderInformationView consigneeInfoView;
    private TicketsOrderInformationView shopInfoView;
    private MSTShareTicketsBean shareTicketsBean;
    private HeaderAndFooterWrapper headerFooterWrapper;
    private WechatAppletBottonView wechatAppletButtonView;
    private WechatAppletImageView wechatAppletImageView;
    /**
     * Starts empty and stays empty unless a store in the user's list matches storeCode.
     */
    private String storeServiceType = "";

    private ActivityMstshareTicketsBinding binding;

    /**
     * Puts the two codes under the keys that initData reads back.
     */
    public static void startAct(SuningLsyBaseActivity activity, String orderCode, String storeCode) {
        Intent intent = new Intent(activity, MSTShareTicketsActivity.class);
        intent.putExtra(MSTShareTicketsActivity.ORDER_CODE, orderCode);
        intent.putExtra(MSTShareTicketsActivity.STORE_CODE, storeCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMstshareTicketsBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot(), true);
        initView();
        initData();
        initCode();
    }


    /**
     * Builds the receipt top to bottom. Headers are the store header, a line, order info, a line
     * and the item column titles. The item rows follow. Footers are a line, payment, a line,
     * consignee, a line, shop, a line and the applet buttons. The order of the add calls is the
     * order on screen.
     */
    @Override
    public void initCode() {
        ticketsAdapter = new MSTShareTicketsAdapter(this, R.layout.mst_share_tickets_item, orderItems);
        headerFooterWrapper = new HeaderAndFooterWrapper(ticketsAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.mRecyclerView.setAdapter(headerFooterWrapper);
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        // INVISIBLE keeps the applet image laid out while hidden; it sits outside the list, added
        // directly to the content view.
        wechatAppletImageView = viewController.addWechatAppletImageView();
        //隐藏分享
        wechatAppletImageView.setVisibility(View.INVISIBLE);

        addContentView(wechatAppletImageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The bottom share view is given a reference to the hidden image so it can use it.
        binding.bottomShareView.setWechatAppletImageView(wechatAppletImageView);

        // All the views come from viewController, which initView created, so initView must run
        // first.
        shareHeaderView = viewController.addTicketsShareHeaderView();
        shareHeaderView.setSubtitle("购物小票");
        headerFooterWrapper.addHeaderViews(shareHeaderView);

        //添加横线
        headerFooterWrapper.addHeaderViews(viewController.addHorizontalLineView());

        //添加订单信息（订单号、交易时间等）
        orderInfoView = viewController.addTicketsOrderInformationView();
        headerFooterWrapper.addHeaderViews(orderInfoView);

        headerFooterWrapper.addHeaderViews(viewController.addHorizontalLineView() );

        //添加商品列表
        headerFooterWrapper.addHeaderViews(viewController.addTicketsOrderItemTitleView());
        headerFooterWrapper.addFooterViews(viewController.addHorizontalLineView());

        //添加支付信息（商品数量、金额、支付方式等）
        paymentInfoView = viewController.addTicketsOrderInformationView();
        headerFooterWrapper.addFooterViews(paymentInfoView);

        headerFooterWrapper.addFooterViews(viewController.addHorizontalLineView());

        //添加订单信息（用户信息，收货地址等）
        consigneeInfoView = viewController.addTicketsOrderInformationView();
        headerFooterWrapper.addFooterViews(consigneeInfoView);

        //添加横线
        headerFooterWrapper.addFooterViews(viewController.addHorizontalLineView() );

        //添加订单信息（门店信息）
        shopInfoView = viewController.addTicketsOrderInformationView();
        headerFooterWrapper.addFooterViews(shopInfoView);

        //添加横线
        headerFooterWrapper.addFooterViews( viewController.addHorizontalLineView() );

        //添加微信小程序，保存图片和分享好友两个按钮
        wechatAppletButtonView = viewController.addWechatAppletBottonView();
        // Uses the service type that initData looked up earlier in onCreate; a store with no match
        // gets "".
        wechatAppletButtonView.setImageTitleDesc(storeServiceType);
        headerFooterWrapper.addFooterViews(wechatAppletButtonView);

    }

    /**
     * When the intent is null, both codes stay null and the request is still sent with them.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (GeneralUtils.isNotNull(intent)){
            orderCode = intent.getStringExtra(ORDER_CODE);
            storeCode = intent.getStringExtra(STORE_CODE);
        }

        // The store list is scanned only when the user service exists and the list is non-empty.
        // The scan stops at the first entry whose code equals storeCode and skips null entries.
        if(null != getPSCUserService() && GeneralUtils.isNotNullOrZeroSize(getPSCUserService().getStoreInfoList())){
            List<StoreInfo>  storeInfoList = getPSCUserService().getStoreInfoList();
            for(int i = 0; i < storeInfoList.size(); i++){
                StoreInfo storeInfo = storeInfoList.get(i);
                if(null != storeInfo && TextUtils.equals(storeCode,storeInfo.getStoreCode())){
                    storeServiceType = storeInfo.getStoreServiceType();
                    break;
                }
            }
        }

        // The response arrives through getShareOrderDetails, loadError or noData.
        presenter.getShareOrderDetails(orderCode, storeCode);
    }

    @Override
    public MSTShareTicketsPresenter createPresenter() {
        return new MSTShareTicketsPresenter(this);
    }

    @Override
    public void initView() {
        viewController = new MSTShareTicketsViewController(this);
        setHeaderTitle(R.string.pos_order_share_ticket);
        // The header action opens the print help screen.
        setHeaderActionTitle(R.layout.pos_order_print_help_view, "打印帮助", view -> openPrintHelp(view));
        binding.bottomShareView.setCrossView(binding.mScrollView);
        // The refresh control sits on the panel that showView reveals after a failed or empty
        // load.
        findViewById(R.id.tv_refresh).setOnClickListener(view -> refreshOrder(view));
        binding.bottomShareView.setActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bottom share view is told about destruction after the base class has finished its
        // own teardown.
        binding.bottomShareView.onDestroy();
    }

    private void openPrintHelp(View view) {
        PrintHelpActivity.startAct(this);
    }

    @Override
    public void getShareOrderDetails(MSTShareTicketsBean shareTicketsBean, boolean isShow, String msg) {
        if (GeneralUtils.isNull(shareTicketsBean)){
            return;
        }
        showView(true);
        this.shareTicketsBean = shareTicketsBean;

        //设置门店名称
        shareHeaderView.setTitle( GeneralUtils.dealNull( shareTicketsBean.getStoreName() ));

        //添加订单号
        orderInfoView.addItemContontView(getString(R.string.pos_order_detai_orderid) + ":", GeneralUtils.dealNull(shareTicketsBean.getOrderCode()));
        //添加交易时间
        orderInfoView.addItemContontView(getString(R.string.pos_order_trans_time) + ":", GeneralUtils.dealNull(shareTicketsBean.getOrderTime()));

        //会员信息
        orderInfoView.addItemContontView(getString(R.string.pos_order_member_info) + ":", GeneralUtils.dealNull(shareTicketsBean.getBuyerInfo()));
        //收银员
        orderInfoView.addItemContontView(getString(R.string.pos_order_cashier), GeneralUtils.dealNull(shareTicketsBean.getCashierInfo()));
        //营业员
        orderInfoView.addItemContontView(getString(R.string.pos_order_seller) + ":", GeneralUtils.dealNull(shareTicketsBean.getSalemanInfo()));
        //商品
        paymentInfoView.addItemRightBlueContontView(getString(R.string.pos_order_printer_goods_count),
                GeneralUtils.dealNull(shareTicketsBean.getTotalQuantity()));

        //商品金额
        if (!TextUtils.isEmpty(shareTicketsBean.getOrderAmount())) {
            // The goods amount row is omitted when the amount is null or empty, not printed as a
            // bare "¥".
            paymentInfoView.addItemContontView(getString(R.string.pos_order_listing_price) + ":",
                    "¥" + GeneralUtils.dealNull(shareTicketsBean.getOrderAmount()));
        }

        //优惠
        if (!"0.00".equals(shareTicketsBean.getDiscountAmount()) && !"0".equals(shareTicketsBean.getDiscountAmount())
                && ObjectUtils.isNotEmpty(shareTicketsBean.getDiscountAmount())) {
            // The discount row appears only for a non-empty amount that is not "0" or "0.00". For
            // example, "5.00" prints "¥5.00" and "0.00" prints nothing.
            paymentInfoView.addItemContontView(getString(R.string.pos_order_offer) + ":",
                    "¥" + GeneralUtils.dealNull(shareTicketsBean.getDiscountAmount()));
        }

        String couponDiscountType = shareTicketsBean.getCouponDiscountType();
        String couponDiscountAmount = shareTicketsBean.getCouponDiscountAmount();
        // A coupon line needs both a type and a non-zero amount. It is indented as a child row
        // labelled with the coupon type, such as "— type:".
        if(ObjectUtils.isNotEmpty(couponDiscountType) &&
                !"0.00".equals(couponDiscountAmount) && !"0".equals(couponDiscountAmount) && ObjectUtils.isNotEmpty(couponDiscountAmount)){
            paymentInfoView.addItemChildContent("— " + couponDiscountType + ":",
                    "¥" + GeneralUtils.dealNull(couponDiscountAmount));
        }

        String otherDiscountAmount = shareTicketsBean.getOtherDiscountAmount();
        // Uses the same zero and empty test as the discount row, under a fixed "其他优惠" label.
        if(!"0.00".equals(otherDiscountAmount) && !"0".equals(otherDiscountAmount) && ObjectUtils.isNotEmpty(otherDiscountAmount) ) {
            paymentInfoView.addItemChildContent("— 其他优惠:","¥" + GeneralUtils.dealNull(otherDiscountAmount));
        }

        //应付金额
        paymentInfoView.addItemRightBlueContontView(getString(R.string.pos_order_printer_need_pay_price),
                "¥" + GeneralUtils.dealNull(shareTicketsBean.getPayAmount()));
        //支付方式
        String payName = "";
        // Only the first payment entry's name is shown, so an order paid by several methods lists
        // just one. With no entries the label is printed with an empty value.
        List<MSTShareTicketsBean.PayInfoVO> payInfoVOList = shareTicketsBean.getPayInfo();
        if (GeneralUtils.isNotNullOrZeroSize(payInfoVOList)) {
            payName = payInfoVOList.get(0).getPayName();
        }
        paymentInfoView.addItemContontView(getString(R.string.pos_order_pay_method) + ":", GeneralUtils.dealNull(payName));

        String consignee = "";
        String consigneePhone = "";
        String address = "";
        // Without delivery data, the three consignee rows still appear with empty values.
        MSTShareTicketsBean.OrderDeliveryVO orderDeliveryVO = shareTicketsBean.getOrderDelivery();
        if (GeneralUtils.isNotNull(orderDeliveryVO)) {
            consignee = orderDeliveryVO.getReceiverName();
            consigneePhone = orderDeliveryVO.getReceiverPhone();
            address = orderDeliveryVO.getAddressDetail();
        }
        //收货人
        consigneeInfoView.addItemContontView(getString(R.string.pos_order_print_consignee), GeneralUtils.dealNull(consignee));
        //收货人电话
        consigneeInfoView.addItemContontView(getString(R.string.pos_order_print_consignee_phone), GeneralUtils.dealNull(consigneePhone));
        //送货地址
        consigneeInfoView.addItemContontView(getString(R.string.pos_order_print_consignee_address), GeneralUtils.dealNull(address));

        //添加门店信息
        shopInfoView.addItemContontView(getString(R.string.pos_order_order_shop_address), GeneralUtils.dealNull(shareTicketsBean.getStoreAddress()));
        shopInfoView.addItemContontView(getString(R.string.pos_order_order_shop_business_telephone), GeneralUtils.dealNull(shareTicketsBean.getBusinessPhone()));

        // The order code, time, member and store details are handed to the share view and the
        // hidden image so they carry the same receipt data as the list.
        binding.bottomShareView.setOrderCode(GeneralUtils.dealNull(shareTicketsBean.getOrderCode()));
        wechatAppletImageView.setOrderCode(GeneralUtils.dealNull(shareTicketsBean.getOrderCode()));
        wechatAppletImageView.setOrderTime(GeneralUtils.dealNull(shareTicketsBean.getOrderTime()));
        wechatAppletImageView.setMemberInformation(GeneralUtils.dealNull(shareTicketsBean.getBuyerInfo()));
        binding.bottomShareView.setMerchantCode(GeneralUtils.dealNull(shareTicketsBean.getMerchantCode()));
        binding.bottomShareView.setStoreName(GeneralUtils.dealNull(shareTicketsBean.getStoreName()));

        // Wires the applet buttons and the bottom share view to this order's merchant and order
        // codes.
        viewController.onWeiChatApi(wechatAppletButtonView,binding.bottomShareView,shareTicketsBean.getMerchantCode(),shareTicketsBean.getOrderCode());

        List<MSTShareTicketsBean.OrderItemListVO> ticketsOrderItems = null;
        ticketsOrderItems = this.shareTicketsBean.getOrderItemList();
        // The shared list is cleared and refilled so the adapter sees the new items. A null or
        // empty item list leaves it empty.
        orderItems.clear();
        if (GeneralUtils.isNotNullOrZeroSize(ticketsOrderItems)) {
            orderItems.addAll(ticketsOrderItems);
        }
        // The wrapper is notified rather than the inner adapter, so the item positions shifted by
        // the headers are refreshed too.
        headerFooterWrapper.notifyDataSetChanged();
    }

    /**
     * A load error and no data both fall back to the refresh panel.
     */
    @Override
    public void loadError() {
        showView(false);
    }

    @Override
    public void noData() {
        showView(false);
    }

    /**
     * Repeats the original request with the codes from the intent.
     */
    private void refreshOrder(View view) {
        presenter.getShareOrderDetails(orderCode, storeCode);
    }

    /**
     * Exactly one of the content container and the refresh panel is visible at a time.
     */
    private void showView(boolean ishow) {
        binding.contanierView.setVisibility(ishow ? View.VISIBLE : View.GONE);
        findViewById(R.id.lin_refresh).setVisibility(!ishow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is handed to EasyPermissions with no check of the request code, so any grant
        // saves the receipt image, and a denial shows a toast asking for storage permission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                new EasyPermissions.PermissionCallbacks() {
                    @Override
                    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                        binding.bottomShareView.saveImage();
                    }

                    @Override
                    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
                        ToastUtil.showMessage("请获取存储权限");
                    }

                    @Override
                    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {

                    }
                });
    }
}
