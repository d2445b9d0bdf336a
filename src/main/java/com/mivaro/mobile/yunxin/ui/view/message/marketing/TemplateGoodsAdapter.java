/*
 * Feeds a RecyclerView with product cards built from a list of Template2MsgEntity.ProductObj. Each
 * card shows a name, a price with enlarged digits, an optional star rating, an optional price
 * range, an image and an optional appraise line. The list arrives through the four-argument
 * constructor or updateDate, and getItemCount treats a null list as empty. onCreateViewHolder
 * inflates and spaces each card, ViewHolder looks up its child views once, and onBindViewHolder
 * fills them for each position. Taps go back through ICallBack: a card tap passes the product's
 * event, and an appraise tap passes its appraise.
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
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;
import com.mivaro.mobile.yunxin.ui.view.template.GoodsRatingView;

import java.util.List;

public class TemplateGoodsAdapter extends RecyclerView.Adapter<TemplateGoodsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Backing list, held by reference as passed in. It may be null until updateDate or the
     * four-argument constructor supplies one.
     */
    private List<Template2MsgEntity.ProductObj> mProducts;
    private SuningBaseActivity mActivity;
    /**
     * Receiver for taps. When it is null, card and appraise taps do nothing.
     */
    private ICallBack mICallBack;

    /**
     * Leaves the list null, so the adapter shows zero rows until updateDate is called.
     */
    public TemplateGoodsAdapter(Context context) {
        mContext = context;
    }

    public TemplateGoodsAdapter(Context context, List<Template2MsgEntity.ProductObj> products, SuningBaseActivity activity, ICallBack iCallBack) {
        mContext = context;
        mProducts = products;
        mActivity = activity;
        mICallBack = iCallBack;
    }

    @Override
    public int getItemCount() {
        return mProducts == null ? 0 : mProducts.size();
    }

    /**
     * Replaces the list reference and rebinds every row. Passing null empties the adapter.
     */
    public void updateDate(List<Template2MsgEntity.ProductObj> goodsList) {
        mProducts = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Template2MsgEntity.ProductObj product = mProducts.get(position);
        holder.goodsName.setText(product.getTitle());
        String price = StringUtils.formateNormalPrice(product.getPrice(), true);
        String priceStr = mContext.getString(R.string.order_check_total_price, price);
        YXSpannableString spanStr = new YXSpannableString(priceStr);
        // The 16sp span covers indices 1 up to length - 2, with the end exclusive. The first
        // character and the last two keep the TextView's own size, so in a 10-character string
        // indices 1 through 7 are enlarged.
        spanStr.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(mContext, 16)), 1, priceStr.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.goodsPrice.setText(spanStr);

        //商品评价星级
        if (!TextUtils.isEmpty(product.getQualityStar())) {
            // The rating string is parsed as a float and shown. An empty or null string hides the
            // view instead, so a recycled holder never keeps another product's stars.
            float v = Float.valueOf(product.getQualityStar());
            holder.goodsRating.setGoodsRating(v);
            holder.goodsRating.setVisibility(View.VISIBLE);
        } else {
            holder.goodsRating.setVisibility(View.GONE);
        }

        YXImageUtils.loadImageWithDefault(mContext, holder.goodsImg, product.getImgUrl(), R.drawable.default_background_small);
        // A new listener is attached on every bind, so a recycled holder reports the product now
        // at this position. The tap is dropped when there is no callback or the product has no
        // event.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mICallBack != null && product.getEvent() != null) {
                    mICallBack.onItemtClick(product.getEvent());
                }
            }
        });
        ViewUtils.setViewText(holder.priceRange, product.getPriceRange());
        // The range is hidden when null or empty and shown otherwise. Both branches are set on
        // every bind because holders are reused.
        ViewUtils.setViewVisibility(holder.priceRange, TextUtils.isEmpty(product.getPriceRange()) ? View.GONE : View.VISIBLE);
        // Without an appraise, the text is cleared and the view leaves the layout. A GONE view
        // takes no taps, so evaluateClick below is reached only for products that have one.
        if(product.getAppraise() == null){
            ViewUtils.setViewText(holder.goodsEvaluate, "");
            ViewUtils.setViewVisibility(holder.goodsEvaluate, View.GONE);
        }else{
            ViewUtils.setViewText(holder.goodsEvaluate, product.getAppraise().getText());
            ViewUtils.setViewVisibility(holder.goodsEvaluate, View.VISIBLE);
        }

        holder.goodsEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mICallBack!=null){
                    mICallBack.evaluateClick(product.getAppraise());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the root RecyclerView.LayoutParams,
        // which makes the cast below valid.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.template_goods_view, parent, false);
        convertView.setBackgroundResource(R.drawable.bg_top_conversation);
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) convertView.getLayoutParams();
        // A 12dp right margin separates neighbouring cards.
        params.rightMargin = DimenUtils.dip2px(mContext, 12);
        return new ViewHolder(convertView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImg;
        TextView goodsName;
        TextView goodsPrice;
        GoodsRatingView goodsRating;
        TextView goodsEvaluate;
        TextView priceRange;

        public ViewHolder(View itemView) {
            super(itemView);
            goodsImg = (ImageView) itemView.findViewById(R.id.goods_img);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name);
            goodsPrice = (TextView) itemView.findViewById(R.id.goods_price);
            goodsRating = (GoodsRatingView) itemView.findViewById(R.id.goods_rating);
            goodsEvaluate = (TextView) itemView.findViewById(R.id.goods_evaluate);
            priceRange = (TextView) itemView.findViewById(R.id.price_range);
        }
    }

    /**
     * onItemtClick only ever receives a non-null event, and evaluateClick receives the bound
     * product's appraise.
     */
    public interface ICallBack {
        void onItemtClick(Template2MsgEntity.EventObj obj);

        void evaluateClick(Template2MsgEntity.FilterObj appraise);
    }
}
