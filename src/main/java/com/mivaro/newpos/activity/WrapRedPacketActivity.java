/*
 * Lets the user apply a common red packet and, when the server offers one, a limited red packet to
 * one cart item, then writes the resulting price to the cart. onCreate runs initView to bind views
 * and install watchers, then initData to read the intent extras, show the item and start the
 * try-price query. Text watchers keep the derived transaction price, the error tip and the Next
 * button in step with both amount fields. MController, ShopCarController and TryPriceProcessor are
 * each given mHandler. Its cases either reveal the limited field, edit the cart, or navigate back
 * or to the cart screen.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.ModifyPriceParams;
import com.mivaro.newpos.entity.ModifyPriceResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.ShopCarParam;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.processor.TryPriceProcessor;
import com.mivaro.newpos.utils.ActivityTools;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.RedPacketOfflinePriceShareUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.RedPacketTryDialog;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Its state is split between the two amount fields, the try-price values filled in by mHandler,
 * and mBlueAData, which decides whether Next edits the cart directly or validates the price first.
 */
public class WrapRedPacketActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Try-price values are set only by the mHandler case that receives a TryPriceBean. lowestPrice
     * stays null until then, and the try-price button reloads the data while it is empty.
     */
    private String lowestPrice;
    private String lanAPrice;
    private String saleGuidePrice;
    private String availableAllowance;
    /**
     * Simple name of the calling screen, read from the "from" extra. When it names the cart
     * screen, the top bar's right side is hidden. After a successful cart edit, it decides between
     * plain back navigation and opening the cart screen.
     */
    private String from;

    private TextView cmmdtyPrice;
    private ImageView productPic;
    private TextView cmmdtyName;
    private boolean windowSoftIsShow = false;
    /**
     * Screen position of the Next button, captured once after the first layout pass. The global
     * layout listener compares it with the current position to tell whether the keyboard has
     * pushed the layout up.
     */
    private int[] nextBtnPos = new int[2];
    /**
     * Counts swallowed try-price failures, so only the first failure after opening stays silent.
     */
    private int requestTryTimes;

    private EditText commonRedPacketPrice;
    private EditText limitRedPacketPrice;
    private TextView transactionPriceTV;
    private Typeface dinTypeFace;
    private String priceUnit;
    private TextView errorTipTv;
    private ImageView inputRightClear, sellInputRightClear;
    private QryMemberResult.MemberInfo mMemberInfo;
    /**
     * mOrderResult is the order passed in and is what skipToShopCart forwards. mResult is the
     * latest order returned by a cart edit and is what doBack hands back to the caller.
     */
    private OrderResult mOrderResult;
    private OrderResult mResult;
    /**
     * True when the screen was opened from the cart itself; then skipToShopCart only goes back
     * instead of opening a new cart screen.
     */
    private boolean isShopcart;
    private RelativeLayout limitRedPacketPriceLayout;
    private RelativeLayout transactionPriceRL;
    private TextView try_price_btn;
    private RedPacketTryDialog redPacketTryDialog;
    private ScrollView scrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet_modify_price;
    }

    /**
     * Reads the cart item, address, header, member and order from the intent extras, which must be
     * present because getExtras() is dereferenced directly. It then shows the item's code, name
     * and list price and starts the try-price query. It must run after initView, since it writes
     * into views bound there.
     */
    public void initData() {
        isShopcart = getIntent().getBooleanExtra("isShopcart", false);
        mInfos = getIntent().getExtras().getParcelable(OrderResult.ShowCartCommdtyInfo.class.getSimpleName());
        mAddressInfo = getIntent().getExtras().getParcelable(OrderResult.AddressInfo.class.getSimpleName());
        mHeaderInfo = getIntent().getExtras().getParcelable(OrderResult.ShowCartHeaderInfo.class.getSimpleName());
        mMemberInfo = getIntent().getExtras().getParcelable(QryMemberResult.MemberInfo.class.getSimpleName());
        mOrderResult = getIntent().getExtras().getParcelable(OrderResult.class.getSimpleName());

        from = getIntent().getExtras().getString("from");
        if (!TextUtils.isEmpty(from) && from.equals(ShopCarActivity.class.getSimpleName())) {
            mTopbarView.setRightLayoutGone();
        }
        // The try-price button shows only when both the global Common.isShowTryTicket flag and the
        // per-item check from ShopCartUtil allow it.
        boolean showTryPrice = ShopCartUtil.getInstance().showTryPrice(this, mInfos, mOrderResult);
        try_price_btn.setVisibility((Common.isShowTryTicket && showTryPrice) ? View.VISIBLE : View.GONE);

        // Builds the label as "[code]name"; for example, code 1001 and name Kettle give
        // "[1001]Kettle". strCmmdtyCode is set here and is later read by the image query and by
        // searchTryPrice, so it stays empty when the item has no code.
        StringBuffer cmmdtyInfo = new StringBuffer();
        if (mInfos != null && mInfos.commdtyInfo != null) {
            if (!TextUtils.isEmpty(mInfos.commdtyInfo.cmmdtyCode)) {
                cmmdtyInfo.append("[");
                strCmmdtyCode = mInfos.commdtyInfo.cmmdtyCode;
                cmmdtyInfo.append(strCmmdtyCode);
                cmmdtyInfo.append("]");
            }
            if (!TextUtils.isEmpty(mInfos.commdtyInfo.cmmdtyName)) {
                cmmdtyInfo.append(mInfos.commdtyInfo.cmmdtyName);
            }
        }
        cmmdtyName.setText(cmmdtyInfo);
        // listPrice keeps its "0.00" default when priceInfo is missing, so the later BigDecimal
        // arithmetic on it still has a parseable base.
        if(mInfos != null && mInfos.priceInfo != null) {
            listPrice = mInfos.priceInfo.listPrice + "";
        }
        cmmdtyPrice.setText(StringUtil.getDecimalMoney(listPrice, this));
        // Starts with a hint built from "0". The try-price reply, or the layout listener when the
        // field is empty, later replaces it with the real common packet cap.
        SpannableString ss1 = RedPacketOfflinePriceShareUtil.getInstance().getRedPacketSS(this, "0");
        commonRedPacketPrice.setHint(ss1);

        // The common field is still empty here, so the first transaction price shown is derived
        // from the list price with no packet amount.
        String salePrice = commonRedPacketPrice.getText().toString().trim();
        String diviationPrice = ProductUtil.getTransactionPrice(listPrice, salePrice);
        transactionPriceTV.setText(diviationPrice);

        if (null == dinTypeFace) {
            dinTypeFace = FunctionUtils.getDinTypeFace(this);
        }
        cmmdtyPrice.setTypeface(dinTypeFace);

        ProductController.getInstance().batchQryImage(this, strCmmdtyCode, "00000000", "1", productPic);
        // Called last, after strCmmdtyCode and mInfos are set, because searchTryPrice reads both.
        // A failure of this automatic first query is the one the handler keeps silent.
        searchTryPrice();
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
        return null;
    }

    /**
     * Assigned in initView and initData. listPrice is a decimal string that serves as the base of
     * all price arithmetic on this screen.
     */
    private TopbarView mTopbarView;
    private Button mBtnNextStep;
    private String listPrice = "0.00";
    private OrderResult.AddressInfo mAddressInfo;
    private OrderResult.ShowCartHeaderInfo mHeaderInfo;
    private OrderResult.ShowCartCommdtyInfo mInfos;
    private LinearLayout llCmmdtyInfo;

    /**
     * Binds views and installs listeners. The watchers read mBlueAData, lowestPrice and listPrice
     * at each keystroke, so they see values that arrive later through mHandler.
     */
    public void initView() {
        mTopbarView = (TopbarView) findViewById(R.id.modify_price_topbar);
        mTopbarView.setViewByData(getString(R.string.pos_wrap_red_packet), this);

        priceUnit = ChineseChangeUtil.priceUnit(this);
        TextView common_red_packet_unit = (TextView)findViewById(R.id.common_red_packet_unit);
        common_red_packet_unit.setText(priceUnit);
        TextView limit_red_packet_unit = (TextView)findViewById(R.id.limit_red_packet_unit);
        limit_red_packet_unit.setText(priceUnit);
        final TextView transaction_price_unit = (TextView)findViewById(R.id.transaction_price_unit);
        transaction_price_unit.setText(priceUnit);

        commonRedPacketPrice = (EditText) findViewById(R.id.common_red_packet_price_et);
        scrollView = findViewById(R.id.scrollView);
        limitRedPacketPrice = (EditText) findViewById(R.id.limit_red_packet_price);
        transactionPriceTV = (TextView)findViewById(R.id.transaction_price_et);
        errorTipTv = (TextView)findViewById(R.id.errorTipTv);
        // The limited field starts unfocusable. It only becomes editable when a price check
        // returns a positive allowance.
        limitRedPacketPrice.setFocusable(false);

        dinTypeFace = FunctionUtils.getDinTypeFace(this);
        commonRedPacketPrice.setTypeface(dinTypeFace);
        limitRedPacketPrice.setTypeface(dinTypeFace);
        transactionPriceTV.setTypeface(dinTypeFace);

        mBtnNextStep = (Button) findViewById(R.id.modify_price_next_step);
        try_price_btn = findViewById(R.id.try_price_btn);
        mBtnNextStep.setOnClickListener(this);
        try_price_btn.setOnClickListener(this);

        // Posted so the position is read after the first layout, when the button has real
        // coordinates; reading it directly here would give zeros.
        mBtnNextStep.post(new Runnable() {
            @Override
            public void run() {
                mBtnNextStep.getLocationOnScreen(nextBtnPos);
            }
        });
        llCmmdtyInfo = (LinearLayout) findViewById(R.id.ll_cmmdty_info);
        productPic = (ImageView) findViewById(R.id.product_pic);
        cmmdtyName = (TextView) findViewById(R.id.cmmdty_name);
        cmmdtyPrice = (TextView) findViewById(R.id.cmmdty_price);
        inputRightClear = (ImageView)findViewById(R.id.input_right_clear);
        inputRightClear.setOnClickListener(this);
        sellInputRightClear = (ImageView)findViewById(R.id.sell_input_right_clear);
        sellInputRightClear.setOnClickListener(this);

        // Watches the limited packet field, which can only be edited while mBlueAData holds an
        // allowance.
        limitRedPacketPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Recomputes the transaction price as list price minus the common packet minus the
            // limited packet, using BigDecimal, with empty fields counting as 0. Example: list 100.00,
            // common 10, limit 5.5 gives "84.50". A parse failure such as a lone "." skips the
            // update, but changeEditText still runs.
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                try {
                    DecimalFormat df = new DecimalFormat("0.00");
                    String commonPrice =  commonRedPacketPrice.getText().toString();
                    BigDecimal common = BigDecimal.ZERO;
                    if(!TextUtils.isEmpty(commonPrice)){
                        common = new BigDecimal(commonPrice);
                    }
                    String limitPrice =  limitRedPacketPrice.getText().toString();
                    BigDecimal limit = BigDecimal.ZERO;
                    if(!TextUtils.isEmpty(limitPrice)){
                        limit = new BigDecimal(limitPrice);
                    }
                    BigDecimal result = new BigDecimal(listPrice).subtract(common).subtract(limit);
                    transactionPriceTV.setText(df.format(result));
                    // Clears any earlier error and re-enables Next before the allowance check, so
                    // a valid limit amount also removes an error raised by the common field.
                    errorTipTv.setVisibility(View.GONE);
                    mBtnNextStep.setEnabled(true);
                    limit_red_packet_unit.setText(priceUnit);
                    transaction_price_unit.setText(priceUnit);
                    // Rejects amounts above the allowance in mBlueAData. With an allowance of 30,
                    // typing 35 gives 5 > 0: the tip shows, Next is disabled, and the transaction
                    // price and unit labels give way to the "- -" placeholder.
                    if (s != null && s.length() > 0) {
                        if (mBlueAData != null) {
                            BigDecimal sellPriceBD = new BigDecimal(s.toString());
                            double sub = sellPriceBD.subtract(mBlueAData.availableAllowance).doubleValue();
                            if (sub > 0) {
                                errorTipTv.setVisibility(View.VISIBLE);
                                String errorTipTvStr = String.format(getString(R.string.pos_limit_most),getString(R.string.pos_limit_red_packet_des),priceUnit,mBlueAData.availableAllowance+"");
                                errorTipTv.setText(errorTipTvStr);
                                mBtnNextStep.setEnabled(false);
                                transactionPriceTV.setText(text);
                                transaction_price_unit.setText("");
                                limit_red_packet_unit.setText("");
                            }
                        }
                    }
                    // Runs on both the normal and the failing path, so input is normalised even
                    // while it cannot be parsed yet. Its setText calls fire this watcher again
                    // with the corrected text.
                    changeEditText(s,limitRedPacketPrice);
                } catch (Exception ex) {
                    changeEditText(s,limitRedPacketPrice);
                }
            }

            public void afterTextChanged(Editable ex) {
                // The limited field's clear icon is visible only while the field holds text.
                inputRightClear.setVisibility(TextUtils.isEmpty(ex.toString()) ? View.GONE : View.VISIBLE);
            }
        });

        commonRedPacketPrice.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Recomputes the transaction price through ProductUtil, then compares the typed amount
            // with the cap that ProductUtil.getCommonRedPacketMoney derives from listPrice and
            // lowestPrice. With a cap of 15.00, typing 20 gives 5 > 0 and shows the error; typing
            // 15 gives 0 and restores the unit labels and Next.
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                String salePrice = s == null ? "" : s.toString().trim();
                String diviationPrice = ProductUtil.getTransactionPrice(listPrice, salePrice);
                transactionPriceTV.setText(diviationPrice);
                if (s != null && s.length() > 0){
                    try {
                        String lowestPriceStr = ProductUtil.getCommonRedPacketMoney(listPrice, lowestPrice);
                        BigDecimal sellPriceBD = new BigDecimal(s.toString());
                        BigDecimal lowestBD = new BigDecimal(lowestPriceStr);
                        double sub = sellPriceBD.subtract(lowestBD).doubleValue();
                        if (sub > 0) {
                            errorTipTv.setVisibility(View.VISIBLE);
                            String errorTipTvStr = String.format(getString(R.string.pos_limit_most),getString(R.string.pos_comon_red_packet_des),priceUnit,lowestPriceStr);
                            errorTipTv.setText(errorTipTvStr);
                            mBtnNextStep.setEnabled(false);
                            transactionPriceTV.setText(text);
                            limit_red_packet_unit.setText("");
                            transaction_price_unit.setText("");
                        } else {
                            errorTipTv.setVisibility(View.GONE);
                            mBtnNextStep.setEnabled(true);
                            common_red_packet_unit.setText(priceUnit);
                            limit_red_packet_unit.setText(priceUnit);
                            transaction_price_unit.setText(priceUnit);
                        }
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                                new String[]{"aiL9UDaAaa", "0eorkqy", String.valueOf(1)});
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // Runs for every change, including an emptied field, so the truncation and
                // leading-zero rules apply to all input.
                changeEditText(s,commonRedPacketPrice);
            }

            // Emptying the common field also drops the limited packet: its layout is hidden,
            // mBlueAData is cleared so Next returns to the validation path, and any error tip is
            // removed.
            public void afterTextChanged(Editable s) {
                sellInputRightClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                if(TextUtils.isEmpty(s)){
                    limitRedPacketPriceLayout.setVisibility(View.GONE);
                    mBlueAData = null;
                    mBtnNextStep.setEnabled(true);
                    errorTipTv.setVisibility(View.GONE);
                }
            }
        });

        // Each tap clears the common field after 200 ms and shows the cursor, so every amount is
        // typed from scratch. The clearing fires afterTextChanged, which also hides the limited
        // packet.
        commonRedPacketPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonRedPacketPrice.setTextColor(getResources().getColor(R.color.text));
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commonRedPacketPrice.setText("");
                        commonRedPacketPrice.setCursorVisible(true);
                    }
                },200);
            }
        });

        // The keyboard's Done action validates the transaction price shown below, unless it is the
        // "- -" placeholder set by an error. Returning true consumes the action in both cases.
        commonRedPacketPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String diviation = transactionPriceTV.getText().toString();
                    if (!text.equals(diviation)) {
                        checkSellPrice(diviation);
                    }
                    return true;
                }
                return false;
            }
        });

        final View mRootView = findViewById(R.id.modify_price_root_view);
        mRootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Compares the window root's height with this layout's height. A
                        // difference of at most 100 pixels counts as the keyboard being closed,
                        // and an empty common field then gets the cap back as its hint.
                        int heightDiff = mRootView.getRootView().getHeight()
                                - mRootView.getHeight();

                        if (heightDiff <= 100) {
                            String salePrice = commonRedPacketPrice.getText().toString().trim();
                            String lowestPriceStr = ProductUtil.getCommonRedPacketMoney(listPrice, lowestPrice);
                            if(TextUtils.isEmpty(salePrice) && (!TextUtils.isEmpty(lowestPriceStr))){
                                SpannableString ss1 = RedPacketOfflinePriceShareUtil.getInstance().getRedPacketSS(WrapRedPacketActivity.this,lowestPriceStr);
                                commonRedPacketPrice.setHint(ss1);
                            }
                        }

                        // The item info block hides only while the keyboard is up and the Next
                        // button has moved from its first laid-out position, which leaves room for
                        // the amount fields.
                        int[] temp = new int[2];
                        mBtnNextStep.getLocationInWindow(temp);
                        if (isSoftShowing() && nextBtnPos[1] != temp[1]) {
                            llCmmdtyInfo.setVisibility(View.GONE);
                        } else {
                            llCmmdtyInfo.setVisibility(View.VISIBLE);
                        }
                    }
                });
        limitRedPacketPriceLayout = (RelativeLayout)findViewById(R.id.limit_red_packet_price_layout);
        transactionPriceRL = (RelativeLayout)findViewById(R.id.rl_transaction_price);
    }

    /**
     * Treats the keyboard as open when the visible frame ends above two thirds of the decor view
     * height, using integer arithmetic. With a height of 1200 the limit is 800, so a visible
     * bottom of 700 counts as open.
     */
    private boolean isSoftShowing() {
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return 2 * screenHeight / 3 > rect.bottom;
    }

    private String strCmmdtyCode = "";
    /**
     * Placeholder shown instead of the transaction price while an amount is invalid. The Done
     * action compares against it to skip validation.
     */
    private String text = "- -";

    /**
     * Checks a proposed sell price locally before asking the server. An empty string sends the
     * item's finalPrice unchanged; a value above zero and not above the list price is sent;
     * anything else only shows a toast. With a list price of 100, 80 is sent, 120 shows the
     * over-price message and 0 shows the not-zero message. The reply reaches mHandler, which is
     * set on MController before each request.
     */
    private void checkSellPrice(String sellPrice){
        if(!TextUtils.isEmpty(sellPrice)){
            double sellDouble;

            // Callers must pass a parseable decimal, since the BigDecimal constructor throws on
            // anything else.
            BigDecimal sellPriceBD = new BigDecimal(sellPrice);
            sellDouble = sellPriceBD.doubleValue();
            if (sellDouble > 0.0) {
                BigDecimal listPriceBD = new BigDecimal(mInfos.priceInfo.listPrice);
                double result;
                result = sellPriceBD.subtract(listPriceBD).doubleValue();
                if (result <= 0) {
                    displayLoading(getString(R.string.check_doing));
                    MController.getInstance().setHandler(mHandler);
                    MController.getInstance().modifyPrice(getModifyPriceParams(sellPrice));
                } else {
                    displayErrorToast(getString(R.string.over_price));
                }
            }else {
                showToast(getString(R.string.price_not_zero));
            }
        }else {
            displayLoading(getString(R.string.check_doing));
            MController.getInstance().setHandler(mHandler);
            MController.getInstance().modifyPrice(getModifyPriceParams(mInfos.priceInfo.finalPrice+""));
        }
    }

    /**
     * Normalises a typed amount in three steps. More than two decimals are cut, so "12.345"
     * becomes "12.34". A lone "." becomes "0." with the cursor after it. A leading zero followed
     * by a digit keeps only the zero, so "05" becomes "0". The parameter shadows the field and
     * stands for whichever field is being edited; each setText fires that field's watcher again.
     */
    private void changeEditText(CharSequence s,EditText commonRedPacketPrice){
        if (s.toString().contains(".")) {
            // The digits after the point number the length minus one minus the point's index. For
            // "12.345" that is 6 - 1 - 2 = 3, so the text is cut at index + 3.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                commonRedPacketPrice.setText(s);
                commonRedPacketPrice.setSelection(s.length());
            }
        }

        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            commonRedPacketPrice.setText(s);
            commonRedPacketPrice.setSelection(2);
        }

        // A second character other than "." means an integer with a leading zero, which is reduced
        // to "0"; "0.5" passes unchanged.
        if (s.toString().startsWith("0")&& s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                commonRedPacketPrice.setText(s.subSequence(0, 1));
                commonRedPacketPrice.setSelection(1);
                return;
            }
        }
    }

    /**
     * Receives the replies to the price check, cart edit and try-price requests made on this
     * screen. It cancels the loading indicator first, so every case runs with the spinner already
     * closed, and casts msg.obj to the type that matches msg.what.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cancelLoading();
            String errCode = "";
            switch (msg.what) {
                // 改价校验结果
                case 771: {
                    ModifyPriceResult sellPriceRestult = (ModifyPriceResult) msg.obj;
                    // Only entries with voucher type "10" are considered. The loop has no break,
                    // so when several qualify, the last one decides whether the limited field is
                    // shown.
                    if (sellPriceRestult.isOK) {
                        for(ModifyPriceResult.Data data : sellPriceRestult.data){
                            if("10".equals(data.voucherType)){
                                // A positive allowance turns the limited field on, empties it,
                                // puts the allowance in its hint and moves focus there, so the
                                // user enters the second amount before pressing Next again.
                                if(data.availableAllowance.doubleValue() > 0.0){
                                    limitRedPacketPriceLayout.setVisibility(View.VISIBLE);
                                    limitRedPacketPrice.setText("");
                                    mBlueAData = data;
                                    SpannableString ss1 = RedPacketOfflinePriceShareUtil.getInstance().getRedPacketSS(WrapRedPacketActivity.this, "" + data.availableAllowance);
                                    limitRedPacketPrice.setHint(ss1);
                                    commonRedPacketPrice.clearFocus();
                                    limitRedPacketPrice.setFocusable(true);
                                    limitRedPacketPrice.setFocusableInTouchMode(true);
                                    limitRedPacketPrice.requestFocus();
                                }else{
                                    limitRedPacketPriceLayout.setVisibility(View.GONE);
                                    limitRedPacketPrice.setFocusable(false);
                                    limitRedPacketPrice.setText("");
                                    mBlueAData = null;
                                }
                            }
                        }
                        // Without a limited packet, the passed check is enough, and the cart is
                        // edited at once with the price from ProductUtil.getRedPacketSellPrice. A
                        // price at or below zero falls back to the list price, and the empty
                        // useAmount leaves the discount amount unset.
                        if(mBlueAData == null){
                            String commonPrice = commonRedPacketPrice.getText().toString().trim();
                            String marketingPrice = ProductUtil.getRedPacketSellPrice(listPrice, commonPrice);
                            if(Double.parseDouble(marketingPrice) <= 0){
                                marketingPrice = listPrice;
                            }
                            editShopCart1(marketingPrice, "");
                        }
                    } else {
                        // The message and code are read only when both the result and its error
                        // are present; otherwise an empty message is shown and tracked.
                        BaseResult.Error error = null;
                        String errMessage = "";
                        if (sellPriceRestult != null && (error = sellPriceRestult.error) != null) {
                            errMessage = error.message;
                        }
                        displayErrorToast(errMessage);
                        if (sellPriceRestult != null && (error = sellPriceRestult.error) != null) {
                            errCode = error.code;
                        }
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"},
                                new String[]{"aiL9UDaAaa", "1pv68z3", String.valueOf(2), errCode, errMessage});
                    }
                    break;
                }
                // 修改价格
                case 800: {
                    OrderResult r = (OrderResult) msg.obj;
                    // Kept even on failure, so doBack returns the newest order to the caller.
                    mResult = r;
                    if (r.isOK) {
                        // When the screen was opened from product search or the cart, success
                        // simply returns. Otherwise the updated line for this item is looked up by
                        // commodity code in the returned shops.
                        if (!TextUtils.isEmpty(from) && (from.equals(ProductSearchActivity.class.getSimpleName())
                                        || from.equals(ShopCarActivity.class.getSimpleName()))) {
                            doBack();
                        } else if(!CommUtil.isEmpty(r.data.shopInfos)) {
                            OrderResult.ShowCartCommdtyInfo newInfo = null;
                            // The break ends only the current shop's loop, so a match in a later
                            // shop replaces one found in an earlier shop.
                            for (OrderResult.ShopInfo shop : r.data.shopInfos) {
                                List<OrderResult.ShowCartCommdtyInfo> infos = shop.showCartCommdtyInfos;
                                for (OrderResult.ShowCartCommdtyInfo i : infos) {
                                    if (i.commdtyInfo.cmmdtyCode.equals(mInfos.commdtyInfo.cmmdtyCode)) {
                                        newInfo = i;
                                        break;
                                    }
                                }
                            }
                            if (newInfo != null) {
                                // Status "0" opens the cart screen with the new order and the
                                // member, then closes this screen. Any other status shows the
                                // server's status message and stays here.
                                if (newInfo.baseInfo.statusFlag.equals("0")) {
                                    PluginIntent tent = new PluginIntent(WrapRedPacketActivity.this, ShopCarActivity.class.getName());
                                    tent.putExtra(OrderResult.class.getSimpleName(), r);
                                    tent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
                                    openActivity(tent);
                                    overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                                    finish();
                                } else {
                                    displayErrorToast(newInfo.baseInfo.statusMsg);
                                }
                            }
                        }
                    } else {
                        // A failed edit resets both amount fields through clearFoucs; emptying the
                        // common field also hides the limited packet through its watcher.
                        clearFoucs();
                        BaseResult.Error error = null;
                        String errMessage = "";
                        if (r != null && (error = r.error) != null) {
                            errMessage = error.message;
                        }
                        displayErrorToast(errMessage);
                        if (r != null && (error = r.error) != null) {
                            errCode = error.code;
                        }
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"},
                                new String[]{"aiL9UDaAaa", "1pv68z3", String.valueOf(2), errCode, errMessage});
                    }
                    break;
                }
                // 特价品 试用价格成功拿到价格
                case 850: {
                    TryPriceBean trybean = (TryPriceBean) msg.obj;
                    lowestPrice = trybean.getLowestPrice();
                    availableAllowance = trybean.getAvailableAllowance();
                    lanAPrice = trybean.getLanAPrice();
                    saleGuidePrice = trybean.getSaleGuidPrice();
                    // This local name shadows the field, hence the qualified reference two lines
                    // below. The hint shows the cap derived from listPrice and the newly received
                    // lowestPrice.
                    String commonRedPacketPrice = ProductUtil.getCommonRedPacketMoney(listPrice, lowestPrice);
                    SpannableString ss1 = RedPacketOfflinePriceShareUtil.getInstance().getRedPacketSS(WrapRedPacketActivity.this,commonRedPacketPrice);
                    WrapRedPacketActivity.this.commonRedPacketPrice.setHint(ss1);
                    break;
                }
                // 特价品 查询限价出错
                case 851:
                    // The first failure only increments the counter and is not shown; every later
                    // failure shows a toast and is tracked.
                    if (requestTryTimes > 0) {
                        String errMsgStr = (String) msg.obj;
                        displayErrorToast(errMsgStr);
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errMsg"},
                                new String[]{"aiL9UDaAaa", "0eorkqy", String.valueOf(2), errMsgStr});
                    } else {
                        requestTryTimes++;
                    }
                    break;
                // 请求失败
                case 801:
                    // msg.obj is cast to the error message string, which is shown and tracked.
                    String errorMessage = (String) msg.obj;
                    displayErrorToast(errorMessage);
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errMsg"},
                            new String[]{"aiL9UDaAaa", "1pv68z3", String.valueOf(2), errorMessage});
                    break;
            }

        }
    };

    /**
     * Leaves without editing. With no incoming order, or when opened from the cart, it returns
     * through doBack. Otherwise it opens the cart screen with the original order and member and
     * finishes, using the same slide animation as a successful edit.
     */
    private void skipToShopCart(){
        if (mOrderResult == null || isShopcart) {
            doBack();
        } else {
            PluginIntent tent = new PluginIntent(WrapRedPacketActivity.this, ShopCarActivity.class.getName());
            tent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
            tent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
            openActivity(tent);
            overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
            finish();
        }
    }

    /**
     * Set by a price check that returns a voucher entry of type "10" with a positive allowance,
     * and cleared when the common field is emptied. While it is set, Next edits the cart directly
     * with the limited amount instead of validating the price.
     */
    private ModifyPriceResult.Data mBlueAData;

    /**
     * Makes the limited field unfocusable and empty, then gives focus back to the common field and
     * empties it too.
     */
    private void clearFoucs(){
        limitRedPacketPrice.setFocusable(false);
        limitRedPacketPrice.setText("");
        commonRedPacketPrice.setFocusable(true);
        commonRedPacketPrice.setFocusableInTouchMode(true);
        commonRedPacketPrice.setText("");
    }

    /**
     * Builds a one-item cart edit with a single discount of type "10", which carries useAmount
     * only when it is non-empty, plus the item's quantity, item number and ticked flag from
     * mInfos. sellPriceStr must parse as a decimal. mHeaderInfo supplies the cart and customer
     * numbers, and the reply goes to mHandler.
     */
    private void editShopCart1(String sellPriceStr, String useAmount) {
        List<ShopCarParam.ParamEditCartCommdtyInfo> paramEditCartCommdtyInfos = new ArrayList<ShopCarParam.ParamEditCartCommdtyInfo>();
        List<ShopCarParam.ParamPriceDiscount> paramPriceDiscounts = new ArrayList<ShopCarParam.ParamPriceDiscount>();
        ShopCarParam.ParamPriceDiscount discount = new ShopCarParam.ParamPriceDiscount();
        discount.discountType = "10";
        if(!TextUtils.isEmpty(useAmount)){
            discount.useAmount = new BigDecimal(useAmount);
        }
        paramPriceDiscounts.add(discount);
        ShopCarParam.ParamEditCartCommdtyInfo info = new ShopCarParam.ParamEditCartCommdtyInfo(mInfos.priceInfo.cmmdtyQty,
                mInfos.itemNo, paramPriceDiscounts, new BigDecimal(sellPriceStr), mInfos.baseInfo.ticked ? "1" : "0", null,
                null, null, null);
        paramEditCartCommdtyInfos.add(info);
        if (CommUtil.isEmpty(paramEditCartCommdtyInfos)) {
            return;
        }
        displayLoading(getString(R.string.loading_ing));
        ShopCarController.getInstance().EditCart(mHandler, mHeaderInfo.cart1No,
                mHeaderInfo.customerNo, paramEditCartCommdtyInfos, "03", null);
    }

    /**
     * Copies stock, commodity and delivery data from mInfos into a price check request, with
     * sellPrice as the expected price. The city comes from the address when it has a city code,
     * otherwise from the cached role info. bizType is set to "02" only when the first service
     * attribute has serviceFlag "17" and serviceType "Y".
     */
    private ModifyPriceParams getModifyPriceParams(String sellPrice) {
        ModifyPriceParams params = new ModifyPriceParams();
        params.chargePlantCode = mInfos.stockInfo.chargePlantCode;
        params.supplierCode = mInfos.stockInfo.supplierCode;
        params.stdLocatCode = mInfos.stockInfo.standardLocatcode;
        params.cmmdtyCode = mInfos.commdtyInfo.cmmdtyCode;
        params.purchaseFlag = mInfos.stockInfo.purchaseFlag;
        params.cmmdtyQty = mInfos.priceInfo.cmmdtyQty + "";
        params.expectedPrice = sellPrice;
        if (mAddressInfo != null && !TextUtils.isEmpty(mAddressInfo.cityCode)) {
            params.cityCode = mAddressInfo.cityCode;
        } else {
            params.cityCode = CacheData.getRoleInfo(this).cityCode;
        }
        params.deliveryLocatCode = mInfos.stockInfo.deliveryLocation;
        params.deliveryType = mInfos.deliveryType.selectedDeliveryType;
        if (!CommUtil.isEmpty(mInfos.sercieAttributes)) {
            SubmitCarResult.SercieAttribute sAttr = mInfos.sercieAttributes.get(0);
            if ("17".equals(sAttr.serviceFlag) && "Y".equals(sAttr.serviceType)) {
                params.bizType = "02";
            }
        }
        return params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must come before initData, which writes into the views bound there and triggers
        // the first try-price request.
        super.onCreate(savedInstanceState);
        initView();
        initData();

        setStatisticsTitle("修改价格页", "aiL9UDaAaa");
    }

    @Override
    public void onBackPressed() {
        // Back goes through doBack, so the caller always gets RESULT_OK and, after an edit, the
        // new order.
        doBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard and applies the closing slide animation.
        ActivityTools.hideInputMethod(this);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On finger lift over an area that no child consumed, the keyboard is hidden. Before that,
        // when windowSoftIsShow is set and the common field is focusable, the shown transaction
        // price is validated, or the item's finalPrice when that text is empty.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (commonRedPacketPrice != null) {
                if (commonRedPacketPrice.isFocusable()) {
                    if (windowSoftIsShow) {
                        String diviation = transactionPriceTV.getText().toString();
                        if(!TextUtils.isEmpty(diviation)){
                            checkSellPrice(diviation);
                        }else{
                            checkSellPrice(mInfos.priceInfo.finalPrice+"");
                        }
                    }
                }
                ActivityTools.hideInputMethod(this);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            doBack();
        } else if (id == R.id.modify_price_next_step) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"aiL9UDaAaa", "1pv68z3", String.valueOf(2)});

            try {
                // Empty fields count as "0.00". When neither packet is above zero, nothing
                // changed, so the screen leaves without a request.
                String commonRedPacket = commonRedPacketPrice.getText().toString();
                String limitRedPacket = limitRedPacketPrice.getText().toString();
                if (TextUtils.isEmpty(commonRedPacket)) {
                    commonRedPacket = "0.00";
                }
                if (TextUtils.isEmpty(limitRedPacket)) {
                    limitRedPacket = "0.00";
                }
                if (Double.parseDouble(commonRedPacket) <= 0 && Double.parseDouble(limitRedPacket) <= 0) {
                    skipToShopCart();
                    return;
                }

                String newPrice = "0.00";
                if (mInfos != null && mInfos.priceInfo != null) {
                    newPrice = String.valueOf(mInfos.priceInfo.finalPrice);
                }
                // The new price uses only the common packet: list 100 minus common 10 gives 90. It
                // is clamped to 0 when the packet exceeds the list price and formatted by
                // StringUtil.getDoubleMoney. The limited amount travels separately as useAmount.
                double result = Double.parseDouble(listPrice) - Double.parseDouble(commonRedPacket);
                String resultMoney = StringUtil.getDoubleMoney(result <= 0 ? 0 : result);
                if (!TextUtils.isEmpty(resultMoney)) {
                    // A price equal to the current finalPrice needs no request. Otherwise an
                    // active limited packet edits the cart directly, and without one the price
                    // goes through checkSellPrice first.
                    if (resultMoney.equals(newPrice)) {
                        skipToShopCart();
                    } else {
                        if(mBlueAData != null){
                            editShopCart1(resultMoney, limitRedPacket);
                        }else{
                            checkSellPrice(resultMoney);
                        }
                    }
                    if(!TextUtils.isEmpty(from) && from.equals(ShopCarActivity.class.getSimpleName())){
                        FunctionUtils.setClickEvent("bt开单-修改价格");
                    }else{
                        FunctionUtils.setClickEvent("bt购物车-修改价格");
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.top_bar_right_layout) {
            skipToShopCart();
        } else if (id == R.id.try_price_btn) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"aiL9UDaAaa", "0eorkqy", String.valueOf(2)});
            // Without a lowest price yet, the click re-runs the try-price query under a loading
            // indicator. Once the price is known, the dialog is created once and reused.
            if (TextUtils.isEmpty(lowestPrice)) {
                displayLoading("");
                searchTryPrice();
            } else {
                if (redPacketTryDialog == null) {
                    redPacketTryDialog = new RedPacketTryDialog(WrapRedPacketActivity.this);
                }
                redPacketTryDialog.setFromShare(this, false);
                redPacketTryDialog.setTryData(this, listPrice, lowestPrice, availableAllowance, lanAPrice);
                redPacketTryDialog.setListener(new RedPacketTryDialog.TryPriceDialogListener() {
                    @Override
                    public void onOkBtnClick() {
                        String lowestPriceStr = ProductUtil.getCommonRedPacketMoney(listPrice, lowestPrice);
                        commonRedPacketPrice.setText(lowestPriceStr);
                        String price = ProductUtil.getRedPacketSellPrice(listPrice, lowestPriceStr);
                        checkSellPrice(price);
                    }
                });
                redPacketTryDialog.show();
            }
        } else  if (id == R.id.input_right_clear) {
            limitRedPacketPrice.getText().clear();
            errorTipTv.setVisibility(View.GONE);
        } else  if (id == R.id.sell_input_right_clear) {
            commonRedPacketPrice.getText().clear();
        }
    }

    /**
     * Queries try-price data for strCmmdtyCode with the device id and the item's business mode, or
     * an empty mode when mInfos is null. The reply goes to mHandler.
     */
    private void searchTryPrice() {
        String businessMode = "";
        if(mInfos != null){
            businessMode = mInfos.businessMode;
        }
        new TryPriceProcessor(mHandler, 0 , this).sendRequest(strCmmdtyCode, Common.getDeviceId(this), "", businessMode, null);
    }

    /**
     * Always finishes with RESULT_OK. The intent carries mResult only after a reply carrying an
     * OrderResult has arrived.
     */
    private void doBack() {
        ActivityTools.hideInputMethod(this);
        Intent intent = new Intent();
        if (mResult != null) {
            intent.putExtra(OrderResult.class.getSimpleName(), mResult);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
