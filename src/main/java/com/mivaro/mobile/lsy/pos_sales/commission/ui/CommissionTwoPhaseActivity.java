/*
 * Shows commission data on two title tabs, each backed by a CommissionFragment whose "type"
 * argument is 1 for the left tab and 2 for the right tab. The tab titles, title colour and
 * instructions button handler are supplied to the base tab activity, which uses them. The
 * instructions button opens a web page built on a base URL constant.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.ui;

import android.os.Bundle;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.base.BaseTitlesTabActivity;
import com.mivaro.mobile.lsy.pos_sales.commission.fragment.CommissionFragment;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;

/**
 * 佣金二期
 **/
public class CommissionTwoPhaseActivity extends BaseTitlesTabActivity {
    /**
     * Argument key the fragment is given; value 1 for position 0, 2 for position 1.
     */
    public static final String TYPE = "type";

    @Override
    protected SuningLsyBaseFragment getFragmentByPosition(int position) {
        CommissionFragment fragment;
        if (position == 0) {
            //家电
            fragment = new CommissionFragment();
            putTypeArgument(fragment, 1);
        } else if (position == 1) {
            fragment = new CommissionFragment();
            putTypeArgument(fragment, 2);
            //延保
        } else {
            // Any other position gets a fragment with no arguments, so no type is set for it.
            fragment = new CommissionFragment();
        }
        return fragment;
    }

    //传递参数
    private void putTypeArgument(CommissionFragment fragment, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
    }

    @Override
    protected String getLeftTitle() {
        return getString(R.string.lsy_pos_sales_myinfo_my_commission_electrical);
    }

    @Override
    protected String getRightTitle() {
        return getString(R.string.lsy_pos_sales_myinfo_my_commission_extended);
    }

    @Override
    protected void onInstructionsBtnClick() {
        // The page path is appended to the base URL constant and opened through the app's web view
        // intent.
        String webUrl = SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/commissionDescLsyPos";
        new SuningIntent(this).toWebview(webUrl, true);
    }

    @Override
    protected int titleColor() {
        return R.color.pub_color_545266;
    }

    @Override
    protected void initView(Bundle savedInstanceState, boolean isInApp) {
        // Only delegates to the base class; no extra setup is done here.
        super.initView(savedInstanceState, isInApp);
    }

}
