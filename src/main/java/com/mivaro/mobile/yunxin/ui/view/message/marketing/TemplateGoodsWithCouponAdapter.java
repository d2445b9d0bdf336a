/*
 * Feeds a RecyclerView with cards that pair a product with a coupon, one
 * TemplateGoodsWithCouponEntity per item. The three-argument constructor computes a single card
 * width, and onCreateViewHolder applies it to every card. onBindViewHolder fills the product part
 * (name, enlarged price, description, image) and hands the coupon to a CouponView. Taps go to an
 * OnClickListener registered through setOnClickListener: coupon taps carry the CouponView, the
 * coupon and the position, while product-area taps carry the product. updateDate swaps the list
 * and rebinds all rows.
 */
package com.mivaro.mobile.yunxin.ui.view.message.marketing;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.text.YXSpannableString;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.YXSystemUIUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;
import com.mivaro.mobile.yunxin.ui.view.template.CouponView;
import com.mivaro.mobile.yunxin.ui.view.template.GoodsRatingView;

import java.util.List;

public class TemplateGoodsWithCouponAdapter extends RecyclerView.Adapter<TemplateGoodsWithCouponAdapter.ViewHolder> {
    private Context mContext;
    private List<TemplateGoodsWithCouponEntity> mEntities;
    private SuningBaseActivity mActivity;
    /**
     * Width in pixels shared by every card: the real width reported for mActivity.that, minus
     * 95dp. If getRealWidth returns 1080 and dip2px(95) returns 285, each card is 795 px wide.
     */
    private int mRootWidth;
    /**
     * Optional. While none is set, coupon and product taps are ignored.
     */
    private OnClickListener mOnClickListener;

    public TemplateGoodsWithCouponAdapter(Context context) {
        mContext = context;
    }

    public TemplateGoodsWithCouponAdapter(Context context, List<TemplateGoodsWithCouponEntity> entities, SuningBaseActivity activity) {
        mContext = context;
        mEntities = entities;
        mActivity = activity;
        // The activity must be non-null here, because the width is read from it.
        mRootWidth = YXSystemUIUtils.getRealWidth(mActivity.that) - DimenUtils.dip2px(mContext, 95);
    }

    @Override
    public int getItemCount() {
        return mEntities == null ? 0 : mEntities.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Replaces the list reference and rebinds all rows, which also refreshes the positions
     * captured by the coupon listeners.
     */
    public void updateDate(List<TemplateGoodsWithCouponEntity> entities) {
        mEntities = entities;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Each entity must carry a product, since its fields are read below without a null check.
        final TemplateGoodsWithCouponEntity entity = mEntities.get(position);
        final Template2MsgEntity.ProductObj productObj = entity.getProductObj();
        viewHolder.goodsName.setText(productObj.getTitle());

        String price = StringUtils.formateNormalPrice(productObj.getPrice(), true);
        String priceStr = mContext.getString(R.string.order_check_total_price, price);
        YXSpannableString spanStr = new YXSpannableString(priceStr);
        // The 16sp span covers indices 1 up to length - 2. The first character and the last two
        // stay at normal size, so in an 8-character string indices 1 through 5 are enlarged.
        spanStr.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(mContext, 16)), 1, priceStr.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.goodsPrice.setText(spanStr);

        viewHolder.goodsDesc.setText(productObj.getDescription());
        // INVISIBLE rather than GONE keeps the description's space reserved, so cards without a
        // description keep the same layout.
        if (!TextUtils.isEmpty(productObj.getDescription())) {
            viewHolder.goodsDesc.setVisibility(View.VISIBLE);
        } else {
            viewHolder.goodsDesc.setVisibility(View.INVISIBLE);
        }

        YXImageUtils.loadImageWithDefault(mContext, viewHolder.goodsImg, productObj.getImgUrl(), R.drawable.default_background_small);

        final Template2MsgEntity.CouponObj couponObj = entity.getCouponObj();
        // The coupon view is initialised again on every bind, so a recycled card takes on the
        // current coupon.
        viewHolder.goodsCoupon.init(couponObj);
        viewHolder.goodsCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // position is the value captured when this row was bound. The listener is
                    // replaced on each bind, so notifyDataSetChanged keeps it current.
                    mOnClickListener.onCouponClicked(viewHolder.goodsCoupon, couponObj, position);
                }
            }
        });
        // Only taps on the product area report the product. The coupon area has its own listener
        // above.
        viewHolder.goodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onGoodsClicked(productObj);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.template_goods_with_coupon_view, parent, false);
        convertView.setBackgroundResource(R.drawable.bg_top_conversation);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) convertView.getLayoutParams();
        // The cast holds because inflate was given parent. The fixed width makes every card the
        // same size whatever its content, and the 12dp right margin spaces cards apart.
        params.width = mRootWidth;
        params.rightMargin = DimenUtils.dip2px(mContext, 12);
        return new ViewHolder(convertView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImg;
        TextView goodsName;
        TextView goodsPrice;
        GoodsRatingView goodsRating;
        ViewGroup goodsLayout;
        CouponView goodsCoupon;
        TextView goodsDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            goodsImg = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            goodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            goodsPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
            goodsDesc = (TextView) itemView.findViewById(R.id.tv_goods_desc);
            goodsRating = (GoodsRatingView) itemView.findViewById(R.id.grv_goods_rating);
            goodsLayout = (ViewGroup) itemView.findViewById(R.id.goods_layout);
            goodsCoupon = (CouponView) itemView.findViewById(R.id.goods_coupon);
        }
    }

    public interface OnClickListener {
        void onCouponClicked(CouponView view, Template2MsgEntity.CouponObj couponObj, int position);

        void onGoodsClicked(Template2MsgEntity.ProductObj productObj);
    }
}
