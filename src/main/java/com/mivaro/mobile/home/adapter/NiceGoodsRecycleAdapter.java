/*
 * Binds a list of ranked product records to item views: each item shows its name, first image,
 * price or a masked price, a stock or no-price notice, tag rows and corner badges, and it handles
 * clicks. setDataList copies the new records, resets exposure tracking and rebinds everything.
 * onBindViewHolder then reports a position to the exposure callback only when it is higher than
 * any position already reported. Visitor mode (Util.isVisitor) overrides parts of the normal
 * binding: it shows a masked price, hides the stock notice and activity tags, and makes a click
 * open an authority dialog. Tag rows are filled later in a pre-draw listener, because addTags
 * needs the container's measured width.
 */
package com.mivaro.mobile.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.home.statistics.IStsExposureEvent;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.CommodityUtils;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NiceGoodsRecycleAdapter extends RecyclerView.Adapter<NiceGoodsRecycleAdapter.GoodsViewHolder> {

    private Context context;
    private OnclickListener clickListener;
    /**
     * The adapter owns this list, and setDataList only copies entries into it. It is never
     * reassigned in this class, so the null checks on it in getItemCount and onBindViewHolder
     * never trigger.
     */
    private List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> dataList = new ArrayList<>();
    private OnGoodsClickListener goodsClickListener;
    private IStsExposureEvent exposureEvent;
    /**
     * Highest position already passed to exposureEvent. NO_POSITION (-1) means none yet, so
     * position 0 still qualifies after a reset.
     */
    private int lastExposurePosition = RecyclerView.NO_POSITION;

    public NiceGoodsRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The entries are copied instead of the caller's list being kept, so later changes to that
     * list don't show until this is called again. A null list makes addAll throw. Resetting
     * lastExposurePosition lets the new data be reported again from position 0.
     */
    public void setDataList(List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> dataList, String shopCode) {
        lastExposurePosition = RecyclerView.NO_POSITION;
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setExposureEvent(IStsExposureEvent exposureEvent) {
        this.exposureEvent = exposureEvent;
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public NiceGoodsRecycleAdapter setListener(OnclickListener listener) {
        clickListener = listener;
        return this;
    }

    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        goodsClickListener = listener;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Skips a position that the current list no longer covers.
        if (dataList == null || dataList.size() <= position) {
            return;
        }
        final PSCHomeProductModel2.DataBean.RankCmmdtyListBean rankCmmdtyListBean = dataList.get(position);
        if (rankCmmdtyListBean == null) return;
        String cmmdtyName = "";
        if (!TextUtils.isEmpty(rankCmmdtyListBean.getCmmdtyName())) {
            cmmdtyName = rankCmmdtyListBean.getCmmdtyName();
        }

        // The channel header tag is used only when a channel name exists and the user is not a
        // visitor; otherwise the plain name, or an empty string, is set directly.
        if (GeneralUtils.isNotNullOrZeroLenght(rankCmmdtyListBean.getPurchaseChannelName()) && !Util.isVisitor()) {
            holder.goodsName.setText("");
            CommodityUtils.addHeaderTag(rankCmmdtyListBean.getPurchaseChannelName(), cmmdtyName, holder.goodsName, context);
        } else {
            holder.goodsName.setText(cmmdtyName);
        }
        // Only the first image is used, requested at 400 by 400. Setting the default drawable when
        // there is none stops a recycled view from keeping a previous item's picture.
        if (rankCmmdtyListBean.getImageUrlList() != null && rankCmmdtyListBean.getImageUrlList().size() > 0) {
            String imgUrl = ImageURIBuilder.getSpellImageUrl(rankCmmdtyListBean.getImageUrlList().get(0), "400", "400");
            ImageLoaderUtil.getInstance().displayImage(context, imgUrl, holder.goodsPic);
        } else {
            holder.goodsPic.setImageResource(R.drawable.lsy_home_psc_default);
        }
        // Runs before the price block: it sets the stock notice and the name and price colors, and
        // the code below sets only the price text and visibility.
        bindPriceStatus(holder.cannotSaleDes, holder.goodsName, holder.salePrice, rankCmmdtyListBean);
        // The real price appears only when prices may be shown, the user is logged in and
        // showPrice is non-empty; every other case hides it.
        boolean isSalePriceVisible = CommodityUtils.isShowPrice(context) && PSCUserService.getPSCLoginState();
        if (isSalePriceVisible) {
            String showPrice = rankCmmdtyListBean.getShowPrice();
            if (!TextUtils.isEmpty(showPrice)) {
                holder.salePrice.setVisibility(View.VISIBLE);
                holder.salePrice.setText("\u00a5" + GeneralUtils.formatDoubleReservedTwo(showPrice));
                WaterMarkUtils.setPriceCoverLayer(holder.salePrice);
            } else {
                holder.salePrice.setVisibility(View.GONE);
            }
        } else {
            holder.salePrice.setVisibility(View.GONE);
        }
        // Visitors always see a masked price in a fixed color, whatever was set above. Non-visitor
        // binds get their color back because updateStockStatus sets the price color on every bind.
        if (Util.isVisitor()) {
            holder.salePrice.setVisibility(View.VISIBLE);
            holder.salePrice.setText("\u00a5 ***");
            holder.salePrice.setTextColor(Color.parseColor("#FF3300"));
        }
        holder.itemListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isVisitor()) {
                    VisitorUtils.showVisitorAuthorityDialog(context);
                    return;
                }
                // Builds a two-digit, 1-based rank for the click statistic: position 0 gives "01",
                // position 9 gives "10", position 10 gives "11".
                String sort = position + 1 < 10 ? "0" + (position + 1) : "" + (position + 1);
                StsUtils.stsClickEvent(PSCStsCfg.HOME_LOCAL_CMS_RANKING,
                        rankCmmdtyListBean.getPartNumber(),
                        rankCmmdtyListBean.getSupplierCode(), sort);
                Bundle bundle = new Bundle();
                bundle.putString("distributorCode", rankCmmdtyListBean.getSupplierCode());
                bundle.putString("cmmdtyCode", rankCmmdtyListBean.getPartNumber());
                // Opens page route "1013" with the supplier code and part number of the clicked
                // item.
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1013", bundle);
            }
        });
        // 商品标签
        List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> goodsTagList = rankCmmdtyListBean.getGoodsTagList();
        // The listener waits until the layout has a width above 0, fills the tags once, and then
        // unregisters itself. While the width is 0 it stays registered and retries on the next
        // pre-draw. It returns true, so drawing is never cancelled.
        if (GeneralUtils.isNotNullOrZeroSize(goodsTagList)) {
            holder.goodsTagLayout.setVisibility(View.VISIBLE);
            holder.goodsTagLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (holder.goodsTagLayout.getWidth() > 0) {
                        addTags(holder.goodsTagLayout, holder.goodsTagLayout.getWidth(), goodsTagList, R.drawable.lsy_home_bg_goods_tag_shape_6px, R.color.white);
                        if (holder.goodsTagLayout.getViewTreeObserver().isAlive()) {
                            holder.goodsTagLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                    }
                    return true;
                }
            });
        } else {
            holder.goodsTagLayout.setVisibility(View.GONE);
        }


        // 爆款爆品
        List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> explosiveTagList = rankCmmdtyListBean.getExplosiveTagList();
        // The holder is recycled, so badges from an earlier item are removed before any are added.
        // Only tags with a non-empty displayStyle create a badge.
        holder.explosiveLayout.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(explosiveTagList)) {
            holder.explosiveLayout.setVisibility(View.VISIBLE);
            for (Iterator<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> it = explosiveTagList.iterator(); it.hasNext(); ) {
                PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo tagVo = it.next();
                if (GeneralUtils.isNotNull(tagVo) && GeneralUtils.isNotNullOrZeroLenght(tagVo.getDisplayStyle())) { // 爆款爆品
                    String tagUrl = tagVo.getTagContent();
                    // Inflating against explosiveLayout without attaching gives the view
                    // RelativeLayout.LayoutParams, and addExplosiveView casts to that type.
                    View explosiveView = LayoutInflater.from(context).inflate(
                            R.layout.lsy_home_rl_attention_include_explosive_layout, holder.explosiveLayout, false);
                    ImageView imageView = (ImageView) explosiveView.findViewById(R.id.imageView);
                    ImageLoaderUtil.getInstance().displayImage(context, tagUrl, imageView);
                    addExplosiveView(holder.explosiveLayout, explosiveView, tagVo.getDisplayStyle());
                }
            }

        }

        //取标签那个区域
        List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> actTagList = rankCmmdtyListBean.getActTagList();
        if (GeneralUtils.isNotNullOrZeroSize(actTagList)) {
            holder.tagLayout.setVisibility(View.VISIBLE);
            holder.tagLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (holder.tagLayout.getWidth() > 0) {
                        addTags(holder.tagLayout, holder.tagLayout.getWidth(), actTagList, R.drawable.lsy_home_bg_6px_3377ff, R.color.pub_color_3377FF);
                        if (holder.tagLayout.getViewTreeObserver().isAlive()) {
                            holder.tagLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                    }
                    return true;
                }
            });
        } else {
            holder.tagLayout.setVisibility(View.GONE);
        }
        // Runs after the listener is registered, so for visitors the activity tags may still be
        // built but stay hidden.
        if (Util.isVisitor()) {
            holder.tagLayout.setVisibility(View.GONE);
        }
        // Each position is reported at most once per data set, and only as the list is scrolled
        // forward. Scrolling back to an earlier position reports nothing.
        if (exposureEvent != null && position > lastExposurePosition) {
            lastExposurePosition = position;
            exposureEvent.exposure(rankCmmdtyListBean, position);
        }
    }

    /**
     * Clears all four parent-alignment rules first, because the recycled params may still hold
     * another corner's rules. Styles "1" to "4" then pin the badge to top-left, top-right,
     * bottom-left or bottom-right. Any other value leaves no alignment rule, so RelativeLayout
     * places the badge at the top-left.
     */
    private void addExplosiveView(RelativeLayout realContainer, View tagItem, String displayStyle) {
        if (GeneralUtils.isNullOrZeroLenght(displayStyle)) return;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tagItem.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        switch (displayStyle) {
            case "1": // 左上
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "2": // 右上
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "3": // 左下
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case "4": // 右下
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            default:
                break;
        }
        tagItem.setLayoutParams(layoutParams);
        realContainer.addView(tagItem);
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the parent but not attached, so the item's root layout params
        // come from the RecyclerView while the RecyclerView still adds the view itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.lsy_home_item_home_nice_goods, parent,
                false);
        return new GoodsViewHolder(rootView);
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView goodsName;

        AppCompatTextView salePrice;
        AppCompatTextView cannotSaleDes;

        ImageView goodsPic;

        View itemListView;
        private RelativeLayout explosiveLayout;
        private TagsFixedHorizonLayout tagLayout;

        private TagsFixedHorizonLayout goodsTagLayout;

        public GoodsViewHolder(View view) {
            super(view);
            goodsPic = (ImageView) view.findViewById(R.id.goods_pic);
            goodsName = (AppCompatTextView) view.findViewById(R.id.goods_name);
            salePrice = (AppCompatTextView) view.findViewById(R.id.tv_sale_price);
            cannotSaleDes = (AppCompatTextView) view.findViewById(R.id.goods_des_cannot_sale);
            itemListView = view.findViewById(R.id.item_list_view);
            explosiveLayout = (RelativeLayout) view.findViewById(R.id.good_exolosive_rl);
            tagLayout = (TagsFixedHorizonLayout) view.findViewById(R.id.ln_tag_name);
            goodsTagLayout = (TagsFixedHorizonLayout) view.findViewById(R.id.ln_gooods_tag_name);
            TagsFixedHorizonLayout tagKernelParamLayout = (TagsFixedHorizonLayout) view.findViewById(R.id.tags_kernel_param);
        }

    }

    public interface OnclickListener {
        void onClick(ShareChannel shareChannel);
    }

    public interface OnGoodsClickListener {
        void onClick();
    }

    /**
     * A non-empty stock status shows its message, or the no-price text if the message is empty.
     * With no stock status, a non-empty showPrice hides the notice, and an empty one shows the
     * no-price text. Visitors never see the notice.
     */
    private void bindPriceStatus(TextView stockStatus, TextView goodsName, TextView price, PSCHomeProductModel2.DataBean.RankCmmdtyListBean moduleGood) {
        if (!TextUtils.isEmpty(moduleGood.getStockStatus())) { // 商品是否有库存
            String stockStatusMsg = moduleGood.getStockStatusMsg();
            if (!TextUtils.isEmpty(stockStatusMsg)) {
                updateStockStatus(stockStatus, goodsName, price, stockStatusMsg);
            } else {
                updateStockStatus(stockStatus, goodsName, price, "暂无价格");
            }
        } else if (!TextUtils.isEmpty(moduleGood.getShowPrice())) {
            updateStockStatus(stockStatus, goodsName, price, null);
        } else {
            updateStockStatus(stockStatus, goodsName, price, "暂无价格");
        }
        if (Util.isVisitor()) {
            stockStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 更新 库存记提示。
     */
    private void updateStockStatus(TextView stockStatus, TextView goodsName, TextView price, String durationSellStatus) {
        // A null or empty status hides the notice and uses the normal name and price colors. Any
        // other text is put into the unsale string resource and greys out both name and price.
        if (TextUtils.isEmpty(durationSellStatus)) {
            stockStatus.setVisibility(View.GONE);
            goodsName.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            price.setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
        } else {
            stockStatus.setVisibility(View.VISIBLE);
            stockStatus.setText(context.getString(R.string.lsy_search_goods_list_unsale, durationSellStatus));
            goodsName.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            price.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * 添加卖点
     */
    private void addTags(TagsFixedHorizonLayout tagsFixedHorizonLayout, int containerW, List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> tagsStyleList, int bgId, int textColor) {
        // The listener can run again on a recycled holder, so existing tags are cleared before the
        // row is rebuilt.
        tagsFixedHorizonLayout.removeAllViews();
        int remainW = containerW;
        int textMarginR = (int) context.getResources().getDimension(R.dimen.public_space_10px);
        for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo tagVo : tagsStyleList) {
            TextView textView = new TextView(context);
            String contentText = tagVo.getTagContent();
            textView.setText(contentText);
            textView.setSingleLine();
            textView.setBackgroundResource(bgId);
            textView.setTextColor(context.getResources().getColor(textColor));
            int pddingLr = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            textView.setPadding(pddingLr, 0, pddingLr, 0);
            float textSize = context.getResources().getDimension(R.dimen.public_text_size_20px);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);// 设置字体在容器中垂直水平居中
            // The width is measured after setTextSize so it matches the rendered size. Each tag
            // uses twice the padding, plus the text width, plus the right margin. For example,
            // with a 300px width, 5px padding, a 10px margin and texts of 100px and 180px, the
            // first tag leaves 180px. The second would leave -20px, so the loop stops with one
            // tag.
            int needW = pddingLr * 2 + (int) textView.getPaint().measureText(tagVo.getTagContent());
            remainW = remainW - needW;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, textMarginR, 0);
            textView.setLayoutParams(layoutParams);
            remainW = remainW - textMarginR;
            if (remainW >= 0) {
                tagsFixedHorizonLayout.addView(textView);
            } else {
                break;
            }
        }
    }
}
