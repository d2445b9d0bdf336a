/*
 * Builds a CommissionGoodsListFragment whose arguments carry the category's catalog name under
 * "category" and the whole page data as a parcelable under "KEY_PAGE_DATA".
 */
package com.mivaro.mobile.lsy.pos_sales.commission.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.pos_sales.commission.bean.CommissionGoodsListPageData;

public class CommissionFragmentFactory {


    public static Fragment getFragment(CommissionGoodsListPageData pageData) {
        CommissionGoodsListFragment fragment = new CommissionGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", pageData.getCategoryData().getCatalogName());
        bundle.putParcelable("KEY_PAGE_DATA", pageData);
        fragment.setArguments(bundle);
        return fragment;
    }

}
