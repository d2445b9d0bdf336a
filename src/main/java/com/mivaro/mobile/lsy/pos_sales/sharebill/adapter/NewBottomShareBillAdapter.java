/*
 * Binds product rows for the bottom part of a share bill. Each row shows a product image, a name,
 * an optional overlay image and up to two prices. The activity price fills the main amount with a
 * ¥ symbol. The retail price goes into a second text view, struck through in grey when an activity
 * price also exists, or drawn plain in red when it is the only price. Every branch sets text,
 * visibility and paint state explicitly, because RecyclerView reuses holders and any value left
 * from an earlier row would otherwise stay on screen. The layout passed in must contain all six
 * view ids the holder looks up.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;

import java.util.List;

public class NewBottomShareBillAdapter extends RecyclerView.Adapter<NewBottomShareBillAdapter.ViewHolder> {
    private Context context;
    private List<CmmdtyInfoBean> list;
    /**
     * Layout resource inflated for every row; all rows use this same layout whatever their view
     * type.
     */
    private int resource;
    int type;
    private ActivityInfoBean.TemplateInfoVo infoVo;

    public NewBottomShareBillAdapter(Context context, List<CmmdtyInfoBean> list, int resource, int type, ActivityInfoBean.TemplateInfoVo infoVo) {
        this.context = context;
        this.list = list;
        this.resource = resource;
        this.type = type;
        this.infoVo = infoVo;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry skips binding, leaving that row's views as they were.
        CmmdtyInfoBean bean = list.get(position);
        if (bean != null) {
            ImageLoaderUtil.getInstance().displayImage(context, bean.imageUrl, holder.iv, R.mipmap.default_backgroud);
            holder.tvTitle.setText(bean.cmmdtyName);
            // The overlay is shown only for a non-empty blow-up URL. Hiding it otherwise keeps a
            // reused row from showing the previous product's overlay.
            if (GeneralUtils.isNotNullOrZeroLenght(bean.blowUpUrl)) {
                ImageLoaderUtil.getInstance().displayImage(context, bean.blowUpUrl, holder.ivPop);
                holder.ivPop.setVisibility(View.VISIBLE);
            } else {
                holder.ivPop.setVisibility(View.GONE);
            }
            // An empty activity price clears the amount and the currency symbol.
            if (!TextUtils.isEmpty(bean.actPrice)) {
                holder.tvAmount.setText(StringUtil.formatPrice(bean.actPrice));
                holder.tvAmountSymbol.setText("¥");
            } else {
                holder.tvAmount.setText("");
                holder.tvAmountSymbol.setText("");
            }
            if (!TextUtils.isEmpty(bean.retailPrice)) {
                // Worked case: with actPrice "59" and retailPrice "79", the main amount gets the
                // formatted 59 and this view gets "¥" plus the formatted 79, struck through in
                // grey. With actPrice empty, only this line shows, in red.
                holder.tvAmountUnderLine.setText("¥" + StringUtil.formatPrice(bean.retailPrice));


                if (!TextUtils.isEmpty(bean.actPrice)) {
                    // OR-ing the strike flag into the current flags keeps any other paint flags
                    // set.
                    holder.tvAmountUnderLine.getPaint().setFlags(holder.tvAmountUnderLine.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvAmountUnderLine.setTextColor(context.getResources().getColor(R.color.color_999999));
                    holder.tvAmountUnderLine.setTextSize(12);
                } else {
                    // The flag is masked out rather than left alone, because a reused holder may
                    // still carry the strike from a row that had both prices.
                    holder.tvAmountUnderLine.getPaint().setFlags(holder.tvAmountUnderLine.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvAmountUnderLine.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                    holder.tvAmountUnderLine.setTextSize(12);

                }

                holder.tvAmountUnderLine.setVisibility(View.VISIBLE);
            } else {
                holder.tvAmountUnderLine.setVisibility(View.GONE);
            }

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the parent's layout params apply and
        // RecyclerView can add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView iv;
        AppCompatImageView ivPop;
        AppCompatTextView tvTitle;
        AppCompatTextView tvAmount;
        AppCompatTextView tvAmountSymbol;
        AppCompatTextView tvAmountUnderLine;

        /**
         * Looks up the six views once per holder so that binding never searches the view tree
         * again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = (AppCompatImageView) itemView.findViewById(R.id.iv);
            ivPop = (AppCompatImageView) itemView.findViewById(R.id.iv_pop);
            tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
            tvAmount = (AppCompatTextView) itemView.findViewById(R.id.tv_amount);
            tvAmountSymbol = (AppCompatTextView) itemView.findViewById(R.id.tv_amount_symbol);
            tvAmountUnderLine = (AppCompatTextView) itemView.findViewById(R.id.tv_amount_underline);
        }
    }
}
