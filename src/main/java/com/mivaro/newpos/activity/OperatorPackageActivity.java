/*
 * Collects a phone plan order and submits it. The user picks an operator, a package type (DC, DK
 * or MIX), a bind type (HY, FQ or NONE) and a package, then enters a phone number, a prestore
 * amount and a voucher image. A SIM coupon activity, a related order and a staff member are
 * optional. Each selection clears every choice below it, checkDc decides whether the package row
 * shows, and enableSubmit re-checks the required fields after each change. Submission goes through
 * the OperatorPackageUtil singleton. Its callback, registered in setEventListener and cleared in
 * onDestroy, queries the order detail and then either opens payment or returns to the order list.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.content.Loader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.ActualSelectePosterEvent;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.OperatorPackageResult;
import com.mivaro.newpos.entity.OperatorResult;
import com.mivaro.newpos.entity.OperatorSubmitOrderResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.RelatedOrder;
import com.mivaro.newpos.entity.SimCoupon;
import com.mivaro.newpos.entity.StaffInfo;
import com.mivaro.newpos.entity.ValidResult;
import com.mivaro.newpos.entity.WrapOperator;
import com.mivaro.newpos.processor.CheckActivityReq;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.processor.QryCustomOrderReq;
import com.mivaro.newpos.processor.QryStaffReq;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OperatorPackageUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.TakePhotoTicketUtil;
import com.mivaro.newpos.view.InputVerifyCodeDialog;
import com.mivaro.newpos.view.OperataorRecyclerView;
import com.mivaro.newpos.view.OperatorDialog;
import com.mivaro.newpos.view.PackageDialog;
import com.mivaro.newpos.view.PackageRecyclerView;
import com.mivaro.newpos.view.RelatedOrdersDialog;
import com.mivaro.newpos.view.ReturnTicketView;
import com.mivaro.newpos.view.SelectCouponActivityDialog;
import com.mivaro.framework.ablum.ImageInfo;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.utils.PayUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for every tappable view, as the operator and package dialog item
 * listener, and as the PackageListener that receives the fetched package list.
 */
public class OperatorPackageActivity extends BaseActivity implements View.OnClickListener,
        OperataorRecyclerView.ItemClickListener, PackageRecyclerView.ItemClickListener, OperatorPackageUtil.PackageListener {

    private ImageView mIvBack;
    private EditText mEtPhoneNum;
    private EditText mEtForecastMoney;
    private TextView mTvOk;
    private TextView mTvReset;
    private RelativeLayout mRlPackage;
    private LinearLayout mLlOperator;
    private TextView mTvSelectedOperator;
    private TextView mTvSelectedPackage;


    /**
     * Package-type options. setTvCheck marks at most one of them, and the view's selected state,
     * not packageType, is what checkDc and checkEnableSubmit read.
     */
    private TextView tvDka,tvDkuan,tvRh;//电频：电话卡、电话卡(带销售品)、融合产品
    /**
     * Bind-type options. Choosing DK hides tvFq and tvWkb, and a hidden option no longer counts as
     * a bind choice even if it stays selected.
     */
    private TextView tvHy,tvFq,tvWkb;//卡类型：送话费、返券、无卡补
    private RelativeLayout rlSelectedPic;
    private ImageView ivSelectPic,ivClearImg,ivAddPic;
    private RelativeLayout rlSim;
    private TextView tvSim;//赠送SIM卡
    private RelativeLayout rlDaOrderInfo;
    private TextView tvDAOrder;//原DA单号
    private EditText etBlry;//办理人员
    private TextView tvBlryName;
    private RelativeLayout rlBottomView;


    /**
     * Set only by the three package-type branches in onClick and cleared to null by
     * onOperatorClick and resetUI. It is passed unchanged to getOperatorPackage and to
     * WrapOperator.
     */
    private String packageType = null;//电频类型：DC,DK,MIX
    private String packageBind = null;//卡类型: NONE:无卡补；HY:话费；FQ:返券；
    private OperatorDialog mOperatorDialog;
    private PackageDialog mPackageDialog;
    /**
     * Cached operator list, used only to build the operator dialog in initData.
     */
    private List<OperatorResult.Operator> mOperatorList;
    /**
     * Reused across previews: each preview clears it and refills it with the single current
     * picUrl.
     */
    private List<String> mPathList; //预览图片地址列表
    /**
     * Set by onOperatorClick and cleared by resetUI. getOperatorPackage uses it to fetch the
     * packages of this operator.
     */
    private OperatorResult.Operator clickOperator;
    /**
     * Chosen package. Its coupons feed the SIM coupon dialog, its saleOrg feeds checkCoupon, and
     * it is submitted with the order. Every change to operator, type or bind sets it back to null.
     */
    private OperatorPackageResult.OperatorPackage clickPackage;
    /**
     * Member read from the FROM_PHONE intent extra. When it is null, submitOrderForPhoneMeal sends
     * nothing, and the queries send an empty customer number.
     */
    private QryMemberResult.MemberInfo mInfo;
    /**
     * An empty string means no voucher, and checkEnableSubmit then keeps the submit button
     * disabled.
     */
    private String picUrl; //选择框截图地址
    /**
     * Chosen coupon activity. After server verification, checkCoupon writes reviewerId and
     * validCode onto this object, and submit copies them into WrapOperator.
     */
    private SimCoupon simCoupon;
    /**
     * Handed back to the related-order dialog as the current selection. The text of tvDAOrder, not
     * this object, is what gets submitted.
     */
    private RelatedOrder relatedOrder;
    private RelatedOrdersDialog relatedOrdersDialog;
    private SelectCouponActivityDialog selectCouponActivityDialog;
    /**
     * Non-null only after a successful qryStaff lookup, and the etBlry text is sent with the order
     * only while it is non-null.
     */
    private StaffInfo staffInfo;
    private final TextWatcher blryTextChangedListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Staff lookup runs only when the field holds exactly 8 characters. Any edit drops
            // staffInfo, while the shown name stays as it was.
            staffInfo = null;
            if(!TextUtils.isEmpty(editable.toString())&&editable.toString().length()==8){
                qryStaff(editable.toString());
            }

        }
    };
    /**
     * Infers the soft keyboard from jumps in the root view's bottom edge: a drop of more than a
     * quarter of the screen hides the bottom bar, and a rise of the same size shows it again.
     * Example: with a screen height of 1920 the threshold is 480, so a bottom edge moving from
     * 1800 to 1100 (a drop of 700) hides the bar. A zero bottom, as at first layout, is ignored.
     */
    private final View.OnLayoutChangeListener mOnLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // 键盘高度阈值
            final int keyboardHeight = Common.SCREEN_HEIGHT / 4;
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardHeight)) {
                rlBottomView.setVisibility(View.GONE);
            } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardHeight)) {
                rlBottomView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Receives the submitted order. The result is kept in the resultT field because
     * qryOrderDetailListener reads it later, after the delayed detail query whose posMergeId is
     * the returned preOrderId.
     */
    private final OperatorPackageUtil.SubmitOperatorPackageBack operatorPackageBack = new OperatorPackageUtil.SubmitOperatorPackageBack() {
        @Override
        public void submitOperatorPackageBack(final BaseResultT<OperatorSubmitOrderResult> resultT) {
            OperatorPackageActivity.this.resultT = resultT;
            displayLoading("");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    OrderDetailRequest request = new OrderDetailRequest();
                    request.setMemInCardNo(mInfo == null ? "" : mInfo.custNum);
                    request.setPosMergeId(resultT.data.preOrderId);
                    OrderUtil.getInstance().queryOrderDetail(OperatorPackageActivity.this, qryOrderDetailListener, request);
                }
            }, 700); // 延迟700毫秒后查询订单详情
        }
    };

    /**
     * When the detail is OK, resultT, the member and the detail are handed to intent2Pay.
     * Otherwise this activity and everything above home are popped and the order list opens on
     * "tab_index". If deserialization returns null, only the loading indicator is cancelled.
     */
    private final OrderUtil.QryOrderDetailListener qryOrderDetailListener = new OrderUtil.QryOrderDetailListener() {
        @Override
        public void qryOrderDetailSuccess(String json) {
            cancelLoading();
            try {
                OrderDetailResult orderDetailResult = JsonUtil.deserialize(json, OrderDetailResult.class);
                if (orderDetailResult != null) {
                    if (orderDetailResult.isOK) {
                        OperatorPackageUtil.getInstance().intent2Pay(resultT, OperatorPackageActivity.this, mInfo, orderDetailResult);
                    } else {
                        if (orderDetailResult.error != null) {
                            displayErrorToast(orderDetailResult.error.message);
                        }
                        PayUtils.getInstance().popAllExceptHomeActivity(OperatorPackageActivity.this);
                        OrderUtil.getInstance().findOrder(OperatorPackageActivity.this, "tab_index");
                    }
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void qryOrderDetailError(String message) {
            cancelLoading();
            displayErrorToast(message);
            PayUtils.getInstance().popAllExceptHomeActivity(OperatorPackageActivity.this);
            OrderUtil.getInstance().findOrder(OperatorPackageActivity.this, "tab_index");
        }
    };
    /**
     * Written by operatorPackageBack before the detail query is posted and read in
     * qryOrderDetailSuccess, so the submit callback must run before the detail listener.
     */
    private BaseResultT<OperatorSubmitOrderResult> resultT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置软键盘不自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_bill_package;
    }

    @Override
    protected void bindViews() {
        // setEventListener and all handlers dereference these fields, so they must be bound before
        // any of them run.
        mIvBack = (ImageView) findViewById(R.id.iv_back);

        mEtPhoneNum = (EditText) findViewById(R.id.et_phone_num);
        mEtForecastMoney = (EditText) findViewById(R.id.et_forecast_money);
        mTvOk = (TextView) findViewById(R.id.tv_ok);
        mTvReset = (TextView) findViewById(R.id.tv_reset);

        mRlPackage = (RelativeLayout) findViewById(R.id.rl_package);
        mLlOperator = (LinearLayout) findViewById(R.id.ll_operator);
        mTvSelectedOperator = (TextView) findViewById(R.id.tv_selected_operator);
        mTvSelectedPackage = (TextView) findViewById(R.id.tv_selected_package);

        tvDka= (TextView) findViewById(R.id.tv_dka); //电话卡
        tvDkuan= (TextView) findViewById(R.id.tv_dkuan); //电话卡（带销售品）
        tvRh= (TextView) findViewById(R.id.tv_rh); //融合产品
        tvHy= (TextView) findViewById(R.id.tv_hy); //送话费
        tvFq= (TextView) findViewById(R.id.tv_fq); //返券
        tvWkb= (TextView) findViewById(R.id.tv_wkb); //无卡补


        rlSelectedPic= (RelativeLayout) findViewById(R.id.rl_selected_pic); //添加凭证后显示
        ivSelectPic= (ImageView) findViewById(R.id.iv_select_pic);
        ivClearImg= (ImageView) findViewById(R.id.iv_clear_img);
        ivAddPic= (ImageView) findViewById(R.id.iv_add_pic); //添加凭证


        rlSim= (RelativeLayout) findViewById(R.id.rl_sim);
        tvSim= (TextView) findViewById(R.id.tv_sim);
        rlDaOrderInfo= (RelativeLayout) findViewById(R.id.rl_da_order_info);
        tvDAOrder= (TextView) findViewById(R.id.tv_da_order);//原DA单号
        etBlry= (EditText) findViewById(R.id.et_blry); //办理人员
        tvBlryName= (TextView) findViewById(R.id.tv_blry_name); //办理人员姓名

        rlBottomView= (RelativeLayout) findViewById(R.id.rl_bottom_view);

    }

    /**
     * Attaches every listener, registers the submit callback on the shared util, then calls
     * initData, whose setText calls already go through the text watchers attached here.
     */
    @Override
    protected void setEventListener() {
        mIvBack.setOnClickListener(this);
        mTvOk.setOnClickListener(this);
        mEtPhoneNum.addTextChangedListener(phoneTextWatcher);
        mEtForecastMoney.addTextChangedListener(moneyTextWatcher);
        mTvReset.setOnClickListener(this);
        mRlPackage.setOnClickListener(this);
        mLlOperator.setOnClickListener(this);
        tvDka.setOnClickListener(this);//电话卡
        tvDkuan.setOnClickListener(this);//电话卡（带销售品）
        tvRh.setOnClickListener(this);//融合产品
        tvHy.setOnClickListener(this);//送话费
        tvFq.setOnClickListener(this);//返券
        tvWkb.setOnClickListener(this);//无卡补
        rlSelectedPic.setOnClickListener(this);
        ivClearImg.setOnClickListener(this);
        ivAddPic.setOnClickListener(this);
        rlSim.setOnClickListener(this);
        rlDaOrderInfo.setOnClickListener(this);
        etBlry.addTextChangedListener(blryTextChangedListener);
        // The layout listener sits on the root view because that view's bottom edge moves when the
        // keyboard opens and closes.
        findViewById(R.id.ll_root_view).addOnLayoutChangeListener(mOnLayoutChangeListener); //软键盘弹出监听

        // onDestroy sets this back to null.
        OperatorPackageUtil.getInstance().setSubmitOperatorPackageBack(operatorPackageBack);
        initData();
    }

    /**
     * Loads the member and the cached operators, clears the form and builds both dialogs. Clearing
     * the phone and money fields fires their watchers, which in turn call enableSubmit.
     */
    private void initData() {
        setStatisticsTitle("话费套餐页", "ailAVBAAaa");
        mInfo = getIntent().getParcelableExtra(Common.FROM_PHONE);
        if (mInfo != null) {
            // With a member present, the button shows the submit-order label instead of its layout
            // text.
            mTvOk.setText(getString(R.string.balance_submit_order));
        }
        mOperatorList = OperatorPackageUtil.getInstance().getOperatorCache(OperatorPackageActivity.this);

        mRlPackage.setVisibility(View.GONE);
        mEtPhoneNum.setText("");
        mEtForecastMoney.setText("");
        mTvSelectedOperator.setText("");

        // A null current selection builds the operator list with no operator marked.
        mOperatorDialog = new OperatorDialog(OperatorPackageActivity.this, OperatorPackageUtil.getInstance().getSelectedOperatorList(mOperatorList, null), OperatorPackageActivity.this);
        mPackageDialog = new PackageDialog(this, this);

        // Nothing is selected yet, so this leaves the submit button disabled.
        enableSubmit();
    }

    @Override
    protected IBasePresenter createPresenter() {
        // This screen uses no presenter, and every request is made directly from the activity.
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Each package-type and bind branch clears the package, the
        // voucher, the SIM coupon and its text, then reruns checkDc and enableSubmit.
        int id = v.getId();
        // Fallback list for the SIM coupon dialog when no package object is held.
        List<SimCoupon> coupons=null;
        if (id == R.id.iv_back) {
            // A confirm dialog appears only when hasEditOperatorPackage finds some input.
            // Otherwise the screen closes at once.
            if (hasEditOperatorPackage()) {
                OperatorPackageUtil.getInstance().showBackDialog(this);
            } else {
                finish();
            }
        } else if (id == R.id.tv_ok) {
            // Click statistics event with page, module and element ids. Element "3" marks submit,
            // and resetUI sends "2".
            FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},new String[]{"ailAVBAAaa","0s9a8o6","3"}); //PageId//modid//eleid
            submitOrderForPhoneMeal();
        } else if (id == R.id.tv_reset) {
            resetUI();
        } else if (id == R.id.ll_operator) {
            //选择运营商
            mOperatorDialog.show();
        } else if (id == R.id.rl_package) {
            // Packages are fetched anew on each tap using the current operator, type and bind, and
            // the list arrives in onGetPackage.
            OperatorPackageUtil.getInstance().getOperatorPackage(this, clickOperator, packageType, packageBind, this);
        } else if (id == R.id.tv_dka) {
            // DC offers all three bind options. packageBind is not reset here, so an earlier bind
            // choice carries over and counts again once its option is visible.
            tvHy.setVisibility(View.VISIBLE);
            tvFq.setVisibility(View.VISIBLE);
            tvWkb.setVisibility(View.VISIBLE);
            packageType="DC";
            simCoupon = null;
            setTvCheck(tvDka,true);
            setTvCheck(tvDkuan,false);
            setTvCheck(tvRh,false);
            clickPackage = null;
            mRlPackage.setVisibility(View.GONE);
            mTvSelectedPackage.setText("");
            ivAddPic.setVisibility(View.VISIBLE);
            rlSelectedPic.setVisibility(View.GONE);
            ivSelectPic.setBackground(null);
            picUrl = "";
            tvSim.setText("");
            checkDc();
            enableSubmit();
        } else if (id == R.id.tv_dkuan) {
            // DK offers only HY. A selected FQ or WKB becomes hidden and stops counting, so the
            // package row hides until HY is chosen.
            tvHy.setVisibility(View.VISIBLE);
            tvFq.setVisibility(View.GONE);
            tvWkb.setVisibility(View.GONE);
            packageType="DK";
            simCoupon = null;
            setTvCheck(tvDka,false);
            setTvCheck(tvDkuan,true);
            setTvCheck(tvRh,false);
            clickPackage = null;
            mRlPackage.setVisibility(View.GONE);
            mTvSelectedPackage.setText("");
            ivAddPic.setVisibility(View.VISIBLE);
            rlSelectedPic.setVisibility(View.GONE);
            ivSelectPic.setBackground(null);
            picUrl = "";
            tvSim.setText("");
            checkDc();
            enableSubmit();
        } else if (id == R.id.tv_rh) {
            // MIX offers the same three bind options as DC.
            tvHy.setVisibility(View.VISIBLE);
            tvFq.setVisibility(View.VISIBLE);
            tvWkb.setVisibility(View.VISIBLE);
            packageType="MIX";
            simCoupon = null;
            setTvCheck(tvDka,false);
            setTvCheck(tvDkuan,false);
            setTvCheck(tvRh,true);
            clickPackage = null;
            mRlPackage.setVisibility(View.GONE);
            mTvSelectedPackage.setText("");
            ivAddPic.setVisibility(View.VISIBLE);
            rlSelectedPic.setVisibility(View.GONE);
            ivSelectPic.setBackground(null);
            picUrl = "";
            tvSim.setText("");
            checkDc();
            enableSubmit();
        } else if (id == R.id.tv_hy) {
            // Bind branches change packageBind but keep packageType, and they clear the same
            // package-level state as the type branches.
            packageBind="HY";
            simCoupon = null;
            setTvCheck(tvHy,true);
            setTvCheck(tvFq,false);
            setTvCheck(tvWkb,false);
            clickPackage = null;
            mRlPackage.setVisibility(View.GONE);
            mTvSelectedPackage.setText("");
            ivAddPic.setVisibility(View.VISIBLE);
            rlSelectedPic.setVisibility(View.GONE);
            ivSelectPic.setBackground(null);
            picUrl = "";
            tvSim.setText("");
            checkDc();
            enableSubmit();
        } else if (id == R.id.tv_fq) {
            packageBind="FQ";
            simCoupon = null;
            setTvCheck(tvHy,false);
            setTvCheck(tvFq,true);
            setTvCheck(tvWkb,false);
            clickPackage = null;
            mRlPackage.setVisibility(View.GONE);
            mTvSelectedPackage.setText("");
            ivAddPic.setVisibility(View.VISIBLE);
            rlSelectedPic.setVisibility(View.GONE);
            ivSelectPic.setBackground(null);
            picUrl = "";
            tvSim.setText("");
            checkDc();
            enableSubmit();
        } else if (id == R.id.tv_wkb) {
            packageBind="NONE";
            simCoupon = null;
            setTvCheck(tvHy,false);
            setTvCheck(tvFq,false);
            setTvCheck(tvWkb,true);
            clickPackage = null;
            mRlPackage.setVisibility(View.GONE);
            mTvSelectedPackage.setText("");
            ivAddPic.setVisibility(View.VISIBLE);
            rlSelectedPic.setVisibility(View.GONE);
            ivSelectPic.setBackground(null);
            picUrl = "";
            tvSim.setText("");
            checkDc();
            enableSubmit();
        } else if (id == R.id.iv_add_pic) {
            // Opens the photo chooser, whose result returns through onActivityResult to
            // returnTicketListener.
            TakePhotoTicketUtil.getInstance().showTakePhotoTicket(this);
        } else if (id == R.id.iv_clear_img) {
            // Clears the voucher and restores the add button, which disables submit again.
            ivAddPic.setVisibility(View.VISIBLE);
            rlSelectedPic.setVisibility(View.GONE);
            ivSelectPic.setBackground(null);
            picUrl = "";
            enableSubmit();
        } else if (id == R.id.rl_da_order_info) {
            qryRelatedOrder();
        } else if (id == R.id.rl_sim) {
            // Checks run in cascade order: operator, type, bind, then package. The bind toast
            // appears only when all three options are visible and none is selected. Example: with
            // DK and HY unselected, the bind check passes, but the package text is empty because
            // the type change cleared it, so the package toast shows.
            if (TextUtils.isEmpty(mTvSelectedOperator.getText().toString())) {
                showToast(getString(R.string.pos_select_operator));
                return;
            }
            if (!tvDka.isSelected()&&!tvDkuan.isSelected()&&!tvRh.isSelected()){
                showToast(getString(R.string.pos_select_hftc));
                return;
            }
            if (!tvHy.isSelected()&&tvHy.getVisibility() == View.VISIBLE&&
                    !tvFq.isSelected()&& tvFq.getVisibility() == View.VISIBLE&&
                    !tvWkb.isSelected()&& tvWkb.getVisibility() == View.VISIBLE) {
                showToast(getString(R.string.pos_select_kb));
                return;
            }
            if (TextUtils.isEmpty(mTvSelectedPackage.getText().toString())) {
                showToast(getString(R.string.pos_select_dc));
                return;
            }
            // Created once and reused. The coupon list and listener are set again on every open,
            // so they always reflect the current package.
            if (selectCouponActivityDialog == null) {
                selectCouponActivityDialog = new SelectCouponActivityDialog(this);
            }
            selectCouponActivityDialog.setSimCoupon(clickPackage == null ? coupons : clickPackage.coupons);
            selectCouponActivityDialog.setSelectCouponListener(new SelectCouponActivityDialog.SelectCouponListener() {
                @Override
                public void onSelectCoupon(SimCoupon coupon) {
                    simCoupon = coupon;
                    // Choosing nothing clears the coupon and restores the hint text.
                    if (simCoupon == null) {
                        tvSim.setHint(getString(R.string.pos_select_coupon_activity));
                        tvSim.setText("");
                        selectCouponActivityDialog.dismiss();
                    } else {
                        tvSim.setText(simCoupon.getActivityName());
                        selectCouponActivityDialog.dismiss();
                    }
                }

                @Override
                public void verifyCoupon(SimCoupon coupon, String number) {
                    // Dismisses the util's verify-code dialog, if one is open, before the server
                    // check starts.
                    InputVerifyCodeDialog inputVerifyCodeDialog =
                            OperatorPackageUtil.getInstance().getInputVerifyCodeDialog();
                    if (inputVerifyCodeDialog != null) {
                        inputVerifyCodeDialog.dismiss();
                    }
                    checkCoupon(coupon, number);
                }
            });
            selectCouponActivityDialog.show();
        }

    }

    /**
     * Shows the package row only when an operator name is shown, a type is selected, and a visible
     * bind option is selected. Example: operator chosen, MIX chosen, no bind yet gives GONE.
     * Choosing FQ then gives VISIBLE.
     */
    public void checkDc(){
        boolean isCheckPackageType=(tvDka.isSelected()||tvDkuan.isSelected()||tvRh.isSelected())?true:false; //电频
        boolean isCheckPackageBind=((tvHy.isSelected()&& tvHy.getVisibility() == View.VISIBLE)||
                                        (tvFq.isSelected()&& tvFq.getVisibility() == View.VISIBLE)||
                                        (tvWkb.isSelected()&& tvWkb.getVisibility() == View.VISIBLE))?true:false; //卡类型
        if (TextUtils.isEmpty(mTvSelectedOperator.getText().toString()) || !isCheckPackageType || !isCheckPackageBind) {
            mRlPackage.setVisibility(View.GONE);
        } else {
            mRlPackage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sends the entered number both as the activity id input and as the validation code, along
     * with the store code and the package's sale organisation. A valid result is recorded on the
     * coupon and marked checked only while the coupon dialog is still showing.
     */
    private void checkCoupon(final SimCoupon simCoupon, final String number) {
        displayLoading("");
        CheckActivityReq checkActivityReq = new CheckActivityReq();
        checkActivityReq.setActivityIdEncrypt(simCoupon == null ? "" : simCoupon.getActivityIdEncrypt());
        checkActivityReq.setActivityIdInput(number);
        checkActivityReq.setStoreCode(ParamUtil.getStoreCode(this));
        checkActivityReq.setSaleOrg(clickPackage!=null?clickPackage.saleOrg:"");
        checkActivityReq.seqNo=simCoupon.seqNo;
        checkActivityReq.validCode=number;
        OkHttpManager.getInstance().httpCall(checkActivityReq, new JsonCallBack<BaseResultT<ValidResult>>(this) {
            @Override
            public void onSuccess(BaseResultT<ValidResult> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                cancelLoading();
                if (baseResult.isOK) {
                    if (baseResult.data.isValidResult()) {
                        if (selectCouponActivityDialog != null && selectCouponActivityDialog.isShowing()) {
                            simCoupon.reviewerId=baseResult.data.reviewerId;
                            simCoupon.validCode=number;
                            selectCouponActivityDialog.checkedCoupon();
                        }
                    } else {
                        displayErrorToast("验证失败");
                    }
                } else {
                    if (baseResult.error != null) {
                        displayErrorToast(baseResult.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                displayErrorToast(errorMsg);
            }
        });
    }

    @Override
    public void onOperatorClick(OperatorResult.Operator operator) {
        // A null pick is ignored, and the operator dialog stays open.
        if (operator == null) {
            return;
        }
        // A new operator clears everything below it, including type and bind. The phone number,
        // the amount, the related order and the staff are kept.
        mOperatorDialog.dismiss();
        clickOperator = operator;
        simCoupon = null;
        mTvSelectedOperator.setText(operator.operatorName);
        clickPackage = null;
        packageType=null;
        setTvCheck(tvDka,false);
        setTvCheck(tvDkuan,false);
        setTvCheck(tvRh,false);

        packageBind=null;
        setTvCheck(tvHy,false);
        setTvCheck(tvFq,false);
        setTvCheck(tvWkb,false);

        clickPackage = null;
        mRlPackage.setVisibility(View.GONE);
        mTvSelectedPackage.setText("");
        ivAddPic.setVisibility(View.VISIBLE);
        rlSelectedPic.setVisibility(View.GONE);
        ivSelectPic.setBackground(null);
        picUrl = "";
        tvSim.setText("");

        checkDc();
        enableSubmit();

    }

    @Override
    public void onGetPackage(List<OperatorPackageResult.OperatorPackage> list) {
        // A null list gives an "empty" toast and no dialog. Any non-null list, even an empty one,
        // opens the dialog with the current package marked.
        if (list == null) {
            showToast(getString(R.string.pos_dc_empty));
            return;
        }
        mPackageDialog.show(OperatorPackageUtil.getInstance().getSelectedPackageList(list, clickPackage));
    }

    @Override
    public void onPackageClick(OperatorPackageResult.OperatorPackage operatorPackage) {
        // A null pick is ignored, and the package dialog stays open.
        if (operatorPackage == null) {
            return;
        }
        mPackageDialog.dismiss();
        clickPackage = operatorPackage;
        simCoupon = null;
        // This text is the package level that submitOrderForPhoneMeal later reads, and its
        // emptiness is what the coupon and submit checks test.
        mTvSelectedPackage.setText(operatorPackage.packageLevel);
        // A new package clears the voucher and the coupon, so both must be chosen again for it.
        ivAddPic.setVisibility(View.VISIBLE);
        rlSelectedPic.setVisibility(View.GONE);
        ivSelectPic.setBackground(null);
        picUrl = "";
        tvSim.setText("");
        enableSubmit();
    }

    private final TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any phone edit re-checks submit. isPhone decides whether the number counts.
            enableSubmit();
        }
    };

    private final TextWatcher moneyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps at most one decimal digit. Example: "12.345" has its dot at index 2, so 3
            // digits follow, and substring(0, 4) gives "12.3". "12." is left unchanged.
            String text = s.toString();
            if (!TextUtils.isEmpty(text)) {
                if (text.contains(".")) {
                    int index = text.indexOf(".");
                    int lastLenght = text.length() - (index + 1);//小数位数
                    if (lastLenght > 1) {
                        text = text.substring(0, index + 2);
                        // The watcher is removed around setText so that the rewrite does not fire
                        // this method again.
                        mEtForecastMoney.removeTextChangedListener(this);
                        mEtForecastMoney.setText(text);
                        mEtForecastMoney.addTextChangedListener(this);
                        //光标移动到末尾
                        mEtForecastMoney.setSelection(text.length());
                    }
                }
            }

            enableSubmit();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the photo helper, which reports back through
        // returnTicketListener.
        TakePhotoTicketUtil.getInstance().onActivityResult(returnTicketListener, requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        // Releases the photo helper and removes this activity's submit callback from the shared
        // util before the open dialogs are dismissed.
        TakePhotoTicketUtil.getInstance().onDestroy();
        OperatorPackageUtil.getInstance().setSubmitOperatorPackageBack(null);
        if (selectCouponActivityDialog != null) {
            selectCouponActivityDialog.dismiss();
        }
        if (relatedOrdersDialog != null) {
            relatedOrdersDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 选择截图
     */
    private final ReturnTicketView.ReturnTicketListener returnTicketListener = new ReturnTicketView.ReturnTicketListener() {
        @Override
        public void onPreViewPic() {
            // The preview list always holds exactly one path, the current picUrl, and opens at
            // index 0.
            if (mPathList == null) {
                mPathList = new ArrayList<>();
            }
            if (!CommUtil.isEmpty(mPathList)) {
                mPathList.clear();
            }
            mPathList.add(picUrl);
            ShowLargePicDialog dialog = new ShowLargePicDialog(OperatorPackageActivity.this, mPathList, 0);
            if (!isFinishing()) {
                dialog.show();
            }
        }

        @Override
        public void onSelectTicketPic() {
            TakePhotoTicketUtil.getInstance().showTakePhotoTicket(OperatorPackageActivity.this);
        }

        @Override
        public void onTakePhotoBack(ImageInfo.SingleImageInfo singleImageInfo) {
            // Opens the upload preview screen in "firstUpload" mode for the taken or chosen image.
            PicPreViewForUpLoadActivity.toPreViewActivity(OperatorPackageActivity.this, "firstUpload", true, singleImageInfo);

        }

        @Override
        public void onDeleteTicketPic() {
            // Only the URL is cleared here. The image views keep their state, but submit is
            // disabled again.
            picUrl = "";
            enableSubmit();
        }
    };

    /**
     * 选择图片回调
     *
     * @param event 照片地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectBitmap(ActualSelectePosterEvent event) {
        // A null event clears picUrl without touching the views. A non-null one swaps the add
        // button for the loaded image.
        picUrl = event == null ? "" : event.getImageUrl();
        if (event != null) {
            ivAddPic.setVisibility(View.GONE);
            rlSelectedPic.setVisibility(View.VISIBLE);
            GlideUtil.load(this, picUrl, ivSelectPic);
        }
        enableSubmit();
    }

    /**
     * 提交按钮是否可用
     */
    private void enableSubmit() {
        // Every input change ends here, so the button state always follows checkEnableSubmit.
        boolean enable = checkEnableSubmit();
        mTvOk.setEnabled(enable);
    }

    /**
     * 提交按钮是否可用，只校验必填项
     */
    private boolean checkEnableSubmit() {

        // Requires an operator name, a type, a visible selected bind, a package, a phone number
        // accepted by isPhone, a non-empty amount and a voucher URL. The coupon, the related order
        // and the staff are not required. Any non-empty amount passes, even ".".
        String selectedOperator = mTvSelectedOperator.getText().toString();
        boolean hasSelectedPackagType=(tvDka.isSelected()||tvDkuan.isSelected()||tvRh.isSelected()) ? true : false; //电频
        boolean hasSelectedPackagBind=((tvHy.isSelected()&& tvHy.getVisibility() == View.VISIBLE
                                            ||tvFq.isSelected()&& tvFq.getVisibility() == View.VISIBLE
                                            ||tvWkb.isSelected()&& tvWkb.getVisibility() == View.VISIBLE))?true:false; //卡类型
        String selectedPackage = mTvSelectedPackage.getText().toString();
        String phoneNum = mEtPhoneNum.getText().toString();
        String forecastMoney = mEtForecastMoney.getText().toString();

        return !TextUtils.isEmpty(selectedOperator)
                && hasSelectedPackagType
                && hasSelectedPackagBind
                && !TextUtils.isEmpty(selectedPackage)
                && OperatorPackageUtil.getInstance().isPhone(phoneNum)
                && !TextUtils.isEmpty(forecastMoney)
                && !TextUtils.isEmpty(picUrl);

    }

    /**
     * 是否编辑过套餐办理页面
     *
     * @return true:编辑过; false:未编辑过
     */
    private boolean hasEditOperatorPackage() {

        // Counts as edited if any required field holds input. The phone field counts only when
        // isPhone accepts it, so a half-typed number alone closes the screen without a prompt.
        String selectedOperator = mTvSelectedOperator.getText().toString();

        boolean hasSelectedPackagType=(tvDka.isSelected()||tvDkuan.isSelected()||tvRh.isSelected()) ? true : false; //电频
        boolean hasSelectedPackagBind=((tvHy.isSelected()&& tvHy.getVisibility() == View.VISIBLE
                ||tvFq.isSelected()&& tvFq.getVisibility() == View.VISIBLE
                ||tvWkb.isSelected()&& tvWkb.getVisibility() == View.VISIBLE))?true:false; //绑卡类型

        String selectedPackage = mTvSelectedPackage.getText().toString();
        String phoneNum = mEtPhoneNum.getText().toString();
        String forecastMoney = mEtForecastMoney.getText().toString();

        boolean nullOperatorPackage = TextUtils.isEmpty(selectedOperator)
                && !hasSelectedPackagType
                && !hasSelectedPackagBind
                && TextUtils.isEmpty(selectedPackage)
                && !OperatorPackageUtil.getInstance().isPhone(phoneNum)
                && TextUtils.isEmpty(forecastMoney)
                && TextUtils.isEmpty(picUrl);

        if (!nullOperatorPackage) {
            return true;
        }

        //必填项均为空时，再看非必填项
        String simReward = tvSim.getText().toString();
        String relatedOrderNo = tvDAOrder.getText().toString();

        String blry = etBlry.getText().toString();


        return !TextUtils.isEmpty(simReward)
                || !TextUtils.isEmpty(relatedOrderNo) ||
                !TextUtils.isEmpty(blry);


    }

    /**
     * 初始化UI
     */
    private void resetUI() {
        // Clears every required and optional field, including the operator dialog's selection. The
        // cleared text fields fire their watchers, and that re-checks submit.
        FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},new String[]{"ailAVBAAaa","0s9a8o6","2"}); //PageId//modid//eleid
        clickOperator = null;
        mOperatorDialog.setAllNotSelect();
        mTvSelectedOperator.setText("");

        packageType=null;
        setTvCheck(tvDka,false);
        setTvCheck(tvDkuan,false);
        setTvCheck(tvRh,false);

        packageBind=null;
        setTvCheck(tvHy,false);
        setTvCheck(tvFq,false);
        setTvCheck(tvWkb,false);

        clickPackage = null;
        mRlPackage.setVisibility(View.GONE);
        mTvSelectedPackage.setText("");

        mEtPhoneNum.setText("");
        mEtForecastMoney.setText("");

        ivAddPic.setVisibility(View.VISIBLE);
        rlSelectedPic.setVisibility(View.GONE);
        ivSelectPic.setBackground(null);
        picUrl = "";

        tvSim.setText("");
        simCoupon = null;
        tvDAOrder.setText("");//原DA单号
        relatedOrder = null;
        staffInfo = null;
        // Clearing the field fires blryTextChangedListener, which sets staffInfo to null again.
        etBlry.getText().clear();  //办理人员

    }

    private void setTvCheck(TextView imageView,boolean isCheck){
        // Swaps the left radio icon and sets the selected state that every check reads. Bounds are
        // set from the drawable's minimum size because setCompoundDrawables draws only with
        // explicit bounds.
        int checkResId=isCheck?R.drawable.pos_ic_single_selected:R.drawable.pos_ic_single_normal;
        Drawable drawable = getResources().getDrawable(checkResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        imageView.setCompoundDrawables(drawable,null,null,null);
        imageView.setSelected(isCheck);

    }

    /**
     * 提交话费套餐订单
     */
    private void submitOrderForPhoneMeal() {
        // Builds the order extras from the current UI. The staff id is sent only when a lookup
        // succeeded, and the coupon's reviewer and code are sent only when a coupon is chosen. The
        // response arrives in operatorPackageBack.
        String forecastMoney = mEtForecastMoney.getText().toString();//预存款
        String phoneNum = mEtPhoneNum.getText().toString();//接收号码
        WrapOperator wrapOperator=new WrapOperator();
        wrapOperator.setPackageType(packageType);//电频类型
        wrapOperator.setPackageBind(packageBind);//绑卡类型
        wrapOperator.setPackageLevel(mTvSelectedPackage.getText().toString());//套餐
        wrapOperator.setPictureLink(picUrl);//凭证链接
        wrapOperator.setRelatedItemNo(tvDAOrder.getText().toString());//DA单号
        if (staffInfo!=null){
            wrapOperator.setWithOnePerson(etBlry.getText().toString());//办理人员
        }
        wrapOperator.setNeedSendCoupon(simCoupon!=null);
        if (simCoupon!=null){
            wrapOperator.reviewerId=simCoupon.reviewerId;
            wrapOperator.validCode=simCoupon.validCode;
        }
        // Without a member nothing is sent, and no message is shown.
        if (mInfo != null) {
            OperatorPackageUtil.getInstance().submitOrderForPhoneMeal(mInfo, clickPackage, forecastMoney, phoneNum,wrapOperator, this);
        }
    }

    private void qryRelatedOrder() {

        displayLoading("");
        QryCustomOrderReq qryCustomOrderReq = new QryCustomOrderReq();
        // Queries the customer's orders from seven days before the server time up to now, first
        // page, 30 per page. Example: server time on the 10th gives a range from the 3rd to the
        // 10th, formatted by getStringFromDate1.
        qryCustomOrderReq.setCustNo(mInfo == null ? "" : mInfo.custNum);
        Date now = new Date(CacheData.getCurrServerTime());
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(now);
        startTime.add(Calendar.DATE, -7);
        String startDate = DateUtil.getStringFromDate1(startTime.getTime());
        String endDate = DateUtil.getStringFromDate1(now);
        qryCustomOrderReq.setStartDate(startDate);
        qryCustomOrderReq.setEndDate(endDate);
        qryCustomOrderReq.setPage("1");
        qryCustomOrderReq.setPageSize("30");
        OkHttpManager.getInstance().httpCall(qryCustomOrderReq, new JsonCallBack<BaseResultT<List<RelatedOrder>>>(this) {
            @Override
            public void onSuccess(BaseResultT<List<RelatedOrder>> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                cancelLoading();
                if (baseResult.isOK) {
                    // The current related order is passed so that the dialog can mark it as
                    // selected.
                    showRelatedOrdersDialog(relatedOrder, baseResult.data);
                } else {
                    if (baseResult.error != null) {
                        displayErrorToast(baseResult.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                displayErrorToast(errorMsg);

            }
        });
    }

    /**
     * Looks up the staff member typed in etBlry. Success stores staffInfo and shows the name in
     * dark text. A failure result clears staffInfo and shows the error in red. A network error
     * only shows a toast.
     */
    private void qryStaff(final String staffId) {
        displayLoading("");
        QryStaffReq qryCustomOrderReq = new QryStaffReq();
        qryCustomOrderReq.setStaffId(staffId);
        OkHttpManager.getInstance().httpCall(qryCustomOrderReq, new JsonCallBack<BaseResultT<StaffInfo>>(this) {
            @Override
            public void onSuccess(BaseResultT<StaffInfo> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                cancelLoading();
                if (baseResult.isOK) {
                    staffInfo=baseResult.data;
                    tvBlryName.setText(StringUtil.nullToString(staffInfo.getStaffName()));
                    tvBlryName.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    staffInfo = null;
                    if (baseResult.error != null) {
                        tvBlryName.setText(StringUtil.nullToString(baseResult.error.message));
                        tvBlryName.setTextColor(getResources().getColor(R.color.color_FF3300));
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                displayErrorToast(errorMsg);

            }
        });
    }


    /**
     * 显示原单选择框
     *
     * @param relatedOrderList 全部原单
     */
    private void showRelatedOrdersDialog(RelatedOrder relatedOrder, List<RelatedOrder> relatedOrderList) {
        // Created once and reused. A null selection clears the order number and restores the hint,
        // and any other selection shows its order item id.
        if (relatedOrdersDialog == null) {
            relatedOrdersDialog = new RelatedOrdersDialog(this);
        }
        relatedOrdersDialog.setRelatedOrders(relatedOrder, relatedOrderList);
        relatedOrdersDialog.setOnSelectRelatedOrderListener(new RelatedOrdersDialog.OnSelectRelatedOrderListener() {
            @Override
            public void onSelectRelatedOrder(RelatedOrder selectRelatedOrder) {
                OperatorPackageActivity.this.relatedOrder = selectRelatedOrder;
                if (selectRelatedOrder == null) {
                    tvDAOrder.setHint(getString(R.string.pos_related_order_des));
                    tvDAOrder.setText("");
                    relatedOrdersDialog.dismiss();
                } else {
                    tvDAOrder.setText(selectRelatedOrder.getOrderItemId());
                    relatedOrdersDialog.dismiss();
                }
            }
        });
        relatedOrdersDialog.show();
    }

}
