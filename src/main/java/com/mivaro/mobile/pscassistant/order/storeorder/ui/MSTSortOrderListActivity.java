/*
 * Hosts two order lists in one container, a product-order list and a returns list, and a radio
 * group swaps between them by hiding one fragment and showing the other rather than replacing it.
 * onCreate reads the show-all flag, finds the views, sets up or reuses the fragments and shows the
 * product list first, then wires the listeners. initListener needs the views that initView finds,
 * so that order matters. orderType tracks the visible tab and decides whether the search screen
 * opens for normal orders. Back, search and tab clicks, and destroying the screen, send statistics
 * events.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;

public class MSTSortOrderListActivity extends SuningLsyBaseActivity {

    private RadioGroup orderTypeGroup;//标签
    private RadioButton productRadio , returnRadio;
    private ImageView backIcon;
    private LinearLayout searchLayout;
    private MSTSortOrderListFragment productFragment ;
    private MSTSortReturnsListFragment returnFragment;
    private FragmentManager fragmentManager;
    /**
     * Replaced by a new transaction on every switchFragment call, and each call commits exactly
     * one transaction.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Tab marker: "0" while the product list is chosen and "-1" for returns.
     */
    private String orderType;
    /**
     * Read from the "constant_show_all_order" intent extra and handed to the product fragment's
     * factory; it stays false when the extra is absent.
     */
    private boolean showAllOrders = false;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.pos_order_activity_mstorder_list, R.color.pub_color_545266 );
        initBar( false );
        if( getIntent() != null ) {
            showAllOrders = getIntent().getBooleanExtra( "constant_show_all_order", false );
        }
        // initView must run before initListener, which sets listeners on the views that initView
        // finds.
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // The product tab is the starting tab, matching the product list shown below.
        orderType = "0";
        // After the activity is recreated, the fragment manager already holds the restored
        // fragments. Reusing them here keeps a second copy of either list from being added to the
        // container.
        for( Fragment fragment : getSupportFragmentManager().getFragments() ) {
            if( fragment instanceof MSTSortReturnsListFragment ) {
                returnFragment = ( MSTSortReturnsListFragment ) fragment;
            } else if( fragment instanceof MSTSortOrderListFragment ) {
                productFragment = ( MSTSortOrderListFragment ) fragment;
            }
        }
        if( productFragment == null ) {
            productFragment = MSTSortOrderListFragment.createMSTSortOrderListFragment( showAllOrders );
        }
        if( returnFragment == null ) {
            returnFragment = new MSTSortReturnsListFragment();
        }
        // On a first launch neither fragment is added, so only the product list is added; the
        // returns list is added the first time its tab is picked. If a restored product fragment
        // is already added, nothing changes.
        if( !productFragment.isAdded() ) {
            switchFragment( returnFragment, productFragment );
        }
    }

    private void initListener() {
        backIcon.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick( View view ) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_BACK );
                MSTSortOrderListActivity.this.finish();
            }
        } );
        searchLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearch();
            }
        });
        orderTypeGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( RadioGroup group, @IdRes int checkedId ) {
                // Each branch unchecks the other button and swaps the text colours by hand, then
                // swaps fragments and updates orderType so the search button opens the matching
                // search mode.
                if (checkedId == R.id.rb_order_product) {
                    StatisticsToolsUtilEx.setClickEvent("点击商品订单", "1170101");
                    returnRadio.setChecked( false );
                    returnRadio.setTextColor( getResources().getColor( R.color.white ) );
                    productRadio.setTextColor( getResources().getColor( R.color.pub_title_text_colour ) );
                    switchFragment( returnFragment, productFragment );
                    orderType = "0";
                } else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ITEM_RETURN);
                    productRadio.setChecked( false );
                    productRadio.setTextColor( getResources().getColor( R.color.white ) );
                    returnRadio.setTextColor( getResources().getColor( R.color.pub_title_text_colour ) );
                    switchFragment( productFragment, returnFragment );
                    orderType = "-1";
                }
            }
        } );
    }

    private void initView() {
        orderTypeGroup = findViewById( R.id.rg_order_type );
        productRadio = findViewById( R.id.rb_order_product );
        returnRadio = findViewById( R.id.rb_order_return );
        backIcon = findViewById( R.id.head_iv_back );
        searchLayout = findViewById( R.id.ll_search_by_tel );
    }


    /**
     * 跳转至订单搜索
     */
    private void startSearch() {
        // The statistics event depends on the tab that is checked at the moment of the click.
        if (productRadio.isChecked()) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_SEARCH );
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_SEARCH );
        }
        Intent i = new Intent(this, SearchInfoActivity.class);
        // The extra is true only on the product tab (orderType "0"); from the returns tab it is
        // false.
        i.putExtra("oder_search_is_normal", "0".equals(orderType));//能否搜索普通订单
        startActivity(i);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs a back event for whichever tab was last checked when the activity is destroyed.
        if (productRadio.isChecked()) {
            StatisticsToolsUtilEx.setClickEvent("点击返回", "1120401");
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_BACK );
        }
    }

    @Override
    protected void onNewIntent( Intent intent ) {
        super.onNewIntent( intent );
    }

    /**
     * Shows toFragment and hides fromFragment in one committed transaction, adding toFragment to
     * R.id.ll_order_container the first time. For example, the first switch to returns adds the
     * returns fragment and hides the product one, and later switches only hide and show.
     */
    public void switchFragment( Fragment fromFragment, Fragment toFragment ) {
//        需要隐藏的fragment
//        需要显示的fragment
        if( fragmentManager == null ) {
            fragmentManager = getSupportFragmentManager();
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition( FragmentTransaction.TRANSIT_FRAGMENT_OPEN );
        // Runs earlier commits now so that the isAdded checks below see fragments added by a
        // previous call. Without this, a quick second tap could try to add the same fragment
        // again.
        fragmentManager.executePendingTransactions();

        if( !toFragment.isAdded() ) {     // 先判断是否被add过
            fragmentTransaction.add( R.id.ll_order_container, toFragment );      // 隐藏当前的fragment，add下一个到Activity中
            if( fromFragment.isAdded() ) {
                fragmentTransaction.hide( fromFragment ).show( toFragment );
            }
            fragmentTransaction.commit();
        } else {
            if( fromFragment.isAdded() ) {
                fragmentTransaction.hide( fromFragment ).show( toFragment ).commit();
            } else {
                fragmentTransaction.add( R.id.ll_order_container, fromFragment ).commit();
            }
            // 隐藏当前的fragment，显示下一个
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Page id string used by the base activity's statistics; the child fragment's
        // getPagerStatistics returns the same value.
        return "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";
    }
}
