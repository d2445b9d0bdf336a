/*
 * Renders a vertical category list for choosing an old model, with one row selected and drawn
 * differently from its neighbors. setData replaces the categories, and setSelectedPosition moves
 * the highlight and triggers a redraw. getView styles each row by where it sits relative to the
 * selected index: the selected row is white with dark text and shows its image view. The rows
 * directly below and above it get rounded-corner backgrounds, and all other rows share a flat
 * grey.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ChooseModelBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseOldModelAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Never null, because it starts empty and setData only copies into it, so the null checks
     * below never fire.
     */
    private List<ChooseModelBean.ClassificationVO> ccLists = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int mSelectedPosition = 0;

    public ChooseOldModelAdapter(final Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        if (ccLists != null && ccLists.size() > 0) {
            return ccLists.size();
        }
        return 0;
    }

    @Override
    public ChooseModelBean.ClassificationVO getItem(int position) {
        if (ccLists == null) {
            return null;
        }
        // A position outside the list returns null, and getView then skips styling that row.
        return position < ccLists.size() ? ccLists.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Caches the three views looked up when a row is first inflated. getView stores this holder in
     * the row's tag and reads it back for recycled rows.
     */
    class CategoryViewHolder {
        TextView   nameView;
        LinearLayout layoutView;
        View imageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        CategoryViewHolder holder;
        if (convertView == null) {
            holder = new CategoryViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.choose_old_model_first_layout, parent, false);
            holder.layoutView = (LinearLayout) view.findViewById(R.id.category_layout);
            holder.nameView = (TextView) view.findViewById(R.id.category_name);
            holder.imageView = view.findViewById(R.id.category_img);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CategoryViewHolder) view.getTag();
        }

        ChooseModelBean.ClassificationVO item = getItem(position);

        if (item != null) {
            // A name that is blank after trimming falls to the plain style in the else branch.
            if (!TextUtils.isEmpty(item.getTypeName().trim())){

                String string=item.getTypeName().trim();
                // A name longer than five characters keeps its first four and adds "...". So a
                // six-character name shows four characters plus "...", while a five-character name
                // is shown whole.
                if (string.length()>5){
                    String newString=string.substring(0,4);
                    holder.nameView.setText(newString+"...");
                }else {
                    holder.nameView.setText(string);
                }

                if (mSelectedPosition == position) {
                    holder.layoutView.setBackgroundColor(mContext.getResources().getColor(R.color.pub_color_FFFFFF));
                    holder.nameView.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF222222));
                    holder.imageView.setVisibility(View.VISIBLE);
                } else {
                    // For example, with row 2 selected, row 3 gets the top-right rounded
                    // background and row 1 gets the bottom-right one.
                    if (position == mSelectedPosition + 1) {
                        holder.layoutView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_top_right_radius_24px_f5f5f5));
                        holder.nameView.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                        holder.imageView.setVisibility(View.GONE);
                    } else if (position == mSelectedPosition - 1) {
                        holder.layoutView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_bottom_right_radius_24px_f5f5f5));
                        holder.nameView.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                        holder.imageView.setVisibility(View.GONE);
                    } else {
                        holder.layoutView.setBackgroundColor(mContext.getResources().getColor(R.color.pub_color_F5F5F5));
                        holder.nameView.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                        holder.imageView.setVisibility(View.GONE);
                    }

                }
            } else {
                // A blank name clears the text and shows the row in its plain unselected state.
                holder.nameView.setText("");
                holder.layoutView.setBackgroundColor(mContext.getResources().getColor(R.color.pub_color_F5F5F5));
                holder.nameView.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                holder.imageView.setVisibility(View.GONE);
            }

        }
        return view;
    }

    public void setData(List<ChooseModelBean.ClassificationVO> list) {
        // A null list leaves the old data untouched. This method does not redraw, so the view
        // updates on the next notify, such as the one from setSelectedPosition.
        if (list == null) {
            return;
        }
        ccLists.clear();
        ccLists.addAll(list);
    }


    public void setSelectedPosition(int selectedPosition) {
        // Any int is accepted. With -1, no row is selected, and row 0 takes the rounded style of
        // the row below a selection.
        mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


}
