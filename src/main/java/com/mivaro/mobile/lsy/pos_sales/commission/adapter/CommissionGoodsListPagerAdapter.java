/*
 * Supplies one goods-list page per category to a tabbed pager, with tab titles taken from each
 * category's catalog name. Pages are built by the fragment factory from a single shared page-data
 * object, so the position decides only the title, not the page content. The pager reports the
 * visible page through setPrimaryItem, and this adapter records it so callers can reach it through
 * getCurrentFragment. Custom tab views are plain TextViews that tabSelect and tabUnselect restyle
 * when the selection changes.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.CommissionGoodsListPageData;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionCategoryData;
import com.mivaro.mobile.lsy.pos_sales.commission.fragment.CommissionFragmentFactory;
import com.mivaro.mobile.lsy.pos_sales.commission.fragment.CommissionGoodsListFragment;

import java.util.List;

/**
 * @Description: 商品列表主页ViewPagerAdapter
 **/
public class CommissionGoodsListPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<QueryCommissionCategoryData> categories;
    /**
     * Null until the pager first calls setPrimaryItem; after that, the page most recently made
     * primary.
     */
    private CommissionGoodsListFragment currentFragment;
    private CommissionGoodsListPageData pageData;


    public CommissionGoodsListPagerAdapter(Context context, FragmentManager fm, List<QueryCommissionCategoryData> categories, CommissionGoodsListPageData pageData) {
        super(fm);
        this.context = context;
        this.categories = categories;
        this.pageData = pageData;
    }

    public CommissionGoodsListFragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Every page object must be a CommissionGoodsListFragment, or this cast throws.
        currentFragment = ((CommissionGoodsListFragment) object);
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position is not used: every page gets a fragment made from the same pageData.
        return CommissionFragmentFactory.getFragment(pageData);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return categories != null ? categories.get(position).getCatalogName() : "";
    }

    /**
     * categories must be non-null here, unlike in getPageTitle. The padding uses the same
     * dimension on all four sides.
     */
    public View getCustomTabView(ViewGroup parent, int position) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(categories.get(position).getCatalogName());
        tv.setPadding((int) context.getResources().getDimension(R.dimen.public_space_10px),
                (int) context.getResources().getDimension(R.dimen.public_space_10px),
                (int) context.getResources().getDimension(R.dimen.public_space_10px),
                (int) context.getResources().getDimension(R.dimen.public_space_10px));
        return tv;
    }

    public void tabSelect(View tabView) {
        TextView tv = ((TextView) tabView);
        // getDimension returns pixels, so the size is set in px units to avoid scaling it a second
        // time. Selected tabs use the 40px size in bold and unselected ones the 26px size in
        // normal weight, both in the same colour.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_40px));
        tv.setTextColor(Color.parseColor("#222222"));
        tv.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void tabUnselect(View tabView) {
        TextView tv = ((TextView) tabView);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_26px));
        tv.setTextColor(Color.parseColor("#222222"));
        tv.setTypeface(Typeface.DEFAULT);
    }
}
