/*
 * Shows a help-center menu of nine text rows and opens each topic in HelpWebviewActivity. onCreate
 * sets the layout, finds the rows, registers this activity as their single click listener and then
 * sets up the header. onClick maps the clicked row's id to a help URL constant. It passes that URL
 * under the extra key help_html_url, which HelpWebviewActivity reads to load the page.
 */
package com.mivaro.mobile.user.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.utils.URLUtil;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    /**
     * Returns the fixed page identifier string used for statistics on this screen.
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-帮助中心_lsyshopid_roleid";
    }

    /**
     * All nine are assigned in initView and must be non-null before initListener runs.
     */
    private TextView orderTrackView, cancelOrderView, deliveryQueryView, deliveryCommitmentView,
            policyView, inspectionView, paymentMethodView, recoverPasswordView, modifyView;

    /**
     * Each id must exist in user_activity_help_center, or findViewById returns null and
     * initListener throws on that row.
     */
    private void initView() {
        //订单跟踪
        orderTrackView = (TextView) findViewById(R.id.tv_order_track);
        //取消订单
        cancelOrderView = (TextView) findViewById(R.id.tv_cancel_order);
        //物流查询
        deliveryQueryView = (TextView) findViewById(R.id.tv_delivery_query);
        //配送承诺
        deliveryCommitmentView = (TextView) findViewById(R.id.tv_delivery_commitment);
        //退货政策
        policyView = (TextView) findViewById(R.id.tv_policy);
        //退货验货流程
        inspectionView = (TextView) findViewById(R.id.tv_inspection);
        //付款方式
        paymentMethodView = (TextView) findViewById(R.id.tv_payment_method);
        //找回密码
        recoverPasswordView = (TextView) findViewById(R.id.tv_recover_password);
        //修改手机号
        modifyView = (TextView) findViewById(R.id.tv_modify);
    }

    /**
     * One listener serves every row; onClick tells the rows apart only by view id.
     */
    private void initListener() {
        orderTrackView.setOnClickListener(this);
        cancelOrderView.setOnClickListener(this);
        deliveryQueryView.setOnClickListener(this);
        deliveryCommitmentView.setOnClickListener(this);
        policyView.setOnClickListener(this);
        inspectionView.setOnClickListener(this);
        paymentMethodView.setOnClickListener(this);
        recoverPasswordView.setOnClickListener(this);
        modifyView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The intent is built before the id check, so a click from a view not listed below starts
        // nothing.
        Intent helpIntent = new Intent(this, HelpWebviewActivity.class);
        if (v.getId() == R.id.tv_order_track) {
            // The extra key must match the one HelpWebviewActivity.initData reads, or the detail
            // page gets no URL.
            helpIntent.putExtra("help_html_url", URLUtil.PSC_ORDER_TRACK);
            this.startActivity(helpIntent);
        } else if (v.getId() == R.id.tv_cancel_order) {
            helpIntent.putExtra("help_html_url", URLUtil.PSC_CANCEL_ORDER);
            this.startActivity(helpIntent);
        } else if (v.getId() == R.id.tv_delivery_query) {
            helpIntent.putExtra("help_html_url", URLUtil.PSC_DELIVERY_QUERY);
            this.startActivity(helpIntent);
        } else if (v.getId() == R.id.tv_delivery_commitment) {
            helpIntent.putExtra("help_html_url", URLUtil.PSC_DELIVERY_COMMITMENT);
            this.startActivity(helpIntent);
        } else if (v.getId() == R.id.tv_policy) {
            helpIntent.putExtra("help_html_url", URLUtil.PSC_POLICY);
            this.startActivity(helpIntent);
        } else if (v.getId() == R.id.tv_inspection) {
            helpIntent.putExtra("help_html_url", URLUtil.PSC_INSPECTION);
            this.startActivity(helpIntent);
        } else if (v.getId() == R.id.tv_payment_method) {
            helpIntent.putExtra("help_html_url", URLUtil.PSC_PAYMENT_METHOD);
            this.startActivity(helpIntent);
        } else if (v.getId() == R.id.tv_recover_password) {
            helpIntent.putExtra("help_html_url", URLUtil.PSC_RECOVER_PASSWORD);
            this.startActivity(helpIntent);
        } else if (v.getId() == R.id.tv_modify) {
            helpIntent.putExtra("help_html_url", URLUtil.PSC_MODIFY);
            this.startActivity(helpIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up the rows.
        setContentView(R.layout.user_activity_help_center, true);
        initView();
        // Listeners are attached only after every row has been found.
        initListener();
        setHeaderBackVisible(true);
        setHeaderTitle(R.string.user_help_center);
        setSatelliteMenuVisible(false);
    }
}
