/*
 * Shows a repair service list screen made of a PSCXListView, an error view and a loading view.
 * onCreateView inflates the layout and creates the ViewHolder, and onActivityCreated then runs
 * initView to fill the holder. The callbacks that toggle the loading view rely on that order.
 * createTitleContentView sets up the header with a back button, a title and no satellite menu. The
 * presenter comes from createPresenter and reports back through the IRequestMaintenanceServiceView
 * callbacks implemented here.
 */
package com.mivaro.mobile.pscassistant.order.repair.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.SuningTabFrament;
import com.mivaro.mobile.pscassistant.order.repair.adapter.MaintenanceServiceAdapter;
import com.mivaro.mobile.pscassistant.order.repair.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.pscassistant.order.repair.bean.RepairOrderListBean;
import com.mivaro.mobile.pscassistant.order.repair.custom.PSCCommonErrorView;
import com.mivaro.mobile.pscassistant.order.repair.custom.PSCXListView;
import com.mivaro.mobile.pscassistant.order.repair.presenter.MaintenanceServicePresenter;
import com.mivaro.mobile.pscassistant.order.repair.view.IRequestMaintenanceServiceView;

import java.util.List;

public class MaintenanceServiceFragment extends SuningTabFrament<MaintenanceServicePresenter, IRequestMaintenanceServiceView> implements
        PSCXListView.OnXScrollListener, PSCXListView.IXListViewListener, ExpandableListView.OnGroupClickListener, IRequestMaintenanceServiceView {
    /**
     * Inflated root of the list layout; set in onCreateView and read by initView.
     */
    private View rootViewSale;
    private List<OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO> dataList;
    private MaintenanceServiceAdapter adapter;
    /**
     * Created in onCreateView; its fields stay null until initView runs from onActivityCreated.
     */
    public ViewHolder mViewHolder;

    /**
     * Must run after onCreateView, since it reads rootViewSale and writes into mViewHolder.
     */
    private void initView(){
        mViewHolder.createButton = (TextView) rootViewSale.findViewById(R.id.tv_btn_create);
        mViewHolder.bottomButtonLayout = (LinearLayout) rootViewSale.findViewById(R.id.ll_bottom_button);
        mViewHolder.listView = (PSCXListView) rootViewSale.findViewById(R.id.maintenance_service_list);
        // Load-more at the bottom of the list is turned off from the start.
        mViewHolder.listView.setPullLoadEnable(false);
        mViewHolder.listView.setXListViewListener(this, 1);
        mViewHolder.listView.setOnScrollListener(this);
        mViewHolder.listView.setOnGroupClickListener(this);
        adapter = new MaintenanceServiceAdapter(dataList,getActivity());
        mViewHolder.listView.setAdapter(adapter);

        mViewHolder.errorView = (PSCCommonErrorView) rootViewSale.findViewById(R.id.cev_maintenance_service_list);
        // The color is read through getActivity(), which returns the host activity here because
        // this runs from onActivityCreated.
        mViewHolder.errorView.retryButton.setTextColor(getActivity().getResources().getColor(R.color.pub_color_ff8a00));
        mViewHolder.errorView.setOnLoadRetryListener(new PSCCommonErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int errorType) {

            }
        });
        // The list starts hidden and the error view is put in status 1 before any data arrives.
        mViewHolder.listView.setVisibility(View.GONE);
        mViewHolder.errorView.setStatus(1);
        // Looked up last, so the loading-view callbacks return early if they run before this
        // assignment.
        mViewHolder.loadingView = rootViewSale.findViewById(R.id.fl_maintenance_service_list_loading);

    }

    @Override
    protected View createTitleContentView(View contentView) {
        // The content is wrapped in the base title frame first, and the header is configured
        // afterwards.
        View contentViewNew = super.createTitleContentView(contentView);
        setHeaderBackVisible(true);
        setHeaderTitle("维修服务");
        setSatelliteMenuVisible(false);
        return contentViewNew;
    }

    @Override
    public void onShow() {
        super.onShow();
    }
    /**
     * Makes the loading view visible only when it is not already; a null holder field means
     * initView has not found it yet.
     */
    @Override
    public void showLoadingView(boolean isGone) {
        if (mViewHolder.loadingView == null) {
            return;
        }
        if (mViewHolder.loadingView.getVisibility() != View.VISIBLE) {
            mViewHolder.loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides with GONE, so the loading view takes no layout space while hidden; skipped when it is
     * already gone.
     */
    @Override
    public void hideLoadingView() {
        if (mViewHolder.loadingView == null) {
            return;
        }
        if (mViewHolder.loadingView.getVisibility() != View.GONE) {
            mViewHolder.loadingView.setVisibility(View.GONE);
        }
    }
    @Override
    public void getDataListTaskSuccess(RepairOrderListBean orderListBean) {

    }

    @Override
    public void getDataListTaskError(String errorCode, String errorMsg) {

    }

    @Override
    public void checkCreateTaskSuccess() {

    }

    @Override
    public void checkCreateTaskError() {

    }

    @Override
    public void checkCreateTaskError(String erroCode, String errorMsg) {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }


    @Override
    public String getPagerStatistics() {
        return "";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has set rootViewSale and mViewHolder, both of which initView
        // needs.
        initView();
    }
    /**
     * Returning true marks the click as handled, so ExpandableListView neither expands nor
     * collapses the group.
     */
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        return true;
    }

    @Override
    public void onXScrolling(View view) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {
    }

    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the title frame built by createTitleContentView is returned in
        // place of the bare layout.
        rootViewSale = inflater.inflate(R.layout.pos_order_fragment_maintenance_service_list, container, false);
        mViewHolder = new ViewHolder();
        return createTitleContentView(rootViewSale);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // Image loader cleanup runs before the base onDestroy, while getActivity() still returns
        // the host activity.
        ImageLoaderUtil.getInstance().destroy(getActivity());
        super.onDestroy();

    }


    @Override
    public MaintenanceServicePresenter createPresenter() {
        // The presenter receives this fragment, and the repository binds it to the presenter as
        // the network fragment.
        return new MaintenanceServicePresenter(this);
    }

    /**
     * Holder for the views found in initView; as an inner class, each instance keeps a reference
     * to its fragment.
     */
    public class ViewHolder {
        View loadingView;  //加载view
        PSCXListView listView;
        PSCCommonErrorView errorView;
        TextView createButton; //按单创建按钮
        LinearLayout bottomButtonLayout;  //底部栏
    }
}
