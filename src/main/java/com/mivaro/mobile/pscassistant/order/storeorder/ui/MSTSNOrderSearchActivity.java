/*
 * Reads an order type and optional customer, start-time and end-time filters from the launching
 * intent, and shows them in the search bar as a comma-separated summary. It also hosts one
 * order-list fragment built from the same values. onCreate binds views, then listeners, then data.
 * initData must come last because it writes to searchView and needs the fragment container. If the
 * order type extra is missing, the screen closes and no list is built. After recreation, a
 * fragment already in the container is reused instead of being added a second time.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.pscassistant.order.R;

import java.util.ArrayList;
import java.util.List;

public class MSTSNOrderSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private MSTSNOrderListChildFragment orderListFragment;
    private String saleOrderType;
    private ImageView backView;
    private TextView searchView;
    private TextView goSearchView;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_sn_order_search, R.color.pub_color_545266);
        initBar(false);
        initView();
        initListener();
        initData();
    }

    /**
     * Both the back arrow and the search summary close this screen.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.go_search) {
        } else if (id == R.id.search_view) {
            finish();
        }
    }

    private void initView() {
        backView = (ImageView) findViewById(R.id.iv_back);
        searchView = (TextView) findViewById(R.id.search_view);
        goSearchView = (TextView) findViewById(R.id.go_search);
    }

    private void initListener() {
        backView.setOnClickListener(this);
        goSearchView.setOnClickListener(this);
        searchView.setOnClickListener(this);
    }

    private void initData() {
        // Only the type extra is required; the three filter extras may each be missing or empty.
        if (getIntent() == null || getIntent().getExtras() == null || getIntent().getExtras().getString(
                "SALE_ORDER_TYPE") == null) {
            finish();
        } else {
            //0：全部订单 ，1:我的订单
            saleOrderType = getIntent().getExtras().getString("SALE_ORDER_TYPE");
            String customerInfo = getIntent().getStringExtra("constant_customer_info");
            String startTime = getIntent().getStringExtra("constant_start_time");
            String endTime = getIntent().getStringExtra("constant_end_time");
            // With no filter at all the bar reads "全部" instead of an empty summary.
            if (TextUtils.isEmpty(customerInfo) && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                searchView.setText("全部");
            } else {
                List<String> queryList = new ArrayList<>();
                if (!TextUtils.isEmpty(customerInfo)) {
                    queryList.add(customerInfo);
                }
                if (!TextUtils.isEmpty(startTime)) {
                    queryList.add(startTime);
                }
                if (!TextUtils.isEmpty(endTime)) {
                    queryList.add(endTime);
                }
                // List.toString gives "[abc, x]" for customer "abc" and start "x"; stripping the
                // brackets leaves "abc, x", and absent filters leave no extra commas.
                String query = queryList.toString();
                query = query.replace("[", "").replace("]", "");
                searchView.setText(query);
            }
            // Checking the container first means recreation reuses the existing list rather than
            // stacking a duplicate on top of it.
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.ll_order_container);
            if (restored instanceof MSTSNOrderListChildFragment) {
                orderListFragment = (MSTSNOrderListChildFragment) restored;
            } else {
                // The fragment gets the same type and filter values that were just summarised, so
                // the bar and the list describe the same query.
                orderListFragment = MSTSNOrderListChildFragment.newInstance("0", saleOrderType, customerInfo, startTime, endTime);
                addFragment(orderListFragment);
            }
        }

    }

    /**
     * Adds the fragment to ll_order_container, and the fragment manager is fetched lazily on first
     * use.
     */
    private void addFragment(Fragment fragment) {
        if (null == fragmentManager) {
            fragmentManager = getSupportFragmentManager();
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Running queued transactions first makes isAdded reflect any add that is still pending,
        // so the same instance is never added twice.
        fragmentManager.executePendingTransactions();
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.ll_order_container, fragment).commit();
        }
    }
}
