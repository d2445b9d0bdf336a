/*
 * Shows the store's coupon templates and packages in a pull-to-refresh list and lets staff send
 * one to a customer's phone. onCreate reads the status and activity id from the intent, builds the
 * views and asks the presenter for the list. The ICouponsListNewView methods this activity
 * implements either fill couponBeanList or show the error view. A row's share action opens either
 * the share flow or the phone dialog in voucher, whose confirm button passes parameters to
 * presenter.voucher. voucherSuccess opens the success screen and reloads the list.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.share.CouponsShareUtils;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.adapter.CouponListNewParentAdapter;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.CouponListNewResp;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.PkgCouponTemplateVOSBean;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.presenter.CouponsListNewPresenter;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view.ICouponsListNewView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class CouponsListNewActivity extends SuningLsyBaseActivity<CouponsListNewPresenter, ICouponsListNewView> implements ICouponsListNewView {
    private static final String KEY_PHONE = "KEY_PHONE";
    private static final String COUPON_STATUS = "COUPON_STATUS";
    /**
     * Rows shown by the adapter. After initView it is only changed in place with clear and addAll,
     * followed by notifyDataSetChanged, never reassigned.
     */
    private List<PkgCouponTemplateVOSBean> couponBeanList = new ArrayList<>();
    private RecyclerView mRecyckerView;
    private CouponListNewParentAdapter mAdapter;
    private String couponStatus;
    /**
     * Page counter, kept at 1 or more. A refresh or retry resets it to 1, and the offline and
     * error paths step it back by one only within that floor.
     */
    private int mCurrentPage = 1;
    private PullToRefreshRecyclerView mCouponsListView;
    private PSCCart1ErrorView mEmptyView;
    /**
     * Codes passed to showRequestErrorLayout. Only LOAD_ERROR is tested there, so any other value
     * takes the empty-list branch.
     */
    private int LOAD_ERROR = 0;
    private int NO_DATA = 1;
    /**
     * voucherPhone holds the number confirmed in the dialog so that voucherSuccess can pass it on.
     * activityId is sent with every list request.
     */
    private String voucherPhone = "", activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_counpon_list_new, R.color.white);
        couponBeanList = new ArrayList<PkgCouponTemplateVOSBean>();
        if (getIntent() != null) {
            couponStatus = getIntent().getStringExtra(COUPON_STATUS);
            activityId = getIntent().getStringExtra("activityId");
        }
        // Missing extras fall back to status "1" and an empty activity id. This way the adapter
        // and the empty-list messages always get a status, and the request never sends a null
        // activity id.
        if (couponStatus == null) {
            couponStatus = "1";
        }
        if (activityId == null) {
            activityId = "";
        }
        // initView must run before requestCouponsList, because the request path and its callbacks
        // use mCouponsListView, mEmptyView and mAdapter, which are created there.
        initView();
        requestCouponsList();
        getWindow().setBackgroundDrawable(null);
    }


    private void initView() {
        findViewById(R.id.icon_coupons_list_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCouponsListView = (PullToRefreshRecyclerView) findViewById(R.id.rv_coupons_list);
        mRecyckerView = mCouponsListView.getContentView();
        mRecyckerView.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-to-refresh is on. Loading by pulling up is disabled, so nothing here moves the
        // counter past page 1.
        mCouponsListView.setPullRefreshEnabled(true);
        mCouponsListView.setPullLoadEnabled(false);
        mCouponsListView.setPullAutoLoadEnabled(false);
        mEmptyView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        mEmptyView.setVisibility(View.GONE);
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
        mCouponsListView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {

            @Override
            public void onRefresh(RecyclerView o) {
                mCurrentPage = 1;
                requestCouponsList();
            }
        });
                mAdapter = new CouponListNewParentAdapter(this, couponBeanList, couponStatus);
                mRecyckerView.setAdapter(mAdapter);
                mAdapter.setListener(new CouponListNewParentAdapter.Listener() {
                    @Override
                    public void onShareClicked(PkgCouponTemplateVOSBean bean) {
                        // A receiveType of "2" goes to the share flow with the first template's
                        // title and id and the fixed argument "3". Any other value, including
                        // null, opens the send dialog.
                        if ("2".equals(bean.receiveType)) {
                            CouponsShareUtils couponsShareUtils = new CouponsShareUtils(CouponsListNewActivity.this, bean.couponTemplateVOList.get(0).getCouponTitle(), bean.couponTemplateVOList.get(0).getCouponTemplateId());
                            couponsShareUtils.toShareCoupons("3");
                        } else {
                            voucher(bean);
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_ISSUANCE_OF_BONDS);
                        }
                    }

                    @Override
    public void onVoucherRecordClicked(PkgCouponTemplateVOSBean bean) {
                // The record screen is filtered either by package or by one template. A flag of
                // "1" always sends packageId. Otherwise a non-empty packageId still wins, and only
                // an empty one falls back to the first template id. For example, flag "0" with
                // packageId "" sends couponTemplateId.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_DISTRIBUTION_RECORD);
                Intent intent = new Intent(CouponsListNewActivity.this, VoucherRecordActivity.class);
                if ("1".equals(bean.packageCouponFlag)) {
                    intent.putExtra("packageId", bean.packageId);
                } else {
                    if (GeneralUtils.isNotNullOrZeroLenght(bean.packageId)) {
                        intent.putExtra("packageId", bean.packageId);
                    } else {
                        // Reads the first template, so this branch needs couponTemplateVOList to
                        // hold at least one entry.
                        intent.putExtra("couponTemplateId", bean.couponTemplateVOList.get(0).getCouponTemplateId());
                    }
                }
                startActivity(intent);
            }
        });
    }

    private void requestCouponsList() {
        if (isNetworkAvailable()) {
            StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
            String storeCode = "";
            if (storeInfo != null) {
                // With no current store, an empty store code is sent instead.
                storeCode = storeInfo.getStoreCode();
            }
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("storeCode", storeCode));
            params.add(new BasicNameValuePair("activityId", activityId));
            // The list parameters hold only the store code and activity id; mCurrentPage is not
            // sent.
            presenter.getCouponList(params);
        } else {
            // Offline, no request is made. The page steps back, so 1 becomes 0 and is clamped back
            // to 1. The refresh indicator is stopped so it does not keep spinning.
            mCurrentPage = mCurrentPage - 1;
            if (mCurrentPage < 1) {
                mCurrentPage = 1;
            }
            mCouponsListView.onPullRefreshCompleted();
        }

    }

    private void showRequestErrorLayout(int request_code) {
        // The error view is shown only on page 1. On a later page the counter just steps back by
        // one, and the current rows stay as they are.
        if (mCurrentPage == 1) {

            if (request_code == LOAD_ERROR) {
                mEmptyView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_error).toString());
                mEmptyView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {

                    @Override
                    public void onLoadRetry(int loadState) {
                        mCurrentPage = 1;
                        requestCouponsList();
                    }
                });
            } else {
                // Status "0", "1" and "2" each pick their own empty message. Any other status
                // keeps whatever text the view held before.
                if ("0".equals(couponStatus)) {
                    mEmptyView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_empty_not_start).toString());
                } else if ("1".equals(couponStatus)) {
                    mEmptyView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_empty_starting).toString());
                } else if ("2".equals(couponStatus)) {
                    mEmptyView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_empty_done).toString());
                }
                mEmptyView.hideButton();
            }
            mEmptyView.setVisibility(View.VISIBLE);
            mCouponsListView.onPullRefreshCompleted();
            // Clearing the rows here keeps the error view from sitting above stale coupons from an
            // earlier load.
            couponBeanList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mCurrentPage = mCurrentPage - 1;
        }
    }

    /**
     * Only KEY_PHONE is put in the intent, so a list opened this way gets the default status "1"
     * and an empty activity id in onCreate.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, CouponsListNewActivity.class);
        intent.putExtra(KEY_PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:bG3KUFaaAa_pgcate:10001_pgtitle:优惠券发放列表页_lsyshopid_roleid";
    }

    //代金券
    private void voucher(final PkgCouponTemplateVOSBean couponBean) {
        final AlertDialog voucherDialog = new AlertDialog.Builder(this).create();
        View rootView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.lsy_pos_sales_dialog_confirm_voucher, null);
        voucherDialog.setCancelable(false);
        voucherDialog.show();
        // setContentView comes after show because AlertDialog installs its own content when first
        // shown, which would replace a view set earlier.
        voucherDialog.setContentView(rootView);
        Window window = voucherDialog.getWindow();
        if (window != null) {
            // A transparent background leaves the inflated layout to define what is visible. The
            // width comes from a dimension resource.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }
        // AlertDialog can set FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard from showing;
        // clearing it lets the phone and remark fields take typed input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tvLeft = (TextView) rootView.findViewById(R.id.tv_dialog_customize_left);
        TextView tvRight = (TextView) rootView.findViewById(R.id.tv_dialog_customize_right);
        final EditText etMark = (EditText) rootView.findViewById(R.id.et_mark);
        TextView tvTips = (TextView) rootView.findViewById(R.id.tv_voucher_tips);
        // The cost tip is hidden when packageCost is empty or "0". Otherwise a packageCouponFlag
        // of "0" uses the single-coupon wording and any other flag uses the package wording, each
        // filled with the cost.
        if (TextUtils.isEmpty(couponBean.packageCost) || "0".equals(couponBean.packageCost)) {
            tvTips.setVisibility(View.GONE);
        } else {
            tvTips.setVisibility(View.VISIBLE);

            if ("0".equals(couponBean.packageCouponFlag)) {
                tvTips.setText(getString(R.string.lsy_pos_sales_voucher_single_tips, couponBean.packageCost));
            } else {
                tvTips.setText(getString(R.string.lsy_pos_sales_voucher_tips, couponBean.packageCost));
            }
        }
        final EditText etPhone = (EditText) rootView.findViewById(R.id.et_dialog_phone);
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_ISSUANCE_OF_BONDS_CANCEL);
                if (voucherDialog.isShowing()) {
                    voucherDialog.dismiss();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_ISSUANCE_OF_BONDS_DETERMINE);
                // Stored in the field so that voucherSuccess can show the number that was sent.
                voucherPhone = etPhone.getText().toString().trim();
                // An empty or malformed number shows a toast and returns early; the dialog stays
                // open for correction.
                if (TextUtils.isEmpty(voucherPhone)) {
                    ToastUtil.showMessage("请输入手机号");
                    return;
                } else if (!StringUtil.isPhone(voucherPhone)) {
                    ToastUtil.showMessage("请输入正确的手机号");
                    return;
                }
                String mark = etMark.getText().toString().trim();
                if (voucherDialog.isShowing()) {
                    voucherDialog.dismiss();
                }
                StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
                String storeCode = "";
                if (storeInfo != null) {
                    storeCode = storeInfo.getStoreCode();
                }
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("storeCode", storeCode));
                params.add(new BasicNameValuePair("channel", "01"));
                params.add(new BasicNameValuePair("mobile", voucherPhone));
                params.add(new BasicNameValuePair("remark", mark));
                // Same choice as for the record screen. Flag "1" sends packageCode. Otherwise a
                // non-empty packageId is sent as packageCode, and only an empty one falls back to
                // the first template id. packageFlag is added in every case.
                if ("1".equals(couponBean.packageCouponFlag)) {
                    params.add(new BasicNameValuePair("packageCode", couponBean.packageId));
                } else {
                    if (GeneralUtils.isNotNullOrZeroLenght(couponBean.packageId)) {
                        params.add(new BasicNameValuePair("packageCode", couponBean.packageId));
                    } else {
                        params.add(new BasicNameValuePair("couponTemplateId", couponBean.couponTemplateVOList.get(0).getCouponTemplateId()));
                    }
                }
                params.add(new BasicNameValuePair("packageFlag", couponBean.packageCouponFlag));
                presenter.voucher(params);
            }
        });
    }

    @Override
    public void voucherSuccess() {
        Intent intent = new Intent(this, VoucherSuccessActivity.class);
        intent.putExtra("phone_number", voucherPhone);
        startActivity(intent);
        // The list is reloaded while the success screen is on top, so it is current when the user
        // comes back.
        requestCouponsList();
    }

    @Override
    public void  voucherFail(String errorMsg) {
    }

    @Override
    public CouponsListNewPresenter createPresenter() {
        return new CouponsListNewPresenter(this);
    }

    /**
     * 获取优惠券列表
     *
     * @param resp
     */
    @Override
    public void getCouponListSuccess(CouponListNewResp resp) {
        // A null response or an empty list leaves the current rows and the error view untouched.
        // Only a non-empty list replaces the rows and hides the error view. The refresh indicator
        // is stopped either way.
        List<PkgCouponTemplateVOSBean> list =null;
        if(GeneralUtils.isNotNull(resp)){
            list = resp.getPkgCouponTemplateVOS();
        }
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            mEmptyView.setVisibility(View.GONE);
            couponBeanList.clear();
            couponBeanList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        mCouponsListView.onPullRefreshCompleted();
    }

    @Override
    public void getCouponListFailed(String errorMsg) {
        // A failed request and a load error take the same path and show the retry message.
        showRequestErrorLayout(LOAD_ERROR);
    }

    @Override
    public void loadError() {
        showRequestErrorLayout(LOAD_ERROR);
    }

    @Override
    public void noData() {
        showRequestErrorLayout(NO_DATA);
    }

    @Override
    protected void onDestroy() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_1_YOUHUIQUAN_FANHUI);
        super.onDestroy();
    }
}
