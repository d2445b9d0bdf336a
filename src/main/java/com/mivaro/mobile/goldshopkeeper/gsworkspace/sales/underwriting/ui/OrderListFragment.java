/*
 * Shows a paged, pull-to-refresh list of orders for one store and order status, with a keyword
 * search box. Every load goes through loadOrders, which copies the current store code into the
 * shared request parameter and asks the presenter to query. Results come back through the
 * OrderListView callbacks, which replace or extend the shared orderList that the adapter renders.
 * The page number lives in orderParam: pull-down, clear, search results and sale events reset it
 * to 1, reaching the bottom of the list advances it, and a failed later page steps it back. Empty,
 * error and offline states swap the list for the empty view and disable pulling until the next
 * load.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.adapter.GSUnderWritingListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.presenter.OrderListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.event.SaleOrderEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view.OrderListView;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 代销列表界面
 */
public class OrderListFragment extends BaseFragment implements OrderListView {
    private View rootView;
    private PullToRefreshListView orderListView;
    private GSUnderWritingListAdapter adapter;

    private RelativeLayout searchLayout;
    private TextView searchText;
    private ImageView clearButton;

    private CustomsEmptyView emptyView;
    private LayoutInflater inflater;

    /**
     * Page count from the last successful response, 0 until then; the infinite scroll stops once
     * the current page equals it.
     */
    private int totalPages;
    private String orderStatus;
    private String requestState;
    private String userCode;
    /**
     * This same list instance is handed to the adapter in initList and changed in place, so it
     * must not be reassigned.
     */
    private List<GSUnderWritingOrderListBean.DataBean.DataListBean> orderList = new ArrayList<> ();

    /**
     * Tags kept in requestState so that an empty result can tell a keyword search from a plain
     * load.
     */
    private String searchMode = "1";
    private String defaultMode = "0";

    private GSUnderWritingOrderListParam orderParam = new GSUnderWritingOrderListParam ();
    private String storeCode = null;
    /**
     * Only the reset value "1" is written here; scrolling advances the page directly in
     * orderParam, which is the copy every request and page check reads.
     */
    private String pageNum = "1";

    @Override
    public BasePresenter createPresenter() {
        return createOrderListPresenter ();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated ( savedInstanceState );
    }

    @Override
    public void onAttach( Activity activity ) {
        super.onAttach ( activity );
    }

    /**
     * The values go both into fields and into the arguments bundle; onCreateView reads them back
     * from the arguments, which survive the fragment being recreated.
     */
    public static OrderListFragment newInstance( String storeCode , String orderStatus ) {
        OrderListFragment fragment = new OrderListFragment ();
        fragment.orderStatus = orderStatus;
        fragment.storeCode = storeCode;
        Bundle args = new Bundle ();
        args.putString ( "storeCode" , storeCode );
        args.putString ( "orderStatus" , orderStatus );
        fragment.setArguments ( args );
        return fragment;
    }

    /**
     * Entry point for sale-order events; the event id decides how handleSaleEvent changes the
     * store and the search before reloading.
     */
    public void onSuningEvent( SaleOrderEvent event ) {
        handleSaleEvent ( event.getId () , event.getTag () );
    }

    @Override
    public void onActivityResult( int requestCode , int resultCode , Intent data ) {
        super.onActivityResult ( requestCode , resultCode , data );
        // Accepts only the result of the search page opened with request code 1 from the search
        // box, and only while the fragment is shown.
        if ( data != null && resultCode == 111 && requestCode == 1
                && getActivity () != null
                && !getActivity ().isFinishing ()
                && isVisible () ) {

            pageNum = "1";
            searchText.setText ( data.getStringExtra ( "key_word" ) );
            orderParam.setPageNum ( pageNum );
            orderParam.setSearchText ( data.getStringExtra ( "key_word" ) );
            clearButton.setVisibility ( View.VISIBLE );
            // searchMode makes an empty result show the search-specific message.
            loadOrders ( searchMode );
        }
    }

    /**
     * A null id is ignored. Id "0" switches to the store in tag and drops the keyword, "1"
     * switches the store but keeps the keyword, and "2" or any other id just reloads; every
     * non-null id restarts at page 1.
     */
    private void handleSaleEvent( String id , String tag ) {
        if ( id != null ) {
            if ( id.equals ( "0" ) ) {
                searchText.setText ( "" );
                clearButton.setVisibility ( View.GONE );
                orderParam.setSearchText ( "" );
                this.storeCode = tag;
            } else if ( id.equals ( "1" ) ) {
                this.storeCode = tag;
            } else if ( id.equals ( "2" ) ) {
            }
            pageNum = "1";
            orderParam.setPageNum ( pageNum );
            loadOrders ( defaultMode );
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState ) {
        this.inflater = inflater;
        // The inflated view is cached, so setup and the first load happen only on the first call;
        // later calls return the same view with its list intact.
        if ( rootView == null ) {
            Bundle args = getArguments ();
            if ( args != null ) {
                storeCode = args.getString ( "storeCode" );
                orderStatus = args.getString ( "orderStatus" );
            }
            rootView = inflater.inflate ( R.layout.fragment_under_write_list , container , false );
            // Order matters: the listeners and the adapter need the looked-up views, and initList
            // sets the page and status that the first load sends.
            findViews ();
            bindListeners ();
            initList ();
            loadOrders ( defaultMode );
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume ();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView ();
    }

    private void bindListeners() {
        orderListView.setOnRefreshListener ( new PullToRefreshBase.OnRefreshListener2<ListView> () {
            @Override
            public void onPullDownToRefresh( PullToRefreshBase<ListView> refreshView ) {
                OrderListFragment.this.pageNum = "1";
                orderParam.setPageNum ( pageNum );
                loadOrders ( defaultMode );
            }

            // Not reached while loadOrders keeps the mode at PULL_FROM_START; further pages come
            // from the scroll listener below.
            @Override
            public void onPullUpToRefresh( PullToRefreshBase<ListView> refreshView ) {
            }
        } );

        orderListView.getRefreshableView ().setOnScrollListener ( new AbsListView.OnScrollListener () {
            @Override
            public void onScrollStateChanged( AbsListView view , int scrollState ) {
                // Loads the next page when scrolling stops with the last row in view and the
                // current page is not the last one. Example: on page 2 of 5, page 3 is requested;
                // on page 5 nothing happens.
                if ( orderListView.getRefreshableView ().getLastVisiblePosition () ==
                        orderListView.getRefreshableView ().getAdapter ().getCount () - 1 ) {
                    if ( scrollState == OnScrollListener.SCROLL_STATE_IDLE
                            && StringUtil.parseIntByString ( orderParam.getPageNum () ) != (totalPages) ) {
                        orderParam.setPageNum ( String.valueOf ( StringUtil.parseIntByString ( orderParam.getPageNum () ) + 1 ) );
                        loadOrders ( defaultMode );
                    }
                }
            }

            @Override
            public void onScroll( AbsListView view , int firstVisibleItem , int visibleItemCount , int totalItemCount ) {

            }
        } );

        searchLayout.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick( View v ) {
                StatisticsToolsUtil.setClickEvent ( "搜索框" , "1180101" );
                if ( getActivity () != null ) {
                    StatisticsTools.setClickEvent ( "1160102" );
                    // Request code 1 ties this launch to the check in onActivityResult; the
                    // current keyword is passed along.
                    new PageNavigator ( getActivity () ).openSearchFromFragment ( OrderListFragment.this , orderParam.getSearchText () , OrderListFragment.class.getSimpleName () , 1 );
                }
            }
        } );
        clearButton.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick( View v ) {
                if ( getActivity () != null ) {
                    // Clearing the keyword reloads the unfiltered list from page 1.
                    pageNum = "1";
                    clearButton.setVisibility ( View.GONE );
                    searchText.setText ( "" );
                    orderParam.setSearchText ( "" );
                    orderParam.setPageNum ( pageNum );
                    loadOrders ( defaultMode );
                }
            }
        } );
        emptyView.setOnLoadRetryListener( new CustomsEmptyView.OnLoadRetryListener () {
            @Override
            public void onLoadRetry() {
                // Retries with whatever page and keyword orderParam still holds.
                loadOrders ( defaultMode );
            }
        } );
    }

    private void findViews() {
        // Views are looked up only while the fragment is attached to an activity.
        if ( getActivity () != null ) {
            emptyView = (CustomsEmptyView) rootView.findViewById ( R.id.empty_view );
            searchLayout = (RelativeLayout) rootView.findViewById ( R.id.mining_sales_go_search_layout );
            searchText = (TextView) rootView.findViewById ( R.id.mining_sales_go_search );
            clearButton = (ImageView) rootView.findViewById ( R.id.mining_clear_keyword );
            orderListView = (PullToRefreshListView) rootView.findViewById ( R.id.mining_sales_order_list );
        }
    }

    private void initList() {

        userCode = UserPrefs.getMainFlag ();
        pageNum = "1";
        orderParam.setPageNum ( pageNum );
        orderParam.setOrderStatus ( orderStatus );
        // The adapter renders orderList directly, so changes to the list show only after
        // notifyDataSetChanged.
        adapter = new GSUnderWritingListAdapter ( getActivity () , orderList , inflater , orderStatus );
        orderListView.getRefreshableView ().setAdapter ( adapter );
    }

    public OrderListPresenter createOrderListPresenter() {
        return new OrderListPresenter ( this );
    }

    private void loadOrders( String requestState ) {
        this.requestState = requestState;
        // Copied on every load because sale events can change storeCode after the parameter was
        // built.
        orderParam.setStoreCode ( storeCode );
        // Re-enables pull-down, which the empty, error and offline states turn off.
        orderListView.setMode ( PullToRefreshBase.Mode.PULL_FROM_START );
        // When offline, no request is sent and the offline view is shown instead.
        if ( !isNetworkAvailable2 () ) {
            showNoNetwork ();
        } else {
            ((OrderListPresenter) presenter).queryOrders ( orderParam );
        }
    }

    private void showNoNetwork() {
        orderListView.setVisibility ( View.GONE );
        // Runs only while the empty view is hidden, so while it is already showing, repeated
        // offline attempts neither change its content nor repeat the toast.
        if ( emptyView != null && emptyView.getVisibility () == View.GONE ) {
            emptyView.setVisibility ( View.VISIBLE );
            orderListView.setMode ( PullToRefreshBase.Mode.DISABLED );
            emptyView.setEmptyMessage ( getString ( R.string.mining_sales_search_orderlist_no_network ) );
            emptyView.setImage ( R.drawable.shopping_cart_network_loadfail );
            emptyView.showRetryBetton ();
            ToastUtil.showMessage ( getString ( R.string.mining_sales_search_orderlist_no_network ) );
        }
    }

    private void showEmptyState( String requestState ) {
        // Only a first page counts as empty for display; an empty later page leaves the existing
        // list as it is.
        if ( getActivity () != null && StringUtil.parseIntByString ( orderParam.getPageNum () ) == 1 ) {
            orderListView.setVisibility ( View.GONE );
            if ( emptyView != null && emptyView.getVisibility () == View.GONE ) {
                emptyView.setVisibility ( View.VISIBLE );
                orderListView.setMode ( PullToRefreshBase.Mode.DISABLED );
            }
            if ( emptyView != null ) {
                emptyView.hideRetryBetton ();
                // Compares by reference; this is true only when requestState holds the searchMode
                // field itself, which is what the search path passes.
                if ( requestState == searchMode ) {
                    emptyView.setEmptyMessage ( getString ( R.string.search_no_sale_detail ) );
                    emptyView.setImage ( R.drawable.search_result_none );
                } else {
                    emptyView.setImage ( R.drawable.psc_no_order );
                    emptyView.setEmptyMessage ( getString ( R.string.no_sale_detail ) );
                }
            }
        }
    }

    private void showLoadFail() {
        // On page 1, the error view with a retry button replaces the list.
        if ( StringUtil.parseIntByString ( orderParam.getPageNum () ) == 1 ) {
            orderListView.setVisibility ( View.GONE );
            if ( emptyView != null && emptyView.getVisibility () == View.GONE ) {
                emptyView.setVisibility ( View.VISIBLE );
                orderListView.setMode ( PullToRefreshBase.Mode.DISABLED );
            }
            if ( emptyView != null ) {
                emptyView.setEmptyMessage ( getString ( R.string.get_data_fail ) );
                emptyView.setImage ( R.mipmap.mining_sales_empty_view );
                emptyView.showRetryBetton ();
            }
        } else if ( StringUtil.parseIntByString ( orderParam.getPageNum () ) > 1 ) {
            // A failed later page steps the counter back so that the next scroll to the bottom
            // asks for it again. Example: page 3 fails, the counter returns to 2, and the next
            // attempt requests 3.
            orderParam.setPageNum ( String.valueOf ( StringUtil.parseIntByString ( orderParam.getPageNum () ) - 1 ) );
        }
    }

    private void hideEmptyState() {
        if ( getActivity () != null ) {
            if ( emptyView != null && emptyView.getVisibility () == View.VISIBLE ) {
                emptyView.setVisibility ( View.GONE );
            }
        }
    }

    @Override
    public void onLoadError() {
        showLoadFail ();
    }

    @Override
    public void onLoadFinished() {
        // On page 1 this shows the empty view, with the search message when the last load came
        // from a search; in either case the refresh indicator is stopped.
        showEmptyState ( requestState );
        if ( orderListView != null ) {
            orderListView.onRefreshComplete ();
        }
    }

    @Override
    public void onOrderListLoaded( GSUnderWritingOrderListBean.DataBean result ) {
        hideEmptyState ();
        orderListView.setVisibility ( View.VISIBLE );
        // Updated on every response, so the scroll check uses the latest page count.
        totalPages = StringUtil.parseIntByString ( result.getTotalPageCount () );
        // Page 1 replaces the list instead of appending to it, so refreshes, searches and store
        // changes don't stack results.
        if ( StringUtil.parseIntByString ( orderParam.getPageNum () ) == 1 ) {
            orderList.clear ();
        }

        if ( GeneralUtils.isNotNullOrZeroSize ( result.getDataList () ) ) {
            orderList.addAll ( result.getDataList () );
        } else {
            // An empty first page hides the list that was made visible just above and switches to
            // the empty view.
            if ( StringUtil.parseIntByString ( orderParam.getPageNum () ) == 1 ) {
                showEmptyState ( requestState );
                if ( orderListView != null ) {
                    orderListView.onRefreshComplete ();
                }
            }
        }

        if ( adapter != null ) {
            // Needed because orderList was changed in place.
            adapter.notifyDataSetChanged ();
        }
        if ( orderListView != null ) {
            orderListView.onRefreshComplete ();
        }
    }
}
