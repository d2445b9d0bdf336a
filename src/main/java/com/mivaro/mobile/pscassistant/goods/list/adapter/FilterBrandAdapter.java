/*
 * Feeds a list of brand filter cells from a list of value beans and a shared map of chosen values.
 * The count is capped at 12 brands and, unless showAllFilter(true) was called, at SHOW_COUNT (6).
 * When twelve cells show, the last one becomes an all-brands entry that calls the
 * OnBrandAdapterClickListener. A brand cell is selected when its value is in the map's
 * brand_Id_Name list, and setData and showAllFilter both call notifyDataSetChanged so the cells
 * rebind.
 */
package com.mivaro.mobile.pscassistant.goods.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.common.custom.view.vi.EBuyViManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;

import java.util.List;
import java.util.Map;

public class FilterBrandAdapter extends BaseAdapter {

    private List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> mHotBrandList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Chosen filter values by key; only the brand_Id_Name entry is read here, as a list of brand
     * value ids. It is held by reference, so changes made elsewhere show after the next rebind.
     */
    private Map<String, List<String>> mCheckValue;
    /**
     * False keeps the list at SHOW_COUNT cells; true lets it grow to the cap of 12.
     */
    private boolean mShowAll = false;
    private OnBrandAdapterClickListener mListener;
    private static final int SHOW_COUNT = 6;

    public FilterBrandAdapter(Context context,
            List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> hotBarndList, Map<String, List<String>> checkValue) {
        mInflater = LayoutInflater.from(context);
        mHotBrandList = hotBarndList;
        mCheckValue = checkValue;
        mContext = context;
    }

    /**
     * Worked cases: 15 brands give 6 cells, or 12 when mShowAll is true. 8 brands give 6, or 8
     * when true. 4 brands give 4 either way, and a null or empty list gives 0.
     */
    private int getmItemCount() {
        int count = 0;
        if (mHotBrandList != null && !mHotBrandList.isEmpty()) {
            int size = mHotBrandList.size();
            if (size > 12) {
                size = 12;
            }
            count = size;
            if (!mShowAll) {
                if (size > SHOW_COUNT) {
                    count = SHOW_COUNT;
                }
            }

        }
        return count;
    }


    @Override
    public int getCount() {
        return getmItemCount();
    }

    @Override
    public CpsGoodsBean.DataBean.FilterBean.ValuesBean getItem(int position) {
        return mHotBrandList == null ? null : mHotBrandList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean getShowAll() {
        return mShowAll;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandViewHolder holder;
        // Uses the usual convertView reuse: it inflates and looks up the child views once, keeps
        // them in the tag, and reads them back for recycled views.
        if (convertView == null) {
            holder = new BrandViewHolder();
            convertView = mInflater.inflate(R.layout.pos_layout_new_search_brand_img_item, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_item_brand_name);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.img_search_brand_filter);
            holder.allBrandText = (TextView) convertView.findViewById(R.id.tv_filter_get_all_brand);
            convertView.setTag(holder);
        } else {
            holder = (BrandViewHolder) convertView.getTag();
        }
        // SHOW_COUNT * 2 - 1 is 11, the twelfth and last cell the cap allows. This branch runs
        // only when mShowAll is true and at least 12 brands exist, and that cell shows the
        // all-brands text in place of the twelfth brand.
        if (position == SHOW_COUNT * 2 - 1) {
            holder.nameText.setVisibility(View.GONE);
            holder.checkIcon.setVisibility(View.GONE);
            holder.allBrandText.setVisibility(View.VISIBLE);
            // The entry is selected when any brand is chosen, so it stays highlighted even if the
            // chosen brand is not among the cells shown.
            if (mCheckValue != null && mCheckValue.get("brand_Id_Name") != null && mCheckValue
                    .get("brand_Id_Name").size() > 0) {
                holder.allBrandText.setSelected(true);
            } else {
                holder.allBrandText.setSelected(false);
            }
            EBuyViManager.getManager().viHeight(holder.allBrandText, 86.0);
            holder.allBrandText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickAllBrand();
                    }
                }
            });
        } else {
            // Hides the all-brands text first, because this convertView may have been the
            // all-brands cell before.
            holder.allBrandText.setVisibility(View.GONE);
            if (GeneralUtils.isNotNullOrZeroSize(mHotBrandList)) {
                CpsGoodsBean.DataBean.FilterBean.ValuesBean bean = mHotBrandList.get(position);
                if (GeneralUtils.isNotNull(bean)) {
                    String brandName = bean.getValueDesc();
                    String brandId = bean.getValue();
                    holder.nameText.setVisibility(View.VISIBLE);
                    holder.checkIcon.setVisibility(View.GONE);
                    EBuyViManager.getManager().viHeight(holder.nameText, 86.0);
                    holder.nameText.setText(brandName);
                    // Selects the cell when its brand id is in the chosen list. The check runs on
                    // every bind, so selection follows changes to the shared map after
                    // notifyDataSetChanged.
                    if (mCheckValue != null && mCheckValue.size() > 0
                            && mCheckValue.containsKey("brand_Id_Name")
                            && mCheckValue.get("brand_Id_Name").contains(brandId)) {
                        holder.nameText.setSelected(true);
                    } else {
                        holder.nameText.setSelected(false);
                    }
                }
            }

        }
        return convertView;
    }

    static class BrandViewHolder {
        TextView nameText;
        ImageView checkIcon;
        TextView allBrandText;
    }

    /**
     * Replaces both the brand list and the chosen map by reference, then rebinds.
     */
    public void setData(List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> childrenList, Map<String, List<String>> chooseMap) {
        mHotBrandList = childrenList;
        mCheckValue = chooseMap;
        notifyDataSetChanged();
    }

    public void setOnBrandAdapterClickListener(OnBrandAdapterClickListener listener) {
        mListener = listener;
    }

    /**
     * Switches getCount between the 6-cell cap and the 12-cell cap; getShowAll reports the current
     * state.
     */
    public void showAllFilter(boolean isShow) {
        mShowAll = isShow;
        notifyDataSetChanged();
    }

    public interface OnBrandAdapterClickListener {
        void onClickAllBrand();
    }

}
