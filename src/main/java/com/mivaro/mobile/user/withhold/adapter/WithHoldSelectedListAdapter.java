/*
 * Lists WithHoldResDetailBean descriptions in either single-select or multi-select mode, chosen by
 * itemType. In types 1 and 2, a tick icon shows for beans whose isDefault is "1", and a row click
 * reports its position. In types 3 and 4, a checkbox is always shown and checked from isDefault,
 * and a toggle reports the position and new state. Any other type shows neither control and
 * registers no listener. The adapter never changes the beans itself; callers update them and call
 * setData to redraw.
 */
package com.mivaro.mobile.user.withhold.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.withhold.bean.WithHoldResDetailBean;

import java.util.ArrayList;
import java.util.List;

public class WithHoldSelectedListAdapter extends RecyclerView.Adapter<WithHoldSelectedListAdapter.ItemViewHolder> {
    private List<WithHoldResDetailBean> dataList;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Changing this through setItemType does not notify the adapter, so bound rows keep their old
     * mode until they are rebound.
     */
    private int itemType;

    /**
     * The caller's list is kept by reference until the first successful setData replaces it with a
     * private copy.
     */
    public WithHoldSelectedListAdapter(Context context, List<WithHoldResDetailBean> resultBeans, OnItemClickListener listener, int itemType) {
        this.context = context;
        dataList = resultBeans;
        this.listener = listener;
        this.itemType = itemType;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows.
        return GeneralUtils.isNotNullOrZeroSize(dataList) ? dataList.size() : 0;
    }

    public int getItemType() {
        return itemType;
    }

    public void setData(List<WithHoldResDetailBean> data) {
        // Null or empty input is ignored, so the previous rows stay and setData cannot clear the
        // list.
        if (!GeneralUtils.isNotNullOrZeroSize(data)) {
            return;
        }
        // The data is copied into a new list, so later edits to the caller's list do not appear
        // until setData is called again.
        dataList = new ArrayList<>();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setItemType(int type) {
        itemType = type;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // This guards against a bind for a position past the current list.
        if (GeneralUtils.isNullOrZeroSize(dataList) || dataList.size() <= position) {
            return;
        }
        final WithHoldResDetailBean data = dataList.get(position);
        if (data == null) {
            return;
        }
        // 默认隐藏勾选图标
        holder.selectIcon.setVisibility(View.GONE);
        // Recycled holders may carry the other mode's control, so both are hidden before the
        // switch decides which to show.
        holder.checkBox.setVisibility(View.GONE);
        String showTickFlag = data.getIsDefault();

        switch (itemType) {
            // 单选
            case 1:
            case 2:
                // The icon shows only when isDefault is exactly "1".
                updateVisibility(holder.selectIcon, showTickFlag);
                // The listener receives the position captured at bind time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(position);
                        }
                    }
                });
                break;

            // 多选
            case 3:
            case 4:
                // A CheckBox is not an ImageView, so updateVisibility always makes it visible.
                updateVisibility(holder.checkBox, showTickFlag);
                // The old listener is removed before setChecked, so the programmatic state change
                // on a recycled checkbox does not fire the previous row's callback.
                holder.checkBox.setOnCheckedChangeListener(null);
                setCheckedState(holder.checkBox, data.getIsDefault());
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (listener != null) {
                            listener.onCheckBoxChanged(position, isChecked);
                        }
                    }
                });
                break;

            default:
                break;
        }

        holder.descView.setText(data.getDesc());

        // 分隔线
        if (position == dataList.size() - 1) {
            // The last row hides its divider; every other row shows one.
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_item_withhold_select, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    /**
     * An ImageView is shown only for the flag "1". Any other view is made visible regardless of
     * the flag.
     */
    private void updateVisibility(View view, String isDefault) {
        if (view instanceof ImageView) {
            if (TextUtils.equals("1", isDefault)) {
                setViewVisible(view, true);
            } else {
                setViewVisible(view, false);
            }
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void setViewVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 多个用户或者业务选择框
     *
     * @param checkBox checkBox box
     * @param isTick   isTick
     */
    private void setCheckedState(CheckBox checkBox, String isTick) {
        // Only the exact string "1" checks the box; null or any other value unchecks it.
        if (TextUtils.equals("1", isTick)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    /**
     * Caches the views of user_item_withhold_select so binding avoids repeated lookups.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView selectIcon;
        CheckBox checkBox;
        TextView descView;
        View divider;

        public ItemViewHolder(View view) {
            super(view);
            descView = view.findViewById(R.id.tv_select);
            selectIcon = view.findViewById(R.id.iv_select);
            checkBox = view.findViewById(R.id.cb_switch);
            divider = view.findViewById(R.id.v_line);
        }
    }

    public interface OnItemClickListener {

        /**
         * 条目点击
         *
         * @param position 位置
         */
        void onItemClick(int position);

        /**
         * checkbox check状态变化
         *
         * @param position 位置
         */
        void onCheckBoxChanged(int position, boolean isChecked);
    }
}
