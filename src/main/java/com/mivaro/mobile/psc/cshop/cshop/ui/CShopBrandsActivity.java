/*
 * Shows the brands of one shop that arrive as a parcelable in the launching intent. onCreate sets
 * the layout, initView finds the title and grid views, and initData reads the "shop_info_brands"
 * extra and the shopId. showBrands then fills the title with the shop name and brand count, and
 * gives the brand list to a grid adapter.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.adapter.CShopBrandsAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.shopinfo.CBrands;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.MyGridView;

/**
 * 所有品牌
 */
public class CShopBrandsActivity extends CShopBaseActivity {

    private TextView brandsTitle ;  //品牌数量概述

    private MyGridView brandsGrid ;  //品牌列表

    private String shopId;

    private void showBrands(CBrands brands){
        // A null list and an empty list both go to the else branch, which hides the grid but still
        // shows the title with a count of "0".
        if(brands.getSupplierContractList() != null && brands.getSupplierContractList().size()>0){
            brandsGrid.setVisibility(View.VISIBLE);
            // The title is built as shop name + desc_one + count + desc_two, so a list of 12
            // brands puts "12" between the two resource strings.
            brandsTitle.setText(brands.getShopName()+ getResources().getString(R.string.cshop_shop_brands_desc_one)
                    +brands.getSupplierContractList().size()+ getResources().getString(R.string.cshop_shop_brands_desc_two));
            CShopBrandsAdapter adapter = new CShopBrandsAdapter(this,brands.getSupplierContractList());
            brandsGrid.setAdapter(adapter);
        }else{
            brandsGrid.setVisibility(View.GONE);
            brandsTitle.setText(brands.getShopName()+ getResources().getString(R.string.cshop_shop_brands_desc_one)
                    +"0"+ getResources().getString(R.string.cshop_shop_brands_desc_two));
        }
    }

    @Override
    public String getStatisticsTitle() {
        // shopId is only set in initData, so it is null here whenever the brands extra was
        // missing.
        return String.format(getString(R.string.cshop_lsy_common_buried_point),
                getString(R.string.cshop_statistics_shopbrand_pageid), getString(R.string.cshop_statistics_shopbrand_pagetitle), shopId);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            if(intent.getParcelableExtra("shop_info_brands")!=null){
                // Without the brands extra nothing is shown, and shopId is not read either.
                showBrands((CBrands) intent.getParcelableExtra("shop_info_brands"));
                shopId = intent.getExtras().getString("shopId");
            }
        }
    }

    @Override
    public void initView() {
        setHeaderTitle(R.string.cshop_shop_title_all_brands);
        setHeaderBackVisible(true);

        brandsTitle = (TextView) findViewById(R.id.tv_all_brands_title);
        brandsGrid = (MyGridView) findViewById(R.id.grid_brands);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cshop_activity_all_brands, true);
        // initView must come first, because showBrands, called from initData, writes to the views
        // it finds.
        initView();
        initData();
    }
}
