/*
 * Shows one of three order lists inside a single screen, chosen by the integer "from" extra that
 * jumpOtherOrder puts in the intent. loadData adds the matching fragment to layout_content and
 * sets the title; for the hot sale and self pickup lists it also shows a search button in the top
 * bar. Restarting the screen reloads whichever list was created, and a RefreshSafeKeepOrderEvent
 * reloads the service exception list. The search button opens SearchOrderActivity with flags
 * naming the current tab.
 */
package com.mivaro.newpos.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.RefreshSafeKeepOrderEvent;
import com.mivaro.newpos.fragment.OrderHotSaleFragment;
import com.mivaro.newpos.fragment.SelfPickSaleFragment;
import com.mivaro.newpos.fragment.ServiceExceptionTabFragment;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderOtherActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read in loadData, defaulting to 5 when the extra is absent; onClick reuses it to tell the
     * search screen which tab applies.
     */
    private int from;
    private FragmentManager fManager;
    private OrderHotSaleFragment orderHotSaleFragment;
    private SelfPickSaleFragment selfPickSaleFragment;
    private ServiceExceptionTabFragment serviceExceptionFragment;

    /**
     * highLevelWorkBench is not used in this screen except to be forwarded to the search screen.
     */
    public static void jumpOtherOrder(Context context, int from, String highLevelWorkBench) {
        Intent intent = new Intent(context, OrderOtherActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("highLevelWorkBench", highLevelWorkBench);
        context.startActivity(intent);
    }

    @Override
    protected void bindViews() {
        // loadData begins a transaction on this manager, so bindViews has to run first.
        fManager = getFragmentManager();
    }

    @Override
    protected void loadData() {
        TopbarView topbarView = (TopbarView) findViewById(R.id.top_bar_view);
        FragmentTransaction fTransaction = fManager.beginTransaction();
        from = getIntent().getIntExtra("from", 5);
        String title = "";
        // Values 4 and 5 both open the service exception list; any value other than 4, 5, 7 or 8
        // adds no fragment and leaves the title empty.
        if (from == 4 || from == 4 || from == 5) {
            title = "服务异常订单";
            serviceExceptionFragment = ServiceExceptionTabFragment.newInstance(from);
            serviceExceptionFragment.setContext(this);
            fTransaction.add(R.id.layout_content, serviceExceptionFragment);
        } else if (from == 7) {
            title ="热销预定订单";
            topbarView.setRightLayoutVisible();
            topbarView.setTopRightImage(R.drawable.search_order_sel);
            orderHotSaleFragment = new OrderHotSaleFragment();
            orderHotSaleFragment.setContext(this);
            fTransaction.add(R.id.layout_content, orderHotSaleFragment);
        } else if (from == 8) {
            title ="预约自提订单";
            topbarView.setRightLayoutVisible();
            topbarView.setTopRightImage(R.drawable.search_order_sel);
            selfPickSaleFragment = new SelfPickSaleFragment();
            selfPickSaleFragment.setContext(this);
            fTransaction.add(R.id.layout_content, selfPickSaleFragment);
        }
        // commitAllowingStateLoss commits even if the activity state was already saved, at the
        // cost that the change may not survive a state restore.
        fTransaction.commitAllowingStateLoss();
        topbarView.setViewByData(title, this);
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_other;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the fragment matching from was created, so just that one list is refreshed each time
     * the user comes back.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (orderHotSaleFragment != null) {
            orderHotSaleFragment.refreshOrder();
        }

        if (serviceExceptionFragment != null) {
            serviceExceptionFragment.refreshData();
        }

        if (selfPickSaleFragment != null) {
            selfPickSaleFragment.refreshOrder();
        }
    }

    /**
     * Runs on the main thread; only the service exception list reacts to this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSafeKeep(RefreshSafeKeepOrderEvent event){
        if(serviceExceptionFragment != null){
            serviceExceptionFragment.refreshData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();
            this.overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right);
        } else if (id == R.id.top_bar_right_layout) {
            PluginIntent intent = new PluginIntent(this, SearchOrderActivity.class.getName());
            intent.putExtra("highLevelWorkBench", getIntent().getStringExtra("highLevelWorkBench"));
            // Each flag is true only for its own source, so from 4 or 5 passes false for both.
            intent.putExtra("intentExtraHotSaleTab", from == 7);
            intent.putExtra("intentExtraSelfPickTab", from == 8);
            openActivity(intent);
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

}
