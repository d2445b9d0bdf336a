/*
 * Hosts the order screens as hide/show fragments inside R.id.layout_content and runs in one of two
 * modes. When Common.FROM_STORE_PLUS_CGSC is non-empty, it shows two OrderLogisticalFragment tabs
 * (common and cg), switched by refreshPageOnCheckedTab2 and tracked by isYjCommonOrderSelected.
 * Otherwise it shows an order-logistics tab and a service-exception tab, switched by
 * refreshPageOnCheckedTab and tracked by isOrderLogicalSeledted. Each fragment is created and
 * added on its first selection, and after that only hidden or shown. A local broadcast forces the
 * logistics tab and moves its fragment to item 6, and onRestart refreshes every fragment created
 * so far.
 */
package com.mivaro.newpos.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.fragment.OrderLogisticalFragment;
import com.mivaro.newpos.fragment.ServiceExceptionTabFragment;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.entity.PluginBean;
import com.mivaro.payment.utils.PayUtils;

public class OrderManageActivity extends BaseActivity implements View.OnClickListener {
    public static final String INTENT_EXTRA_KEY = "tab_index";

    public static final String INTENT_EXTRA_TYPE_KEY = "tab_type";

    //是否选中云脚普通订单标签
    public static final String INTENT_EXTRA_YJ_TAB = "intentExtraYjTab";

    //进入未取件页面
    public static final int NOT_PICK_UP = 4;

    //进入服务异常页面
    public static final int SERVICE_EXCEPTION = 5;

    /**
     * The value under this key is copied unchanged from this activity's own intent into the
     * SearchOrderActivity intent. It is null when absent.
     */
    public static final String INTENT_EXTRA_HLWB_KEY = "highLevelWorkBench";
    private ImageView ivSearch, ivExceStatics, backLayout, mFloat, mMiss;
    private TextView orderLogicalTextView, tvCommonCgOrder;
    private TextView serviceExceptionTextView, tvYjcgOrder;
    /**
     * True while the order-logistics tab is selected and false for the service-exception tab. Set
     * to false in onCreate when from is 4 or 5.
     */
    private boolean isOrderLogicalSeledted = true;
    /**
     * Null until its tab is first selected. Null-checked in onRestart, hideFragments and the
     * broadcast receiver.
     */
    private OrderLogisticalFragment orderLogisticalFragment;
    /**
     * Used only in the FROM_STORE_PLUS_CGSC mode. Like the cg fragment below, it is created lazily
     * by refreshPageOnCheckedTab2.
     */
    private OrderLogisticalFragment orderLogisticalFragmentYjCommon; // 云脚普通下状态订单
    private OrderLogisticalFragment orderLogisticalFragmentYjCg; // 云脚采购态订单
    /**
     * Chooses between the two fragments of the FROM_STORE_PLUS_CGSC mode, and is also forwarded to
     * the search page under INTENT_EXTRA_YJ_TAB.
     */
    private boolean isYjCommonOrderSelected = false; // 云脚普通下状态
    private FragmentManager fManager;
    private ServiceExceptionTabFragment serviceExceptionFragment;
    /**
     * Read from the "from" extra, defaulting to 1. It is also passed into
     * ServiceExceptionTabFragment.newInstance.
     */
    private int from; //1 进入正常展示列表 4进入未取件页面  5进入服务异常页面

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_management;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_layout) {
            finish();
            // Plays a slide-out animation in place of the default finish transition.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (id == R.id.to_search_order) {
            // Sends a click statistic; the two arrays pair keys and values by index.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"aIL7UGaAAa", "2xxyjvl", "5"});
            PluginIntent intent = new PluginIntent(this, SearchOrderActivity.class.getName());
            intent.putExtra(INTENT_EXTRA_HLWB_KEY,getIntent().getStringExtra(INTENT_EXTRA_HLWB_KEY));
            intent.putExtra(INTENT_EXTRA_YJ_TAB, isYjCommonOrderSelected);
            openActivity(intent);
        } else if (id == R.id.textview_order_logical) {
            if (isOrderLogicalSeledted) {
                return;
            }
            isOrderLogicalSeledted = true;
            refreshPageOnCheckedTab();
        } else if (id == R.id.textview_service_exception) {
            if (!isOrderLogicalSeledted) {
                return;
            }
            isOrderLogicalSeledted = false;
            refreshPageOnCheckedTab();
        } else if (id == R.id.tv_common_cg_order) {
            if (isYjCommonOrderSelected) {
                return;
            }
            isYjCommonOrderSelected = true;
            refreshPageOnCheckedTab2();
        } else if (id == R.id.tv_yjcg_order) {
            if (!isYjCommonOrderSelected) {
                return;
            }
            isYjCommonOrderSelected = false;
            refreshPageOnCheckedTab2();
        } else if (id == R.id.to_exce_statics_page) {
            openActivity(new PluginIntent(this, ExceServiceOrderStatisticsActivity.class.getName()));
        } else if (id == R.id.to_search_miss) {
            PluginIntent intentMiss = new PluginIntent(this, QueryMissActivity.class.getName());
            // The plugin bean JSON is passed under the PluginBean simple class name as the extra
            // key.
            intentMiss.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
            openActivity(intentMiss);
        } else if (id == R.id.img_float) {
            // Tapping the floating hint dismisses it for the rest of this visit.
            mFloat.setVisibility(View.GONE);
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before the tab choice below, which depends on whether it equals NOT_PICK_UP
        // or SERVICE_EXCEPTION.
        from = getIntent().getIntExtra("from", 1);
        //设置页面请求时，统计title和pageId名称
        setStatisticsTitle("订单物流服务异常页", "aIL7UGaAAa");
        initPlugin();
        backLayout = (ImageView) findViewById(R.id.back_layout);
        backLayout.setOnClickListener(this);
        ivSearch = (ImageView) findViewById(R.id.to_search_order);
        ivSearch.setOnClickListener(this);
        ivExceStatics = findViewById(R.id.to_exce_statics_page);
        ivExceStatics.setOnClickListener(this);
        orderLogicalTextView = (TextView) findViewById(R.id.textview_order_logical);
        serviceExceptionTextView = (TextView) findViewById(R.id.textview_service_exception);
        tvCommonCgOrder = findViewById(R.id.tv_common_cg_order);
        tvCommonCgOrder.setOnClickListener(this);
        tvYjcgOrder = findViewById(R.id.tv_yjcg_order);
        tvYjcgOrder.setOnClickListener(this);
        mMiss = findViewById(R.id.to_search_miss);
        mFloat = findViewById(R.id.img_float);
        mFloat.setOnClickListener(this);
        mMiss.setOnClickListener(this);

        orderLogicalTextView.setOnClickListener(this);
        serviceExceptionTextView.setOnClickListener(this);
        fManager = getFragmentManager();
        // The floating hint appears only on the first visit: getFirstState returns true once, is
        // then cleared, and later visits hide the hint. The miss-search icon shows whenever both
        // conditions hold.
        if (com.mivaro.newpos.config.Common.FROM(this) == 1 && CacheData.getMisDetailSwitch(this)) {
            if (CacheData.getFirstState(this)) {
                CacheData.setFirstState(this, false);
                mFloat.setVisibility(View.VISIBLE);
            } else {
                mFloat.setVisibility(View.GONE);
            }
            mMiss.setVisibility(View.VISIBLE);
        } else {
            mMiss.setVisibility(View.GONE);
            mFloat.setVisibility(View.GONE);
        }
        //监听异常订单跳转订单列表的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent.action.POS_ORDER_EXCEPTION_TO_ORDER_LIST");
        // Registered for the activity's lifetime and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);

        // Only the logistics tab is kept here. Its selected background is cleared and its text is
        // set to 17dp, converted to pixels because the size is given in COMPLEX_UNIT_PX.
        if (ParamUtil.isOutRent(this) || ParamUtil.isHhrModel(this)) {
            //只展示订单物流标签
            serviceExceptionTextView.setVisibility(View.GONE);
            orderLogicalTextView.setBackgroundResource(0);
            orderLogicalTextView.setTextColor(getResources().getColor(R.color.black));
            orderLogicalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FunctionUtils.dp2px(this, 17));
        } else if (!TextUtils.isEmpty(Common.FROM_STORE_PLUS_CGSC)) {
            orderLogicalTextView.setVisibility(View.GONE);
            serviceExceptionTextView.setVisibility(View.GONE);
            tvCommonCgOrder.setVisibility(View.VISIBLE);
            tvYjcgOrder.setVisibility(View.VISIBLE);
            tvCommonCgOrder.setSelected(TextUtils.equals("0", Common.FROM_STORE_PLUS_CGSC));
            isYjCommonOrderSelected = TextUtils.equals("0", Common.FROM_STORE_PLUS_CGSC);
            tvYjcgOrder.setSelected(TextUtils.equals("1", Common.FROM_STORE_PLUS_CGSC));
            refreshPageOnCheckedTab2();
            // Returning here skips refreshPageOnCheckedTab, so the logistics and service-exception
            // fragments are never created in this mode.
            return;
        } else {
            if (from == NOT_PICK_UP || from == SERVICE_EXCEPTION) { //未揽件 和服务异常要选中服务异常TAB
                isOrderLogicalSeledted = false;
            }
        }

        refreshPageOnCheckedTab();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions from unregistering are swallowed so they cannot interrupt teardown.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        //页面回到前台时刷新
        if (orderLogisticalFragmentYjCommon != null) orderLogisticalFragmentYjCommon.refreshOrder();
        if (orderLogisticalFragmentYjCg != null) orderLogisticalFragmentYjCg.refreshOrder();
        if (orderLogisticalFragment != null) orderLogisticalFragment.refreshOrder();
        if (serviceExceptionFragment != null) serviceExceptionFragment.refreshData();
    }


    /**
     * 切换标签时刷新Fragment
     */
    private void refreshPageOnCheckedTab() {

        // hideFragments runs first so that at most one of the two fragments stays visible. The
        // selected fragment is then either added once (first time) or shown again, which keeps its
        // state between switches.
        FragmentTransaction fTransaction = fManager.beginTransaction();
        hideFragments(fTransaction);
        if (isOrderLogicalSeledted) {
            // The search icon is visible only on the logistics tab.
            ivSearch.setVisibility(View.VISIBLE);
            orderLogicalTextView.setSelected(true);
            serviceExceptionTextView.setSelected(false);
            if (orderLogisticalFragment == null) {
                orderLogisticalFragment = new OrderLogisticalFragment();
                orderLogisticalFragment.setContext(this);
                fTransaction.add(R.id.layout_content, orderLogisticalFragment);
            } else
                fTransaction.show(orderLogisticalFragment);
        } else {
            ivSearch.setVisibility(View.GONE);
            orderLogicalTextView.setSelected(false);
            serviceExceptionTextView.setSelected(true);
            if (serviceExceptionFragment == null) {
                // The from value reaches the service-exception fragment through newInstance.
                serviceExceptionFragment = ServiceExceptionTabFragment.newInstance(from);
                serviceExceptionFragment.setContext(this);
                fTransaction.add(R.id.layout_content, serviceExceptionFragment);
            } else {
                fTransaction.show(serviceExceptionFragment);
            }
        }
        // commitAllowingStateLoss does not throw when state has already been saved, for example
        // when the broadcast arrives while the activity is in the background. The cost is that
        // this transaction may be lost on restore.
        fTransaction.commitAllowingStateLoss();
    }

    /**
     * Works like refreshPageOnCheckedTab for the FROM_STORE_PLUS_CGSC pair. Here the other
     * fragment is hidden inline, because hideFragments only covers the logistics and
     * service-exception fragments.
     */
    private void refreshPageOnCheckedTab2() {
        FragmentTransaction fTransaction = fManager.beginTransaction();
        if (isYjCommonOrderSelected) {
            if (orderLogisticalFragmentYjCg != null) fTransaction.hide(orderLogisticalFragmentYjCg);
            tvCommonCgOrder.setSelected(true);
            tvYjcgOrder.setSelected(false);
            if (orderLogisticalFragmentYjCommon == null) {
                orderLogisticalFragmentYjCommon = new OrderLogisticalFragment();
                orderLogisticalFragmentYjCommon.setContext(this);
                fTransaction.add(R.id.layout_content, orderLogisticalFragmentYjCommon);
            } else
                fTransaction.show(orderLogisticalFragmentYjCommon);
        } else {
            if (orderLogisticalFragmentYjCommon != null)
                fTransaction.hide(orderLogisticalFragmentYjCommon);
            tvCommonCgOrder.setSelected(false);
            tvYjcgOrder.setSelected(true);
            if (orderLogisticalFragmentYjCg == null) {
                orderLogisticalFragmentYjCg = new OrderLogisticalFragment();
                orderLogisticalFragmentYjCg.setContext(this);
                fTransaction.add(R.id.layout_content, orderLogisticalFragmentYjCg);
            } else {
                fTransaction.show(orderLogisticalFragmentYjCg);
            }
        }

        fTransaction.commitAllowingStateLoss();
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // The flag is written before the super call so that it is part of the bundle the
            // framework stores.
            outState.putBoolean("UnRestoreFragmentsState", true);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 隐藏Fragment
     *
     * @param mTransaction
     */
    private void hideFragments(FragmentTransaction mTransaction) {
        // Null checks are needed because fragments exist only after their tab has first been
        // selected.
        if (orderLogisticalFragment != null) mTransaction.hide(orderLogisticalFragment);
        if (serviceExceptionFragment != null) mTransaction.hide(serviceExceptionFragment);
    }

    /**
     * Reacts to the order-exception broadcast by closing OrderDetailsActivity and switching to the
     * logistics tab at item 6. The FROM_STORE_PLUS_CGSC mode is ignored, since it has no logistics
     * tab.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(Common.FROM_STORE_PLUS_CGSC)) return;
            if ("intent.action.POS_ORDER_EXCEPTION_TO_ORDER_LIST".equals(action)) {
                PayUtils.getInstance().popActivity(getApplication(), OrderDetailsActivity.class);
                // performClick goes through onClick, so the flag and the fragment transaction
                // update exactly as for a user tap. If the tab is already selected, this does
                // nothing.
                orderLogicalTextView.performClick();
                if (orderLogisticalFragment != null) {
                    orderLogisticalFragment.setCurrentItem(6);
                }
            }

        }
    };
}
