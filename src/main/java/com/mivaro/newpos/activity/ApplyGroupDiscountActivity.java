/*
 * Lets a cashier request a group-buy discount amount for the current cart and send it to the
 * server. loadData reads the cart, an optional member and a trial-calculation result from the
 * launching Intent. It lists the cart items that BalanceUtil selects and shows the sum of their
 * pay amounts. The amount field's TextWatcher checks each edit against a cached limit or the
 * calculated maximum discount, then shows or hides the error text and enables or disables submit.
 * Submitting sends a GroupBuyDiscountApplyReq, and on an OK response the activity returns
 * RESULT_OK to its caller and finishes.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.GroupDiscountAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CalActualResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.processor.GroupBuyDiscountApplyReq;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.newpos.view.EditCmmdtyPriceDialog;
import com.mivaro.newpos.view.TopbarViewTwo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @Description 团购折扣申请
 */

public class ApplyGroupDiscountActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Cart snapshot from the Intent. It feeds both the item list and the cart2No of the request,
     * so every use guards against null nested fields.
     */
    private SubmitCarResult submitCarResult;
    private QryMemberResult.MemberInfo mMemberInfo;
    private TextView tvErrorMsg;
    private TextView tvUnit;
    private EditText etApplyMoney;
    private EditText etApplyReason;
    private Button btnSubmit;
    private TextView tvRealPay;
    private RecyclerView recyclerView;
    /**
     * Trial-calculation result. Its cart info supplies the maximum discount, which is only used
     * when no positive cached limit exists.
     */
    private CalActualResult calActualResult;
    private String posOverAmountHint;
    private String posApplyAmountHint;
    /**
     * Runs after every edit of the amount field, so the error text and the submit button always
     * match the current input.
     */
    private final TextWatcher watcherApplyMoney = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String applyMoney = etApplyMoney.getText().toString();
            // A parsed amount of zero or less is rejected first, before either limit is checked.
            if (StringUtil.toDouble(applyMoney) <= 0) {
                tvErrorMsg.setText(posApplyAmountHint);
                UIUtils.showWidget(tvErrorMsg, true);
                btnSubmit.setEnabled(false);
                return;
            }
            // 超过限制的拼券金额
            String tgsxLimit = CacheData.getTGSXLimit(ApplyGroupDiscountActivity.this);
            // A positive cached limit takes precedence and ends validation on its own. With limit
            // "100", an input of "120" shows the over-amount hint, and "80" enables submit even if
            // the calculated maximum is 50.
            if (StringUtil.toDouble(tgsxLimit) > 0) {
                if (StringUtil.toDouble(applyMoney) > StringUtil.toDouble(tgsxLimit)) {
                    tvErrorMsg.setText(posOverAmountHint);
                    UIUtils.showWidget(tvErrorMsg, true);
                    btnSubmit.setEnabled(false);
                    return;
                } else {
                    UIUtils.showWidget(tvErrorMsg, false);
                    btnSubmit.setEnabled(!TextUtils.isEmpty(applyMoney));
                    return;
                }
            }
            // 与试算接口返回的最大优惠金额比较
            if (calActualResult != null && calActualResult.getCartInfo() != null) {
                String maxTotalDiscount = calActualResult.getCartInfo().getMaxTotalDiscount();
                double amount = StringUtil.toDouble(maxTotalDiscount);
                if (StringUtil.toDouble(applyMoney) > amount) {
                    tvErrorMsg.setText(posOverAmountHint);
                    UIUtils.showWidget(tvErrorMsg, true);
                    btnSubmit.setEnabled(false);
                    return;
                }
            }
            UIUtils.showWidget(tvErrorMsg, false);
            btnSubmit.setEnabled(!TextUtils.isEmpty(applyMoney));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_apply_group_discount;
    }

    @Override
    protected void bindViews() {
        TopbarViewTwo topBar = findViewById(R.id.top_bar);
        topBar.setViewByData(getString(R.string.pos_apply_group_discount), this);
        recyclerView = findViewById(R.id.rv);
        tvRealPay = findViewById(R.id.tv_real_pay);
        tvUnit = findViewById(R.id.tv_unit);
        etApplyMoney = findViewById(R.id.et_apply_money);
        etApplyReason = findViewById(R.id.et_apply_reason);
        tvErrorMsg = findViewById(R.id.tv_error_msg);
        btnSubmit = findViewById(R.id.btn_submit);
        posOverAmountHint = getString(R.string.pos_over_amount_hint);
        posApplyAmountHint = getString(R.string.pos_apply_amount_hint);
    }

    @Override
    protected void setEventListener() {
        etApplyMoney.addTextChangedListener(watcherApplyMoney);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // All three extras are looked up under their class's simple name, so the caller must store
        // them under those keys. Any of them may be null.
        submitCarResult = getIntent().getParcelableExtra(SubmitCarResult.class.getSimpleName());
        mMemberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        calActualResult = getIntent().getParcelableExtra(CalActualResult.class.getSimpleName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        List<OrderResult.ShowCartCommdtyInfo> group;
        // getCommdtyInfos builds a new list on each call. The adapter and getPayAmount each work
        // from their own copy.
        group = getCommdtyInfos();
        GroupDiscountAdapter groupDiscountAdapter = new GroupDiscountAdapter(group);
        recyclerView.setAdapter(groupDiscountAdapter);

        Typeface dinTypeFace = FunctionUtils.getDinTypeFace(this);
        String pay = StringUtil.getDecimalMoneyWithoutSpace(getPayAmount(), this);
        tvRealPay.setText(pay);
        tvRealPay.setTypeface(dinTypeFace);
        String unit = ChineseChangeUtil.priceUnit(this);
        tvUnit.setText(unit);
        tvUnit.setTypeface(dinTypeFace);
        EditCmmdtyPriceDialog.MoneyValueFilter moneyValueFilter = new EditCmmdtyPriceDialog.MoneyValueFilter();
        moneyValueFilter.setDigits(1);
        // setFilters replaces any filters already on the field, so only the money filter applies.
        etApplyMoney.setFilters(new InputFilter[]{moneyValueFilter});
        etApplyMoney.setTypeface(dinTypeFace);
        FunctionUtils.showSoftInput(etApplyMoney, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The top bar was given this activity as its listener in bindViews, so its left area
            // closes the screen.
            case R.id.top_bar_left_layout:
                finish();
                break;
            case R.id.btn_submit:
                applyGroupBuyDiscount();
                break;
            default:
                break;
        }
    }

    private void applyGroupBuyDiscount() {
        displayLoading("");
        GroupBuyDiscountApplyReq groupBuyDiscountApplyReq = new GroupBuyDiscountApplyReq();
        groupBuyDiscountApplyReq.setApplyReason(etApplyReason.getText().toString());
        groupBuyDiscountApplyReq.setEmployeeNo(ParamUtil.getCashierId(this));
        groupBuyDiscountApplyReq.setEmployeeName(ParamUtil.getUserName(this));
        // Without a member, an empty customer number is sent rather than null.
        groupBuyDiscountApplyReq.setCustomerNo(mMemberInfo != null ? mMemberInfo.custNum : "");
        groupBuyDiscountApplyReq.setPackageApplyAmount(etApplyMoney.getText().toString());
        groupBuyDiscountApplyReq.setStoreCode(ParamUtil.getStoreCode(this));
        // cart2No is left unset when any part of the cart chain is missing.
        if (submitCarResult != null
                && submitCarResult.data != null
                && submitCarResult.data.cartHeaderInfo != null) {
            groupBuyDiscountApplyReq.setCart2No(submitCarResult.data.cartHeaderInfo.cart2No);
        }
        OkHttpManager.getInstance().httpCall(groupBuyDiscountApplyReq, new JsonCallBack<BaseResultT<Object>>(ApplyGroupDiscountActivity.this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<Object> response, Call call, Response response2) {
                super.onSuccess(response, call, response2);
                cancelLoading();
                // Only an OK response returns RESULT_OK. A failure with no error object just
                // removes the loading indicator and keeps the screen open without a message.
                if (response.isOK) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else if (response.error != null) {
                    displayErrorToast(response.error.message);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard that loadData opened for the amount field, so it does not stay up
        // when the screen loses focus.
        hideInputKeyboard();
    }

    private void hideInputKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // The focused view supplies the window token needed to hide the keyboard. With no focus
        // there is nothing to hide.
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Adds each item's itemPayAmount as a double. For example, "12.50" and "7.5" give 20.0, and an
     * empty list gives 0.00.
     */
    private double getPayAmount() {
        List<OrderResult.ShowCartCommdtyInfo> commdtyInfos = getCommdtyInfos();
        double payAmount = 0.00;
        if (!CommUtil.isEmpty(commdtyInfos)) {
            for (OrderResult.ShowCartCommdtyInfo commdtyInfo : commdtyInfos) {
                payAmount += StringUtil.toDouble(commdtyInfo.itemPayAmount);
            }
        }
        return payAmount;
    }

    /**
     * Never returns null. A null or empty map from BalanceUtil yields an empty list, otherwise the
     * map's values in its iteration order.
     */
    private List<OrderResult.ShowCartCommdtyInfo> getCommdtyInfos() {
        List<OrderResult.ShowCartCommdtyInfo> list = new ArrayList<>();
        Map<String, OrderResult.ShowCartCommdtyInfo> group = BalanceUtil.getInstance().getCommdtyInfos(submitCarResult, "29", "");
        if (group != null) {
            if (!group.isEmpty()) {
                list.addAll(group.values());
            }
        }
        return list;
    }

    /**
     * No presenter is used. Network calls are made directly from this activity.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }


}
