/*
 * Shows the member-analysis overview screen and routes its three taps. onCreate inflates the
 * layout, then initView binds the summary text views and wires back, data-rule and go-to-list to
 * the shared onClick. That handler finishes the screen, opens the data-rule dialog or starts the
 * member list. The call order in onCreate matters because every view lookup depends on the layout
 * already being set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * 智慧管店 会员分析
 */
public class MemberAnalyseActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * Summary fields are bound once in initView and read by nothing else shown here.
     */
    private TextView storeText;
    private TextView memberAmountText;
    private TextView newYesterdayText;
    private TextView newThisMonthText;
    private TextView saleThisMonthText;
    private TextView memberPercentText;
    private TextView priceText;
    private TextView numberText;

    /**
     * 初始化View
     */
    private void initView() {
        ImageView backView = findViewById(R.id.iv_item_tool_bar_back);
        TextView ruleText = findViewById(R.id.tv_data_rule);
        ImageView goListView = findViewById(R.id.iv_go_list);
        storeText = findViewById(R.id.tv_store);
        memberAmountText = findViewById(R.id.tv_member_amount);
        newYesterdayText = findViewById(R.id.tv_new_yesterday);
        newThisMonthText = findViewById(R.id.tv_new_this_month);
        saleThisMonthText = findViewById(R.id.tv_sale_this_month);
        memberPercentText = findViewById(R.id.tv_member_percent);
        priceText = findViewById(R.id.tv_price);
        numberText = findViewById(R.id.tv_number);
        RelativeLayout rankingLayout = findViewById(R.id.rl_ranking);
        RecyclerView recyclerView = findViewById(R.id.rv);

        // Only these three views get a listener; the ranking layout and recycler view are looked
        // up but never wired.
        backView.setOnClickListener(this);
        ruleText.setOnClickListener(this);
        goListView.setOnClickListener(this);
    }

    /**
     * 显示弹窗
     */
    private void showDialog() {
        MemberAnalyseDataRuleDialog memberAnalyseDataRuleDialog = new MemberAnalyseDataRuleDialog();
        // The class's simple name is the fragment tag, so this dialog can be found again through
        // the fragment manager under that name.
        memberAnalyseDataRuleDialog.show(getSupportFragmentManager(), MemberAnalyseDataRuleDialog.class.getSimpleName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
                finish();
                break;
            case R.id.tv_data_rule:
                showDialog();
                break;
            case R.id.iv_go_list:
                // 跳转会员列表
                startActivity(new Intent(this, MemberListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because findViewById returns null until the layout is set.
        setContentView(R.layout.activity_member_analyse);
        initView();
        initData();
    }

    private void initData() {
    }
}
