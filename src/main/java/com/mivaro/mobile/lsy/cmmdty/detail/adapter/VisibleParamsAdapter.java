/*
 * Shows specification parameters in a RecyclerView, each cell with an icon loaded from a URL, a
 * parameter name and a value. onCreateViewHolder sizes each cell to a third of the width left
 * after the list's padding and 14dp of spacing. onBindViewHolder fills the cell and reports taps
 * to an optional OnclickListener set through setListener.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.VisibleParamBean;

import java.util.List;

/**
 * 规格参数适配器
 */
public class VisibleParamsAdapter extends RecyclerView.Adapter{
    /**
     * The caller's list is kept as is, so the item count follows any later changes the caller
     * makes to it.
     */
    private List<VisibleParamBean> params;
    private OnclickListener listener;
    private Context context;

    public VisibleParamsAdapter(Context context, List<VisibleParamBean> params) {
        this.params = params;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return params.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ParamViewHolder) {
            ParamViewHolder paramHolder = (ParamViewHolder) holder;
            VisibleParamBean bean = params.get(position);
            // The context passed to the constructor is used for image loading, rather than the
            // parent's context used when creating views.
            ImageLoaderUtil.getInstance().displayImage(context, bean.getSmallImageUrl(), paramHolder.iconView);
            paramHolder.nameView.setText(bean.getParamName());
            paramHolder.valueView.setText(bean.getParamValue());
            paramHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read when the tap happens, so it reflects the holder's
                        // current place in the adapter rather than the position at bind time.
                        listener.onClick(bean, paramHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float scale = context.getResources().getDisplayMetrics().density;// 该值用于dp和px转化
        View itemView = LayoutInflater.from(context).inflate(R.layout.cydl_visible_param_item_layout, parent, false);
        // item宽度取屏幕宽度减去RecyclerView左右内边距和14dp后的三分之一
        int leftPadding = parent.getPaddingLeft();
        int rightPadding = parent.getPaddingRight();
        // For example, a 1080px-wide screen at density 3 with no padding gives 1080 minus 42 =
        // 1038px, so each cell is 346px wide.
        int childHeight = (int) (parent.getContext().getResources().getDisplayMetrics().widthPixels - leftPadding - rightPadding - 14 * scale);
        // The cast works because the view is inflated with the RecyclerView as parent, which gives
        // it RecyclerView layout params, and those extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        lp.width = childHeight / 3;
        itemView.setLayoutParams(lp);
        return new ParamViewHolder(itemView);
    }

    public VisibleParamsAdapter setListener(OnclickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Holds the icon, name and value views so that binding does not repeat the findViewById
     * lookups.
     */
    private static class ParamViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView valueView;
        public ParamViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_top_icon);
            nameView = itemView.findViewById(R.id.tv_param_name);
            valueView = itemView.findViewById(R.id.tv_param_value);
        }
    }

    public interface OnclickListener{
        void onClick(VisibleParamBean bean, int position);
    }
}
