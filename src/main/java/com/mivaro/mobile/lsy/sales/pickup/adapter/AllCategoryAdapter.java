/*
 * Lists category names as plain TextViews built in code, coloring the selected one blue and the
 * rest dark gray. Taps go to the Callback with the row's current position and its Category. The
 * constructor creates the list empty and getCategoryList hands it out live, so callers fill or
 * change it there. The adapter never notifies itself of changes.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.pickup.bean.Category;

import java.util.ArrayList;
import java.util.List;

public class AllCategoryAdapter extends RecyclerView.Adapter {

    private Callback callback;
    private Context context;
    private List<Category> categories;

    public AllCategoryAdapter(Context context, Callback callback){
        this.context = context;
        this.callback = callback;
        categories = new ArrayList<>();
    }

    public List<Category> getCategoryList(){
        return categories;
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            final CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            TextView tv = (TextView) categoryHolder.itemView;
            final Category category = categories.get(position);
            tv.setText(category.getName());
            // Selection comes only from each Category's isSelected flag. The adapter keeps no
            // selected index, so changing the selection means updating the flags and rebinding.
            int color = Color.parseColor(category.isSelected() ? "#3377ff" : "#333333");
            tv.setTextColor(color);
            // getDimension returns pixels, so the size is applied in px units to avoid scaling it
            // a second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_28px));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time because the bound position can go
                    // stale after moves. It can be -1 (NO_POSITION) if the row was removed before
                    // the click.
                    callback.onItemClick(categoryHolder.getAdapterPosition(), category);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) context.getResources().getDimension(R.dimen.public_space_50px);
        params.rightMargin = (int) context.getResources().getDimension(R.dimen.public_space_100px);
        params.topMargin = (int) context.getResources().getDimension(R.dimen.public_space_48px);
        tv.setLayoutParams(params);
        tv.setGravity(Gravity.CENTER);
        return new CategoryViewHolder(tv);
    }

    public interface Callback {
        void onItemClick(int position, Category category);
    }

    private static class CategoryViewHolder extends RecyclerView.ViewHolder {
        CategoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
