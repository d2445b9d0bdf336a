/*
 * Feeds a horizontal RecyclerView of ranked commodities. Each item shows an image, a name, a stock
 * or price state, corner badge images and a row of activity tags, and a tap records a click
 * statistic and routes to the product page. setDataList copies the new items into the adapter's
 * own list, stores the prefix used for click position codes, and resets exposure tracking before
 * refreshing. onBindViewHolder fills each holder: applyStockStatus and applyStockStyle handle
 * stock coloring, addExplosiveView places badges, and addActTags lays out tags once the tag row
 * has a measured width. An optional IStsExposureEvent is told about each newly reached position
 * once per data set.
 */
package com.mivaro.mobile.home.adapter;

import android.content.Context;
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

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.home.model.PSCHomeProductModel2.DataBean.RankCmmdtyListBean;
import com.mivaro.mobile.home.statistics.IStsExposureEvent;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.CommodityUtils;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;

import java.util.ArrayList;
import java.util.List;

public class HorizalRecycleAdapter extends RecyclerView.Adapter<HorizalRecycleAdapter.HorizalViewHolder> {

    private Context context;
    /**
     * Created here and only cleared and refilled by setDataList, so it is never replaced. Items
     * are copied in, and the caller's list is not kept.
     */
    private List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> dataList = new ArrayList<>();
    private IStsExposureEvent exposureEvent;
    /**
     * Highest position already reported to exposureEvent. The value -1 means nothing has been
     * reported for the current data set.
     */
    private int lastExposedPosition = -1;
    /**
     * Prefix for the position codes in click statistics, supplied with each data list.
     */
    private String positionPrefix;

    public HorizalRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HorizalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_home_item_home_horizal_recyclerview, parent, false);
        return new HorizalViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> dataList,String prefix) {
        // Resetting to -1 lets the new items be reported again, starting from position 0.
        lastExposedPosition = -1;
        this.dataList.clear();
        this.dataList.addAll(dataList);
        this.positionPrefix = prefix;
        notifyDataSetChanged();
    }

    public void setExposureEvent(IStsExposureEvent exposureEvent) {
        this.exposureEvent = exposureEvent;
    }

    @Override
    public void onBindViewHolder(final HorizalViewHolder holder, final int position) {
        if (dataList != null && dataList.size() > position) {
            final RankCmmdtyListBean bean = dataList.get(position);
            // A null item is skipped without binding.
            if (bean == null) return;
            String goodsTitle = "";
            if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
                goodsTitle = bean.getCmmdtyName();
            }
            holder.goodsName.setText(goodsTitle);
            int defRes = R.drawable.lsy_home_psc_default;
            if (bean.getImageUrlList() != null && bean.getImageUrlList().size() > 0) {
                // Only the first image URL is used, requested at 400 by 400, with defRes passed as
                // the default drawable.
                String url = ImageURIBuilder.getSpellImageUrl(bean.getImageUrlList().get(0), "400", "400");
                ImageLoaderUtil.getInstance().displayImage(context, url, holder.goodsImage, defRes);
            } else {
                holder.goodsImage.setImageResource(defRes);
            }
            // Runs before the price block. This call sets the stock notice and the text colors,
            // and the block below decides whether the price itself is visible.
            applyStockStatus(holder.cannotSaleDes, holder.goodsName, holder.goodsPrice, bean);

            // The price needs both the show-price setting and a logged-in user. An empty price
            // hides the field instead of showing a bare currency sign.
            final boolean showPrice = CommodityUtils.isShowPrice(context) && PSCUserService.getPSCLoginState();
            if (showPrice) {
                String showPrice1 = bean.getShowPrice();
                if (!TextUtils.isEmpty(showPrice1)) {
                    holder.goodsPrice.setVisibility(View.VISIBLE);
                    holder.goodsPrice.setText("¥" + GeneralUtils.formatDoubleReservedTwo(showPrice1));
                } else {
                    holder.goodsPrice.setVisibility(View.GONE);
                }
            } else {
                holder.goodsPrice.setVisibility(View.GONE);
            }

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Position codes are one-based and padded to two digits. With prefix "r",
                    // position 4 gives "r05" and position 11 gives "r12".
                    int pos = position + 1;
                    String posStr = pos < 10 ? positionPrefix + "0" + pos : positionPrefix + pos;
                    StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_RANKING, positionPrefix, posStr, bean.getPartNumber(), bean.getSupplierCode());
                    Bundle bundle = new Bundle();
                    bundle.putString("distributorCode", bean.getSupplierCode());
                    bundle.putString("cmmdtyCode", bean.getPartNumber());
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1013", bundle);
                }
            });

            List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> explosiveTagList = bean.getExplosiveTagList();
            if (GeneralUtils.isNotNullOrZeroSize(explosiveTagList)) {
                holder.explosiveLayout.setVisibility(View.VISIBLE);
                // Old badges are removed before new ones are added, because a recycled holder
                // still carries the previous item's badges.
                holder.explosiveLayout.removeAllViews();
                String businessCode;
                for (int index = 0; index < explosiveTagList.size(); index++) {
                    RankCmmdtyListBean.TagVo tagVo = explosiveTagList.get(index);
                    // Only tags that have a display style are shown. The tag content is loaded as
                    // the badge image URL, and the style picks the corner.
                    if (GeneralUtils.isNotNull(tagVo) && GeneralUtils.isNotNullOrZeroLenght(tagVo.getDisplayStyle())) {
                        businessCode = tagVo.getTagContent();
                        View view = LayoutInflater.from(context).inflate(R.layout.lsy_home_rl_attention_include_explosive_layout, holder.explosiveLayout, false);
                        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                        ImageLoaderUtil.getInstance().displayImage(context, businessCode, imageView);
                        addExplosiveView(holder.explosiveLayout, view, tagVo.getDisplayStyle());
                    }
                }
            }else {
                holder.explosiveLayout.setVisibility(View.GONE);
            }

            final List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> actTagList = bean.getActTagList();
            if (GeneralUtils.isNotNullOrZeroSize(actTagList)){
                holder.tagLayout.setVisibility(View.VISIBLE);
                // The tag row's width is unknown until layout, so tags are added in a pre-draw
                // pass once the width is positive. The listener then removes itself, and returning
                // true lets that frame draw.
                ViewTreeObserver vto = holder.tagLayout.getViewTreeObserver();
                //View tree observer is used to get the actual dimensions of the view
                vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {

                        // While the width is still zero, the listener stays registered and tries
                        // again on the next pre-draw.
                        if (holder.tagLayout.getWidth() > 0) {
                            addActTags(holder.tagLayout,holder.tagLayout.getWidth(),actTagList);
                            if (holder.tagLayout.getViewTreeObserver().isAlive()) {
                                holder.tagLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                            }

                        }
                        return true;
                    }
                });
            }else {
                holder.tagLayout.setVisibility(View.GONE);
            }

            // Exposure fires only for positions beyond the highest one already reported. Binding
            // 0, 1 and 2 reports each of them, and scrolling back to 1 reports nothing. A jump to
            // 5 followed by 3 reports only 5.
            if (exposureEvent != null && position > lastExposedPosition) {
                lastExposedPosition = position;
                exposureEvent.exposure(bean, position);
            }

        }
    }


    /**
     * Holds the views of one item, looked up once when the holder is created.
     */
    static class HorizalViewHolder extends RecyclerView.ViewHolder {
        private ImageView goodsImage;
        private TextView goodsName;
        private TextView goodsPrice;
        private TextView cannotSaleDes;
        private LinearLayout itemLayout;
        private RelativeLayout explosiveLayout;
        private LinearLayout tagLayout;

        public HorizalViewHolder(View itemView) {
            super(itemView);
            goodsImage = (ImageView) itemView.findViewById(R.id.id_goods_image);
            goodsName = (TextView) itemView.findViewById(R.id.id_goods_name);
            goodsPrice = (TextView) itemView.findViewById(R.id.id_goods_price);
            cannotSaleDes = (TextView) itemView.findViewById(R.id.goods_des_cannot_sale);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ln_item_home_horizal);
            explosiveLayout = (RelativeLayout) itemView.findViewById(R.id.good_exolosive_rl);
            tagLayout = (LinearLayout) itemView.findViewById(R.id.ln_tag_name);
        }


    }

    /**
     * An empty message hides the notice and uses the normal name color. Any other message is shown
     * inside the formatted unsale string and grays the name. The price color is the same in both
     * cases.
     */
    private void applyStockStyle(TextView tag, TextView goodsName, TextView goodsPricce, String des) {

        if (TextUtils.isEmpty(des)) {
            tag.setVisibility(View.GONE);
            goodsName.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            goodsPricce 
                    .setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
        } else {
            tag.setVisibility(View.VISIBLE);
            tag.setText(context.getString(R.string.lsy_search_goods_list_unsale, des));
            goodsName.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            goodsPricce.setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
        }
    }

    // Places the tag view in the corner of the parent given by the display style
    private void addExplosiveView(RelativeLayout viewGroup,View cmmdtyView,String tagContent){
        // An empty display style adds nothing. Otherwise the four parent-alignment rules are
        // cleared first, because addRule with 0 removes a rule and the inflated params may already
        // carry some. A style other than "1" to "4" adds the view with no corner rule.
        if(!GeneralUtils.isNullOrZeroLenght(tagContent)){
            RelativeLayout.LayoutParams lp = null;
            lp = (RelativeLayout.LayoutParams) (cmmdtyView.getLayoutParams());
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP,0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
            switch (tagContent){
                case "1" :
                    //left-top
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case "2" :
                    //right-top
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case "3" :
                    //left-bottom
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                case "4" :
                    //right-bottom
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                default:
                    break;
            }
            cmmdtyView.setLayoutParams(lp);
            viewGroup.addView(cmmdtyView);
        }
    }

    /**
     * A missing stock status with a price shows no notice. A missing price, or a stock status
     * without a message, shows the fixed fallback text. Otherwise the stock message is shown.
     */
    private void applyStockStatus(TextView tag, TextView goodsName, TextView goodsPricce, RankCmmdtyListBean bean) {
        if (TextUtils.isEmpty(bean.getStockStatus())) {
            if (!TextUtils.isEmpty(bean.getShowPrice())) {
                applyStockStyle(tag, goodsName, goodsPricce, null);
            } else {
                applyStockStyle(tag, goodsName, goodsPricce, "暂无价格");
            }
        } else {
            String stockStatsMsg = bean.getStockStatusMsg();
            if (!TextUtils.isEmpty(stockStatsMsg)) {
                applyStockStyle(tag, goodsName, goodsPricce, stockStatsMsg);
            } else {
                applyStockStyle(tag, goodsName, goodsPricce, "暂无价格");
            }
        }
    }

    // Adds tag views one after another until the remaining width runs out
    private void addActTags(LinearLayout viewGroup, int width,List<RankCmmdtyListBean.TagVo> contentList){
        // Each run starts from an empty row, so running it again does not duplicate tags.
        viewGroup.removeAllViews();
        TextView tText;
        int textWidth;
        for (RankCmmdtyListBean.TagVo contentStr: contentList) {
            tText = null;
            tText = new TextView(context);
            tText.setText(contentStr.getTagContent());
            tText.setSingleLine();
            tText.setBackgroundResource(R.drawable.lsy_search_bg_hasletter_shape);
            tText.setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
            int padding = (int)context.getResources().getDimension(R.dimen.public_space_5px);
            tText.setPadding(padding,0,padding,0);
            tText.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.public_text_size_20px));
            tText.setGravity(Gravity.CENTER);
            // A tag's width is its measured text plus padding on both sides, and each tag also
            // reserves its right margin. For example, with width 200, text 60, padding 5 and space
            // 10, the first tag leaves 200 - 70 - 10 = 120.
            textWidth = (int)tText.getPaint().measureText(contentStr.getTagContent()) + padding*2;
            int calRes = width  - textWidth;
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int space = (int)context.getResources().getDimension(R.dimen.public_space_10px);
            ll.setMargins(0, 0, space, 0);
            tText.setLayoutParams(ll);

            calRes = calRes - space;
            // The loop stops at the first tag that does not fit, so shorter tags later in the list
            // are not tried.
            if(calRes >= 0){
                width = calRes;
                viewGroup.addView(tText);
            }else{
                break;
            }
        }
    }

    /**
     * Set through setListener, which returns the adapter so that calls can be chained.
     */
    private HorizalRecycleAdapter.OnclickListener listener;

    public HorizalRecycleAdapter setListener(HorizalRecycleAdapter.OnclickListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Callback that receives a ShareChannel.
     */
    public interface OnclickListener {
        void onClick(ShareChannel channel);
    }
}
