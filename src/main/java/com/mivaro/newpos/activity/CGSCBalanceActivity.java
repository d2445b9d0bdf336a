/*
 * Runs a checkout screen. It reads a cart result, an order result and member info from the
 * launching Intent, shows the goods total, freight and amount due, and lets the user mark the
 * order as arrears. Tapping the balance button sends a submitCart2 request built from those extras
 * through the MController singleton, and the reply comes back to mHandler as message 811. A
 * successful reply fills the merge id, share flag, business type and flash-sale fields. The screen
 * then either queries order detail after 700 ms and opens NewPayActivity, or opens a payment
 * screen chosen by Common.FROM.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BusinessGroupDto;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.SubmitCart2Params;
import com.mivaro.newpos.entity.SubmitCart2Result;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.utils.PayUtils;

import java.util.List;

public class CGSCBalanceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Sent unchanged as selectedInvoiceType in every submitCart2 request built by this screen.
     */
    private final String mInvoiceType = "05";
    private FrameLayout flPay;
    private TextView tvTotalPrice;
    private TextView tvTransFee;
    private RadioGroup rgPay;
    private LinearLayout llDeliverAddress;
    private TextView tvDeliverAddress;
    private TextView tvShouldPay;
    private Button btnBalance;

    /**
     * Stays null unless the rb_qk radio button is chosen, which sets it to "01". While null it is
     * left out of the request, so the request keeps its default value.
     */
    private String isArrears = null;
    private SubmitCarResult mCarResult;
    private SubmitCarResult.ShowCart2HeaderInfo mHeaderInfo;
    private QryMemberResult.MemberInfo mMemberInfo;
    private OrderResult mOrderResult;
    /**
     * Keeps the last successful submitCart2 reply so the payment screens can get its cloneable
     * flag through BalanceUtil.getCloneable.
     */
    private SubmitCart2Result nSubmitCart2Result;
    /**
     * This field and those below it are filled only by setSubmitCart2ResultOk. They are read later
     * by the delayed order-detail callback or the payment intents, so they hold values from the
     * latest successful submit.
     */
    private String posMergeId;
    private String isShare;
    private String businessType;
    private String superTotalAmt; // 闪购金额
    private String quota; // 闪购 配额
    private String paidType; // 物流方式
    private String basicTotalAmt; // 基本总金额

    // 组装未确认订单请求实体
    private SubmitCart2Params getSubmitCart2Params(SubmitCarResult mCarResult, QryMemberResult.MemberInfo mMemberInfo) {
        // A null member gives empty customer type, id and number, and leaves labelType unset. A
        // null cart, data or header leaves settleCartNo unset. The request can therefore be sent
        // with partial data instead of failing.
        SubmitCart2Params params = new SubmitCart2Params();
        // 门店编码
        params.storeCode = ParamUtil.getStoreCode(this);
        // 客户证件类型
        params.customerCardType = mMemberInfo == null ? "" : mMemberInfo.cardType;
        // 客户证件号
        params.customerId = mMemberInfo == null ? "" : mMemberInfo.cardNo;
        // 客户编码
        params.customerNo = mMemberInfo == null ? "" : mMemberInfo.custNum;
        // 客户标签类型：01为潜在，02为认证
        if (mMemberInfo != null) {
            // For example, isTempCust "Y" gives "01". "N" or null gives "02", so only an explicit
            // "Y" counts as a temporary customer.
            params.labelType = "Y".equals(mMemberInfo.isTempCust) ? "01" : "02";
        }
        // 结算购物车编号(mCarResult.data.cartHeaderInfo.cart2No)
        if (mCarResult != null) {
            // Each link in the chain is null-checked before the cart number is read.
            SubmitCarResult.Data data = mCarResult.data;
            if (data != null) {
                SubmitCarResult.ShowCart2HeaderInfo headerInfo = data.cartHeaderInfo;
                if (headerInfo != null) {
                    params.settleCartNo = headerInfo.cart2No;
                }
            }
        }

        // 发票类型：05为电子普通票
        params.selectedInvoiceType = mInvoiceType;
        // 可开增票标识 Y:可开 N:不可开
        params.pointFlag = "N";
        // 是否欠款
        if (!TextUtils.isEmpty(isArrears)) {
            // When the user chose rb_xk, isArrears is null, so params.isArrears keeps its default
            // and no arrears flag is added.
            params.isArrears = isArrears;
        }
        return params;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yjcg_balance;
    }

    @Override
    protected void bindViews() {
        // The screen passes itself as the listener, so onClick can handle top_bar_left_layout as
        // the back action.
        TopbarViewTwo viewTwo = (TopbarViewTwo) this.findViewById(R.id.tvw);
        viewTwo.setViewByData(getString(R.string.pos_account_info), this);
        flPay = (FrameLayout) findViewById(R.id.fl_pay);
        tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        tvTransFee = (TextView) findViewById(R.id.tv_trans_fee); // 运费
        rgPay = (RadioGroup) findViewById(R.id.rg_pay);
        llDeliverAddress = (LinearLayout) findViewById(R.id.ll_deliver_address);
        tvDeliverAddress = (TextView) findViewById(R.id.tv_deliver_address);
        tvShouldPay = (TextView) findViewById(R.id.abnormal_order_list_view);
        btnBalance = (Button) findViewById(R.id.activity_balance_btn);
    }

    @Override
    protected void loadData() {
        /* 获取数据 */
        mCarResult = getIntent().getParcelableExtra(SubmitCarResult.class.getSimpleName());
        // Each extra is keyed by the simple class name of its type. A missing extra is read as
        // null, and the code below checks each one before use.
        mOrderResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
        mMemberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        /* 商品总金额 */
        if (mCarResult != null && mCarResult.data != null) {
            mHeaderInfo = mCarResult.data.cartHeaderInfo;
        }
        // With no header, the total, freight and amount due below are all shown as 0.0 in money
        // format.
        double totalAmount = mHeaderInfo == null ? 0.0 : mHeaderInfo.totalAmount;
        tvTotalPrice.setText(StringUtil.getDecimalMoney(totalAmount, this));
        /* 运费 */
        double transportFee = mHeaderInfo == null ? 0.0 : mHeaderInfo.transportFee;
        // The "+" prefix shows freight as an amount added on top of the goods total.
        tvTransFee.setText("+" + StringUtil.getDecimalMoney(transportFee, this));
        /* 实际应支付金额 */
        double payAmount = mHeaderInfo == null ? 0.0 : mHeaderInfo.payAmount;
        tvShouldPay.setText(StringUtil.getDecimalMoney(payAmount, this));
        /* 送货方式 */
        llDeliverAddress.setVisibility(BalanceUtil.isDeliver(mCarResult) ? View.VISIBLE : View.GONE);
        // The address text is set even when the address row is hidden because the cart is not a
        // delivery order.
        BalanceUtil.setAddress(mCarResult, tvDeliverAddress);
        /* 电子支付 */
        flPay.setVisibility(showPay() ? View.VISIBLE : View.GONE);
    }

    /**
     * Any other checked id leaves isArrears unchanged. The value is read only when the request is
     * built at click time, so the last choice before the tap is the one sent.
     */
    private final RadioGroup.OnCheckedChangeListener rgPayOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (R.id.rb_xk == checkedId) {
                isArrears = null;
            } else if (R.id.rb_qk == checkedId) {
                isArrears = "01";
            }
        }
    };

    @Override
    protected void setEventListener() {
        btnBalance.setOnClickListener(this);
        rgPay.setOnCheckedChangeListener(rgPayOnCheckedChangeListener);
    }

    @Override
    public void onClick(View v) {
        // Only the back area and the balance button act here. Clicks from any other view are
        // ignored.
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();
        } else if (id == R.id.activity_balance_btn) {
            // Loading is shown before the request and cancelled in mHandler case 811. The handler
            // is set on the shared MController right before each submit so that the reply is sent
            // to this screen.
            displayLoading("");
            MController.getInstance().setHandler(mHandler);
            MController.getInstance().submitCart2(getSubmitCart2Params(mCarResult, mMemberInfo));
        }

    }

    @Override
    protected IBasePresenter createPresenter() {
        // This screen uses no presenter and talks to MController and OrderUtil directly.
        return null;
    }

    /**
     * Returns true as soon as any commodity in any shop has a business group of type "2", and
     * false when the order result, its data or its shop list is missing. For example, a shop whose
     * second commodity has groups of type "1" then "2" sets isElectric at "2" and returns true.
     */
    private boolean showPay() {
        if ((mOrderResult != null) && (mOrderResult.data != null)
                && !CommUtil.isEmpty(mOrderResult.data.shopInfos)) {
            for (OrderResult.ShopInfo shopInfo : mOrderResult.data.shopInfos) {
                if (!CommUtil.isEmpty(shopInfo.showCartCommdtyInfos)) {
                    for (OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo : shopInfo.showCartCommdtyInfos) {
                        List<BusinessGroupDto> businessGroups = showCartCommdtyInfo.businessGroup;
                        // isElectric is reset for each commodity. The break keeps it true once a
                        // type "2" group is found, so an earlier match is not overwritten by a
                        // later group.
                        boolean isElectric = false;

                        if (!CommUtil.isEmpty(businessGroups)) {
                            for (BusinessGroupDto businessTypeDto : businessGroups) {
                                isElectric = TextUtils.equals("2", businessTypeDto.getBusinesType());
                                if (isElectric) {
                                    break;
                                }
                            }
                        }

                        if (isElectric) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true when both the reply and its data exist, which is the case where flash-sale
     * values can be read from it.
     */
    private boolean isEmptySubmitCart2Result(SubmitCart2Result cart2Result) {
        return (cart2Result != null && cart2Result.data != null);
    }

    /**
     * Returns true only when the whole chain down to cartHeaderInfo exists, so the header fields
     * can be read without a null check.
     */
    private boolean isEmptyOrderResult() {
        return (mOrderResult != null && mOrderResult.data != null && mOrderResult.data.cartHeaderInfo != null);
    }

    /**
     * Runs on the thread whose Looper created it, so the UI updates in the cases below can run
     * directly.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 确认未确认订单信息接口(submitCart2)
                case 811:
                    cancelLoading();
                    // msg.obj is cast without a check, so message 811 must carry a
                    // SubmitCart2Result.
                    SubmitCart2Result cart2Result = (SubmitCart2Result) msg.obj;
                    if (cart2Result.isOK) {
                        setSubmitCart2ResultOk(cart2Result);
                    } else {
                        displayErrorToast(cart2Result.error.message);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void setSubmitCart2ResultOk(SubmitCart2Result cart2Result) {
        // posMergeId
        posMergeId = cart2Result.data.mergeOrderId;
        // isShare
        isShare = cart2Result.data.isShare;
        // businessType
        businessType = cart2Result.data.businessType;
        // These are reset to "" before being filled, so values from an earlier submit do not carry
        // over when this reply has none.
        superTotalAmt = "";
        quota = "";
        this.nSubmitCart2Result = cart2Result;
        // Values from the reply take precedence. The order result below fills them only when they
        // are still empty.
        if (isEmptySubmitCart2Result(cart2Result)) {
            // 闪购金额
            superTotalAmt = cart2Result.data.superTotalAmt;
            // 闪购 配额
            quota = cart2Result.data.quota;
        }
        paidType = "";
        basicTotalAmt = "";
        if (isEmptyOrderResult()) {
            paidType = mOrderResult.data.cartHeaderInfo.paidType; // 物流方式
            basicTotalAmt = mOrderResult.data.cartHeaderInfo.basicTotalAmt; // 基本总金额
            // For example, if the reply's superTotalAmt is "" and the order header has "30.00",
            // the field becomes "30.00". A non-empty reply value is kept.
            if (TextUtils.isEmpty(superTotalAmt)) {
                superTotalAmt = mOrderResult.data.cartHeaderInfo.superTotalAmt;
            }
            if (TextUtils.isEmpty(quota)) {
                quota = mOrderResult.data.cartHeaderInfo.quota;
            }
        }
        // 是否合并支付
        if (CacheData.getMergePaySwitch(this)) {
            // Loading is shown again and cancelled in qryOrderDetailListener. The query starts 700
            // ms after this reply, not right away.
            displayLoading("");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    OrderDetailRequest orderDetailRequest = new OrderDetailRequest();
                    // The member's custNum serves as memInCardNo, and it is empty when no member
                    // was passed in.
                    orderDetailRequest.setMemInCardNo(mMemberInfo == null ? "" : mMemberInfo.custNum);
                    orderDetailRequest.setPosMergeId(posMergeId);
                    OrderUtil.getInstance().queryOrderDetail(CGSCBalanceActivity.this, qryOrderDetailListener, orderDetailRequest);
                }
            }, 700);
        } else {
            // 调用支付
            if (Common.FROM(getApplicationContext()) == 2) {
                // FROM 2 opens PaySuccessActivity and also passes isShare. FROM 1 opens
                // PayActivity without isShare. Any other value opens no screen, and the user stays
                // here.
                PluginIntent intent = new PluginIntent(CGSCBalanceActivity.this, "com.mivaro.payment.activity.PaySuccessActivity");
                intent.putExtra("posMergeId", posMergeId);
                intent.putExtra("memInCardNo", mMemberInfo == null ? "" : mMemberInfo.custNum);
                intent.putExtra("isShare", isShare);
                intent.putExtra("businessType", businessType);
                intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
                intent.putExtra("cloneable", BalanceUtil.getCloneable(nSubmitCart2Result));
                intent.putExtra("paidType", paidType);
                intent.putExtra("superTotalAmt", superTotalAmt);
                intent.putExtra("quota", quota);
                intent.putExtra("basicTotalAmt", basicTotalAmt);
                openActivity(intent);
                overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
            } else if (Common.FROM(getApplicationContext()) == 1) {
                // Sends the same extras as the branch above except isShare, as separate strings
                // rather than one IntentPayParam.
                PluginIntent intent = new PluginIntent(CGSCBalanceActivity.this, "com.mivaro.payment.activity.PayActivity");
                intent.putExtra("posMergeId", posMergeId);
                intent.putExtra("memInCardNo", mMemberInfo == null ? "" : mMemberInfo.custNum);
                intent.putExtra("businessType", businessType);
                intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
                intent.putExtra("cloneable", BalanceUtil.getCloneable(nSubmitCart2Result));
                intent.putExtra("paidType", paidType);
                intent.putExtra("superTotalAmt", superTotalAmt);
                intent.putExtra("quota", quota);
                intent.putExtra("basicTotalAmt", basicTotalAmt);
                openActivity(intent);
                overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
            }
        }
    }

    /**
     * Handles the reply to the delayed order-detail query that starts in setSubmitCart2ResultOk.
     */
    private final OrderUtil.QryOrderDetailListener qryOrderDetailListener = new OrderUtil.QryOrderDetailListener() {
        @Override
        public void qryOrderDetailSuccess(String result) {
            cancelLoading();
            try {
                // Any exception, in parsing or while building the intent, is sent to
                // qryOrderDetailError with the generic server-error text.
                OrderDetailResult mOrderDetailResult = JsonUtil.deserialize(result, OrderDetailResult.class);
                // If the reply is empty, loading is already gone and the screen stays without a
                // message.
                if (mOrderDetailResult == null) {
                    return;
                }
                if (mOrderDetailResult.isOK) {
                    // Takes the first entry of the data list as the order detail. An empty list
                    // gives null, which is still serialized and passed on.
                    OrderDetailResult.OrderDetail orderDetail = CommUtil.isEmpty(mOrderDetailResult.data) ? null
                            : mOrderDetailResult.data.get(0);
                    // 进入互联网支付
                    PluginIntent intent = new PluginIntent(CGSCBalanceActivity.this, "com.mivaro.payment.activity.NewPayActivity");
                    IntentPayParam param = new IntentPayParam();
                    param.setOrderDetail(OrderUtil.getInstance().toJsonStr(orderDetail));
                    param.setOrderDetailResult(OrderUtil.getInstance().toJsonStr(mOrderDetailResult));
                    param.setElectricPay(true);
                    param.setPosMergeId(posMergeId);
                    param.setMemInCardNo(mMemberInfo == null ? "" : mMemberInfo.custNum);
                    // Only "Y" marks the order as shared. A null or any other value passes false.
                    param.setShare("Y".equals(isShare));
                    param.setBusinessType(businessType);
                    param.setCloneable(BalanceUtil.getCloneable(nSubmitCart2Result));
                    param.setPaidType(paidType); // 物流方式
                    param.setSuperTotalAmt(superTotalAmt); // 闪购金额
                    param.setQuota(quota); // 闪购 配额
                    param.setBasicTotalAmt(basicTotalAmt); // 基本总金额
                    // All payment values travel in a single IntentPayParam under
                    // Common.INTENT_PAY_PARAM, and the plugin JSON is sent as a separate extra.
                    intent.putExtra(Common.INTENT_PAY_PARAM, param);
                    intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
                    openActivity(intent);
                    overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                } else {
                    // A toast is shown only when the reply has an error. The activity stack is
                    // still unwound in every case, and the order list opens on "tab_index".
                    BaseResult.Error error = mOrderDetailResult.error;
                    if (error != null) {
                        displayErrorToast(error.message);
                    }
                    PayUtils.getInstance().popAllExceptHomeActivity(CGSCBalanceActivity.this);
                    OrderUtil.getInstance().findOrder(CGSCBalanceActivity.this, "tab_index");
                }
            } catch (Exception e) {
                qryOrderDetailError(getString(R.string.serve_error));
            }

        }

        @Override
        public void qryOrderDetailError(String msg) {
            // Network failures, failed replies and exceptions from the success path all end here.
            // Loading is cleared, the message is shown, all activities but home are popped, and
            // the order list is opened.
            cancelLoading();
            displayErrorToast(msg);
            PayUtils.getInstance().popAllExceptHomeActivity(CGSCBalanceActivity.this);
            OrderUtil.getInstance().findOrder(CGSCBalanceActivity.this, "tab_index");
        }
    };


}
