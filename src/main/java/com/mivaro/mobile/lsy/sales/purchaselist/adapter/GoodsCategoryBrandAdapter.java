/*
 * RecyclerView adapter that lists category or brand entries with a tick on the selected ones. The
 * viewType given at construction, not the RecyclerView's view type, chooses between category rows
 * with a count line and brand rows with a name only. A click on a row reports its layout position
 * to OnSelectedListener, and setData swaps the list and redraws every row.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description: 关注商品分类/品牌
 */
public class GoodsCategoryBrandAdapter extends RecyclerView.Adapter<GoodsCategoryBrandAdapter.ViewHolder> {

    public static final String TAG = "GoodsCategoryBrandAdapter";
    private Context context;
    private List<GoodsCategoryBean.DataBean> dataList;
    /**
     * 0 shows category rows; any other value shows brand rows.
     */
    private int viewType;
    private OnSelectedListener listener;

    public GoodsCategoryBrandAdapter(Context context, List<GoodsCategoryBean.DataBean> dataList, int viewType) {
        this.context = context;
        this.dataList = dataList;
        this.viewType = viewType;
    }

    public GoodsCategoryBrandAdapter(Context context, List<GoodsCategoryBean.DataBean> dataList, int viewType, OnSelectedListener listener) {
        this(context, dataList, viewType);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.lsy_sales_item_attention_category_brand, parent, false);
            final ViewHolder holder = new ViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is reported only when a listener is set and the list is non-empty.
                    // The layout position is read at click time, so it follows the row's current
                    // place.
                    if (null != listener) {
                        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                            listener.onSelected(holder.getLayoutPosition());
                        }

                    }
                }
            });
            return holder;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are left as they were when there is no context, no data or a null entry at this
        // position.
        if (context != null && !GeneralUtils.isNullOrZeroSize(dataList) && null != dataList.get(position)) {
            // 设置名称
            GoodsCategoryBean.DataBean dataBean = dataList.get(position);
            // 设置关注状态
            if (dataBean.isSelected()) {
                // The tick mirrors the bean's selected flag, as do the setSelected calls on
                // numView and nameView.
                holder.tickView.setVisibility(View.VISIBLE);
            } else {
                holder.tickView.setVisibility(View.GONE);
            }
            // 区分商品分类和品牌
            if (viewType == 0) {
                // 商品分类数量
                String quantity = "0";
                try {
                    // The quantity is reparsed to an int, and a null or non-numeric value falls
                    // back to "0". Example: "007" shows as 7.
                    quantity = "" + Integer.parseInt(dataBean.getQuantity());
                } catch (Exception e) {

                }
                holder.numView.setText(context.getString(R.string.lsy_sales_attention_category_num, quantity));
                holder.numView.setVisibility(View.VISIBLE);
                holder.numView.setSelected(dataBean.isSelected());
                String bunName = dataBean.getBunName();
                if (!TextUtils.isEmpty(bunName)) {
                    holder.nameView.setText(bunName);
                } else {
                    holder.nameView.setText("");
                }
            } else {
                // Brand rows hide the count and show the brand name instead.
                holder.numView.setVisibility(View.GONE);
                String brandName = dataBean.getBrandName();
                if (!TextUtils.isEmpty(brandName)) {
                    holder.nameView.setText(brandName);
                } else {
                    holder.nameView.setText("");
                }
            }
            holder.nameView.setSelected(dataBean.isSelected());
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return GeneralUtils.isNotNullOrZeroSize(dataList) ? dataList.size() : 0;
    }

    public OnSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView numView;
        private ImageView tickView;

        public ViewHolder(View head) {
            super(head);
            nameView = (TextView) head.findViewById(R.id.tv_name);
            numView = (TextView) head.findViewById(R.id.tv_num);
            tickView = (ImageView) head.findViewById(R.id.lsy_sales_iv_selected_tick);
        }

    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }

    public void setData(List<GoodsCategoryBean.DataBean> data) {
        // A null or empty argument is replaced with a new empty list, so dataList never becomes
        // null here; every row is then redrawn.
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            this.dataList = data;
        } else {
            this.dataList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
