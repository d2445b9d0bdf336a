/*
 * Runs a hot-sale deposit booking for one product. It reads the product from the "routeParams"
 * JSON extra, loads the allowed deposit range from the server, and lets the clerk enter a phone
 * number, amount, remark and conversion date. Confirming checks the amount and date, then queries
 * the member by encrypted phone through MController, whose answer arrives as messages on mHandler.
 * A member with validateRealName "1" first passes the AuthorityDialog and a certification request;
 * each path then opens a verify-code dialog, and a verified code submits the order and opens the
 * payment plugin's pre-recharge screen. The price bounds, phone and member fields are filled in by
 * earlier callbacks and read by later steps.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.MemberCertResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SundryInfo;
import com.mivaro.newpos.entity.SundrySubject;
import com.mivaro.newpos.entity.SundrySubmitParams;
import com.mivaro.newpos.entity.SundrySubmitResult;
import com.mivaro.newpos.processor.MemberCertReq;
import com.mivaro.newpos.processor.QryHotSalesPriceRequest;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.IDCardValidateUtil;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ResultUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.newpos.view.AuthorityDialog;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.dialog.HotSaleAmountDialog;
import com.mivaro.newpos.view.dialog.MemberVerifyCodeDialog2;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.IntentPayParam;

import java.math.BigDecimal;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class HotSaleActivity extends BaseActivity implements View.OnClickListener
{
    private ImageView goodImage;
    private TextView goodName;
    private TextView goodPrice;
    private EditText etPhoneNum;
    private EditText etMoney;
    private EditText etRemark;
    private TextView tvErrorMes;
    private TextView tvPhoneSure;

    /**
     * Last text of the phone box, set on every change by the phone watcher. The verify-code dialog
     * gets this copy, while the member and certification requests read the box directly.
     */
    private String phone;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String supplierCode;
    /**
     * Taken from the optional "xszh" route key and handed on to the payment screen; it stays false
     * when the key is absent.
     */
    private boolean isXszh;
    /**
     * Both are set by mHandler from the member query; memberInfo is later used for certification,
     * the verify-code dialog and the order.
     */
    private QryMemberResult result;
    private QryMemberResult.MemberInfo memberInfo;

    /**
     * Lower and upper deposit bounds, kept as strings from the price query. The amount watcher and
     * the confirm click both compare against them as doubles, and both stay null until the query
     * succeeds.
     */
    private String hotSalesPrice;
    private String limitedPrice;
    private TextView tvSeleteTime;
    /**
     * Request code that ties the calendar screen's result back to onActivityResult.
     */
    private final int DATE_REQUEST_CODE = 270;

    @Override
    protected IBasePresenter createPresenter()
    {
        // No presenter: this screen makes its own HTTP calls and receives member results on
        // mHandler.
        return null;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.pos_activity_hot_sale;
    }

    @Override
    protected void bindViews()
    {
        TopbarView topbarView = (TopbarView)findViewById(R.id.top_bar);
        topbarView.setViewByData(getString(R.string.pos_rxyd), this);

        goodImage = (ImageView)findViewById(R.id.iv_goods_img);
        goodName = (TextView)findViewById(R.id.tv_goods_name);
        goodPrice = (TextView)findViewById(R.id.tv_goods_account);
        etPhoneNum = (EditText)findViewById(R.id.et_phone_num);
        etMoney = (EditText)findViewById(R.id.et_money);
        etRemark = (EditText)findViewById(R.id.et_remark);
        tvErrorMes = (TextView)findViewById(R.id.tv_error_mes);
        tvPhoneSure = (TextView)findViewById(R.id.tv_phone_sure);
        tvSeleteTime = (TextView)findViewById(R.id.tvSeleteTime);
    }

    @Override
    protected void loadData()
    {
        // The route JSON must carry cmmdtyName, supplierCode and cmmdtyCode. getString throws on a
        // missing key, the empty catch swallows it, and the price query is then never sent. With
        // no extra at all the method returns before any of this.
        String data = getIntent().getStringExtra("routeParams");
        if (TextUtils.isEmpty(data))
        {
            return;
        }
        try
        {
            JSONObject jsonObject = new JSONObject(data);
            cmmdtyName = jsonObject.getString("cmmdtyName");
            supplierCode = jsonObject.getString("supplierCode");
            // The code is normalised by ProductController first, so the price query, the image
            // lookup and the order all carry the normalised form.
            cmmdtyCode = ProductController.getInstance().getNormalCode(jsonObject.getString("cmmdtyCode"));
            if (jsonObject.has("xszh"))
            {
                isXszh = jsonObject.getBoolean("xszh");
            }
            goodName.setText(cmmdtyName);
            ProductController.getInstance().batchQryImage(this, cmmdtyCode, "", "1", goodImage);
            // Called only after the product fields are set, because the request reads cmmdtyCode
            // and supplierCode.
            qryPrice();
        }
        catch (Exception e)
        {

        }
    }

    @Override
    protected void setEventListener()
    {
        tvSeleteTime.setOnClickListener(this);
        tvPhoneSure.setOnClickListener(this);
        // The amount box gets a formatting step in onTextChanged and a range check in
        // afterTextChanged.
        etMoney.addTextChangedListener(etMoneyAddTextChangedListener);
        etPhoneNum.addTextChangedListener(etPhoneNumAddTextChangedListener);
        findViewById(R.id.ivWenhao).setOnClickListener(this);
    }

    /**
     * Whole price response, kept so the help icon can show both bounds together with syphAmount
     * and depositRatio. It is null until the query succeeds, and the help dialog does not open
     * before then.
     */
    private QryHotSalesPriceRequest.QryHotSalePriceRep mQryHotSalePriceRep;

    /**
     * 查询价格
     */
    private void qryPrice()
    {
        displayLoading("");
        QryHotSalesPriceRequest request = new QryHotSalesPriceRequest();
        request.cmmdtyCode = cmmdtyCode;
        request.deviceId = Common.getDeviceId(this);
        request.supplierCode = supplierCode;
        request.businessMode = "";
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<QryHotSalesPriceRequest.QryHotSalePriceRep>>(this)
        {
            @Override
            public void onError(Call call, Response response, Exception e, String msg)
            {
                super.onError(call, response, e, msg);
                cancelLoading();
                displayErrorToast(msg);
                // Without a price range the screen cannot check amounts, so both an HTTP error and
                // a failed result close the activity.
                finish();
            }

            @Override
            public void onSuccess(BaseResultT<QryHotSalesPriceRequest.QryHotSalePriceRep> baseResult, Call call, Response response)
            {
                super.onSuccess(baseResult, call, response);
                cancelLoading();
                if (ResultUtil.isSuccess(baseResult))
                {
                    mQryHotSalePriceRep = baseResult.data;
                    hotSalesPrice = baseResult.data.hotSalesPrice;
                    limitedPrice = baseResult.data.limitedPrice;
                    goodPrice.setText(hotSalesPrice);
                    // Example: bounds "100" and "500" give the hint 请输入100~500之间的金额.
                    etMoney.setHint(String.format("请输入%s~%s之间的金额", hotSalesPrice, limitedPrice));
                }
                else
                {
                    displayErrorToast(ResultUtil.getErrorMsg(baseResult, getString(R.string.system_error)));
                    finish();
                }
            }
        });
    }

    private final TextWatcher etPhoneNumAddTextChangedListener = new TextWatcher()
    {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {

        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // The confirm button is enabled only while the text passes the phone check, so the
            // confirm path starts only with an accepted number.
            phone = editable.toString();
            boolean chinaPhoneLegan = ChineseChangeUtil.isChinaPhoneLegan(phone, true);
            enabledPhoneSure(chinaPhoneLegan);

        }
    };

    /**
     * 改变EditText的输入样式
     *
     * @param inputStr 输入的字符串
     * @param editText 输入框
     */
    private void changeEditText(CharSequence inputStr, EditText editText)
    {
        // Keeps at most two decimals. For "12.345", 6 - 1 - 2 = 3 > 2, so the text is cut at index
        // 2 + 3 to "12.34", with the cursor at the end.
        if (inputStr.toString().contains("."))
        {
            if (inputStr.length() - 1 - inputStr.toString().indexOf(".") > 2)
            {
                inputStr = inputStr.toString().subSequence(0, inputStr.toString().indexOf(".") + 3);
                // setText makes the watchers run again with the new text, so the range check in
                // afterTextChanged also sees the corrected value.
                editText.setText(inputStr);
                editText.setSelection(inputStr.length());
            }
        }
        // A lone dot becomes "0." with the cursor placed after the dot.
        if (inputStr.toString().trim().substring(0).equals("."))
        {
            inputStr = "0" + inputStr;
            editText.setText(inputStr);
            editText.setSelection(2);
        }
        // A leading zero may only be followed by a dot: "05" is reset to "0", while "0.5" is left
        // alone.
        if (inputStr.toString().startsWith("0") && inputStr.toString().trim().length() > 1)
        {
            if (!inputStr.toString().substring(1, 2).equals("."))
            {
                editText.setText(inputStr.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    private final TextWatcher etMoneyAddTextChangedListener = new TextWatcher()
    {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Any exception from the rewrite is swallowed, and the text then stays as typed.
            try
            {
                changeEditText(s, etMoney);
            }
            catch (Exception e)
            {

            }
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // This only shows or hides the message and does not block input, so the confirm click
            // repeats the same checks. With bounds 100 and 500, "99" shows the minimum message,
            // "600" the maximum one and "250" hides it.
            String amount = editable.toString();
            if (StringUtil.toDouble(amount) < StringUtil.toDouble(hotSalesPrice))
            {
                tvErrorMes.setText(String.format("预定金额不能少于%s元", hotSalesPrice));
                UIUtils.showWidget(tvErrorMes, true);
            }
            else if (StringUtil.toDouble(amount) > StringUtil.toDouble(limitedPrice))
            {
                tvErrorMes.setText(String.format("预定金额不能超过%s元，请减少", limitedPrice));
                UIUtils.showWidget(tvErrorMes, true);
            }
            else
            {
                UIUtils.showWidget(tvErrorMes, false);
            }
        }
    };


    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        // The top bar was given this activity as its listener, so its back area is handled here
        // too.
        if (id == R.id.top_bar_left_layout)
        {
            finish();
        }
        else if (id == R.id.tv_phone_sure)
        {

            // The same bounds as the amount watcher, enforced here because the watcher only warns.
            // The checks run in a set order: amount too low, amount too high, then a missing
            // conversion date.
            if (StringUtil.toDouble(etMoney.getText()
                    .toString()) < StringUtil.toDouble(hotSalesPrice))
            {
                showToast(String.format("预定金额不能少于%s元", hotSalesPrice));
                return;
            }
            if (StringUtil.toDouble(etMoney.getText()
                    .toString()) > StringUtil.toDouble(limitedPrice))
            {
                showToast(String.format("预定金额不能超过%s元，请减少", limitedPrice));
                return;
            }
            if (TextUtils.isEmpty(tvSeleteTime.getText()
                    .toString()))
            {
                showToast("请输入转化时间");
                return;
            }
            // The false flag goes to InputMemberUtil, which combines it with the phone to form the
            // autoRegister value sent with the query.
            qryMemberInfo(false);
        }
        else if (id == R.id.tvSeleteTime)
        {
            PluginIntent intent = new PluginIntent(this, SingleCalendarActivity.class);
            // The calendar opens on the date already chosen, or on the current date's toString()
            // text when none is set.
            intent.putExtra("date", TextUtils.isEmpty(tvSeleteTime.getText()
                    .toString()) ? new Date().toString() : tvSeleteTime.getText()
                    .toString());
            intent.putExtra("exceptionAgain", true);
            intent.putExtra("operatorCount", 365);
            openActivityForResult(intent, DATE_REQUEST_CODE);
        }
        else if (id == R.id.ivWenhao)
        {
            // show() runs before setData, and nothing happens until the price query has stored its
            // response.
            if (mQryHotSalePriceRep != null)
            {
                HotSaleAmountDialog dialog = new HotSaleAmountDialog(this);
                dialog.show();
                dialog.setData(mQryHotSalePriceRep.hotSalesPrice, mQryHotSalePriceRep.limitedPrice, mQryHotSalePriceRep.syphAmount, mQryHotSalePriceRep.depositRatio);
            }
        }
    }

    /**
     * 是否可以点击 确认
     *
     * @param enable 是否可以
     */
    private void enabledPhoneSure(boolean enable)
    {
        tvPhoneSure.setEnabled(enable);
    }

    /**
     * 查询会员信息
     *
     * @param autoRegisterFlag 是否自动注册
     */
    private void qryMemberInfo(boolean autoRegisterFlag)
    {
        displayLoading("");
        // The handler is registered on the shared MController before the query so that the result
        // message reaches this screen's mHandler.
        MController.getInstance()
                .setHandler(mHandler);
        String phone = etPhoneNum.getText()
                .toString();
        String qryType = "C";
        // The phone is sent only in the form returned by Common.getEncryptStr.
        String encryptStr = Common.getEncryptStr(phone);
        String autoRegister = InputMemberUtil.getInstance()
                .isAutoRegister(phone, mHelper, autoRegisterFlag);
        MController.getInstance()
                .qryMemberInfo(encryptStr, qryType, autoRegister, "Y");
    }

    private final Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Every message, whatever its code, schedules the soft keyboard to be hidden 200 ms
            // later.
            handler.postDelayed(runnable, 200);
            switch (msg.what)
            {
                // Code 256 only ends the loading spinner, and code 769 carries the
                // QryMemberResult. Any other code gets only the delayed keyboard hide.
                case 256:
                    cancelLoading();
                    break;
                case 769:
                    result = (QryMemberResult)msg.obj;
                    if (result != null && result.isOK)
                    {
                        if (!CommUtil.isEmpty(result.data.memberInfoList))
                        {
                            // Only the first listed member is used.
                            memberInfo = result.data.memberInfoList.get(0);
                            // A validateRealName of "1" routes through name and ID-card entry
                            // before verification. Any other value goes straight to the
                            // verify-code dialog.
                            if (TextUtils.equals("1", memberInfo.validateRealName))
                            {
                                cancelLoading();
                                // The dialog is created once and reused across queries, and its
                                // listener is set again each time.
                                if (authorityDialog == null)
                                {
                                    authorityDialog = new AuthorityDialog(HotSaleActivity.this);
                                }
                                authorityDialog.setAuthorityListener(authorityListener);
                                authorityDialog.show();
                            }
                            else
                            {
                                verifyPreRecharge();
                            }
                        }
                        else
                        {
                            // An OK result with an empty member list is reported with the
                            // store_id_no message.
                            cancelLoading();
                            displayErrorToast(getString(R.string.store_id_no));
                        }
                    }
                    else
                    {
                        cancelLoading();
                        if (result != null && result.error != null)
                        {
                            displayErrorToast(result.error.message);
                        }
                        else
                        {
                            displayErrorToast("查询会员信息异常");
                        }
                    }
                    break;
            }
        }
    };
    private AuthorityDialog authorityDialog;
    private final Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {
            //收起软键盘
            FunctionUtils.hideSoftInput(etPhoneNum, HotSaleActivity.this);
        }
    };

    private final AuthorityDialog.AuthorityListener authorityListener = new AuthorityDialog.AuthorityListener()
    {
        @Override
        public void onAuthority(String name, String idCard)
        {
            if (TextUtils.isEmpty(name))
            {
                showToast(getString(R.string.pos_input_name_hint));
                return;
            }
            // The ID number is accepted only when validate_effective returns it unchanged. Any
            // other return value shows the correct-ID toast.
            String certNo = IDCardValidateUtil.validate_effective(idCard);
            if (!TextUtils.equals(idCard, certNo))
            {
                showToast(getString(R.string.pos_input_correct_id_card));
                return;
            }
            // The dialog closes only after both checks pass, so the clerk can correct the input in
            // place.
            if (authorityDialog != null)
            {
                authorityDialog.dismiss();
            }
            certMember(name, idCard);
        }
    };

    private void certMember(String name, String idCard)
    {
        MemberCertReq req = new MemberCertReq();
        // custNum is sent empty when no member was loaded.
        req.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        req.setMobileNum(etPhoneNum.getText()
                .toString());
        String systemSource = ParamUtil.getSystemSource(this);
        req.setAppCode(systemSource);
        req.setSourceSystemNo(systemSource);
        req.setCertType("131000000010");
        req.setCertfyType("297000000010");
        req.setSelfCertfySign("100000000010");
        req.setCertfySource("282000000010");
        req.setPartyName(name);
        req.setCertNo(idCard);
        OkHttpManager.getInstance()
                .httpCall(req, new JsonCallBack<BaseResultT<MemberCertResult>>(this)
                {
                    @Override
                    public void onError(Call call, Response response, Exception e, String msg)
                    {
                        super.onError(call, response, e, msg);
                        cancelLoading();
                        displayErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<MemberCertResult> baseResult, Call call, Response response)
                    {
                        super.onSuccess(baseResult, call, response);
                        cancelLoading();
                        if (baseResult.isOK)
                        {
                            // Only status COMPLETE continues to the verify-code dialog. Any other
                            // status shows the failure toast and stops there.
                            if (TextUtils.equals("COMPLETE", baseResult.data.getStatus()))
                            {
                                //显示成功
                                showToast(getString(R.string.pos_vat_status_success));
                                verifyPreRecharge();
                            }
                            else
                            {
                                //没有成功
                                showToast(getString(R.string.pos_vat_status_fail_));
                            }
                        }
                        else
                        {
                            if (baseResult.error != null)
                            {
                                displayErrorToast(baseResult.error.message);
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy()
    {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a destroyed
        // activity.
        if (authorityDialog != null)
        {
            authorityDialog.dismiss();
            authorityDialog = null;
        }
        super.onDestroy();
    }

    private void verifyPreRecharge()
    {
        // phone is the watcher's copy of the phone box and memberInfo comes from the member query.
        // Both go to the constructor and again through setData.
        MemberVerifyCodeDialog2 verifyCodeDialog = new MemberVerifyCodeDialog2(HotSaleActivity.this, phone, memberInfo);
        verifyCodeDialog.setData(phone, memberInfo);
        verifyCodeDialog.setListener(new MemberVerifyCodeDialog2.VerifyListener()
        {
            @Override
            public void onVerifyCodeSuccess()
            {
                // The order is submitted only after the code has been verified.
                submitOrder();
            }
        });
        verifyCodeDialog.show();
    }

    /**
     * 提交订单
     */
    private void submitOrder()
    {
        displayLoading("");

        SundryInfo sundryInfo = new SundryInfo();
        // The amount is read from the box as it holds it at submit time.
        sundryInfo.amount = etMoney.getText()
                .toString();
        sundryInfo.memberInfo = memberInfo;
        SundrySubject mSundry = new SundrySubject();
        mSundry.setSecondCode(cmmdtyCode);
        mSundry.setSecondName(cmmdtyName);
        sundryInfo.sundrySubject = mSundry;
        sundryInfo.remark = etRemark.getText()
                .toString();
        String conversionTime = tvSeleteTime.getText()
                .toString();
        // The calendar's text is converted by DateUtil.getDateTime2 before it is sent as the
        // conversion time.
        conversionTime = DateUtil.getDateTime2(conversionTime);
        SundrySubmitParams submitParams = new SundrySubmitParams(this, sundryInfo, "30", "", "", "", conversionTime);
        OkHttpManager.getInstance()
                .httpCall(submitParams, new JsonCallBack<BaseResultT<SundrySubmitResult>>(HotSaleActivity.this)
                {

                    @Override
                    public void onError(Call call, Response response, Exception e, String msg)
                    {
                        super.onError(call, response, e, msg);
                        cancelLoading();
                        displayErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseResultT<SundrySubmitResult> baseResult, Call call, Response response)
                    {
                        super.onSuccess(baseResult, call, response);
                        cancelLoading();
                        if (baseResult.isOK)
                        {
                            // On success the payment plugin screen is opened, and this activity
                            // stays open behind it.
                            PluginIntent pluginIntent = getPluginIntent(baseResult);
                            startActivity(pluginIntent);
                        }
                        else
                        {
                            if (baseResult.error != null)
                            {
                                displayErrorToast(baseResult.error.message);
                            }
                        }
                    }
                });
    }

    private PluginIntent getPluginIntent(BaseResultT<SundrySubmitResult> result)
    {
        // The payment screen is named by a class-name string inside the payment plugin.
        PluginIntent intent = new PluginIntent(this, "com.mivaro.payment.activity.PreRechargePayActivity");
        IntentPayParam ipp = new IntentPayParam();
        if (result.data != null)
        {
            ipp.setPosMergeId(result.data.mergeNo);
            ipp.setMemInCardNo(result.data.memInCardNo);
            // The pay amount is the exact decimal sum of all order prices. For example, "10.5" and
            // "20" give "30.5", and an empty list gives "0.0". With no data at all, the amount is
            // never set.
            BigDecimal od = new BigDecimal("0.0");
            if (!CommUtil.isEmpty(result.data.orderinfos))
            {
                for (SundrySubmitResult.OrderInfo info : result.data.orderinfos)
                {
                    // Each price passes through a double first, so "10.50" enters the sum as 10.5
                    // and "20" as 20.0.
                    od = od.add(new BigDecimal(String.valueOf(StringUtil.toDouble(info.price))));
                }
            }
            ipp.setRealPayAmount(od.toPlainString());
        }

        // These extras are set even when data is null, so the payment screen always gets the
        // pre-recharge flag, isXszh and the route data.
        ipp.setPreRechargeBack(true);
        ipp.isXszh = isXszh;
        intent.putExtra(Common.INTENT_PAY_PARAM, ipp);
        intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
        // The original route JSON is forwarded unchanged, and "from" names this screen.
        intent.putExtra("routeParams", getIntent().getStringExtra("routeParams"));
        intent.putExtra("from", HotSaleActivity.class.getSimpleName());
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only calendar results are handled. A cancelled pick leaves the date text as it was, and
        // RESULT_OK with no data clears it.
        if (requestCode == DATE_REQUEST_CODE)
        {
            if (resultCode == RESULT_OK)
            {
                String dateStr = "";
                if (data != null)
                {
                    dateStr = data.getStringExtra("result");
                }
                tvSeleteTime.setText(dateStr);
            }
        }
    }
}
