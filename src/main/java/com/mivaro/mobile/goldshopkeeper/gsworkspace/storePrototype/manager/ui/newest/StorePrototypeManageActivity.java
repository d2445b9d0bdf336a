/*
 * Hosts the prototype management screen: a ViewPager of tabs tied to a SmartTabLayout, a header
 * text action, and two buttons that route to other modules. onCreate wires the views and builds
 * the pager adapter from intent extras. It then starts an overall-score request, whose result is
 * pushed into the adapter when it arrives. The rule dialog appears only while a preference flag is
 * unset. Opening the add-prototype flow sets pendingRefresh, which the next onResume consumes to
 * return to the first tab and reset its fragment, and onPause dismisses any open rule dialog.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.smarttablayout.SmartTabLayout;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest.StorePrototypeManagePagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeOverallScoreResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.newest.StorePrototypeOverallScoreTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

import org.json.JSONObject;

/**
 * 类说明：样机管理页面
 */
public class StorePrototypeManageActivity extends SuningLsyBaseActivity {

    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    /**
     * A preference key whose stored value "show" marks the rule dialog as already seen. onCreate
     * shows the dialog only while the stored value is null or empty.
     */
    public static final String MODEL_RULE_DESC_SHOW = "MODEL_RULE_DESC_SHOW";
    private StorePrototypeManagePagerAdapter pagerAdapter;
    /**
     * Still null when initData builds the adapter, because the score request starts afterwards.
     * The result reaches the adapter later through setPrototypeOverallScoreData.
     */
    private PrototypeOverallScoreResponseVo overallScore;
    private int tabIndex = 0;
    private int prototypeState = 0;
    /**
     * Set when the add-prototype page is opened and cleared by the next onResume.
     */
    private boolean pendingRefresh;

    private void initData() {
        //iTabIndex	int	是	0 表示从第一个tab进入，依次类推
        tabIndex = (getIntent() == null) ? 0 : getIntent().getIntExtra("iTabIndex", 0);
        prototypeState = (getIntent() == null) ? 0 : getIntent().getIntExtra("mPrototypeState", 0);

        pagerAdapter = new StorePrototypeManagePagerAdapter(getSupportFragmentManager(), overallScore, prototypeState);

        // Keeps every page other than the current one alive. For example, 3 pages give a limit of
        // 2, so pages are not destroyed while swiping.
        int offScreenPageLimit = pagerAdapter.getCount() - 1;
        viewPager.setOffscreenPageLimit(offScreenPageLimit);

        viewPager.setAdapter(pagerAdapter);
        // The listener is added after this call, so the initial selection logs no click event.
        viewPager.setCurrentItem(tabIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //0 全部 1 VSSA 其余 待优化
                String[] code = GSCfg.GS_PROTOTYPE_MANAGEMENT_ALL;
                if (position == 1) {
                    code = GSCfg.GS_PROTOTYPE_MANAGEMENT_VSSA;
                } else if (position != 0) {
                    code = GSCfg.GS_PROTOTYPE_MANAGEMENT_TO_BE_OPTIMIZED;
                }
                StatisticsToolsUtil.setClickEvent(code);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setViewPager(viewPager);
    }

    private void initView() {
        viewPager = findViewById(R.id.view_pager_aspm);
        tabLayout = findViewById(R.id.tab_aspm);
    }

    private void loadOverallScore() {
        SuningNetTask<JSONObject> suningNetTask = new StorePrototypeOverallScoreTask();
        suningNetTask.setLoadingType(0);
        suningNetTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // Only a successful result carrying a PrototypeOverallScoreResponseVo is used; the
                // instanceof test also excludes null.
                if (result.isSuccess() && (result.getData() != null) && (result.getData() instanceof PrototypeOverallScoreResponseVo)) {
                    overallScore = (PrototypeOverallScoreResponseVo) result.getData();
                    // An empty or missing indicator list leaves the adapter untouched, even though
                    // overallScore has already been replaced.
                    if (overallScore.data != null && overallScore.data.indicatorInfoList != null && !overallScore.data.indicatorInfoList.isEmpty()) {
                        if (pagerAdapter != null)
                            pagerAdapter.setPrototypeOverallScoreData(overallScore);
                    }
                }
            }
        });
        suningNetTask.execute();
    }

    //规则描述弹窗
    private void showRuleDescDialog() {
        RuleDescDialog ruleDescDialog = RuleDescDialog.newInstance(this.getString(R.string.gs_rule_description), "样机管理中的J样、S样、A样、V样、N样商品仅用于样机评分，实际采购考核商品请以商城展示为准");
        showDialog(ruleDescDialog);
        // The flag is written as soon as the dialog is shown, so later onCreate calls skip it
        // whether or not the user taps the button.
        SuningSP.getInstance().putPreferencesVal(MODEL_RULE_DESC_SHOW, "show");
    }

    /**
     * Before initView has run, viewPager is null and the call does nothing.
     */
    public void changeTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }


    public void onClickAddPrototype(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("scan_type", 1);
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10001", bundle);
        // The flag makes returning from the routed page trigger the refresh in onResume.
        pendingRefresh = true;
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_SCAN_CODE_TO_LOAD);
    }

    public void onClickProcurementPrototype(View view) {
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1060", null);
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_PROCUREMENT_PROTOTYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_prototype_manage, true);
        setHeaderTitle(Html.fromHtml("<b><tt>" + this.getResources().getString(R.string.prototype_manage_title) + "</tt></b>"));
        setHeaderActionVisible(true);
        setUnderlineVisible(false);
        getWindow().setBackgroundDrawable(null);
        initView();
        initData();
        loadOverallScore();
        // The flag is read only after the pager and the score request are set up.
        if (GeneralUtils.isNullOrZeroLenght(SuningSP.getInstance().getPreferencesVal(MODEL_RULE_DESC_SHOW, ""))) {
            showRuleDescDialog();
        }
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        ViewGroup llActions = builder.getHeaderView().findViewById(R.id.ll_actions);
        // Existing header actions are cleared first, so the text action added below is the only
        // one.
        llActions.removeAllViews();
        TextView textAction = builder.addTextAction(this.getString(R.string.gs_county_general_recommendation), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                BridgeFactory.getInstance().getModuleManager().pageRouter(StorePrototypeManageActivity.this, "10005", bundle);
            }
        });
        textAction.setTextColor(Color.parseColor("#333333"));
        // The size comes from a dimension resource in pixels, so it is applied with
        // COMPLEX_UNIT_PX rather than scaled units.
        textAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A finishing activity is skipped. Otherwise the rule dialog, found by its class-name tag,
        // is dismissed with state loss allowed, because onPause may run just before state is
        // saved.
        if (isFinishing()) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return;
        }
        Fragment currentFragment = supportFragmentManager.findFragmentByTag(RuleDescDialog.class.getSimpleName());
        if (currentFragment != null) {
            ((SuningDialogFragment) currentFragment).dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingRefresh) {
            if (null != viewPager) {
                // tabIndex is reset as well, so the fragment lookup below uses page 0.
                tabIndex = 0;
                viewPager.setCurrentItem(0);
            }
            Fragment currentFragment = null;
            if (null != pagerAdapter && pagerAdapter.getCount() > 0) {
                currentFragment = pagerAdapter.getItem(tabIndex);
            }
            StorePrototypeManageFragment prototypeManageFragment =
                    (null != currentFragment) && currentFragment instanceof StorePrototypeManageFragment
                            ? (StorePrototypeManageFragment) currentFragment : null;
            if (null != prototypeManageFragment) {
                prototypeManageFragment.reset();
            }
            // Cleared so that a later resume without a new add flow does nothing.
            pendingRefresh = false;
        }
    }

    @Override
    public void showDialog(SuningDialogFragment dialog) {
        try {
            if (dialog != null && !dialog.isAdded()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager == null) {
                    return;
                }
                // Pending transactions are run first, so a dialog whose show is still queued is
                // found by its tag. A second copy then returns early instead of being added.
                fragmentManager.executePendingTransactions();
                Fragment currentFragment = fragmentManager.findFragmentByTag(dialog.getName());
                if (currentFragment != null) {
                    return;
                }
                dialog.show(fragmentManager, dialog.getName());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:A8k4qBaAAA_pgtitle:样机管理页";
    }
}
