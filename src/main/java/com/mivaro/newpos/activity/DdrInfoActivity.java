/*
 * Lets the user attach an employee, by account and name, to one cart item, then saves that change
 * to the cart and returns the updated cart to the caller. Typing an account of exactly 8
 * characters starts a staff lookup, which fills the name field and enables the edit button when a
 * name comes back. Tapping the button runs an authorization request first, and only on success
 * sends the cart edit. The edit's outcome arrives on mHandler: message 800 hands the OrderResult
 * back through setResult and closes the screen, and 801 shows an error dialog.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.OrderExtendInfo;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.ShopCarParam;
import com.mivaro.newpos.processor.CheckPartnerInfoReq;
import com.mivaro.newpos.processor.CheckStaffIdReq;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.TopbarViewTwo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DdrInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 商品信息
     */
    private OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo;
    /**
     * 购物车信息
     */
    private OrderResult orderResult;

    private EditText etEmployeeAccount;
    private EditText etNameMsg;
    private Button btnEdit;

    private String storeCode;

    private CommonDialog commonDialog;

    /**
     * Every change to the account text disables the button and clears the name, so a shown name
     * always belongs to the current account. For example, typing the 8th character starts a
     * lookup, while deleting one character or typing a 9th only clears the fields.
     */
    private final TextWatcher employeeAccountTextChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (btnEdit.isEnabled()) {
                btnEdit.setEnabled(false);
            }
            etNameMsg.setHint("");
            if (!TextUtils.isEmpty(etNameMsg.getText().toString())) {
                etNameMsg.getText().clear();
            }
            // Lookups run only for exactly 8 characters, so partial or overlong input never
            // reaches the server.
            if (TextUtils.isEmpty(s) || s.length() != 8) {
                return;
            }
            checkStaffId(s.toString());
        }
    };

    /**
     * mHandler is handed to ShopCarController.EditCart in editDdrInfo. Message 800 carries an
     * OrderResult in obj, and 801 carries an error message string.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 800:
                    OrderResult result = (OrderResult) msg.obj;
                    Intent intent = new Intent();
                    // A null result still returns RESULT_OK, with an intent that has no
                    // OrderResult extra, so the caller must allow for the extra being absent.
                    if (result != null) {
                        intent.putExtra(OrderResult.class.getSimpleName(), result);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 801:
                    showErrorDialog((String) msg.obj);
                    break;
            }
        }
    };

    @Override
    protected void loadData() {
        // The extras are keyed by simple class names, matching startDdrInfoActivity. Either extra
        // is missing, and its field null, when the launcher passed null. storeCode is later sent
        // with each staff lookup.
        storeCode = ParamUtil.getStoreCode(this);
        showCartCommdtyInfo = getIntent().getParcelableExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName());
        orderResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
    }

    @Override
    protected void bindViews() {
        TopbarViewTwo tvt = (TopbarViewTwo) findViewById(R.id.tvt);
        tvt.setViewByData(getString(R.string.pos_ddr_info), this);
        etEmployeeAccount = (EditText) findViewById(R.id.et_employee_account);
        etNameMsg = (EditText) findViewById(R.id.et_name_msg);
        btnEdit = (Button) findViewById(R.id.btn_edit);
    }

    @Override
    protected void setEventListener() {
        btnEdit.setOnClickListener(this);
        etEmployeeAccount.addTextChangedListener(employeeAccountTextChangedListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_ddr_info;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // bindViews gave the top bar this activity as its listener, so its left area arrives
            // here and closes the screen without setting a result.
            case R.id.top_bar_left_layout:
                finish();
                break;
            case R.id.btn_edit:
                checkPartnerInfo();
                break;
        }
    }

    /**
     * 鉴权
     */
    private void checkPartnerInfo() {
        // The button is enabled only after a lookup returned a name for the current account, so
        // this request uses that same account. The cart edit happens only when the response is OK;
        // a failed response with no error object just hides the loading indicator.
        displayLoading("");
        CheckPartnerInfoReq req = new CheckPartnerInfoReq();
        req.setEmployeeId(etEmployeeAccount.getText().toString());
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<Object>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                super.onError(call, response, e, id);
                cancelLoading();
                displayErrorToast(id);
            }

            @Override
            public void onSuccess(BaseResultT<Object> response, Call call, Response response2) {
                super.onSuccess(response, call, response2);
                cancelLoading();
                if (response.isOK) {
                    editDdrInfo();
                } else if (response.error != null) {
                    displayErrorToast(response.error.message);
                }
            }
        });
    }

    /**
     * 直接编辑
     */
    private void editDdrInfo() {
        // Builds at most one entry. If no item was passed in, an empty list is still sent with the
        // cart edit.
        List<ShopCarParam.ParamEditCartCommdtyInfo> params = new ArrayList<>();
        if (showCartCommdtyInfo != null) {
            ShopCarParam.ParamEditCartCommdtyInfo paramEditCartCommdtyInfo = new ShopCarParam.ParamEditCartCommdtyInfo();
            paramEditCartCommdtyInfo.setItemNo(showCartCommdtyInfo.itemNo);
            OrderResult.PriceInfo priceInfo = showCartCommdtyInfo.priceInfo;
            if (priceInfo != null) {
                // Quantity is copied only when price info exists; otherwise the parameter keeps
                // whatever default its class gives it.
                paramEditCartCommdtyInfo.setCmmdtyQty(priceInfo.cmmdtyQty);
            }
            OrderExtendInfo orderExtendInfo = new OrderExtendInfo();
            // The account and name currently in the two fields become the item's extended order
            // info.
            orderExtendInfo.setWithOnePersonNo(etEmployeeAccount.getText().toString());
            orderExtendInfo.setWithOnePerson(etNameMsg.getText().toString());
            paramEditCartCommdtyInfo.setOrderExtendInfo(orderExtendInfo);
            params.add(paramEditCartCommdtyInfo);
        }
        String cart1No = ShopCartUtil.getCart1No(orderResult);
        String customerNo = ShopCartUtil.getCustomerNo(orderResult);
        ShopCarController.getInstance().EditCart(mHandler,
                cart1No, customerNo, params, "", null);
    }

    /**
     * 查询员工编号
     */
    private void checkStaffId(final String employeeAccount) {
        // employeeAccount is captured so both callbacks can check whether it still matches the
        // field when the reply arrives.
        displayLoading("");
        CheckStaffIdReq req = new CheckStaffIdReq();
        req.setEmployeeId(employeeAccount);
        req.setStoreCode(storeCode);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<String>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                super.onError(call, response, e, id);
                cancelLoading();
                // Drops stale replies. If the request was for 12345678 but the field now reads
                // 1234567, the watcher has already cleared the name, and this reply must not
                // refill it or show a toast.
                if (!employeeAccount.equals(etEmployeeAccount.getText().toString())) {
                    return;
                }
                etNameMsg.getText().clear();
                etNameMsg.setHint(getString(R.string.pos_input_account_again));
                displayErrorToast(id);
                FunctionUtils.showSoftInput(etEmployeeAccount, DdrInfoActivity.this);
            }

            @Override
            public void onSuccess(BaseResultT<String> response, Call call, Response response2) {
                super.onSuccess(response, call, response2);
                cancelLoading();
                if (!employeeAccount.equals(etEmployeeAccount.getText().toString())) {
                    return;
                }
                if (response.isOK) {
                    // The button is enabled only when the returned name is non-empty, so an OK
                    // reply with empty data leaves the button off.
                    btnEdit.setEnabled(!TextUtils.isEmpty(response.data));
                    etNameMsg.setText(response.data);
                } else {
                    if (response.error != null) {
                        displayErrorToast(response.error.message);
                    }
                    // On a rejected account, the name is cleared, a retry hint is shown, and the
                    // keyboard is reopened on the account field.
                    etNameMsg.getText().clear();
                    etNameMsg.setHint(getString(R.string.pos_input_account_again));
                    FunctionUtils.showSoftInput(etEmployeeAccount, DdrInfoActivity.this);
                }
            }
        });
    }

    /**
     * 错误弹框
     */
    private void showErrorDialog(String message) {
        // Skips showing a dialog over an activity that is already closing.
        if (isFinishing()) {
            return;
        }
        // One dialog is created lazily and reused; later calls only replace its message text.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this, getResources().getString(R.string.dialog_tip),
                    message, getResources().getString(R.string.sure));
        } else {
            commonDialog.getDescribeView().setText(message);
        }
        // The confirm listener is set again on every call; it only dismisses the dialog.
        commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * Puts only the non-null arguments into the intent. The result comes back to the caller's
     * onActivityResult under requestCode.
     */
    public static void startDdrInfoActivity(Activity context,
                                            OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo,
                                            OrderResult orderResult,
                                            int requestCode) {
        Intent intent = new Intent(context, DdrInfoActivity.class);
        if (showCartCommdtyInfo != null) {
            intent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), showCartCommdtyInfo);
        }
        if (orderResult != null) {
            intent.putExtra(OrderResult.class.getSimpleName(), orderResult);
        }
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing, so it does not outlive the activity's window.
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }
}
