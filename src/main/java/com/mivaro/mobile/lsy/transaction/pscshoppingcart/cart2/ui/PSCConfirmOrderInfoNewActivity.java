/*
 * Runs the cart's order-confirmation screen: it loads settlement data through
 * PSCShopCart2NewPresenter, draws the address, order groups, pay mode, invoice, coupon and price
 * blocks, and submits the order. The activity is also the presenter's view, so server results
 * arrive through the interface callbacks below. Each callback either redraws the page or hands off
 * to a payment route (a payment SDK, another in-app page or an H5 page), and most hand-offs then
 * finish this page. The callbacks share state kept in fields: shopCartData from the last load,
 * payModeCode and selectedPayModel for the pay choice, and b2cOrderNos/b2bOrderNos, which
 * buildOrderNos must fill before any hand-off reads them. Child pages report back through
 * onActivityResult with request codes 100, 101 and 106, and each of these can trigger a reload.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SpanUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.bean.PayResultParams;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.transaction.CommonUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.paytool.server.PayAssistant;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCTipsDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.ActivityInfoVO;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CheckListenerBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CommitEngineMachineOrderRespBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.GroupCartTwoInfoVOS;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderIds;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2DeliveryDTO;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2NewProducts;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2NewData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PayOnLineVo;
import com.mivaro.mobile.lsy.order.utils.PayResult;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.RebateInfoVO;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.PSCBookProtocolDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.PSCPayWayDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.PSCProductInventoryDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.event.CouponNumberListEvent;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCShopCart2NewPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.CheckListener;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestShopCart2NewView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayHsrInstalmentInfoActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModeEnterpriseWithholdActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModeInstalmentInfoActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModePrestoredActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 确认订单新版 结算页面
 */
public class PSCConfirmOrderInfoNewActivity extends
        SuningLsyBaseActivity<PSCShopCart2NewPresenter, PSCIRequestShopCart2NewView> implements
        View.OnClickListener, PSCIRequestShopCart2NewView, PSCPayWayDialog.OnAdapterListener {
  /**
   * Static, so one value is shared by every instance and outlives this page. It is set from the
   * CART_HEAD_ID bundle extra, overwritten on every showShopCartData call, and passed to the
   * invoice page.
   */
  public static String cartHeadId = "";

  private RelativeLayout payModeLayout;//支付方式
  private TextView payModeName;
  private TextView payHint;
  private TextView goodsTotalAmount;//商品总额
  private TextView goodsFreight;//商品运费
  private TextView freightDesc;//运费说明
  private TextView totalPrice;//应付金额：
  private TextView submitButton;//提交订单
  private RelativeLayout addressLayout;
  private TextView deliveryShopAddress;//收货人
  private TextView deliveryUserMobile;//收货人的电话
  private TextView deliveryAddress;//购物车收货地址
  private PSCCart2OrderNewView orderView;
  private TextView deliveryArrow;
  private RelativeLayout normalGoodsAmountLayout;//普通商品的商品金额布局（包含运费）
  private PSCCart2BookNewView bookView;//预约商品的商品金额（包含运费）
  private LinearLayout bookProtocolLayout;//预约商品需购买协议
  private CheckBox bookCheckBox;//预约商品同意协议CheckBox
  private TextView bookProtocol;//预约商品需购买协议
  private ImageView bookProtocolIcon;//预约商品需购买协议 ？按钮
  private TextView finalPriceLabel;// 应付金额：  和 订金金额：

  private LinearLayout couponLayout;
  private TextView couponFlag;//优惠券标记：最多
  private TextView couponDetail;
  private TextView couponArrow;
  private RelativeLayout invoiceLayout;
  private TextView invoiceDetail;
  private View invoiceLine;
  private TextView invoiceTips;//发票提示
  private TextView goodsDiscount;
  private TextView goodsDiscountNum;
  private TextView freightDiscount;
  private ImageView couponIcon;
  private View freightLine;
  private TextView discountApply;

  private ImageView payWayTipsImage;
  private TextView payIcon;//支付方式icon
  private View payWayTipsView;
  /**
   * Filled only by getUnifiedSignSuccess, pruned by getUnifiedSignFailed and removeLeyePayMode,
   * and shown by PSCPayWayDialog. It starts empty, so the dialog has nothing to list until a
   * unified-sign callback arrives.
   */
  private List<PSCCart2PayModels> payModelList = new ArrayList<PSCCart2PayModels>();//支付方式列表
  /**
   * Set by selectPayWay before the server update is sent. Once set, findPayNumModel returns it
   * instead of searching shopCartData, and updatePayModelSuccess marks it as the only selected
   * entry.
   */
  private PSCCart2PayModels selectedPayModel;//当前选中的支付方式
  private PSCPayWayDialog payWayDialog;//支付方式弹窗
  /**
   * Null until the first showShopCartData call. isBookOrder, needSubmitRemind and the pay-mode row
   * click check it for null first.
   */
  private PSCShopCart2NewData shopCartData;
  private String b2cOrderNos;//b2c订单号    多个返回,隔开
  private String b2bOrderNos;// b2b订单号    多个返回,隔开
  /**
   * Starts as "01" in initData. showSelectedPayMode and updatePayModelSuccess overwrite it, and
   * submitOrder branches on "16", "17" and "07".
   */
  private String payModeCode;//  支付方式编码
  /**
   * Kept so that the cancel dialog can restart the same payment by passing it back into
   * commitOrderToYFBPay.
   */
  private String payOrderNo;//待支付订单号
  /**
   * Taken from the cart address in showCart2Address. It is passed to the address list as the
   * current selection and compared with the code that the list returns on request 101.
   */
  private String addressId;//选择的地址id

  /**
   * Defaults to "0", is replaced by the prototype_flag bundle extra when that extra is non-empty,
   * and is forwarded unchanged with every submit request.
   */
  private String prototypeFlag = "0";
  /**
   * Replaced as a whole by onSuningEvent and sent on every cart reload. It goes to the coupon page
   * only when couponsSelectedModified is "1".
   */
  private ArrayList<String> couponNumberList = new ArrayList<String>();
  //优惠券选择是否修改过，为 1 时携带 couponNumberList 进入优惠券页
  private String couponsSelectedModified = "0";
  private ImageView quickMoveIcon;
  private View shopListLine;
  private View payModeLine;
  private View couponLine;
  private View totalAmountLine;
  private View discountLine;
  /**
   * True means the next tap on the quick-move icon scrolls down. Each tap flips the value and
   * swaps the icon.
   */
  private boolean quickMoveToTop = true;
  private ScrollView scrollView;

  /**
   * Saved by the pay hand-offs so that the cancel dialog can call commitOrderToYFBPay again with
   * the same orders.
   */
  private List<OrderIds> orderIdList;

  /**
   * 选中的子活动id及对应的商品行号
   */
  private String selectedSubActivityId = "";
  /**
   * Both ids are written in the CheckListener before the request is sent and read back in
   * selectActivitySuccess. A second selection made before the first reply lands overwrites both.
   */
  private String selectedCar2ItemNo = "";

  /**
   * initView must run before initData, because initData writes to views that initView looks up,
   * such as submitButton, payModeName and addressLayout.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.lsy_transaction_psc_activity_cart_two_new,true);
    setHeaderTitle(R.string.lsy_transaction_act_cart2_settle_info);
    setSatelliteMenuVisible(false);
    CommonUtils.addWatermark(this);
    initView();
    initData();
  }

  /**
   * Returns a constant statistics tag; nothing in it varies with the cart.
   */
  @Override
  public String getStatisticsTitle() {
    return "pageid:lsysh0004_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
  }

  /**
   * The header's back action finishes the page with no confirmation. The title, when present, is
   * drawn in fake bold through its Paint.
   */
  @Override
  protected void onCreateHeader(HeaderBuilder builder) {
    builder.setBackActionListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // The header layout may lack tv_title, so both the view and its Paint are null-checked before
    // use.
    TextView title = builder.getHeaderView().findViewById(R.id.tv_title);
    if (title != null) {
      Paint tp = title.getPaint();
      if (tp != null) {
        tp.setFakeBoldText(true);
      }
    }
  }

  /**
   * The presenter is given this activity and reports back through the PSCIRequestShopCart2NewView
   * callbacks implemented below.
   */
  @Override
  public PSCShopCart2NewPresenter createPresenter() {
    return new PSCShopCart2NewPresenter(this);
  }

  /**
   * Only looks up views and registers click listeners. The book checkbox gets its own listener
   * later, in initData.
   */
  private void initView() {
    deliveryShopAddress =
        (TextView) findViewById(R.id.tv_cart2_delivery_shop_address);
    deliveryUserMobile =
        (TextView) findViewById(R.id.tv_cart2_delivery_user_mobile);
    deliveryAddress =
        (TextView) findViewById(R.id.tv_cart2_delivery_address);
    orderView = (PSCCart2OrderNewView) findViewById(R.id.cart2Order_view);
    deliveryArrow = findViewById(R.id.tv_cart2_delivery_arrow);
    payModeLayout =
        (RelativeLayout) findViewById(R.id.ll_cart2_pay_mode);
    payIcon = (TextView) findViewById(R.id.iv_pay);
    payModeName = (TextView) findViewById(R.id.tv_cart2_pay_select);
    payHint = (TextView) findViewById(R.id.tv_pay_hint);
    goodsTotalAmount = (TextView) findViewById(R.id.goods_total_amount_num);
    goodsFreight = (TextView) findViewById(R.id.goods_freight_num);
    freightDesc = findViewById(R.id.cart2_freightdesc_tips);
    totalPrice = findViewById(R.id.tv_cart2_total_price);
    submitButton = findViewById(R.id.tv_cart2_submit);
    addressLayout = findViewById(R.id.address_rl);
    normalGoodsAmountLayout = findViewById(R.id.normal_product_goods_amount);
    bookView = findViewById(R.id.cart2_book_view);
    bookProtocolLayout = findViewById(R.id.ll_cart2_book_protocol);
    bookCheckBox = findViewById(R.id.cb_cart2_book);
    bookProtocol = findViewById(R.id.cart2_book_protocol);
    bookProtocolIcon = findViewById(R.id.cart2_book_protocol_icon);
    finalPriceLabel = findViewById(R.id.shoppingcart_final_price);
    couponLayout = (LinearLayout) findViewById(R.id.ll_cart2_coupon);
    couponFlag = (TextView) findViewById(R.id.cart2_coupon_flag);
    couponDetail = (TextView) findViewById(R.id.cart2_coupon_detail);
    couponArrow = (TextView) findViewById(R.id.cart2_coupon_arrow);
    invoiceLayout = (RelativeLayout) findViewById(R.id.rl_cart2_invoice);
    invoiceDetail = (TextView) findViewById(R.id.cart2_invoice_detail);
    invoiceLine = findViewById(R.id.line_invoice);
    invoiceTips = (TextView) findViewById(R.id.cart2_invoice_tips);
    goodsDiscount = (TextView) findViewById(R.id.goods_discount);
    goodsDiscountNum = (TextView) findViewById(R.id.goods_discount_num);
    freightDiscount = findViewById(R.id.goods_freight_discount);
    couponIcon = (ImageView) findViewById(R.id.cart_coupon_icon);
    freightLine = findViewById(R.id.goods_freight_line);
    discountApply = findViewById(R.id.goods_discount_apply);

    shopListLine = findViewById(R.id.shop_list_line);
    payModeLine = findViewById(R.id.v_pay_mode_line);
    couponLine = findViewById(R.id.line_coupon);
    totalAmountLine = findViewById(R.id.goods_total_amount_line);
    discountLine = findViewById(R.id.goods_discount_line);

    quickMoveIcon = (ImageView) findViewById(R.id.iv_quick_move);
    scrollView = findViewById(R.id.scroll_view);

    // Each of these views uses this activity as its listener, so onClick tells them apart by
    // v.getId(). The pay-way tips overlay is given the same listener later, in showPayWayTips.
    payModeLayout.setOnClickListener(this);
    submitButton.setOnClickListener(this);
    couponLayout.setOnClickListener(this);
    couponIcon.setOnClickListener(this);
    addressLayout.setOnClickListener(this);
    bookProtocolIcon.setOnClickListener(this);
    invoiceLayout.setOnClickListener(this);
    quickMoveIcon.setOnClickListener(this);
  }

  /**
   * 初始化数据
   */
  private void initData() {
    // The "hnbc" app name changes the submit label here. The same check elsewhere sets the
    // success-page type to "06", forces the jump-payment flag to "0" and shows discountApply.
    if ("hnbc".equals(KeyConfig.APPNAME)) {
      submitButton.setText(getString(R.string.lsy_transaction_order_commint_apply));
    } else {
      submitButton.setText(getString(R.string.lsy_transaction_order_commint));
    }
    // Both extras are optional. A missing or empty value keeps the current cartHeadId and leaves
    // prototypeFlag at "0".
    Bundle bundle = getIntent().getBundleExtra("CART_BUNDLE");
    if (bundle != null) {
      if (GeneralUtils.isNotNullOrZeroLenght(bundle.getString("CART_HEAD_ID"))) {
        cartHeadId = bundle.getString("CART_HEAD_ID");
      }
    }
    if (bundle != null) {
      if (GeneralUtils.isNotNullOrZeroLenght(bundle.getString("prototype_flag"))) {
        prototypeFlag = bundle.getString("prototype_flag");
      }
    }
    // These defaults hold until showSelectedPayMode finds a server entry with selectFlag "1", or
    // until the user picks a mode in the dialog.
    payModeName.setText("苏宁支付");
    payModeCode = "01";
    // The load request starts first; the tips overlay and the address text are set up while the
    // request is still pending.
    getShopCart2List();
    showPayWayTips();
    showCart2Address();
    deliveryArrow.setVisibility(View.VISIBLE);
    addressLayout.setClickable(true);

    // A tap toggles the CheckBox as usual and also opens the protocol dialog. That dialog has only
    // an acknowledge button, which just dismisses it.
    bookCheckBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PSCBookProtocolDialog dialog = new PSCBookProtocolDialog(PSCConfirmOrderInfoNewActivity.this);
        dialog.hideLeftBtn();
        dialog.setRightBtnTextColor(getResources().getColor(R.color.pub_color_FF8A00));
        dialog.setRightBtnText(getString(R.string.lsy_transaction_i_have_know));
        dialog.show();
        dialog.setBtnListener(new PSCBookProtocolDialog.BtnListener() {
          @Override
          public void leftBtnLister() {
          }

          @Override
          public void righBtnLister() {
            dialog.dismiss();
          }
        });
      }
    });
  }

  /**
   * 获取购物车结算数据
   */
  private void getShopCart2List() {
    // With no cart address no request is sent. loadError is called instead, and since it does
    // nothing, the page stays without data.
    if (AddressUtil.getCart2Address() == null) {
      loadError();
    } else {
      presenter.getShopCart2List(couponNumberList, couponsSelectedModified);
    }
  }

  /**
   * Used when a book order is submitted while the box is unchecked. The right button ticks the box
   * and submits; the left button only closes the dialog.
   */
  private void showBookProtocolDialog() {
    PSCBookProtocolDialog dialog = new PSCBookProtocolDialog(this);
    dialog.show();
    dialog.setBtnListener(new PSCBookProtocolDialog.BtnListener() {
      @Override
      public void leftBtnLister() {
        dialog.dismiss();
      }

      @Override
      public void righBtnLister() {
        bookCheckBox.setChecked(true);
        submitOrder();
        dialog.dismiss();
      }
    });
  }

  /**
   * Flags "0", "1" and "2" show the invoice row with its description, its tip and a styled
   * divider. "3", any other value and an empty flag all hide both the row and the divider.
   */
  private void showInvoiceInfo(PSCShopCart2NewData data) {
    if (TextUtils.isEmpty(data.getCart2InvoiceInfoVO().getInvoiceTypeFlag())) {
      invoiceLayout.setVisibility(View.GONE);
      invoiceLine.setVisibility(View.GONE);
    } else {
      switch (data.getCart2InvoiceInfoVO().getInvoiceTypeFlag()) {
        case "0":
        case "1":
        case "2":
          invoiceLayout.setVisibility(View.VISIBLE);
          invoiceLine.setVisibility(View.VISIBLE);
          WaterMarkUtils.setEncryptionLine(invoiceLine, getResources().getColor(R.color.pub_color_E3E3E3));
          invoiceDetail.setText(data.getCart2InvoiceInfoVO().getInvoiceTypeDesc());
          invoiceTips.setText(data.getCart2InvoiceInfoVO().getInvoiceTip());
          break;
        case "3":
        default:
          invoiceLayout.setVisibility(View.GONE);
          invoiceLine.setVisibility(View.GONE);
          break;
      }
    }
  }

  /**
   * Stops at the first group whose yjhNewFlag is "1" and asks the presenter once for the
   * description text. getDescriptionsSuccess later places that text into orderView.
   */
  private void requestYjhDescription(List<GroupCartTwoInfoVOS> list) {
    boolean showTips = false;
    for (GroupCartTwoInfoVOS vos : list) {
      if ("1".equals(vos.getYjhNewFlag())) {
        showTips = true;
        break;
      }
    }
    if (showTips) {
      presenter.getDescription();
    }
  }

  //云交惠商品中是否有未选择到库日期的商品
  private boolean hasUnselectedYjhProduct() {
    // Reads the list held by orderView, not shopCartData, so selections applied in
    // selectActivitySuccess are counted. Example: one group with yjhNewFlag "1" whose products
    // have subactivity ids "a" and "" returns true at the second product. Groups with any other
    // flag are never inspected.
    List<GroupCartTwoInfoVOS> groupList = orderView.getList();
    if (groupList != null && groupList.size() > 0) {
      for (GroupCartTwoInfoVOS vos : groupList) {
        List<PSCCart2NewProducts> products = vos.getCart2Products();
        if ("1".equals(vos.getYjhNewFlag()) && products != null && products.size() > 0) {
          for (PSCCart2NewProducts product : products) {
            if (TextUtils.isEmpty(product.getSelectedSubActivityId())) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * 支付 ,跳转对应支付界面
   */
  private void submitOrder() {
    //判断用户选择的支付方式 微信支付参数检测
    if (TextUtils.equals("16", payModeCode)) {
      // Only codes "16" and "17" check that the matching app package is installed. A missing app
      // shows a toast and ends the submit before any request is made.
      if (!CommonUtil.isAppInstalled("com.tencent.mm")) {
        ToastUtil.showMessage("请安装微信APP后再发起支付");
        return;
      }
    } else if (TextUtils.equals("17", payModeCode)) {//支付宝支付参数检测
      if (!CommonUtil.isAppInstalled("com.eg.android.AlipayGphone")) {
        ToastUtil.showMessage("请安装支付宝APP后再发起支付");
        return;
      }
    }
    //云交惠商品需选择到库日期
    if (hasUnselectedYjhProduct()) {
      ToastUtil.showMessage("部分云交惠商品未选择到库日期");
      return;
    }
    // The click event is logged only after the local app and subactivity checks pass.
    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_B2B_CART2_COMMIT);
    // With the JUMP_PAYMENT permission and code "07", the unified sign is fetched first with type
    // 19, and the flow continues in getCommitOrderUnifiedSignSuccess and the instalment listener
    // rather than in the pre-submit check. Every other combination goes straight to
    // getCheckBeforeSubmit.
    if (PSCPermissionUtils.hasPermission("JUMP_PAYMENT")) {
      if ("07".equals(payModeCode)) {//07 支付方式先获取统一签约码
        if (shopCartData != null) {
          // If no cart data has loaded yet, this tap sends nothing.
          presenter.getUnifiedSign(shopCartData.getSelfSupportDistribution(), shopCartData.getSubmitType(), 19,
                  this);
        }
      } else {
        presenter.getCheckBeforeSubmit(orderView.getRemarks(), payModeCode, getJumpPaymentFlag(),
                prototypeFlag);
      }
    } else {
      presenter.getCheckBeforeSubmit(orderView.getRemarks(), payModeCode, getJumpPaymentFlag(),
              prototypeFlag);
    }
  }

  /**
   * hnbc 时为 "0"，否则有 JUMP_PAYMENT 权限为 "1"，无权限为 "0"
   */
  private String getJumpPaymentFlag() {
    return "hnbc".equals(KeyConfig.APPNAME) ? "0" : PSCPermissionUtils.hasPermission("JUMP_PAYMENT") ? "1" : "0";
  }

  /**
   * 跳转下单成功页
   */
  private void goToOrderSuccess() {
    // Chooses the type code in this order: a book order gives "04", then the hnbc app gives "06",
    // otherwise "01". A book order wins even under hnbc. Only b2cOrderNos is passed, so
    // buildOrderNos must have run before this.
    if (isBookOrder()) {
      new SuningIntent(this).toOrderSuccess(b2cOrderNos, "normal", "04");
    } else if ("hnbc".equals(KeyConfig.APPNAME)) {
      new SuningIntent(this).toOrderSuccess(b2cOrderNos, "normal", "06");
    } else {
      new SuningIntent(this).toOrderSuccess(b2cOrderNos, "normal", "01");
    }
    finish();
  }

  /**
   * 是否预约订单（submitType 为 4）
   */
  private boolean isBookOrder() {
    // Returns false before the first load, so the book layout and type "04" cannot be chosen then.
    if (shopCartData != null) {
      return "4".equals(shopCartData.getSubmitType());
    }
    return false;
  }

  /**
   * Joins the per-order numbers with commas and trims the trailing comma. Example: two entries
   * with b2c numbers A1, A2 and fx numbers F1, F2 give "A1,A2" and "F1,F2". Both fields are reset
   * first, so numbers from an earlier call never carry over. A null or empty list leaves both as
   * "", and null entries are skipped.
   */
  private void buildOrderNos(List<OrderIds> list) {
    b2cOrderNos = "";
    b2bOrderNos = "";
    if (GeneralUtils.isNotNullOrZeroSize(list)) {
      for (OrderIds ids : list) {
        if (ids != null) {
          b2cOrderNos += ids.getB2cOrderNo();
          b2cOrderNos += ",";
          b2bOrderNos += ids.getFxOrderNo();
          b2bOrderNos += ",";
        }
      }
    }
    // The trim only runs when something was appended. Each appended entry ends in exactly one
    // comma, so removing the last character removes only the final separator.
    if (GeneralUtils.isNotNullOrZeroLenght(b2cOrderNos)) {
      b2cOrderNos = b2cOrderNos.substring(0, b2cOrderNos.length() - 1);
    }

    if (GeneralUtils.isNotNullOrZeroLenght(b2bOrderNos)) {
      b2bOrderNos = b2bOrderNos.substring(0, b2bOrderNos.length() - 1);
    }
  }

  //支付宝支付结果
  @SuppressLint("HandlerLeak")
  private Handler payResultHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // Runs on the main thread, where the handler was created, so the result from payV2's worker
      // thread can safely touch the UI here. Status "9000" opens the success page. "6001" and
      // every status other than "5000" open the failure dialog. "5000" leaves the page as it is.
      // Messages whose what is not 1 are ignored.
      if (msg.what == 1) {
        // The worker thread puts the SDK's result Map in msg.obj and sets what to 1.
        PayResult payResult = new PayResult((Map) msg.obj);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
          goToOrderSuccess();
        } else if (TextUtils.equals(resultStatus, "6001")) {
          showPayFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
        } else if (!TextUtils.equals(resultStatus, "5000")) {
          showPayFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
        }
      }
    }
  };

  //进入支付宝
  public void payV2(final String orderInfo) {
    // PayTask.payV2 blocks until the user finishes in the payment app, so it runs on a separate
    // thread. Its result map is posted to payResultHandler with what set to 1.
    Runnable payRunnable = new Runnable() {
      @Override
      public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(PSCConfirmOrderInfoNewActivity.this);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payResultHandler.sendMessage(msg);
      }
    };
    // The thread is created through ShadowThread under a fixed name, named again by the same
    // helper, and then started.
    Thread payThread = new ShadowThread(payRunnable, "\u200bcom.suning.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity");
    ShadowThread.setThreadName(payThread, "\u200bcom.suning.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity").start();
  }

  /**
   * Falls back to the generic failure text when the message is null or empty. The dialog's only
   * button goes to the unpaid order list and closes this page.
   */
  private void showPayFailDialog(String obj) {
    if (GeneralUtils.isNullOrZeroLenght(obj)) {
      obj = getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail);
    }
    View.OnClickListener callOkListner = view -> toOrderList();
    displayAlertMessag(obj, getString(R.string.lsy_transaction_btn_ok), callOkListner);
  }

  //用户手动中断支付
  private void showCancelPayDialog() {
    // The dialog cannot be cancelled, so the user must choose. The left button re-enters the same
    // payment with the saved payOrderNo and orderIdList; the right button leaves for the order
    // list.
    View.OnClickListener okListner = view -> toOrderList();

    View.OnClickListener cancelListner = view -> commitOrderToYFBPay(payOrderNo, orderIdList);

    //询问用户是否中断支付
    CustomDialog.Builder builder =
            new CustomDialog.Builder()
                    .setMessage(
                            getString(R.string.lsy_transaction_psc_act_cart2_cancel_pay))
                    .setLeftButton(
                            getString(R.string.lsy_transaction_psc_act_cart2_to_pay),
                            cancelListner)
                    .setRightButton(
                            getString(R.string.lsy_transaction_psc_act_cart2_leave),
                            okListner);
    builder.setCancelable(false);
    showDialog(builder.create());
  }

  //跳转订单列表
  private void toOrderList() {
    // Routes to page id "1051" with the unpaid-tab flag and a source of "购物车", then finishes. The
    // payment failure, cancel and credit-purchase dialogs all leave the page through here.
    Bundle bundle = new Bundle();
    bundle.putString("fromFlag", getString(R.string.lsy_transaction_mining_sales_tab_not_pay));
    bundle.putString("source_from", "购物车");
    BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1051", bundle);
    finish();

  }

  @Override
  public void commitOrderFail(String message) {
    // Only shows a toast and keeps the page open, so the user can submit again.
    if (GeneralUtils.isNullOrZeroLenght(message)) {
      message = getString(R.string.lsy_transaction_pay_order_fail);
    }
    displayToast(message);
  }

  /**
   * Treated as fatal: a toast is shown and the page closes.
   */
  @Override
  public void noData() {
    displayToast(getString(R.string.lsy_transaction_psc_commit_fail));
    finish();
  }

  @Override
  public void getCart2DataError(String message) {
    // The default text is used when the message is null or empty, and the alert's OK button closes
    // the page.
    if (GeneralUtils.isNullOrZeroLenght(message)) {
      message = getString(R.string.lsy_transaction_psc_cart2_get_order_fail);
    }
    displayAlertMessag(message,
            getString(R.string.lsy_transaction_btn_ok),
            new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                finish();
              }
            });
  }

  /**
   * A null event is ignored, while an event with a null list clears the saved numbers. The cart is
   * not reloaded here; the next getShopCart2List call sends the new list.
   */
  public void onSuningEvent(CouponNumberListEvent event) {
    if (event != null) {
      couponNumberList.clear();
      if (event.getCouponNumberList() != null) {
        couponNumberList.addAll(event.getCouponNumberList());
      }
    }
  }

  /**
   * Does nothing, so a missing cart address at load time leaves the page without data and without
   * a message.
   */
  @Override
  public void loadError() {
  }

  @Override
  public void getDescriptionsFail() {
    //不做处理
  }

  /**
   * If the current store's address id differs from the default receive address id, the default is
   * made current before the dialog shows. The dialog lists cart2FailedProdses, which
   * cart2FailedProds sets just before calling this. Close only dismisses the dialog; going back to
   * the cart finishes this page.
   */
  private void cart2FailDialog() {
    StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
    StoreInfo defReceiveAddress = AddressUtil.getDefReceiveAddress();
    if (!currentStoreInfo.getAddressId().equals(defReceiveAddress.getAddressId())) {
      AddressUtil.putCurrentStoreInfo(defReceiveAddress);
    }
    PSCProductInventoryDialog dialog = new PSCProductInventoryDialog(this);
    dialog.setData(cart2FailedProdses);
    dialog.setStatus(1);
    dialog.show();
    dialog.setCloseListener(new PSCProductInventoryDialog.GoBackListener() {

      @Override
      public void close() {
        dialog.dismiss();
      }

      @Override
      public void goBackToShopCart() {
        finish();
      }

    });
  }


  /**
   * Shows the server's price-change text as a toast without reloading the cart.
   */
  @Override
  public void getPriceChangeShow(String priceChangeShow) {
    ToastUtil.showMessage(priceChangeShow);
  }

  /**
   * Request 100 is shared by the coupon page and every pay page started with that code. For any
   * result code, the couponsSelectedModified extra is copied first when present. Then result 102
   * reloads the cart, 103 shows the returned cart data, 104 opens the failed-products dialog and
   * 105 closes this page.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 100) {
      if (data != null) {
        String couponsModified = data.getStringExtra("couponsSelectedModified");
        if (couponsModified != null) {
          couponsSelectedModified = couponsModified;
        }
      }
      if (resultCode == 102) {
        getShopCart2List();
      } else if (resultCode == 103 && data != null) {
        // The returned data replaces shopCartData and cartHeadId without a network call.
        showShopCartData((PSCShopCart2NewData) data.getSerializableExtra("pscShopCart2Data"));
      } else if (resultCode == 104 && data != null) {
        cart2FailedProds(
                (List<PSCSettleFailedProductData>) data
                        .getSerializableExtra("cart2FailedProdses"));
      } else if (resultCode == 105) {
        finish();
      }
    } else if (requestCode == 101) {
      // The cart reloads only when the chosen address code differs from addressId or the address
      // was edited.
      if (resultCode == RESULT_OK) {
        if (data != null) {
          String myAddressCode = data.getStringExtra("address_selected_addresscode");
          boolean needRefreshFlag = data.getBooleanExtra("address_modify", false);
          if ((GeneralUtils.isNotNullOrZeroLenght(myAddressCode) && !myAddressCode.equals(addressId)) || needRefreshFlag) {
            showCart2Address();
            getShopCart2List();
          }
        }
      }
    } else if (requestCode == 106) {
      // Request 106 comes from the invoice page; any result code reloads the cart.
      getShopCart2List();
    }
  }

  /**
   * Adds nothing to the base class's back handling.
   */
  @Override
  protected boolean onBackKeyPressed() {
    return super.onBackKeyPressed();
  }

  /**
   * The list is stored in a field because cart2FailDialog reads it from there.
   */
  @Override
  public void cart2FailedProds(List<PSCSettleFailedProductData> cart2FailedProdses1) {
    cart2FailedProdses = cart2FailedProdses1;
    cart2FailDialog();
  }

  /**
   * Written only by cart2FailedProds and read only by cart2FailDialog.
   */
  private List<PSCSettleFailedProductData> cart2FailedProdses;

  /**
   * A pay-way failure uses the same dialog as a payment failure, so it also leads to the order
   * list.
   */
  @Override
  public void getPayWayFail(String message) {
    showPayFailDialog(message);
  }

  /**
   * Called on each successful load. It saves the data, refreshes the static cartHeadId and shows
   * the pay-mode row, and these steps happen before the redraw, because the redraw reads
   * shopCartData through isBookOrder and showSelectedPayMode.
   */
  @Override
  public void showShopCartData(PSCShopCart2NewData shopCartData) {
    this.shopCartData = shopCartData;
    cartHeadId = shopCartData.getCartHeadId();
    showPayModeLayout();
    showCart2Data(shopCartData);
  }

  /**
   * The address is built as province, city, district and town run together, then a space, then the
   * detail address. With no cart address, both the old text and addressId stay.
   */
  private void showCart2Address() {
    StoreInfo currentStoreInfo = AddressUtil.getCart2Address();
    if (currentStoreInfo != null) {
      deliveryAddress.setText(currentStoreInfo.getProvName()
              + currentStoreInfo.getCityName()
              + currentStoreInfo.getDistrictName()
              + currentStoreInfo.getTownName()
              + " "
              + currentStoreInfo.getDetailAddress());
      addressId = currentStoreInfo.getAddressId();
    }
  }

  /**
   * 重新刷新数据
   */
  private void showCart2Data(PSCShopCart2NewData shopCartNewData) {
    // Redraws every block from one response. This is also the only place that installs orderView's
    // CheckListener and merges in typed remarks, so any new block needs to be added here.
    if (shopCartNewData == null)
      return;
    //收货地址
    PSCCart2DeliveryDTO deliviryInfo = shopCartNewData.getCart2DeliveryDTO();
    if (deliviryInfo != null) {
      // The receiver name is cut to 20 characters by showNLengthCharacter before it is shown.
      deliveryShopAddress.setText(GeneralUtils.showNLengthCharacter(deliviryInfo.getReceiverName(), 20));
      deliveryUserMobile.setText(deliviryInfo.getReceiverMobile());
    }
    //订单信息
    List<GroupCartTwoInfoVOS> shopCart2s = shopCartNewData.getGroupCartTwoInfoVOS();
    // Must run before updateOrderView. It copies remarks the user typed into the old list onto the
    // new groups; without it, a reload would lose them.
    keepRemarks(shopCart2s);
    // Picking a subactivity stores the ids and sends car2ItemNo and subActivityId to the
    // presenter. The product only records the choice once selectActivitySuccess arrives.
    orderView.setCheckListener(new CheckListener() {
      @Override
      public void onChecked(CheckListenerBean listener) {
        selectedSubActivityId = listener.getSubActivityId();
        selectedCar2ItemNo = listener.getCar2ItemNo();
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("car2ItemNo", listener.getCar2ItemNo()));
        nameValuePairs.add(new BasicNameValuePair("subActivityId", listener.getSubActivityId()));
        presenter.selectActivity(nameValuePairs);
      }
    });
    // Passes the mode picked in the dialog, or "" if none has been picked yet, even when the
    // server has already marked a mode as selected.
    orderView.updateOrderView(shopCart2s, selectedPayModel == null ? "" : selectedPayModel.getPayMode());
    //  判断商品是否是云交惠商品，如果是，则请求业务说明
    requestYjhDescription(shopCart2s);
    //发票信息
    showInvoiceInfo(shopCartNewData);

    //支付方式
    List<PSCCart2PayModels> payModels = shopCartNewData.getCart2PayModels();
    // Relies on shopCartData already being set, because showSelectedPayMode reads its cloudStorage
    // flag; showShopCartData assigns the field before calling this.
    showSelectedPayMode(payModels);
    //商品总金额
    goodsTotalAmount
            .setText(getString(
                    R.string.lsy_transaction_psc_cart_price_flag,
                    GeneralUtils.formatDoubleReservedTwo(shopCartNewData
                            .getCart2PriceAndDisCountShowVO().getTotalOriginalProductAmt())));
    WaterMarkUtils.setPriceCoverLayer(goodsTotalAmount);
    // Freight text that contains a digit is drawn in the price color, any other text in dark gray.
    // The text itself is the same in both branches.
    if (GeneralUtils.isContainNumber(shopCartNewData.getCart2PriceAndDisCountShowVO().getFreightShow())) {
      goodsFreight.setText(shopCartNewData.getCart2PriceAndDisCountShowVO().getFreightShow());
      goodsFreight.setTextColor(getResources().getColor(R.color.cart2_price_num));
    } else {
      goodsFreight.setText(shopCartNewData.getCart2PriceAndDisCountShowVO().getFreightShow());
      goodsFreight.setTextColor(getResources().getColor(R.color.pub_color_333333));
    }
    //运费说明
    if (GeneralUtils.isNotNullOrZeroLenght(shopCartNewData.getCart2PriceAndDisCountShowVO().getFreightDesc())) {
      freightDesc.setVisibility(View.VISIBLE);
      freightDesc.setText(shopCartNewData.getCart2PriceAndDisCountShowVO().getFreightDesc());
    } else {
      freightDesc.setVisibility(View.GONE);
    }
    //优惠信息（包含运费折扣和商品折扣）
    showDiscountInfo(shopCartNewData);
    //应付金额
    totalPrice.setText(getString(
            R.string.lsy_transaction_psc_cart_price_flag,
            GeneralUtils.formatDoubleReservedTwo(shopCartNewData.getCart2PriceAndDisCountShowVO().getTotalOrderAmt())));
    WaterMarkUtils.setPriceCoverLayer(totalPrice);
    //优惠券
    if (GeneralUtils.isNullOrZeroSize(shopCartNewData.getCart2PriceAndDisCountShowVO().getDiscounts())
            && GeneralUtils.isNullOrZeroSize(shopCartNewData.getCouponList())) {
      // With neither discounts nor coupons, the row loses its flag and arrow, shows the no-coupon
      // text in gray and stops responding to taps.
      couponFlag.setVisibility(View.GONE);
      couponArrow.setVisibility(View.GONE);
      couponDetail.setText(getString(R.string.lsy_transaction_cart2_no_coupon_use));
      couponDetail.setTextColor(getResources().getColor(R.color.act_myebuy_text_gray));
      couponLayout.setClickable(false);
    } else {
      // The flag reads "max" when isAllSelected is true and "more" otherwise, and the detail line
      // shows the total saved amount.
      couponFlag.setVisibility(View.VISIBLE);
      couponArrow.setVisibility(View.VISIBLE);
      couponLayout.setClickable(true);
      if (shopCartNewData.isAllSelected()) {
        couponFlag.setText(getString(R.string.lsy_transaction_cart2_coupon_max));
      } else {
        couponFlag.setText(getString(R.string.lsy_transaction_cart2_coupon_more));
      }

      StringBuffer couponDetailString =
              new StringBuffer(
                      getString(R.string.lsy_transaction_cart2_use_coupon_save_money));
      // The span starts right after the prefix text and ends at the end of the string, so only the
      // price flag and the amount are colored. Example: a 6-character prefix followed by 6
      // characters of flag and amount gives a span from 6 to 12.
      int couponSaveStart = couponDetailString.length();
      couponDetailString.append(getString(R.string.lsy_transaction_price_flag));
      couponDetailString.append(GeneralUtils.formatDoubleReservedTwo(
              shopCartNewData.getCart2PriceAndDisCountShowVO().getTotalDiscountsAmts()));
      int couponSaveEnd = couponDetailString.length();
      SpannableStringBuilder builder =
              new SpannableStringBuilder(couponDetailString.toString());
      ForegroundColorSpan blueSpan =
              new ForegroundColorSpan(getResources().getColor(R.color.cart2_price_num));

      builder.setSpan(blueSpan, couponSaveStart,
              couponSaveEnd,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      couponDetail.setText(builder);
    }

    //预约订单显示预约商品金额、订金金额和预约协议
    if (!isBookOrder()) {
      normalGoodsAmountLayout.setVisibility(View.VISIBLE);
      bookView.setVisibility(View.GONE);
      bookProtocolLayout.setVisibility(View.GONE);
      finalPriceLabel.setText("应付金额：");
    } else {
      // Book orders swap the normal amount block for bookView, show the protocol row and relabel
      // the total as the deposit. The total then shows the activity's unit deposit instead of the
      // order total. With a null activityInfoVO, the book views are shown but not filled in.
      ActivityInfoVO activityInfoVO =
              shopCartNewData.getCart2PriceAndDisCountShowVO().getActivityInfoVO();

      normalGoodsAmountLayout.setVisibility(View.GONE);
      bookView.setVisibility(View.VISIBLE);
      bookProtocolLayout.setVisibility(View.VISIBLE);
      if (activityInfoVO != null) {
        bookView.setData(
                activityInfoVO,
                shopCartNewData.getCart2PriceAndDisCountShowVO().getFreightShow(),
                GeneralUtils.formatDoubleReservedTwo(
                        shopCartNewData.getCart2PriceAndDisCountShowVO().getTotalOrderAmt()));
        finalPriceLabel.setText(
                getString(R.string.lsy_transaction_cart2_book_deposit_amount));
        totalPrice.setText(getString(
                R.string.lsy_transaction_psc_cart_price_flag,
                GeneralUtils.formatDoubleReservedTwo(activityInfoVO.getUnitDepsit())));
        WaterMarkUtils.setPriceCoverLayer(totalPrice);
        String bookProtocolString =
                getString(R.string.lsy_transaction_cart2_book_protocol);
        // Colors only the text between the first "(" and the first ")" of the protocol string,
        // leaving out both brackets.
        int bookProtocolStringStart =
                bookProtocolString.indexOf("(") + 1;
        int bookProtocolStringEnd =
                bookProtocolString.indexOf(")");
        SpannableStringBuilder builder =
                new SpannableStringBuilder(bookProtocolString.toString());
        ForegroundColorSpan organgeSpan =
                new ForegroundColorSpan(getResources().getColor(R.color.pub_color_ff8a00));
        builder.setSpan(organgeSpan, bookProtocolStringStart,
                bookProtocolStringEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bookProtocol.setText(builder);
      }
    }
    // The four fixed divider lines are styled again on every redraw.
    setEncryptionLines();
  }

  /**
   * Applies the same gray encryption line to four fixed dividers. The invoice, freight and
   * discount dividers are styled where their visibility is decided.
   */
  private void setEncryptionLines() {
    WaterMarkUtils.setEncryptionLine(shopListLine, getResources().getColor(R.color.pub_color_E3E3E3));
    WaterMarkUtils.setEncryptionLine(payModeLine, getResources().getColor(R.color.pub_color_E3E3E3));
    WaterMarkUtils.setEncryptionLine(couponLine, getResources().getColor(R.color.pub_color_E3E3E3));
    WaterMarkUtils.setEncryptionLine(totalAmountLine, getResources().getColor(R.color.pub_color_E3E3E3));
  }

  /**
   * Matches old groups to new ones by supplier code; only old groups that have both a supplier
   * code and a remark contribute. Example: an old group S1 with remark "fast" and new groups S1
   * and S2 give the new S1 "fast", while S2 keeps its own remark. The list is changed in place,
   * and the return value is the same list.
   */
  private List<GroupCartTwoInfoVOS> keepRemarks(List<GroupCartTwoInfoVOS> shopCart2s) {
    List<GroupCartTwoInfoVOS> cart2s = orderView.getList();
    //保留已输入的备注
    if (GeneralUtils.isNull(cart2s)) {
      // On the first load orderView holds no list yet, so nothing is copied.
      return shopCart2s;
    }
    for (int i = 0; i < cart2s.size(); i++) {
      for (int j = 0; j < shopCart2s.size(); j++) {
        if (GeneralUtils.isNotNull(cart2s.get(i).getSupplierCode())
                && GeneralUtils.isNotNull(cart2s.get(i).getRemark())) {
          if (cart2s.get(i).getSupplierCode().equals(shopCart2s.get(j).getSupplierCode())) {
            shopCart2s.get(j).setRemark(cart2s.get(i).getRemark());
          }
        }
      }
    }
    return shopCart2s;
  }

  /**
   * The freight discount shows only when its text is non-empty and GeneralUtils.isZero rejects it.
   * The goods-discount label, amount, icon and both dividers switch together on whether
   * getAllDiscount is non-empty; discountApply also needs the hnbc app.
   */
  private void showDiscountInfo(PSCShopCart2NewData shopCartNewData) {
    if (GeneralUtils.isNotNullOrZeroLenght(shopCartNewData.getCart2PriceAndDisCountShowVO().getAllDiscountFreight()) &&
            (!GeneralUtils.isZero(shopCartNewData.getCart2PriceAndDisCountShowVO().getAllDiscountFreight()))) {
      freightDiscount.setVisibility(View.VISIBLE);
      freightDiscount.setText(getString(R.string.lsy_transaction_goods_freight_discount, shopCartNewData.getCart2PriceAndDisCountShowVO().getAllDiscountFreight()));
    } else {
      freightDiscount.setVisibility(View.GONE);
    }
    if (shopCartNewData.getCart2PriceAndDisCountShowVO().getCart2DiscountMessageVO() != null
            && GeneralUtils.isNotNullOrZeroLenght(shopCartNewData.getCart2PriceAndDisCountShowVO().getCart2DiscountMessageVO().getAllDiscount())) {
      goodsDiscount.setVisibility(View.VISIBLE);
      goodsDiscountNum.setVisibility(View.VISIBLE);
      if ("hnbc".equals(KeyConfig.APPNAME)) {
        discountApply.setVisibility(View.VISIBLE);
      } else {
        discountApply.setVisibility(View.GONE);
      }
      couponIcon.setVisibility(View.VISIBLE);
      freightLine.setVisibility(View.VISIBLE);
      WaterMarkUtils.setEncryptionLine(freightLine, getResources().getColor(R.color.pub_color_E3E3E3));
      goodsDiscountNum.setText(shopCartNewData.getCart2PriceAndDisCountShowVO().getCart2DiscountMessageVO().getAllDiscount());
      discountLine.setVisibility(View.VISIBLE);
      WaterMarkUtils.setEncryptionLine(discountLine, getResources().getColor(R.color.pub_color_E3E3E3));
    } else {
      goodsDiscount.setVisibility(View.GONE);
      goodsDiscountNum.setVisibility(View.GONE);
      couponIcon.setVisibility(View.GONE);
      freightLine.setVisibility(View.GONE);
      discountApply.setVisibility(View.GONE);
      discountLine.setVisibility(View.GONE);
    }
  }

  /**
   * 支付方式
   */
  private void showSelectedPayMode(List<PSCCart2PayModels> payModelList) {
    // Scans every entry, so if several carry selectFlag "1", the last one wins. If none does, the
    // label and payModeCode keep their previous values.
    if (GeneralUtils.isNotNullOrZeroSize(payModelList)) {
      for (int i = 0; i < payModelList.size(); i++) {
        PSCCart2PayModels payMode = payModelList.get(i);
        if (payMode != null && "1".equals(payMode.getSelectFlag())) {
          payModeName.setText(payMode.getPayName());
          payModeCode = payMode.getPayMode();
        }
      }
    }
    // The pay hint appears only for code "10" together with cloudStorage "1".
    if ("10".equals(payModeCode) && "1".equals(shopCartData.getCloudStorage())) {
      payHint.setVisibility(View.VISIBLE);
    } else {
      payHint.setVisibility(View.GONE);
    }
  }

  /**
   * Called on every load; nothing in this class hides the row again.
   */
  private void showPayModeLayout() {
    payModeLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Skipped once the activity is finishing or destroyed. The dialog is created once and reused:
   * the first call creates and shows it, a visible dialog only receives the new list, and a hidden
   * one is refilled and shown again.
   */
  private void showPayWayDialog() {
    if (!isFinishing() && !isDestroyed()) {
      if (payWayDialog == null) {
        payWayDialog = new PSCPayWayDialog(this, this);
        payWayDialog.setData(payModelList);
        payWayDialog.show();
      } else if (payWayDialog.isShowing()) {
        payWayDialog.updateData(payModelList);
      } else {
        payWayDialog.setData(payModelList);
        payWayDialog.show();
      }
    }
  }

  @Override
  public void getCommitOrderUnifiedSignSuccess(List<PSCCart2PayModels> payModels, int type) {
    // The type argument is ignored and 19 is forced, so on the submit path an "07" entry leads to
    // the instalment query rather than the pay-mode query.
    getUnifiedSignSuccess(payModels, 19);
  }

  @Override
  public void getUnifiedSignFailed() {
    //只保留 01 支付方式
    if (GeneralUtils.isNotNullOrZeroSize(payModelList)) {
      // Walking from the end keeps the indexes of unchecked entries stable while items are
      // removed. Null entries are removed as well.
      for (int i = payModelList.size() - 1; i >= 0; i--) {
        PSCCart2PayModels payMode = payModelList.get(i);
        if (payMode == null || !"01".equals(payMode.getPayMode())) {
          payModelList.remove(payMode);
        }
      }
    }
    showPayWayDialog();
  }

  /**
   * Replaces the whole list with the server's. The first "07" entry starts a pay-mode query with
   * its unified sign, and that query's listener opens the dialog later. Without an "07" entry the
   * dialog opens at once; an empty list opens nothing.
   */
  @Override
  public void getUnifiedSignSuccess(List<PSCCart2PayModels> list, int type) {
    payModelList.clear();
    payModelList.addAll(list);
    boolean isSupportLeyeAccount = false;
    if (GeneralUtils.isNotNullOrZeroSize(payModelList)) {
      for (int i = 0; i < payModelList.size(); i++) {
        PSCCart2PayModels payMode = payModelList.get(i);
        if (payMode != null && "07".equals(payMode.getPayMode())) {
          isSupportLeyeAccount = true;
          queryPayModes(payMode.getUnifiedSign(), type);
          break;
        }
      }
      if (!isSupportLeyeAccount) {
        showPayWayDialog();
      }
    }
  }

  /**
   * No payment step: the order numbers are built and the success page opens.
   */
  @Override
  public void commitOrderWithoutPayway(List<OrderIds> orderIds) {
    buildOrderNos(orderIds);
    goToOrderSuccess();
  }

  /**
   * Saves payOrderNo and orderIds first so the cancel dialog can call this method again. Success
   * opens the success page, the three-argument failure opens the failure dialog and cancel asks
   * whether to keep paying; the four-argument failure does nothing.
   */
  @Override
  public void commitOrderToYFBPay(String payOrderNo, List<OrderIds> orderIds) {
    this.payOrderNo = payOrderNo;
    this.orderIdList = orderIds;
    buildOrderNos(orderIds);
    PayAssistant assistant = new PayAssistant(this);
    assistant.turnToyfbSDK(payOrderNo, this, b2bOrderNos);
    assistant.setOnPayResultListener(new PayAssistant.OnPayResultListener() {

      @Override
      public boolean onPaySuccess(PayAssistant payAssistant) {
        goToOrderSuccess();
        return false;
      }

      @Override
      public void onPayFail(PayAssistant payAssistant, String fail, String message) {
        showPayFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
      }

      @Override
      public void onPayFail(PayAssistant payAssistant, String retCode, String errCode, Object message) {

      }

      @Override
      public void onPayCancel(PayAssistant payAssistant) {
        showCancelPayDialog();
      }
    });
  }

  /**
   * Type 19, from submit, attaches the instalment listener; type 18, from the pay-mode row,
   * attaches the pay-mode listener. Any other type sends the request with no listener.
   */
  private void queryPayModes(String unifiedSign, int type) {
    PayAssistant assistant = new PayAssistant(this);
    assistant.getPayModesRequest(unifiedSign);
    if (19 == type) {
      assistant.setInstalmentInfosResultListener(instalmentInfosListener);
    }
    if (18 == type) {
      assistant.setQueryPayModeResultListener(queryPayModeListener);
    }
  }

  /**
   * All four outcomes end by opening the pay-way dialog. Usable marks "07" as supported with the
   * balance, unusable marks it unsupported with the reason as its tip, and the not-shown and
   * failed cases drop "07" from the list.
   */
  private PayAssistant.QueryPayModeResultListener queryPayModeListener =
          new PayAssistant.QueryPayModeResultListener() {

            @Override
            public void leyePayUsable(String balance) {
              //判断订单信息能否支持储值支付方式
              updateLeyePayMode("1", balance);
              showPayWayDialog();
            }

            @Override
            public void leyePayUnusable(String reason) {
              updateLeyePayMode("0", reason);
              showPayWayDialog();
            }

            @Override
            public void leyePayUnShow() {
              removeLeyePayMode();
              showPayWayDialog();
            }

            @Override
            public void queryFail() {
              removeLeyePayMode();
              showPayWayDialog();
            }
          };

  /**
   * On failure a toast shows the message, or a default text when it is empty, and nothing else
   * happens. On success the instalment page opens with request 100, carrying the total to two
   * decimals, the pay code and the same "04"/"06"/"01" choice that goToOrderSuccess makes.
   */
  private PayAssistant.QueryInstalmentInfosResultListener instalmentInfosListener = new PayAssistant.QueryInstalmentInfosResultListener() {
    @Override
    public void queryFail(String errorMsg) {
      ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(errorMsg) ?
              getString(R.string.lsy_transaction_leye_paymeng_unsupport) : errorMsg);
    }

    @Override
    public void querySuccess(PayModeStamp params, String queryBizNo) {

      //需要跳转到详情页面
      Intent slimInfosIntent = new Intent(PSCConfirmOrderInfoNewActivity.this, PSCPayModeInstalmentInfoActivity.class);
      slimInfosIntent.putExtra("PayModeStamp", params);
      slimInfosIntent.putExtra("queryBizNo", queryBizNo);
      slimInfosIntent.putExtra("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(shopCartData.getCart2PriceAndDisCountShowVO().getTotalOrderAmt()));
      slimInfosIntent.putExtra("selectedPayWayCode", payModeCode);
      if (isBookOrder()) {
        slimInfosIntent.putExtra("cart4Type", "04");
      } else if ("hnbc".equals(KeyConfig.APPNAME)) {
        slimInfosIntent.putExtra("cart4Type", "06");
      } else {
        slimInfosIntent.putExtra("cart4Type", "01");
      }
      startActivityForResult(slimInfosIntent, 100);
    }
  };

  /**
   * Writes supportFlag to every "07" entry. With status "1" the second argument is stored as the
   * balance and the tip is cleared; otherwise it becomes the tip and the balance is cleared.
   * Example: ("0", R) gives supportFlag "0", balance "" and tip R.
   */
  private void updateLeyePayMode(String status, String reason) {
    if (GeneralUtils.isNullOrZeroSize(payModelList)) {
      return;
    }
    for (int i = 0; i < payModelList.size(); i++) {
      PSCCart2PayModels payMode = payModelList.get(i);
      if (payMode != null && "07".equals(payMode.getPayMode())) {
        payMode.setSupportFlag(status);//supportFlag  0不支持  1支持
        if ("1".equals(status)) {
          payMode.setBalance(reason);
          payMode.setTips("");
        } else {
          payMode.setBalance("");
          payMode.setTips(reason);
        }
      }
    }
  }

  //从支付方式列表中移除 07 支付方式
  private void removeLeyePayMode() {
    if (GeneralUtils.isNullOrZeroSize(payModelList)) {
      return;
    }
    // Stops after the first match, so removing inside the forward loop never skips an element. A
    // list with two "07" entries keeps the second one.
    for (int i = 0; i < payModelList.size(); i++) {
      PSCCart2PayModels payMode = payModelList.get(i);
      if (payMode != null && "07".equals(payMode.getPayMode())) {
        payModelList.remove(payMode);
        break;
      }
    }
  }

  /**
   * Sets selectFlag "0" on every non-null entry so that updatePayModelSuccess can then mark
   * exactly one.
   */
  private void clearPayModeSelection() {
    if (GeneralUtils.isNotNullOrZeroSize(payModelList)) {
      for (int i = 0; i < payModelList.size(); i++) {
        PSCCart2PayModels cart3PayModels = payModelList.get(i);
        if (cart3PayModels != null) {
          cart3PayModels.setSelectFlag("0");
        }
      }
    }
  }

  /**
   * Same as commitOrderWithoutPayway: no payment step happens in the app.
   */
  @Override
  public void commitOrderToPosOnDelivery(List<OrderIds> orderIds) {
    buildOrderNos(orderIds);
    goToOrderSuccess();
  }

  /**
   * payOrderNo is handed to payV2 as the SDK's order info string, and the result comes back in
   * payResultHandler.
   */
  @Override
  public void commitOrderToAlipay(String payOrderNo, List<OrderIds> orderIds) {
    this.payOrderNo = payOrderNo;
    this.orderIdList = orderIds;
    buildOrderNos(orderIds);
    payV2(payOrderNo);
  }

  @Override
  public void commitOrderToPayEnterpriseWithhold(List<OrderIds> orderIds) {
    Intent withholdIntent = new Intent(this, PSCPayModeEnterpriseWithholdActivity.class);
    // buildOrderNos runs before the extras are read. The page opens with request 100, so its
    // result codes are handled in onActivityResult.
    buildOrderNos(orderIds);
    withholdIntent.putExtra("b2bOrderNo", b2bOrderNos);
    withholdIntent.putExtra("b2cOrderNo", b2cOrderNos);
    withholdIntent.putExtra("totalPay", GeneralUtils.formatDoubleReservedTwo(shopCartData.getCart2PriceAndDisCountShowVO().getTotalOrderAmt()));
    withholdIntent.putExtra("source_from", "购物车");
    startActivityForResult(withholdIntent, 100);
  }

  /**
   * Sends b2bOrderNos as order_id and always uses type "01", without the book or hnbc choice made
   * elsewhere.
   */
  @Override
  public void commitOrderToHsr(List<OrderIds> orderIds) {
    Intent slimBankIntent = new Intent(this, PSCPayHsrInstalmentInfoActivity.class);
    buildOrderNos(orderIds);
    slimBankIntent.putExtra("order_id", b2bOrderNos);
    slimBankIntent.putExtra("b2cOrderNo", b2cOrderNos);
    slimBankIntent.putExtra("selectedPayWayCode", payModeCode);
    slimBankIntent.putExtra("cart4Type", "01");
    slimBankIntent.putExtra("source_from", "购物车");
    startActivityForResult(slimBankIntent, 100);
  }

  /**
   * Handled exactly like an order with no payment step.
   */
  @Override
  public void applyOrder(List<OrderIds> orderIds) {
    commitOrderWithoutPayway(orderIds);
  }

  //微信小程序
  @Override
  public void commitUnionWechatPay(String payGate, List<OrderIds> orderIds,
                                   String payCode) {
    // A null payGate is stored as "". Only b2bOrderNos is passed to the mini-program launcher, and
    // this page stays open.
    this.payOrderNo = payGate == null ? "" : payGate;

    this.orderIdList = orderIds;
    buildOrderNos(orderIds);
    CommonUtil.launchUnionPayWeChatMini(b2bOrderNos);
  }

  /**
   * Saves the state, then asks the presenter for pay data for b2bOrderNos; the reply arrives in
   * notifyUnionPayInfoResult.
   */
  @Override
  public void commitUnionAliPay(String payGate, List<OrderIds> orderIds, String payCode) {
    this.payOrderNo = payGate == null ? "" : payGate;
    this.orderIdList = orderIds;
    buildOrderNos(orderIds);
    presenter.initUnionPayInfo(b2bOrderNos, payCode);
  }

  /**
   * A null response gives empty pay data and empty messages. The error text prefers getMsg and
   * falls back to getResponseMsg, and it is shown only when the pay data is empty.
   */
  @Override
  public void notifyUnionPayInfoResult(UnionPayInfoResp unionPayInfo) {
    final String payData = unionPayInfo == null ? "" : unionPayInfo.getAppPayRequest();
    final String msg = unionPayInfo == null ? "" : unionPayInfo.getMsg();
    final String defaultmsg = (unionPayInfo == null ? "" : unionPayInfo.getResponseMsg());
    String errMsg = TextUtils.isEmpty(msg) ? defaultmsg : msg;
    if (!TextUtils.isEmpty(payData)) {
      //尝试拉起 支付宝支付
      if (!CommonUtil.isAppInstalled("com.eg.android.AlipayGphone")) {
        ToastUtil.showMessage("未安装支付宝客户端");
      } else {
        // 相关参数保存
        PayResultParams payResultParams = new PayResultParams();
        payResultParams.setB2cOrderNo(b2cOrderNos);
        payResultParams.setFxOrderNo("");
        payResultParams.setCart2ProductFlag("normal");
        payResultParams.setSourceFrom("");
        if (isBookOrder()) {
          payResultParams.setCart4Type("04");
        } else if ("hnbc".equals(KeyConfig.APPNAME)) {
          payResultParams.setCart4Type("06");
        } else {
          payResultParams.setCart4Type("01");
        }

        // The result parameters are saved under APP_PAY_RESULT_PARAMS before the plugin is called,
        // because this page finishes right after the request is sent.
        SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", payResultParams);

        UnifyPayRequest unifyPayRequest;
        unifyPayRequest = new UnifyPayRequest();
        unifyPayRequest.payChannel = "04";
        unifyPayRequest.payData = payData;

        UnifyPayPlugin instance = UnifyPayPlugin.getInstance(PSCConfirmOrderInfoNewActivity.this);
        instance.setListener(new UnifyPayListener() {
          @Override
          public void onResult(String resultCode, String resultInfo) {
            // Clears itself on the first result so the plugin singleton holds no reference to this
            // page afterwards.
            instance.setListener(null);
            if (isFinishing() || isDestroyed()) {
              return;
            }
            ToastUtil.showMessage(resultInfo);
            if (TextUtils.equals("0000", resultCode)) {
              goToOrderSuccess();
            } else {
              showPayFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
            }
          }
        });
        instance.sendPayRequest(unifyPayRequest);
        // Finishes right after sending the request. The result listener above releases itself and
        // does nothing once this page is finishing or destroyed.
        finish();
      }
    } else {
      ToastUtil.showMessage(errMsg);
    }
  }

  /**
   * Each value falls back to "" when the response is null (the top-level message falls back to
   * null). With no pay URL, the data's response message is shown when present, otherwise the
   * top-level message, otherwise nothing.
   */
  @Override
  public void notifyBestPayInfoResult(BestPayInfoResp bestPayInfoResp) {
    final BestPayInfoResp.BestPayInfo bestPayInfo = bestPayInfoResp == null ? null : bestPayInfoResp.getData();
    final String msg = bestPayInfoResp == null ? null : bestPayInfoResp.getMsg();
    final String defaultmsg = bestPayInfo == null ? "" : bestPayInfo.getResponseMsg();
    String errMsg = defaultmsg;
    final String payUrl = bestPayInfo == null ? "" : bestPayInfo.obtainPayUrl();
    final String purchaser = bestPayInfoResp == null ? "" : bestPayInfoResp.getPurchaser();
    final String orderTime = bestPayInfoResp == null ? "" : bestPayInfoResp.getOrderTime();
    final String amount = bestPayInfoResp == null ? "" : bestPayInfoResp.getAmount();
    final String storeCode = bestPayInfoResp == null ? "" : bestPayInfoResp.getStoreCode();
    final String storeName = bestPayInfoResp == null ? "" : bestPayInfoResp.getStoreName();
    // This local b2bOrderNos comes from the response and hides the field of the same name for the
    // rest of the method. The URL's orderNo therefore carries the server's value, while
    // PayResultParams still uses the field b2cOrderNos.
    final String b2bOrderNos = bestPayInfoResp == null ? "" : bestPayInfoResp.getB2bOrderNos();
    final String payPlatForm = bestPayInfoResp == null ? "" : bestPayInfoResp.getPayPlatform();
    if (TextUtils.isEmpty(payUrl)) {
      if (!TextUtils.isEmpty(errMsg)) {
        ToastUtil.showMessage(errMsg);
      } else if (!TextUtils.isEmpty(msg)) {
        ToastUtil.showMessage(msg);
      }
    } else {
      PayResultParams payResultParams = new PayResultParams();
      payResultParams.setB2cOrderNo(b2cOrderNos);
      payResultParams.setFxOrderNo("");
      payResultParams.setCart2ProductFlag("normal");
      payResultParams.setSourceFrom("");
      if (isBookOrder()) {
        payResultParams.setCart4Type("04");
      } else if ("hnbc".equals(KeyConfig.APPNAME)) {
        payResultParams.setCart4Type("06");
      } else {
        payResultParams.setCart4Type("01");
      }

      SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", payResultParams);

      // Each parameter is URL-encoded except payUrl, which is appended as received, as the last
      // parameter. The page opens through route "1001" with caching off and the title hidden, and
      // this activity then finishes.
      StringBuilder builder = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5)
              .append("lsyboss-h5/#/payment-jump?")
              .append("amount=").append(CommonUtils.urlEncode(amount))
              .append("&orderNo=").append(CommonUtils.urlEncode(b2bOrderNos))
              .append("&storeName=").append(CommonUtils.urlEncode(storeName))
              .append("&purchaser=").append(CommonUtils.urlEncode(purchaser))
              .append("&orderTime=").append(CommonUtils.urlEncode(orderTime))
              .append("&paymentWay=").append(CommonUtils.urlEncode(payPlatForm))
              .append("&jumpUrl=").append(payUrl);

      Bundle bundleBest = new Bundle();
      bundleBest.putString("background", builder.toString());
      bundleBest.putBoolean("notUseCache", true);
      bundleBest.putBoolean("isShowTitle", false);
      bundleBest.putBoolean("IS_SHOW_STATUS", true);
      BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundleBest);
      finish();
    }

  }

  //订单提交失败
  @Override
  public void dealFailedOMS(PSCBaseResp baseResp) {
    // Shows the server message, or a fixed fallback when it is empty.
    if (GeneralUtils.isNotNullOrZeroLenght(baseResp.getMsg())) {
      ToastUtil.showMessage(baseResp.getMsg());
    } else {
      ToastUtil.showMessage("订单生成失败，请重试");
    }
    // The page finishes 2000 ms later; the Runnable is posted through submitButton, so it runs on
    // the UI thread.
    submitButton.postDelayed(new Runnable() {
      @Override
      public void run() {
        finish();
      }
    }, 2000);
  }

  /**
   * preDeposit is added only when findPayNumModel returns a model. The page opens with request
   * 100.
   */
  @Override
  public void commitOrderToPayNum(List<OrderIds> orderIds) {
    Intent withholdIntent = new Intent(this, PSCPayModePrestoredActivity.class);
    buildOrderNos(orderIds);
    withholdIntent.putExtra("b2bOrderNo", b2bOrderNos);
    withholdIntent.putExtra("b2cOrderNo", b2cOrderNos);
    //预存款
    PSCCart2PayModels payNumModel = findPayNumModel();
    if (payNumModel != null) {
      withholdIntent.putExtra("preDeposit", GeneralUtils.formatDoubleReservedTwo(payNumModel.getAccountAmount()));
    }
    withholdIntent.putExtra("totalPay", GeneralUtils.formatDoubleReservedTwo(shopCartData.getCart2PriceAndDisCountShowVO().getTotalOrderAmt()));
    withholdIntent.putExtra("source_from", "购物车");
    startActivityForResult(withholdIntent, 100);
  }

  /**
   * Prefers the model chosen in the dialog. Otherwise it returns the first entry in shopCartData
   * whose code equals payModeCode, or null if there is none.
   */
  private PSCCart2PayModels findPayNumModel() {
    if (selectedPayModel != null) {
      return selectedPayModel;
    }
    if (shopCartData != null && GeneralUtils.isNotNullOrZeroSize(shopCartData.getCart2PayModels())) {
      for (PSCCart2PayModels payMode : shopCartData.getCart2PayModels()) {
        if (payMode != null && TextUtils.equals(payModeCode, payMode.getPayMode())) {
          return payMode;
        }
      }
    }
    return null;
  }

  /**
   * A null payOnLineVo leaves price, time and creator as "". The store code and name come from the
   * current store info, and the presenter's reply arrives in notifyBestPayInfoResult.
   */
  @Override
  public void commitBestPay(String orderNo, List<OrderIds> orderIds, String payCode, PayOnLineVo payOnLineVo) {
    this.payOrderNo = orderNo == null ? "" : orderNo;
    this.orderIdList = orderIds;
    String price = "";
    String time = "";
    String creator = "";
    buildOrderNos(orderIds);
    if (payOnLineVo != null) {
      price = payOnLineVo.getTotalPrice();
      time = payOnLineVo.getSubmitTime();
      creator = payOnLineVo.getCreator();
    }
    presenter.initBestPayInfo(b2bOrderNos, payCode,
            AddressUtil.getCurrentStoreInfo().getStoreCode(),
            AddressUtil.getCurrentStoreInfo().getStoreName(),
            price,
            time,
            creator);
  }

  /**
   * The bundle for route "10019" carries both order-number strings and the pay code; this page
   * then finishes.
   */
  @Override
  public void commitQuickCreditPay(String orderNo, List<OrderIds> orderIds, String payCode, PayOnLineVo payOnLineVo) {
    this.payOrderNo = orderNo == null ? "" : orderNo;
    this.orderIdList = orderIds;
    String price = "";
    String time = "";
    String creator = "";

    buildOrderNos(orderIds);
    if (payOnLineVo != null) {
      price = payOnLineVo.getTotalPrice();
      time = payOnLineVo.getSubmitTime();
      creator = payOnLineVo.getCreator();
    }

    Bundle fastBundle = new Bundle();
    fastBundle.putString("b2bOrderNos", b2bOrderNos);
    fastBundle.putString("b2cOrderNo", b2cOrderNos);
    fastBundle.putString("payType", payCode);
    BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10019", fastBundle);

    finish();
  }

  /**
   * A null payload shows the generic failure message and keeps the page open. Otherwise the apply
   * order numbers, possibly none, go to the success page and this page closes.
   */
  @Override
  public void commitEngineMachineOrderSuccess(CommitEngineMachineOrderRespBean.CommitEngineMachineOrderBean data) {
    if (data != null) {
      ArrayList<String> applyOrderNos = new ArrayList<>();
      if (GeneralUtils.isNotNullOrZeroSize(data.getApplyOrderNos())) {
        applyOrderNos.addAll(data.getApplyOrderNos());
      }

      new SuningIntent(this).toCommitEngineMachineOrderSuccessActivity(applyOrderNos, "");
      finish();
    } else {
      PSCNetBackUtils.showFailedMessage(null);
    }
  }

  /**
   * Any failure shows the same fixed toast; the response is not read.
   */
  @Override
  public void commitEngineMachineOrderFailure(BaseRespBean data) {
    ToastUtil.showMessage("服务器开小差，请您稍后再试");
  }


  /**
   * Applies the pending subactivity id to every product whose car2ItemNo matches, refreshing
   * orderView after each match. With an empty selectedCar2ItemNo nothing changes. These ids are
   * what hasUnselectedYjhProduct checks at submit time.
   */
  @Override
  public void selectActivitySuccess(DataStringBean data) {
    // 把选中的活动 id 设置到数据源中
    List<GroupCartTwoInfoVOS> groupList = orderView.getList();
    if (groupList != null && groupList.size() > 0) {
      for (GroupCartTwoInfoVOS vos : groupList) {
        List<PSCCart2NewProducts> products = vos.getCart2Products();
        if (products != null && products.size() > 0) {
          for (PSCCart2NewProducts product : products) {
            if (!TextUtils.isEmpty(selectedCar2ItemNo) && selectedCar2ItemNo.equals(product.getCar2ItemNo())) {
              product.setSelectedSubActivityId(selectedSubActivityId);
              orderView.refresh();
            }
          }
        }
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.address_rl) {
      StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_B2B_CART2_RECEIVER);
      // Franchisee users open the address list in "cart3" mode and others in "cart2" mode. Both
      // pass addressId and use request 101.
      if (getPSCUserService().isFranchisee()) {
        new SuningIntent(PSCConfirmOrderInfoNewActivity.this).toAddressListActivityForResult("cart3", addressId, 101);
      } else {
        new SuningIntent(PSCConfirmOrderInfoNewActivity.this).toAddressListActivityForResult("cart2", addressId, 101);
      }
    } else if (id == R.id.ll_cart2_pay_mode) { // 支付
      StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_B2B_CART2_SHOP_PAY);
      if (shopCartData != null) {
        // Type 18 makes getUnifiedSignSuccess query the availability of "07" before the dialog
        // opens.
        presenter.getUnifiedSign(shopCartData.getSelfSupportDistribution(), shopCartData.getSubmitType(), 18, this);
      }
    } else if (id == R.id.tv_cart2_submit) {//提交订单
      // Submit checks run in this order: the SUBMIT_ORDERS permission, the fast double-click
      // guard, the book protocol, the freight reminder, and then submitOrder. Any earlier check
      // can stop the later ones.
      if (!PSCPermissionUtils.hasPermission("SUBMIT_ORDERS")) {
        PSCPermissionUtils.showNoPermissionMsg();
        return;
      }
      if (TimesUtils.isFastDoubleClick()) {
        return;
      } else if (isBookOrder() && !bookCheckBox.isChecked()) {
        showBookProtocolDialog();
      } else if (needSubmitRemind()) {
        showFreightRemindDialog();
      } else {
        submitOrder();
      }
    } else if (id == R.id.ll_cart2_coupon) {//优惠券
      StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_B2B_CART2_SHOP_DISCOUNTS);
      // The whole cart data goes to the coupon page, and its result returns on request 100.
      Intent couponIntent = new Intent(PSCConfirmOrderInfoNewActivity.this, PSCCouponListNewActivity.class);
      couponIntent.putExtra("cart2CCouponListData", shopCartData);
      if ("1".equals(couponsSelectedModified)) {
        couponIntent.putStringArrayListExtra("couponNumberList", couponNumberList);
      }
      startActivityForResult(couponIntent, 100);
    } else if (id == R.id.cart_coupon_icon) {//折扣icon
      StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_B2B_CART2_SHOP_DISCOUNTS_MARK);
      // Before the first load, or without a discount message, the tap only logs the first click
      // event.
      if (shopCartData != null && shopCartData.getCart2PriceAndDisCountShowVO().getCart2DiscountMessageVO() != null) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_COUPON_ICON);
        PSCTipsDialog dialog = new PSCTipsDialog(PSCConfirmOrderInfoNewActivity.this);
        dialog.showView(dialog.list_view);
        dialog.showView(dialog.title);
        dialog.hideView(dialog.cartDiscountFreight);
        dialog.setData(shopCartData.getCart2PriceAndDisCountShowVO().getCart2DiscountMessageVO().getDiscountDetailList());
        dialog.show();
      }
    } else if (id == R.id.cart2_book_protocol_icon) {
      PSCBookProtocolDialog dialog = new PSCBookProtocolDialog(PSCConfirmOrderInfoNewActivity.this);
      dialog.hideLeftBtn();
      dialog.setRightBtnTextColor(getResources().getColor(R.color.pub_color_FF8A00));
      dialog.setRightBtnText(getString(R.string.lsy_transaction_i_have_know));
      dialog.show();
      dialog.setBtnListener(new PSCBookProtocolDialog.BtnListener() {
        @Override
        public void leftBtnLister() {
        }

        @Override
        public void righBtnLister() {
          dialog.dismiss();
        }
      });
    } else if (id == R.id.fl_cart2_background) {
      // Removes the first-show tips overlay and stores the flag that keeps it from appearing
      // again.
      removeBackgroundTips();
    } else if (id == R.id.rl_cart2_invoice) {

      StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_B2B_CART2_SHOP_INVOICE);
      Bundle bundle = new Bundle();
      // The request code travels inside the bundle; onActivityResult reloads the cart when 106
      // comes back.
      bundle.putInt("requestCode", 106);
      bundle.putString("cartHeadId", cartHeadId);
      new SuningIntent(this).toInvoiceInformationActivityForResult(bundle);

    } else if (id == R.id.iv_quick_move) {
      if (quickMoveToTop) {
        // The child's measured height equalling scrollY plus the view height means the view is
        // already at the bottom, so the scroll is skipped; the state flips either way. Example: a
        // 3000 px child, a 1200 px view and scrollY 1800 count as the bottom.
        if (scrollView.getChildAt(0) == null
                || scrollView.getChildAt(0).getMeasuredHeight() != scrollView.getScrollY() + scrollView.getHeight()) {
          scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
        quickMoveToTop = false;
        quickMoveIcon.setImageResource(R.drawable.lsy_transaction_icon_to_top);
      } else {
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        quickMoveToTop = true;
        quickMoveIcon.setImageResource(R.drawable.lsy_transaction_icon_to_bottom);
      }
    }
  }

  private void showPayWayTips() {
    // Shown only once: the preference stays false until removeBackgroundTips stores true. The
    // overlay is added directly to the window's decor view, so it sits above the whole activity
    // layout.
    if (!SuningSP.getInstance().getPreferencesVal("shopcart2PaywayFirstShow", false)) {
      FrameLayout rootLayout =
              (FrameLayout) getWindow().getDecorView();
      payWayTipsView =
              LayoutInflater.from(PSCConfirmOrderInfoNewActivity.this).inflate(R.layout.lsy_transaction_psc_activity_cart2_tips, null,
                      false);
      payWayTipsImage =
              payWayTipsView.findViewById(R.id.lsy_transaction_pay_way);
      rootLayout.addView(payWayTipsView);
      //动态设置imageView 色块的大小 根据750设计稿等比

      LinearLayout.LayoutParams imageParams =  (LinearLayout.LayoutParams) payWayTipsImage.getLayoutParams();
      DisplayMetrics metric = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metric);
      int mScreenWidth = metric.widthPixels; // 屏幕宽度（像素）
      imageParams.width = mScreenWidth;
      // Keeps a 750 to 335 ratio. A 1080-pixel-wide screen gives 1080 / 750 × 335 = 482.4, which
      // the int cast truncates to 482.
      imageParams.height = (int) (mScreenWidth / 750.0 * 335);
      payWayTipsImage.setLayoutParams(imageParams);
      payWayTipsView.setOnClickListener(this);
      // Posting waits until payModeLayout has been laid out, so getLocationOnScreen returns its
      // real screen position for placing the image.
      payModeLayout.post(new Runnable() {
        @Override
        public void run() {
          int[] location = new int[2];
          payModeLayout.getLocationOnScreen(location);
          int y = location[1];
          payWayTipsImage.setY(y);
        }
      });
    }
  }

  /**
   * Removes the overlay from the decor view and saves the flag so that showPayWayTips skips it
   * from then on.
   */
  public void removeBackgroundTips() {
    FrameLayout rootLayout =
            (FrameLayout) getWindow().getDecorView();
    rootLayout.removeView(payWayTipsView);
    SuningSP.getInstance().putPreferencesVal(
            "shopcart2PaywayFirstShow", true);
  }


  /**
   * Clears every flag, marks only the chosen model, pushes the list to the dialog, updates the
   * label and code and closes the dialog. The cart then reloads, and showSelectedPayMode applies
   * whatever selectFlag the server returns.
   */
  @Override
  public void updatePayModelSuccess() {
    clearPayModeSelection();
    if (selectedPayModel != null) {
      selectedPayModel.setSelectFlag("1");
      payWayDialog.updateData(payModelList);
      payModeName.setText(selectedPayModel.getPayName());
      payModeCode = selectedPayModel.getPayMode();
      payWayDialog.dismissDialog();
    }
    getShopCart2List();
  }

  /**
   * Dismisses the pay-way dialog if one was ever created.
   */
  @Override
  public void cancleDilog() {
    if (payWayDialog != null) {
      payWayDialog.dismiss();
    }
  }

  /**
   * Only the first entry of the result is used, and only when its text is non-empty.
   */
  @Override
  public void getDescriptionsSuccess(CopywriterResult resultBean) {
    if (resultBean != null && resultBean.getData().size() > 0) {
      CopywriterResult.Copywriter data =
              resultBean.getData().get(0);
      if (data != null && !TextUtils.isEmpty(data.getDescriptionContent())) {
        orderView.updateYJHTip(data.getDescriptionContent());
      }
    }
  }


  /**
   * The pick is held in selectedPayModel and takes effect in updatePayModelSuccess once the server
   * accepts it.
   */
  @Override
  public void selectPayWay(PSCCart2PayModels payModel) {
    selectedPayModel = payModel;
    //修改服务器选中支付状态
    presenter.updatePayModel(payModel.getPayMode());
  }

  /**
   * 下单前是否需要提醒
   *
   * @return submitRemind 为 "1" 时返回 true
   */

  private boolean needSubmitRemind() {
    if (shopCartData != null && !TextUtils.isEmpty(shopCartData.getSubmitRemind())) {
      return "1".equals(shopCartData.getSubmitRemind());
    }
    return false;
  }

  /**
   * 运费提醒
   */
  private void showFreightRemindDialog() {
    // The message comes from submitRemindMsg. Cancel has a null listener, and only 去下单 goes on to
    // submitOrder, which repeats the pay-app and subactivity checks.
    CustomDialog.Builder builder = new CustomDialog.Builder()
            .setMessage(shopCartData.getSubmitRemindMsg())
            .setContentSize((int) getResources().getDimension(R.dimen.public_text_size_28px))
            .setDialogRadius((int) getResources().getDimension(R.dimen.public_space_36px))
            .setDialogWidth(0.72f)
            .setTitle("运费提醒")
            .setLeftButton(SpanUtils.with(null).append("取消")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_999999))
                    .setFontSize((int) getResources().getDimension(R.dimen.public_text_size_30px), false).create(), null)
            .setRightButton(SpanUtils.with(null).append("去下单")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_3377FF))
                    .setBold()
                    .setFontSize((int) getResources().getDimension(R.dimen.public_text_size_30px), false).create(), this::onFreightRemindConfirm);

    CustomDialog dialog = builder.create();
    showDialog(dialog);
  }

  private void onFreightRemindConfirm(View view) {
    submitOrder();
  }

  /**
   * 返利不足商品提醒
   */
  @Override
  public void onLackOfRebateProductTips(List<RebateInfoVO> data, String msg) {
    // Modify closes the dialog and then this page. Submit anyway calls presenter.commitOrder with
    // the same remarks, pay code, jump flag and prototype flag, without going through
    // getCheckBeforeSubmit again.
    LimitedTimeRebateIsInsufficientDialog.onShow(getSupportFragmentManager(), data, msg)
            .setOnShoppingCartModificationListener(dialog -> onModifyShoppingCart(dialog))
            .setOnSubmitAnOrderListener(dialog -> onSubmitOrderAnyway(dialog));
  }

  /**
   * The dialog listeners take Kotlin functions that return Unit, so these handlers return null for
   * that result.
   */
  private Unit onModifyShoppingCart(LimitedTimeRebateIsInsufficientDialog dialog) {
    dialog.dismissAllowingStateLoss();
    finish();
    return null;
  }

  private Unit onSubmitOrderAnyway(LimitedTimeRebateIsInsufficientDialog dialog) {
    presenter.commitOrder(orderView.getRemarks(),
            payModeCode, getJumpPaymentFlag(), this, prototypeFlag);
    dialog.dismissAllowingStateLoss();
    return null;
  }

  /**
   * 厂送赊购支付提醒
   */
  @Override
  public void onFactoryDeliveryCreditPurchaseMsg(String msg) {
    // Shows the message with a single action, which goes to the unpaid order list and closes this
    // page.
    displayDialog("支付提醒",
            msg,
            null,
            null,
            "去订单列表支付",
            this::onGoOrderListClick);
  }

  private void onGoOrderListClick(View view) {
    toOrderList();
  }
}
