/*
 * Shows a list of dynamic promotion entries that the caller passes in, rendered through
 * CouponDetailAdapter, with a back icon that closes the page. goCouponDetailPage puts the list
 * into a PluginIntent under COUPON_LIST and opens it through BaseActivity.openActivity, and
 * loadData reads it back. loadData sets the adapter on couponListView, so it depends on bindViews
 * having run first.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.CouponDetailAdapter;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionResult;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;

/**
 * 小优惠-活动列表详情页
 */
public class DynamicCouponDetailActivity extends BaseActivity implements View.OnClickListener{
    /**
     * The extra key shared by goCouponDetailPage and loadData.
     */
    public static final String COUPON_LIST = "coupon_list";

    private ImageView backView;
    private ListView couponListView;
    private CouponDetailAdapter adapter;

    public static void goCouponDetailPage(BaseActivity context, ArrayList<QueryOfflineSalesPromotionResult.DynamicActivityData> couponList) {
        PluginIntent intent = new PluginIntent(context, DynamicCouponDetailActivity.class);
        intent.putParcelableArrayListExtra(COUPON_LIST, couponList);
        context.openActivity(intent);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // Starts as an empty list but is replaced by the extra whenever an intent exists. The
        // extra is null if it was never put, so the adapter may receive null.
        ArrayList<QueryOfflineSalesPromotionResult.DynamicActivityData> couponList = new ArrayList<QueryOfflineSalesPromotionResult.DynamicActivityData>();
        if (intent != null) {
            couponList = intent.getParcelableArrayListExtra(COUPON_LIST);
        }
        adapter = new CouponDetailAdapter(this, couponList);
        couponListView.setAdapter(adapter);
    }

    @Override
    protected void bindViews() {
        backView = (ImageView) findViewById(R.id.iv_coupon_detail_back);
        // The back listener is registered here, which is why setEventListener has nothing to do.
        backView.setOnClickListener(this);
        couponListView = (ListView) findViewById(R.id.listview_coupon);
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_coupon_detail;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_coupon_detail_back:
                finish();
                break;
        }

    }
}
