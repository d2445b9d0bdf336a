/*
 * Adapts a list of ranked product entries to a recycler view, inflating the nice-goods item layout
 * for each row. The adapter owns its own list: setDataList copies the given entries in, stores
 * trickPoint, resets exposurePos and then redraws. Display flags and a click listener are held in
 * fields.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.PSCHomeProductModel2;

import java.util.ArrayList;
import java.util.List;

public class NiceGoodsRecycleAdapter extends RecyclerView.Adapter<NiceGoodsRecycleAdapter.MyViewHolder> {

    private Context mContext;
    private List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> mDataList = new ArrayList<>();
    private String trickPoint;
    private boolean isShowGotoMallText = false;

    private boolean isShowCompany = true;
    private OnGoodsClickListener onGoodsClickListener;


    /**
     * -1 marks no position, and setDataList sets it back to this value each time.
     */
    private int exposurePos = -1;

    public NiceGoodsRecycleAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView vGoodsImageView;//  商品图片
        TextView vGoodsUnSale;  //  已下架状态
        TextView vProductName;//  商品名称
        TextView vPrice;   //  商品价格
        View vLayoutView;
        private LinearLayout lnTagName;
        private LinearLayout lnGoodsTagName;
        private RelativeLayout goodItemRl;

        public MyViewHolder(View itemView) {
            super(itemView);

        }
    }

    public void setDataList(List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> list,String trickPoint) {
        exposurePos = -1;
        // Clearing and then adding copies the entries, so later changes to the caller's list do
        // not reach this adapter. A null list makes addAll throw after the clear.
        mDataList.clear();
        this.trickPoint=trickPoint;
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsystudy_item_home_nice_goods, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);

        return viewHolder;
    }

    public interface OnGoodsClickListener {
        void onClick();
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }
}
