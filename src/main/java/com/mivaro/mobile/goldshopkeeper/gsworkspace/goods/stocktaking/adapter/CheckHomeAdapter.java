/*
 * Lists stocktaking task rows in a RecyclerView. setDatas swaps in a new list and redraws all
 * rows. onBindViewHolder fills each row with the name, the code, the before and after counts, a
 * label picked by storage type, and a colored difference between the counted and previous
 * quantities. The edit button hands the row's bean to the OnChangeListener the host has set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.GetTakeItemListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点任务列表适配器
 */
public class CheckHomeAdapter extends RecyclerView.Adapter<CheckHomeAdapter.ItemViewHolder> {

    /**
     * Used to inflate rows and to resolve colors while binding.
     */
    private Context context;
    /**
     * Starts empty so the count is 0 before setDatas. setDatas keeps the given reference, and a
     * null list counts as zero rows.
     */
    private List<GetTakeItemListResp.DataBean.DataListBean> dataList;
    private OnChangeListener onChangeListener;
    OnItemClickListener onItemClickListener;

    public CheckHomeAdapter(Context context) {
        this.dataList = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Replaces the whole list and redraws every row, so later changes to the same list need
     * another call or a notify.
     */
    public void setDatas(List<GetTakeItemListResp.DataBean.DataListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvCode;
        public TextView tvYkNum;
        public TextView tvBeforeNum;
        public TextView tvPdNum;
        public TextView tvEditNum;
        public TextView tvBeforeNumTitle;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvCode = itemView.findViewById(R.id.tv_goods_code);
            tvYkNum = itemView.findViewById(R.id.tv_yk_num);
            tvBeforeNum = itemView.findViewById(R.id.tv_before_num);
            tvPdNum = itemView.findViewById(R.id.tv_pd_num);
            tvEditNum = itemView.findViewById(R.id.tv_edit_num);
            tvBeforeNumTitle = itemView.findViewById(R.id.tv_before_name);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        GetTakeItemListResp.DataBean.DataListBean dataListBean = dataList.get(position);
        holder.tvName.setText(dataListBean.getGoodsName());
        holder.tvCode.setText("商品编码：" + dataListBean.getSnCmmdtyCode());
        holder.tvBeforeNum.setText(dataListBean.getBeforeTakeQuantiy());
        holder.tvPdNum.setText(dataListBean.getAfterTakeQuantiy());
        // Storage type "3" selects the sample-machine label. Any other value, including null,
        // selects the store-regular label, because TextUtils.equals accepts null.
        holder.tvBeforeNumTitle.setText(TextUtils.equals("3", dataListBean.getStorageType()) ? "普通样机盘点前数量：" : "门店常规盘点前数量：");
        // The difference is the counted quantity minus the quantity before counting. For example,
        // 7 counted against 10 before shows "-3" in red, and 10 against 10 shows "0" in dark grey.
        // A positive value gets an explicit "+" because int-to-string adds only the minus. If
        // either value does not parse, the difference view is cleared.
        try {
            int pdNum = Integer.parseInt(dataListBean.getAfterTakeQuantiy());
            int beforeNum = Integer.parseInt(dataListBean.getBeforeTakeQuantiy());
            int ykNum = pdNum - beforeNum;
            if (ykNum > 0) {
                holder.tvYkNum.setText("+" + ykNum);
            } else {
                holder.tvYkNum.setText(ykNum + "");
            }
            if (ykNum != 0) {
                holder.tvYkNum.setTextColor(context.getResources().getColor(R.color.pub_color_ff0000));
            } else {
                holder.tvYkNum.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            }
        } catch (Exception e) {
            holder.tvYkNum.setText("");
        }

        // The listener is attached again on every bind, so a recycled holder's button reports the
        // bean of the row it now shows. A tap does nothing until setOnChangeListener has been
        // called.
        holder.tvEditNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChangeListener != null){
                    onChangeListener.onClick(dataListBean);
                }
            }
        });

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params, but not attached, because
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_check_home, parent, false);
        return new ItemViewHolder(view);
    }


    public interface OnItemClickListener {
        void onClick(String stockId, String cmmdtyType);

    }

    /**
     * Gets the complete row bean whose edit button was tapped, so the host can edit that item's
     * count.
     */
    public interface OnChangeListener {
        void onClick(GetTakeItemListResp.DataBean.DataListBean dataList);

    }
}
