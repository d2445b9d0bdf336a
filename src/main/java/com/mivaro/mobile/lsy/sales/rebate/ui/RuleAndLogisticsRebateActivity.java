/*
 * A two-tab screen whose left tab always holds the rule rebate list. The right tab holds either a
 * performance rebate fragment or a logistics rebate fragment, depending on whether the user
 * service reports a VIP member store. onCreate reads storeId and that flag before calling
 * super.onCreate, so both are set for any title or fragment lookup made during base creation.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseTitlesTabActivity;

/**
 * 规则返利 与物流返利 与 绩效考核返利的界面
 */
public class RuleAndLogisticsRebateActivity extends BaseTitlesTabActivity {

    /**
     * The same flag picks both the right title and the right fragment, so the two always match.
     */
    private boolean vipMemberStore;

    /**
     * Overwritten in onCreate by the "storeId" intent extra, which is null when the extra is
     * absent.
     */
    private String storeId = "";

    @Override
    protected String getLeftTitle() {
        return "规则返利";
    }

    @Override
    protected String getRightTitle() {
        return vipMemberStore ? "绩效考核返利" : "物流返利";
    }

    @Override
    protected void changeTitle(int index) {
        // Index 0 highlights the left title; any other index highlights the right one.
        if (index == 0) {
            tvLeftTitle.setTextColor(getResources().getColor(R.color.white));
            tvLeftTitle.setBackgroundResource(R.drawable.lsy_sales_bg_btn_rule_rebate_select);
            tvRightTitle.setTextColor(getResources().getColor(R.color.pub_color_666666));
            tvRightTitle.setBackgroundDrawable(null);
        } else {
            tvLeftTitle.setTextColor(getResources().getColor(R.color.pub_color_666666));
            tvLeftTitle.setBackgroundDrawable(null);
            tvRightTitle.setTextColor(getResources().getColor(R.color.white));
            tvRightTitle.setBackgroundResource(R.drawable.lsy_sales_bg_btn_rule_rebate_select);
        }
    }


    @Override
    protected SuningLsyBaseFragment getFragmentByPosition(int i) {
        if (i == 0) {
            return RuleRebateListFragment.createRuleRebateListFragment(storeId);
        } else {
            return vipMemberStore ? PerfRebateFragment.createLogisticsRebateFragment(storeId) : NewLogisticsRebateFragment.createLogisticsRebateFragment(storeId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        storeId = getIntent().getStringExtra("storeId");
        vipMemberStore = BridgeFactory.getInstance().getServiceManager().getPSCUserService().isVipMemberStore();
        super.onCreate(savedInstanceState);
    }
}
