/*
 * Lists the second-level categories of one group as grid cells and highlights the cell whose tag
 * matches the one passed to checkedView. Each cell's tag is built from the group position given to
 * the constructor and the cell's own position, in the same form GoodsCategoryAdapter uses when a
 * cell is clicked.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.category.CategorySecondEntity;

import java.util.List;

public class GoodsCategorySecondAdapter extends BaseAdapter {

    private Context mContext;
    private int mGroupPostion;
    private List<CategorySecondEntity> mList;
    /**
     * Null until checkedView runs, so no cell matches before then.
     */
    private String mTag;

    public GoodsCategorySecondAdapter(Context context, int groupPosition,
                                      List<CategorySecondEntity> list) {
        mContext = context;
        mGroupPostion = groupPosition;
        mList = list;
    }

    /**
     * Stores the tag and redraws every cell, so the previous highlight clears in the same pass.
     */
    public void checkedView(String tag) {
        this.mTag = tag;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SecondViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new SecondViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.cshop_item_category_second, parent, false);
            holder.categoryNameText = (TextView) view.findViewById(R.id.tv_category_second_name);
            holder.checkLine = (TextView) view.findViewById(R.id.tv_check_line);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SecondViewHolder) convertView.getTag();
        }
        holder.categoryNameText.setText(mList.get(position).getSecondCname());
        // For example, group 3, position 0 gives "groupPosition3childPosition0". Only an exact
        // match with mTag switches the name to the highlight colour, and the check line stays
        // hidden either way.
        holder.checkLine.setTag("groupPosition" + mGroupPostion + "childPosition" + position);
        if (holder.checkLine.getTag() != null && holder.checkLine.getTag()
                .equals(mTag)) {
            holder.categoryNameText.setTextColor(ContextCompat.getColor(mContext, R.color.cshop_color_ff5500));
            holder.checkLine.setVisibility(View.GONE);
        } else {
            holder.categoryNameText.setTextColor(ContextCompat.getColor(mContext, R.color.cshop_color_333333));
            holder.checkLine.setVisibility(View.GONE);
        }
        return view;
    }

    class SecondViewHolder {
        private TextView categoryNameText;
        private TextView checkLine;
    }
}
