/*
 * Lists second-level categories in a RecyclerView. Each row holds a title and its own grid of
 * third-level categories. On every bind a new MSTThreeCategoryAdapter is built for the row's grid,
 * given the stored first-level name and this row's displayed name, and filled with the row's
 * sub-list. setData swaps the whole list and the first-level name together, then redraws.
 */
package com.mivaro.mobile.pscassistant.goods.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.pscassistant.common.custom.view.MyGridView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryInfo;

import java.util.ArrayList;
import java.util.List;

public class MSTTwoCategoryAdapter extends RecyclerView.Adapter<MSTTwoCategoryAdapter.TwoCategoryHolder> {
    private Context context;
    private String oneCategoryName;
    private LayoutInflater inflater;
    private List<CategoryInfo.DataBean.DownCategoryListBean> categories = new ArrayList<>();

    public MSTTwoCategoryAdapter(Context context, LayoutInflater inflater, List<CategoryInfo.DataBean.DownCategoryListBean> categories, String categoryName) {
        this.context = context;
        this.inflater = inflater;
        // The given list is kept as is and replaces the empty default, so a null argument leaves
        // categories null. getItemCount then reports 0 through the null-or-empty check.
        this.categories = categories;
        this.oneCategoryName = categoryName;
    }

    public CategoryInfo.DataBean.DownCategoryListBean getItem(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(categories)) {
            return categories.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        if (GeneralUtils.isNotNullOrZeroSize(categories)) {
            return categories.size();
        } else {
            return 0;
        }
    }

    /**
     * The list reference and the first-level name are replaced together, so rebuilt child grids
     * report the new parent name.
     */
    public void setData(List<CategoryInfo.DataBean.DownCategoryListBean> data, String categoryName) {
        this.categories = data;
        this.oneCategoryName = categoryName;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TwoCategoryHolder holder, int position) {
        CategoryInfo.DataBean.DownCategoryListBean bean = getItem(position);
        if (bean != null) {
            String name = "";
            // Names longer than 20 characters are cut to 19 plus an ellipsis. The shortened name
            // without the ellipsis, or "" for a blank name, is what the child adapter receives as
            // its second-level name.
            if (!TextUtils.isEmpty(bean.getCategoryName().trim())) {
                name = bean.getCategoryName().trim();
                if (name.length() > 20) {
                    name = name.substring(0, 19);
                    holder.nameText.setText(name + "...");
                } else {
                    holder.nameText.setText(name);
                }
            } else {
                holder.nameText.setText("");
            }
            // A fresh child adapter is attached on each bind, so a recycled row never keeps the
            // previous row's grid data or names.
            MSTThreeCategoryAdapter adapter = new MSTThreeCategoryAdapter(context, inflater, oneCategoryName, name);
            holder.gridView.setAdapter(adapter);
            // When the sub-list is null, setData is skipped and the new child adapter stays empty.
            if (bean.getDownCategoryList() != null) {
                adapter.setData(bean.getDownCategoryList());
            }
        }
    }

    @NonNull
    @Override
    public TwoCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses a LayoutInflater from the context rather than the stored inflater. The
        // stored inflater is only passed on to the child grids.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pos_item_two_category, parent, false);
        TwoCategoryHolder holder = new TwoCategoryHolder(inflate);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class TwoCategoryHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        MyGridView gridView;

        public TwoCategoryHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.second_name);
            gridView = (MyGridView) itemView.findViewById(R.id.three_category_grid);
        }
    }
}
