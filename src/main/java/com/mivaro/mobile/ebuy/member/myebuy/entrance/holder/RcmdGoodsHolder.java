package com.mivaro.mobile.ebuy.member.myebuy.entrance.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.ShoppingGardenGoods;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.Module;

/**
 * A recommended goods card: picture, name, price and promotion. A tap opens the goods; a long press
 * shows the "not interested" layer, whose button removes the card.
 */
public class RcmdGoodsHolder extends RecyclerView.ViewHolder {

    /** Told which card shows its layer, and which card the user removed. */
    public interface ItemActionListener {
        void onSimilarPositionChanged(int position);

        void onItemRemoved(int position);
    }

    private final ImageView goodsImage;
    private final TextView goodsName;
    private final TextView goodsPrice;
    private final TextView promotionView;
    private final View dislikeLayer;

    public RcmdGoodsHolder(View itemView) {
        super(itemView);
        goodsImage = (ImageView) itemView.findViewById(R.id.iv_rcmd_goods);
        goodsName = (TextView) itemView.findViewById(R.id.tv_rcmd_goods_name);
        goodsPrice = (TextView) itemView.findViewById(R.id.tv_rcmd_goods_price);
        promotionView = (TextView) itemView.findViewById(R.id.tv_rcmd_goods_promotion);
        dislikeLayer = itemView.findViewById(R.id.ll_rcmd_dislike);
    }

    public void bind(final ShoppingGardenGoods goods, final ItemActionListener listener) {
        Meteor.with(itemView.getContext()).loadImage(goods.getPictureUrl(), goodsImage, R.drawable.myebuy_default_background_small);
        goodsName.setText(goods.getSugGoodsName());
        goodsPrice.setText(!TextUtils.isEmpty(goods.getPriceVipStr()) ? goods.getPriceVipStr() : goods.getPriceStr());
        String promotion = goods.getPromotionList() != null && !goods.getPromotionList().isEmpty()
                ? goods.getPromotionList().get(0) : goods.getPromotionInfo();
        promotionView.setText(promotion);
        promotionView.setVisibility(TextUtils.isEmpty(promotion) ? View.GONE : View.VISIBLE);
        dislikeLayer.setVisibility(View.GONE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("productCode", goods.getSugGoodsCode());
                bundle.putString("shopCode", goods.getShopCode());
                Module.pageRouter(v.getContext(), 280001, 252013, bundle);
                StatisticsTracker.trackClick("139", "8", "139080001");
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                dislikeLayer.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onSimilarPositionChanged(getAdapterPosition());
                }
                return true;
            }
        });
        dislikeLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dislikeLayer.setVisibility(View.GONE);
            }
        });
        itemView.findViewById(R.id.tv_rcmd_dislike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dislikeLayer.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onItemRemoved(getAdapterPosition());
                }
            }
        });
    }
}
