/*
 * Shows one sales order's details. The order code read from the launching intent is passed to the
 * presenter, which reports back through the success or failure callbacks of the view interface.
 * onCreate binds every view first, then registers the back and refresh clicks, then starts the
 * fetch, which needs the bound scroll and error views. A success callback shows the scroll content
 * and fills the status header, amounts, buyer, seller, remark, delivery, payment and item list
 * from the response. A failure or a missing network swaps in the error page, whose refresh button
 * repeats the fetch.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.GSCustomListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter.GSSaleOrderDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSaleOrderDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.presenter.GSSalesOrderDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.IRequestSalesOrderDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * des:订单详情
 **/
public class GSSalesDetailActivity extends SuningLsyBaseActivity<GSSalesOrderDetailPresenter, IRequestSalesOrderDetailView> implements View.OnClickListener, IRequestSalesOrderDetailView {

    private List<String> mOrderStatusList = new ArrayList<String>();
    /**
     * Read from the "order_code" extra in initData; it stays null when the intent has no extras,
     * and then fetchOrderDetail sends no request.
     */
    private String orderCode;//订单号
    private ImageView backButton;
    private TextView titleView;

    //物流节点描述
    private RelativeLayout logisticDescLayout;
    private TextView logisticDesc;
    private View logisticDescDivider;

    //收货人信息
    private LinearLayout deliveryInfoLayout;
    private TextView receiverName;
    private TextView receiverPhone;
    private TextView buyerAddress;

    //商品列表
    private GSCustomListView productList;

    //订单详情失败页
    private LinearLayout errorLayout;
    private TextView refreshButton;

    private ScrollView scrollView;

    private LinearLayout statusLayout;
    private ImageView statusIcon;
    private TextView statusValue;

    private RelativeLayout payWayLayout;
    private TextView payWay;
    private TextView totalPrice;
    private TextView preferMoney;

    //蓝A参与的订单才有蓝A优惠
    private RelativeLayout voucherLayout;
    private TextView voucherMoney;

    private TextView payTitle;
    private TextView payMoney;

    private TextView orderCodeText;
    private TextView customerPhone;
    private TextView createTime;
    private RelativeLayout salePersonLayout;
    private TextView salePerson;

    private TextView checkLogistic;

    /**
     * Rebuilt from scratch on every response that carries order items, then set on the product
     * list view.
     */
    private GSSaleOrderDetailAdapter orderAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each response that carries
     * items, and kept as it was otherwise.
     */
    private List<GSSaleOrderDetailBean.DataBean.OrderItemDetailBean> orderItems = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gssales_deatail,R.color.white);
        // Order matters: initListener and initData use the views found here, so calling either one
        // first would work on null fields.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        // Both the intent and its extras are checked, so a launch without extras leaves orderCode
        // null and the fetch below does nothing.
        if (getIntent() != null && getIntent().getExtras() != null){
            orderCode = getIntent().getExtras().getString("order_code");
            String orderStatus = getIntent().getExtras().getString("order_status");
        }
        fetchOrderDetail();
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(getString(R.string.order_detail));

        //物流描述
        logisticDescLayout = (RelativeLayout) findViewById(R.id.rl_logistic_desc);
        logisticDesc = (TextView) findViewById(R.id.tv_logistic_desc_value);
        logisticDescDivider = findViewById(R.id.v_logistic_desc);

        //收货人信息
        deliveryInfoLayout = (LinearLayout) findViewById(R.id.ll_order_detail_delivery_info);
        receiverName = (TextView) findViewById(R.id.tv_order_detail_receiver_name);
        receiverPhone = (TextView) findViewById(R.id.tv_order_detail_receiver_phone);
        buyerAddress = (TextView) findViewById(R.id.tv_order_detail_buyer_address);

        //商品列表
        productList = (GSCustomListView) findViewById(R.id.gs_lv_product_list);

        //失败页
        errorLayout = (LinearLayout) findViewById(R.id.main_error_ll);
        refreshButton = (TextView) findViewById(R.id.tv_refresh);

        scrollView = (ScrollView) findViewById(R.id.sv_order_detail_outer);

        statusLayout = (LinearLayout) findViewById(R.id.ll_order_status_bg);
        statusIcon = (ImageView) findViewById(R.id.iv_order_status_icon);
        statusValue = (TextView) findViewById(R.id.tv_order_status_value);

        payWayLayout = (RelativeLayout) findViewById(R.id.rl_pay_way);
        payWay = (TextView) findViewById(R.id.tv_order_detail_pay_way);
        totalPrice = (TextView) findViewById(R.id.tv_order_detail_total_price);
        preferMoney = (TextView) findViewById(R.id.tv_order_detail_prefer_money);

        //蓝A优惠
        voucherLayout = (RelativeLayout) findViewById(R.id.ll_order_detail_lan_a_prefer_money);
        voucherMoney = (TextView) findViewById(R.id.tv_order_detail_lan_a_prefer_money);

        payTitle = (TextView) findViewById(R.id.tv_order_detail_pay_title);
        payMoney = (TextView) findViewById(R.id.tv_order_detail_pay_money);

        orderCodeText = (TextView) findViewById(R.id.tv_order_detail_order_code);
        customerPhone = (TextView) findViewById(R.id.tv_order_detail_customer_phone);
        createTime = (TextView) findViewById(R.id.tv_order_detail_create_time);

        salePersonLayout = (RelativeLayout) findViewById(R.id.rl_order_detail_sale_person);
        salePerson = (TextView) findViewById(R.id.tv_order_detail_sale_person);

        LinearLayout mOrderBottom = (LinearLayout) findViewById(R.id.layout_order_bottom_btn);
        checkLogistic = (TextView) findViewById(R.id.tv_order_detail_check_logistic);
    }

    private void fetchOrderDetail() {
        // With no network, the error page replaces the content and no request is made; tapping
        // refresh runs this same check again.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(this, R.string.mining_sales_search_orderlist_no_network);
            scrollView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            return;
        }

        // A null or empty code returns silently, leaving whichever of the content or error page
        // was last shown.
        if (!TextUtils.isEmpty(orderCode)) {
            presenter.getOrderDetail(orderCode);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button and the refresh text are registered with this listener in
        // initListener, so any other id falls to default.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_refresh:
                fetchOrderDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Null data leaves every view as it was; each section below is filled or hidden on its own, so
     * a partial response updates only the sections it carries.
     */
    private void showOrderDetail(GSSaleOrderDetailBean.DataBean data) {
        if (data != null) {
            if (GeneralUtils.isNotNull(data.getOrderHeaderStatus())) {
                statusValue.setText(data.getOrderHeaderStatus().getName());
                // Codes "2" and "3" show the pay-way row and the paid icon, and "1" hides the row
                // and shows the waiting icon. Any other code, including "-1" or null, hides the
                // row, replaces the server's status name with the local cancelled text and uses
                // the cancel background.
                if ("2".equals((data.getOrderHeaderStatus().getCode())) || "3".equals((data.getOrderHeaderStatus().getCode()))) {
                    payWayLayout.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(R.mipmap.icon_gs_order_detail_payed);
                    statusLayout.setBackgroundResource(R.mipmap.gs_order_detail_top_bg);
                } else if ("1".equals((data.getOrderHeaderStatus().getCode()))) {//待支付
                    payWayLayout.setVisibility(View.GONE);
                    statusIcon.setImageResource(R.mipmap.icon_gs_order_detail_wait_pay);
                    statusLayout.setBackgroundResource(R.mipmap.gs_order_detail_top_bg);
                } else {
                    payWayLayout.setVisibility(View.GONE);
                    statusValue.setText(getResources().getString(R.string.order_cancelled));
                    statusIcon.setImageResource(R.mipmap.icon_gs_order_detail_cancel);
                    statusLayout.setBackgroundResource(R.mipmap.gs_order_detail_top_bg_cancel);
                }

                //状态1或-1：显示"应付金额"
                if (TextUtils.equals("1", (data.getOrderHeaderStatus().getCode())) || TextUtils.equals("-1", (data.getOrderHeaderStatus().getCode()))) {
                    payTitle.setText(getResources().getString(R.string.order_detail_need_pay_price));
                    payMoney.setText(getString(R.string.mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(data.getPayAmount())));
                } else {//其它状态：实付金额
                    payTitle.setText(getResources().getString(R.string.order_detail_final_price));
                    payMoney.setText(getString(R.string.mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(data.getPaidAmount())));
                }

            }

            orderCodeText.setText(data.getOrderCode());
            customerPhone.setText(data.getBuyerPhone());
            createTime.setText(data.getOrderTime());

            // The seller row needs both name and phone. For example, name A with phone 123 renders
            // as "A(123)", and if either is empty the row is hidden.
            if (!TextUtils.isEmpty(data.getUserName()) && !TextUtils.isEmpty(data.getUserPhone())) {
                salePerson.setText(data.getUserName() + "(" + data.getUserPhone() + ")");
                salePersonLayout.setVisibility(View.VISIBLE);
            } else {
                salePersonLayout.setVisibility(View.GONE);
            }

            // The remark text fills the logistics description row, and the row and its divider are
            // shown or hidden together.
            if (!TextUtils.isEmpty(data.getRemark())) {
                logisticDescLayout.setVisibility(View.VISIBLE);
                logisticDescDivider.setVisibility(View.VISIBLE);
                logisticDesc.setText(data.getRemark());
            } else {
                logisticDescLayout.setVisibility(View.GONE);
                logisticDescDivider.setVisibility(View.GONE);
            }

            List<GSSaleOrderDetailBean.DataBean.OrderDeliveryBean> orderDelivery = data.getOrderDelivery();
            // Only the first delivery entry is used. The address line is the address label
            // followed by province, city, district, town and street address, joined with no
            // separators.
            if (GeneralUtils.isNotNullOrZeroSize(orderDelivery)) {
                deliveryInfoLayout.setVisibility(View.VISIBLE);
                receiverName.setText(orderDelivery.get(0).getReceiverName());
                receiverPhone.setText(orderDelivery.get(0).getReceiverPhone());
                buyerAddress.setText(getString(R.string.order_detail_addr) + orderDelivery.get(0).getProvinceName() + orderDelivery.get(0).getCityName() + orderDelivery.get(0).getDistrictName() + orderDelivery.get(0).getTownName() + orderDelivery.get(0).getBuyerAddress());
            } else {
                deliveryInfoLayout.setVisibility(View.GONE);
            }

            // Total and discount are written only when non-empty; otherwise the text from the
            // layout or an earlier response stays.
            if (!TextUtils.isEmpty(data.getOrderAmount())) {
                totalPrice.setText(getString(R.string.mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(data.getOrderAmount())));
            }

            if (!TextUtils.isEmpty(data.getDiscountAmount())) {
                preferMoney.setText(getString(R.string.mining_sales_order_item_price, SuningTextUtil.getTwoDecimal(data.getDiscountAmount())));
            }

            // The voucher row is only ever made visible here and never hidden by this method; its
            // amount uses the minus price format.
            if (!TextUtils.isEmpty(data.getBlueaVoucherMoney())) {
                voucherLayout.setVisibility(View.VISIBLE);
                voucherMoney.setText(getString(R.string.mining_sales_order_item_price_minus, SuningTextUtil.getTwoDecimal(data.getBlueaVoucherMoney())));
            }

            List<GSSaleOrderDetailBean.DataBean.PayInfoBean> payInfo = data.getPayInfo();
            // Only the first payment entry supplies the pay-type name, and a null first entry is
            // skipped. Whether the pay-way row is visible is decided by the status code above, not
            // here.
            if (GeneralUtils.isNotNullOrZeroSize(payInfo)) {
                GSSaleOrderDetailBean.DataBean.PayInfoBean payInfoBean = payInfo.get(0);
                if (payInfoBean != null) {
                    payWay.setText(payInfoBean.getPayTypeName());//"支付方式"
                }
            }

            List<GSSaleOrderDetailBean.DataBean.OrderItemDetailBean> orderItemDetail = data.getOrderItemDetail();
            // A null or empty item list keeps the previous adapter and items; otherwise the
            // backing list is refilled and a fresh adapter is set on the list view.
            if (GeneralUtils.isNotNullOrZeroSize(orderItemDetail)) {
                orderItems.clear();
                orderItems.addAll(orderItemDetail);
                orderAdapter = new GSSaleOrderDetailAdapter(this, orderItems);
                productList.setAdapter(orderAdapter);
            }
        }

    }


    @Override
    public GSSalesOrderDetailPresenter createPresenter() {
        // The presenter is built with this activity as its view, which is how the detail callbacks
        // below reach it.
        return new GSSalesOrderDetailPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }


    @Override
    public void getSalesOrderDetailSuccess(GSSaleOrderDetailBean.DataBean data) {
        // Content is shown before it is filled, so a null data object still leaves the content
        // page visible, holding only layout defaults or earlier values.
        scrollView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        showOrderDetail(data);
    }

    @Override
    public void getSalesOrderDetailFail() {
        // Leaves the same state as the no-network branch of fetchOrderDetail: content hidden and
        // the error page with its refresh button shown.
        scrollView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 页面统计
     */
    @Override
    public String getStatisticsTitle() {
        // Built only from string literals, so every call returns the same page title string.
        return "pageid:lsygj049_pgcate:10005_pgtitle:" + "销售单详情" + "_lsyshopid_roleid_companyid";
    }
}
