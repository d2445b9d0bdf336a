/*
 * Lets the user change the selling price of one cart item, check it against the item's price
 * limits, claim discount allowances for that price and then submit a cart edit. onCreate runs
 * initView, which binds the views and attaches the text watchers, and then initData, which reads
 * the intent extras and starts the try-price and group-buying queries. Replies from
 * TryPriceProcessor, MController.modifyPrice and ShopCarController.EditCart all arrive on
 * mHandler, keyed by msg.what. The 771 reply feeds checkPriceResult, which either reveals an
 * allowance input or goes straight to editShopCart1. The dqyh, dzzy and ddzy results, the blue-A
 * and hhyh allowance data and the visibility of each section layout are shared state that later
 * decides which discount entries get submitted.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.AddShopCarModel;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CouponExpectedInfo;
import com.mivaro.newpos.entity.DdzyCreateQueryResult;
import com.mivaro.newpos.entity.DqyhResult;
import com.mivaro.newpos.entity.DynamicCmmdty;
import com.mivaro.newpos.entity.DynamicEstimatedIncomeResult;
import com.mivaro.newpos.entity.DynamicVoucher;
import com.mivaro.newpos.entity.DzzyCreateQueryResult;
import com.mivaro.newpos.entity.GroupBuyingCommission;
import com.mivaro.newpos.entity.ModifyPriceParams;
import com.mivaro.newpos.entity.ModifyPriceResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.ShopCarParam;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.entity.WrapYhzyData;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq4;
import com.mivaro.newpos.processor.TryPriceProcessor;
import com.mivaro.newpos.processor.interf.DdzyApplyListener;
import com.mivaro.newpos.processor.interf.DqyhApplyListener;
import com.mivaro.newpos.processor.interf.DzzyApplyListener;
import com.mivaro.newpos.processor.interf.GroupBuyingCommissionListener;
import com.mivaro.newpos.utils.ActivityTools;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.LanACouponUtil;
import com.mivaro.newpos.utils.MyLogUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CloseTipView;
import com.mivaro.newpos.view.DdzyView;
import com.mivaro.newpos.view.DqyhView;
import com.mivaro.newpos.view.DzzyView;
import com.mivaro.newpos.view.GroupBuyingRuleView;
import com.mivaro.newpos.view.ModifyTryPriceDialog;
import com.mivaro.newpos.view.ProductView;
import com.mivaro.newpos.view.RedPacketDesDialog;
import com.mivaro.newpos.view.TipPopWindow;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.TryPriceDialogForLanA;
import com.mivaro.newpos.view.dialog.SotoTryPricePopup;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The activity is the click listener for its own buttons and also for the apply and urging buttons
 * inside the dqyh, dzzy and ddzy views, so every click lands in the single onClick and is routed
 * by view id. The lifecycle hooks of the base class are left empty, and all setup happens in
 * onCreate.
 */
public class ModifyPriceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in initData only when both the cached LAFQ switch and the cached SOTO switch are on.
     * editShopCart1 reads it to choose between sending the blue-A amount as an expected-coupon
     * entry and sending it as a price-discount entry. It also greys out and disables the
     * send-coupon link.
     */
    private boolean sotoSwitch;
    private boolean windowSoftIsShow = false;

    private OrderResult.ShowCartCommdtyInfo mInfos;
    private OrderResult.ShowCartHeaderInfo mHeaderInfo;
    private OrderResult.AddressInfo mAddressInfo;
    private TopbarView mTopbarView;
    private EditText mSellPriceEt;
    private ProductView mProductView;
    private LinearLayout mRLBlue;//蓝A券布局
    private RelativeLayout transactionPriceRL;
    private TextView blueATitle;
    private TextView transactionPriceTV;
    private EditText mBlueAEt;
    private TextView lanASendCouponTv;//去领券
    private String from;
    private OrderResult mOrderResult;
    /**
     * Copied from the try-price reply (message 850) and passed to every
     * ProductUtil.showRedPacketTip call. It stays null until that reply arrives.
     */
    private String limitedPrice;
    private String priceUnit;
    private Typeface dinTypeFace;
    private Button mBtnNextStep;
    private TextView priceUnitTransaction;
    private EditText hhyhEditText;
    private LinearLayout hhyhLayout;//好物优惠布局
    private TextView errorTipTv;
    private TextView errorTipTv1;
    private LinearLayout llRedPacketTip;// 红包价提示
    private TextView redPacketTipAmount;
    /**
     * Read once from CacheData in initData and passed unchanged to each showRedPacketTip call.
     */
    private boolean packetTradingSwitch;    // 红包价交易开关
    private OrderResult mResult;
    /**
     * Counts silent try-price failures. The first 851 reply only increments it, so a failure of
     * the automatic query made from initData shows nothing. Every later failure, for example one
     * after a tap on the try-price button, shows a toast and logs an event.
     */
    private int requestTryTimes;//请求试算价接口的次数
    private boolean isShopcart;
    private DqyhView dqyhView;
    private LinearLayout llDqyh;
    private View dqyhViewLine;
    private DzzyView dzzyView;
    private LinearLayout llDzzy;
    private View dzzyViewLine;
    private DdzyView ddzyView;
    private LinearLayout llDdzy;
    private View ddzyViewLine;
    private QryMemberResult.MemberInfo mMemberInfo;
    /**
     * The next two flags make setDdzyAmountEdit and setDzzyAmountEdit attach their amount watcher
     * only once, even though the blue-A watcher and checkPriceResult call them again and again.
     */
    private boolean addDzzyAmountTextWatcher;
    private boolean addDdzyAmountTextWatcher;
    private DzzyCreateQueryResult mDzzyCreateQueryResult;
    private DdzyCreateQueryResult mDdzyCreateQueryResult;
    private DqyhResult mDqyhResult;
    private SotoTryPricePopup sotoTryPricePopup;
    private ModifyTryPriceDialog modifyTryPriceDialog;
    /**
     * Stays empty until a try-price reply arrives. The try-price button uses that emptiness to
     * decide between fetching the data first and opening the dialog straight away.
     */
    private String lowestPrice;
    private String availableAllowance;
    /**
     * Filled after the first layout pass with the next button's on-screen position. The global
     * layout listener compares later positions against it to tell that the soft keyboard has
     * pushed the button upward.
     */
    private final int[] nextBtnPos = new int[2];
    private String miniPrice;
    private String lanAPrice;
    private TextView try_price_btn;
    private TryPriceBean tryPriceBean;
    private String saleGuidePrice;
    private String hhyhPrice;
    private ImageView ivWarn;
    private RedPacketDesDialog redPacketDesDialog;// 红包价说明弹窗
    private TryPriceDialogForLanA dialogForLanA;
    private LinearLayout tipLayout;

    /**
     * Recomputes the transaction price from the sell price, the hhyh amount and the blue-A amount,
     * which counts only while the blue-A field is visible. An hhyh entry above
     * mHHYHData.availableAllowance disables the next button; for example, allowance 20 and entry
     * 25 give 25 - 20 = 5 > 0. Any parse failure, such as a bare ".", throws and is swallowed, so
     * the rest of the method, including the two-decimal trimming, is skipped for that keystroke.
     */
    private final TextWatcher hhyhTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                String transactionPrice = ProductUtil.getTransactionPrice(mSellPriceEt.getText().toString(), mBlueAEt.getVisibility() == View.VISIBLE ? mBlueAEt.getText().toString() : "", hhyhEditText.getText().toString());
                transactionPriceTV.setText(transactionPrice);
                // Besides showing the price row, this also hides errorTipTv1, because
                // setTransactionVisible always gives that tip the opposite visibility of the row.
                setTransactionVisible(View.VISIBLE);
                errorTipTv.setVisibility(View.GONE);
                if (s != null && s.length() > 0) {
                    if (mHHYHData != null && new BigDecimal(s.toString()).subtract(mHHYHData.availableAllowance).doubleValue() > 0) {
                        String maxTip = String.format(getString(R.string.pos_hhyh_max_use), StringUtil.getDecimalMoney(mHHYHData.availableAllowance.toString(), ModifyPriceActivity.this));
                        errorTipTv1.setText(maxTip);
                        mBtnNextStep.setEnabled(false);
                        // Hiding the price row here is also what makes errorTipTv1, filled just
                        // above, visible.
                        setTransactionVisible(View.GONE);
                    } else {
                        errorTipTv1.setVisibility(View.GONE);
                        mBtnNextStep.setEnabled(true);
                    }
                }
                // Cuts the text to two decimals and removes leading zeros. When it rewrites the
                // field, this watcher runs again with the new text.
                changeEditText(s, hhyhEditText);
            } catch (Exception e) {
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Receives results from createAndQryDqyh, applyDqyh and the try-price dialogs. On success the
     * result is stored and the transaction price is redrawn. On failure the previous mDqyhResult
     * is kept and only the section is refreshed.
     */
    private final DqyhApplyListener dqyhApplyListener = new DqyhApplyListener() {

        @Override
        public void onDqyhApplySuccess(DqyhResult result) {
            mDqyhResult = result;
            refreshYhzyUI();
            showTransactionPrice();
        }

        @Override
        public void onDqyhApplyFail(String msg) {
            displayErrorToast(msg);
            refreshYhzyUI();
        }
    };
    /**
     * fromUI is false for requests started from the dialogs or from the automatic 850 query. In
     * that case a result whose status is neither "1" nor "2" produces the submit-apply hint toast;
     * requests from the on-page apply button skip the toast.
     */
    private final DdzyApplyListener ddzyApplyListener = new DdzyApplyListener() {
        @Override
        public void onDdzyApplySuccess(boolean fromUI, DdzyCreateQueryResult result) {
            mDdzyCreateQueryResult = result;
            if (!fromUI) {
                if (mDdzyCreateQueryResult != null && !"1".equals(mDdzyCreateQueryResult.getStatus()) && !"2".equals(mDdzyCreateQueryResult.getStatus())) {
                    ToastUtils.showToast(ModifyPriceActivity.this, getString(R.string.pos_submit_apply_hint));
                }
            }
            refreshYhzyUI();
            showTransactionPrice();
        }

        @Override
        public void onDdzyApplyFail(String msg) {
            displayErrorToast(msg);
            refreshYhzyUI();
        }
    };
    /**
     * Same handling as the ddzy listener, applied to mDzzyCreateQueryResult.
     */
    private final DzzyApplyListener dzzyApplyListener = new DzzyApplyListener() {

        @Override
        public void onDzzyApplySuccess(boolean fromUI, DzzyCreateQueryResult result) {
            mDzzyCreateQueryResult = result;
            if (!fromUI) {
                if (mDzzyCreateQueryResult != null && !"1".equals(mDzzyCreateQueryResult.getStatus()) && !"2".equals(mDzzyCreateQueryResult.getStatus())) {
                    ToastUtils.showToast(ModifyPriceActivity.this, getString(R.string.pos_submit_apply_hint));
                }
            }
            refreshYhzyUI();
            showTransactionPrice();
        }

        @Override
        public void onDzzyApplyFail(String msg) {
            displayErrorToast(msg);
            refreshYhzyUI();
        }
    };
    private ModifyPriceResult.Data mBlueAData;
    private ModifyPriceResult.Data tempBlueAData;
    private ModifyPriceResult.Data mHHYHData;
    private RelativeLayout rlYgsy;
    private ImageView ivYgsy;
    private CloseTipView closeTipView;
    private GroupBuyingRuleView buyingRuleView;
    /**
     * Turning the rule switch off sets firstReqGroupRuleView and queries the commission again. The
     * success callback then shows the eye switch and the tip popup and schedules both to close.
     * Turning it on only closes a tip that is still showing.
     */
    private final GroupBuyingRuleView.GroupBuyingRuleListener groupBuyingRuleListener = new GroupBuyingRuleView.GroupBuyingRuleListener() {
        @Override
        public void switchGroupBuying(boolean isChecked) {
            if (isChecked) {
                if (tipPopWindow != null && tipPopWindow.isShowing() && !isFinishing()) {
                    tipPopWindow.dismiss();
                }
            } else {
                firstReqGroupRuleView = true;
                MController.getInstance().qryYueLifeCommission(ModifyPriceActivity.this, mInfos, transactionPriceRL, transactionPriceTV, buyingCommissionListener);
            }
        }
    };
    /**
     * False until the first commission reply from initYueLifeCommission has been handled. That
     * first reply only fills in the texts, and later replies also pop up the tip.
     */
    private boolean firstReqGroupRuleView = false;
    private TipPopWindow tipPopWindow;
    /**
     * Only the first entry of the list is used. When the list is empty, every text is built from
     * empty strings. minAmount is formatted through StringUtil.parseInt before it is shown. A
     * successful reply after the first one turns the evaluated commission on, shows the tip popup
     * 100 ms later (after the eye icon has been laid out) and undoes both after 3000 ms.
     */
    private final GroupBuyingCommissionListener buyingCommissionListener = new GroupBuyingCommissionListener() {
        @Override
        public void onGroupBuyingCommissionSuccess(List<GroupBuyingCommission> detailList) {
            GroupBuyingCommission info = null;
            if (!CommUtil.isEmpty(detailList)) {
                info = detailList.get(0);
            }
            String minAmount = info == null ? "" : info.getMinAmount();
            String outPrice = info == null ? "" : info.getOutPrice();
            outPrice = StringUtil.getDecimalMoneyWithoutSpace(outPrice, ModifyPriceActivity.this);
            buyingRuleView.setCommissionRule("" + StringUtil.parseInt(minAmount), outPrice);
            String bonus = info == null ? "" : info.getBonus();
            buyingRuleView.setEvaluateCommissionDes("" + StringUtil.parseInt(minAmount));
            buyingRuleView.setEvaluateCommission(StringUtil.getDecimalMoneyWithoutSpace(bonus, ModifyPriceActivity.this));

            if (firstReqGroupRuleView) {
                buyingRuleView.switchEvaluateCommission(true);
                buyingRuleView.getIvEyeSwitch().postDelayed(delayMeasureRunnable, 100);
                buyingRuleView.postDelayed(dismissRunnable, 3000);
            } else {
                firstReqGroupRuleView = true;
            }
        }

        // A failed first reply still counts as the first one, so the next reply will show the
        // popup.
        @Override
        public void onGroupBuyingCommissionFail() {
            firstReqGroupRuleView = true;
            buyingRuleView.switchEvaluateCommission(false);
        }
    };
    /**
     * Posted on the eye switch so that the popup is placed against the icon after it has been laid
     * out. It is skipped when the popup is already showing or the activity is finishing. onDestroy
     * removes it.
     */
    private final Runnable delayMeasureRunnable = new Runnable() {
        @Override
        public void run() {
            if (tipPopWindow != null && !tipPopWindow.isShowing() && !isFinishing()) {
                tipPopWindow.showTopLocation(buyingRuleView.getIvEyeSwitch());

            }
        }
    };

    /**
     * Runs 3 s after a successful commission reply to switch the commission display off and close
     * the tip. onDestroy removes it as well.
     */
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            buyingRuleView.switchEvaluateCommission(false);
            if (tipPopWindow != null && tipPopWindow.isShowing() && !isFinishing()) {
                tipPopWindow.dismiss();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_price;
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

    /**
     * No presenter is used; all requests go through the controllers and processors called in this
     * class.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * Needs initView to have run, because it writes to views bound there. It expects the launching
     * intent to carry a bundle whose entries are keyed by each entity's simple class name. mInfos
     * and its priceInfo and commdtyInfo are dereferenced here without checks.
     */
    public void initData() {

        priceUnit = getString(R.string.coupon_rmb);
        tipLayout.setVisibility(LanACouponUtil.isQzfq(this) ? View.VISIBLE : View.GONE);
        isShopcart = getIntent().getBooleanExtra("isShopcart", false);
        Bundle bundle = getIntent().getExtras();
        mInfos = bundle.getParcelable(OrderResult.ShowCartCommdtyInfo.class.getSimpleName());
        mAddressInfo = bundle.getParcelable(OrderResult.AddressInfo.class.getSimpleName());
        mHeaderInfo = bundle.getParcelable(OrderResult.ShowCartHeaderInfo.class.getSimpleName());
        mMemberInfo = bundle.getParcelable(QryMemberResult.MemberInfo.class.getSimpleName());
        mOrderResult = getIntent().getExtras().getParcelable(OrderResult.class.getSimpleName());
        from = bundle.getString("from");
        // The try-price button needs both the global isShowTryTicket flag and ShopCartUtil's
        // per-item check, and it is never offered when the search type is "jms_zt".
        boolean isShowTry = ShopCartUtil.getInstance().showTryPrice(this, mInfos, mOrderResult) && !TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE);
        try_price_btn.setVisibility(Common.isShowTryTicket && isShowTry ? View.VISIBLE : View.GONE);
        packetTradingSwitch = CacheData.getRedPacketTradingSwitch(this);
        if (!TextUtils.isEmpty(from) && from.equals(ShopCarActivity.class.getSimpleName())) {
            mTopbarView.setRightLayoutGone();
        }
        mProductView.setViewByData(mInfos, this);
        // The hint shows the current final price at 18 sp so that an empty field still shows the
        // price in effect. getFinalPrice gives 0 when no price info exists.
        setHintStr(mSellPriceEt, FunctionUtils.formatPrice(getFinalPrice()), 18);
        ProductController.getInstance().batchQryImage(this, mInfos.commdtyInfo.cmmdtyCode, "00000000", "1", (ImageView) findViewById(R.id.product_pic));
        // Only when both switches are on does the send-coupon link become the disabled auto-send
        // label and the allowance title change to the LanA coupon text.
        sotoSwitch = CacheData.getLAFQSwitch(this) && CacheData.getSOTOSwitch(this);
        lanASendCouponTv.setText(getString(sotoSwitch ? R.string.pos_auto_send_coupon : R.string.pos_use_lana_send_coupon));
        String string = getString(sotoSwitch ? R.string.pos_lan_a_coupon : R.string.price_blue_a);
        blueATitle.setText(string);
        lanASendCouponTv.setEnabled(!sotoSwitch);
        lanASendCouponTv.setTextColor(getResources().getColor(sotoSwitch ? R.color.color_cccccc : R.color.common_green));

        dqyhView.setDescriptionTextSize(16);
        dqyhView.setStatusTextSize(16);
        dqyhView.setAmountTextSize(18);
        dqyhView.setAmountTypeface(dinTypeFace);
        dqyhView.setApplyTextSize(14);
        dqyhView.setUrgingTextSize(14);
        dqyhView.setDescription(getString(R.string.pos_dqyh_des2));
        ddzyView.setDescriptionTextSize(16);
        ddzyView.setStatusTextSize(16);
        ddzyView.setAmountTextSize(18);
        ddzyView.setAmountTypeface(dinTypeFace);
        ddzyView.setApplyTextSize(14);
        ddzyView.setDescription(getString(R.string.pos_ddzy_des1));
        dzzyView.setDescriptionTextSize(16);
        dzzyView.setStatusTextSize(16);
        dzzyView.setAmountTextSize(18);
        dzzyView.setAmountTypeface(dinTypeFace);
        dzzyView.setApplyTextSize(14);
        dzzyView.setDescription(getString(R.string.pos_dzzy_des1));
        buyingRuleView.setCartCommdtyInfo(mInfos);
        boolean groupShow = ShopCartUtil.getInstance().showGroupRuleView(this, mOrderResult, mInfos);
        buyingRuleView.setVisibility(groupShow ? View.VISIBLE : View.GONE);
        // When Common.LsyRetailCmmdty is set, no try-price query is made and the hint gives the
        // allowed range from 0.01 up to the list price. Otherwise the try price is fetched now,
        // and its result arrives later as message 850.
        if (!TextUtils.isEmpty(Common.LsyRetailCmmdty)) {
            try_price_btn.setVisibility(View.GONE);
            mSellPriceEt.setHint(String.format("请输入%s～%s的价格", "0.01", mInfos.priceInfo.listPrice));
        } else {
            searchTryPrice();
        }
        initYueLifeCommission(groupShow);
        // 禁用售价输入框
        if ("2".equals(mInfos.shopType)) {
            mSellPriceEt.setEnabled(false);
            mSellPriceEt.setFocusable(false);
        }
    }

    /**
     * Binds views and listeners and must come before initData. The blue-A field starts out
     * unfocusable; checkPriceResult makes it editable only once an allowance has come back.
     */
    public void initView() {
        mTopbarView = findViewById(R.id.modify_price_topbar);
        mTopbarView.setViewByData(getString(R.string.pos_price_modify_unit), this);
        tipLayout = findViewById(R.id.ll_tip);
        mSellPriceEt = findViewById(R.id.sell_price_et);
        scrollView = findViewById(R.id.scrollView);
        mBlueAEt = findViewById(R.id.blue_A_et);
        transactionPriceTV = findViewById(R.id.transactionPriceTV);
        errorTipTv = findViewById(R.id.errorTipTv);
        errorTipTv1 = findViewById(R.id.errorTipTv1);
        mBlueAEt.setFocusable(false);
        dinTypeFace = FunctionUtils.getDinTypeFace(ModifyPriceActivity.this);
        mSellPriceEt.setTypeface(dinTypeFace);
        mBlueAEt.setTypeface(dinTypeFace);
        transactionPriceTV.setTypeface(dinTypeFace);
        llDqyh = findViewById(R.id.ll_dqyh);
        dqyhViewLine = findViewById(R.id.dqyh_view_line);
        llDzzy = findViewById(R.id.ll_dzzy);
        llDdzy = findViewById(R.id.ll_ddzy);
        dqyhView = findViewById(R.id.dqyh);
        dqyhView.setUrgingOnClickListener(this);
        dqyhView.setDqyhApplyListener(this);
        dzzyViewLine = findViewById(R.id.dzzy_view_line);
        dzzyView = findViewById(R.id.dv);
        dzzyView.setApplyOnClickListener(this);
        ddzyViewLine = findViewById(R.id.ddzy_view_line);
        ddzyView = findViewById(R.id.ddzy_view);
        ddzyView.setApplyOnClickListener(this);
        mBtnNextStep = findViewById(R.id.modify_price_next_step);
        try_price_btn = findViewById(R.id.try_price_btn);
        mBtnNextStep.setOnClickListener(this);
        try_price_btn.setOnClickListener(this);
        // Posting defers the reading until after the first layout, so nextBtnPos holds the button
        // position from before any keyboard appears.
        mBtnNextStep.post(new Runnable() {
            @Override
            public void run() {
                mBtnNextStep.getLocationOnScreen(nextBtnPos);
            }
        });
        mProductView = findViewById(R.id.modify_price_productview);
        hhyhLayout = findViewById(R.id.layout_hhyh);
        hhyhEditText = findViewById(R.id.hhyh_et);
        lanASendCouponTv = findViewById(R.id.tv_lana_send_coupon);
        // Recomputes the price, then hides the hhyh, ddzy, dzzy and dqyh sections and shows them
        // again to match the blue-A entry. An entry above mBlueAData's allowance is rejected, and
        // so is 0 while dqyh applies. Otherwise dqyh shows when the entry is at most the
        // allowance, but ddzy and dzzy show only when the entry equals it exactly; with allowance
        // 50, an entry of 50 shows them and 30 does not. Parse errors are swallowed.
        mBlueAEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    String str = mSellPriceEt.getText().toString();
                    String blueA = mBlueAEt.getText().toString();
                    String transactionPrice = ProductUtil.getTransactionPrice(str, blueA);
                    transactionPriceTV.setText(transactionPrice);
                    setTransactionVisible(View.VISIBLE);
                    errorTipTv.setVisibility(View.GONE);
                    hhyhLayout.setVisibility(View.GONE);
                    llDdzy.setVisibility(View.GONE);
                    llDzzy.setVisibility(View.GONE);
                    llDqyh.setVisibility(View.GONE);
                    boolean showDqyh = ProductUtil.getInstance().showDqyh(ModifyPriceActivity.this, mSellPriceEt, tryPriceBean);
                    // An empty entry stops here with every section hidden. This is how clearing
                    // the field in checkPriceResult resets the sections before they are shown
                    // again.
                    if (s != null && s.length() > 0) {
                        if (mBlueAData != null && new BigDecimal(s.toString()).subtract(mBlueAData.availableAllowance).doubleValue() > 0) {
                            errorTipTv1.setVisibility(View.VISIBLE);
                            String maxTip = getString(R.string.pos_blue_max_use);
                            maxTip = String.format(maxTip, StringUtil.getDecimalMoney(mBlueAData.availableAllowance.toString(), ModifyPriceActivity.this));
                            errorTipTv1.setText(maxTip);
                            mBtnNextStep.setEnabled(false);
                            ProductUtil.showRedPacketTip(ModifyPriceActivity.this, packetTradingSwitch, false, limitedPrice, str, blueA, llRedPacketTip, redPacketTipAmount);
                            setTransactionVisible(View.GONE);
                        } else if (showDqyh && StringUtil.toDouble(s.toString()) == 0) {
                            errorTipTv1.setVisibility(View.VISIBLE);
                            errorTipTv1.setText(R.string.pos_lana_vailid);
                            setTransactionVisible(View.GONE);
                            mBtnNextStep.setEnabled(false);
                        } else {
                            errorTipTv1.setVisibility(View.GONE);
                            boolean showDdzy = ProductUtil.getInstance().showDdzy(ModifyPriceActivity.this, mSellPriceEt, tryPriceBean);
                            boolean showDzzy = ProductUtil.getInstance().showDzzy(ModifyPriceActivity.this, mSellPriceEt, tryPriceBean);
                            // When none of dqyh, dzzy or ddzy applies, the hhyh input appears only
                            // if the blue-A entry uses the full blue-A allowance and an hhyh
                            // allowance is left. Otherwise the button is enabled and the
                            // red-packet tip is refreshed.
                            if (showDqyh || showDzzy || showDdzy) {
                                mBtnNextStep.setEnabled(true);
                                if (showDqyh) {
                                    if (mBlueAData == null || new BigDecimal(s.toString()).subtract(mBlueAData.availableAllowance).doubleValue() <= 0) {
                                        llDqyh.setVisibility(View.VISIBLE);
                                        dqyhViewLine.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (showDdzy) {
                                    if (mBlueAData == null || new BigDecimal(s.toString()).subtract(mBlueAData.availableAllowance).doubleValue() == 0) {
                                        llDdzy.setVisibility(View.VISIBLE);
                                        setDdzyAmountEdit(true);
                                        ddzyViewLine.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (showDzzy) {
                                    if (mBlueAData == null || new BigDecimal(s.toString()).subtract(mBlueAData.availableAllowance).doubleValue() == 0) {
                                        llDzzy.setVisibility(View.VISIBLE);
                                        setDzzyAmountEdit(true);
                                        dzzyViewLine.setVisibility(View.VISIBLE);
                                    }
                                }
                                refreshYhzyUI();
                                // The transaction row is redrawn only when an applicable section
                                // already has a result in its accepted status: "2" for dqyh, "1"
                                // for dzzy and ddzy.
                                if ((showDqyh && mDqyhResult != null && "2".equals(mDqyhResult.getApprovalstatus())) || (showDzzy && mDzzyCreateQueryResult != null && "1".equals(mDzzyCreateQueryResult.getStatus())) || (showDdzy && mDdzyCreateQueryResult != null && "1".equals(mDdzyCreateQueryResult.getStatus()))) {
                                    showTransactionPrice();
                                }
                            } else if (mHHYHData != null && mHHYHData.availableAllowance.doubleValue() > 0) {
                                if (mBlueAData != null && new BigDecimal(s.toString()).subtract(mBlueAData.availableAllowance).doubleValue() == 0) {
                                    hhyhLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mBtnNextStep.setEnabled(true);
                                ProductUtil.showRedPacketTip(ModifyPriceActivity.this, packetTradingSwitch, true, limitedPrice, str, blueA, llRedPacketTip, redPacketTipAmount);
                            }
                        }
                    }
                    changeEditText(s, mBlueAEt);
                } catch (Exception e) {
                }
            }

            // Runs after onTextChanged has settled the error state. The red-packet tip counts as
            // valid only while the sell-price error tip is hidden.
            @Override
            public void afterTextChanged(Editable s) {
                String str = mSellPriceEt.getText().toString();
                String blueA = mBlueAEt.getText().toString();
                ProductUtil.showRedPacketTip(ModifyPriceActivity.this, packetTradingSwitch, errorTipTv.getVisibility() == View.GONE, limitedPrice, str, blueA, llRedPacketTip, redPacketTipAmount);
            }
        });

        // Checks each sell-price edit against bounds that depend on the mode. Partner mode
        // (isHhrModel) needs saleLimitedPrice ≤ price ≤ listPrice. The JMSYJ_TJJ mode needs only
        // price ≥ the prototype price. Every other case needs only price ≤ listPrice, so a price
        // equal to the list price is accepted. The two special modes return early, which means
        // they skip the red-packet tip, the analytics event and the two-decimal trimming.
        mSellPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (s != null && s.length() > 0) {
                    String str = mSellPriceEt.getText().toString();
                    try {
                        // A bare point is normalised first; the rewritten text re-enters this watcher.
                        if (".".equals(s.toString())) {
                            changeEditText(s, mSellPriceEt);
                            return;
                        }
                        if (ParamUtil.isHhrModel(ModifyPriceActivity.this)) {
                            BigDecimal b2 = new BigDecimal(s.toString());
                            // Example: limit 80 and list 100. Entering 79 gives -1 < 0 and shows
                            // the lower-limit error, 101 shows the list-price error, and 90
                            // enables the button.
                            BigDecimal subtract = b2.subtract(new BigDecimal(getSalesLimitedPrice()));
                            if (subtract.doubleValue() < 0) {
                                String priceTip = getString(R.string.pos_price_error_tip_other);
                                priceTip = String.format(priceTip, StringUtil.getDecimalMoney(getSalesLimitedPrice(), ModifyPriceActivity.this));
                                errorTipTv.setText(priceTip);
                                mBtnNextStep.setEnabled(false);
                                errorTipTv.setVisibility(View.VISIBLE);
                                transactionPriceRL.setVisibility(View.GONE);
                            } else {
                                BigDecimal subtract2 = b2.subtract(new BigDecimal(getListPrice()));
                                if (subtract2.doubleValue() > 0) {
                                    String priceTip = getString(R.string.pos_price_error_tip);
                                    priceTip = String.format(priceTip, StringUtil.getDecimalMoney(getListPrice(), ModifyPriceActivity.this));
                                    errorTipTv.setText(priceTip);
                                    mBtnNextStep.setEnabled(false);
                                    errorTipTv.setVisibility(View.VISIBLE);
                                    transactionPriceRL.setVisibility(View.GONE);
                                } else {
                                    errorTipTv.setVisibility(View.GONE);
                                    mBtnNextStep.setEnabled(true);
                                }
                            }
                            return;
                        } else if (ShopCartUtil.getInstance().isJMSYJ_TJJ(mInfos)) {
                            BigDecimal b2 = new BigDecimal(s.toString());
                            BigDecimal subtract = b2.subtract(new BigDecimal(getPrototypePrice()));
                            if (subtract.doubleValue() < 0) {
                                String priceTip = getString(R.string.pos_price_error_tip_other);
                                priceTip = String.format(priceTip, StringUtil.getDecimalMoney(getPrototypePrice(), ModifyPriceActivity.this));
                                errorTipTv.setText(priceTip);
                                mBtnNextStep.setEnabled(false);
                                errorTipTv.setVisibility(View.VISIBLE);
                                transactionPriceRL.setVisibility(View.GONE);
                            } else {
                                errorTipTv.setVisibility(View.GONE);
                                mBtnNextStep.setEnabled(true);
                            }
                            return;
                        }

                        String blueAEt = mBlueAEt.getText().toString();
                        // BigDecimal rejects text that is not a number, such as "1.2.", and the
                        // exception goes to the catch below, so the error state from the previous
                        // keystroke stays.
                        BigDecimal b1 = new BigDecimal(s.toString());
                        BigDecimal subtract = b1.subtract(new BigDecimal(String.valueOf(mInfos.priceInfo.listPrice)));
                        if (subtract.doubleValue() > 0) {
                            String priceTip = getString(R.string.pos_price_error_tip);
                            priceTip = String.format(priceTip, StringUtil.getDecimalMoney(getListPrice(), ModifyPriceActivity.this));
                            errorTipTv.setText(priceTip);
                            mBtnNextStep.setEnabled(false);
                            errorTipTv.setVisibility(View.VISIBLE);
                            transactionPriceRL.setVisibility(View.GONE);
                            ProductUtil.showRedPacketTip(ModifyPriceActivity.this, packetTradingSwitch, false, limitedPrice, str, blueAEt, llRedPacketTip, redPacketTipAmount);
                        } else {
                            errorTipTv.setVisibility(View.GONE);
                            mBtnNextStep.setEnabled(true);
                            ProductUtil.showRedPacketTip(ModifyPriceActivity.this, packetTradingSwitch, true, limitedPrice, str, blueAEt, llRedPacketTip, redPacketTipAmount);
                        }
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aiL9UDaAaa", "0eorkqy", "1"});
                        changeEditText(s, mSellPriceEt);//2位小数点适配
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Emptying the field throws away both allowance results and hides every discount
            // section and the price row, so any new price has to be checked again before a
            // discount can be used.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    transactionPriceRL.setVisibility(View.GONE);
                    errorTipTv.setVisibility(View.GONE);
                    mBtnNextStep.setEnabled(true);
                    mBlueAData = null;
                    mRLBlue.setVisibility(View.GONE);
                    mHHYHData = null;
                    hhyhLayout.setVisibility(View.GONE);
                    llDqyh.setVisibility(View.GONE);
                    llDdzy.setVisibility(View.GONE);
                    llDzzy.setVisibility(View.GONE);
                    String str = mSellPriceEt.getText().toString();
                    String blueAEt = mBlueAEt.getText().toString();
                    ProductUtil.showRedPacketTip(ModifyPriceActivity.this, packetTradingSwitch, false, limitedPrice, str, blueAEt, llRedPacketTip, redPacketTipAmount);
                }
            }
        });
        // Tapping the field clears it after 200 ms, and gaining focus also clears it. Both
        // setText("") calls fire the empty-text reset in the watcher above.
        mSellPriceEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSellPriceEt.setTextColor(getResources().getColor(R.color.text));
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSellPriceEt.setText("");
                        mSellPriceEt.setCursorVisible(true);
                    }
                }, 200);
            }
        });
        mSellPriceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mSellPriceEt.setText("");
                    mSellPriceEt.setCursorVisible(true);
                }
            }
        });
        // The keyboard's Done key checks the typed price with a null operation type. The allowance
        // reply is then handled as an ordinary sell-price check, not as the lowest-price action.
        mSellPriceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String str = mSellPriceEt.getText().toString();
                    // 仅校验售价
                    checkSellPrice(str, null);
                    return true;
                }
                return false;
            }
        });
        hhyhEditText.setTypeface(dinTypeFace);
        hhyhEditText.addTextChangedListener(hhyhTextWatcher);
        final View rootView = findViewById(R.id.modify_price_root_view);
        // A height difference of at most 100 px between the root window and this view is taken to
        // mean the keyboard is down. For example, 1920 and 1900 differ by 20, and then an empty
        // price field gets its final-price hint back. The product card is hidden only while
        // isSoftShowing is true and the next button has moved from its first position.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                MyLogUtil.e("addOnGlobalLayoutListen", rootView.getRootView().toString() + ",h=" + rootView.getRootView().getHeight() + "--" + rootView.toString() + "," + rootView.getHeight());
                if (rootView.getRootView().getHeight() - rootView.getHeight() <= 100 && TextUtils.isEmpty(mSellPriceEt.getText().toString().trim())) {
                    setHintStr(mSellPriceEt, FunctionUtils.formatPrice(getFinalPrice()), 18);
                }

                // 软键盘弹出且按钮位置变化时隐藏商品信息
                int[] btnPos = new int[2];
                mBtnNextStep.getLocationInWindow(btnPos);
                if (!(isSoftShowing() && nextBtnPos[1] != btnPos[1])) {
                    mProductView.setVisibility(View.VISIBLE);
                } else {
                    mProductView.setVisibility(View.GONE);
                }
            }
        });
        mRLBlue = findViewById(R.id.blue_A_layout);
        blueATitle = findViewById(R.id.blue_A_tv);
        transactionPriceRL = findViewById(R.id.transactionPriceRL);
        mRLBlue.setVisibility(View.GONE);
        transactionPriceRL.setVisibility(View.GONE);
        ivWarn = findViewById(R.id.iv_warn);
        ivWarn.setOnClickListener(this);
        TextView priceUnitSellPriceTv = findViewById(R.id.price_unit_sell_price_tv);
        // The same currency unit string is used for the sell-price, blue-A, transaction and hhyh
        // labels.
        String unit = ChineseChangeUtil.priceUnit(this);
        priceUnitSellPriceTv.setText(unit);
        TextView priceUnitBluePriceTv = findViewById(R.id.price_unit_blue_A_tv);
        priceUnitBluePriceTv.setText(unit);
        priceUnitTransaction = findViewById(R.id.price_unit_transactionPriceTitleTV);
        priceUnitTransaction.setText(unit);
        llRedPacketTip = findViewById(R.id.ll_red_packet_tip);
        redPacketTipAmount = findViewById(R.id.red_packet_tip_amount);
        TextView priceUnitHhyhTv = findViewById(R.id.price_unit_hhyh_tv);
        priceUnitHhyhTv.setText(unit);
        lanASendCouponTv.setOnClickListener(this);
        buyingRuleView = findViewById(R.id.gbrv);
        buyingRuleView.setGroupBuyingRuleListener(groupBuyingRuleListener);
        rlYgsy = findViewById(R.id.rl_ygsy);
        ivYgsy = findViewById(R.id.iv_ygsy);
        ivYgsy.setOnClickListener(this);
        closeTipView = findViewById(R.id.close_view);
        closeTipView.setCloseClickListener(this);
    }

    /**
     * Resets the rule texts to null before the first commission query. Because
     * firstReqGroupRuleView is still false then, the reply fills the texts without popping up the
     * tip. The TipPopWindow is created only when the rule view is shown, so it stays null
     * otherwise.
     */
    private void initYueLifeCommission(boolean groupShow) {
        if (groupShow) {
            tipPopWindow = new TipPopWindow(this);

            buyingRuleView.setTvLowestBuying("" + StringUtil.parseInt(mInfos.minOrderQty));
            buyingRuleView.setCommissionRule(null, null);
            buyingRuleView.setEvaluateCommissionDes(null);
            buyingRuleView.setEvaluateCommission(null);
            MController.getInstance().qryYueLifeCommission(this, mInfos, transactionPriceRL, transactionPriceTV, buyingCommissionListener);
        }
    }

    /**
     * Goes through doBack so that the latest cart result, if there is one, is returned to the
     * caller.
     */
    @Override
    public void onBackPressed() {
        doBack();
    }

    private ScrollView scrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView has to come before initData, which writes to the views that initView binds.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setStatisticsTitle("修改价格页", "aiL9UDaAaa");
    }

    /**
     * Dismisses every dialog and popup that may still be open, removes the two delayed runnables
     * from their views, lets ProductUtil release its state and hides the keyboard. The slide
     * transition is set here so that it applies to the closing activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (redPacketDesDialog != null) {
            redPacketDesDialog.dismiss();
            redPacketDesDialog = null;
        }
        if (dialogForLanA != null && dialogForLanA.isShowing()) {
            dialogForLanA.dismiss();
            dialogForLanA = null;
        }
        if (sotoTryPricePopup != null) {
            sotoTryPricePopup.dismiss();
            sotoTryPricePopup = null;
        }
        if (modifyTryPriceDialog != null) {
            modifyTryPriceDialog.dismiss();
            modifyTryPriceDialog = null;
        }
        buyingRuleView.getIvEyeSwitch().removeCallbacks(delayMeasureRunnable);
        buyingRuleView.removeCallbacks(dismissRunnable);
        if (tipPopWindow != null) {
            tipPopWindow.dismiss();
            tipPopWindow = null;
        }
        ProductUtil.getInstance().onDestroy();
        ActivityTools.hideInputMethod(ModifyPriceActivity.this);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * A tap that finishes on the activity background, outside any child view that consumes it,
     * always hides the keyboard. It checks the price first only when the field is focusable and
     * windowSoftIsShow is true; an empty field is then checked with the final price.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mSellPriceEt != null) {
                if (mSellPriceEt.isFocusable() && windowSoftIsShow) {
                    String str = mSellPriceEt.getText().toString();
                    if (!TextUtils.isEmpty(str)) {

                        checkSellPrice(str, null);
                    } else {
                        checkSellPrice("" + getFinalPrice(), null);
                    }
                }
                ActivityTools.hideInputMethod(ModifyPriceActivity.this);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The keyboard counts as showing when the visible frame ends above two thirds of the decor
     * view height. For example, with height 1920 the threshold is 1280, so a visible bottom of
     * 1100 returns true and 1920 returns false.
     */
    private boolean isSoftShowing() {
        //获取当前根视图在屏幕上显示的大小
        final int screenHeight = getWindow().getDecorView().getHeight();
        Rect r = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取View可见区域的bottom
        final int visibleBottom = r.bottom;
        return screenHeight * 2 / 3 > visibleBottom;
    }

    /**
     * Builds the one cart line and sends it. str is the blue-A amount and goes out as type "60"
     * when a type-60 allowance came back, or "10" otherwise. The third argument becomes a type-30
     * entry, but only while the hhyh layout is visible. Types 50, 70 and 40 are added only when
     * their section is visible and its result has the accepted status. price must be a valid
     * number for the BigDecimal conversion.
     */
    private void editShopCart1(String price, String str, String blueAPrcie) {
        List<ShopCarParam.ParamEditCartCommdtyInfo> cartItemList = new ArrayList<>();
        List<ShopCarParam.ParamPriceDiscount> priceInfos = new ArrayList<>();
        List<CouponExpectedInfo> expectedInfos = null;
        // The blue-A entry is always added, with no amount when str is empty. With sotoSwitch on
        // it travels in expectedInfos and priceInfos carries only the other discounts.
        if (sotoSwitch) {
            expectedInfos = new ArrayList<>();
            CouponExpectedInfo expectedInfo = new CouponExpectedInfo();
            if (!TextUtils.isEmpty(str)) {
                expectedInfo.expectedAllowance = new BigDecimal(str);
            }
            expectedInfo.voucherType = tempBlueAData == null ? "10" : "60";
            expectedInfos.add(expectedInfo);
        } else {
            ShopCarParam.ParamPriceDiscount priceInfo = new ShopCarParam.ParamPriceDiscount();
            priceInfo.discountType = tempBlueAData == null ? "10" : "60";//券类型
            if (!TextUtils.isEmpty(str)) {
                priceInfo.useAmount = new BigDecimal(str);//使用/适用券面值
            }
            priceInfos.add(priceInfo);
        }
        if (!TextUtils.isEmpty(blueAPrcie) && hhyhLayout.getVisibility() == View.VISIBLE) {
            ShopCarParam.ParamPriceDiscount priceHHYHInfo = new ShopCarParam.ParamPriceDiscount();
            priceHHYHInfo.discountType = "30";//券类型
            priceHHYHInfo.useAmount = new BigDecimal(blueAPrcie);//使用/适用券面值
            priceInfos.add(priceHHYHInfo);
        }
        if (llDqyh.getVisibility() == View.VISIBLE && mDqyhResult != null && "2".equals(mDqyhResult.getApprovalstatus())) {
            ShopCarParam.ParamPriceDiscount priceInfoDqyh = new ShopCarParam.ParamPriceDiscount();
            priceInfoDqyh.discountType = "50";//券类型
            priceInfoDqyh.useAmount = new BigDecimal(mDqyhResult.getMinAmount(tryPriceBean));//使用/适用券面值
            priceInfoDqyh.resourceProperty = mDqyhResult.getResourcePropertity();
            priceInfos.add(priceInfoDqyh);
        }
        if (llDdzy.getVisibility() == View.VISIBLE && mDdzyCreateQueryResult != null && "1".equals(mDdzyCreateQueryResult.getStatus())) {
            // A ddzy amount that checkInputAmount rejects, returning -1 or -2, cancels the whole
            // edit with a toast, and no request is sent. The amount sent comes from getMinAmount,
            // not directly from the typed text.
            int result = mDdzyCreateQueryResult.checkInputAmount(ddzyView.tvDdzyAmount.getText().toString());
            if (result == -1) {
                showToast(R.string.pos_ddzy_vailid);
                return;
            } else if (result == -2) {
                showToast(String.format(getString(R.string.pos_ddzy_max_use), StringUtil.getDecimalMoney(mDdzyCreateQueryResult.getApprovalDdyh(), this)));
                return;
            }
            ShopCarParam.ParamPriceDiscount priceInfoDdzy = new ShopCarParam.ParamPriceDiscount();
            priceInfoDdzy.discountType = "70";//券类型
            priceInfoDdzy.useAmount = new BigDecimal(mDdzyCreateQueryResult.getMinAmount(tryPriceBean));//使用/适用券面值
            priceInfoDdzy.resourceProperty = mDdzyCreateQueryResult.approveDiscountType;
            priceInfos.add(priceInfoDdzy);
        }
        if (llDzzy.getVisibility() == View.VISIBLE && mDzzyCreateQueryResult != null && "1".equals(mDzzyCreateQueryResult.getStatus())) {
            int result = mDzzyCreateQueryResult.checkInputAmount(dzzyView.tvDzzyAmount.getText().toString());
            if (result == -1) {
                showToast(R.string.pos_dzzy_vailid);
                return;
            } else if (result == -2) {
                showToast(String.format(getString(R.string.pos_dzzy_max_use), StringUtil.getDecimalMoney(mDzzyCreateQueryResult.getApplyDzyh(), this)));
                return;
            }
            ShopCarParam.ParamPriceDiscount priceInfoDzzy = new ShopCarParam.ParamPriceDiscount();
            priceInfoDzzy.discountType = "40";//券类型
            priceInfoDzzy.useAmount = new BigDecimal(mDzzyCreateQueryResult.getMinAmount(tryPriceBean));//使用/适用券面值
            priceInfos.add(priceInfoDzzy);
        }
        // ShopCartUtil derives the quantity from the caller and from which sections are active, so
        // the quantity sent can differ from the quantity in mInfos.
        int modifyPriceCmmdtyQty = ShopCartUtil.getInstance().getModifyPriceCmmdtyQty(this, from, llDqyh, mDqyhResult, llDzzy, mDzzyCreateQueryResult, llDdzy, mDdzyCreateQueryResult, mInfos);
        ShopCarParam.ParamEditCartCommdtyInfo itemInfo = new ShopCarParam.ParamEditCartCommdtyInfo(modifyPriceCmmdtyQty, mInfos.itemNo, priceInfos, new BigDecimal(price), mInfos.baseInfo.ticked ? "1" : "0", null, null, expectedInfos, null);
        if (mInfos != null && mInfos.stockInfo != null) {
            itemInfo.setSupplierCode(mInfos.stockInfo.supplierCode);
        }
        cartItemList.add(itemInfo);
        if (CommUtil.isEmpty(cartItemList)) {
            return;
        }
        displayLoading(getString(R.string.loading_ing));
        // The loading dialog is closed by mHandler when the 800 or 801 reply arrives. The header's
        // cart and customer numbers must be present.
        ShopCarController.getInstance().EditCart(mHandler, mHeaderInfo.cart1No, mHeaderInfo.customerNo, cartItemList, "03", null);
    }

    /**
     * Returns 0 when there is no extended order info, and then every positive price passes the
     * JMSYJ_TJJ lower-bound check.
     */
    private double getPrototypePrice() {
        double price = 0;
        if (mInfos.orderExtendInfo != null) {
            price = StringUtil.toDouble(mInfos.orderExtendInfo.getPrototypePrice());
        }
        return price;
    }

    private double getListPrice() {
        if (mInfos.priceInfo == null) {
            return 0;
        }
        return mInfos.priceInfo.listPrice;
    }

    private double getSalesLimitedPrice() {
        if (mInfos.priceInfo == null) {
            return 0;
        }
        return mInfos.priceInfo.saleLimitedPrice;
    }

    /**
     * Club items, with clubFlag "1", use the list price as the current price, and all other items
     * use finalPrice. Without price info it returns 0, and checkSellPrice would then query with
     * "0.0".
     */
    private double getFinalPrice() {
        if (mInfos != null && mInfos.priceInfo != null) {
            if (TextUtils.equals("1", mInfos.clubFlag)) {
                return mInfos.priceInfo.listPrice;
            }
            return mInfos.priceInfo.finalPrice;
        }
        return 0;
    }

    /**
     * Created with no Looper argument, so it handles messages on the thread that built the
     * activity. Every message closes the loading dialog first, even the try-price replies that
     * opened none.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            cancelLoading();
            BaseResult result;
            switch (msg.what) {
                // A successful cart edit opened from product search or from the cart page just
                // returns the result. In every other case the edited item is looked up in the
                // reply by normalised product code. The break leaves only the inner loop, so a
                // match in a later shop replaces one found earlier. statusFlag "0" opens the cart
                // page; any other flag shows the item's status message.
                case 800:
                    // 编辑购物车结果
                    result = (OrderResult) msg.obj;
                    mResult = (OrderResult) msg.obj;
                    if (result.isOK) {
                        if (!TextUtils.isEmpty(from) && (from.equals(ProductSearchActivity.class.getSimpleName()) || from.equals(ShopCarActivity.class.getSimpleName()))) {
                            doBack();
                        } else if (mResult.data != null && !CommUtil.isEmpty(mResult.data.shopInfos)) {//查找当前商品，判断是否可购买
                            OrderResult.ShowCartCommdtyInfo infoTemp = null;
                            for (OrderResult.ShopInfo shopInfo : mResult.data.shopInfos) {
                                List<OrderResult.ShowCartCommdtyInfo> comdtyInfos = shopInfo.showCartCommdtyInfos;
                                for (OrderResult.ShowCartCommdtyInfo info : comdtyInfos) {
                                    String cmmdtyCode = ProductController.getInstance().getNormalCode(info.commdtyInfo.cmmdtyCode);
                                    String cmmdtyCode1 = ProductController.getInstance().getNormalCode(mInfos.commdtyInfo.cmmdtyCode);
                                    if (TextUtils.equals(cmmdtyCode, cmmdtyCode1)) {
                                        infoTemp = info;
                                        break;
                                    }
                                }
                            }
                            if (infoTemp != null) {
                                if (infoTemp.baseInfo.statusFlag.equals("0")) {
                                    PluginIntent intent = new PluginIntent(ModifyPriceActivity.this, ShopCarActivity.class.getName());
                                    intent.putExtra(OrderResult.class.getSimpleName(), mResult);
                                    intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
                                    openActivity(intent);
                                    overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                                    finish();
                                } else {
                                    displayErrorToast(infoTemp.baseInfo.statusMsg);
                                }
                            } else {
                                displayErrorToast("编辑车失败");
                            }
                        }
                    } else {
                        // After a failed edit both price fields are cleared. Clearing the sell
                        // price fires its empty-text reset, which also drops the allowance data.
                        clearFoucs();
                        String errorMsg = "";
                        if (result != null && result.error != null)
                            errorMsg = result.error.message;
                        displayErrorToast(errorMsg);
                        String errCode = "";
                        if (result != null && result.error != null) {
                            errCode = result.error.code;
                        }
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"}, new String[]{"aiL9UDaAaa", "1pv68z3", "2", errCode, errorMsg});
                    }
                    break;
                case 801: {
                    String errMsg = (String) msg.obj;
                    displayErrorToast(errMsg);
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errMsg"}, new String[]{"aiL9UDaAaa", "1pv68z3", "2", errMsg});
                }
                break;
                // Caches the try-price fields and, for each of dqyh, dzzy and ddzy that applies at
                // the current price, starts its query. Their results come back through the three
                // apply listeners, not through this handler.
                case 850://获取试算价成功
                    tryPriceBean = (TryPriceBean) msg.obj;
                    lowestPrice = tryPriceBean.getLowestPrice();
                    limitedPrice = tryPriceBean.getLimitedPrice();
                    availableAllowance = tryPriceBean.getAvailableAllowance();
                    miniPrice = tryPriceBean.getMiniPrice();
                    lanAPrice = tryPriceBean.getLanAPrice();
                    saleGuidePrice = tryPriceBean.getSaleGuidPrice();
                    hhyhPrice = tryPriceBean.getHhyhAvailableAllowance();
                    if (ProductUtil.getInstance().showDqyh(ModifyPriceActivity.this, mSellPriceEt, tryPriceBean)) {
                        WrapYhzyData yhzyData = new WrapYhzyData();
                        yhzyData.setInfos(mInfos);
                        yhzyData.setHeaderInfo(mHeaderInfo);
                        yhzyData.setMemberInfo(mMemberInfo);
                        yhzyData.setTryPriceBean(tryPriceBean);
                        yhzyData.setFromUI(false);
                        yhzyData.setQueryType("02");
                        yhzyData.setBlueAEt(mBlueAEt);
                        ProductUtil.getInstance().createAndQryDqyh(ModifyPriceActivity.this, yhzyData, dqyhApplyListener);
                    }
                    if (ProductUtil.getInstance().showDzzy(ModifyPriceActivity.this, mSellPriceEt, tryPriceBean)) {
                        WrapYhzyData yhzyData = new WrapYhzyData();
                        yhzyData.setInfos(mInfos);
                        yhzyData.setInitDataReq(true);
                        yhzyData.setHeaderInfo(mHeaderInfo);
                        ProductUtil.getInstance().refreshDzzyReq(ModifyPriceActivity.this, yhzyData, dzzyApplyListener);
                    }
                    if (ProductUtil.getInstance().showDdzy(ModifyPriceActivity.this, mSellPriceEt, tryPriceBean)) {
                        WrapYhzyData yhzyData = new WrapYhzyData();
                        yhzyData.setInfos(mInfos);
                        yhzyData.setInitDataReq(true);
                        yhzyData.setHeaderInfo(mHeaderInfo);
                        ProductUtil.getInstance().refreshDdzyReq(ModifyPriceActivity.this, yhzyData, ddzyApplyListener);
                    }
                    break;
                case 851:
                    if (requestTryTimes > 0) {
                        String errMsg = (String) msg.obj;
                        displayErrorToast(errMsg);
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errMsg"}, new String[]{"aiL9UDaAaa", "0eorkqy", "2", errMsg});
                    } else requestTryTimes++;
                    break;
                case 771: {
                    ModifyPriceResult result1 = (ModifyPriceResult) msg.obj;
                    // mBlueAData and mHHYHData are not reset between replies, so a reply that
                    // lacks a type-10 or type-30 entry keeps the earlier value.
                    if (result1.isOK && !CommUtil.isEmpty(result1.data)) {
                        // Entries are read in list order. Once a type-60 entry has been seen,
                        // tempBlueAData overwrites mBlueAData after that entry and after every
                        // later one, so a type-60 allowance wins whatever the order. For example,
                        // data [60, 10] still ends with mBlueAData holding the type-60 entry.
                        // tempBlueAData is cleared at the start of each response, so it does not
                        // carry over into later responses.
                        tempBlueAData = null;
                        for (ModifyPriceResult.Data data : result1.data) {
                            if ("10".equals(data.voucherType)) {
                                mBlueAData = data;
                            } else if ("30".equals(data.voucherType)) {
                                mHHYHData = data;
                            } else if ("60".equals(data.voucherType)) {
                                tempBlueAData = data;
                            }
                            if (tempBlueAData != null) mBlueAData = tempBlueAData;
                        }
                        checkPriceResult(mBlueAData, result1.operationType);
                    } else {
                        String errorMsg = "";
                        if (result1 != null && result1.error != null)
                            errorMsg = result1.error.message;
                        if (!TextUtils.isEmpty(errorMsg)) {
                            errorTipTv.setText(errorMsg);
                            errorTipTv.setVisibility(View.VISIBLE);
                            llRedPacketTip.setVisibility(View.GONE);
                        }
                        String errCode = "";
                        if (result1 != null && result1.error != null) {
                            errCode = result1.error.code;
                        }
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"}, new String[]{"aiL9UDaAaa", "1pv68z3", "2", errCode, errorMsg});
                    }
                }
                break;
            }
        }
    };

    //根据查询结果显示
    private void checkPriceResult(ModifyPriceResult.Data data, String operationType) {
        if ("0".equals(operationType)) {//最低售价
            WrapYhzyData yhzyData = new WrapYhzyData();
            yhzyData.setBlueAEt(mBlueAEt);
            yhzyData.setTransactionPriceRL(transactionPriceRL);
            yhzyData.setRLBlue(mRLBlue);
            yhzyData.setHhyhLayout(hhyhLayout);
            yhzyData.setLlDqyh(llDqyh);
            yhzyData.setDqyhView(dqyhView);
            yhzyData.setDqyhViewLine(dqyhViewLine);
            yhzyData.setDqyhResult(mDqyhResult);
            yhzyData.setLlDzzy(llDzzy);
            yhzyData.setDzzyView(dzzyView);
            yhzyData.setDzzyViewLine(dzzyViewLine);
            yhzyData.setLlDdzy(llDdzy);
            yhzyData.setDdzyView(ddzyView);
            yhzyData.setDdzyViewLine(ddzyViewLine);
            yhzyData.setTryPriceBean(tryPriceBean);
            yhzyData.setSellPriceEt(mSellPriceEt);
            yhzyData.setDzzyCreateQueryResult(mDzzyCreateQueryResult);
            yhzyData.setDdzyCreateQueryResult(mDdzyCreateQueryResult);
            yhzyData.setModifyTryPriceDialog(modifyTryPriceDialog);
            yhzyData.setSotoTryPricePopup(sotoTryPricePopup);
            ProductUtil.getInstance().onLowestSellOrder(data, yhzyData);
            if (data == null || data.availableAllowance == null || data.availableAllowance.doubleValue() <= 0) {
                showTransactionPrice();
            }
            return;
        } else {
            boolean showDqyh = ProductUtil.getInstance().showDqyh(this, mSellPriceEt, tryPriceBean);
            boolean showDzzy = ProductUtil.getInstance().showDzzy(ModifyPriceActivity.this, mSellPriceEt, tryPriceBean);
            boolean showDdzy = ProductUtil.getInstance().showDdzy(ModifyPriceActivity.this, mSellPriceEt, tryPriceBean);
            if ((data == null || data.availableAllowance.doubleValue() <= 0) && (showDqyh || showDzzy || showDdzy)) {
                // Clearing the blue-A text fires its watcher, which hides every section; the lines
                // below show the applicable ones again.
                mBlueAEt.getText().clear();
                mBlueAEt.setFocusable(false);
                mRLBlue.setVisibility(View.GONE);
                if (showDqyh) {
                    dqyhView.setVisibility(View.VISIBLE);
                    dqyhViewLine.setVisibility(View.GONE);
                    llDqyh.setVisibility(View.VISIBLE);
                }
                if (showDdzy) {
                    ddzyView.setVisibility(View.VISIBLE);
                    setDdzyAmountEdit(true);
                    ddzyViewLine.setVisibility(View.GONE);
                    llDdzy.setVisibility(View.VISIBLE);
                }
                if (showDzzy) {
                    dzzyView.setVisibility(View.VISIBLE);
                    setDzzyAmountEdit(true);
                    dzzyViewLine.setVisibility(View.GONE);
                    llDzzy.setVisibility(View.VISIBLE);
                }
                // TextUtils.isEmpty is true for null, so a plain price check (null type) keeps
                // only the dqyh section and hides ddzy, dzzy and the price row.
                if (TextUtils.isEmpty(operationType)) {
                    llDdzy.setVisibility(View.GONE);
                    llDzzy.setVisibility(View.GONE);
                    transactionPriceRL.setVisibility(View.GONE);
                }
                refreshYhzyUI();
                showTransactionPrice();
                return;
            } else if (!ParamUtil.isLsyHhrModel(ModifyPriceActivity.this) && data != null && data.availableAllowance.doubleValue() > 0 && (!LanACouponUtil.isQzfq(this) || ProductUtil.getInstance().showDdzy(ModifyPriceActivity.this, mSellPriceEt, tryPriceBean) || ProductUtil.getInstance().showDzzy(ModifyPriceActivity.this, mSellPriceEt, tryPriceBean))) {
                mRLBlue.setVisibility(View.VISIBLE);
                mBlueAEt.setText("");
                transactionPriceRL.setVisibility(View.VISIBLE);
                mBlueAEt.setFocusable(true);
                mBlueAEt.requestFocus();
                mBlueAEt.setFocusableInTouchMode(true);
                hhyhLayout.setVisibility(View.GONE);
                // The hint is the use-max label followed by the raw BigDecimal, for example the
                // label plus "50.00" for an allowance of 50.00.
                setHintStr(mBlueAEt, getString(R.string.use_max_num) + data.availableAllowance, 16);
                lanASendCouponTv.setVisibility(LanACouponUtil.showLanASendCoupon(ModifyPriceActivity.this, String.valueOf(data.availableAllowance), String.valueOf(mHHYHData != null ? mHHYHData.availableAllowance : new BigDecimal("0.00"))) ? View.VISIBLE : View.GONE);
            } else {
                mRLBlue.setVisibility(View.GONE);
                mBlueAEt.setText("");
                mBlueAEt.setFocusable(false);
                //查询好物优惠
                if (mHHYHData != null && mHHYHData.availableAllowance.doubleValue() > 0) {
                    setHintStr(hhyhEditText, getString(R.string.use_max_num) + mHHYHData.availableAllowance, 18);
                    hhyhLayout.setVisibility(View.VISIBLE);
                    hhyhEditText.setText("");
                    transactionPriceRL.setVisibility(View.VISIBLE);
                } else {
                    // 编辑购物车确认修改
                    String tranText = mSellPriceEt.getText().toString().trim();
                    String priceStr = TextUtils.isEmpty(tranText) ? String.valueOf(getFinalPrice()) : tranText;
                    editShopCart1(priceStr, "", "");
                }
            }
        }
    }

    /**
     * 显示试算价弹窗
     */
    private void showTryPriceDialog() {
        if (CacheData.getSOTOSwitch(this) && !ChineseChangeUtil.isHKStore(this)) {
            if (sotoTryPricePopup == null) {
                sotoTryPricePopup = new SotoTryPricePopup(ModifyPriceActivity.this);
            }
            // The listener is set again on every show, so its callbacks always act on the
            // activity's current fields.
            sotoTryPricePopup.setSotoTryPriceListener(new SotoTryPricePopup.SotoTryPriceListener() {
                @Override
                public void onLowestSellOrder() {//最低售价
                    bringOutCouponSource("0");
                }

                @Override
                public void onSellOrder() {//确认售价
                    if (sotoTryPricePopup != null) sotoTryPricePopup.dismiss();
                    bringOutCouponSource(null);
                }

                @Override
                public void onUrging(DqyhResult result) {//催办
                    urgingInfo(result);
                }

                @Override
                public void onApplyDqyh(DqyhResult result) {
                    applyDqyh(false);
                }

                @Override
                public void onApplyDzzy(DzzyCreateQueryResult result) {
                    applyDzzy(false);
                }

                @Override
                public void onApplyDdzy(DdzyCreateQueryResult result) {
                    applyDdzy(false);
                }

                @Override
                public void onDismiss() {
                    if (llDqyh.getVisibility() == View.VISIBLE || llDdzy.getVisibility() == View.VISIBLE || llDzzy.getVisibility() == View.VISIBLE) {
                        refreshYhzyUI();
                    }
                }
            });
            // Manually typed dzzy and ddzy amounts are cleared, and their fields lose focus,
            // before the popup opens, so the popup starts from the approved amounts.
            if (mDzzyCreateQueryResult != null) {
                mDzzyCreateQueryResult.inputDzyh = "";
                dzzyView.tvDzzyAmount.clearFocus();
            }
            if (mDdzyCreateQueryResult != null) {
                mDdzyCreateQueryResult.inputDdyh = "";
                ddzyView.tvDdzyAmount.clearFocus();
            }
            sotoTryPricePopup.setTryData(mSellPriceEt, tryPriceBean);
            sotoTryPricePopup.refreshYhzyData(mDqyhResult, mDdzyCreateQueryResult, mDzzyCreateQueryResult);
            sotoTryPricePopup.refreshYhzyReq(mMemberInfo, mSellPriceEt, mBlueAEt, mInfos, mHeaderInfo, dqyhApplyListener, ddzyApplyListener, dzzyApplyListener);
            sotoTryPricePopup.show();
        } else if (LanACouponUtil.showLanASendCoupon(this, tryPriceBean.getAvailableAllowance(), tryPriceBean.getHhyhAvailableAllowance())) {
            if (dialogForLanA == null) {
                // Built only once with the tryPriceBean of that moment; later shows reuse the same
                // dialog and bean.
                dialogForLanA = new TryPriceDialogForLanA(this, tryPriceBean, true, false);
                dialogForLanA.setListener(new TryPriceDialogForLanA.TryPriceDialogListener() {
                    @Override
                    public void onOkBtnClick() {
                        bringOutCouponSource(null);
                    }

                    @Override
                    public void onSendCouponClick() {
                        toLanASendCouponPage();
                    }
                });
            }
            dialogForLanA.show();
        } else {
            if (modifyTryPriceDialog == null) {
                modifyTryPriceDialog = new ModifyTryPriceDialog(this);
            }
            modifyTryPriceDialog.setModifyTryPriceListener(new ModifyTryPriceDialog.ModifyTryPriceListener() {
                @Override
                public void onLowestSaleOrder() {//最低售价
                    bringOutCouponSource("0");
                }

                @Override
                public void onSaleOrder() {//售价
                    bringOutCouponSource(null);
                }

                @Override
                public void onApplyDqyh(DqyhResult result) {
                    applyDqyh(false);
                }

                @Override
                public void onApplyDdzy(DdzyCreateQueryResult result) {
                    applyDdzy(false);
                }

                @Override
                public void onApplyDzzy(DzzyCreateQueryResult result) {
                    applyDzzy(false);
                }

                @Override
                public void onUrging(DqyhResult result) {//催办
                    urgingInfo(result);
                }

                @Override
                public void onDismiss() {
                    if (llDqyh.getVisibility() == View.VISIBLE || llDdzy.getVisibility() == View.VISIBLE || llDzzy.getVisibility() == View.VISIBLE) {
                        refreshYhzyUI();
                    }
                }
            });
            if (mDzzyCreateQueryResult != null) {
                mDzzyCreateQueryResult.inputDzyh = "";
                dzzyView.tvDzzyAmount.clearFocus();
            }
            if (mDdzyCreateQueryResult != null) {
                mDdzyCreateQueryResult.inputDdyh = "";
                ddzyView.tvDdzyAmount.clearFocus();
            }
            modifyTryPriceDialog.setYhzyTryPriceData(mSellPriceEt, tryPriceBean);
            modifyTryPriceDialog.refreshYhzyData(mDqyhResult, mDdzyCreateQueryResult, mDzzyCreateQueryResult);
            modifyTryPriceDialog.refreshYhzyReq(mMemberInfo, mSellPriceEt, mBlueAEt, mInfos, mHeaderInfo, dqyhApplyListener, ddzyApplyListener, dzzyApplyListener);
            modifyTryPriceDialog.show();
        }
    }

    /**
     * 带出最低售价
     */
    private void bringOutCouponSource(String modifyPriceOpt) {
        DecimalFormat df = new DecimalFormat("0.00");
        if ("2".equals(mInfos.shopType)) {
            mSellPriceEt.setText(df.format(Float.parseFloat(lowestPrice)));
            mBlueAData = new ModifyPriceResult.Data();
            String availableAllowance = tryPriceBean != null && !TextUtils.isEmpty(tryPriceBean.getAvailableAllowance()) ? tryPriceBean.getAvailableAllowance() : "0";
            mBlueAData.availableAllowance = new BigDecimal(availableAllowance);
            mBlueAData.voucherType = "10";
            checkPriceResult(mBlueAData, modifyPriceOpt);
        } else if ((ChineseChangeUtil.isHKStore(ModifyPriceActivity.this))) {
            if (!TextUtils.isEmpty(saleGuidePrice)) {
                mSellPriceEt.setText(df.format(Float.parseFloat(saleGuidePrice)));
                checkSellPrice(saleGuidePrice, modifyPriceOpt);
            }
        } else {
            mSellPriceEt.setText(df.format(Float.parseFloat(lowestPrice)));
            checkSellPrice(lowestPrice, modifyPriceOpt);
        }
    }

    /**
     * Sends the current item, header, address, member and try-price data on to the LanA
     * send-coupon page.
     */
    private void toLanASendCouponPage() {
        AddShopCarModel model = new AddShopCarModel();
        model.setFrom(from);
        model.setmAddressInfo(mAddressInfo);
        model.setmHeaderInfo(mHeaderInfo);
        model.setmInfos(mInfos);
        model.setShopcart(isShopcart);
        model.setmOrderResult(mOrderResult);
        model.setTryPriceBean(tryPriceBean);
        model.setmMemberInfo(mMemberInfo);
        LanAModifyPriceActivity.toLanASendCouponPage(ModifyPriceActivity.this, model);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            doBack();
        } else if (id == R.id.modify_price_next_step) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aiL9UDaAaa", "1pv68z3", "2"});
            String str = mSellPriceEt.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                if (!TextUtils.isEmpty(from) && from.equals(ShopCarActivity.class.getSimpleName())) {
                    FunctionUtils.setClickEvent("bt开单-修改价格");
                } else {
                    FunctionUtils.setClickEvent("bt购物车-修改价格");
                }
                BigDecimal bigDecimal = new BigDecimal(str);
                // getFinalPrice goes through String.valueOf, for example "100.0". Comparing by
                // subtraction ignores scale, so a typed "100.00" counts as unchanged.
                BigDecimal finalPrice = new BigDecimal(String.valueOf(getFinalPrice()));
                if (!TextUtils.isEmpty(Common.LsyRetailCmmdty)) {
                    editShopCart1(str, "", "");
                    return;
                } else if ("2".equals(mInfos.shopType)) {
                    editShopCart1(str, mBlueAEt.getText().toString(), "");
                    return;
                } else if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE) || ShopCartUtil.getInstance().isJMSYJ_TJJ(mInfos) || ParamUtil.isHhrModel(ModifyPriceActivity.this)) {
                    if (bigDecimal.subtract(finalPrice).doubleValue() == 0) {//未改价
                        skipToShopCart();
                    } else {
                        editShopCart1(str, "", "");
                    }
                    return;
                }
                // With the price unchanged, a section whose result has the accepted status is
                // submitted on its own, but only while the blue-A input is hidden. Otherwise any
                // blue-A or hhyh allowance is submitted with the typed amounts, and with none of
                // these the user just goes back.
                if (bigDecimal.subtract(finalPrice).doubleValue() == 0) {//未改价
                    if (llDqyh.getVisibility() == View.VISIBLE && mRLBlue.getVisibility() == View.GONE && mDqyhResult != null && "2".equals(mDqyhResult.getApprovalstatus())) {
                        editShopCart1(str, "", "");
                        return;
                    } else if (llDdzy.getVisibility() == View.VISIBLE && mRLBlue.getVisibility() == View.GONE && mDdzyCreateQueryResult != null && "1".equals(mDdzyCreateQueryResult.getStatus())) {
                        editShopCart1(str, "", "");
                        return;
                    } else if (llDzzy.getVisibility() == View.VISIBLE && mRLBlue.getVisibility() == View.GONE && mDzzyCreateQueryResult != null && "1".equals(mDzzyCreateQueryResult.getStatus())) {
                        editShopCart1(str, "", "");
                        return;
                    } else if (mRLBlue.getVisibility() == View.VISIBLE || hhyhLayout.getVisibility() == View.VISIBLE) {
                        if (mBlueAData != null || mHHYHData != null) {
                            editShopCart1(str, mBlueAEt.getText().toString(), hhyhEditText.getText().toString());
                        } else {
                            skipToShopCart();
                        }
                    } else {
                        skipToShopCart();
                    }
                } else {
                    if (mBlueAData != null || mHHYHData != null) {//编辑购物车
                        editShopCart1(str, mBlueAEt.getText().toString(), hhyhEditText.getText().toString());
                    } else {//校验售价
                        checkSellPrice(str, null);
                    }
                }
            } else {
                skipToShopCart();
            }
        } else if (id == R.id.top_bar_right_layout) {
            skipToShopCart();
        } else if (id == R.id.try_price_btn) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aiL9UDaAaa", "0eorkqy", "2"});
            // Without try-price data this only starts the query. The 850 reply does not open the
            // dialog, so the user has to tap again.
            if (TextUtils.isEmpty(lowestPrice)) {
                displayLoading("");
                searchTryPrice();
            } else {
                showTryPriceDialog();
            }
        } else if (id == R.id.iv_warn) {
            if (redPacketDesDialog == null) {
                redPacketDesDialog = new RedPacketDesDialog(this);
            }
            redPacketDesDialog.show();
        } else if (id == R.id.tv_lana_send_coupon) {
            toLanASendCouponPage();
        } else if (id == R.id.tv_urging) {
            urgingInfo(mDqyhResult);
        } else if (id == R.id.tv_dqyh_apply) {
            applyDqyh(true);
        } else if (id == R.id.tv_dzzy_application) {
            applyDzzy(true);
        } else if (id == R.id.tv_ddzy_application) {
            applyDdzy(true);
        } else if (id == R.id.iv_ygsy) {// 预估收益
            qryEstimatedIncome();
        } else if (id == R.id.close_rl) {
            closeTipView.closeTipView();
        }
    }

    /**
     * Opens the cart page with the order result passed in, unless the page was reached from the
     * cart (isShopcart) or no order result was passed. In either of those cases it goes back with
     * the latest edit result.
     */
    private void skipToShopCart() {
        if (mOrderResult != null && !isShopcart) {
            PluginIntent intent = new PluginIntent(ModifyPriceActivity.this, ShopCarActivity.class.getName());
            intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
            openActivity(intent);
            overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
            finish();
        } else {
            doBack();
        }
    }

    /**
     * Sends the typed price and the currently active discounts to the estimated-income query.
     * Delivery type "02" is set when any business group has type "4". A blue-A voucher of type 60
     * or 10 is always included, without an amount when the field is empty. The hhyh, 70, 40 and 50
     * vouchers follow the same visibility and status rules as editShopCart1.
     */
    private void qryEstimatedIncome() {
        displayLoading("");
        QryEstimatedIncomeReq4 request = new QryEstimatedIncomeReq4();
        // 门店编号
        request.setStoreCode(ParamUtil.getStoreCode(this));
        // 组织层级
        request.setSaleGroup(ParamUtil.getOrgId(this));
        request.setMemberCustId(mMemberInfo == null ? "" : mMemberInfo.custNum);
        if (isZtType()) {
            request.setDeliveryType("02");
        }
        // 商品信息
        if (mInfos != null) {
            DynamicCmmdty cmmdty = new DynamicCmmdty();
            if (mAddressInfo != null) {
                cmmdty.setCityCode(mAddressInfo.cityCode);
            } else {
                cmmdty.setCityCode(ParamUtil.getCityCode(this));
            }
            if (mInfos.commdtyInfo != null) {
                cmmdty.setCmmdtyCode(mInfos.commdtyInfo.cmmdtyCode);
            }
            int modifyPriceCmmdtyQty = ShopCartUtil.getInstance().getModifyPriceCmmdtyQty(this, from, llDqyh, mDqyhResult, llDzzy, mDzzyCreateQueryResult, llDdzy, mDdzyCreateQueryResult, mInfos);
            cmmdty.setCmmdtyQty("" + modifyPriceCmmdtyQty);
            if (mInfos.deliveryType != null) {
                cmmdty.setDelivery(mInfos.deliveryType.selectedDeliveryType);
            }
            if (mInfos.stockInfo != null) {
                cmmdty.setPlantCode(mInfos.stockInfo.chargePlantCode);
                cmmdty.setStdLocatCode(mInfos.stockInfo.standardLocatcode);
                cmmdty.setSupplierCode(mInfos.stockInfo.supplierCode);
            }
            cmmdty.setExpectedPrice(mSellPriceEt.getText().toString());
            request.setDynamicCmmdtyVo(cmmdty);
        }
        // 优惠券
        ArrayList<DynamicVoucher> vouchers = new ArrayList<>();
        DynamicVoucher voucher = new DynamicVoucher();
        String blueA = mBlueAEt.getText().toString();
        if (!TextUtils.isEmpty(blueA)) {
            voucher.setExpectedAllowance(new BigDecimal(blueA));
        }
        voucher.setVoucherType(tempBlueAData == null ? "10" : "60");
        vouchers.add(voucher);
        // 好物优惠
        String hhyh = hhyhEditText.getText().toString();
        if (!TextUtils.isEmpty(hhyhPrice) && hhyhLayout.getVisibility() == View.VISIBLE) {
            DynamicVoucher hhyhVoucher = new DynamicVoucher();
            hhyhVoucher.setVoucherType("30");
            if (!TextUtils.isEmpty(hhyh)) {
                hhyhVoucher.setExpectedAllowance(new BigDecimal(hhyh));
            }
            vouchers.add(hhyhVoucher);
        }
        if (llDdzy.getVisibility() == View.VISIBLE && mDdzyCreateQueryResult != null && "1".equals(mDdzyCreateQueryResult.getStatus())) {
            DynamicVoucher voucherDdzy = new DynamicVoucher();
            voucherDdzy.setVoucherType("70");
            voucherDdzy.setExpectedAllowance(new BigDecimal(mDdzyCreateQueryResult.getMinAmount(tryPriceBean)));
            vouchers.add(voucherDdzy);
        }
        if (llDzzy.getVisibility() == View.VISIBLE && mDzzyCreateQueryResult != null && "1".equals(mDzzyCreateQueryResult.getStatus())) {
            DynamicVoucher voucherDzzy = new DynamicVoucher();
            voucherDzzy.setVoucherType("40");
            voucherDzzy.setExpectedAllowance(new BigDecimal(mDzzyCreateQueryResult.getMinAmount(tryPriceBean)));
            vouchers.add(voucherDzzy);
        }
        if (llDqyh.getVisibility() == View.VISIBLE && mDqyhResult != null && "2".equals(mDqyhResult.getApprovalstatus())) {
            DynamicVoucher voucherDqyh = new DynamicVoucher();
            voucherDqyh.setVoucherType("50");
            voucherDqyh.setExpectedAllowance(new BigDecimal(mDqyhResult.getMinAmount(tryPriceBean)));
            vouchers.add(voucherDqyh);
        }
        request.setDynamicVoucherTypeVo(vouchers);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<List<DynamicEstimatedIncomeResult>>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                cancelLoading();
                displayErrorToast(msg);
            }

            @Override
            public void onSuccess(BaseResultT<List<DynamicEstimatedIncomeResult>> response, Call call, Response rawResponse) {
                super.onSuccess(response, call, rawResponse);
                cancelLoading();
                if (response.isOK) {
                    List<DynamicEstimatedIncomeResult> data = response.data;
                    // Only the first result's total income is shown, with "0" when the list is
                    // empty. It is put into the pos_gross_profit_amount1 template and shown in the
                    // close-tip view.
                    String totalIncome = !CommUtil.isEmpty(data) ? data.get(0).getTotalIncome() : "0";
                    String tipContent = getString(R.string.pos_gross_profit_amount1);
                    closeTipView.setTvDes(String.format(tipContent, totalIncome));
                    closeTipView.showTipView();
                } else {
                    if (response.error != null)
                        displayErrorToast(response.error.message);
                }

            }
        });
    }

    /**
     * Enables or disables the ddzy amount field. Its watcher is attached only once, guarded by the
     * flag. The watcher copies each entry into inputDdyh. It then rejects an entry above the
     * approved amount (approval 30 with 35 entered disables the button) and an entry equal to 0;
     * any other entry redraws the transaction price.
     */
    private void setDdzyAmountEdit(boolean editable) {
        ddzyView.tvDdzyAmount.setEnabled(editable);
        if (editable && !addDdzyAmountTextWatcher) {
            addDdzyAmountTextWatcher = true;
            ddzyView.tvDdzyAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        if (mDdzyCreateQueryResult != null) {
                            mDdzyCreateQueryResult.inputDdyh = s.toString();//手动输入的折扣
                        }
                        if (mDdzyCreateQueryResult != null && StringUtil.toDouble(s.toString()) > StringUtil.toDouble(mDdzyCreateQueryResult.getApprovalDdyh())) {
                            errorTipTv1.setVisibility(View.VISIBLE);
                            String maxTip = getString(R.string.pos_ddzy_max_use);
                            maxTip = String.format(maxTip, StringUtil.getDecimalMoney(mDdzyCreateQueryResult.getApprovalDdyh(), ModifyPriceActivity.this));
                            errorTipTv1.setText(maxTip);
                            setTransactionVisible(View.GONE);
                            mBtnNextStep.setEnabled(false);
                        } else if (mDdzyCreateQueryResult != null && StringUtil.toDouble(s.toString()) == 0) {
                            errorTipTv1.setVisibility(View.VISIBLE);
                            errorTipTv1.setText(R.string.pos_ddzy_vailid);
                            setTransactionVisible(View.GONE);
                            mBtnNextStep.setEnabled(false);
                        } else {
                            errorTipTv1.setVisibility(View.GONE);
                            mBtnNextStep.setEnabled(true);
                            showTransactionPrice();
                        }
                        changeEditText(s, ddzyView.tvDdzyAmount);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Same as setDdzyAmountEdit, applied to the dzzy field, mDzzyCreateQueryResult.inputDzyh and
     * the approved dzzy amount.
     */
    private void setDzzyAmountEdit(boolean editable) {
        dzzyView.tvDzzyAmount.setEnabled(editable);
        if (editable && !addDzzyAmountTextWatcher) {
            addDzzyAmountTextWatcher = true;
            dzzyView.tvDzzyAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        mDzzyCreateQueryResult.inputDzyh = s.toString();//手动输入的折扣
                        if (mDzzyCreateQueryResult != null && StringUtil.toDouble(s.toString()) > StringUtil.toDouble(mDzzyCreateQueryResult.getApprovalDzyh())) {
                            errorTipTv1.setVisibility(View.VISIBLE);
                            String maxTip = getString(R.string.pos_dzzy_max_use);
                            maxTip = String.format(maxTip, StringUtil.getDecimalMoney(mDzzyCreateQueryResult.getApprovalDzyh(), ModifyPriceActivity.this));
                            errorTipTv1.setText(maxTip);
                            setTransactionVisible(View.GONE);
                            mBtnNextStep.setEnabled(false);
                        } else if (mDzzyCreateQueryResult != null && StringUtil.toDouble(s.toString()) == 0) {
                            errorTipTv1.setVisibility(View.VISIBLE);
                            errorTipTv1.setText(R.string.pos_dzzy_vailid);
                            setTransactionVisible(View.GONE);
                            mBtnNextStep.setEnabled(false);
                        } else {
                            errorTipTv1.setVisibility(View.GONE);
                            mBtnNextStep.setEnabled(true);
                            showTransactionPrice();
                        }
                        changeEditText(s, dzzyView.tvDzzyAmount);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * warn becomes the fromUI flag. It is true only for the on-page apply button, and the dialogs
     * pass false.
     */
    private void applyDqyh(boolean warn) {
        WrapYhzyData yhzyData = new WrapYhzyData();
        yhzyData.setMemberInfo(mMemberInfo);
        yhzyData.setHeaderInfo(mHeaderInfo);
        yhzyData.setInfos(mInfos);
        yhzyData.setTryPriceBean(tryPriceBean);
        yhzyData.setDqyhResult(mDqyhResult);
        yhzyData.setFromUI(warn);
        yhzyData.setBlueAEt(mBlueAEt);
        ProductUtil.getInstance().applyDqyh(ModifyPriceActivity.this, yhzyData, dqyhApplyListener);
    }

    private void applyDdzy(boolean showTipIfError) {
        WrapYhzyData yhzyData = new WrapYhzyData();
        yhzyData.setDdzyCreateQueryResult(mDdzyCreateQueryResult);
        yhzyData.setTryPriceBean(tryPriceBean);
        yhzyData.setInfos(mInfos);
        yhzyData.setHeaderInfo(mHeaderInfo);
        yhzyData.setModifyTryPriceDialog(modifyTryPriceDialog);
        yhzyData.setSotoTryPricePopup(sotoTryPricePopup);
        yhzyData.setDzzyCreateQueryResult(mDzzyCreateQueryResult);
        yhzyData.setFromUI(showTipIfError);
        ProductUtil.getInstance().applyDdzy(ModifyPriceActivity.this, yhzyData, ddzyApplyListener);
    }

    private void applyDzzy(boolean showTipIfError) {
        WrapYhzyData yhzyData = new WrapYhzyData();
        yhzyData.setDqyhResult(mDqyhResult);
        yhzyData.setDzzyCreateQueryResult(mDzzyCreateQueryResult);
        yhzyData.setTryPriceBean(tryPriceBean);
        yhzyData.setInfos(mInfos);
        yhzyData.setHeaderInfo(mHeaderInfo);
        yhzyData.setModifyTryPriceDialog(modifyTryPriceDialog);
        yhzyData.setSotoTryPricePopup(sotoTryPricePopup);
        yhzyData.setDdzyCreateQueryResult(mDdzyCreateQueryResult);
        yhzyData.setFromUI(showTipIfError);
        ProductUtil.getInstance().applyDzzy(ModifyPriceActivity.this, yhzyData, dzzyApplyListener);
    }

    /**
     * Passes a snapshot of the three current results, their views and both try-price dialogs to
     * ProductUtil, so the page and an open dialog are refreshed together.
     */
    private void refreshYhzyUI() {
        WrapYhzyData yhzyData = new WrapYhzyData();
        yhzyData.setDdzyView(ddzyView);
        yhzyData.setDzzyView(dzzyView);
        yhzyData.setDqyhView(dqyhView);
        yhzyData.setTryPriceBean(tryPriceBean);
        yhzyData.setDdzyCreateQueryResult(mDdzyCreateQueryResult);
        yhzyData.setDzzyCreateQueryResult(mDzzyCreateQueryResult);
        yhzyData.setDqyhResult(mDqyhResult);
        yhzyData.setSotoTryPricePopup(sotoTryPricePopup);
        yhzyData.setModifyTryPriceDialog(modifyTryPriceDialog);
        ProductUtil.getInstance().refreshYhzyUI(yhzyData);
    }

    /**
     * Besides showing or hiding the price row, this gives errorTipTv1 the opposite visibility.
     * Callers that hide the row therefore show whatever tip text they set just before. The
     * estimated-income row does not follow the argument: it shows for franchise stores that have
     * the estimated-income position outside partner mode, and for strong-join stores.
     */
    private void setTransactionVisible(int visible) {
        priceUnitTransaction.setVisibility(visible);
        ivYgsy.setVisibility(visible);
        transactionPriceTV.setVisibility(visible);
        boolean isVisible = visible == View.VISIBLE;
        errorTipTv1.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        boolean gdPosition = CacheData.isFranchiserStore(this);
        boolean ygsyPosition = CacheData.isYgsyPosition(this);
        boolean hhrModel = ParamUtil.isHhrModel(this);
        rlYgsy.setVisibility((gdPosition && ygsyPosition && !hhrModel) || ParamUtil.isStrongJoinStore(this) ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing unless a dqyh, dzzy or ddzy section is visible. It starts from the sell price
     * and passes the running value through getTransactionPrice once for the visible blue-A amount
     * and once for each section whose result has the accepted status, in the order dqyh, ddzy,
     * dzzy.
     */
    private void showTransactionPrice() {
        if (llDqyh.getVisibility() == View.VISIBLE || llDzzy.getVisibility() == View.VISIBLE || llDdzy.getVisibility() == View.VISIBLE) {
            String transactionPrice = mSellPriceEt.getText().toString();
            String bluePrice = mBlueAEt.getText().toString();
            if (mBlueAEt.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(bluePrice))
                transactionPrice = ProductUtil.getTransactionPrice(transactionPrice, bluePrice);
            if (llDqyh.getVisibility() == View.VISIBLE && mDqyhResult != null && "2".equals(mDqyhResult.getApprovalstatus())) {
                transactionPrice = ProductUtil.getTransactionPrice(transactionPrice, mDqyhResult.getMinAmount(tryPriceBean));
            }
            if (llDdzy.getVisibility() == View.VISIBLE && mDdzyCreateQueryResult != null && "1".equals(mDdzyCreateQueryResult.getStatus())) {
                transactionPrice = ProductUtil.getTransactionPrice(transactionPrice, mDdzyCreateQueryResult.getMinAmount(tryPriceBean));
            }
            if (llDzzy.getVisibility() == View.VISIBLE && mDzzyCreateQueryResult != null && "1".equals(mDzzyCreateQueryResult.getStatus())) {
                transactionPrice = ProductUtil.getTransactionPrice(transactionPrice, mDzzyCreateQueryResult.getMinAmount(tryPriceBean));
            }
            transactionPriceTV.setText(transactionPrice);
            setTransactionVisible(View.VISIBLE);
            transactionPriceRL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询试算价
     */
    private void searchTryPrice() {
        if (!TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE) && !ShopCartUtil.getInstance().isJMSYJ_TJJ(mInfos)) {
            if (!ParamUtil.isHhrModel(this)) {
                String bizType = mInfos == null ? "" : mInfos.businessMode;
                String cmmdtyCode = mInfos == null || mInfos.commdtyInfo == null ? "" : mInfos.commdtyInfo.cmmdtyCode;
                String communityFlag = "";
                if (mInfos != null && mInfos.deliveryType != null && "01".equals(mInfos.deliveryType.selectedDeliveryType)) {
                    communityFlag = "1";
                }
                String communityCode = null;
                String cityCode = null;
                if (mAddressInfo != null) {
                    if ("1".equals(communityFlag)) {
                        communityCode = mAddressInfo.communityCode;
                    }
                    if (mInfos != null && mInfos.deliveryType != null && ("03".equals(mInfos.deliveryType.selectedDeliveryType) || "01".equals(mInfos.deliveryType.selectedDeliveryType)))
                        cityCode = mAddressInfo.townCode;
                }
                QryEstimatedIncomeReq reqBean = CacheData.isFranchiserStore(this) || ParamUtil.isStrongJoinStore(this) ? ProductUtil.getInstance().getQryEstimatedIncomeReq(this, mInfos, mOrderResult) : null;
                String deliveryType = null;
                if (mInfos.deliveryType != null)
                    deliveryType = "03".equals(mInfos.deliveryType.selectedDeliveryType) ? "01" : mInfos.deliveryType.selectedDeliveryType;
                String shopType = "";
                if ("2".equals(mInfos.shopType)) {
                    shopType = "20";
                }
                String scFlag = "";
                if (ParamUtil.isLimitStoreB(this)) {//是否限定B店
                    scFlag = "09";
                }
                String StdLocatCode = null;
                String supplierCode = null;
                if (mInfos.stockInfo != null) {
                    StdLocatCode = mInfos.stockInfo.standardLocatcode;
                    // The supplier code goes through fillZero with width 10 before it is sent.
                    supplierCode = ProductController.getInstance().fillZero(mInfos.stockInfo.supplierCode, 10);
                }
                TryPriceProcessor tryPriceProcessor = new TryPriceProcessor(mHandler, 0, this);
                tryPriceProcessor.sendRequest(reqBean, cmmdtyCode, Common.getDeviceId(this), "", bizType, communityCode, deliveryType, cityCode, shopType, scFlag, StdLocatCode, supplierCode);
            }
        }
    }

    /**
     * 修改编辑框
     *
     * @param charSequence
     */
    private void changeEditText(CharSequence charSequence, EditText editText) {
        if (charSequence.toString().contains(".")) {
            if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
            }
        }
        if (charSequence.toString().trim().substring(0).equals(".")) {
            charSequence = "0" + charSequence;
            editText.setText(charSequence);
            editText.setSelection(2);
        }
        if (charSequence.toString().startsWith("0")
                && charSequence.toString().trim().length() > 1) {
            if (!charSequence.toString().substring(1, 2).equals(".")) {
                editText.setText(charSequence.subSequence(0, 1));
                editText.setSelection(1);

            }
        }
    }

    /**
     * @param sellPrice   填入的价格
     * @param modifyOType 修改最低售价标记值，’0’最低售价
     *                    填入的价格符合规则时调蓝A券查询接口
     */

    private void checkSellPrice(String sellPrice, String modifyOType) {
        // Makes no request in the jms_zt, JMSYJ_TJJ and partner modes. Text that does not parse
        // counts as 0 and gets the not-zero toast. A positive price up to the list price starts
        // the allowance query; with list price 100, "100" is queried and "100.01" gets the
        // over-price toast. An empty value queries with the final price.
        if (!TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE) && !ShopCartUtil.getInstance().isJMSYJ_TJJ(mInfos) && !ParamUtil.isHhrModel(this)) {
            if (!TextUtils.isEmpty(sellPrice)) {
                BigDecimal price;
                try {
                    price = new BigDecimal(sellPrice);
                } catch (NumberFormatException e) {
                    price = BigDecimal.ZERO;
                }
                if (price.doubleValue() > 0) {
                    if (price.subtract(new BigDecimal(String.valueOf(mInfos == null || mInfos.priceInfo == null ? 0 : mInfos.priceInfo.listPrice))).doubleValue() <= 0) {
                        displayLoading(getString(R.string.check_doing));
                        // The handler is set on the shared MController before every query so that
                        // its 771 reply reaches this activity.
                        MController.getInstance().setHandler(mHandler);
                        MController.getInstance().modifyPrice(getModifyPriceParams(sellPrice, modifyOType));
                    } else {
                        displayErrorToast(getString(R.string.over_price));
                    }
                } else {
                    showToast(getString(R.string.price_not_zero));
                }
            } else {
                displayLoading(getString(R.string.check_doing));
                MController.getInstance().setHandler(mHandler);
                MController.getInstance().modifyPrice(getModifyPriceParams("" + getFinalPrice(), modifyOType));
            }

        }
    }

    /**
     * 获取查询蓝A券数据对象
     *
     * @param expectedPrice 购买价格
     */
    private ModifyPriceParams getModifyPriceParams(String expectedPrice, String operationType) {
        ModifyPriceParams params = new ModifyPriceParams();
        OrderResult.StockInfo stockInfo = mInfos.stockInfo;
        params.chargePlantCode = stockInfo.chargePlantCode;
        params.supplierCode = stockInfo.supplierCode;
        params.stdLocatCode = stockInfo.standardLocatcode;
        params.cmmdtyCode = mInfos.commdtyInfo.cmmdtyCode;
        params.purchaseFlag = stockInfo.purchaseFlag;
        params.cmmdtyQty = mInfos.priceInfo.cmmdtyQty + "";
        params.expectedPrice = expectedPrice;
        params.operationType = operationType;
        if (mAddressInfo != null && !TextUtils.isEmpty(mAddressInfo.cityCode)) {
            params.cityCode = mAddressInfo.cityCode;
        } else {
            params.cityCode = ParamUtil.getCityCode(this);

        }
        params.deliveryLocatCode = mInfos.stockInfo.deliveryLocation;
        if (mInfos.deliveryType != null) {
            params.deliveryType = mInfos.deliveryType.selectedDeliveryType;
        }
        if (mInfos.deliveryType != null && "01".equals(params.deliveryType) && mAddressInfo != null && !TextUtils.isEmpty(mAddressInfo.communityCode)) {
            params.communityCode = mAddressInfo.communityCode;
        }
        if (!CommUtil.isEmpty(mInfos.sercieAttributes)) {
            SubmitCarResult.SercieAttribute sercieAttribute = mInfos.sercieAttributes.get(0);
            if ("17".equals(sercieAttribute.serviceFlag) && "Y".equals(sercieAttribute.serviceType))
                params.bizType = "02";
        }
        params.storeFlag = ParamUtil.isLimitStoreB(this) ? "09" : "";//限定B店
        return params;
    }

    /**
     * True as soon as any business group entry has type "4". A null or empty group list gives
     * false.
     */
    private boolean isZtType() {
        if (mInfos != null && !CommonUtil.isEmpty(mInfos.businessGroup)) {
            for (int i = 0; i < mInfos.businessGroup.size(); i++) {
                if (TextUtils.equals("4", mInfos.businessGroup.get(i).getBusinesType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clearing the sell price fires its empty-text reset, so this also drops the allowance data
     * and hides every discount section.
     */
    private void clearFoucs() {
        mBlueAEt.setFocusable(false);
        mBlueAEt.setText("");
        mSellPriceEt.setFocusable(true);
        mSellPriceEt.setFocusableInTouchMode(true);
        mSellPriceEt.setText("");
    }

    /**
     * Hides the keyboard and finishes with RESULT_OK. The latest cart edit result is attached when
     * one exists, so the caller can refresh; otherwise the intent carries no extra.
     */
    private void doBack() {
        ActivityTools.hideInputMethod(ModifyPriceActivity.this);
        Intent intent = new Intent();
        if (mResult != null)
            intent.putExtra(OrderResult.class.getSimpleName(), mResult);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The hint is sized separately from the typed text. The true flag makes the size count in
     * density-independent pixels, so 18 means 18 dp. A null or empty text gives an empty hint.
     */
    private void setHintStr(EditText editText, String text, int fontSize) {
        text = TextUtils.isEmpty(text) ? "" : text;
        SpannableString ss = new SpannableString(text);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(fontSize, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    /**
     * Sends the dqyh urging request with query type "02". Whichever result the caller passes is
     * used: mDqyhResult from the page button, or the result handed over by a dialog.
     */
    private void urgingInfo(DqyhResult result) {
        WrapYhzyData yhzyData = new WrapYhzyData();
        yhzyData.setInfos(mInfos);
        yhzyData.setDqyhResult(result);
        yhzyData.setHeaderInfo(mHeaderInfo);
        yhzyData.setMemberInfo(mMemberInfo);
        yhzyData.setTryPriceBean(tryPriceBean);
        yhzyData.setFromUI(false);
        yhzyData.setQueryType("02");
        yhzyData.setBlueAEt(mBlueAEt);
        ProductUtil.getInstance().urgingYhzy(this, yhzyData);
    }
}
