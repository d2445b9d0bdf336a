/*
 * Shows the cart-two product list in an ExpandableListView whose groups are all expanded and
 * cannot be collapsed, with a "共N件" item count in the header. onCreate sets up the views before
 * reading the Intent extras, then loadProductList picks one of three presenter requests: the
 * engine-machine flag comes first, then the "prototype" product flag, and otherwise the normal
 * list. The presenter answers through showShopCartData or loadError, and the error view's retry
 * hides the list and repeats the same request.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.PSCProductAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2ProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCProductListPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestProductListView;

public class PSCProductsListActivity extends SuningLsyBaseActivity<PSCProductListPresenter, PSCIRequestProductListView>
        implements ExpandableListView.OnGroupClickListener, PSCIRequestProductListView {

    private ExpandableListView productList;
    private TextView countText;   //共几件
    private PSCProductAdapter productAdapter;
    private PSCCart1ErrorView errorView;
    private String productFlag;
    /**
     * Stays false unless the Intent explicitly carries "constant_is_engine_machine"; when true it
     * overrides the prototype flag in loadProductList.
     */
    private boolean isEngineMachine = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_activity_cart2_product_list, true);
        setHeaderTitle(R.string.lsy_transaction_product_list);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    private void initData() {
        if (this.getIntent() != null) {
            productFlag = this.getIntent().getStringExtra("cart2_product_flag");
        }
        if(getIntent().hasExtra("constant_is_engine_machine")){
            isEngineMachine = getIntent().getBooleanExtra("constant_is_engine_machine", false);
        }
        loadProductList();

    }

    private void initView() {
        productList = (ExpandableListView) findViewById(R.id.product_list);
        productList.setOnGroupClickListener(this);
        productAdapter = new PSCProductAdapter(this);
        productList.setAdapter(productAdapter);

        //Error错误页面
        errorView = (PSCCart1ErrorView) findViewById(R.id.cev_cart1);
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int type) {
                // The list is hidden before reloading; showShopCartData makes it visible again
                // only when data arrives.
                productList.setVisibility(View.GONE);
                loadProductList();
            }
        });
        errorView.setStatus(1);
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        // The header count is an empty text action created here; it stays blank until
        // showShopCartData fills it.
        countText = builder.addTextAction("", null);
        countText.setTextColor(this.getResources().getColor(R.color.pub_color_444444));
    }

    private void loadProductList() {
        if(isEngineMachine){
            presenter.getEngineMachineProductList();
        }else{
            if ("prototype".equals(productFlag)) {
                presenter.getPrototypeProductList();
            } else {
                presenter.getProductList();
            }
        }
    }

    @Override
    public PSCProductListPresenter createPresenter() {
        return new PSCProductListPresenter(this);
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
        // Returning true consumes every group click, so the groups expanded in showShopCartData
        // cannot be collapsed by tapping.
        return true;
    }

    /**
     *校验购物车成功，加载产品数据
     */
    @Override
    public void showShopCartData(PSCShopCart2ProductData data) {
        errorView.setVisibility(View.GONE);
        productList.setVisibility(View.VISIBLE);
        countText.setText("共" + data.getProductNum() + "件");
        // The product flag goes to the adapter together with the data, so prototype rows can be
        // shown differently.
        productAdapter.notifyData(data.getCart2ProdDetails(), productFlag);

        // Groups are expanded only after notifyData, because the group count is known only once
        // the adapter holds the new data.
        for (int i = 0; i < productAdapter.getGroupCount(); i++) {
            productList.expandGroup(i);
        }

    }
}
