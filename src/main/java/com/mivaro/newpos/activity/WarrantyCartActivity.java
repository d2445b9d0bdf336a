/*
 * Shows an order line for buying an extended warranty and turns the chosen warranty types into a
 * cart and then a balance screen. The order, member, search, time and type extras are read from
 * the launching intent, each object first as a Parcelable and then as JSON. The order and member
 * are bound to the views through WarrantyCartUtil. Submitting sends an add-warranty request; a
 * successful reply with data leads to a cart-warranty query. A successful query opens
 * ActualBalanceActivity. The loading indicator stays up across both requests and is cancelled when
 * the query reply arrives or when either request fails.
 */
package com.mivaro.newpos.activity;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.WarrantyController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CmmdtyOrdersBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryCartWarBean;
import com.mivaro.newpos.entity.WarrantyCartBean;
import com.mivaro.newpos.processor.warranty.AddWarrantyRequest;
import com.mivaro.newpos.processor.warranty.CartWarrantyRequest;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.WarrantyCartUtil;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.WarrantyTypeListView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.JsonUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 延保购物车页面
 */
public class WarrantyCartActivity extends BaseActivity implements View.OnClickListener {

    private TopbarView mViewBar;
    private TextView mTvOrderNo;
    private TextView mTvOrderTime;
    private TextView mTvCommodityName;
    private TextView mTvCommodityNum;
    private TextView mTvPosNum;
    private WarrantyTypeListView mLvType;
    private TextView mTvCustomer;
    private TextView mTvSubmit;
    private ImageView mIvCommodityPic;
    private TextView mTvTotalMoney;

    /**
     * Order being covered, filled in initData from the Parcelable extra or, failing that, from the
     * JSON extra.
     */
    private CmmdtyOrdersBean mCmmdtyOrdersBean;
    /**
     * Only set when the Parcelable order extra was absent; its emptiness later decides the
     * after_insurance_from_pay flag sent to the balance screen.
     */
    private String mCmmdtyOrdersBeanStr;
    private QryMemberResult.MemberInfo memberInfo;
    /**
     * The search, time and type keys are taken from the intent unchanged and passed only into the
     * add-warranty request.
     */
    private String mSearchKey;
    private String mTimeKey;
    private String mTypeKey;

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is used; the screen talks to WarrantyController directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Registers the statistics page title as a side effect of supplying the layout.
        setStatisticsTitle("事后延保购买延保页", "AIlevRAAaA");
        return R.layout.activity_warranty_cart;
    }

    @Override
    protected void bindViews() {
        mViewBar = (TopbarView) findViewById(R.id.view_bar);
        mTvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        mTvCustomer = (TextView) findViewById(R.id.tv_customer);
        mTvOrderTime = (TextView) findViewById(R.id.tv_order_time);
        mIvCommodityPic = (ImageView) findViewById(R.id.commdty_pic);
        mTvCommodityName = (TextView) findViewById(R.id.commdty_name);
        mTvCommodityNum = (TextView) findViewById(R.id.commdty_num);
        mTvPosNum = (TextView) findViewById(R.id.tv_pos_number);

        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mTvTotalMoney = (TextView) findViewById(R.id.tv_total_money);
        mTvTotalMoney.setTypeface(FunctionUtils.getDinTypeFace(this));
        mLvType = (WarrantyTypeListView) findViewById(R.id.lv_warranty_type);

        // Runs after every view is looked up, because binding the order data writes into these
        // views and the type list.
        initData();
    }

    private void initData() {
        // The Parcelable extra wins; the JSON string is only read and deserialized when it is
        // missing.
        mCmmdtyOrdersBean = getIntent().getParcelableExtra("after_insurance_info");
        if (mCmmdtyOrdersBean == null) {
            mCmmdtyOrdersBeanStr = getIntent().getStringExtra("after_insurance_info_json");
            mCmmdtyOrdersBean = JsonUtil.deserialize(mCmmdtyOrdersBeanStr, CmmdtyOrdersBean.class);
        }
        memberInfo = getIntent().getParcelableExtra("after_insurance_member_info");
        if (memberInfo == null) {
            memberInfo = JsonUtil.deserialize(
                    getIntent().getStringExtra("after_insurance_member_info_json"), QryMemberResult.MemberInfo.class);
        }
        mSearchKey = getIntent().getStringExtra("after_insurance_search_key");
        mTimeKey = getIntent().getStringExtra("after_insurance_time");
        mTypeKey = getIntent().getStringExtra("after_insurance_type");

        // Fills the order, commodity, POS and customer views and hooks the type list to
        // mOnTypeItemClickListener so the total follows the selection.
        WarrantyCartUtil.bindBaseData(this, mCmmdtyOrdersBean, mTvOrderNo, mTvOrderTime, mTvCommodityName, mTvCommodityNum,
                mTvPosNum, mLvType, mTvCustomer, mIvCommodityPic, memberInfo, mOnTypeItemClickListener);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_left_layout:
                // The top bar gets this activity as its listener in setEventListener, so its left
                // area closes the screen.
                finish();
                break;
            case R.id.tv_submit:
                addCart();
                break;
        }
    }

    @Override
    protected void setEventListener() {
        mTvSubmit.setOnClickListener(this);
        mViewBar.setViewByData(getString(R.string.buy_extend), this);
    }

    /**
     * 购买延保
     */
    private void addCart() {
        // The indicator is left up on success so that it also covers the follow-up cart query.
        displayLoading("");
        AddWarrantyRequest resquest = WarrantyCartUtil.getAddWarrantyResquest(this, mCmmdtyOrdersBean, memberInfo, mSearchKey, mTypeKey, mTimeKey, mLvType);
        // When the util cannot build a request, nothing is sent.
        if (resquest == null) return;
        WarrantyController.getInstance().addWarranty(resquest,
                new JsonCallBack<BaseResultT<WarrantyCartBean>>(this) {
                    @Override
                    public void onSuccess(BaseResultT<WarrantyCartBean> result,
                                          Call call, Response response) {
                        super.onSuccess(result, call, response);
                        // A null reply ends the flow with the indicator cancelled and no message
                        // shown.
                        if (result == null) {
                            cancelLoading();
                            return;
                        }
                        // Records a click event keyed by page, module and element ids before
                        // handling the reply.
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                                new String[]{"AIlevRAAaA", "1f829pt", "2"});
                        // Decides whether to chain into the cart query or stop with an error.
                        setCartOnSuccess(result);
                    }

                    @Override
                    public void onError(Call call, Response response,
                                        Exception e, String errorMsg) {
                        // The error toast and the event carrying the error text are only produced
                        // when the callback supplies a non-empty message.
                        super.onError(call, response, e, errorMsg);
                        cancelLoading();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            displayErrorToast(errorMsg);
                            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errMsg"},
                                    new String[]{"AIlevRAAaA", "1f829pt", "2", errorMsg});
                        }
                    }
                });
    }

    /**
     * 加入购物车成功回调
     */
    private void setCartOnSuccess(BaseResultT<WarrantyCartBean> result) {
        // On success with data the indicator is not cancelled here, because queryCartWarranty
        // keeps the flow going.
        if (result.isOK) {
            WarrantyCartBean warrantyCartBean = result.data;
            if (warrantyCartBean != null) {
                // 查询购物车延保
                queryCartWarranty(warrantyCartBean);
            } else {
                cancelLoading();
                showToast(getString(R.string.return_data_empty));
            }
        } else {
            cancelLoading();
            BaseResultT.Error error = result.error;
            if (error != null && !TextUtils.isEmpty(error.message)) {
                // Errors without a message end silently apart from the indicator being cancelled.
                displayErrorToast(error.message);
            }
        }
    }

    /**
     * 查询购物车延保
     */
    private void queryCartWarranty(WarrantyCartBean warrantyCartBean) {
        // The cart to query is identified by the customer number and cart number returned by the
        // add call.
        CartWarrantyRequest request = new CartWarrantyRequest();
        request.setCustomerNo(warrantyCartBean.getCustomerNo());
        request.setCartNo(warrantyCartBean.getCartNo());
        WarrantyController.getInstance().queryCartWarranty(request,
                new JsonCallBack<BaseResultT<QueryCartWarBean>>(this) {
                    @Override
                    public void onSuccess(BaseResultT<QueryCartWarBean> result,
                                          Call call, Response response) {
                        super.onSuccess(result, call, response);
                        // This reply ends the two-step chain, so the indicator is cancelled before
                        // the result is inspected.
                        cancelLoading();
                        if (result == null) {
                            return;
                        }
                        setQueryOnSuccess(result);
                    }

                    @Override
                    public void onError(Call call, Response response,
                                        Exception e, String errorMsg) {
                        super.onError(call, response, e, errorMsg);
                        cancelLoading();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            displayErrorToast(errorMsg);
                        }
                    }
                });
    }

    /**
     * 购物车延保查询成功回调
     */
    private void setQueryOnSuccess(BaseResultT<QueryCartWarBean> result) {
        if (result.isOK) {
            // The balance screen is opened only when the query reports success.
            PluginIntent intent = new PluginIntent(this, ActualBalanceActivity.class.getName());
            if (result != null && result.data != null) {
                // The data is cast to Parcelable to pick the Parcelable putExtra overload; no
                // cart_balance extra is added when data is null.
                intent.putExtra("cart_balance", (Parcelable) result.data);
            }
            if (memberInfo != null) {
                // The member extra is added only when a member came in with the launching intent.
                intent.putExtra(Common.WARRANTY_BALANCE_MEMBER, memberInfo);
            }
            // True only when the order arrived as JSON: an intent with only
            // after_insurance_info_json leaves mCmmdtyOrdersBeanStr non-empty, giving true; an
            // intent with the Parcelable order leaves it null, giving false.
            intent.putExtra("after_insurance_from_pay", !TextUtils.isEmpty(mCmmdtyOrdersBeanStr));
            // Always sets the WARRANTY_BALANCE flag to true for this path.
            intent.putExtra(Common.WARRANTY_BALANCE, true);
            openActivity(intent);
        } else {
            // A failed query shows its message, if any, and stays on this screen.
            BaseResultT.Error error = result.error;
            if (error != null && !TextUtils.isEmpty(error.message)) {
                displayErrorToast(error.message);
            }
        }
    }

    /**
     * Each tap on a warranty type logs a click event and recalculates the total money text from
     * the current state of the type list.
     */
    private final WarrantyTypeListView.OnTypeItemClickListener mOnTypeItemClickListener = new WarrantyTypeListView.OnTypeItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AIlevRAAaA", "0h6miq6", "1"});
            WarrantyCartUtil.updateMoneyShow(mTvTotalMoney, mLvType, WarrantyCartActivity.this);
        }
    };
}
