/*
 * Binds recommended goods entries into a RecyclerView, one item per entry, showing the first goods
 * image and the goods name. setDataList replaces the entries and redraws everything.
 * onCreateViewHolder inflates an item whose views RecommendViewHolder looks up once, and
 * onBindViewHolder fills them per position. It falls back to a default picture when an entry or
 * its image is missing.
 */
package com.mivaro.mobile.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.RecommendResp;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 推荐商品列表的适配器
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {
    /**
     * The adapter's own list, refilled by setDataList. It starts empty and is never reassigned, so
     * getItemCount reports its size.
     */
    private List<RecommendResp.DataBean.PosPresidentRecommendGoodsFloorBean.DataListBean> dataList = new ArrayList<>();
    private Context context;
    private OnGoodsClickListener onGoodsClickListener;

    public RecommendAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Clears and refills from value, so later edits to the caller's list are not seen. A null
     * value makes addAll throw after the clear, leaving the list empty.
     */
    public void setDataList(List<RecommendResp.DataBean.PosPresidentRecommendGoodsFloorBean.DataListBean> value, boolean isRefresh) {
        dataList.clear();
        dataList.addAll(value);
        notifyDataSetChanged();
    }
    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        // A position past the end of the list is ignored, and the holder keeps its earlier
        // content.
        if(dataList != null && dataList.size() > position) {
            final RecommendResp.DataBean.PosPresidentRecommendGoodsFloorBean.DataListBean bean = dataList.get(position);
            // A null entry shows the default picture and an empty name, then returns early.
            if (bean == null) {
                holder.goodsPic.setImageResource(R.mipmap.default_backgroud);
                holder.tvName.setText(null);
                return;
            }

            // With no image list or an empty first URL, the default picture is set directly.
            if (GeneralUtils.isNotNullOrZeroSize(bean.getCmmdtyImage())) {
                String imageUrl = bean.getCmmdtyImage().get(0);
                // The default picture is passed for both of the loader's extra image arguments.
                if (!TextUtils.isEmpty(imageUrl)) {
                    // 加载商品图片
                    ImageLoaderUtil.getInstance().displayImage(context, imageUrl, holder.goodsPic, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
                } else {
                    holder.goodsPic.setImageResource(R.mipmap.default_backgroud);
                }
            } else {
                holder.goodsPic.setImageResource(R.mipmap.default_backgroud);
            }
            // The name is set for every non-null entry, so a recycled holder never keeps an old
            // name.
            holder.tvName.setText(bean.getCmmdtyName());
        }
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout gets layout params from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_share_item_home_local_recommend, parent, false);
        RecommendViewHolder viewHolder = new RecommendViewHolder(view);
        return viewHolder;
    }

    /**
     * Looks up the item's views once per holder. Of these, only goodsPic and tvName are filled by
     * onBindViewHolder.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {
        // 声明组件
        ImageView goodsPic;// 商品图片
        TextView tvName;// 商品名称
        TextView tvPrice;
        TextView tvAmt;
        TextView failMessage;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            // 初始化组件
            goodsPic = (ImageView) itemView.findViewById(R.id.goods_pic);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvAmt = (TextView) itemView.findViewById(R.id.tv_amt);
            ImageView img_share = (ImageView) itemView.findViewById(R.id.img_share);
            LinearLayout ln_reccomend = (LinearLayout) itemView.findViewById(R.id.ln_recommend);
            failMessage = (TextView) itemView.findViewById(R.id.fail_message);
        }
    }

    /**
     * Callback with no arguments, stored through setOnGoodsClickListener.
     */
    public interface OnGoodsClickListener {
        void onClick();
    }
}
