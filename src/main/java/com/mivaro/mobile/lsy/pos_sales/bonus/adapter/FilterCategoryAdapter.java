/*
 * A RecyclerView adapter for a list of selectable category words. Each row shows a category name
 * and mirrors the bean's selected flag as the view's selected state. A tap flips that flag on the
 * bean itself, passes the bean to the listener, and rebinds only that row. The list is shared by
 * reference with the caller, so these changes are visible through getData. Tapping one item does
 * not clear the others, so several can be selected at once.
 */
package com.mivaro.mobile.lsy.pos_sales.bonus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.bonus.model.CategoryItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.List;

public class FilterCategoryAdapter extends RecyclerView.Adapter<FilterCategoryAdapter.CategoryViewHolder> {

    /**
     * Stored by reference and not copied: setData swaps the list, and click toggles change its
     * beans in place.
     */
    private List<CategoryItemBean> categoryItems;
    private Context context;
    private OnItemClickListener itemClickListener;

    public FilterCategoryAdapter(Context context, List<CategoryItemBean> categoryItems, OnItemClickListener listener) {
        this.context = context;
        this.categoryItems = categoryItems;
        this.itemClickListener = listener;
    }

    public final List<CategoryItemBean> getData() {
        return categoryItems;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return GeneralUtils.isNotNullOrZeroSize(categoryItems) ? categoryItems.size() : 0;
    }

    public void setData(List<CategoryItemBean> data) {
        this.categoryItems = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder viewHolder, int position) {
        if (GeneralUtils.isNotNullOrZeroSize(categoryItems)) {
            CategoryItemBean categoryItemBean = categoryItems.get(position);
            // A null bean or an empty name clears this row and returns.
            if (categoryItemBean == null || TextUtils.isEmpty(categoryItemBean.getCategoryName())) {
                viewHolder.categoryWord.setText("");
                viewHolder.categoryWord.setSelected(false);
                return;
            }
            String categoryName = categoryItemBean.getCategoryName();
            viewHolder.categoryWord.setText(categoryName);
            // The selected state drives the row's look, for example through a selector drawable in
            // the layout.
            if (categoryItemBean.isSelected()) {
                viewHolder.categoryWord.setSelected(true);
            } else {
                viewHolder.categoryWord.setSelected(false);
            }
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_item_category_word, viewGroup, false);
        final CategoryViewHolder holder = new CategoryViewHolder(view);
        // The listener is attached once per holder and reads the position when the click happens,
        // because a recycled holder can be bound to a different item later.
        holder.categoryWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing at all, so the selection does not toggle.
                if (itemClickListener != null) {
                    int pos = holder.getLayoutPosition();
                    // The size check skips clicks whose position is past the end of the current
                    // list, for example after setData has given a shorter list.
                    if (GeneralUtils.isNotNullOrZeroSize(categoryItems) && categoryItems.size() > pos) {
                        CategoryItemBean itemBean = categoryItems.get(pos);
                        if (itemBean == null) {
                            return;
                        }
                        if (itemBean.isSelected()) {
                            itemBean.setSelected(false);
                        } else {
                            itemBean.setSelected(true);
                        }
                        // The listener receives the bean after the flip. For example, if an
                        // unselected item is tapped, its flag is set to true, the listener sees
                        // isSelected() true, and notifyItemChanged rebinds the row as selected.
                        itemClickListener.onClick(itemBean);
                        notifyItemChanged(pos);
                    }
                }
            }
        });
        return holder;
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the adapter position, so ids follow positions rather than items.
        return position;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryWord;

        public CategoryViewHolder(View view) {
            super(view);
            categoryWord = (TextView) view.findViewById(R.id.tv_category_word);
        }
    }

    public interface OnItemClickListener {
        void onClick(CategoryItemBean itemBean);
    }
}
