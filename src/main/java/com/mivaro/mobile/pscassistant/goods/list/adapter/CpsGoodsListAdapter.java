/*
 * Shows source goods as cards with name, image, price, source status, features, praise figures and
 * first tag. Tapping a card opens the goods detail page, tapping the share icon opens the share
 * page, and tapping the price goes to an optional listener. Data arrives through setDataList,
 * which stores the caller's list by reference, addDataList, which appends to it in place, or
 * clearList. Each of these triggers a full refresh. onBindViewHolder sets the name and image, then
 * calls the bind helpers; bindPriceAndStatus sets colours and price text twice, first from the
 * prices and then from the source failure code.
 */
package com.mivaro.mobile.pscassistant.goods.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.CmmdtyShareInfo;
import com.mivaro.mobile.lsy.base.bean.CpsGoodsDetailParam;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;
import com.mivaro.mobile.pscassistant.goods.list.utils.GoodsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源商品列表的adapter
 *
 */

public class CpsGoodsListAdapter extends RecyclerView.Adapter<CpsGoodsListAdapter.GoodsViewHolder> {
    /**
     * Both click handlers cast this to MSTGoodsListActivity, so the adapter must be created with
     * that activity.
     */
    private Context context;
    /**
     * Starts as an empty list, so addDataList works before any setDataList call.
     */
    private List<CpsGoodsBean.DataBean.GoodsBean> goodsList = new ArrayList<>();
    /**
     * When null, a price tap only records the statistics event.
     */
    private OnPriceClickListener priceClickListener;
    //货源查看佣金权限
    private String cpsRebateAuthority = "";

    public interface OnPriceClickListener {
        void priceClick(CpsGoodsBean.DataBean.GoodsBean goodsBean);
    }

    public CpsGoodsListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置价格的点击事件、价格和货源状态
     *
     * @param holder
     * @param goodsBean
     */
    private void bindPriceAndStatus(GoodsViewHolder holder, final CpsGoodsBean.DataBean.GoodsBean goodsBean) {
        // The listener is reset on every bind and captures this row's bean, so a recycled holder
        // reports the goods it now shows.
        holder.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.EBUY_CLICK_SEE_BROKERAGE);
                if (priceClickListener != null) {
                    priceClickListener.priceClick(goodsBean);
                }
            }
        });
        // pgPrice wins over price. With price "99" and pgPrice "89", the row shows the currency
        // string plus "89". With both empty, the name and price turn grey and the no-price text is
        // shown.
        if (!TextUtils.isEmpty(goodsBean.getPrice())) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_F23800));
            if (TextUtils.isEmpty(goodsBean.getPgPrice())) {
                holder.priceText.setText(context.getString(R.string.pss_global_yuan) + goodsBean.getPrice());
            } else {
                holder.priceText.setText(context.getString(R.string.pss_global_yuan) + goodsBean.getPgPrice());
            }
        } else {
            if (TextUtils.isEmpty(goodsBean.getPgPrice())) {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                holder.priceText.setText(context.getString(R.string.pss_havent_price));
            } else {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_F23800));
                holder.priceText.setText(context.getString(R.string.pss_global_yuan) + goodsBean.getPgPrice());
            }
        }
        // Second pass driven by the failure code. An empty code or "00" hides the status bar and
        // keeps the dark name colour. Any other code shows the failure message and greys the name
        // and price; "10" forces the no-price text, and other codes repeat the pgPrice-over-price
        // choice. With code "20", price "50" and no pgPrice, the row shows a grey currency string
        // plus "50".
        String findSourceFailCode = goodsBean.getFindSourceFailCode();
        if (TextUtils.isEmpty(findSourceFailCode)) {
            holder.statusLayout.setVisibility(View.GONE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        } else if ("00".equals(findSourceFailCode)) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            holder.statusLayout.setVisibility(View.GONE);
        } else {
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            holder.statusText.setText(goodsBean.getFindSourceFailMessage());
            if ("10".equals(findSourceFailCode)) {
                //未找到价格
                holder.priceText.setText(context.getString(R.string.pss_havent_price));
            } else {
                if (!TextUtils.isEmpty(goodsBean.getPrice())) {
                    if (TextUtils.isEmpty(goodsBean.getPgPrice())) {
                        holder.priceText.setText(context.getString(R.string.pss_global_yuan) + goodsBean.getPrice());
                    } else {
                        holder.priceText.setText(context.getString(R.string.pss_global_yuan) + goodsBean.getPgPrice());
                    }
                } else {

                    if (TextUtils.isEmpty(goodsBean.getPgPrice())) {
                        holder.priceText.setText(context.getString(R.string.pss_havent_price));
                    } else {
                        holder.priceText.setText(context.getString(R.string.pss_global_yuan) + goodsBean.getPgPrice());
                    }
                }
            }
        }
    }


    private void bindTag(GoodsViewHolder holder, CpsGoodsBean.DataBean.GoodsBean goodsBean) {
        if (goodsBean != null) {
            // Only the first tag is shown, and the tag view is hidden when there are none.
            List<CpsGoodsBean.DataBean.GoodsBean.TagVo> tagVOS = goodsBean.getTagList();
            if (GeneralUtils.isNotNullOrZeroSize(goodsBean.getTagList())) {
                CpsGoodsBean.DataBean.GoodsBean.TagVo vo = tagVOS.get(0);
                holder.tagText.setText(vo.getTagContent());
                holder.tagText.setVisibility(View.VISIBLE);
            } else {
                holder.tagText.setVisibility(View.GONE);
            }
        }
    }


    private void bindFeature(GoodsViewHolder holder, CpsGoodsBean.DataBean.GoodsBean goodsBean) {
        // Joins the characteristics with " | ", so ["A","B","C"] becomes "A | B | C". An empty or
        // null list sets empty text, so a recycled row never shows another item's features.
        if (GeneralUtils.isNotNullOrZeroSize(goodsBean.getCharacteristicList())) {
            String featureStr = "";
            for (int i = 0; i < goodsBean.getCharacteristicList().size(); i++) {
                if (i == goodsBean.getCharacteristicList().size() - 1) {
                    featureStr += goodsBean.getCharacteristicList().get(i);
                } else {
                    featureStr = featureStr + goodsBean.getCharacteristicList().get(i) + " | ";
                }
            }
            holder.featureText.setText(featureStr);
        } else {
            holder.featureText.setText("");
        }
    }


    /**
     * Builds the evaluation line: the praise count plus its label, three spaces, then the rate
     * label plus the rate. An empty field contributes an empty string, so count "120" with no rate
     * gives "120" plus the label and trailing spaces.
     */
    private void bindPrice(GoodsViewHolder holder, CpsGoodsBean.DataBean.GoodsBean goodsBean) {
        String evalCountText = "";
        if (!TextUtils.isEmpty(goodsBean.getPraiseCount())) {
            evalCountText = goodsBean.getPraiseCount() + context.getString(R.string.pss_good_eva_count);
        }
        String evalRatioText = "";
        if (!TextUtils.isEmpty(goodsBean.getPraiseRate())) {
            evalRatioText = context.getString(R.string.pss_eval_good_eva) + goodsBean.getPraiseRate();
        }
        holder.evaluateText.setText(evalCountText + "   " + evalRatioText);
    }


    /**
     * Records the click statistic before opening the detail page.
     */
    private void onItemClick(CpsGoodsBean.DataBean.GoodsBean goodsBean, View view) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_GOODS_ITEM);
        MSTGoodsListActivity goodsListActivity = (MSTGoodsListActivity) context;
        openDetail(goodsBean);
    }


    /**
     * The detail request carries the goods code, type and supplier code, with the commodity type
     * fixed at "1".
     */
    private void openDetail(CpsGoodsBean.DataBean.GoodsBean goodsBean) {
        CpsGoodsDetailParam cpsGoodsDetailParam = new CpsGoodsDetailParam();
        cpsGoodsDetailParam.setGoodsCode(goodsBean.getGoodsCode()).setGoodsType(goodsBean.getGoodsType())
                .setYgCmmdtyType("1").setSupplierCode(goodsBean.getSupplierCode());
        new SuningIntent(context).toCpsGoodsDetailPage(cpsGoodsDetailParam);
    }

    /**
     * Stores the reference, so a later addDataList or clearList changes the caller's list.
     */
    public void setDataList(List<CpsGoodsBean.DataBean.GoodsBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public void setOnPriceClickListener(OnPriceClickListener listener) {
        priceClickListener = listener;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        // An empty or null list binds nothing, leaving the holder as it was.
        if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
            final CpsGoodsBean.DataBean.GoodsBean goodsBean = goodsList.get(position);
            if (GeneralUtils.isNotNull(goodsBean)) {

                // For this supplier code the name gets an image prefix. The span covers only
                // character 0 of the three leading spaces and is sized 30 by 16 dp, so the text
                // starts after the remaining two spaces.
                if ("0000000000".equals(goodsBean.getSupplierCode())) {

                    SpannableString spanString = new SpannableString("   " + goodsBean.getGoodsName());
                    Drawable mDrawable = context.getResources().getDrawable(R.mipmap.pos_icon_zi_ying);

                    mDrawable.setBounds(0, 0, GoodsUtils.dipToPix(context, 30), GoodsUtils.dipToPix(context, 16));
                    ImageSpan span = new ImageSpan(mDrawable);
                    spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.nameText.setText(spanString);
                } else {
                    if (goodsBean.getGoodsName() != null) {
                        holder.nameText.setText(goodsBean.getGoodsName());
                    }
                }

                String imageUrl = goodsBean.getImageUrl();
                if (GeneralUtils.isNotNullOrZeroLenght(imageUrl)) {
                    // Requests a 400x400 variant and tags the view with that final URL.
                    // default_backgroud serves as both placeholder and error image; an empty URL
                    // shows it directly.
                    imageUrl = ImageURIBuilder.getSpellImageUrl(imageUrl, "400", "400");
                    holder.goodsIcon.setTag(imageUrl);
                    ImageLoaderUtil.getInstance().displayImage(context, imageUrl, holder.goodsIcon, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
                } else {
                    holder.goodsIcon.setImageResource(R.mipmap.default_backgroud);
                }

                //设置价格跟状态
                bindPriceAndStatus(holder, goodsBean);

                //设置商品特点
                bindFeature(holder, goodsBean);

                //设置评价
                bindPrice(holder, goodsBean);

                //设置活动标签
                bindTag(holder, goodsBean);
            }

            holder.baseLayout.setOnClickListener(v -> onItemClick(goodsBean, v));

            // Builds the share payload: the goods code fills both code fields, plus supplier code,
            // name, price, pgPrice and a single image URL, with fixed type and source flags. It
            // then opens the share page.
            holder.shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.EBUY_CLICK_SHARE);
                    MSTGoodsListActivity activity = (MSTGoodsListActivity) context;
                    CmmdtyShareInfo shareInfo = new CmmdtyShareInfo();
                    shareInfo.setGoodsCode(goodsBean.getGoodsCode());
                    shareInfo.setSnGoodsCode(goodsBean.getGoodsCode());
                    shareInfo.setSupplierCode(goodsBean.getSupplierCode());
                    shareInfo.setGoodsName(goodsBean.getGoodsName());
                    shareInfo.setGoodsPrice(goodsBean.getPrice());
                    shareInfo.setPgPrice(goodsBean.getPgPrice());
                    ArrayList<String> imageUrls = new ArrayList<>();
                    imageUrls.add(goodsBean.getImageUrl());
                    shareInfo.setImageUrls(imageUrls);
                    shareInfo.setCmmdtyType("1");
                    shareInfo.setPgCmmdtyType("1");
                    shareInfo.setFromShare("2");
                    new SuningIntent(context).toCpsShare(shareInfo);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends into the current list object in place, which may be the list a caller passed to
     * setDataList.
     */
    public void addDataList(List<CpsGoodsBean.DataBean.GoodsBean> goodsList) {
        this.goodsList.addAll(goodsList);
        notifyDataSetChanged();
    }

    /**
     * Empties that same list object, so a list handed to setDataList is emptied too.
     */
    public void clearList() {
        goodsList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list from setDataList counts as empty.
        return goodsList == null ? 0 : goodsList.size();

    }

    public String getCpsRebateAuthority() {
        return cpsRebateAuthority;
    }

    public void setCpsRebateAuthority(String cpsRebateAuthority) {
        // The value is only logged and stored; nothing in this adapter reads it back.
        SuningLog.d("==setCpsRebateAuthority:" + cpsRebateAuthority);
        this.cpsRebateAuthority = cpsRebateAuthority;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // There is a single row type, so the second parameter is not used; rows are inflated with
        // no parent.
        return new GoodsViewHolder(View.inflate(context, R.layout.pos_item_cps_goods_list, null));
    }

    /**
     * Looks up every row view once per inflated row, so binds only set content.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView featureText;
        TextView priceText;
        TextView evaluateText;
        ImageView shareIcon;
        RelativeLayout baseLayout;
        ImageView goodsIcon;
        LinearLayout statusLayout;
        TextView statusText;
        TextView tagText;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_goods_name);
            featureText = (TextView) itemView.findViewById(R.id.tv_goods_feature);
            priceText = (TextView) itemView.findViewById(R.id.tv_goods_price);
            evaluateText = (TextView) itemView.findViewById(R.id.tv_goods_evaluate);
            shareIcon = (ImageView) itemView.findViewById(R.id.iv_share);
            goodsIcon = (ImageView) itemView.findViewById(R.id.iv_gooods_icon);
            baseLayout = (RelativeLayout) itemView.findViewById(R.id.rl_base);
            statusLayout = (LinearLayout) itemView.findViewById(R.id.ll_status);
            statusText = (TextView) itemView.findViewById(R.id.tv_goods_status);
            tagText = (TextView) itemView.findViewById(R.id.cps_goods_tag);
        }
    }

}
