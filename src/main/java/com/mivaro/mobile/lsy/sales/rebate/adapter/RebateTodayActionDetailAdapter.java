/*
 * Lists rebate activity goods in a RecyclerView, showing each item's name, spec and rule text plus
 * an image looked up by URL through ImageLoaderUtil's cache. Before the image request, the image
 * view is tagged with its URL, and the result callback is dropped when the tag no longer matches.
 * Row clicks go to an OnClickListener set with setOnDetailClickListener, which receives the bean
 * at the clicked layout position. setData replaces the contents and addData appends, and both
 * redraw the whole list.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionDetailRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利活动列表适配器
 */
public class RebateTodayActionDetailAdapter extends RecyclerView.Adapter<RebateTodayActionDetailAdapter.ActionDetailHolder> {

    private Context context;
    /**
     * The empty list is replaced by the constructor's argument, so setData and addData modify the
     * caller's list in place.
     */
    private List<RebateActionDetailRespBean.DataBean.DataListBean> dataList = new ArrayList<>();
    private OnClickListener detailClickListener;

    public RebateTodayActionDetailAdapter(Context context, List<RebateActionDetailRespBean.DataBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void addData(List<RebateActionDetailRespBean.DataBean.DataListBean> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return GeneralUtils.isNotNullOrZeroSize(dataList) ? dataList.size() : 0;
    }

    public OnClickListener getOnDetailClickListener() {
        return detailClickListener;
    }

    public void setData(List<RebateActionDetailRespBean.DataBean.DataListBean> list) {
        // Clears and refills the held list instead of replacing the reference, keeping the same
        // list object the constructor received.
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnDetailClickListener(OnClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
    }

    @Override
    public void onBindViewHolder(ActionDetailHolder holder, int position) {
        RebateActionDetailRespBean.DataBean.DataListBean bean = dataList.get(position);
        // A null bean leaves the row's views as they were last bound.
        if (bean == null) {
            return;
        }
        // Empty fields are cleared, so the holder keeps no earlier text for them.
        holder.goodsNameText.setText("");
        // Text fields are cleared before the non-empty checks, so an empty value never leaves a
        // previous item's text.
        holder.desc1KeyText.setText("");
        holder.ruleText.setText("");
        if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
            holder.goodsNameText.setText(bean.getCmmdtyName());
        }
        if (!TextUtils.isEmpty(bean.getSpecify())) {
            holder.desc1KeyText.setText(bean.getSpecify());
        }
        if (!TextUtils.isEmpty(bean.getRuleDesc())) {
            holder.ruleText.setText(bean.getRuleDesc());
        }
        String ImageUrl = bean.getImageUrl();
        // The URL is stored under the key R.id.im_goods_iv before loading. If a holder is rebound
        // from URL A to URL B, a bitmap arriving later for A fails the tag check and is ignored.
        holder.goodsImage.setTag(R.id.im_goods_iv, ImageUrl);
        // The placeholder is set first so the previous item's image is not shown while the new one
        // loads or when there is no URL.
        holder.goodsImage.setImageResource(R.drawable.lsy_sales_bg_default_goods_img_120);
        holder.goodsImage.setScaleType(ImageView.ScaleType.FIT_XY);
        if (!TextUtils.isEmpty(ImageUrl)) {
            ImageLoaderUtil.getInstance().getBitmapFromCache(context, ImageUrl, new IGetBitmapListener() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    if (!ImageUrl.equals(holder.goodsImage.getTag(R.id.im_goods_iv))) {
                        return;
                    }
                    // A null or recycled bitmap falls back to the same placeholder and scale type
                    // used before loading.
                    if (bitmap == null || bitmap.isRecycled()) {
                        holder.goodsImage.setImageResource(R.drawable.lsy_sales_bg_default_goods_img_120);
                        holder.goodsImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else {
                        holder.goodsImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.goodsImage.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    @Override
    public ActionDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.lsy_sales_item_rebate_today_action, null);
        final ActionDetailHolder holder = new ActionDetailHolder(view);
        // The listener is attached once per holder and reads the layout position at click time.
        // The bounds check ignores positions that are negative or past the list's end.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailClickListener != null && holder.getLayoutPosition() >= 0 && holder.getLayoutPosition() < dataList.size()) {
                    detailClickListener.onChildClick(dataList.get(holder.getLayoutPosition()));
                }
            }
        });

        return holder;
    }

    class ActionDetailHolder extends RecyclerView.ViewHolder {
        TextView goodsNameText;
        ImageView goodsImage;
        TextView desc1KeyText;
        TextView desc2ValueText;
        TextView ruleText;
        public ActionDetailHolder(View itemView) {
            super(itemView);
            goodsNameText = itemView.findViewById(R.id.goods_name_tv);
            goodsImage = itemView.findViewById(R.id.im_goods_iv);
            desc1KeyText = itemView.findViewById(R.id.desc1_key_tv);
            desc2ValueText = itemView.findViewById(R.id.desc2_value_tv);
            ruleText = itemView.findViewById(R.id.tv_rebate_rule_content);
        }
    }

    public interface OnClickListener {
        void onChildClick(RebateActionDetailRespBean.DataBean.DataListBean bean);
    }
}
