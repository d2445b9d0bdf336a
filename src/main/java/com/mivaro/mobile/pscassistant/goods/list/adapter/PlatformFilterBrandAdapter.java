/*
 * Lists brands for a filter panel, showing at most six until showAllFilter(true) expands the list
 * to every brand. A brand row is selected when its brand code appears in the checked-value map
 * under the fixed key "flatform_brand", so which brands show as checked depends on whoever fills
 * that map. setData replaces both the brand list and the map and then redraws.
 */
package com.mivaro.mobile.pscassistant.goods.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.BrandListBean;

import java.util.List;
import java.util.Map;

public class PlatformFilterBrandAdapter extends BaseAdapter {

    /**
     * Cap that getmItemCount applies while the list is collapsed.
     */
    private static final int SHOW_COUNT = 6;
    private boolean mShowAll = false;
    private LayoutInflater mInflater;
    private List<BrandListBean> mBrandList;
    /**
     * Maps a filter key to its checked codes; this adapter reads only the "flatform_brand" entry,
     * and the map is kept by reference.
     */
    private Map<String, List<String>> mCheckValue;
    private Context mContext;
    private OnBrandAdapterClickListener mListener;

    public PlatformFilterBrandAdapter(Context context, List<BrandListBean> brandList, Map<String, List<String>> checkedValue) {
        mInflater = LayoutInflater.from(context);
        this.mBrandList = brandList;
        this.mCheckValue = checkedValue;
        this.mContext = context;
    }

    /**
     * For example 9 brands give 6 collapsed and 9 expanded, while a null or empty list gives 0.
     */
    private int getmItemCount() {
        int count = 0;
        if (null == mBrandList || mBrandList.isEmpty()) {
            return count;
        }
        int sum = mBrandList.size();
        if (mShowAll) {
            count = sum;
        } else {
            count = sum > SHOW_COUNT ? SHOW_COUNT : sum;
        }
        return count;
    }

    @Override
    public int getCount() {
        return getmItemCount();
    }

    @Override
    public BrandListBean getItem(int location) {
        // Indexes the full brand list, not the capped count.
        if (null == mBrandList) {
            return null;
        } else {
            return mBrandList.get(location);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlatformBrandHolder holder = null;
        if (convertView == null) {
            holder = new PlatformBrandHolder();
            // Reuses the recycled view through the tag holder so the text view is looked up once
            // per view.
            convertView = mInflater.inflate(R.layout.pos_layout_platform_brand_item, null);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (PlatformBrandHolder) convertView.getTag();
        }

        // When the list is empty or the bean at this position is null, the view is returned
        // without setting its text or selected state.
        if (GeneralUtils.isNotNullOrZeroSize(mBrandList)) {
            BrandListBean brandListBean = mBrandList.get(position);
            if (GeneralUtils.isNotNull(brandListBean)) {
                String brandName = brandListBean.getBrandName();
                String brandCode = brandListBean.getBrandCode();
                holder.textView.setText(brandName);
                if (null != mCheckValue && mCheckValue.size() > 0) {
                    // Every branch sets the selected flag so a recycled row does not carry the
                    // previous brand's state.
                    if (mCheckValue.containsKey("flatform_brand") && mCheckValue.get("flatform_brand").contains(brandCode)) {
                        holder.textView.setSelected(true);
                    } else {
                        holder.textView.setSelected(false);
                    }
                } else {
                    holder.textView.setSelected(false);
                }
            }
        }
        return convertView;
    }

    public void setData(List<BrandListBean> brandList, Map<String, List<String>> checkValue) {
        this.mBrandList = brandList;
        this.mCheckValue = checkValue;
        notifyDataSetChanged();
    }

    public boolean getShowAll(){
        return mShowAll;
    }

    /**
     * The redraw makes getCount switch between the capped and the full size.
     */
    public void showAllFilter(boolean showAll){
        this.mShowAll = showAll;
        notifyDataSetChanged();
    }

    static class PlatformBrandHolder {
        TextView textView;
    }

    public void setOnBrandAdapterClickListener(OnBrandAdapterClickListener listener) {
        this.mListener = listener;
    }

    public interface OnBrandAdapterClickListener {
        void onClickAllBrand();
    }
}
