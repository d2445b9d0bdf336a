/*
 * Feeds a list of brand names into an AdapterView, one text row per brand, optionally showing only
 * the first few. getCount caps the visible rows at mMaxCount, and getView inflates the item layout
 * for each row, reusing recycled rows through a small holder kept in the view tag.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.shopinfo.CBrand;

import java.util.List;

public class CShopBrandsAdapter extends BaseAdapter {
    private Context mContext;
    private List<CBrand> mBrandList;
    /**
     * Upper bound on rows shown. The two-argument constructor sets it to the list size, so every
     * brand shows.
     */
    private int mMaxCount;

    public CShopBrandsAdapter(Context context, List<CBrand> brandList) {
        mContext = context;
        mBrandList = brandList;
        if (mBrandList != null) {
            mMaxCount = mBrandList.size();
        }
    }

    public CShopBrandsAdapter(Context context, List<CBrand> brandList, int maxCount) {
        mContext = context;
        mBrandList = brandList;
        mMaxCount = maxCount;
    }

    @Override
    public int getCount() {
        // For example, with 8 brands and mMaxCount 5 this returns 5. With mMaxCount 12 it falls
        // through and returns 8.
        if (mBrandList == null || mBrandList.size() == 0) {
            return 0;
        }
        if (mMaxCount != mBrandList.size()) {
            if (mMaxCount < mBrandList.size()) {
                return mMaxCount;
            }
        }
        return mBrandList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBrandList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandViewHolder holder;
        View view;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // name view cached in the tag. Otherwise the cached holder is reused and findViewById is
        // skipped.
        if (convertView == null) {
            holder = new BrandViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.cshop_item_brand, parent, false);
            holder.brandName = (TextView) view.findViewById(R.id.tv_brand_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (BrandViewHolder) view.getTag();
        }
        holder.brandName.setText(mBrandList.get(position).getBrandName());
        return view;
    }


    private class BrandViewHolder {
        private TextView brandName;
    }
}
