/*
 * Shows Category items as centred TextViews built in code, one per row, with the selected items
 * drawn in blue. Callers fill the list returned by getCategoryList and then notify the adapter
 * themselves. A tap reports the holder's current adapter position and the category bound to that
 * row through Callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.Category;

import java.util.ArrayList;
import java.util.List;

public class AllCategoryAdapter extends RecyclerView.Adapter {

    /**
     * This is the live list handed out by getCategoryList. The adapter makes no notify calls of
     * its own, so callers must notify after changing it.
     */
    private List<Category> categoryList;

    private Context context;

    private Callback callback;

    public AllCategoryAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
        this.categoryList = new ArrayList<>();
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public interface Callback {

        void onItemClick(int position, Category category);

    }

    @Override
    public int getItemCount() {
        return categoryList != null ? categoryList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            TextView textView = (TextView) viewHolder.itemView;
            Category category  = categoryList.get(position);
            textView.setText(category.getName());
            // Selection changes only the text colour: blue when selected, dark grey otherwise. The
            // size is applied in pixels so it matches the dimension resource value exactly.
            textView.setTextColor(Color.parseColor(category.isSelected()? "#3377ff" : "#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX
                    ,context.getResources().getDimension(R.dimen.public_text_size_28px));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the position follows later
                    // inserts or moves, while category is the object bound on this pass.
                    callback.onItemClick(viewHolder.getAdapterPosition(), category);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView itemView = new TextView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT
                , RecyclerView.LayoutParams.WRAP_CONTENT);
        // The rows have no layout XML, so the margins come from dimension resources and are set on
        // params built here.
        params.leftMargin = (int)context.getResources().getDimension(R.dimen.public_space_50px);
        params.rightMargin = (int)context.getResources().getDimension(R.dimen.public_space_100px);
        params.topMargin = (int)context.getResources().getDimension(R.dimen.public_space_48px);
        itemView.setLayoutParams(params);
        itemView.setGravity(Gravity.CENTER);
        return new CategoryViewHolder(itemView);
    }

    private static class CategoryViewHolder extends RecyclerView.ViewHolder {

        CategoryViewHolder(View itemView) {
            super(itemView);
        }
    }

}
