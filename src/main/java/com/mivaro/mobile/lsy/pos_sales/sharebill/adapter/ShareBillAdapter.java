/*
 * Binds goods into share-bill cards for a RecyclerView, using a layout resource chosen by the
 * caller. The type given at construction picks one price style for the whole adapter. Type 1 shows
 * group_bang with the plain retail price and the bangStickUrl image; any other value shows the
 * underline group with the retail price plus a struck-through line price. ViewHolder is an inner
 * class, so its constructor can read type and set the group visibility once per holder, while
 * onBindViewHolder fills texts and images per item. The optional TemplateInfoVo supplies the
 * background image URLs; when it is null, those images are skipped.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;

import java.util.List;

public class ShareBillAdapter extends RecyclerView.Adapter<ShareBillAdapter.ViewHolder> {

    private Context context;
    private List<CmmdtyInfoBean> list;
    private int resource;
    /**
     * Read both when holders are created and on each bind; 1 selects the group_bang style, and
     * anything else selects the underline style.
     */
    int type;
    /**
     * May be null; every image that depends on it is then skipped.
     */
    private ActivityInfoBean.TemplateInfoVo infoVo;

    public ShareBillAdapter(Context context, List<CmmdtyInfoBean> list, int resource, int type, ActivityInfoBean.TemplateInfoVo infoVo) {
        this.context = context;
        this.list = list;
        this.resource = resource;
        this.type = type;
        this.infoVo = infoVo;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)  {
        // A null entry leaves the holder showing whatever a previous bind put in it.
        CmmdtyInfoBean item = list.get(position);
        if (item != null) {
            // Shows the goods image with corners rounded by the public_space_8px dimension and a
            // placeholder until it loads.
            ImageLoaderUtil.getInstance().displayRoundImage(context, item.imageUrl, holder.iv, R.mipmap.default_backgroud,
                    context.getResources().getDimensionPixelSize(R.dimen.public_space_8px));
            holder.tvTitle.setText(item.cmmdtyName);
            if (infoVo != null) {
                // ivBangBg first gets productBgUrl; in type 1 the same view then gets a second
                // request for bangStickUrl below.
                ImageLoaderUtil.getInstance().displayImage(context, infoVo.productBgUrl, holder.ivBangBg);
            }

            if (type == 1) {
                // With no retail price the amount and the currency symbol are cleared.
                if (!TextUtils.isEmpty(item.retailPrice)) {
                    holder.tvAmount.setText(StringUtil.formatPrice(item.retailPrice));
                    holder.tvAmountSymbol.setText("¥");
                } else {
                    holder.tvAmount.setText("");
                    holder.tvAmountSymbol.setText("");
                }
                if (infoVo != null) {
                    ImageLoaderUtil.getInstance().displayImage(context, infoVo.bangStickUrl, holder.ivBangBg);
                }
            } else {
                // Applies the same empty rule as the type-1 branch to the underline amount views.
                if (!TextUtils.isEmpty(item.retailPrice)) {
                    holder.tvAmountUnderLine.setText(StringUtil.formatPrice(item.retailPrice));
                    holder.tvAmountSymbolUnderLine.setText("¥");
                } else {
                    holder.tvAmountUnderLine.setText("");
                    holder.tvAmountSymbolUnderLine.setText("");
                }
                // The line price gets its ¥ prefix inline; the strike-through on this view comes
                // from the holder constructor.
                holder.tvAmountUu.setText("¥"+StringUtil.formatPrice(item.actLinePrice));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same caller-supplied layout; viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up both the bang and underline views in whichever layout was inflated, then shows only
     * the group that matches type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView iv;
        AppCompatImageView ivBg;
        AppCompatTextView tvTitle;
        AppCompatTextView tvAmount, tvAmountSymbol;
        Group groupBang;
        AppCompatImageView ivBangBg;

        Group groupUnderLine;
        AppCompatTextView tvAmountUnderLine, tvAmountSymbolUnderLine;
        AppCompatTextView tvAmountUu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivBg = itemView.findViewById(R.id.iv_bg);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            groupBang = itemView.findViewById(R.id.group_bang);

            groupUnderLine = itemView.findViewById(R.id.group_underline);
            tvAmountUnderLine = itemView.findViewById(R.id.tv_amount_underline);
            tvAmountUu = itemView.findViewById(R.id.tv_amount_uu);

            ivBangBg = itemView.findViewById(R.id.bg);
            tvAmountSymbol = itemView.findViewById(R.id.tv_amount_symbol);
            tvAmountSymbolUnderLine = itemView.findViewById(R.id.tv_amount_symbol_underline);

            if (type == 1) {
                groupBang.setVisibility(View.VISIBLE);
                groupUnderLine.setVisibility(View.GONE);
            } else {
                groupBang.setVisibility(View.GONE);
                groupUnderLine.setVisibility(View.VISIBLE);
                // OR-ing keeps the view's existing paint flags and adds the strike-through; this
                // runs once per holder, not on each rebind.
                tvAmountUu.setPaintFlags(tvAmountUu.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }
}
