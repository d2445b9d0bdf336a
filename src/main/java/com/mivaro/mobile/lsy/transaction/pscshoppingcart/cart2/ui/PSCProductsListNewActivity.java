/*
 * Shows the products of one supplier group in an ExpandableListView with all groups expanded and
 * not collapsible, plus an item count in the header, over a watermarked screen. The request sends
 * the current store code (when a store is known), the cart head id held in a static field of
 * PSCConfirmOrderInfoNewActivity, and the supplier code from the Intent, unless the engine-machine
 * flag selects the presenter's parameterless request. Results come back through showShopCartData
 * or loadError, and the error view's retry repeats the same load.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.PSCProductAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2ProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCProductListNewPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestProductListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组下商品列表
 */
public class PSCProductsListNewActivity extends SuningLsyBaseActivity<PSCProductListNewPresenter, PSCIRequestProductListView>
        implements ExpandableListView.OnGroupClickListener, PSCIRequestProductListView {

    private ExpandableListView productList;
    private TextView countText;   //共几件
    private PSCProductAdapter productAdapter;
    private PSCCart1ErrorView errorView;
    /**
     * Never reassigned in this class, so the adapter always receives "normal" as its mode.
     */
    private String displayMode = "normal";  //列表显示模式

    private String supplierCode;
    private boolean isEngineMachine = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_activity_cart2_product_list, true);
        setHeaderTitle(R.string.lsy_transaction_product_list);
        setSatelliteMenuVisible(false);
        CommonUtils.addWatermark(this);
        initView();
        initData();
    }

    private void initData() {
        if (this.getIntent() != null) {
            supplierCode = this.getIntent().getStringExtra("supplier_code");
            // A missing extra becomes an empty string so the supplierCode request parameter is
            // never null.
            supplierCode = supplierCode == null ? "" : supplierCode;
        }

        if(getIntent().hasExtra("constant_is_engine_machine")){
            isEngineMachine = getIntent().getBooleanExtra("constant_is_engine_machine", false);
        }

        loadProductList();

    }

    private void initView() {

        //产品信息列表
        productList = (ExpandableListView) findViewById(R.id.product_list);
        productList.setOnGroupClickListener(this);
        productAdapter = new PSCProductAdapter(this);
        productList.setAdapter(productAdapter);

        //Error错误页面
        errorView = (PSCCart1ErrorView) findViewById(R.id.cev_cart1);
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int type) {
                // The list is hidden during the reload and shown again by showShopCartData.
                productList.setVisibility(View.GONE);
                loadProductList();
            }
        });
        errorView.setStatus(1);
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        countText = builder.addTextAction("", null);
        countText.setTextColor(this.getResources().getColor(R.color.pub_color_444444));
    }

    private void loadProductList() {
        // The storeCode pair is added only when a current store is known. cartHeadId is read from
        // a static field of PSCConfirmOrderInfoNewActivity, so it has to be set there before this
        // screen loads. The engine-machine request does not take this parameter list.
        List<NameValuePair> param = new ArrayList<>();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            param.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        param.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoNewActivity.cartHeadId));
        param.add(new BasicNameValuePair("supplierCode", this.supplierCode));
        if (isEngineMachine) {
            presenter.getEngineMachineProductList();
        } else {
            presenter.getProductList(param);
        }
    }

    @Override
    public PSCProductListNewPresenter createPresenter() {
        return new PSCProductListNewPresenter(this);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        errorView.setStatus(3);
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Consumes group clicks so the expanded groups stay open.
        return true;
    }

    /**
     * 校验购物车成功，加载产品数据
     */
    @Override
    public void showShopCartData(PSCShopCart2ProductData data) {
        errorView.setVisibility(View.GONE);
        productList.setVisibility(View.VISIBLE);
        countText.setText("共" + data.getProductNum() + "件");
        // The adapter receives the fixed display mode rather than a product flag.
        productAdapter.notifyData(data.getCart2ProdDetails(), displayMode);

        // Each group is expanded after the adapter has been refreshed, because the group count
        // comes from the new data.
        for (int i = 0; i < productAdapter.getGroupCount(); i++) {
            productList.expandGroup(i);
        }

    }
}
