/*
 * A dialog for entering a coupon number, typed or scanned, and submitting it to one of two
 * back-end flows chosen by the comeScanBalance flag. In the regular flow, pressing OK builds
 * AddCouponsParams from the cart and member info and sends it through MController. In the
 * scan-deduction flow, it builds NonAccCouponParam and sends it through CouponDiamondController.
 * Both flows reply to mHandler, which clears the loading indicator and then either shows the error
 * or dismisses the dialog and passes the result to the registered listener.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ScanActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.CouponDiamondController;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.entity.AddCouponsParams;
import com.mivaro.newpos.entity.AddCouponsResult;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.NonAccCouponParam;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.utils.PayUtils;

/**
 * 添加优惠券弹框
 */
public class AddCouponDialog extends Dialog implements View.OnClickListener, TextWatcher {
    /**
     * Host activity; it inflates the layout, supplies strings, shows loading and toasts, and
     * starts the scan screen.
     */
    private BaseActivity mContext;
    private Button mBtnCancel,mBtnSure;
    private TextView mTitleTv;
    private View view;
    private EditText mEditText;

    private TextView tv_input_error;

    /**
     * Set only by the cart-based constructor; the regular flow reads the cart number and address
     * city code from it.
     */
    private SubmitCarResult mCarResult;

    private QryMemberResult.MemberInfo mMemberInfo;

    /**
     * Set only by the scan-deduction constructor; supplies the pay order id for the non-account
     * query.
     */
    private AddCmmdtyResultModel mCmmdtyResult;

    private boolean comeScanBalance;//是否来自营销模块扫码抵扣


    /**
     * Cart-based mode: comeScanBalance keeps its default false, so OK takes the addCoupons path.
     * mContext is assigned before initView because initView reads strings from it.
     */
    public AddCouponDialog(BaseActivity context, SubmitCarResult carResult, QryMemberResult.MemberInfo memberInfo) {
        super(context, R.style.Pos_Dialog);
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.pos_dialog_input_store, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        initView(view);
        mCarResult = carResult;
        mMemberInfo = memberInfo;
    }

    /**
     * Scan-deduction mode; it also registers the dialog as a TextWatcher so editing the number
     * hides the inline error label.
     */
    public AddCouponDialog(BaseActivity context, boolean comeScanBalance, AddCmmdtyResultModel carResult, QryMemberResult.MemberInfo memberInfo) {
        super(context, R.style.Pos_Dialog);
        this.comeScanBalance = comeScanBalance;
        mCmmdtyResult = carResult;
        mMemberInfo = memberInfo;
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.pos_dialog_input_store, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        initView(view);
        mEditText.addTextChangedListener(this);
    }

    /**
     * The scan result goes to the host activity's onActivityResult under request code 1, not to
     * this dialog; the number can be filled in afterwards with setInputCoupon.
     */
    private void goScanCoupon() {
        Intent intent = new Intent(mContext, ScanActivity.class);
        intent.putExtra("pos_scan_coupon_extra",true);
        mContext.startActivityForResult(intent, 1);
    }

    /**
     * Clears the field and sets the title and hint, so every new dialog starts empty.
     */
    private void initView(View view) {

        mBtnCancel = (Button)view.findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);

        mBtnSure = (Button)view.findViewById(R.id.btn_ok);
        mBtnSure.setOnClickListener(this);

        mTitleTv = (TextView)view.findViewById(R.id.title);

        ImageButton mImgScan = (ImageButton)view.findViewById(R.id.ib_scan_coupon);
        mImgScan.setOnClickListener(this);

        mEditText = (EditText)view.findViewById(R.id.et_input_store);

        tv_input_error  = (TextView)view.findViewById(R.id.tv_input_error);

        mEditText.setText("");
        mTitleTv.setText(mContext.getString(R.string.new_add_coupon));
        mEditText.setHint(mContext.getString(R.string.input_coupon_num));
    }

    /**
     * Prefers the city of the cart's delivery address and falls back to the cached role's city.
     * For example, a cart with no addressInfo uses CacheData.getRoleInfo(mContext).cityCode.
     */
    public String getCityCode() {
        String cityCode = "";
        OrderResult.AddressInfo address = mCarResult.data.addressInfo;
        if (address != null) {
            cityCode = mCarResult.data.addressInfo.cityCode;
        } else {
            cityCode = CacheData.getRoleInfo(mContext).cityCode;
        }
        return cityCode;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.ib_scan_coupon) {
            goScanCoupon();
        } else if (id == R.id.btn_ok) {
            // An empty entry sends no request and only shows a toast. A non-empty entry shows
            // loading first, and every handler branch cancels it.
            String couponNum = mEditText.getText().toString();
            if (!TextUtils.isEmpty(couponNum)) {
                mContext.displayLoading(mContext.getString(R.string.loading_ing));
                if (!comeScanBalance){
                    AddCouponsParams params = new AddCouponsParams();
                    // The cart number is sent as the source-system number so the coupon is tied to
                    // this cart.
                    params.sourceSystemNo = mCarResult.data.cartHeaderInfo.cart2No;
                    params.storeCode = CacheData.getRoleInfo(mContext).storeCode;
                    params.memberCustId = mMemberInfo.custNum;
                    params.cardNo = mMemberInfo.cardNo;
                    params.couponNumber = couponNum;
                    params.cityCode = getCityCode();
                    params.memberType = mMemberInfo.cardType;
                    if (ChineseChangeUtil.isHKStore(mContext)) {
                        params.territorySign = "HK";
                    }
                    // A null isTempCust also yields "02", because only an exact "Y" gives "01".
                    params.membertLabel = "Y".equals(mMemberInfo.isTempCust) ? "01" : "02";//判断当前用户是否临时性会员customType--01:临时性会员 02:正常会员
                    params.memberCardNo = mMemberInfo.cardNo;
                    params.sourceSystemType = ParamUtil.getSiteCode(mContext);
                    params.loginType = PayUtils.getLoginType();//组织登录身份
                    if (ParamUtil.isHhrModel(mContext)) {
                        params.isScenarioPartner = "1";
                    }
                    // The handler is registered on the shared controller before the request is
                    // sent, so the reply can reach mHandler.
                    MController.getInstance().setHandler(mHandler);
                    MController.getInstance().addCoupons(params);
                }else {
                    queryNonAccCoupon(couponNum);
                }
            } else {
                mContext.displayErrorToast(mContext.getString(R.string.input_right_coupon));
            }
        }
    }

    /**
     * Unlike the regular flow, store, city and cashier come from ParamUtil rather than the cart. A
     * missing member or commodity result sends empty strings, and membertLabel stays unset when
     * there is no member.
     */
    private void queryNonAccCoupon(String couponNum) {
      NonAccCouponParam nonAccCouponParam = new NonAccCouponParam();
        nonAccCouponParam.setStoreCode(ParamUtil.getStoreCode(mContext));
        nonAccCouponParam.setSystemSource(ParamUtil.getSystemSource(mContext));
        nonAccCouponParam.setCashierId(ParamUtil.getCashierId(mContext));
        nonAccCouponParam.setCityCode(ParamUtil.getCityCode(mContext));
        nonAccCouponParam.setCustNum(mMemberInfo == null ? "" : mMemberInfo.custNum);
        nonAccCouponParam.setPayOrderId(mCmmdtyResult != null ? mCmmdtyResult.getPayOrderId() : "");
        nonAccCouponParam.setCouponNumber(couponNum);
        if (mMemberInfo != null)
            nonAccCouponParam.setMembertLabel(TextUtils.equals("Y", mMemberInfo.isTempCust) ? "01" : "02");
        nonAccCouponParam.setSaleOrg(ParamUtil.getOrgId(mContext));
        CouponDiamondController.getInstance().queryNonAccCoupon(mHandler,nonAccCouponParam);
    }

    /**
     * Every message first cancels the loading shown in onClick. 964 carries a plain error string,
     * 776 an AddCouponsResult and 963 a QryCouponsResult; any other code only clears the loading.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mContext.cancelLoading();
            switch (msg.what) {
                case 964:
                    String object = (String) msg.obj;
                    mContext.displayErrorToast(object);
                    break;
                case 776:
                     AddCouponsResult mResult = (AddCouponsResult) msg.obj;
                    // On success the dialog closes before the listener is notified, so the
                    // listener sees a dismissed dialog.
                    if (mResult.isOK) {
                        dismiss();
                        if (mListener != null) {
                            mListener.setOnAddCouponFinishListener(mResult);
                        }
                    } else {
                        mContext.displayErrorToast(mResult.error.message);
                    }
                    break;
                case 963:
                    QryCouponsResult qryCouponsResult = (QryCouponsResult)msg.obj;
                    if (qryCouponsResult.isOK){
                        dismiss();
                        if (mListener != null) {
                            mListener.addNoAccFinish(qryCouponsResult);
                        }
                    }else{
                        // With no error object nothing is shown, and the dialog stays open
                        // silently.
                        BaseResult.Error error = qryCouponsResult.error;
                        if (error != null){
                            // The message appears both inline and as a toast; onTextChanged hides
                            // the inline label on the next edit.
                            tv_input_error.setText(StringUtil.nullToString(error.message));
                            tv_input_error.setVisibility(View.VISIBLE);
                            mContext.displayErrorToast(error.message);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Any edit hides the error label; the null check covers text changes made before the label is
     * bound.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (tv_input_error != null)
            tv_input_error.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Fills the field only; the user still has to press OK to submit.
     */
    public void setInputCoupon(String couponNum){
        mEditText.setText(couponNum);
    }

    /**
     * Public and optional; each handler branch checks it for null before calling it.
     */
    public OnAddCouponFinishListener mListener;

    public void setOnAddCouponFinishListener(OnAddCouponFinishListener listener) {
        mListener = listener;
    }

    /**
     * One callback per flow: setOnAddCouponFinishListener for the regular add and addNoAccFinish
     * for the non-account query.
     */
    public interface OnAddCouponFinishListener {
        void setOnAddCouponFinishListener(AddCouponsResult mResult);

        void addNoAccFinish(QryCouponsResult qryCouponsResult);
    }
}
