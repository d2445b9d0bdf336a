/*
 * Shows the order items passed in by the caller as a list on a screen with a fixed header title.
 * The list arrives as a serializable intent extra named "OrderItemList", and the only action is a
 * button that closes the screen.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.ProductInStorageAdapter;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.custom.CustomListView;

import java.util.List;

public class PSCProductInStorageActivity extends SuningLsyBaseActivity {

    //商品列表集合
    private List<MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean> orderItemList;
    private ProductInStorageAdapter productInStorageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_pscactivity_product_instorage, true);

        // The satellite menu is hidden on this result screen.
        setHeaderTitle("入库成功");
        setSatelliteMenuVisible(false);

        initData();
        initListener();
    }

    private void initListener() {
        View btnSaveStore = findViewById(R.id.btn_save_store);
        // The save button only finishes the activity; nothing is sent back to the caller.
        btnSaveStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // An unchecked cast; if the extra is absent, orderItemList is null and is handed to the
        // adapter as it is.
        orderItemList = (List<MiningSalesOrderDeatils.OrderDetailBean.OrderItemListBean>) intent
                .getSerializableExtra("OrderItemList");
        // This lookup works only because setContentView has already run in onCreate.
        CustomListView lvStore = (CustomListView) findViewById(R.id.lv_store);
        productInStorageAdapter = new ProductInStorageAdapter(orderItemList, PSCProductInStorageActivity.this, getLayoutInflater());
        lvStore.setAdapter(productInStorageAdapter);
    }

}
