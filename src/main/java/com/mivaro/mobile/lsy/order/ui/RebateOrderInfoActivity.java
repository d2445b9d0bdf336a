/*
 * Shows the rebate breakdown for one order line. `onCreate` binds the views and reads the order
 * item number and store id from the intent. It then creates the list adapter and asks the
 * presenter for data. The presenter answers through `getRebateOrderInfoSuccess`, which fills the
 * header, goods, rebate list and price rows, or through `getRebateOrderInfoError`, which shows the
 * failure message.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.RebateOrderInfoAdapter;
import com.mivaro.mobile.lsy.order.bean.RebateOrderInfoRespBean;
import com.mivaro.mobile.lsy.order.custom.OrderDetailPriceInfoItem;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.lsy.order.presenter.RebateOrderInfoPresenter;
import com.mivaro.mobile.lsy.order.view.IRebateOrderInfoView;

/**
 * 商品返利明细
 */
public class RebateOrderInfoActivity extends SuningLsyBaseActivity<RebateOrderInfoPresenter, IRebateOrderInfoView> implements IRebateOrderInfoView {
    /**
     * Pull-to-refresh wrapper with pulling disabled; its inner ScrollView receives the inflated
     * content layout.
     */
    private PullToRefreshScrollView refreshScrollView;
    private ScrollView scrollView;
    private TextView orderNoText;
    private TextView payTimeText;
    private TextView orderLineNoText;
    private ImageView goodsImage;
    private TextView goodsNameText;
    private TextView goodsPriceText;
    private TextView goodsNumText;
    private ListView listView;
    private OrderDetailPriceInfoItem totalAmountItem;
    private OrderDetailPriceInfoItem payAmountItem;
    private OrderDetailPriceInfoItem freightAmountItem;
    private RebateOrderInfoAdapter rebateAdapter;

    /**
     * Read from the intent extras in `initView` and sent unchanged to the presenter; each is null
     * when its extra is absent.
     */
    private String omsOrderItemNo;
    private String storeId;

    /**
     * `initView` must run first: `initData` uses the list view it binds and the ids it reads from
     * the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_rebate_order_info, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    /**
     * The adapter is attached before the request is made, so the success callback can hand it data
     * directly.
     */
    private void initData() {
        rebateAdapter = new RebateOrderInfoAdapter(this);
        listView.setAdapter(rebateAdapter);
        // Asynchronous request; its result arrives through one of the two callbacks below.
        presenter.getRebateOrderInfo(omsOrderItemNo,storeId);
    }

    private void initView() {
        findViewById(R.id.ll_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleText = findViewById(R.id.tv_header_title);
        titleText.setText("商品返利明细");
        refreshScrollView = findViewById(R.id.refresh_root);
        // Returns the inner ScrollView that the wrapper manages; the content is added to it rather
        // than to the wrapper.
        scrollView = refreshScrollView.getRefreshableView();
        //商品区域
        LinearLayout contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.lsy_order_activity_content_rebate_order_info, null);
        // The content is attached before the lookups below, which lets `findViewById` reach views
        // inside it through the window hierarchy.
        scrollView.addView(contentView);
        orderNoText = findViewById(R.id.tv_order_no);
        payTimeText = findViewById(R.id.tv_pay_time);
        orderLineNoText = findViewById(R.id.tv_order_line_no);
        goodsImage = findViewById(R.id.iv_goods_pic);
        goodsNameText = findViewById(R.id.tv_goods_name);
        goodsPriceText = findViewById(R.id.tv_goods_price);
        goodsNumText = findViewById(R.id.tv_goods_num);
        listView = findViewById(R.id.list_view);
        //底部商品价格信息
        totalAmountItem = findViewById(R.id.tv_total_amount);
        payAmountItem = findViewById(R.id.tv_pay_amount);
        freightAmountItem = findViewById(R.id.tv_freight_amount);

        //禁用下拉刷新
        refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        //获取订单信息
        if (getIntent() != null) {
            // The extra keys must match those used by the launching screen; a missing extra leaves
            // the field null.
            omsOrderItemNo = getIntent().getStringExtra("constant_omsOrderItemNo");
            storeId = getIntent().getStringExtra("storeId");
        }
    }

    @Override
    public RebateOrderInfoPresenter createPresenter() {
        // Called by the base activity; the presenter receives this activity as its view.
        return new RebateOrderInfoPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Stops any refresh indicator, then shows the message carried by the failed response.
     */
    @Override
    public void getRebateOrderInfoError(BaseRespBean baseRespBean) {
        if (refreshScrollView != null) {
            // Ends the refresh state even though pulling is disabled, so no progress indicator is
            // left showing.
            refreshScrollView.onRefreshComplete();
        }
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void getRebateOrderInfoSuccess(RebateOrderInfoRespBean.RebateOrderInfoBean rebateOrderInfoBean) {
        if (refreshScrollView != null) {
            refreshScrollView.onRefreshComplete();
        }
        // A null bean returns after ending the refresh, so every view keeps its layout text.
        if (rebateOrderInfoBean == null) {
            return;
        }
        //订单号
        StringBuilder orderNoTextBuilder = new StringBuilder();
        orderNoTextBuilder.append("订单号：");
        // The label is always set, so an empty order number shows the label alone.
        if(!TextUtils.isEmpty(rebateOrderInfoBean.getOmsOrderNo())){
            orderNoTextBuilder.append(rebateOrderInfoBean.getOmsOrderNo());
        }
        orderNoText.setText(orderNoTextBuilder.toString());
        //订单行号
        StringBuilder orderLineNoTextBuilder = new StringBuilder();
        orderLineNoTextBuilder.append("订单行号：");
        if(!TextUtils.isEmpty(rebateOrderInfoBean.getOmsOrderItemNo())){
            orderLineNoTextBuilder.append(rebateOrderInfoBean.getOmsOrderItemNo());
        }
        orderLineNoText.setText(orderLineNoTextBuilder.toString());
        //支付时间
        StringBuilder payTimeTextBuilder = new StringBuilder();
        payTimeTextBuilder.append("支付时间：");
        if(!TextUtils.isEmpty(rebateOrderInfoBean.getPayTime())){
            // Only the part before the first space is shown (see `getYMD`).
            payTimeTextBuilder.append(getYMD(rebateOrderInfoBean.getPayTime()));
        }
        payTimeText.setText(payTimeTextBuilder.toString());
        //商品图片
        if(!TextUtils.isEmpty(rebateOrderInfoBean.getImgUrl())){
            // Loads the goods image with a placeholder; with an empty URL the view keeps its
            // layout image.
            ImageLoaderUtil.getInstance().displayImage(this, rebateOrderInfoBean.getImgUrl(), goodsImage, R.mipmap.lsy_order_lsy_icon_120_120);
        }
        //商品名称
        if(!TextUtils.isEmpty(rebateOrderInfoBean.getCmmdtyName())){
            goodsNameText.setText(rebateOrderInfoBean.getCmmdtyName());
        }
        //商品价格
        if(!TextUtils.isEmpty(rebateOrderInfoBean.getPrice())){
            // Adds the currency sign in front of the string returned by
            // `GeneralUtils.showPriceFormat2`.
            goodsPriceText.setText("¥" + GeneralUtils.showPriceFormat2(rebateOrderInfoBean.getPrice()));
        }
        //商品数量
        if(!TextUtils.isEmpty(rebateOrderInfoBean.getAmount())){
            goodsNumText.setText("x" + rebateOrderInfoBean.getAmount());
        }
        //列表数据
        if(GeneralUtils.isNotNullOrZeroSize(rebateOrderInfoBean.getRebateDetailVo())){
            // The rebate list is shown only when it has at least one entry; otherwise it is
            // hidden.
            rebateAdapter.setDataList(rebateOrderInfoBean.getRebateDetailVo());
            listView.setVisibility(View.VISIBLE);
        }else{
            listView.setVisibility(View.GONE);
        }
        //商品总金额
        if(!TextUtils.isEmpty(rebateOrderInfoBean.getTotalOriginalPrice())){
            totalAmountItem.setRightText("¥" + GeneralUtils.showPriceFormat2(rebateOrderInfoBean.getTotalOriginalPrice()));
        }
        //应付款
        if(!TextUtils.isEmpty(rebateOrderInfoBean.getTotalPay())){
            payAmountItem.setRightText("¥" + GeneralUtils.showPriceFormat2(rebateOrderInfoBean.getTotalPay()));
        }
        //运费
        if(!TextUtils.isEmpty(rebateOrderInfoBean.getFreight())){
            freightAmountItem.setRightText("¥" + GeneralUtils.showPriceFormat2(rebateOrderInfoBean.getFreight()));
        }else{
            // An empty freight value still shows a zero amount, unlike the other price rows, which
            // are left unchanged.
            freightAmountItem.setRightText("¥0.00");
        }
        //默认显示顶部，不滚动
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the scroll runs after the new content is laid out, keeping the page at
                // its top.
                scrollView.scrollTo(0,0);
            }
        });
    }

    /**
     * 只取第一个空格前的日期部分
     */
    public String getYMD(String dateStr) {
        //按空格分割
        String[] splits = dateStr.split(" ");
        // Splits on single spaces. "A B" gives "A", and a string with no space is returned whole.
        // A string of only spaces splits into an empty array, so the input is returned unchanged.
        // A leading space gives an empty first part, so the result is empty.
        return splits.length > 0 ? splits[0] : dateStr;
    }


}
