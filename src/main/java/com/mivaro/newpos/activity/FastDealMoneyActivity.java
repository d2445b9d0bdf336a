/*
 * Turns one amount typed by the cashier into a single-item order priced at that amount, then opens
 * the account screen. Loading the screen asks ScanUtil for a public member code, and
 * backPublicMember has MController query that member; every reply comes back to mHandlers. The
 * replies must arrive in order: the member reply fills params, the add-to-cart reply asks for the
 * price to be changed to the typed amount, and the price-change reply starts
 * CarrefourAccountActivity. The fields memberInfo, params, addCmmdtyResultModel and
 * isHasNeedAddCar carry state from one asynchronous step to the next.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.Loader;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.LoginController;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.AddCmmdtyResult;
import com.mivaro.newpos.entity.AddShopCarParams;
import com.mivaro.newpos.entity.ModifyQtyParam;
import com.mivaro.newpos.entity.ModifyQtyResult;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.RefreshCarrefourCartEvent;
import com.mivaro.newpos.entity.StoreCommdtyBean;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdthyListModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ScanUtil;
import com.mivaro.newpos.utils.UpdateUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.NumRangeInputFilter;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the ScanUtil member listener, so backPublicMember receives the public member code
 * that queryPublicMember produces.
 */
public class FastDealMoneyActivity extends BaseActivity implements View.OnClickListener, ScanUtil.PublicMemberListener {

    private ImageView mClear;
    private EditText mInput;
    private TextView mTitle, mMask;
    private ImageView mCenter;
    private TextView mOrder;
    private AddShopCarParams params;
    /**
     * Set only when the user confirms before member info exists; case 769 then adds to the cart once
     * the member data arrives.
     */
    private boolean isHasNeedAddCar = false;
    /**
     * First entry of the member list from the member reply. It stays null until that reply
     * arrives, and while it is null onEditorAction does not add to the cart and the cart reply
     * skips the price change.
     */
    private QryMemberResult.MemberInfo memberInfo;
    /**
     * Result of the add-to-cart step. Its payOrderId goes into the price change, and the
     * price-change data then replaces it before being passed to the account screen.
     */
    private AddCmmdtyResultModel addCmmdtyResultModel;
    private CommonDialog exitDialog;

    @SuppressLint("HandlerLeak")
    private Handler mHandlers = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                //查询会员信息
                case 769:

                    cancelLoading();
                    QryMemberResult qryMemberResult = (QryMemberResult) msg.obj;
                    if (qryMemberResult != null && qryMemberResult.isOK && !CommUtil.isEmpty(qryMemberResult.data.memberInfoList)) {
                        // 保存会员信息
                        memberInfo = qryMemberResult.data.memberInfoList.get(0);
                        // Rebuilds params and its commodity list before the member fields are
                        // written, so params is non-null for the setters below.
                        upDateCmmdty();
                        // Each member value is written under two setter names, for example both
                        // customer card number and card number.
                        params.setLabelType(ParamUtil.getLabelType(memberInfo));
                        params.setCardType(memberInfo == null ? "" : memberInfo.cardType);
                        params.setCustomerName(memberInfo == null ? "" : memberInfo.partyName);
                        params.setCustName(memberInfo == null ? "" : memberInfo.partyName);
                        params.setCustomerCardNo(memberInfo == null ? "" : memberInfo.cardNo);
                        params.setCardNo(memberInfo == null ? "" : memberInfo.cardNo);
                        params.setCustomerNo(memberInfo == null ? "" : memberInfo.custNum);
                        params.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
                        params.setAgg(true);
                        if (memberInfo != null && memberInfo.partyName != null) {
                            params.setInvoiceTitle(memberInfo.partyName);
                        } else {
                            params.setInvoiceTitle("顾客");
                        }
                        // 收银员工号
                        params.setCashierId(ParamUtil.getCashierId(FastDealMoneyActivity.this));
                        // 门店编号
                        params.setStoreCode(ParamUtil.getStoreCode(FastDealMoneyActivity.this));
                        // 销售门店号
                        params.setSaleShopCode(ParamUtil.getSlectedShopCode(FastDealMoneyActivity.this));
                        params.setSystemSource(ParamUtil.getSystemSource(FastDealMoneyActivity.this));
                        params.setOperationTerminal("04");
                        params.setPayOrderId("");

                        // True only when Done was pressed before member info existed. The cart
                        // request that Done deferred is sent here.
                        if (isHasNeedAddCar) {
                            ShopCarController.getInstance().addShopCart(mHandlers, params);
                        }

                    } else {
                        showErrorMassage(qryMemberResult);
                    }
                    break;
                //调价接口
                case 949:
                    ModifyQtyResult modifyQtyResult = (ModifyQtyResult) msg.obj;
                    if (modifyQtyResult != null) {
                        boolean isOK = modifyQtyResult.isOK;

                        // 清除保存的优惠券
                        if (isOK) {
                            // The saved coupon is cleared on any successful reply, even one with
                            // no data.
                            CacheData.setSaveCouPon(FastDealMoneyActivity.this, "");
                        }

                        if (isOK && modifyQtyResult.getData() != null) {
                            addCmmdtyResultModel = modifyQtyResult.getData();

                            Intent accountIntent = new Intent(FastDealMoneyActivity.this, CarrefourAccountActivity.class);
                            accountIntent.putExtra(Common.ORDER_RESULT, addCmmdtyResultModel);
                            // The extra key is the simple class name "QryMemberResult", while the
                            // value is the MemberInfo.
                            accountIntent.putExtra(QryMemberResult.class.getSimpleName(), memberInfo);
                            startActivity(accountIntent);
                        } else {
                            showErrorMassage(modifyQtyResult);
                        }
                    }
                    break;
                //加入购物车
                case 967:
                    // Cleared first, so that a later member reply does not add the item to the
                    // cart a second time.
                    isHasNeedAddCar = false;
                    cancelLoading();
                    AddCmmdtyResult resultData = (AddCmmdtyResult) msg.obj;

                    boolean isOK = (resultData != null && resultData.isOK);

                    // 清除保存的优惠券
                    if (isOK) {
                        CacheData.setSaveCouPon(FastDealMoneyActivity.this, "");
                    }

                    // Example: with "12.5" typed, the price change asks for price "12.5" at
                    // quantity 1 for the first commodity of the cart reply.
                    if (isOK && memberInfo != null) {
                        // 按输入金额修改商品价格
                        addCmmdtyResultModel = resultData.getData();
                        // The amount is read when the reply arrives, not when Done was pressed, so
                        // edits made in between change the price that is sent.
                        editShopCartNum(getCmmdtyListBean(resultData), mInput.getText().toString());
                    } else {
                        showErrorMassage(resultData);
                    }

                    break;
                //请求失败
                case 256:
                // Both codes share this handling. An empty message ends the loading without a
                // toast.
                case 968:
                    isHasNeedAddCar = false;
                    cancelLoading();
                    String errorMsg = (String) msg.obj;
                    if (!TextUtils.isEmpty(errorMsg)) {
                        displayErrorToast(errorMsg);
                    }
                    break;

                case 950:
                    String result = (String) msg.obj;
                    displayErrorToast(result);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds a quantity-1 change request whose requested price is money and sends it; the reply
     * arrives as case 949. payOrderId comes from addCmmdtyResultModel, which case 967 sets just
     * before calling. posOrderId is "" when the bean is null.
     */
    private void editShopCartNum(CmmdtyListBean cmmdtyListBean, String money) {
        ModifyQtyParam param = new ModifyQtyParam();
        param.setCustomerNo(memberInfo == null ? "" : memberInfo.custNum);
        param.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        param.setNum("1");
        param.setQty("1");
        param.setRequestPrice(money);
        param.setPayOrderId(addCmmdtyResultModel == null ? "" : addCmmdtyResultModel.getPayOrderId());
        param.setPosOrderId(cmmdtyListBean != null ? cmmdtyListBean.getPosOrderId() : "");
        param.setStoreCode(ParamUtil.getStoreCode(FastDealMoneyActivity.this));
        param.setSystemSource(ParamUtil.getSystemSource(FastDealMoneyActivity.this));
        param.setCashierId(ParamUtil.getCashierId(FastDealMoneyActivity.this));
        ShopCarController.getInstance().modifyCmmdtyQty(mHandlers, param);
    }

    /**
     * Example: type "01" with subcodes [A, B] gives A's partNumber. Any other type, or an empty
     * subcode list, gives cmmdtyCode. A null bean gives "".
     */
    private String getCmmdtyCode(StoreCommdtyBean storeCmmdtyBean) {

        if (storeCmmdtyBean != null) {
            if (TextUtils.equals("01", storeCmmdtyBean.cmmdtyType) && !CommonUtil.isEmpty(storeCmmdtyBean.itemSubcodeList)) {
                return storeCmmdtyBean.itemSubcodeList.get(0).partNumber;
            } else {
                return storeCmmdtyBean.cmmdtyCode;
            }
        }
        return "";
    }

    /**
     * resultData must be non-null; the only caller runs after checking isOK. Returns the first
     * commodity of the first promotion, or null if any level is missing or empty.
     */
    private CmmdtyListBean getCmmdtyListBean(AddCmmdtyResult resultData) {
        if (resultData.getData() != null && !CommonUtil.isEmpty(resultData.getData().getPromotionList()) && resultData.getData().getPromotionList().get(0) != null && !CommonUtil.isEmpty(resultData.getData().getPromotionList().get(0).getCmmdty())) {
            return (resultData.getData().getPromotionList().get(0)).getCmmdty().get(0);
        }
        return null;
    }

    /**
     * Wraps the cached fast-cashier product as one line with quantity 1. If no product is cached,
     * the code, name and supplier are "".
     */
    private void upDateCmmdty() {

        StoreCommdtyBean storeCommdtyBean = CacheData.getFastCashierProduct(FastDealMoneyActivity.this);//获取快捷收银中的商品信息

        List<CmmdthyListModel> cmmdtyList = new ArrayList<>();
        CmmdthyListModel listModel = new CmmdthyListModel();
        listModel.setCmmdtyCode(getCmmdtyCode(storeCommdtyBean));
        listModel.setCmmdtyName(storeCommdtyBean == null ? "" : storeCommdtyBean.cmmdtyName);
        listModel.setCmmdtyQty(String.valueOf(1));
        listModel.setQty(1);
        listModel.setPhyStoreCode(ParamUtil.getSlectedShopCode(FastDealMoneyActivity.this));
        listModel.setSupplierCode(storeCommdtyBean != null ? storeCommdtyBean.supplierCode : "");

        cmmdtyList.add(listModel);

        // params is created once and only its commodity list is replaced, so member and store
        // fields set by an earlier member reply persist across onResume and onNewIntent.
        if (params == null) {
            params = new AddShopCarParams();
        }
        params.setCmmdtyList(cmmdtyList);

    }



    @Override
    protected void bindViews() {
        mClear = (ImageView) findViewById(R.id.iv_clear);
        mInput = (EditText) findViewById(R.id.et_input);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mCenter = (ImageView) findViewById(R.id.iv_user);
        mOrder = (TextView) findViewById(R.id.tv_order);
        mMask = (TextView) findViewById(R.id.tv_mask);
        mMask.setText(ChineseChangeUtil.priceUnit(this));
        mMask.setTypeface(FunctionUtils.getDinTypeFace(this));
        mInput.setTypeface(FunctionUtils.getDinTypeFace(this));
        mInput.setFilters(new InputFilter[]{new NumRangeInputFilter()});
        // Runs a one-shot task 500 ms later that shows the keyboard for mInput and then cancels
        // the timer.
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.newpos.activity.FastDealMoneyActivity");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                FunctionUtils.showSoftInput(mInput, FastDealMoneyActivity.this);
                timer.cancel();
            }
        }, 500);
    }

    @Override
    protected void setEventListener() {
        mClear.setOnClickListener(this);
        mOrder.setOnClickListener(this);
        mCenter.setOnClickListener(this);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text size switches to 24sp while an amount is present and back to 14sp when the
                // field is empty.
                if (!TextUtils.isEmpty(s)) {
                    mClear.setVisibility(View.VISIBLE);
                    mInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                } else {
                    mClear.setVisibility(View.GONE);
                    mInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
            }
        });
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Done with a non-empty amount starts the order; other actions and empty
                // input do nothing.
                if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(mInput.getText())) {
                    // params is also created by upDateCmmdty, which onResume calls. Member fields
                    // are filled only by case 769, so the add waits for the member info.
                    if (params != null && memberInfo != null) {
                        isHasNeedAddCar = false;
                        ShopCarController.getInstance().addShopCart(mHandlers, params);
                    } else {
                        isHasNeedAddCar = true;
                        ScanUtil.getInstance().queryPublicMember(FastDealMoneyActivity.this, ParamUtil.getStoreCode(FastDealMoneyActivity.this), FastDealMoneyActivity.this);
                    }
                    // Loading is shown on both paths. The cart reply, the failure cases or the
                    // member reply end it.
                    displayLoading("");
                }

                // Returning false leaves the default handling of the action to the platform.
                return false;
            }
        });
        // The watcher fires only on changes, so the empty-field state is applied here once at
        // setup.
        if (TextUtils.isEmpty(mInput.getText())) {
            mClear.setVisibility(View.GONE);
            mInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fast_deal_money_layout;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        // Stores the selected shop code in a static field on Common.
        Common.salesShopCode = ParamUtil.getSlectedShopCode(this);
        // The version query runs only when Common.FROM is 1 and the intent carries
        // version_check=true.
        boolean isReqRaw = Common.FROM(this.getApplicationContext()) == 1;
        if (isReqRaw) {
            boolean isUpdate = this.getIntent().getBooleanExtra("version_check", false);
            if (isUpdate) UpdateUtil.queryVersionNew(this, true, null);
        }
        // Starts the member lookup that ends in case 769 of mHandlers.
        ScanUtil.getInstance().queryPublicMember(this, ParamUtil.getStoreCode(this), this);
    }

    @Override
    public void backPublicMember(String result) {
        //查询会员
        if (TextUtils.isEmpty(result)) {
            // An empty result stops here with a toast, and no member query is made.
            displayErrorToast(getString(R.string.member_null));
            return;
        }
        String encryptQrCode = Common.getEncryptStr(result);
        // The handler is set on the shared MController before querying, so the reply reaches this
        // activity's member case.
        MController.getInstance().setHandler(mHandlers);
        MController.getInstance().qryMemberInfo(encryptQrCode, "", "");
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onClick(View v) {
        // Clearing the amount also hides the clear icon through the text watcher.
        if (v.getId() == R.id.iv_clear) {
            mInput.setText("");
        } else if (v.getId() == R.id.tv_order) {
            PluginIntent order = new PluginIntent(this, OrderManageActivity.class.getName());
            order.putExtra("tab_index", 1);
            openActivity(order);
        } else if (v.getId() == R.id.iv_user) {
            openActivity(new PluginIntent(this, SettingsActivity.class.getName()));
        }
    }



    /**
     * The dialog is built once and reused. Confirming closes every activity tracked by
     * ActivityManager and then calls processExit.
     */
    @Override
    public void onBackPressed() {
        if (exitDialog == null) {
            exitDialog = new CommonDialog(this, "退出",
                    getResources().getString(R.string.payment_sure_exit), "否", "是");
        }
        exitDialog.show();
        // The listener is set again on each show; it refers to the same dialog instance.
        exitDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                ActivityManager.getInstance().popAllActivity();
                LoginController.getInstance().processExit();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception thrown while dismissing is ignored.
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
                exitDialog = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reruns the member query and rebuilds the commodity line for the new intent; onResume
        // then rebuilds the line again.
        loadData();
        upDateCmmdty();
    }

    @Override
    public void onResume() {
        super.onResume();
        upDateCmmdty();

        // The title shows the role's shopCodeDesc, or stays empty when there is no role info or no
        // description.
        if (CacheData.getRoleInfo(this) == null || TextUtils.isEmpty(CacheData.getRoleInfo(this).shopCodeDesc)) {
            mTitle.setText("");
        } else {
            mTitle.setText(CacheData.getRoleInfo(this).shopCodeDesc);
        }
    }

    /**
     * Delivered on the main thread while this subscriber is registered; it clears the typed
     * amount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCarrefourCartEvent(RefreshCarrefourCartEvent event) {
        if (null == event) {
            return;
        }
        mInput.setText("");
    }
}
