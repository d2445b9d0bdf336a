/*
 * Collects a receiver name, a contact phone and a self-pickup point, then saves them as delivery
 * info and returns the result to the calling screen. A text watcher and a focus listener keep the
 * confirm button and the clear icons in step with the three input fields. AddrPopupWindow supplies
 * the chosen city, county and pickup items through addressListener, and setting the location text
 * re-runs the same input check. On confirm, comit validates the fields and then takes one of two
 * paths, chosen by an intent flag read in initData. One path saves through OnLineBalanceController
 * and returns a Gson-serialized ShowSettleCartResult; the other goes through ShopCarController and
 * returns an OrderResult via mHandler.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.OnLineBalanceController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.ShopCarParam;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.ShowSettleCartResult;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.view.AddrPopupWindow;
import com.mivaro.newpos.view.TopbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提点选择
 **/
public class SelectResPointActivity extends BaseActivity implements View.OnClickListener {

    private TopbarView mTopbarView;

    private EditText mNameEt;

    private RelativeLayout mClearNameRl;

    private EditText mContactEt;

    private RelativeLayout mClearContactRl;

    private RelativeLayout mLocationRl;

    private TextView mLocationTv;

    private Button sureBt;

    private LinearLayout rlPopupParent;

    private AddrPopupWindow mPopupWindow;

    private OrderResult mResult;

    private OrderResult.ShowCartCommdtyInfo commdtyInfo;

    private String opType;

    private List<DefaultAddress.AddrItem> cityNameDataList;

    private List<DefaultAddress.AddrItem> countyNameDataList;

    private List<DefaultAddress.AddrItem> townNameDataList;

    private DefaultAddress.AddrItem mCityItem;

    private DefaultAddress.AddrItem mCountyItem;

    private DefaultAddress.AddrItem mSelfPickedItem;

    private QryMemberResult.MemberInfo mMemberInfo;
    private String onlineSelectResPoint;
    private ShowSettleCartResult showSettleCartResult;
    private SettleCartDisplayInfoVo settleCartDisplayInfoVo;

    /**
     * Handler created with the no-argument constructor, so it runs on the looper of the thread
     * that builds the activity. Every message first dismisses the loading dialog. Message 802
     * carries an OrderResult, which is returned to the caller under the "mResult" key before the
     * activity closes. Message 803 carries an error string, shown as a toast while the screen
     * stays open. Any other value is ignored. This handler is passed to
     * ShopCarController.EditDeliveryInfo.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            cancelLoading();
            switch (msg.what) {
                case 802:
                    displaySuccessToast(getString(R.string.save_success));
                    mResult = (OrderResult) msg.obj;
                    Intent data = new Intent();
                    data.putExtra("mResult", mResult);
                    setResult(RESULT_OK, data);
                    finish();
                    break;

                case 803:
                    displayErrorToast((String) msg.obj);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_res_point;
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData calls checkInput, which reads the
        // views and the clear-icon layouts.
        initView();
        initData();
        setStatisticsTitle(getString(R.string.order_plan_express));
    }

    private void initView() {
        rlPopupParent = findViewById(R.id.popup_parent);
        mTopbarView = (TopbarView) this.findViewById(R.id.topBar);
        mTopbarView.setViewByData(getString(R.string.order_plan_express), this);

        mNameEt = (EditText) this.findViewById(R.id.nameEt);
        mContactEt = (EditText) this.findViewById(R.id.phoneEt);
        mLocationRl = (RelativeLayout) this.findViewById(R.id.locationRl);
        mLocationTv = (TextView) this.findViewById(R.id.locationTv);
        sureBt = (Button) this.findViewById(R.id.sureBt);

        mLocationRl.setOnClickListener(this);
        sureBt.setOnClickListener(this);

        // The confirm button starts disabled and is enabled only by checkInput.
        setButtonEnabled(false);

        mClearNameRl = (RelativeLayout) findViewById(R.id.clear_name_layout);
        mClearContactRl = (RelativeLayout) findViewById(R.id.clear_contact_layout);

        mClearNameRl.setOnClickListener(this);
        mClearContactRl.setOnClickListener(this);

        mNameEt.addTextChangedListener(watcher);
        mContactEt.addTextChangedListener(watcher);
        // The location TextView is watched too, so the text set by the pickup-point callback
        // re-evaluates the confirm button.
        mLocationTv.addTextChangedListener(watcher);

        mNameEt.setOnFocusChangeListener(onFocusChangeListener);
        mContactEt.setOnFocusChangeListener(onFocusChangeListener);
    }

    private void initData() {
        // Every extra is keyed by a class simple name, so the launching screen must use exactly
        // these keys.
        opType = getIntent().getStringExtra(ShopCarParam.EditDeliveryInfoOpType.class.getSimpleName());
        mResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
        commdtyInfo = getIntent().getParcelableExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName());
        mMemberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        // Re-evaluates the button from the current field contents, which keeps it disabled while
        // any field is empty.
        checkInput();
        onlineSelectResPoint = getIntent().getStringExtra("online_to_select_res_point");
        // Only the online flow loads the settle-cart extras. Otherwise they stay null, and comit
        // takes the ShopCarController branch, which uses mResult and commdtyInfo instead.
        if ("online_to_select_res_point".equals(onlineSelectResPoint)) {
            showSettleCartResult = getIntent().getParcelableExtra(ShowSettleCartResult.class.getSimpleName());
            settleCartDisplayInfoVo = getIntent().getParcelableExtra(SettleCartDisplayInfoVo.class.getSimpleName());
        }
    }

    private void setButtonEnabled(boolean enabled) {
        sureBt.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            hideInputKeyboard();
            finish();
        } else if (id == R.id.sureBt) {
            comit();
        } else if (id == R.id.clear_name_layout) {
            mNameEt.setText("");
        } else if (id == R.id.clear_contact_layout) {
            mContactEt.setText("");
        } else if (id == R.id.locationRl) {
            hideInputKeyboard();
            // The popup is built on the first tap and reused afterwards, so it is constructed with
            // the list fields as they are at that moment.
            if (null == mPopupWindow) {
                mPopupWindow = new AddrPopupWindow(this, this, addressListener, cityNameDataList,
                        countyNameDataList, townNameDataList);
            }
            mPopupWindow.show(rlPopupParent);
        }
    }

    /**
     * Clear icons are updated here only for the focused field; the focus listener handles a field
     * losing focus. Example: name "Li", phone empty, location set gives a disabled button, because
     * all three must be non-empty.
     */
    private void checkInput() {
        String receiverName = mNameEt.getText().toString();
        String contactPhone = mContactEt.getText().toString();
        String address = mLocationTv.getText().toString();

        if (mNameEt.isFocused()) {
            if (TextUtils.isEmpty(receiverName)) {
                mClearNameRl.setVisibility(View.INVISIBLE);
            } else {
                mClearNameRl.setVisibility(View.VISIBLE);
            }
        }

        if (mContactEt.isFocused()) {
            if (TextUtils.isEmpty(contactPhone)) {
                mClearContactRl.setVisibility(View.INVISIBLE);
            } else {
                mClearContactRl.setVisibility(View.VISIBLE);
            }
        }

        if (TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(contactPhone) || TextUtils.isEmpty(address)) {
            setButtonEnabled(false);
        } else {
            setButtonEnabled(true);
        }
    }

    /**
     * Checks are applied in order, and the first failure shows a toast and returns before any
     * request is sent. Network availability is checked first, then a non-empty name of at least
     * two characters ("A" fails, "Ab" passes), then a non-empty phone that passes
     * ChineseChangeUtil.isPhoneLegal, then a selected pickup item.
     */
    private void comit() {
        if (!NetUtils.isNetWorkAvailable(this)) {
            displayErrorToast(getResources().getString(R.string.please_check_net));
            return;
        }
        String contactPhone = mContactEt.getText().toString();
        String receiverName = mNameEt.getText().toString();

        if (TextUtils.isEmpty(receiverName)) {
            showToast(getString(R.string.receiver_name_empty));
            return;
        }

        if (receiverName.length() < 2) {
            showToast(getString(R.string.ads_account_num));
            return;
        }

        if (TextUtils.isEmpty(contactPhone)) {
            showToast(getString(R.string.phone_no_empty));
            return;
        }
        if (!ChineseChangeUtil.isPhoneLegal(contactPhone, true)) {
            displayErrorToast(getString(R.string.phone_input_error));
            return;
        }
        if (null == mSelfPickedItem) {
            showToast(getString(R.string.mself_ads_empty));
            return;
        }
        // The online branch shows no loading dialog. Its outcome arrives through
        // onSaveDeliveryInfoCallBack, with MODIFY_YYZT as the modify type.
        if ("online_to_select_res_point".equals(onlineSelectResPoint)) {
            String code = mSelfPickedItem == null ? "" : mSelfPickedItem.code;
            AddressInfoVo addressInfoVo = new AddressInfoVo();
            addressInfoVo.setCityCode(mCityItem == null ? "" : mCityItem.code);
            addressInfoVo.setCityName(mCityItem == null ? "" : mCityItem.name);
            addressInfoVo.setAddress(mSelfPickedItem == null ? "" : mSelfPickedItem.address);
            addressInfoVo.setDistrictCode(mCountyItem == null ? "" : mCountyItem.code);
            addressInfoVo.setDistrictName(mCountyItem == null ? "" : mCountyItem.name);
            // The town code and name, and below them the self-take code, all come from the pickup
            // item; the city and district come from the other two popup selections.
            addressInfoVo.setTownCode(mSelfPickedItem == null ? "" : mSelfPickedItem.code);
            addressInfoVo.setTownName(mSelfPickedItem == null ? "" : mSelfPickedItem.name);
            addressInfoVo.setReceiveMobile(contactPhone);
            addressInfoVo.setReceiveName(receiverName);
            addressInfoVo.setSelfTakeLocaleCode(code);
            OnLineBalanceController.getInstance().saveDeliveryInfoReq(this, mMemberInfo, showSettleCartResult,
                    addressInfoVo, OnLineBalanceController.ModifyAddressTimeInfo.MODIFY_YYZT, settleCartDisplayInfoVo,
                    onSaveDeliveryInfoCallBack);
        } else {
            // This branch dereferences mCityItem, mCountyItem, commdtyInfo and
            // mResult.data.cartHeaderInfo directly, so these must be non-null here. It sends a
            // single commodity entry built from the fixed values "1" and "03", the item number and
            // the pickup code.
            List<ShopCarParam.ParamEditDeliveryInfoCommdtyInfo> paramCommdtyInfos = new ArrayList<>();
            String code = mSelfPickedItem.code;
            String address = mSelfPickedItem.address;
            OrderResult.AddressInfo addressInfo = new OrderResult.AddressInfo("", "", mCityItem.code, mCityItem.name,
                    address, mCountyItem.code, mCountyItem.name, contactPhone, receiverName, "", "");

            paramCommdtyInfos.add(new ShopCarParam.ParamEditDeliveryInfoCommdtyInfo("1", "03", commdtyInfo.itemNo,
                    code));
            // The loading dialog shown here is dismissed in mHandler.handleMessage when the
            // controller replies.
            displayLoading(getString(R.string.loading_ing));
            ShopCarController.getInstance().EditDeliveryInfo(mHandler, mResult.data.cartHeaderInfo.cart1No,
                    mResult.data.cartHeaderInfo.customerNo, opType, paramCommdtyInfos, addressInfo, false);
        }
    }

    /**
     * On success, a non-null result is serialized with Gson and returned as a JSON string under
     * the ShowSettleCartResult simple-name key. A null result still returns RESULT_OK, with an
     * empty intent. On failure, the message is shown and the screen stays open for another
     * attempt.
     */
    private OnLineBalanceController.OnSaveDeliveryInfoCallBack onSaveDeliveryInfoCallBack = new OnLineBalanceController.OnSaveDeliveryInfoCallBack() {
        @Override
        public void onSaveDeliveryInfoSuccess(ShowSettleCartResult showSettleCartResult) {
            Intent data = new Intent();
            if (null != showSettleCartResult) {
                data.putExtra(ShowSettleCartResult.class.getSimpleName(), new Gson().toJson(showSettleCartResult));
            }
            setResult(RESULT_OK, data);
            finish();
        }

        @Override
        public void onSaveDeliveryInfoFail(String msg) {
            displayErrorToast(msg);
        }
    };

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkInput();
        }
    };

    /**
     * A clear icon is visible only while its field both has focus and holds text, so leaving the
     * field always hides it.
     */
    private final View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v == mNameEt) {
                mClearNameRl.setVisibility(
                        TextUtils.isEmpty(mNameEt.getText().toString()) || !hasFocus ? View.INVISIBLE
                                : View.VISIBLE);
            } else if (v == mContactEt) {
                mClearContactRl.setVisibility(
                        TextUtils.isEmpty(mContactEt.getText().toString()) || !hasFocus ? View.INVISIBLE
                                : View.VISIBLE);
            }
        }
    };

    /**
     * When the popup reports that its default data is ready, the popup is shown again, anchored to
     * rlPopupParent.
     */
    private final AddrPopupWindow.AddrPopuListener addressListener = new AddrPopupWindow.AddrPopuListener() {
        @Override
        public void getDefaultInfoSuccess() {
            mPopupWindow.show(rlPopupParent);
        }

        @Override
        public void selectAddrCallback(DefaultAddress.AddrItem mCityItem, DefaultAddress.AddrItem mCountyItem,
                                       DefaultAddress.AddrItem mSelfPickedItem) {
            // Shows the label as "name（address）" with full-width parentheses. This triggers the
            // watcher, which can enable the confirm button. The qualified this assignments below
            // are needed because the parameters shadow the fields.
            mLocationTv.setText(mSelfPickedItem.name + "（" + mSelfPickedItem.address + "）");
            //选中自提点 自提点信息
            SelectResPointActivity.this.mCityItem = mCityItem;
            SelectResPointActivity.this.mCountyItem = mCountyItem;
            SelectResPointActivity.this.mSelfPickedItem = mSelfPickedItem;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Applies the platform slide-in-left and slide-out-right animation as the screen is torn
        // down.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Hides the soft keyboard for whichever view currently has focus. Nothing happens when no view
     * is focused or the service is unavailable.
     */
    private void hideInputKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
