/*
 * Runs the coupon-selection screen of a checkout in one of four modes, chosen from intent extras:
 * deposit final payment, scan-balance (with a warranty sub-case when a settle-cart number is
 * passed), online balance, or the default shopping-cart mode. Queries and saves go through
 * controllers, OkHttpManager or callbacks, and replies are funnelled into mHandler or into
 * callbacks that end in updateUI, popups or doBack. updateUI splits the master coupon list by
 * usefulFlag into an available and an unavailable page of a two-page ViewPager. The confirm button
 * saves the page-0 selection by mode, and doBack sets the mode's activity result and finishes.
 * initView must run before initData, because it reads couponIntentParam, which every mode check
 * depends on.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.CouponDiamondController;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.OnLineBalanceController;
import com.mivaro.newpos.entity.AddCouponsResult;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CouponInfos;
import com.mivaro.newpos.entity.CouponIntentParam;
import com.mivaro.newpos.entity.DepositFinalPaymentCouponResult;
import com.mivaro.newpos.entity.ExchangeCouponSuccess;
import com.mivaro.newpos.entity.QryCouponsParams;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.QryCouponsResult.Coupon;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QryMemberResult.MemberInfo;
import com.mivaro.newpos.entity.RefreshShopCartEvent;
import com.mivaro.newpos.entity.SaveCouPonData;
import com.mivaro.newpos.entity.SaveCouPonResult;
import com.mivaro.newpos.entity.SaveCouponInfo;
import com.mivaro.newpos.entity.SaveCouponParams;
import com.mivaro.newpos.entity.SaveCouponParams.CouponInfo;
import com.mivaro.newpos.entity.SaveCouponParamsForWarrantyParam;
import com.mivaro.newpos.entity.SaveCouponReq;
import com.mivaro.newpos.entity.SaveCouponsResult;
import com.mivaro.newpos.entity.SaveCouponsResult.VoucherSaveExist;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.online.settleCartVo.OnLineSaveCouponInfoResult;
import com.mivaro.newpos.entity.online.settleCartVo.OnLineSavedCouponVo;
import com.mivaro.newpos.entity.online.settleCartVo.ShowSettleCartResult;
import com.mivaro.newpos.fragment.CouponsFragment;
import com.mivaro.newpos.processor.QueryAccCouponReq;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.AddCouponDialog;
import com.mivaro.newpos.view.DLPagerAdapter;
import com.mivaro.newpos.view.SaveCouponsPopuWindow;
import com.mivaro.newpos.view.SelectMemberPopowindow;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抵用券界面
 */
public class SelectCouponsActivity extends BaseActivity implements ExpandableListView
        .OnGroupClickListener,View.OnClickListener, SelectMemberPopowindow
        .OnSelectMemberListener,ViewPager.OnPageChangeListener,AddCouponDialog.OnAddCouponFinishListener{

    /**
     * Extra key under which a scanning screen returns scanned coupon text; onActivityResult reads
     * it only for request code REQ_SCANCOUPON with RESULT_OK while the add-coupon dialog is
     * showing, and hands it to the dialog's input.
     */
    public static final String REQ_SCANCOUPON_CONTENT = "pos_scan_coupon_content";
    public static final String REQ_SCANCOUPON_EXTRA = "pos_scan_coupon_extra";
    public static final int REQ_SCANCOUPON = 1;

    private TopbarView mTopbarView;

    /**
     * Underline views under the two tab buttons; changeTabView shows the one under the selected
     * page and hides the other.
     */
    private View mLeftView,mRightView;
    /**
     * mLeftTv selects page 0 (available), mRightTv selects page 1 (unavailable); mBtnSure is the
     * confirm button whose label carries a "(n)" count of checked or selected coupons.
     */
    private Button mLeftTv,mRightTv,mBtnSure;

    private ViewPager mViewPager;

    /**
     * Holds exactly two pages, built on the first updateUI call: index 0 lists mAvaliableCoupons
     * and index 1 lists mNonCoupons; later updateUI calls only refresh these pages.
     */
    private List<BaseFragment> mFragments;

    /**
     * These three lists are never reassigned; updateUI clears and refills them, then notifies the
     * existing page adapters instead of building new pages.
     */
    private ArrayList<QryCouponsResult.Coupon> mAvaliableCoupons = new ArrayList<>();
    private ArrayList<QryCouponsResult.Coupon> mNonCoupons = new ArrayList<>();
    /**
     * Available coupons whose hasCheck is true; its size forms the confirm label suffix, and in
     * default mode doBack builds a result from it when nothing was saved.
     */
    private List<QryCouponsResult.Coupon> mHasCheckCoupons = new ArrayList<>();
    /**
     * In scan-balance mode both member fields hold the same intent extra; memberInfo feeds the
     * scan-balance controller calls and dialog, while mMemberInfo serves the other modes, the
     * warranty save and the exchange scan.
     */
    private QryMemberResult.MemberInfo mMemberInfo;
    private QryMemberResult.MemberInfo memberInfo;
    /**
     * Set only in default cart mode; it supplies cart2No and the city code, and is null for the
     * fragments in every other mode.
     */
    private SubmitCarResult mCarResult;

    /**
     * Popup listing saved coupons; its listener callback setOnSelectMemberListener dismisses it
     * and then calls doBack, so the screen closes only after the popup is confirmed.
     */
    private SaveCouponsPopuWindow mPopuWindow;
    /**
     * Deposit-mode query data; its cart2No is copied into the save request built by
     * saveDepositFinalPaymentUseCoupon.
     */
    private QryCouponsResult.Data qryCouponsResultData;

    /**
     * Online-mode query callback: a success is wrapped in a QryCouponsResult with isOK true and
     * posted as message 777, so it takes the same merge-and-display path in mHandler as the
     * default-mode query.
     */
    private final OnLineBalanceController.OnQryCouponCallBack onQryCouponCallBack = new OnLineBalanceController
            .OnQryCouponCallBack() {
        @Override
        public void onQryCouponFail(String message) {
            displayErrorToast(message);
        }

        @Override
        public void onQryCouponSuccess(QryCouponsResult.Data data) {
            QryCouponsResult qryCouponsResult = new QryCouponsResult();
            qryCouponsResult.isOK = true;
            qryCouponsResult.data = data;
            mHandler.sendMessage(mHandler.obtainMessage(777, qryCouponsResult));
        }
    };

    private final OnLineBalanceController.OnSaveCouponInfoCallBack onSaveCouponInfoCallBack = new OnLineBalanceController
            .OnSaveCouponInfoCallBack() {
        @Override
        public void onSaveCouponInfoFail(String message) {
            displayErrorToast(message);
        }

        @Override
        public void onSaveCouponInfoSuccess(OnLineSaveCouponInfoResult result) {
            // Stored before branching so doBack attaches it to the result both after the popup and
            // on the direct return.
            onLineSaveCouponInfoResult = result;
            List<OnLineSavedCouponVo> onLineSavedCouponVoList = result.getSavedCouponVoList();
            ArrayList<SaveCouponsResult.VoucherSaveExist> voucherSaveExistList = null;
            if (!CommonUtil.isEmpty(onLineSavedCouponVoList)) {
                voucherSaveExistList = new ArrayList<>();
                for (OnLineSavedCouponVo couponVo : onLineSavedCouponVoList) {
                    SaveCouponsResult.VoucherSaveExist voucherSaveExist = new SaveCouponsResult
                            .VoucherSaveExist();
                    voucherSaveExist.couponNo = couponVo.getCouponNo();
                    voucherSaveExist.couponName = couponVo.getCouponName();
                    voucherSaveExist.couponType = couponVo.getCouponType();
                    voucherSaveExist.availableAmount = StringUtil.toDouble(couponVo.getAvailableAmount());
                    voucherSaveExist.usedAmount = StringUtil.toDouble(couponVo.getUsedAmount());
                    voucherSaveExistList.add(voucherSaveExist);
                }
            }
            // voucherSaveExistList stays null when the service returns no saved coupons, which
            // sends control to the else branch.
            if (!CommUtil.isEmpty(voucherSaveExistList)) {
                mPopuWindow = new SaveCouponsPopuWindow(SelectCouponsActivity.this, voucherSaveExistList);
                mPopuWindow.setTitle(getString(R.string.dialog_tip));
                mPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                mPopuWindow.setOnSelectMemberListener(SelectCouponsActivity.this);
            } else {
                doBack();
            }
        }
    };

    /**
     * The page-0 fragment; its getCoupons gives the current selection that every confirm path
     * saves, and refreshExchangeMtCoupon is called on it after exchanges.
     */
    private CouponsFragment mFragment;
    /**
     * Built lazily on the first exchange prompt and reused, so its position is computed only once.
     */
    private Toast promptToast;
    /**
     * exchangeCouponSuccess is raised by an exchange event of an unlisted type, triggers a requery
     * in onRestart and is cleared by updateUI when it shows the prompt toast; fromWarranty is set
     * when a scan-balance intent carries settleCartNo.
     */
    private boolean exchangeCouponSuccess, fromWarranty;
    /**
     * preCouponNo of the last exchange event of type "01" or "02"; updateUI passes it to mFragment
     * on every call while it is non-empty, and other event types reset it to "".
     */
    private String mExchangeMtCouponNo;
    private OnLineSaveCouponInfoResult onLineSaveCouponInfoResult;
    //通过保单过来时存
    private String settleCartNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_coupons;
    }


    /**
     * The base-class hooks are left empty; view and data setup run from onCreate through initView
     * and initData instead.
     */
    @Override
    protected void setEventListener() {

    }

    @Override
    protected void bindViews() {

    }

    /**
     * No presenter is used; network work goes through the controllers and OkHttpManager directly.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Online mode applies only when this extra equals the literal "online_balance_coupon_str";
     * initData, onClick and doBack each compare against that literal.
     */
    private String onlineBalanceCouponStr;

    /**
     * Scan-balance save result from message 957; doBack returns it under
     * Common.COUPON_SELL_ENTITY.
     */
    private SaveCouPonResult saveCouPonResult;

    /**
     * Scan-balance cart data from the intent, passed to the query, the save and the add-coupon
     * dialog in that mode.
     */
    private AddCmmdtyResultModel cmmdtyResult;

    private ShowSettleCartResult showSettleCartResult;

    /**
     * Binds the views and sets the top bar per mode; it runs before initData because it fills
     * couponIntentParam, which depositFinalPaymentUseCoupon reads, and initData relies on
     * mTopbarView.
     */
    private void initView() {
        mTopbarView = (TopbarView) findViewById(R.id.select_coupons_topbar);
        mTopbarView.setViewByData(getString(R.string.coupon_select), this);
        mLeftTv = (Button) findViewById(R.id.avaliable_tv);
        mRightTv = (Button) findViewById(R.id.no_avaliable_tv);
        mViewPager = (ViewPager) findViewById(R.id.select_coupons_viewpager);
        mViewPager.addOnPageChangeListener(this);
        mBtnSure = (Button) findViewById(R.id.select_coupon_confirm);
        mBtnSure.setOnClickListener(this);
        mLeftView = findViewById(R.id.avaliable_line_tv);
        mRightView = findViewById(R.id.no_avaliable_line_tv);

        mLeftTv.setOnClickListener(this);
        mRightTv.setOnClickListener(this);

        //如果购物车过来的抵用券,每次先判断全局变量是否为空,否则界面开启了多次时,前一次的抵用券左右，不会返回后一次的
        Common.mQryCouponsResult = null;

        // A result passed in by the caller; in default mode doBack returns it even when no save
        // happens here, and then skips building one from the checked coupons.
        mSaveCouponsResult = getIntent().getParcelableExtra(SaveCouponsResult.class.getSimpleName());

        // The extra is JSON text; when this yields null, depositFinalPaymentUseCoupon returns
        // false and one of the other modes applies.
        couponIntentParam = JsonUtil.deserializeWithOutExce(getIntent().getStringExtra(CouponIntentParam.class.getSimpleName()), CouponIntentParam
                .class);

        // Deposit mode hides the whole right area; otherwise the right area is set up only when
        // Common.fromYunTaiChat is false.
        if (depositFinalPaymentUseCoupon()) {
            //定金尾款用券隐藏激活券相关功能
            mTopbarView.setRightLayoutGone();
        } else if (!Common.fromYunTaiChat) {
            mTopbarView.setRightLayoutVisible();
            // Stores matched by invisibleCoupon get an empty, INVISIBLE add-coupon slot, which
            // keeps its layout space.
            if (invisibleCoupon()) {
                mTopbarView.setTopRightText("");
                mTopbarView.setTopRightLayoutVisiable(View.INVISIBLE);
            } else {
                mTopbarView.setTopRightText("新增券");
                mTopbarView.setTopRightLayoutVisiable(View.VISIBLE);
            }

            // The exchange label is set for store shops or outside scan-balance mode, so a
            // non-store-shop scan-balance screen gets no exchange label from this code.
            if (ParamUtil.isStoreShop(this) || !fromScanBalance()) {
                mTopbarView.setTopSecondRightText("兑换");
            }
            // Runs after the visibility settings above, so this mode always ends with the right
            // area gone.
            if (ParamUtil.isHhrModel(this)) {
                mTopbarView.setRightLayoutGone();
            }
        }
    }

    /**
     * Returns true for any of three store types; the third check runs only when the first two are
     * both false.
     */
    private boolean invisibleCoupon() {
        boolean isForbiddenCoupon = CacheData.isElectricMarketStore(this) || CacheData.isFranchiserStore(this);

        if (!isForbiddenCoupon) {
            isForbiddenCoupon = CacheData.isLHStoreInStore(this);
        }
        return isForbiddenCoupon;
    }

    /**
     * Picks the data source by mode: deposit mode queries by HTTP; scan-balance either shows the
     * passed list (warranty) or queries; online mode queries through OnLineBalanceController;
     * default mode queries through MController.
     */
    private void initData() {
        if (depositFinalPaymentUseCoupon()) {
            qryDepositFinalPaymentCoupon();
        } else if(fromScanBalance()){
            mList = getIntent().getParcelableArrayListExtra(Common.SCAN_BALANCE2COUPON_LIST);
            cmmdtyResult = getIntent().getParcelableExtra(Common.SCAN_BALANCE_COUPON_CR);
            memberInfo = getIntent().getParcelableExtra(Common.SCAN_BALANCE_COUPON_MI);
            mMemberInfo = memberInfo;

            settleCartNo = getIntent().getStringExtra("settleCartNo");

            // Only null is checked, so an empty settleCartNo still counts as the warranty path,
            // where no query runs and the passed list is shown as is.
            if (null != settleCartNo) {
                fromWarranty = true;
                mTopbarView.setTopRightText("");
                // Falls back to an empty list so updateUI still builds both pages and later code
                // can add to mList.
                if (mList == null) {
                    mList = new ArrayList<>(1);
                }
                updateUI(mList);
            } else {
                // The list passed in the intent is dropped here; mList starts empty and is
                // refilled when the query answers through mHandler.
                mList = new ArrayList<>();
                qryScanBalanceCoupon();
            }
        } else {
            mMemberInfo = getIntent().getParcelableExtra(MemberInfo.class.getSimpleName());
            mList = new ArrayList<>();
            onlineBalanceCouponStr = getIntent().getStringExtra("online_balance_coupon_str");
            if ("online_balance_coupon_str".equals(onlineBalanceCouponStr)) {
                //抵用券过来的请求
                mTopbarView.setRightLayoutGone();
                showSettleCartResult = (ShowSettleCartResult) getIntent().getParcelableExtra(ShowSettleCartResult.class
                        .getSimpleName());
                OnLineBalanceController.getInstance().qryCouponInfoReq(this, mMemberInfo, showSettleCartResult,
                        onQryCouponCallBack);
            } else {
                mCarResult = getIntent().getParcelableExtra(SubmitCarResult.class.getSimpleName());
                // The handler is registered before querying so MController's reply reaches this
                // activity; doAsyncQryCoupons registers it again.
                MController.getInstance().setHandler(mHandler);
                doAsyncQryCoupons(true);
            }
        }
    }

    /**
     * Re-reads the intent on every call and yields false when the extra is absent or false.
     */
    private boolean fromScanBalance() {
        Intent intent = getIntent();
        boolean hasFlag = intent.hasExtra(Common.SCAN_BALANCE2COUPON_FLAG);
        boolean fromScanBalance = false;
        if (hasFlag) {
            fromScanBalance = intent.getBooleanExtra(Common.SCAN_BALANCE2COUPON_FLAG, false);
        }
        return fromScanBalance;
    }

    /**
     * Master coupon list in the default, scan-balance and online modes; updateUI splits it into
     * the two pages, and newly added coupons are inserted at index 0.
     */
    private ArrayList<QryCouponsResult.Coupon> mList;
    private QryCouponsResult qryCouponsResult;

    /**
     * Coupons from the last add; message 777 appends them to every later query result so an added
     * coupon survives a requery.
     */
    private ArrayList<QryCouponsResult.Coupon> mCoupons;

    private CouponIntentParam couponIntentParam;


    /**
     * 查询抵用券
     *
     * @param dialog 表示是否可展示等待对话框
     */
    private void doAsyncQryCoupons(boolean dialog) {
        if (dialog) {
            displayLoading(getString(R.string.loading_ing));
        }
        QryCouponsParams params = new QryCouponsParams();
        QryCouponsParams.QueryCouponInfoReq queryCouponInfoReq = new QryCouponsParams.QueryCouponInfoReq();
        queryCouponInfoReq.flag = "2";
        QryCouponsParams.AvailableCouponReqDto dto = new QryCouponsParams.AvailableCouponReqDto();
        dto.cityCode = getCityCode();
        // Defaults to "" and becomes cart2No only when the whole cart chain is present; in other
        // modes the cart is null.
        dto.sourceSystemNo = "";
        if (mCarResult != null) {
            SubmitCarResult.Data data = mCarResult.data;
            if (data != null) {
                SubmitCarResult.ShowCart2HeaderInfo cart2HeaderInfo = data.cartHeaderInfo;
                if (cart2HeaderInfo != null) {
                    dto.sourceSystemNo = cart2HeaderInfo.cart2No;
                }
            }
        }
        QryMemberResult.MemberInfo memberInfo = mMemberInfo;
        // mMemberInfo is dereferenced without a check, so this method needs a member from the
        // intent.
        dto.memberCardNo = memberInfo.cardNo;
        dto.memberCustId = memberInfo.custNum;
        // Maps the temporary-customer flag: "Y" gives "01", anything else, null included, gives
        // "02".
        dto.membertLabel = "Y".equals(memberInfo.isTempCust) ? "01" : "02";

        dto.loginType = PayUtils.getLoginType();
        dto.storeCode = ParamUtil.getStoreCode(this);
        dto.memberType = mMemberInfo.cardType;

        if (ChineseChangeUtil.isHKStore(this)) {
            dto.territorySign = "HK";
        }
        if (ParamUtil.isHhrModel(this)) {
            //万选购模式下标识场景
            dto.isScenarioPartner = "1";
        }
        BalanceUtil.setQryCouponParamForChangeModel(this, dto, mCarResult);

        queryCouponInfoReq.availableCouponReqDto = dto;
        params.queryCouponInfoReq = queryCouponInfoReq;
        // The handler is set right before the request so the reply lands in this activity's
        // mHandler even if another screen registered its own.
        MController.getInstance().setHandler(mHandler);
        MController.getInstance().qryCouponList(params);
    }

    /**
     * Every message first closes the loading dialog; codes without a case only do that.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cancelLoading();
            switch (msg.what) {
                // 查询抵用券结果
                case 777: {
                    QryCouponsResult result = (QryCouponsResult) msg.obj;

                    if (result.isOK) {
                        qryCouponsResult = result;

                        // Added coupons are appended to the fresh list: a query returning [A, B]
                        // with mCoupons [C] gives [A, B, C]. This changes result.data, which is
                        // also kept in qryCouponsResult and later shared by doBack.
                        if (!CommUtil.isEmpty(mCoupons) && result.data != null) {
                            if (result.data.couponList == null) {
                                result.data.couponList = new ArrayList<>();
                            }
                            result.data.couponList.addAll(mCoupons);
                        }

                        // mList is cleared and refilled, not replaced, so other holders of this
                        // list object see the new contents; a result without data leaves both
                        // pages empty.
                        mList.clear();

                        if (result.data != null && !CommUtil.isEmpty(result.data.couponList)) {
                            mList.addAll(result.data.couponList);
                        }
                        updateUI(mList);
                    } else {
                        // A failed result without an error object closes the loading dialog
                        // silently.
                        BaseResult.Error error = result.error;
                        if (null != error) {
                            displayErrorToast(error.message);
                        }
                    }
                }
                break;

                // 请求异常
                case 956: {
                    String errorMsg = (String) msg.obj;
                    displayErrorToast(errorMsg);
                }
                break;

                // 保存抵用券结果
                case 775: {
                    // Handles the save result from MController and from saveCouponForWarranty,
                    // which posts this same code.
                    mSaveCouponsResult = (SaveCouponsResult) msg.obj;
                    if (mSaveCouponsResult.isOK) {
                        if (mSaveCouponsResult.data.mobilePhoneNum != null && !TextUtils.isEmpty(mSaveCouponsResult.data.mobilePhoneNum)) {
                            displaySuccessToastBigger(String.format(getString(R.string.sms_string),
                                    mSaveCouponsResult.data.mobilePhoneNum));
                        }

                        // No saved coupons closes the screen at once; otherwise use_coupon is
                        // stored and the popup waits for confirmation before doBack runs.
                        if (mSaveCouponsResult.data.voucherSaveExist == null || mSaveCouponsResult.data
                                .voucherSaveExist.size() <= 0) {
                            doBack();
                        } else {
                            mHelper.setBoolean("use_coupon", true);
                            // Skips building the popup when the activity is already finishing,
                            // since the popup is anchored to this window's decor view.
                            if (isFinishing()) {
                                return;
                            }

                            mPopuWindow = new SaveCouponsPopuWindow(SelectCouponsActivity.this, mSaveCouponsResult
                                    .data.voucherSaveExist);
                            mPopuWindow.setTitle(getString(R.string.dialog_tip));
                            mPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            mPopuWindow.setOnSelectMemberListener(SelectCouponsActivity.this);
                        }
                    } else {
                        // Reason and code stay empty strings when the error is missing, and are
                        // still sent with the click event.
                        String reason = "";
                        String errCode = "";
                        if (mSaveCouponsResult != null && mSaveCouponsResult.error != null) {
                            reason = mSaveCouponsResult.error.message;
                        }
                        if (mSaveCouponsResult != null && mSaveCouponsResult.error != null) {
                            errCode = mSaveCouponsResult.error.code;
                        }
                        displayErrorToast(reason);
                        // The key array and value array pair up by index, so both must keep the
                        // same order.
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid",
                                "eleid", "errCode", "errMsg"}, new String[]{"aILaVjaAaa", "1boq5k6", "1",
                                errCode, reason});
                    }

                }
                break;
                // 保存抵用券异常
                case 958: {
                    String errorMsg = (String) msg.obj;
                    displayErrorToast(errorMsg);
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid",
                            "eleid", "errMsg"}, new String[]{"aILaVjaAaa", "1boq5k6", "1"});
                }
                break;

                // 扫码结算保存抵用券结果
                case 957: {
                    // Scan-balance save result: on success it posts RefreshShopCartEvent so the
                    // cart refreshes, then lists the coupons that were saved; success without data
                    // leaves the screen open.
                    saveCouPonResult = (SaveCouPonResult) msg.obj;
                    if (saveCouPonResult.isOK) {
                        SaveCouPonData couPonData = saveCouPonResult.getData();
                        if (null != couPonData) {
                            RefreshShopCartEvent refreshShopCartEvent = new RefreshShopCartEvent();
                            refreshShopCartEvent.setData(couPonData);
                            EventBus.getDefault().post(refreshShopCartEvent);

                            String receivePhone = couPonData.getReceivePhone();
                            if (!TextUtils.isEmpty(receivePhone)) {
                                displaySuccessToastBigger(String.format(getString(R.string.sms_string),
                                        receivePhone));
                            }
                            ArrayList<SaveCouponsResult.VoucherSaveExist> voucherSaveExistList = new ArrayList<>();
                            if (!CommUtil.isEmpty(mList)) {
                                // Matches each coupon in mList against the saved infos by number
                                // and type; a coupon numbered X of type T yields one entry only if
                                // the response lists X with type T. Names come from mList, amounts
                                // from the response, and couponNumber must not be null.
                                for (Coupon coupon : mList) {
                                    List<CouponInfos> list = couPonData.getCouponInfos();
                                    if (!CommUtil.isEmpty(list)) {
                                        for (CouponInfos couponInfo : list) {
                                            if (coupon.couponNumber.equals(couponInfo.getCouponNo()) &&
                                                    coupon.couponType.equals(couponInfo.getCouponType())) {
                                                SaveCouponsResult.VoucherSaveExist voucherSaveExist =
                                                        new SaveCouponsResult.VoucherSaveExist();
                                                voucherSaveExist.couponType = couponInfo.getCouponType();
                                                voucherSaveExist.couponName = coupon.couponName;
                                                voucherSaveExist.usedAmount = couponInfo.getUsedAmount();
                                                voucherSaveExist.availableAmount = couponInfo.getAvailableAmount();
                                                voucherSaveExistList.add(voucherSaveExist);
                                            }
                                        }
                                    }
                                }
                            }

                            // Nothing matched closes the screen directly; otherwise the popup's
                            // confirmation calls doBack.
                            if (CommUtil.isEmpty(voucherSaveExistList)) {
                                doBack();
                            } else {
                                mPopuWindow = new SaveCouponsPopuWindow(SelectCouponsActivity.this,
                                        voucherSaveExistList);
                                mPopuWindow.setTitle(getString(R.string.dialog_tip));
                                mPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                mPopuWindow.setOnSelectMemberListener(SelectCouponsActivity.this);
                            }
                        }
                    } else {
                        BaseResult.Error error = saveCouPonResult.error;
                        if (error != null) {
                            String reason = error.message;
                            displayErrorToast(reason);
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Uses the scan-balance member and cart from the intent; the reply comes back through
     * mHandler.
     */
    private void qryScanBalanceCoupon() {
        CouponDiamondController.getInstance().queryAccCoupon(this, memberInfo, cmmdtyResult, mHandler);
    }

    @Override
    public void addNoAccFinish(QryCouponsResult qryCouponsResult) {
        QryCouponsResult.Data addData = qryCouponsResult.data;
        if (addData != null) {
            List<Coupon> couponList = addData.couponList;
            if (!CommUtil.isEmpty(couponList)) {
                Coupon coupon = couponList.get(0);
                coupon.usefulFlag = "1";
                // This cast requires the dialog to deliver an ArrayList.
                mCoupons = (ArrayList<Coupon>) couponList;
                if (!mList.contains(coupon)) {
                    mList.add(0, coupon);
                }
                updateUI(mList);
                mViewPager.setCurrentItem(0);
                changeTabView(0);
                return;
            }
        }
    }

    /**
     * Splits the coupons by usefulFlag: "1" goes to available, "0" to unavailable, and any other
     * value is shown on neither page. For example, flags "1", "1", "0" with one hasCheck give 2
     * available, 1 unavailable and a "(1)" suffix.
     */
    private void updateUI(ArrayList<Coupon> couponList) {
        int couponSize = couponList.size();

        //清空之前查询到的数据
        mAvaliableCoupons.clear();
        mNonCoupons.clear();
        mHasCheckCoupons.clear();

        Coupon coupon;
        for (int i = 0; i < couponSize; i++) {
            coupon = couponList.get(i);
            // 可用
            if ("1".equals(coupon.usefulFlag)) {
                mAvaliableCoupons.add(coupon);
                // Pre-selects coupons already checked by the service and marks a coupon as
                // clashing when it cannot be checked.
                coupon.isSelect = coupon.hasCheck;
                //冲突
                coupon.isClash = !coupon.checkAble;
                if (coupon.hasCheck) {//是选中券表中的券
                    mHasCheckCoupons.add(coupon);
                }
            } else if ("0".equals(coupon.usefulFlag)) {
                mNonCoupons.add(coupon);
            }
        }

        // The pages are built once; later calls reuse them, so the fragments keep the mode flags
        // and cart given here.
        if (mFragments == null) {
            mFragments = new ArrayList<>(2);
            CouponsFragment fragment = CouponsFragment.newInstance(mAvaliableCoupons, 0,
                    mCarResult);

            CouponsFragment fragment1 = CouponsFragment.newInstance(mNonCoupons, 1,
                    mCarResult);

            // Only the available page drives the confirm button, matching onClick, which ignores
            // confirm on page 1.
            fragment.setSureButton(mBtnSure);

            if (fromScanBalance()) {
                fragment.setFromScanBalance(true);
                fragment1.setFromScanBalance(true);
            } else {
                fragment.setFromScanBalance(false);
                fragment1.setFromScanBalance(false);
            }

            mFragment = fragment;

            mFragments.add(fragment);
            mFragments.add(fragment1);
            DLPagerAdapter pagerAdapter = new DLPagerAdapter(getFragmentManager(), mFragments);
            mViewPager.setAdapter(pagerAdapter);
        } else {
            CouponsFragment fragment1 = (CouponsFragment) mFragments.get(0);
            // A page whose adapter is not yet set is left untouched; otherwise it toggles between
            // list and no-data view by list size and refreshes the adapter.
            if (fragment1.mAdapter != null) {
                if (mAvaliableCoupons.size() > 0) {
                    ((CouponsFragment) mFragments.get(0)).mListView.setVisibility(View.VISIBLE);
                    ((CouponsFragment) mFragments.get(0)).mNoDataView.setVisibility(View.GONE);

                } else {
                    ((CouponsFragment) mFragments.get(0)).mListView.setVisibility(View.GONE);
                    ((CouponsFragment) mFragments.get(0)).mNoDataView.setVisibility(View.VISIBLE);
                }
                ((CouponsFragment) mFragments.get(0)).mAdapter.notifyDataSetChanged();
            }
            if (((CouponsFragment) mFragments.get(1)).mAdapter != null) {
                if (mNonCoupons.size() > 0) {
                    ((CouponsFragment) mFragments.get(1)).mListView.setVisibility(View.VISIBLE);
                    ((CouponsFragment) mFragments.get(1)).mNoDataView.setVisibility(View.GONE);

                } else {
                    ((CouponsFragment) mFragments.get(1)).mListView.setVisibility(View.GONE);
                    ((CouponsFragment) mFragments.get(1)).mNoDataView.setVisibility(View.VISIBLE);
                }
                ((CouponsFragment) mFragments.get(1)).mAdapter.notifyDataSetChanged();
            }
        }

        // The confirm button shows only when there is at least one available coupon.
        if (!CommUtil.isEmpty(mAvaliableCoupons)) {
            mBtnSure.setVisibility(View.VISIBLE);
        } else {
            mBtnSure.setVisibility(View.GONE);
        }

        // Two checked coupons give the suffix "(2)"; none gives an empty suffix.
        String suffix = CommUtil.isEmpty(mHasCheckCoupons) ? "" : "(" + mHasCheckCoupons.size() + ")";
        mBtnSure.setText(getString(R.string.make_sure) + suffix);
        mBtnSure.setBackgroundColor(getResources().getColor(R.color.menu_text));
        // Clears the flag first so the prompt shows once per exchange. The toast is placed at the
        // unavailable tab's left edge minus 40 pixels and its vertical middle, for example (260,
        // 130) for a tab at (300, 100) with a height of 60.
        if (exchangeCouponSuccess) {
            exchangeCouponSuccess = false;
            if (promptToast == null) {
                promptToast = Toast.makeText(this, "", Toast.LENGTH_LONG);
                int[] pos = new int[2];
                mRightTv.getLocationOnScreen(pos);
                int x = pos[0];
                int y = pos[1] + (mRightTv.getBottom() - mRightTv.getTop()) / 2;
                promptToast.setGravity(Gravity.START | Gravity.TOP, x - 40, y);
                View rootView = LayoutInflater.from(this).inflate(R.layout.toast_view, null);
                promptToast.setView(rootView);
            }
            promptToast.show();
        }
        if (!TextUtils.isEmpty(mExchangeMtCouponNo)) {
            mFragment.refreshExchangeMtCoupon(mExchangeMtCouponNo);
        }
    }

    /**
     * Returning true marks group clicks as handled, so groups do not expand or collapse by
     * default.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    /**
     * 0 highlights the available tab; any other value highlights the unavailable tab.
     */
    private void changeTabView(int type) {
        if (type == 0) {
            mLeftTv.setTextColor(getResources().getColor(R.color.order_status_text_green));
            mRightTv.setTextColor(getResources().getColor(R.color.store_plus_blue));
            mLeftView.setVisibility(View.VISIBLE);
            mRightView.setVisibility(View.INVISIBLE);
        } else {
            mLeftTv.setTextColor(getResources().getColor(R.color.store_plus_blue));
            mRightTv.setTextColor(getResources().getColor(R.color.order_status_text_green));
            mLeftView.setVisibility(View.INVISIBLE);
            mRightView.setVisibility(View.VISIBLE);
        }
    }

    //获取城市code
    public String getCityCode() {
        String cityCode;
        if (mCarResult != null && mCarResult.data != null &&
                mCarResult.data.addressInfo != null) {
            cityCode = mCarResult.data.addressInfo.cityCode;
        } else {
            cityCode = ParamUtil.getCityCode(this);
        }

        return cityCode;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.top_bar_left_layout) {
            doBack();
        } else if (i == R.id.top_bar_right_layout) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AILaVnaaaa"
                    , "0a2cwwp", "3"});
            // The dialog gets the cart and member of the current mode, so the added coupon is
            // checked against the right order.
            if (!fromScanBalance()) {
                mDialog = new AddCouponDialog(this, mCarResult, mMemberInfo);
            } else {
                mDialog = new AddCouponDialog(this, true, cmmdtyResult, memberInfo);
            }
            mDialog.setOnAddCouponFinishListener(this);
            mDialog.show();
            CommUtil.showWindowSoftInput(this);

        } else if (i == R.id.select_coupon_confirm) {
            // Confirm does nothing on the unavailable page.
            if (mViewPager.getCurrentItem() == 1) {
                return;
            }

            if (depositFinalPaymentUseCoupon()) {
                saveDepositFinalPaymentUseCoupon(false);
            } else if ("online_balance_coupon_str".equals(onlineBalanceCouponStr)) {
                List<Coupon> couponList;
                if (mFragment != null) {
                    couponList = mFragment.getCoupons();
                } else {
                    couponList = new ArrayList<>();
                }
                OnLineBalanceController.getInstance().saveCouponInfoReq(this, mMemberInfo, showSettleCartResult,
                        couponList, onSaveCouponInfoCallBack);
            } else if (!fromScanBalance()) {
                SaveCouponParams params = new SaveCouponParams();
                // Channel and uuid are sent only when CacheData reports that the checkout came
                // from a scan input.
                if (CacheData.getFromScanInput(this)) {
                    params.channel = "03";
                    params.uuid = CacheData.getFromScanUUID(this);
                }
                QryMemberResult.MemberInfo memberInfo = mMemberInfo;
                params.memberCardNo = memberInfo.cardNo;
                params.memberNo = memberInfo.custNum;
                // Needs the full cart chain from the default-mode intent; it is not null-checked
                // here.
                params.settleCartNo = mCarResult.data.cartHeaderInfo.cart2No;

                //如果当前选中的抵用券列表不为空，就从抵用券列表里面提取抵用券
                if (mFragment.getCoupons() != null) {
                    ArrayList<CouponInfo> list = new ArrayList<>();
                    for (Coupon coupon : mFragment.getCoupons()) {
                        CouponInfo couponInfo = new CouponInfo(coupon);
                        BalanceUtil.getChangeHeterotypeId(mCarResult, couponInfo);
                        list.add(couponInfo);
                    }
                    params.couponsInfo = list;
                }

                // The loading dialog opened here is closed by mHandler when the reply arrives.
                displayLoading(getString(R.string.loading_ing));
                MController.getInstance().setHandler(mHandler);
                MController.getInstance().saveCoupons(params);
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aILaVjaAaa"
                        , "1boq5k6", "1"});
            } else {
                // A warranty checkout saves by HTTP against settleCartNo; otherwise the
                // scan-balance controller saves and answers with message 957.
                if (fromWarranty) {
                    saveCouponForWarranty();
                } else {
                    List<Coupon> couponList;
                    if (mFragment != null) {
                        couponList = mFragment.getCoupons();
                    } else {
                        couponList = new ArrayList<>();
                    }
                    CouponDiamondController.getInstance().saveAccCoupon(this, memberInfo, cmmdtyResult,
                            couponList, mHandler);
                }
            }
        } else if (i == R.id.avaliable_tv) {
            mViewPager.setCurrentItem(0);
        } else if (i == R.id.no_avaliable_tv) {
            mViewPager.setCurrentItem(1);
        } else if (i == R.id.secondRightTV) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AILaVnaaaa"
                    , "0a2cwwp", "2"});
            // Opens the exchange scan for the current member's custNum; a successful exchange
            // comes back as an ExchangeCouponSuccess event.
            PluginIntent intent = new PluginIntent(this, ScanActivity.class);
            intent.putExtra("isfromCoupon", true);
            intent.putExtra("custNum", mMemberInfo.custNum);
            PayUtils.getInstance().popActivity(getApplication(), ScanActivity.class);
            openActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: initView sets couponIntentParam and the views that initData uses.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setStatisticsTitle(getString(R.string.coupon_select), "AILaVnaaaa");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets a slide animation for this screen's closing.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back both saves or returns a result through doBack and still goes to super, so the two
        // run one after the other. In deposit final-payment mode the screen waits for the save.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBack();
            if (depositFinalPaymentUseCoupon()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putBoolean("UnRestoreFragmentsState", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setOnSelectMemberListener(MemberInfo member) {
        mPopuWindow.dismiss();
        doBack();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        changeTabView(position);
        if (position == 0) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AILaVnaaaa"
                    , "13xa0e9", "1"});
            List<Coupon> couponList = mFragment.getCoupons();
            // With a selection, the label counts the fragment's selection, for example 3 selected
            // gives "(3)"; without one it falls back to the checked-coupon count. Outside
            // scan-balance with no selection, the label is left unchanged.
            if (CommUtil.isEmpty(couponList) && !fromScanBalance()) {
                if (!fromScanBalance()) {
                    mBtnSure.setBackgroundColor(getResources().getColor(R.color.menu_text));
                }
            } else {
                mBtnSure.setBackgroundColor(getResources().getColor(R.color.menu_text));
                String suffix = CommUtil.isEmpty(mHasCheckCoupons) ? "" : "(" + mHasCheckCoupons.size() + ")";

                CharSequence button = CommUtil.isEmpty(couponList) ? getString(R.string.sure) + suffix
                        : getString(R.string.sure) + "(" + couponList.size() + ")";
                mBtnSure.setText(button);
            }
        } else if (position == 1) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AILaVnaaaa"
                    , "13xa0e9", "2"});
            // Page 1 gets a plain label and the hint colour, since confirm is ignored there.
            mBtnSure.setText(getString(R.string.sure));
            mBtnSure.setBackgroundColor(getResources().getColor(R.color.text_hint));
        }
    }

    /**
     * Set from the intent, from message 775, or built in doBack; in default and warranty mode it
     * is what the caller receives.
     */
    private SaveCouponsResult mSaveCouponsResult;

    /**
     * Ends the screen per mode. Deposit mode saves an empty selection and waits for the reply;
     * online mode returns the stored online result; default mode returns mSaveCouponsResult;
     * scan-balance returns either the warranty result or saveCouPonResult.
     */
    private void doBack() {
        if (depositFinalPaymentUseCoupon()) {
            saveDepositFinalPaymentUseCoupon(true);
        } else if ("online_balance_coupon_str".equals(onlineBalanceCouponStr)) {
            Intent intent = new Intent();
            if (onLineSaveCouponInfoResult != null) {
                intent.putExtra(OnLineSaveCouponInfoResult.class.getSimpleName(),
                        onLineSaveCouponInfoResult);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (!fromScanBalance()) {
            //只会返回有选中的抵用券信息
            if (mSaveCouponsResult == null && !CommUtil.isEmpty(mHasCheckCoupons)) {
                mSaveCouponsResult = new SaveCouponsResult();
                SaveCouponsResult.Data data = new SaveCouponsResult.Data();
                ArrayList<VoucherSaveExist> list = new ArrayList<>();
                for (Coupon mCoupond : mHasCheckCoupons) {
                    list.add(new VoucherSaveExist());
                }
                data.voucherSaveExist = list;
                mSaveCouponsResult.data = data;
            }
            final Intent intent = new Intent();
            if (mSaveCouponsResult != null) {
                intent.putExtra(SaveCouponsResult.class.getSimpleName(), mSaveCouponsResult);
                // The query result is shared through this static field only when a result is
                // returned; initView clears it on the next opening.
                Common.mQryCouponsResult = qryCouponsResult;
            }
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (fromWarranty) {
                Intent intent = new PluginIntent();
                // A warranty checkout without a save result is cancelled rather than returned as
                // OK.
                if (mSaveCouponsResult != null) {
                    intent.putExtra(SaveCouponsResult.class.getSimpleName(), mSaveCouponsResult);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                }
            } else {
                // A normal scan-balance checkout always returns RESULT_OK, with or without a save
                // result.
                Intent intent = new PluginIntent();
                if (saveCouPonResult != null) {
                    intent.putExtra(Common.COUPON_SELL_ENTITY, saveCouPonResult);
                    Common.mQryCouponsResult = qryCouponsResult;
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private AddCouponDialog mDialog;

    @Override
    public void setOnAddCouponFinishListener(AddCouponsResult result) {
        if (result != null) {
            ArrayList<Coupon> coupons = result.data;
            if (!CommUtil.isEmpty((coupons))) {
                Coupon coupon = coupons.get(0);
                if (TextUtils.isEmpty(coupon.usefulFlag)) {
                    coupon.usefulFlag = "1";
                }
                mCoupons = coupons;
                if (!mList.contains(coupon)) {
                    mList.add(0, coupon);
                }
                updateUI(mList);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A scan result is handed to the open dialog and consumed here; with the dialog closed,
        // processing continues below.
        if (REQ_SCANCOUPON == requestCode && RESULT_OK == resultCode) {
            if (mDialog != null && mDialog.isShowing()) {
                String coupon = data.getStringExtra(REQ_SCANCOUPON_CONTENT);
                mDialog.setInputCoupon(coupon);
                return;
            }
        }

        if (data != null) {
            // Coupons returned by another screen are shown ahead of mList in a new list, with the
            // first one marked usable, while mList itself is left unchanged; mCoupons keeps them
            // so a later query appends them.
            ArrayList<Coupon> coupons = data.getParcelableArrayListExtra(AddCouponsResult.class.getSimpleName());
            if (!CommUtil.isEmpty(coupons)) {
                coupons.get(0).usefulFlag = "1";
                mCoupons = coupons;
                ArrayList<Coupon> mNecessArray = new ArrayList<>();
                mNecessArray.addAll(coupons);
                mNecessArray.addAll(mList);
                updateUI(mNecessArray);
            }
        }
    }

    /**
     * Warranty save: the reply is converted into a SaveCouponsResult and posted as message 775, so
     * it reuses the default-mode toast, popup and doBack handling. mHandler also closes the
     * loading dialog.
     */
    private void saveCouponForWarranty() {
        displayLoading("");
        SaveCouponParamsForWarrantyParam params = new SaveCouponParamsForWarrantyParam();
        QryMemberResult.MemberInfo memberInfo = mMemberInfo;
        params.memberCardNo = memberInfo.cardNo;
        params.memberNo = memberInfo.custNum;
        params.systemSource = ParamUtil.getSystemSource(this);
        params.settleCartNo = settleCartNo;
        if (mFragment.getCoupons() != null) {
            ArrayList<CouponInfo> list = new ArrayList<>();
            for (Coupon coupon : mFragment.getCoupons()) {
                CouponInfo couponInfo = new CouponInfo(coupon);
                BalanceUtil.getChangeHeterotypeId(mCarResult, couponInfo);
                list.add(couponInfo);
            }
            params.couponsInfoList = list;
        }
        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<SaveCouponsResult.Data>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                // A failed request closes the loading dialog and shows the id string.
                cancelLoading();
                displayErrorToast(id);
            }

            @Override
            public void onSuccess(BaseResultT<SaveCouponsResult.Data> couponsResult, Call call, Response response) {
                SaveCouponsResult result = new SaveCouponsResult();
                result.data = couponsResult.data;
                result.isOK = couponsResult.isOK;

                if (!result.isOK) {
                    // A failure always carries an error object, so message 775 reads a message
                    // field even when the reply had none.
                    result.error = new BaseResult.Error();
                    if (couponsResult.error != null) {
                        result.error.message = couponsResult.error.message;
                    }
                }
                mHandler.sendMessage(mHandler.obtainMessage(775, result));
            }
        });
    }

    /**
     * Exchange events of type "01" or "02" store the pre-exchange coupon number and requery at
     * once. A null event or any other type clears that number and raises the flag, so the next
     * updateUI shows the prompt toast and onRestart requeries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exchangeCouponSuccess(ExchangeCouponSuccess exchangeCouponSuccess) {
        if (exchangeCouponSuccess == null ||
                !(TextUtils.equals("01", exchangeCouponSuccess.getExchangeCouponType()) ||
                        TextUtils.equals("02", exchangeCouponSuccess.getExchangeCouponType()))
        ) {
            mExchangeMtCouponNo = "";
            this.exchangeCouponSuccess = true;
            return;
        }
        mExchangeMtCouponNo = exchangeCouponSuccess.preCouponNo;
        if (fromScanBalance()) {
            qryScanBalanceCoupon();
        } else {
            doAsyncQryCoupons(true);
        }
    }

    /**
     * Returning to this screen after an exchange of another type requeries; the resulting updateUI
     * clears the flag.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (exchangeCouponSuccess) {
            if (fromScanBalance()) {
                qryScanBalanceCoupon();
            } else {
                doAsyncQryCoupons(true);
            }
        }

    }

    /**
     * Deposit mode holds only when the intent's JSON parameter is present and marks a deposit
     * final payment.
     */
    private boolean depositFinalPaymentUseCoupon() {
        return couponIntentParam != null && couponIntentParam.isDepositFinalPay();
    }

    /**
     * Queries deposit-mode coupons with the order, member and payment ids from couponIntentParam;
     * success keeps the data for its cart2No and shows the list (an empty one when missing)
     * without touching mList.
     */
    private void qryDepositFinalPaymentCoupon() {
        displayLoading("");
        QueryAccCouponReq queryAccCouponReq = new QueryAccCouponReq();
        queryAccCouponReq.setCityCode(ParamUtil.getCityCode(this));
        queryAccCouponReq.setSaleOrg(ParamUtil.getOrgId(this));
        if (couponIntentParam != null) {
            queryAccCouponReq.setOmsOrderId(couponIntentParam.getOmsOrderId());
            queryAccCouponReq.setCustNum(couponIntentParam.getMemInCardNo());
            queryAccCouponReq.setPayOrderId(couponIntentParam.getPayOrderId());
        }
        queryAccCouponReq.setSystemSource(ParamUtil.getSystemSource(this));

        OkHttpManager.getInstance().httpCall(queryAccCouponReq, new JsonCallBack<BaseResultT<QryCouponsResult.Data>>
                (this) {
            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                super.onError(call, response, e, id);
                cancelLoading();
                displayErrorToast(id);
            }

            @Override
            public void onSuccess(BaseResultT<QryCouponsResult.Data> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result.isOK) {
                    qryCouponsResultData = result.data;

                    ArrayList<QryCouponsResult.Coupon> couponList = null;
                    if (qryCouponsResultData != null) {
                        couponList = qryCouponsResultData.couponList;
                    }
                    if (couponList == null) {
                        couponList = new ArrayList<>(1);
                    }

                    updateUI(couponList);
                } else {
                    BaseResultT.Error error = result.error;
                    if (null != error) {
                        displayErrorToast(error.message);
                    }
                }
            }
        });
    }

    /**
     * Saves the deposit-mode coupons: isSkip, used by doBack, sends an empty list. An empty
     * selection leaves saveCouponInfos unset. Success returns result code 3001 and finishes,
     * leaving the loading dialog to close with the activity; a failure keeps the screen open with
     * a toast.
     */
    private void saveDepositFinalPaymentUseCoupon(boolean isSkip) {
        displayLoading("");

        SaveCouponReq saveCouponReq = new SaveCouponReq();
        saveCouponReq.setSystemSource(ParamUtil.getSystemSource(this));
        if (qryCouponsResultData != null) {
            saveCouponReq.setCart2No(qryCouponsResultData.cart2No);
        }
        if (couponIntentParam != null) {
            saveCouponReq.setMemberCustId(couponIntentParam.getMemInCardNo());
        }
        saveCouponReq.setStoreCode(ParamUtil.getStoreCode(this));
        saveCouponReq.setCashierId(ParamUtil.getCashierId(this));

        if (isSkip) {
            saveCouponReq.setSaveCouponInfos(new ArrayList<SaveCouponInfo>());
        } else {

            List<Coupon> couponList;
            if (mFragment != null) {
                couponList = mFragment.getCoupons();
            } else {
                couponList = new ArrayList<>();
            }

            if (!CommUtil.isEmpty(couponList)) {
                ArrayList<SaveCouponInfo> saveCouponInfoArrayList = new ArrayList<>();
                for (Coupon coupon : couponList) {
                    SaveCouponInfo saveCouponInfo = new SaveCouponInfo();
                    saveCouponInfo.setCouponNo(coupon.couponNumber);
                    saveCouponInfo.setCouponType(coupon.couponType);
                    saveCouponInfoArrayList.add(saveCouponInfo);
                }
                saveCouponReq.setSaveCouponInfos(saveCouponInfoArrayList);
            }
        }

        OkHttpManager.getInstance().httpCall(saveCouponReq, new JsonCallBack<BaseResultT<DepositFinalPaymentCouponResult>>
                (this) {
            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                super.onError(call, response, e, id);
                cancelLoading();
                displayErrorToast(id);
            }

            @Override
            public void onSuccess(BaseResultT<DepositFinalPaymentCouponResult> result, Call call, Response
                    response) {
                super.onSuccess(result, call, response);
                if (result.isOK) {
                    setResult(3001);
                    finish();
                } else {
                    cancelLoading();
                    BaseResultT.Error error = result.error;
                    if (null != error) {
                        displayErrorToast(error.message);
                    }
                }
            }
        });
    }


}
