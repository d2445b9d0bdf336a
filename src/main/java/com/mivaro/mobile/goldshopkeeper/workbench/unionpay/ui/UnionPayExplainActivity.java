/*
 * Shows the aggregate payment explanation from a bundled HTML asset in a web view and, on confirm,
 * opens the application screen. Cancel and back just close the page. Confirm forwards the applyId
 * extra when the launcher supplied one, then closes this page.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.ucwv.ui.BusyWebView;

public class UnionPayExplainActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private BusyWebView webView;
    /**
     * Null when opened from the account list's add button, set when opened from a row with that
     * row's applyId.
     */
    private String applyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_explain, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            applyId = getIntent().getStringExtra("applyId");
        }

        webView.loadUrl("file:///android_asset/protocol/union_pay_explain.html");
    }

    private void initView() {
        ImageView backIcon = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        TextView titleView = (TextView) findViewById(R.id.tv_item_tool_bar_title);
        Button cancelButton = (Button) findViewById(R.id.btn_cancel);
        Button confirmButton = (Button) findViewById(R.id.btn_confirm);
        webView = (BusyWebView) findViewById(R.id.busy_web_view);

        titleView.setText(R.string.union_payment_explain);

        backIcon.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // These settings are applied before the initData call at the end of this method, so that
        // page load already uses them.
        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        //显示放大按钮
        webSettings.setBuiltInZoomControls(true);
        //设置布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);//大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSaveFormData(true);//是否保存表单数据
        webSettings.setGeolocationEnabled(true);//启用定位
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);

        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许加载混合内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                goToApply();
                break;
            default:
                break;
        }
    }

    /**
     * 进入申请界面
     */
    private void goToApply() {
        Intent intent = new Intent(this, UnionPayApplyActivity.class);
        // Without an applyId, the apply screen is opened with no extra.
        if (applyId != null) {
            intent.putExtra("applyId", applyId);
        }
        startActivity(intent);
        // Finishing here means going back from the apply screen skips this page.
        finish();
    }
}
