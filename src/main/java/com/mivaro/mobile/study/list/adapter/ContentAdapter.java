/*
 * RecyclerView adapter for GsStockQueryNewResp list items, one row each with name, price, stock
 * and sample counts, an image and a state button. setDatas swaps in the whole list and refreshes
 * every row. onBindViewHolder fills a holder from the item at its position and wires the state
 * button to the click listener. A null list is accepted and shows as empty.
 */
package com.mivaro.mobile.study.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.list.bean.GsStockQueryNewResp;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ItemViewHolder> {

    private List<GsStockQueryNewResp.DataBean.DataListBean> datas = new ArrayList<>();
    private Context context;
    private int offestX = 0;

    public int getOffestX() {
        return offestX;
    }

    private List<ItemViewHolder> mViewHolderList = new ArrayList<>();

    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    public ContentAdapter(Context context) {
        super();
        this.context = context;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public TextView tvStockNum;
        public TextView tvSampleNum;
        public TextView tvPrice;
        public TextView tvState;
        public ImageView imgView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.lsystudy_name);
            tvStockNum = (TextView) itemView.findViewById(R.id.lsystudy_stock_num);
            tvSampleNum = (TextView) itemView.findViewById(R.id.lsystudy_sample_num);
            tvPrice = (TextView) itemView.findViewById(R.id.lsystudy_price);
            tvState = (TextView) itemView.findViewById(R.id.lsystudy_study_state);
            imgView = (ImageView) itemView.findViewById(R.id.lsystudy_imageview);
        }
    }

    @Override
    public int getItemCount() {
        // datas may be null after setDatas(null), and this treats that as an empty list.
        return datas == null ? 0 : datas.size();
    }

    /**
     * 点击事件
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(GsStockQueryNewResp.DataBean.DataListBean data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final GsStockQueryNewResp.DataBean.DataListBean bean = datas.get(position);
        holder.tvName.setText(bean.getCmmdtyName());
        // Price is prefixed with ¥ and formatted by GeneralUtils; the stock and sample counts are
        // appended straight after their labels.
        holder.tvPrice.setText("¥ " + GeneralUtils.formatDoubleReservedTwo(bean.getRetailPrice()));
        holder.tvStockNum.setText("库存：" + bean.getSalableNum());
        holder.tvSampleNum.setText("样机：" + bean.getSimpleNum());
        String url = bean.getImageUrl();
        // The placeholder is set explicitly when there is no URL, so a recycled holder does not
        // keep the previous row's image.
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtil.getInstance().displayImage(context, url, holder.imgView, R.mipmap.lsystudy_def_bg);
        } else {
            holder.imgView.setImageResource(R.mipmap.lsystudy_def_bg);
        }
        // 根据 buttonType 设置按钮样式和文字
        String buttonType = bean.getButtonType();
        // Comparing from the literal lets a null buttonType fall through: "2" and "0" each pick
        // their own style, and every other value, null included, shows the applied state.
        if ("2".equals(buttonType)) {
            holder.tvState.setBackgroundResource(R.drawable.lsystudy_bg_item_study_now_state);
            holder.tvState.setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
            holder.tvState.setText("立即学习");
        } else if ("0".equals(buttonType)) {
            holder.tvState.setBackgroundResource(R.drawable.lsystudy_bg_item_study_state);
            holder.tvState.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
            holder.tvState.setText("申请资料");
        } else {
            holder.tvState.setBackgroundResource(R.drawable.translucent_background2);
            holder.tvState.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.tvState.setText("已申请资料");
        }

        // A new listener is set on every bind, so a recycled holder reports the bean it now shows.
        // Only the state button is clickable. The listener field is read at click time, so a
        // listener set after binding still takes effect.
        holder.tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(bean);
                }
            }
        });

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching applies the layout's own layout params;
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.lsystudy_layout_item_content, viewGroup, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    public void setDatas(List<GsStockQueryNewResp.DataBean.DataListBean> datas) {
        // The list is stored by reference, not copied, and every row is rebound.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnContentScrollListener {
        void onScroll(int dx);
    }

    private OnContentScrollListener onContentScrollListener;

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }


}
