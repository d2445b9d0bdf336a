/*
 * Shows the results of an order search. It reads the order type, an optional state and a
 * NewOrderListRequestBean from the launching intent, writes a comma-separated summary of the
 * filled criteria into the search bar, and places either an MSTSortOrderListChildFragment or an
 * MSTSortReturnsListChildFragment in the container. initData drives this flow and needs initView
 * to have run first, since updateSearchDescription writes to searchView. Tapping the back icon or
 * the summary bar closes the screen, and every destroy logs a back event.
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
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.NewOrderListRequestBean;

import java.util.ArrayList;
import java.util.List;

public class MSTSortOrderSearchActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private TextView searchView;
    private TextView goSearchButton;
    private String searchDescription;
    private String saleOrderType;

    private NewOrderListRequestBean searchBean;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private MSTSortOrderListChildFragment orderListFragment;
    private MSTSortReturnsListChildFragment returnsListFragment;

    /**
     * Defaults to an empty string so that TextUtils.equals(orderState, "1") is false when the
     * intent carries no SALE_ORDER_STATE extra.
     */
    private String orderState = "";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_sort_order_search, R.color.pub_color_545266);
        initBar(false);
        initView();
        initListener();
        initData();
    }
    
    private void initData() {
        // Without a SALE_ORDER_TYPE string no child fragment can be chosen, so the screen closes
        // at once. The return keeps the switch from running on a null type, which would throw.
        if(getIntent() == null || getIntent().getExtras() == null ||
                getIntent().getExtras().getString("SALE_ORDER_TYPE") == null){
            finish();
            return;
        }
        saleOrderType = getIntent().getExtras().getString("SALE_ORDER_TYPE");
        // The bean may be absent from the intent. updateSearchDescription returns early on null
        // and leaves the search bar text unchanged.
        searchBean = getIntent().getParcelableExtra("oder_search_reuest_bean");
        if(getIntent().hasExtra("SALE_ORDER_STATE")){
            orderState = getIntent().getStringExtra("SALE_ORDER_STATE");
        }
        updateSearchDescription();
        showFragmentForOrderType();
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        searchView.setOnClickListener(this);
    }

    private void initView() {
        backButton = findViewById(R.id.iv_back);
        searchView = findViewById(R.id.search_view);
        goSearchButton = findViewById(R.id.go_search);
    }
    
    private void showFragmentForOrderType() {
        // Only the types "0" and "-1" add content, and any other value leaves the container empty.
        switch (saleOrderType) {
            case "0":
                if (orderListFragment == null) {
                    // After the activity is recreated, the fragment manager has already restored
                    // the child into the container. Reusing it and breaking out avoids adding a
                    // second copy on top, and the restored instance still receives the current
                    // search bean.
                    Fragment restored = getSupportFragmentManager().findFragmentById(R.id.ll_order_container);
                    if (restored instanceof MSTSortOrderListChildFragment) {
                        orderListFragment = (MSTSortOrderListChildFragment) restored;
                        orderListFragment.setmSearchBean(searchBean);
                        break;
                    }
                    // The first newInstance argument is "1" only when the intent passed
                    // SALE_ORDER_STATE "1", and "0" otherwise. The bean's own order state goes in
                    // as the second argument.
                    if(TextUtils.equals(orderState,"1")){
                        orderListFragment = MSTSortOrderListChildFragment.newInstance("1",searchBean.getOrderState(),"");
                    }else{
                        orderListFragment = MSTSortOrderListChildFragment.newInstance("0",searchBean.getOrderState(),"");
                    }
                    orderListFragment.setmSearchBean(searchBean);
                    addFragment(orderListFragment);
                } else {
                    orderListFragment.setmSearchBean(searchBean);
                    orderListFragment.requestOrderList();
                }
                break;
            case "-1":
                if (returnsListFragment == null) {
                    Fragment restored = getSupportFragmentManager().findFragmentById(R.id.ll_order_container);
                    if (restored instanceof MSTSortReturnsListChildFragment) {
                        returnsListFragment = (MSTSortReturnsListChildFragment) restored;
                        returnsListFragment.setmSearchPhone(searchBean);
                        break;
                    }
                    returnsListFragment = new MSTSortReturnsListChildFragment();
                    returnsListFragment.setmSearchPhone(searchBean);
                    addFragment(returnsListFragment);
                } else {
                    returnsListFragment.setmSearchPhone(searchBean);
                    returnsListFragment.requestOrderList();
                }
                break;
            default:
                break;
        }
    }
    
    private void updateSearchDescription() {
        if (searchBean == null) {
            return;
        }
        // When every listed criterion is empty, the summary is the generic all-orders string.
        if (TextUtils.isEmpty(searchBean.getBuyerInfo())
                && TextUtils.isEmpty(searchBean.getCmmdtyName())
                && TextUtils.isEmpty(searchBean.getDetailAddress())
				&& TextUtils.isEmpty(searchBean.getUserName())
				&& TextUtils.isEmpty(searchBean.getOrderStateDesc())
				&& TextUtils.isEmpty(searchBean.getStartTime())
				&& TextUtils.isEmpty(searchBean.getEndTime())
                && TextUtils.isEmpty(searchBean.getOrderChannel())) {
            searchDescription = getString(R.string.pos_order_order_all);
        } else {
            // Non-empty criteria are collected in a fixed order and joined by List.toString, and
            // the brackets are then removed. Example: buyer info "A" and start time "B" give "[A,
            // B]", which is shown as "A, B". Brackets inside the values are removed as well.
            List<String> searchList = new ArrayList<>();
            if (!TextUtils.isEmpty(searchBean.getBuyerInfo())) {
                searchList.add(searchBean.getBuyerInfo());
            }
            if (!TextUtils.isEmpty(searchBean.getCmmdtyName())) {
                searchList.add(searchBean.getCmmdtyName());
            }
            if (!TextUtils.isEmpty(searchBean.getDetailAddress())) {
                searchList.add(searchBean.getDetailAddress());
            }
            if (!TextUtils.isEmpty(searchBean.getUserName())) {
                searchList.add(searchBean.getUserName());
            }
            if (!TextUtils.isEmpty(searchBean.getOrderStateDesc())) {
                searchList.add(searchBean.getOrderStateDesc());
            }
            // The order channel is shown only for the codes "1" and "2", each mapped to a fixed
            // label. Any other non-empty code passes the all-empty check but adds nothing. If it
            // is the only criterion, the list stays empty and the summary becomes an empty string.
            if (TextUtils.equals(searchBean.getOrderChannel(),"1")) {
                searchList.add("门店");
            }else if (TextUtils.equals(searchBean.getOrderChannel(),"2")){
                searchList.add("微店");
            }
            if (!TextUtils.isEmpty(searchBean.getStartTime())) {
                searchList.add(searchBean.getStartTime());
            }
            if (!TextUtils.isEmpty(searchBean.getEndTime())) {
                searchList.add(searchBean.getEndTime());
            }
            searchDescription = searchList.toString();
            searchDescription = searchDescription.replace("[", "");
            searchDescription = searchDescription.replace("]", "");
        }
        searchView.setText(searchDescription);
    }
    
    @Override
    protected void onDestroy() {
        // Logged on every destroy, whichever way the screen closed, including the early finish in
        // initData.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_RESULT_BACK);
        super.onDestroy();
    }
    
    /**
     * The manager is looked up lazily and cached. Pending transactions run before the isAdded
     * check, so a fragment whose add is still queued counts as added. The new transaction is
     * committed only for a fragment that is not yet added.
     */
    private void addFragment(Fragment fragment){
        if(fragmentManager == null){
            fragmentManager = getSupportFragmentManager();
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentManager.executePendingTransactions();
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.ll_order_container, fragment).commit();
        }
    }

    @Override
    public void onClick(View view) {
        // Both targets close the screen, and tapping the summary bar also records an edit click
        // event first.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.search_view) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_RESULT_EDIT);
            finish();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00087_pgcate:10009_pgtitle:订单查询结果页_lsyshopid_roleid";
    }
}
