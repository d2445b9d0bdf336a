/*
 * Shows the logistics tracking for the goods passed in through the intent: a horizontal strip of
 * goods, a grid of packages, a list of tracking nodes, and the express company and receiver
 * details. onCreate finds the views, attaches the click handlers, reads the goods list and then
 * selects the first goods item and asks the presenter for its logistics. The presenter reports
 * back through getOrderFollowSuccess or loadError, and the success path fills logisticsList and
 * redraws every panel. Tapping a goods item requests that item's logistics again. Tapping a
 * package re-renders the panels from the logisticsList already held.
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

/**
 * 商品物流节点
 */
public class MiningSalesOrderFollowActivity extends SuningLsyBaseActivity<MiningSalesOrderFollowPresenter, IRequestMiningSalesOrderFollowView>
        implements MiningSalesOrderFollowAdapter.ClickPhoneListener, IRequestMiningSalesOrderFollowView {

    /**
     * Inflater shared by the image and node adapters; it is set in onCreate before initContent
     * builds them.
     */
    private LayoutInflater inflater;

    /**
     * Created only by showLogisticsList when a response holds more than one package, which is also
     * the only case where the package strip is shown.
     */
    private GridViewAdapter gridViewAdapter;

    private MiningSalesOrderImageListAdapter imageListAdapter;

    /**
     * 横向商品列表
     */
    private HorizontalListView imageListView;

    /**
     * 物流节点列表
     */
    private PullToRefreshListView orderListView;

    private LinearLayout emptyLayout;

    private LinearLayout subOrderEmptyLayout;

    /**
     * 包裹信息列表
     */
    private GridView gridView;
    /**
     * 物流商品列表
     */
    private ArrayList<LogisticGoodsBean> goodsList = null;
    /**
     * Adapter for the tracking nodes; showDetailList and the empty-result branch of
     * getOrderFollowSuccess write into it.
     */
    private MiningSalesOrderFollowAdapter followAdapter;

    /**
     * 包裹信息列表数据
     */
    private List<OrderlogisticInfoNew.OrderItemLogistics> logisticsList = new ArrayList<OrderlogisticInfoNew.OrderItemLogistics>();


    private View lineHs;
    private View lineHsTop;
    private HorizontalScrollView horizontalScrollView;

    // 配送单公司
    private RelativeLayout companyLayout;
    private TextView expressCompanyNameDesc;
    private TextView expressCompanyNameValue;
    private TextView expressCodeDesc;
    private TextView expressCodeValue;

    // 收货人信息
    private LinearLayout contactLayout;
    private TextView contactName;
    private TextView contactMobile;
    private TextView contactArea;
    private TextView contactDetailAddr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Steps run in order: views must exist before listeners attach, and goodsList must be read
        // before initContent decides between the strip and the empty layout.
        setContentView(R.layout.lsy_order_activity_mining_sales_order_follow, true);
        inflater = getLayoutInflater();
        initView();
        initListener();
        initData();
        initContent();
        // Drops the window background so only the layout paints the screen.
        getWindow().setBackgroundDrawable(null);
    }

    private void initListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index logisticsList, which the latest success callback filled and the
                // grid adapter was given.
                OrderlogisticInfoNew.OrderItemLogistics logistic = logisticsList.get(position);
                if (logistic != null) {
                    selectLogistics(logistic);
                }
            }
        });
        imageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks exactly one goods item selected, redraws the strip, then fetches that
                // item's packages; the response replaces logisticsList.
                setSelectedGoods(position);
                imageListAdapter.notifyDataSetChanged();
                loadOrderFollow(goodsList.get(position).getOrderItemNo());
            }
        });
    }

    private void initView() {
        setHeaderTitle(R.string.lsy_order_mining_sales_order_follow_title);
        setSatelliteMenuVisible(false);
        gridView = (GridView) findViewById(R.id.grid);
        imageListView = (HorizontalListView) findViewById(R.id.center_follow_img_list);
        orderListView = (PullToRefreshListView) findViewById(R.id.center_order_follow_list);
        emptyLayout = (LinearLayout) findViewById(R.id.center_order_empty_layout);
        subOrderEmptyLayout = (LinearLayout) findViewById(R.id.center_sub_order_empty_layout);

        ImageView line = (ImageView) findViewById(R.id.background_line);

        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.hs_layout);
        lineHs = findViewById(R.id.view_line_hs);
        lineHsTop = findViewById(R.id.view_line_hs_top);

        companyLayout = (RelativeLayout) findViewById(R.id.rl_company);
        expressCompanyNameDesc = (TextView) findViewById(R.id.tv_express_company_name_desc);
        expressCompanyNameValue = (TextView) findViewById(R.id.tv_express_company_name_value);
        expressCodeDesc = (TextView) findViewById(R.id.tv_express_code_desc);
        expressCodeValue = (TextView) findViewById(R.id.tv_express_code_value);

        contactLayout = (LinearLayout) findViewById(R.id.ll_contact);
        contactName = (TextView) findViewById(R.id.tv_contact_name);
        contactMobile = (TextView) findViewById(R.id.tv_contact_mobile);
        contactArea = (TextView) findViewById(R.id.tv_contact_area);
        contactDetailAddr = (TextView) findViewById(R.id.tv_contact_detail_addr);
    }

    private void loadOrderFollow(String orderItemNo) {
        requestOrderFollow(orderItemNo);
    }

    /**
     * Example: with 3 goods and position 1, items 0 and 2 get false and item 1 gets true.
     */
    private void setSelectedGoods(int position) {
        for (int i = 0; i < goodsList.size(); i++) {
            if (position == i) {
                goodsList.get(i).setSelected(true);
            } else {
                goodsList.get(i).setSelected(false);
            }
        }
    }

    private void initData() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            // finish() does not return, so the read below still runs; a missing extra leaves
            // goodsList null.
            finish();
        }
        try {
            // An exception here is only printed, leaving goodsList null, which initContent treats
            // like an empty list.
            goodsList = getIntent().getParcelableArrayListExtra("list");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initContent() {
        if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
            // The first goods item starts selected to match the logistics request made for it
            // below.
            goodsList.get(0).setSelected(true);
            emptyLayout.setVisibility(View.GONE);
            // 横向商品列表
            imageListAdapter = new MiningSalesOrderImageListAdapter(this, goodsList, inflater);
            imageListView.setAdapter(imageListAdapter);

            loadOrderFollow(goodsList.get(0).getOrderItemNo());
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // showDetailList writes into this adapter, so the node list stays empty until a response
        // arrives.
        followAdapter = new MiningSalesOrderFollowAdapter(this, inflater, this);
        orderListView.getRefreshableView().setAdapter(followAdapter);
    }

    /**
     * 选中包裹：高亮相同物流单号的包裹，并展示其物流详情和快递信息
     */
    private void selectLogistics(OrderlogisticInfoNew.OrderItemLogistics item) {
        String logisticsNoDesc = item.getLogisticsNoDesc();
        // Without a logistics number there is nothing to match on, so the selection and panels
        // stay as they were.
        if (TextUtils.isEmpty(logisticsNoDesc)) {
            return;
        }
        // Every package sharing the tapped package's number is flagged, so several grid cells can
        // be highlighted together.
        for (OrderlogisticInfoNew.OrderItemLogistics per : logisticsList) {
            if (logisticsNoDesc.equals(per.getLogisticsNoDesc())) {
                per.setFlag(true);
            } else {
                per.setFlag(false);
            }
        }
        // The list is handed to the grid adapter again so the new flags are drawn.
        gridViewAdapter.setDataInfo(logisticsList);
        showDetailList(item.getLogisticsDetailList());
        // Receiver info is not refreshed here; it keeps showing the first package's receiver set
        // by showLogisticsList.
        showExpressInfo(item.getExpressCompanyName(), item.getExpressCode());
    }

    /**
     * 请求商品物流信息
     */
    private void requestOrderFollow(String orderItemNo) {
        presenter.getOrderFollow(orderItemNo); // 请求物流列表接口（包裹信息）
    }

    /**
     * 展示包裹信息：多个包裹时显示横向包裹列表并默认选中第一个，否则只展示第一个包裹的信息
     */
    private void showLogisticsList(List<OrderlogisticInfoNew.OrderItemLogistics> logisticsList) {
        // Caller guarantees at least one element, so get(0) below cannot go out of range.
        int logisticListSize = logisticsList.size();
        if (logisticListSize > 1) {
            horizontalScrollView.setVisibility(View.VISIBLE);
            lineHs.setVisibility(View.VISIBLE);
            // The top divider appears only when the goods strip above it has items.
            if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
                lineHsTop.setVisibility(View.VISIBLE);
            } else {
                lineHsTop.setVisibility(View.GONE);
            }

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            float density = dm.density;
            // Sizes the grid as one row wide enough for every package. Example: 3 packages at
            // density 2.0 give a width of 84*3*2 = 504 px and a column width of 80*2 = 160 px;
            // spacing is 5 raw pixels whatever the density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (84 * logisticListSize * density), LinearLayout.LayoutParams.MATCH_PARENT);
            gridView.setLayoutParams(params);
            gridView.setColumnWidth((int) (80 * density));
            gridView.setHorizontalSpacing(5);
            gridView.setStretchMode(GridView.NO_STRETCH);
            gridView.setNumColumns(logisticListSize);
            // A fresh adapter is created on each multi-package response; the one from an earlier
            // response is dropped.
            gridViewAdapter = new GridViewAdapter(getApplicationContext());
            gridView.setAdapter(gridViewAdapter);

            // Only the first package starts highlighted, matching the details shown below.
            for (int i = 0; i < logisticListSize; i++) {
                if (i == 0) {
                    logisticsList.get(i).setFlag(true);
                } else {
                    logisticsList.get(i).setFlag(false);
                }
            }
            gridViewAdapter.setDataInfo(logisticsList);
            OrderlogisticInfoNew.OrderItemLogistics curItemLogistic = logisticsList.get(0);
            showDetailList(curItemLogistic.getLogisticsDetailList());
            showExpressInfo(curItemLogistic.getExpressCompanyName(), curItemLogistic.getExpressCode());
            showReceiverInfo(curItemLogistic.receiverInfo);

        } else {
            horizontalScrollView.setVisibility(View.GONE);
            lineHs.setVisibility(View.GONE);
            lineHsTop.setVisibility(View.GONE);
            // Single package: no strip is shown and its details are displayed directly.
            OrderlogisticInfoNew.OrderItemLogistics curItemLogistic = logisticsList.get(0);
            showDetailList(curItemLogistic.getLogisticsDetailList());
            showExpressInfo(curItemLogistic.getExpressCompanyName(), curItemLogistic.getExpressCode());
            showReceiverInfo(curItemLogistic.receiverInfo);
        }
    }

    private void showReceiverInfo(OrderlogisticInfoNew.OrderItemLogistics.ReceiverInfo receiverInfo) {
        if (receiverInfo != null) {
            contactLayout.setVisibility(View.VISIBLE);
            contactName.setText(receiverInfo.linkerName);
            contactMobile.setText(receiverInfo.linkerMobile);
            // The four region parts are joined with no separator.
            contactArea.setText(receiverInfo.provName + receiverInfo.cityName + receiverInfo.distName + receiverInfo.townName);
            contactDetailAddr.setText(receiverInfo.addrDetail);
        } else {
            contactLayout.setVisibility(View.GONE);
        }
    }

    private void showExpressInfo(String expressName, String expressCode) {
        // The whole row hides only when both values are empty; otherwise each label and value pair
        // is shown or hidden on its own.
        if (TextUtils.isEmpty(expressName) && TextUtils.isEmpty(expressCode)) {
            companyLayout.setVisibility(View.GONE);
        } else {
            companyLayout.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(expressName)) {
                expressCompanyNameDesc.setVisibility(View.VISIBLE);
                expressCompanyNameValue.setVisibility(View.VISIBLE);
                expressCompanyNameValue.setText(expressName);
            } else {
                expressCompanyNameValue.setVisibility(View.GONE);
                expressCompanyNameDesc.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(expressCode)) {
                expressCodeValue.setVisibility(View.VISIBLE);
                expressCodeDesc.setVisibility(View.VISIBLE);
                expressCodeValue.setText(expressCode);
            } else {
                expressCodeDesc.setVisibility(View.GONE);
                expressCodeValue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 展示物流节点详情
     *
     * @param logisticsDetailList 物流详情
     */
    private void showDetailList(List<OrderlogisticInfoNew.OrderItemLogistics.LogisticsVo> logisticsDetailList) {
        // On an empty or null list the adapter keeps its previous rows and the empty layout covers
        // them.
        if (GeneralUtils.isNotNullOrZeroSize(logisticsDetailList)) {
            subOrderEmptyLayout.setVisibility(View.GONE);
            followAdapter.setDataSource(logisticsDetailList);
        } else {
            subOrderEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击电话事件
     */
    @Override
    public void clickPhone(String phoneNumber) {
        Utils.dialDialog(this, phoneNumber);
    }

    @Override
    public void noData() {
    }

    @Override
    public void loadError() {
        // Only the empty layout is shown; packages, express and receiver panels keep their earlier
        // content.
        subOrderEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getOrderFollowSuccess(List<OrderlogisticInfoNew.OrderItemLogistics> orderItemLogistics) {
        // A null first element is treated the same as an empty response.
        if (GeneralUtils.isNotNullOrZeroSize(orderItemLogistics) && orderItemLogistics.get(0) != null) {
            // Cleared first so packages from a previously selected goods item do not remain.
            logisticsList.clear();
            logisticsList.addAll(orderItemLogistics);
            subOrderEmptyLayout.setVisibility(View.GONE);
            showLogisticsList(logisticsList);
        } else {
            // Empty strings hide the whole express row, and an empty list clears the node rows.
            showExpressInfo("", "");
            subOrderEmptyLayout.setVisibility(View.VISIBLE);
            contactLayout.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
            lineHs.setVisibility(View.GONE);
            lineHsTop.setVisibility(View.GONE);
            followAdapter.setDataSource(new ArrayList<>());
        }
    }

    @Override
    public MiningSalesOrderFollowPresenter createPresenter() {
        return new MiningSalesOrderFollowPresenter(this);
    }

}
