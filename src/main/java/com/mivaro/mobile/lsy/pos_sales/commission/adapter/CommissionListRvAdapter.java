/*
 * Binds goods records into RecyclerView cards. Each card shows a tagged name, several price lines,
 * the commission amount and rule, and the goods image, plus a button whose click is handed to an
 * optional Callback with that row's record. The list is the caller's own, held by reference.
 * Styled price text is built through SpanUtils from single-span lists and appended after a label.
 * The availability flag decides whether the button or the image tag is shown.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.bean.QueryCommissionGoodsListData;
import com.mivaro.mobile.lsy.pos_sales.commission.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 商品列表RecyclerViewAdapter
 **/
public class CommissionListRvAdapter extends RecyclerView.Adapter {
    /**
     * Not copied; a null list gives a count of zero.
     */
    private List<QueryCommissionGoodsListData> goodsList;
    private Context context;
    /**
     * Optional, and read at click time, so a callback set after rows are bound still receives
     * clicks.
     */
    private Callback callback;

    public CommissionListRvAdapter(Context context, List<QueryCommissionGoodsListData> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    public Callback getCallback() {
        return callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root=LayoutInflater.from(context)
                .inflate(R.layout.lsy_pos_sales_fragment_commission_list, parent, false);
        VH vh = new VH(root);
        return vh;
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof VH){
            VH vh = (VH) holder;
            vh.tvGoodsName.setText("");

            QueryCommissionGoodsListData data = goodsList.get(position);
            // goodsType "0" takes precedence: such a record gets the first head tag even if
            // availableFlag is "1". The plain name is set only when neither matches.
            if ("0".equals(data.getGoodsType())) {
                SpanUtils.addHeadTag("门店现货", data.getGoodsName(), vh.tvGoodsName, context);
            } else if ("1".equals(data.getAvailableFlag())) {
                SpanUtils.addHeadTag("零售云", data.getGoodsName(), vh.tvGoodsName, context);
            } else {
                vh.tvGoodsName.setText(data.getGoodsName());
            }

            // Each missing price shows a fixed placeholder text instead of an empty label.
            if (TextUtils.isEmpty(data.getYgPrice())) {
                vh.tvGoodsEgouPrice.setText("暂无易购价");
            } else {
                vh.tvGoodsEgouPrice.setText("易购价：¥" + data.getYgPrice());
            }

            if (TextUtils.isEmpty(data.getGuideFloorPrice())) {
                vh.tvGoodsLimitPrice.setText("暂无限价");
            } else {
                vh.tvGoodsLimitPrice.setText("限价：¥" + data.getGuideFloorPrice());
            }

            // The listed price becomes one span in red at the 32px size. An empty price still
            // produces a span, holding the placeholder text instead of a number.
            String sellingText = data.getSellingPrice();
            if (TextUtils.isEmpty(sellingText)) {
                sellingText = "暂无挂牌价";
            } else {
                sellingText = "¥ " + sellingText;
            }
            List<SpanUtils.SpanWrapper> topSpans = new ArrayList<>();
            topSpans.add(SpanUtils.SpanWrapper.obtain(sellingText, (int) context.getResources().getDimension(R.dimen.public_text_size_32px), Color.parseColor("#ff3300")));
            SpannableStringBuilder topSpanBuilder = SpanUtils.assembleSpans(topSpans);
            // append adds to the existing text, so the view is cleared first. Without this, a
            // recycled row would keep the previous label and price in front of the new ones.
            vh.tvGoodsGuapaiPrice.setText("");
            if (topSpanBuilder != null) {
                vh.tvGoodsGuapaiPrice.append("挂牌价：");
                vh.tvGoodsGuapaiPrice.append(topSpanBuilder);
            }

            // An empty commission price is shown as zero, so the span text becomes "¥ 0.00".
            String commisionPrice = data.getCommisionPrice();
            if (TextUtils.isEmpty(commisionPrice)) {
                commisionPrice = "0.00";
            }
            List<SpanUtils.SpanWrapper> bottomSpans = new ArrayList<>();
            bottomSpans.add(SpanUtils.SpanWrapper.obtain("¥ " + commisionPrice, (int) context.getResources().getDimension(R.dimen.public_text_size_28px), Color.parseColor("#333333")));
            SpannableStringBuilder bottomSpanBuilder = SpanUtils.assembleSpans(bottomSpans);
            vh.tvGoodsZhuan.setText("");
            if (bottomSpanBuilder != null) {
                vh.tvGoodsZhuan.append("赚");
                vh.tvGoodsZhuan.append(bottomSpanBuilder);
            }

            ImageLoaderUtil.getInstance().displayImage(context, data.getImgUrl(), vh.ivGoodsPic, R.drawable.bg_default_goods_img_120);

            vh.tvGoodsCommissionRule.setText("提成规则：" + data.getCommisionRule());

            // The listener is replaced on every bind and captures this row's record, so a recycled
            // view does not report the record it held before.
            vh.btnToKaidan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callback != null){
                        callback.onClickKd(data);
                    }
                }
            });

            // Only availableFlag "0" hides the button and shows the image tag. Any other value,
            // including null, shows the button and hides the tag.
            if("0".equals(data.getAvailableFlag())){
                vh.btnToKaidan.setVisibility(View.GONE);
                vh.ivGoodsPicTag.setVisibility(View.VISIBLE);
            }  else {
                vh.btnToKaidan.setVisibility(View.VISIBLE);
                vh.ivGoodsPicTag.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns this adapter so the call can be chained after construction.
     */
    public CommissionListRvAdapter setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Looks up the card's views once, when the holder is created.
     */
    public static class VH extends RecyclerView.ViewHolder {

        ImageView ivGoodsPic;
        ImageView ivGoodsPicTag;
        TextView tvGoodsName;
        TextView tvGoodsParams;
        TextView tvGoodsEgouPrice;
        TextView tvGoodsLimitPrice;
        TextView tvGoodsGuapaiPrice;
        TextView tvGoodsZhuan;
        Button btnToKaidan;
        TextView tvGoodsCommissionRule;

        VH(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(@NonNull View itemView) {
            ivGoodsPic = itemView.findViewById(R.id.iv_goods_pic);
            ivGoodsPicTag = itemView.findViewById(R.id.iv_goods_pic_tag);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsParams = itemView.findViewById(R.id.tv_goods_params);
            tvGoodsEgouPrice = itemView.findViewById(R.id.tv_goods_egou_price);
            tvGoodsLimitPrice = itemView.findViewById(R.id.tv_goods_limit_price);
            tvGoodsGuapaiPrice = itemView.findViewById(R.id.tv_goods_guapai_price);
            tvGoodsZhuan = itemView.findViewById(R.id.tv_goods_zhuan);
            btnToKaidan = itemView.findViewById(R.id.btn_to_kaidan);
            tvGoodsCommissionRule = itemView.findViewById(R.id.tv_goods_commission_rule);
        }
    }

    /**
     * Receives the record of the row whose button was clicked.
     */
    public interface Callback{
        void onClickKd(QueryCommissionGoodsListData goodsListData);
    }
}
