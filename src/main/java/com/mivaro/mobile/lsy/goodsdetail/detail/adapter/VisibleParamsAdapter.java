/*
 * Shows VisibleParamBean entries as cells that each hold an icon from the bean's small image URL,
 * a name and a value. onCreateViewHolder sizes every cell to a third of the usable screen width.
 * onBindViewHolder fills a cell from the list entry at its position. Clicks go to the listener set
 * through setListener.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.VisibleParamBean;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so create and bind work with the base ViewHolder, and
 * binding checks the holder's class before it casts.
 */
public class VisibleParamsAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list itself, not a copy. It must not be null, because getItemCount reads
     * its size directly.
     */
    private List<VisibleParamBean> paramList;
    /**
     * May stay null, and clicks are then ignored.
     */
    private OnclickListener onItemClickListener;

    public VisibleParamsAdapter(List<VisibleParamBean> paramBeans) {
        this.paramList = paramBeans;
    }

    @Override
    public int getItemCount() {
        return paramList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ParamViewHolder) {
            ParamViewHolder viewHolder = (ParamViewHolder) holder;
            VisibleParamBean bean = paramList.get(position);
            ImageLoaderUtil.getInstance().displayImage(holder.itemView.getContext(), bean.getSmallImageUrl(), viewHolder.iconView);
            viewHolder.nameView.setText(bean.getParamName());
            viewHolder.valueView.setText(bean.getParamValue());
            // Each bind replaces the cell's listener, so a recycled cell reports its newest bean.
            // The position is read at click time and can be RecyclerView.NO_POSITION if the item
            // was removed in the meantime.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(bean, viewHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        View view = LayoutInflater.from(context).inflate(R.layout.pos_visible_param_item_layout, parent, false);
        int paddingLeft = parent.getPaddingLeft();
        int paddingRight = parent.getPaddingRight();
        SuningLog.i("xxxx", "onCreateViewHolder: paddingLeft = "+paddingLeft+",paddingRight = "+paddingRight );
        // Example: a density of 3 gives 7 * 3 * 2 = 42 pixels, which is 7dp on each side.
        float paddingMargin = 7 * density * 2;//左右间距

        int screenWidth = parent.getContext().getResources().getDisplayMetrics().widthPixels;
        int contentWidth = (int) (screenWidth - paddingLeft - paddingRight - paddingMargin);
        // Example: a 1080-pixel screen with 36 pixels of padding on each side leaves 1080 - 36 -
        // 36 - 42 = 966, so each cell is 322 wide and three fit across. The width is taken from
        // the whole screen, not from the parent's own width.
        int width = contentWidth / 3;
        // The cast holds because inflating with the parent and attachToRoot false gives the view
        // RecyclerView's own layout params, which extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
        return new ParamViewHolder(view);
    }

    public VisibleParamsAdapter setListener(OnclickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    private static class ParamViewHolder extends RecyclerView.ViewHolder {
        private TextView valueView;
        private TextView nameView;
        private ImageView iconView;

        public ParamViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_top_icon);
            nameView = itemView.findViewById(R.id.tv_param_name);
            valueView = itemView.findViewById(R.id.tv_param_value);
        }
    }

    public interface OnclickListener {
        void onClick(VisibleParamBean visibleParamBean, int position);
    }
}
