/*
 * Shows the pre-recharge exception orders of one member and lets the cashier resume paying any of
 * them. The list is first filled from an ExceptionOrderResult passed in the intent. It is then
 * replaced by the result of a fresh query sent through ProductUtil, which answers through
 * exceptionOrderListener. A tap on a row's continue-pay view builds an IntentPayParam from the
 * row's ExceptionOrderInfo and opens the payment plugin screen with it.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.MyItemDecoration;
import com.mivaro.newpos.adapter.PreRechargeExceptionAdapter;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.ExceptionOrderInfo;
import com.mivaro.newpos.entity.ExceptionOrderResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.processor.interf.ExceptionOrderListener;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.view.EmptyView;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.IntentPayParam;

/**
 * Description: 代充异常记录
 */

public class PreRechargeExceptionActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView rv;
    private EmptyView emptyView;
    private PreRechargeExceptionAdapter preRechargeExceptionAdapter;
    /**
     * Result handed over by the launching screen; it is only read once, to seed the adapter before
     * the query answers.
     */
    private ExceptionOrderResult exceptionOrderResult;

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_pre_recharge_exception;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        TopbarView topbarView = findViewById(R.id.top_bar);
        topbarView.setViewByData(getString(R.string.pos_pre_recharge_exception), this);
        rv = (RecyclerView) findViewById(R.id.rv);
        emptyView = findViewById(R.id.empty_view);
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {
        // Both extras are keyed by their class's simple name, so the caller must use the same
        // keys. An extra that is missing comes back null, and a null memberInfo is passed on to
        // the query as is.
        exceptionOrderResult = getIntent().getParcelableExtra(ExceptionOrderResult.class.getSimpleName());
        QryMemberResult.MemberInfo memberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(ll);
        preRechargeExceptionAdapter = new PreRechargeExceptionAdapter(this);
        // Seeds the list so rows can show before the query returns; if no result was passed, the
        // adapter gets null.
        preRechargeExceptionAdapter.setExceptionData(exceptionOrderResult == null ? null : exceptionOrderResult.getOrderInfoList());
        rv.setAdapter(preRechargeExceptionAdapter);
        // Only the top edge of each item gets a gap, 10dp converted to pixels for the current
        // screen; the other three sides stay 0.
        int paddingTop = ScreenUtil.dp2px(this, 10f);
        int paddingLeft = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        rv.addItemDecoration(new MyItemDecoration(paddingLeft, paddingRight, paddingTop, paddingBottom));

        // The empty view is only configured here; its visibility is switched later by
        // exceptionOrderListener.
        emptyView.setEmptyMsg(getString(R.string.pos_no_exception_order));
        emptyView.setmTvRequestAgainVisable(View.GONE);
        emptyView.setEmptyViewResoure(R.drawable.ic_pool_empty);


        //查询异常订单
        ProductUtil.getInstance().qryExceptionOrderReq(this, memberInfo, exceptionOrderListener);
    }


    /**
     * Takes the query result and always overwrites the seeded data. A null result or an empty
     * order list clears the adapter and shows the empty view; otherwise the new list is shown and
     * the empty view is hidden.
     */
    private final ExceptionOrderListener exceptionOrderListener = new ExceptionOrderListener() {
        @Override
        public void onExceptionOrder(ExceptionOrderResult exceptionOrderResultLis) {
            if (exceptionOrderResultLis == null || CommUtil.isEmpty(exceptionOrderResultLis.getOrderInfoList())) {
                preRechargeExceptionAdapter.setExceptionData(null);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                preRechargeExceptionAdapter.setExceptionData(exceptionOrderResultLis.getOrderInfoList());
                emptyView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The top bar was given this activity as its click listener in bindViews, so its back area
        // arrives here.
        if (viewId == R.id.top_bar_left_layout) {
            finish();
        } else if (viewId == R.id.tv_continue_pay) {//继续缴费
            // The clicked view's tag is expected to hold the row's ExceptionOrderInfo; the cast
            // only succeeds for that type or null.
            ExceptionOrderInfo data = (ExceptionOrderInfo) view.getTag();
            PluginIntent intent = new PluginIntent(PreRechargeExceptionActivity.this, "com.mivaro.payment.activity.PreRechargePayActivity");
            IntentPayParam intentPay = new IntentPayParam();
            // With a null tag the parameter is still sent, carrying only the pre-recharge-back
            // flag.
            if (data != null) {
                intentPay.setPosMergeId(data.getMergeNo());
                //会员卡号
                intentPay.setMemInCardNo(data.getMemInCardNo());
                intentPay.setRealPayAmount(data.getRealPayAmount());
            }
            // Set in every case, whether or not order data was found.
            intentPay.setPreRechargeBack(true);
            intent.putExtra(Common.INTENT_PAY_PARAM, intentPay);
            //插件需要的配置数据
            intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
            startActivity(intent);
        }
    }

}
