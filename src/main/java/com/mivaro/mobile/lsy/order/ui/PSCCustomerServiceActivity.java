/*
 * Hosts the after-sales screen, where two header tabs swap one fragment in R.id.fragment_content
 * between a WaitReturnFragment and a RefundsRecordFragment. The waitReturnShown flag records which
 * one is showing. The tab handlers, the search icon and updateTabStyle all read or write that
 * flag. The flag decides which search screen opens and whether a tab tap does anything. The search
 * icon, the tabs and the back icon are wired in initViews, and initData then installs the first
 * fragment.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.util.TimesUtils;

/**
 * Describtion 售后主界面
 */
public class PSCCustomerServiceActivity extends SuningLsyBaseActivity {
    ImageView backIcon;
    TextView orderInvoiceTab;
    TextView serverInvoiceTab;
    private ImageView searchIcon;
    /**
     * Starts true because initData installs the WaitReturnFragment first. Each tap handler checks
     * it, so tapping the tab that is already active does nothing and does not rebuild the
     * fragment.
     */
    boolean waitReturnShown = true;

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0055_pgcate:10009_pgtitle:\u4e2a\u4eba\u4e2d\u5fc3-\u9000\u6362/\u552e\u540e_lsyshopid_roleid";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews looks up its views with
        // findViewById.
        setContentView(R.layout.lsy_order_activity_customer_service, R.color.pub_color_FFFFFF);
        initViews();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    private void initData() {

        // This first display sets neither waitReturnShown nor the tab style; it relies on the
        // field's initial true matching this fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        WaitReturnFragment waitReturnGoodsFragment = new WaitReturnFragment();
        fragmentTransaction.replace(R.id.fragment_content, waitReturnGoodsFragment);
        fragmentTransaction.commit();
    }

    private void initViews() {

        orderInvoiceTab = findViewById(R.id.order_invoice);
        serverInvoiceTab = findViewById(R.id.server_invoice);
        backIcon = findViewById(R.id.back_icon);
        searchIcon = findViewById(R.id.head_iv_search);

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns early when TimesUtils reports a rapid repeat tap, before the click event
                // is logged or a search screen is opened.
                if (TimesUtils.isFastDoubleClick()){
                    return;
                }

                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REFUND_TOP_SEARCH);
                // Both search screens open with an empty keyword. Which one opens depends on the
                // tab currently shown: true opens the wait-return search, false opens the
                // refunds-record search.
                if (waitReturnShown) {
                    new LsyOrderSuningIntent(PSCCustomerServiceActivity.this).toWaitReturnSearch("");
                } else {
                    new LsyOrderSuningIntent(PSCCustomerServiceActivity.this).toRefundsRecordSearch("");
                }
            }
        });

        orderInvoiceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the records tab is active, so the click event is logged only on a
                // real switch.
                if (!waitReturnShown) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.REFUND_TOP_WAIT);
                    showWaitReturnFragment(true);
                }
            }
        });

        serverInvoiceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The mirror of the other tab: it acts only while the wait-return list is showing.
                if (waitReturnShown) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.REFUND_TOP_RECODE);
                    showRefundsRecordFragment(true);
                }
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Builds a new fragment on every switch, so nothing loaded by an earlier instance is reused.
     * The flag is set before updateTabStyle so the style and the search target agree.
     */
    private void showWaitReturnFragment(boolean switchFragment) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        WaitReturnFragment waitReturnGoodsFragment = new WaitReturnFragment();

        fragmentTransaction.replace(R.id.fragment_content, waitReturnGoodsFragment);
        fragmentTransaction.commit();

        waitReturnShown = true;
        updateTabStyle(waitReturnShown);

    }

    /**
     * Same steps as showWaitReturnFragment, but for the records list; it sets the flag to false.
     */
    private void showRefundsRecordFragment(boolean b) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        RefundsRecordFragment refundsRecordFragment = new RefundsRecordFragment();
        fragmentTransaction.replace(R.id.fragment_content, refundsRecordFragment);
        fragmentTransaction.commit();
        waitReturnShown = false;
        updateTabStyle(waitReturnShown);
    }

    /**
     * The parameter shadows the field of the same name. The active tab gets white text on a solid
     * background, and the other tab gets ff8a00-coloured text on an outlined background. For
     * example, passing false makes the right tab solid and the left tab outlined.
     */
    private void updateTabStyle(boolean waitReturnShown) {
        if (waitReturnShown) {
            orderInvoiceTab.setTextColor(getResources().getColor(R.color.white));
            orderInvoiceTab.setBackgroundResource(R.drawable.lsy_order_bg_btn_left_solid_radius_10px_ffc400);

            serverInvoiceTab.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            serverInvoiceTab.setBackgroundResource(R.drawable.lsy_order_bg_btn_right_empty_radius_10px_ffc400);
        } else {
            orderInvoiceTab.setTextColor(getResources().getColor(R.color.pub_color_ff8a00));
            orderInvoiceTab.setBackgroundResource(R.drawable.lsy_order_bg_btn_left_empty_radius_10px_ffc400);

            serverInvoiceTab.setTextColor(getResources().getColor(R.color.white));
            serverInvoiceTab.setBackgroundResource(R.drawable.lsy_order_bg_btn_right_solid_radius_10px_ffc400);
        }
    }
}
