/*
 * Binds a ranked list of recommended products into product cards. Each card gets a title, an
 * image, a price or greyed "unsaleable" state, corner badge images, and two rows of text tags
 * sized to fit. setDataList copies the caller's list, resets exposure tracking and refreshes the
 * view. onBindViewHolder then fills each card, wires its click to a statistics event plus a page
 * route, and reports an exposure the first time a higher position is bound. Tag rows are filled in
 * OnPreDrawListener callbacks, because their width is only known after layout.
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
import com.mivaro.mobile.home.statistics.IStsExposureEvent;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.CommodityUtils;
import com.mivaro.mobile.home.view.TagsFixedHorizonLayout;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;

import java.util.ArrayList;
import java.util.List;

public class LocalRecommendRecycleAdapter extends RecyclerView.Adapter<LocalRecommendRecycleAdapter.GoodsViewHolder> {

    private Context context;
    /**
     * Owned copy of the products; it is filled only through setDataList, so later changes to the
     * caller's list do not affect it.
     */
    private List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> dataList = new ArrayList<>();
    private IStsExposureEvent exposureEvent;
    /**
     * Highest position already reported as exposed; -1 means none, so position 0 is reported on
     * its first bind.
     */
    private int maxExposedPosition = -1;
    private OnclickListener listener;
    /**
     * Prefix for the per-item click statistics key built in the click handler.
     */
    private String statsCode;
    /**
     * 商品列表点击回调接口
     */
    private OnGoodsClickListener onGoodsClickListener;

    public LocalRecommendRecycleAdapter(Context context) {
        this.context = context;
    }

    /**
     * 库存或上下架、价格状态绑定
     *
     * @param saleLabel
     * @param goodsNameTextView 商品名称，偶尔要置灰
     * @param priceTextView     商品价格，偶尔要置灰
     */
    private void bindStockStatus(TextView saleLabel, TextView goodsNameTextView, TextView priceTextView, String redundantStatus) {
        // An empty status means the product is sellable: the reason label is hidden and the name
        // and price keep their normal colours. Any other text fills the label through a format
        // string and greys out both name and price.
        if (TextUtils.isEmpty(redundantStatus)) {
            saleLabel.setVisibility(View.GONE);
            goodsNameTextView.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            priceTextView.setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
        } else {
            saleLabel.setVisibility(View.VISIBLE);
            saleLabel.setText(context.getString(R.string.lsy_search_goods_list_unsale, redundantStatus));
            goodsNameTextView.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            priceTextView.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * 添加"爆"标签
     */
    private void addExplosiveTag(RelativeLayout parent, View explosiveView, String position) {
        if (!GeneralUtils.isNullOrZeroLenght(position)) {
            // The badge view is newly inflated each time, so its params come from the layout XML;
            // all four parent alignments are cleared so that only the chosen corner applies.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) explosiveView.getLayoutParams();
            //移除在上一个位置的规则，后面会根据position重新添加
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            // A position outside "1" to "4" leaves all four rules cleared, so the badge falls back
            // to RelativeLayout's default top-left placement; a null or empty position means the
            // view is never added.
            switch (position) {
                case "1":  //左上
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case "2":  //右上
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case "3":  //左下
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                case "4":  //右下
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
            }
            explosiveView.setLayoutParams(lp);
            parent.addView(explosiveView);
        }
    }

    /**
     * 价格状态进行绑定
     */
    private void bindPriceStatus(TextView tvSaleLabel, TextView tvGoodsTitle, TextView tvGoodsPrice, PSCHomeProductModel2.DataBean.RankCmmdtyListBean item) {
        // A non-empty stock status wins even when a price exists. Its message, or the fallback
        // "暂无价格", becomes the greyed label. Price visibility itself is decided later in
        // onBindViewHolder.
        if (!TextUtils.isEmpty(item.getStockStatus())) { //置灰，取stockStatusMsg,默认为暂无价格
            String stockStatusMsg = item.getStockStatusMsg();
            if (!TextUtils.isEmpty(stockStatusMsg)) {
                bindStockStatus(tvSaleLabel, tvGoodsTitle, tvGoodsPrice, stockStatusMsg);
            } else {
                bindStockStatus(tvSaleLabel, tvGoodsTitle, tvGoodsPrice, "暂无价格");
            }
        } else if (!TextUtils.isEmpty(item.getShowPrice())) { //正常状态，售价不为空显示售卖样式
            bindStockStatus(tvSaleLabel, tvGoodsTitle, tvGoodsPrice, null);
        } else {
            bindStockStatus(tvSaleLabel, tvGoodsTitle, tvGoodsPrice, "暂无价格");
        }
    }

    /**
     * 添加标签
     *
     * @param fixedHorizonLayout 标签容器LinearLayout
     * @param parentWidth        标签容器宽度
     * @param dataList           标签集合
     * @param bgResId            标签背景资源ID
     * @param colorResId         标签字体颜色ID
     */
    private void addTagViews(LinearLayout fixedHorizonLayout, int parentWidth, List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> dataList, int bgResId, int colorResId) {
        // Tags are placed greedily from the full width. Each one costs its left and right padding
        // plus its measured text width plus its right margin, and the loop stops at the first tag
        // that does not fit, so later shorter tags are never tried.
        fixedHorizonLayout.removeAllViews();
        int textViewLeft;
        int textViewRight;
        int margin;
        int tvWidth;
        LinearLayout.LayoutParams lp;
        int actWidth = parentWidth;
        //数据填充
        for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo tagVo : dataList) {
            TextView tv = new TextView(context);
            tv.setText(tagVo.getTagContent());
            tv.setSingleLine();
            tv.setBackgroundResource(bgResId);
            tv.setTextColor(context.getResources().getColor(colorResId));
            textViewLeft = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            textViewRight = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            tv.setPadding(textViewLeft, 0, textViewRight, 0);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_20px));
            tv.setGravity(Gravity.CENTER);

            // The text is measured only after setTextSize so that the paint uses the final size;
            // measuring earlier would give the wrong width.
            tvWidth = (int) tv.getPaint().measureText(tagVo.getTagContent());
            actWidth = actWidth - textViewLeft - textViewRight - tvWidth;

            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            margin = (int) context.getResources().getDimension(R.dimen.public_space_10px);
            lp.setMargins(0, 0, margin, 0);
            tv.setLayoutParams(lp);
            actWidth = actWidth - margin;
            // Example: with width 200, padding 5+5, margin 10 and text width 60, each tag costs
            // 80. The remaining width goes 120, then 40, then -40, so two tags are shown.
            if (actWidth >= 0) {
                fixedHorizonLayout.addView(tv);
            } else {
                return;
            }
        }
    }

    public void bindKernalTags(TagsFixedHorizonLayout kernalTagLayout, List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> tags) {
        // Old tag rows are removed first. For an empty or null list the container is left empty
        // and its visibility is not changed.
        kernalTagLayout.removeAllViews();
        if (!GeneralUtils.isNotNullOrZeroSize(tags)) {
            return;
        }
        LinearLayout view = null;
        //数据设置
        if (GeneralUtils.isNotNullOrZeroSize(tags)) {
            for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo tagVo : tags) {
                // Inflating with attachToRoot true adds the new row to the container, so the row
                // just created is read back as the container's last child.
                LayoutInflater.from(context).inflate(R.layout.lsy_home_tv_goods_kernal_param_tags, kernalTagLayout, true);
                ViewGroup viewGroup = (ViewGroup) kernalTagLayout;
                view = (LinearLayout) viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                TextView kernalVal = view.findViewById(R.id.kernal_val);
                // Each row shows the tag content as the value and the tag's display style as the
                // key.
                kernalVal.setText(tagVo.getTagContent());
                TextView kernalKey = view.findViewById(R.id.kernal_key);
                kernalKey.setText(tagVo.getDisplayStyle());
            }
            kernalTagLayout.setVisibility(View.VISIBLE);
        } else {
            kernalTagLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> dataList, String statsCode) {
        // The exposure mark is reset so that every position of the new list is reported again as
        // it appears.
        this.maxExposedPosition = -1;
        this.dataList.clear();
        this.statsCode = statsCode;
        // dataList must not be null, since addAll would throw after the old items were already
        // cleared.
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setExposureEvent(IStsExposureEvent exposureEvent) {
        this.exposureEvent = exposureEvent;
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public LocalRecommendRecycleAdapter setListener(OnclickListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    /**
     * 设置商品卖点
     */
    public void setSellingPoints(TextView view, List<String> sellingPoints) {
        // Points are joined with " | ", so ["A", "B", "C"] becomes "A | B | C"; a null or empty
        // list hides the view.
        if (GeneralUtils.isNotNullOrZeroSize(sellingPoints)) {
            StringBuffer sbf = new StringBuffer(sellingPoints.get(0));
            for (int i = 1; i < sellingPoints.size(); i++) {
                sbf.append(" | ");
                sbf.append(sellingPoints.get(i));
            }
            view.setText(sbf.toString());
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, final int position) {
        // Positions beyond the current list, or null entries, leave the recycled holder as it was.
        if (dataList != null && dataList.size() > position) {
            final PSCHomeProductModel2.DataBean.RankCmmdtyListBean bean = dataList.get(position);
            if (bean == null) {
                return;
            }
            String productTitle = "";
            if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
                productTitle = bean.getCmmdtyName();
            }
            // Self-supported products with a non-empty name get the self-support icon drawn with
            // the title; every other product shows plain text, possibly empty.
            if (CommodityUtils.isSelf(bean.getSupplierCode()) && !TextUtils.isEmpty(productTitle)) {
                CommodityUtils.showProductTitle(context, holder.nameView, productTitle, R.mipmap.lsy_home_icon_self_support);
            } else {
                holder.nameView.setText(productTitle);
            }
            int productImgResId = R.drawable.lsy_home_psc_default;
            if (bean.getImageUrlList() != null && bean.getImageUrlList().size() > 0) {
                // Only the first image is used, requested at 400×400; if no image is present, the
                // default drawable is shown instead.
                String imgUrl = ImageURIBuilder.getSpellImageUrl(bean.getImageUrlList().get(0), "400", "400");
                ImageLoaderUtil.getInstance().displayImage(context, imgUrl, holder.picView, productImgResId);
            } else {
                holder.picView.setImageResource(productImgResId);
            }
            bindPriceStatus(holder.cannotSaleView, holder.nameView, holder.priceView, bean);
            // The price is shown only when price display is enabled, the user is logged in and
            // showPrice is non-empty. It is formatted to two decimals with a ¥ prefix, so "12.5"
            // becomes "¥12.50".
            if (CommodityUtils.isShowPrice(context) && PSCUserService.getPSCLoginState()) { //价格可见 && 已登录
                String price = bean.getShowPrice();
                if (!TextUtils.isEmpty(price)) {
                    holder.priceView.setVisibility(View.VISIBLE);
                    holder.priceView.setText("¥" + GeneralUtils.formatDoubleReservedTwo(price));
                } else {
                    holder.priceView.setVisibility(View.GONE);
                }
            } else {
                holder.priceView.setVisibility(View.GONE);
            }
            holder.itemListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The 1-based rank is zero-padded to two digits. With statsCode "abc",
                    // position 0 gives "abc01" and position 11 gives "abc12"; ranks of 100 or more
                    // become three digits.
                    int localPosition = position + 1;
                    String statsCodeKey;
                    if (localPosition < 10) {
                        statsCodeKey = statsCode + "0" + localPosition;
                    } else {
                        statsCodeKey = statsCode + localPosition;
                    }
                    // The statistics event is sent before routing to the product page with the
                    // supplier and part codes. The position used here is the one captured when
                    // this holder was last bound.
                    StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_RANKING, statsCode, statsCodeKey, bean.getPartNumber(), bean.getSupplierCode());
                    Bundle bundle = new Bundle();
                    bundle.putString("distributorCode", bean.getSupplierCode());
                    bundle.putString("cmmdtyCode", bean.getPartNumber());
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1013", bundle);
                }
            });

            final List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> goodsTagList = bean.getGoodsTagList();
            //检查商品标签是否有值
            if (GeneralUtils.isNotNullOrZeroSize(goodsTagList)) {
                holder.goodsTagLayout.setVisibility(View.VISIBLE);
                //View树绘制前监听器，宽度确定后再添加标签
                holder.goodsTagLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Before layout the width is 0, so the listener waits. Once the width is
                        // positive, it builds the tags and removes itself so they are not rebuilt
                        // on every frame; it returns true so drawing is never cancelled.
                        if (holder.goodsTagLayout.getWidth() > 0) {
                            addTagViews(holder.goodsTagLayout, holder.goodsTagLayout.getWidth(), goodsTagList, R.drawable.lsy_home_bg_goods_tag_shape, R.color.white);
                            if (holder.goodsTagLayout.getViewTreeObserver().isAlive()) {
                                //移除OnPreDrawListener
                                holder.goodsTagLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                            }
                        }
                        return true;
                    }
                });
            } else {
                holder.goodsTagLayout.setVisibility(View.GONE);
            }
            //检查商品爆款是否有值
            final List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> explosiveTagList = bean.getExplosiveTagList();
            // Only badges added earlier by this method carry the tag key, so the views from the
            // layout XML survive. Iterating backwards keeps the indices not yet visited valid
            // while views are removed.
            for (int i = holder.explosiveLayout.getChildCount() - 1; i >= 0; i--) {
                if (holder.explosiveLayout.getChildAt(i).getTag(R.id.good_exolosive_rl) != null) {
                    holder.explosiveLayout.removeViewAt(i);
                }
            }
            // When the list is empty, old badges are still cleared but the container's visibility
            // is not changed.
            if (GeneralUtils.isNotNullOrZeroSize(explosiveTagList)) {
                holder.explosiveLayout.setVisibility(View.VISIBLE);
                for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo tagVo : explosiveTagList) {
                    // Entries without a display style are skipped, because the style decides the
                    // corner; the tag content is loaded as the badge image URL.
                    if (GeneralUtils.isNotNull(tagVo) && GeneralUtils.isNotNullOrZeroLenght(tagVo.getDisplayStyle())) {
                        final String tagUrl = tagVo.getTagContent();
                        View explosiveView = LayoutInflater.from(context).inflate(R.layout.lsy_home_rl_attention_include_explosive_layout, holder.explosiveLayout, false);
                        explosiveView.setTag(R.id.good_exolosive_rl, Boolean.TRUE);
                        ImageView explosiveImageView = explosiveView.findViewById(R.id.imageView);
                        ImageLoaderUtil.getInstance().displayImage(context, tagUrl, explosiveImageView);
                        addExplosiveTag(holder.explosiveLayout, explosiveView, tagVo.getDisplayStyle());
                    }
                }
            }
            final List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean.TagVo> actTagList = bean.getActTagList();
            //检查活动标签是否有值
            if (GeneralUtils.isNotNullOrZeroSize(actTagList)) {
                holder.tagLayout.setVisibility(View.VISIBLE);
                //View树绘制前监听器，宽度确定后再添加标签
                holder.tagLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Same deferred fill as the product tags, but with the activity-tag
                        // background and text colour.
                        if (holder.tagLayout.getWidth() > 0) {
                            addTagViews(holder.tagLayout, holder.tagLayout.getWidth(), actTagList, R.drawable.lsy_search_bg_hasletter_shape, R.color.pub_color_ff3300);
                            if (holder.tagLayout.getViewTreeObserver().isAlive()) {
                                //移除OnPreDrawListener
                                holder.tagLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                            }
                        }
                        return true;
                    }
                });
            } else {
                holder.tagLayout.setVisibility(View.GONE);
            }

            //每个位置只在首次展示时上报曝光
            if (exposureEvent != null && position > maxExposedPosition) {
                maxExposedPosition = position;
                exposureEvent.exposure(bean, position);
            }
        }
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type is ignored; every row uses the same card layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_home_item_home_local_recommend, parent, false);
        return new GoodsViewHolder(view);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView picView; //商品图标
        TextView nameView; //商品名称
        TextView priceView; //商品价格
        TextView cannotSaleView; //商品不可售原因
        View itemListView; //商品按钮
        private RelativeLayout explosiveLayout; //商品封面名称（爆）父布局
        private LinearLayout tagLayout; //活动标签容器
        private LinearLayout goodsTagLayout; //商品标签容器

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused across binds; each bind must
            // reset every one of them, since recycled cards keep the previous product's state.
            picView = (ImageView) itemView.findViewById(R.id.goods_pic);
            nameView = (TextView) itemView.findViewById(R.id.goods_name);
            priceView = (TextView) itemView.findViewById(R.id.tv_sale_price);
            cannotSaleView = itemView.findViewById(R.id.goods_des_cannot_sale);
            itemListView = itemView.findViewById(R.id.item_list_view);
            explosiveLayout = itemView.findViewById(R.id.good_exolosive_rl);
            tagLayout = itemView.findViewById(R.id.ln_tag_name);
            goodsTagLayout = itemView.findViewById(R.id.ln_gooods_tag_name);
            TagsFixedHorizonLayout tagsKernelLayout = itemView.findViewById(R.id.tags_kernel_param);
        }
    }

    /**
     * Callback with no arguments for a product click.
     */
    public interface OnGoodsClickListener {
        void onClick();
    }

    /**
     * Callback receiving the share channel that was chosen.
     */
    public interface OnclickListener {
        void onClick(ShareChannel shareChannel);
    }
}
