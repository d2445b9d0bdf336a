/*
 * Shows goods categories in a RecyclerView, each row with a name, a formatted count and a selected
 * marker. The list comes from the constructor or setData, and a tap reports the row's current
 * position to OnSelectedListener. The highlight follows each bean's isSelected flag, which this
 * adapter never changes. To move the highlight, the caller has to update the beans and then
 * refresh.
 */
package com.mivaro.mobile.lsy.sales.attention.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 收藏分销商商品分类列表适配器
 */
public class GoodsCategoryListAdapter extends RecyclerView.Adapter<GoodsCategoryListAdapter.ViewHolder> {

    public static final String TAG = "GoodsCategoryListAdapter";
    private Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list show up after a notify.
     */
    private List<GoodsCategoryBean.DataBean> dataList;
    private OnSelectedListener listener;

    public GoodsCategoryListAdapter(Context context, List<GoodsCategoryBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public GoodsCategoryListAdapter(Context context, List<GoodsCategoryBean.DataBean> dataList, OnSelectedListener listener) {
        this(context, dataList);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return GeneralUtils.isNotNullOrZeroSize(dataList) ? dataList.size() : 0;
    }

    public OnSelectedListener getListener() {
        return listener;
    }

    /**
     * Keeps the given list reference. A null or empty list is swapped for a new empty one, so
     * getItemCount returns 0.
     */
    public void setData(List<GoodsCategoryBean.DataBean> dataList) {
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            this.dataList = dataList;
        } else {
            this.dataList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Leaves the row unbound when there is no context, no data, or a null entry at this
        // position.
        if (context == null || GeneralUtils.isNullOrZeroSize(dataList) || dataList.get(position) == null) {
            return;
        }
        GoodsCategoryBean.DataBean bean = dataList.get(position);
        String name = bean.getBunName();
        if (!TextUtils.isEmpty(name)) {
            holder.nameView.setText(name);
        } else {
            holder.nameView.setText("");
        }
        // The quantity string is parsed as an int and fed to the count format string. For example
        // "12" gives 12 and "007" gives 7, while null or "abc" throws, is caught, and leaves 0.
        String num = "0";
        try {
            num = Integer.parseInt(bean.getQuantity()) + "";
        } catch (Exception e) {

        }
        holder.numView.setText(context.getString(R.string.lsy_sales_attention_category_num, num));
        // Both branches set the visibility and both text colours, because holders are recycled.
        if (bean.isSelected()) {
            holder.selectedView.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.pub_color_FF8A00));
            holder.numView.setTextColor(context.getResources().getColor(R.color.pub_color_FF8A00));
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the name does not shift when
            // selection changes.
            holder.selectedView.setVisibility(View.INVISIBLE);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.pub_color_666666));
            holder.numView.setTextColor(context.getResources().getColor(R.color.pub_color_666666));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_sales_item_attention_category, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The listener is set once per holder and reads getLayoutPosition at click time, so it
        // reports the row's current position even after rebinding.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so a listener set later with
                // setListener still takes effect.
                if (listener != null && GeneralUtils.isNotNullOrZeroSize(dataList)) {
                    listener.onSelected(holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final View selectedView;
        private final TextView nameView;
        private final TextView numView;

        public ViewHolder(View itemView) {
            super(itemView);
            selectedView = itemView.findViewById(R.id.v_selected);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            numView = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }
}
