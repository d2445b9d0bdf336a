/*
 * Shows the goods of one invoice order: the order parcel arrives under the "data" extra, and its
 * item count and item list are bound to the count text and the list view.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListResp;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.PSCCommodityListAdapter;

import java.util.List;

/**
 * 订单详情界面显示商品清单界面
 */

public class PSCGoodsListActivity extends SuningLsyBaseActivity{

        private ListView goodsListView;
        private ImageView iconIv;
        private TextView storeNameTv;
        private TextView goodsCountTv;

        private PSCInvoiceOrderMainListResp.DataBean.OrderListForInvoiceDtosBean invoiceOrder;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.lsy_sales_activity_goods_list,true);
            setHeaderTitle(R.string.lsy_sales_product_list);
            setHeaderBackVisible(true);
            setSatelliteMenuVisible(false);
            initData();
            initView();
        }

    /**
     * Read before initView runs, because initView calls bindGoodsList, which needs the order; a
     * missing extra leaves invoiceOrder null.
     */
    private void initData() {

        invoiceOrder = this.getIntent().getParcelableExtra("data");

    }

    private void initView() {
        goodsListView = (ListView) findViewById(R.id.lv);
        iconIv = (ImageView) findViewById(R.id.iv_icon);
        storeNameTv = (TextView) findViewById(R.id.tv_store_name);
        goodsCountTv = (TextView) findViewById(R.id.tv_goods_count);
        bindGoodsList();
    }


    private void bindGoodsList() {
        // A null order leaves the count text and list unset. A null or empty item list still shows
        // the count but sets no adapter.
        if (invoiceOrder != null) {
            // For example, a count of 3 shows "共3件商品".
            goodsCountTv.setText("共" + String.valueOf(invoiceOrder.getCount()) + "件商品");
            List<PSCInvoiceOrderMainListResp.DataBean.OrderListForInvoiceDtosBean.OrderItemListBean> itemList =
                    invoiceOrder.getOrderItemList();
            if (itemList != null && itemList.size() > 0) {
                PSCCommodityListAdapter adapter = new PSCCommodityListAdapter(this, itemList);
                    goodsListView.setAdapter(adapter);
            }
        }
    }
}
