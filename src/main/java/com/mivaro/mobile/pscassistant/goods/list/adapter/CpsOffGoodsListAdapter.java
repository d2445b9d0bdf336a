/*
 * Binds a list of goods beans into RecyclerView rows. Each row shows a name (with an image badge
 * when the distributor code matches a fixed value), a 400x400 image, a price or no-price text, a
 * sale-point line, two optional flag tags and a status layout. The host feeds rows through
 * addDataList, setDataList or clearList, and each of these calls notifyDataSetChanged so every row
 * rebinds. A row tap opens a detail page through SuningIntent, the share icon opens a share page,
 * and a price tap goes to the OnPriceClickListener; each click records a statistics event first.
 */
package com.mivaro.mobile.pscassistant.goods.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsOffGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;
import com.mivaro.mobile.pscassistant.goods.list.utils.GoodsUtils;

import java.util.ArrayList;
import java.util.List;

public class CpsOffGoodsListAdapter extends RecyclerView.Adapter<CpsOffGoodsListAdapter.CpsOffGoodsViewHolder> {

    /**
     * Starts as an empty ArrayList, but setDataList stores the caller's list reference, and after
     * that addDataList and clearList act on the caller's list.
     */
    private List<CpsOffGoodsBean.Data.DataBean> dataList;
    private Context context;
    /**
     * Optional; while it is null, a price tap still logs its statistics event but does nothing
     * else.
     */
    private OnPriceClickListener priceClickListener;


    public CpsOffGoodsListAdapter(Context con) {
        this.dataList = new ArrayList<>();
        this.context = con;
    }

    /**
     * Appends to the current rows rather than replacing them, e.g. two pages of 20 give 40 rows.
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void addDataList(List<CpsOffGoodsBean.Data.DataBean> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearList() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // setDataList can store any list, including null, so the count falls back to 0.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(CpsOffGoodsViewHolder holder, int position) {
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            final CpsOffGoodsBean.Data.DataBean bean = dataList.get(position);
            if (GeneralUtils.isNotNull(bean)) {
                // Compares the distributor code with a fixed ten-character constant; a match takes
                // the badge path.
                if ("0000000000".equals(bean.getDistributorCode())) {
                    //自营商品显示自营标识
                    SpannableString ss = new SpannableString("   " + bean.getCmmdtyName());
                    Drawable d = context.getResources().getDrawable(
                            R.mipmap.pos_icon_zi_ying);
                    // Gives the drawable bounds of 30x16 dp converted to pixels; a fresh drawable
                    // has empty bounds, and ImageSpan draws it at those bounds.
                    d.setBounds(0, 0, GoodsUtils.dipToPix(context, 30), GoodsUtils.dipToPix(context, 16));
                    ImageSpan span = new ImageSpan(d);
                    // The name gets a three-space prefix and the span covers only index 0, so the
                    // badge replaces the first space and the other two leave a gap before the
                    // name.
                    ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.goodsNameText.setText(ss);
                } else if (bean.getCmmdtyName() != null) {
                    holder.goodsNameText.setText(bean.getCmmdtyName());
                }
                String imgUrl = bean.getCmmdtyImage();
                if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
                    // Rewrites the raw image URL through ImageURIBuilder with 400 by 400 size
                    // arguments before loading.
                    imgUrl = ImageURIBuilder.getSpellImageUrl(imgUrl, "400", "400");
                    holder.goodsIcon.setTag(imgUrl);
                    // Passes the same placeholder for loading and for failure. The else branch
                    // sets it directly so a recycled row does not keep the previous item's
                    // picture.
                    ImageLoaderUtil.getInstance().displayImage(context, imgUrl, holder.goodsIcon, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
                } else {
                    holder.goodsIcon.setImageResource(R.mipmap.default_backgroud);
                }
                bindPriceView(holder, bean);
                bindSalePoint(holder, bean);
                bindFlags(holder, bean);
            }
            // Click listeners are reattached on every bind, so each one captures the bean at this
            // row's current position.
            holder.baseLayout.setOnClickListener((View v) -> {
                handleItemClick(bean, v);
            });
            holder.shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the share click before starting the share page for this row's bean.
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.EBUY_CLICK_ITEM_SHARE);
                    new SuningIntent(context).toCpsOffGoodsShare(bean);
                }
            });
        }
    }

    /**
     * Each tag shows only when its flag equals exactly 1; any other value hides it with GONE, so
     * the layout collapses around it.
     */
    private void bindFlags(CpsOffGoodsViewHolder holder, CpsOffGoodsBean.Data.DataBean bean) {
        if (bean != null) {
            if (bean.getEsFlag() == 1) {
                holder.cpsTag.setVisibility(View.VISIBLE);
                holder.cpsTag.setText("节能");
            } else {
                holder.cpsTag.setVisibility(View.GONE);
            }
            if (bean.getRebateFlag() == 1) {
                holder.cpsTag2.setVisibility(View.VISIBLE);
                holder.cpsTag2.setText("返利");
            } else {
                holder.cpsTag2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Joins the sale points with " | " between them and nothing after the last one, e.g. [A, B, C]
     * gives "A | B | C". A null or empty list clears the text so a recycled row drops its old
     * line.
     */
    private void bindSalePoint(CpsOffGoodsViewHolder holder, CpsOffGoodsBean.Data.DataBean bean) {
        if (GeneralUtils.isNotNullOrZeroSize(bean.getSalePoint())) {
            String featureText = "";
            for (int i = 0; i < bean.getSalePoint().size(); i++) {
                if (i == bean.getSalePoint().size() - 1) {
                    featureText = featureText + bean.getSalePoint().get(i);
                } else {
                    featureText = featureText + bean.getSalePoint().get(i) + " | ";
                }
            }
            holder.featureText.setText(featureText);
        } else {
            holder.featureText.setText("");
        }
    }


    /**
     * Sets the price text and colors first, then the status block overrides colors. The order
     * matters: the status check runs last and wins.
     */
    private void bindPriceView(CpsOffGoodsViewHolder holder, CpsOffGoodsBean.Data.DataBean bean) {
        holder.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.EBUY_CLICK_EYE);
                if (priceClickListener != null) {
                    priceClickListener.priceClick(bean);
                }
            }
        });
        // Both branches set the text, the color and the share icon visibility, because a recycled
        // holder keeps whatever the previous item set.
        if (!TextUtils.isEmpty(bean.getPrice())) {
            holder.shareIcon.setVisibility(View.VISIBLE);
            holder.goodsNameText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_F23800));
            // Shows the currency string resource followed by the raw price string, with no number
            // formatting.
            holder.priceText.setText(context.getString(R.string.pss_global_yuan) + bean.getPrice());
        } else {// 商品无价格处理
            holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.priceText.setText(context.getString(R.string.pss_havent_price));
            holder.shareIcon.setVisibility(View.GONE);
        }

        // Only status 2 counts as on sale; any other status shows the status layout with a fixed
        // label and greys the name and price. Example: a bean with a price but status 1 keeps the
        // currency-prefixed price and the visible share icon, but both texts turn grey.
        if (bean.getStatus()==2) {
            holder.statusLayout.setVisibility(View.GONE);
            holder.goodsNameText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        } else {
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.goodsNameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.statusText.setText("暂不销售");
        }
    }

    @Override
    public long getItemId(int i) {
        // Returns the position itself, so an item's id changes whenever rows shift.
        return i;
    }

    @Override
    public CpsOffGoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // Inflates with no parent, so the item root's layout params are not resolved against the
        // RecyclerView.
        view = View.inflate(context, R.layout.pos_item_cps_off_goods_list, null);
        return new CpsOffGoodsViewHolder(view);
    }

    /**
     * Looks up the row's child views once, when onCreateViewHolder inflates a row, so that
     * onBindViewHolder only has to set values.
     */
    class CpsOffGoodsViewHolder extends RecyclerView.ViewHolder {
        TextView goodsNameText;
        TextView featureText;
        TextView priceText;
        TextView evaluateText;
        ImageView shareIcon;
        ImageView goodsIcon;
        RelativeLayout baseLayout;
        LinearLayout statusLayout;
        TextView statusText;
        TextView cpsTag;
        TextView cpsTag2;

        public CpsOffGoodsViewHolder(View view) {
            super(view);
            goodsNameText = (TextView) view.findViewById(R.id.tv_goods_name);
            featureText = (TextView) view.findViewById(R.id.tv_goods_feature);
            priceText = (TextView) view.findViewById(R.id.tv_goods_price);
            evaluateText = (TextView) view.findViewById(R.id.tv_goods_evaluate);
            shareIcon = (ImageView) view.findViewById(R.id.iv_share);
            goodsIcon = (ImageView) view.findViewById(R.id.iv_gooods_icon);
            baseLayout = (RelativeLayout) view.findViewById(R.id.rl_base);
            statusLayout = (LinearLayout) view.findViewById(R.id.ll_status);
            statusText = (TextView) view.findViewById(R.id.tv_goods_status);
            cpsTag = (TextView) view.findViewById(R.id.cps_goods_tag);
            cpsTag2 = (TextView) view.findViewById(R.id.cps_goods_tag2);

        }
    }

    /**
     * The cast requires the adapter's context to be an MSTGoodsListActivity; any other context
     * throws ClassCastException before the detail page opens.
     */
    private void handleItemClick(CpsOffGoodsBean.Data.DataBean bean, View v) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.EBUY_CLICK_ITEM);
        MSTGoodsListActivity activity = (MSTGoodsListActivity) context;
        openGoodsDetail(bean);
    }

    /**
     * 打开商品详情
     *
     */
    private void openGoodsDetail(CpsOffGoodsBean.Data.DataBean bean) {
        SuningIntent intent = new SuningIntent(context);
        intent.toCpsOffGoodsDetailPage(bean);
    }

    /**
     * Stores the caller's list by reference instead of copying it. The caller's later changes show
     * here, and later addDataList or clearList calls modify the caller's list.
     */
    public void setDataList(List<CpsOffGoodsBean.Data.DataBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host to react to a tap on a row's price text; it receives that row's
     * bean.
     */
    public interface OnPriceClickListener {
        void priceClick(CpsOffGoodsBean.Data.DataBean bean);
    }

    public void setOnPriceClickListener(OnPriceClickListener listener) {
        this.priceClickListener = listener;
    }

}
