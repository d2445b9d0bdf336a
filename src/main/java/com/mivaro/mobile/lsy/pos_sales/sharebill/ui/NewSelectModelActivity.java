/*
 * Hosts two tabs, each a SmartMattingFragment built from the same intent extras but with a
 * different "type" argument, and switches between them inside one container. onCreate reads the
 * extras and finds the views first, then opens the tab named by the "selectType" extra. Each
 * fragment is created the first time its tab is opened and cached by tab position in a
 * SparseArray. After that, fragments are hidden or shown rather than replaced, and switchState
 * keeps the two tab labels' selected flags matching the visible fragment.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;

/**
 * 单品海报 分享 模板列表页
 *
 */
public class NewSelectModelActivity extends BaseSelectModelListActivity {

    //fragmentList 下标position
    protected static final int SMART_MATTING = 0;
    protected static final int WHITE_BACKGROUND_TEMPLATE = 1;

    /**
     * Keyed by tab position; once a fragment is stored for a position, it is reused for every
     * later switch to that position.
     */
    protected SparseArray<SuningLsyBaseFragment> suningFragmentList = new SparseArray<SuningLsyBaseFragment>();
    protected SuningLsyBaseFragment curFragment;

    protected AppCompatTextView tvBought, tvAttention;
    private String mSelectId;
    /**
     * Defaults to SMART_MATTING when the extra is missing, and also decides which tab is shown
     * first.
     */
    private int mSelectType; //选中类型
    private boolean mHasTitleOrDes;
    private ImageView mIvBack;

    private void initView() {
        mSelectId = getIntent().getStringExtra("selectId");
        mSelectType = getIntent().getIntExtra("selectType", SMART_MATTING);
        mHasTitleOrDes = getIntent().getBooleanExtra("hasTitleOrDes",false);

        tvBought = (AppCompatTextView) findViewById(R.id.tv_purchase_list_bought_title);
        tvAttention = (AppCompatTextView) findViewById(R.id.tv_purchase_list_attention_title);
        mIvBack = (ImageView) findViewById(R.id.head_iv_back);
        mIvBack.setOnClickListener(this);

        tvBought.setOnClickListener(this);
        tvAttention.setOnClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_new_select_model, R.color.pub_color_FFFFFF);
        // Must run before the first switch, because getFragmentByPosition reads mSelectId and
        // switchState uses the tab views.
        initView();
        //初始化打开指定的列表
        switchFragmentByPosition(mSelectType);
    }


    @Override
    protected SuningLsyBaseFragment getFragmentByPosition(int position) {
        SuningLsyBaseFragment fragment = null;
        // Each branch builds the same arguments except "type", which is 0 for the first tab and 1
        // for the second; "selectType" is always the value from the intent, not the tab being
        // built.
        switch (position) {
            case SMART_MATTING:
                fragment = new SmartMattingFragment();
                Bundle bundle = new Bundle();
                bundle.putString("selectId", mSelectId);
                bundle.putBoolean("hasTitleOrDes",mHasTitleOrDes);
                bundle.putInt("type", 0);
                bundle.putInt("selectType",mSelectType);
                fragment.setArguments(bundle);
                break;
            //切换2
            case WHITE_BACKGROUND_TEMPLATE:
                fragment = new SmartMattingFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("selectId", mSelectId);
                bundle1.putBoolean("hasTitleOrDes",mHasTitleOrDes);
                bundle1.putInt("type", 1);
                bundle1.putInt("selectType",mSelectType);
                fragment.setArguments(bundle1);
                break;
            // An unknown position falls back to a type 0 fragment, which the caller then caches
            // under that unknown key.
            default:
                fragment = new SmartMattingFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("selectId", mSelectId);
                bundle3.putBoolean("hasTitleOrDes",mHasTitleOrDes);
                bundle3.putInt("type", 0);
                bundle3.putInt("selectType",mSelectType);
                fragment.setArguments(bundle3);
                return fragment;
        }
        return fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_purchase_list_bought_title) {
            // The click statistic is sent before switching, so it is recorded even when the tapped
            // tab is already showing.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SINGLE_SELECT_MODEL_SMART);
            switchFragmentByPosition(SMART_MATTING);
        } else if (view.getId() == R.id.tv_purchase_list_attention_title) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SINGLE_SELECT_MODEL_BLANK);
            switchFragmentByPosition(WHITE_BACKGROUND_TEMPLATE);
        }else if(view.getId() == R.id.head_iv_back){
            finish();
        }
    }

    private void switchFragmentByPosition(int position) {
        //sparseArray 是否已存在指定key的value
        SuningLsyBaseFragment newFragment = null;
        if (suningFragmentList.indexOfKey(position) >= 0) {
            newFragment = suningFragmentList.get(position);
        }

        // Tapping the tab that is already showing returns here without starting a transaction.
        if (curFragment != null && newFragment != null && curFragment == newFragment) {
            return;
        }

        if (newFragment == null) {
            newFragment = getFragmentByPosition(position);
            if (newFragment == null) {
                return;
            }
            suningFragmentList.put(position, newFragment);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding instead of removing keeps the previous fragment and its state for when it is
        // shown again.
        if (curFragment != null) {
            transaction.hide(curFragment);
        }
        // A cached fragment is added to the container only once and is shown on later switches.
        if (!newFragment.isAdded()) {
            transaction.add(R.id.fl_purchase_list, newFragment);
        } else {
            transaction.show(newFragment);
        }
        curFragment = newFragment;
        // commitAllowingStateLoss lets the switch commit even after the activity state has been
        // saved; the change may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();

        switchState(position);
    }

    private void switchState(int position) {
        // Positions other than the two constants leave both labels' selection as they were.
        switch (position) {
            case SMART_MATTING:
                tvBought.setSelected(true);
                tvAttention.setSelected(false);
                break;
            case WHITE_BACKGROUND_TEMPLATE:
                tvBought.setSelected(false);
                tvAttention.setSelected(true);
                break;
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page-tracking string returned to the base activity.
        return "pageid:BkzodQaaaA_pgcate:10004_lsysitetp:gj_pgtitle:\u5355\u54c1\u6d77\u62a5\u6a21\u677f\u9875_lsyshopid_roleid_companyid";
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves editor actions to the default handling.
        return false;
    }
}
