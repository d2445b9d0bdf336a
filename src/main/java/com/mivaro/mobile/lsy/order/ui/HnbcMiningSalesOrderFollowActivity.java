/*
 * Shows logistics tracking for the goods passed in the "list" extra. A horizontal image strip
 * picks an order item, and each pick asks the presenter for that item's logistics. The response
 * drives a grid of express packages plus a detail list for the chosen package. goodsList carries
 * the selected flag for items and logisticsList the flag for packages, and both are updated in
 * place. onCreate finds views before initAdapters, which uses them and requests item 0.
 * getOrderFollowSuccess feeds setupLogisticsList, which shows the first package; grid taps call
 * showLogistics to switch packages.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.GridViewAdapter;
import com.mivaro.mobile.lsy.order.adapter.MiningSalesOrderFollowAdapter;
import com.mivaro.mobile.lsy.order.adapter.MiningSalesOrderImageListAdapter;
import com.mivaro.mobile.lsy.order.bean.LogisticGoodsBean;
import com.mivaro.mobile.lsy.order.bean.OrderlogisticInfoNew;
import com.mivaro.mobile.lsy.components.view.HorizontalListView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.order.presenter.MiningSalesOrderFollowPresenter;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesOrderFollowView;

import java.util.ArrayList;
import java.util.List;

public class HnbcMiningSalesOrderFollowActivity extends SuningLsyBaseActivity<MiningSalesOrderFollowPresenter, IRequestMiningSalesOrderFollowView> implements MiningSalesOrderFollowAdapter.ClickPhoneListener, IRequestMiningSalesOrderFollowView {
    private LayoutInflater inflater;
    private MiningSalesOrderFollowAdapter followAdapter;
    private MiningSalesOrderImageListAdapter imageListAdapter;
    /**
     * Order items taken from the intent. It is null when the extra is missing or cannot be read;
     * then only the empty layout shows and no request is made.
     */
    private ArrayList<LogisticGoodsBean> goodsList = null;
    /**
     * Packages of the selected item. It is replaced on each successful response, and grid
     * positions index into it.
     */
    private List<OrderlogisticInfoNew.OrderItemLogistics> logisticsList = new ArrayList<>();
    private PullToRefreshListView followListView;
    private HorizontalListView imageListView;
    private LinearLayout emptyLayout;
    private LinearLayout subEmptyLayout;

    private GridView gridView;
    private View lineHs, lineHsTop;
    private HorizontalScrollView scrollLayout;
    private GridViewAdapter gridAdapter;
    private RelativeLayout companyLayout;
    private TextView companyNameDesc;
    private TextView companyNameValue;
    private TextView expressCodeDesc;
    private TextView expressCodeValue;

    private void initData() {
        // finish() does not stop this method, so the "list" extra is still read and initAdapters
        // still runs afterwards.
        if (getIntent() != null && getIntent().getExtras() != null) {
        } else {
            finish();
        }
        try {
            goodsList = getIntent().getParcelableArrayListExtra("list");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions follow logisticsList order because the grid adapter is given this
                // list; a null entry is ignored.
                OrderlogisticInfoNew.OrderItemLogistics logistics = logisticsList.get(position);
                if (logistics != null) {
                    showLogistics(logistics);
                }
            }
        });
        imageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flags are set before notifyDataSetChanged so the strip redraws with the new
                // selection; then the tapped item's logistics are requested.
                selectItem(position);
                imageListAdapter.notifyDataSetChanged();
                loadOrderFollow(goodsList.get(position).getOrderItemNo());
            }
        });
    }

    private void initView() {
        setHeaderTitle(R.string.lsy_order_mining_sales_order_follow_title);
        setSatelliteMenuVisible(false);
        gridView = findViewById(R.id.grid);
        imageListView = findViewById(R.id.center_follow_img_list);
        followListView = findViewById(R.id.center_order_follow_list);
        emptyLayout = findViewById(R.id.center_order_empty_layout);
        subEmptyLayout = findViewById(R.id.center_sub_order_empty_layout);
        ImageView bottomLine = findViewById(R.id.background_line);
        scrollLayout = findViewById(R.id.hs_layout);
        lineHs = findViewById(R.id.view_line_hs);
        lineHsTop = findViewById(R.id.view_line_hs_top);

        companyLayout = findViewById(R.id.rl_company);
        companyNameDesc = findViewById(R.id.tv_express_company_name_desc);
        companyNameValue = findViewById(R.id.tv_express_company_name_value);
        expressCodeDesc = findViewById(R.id.tv_express_code_desc);
        expressCodeValue = findViewById(R.id.tv_express_code_value);
    }

    private void loadOrderFollow(String orderItemNo) {
        requestOrderFollow(orderItemNo);
    }

    /**
     * 设置选中标记
     *
     * @param position
     */
    private void selectItem(int position) {
        // Leaves exactly one item selected for a position inside the list; a position outside it
        // clears every flag.
        for (int i = 0; i < goodsList.size(); i++) {
            if (position == i) {
                goodsList.get(i).setSelected(true);
            } else {
                goodsList.get(i).setSelected(false);
            }
        }
    }

    private void initAdapters() {
        // When items are present, the first one is preselected, the empty layout is hidden and its
        // logistics are requested.
        if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
            goodsList.get(0).setSelected(true);
            emptyLayout.setVisibility(View.GONE);
            imageListAdapter = new MiningSalesOrderImageListAdapter(this, goodsList, inflater);
            imageListView.setAdapter(imageListAdapter);
            loadOrderFollow(goodsList.get(0).getOrderItemNo());
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // Created in both cases, because showLogisticsDetail and getOrderFollowSuccess write to
        // it.
        followAdapter = new MiningSalesOrderFollowAdapter(this, inflater, this);
        followListView.getRefreshableView().setAdapter(followAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_hnbc_activity_mining_sales_order_follow, true);
        // Stored before initAdapters, which passes it to both adapters.
        inflater = getLayoutInflater();
        // The views must be found before initListener attaches to them, and initData must fill
        // goodsList before initAdapters reads it.
        initView();
        initListener();
        initData();
        initAdapters();
    }

    /**
     * 点击某个快递公司，显示物流信息
     *
     * @param logistics
     */
    private void showLogistics(OrderlogisticInfoNew.OrderItemLogistics logistics) {
        // Packages are told apart by their logistics number. A tapped package without one is
        // ignored, and every package sharing the number gets flagged.
        String logisticsNo = logistics.getLogisticsNoDesc();
        if(TextUtils.isEmpty(logisticsNo)){
            return;
        }
        for (OrderlogisticInfoNew.OrderItemLogistics logisticsBean : logisticsList) {
            if(logisticsNo.equals(logisticsBean.getLogisticsNoDesc())){
                logisticsBean.setFlag(true);
            }else{
                logisticsBean.setFlag(false);
            }
        }
        // The grid is refreshed with the new flags, then the detail list and express info switch
        // to the tapped package.
        gridAdapter.setDataInfo(logisticsList);
        showLogisticsDetail(logistics.getLogisticsDetailList());
        showExpressInfo(logistics.getExpressCompanyName(),logistics.getExpressCode());
    }

    /**
     * 请求物流信息
     */
    private void requestOrderFollow(String orderItemNo) {
        presenter.getOrderFollow(orderItemNo);
    }


    /**
     * Step1：根据快递公司的数量设置GridView的宽度
     *
     * @param logisticsList
     */
    private void setupLogisticsList(List<OrderlogisticInfoNew.OrderItemLogistics> logisticsList) {
        // The list must not be empty, because both branches read index 0; getOrderFollowSuccess
        // makes sure of that before calling.
        int logisticsListSize = logisticsList.size();
        // The package selector appears only for two or more packages. A single package shows its
        // details without a selector.
        if (logisticsListSize > 1) {
            scrollLayout.setVisibility(View.VISIBLE);
            lineHs.setVisibility(View.VISIBLE);
            // The top divider additionally needs order items to be present.
            if(GeneralUtils.isNotNullOrZeroSize(goodsList)){
                lineHsTop.setVisibility(View.VISIBLE);
            }else{
                lineHsTop.setVisibility(View.GONE);
            }
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            float density = dm.density;
            // Each column budget is 84dp. Example: 3 packages at density 2.0 give a grid 3*84*2 =
            // 504 px wide with 160 px columns.
            int gridWidth = (int) (logisticsListSize * 84 * density);
            //相当于Grid View的layout_width
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            gridView.setLayoutParams(params);
            //该方法设置每个GridView item的宽度
            gridView.setColumnWidth((int) (80 * density));
            //设置GridView之间的间隔
            gridView.setHorizontalSpacing(5);
            //设置GridView拉伸模式
            gridView.setStretchMode(GridView.NO_STRETCH);
            // One column per package keeps every package in a single row inside the horizontal
            // scroll view.
            gridView.setNumColumns(logisticsListSize);
            // A new adapter is made for each multi-package response; showLogistics writes to the
            // latest one.
            gridAdapter = new GridViewAdapter(getApplicationContext());
            gridView.setAdapter(gridAdapter);
            for (int i = 0; i < logisticsListSize; i++) {
                // The first package starts flagged so the highlight matches the details shown
                // below.
                if (i == 0) {
                    logisticsList.get(0).setFlag(true);
                } else {
                    logisticsList.get(i).setFlag(false);
                }
            }
            gridAdapter.setDataInfo(logisticsList);
            showLogisticsDetail(logisticsList.get(0).getLogisticsDetailList());
            showExpressInfo(logisticsList.get(0).getExpressCompanyName(),logisticsList.get(0).getExpressCode());
        } else {
            scrollLayout.setVisibility(View.GONE);
            lineHs.setVisibility(View.GONE);
            lineHsTop.setVisibility(View.GONE);
            // With one package there is no grid, so its details and express info are shown
            // directly.
            showLogisticsDetail(logisticsList.get(0).getLogisticsDetailList());
            showExpressInfo(logisticsList.get(0).getExpressCompanyName(),logisticsList.get(0).getExpressCode());
        }
    }

    /**
     * 显示快递公司信息
     * @param companyName
     * @param code
     */
    private void showExpressInfo(String companyName, String code) {
        // The company row hides only when both values are empty; otherwise the name pair and the
        // code pair are shown or hidden on their own.
        if(TextUtils.isEmpty(companyName) && TextUtils.isEmpty(code)){
            companyLayout.setVisibility(View.GONE);
            return;
        }
        companyLayout.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(companyName)){
            companyNameDesc.setVisibility(View.VISIBLE);
            companyNameValue.setVisibility(View.VISIBLE);
            companyNameValue.setText(companyName);
        }else{
            companyNameValue.setVisibility(View.GONE);
            companyNameDesc.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(code)){
            expressCodeValue.setVisibility(View.VISIBLE);
            expressCodeDesc.setVisibility(View.VISIBLE);
            expressCodeValue.setText(code);
        }else{
            expressCodeDesc.setVisibility(View.GONE);
            expressCodeValue.setVisibility(View.GONE);
        }

    }

    /**
     * Step2：设置物流列表
     *
     * @param detailList
     */
    private void showLogisticsDetail(List<OrderlogisticInfoNew.OrderItemLogistics.LogisticsVo> detailList) {
        // With a null or empty list the sub empty layout is shown and the adapter is not given new
        // data.
        if (GeneralUtils.isNotNullOrZeroSize(detailList)) {
            subEmptyLayout.setVisibility(View.GONE);
            followAdapter.setDataSource(detailList);
        } else {
            subEmptyLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void noData() {

    }

    @Override
    public void clickPhone(String phone) {
        Utils.dialDialog(this,phone);
    }

    @Override
    public MiningSalesOrderFollowPresenter createPresenter() {
        return new MiningSalesOrderFollowPresenter(this);
    }

    @Override
    public void getOrderFollowSuccess(List<OrderlogisticInfoNew.OrderItemLogistics> logisticsBeanList) {
        // An empty list or a null first package counts as no logistics. Packages, the grid row and
        // the detail rows are cleared and the empty layout is shown. The null check covers the
        // case where no multi-package response has created gridAdapter yet.
        if (!GeneralUtils.isNotNullOrZeroSize(logisticsBeanList) || logisticsBeanList.get(0) == null) {
            showExpressInfo("","");
            logisticsList.clear();
            if (gridAdapter != null) {
                gridAdapter.setDataInfo(logisticsList);
            }
            scrollLayout.setVisibility(View.GONE);
            lineHs.setVisibility(View.GONE);
            lineHsTop.setVisibility(View.GONE);
            followAdapter.setDataSource(new ArrayList<>());
            subEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Copies into the field list, then calls setupLogisticsList, which reads index 0 that the
        // check above guarantees.
        logisticsList.clear();
        logisticsList.addAll(logisticsBeanList);
        subEmptyLayout.setVisibility(View.GONE);
        setupLogisticsList(logisticsList);
    }

    @Override
    public void loadError() {
        // Only the sub empty layout is shown; earlier packages and details are left in place.
        subEmptyLayout.setVisibility(View.VISIBLE);
    }

}
