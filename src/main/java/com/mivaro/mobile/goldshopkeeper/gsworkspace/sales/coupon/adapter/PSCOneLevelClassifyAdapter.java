/*
 * Shows the top-level categories as a list of names, highlighting each row from its bean's own
 * selected flag. A selected position is tracked separately: setSelectedPosition stores it and
 * redraws, setBeforePosition only stores it, and getSelectedPosition reads it back. Both
 * constructors and setData copy the given list into the adapter's own list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsCategoryListBean;

import java.util.ArrayList;
import java.util.List;

public class PSCOneLevelClassifyAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private int mSelectedPosition = 0;
    private final Context mContext;
    /**
     * Owned copy that starts empty, so getCount() returns 0 until data is given.
     */
    private List<GsCategoryListBean.DataBean> childCatalogs=new ArrayList<>();

    public PSCOneLevelClassifyAdapter(Context context, LayoutInflater mInflater){
        mContext = context;
        this.mInflater = mInflater;
    }
    /**
     * Copies the given list; a null list throws NullPointerException from addAll.
     */
    public PSCOneLevelClassifyAdapter(Context context, LayoutInflater mInflater,List<GsCategoryListBean.DataBean> childCatalogs){
        mContext = context;
        this.mInflater = mInflater;
        this.childCatalogs.clear();
        this.childCatalogs.addAll(childCatalogs);
    }

    @Override
    public int getCount() {
        if( childCatalogs!=null && childCatalogs.size()>0) return  childCatalogs.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Only the upper bound is checked: a position past the end returns null, while a negative
        // one throws from get.
        if(childCatalogs!=null && position<childCatalogs.size()) {
            return childCatalogs.get(position);
        }
        return  null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedPosition(){
        return mSelectedPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OneLevelViewHolder holder = null;
        View view = convertView;
        if (convertView == null) {
            holder = new OneLevelViewHolder();
            view = mInflater.inflate(R.layout.workbench_first_category_layout, null);
            holder.nameView = (TextView) view.findViewById(R.id.category_name);
            // Rows are inflated without a parent, and the holder is kept as the tag so recycled
            // rows reuse the looked-up text view.
            ImageView categoryImageView = view.findViewById(R.id.category_img);
            view.setTag(holder);
        }else {
            holder = (OneLevelViewHolder) view.getTag();
        }
        // When getItem returns null, the view is returned without rebinding.
        GsCategoryListBean.DataBean item = (GsCategoryListBean.DataBean) getItem(position);
        if( item!=null){
            holder.nameView.setText(item.getCatagroupName().trim());
            // The highlight comes from the bean's flag, not from mSelectedPosition, so changing
            // the stored position alone does not move the highlight.
            if(item.isSelected()){
                //按压状态
                holder.nameView.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
                holder.nameView.setBackgroundResource(R.drawable.bg_workbench_first_category_press);
            }else{
                holder.nameView.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                holder.nameView.setBackgroundResource(R.drawable.bg_workbench_first_category);
            }

        }
        return view;
    }
    /**
     * Stores the position and redraws the list.
     */
    public void setSelectedPosition(int position){
        mSelectedPosition = position;
        notifyDataSetChanged();
    }
    /**
     * Stores the position without a redraw, for callers that redraw later or need no change on
     * screen.
     */
    public void setBeforePosition(int position){
        mSelectedPosition = position;
    }
    public void setData(List<GsCategoryListBean.DataBean> data) {
        // A null or empty list is ignored, so the previous rows stay; setData cannot clear the
        // list.
        if (data == null || data.size() == 0){
            return;
        }
        childCatalogs.clear();
        childCatalogs.addAll(data);
        notifyDataSetChanged();
    }


    class OneLevelViewHolder {
        TextView nameView;
    }
}
