/*
 * Runs the member prepaid-recharge screen: a phone number is looked up as a member, real-name
 * certification is run if the member needs it, the prepaid allowance is queried, and once an
 * amount is confirmed by SMS code an order is submitted and the payment plugin is opened. Control
 * runs from the confirm click to qryMemberInfo, which gets its result back as message 769 on
 * mHandler. From there it goes through the authority dialog and certMember, or straight to
 * qryQuota. qryQuota either reveals the amount and remark fields or, if an amount is already
 * typed, goes on to verifyPreRecharge, submitOrder and getPluginIntent. The fields phone,
 * memberInfo and rechargeAmount carry state between these steps, and any phone edit hides the
 * amount fields so the whole chain must run again.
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
import android.widget.RelativeLayout;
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
import com.mivaro.newpos.entity.ExceptionOrderResult;
import com.mivaro.newpos.entity.MemberCertResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QuotaResult;
import com.mivaro.newpos.entity.SundryInfo;
import com.mivaro.newpos.entity.SundrySubject;
import com.mivaro.newpos.entity.SundrySubmitParams;
import com.mivaro.newpos.entity.SundrySubmitResult;
import com.mivaro.newpos.processor.MemberCertReq;
import com.mivaro.newpos.processor.QueryQuotaReq;
import com.mivaro.newpos.processor.interf.ExceptionOrderListener;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.IDCardValidateUtil;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.newpos.utils.VerifyUtil;
import com.mivaro.newpos.view.AuthorityDialog;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.dialog.MemberVerifyCodeDialog2;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.IntentPayParam;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import java.math.BigDecimal;

public class PreRechargeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Mirrors the phone field on every edit; it is the number handed to the SMS verification
     * dialog.
     */
    private String phone;
    /**
     * Last typed amount text, read only by the amount watcher; onClick parses the field again into
     * its own local value.
     */
    private String money;
    /**
     * Stays null until a quota response carries an amount; compared as a double in the amount
     * watcher and in onClick.
     */
    private String rechargeAmount;// 消费者代垫款额度
    private String beforeContent;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String salePrice;

    /**
     * Set only from routeParams in loadData, and only when the key is present.
     */
    private String preexistingType;//代垫款商品类型
    private String taskId;
    private String jobNumber;

    private ImageView goodImage;
    private TextView goodName;
    private TextView goodPrice;
    private EditText etPhoneNum;
    private RelativeLayout rlMoney;
    private EditText etMoney;
    private RelativeLayout rlRemark;
    private EditText etRemark;
    private TextView tvExceptionOrder;
    private TextView tvExceptionOrderNum;
    private TextView tvRecordOrder;
    private TextView tvPhoneSure;
    private TextView tvErrorMes;


    /**
     * Kept from the exception-order callback so the exception screen can be opened with it.
     */
    private ExceptionOrderResult exceptionOrderResult;
    /**
     * First member of the last lookup; its custNum feeds certification and the quota query, and it
     * goes to the SMS dialog and the order.
     */
    private QryMemberResult.MemberInfo memberInfo;
    private QryMemberResult result;
    private AuthorityDialog authorityDialog;

    /**
     * Read from the optional "xszh" routeParams key and copied into the payment parameters.
     */
    private boolean isXszh;

    /**
     * Any phone edit cancels a previous quota result, so the amount and remark fields are cleared
     * and hidden and confirm must run the lookup again.
     */
    private final TextWatcher etPhoneNumAddTextChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            phone = s.toString();
            // Confirm is enabled only while the phone text passes the utility check with the true
            // flag.
            enabledPhoneSure(ChineseChangeUtil.isChinaPhoneLegan(phone, true));
            if (rlMoney.getVisibility() != View.GONE) {
                // Clearing the amount re-enters the amount watcher, which may show an error;
                // hiding the error as the last step undoes that.
                etMoney.getText().clear();
                rlMoney.setVisibility(View.GONE);
            }
            if (rlRemark.getVisibility() != View.GONE) {
                etRemark.getText().clear();
                rlRemark.setVisibility(View.GONE);
            }

            //错误提示
            UIUtils.showWidget(tvErrorMes, false);
        }
    };

    /**
     * Validates the amount as it is typed. With rechargeAmount "500": "0" shows the invalid-amount
     * text, "600" shows the limit text with 500, and "200" hides the error. Nothing is blocked
     * here; onClick repeats both checks.
     */
    private final TextWatcher etMoneyAddTextChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            money = s.toString();
            if (StringUtil.toDouble(money) <= 0) {
                tvErrorMes.setText(getString(R.string.pos_effective_str));
                UIUtils.showWidget(tvErrorMes, true);
            } else if (StringUtil.toDouble(money) > StringUtil.toDouble(rechargeAmount)) {
                tvErrorMes.setText(String.format(getString(R.string.pos_chzh_high_f), rechargeAmount));
                UIUtils.showWidget(tvErrorMes, true);
            } else {
                UIUtils.showWidget(tvErrorMes, false);
            }
        }
    };

    /**
     * Shows the count of pending exception orders on the badge. For example, 120 orders show "99+"
     * and 5 show "5"; a null result or empty list makes the badge INVISIBLE, so it keeps its
     * layout space.
     */
    private final ExceptionOrderListener exceptionOrderListener = new ExceptionOrderListener() {
        @Override
        public void onExceptionOrder(ExceptionOrderResult result) {
            exceptionOrderResult = result;
            if (result != null && !CommUtil.isEmpty(result.getOrderInfoList())) {
                int exceptionOrderNum = result.getOrderInfoList().size();
                String exOrderText = "";
                if (exceptionOrderNum > 99) {
                    exOrderText = "99+";
                } else {
                    exOrderText = exceptionOrderNum + "";
                }
                tvExceptionOrderNum.setText(exOrderText);
                tvExceptionOrderNum.setVisibility(View.VISIBLE);
            } else {
                tvExceptionOrderNum.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Receives the member lookup results that MController posts after qryMemberInfo sets this
     * handler; the no-argument Handler binds to the looper of the thread that builds the activity.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //因为下面两个case中都要执行
            handler.postDelayed(runnable, 200);

            switch (msg.what) {
                // Carries the QryMemberResult in obj. On the path that needs no certification the
                // loading stays up, because qryQuota's callbacks dismiss it.
                case 769:
                    result = (QryMemberResult) msg.obj;
                    if (result != null && result.isOK) {
                        if (!CommUtil.isEmpty(result.data.memberInfoList)) {
                            memberInfo = result.data.memberInfoList.get(0);
                            // Only the exact value "1" triggers certification; anything else, null
                            // included, goes straight to the quota query.
                            if (TextUtils.equals("1", memberInfo.validateRealName)) {//有无需实名认证字段
                                //实名认证
                                cancelLoading();
                                // The dialog is built once and reused, and its listener is
                                // attached again on each show.
                                if (authorityDialog == null) {
                                    authorityDialog = new AuthorityDialog(PreRechargeActivity.this);
                                }
                                authorityDialog.setAuthorityListener(authorityListener);
                                authorityDialog.show();
                            } else {
                                //不需要实名认证，查询额度
                                qryQuota();
                            }
                        } else {
                            cancelLoading();
                            displayErrorToast(getString(R.string.store_id_no));
                        }
                    } else {
                        cancelLoading();
                        if (result != null && result.error != null) {
                            displayErrorToast(result.error.message);
                        } else {
                            displayErrorToast("查询会员信息异常");
                        }
                    }
                    break;
                // This code only dismisses the loading.
                case 256:
                    cancelLoading();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Checks the dialog input before closing it, so a rejected name or id leaves the dialog open
     * for correction. The id is accepted only when the validator returns exactly the id passed in;
     * any other return counts as invalid.
     */
    private final AuthorityDialog.AuthorityListener authorityListener = new AuthorityDialog.AuthorityListener() {
        @Override
        public void onAuthority(String name, String id) {
            if (TextUtils.isEmpty(name)) {
                showToast(getString(R.string.pos_input_name_hint));
                return;
            }
            String idIsLegal = IDCardValidateUtil.validate_effective(id);
            if (!TextUtils.equals(id, idIsLegal)) {
                showToast(getString(R.string.pos_input_correct_id_card));
                return;
            }

            if (authorityDialog != null) {
                authorityDialog.dismiss();
            }

            //去调实名认证
            certMember(name, id);
        }
    };

    /**
     * Sends real-name certification for the current member and the phone now in the field, with
     * the system source used as both app code and source-system number and fixed code values. Only
     * a "COMPLETE" status continues to qryQuota. Any other outcome stops with a toast, and the
     * cashier must press confirm again. Loading was dismissed before the dialog opened, so the
     * quota query that follows runs with no loading shown.
     */
    private void certMember(String name, String id) {
        MemberCertReq req = new MemberCertReq();
        req.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        req.setMobileNum(etPhoneNum.getText().toString());
        String systemSource = ParamUtil.getSystemSource(PreRechargeActivity.this);
        req.setAppCode(systemSource);
        req.setSourceSystemNo(systemSource);
        req.setCertType("131000000010");
        req.setCertfyType("297000000010");
        req.setSelfCertfySign("100000000010");
        req.setCertfySource("282000000010");
        req.setPartyName(name);
        req.setCertNo(id);

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<MemberCertResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorCode) {
                super.onError(call, response, e, errorCode);
                cancelLoading();
                displayErrorToast(errorCode);
            }

            @Override
            public void onSuccess(BaseResultT<MemberCertResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result.isOK) {
                    if (TextUtils.equals("COMPLETE", result.data.getStatus())) {
                        showToast(getString(R.string.pos_vat_status_success));
                        //查询额度
                        qryQuota();
                    } else {
                        showToast(getString(R.string.pos_vat_status_fail_));
                    }
                } else {
                    BaseResultT.Error error = result.error;
                    if (error != null) {
                        displayErrorToast(error.message);
                    }
                }
            }
        });
    }

    private void enabledPhoneSure(boolean enabled) {
        tvPhoneSure.setEnabled(enabled);
    }


    /**
     * Builds the intent for the payment plugin activity, named by class string. The amount to pay
     * is the sum of order prices in BigDecimal: prices "100.5" and "50" give 0.0 + 100.5 + 50.0 =
     * "150.5". When data is null, neither the merge number nor the amount is set. The pre-recharge
     * return flag is always set, and routeParams pass through unchanged.
     */
    private PluginIntent getPluginIntent(BaseResultT<SundrySubmitResult> result) {
        PluginIntent pluginIntent = new PluginIntent(PreRechargeActivity.this, "com.mivaro.payment.activity.PreRechargePayActivity");
        IntentPayParam paramPost = new IntentPayParam();
        if (result.data != null) {
            paramPost.setPosMergeId(result.data.mergeNo);
            paramPost.setMemInCardNo(result.data.memInCardNo);
            BigDecimal sumAmount = BigDecimal.valueOf(0.0);
            if (!CommUtil.isEmpty(result.data.orderinfos)) {
                for (SundrySubmitResult.OrderInfo orderInfo : result.data.orderinfos) {
                    sumAmount = sumAmount.add(BigDecimal.valueOf(StringUtil.toDouble(orderInfo.price)));
                }
            }
            paramPost.setRealPayAmount(sumAmount.toPlainString());
        }
        paramPost.setPreRechargeBack(true);
        paramPost.isXszh = isXszh;//活动传递

        pluginIntent.putExtra(Common.INTENT_PAY_PARAM, paramPost);
        pluginIntent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
        pluginIntent.putExtra("routeParams", getIntent().getStringExtra("routeParams"));
        pluginIntent.putExtra("from", PreRechargeActivity.class.getSimpleName());
        return pluginIntent;
    }


    /**
     * Starts the member lookup and points MController at mHandler, so the answer arrives as
     * message 769. The phone is encrypted before it is sent; onClick always passes false for
     * withReg.
     */
    private void qryMemberInfo(boolean withReg) {
        displayLoading("");
        VerifyUtil.getInstance().setHasRegister(false);
        MController.getInstance().setHandler(mHandler);
        String phoneNo = etPhoneNum.getText().toString();
        MController.getInstance().qryMemberInfo(Common.getEncryptStr(phoneNo), "C",
                InputMemberUtil.getInstance().isAutoRegister(phoneNo, this.mHelper, withReg), "Y");
    }

    /**
     * 查询额度
     */
    private void qryQuota() {
        // Business type "22" matches the type that submitOrder passes to SundrySubmitParams.
        QueryQuotaReq req = new QueryQuotaReq();
        req.setStoreCode(ParamUtil.getStoreCode(PreRechargeActivity.this));
        req.setSystemSource(ParamUtil.getSystemSource(PreRechargeActivity.this));
        req.setCashierId(ParamUtil.getCashierId(PreRechargeActivity.this));
        req.setBusiness_type("22");
        // An empty card number is sent when no member has been found.
        req.setMemInCardNo(memberInfo == null ? "" : memberInfo.custNum);

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<QuotaResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorCode) {
                super.onError(call, response, e, errorCode);
                cancelLoading();
                displayErrorToast(errorCode);
                // On a network error the amount fields are hidden but confirm is enabled again, so
                // the cashier can retry.
                showPartUI(false);
                enabledPhoneSure(true);
            }

            @Override
            public void onSuccess(BaseResultT<QuotaResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result.isOK) {
                    if (result.data != null && !TextUtils.isEmpty(result.data.getRechargeAmount())) {
                        rechargeAmount = result.data.getRechargeAmount();
                        showPartUI(true);
                        enabledPhoneSure(true);
                        // On a first lookup the amount field was hidden and cleared, so the SMS
                        // step runs only when confirm is pressed again with a positive amount
                        // typed. showPartUI has just made the row visible, so visibility alone
                        // does not tell the two passes apart.
                        if (rlMoney.getVisibility() == View.VISIBLE && StringUtil.toDouble(etMoney.getText().toString()) > 0) {
                            //发预付款验证码
                            verifyPreRecharge();
                        }
                        // Returning here skips the fallback below, which would hide the fields
                        // just shown.
                        return;
                    }
                } else {
                    BaseResultT.Error error = result.error;
                    if (error != null) {
                        displayErrorToast(error.message);
                    }
                }
                // Reached for a failed response and for an OK response whose amount is missing or
                // empty; both hide the fields.
                showPartUI(false);
                enabledPhoneSure(true);
            }
        });
    }


    private void showPartUI(boolean isShow) {
        //提示额度
        if (isShow) {
            // The hint shows the allowance, so the limit is visible before any amount is typed.
            etMoney.setHint(String.format(getString(R.string.pos_high_chzh_f), rechargeAmount));
        }
        rlMoney.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rlRemark.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * 订单生成
     */
    private void submitOrder() {
        // Submits the prepaid order from the typed amount, the found member, a fixed subject code
        // and name, and the remark, along with the product taken from routeParams. On success the
        // payment plugin is opened on top of this screen, which stays open; a failure only shows
        // the server message, when one is present.
        displayLoading("");
        SundryInfo sundryInfo = new SundryInfo();
        sundryInfo.amount = etMoney.getText().toString();
        sundryInfo.memberInfo = memberInfo;

        SundrySubject subject = new SundrySubject();
        subject.setSecondCode("004001");
        subject.setSecondName("会员预付款");
        sundryInfo.sundrySubject = subject;
        sundryInfo.remark = etRemark.getText().toString();
        SundrySubmitParams req = new SundrySubmitParams(this, sundryInfo, "22",
                cmmdtyCode, cmmdtyName, salePrice, null);

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<SundrySubmitResult>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorCode) {
                super.onError(call, response, e, errorCode);
                cancelLoading();
                displayErrorToast(errorCode);
            }

            @Override
            public void onSuccess(BaseResultT<SundrySubmitResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result.isOK) {
                    //付款
                    PluginIntent pluginIntent = getPluginIntent(result);
                    startActivity(pluginIntent);
                } else {
                    BaseResultT.Error error = result.error;
                    if (error != null) {
                        displayErrorToast(error.message);
                    }
                }
            }
        });
    }

    /**
     * 预收款发验证码 支付短信验证码
     */
    private void verifyPreRecharge() {
        // Builds a new dialog on each call with the current phone and member; only a successful
        // code check moves on to submitOrder, so closing the dialog leaves no order.
        MemberVerifyCodeDialog2 codeDialog = new MemberVerifyCodeDialog2(PreRechargeActivity.this, phone, memberInfo);
        codeDialog.setData(phone, memberInfo);
        codeDialog.setListener(new MemberVerifyCodeDialog2.VerifyListener() {
            @Override
            public void onVerifyCodeSuccess() {
                //下个界面
                submitOrder();
            }
        });
        codeDialog.show();
    }


    @Override
    public void onDestroy() {
        // Dismissing before destruction keeps the dialog's window from outliving the activity; the
        // field is cleared so the dialog is not reused.
        if (authorityDialog != null) {
            authorityDialog.dismiss();
            authorityDialog = null;
        }
        VerifyUtil.getInstance().onDestroy();
        super.onDestroy();
    }


    /**
     * Hides the soft keyboard through the phone field; scheduled from mHandler after each lookup
     * message.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            FunctionUtils.hideSoftInput(etPhoneNum, PreRechargeActivity.this);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_pre_recharge;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // The screen uses no presenter; all requests are made directly from this activity.
        return null;
    }

    @Override
    protected void bindViews() {
        TopbarView topbarView = (TopbarView) findViewById(R.id.top_bar);
        // The activity is passed as the click listener, which is why onClick handles the top bar's
        // left layout.
        topbarView.setViewByData(getString(R.string.pos_pre_recharge_title), this);

        goodImage = findViewById(R.id.iv_goods_img);
        goodName = findViewById(R.id.tv_goods_name);
        goodPrice = findViewById(R.id.tv_goods_account);
        etPhoneNum = (EditText) findViewById(R.id.et_phone_num);
        rlMoney = findViewById(R.id.rl_money);
        etMoney = (EditText) findViewById(R.id.et_money);
        rlRemark = findViewById(R.id.rl_remark);
        etRemark = (EditText) findViewById(R.id.et_remark);
        tvExceptionOrder = (TextView) findViewById(R.id.tv_exception_order);
        tvExceptionOrderNum = (TextView) findViewById(R.id.tv_exception_order_num);
        tvRecordOrder = (TextView) findViewById(R.id.tv_record_order);
        tvPhoneSure = (TextView) findViewById(R.id.tv_phone_sure);
        tvErrorMes = (TextView) findViewById(R.id.tv_error_mes);
    }

    /**
     * Resets the VerifyUtil flags, asks for the last exception orders with memberInfo, which stays
     * null until a lookup completes, and reads the product passed in routeParams.
     */
    @Override
    protected void loadData() {
        VerifyUtil.getInstance().setResume(false);
        VerifyUtil.getInstance().setHasRegister(false);
        //查询上一笔异常订单
        ProductUtil.getInstance().qryExceptionOrderReq(this, memberInfo, exceptionOrderListener);

        // cmmdtyName, salePrice and cmmdtyCode are read with getString, which throws when a key is
        // missing. The empty catch then stops parsing there, leaving the name, price, optional
        // fields and image unset. Keys read after a has check are optional.
        String appRouterParamsJson = getIntent().getStringExtra("routeParams");
        if (!TextUtils.isEmpty(appRouterParamsJson)) {
            try {
                JSONObject jsonObject = new JSONObject(appRouterParamsJson);
                cmmdtyName = jsonObject.getString("cmmdtyName");
                salePrice = jsonObject.getString("salePrice");
                String cmmdtyCodeTemp = jsonObject.getString("cmmdtyCode");
                // The normalized code is used for both the image query and the order request.
                cmmdtyCode = ProductController.getInstance().getNormalCode(cmmdtyCodeTemp);

                if (jsonObject.has("xszh")) {//新商直会员标识 true or false
                    isXszh = jsonObject.getBoolean("xszh");
                }
                if (jsonObject.has("preexistingType")) {
                    preexistingType = jsonObject.getString("preexistingType");
                }
                if (jsonObject.has("taskId")) {
                    taskId = jsonObject.getString("taskId");
                }
                if (jsonObject.has("jobNumber")) {
                    jobNumber = jsonObject.getString("jobNumber");
                }
                goodName.setText(cmmdtyName);
                goodPrice.setText(salePrice);

                //根据cmmdtyCode获取图片
                ProductController.getInstance().batchQryImage(this, cmmdtyCode, "", "1", goodImage);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void setEventListener() {
        tvExceptionOrder.setOnClickListener(this);
        tvRecordOrder.setOnClickListener(this);
        tvPhoneSure.setOnClickListener(this);
        etMoney.addTextChangedListener(etMoneyAddTextChangedListener);
        // The amount watcher is added before the phone watcher, but neither fires until text
        // changes.
        etPhoneNum.addTextChangedListener(etPhoneNumAddTextChangedListener);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.top_bar_left_layout) {
            finish();
        } else if (i == R.id.tv_exception_order) {
            Intent intent = new Intent(PreRechargeActivity.this, PreRechargeExceptionActivity.class);
            // Extras are added only when present, so the exception screen may receive neither.
            if (exceptionOrderResult != null) {
                intent.putExtra(ExceptionOrderResult.class.getSimpleName(), exceptionOrderResult);
            }
            if (memberInfo != null) {
                intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
            }
            startActivity(intent);
        } else if (i == R.id.tv_record_order) {
            startActivity(new Intent(PreRechargeActivity.this, PreRechargeSearchActivity.class));
        } else if (i == R.id.tv_phone_sure) {
            // When the amount row is showing, the amount is checked before anything is sent. With
            // a limit of "500", "600" only shows a toast. "200" restarts the whole chain: member
            // lookup, certification if needed, then quota, then the SMS code. When the row is
            // hidden, confirm only starts the lookup.
            if (rlMoney.getVisibility() == View.VISIBLE) {
                String moneyStr = etMoney.getText().toString();
                double money = StringUtil.toDouble(moneyStr);
                if (money <= 0) {
                    showToast(getString(R.string.pos_effective_str));
                    return;
                }
                if (money > StringUtil.toDouble(rechargeAmount)) {
                    showToast(String.format(getString(R.string.pos_chzh_high_f), rechargeAmount));
                    return;
                }
            }
            qryMemberInfo(false);
        }
    }

}
