/*
 * Feeds a grid of brand checkboxes from a list held by reference, showing at most six brands until
 * the grid is expanded. Each checkbox writes its state straight back into the brand bean's
 * selected flag, so callers read the current choices from getBrandList rather than from the views.
 * Views are reused through a holder stored in the view's tag.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;

import java.util.ArrayList;
import java.util.List;

public class PSCBrandGridAdapter extends BaseAdapter {
    private List<PSCGoodsModel.DataBean.DataListBean.BrandListBean> brandList;
    private Context mContext;
    /**
     * When false, the grid is limited to six entries. setBrandList resets it, so every new list
     * starts collapsed; setBrandOpen changes it and redraws.
     */
    private boolean isBrandOpen = false;
    private LayoutInflater mInflater;

    public PSCBrandGridAdapter(Context mContext,LayoutInflater mInflater, List<PSCGoodsModel.DataBean.DataListBean.BrandListBean> brandList) {
        this.mContext = mContext;
        this.mInflater = mInflater;
        this.brandList = brandList;
    }

    public List<PSCGoodsModel.DataBean.DataListBean.BrandListBean> getBrandList() {
        return brandList;
    }

    /**
     * Example: 10 brands give 6 when collapsed and 10 when open. 4 brands give 4 either way, and a
     * null or empty list gives 0.
     */
    @Override
    public int getCount() {
        if (brandList != null && brandList.size() > 0) {
            if (brandList.size() > 6){
                return isBrandOpen ? brandList.size() : 6;
            }
            return brandList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions beyond the list give null instead of throwing.
        if (brandList != null && position < brandList.size()) {
            return brandList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BrandViewHolder holder;
        View view = null;
        if (convertView == null) {
            holder = new BrandViewHolder();
            view = mInflater.inflate(R.layout.lsy_search_item_brand,parent,false);
            holder.checkBox = (CheckBox) view.findViewById(R.id.ck_brand_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (BrandViewHolder) view.getTag();
        }

        final PSCGoodsModel.DataBean.DataListBean.BrandListBean brand = brandList.get(position);
        // 复用视图时先移除旧监听，避免设置选中状态时改动上一个品牌
        holder.checkBox.setOnCheckedChangeListener(null);
        // A null bean or a blank name shows an empty, unchecked box, so a reused view does not
        // keep the previous brand's label or state.
        if (brand != null && !TextUtils.isEmpty(brand.getBrandName())) {
            holder.checkBox.setText(brand.getBrandName());
            if (brand.isSeleted()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            holder.checkBox.setText("");
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (brand == null) {
                    return;
                }
                if (b){
                    StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TEN);
                    brand.setSeleted(true);
                }else {
                    brand.setSeleted(false);
                }
            }
        });

        return view;
    }

    public boolean isBrandOpen() {
        return isBrandOpen;
    }

    public void setBrandList(ArrayList<PSCGoodsModel.DataBean.DataListBean.BrandListBean> brandList) {
        this.brandList = brandList;
        isBrandOpen = false;
        notifyDataSetChanged();
    }

    public void setBrandOpen(boolean brandOpen) {
        isBrandOpen = brandOpen;
        notifyDataSetChanged();
    }

    class BrandViewHolder {
        CheckBox checkBox;
    }
}
