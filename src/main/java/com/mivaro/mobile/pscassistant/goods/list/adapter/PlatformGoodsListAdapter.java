/*
 * Binds a list of product beans to rows in a RecyclerView, one inflated item layout per product.
 * onBindViewHolder resets each recycled row, then fills the name, tags, core parameters, image,
 * feature line, ratings and store line. The private price helpers pick between a normal price
 * state and a greyed status state. Click listeners on the price, the cart icon and the whole row
 * send statistics and then call the price listener, the fragment's skipGoods callback, or open the
 * detail screen. The adapter shares its list with the caller, and the add, clear and set methods
 * each call notifyDataSetChanged after changing it.
 */
package com.mivaro.mobile.pscassistant.goods.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.pscassistant.ebuydetail.utils.RadiusBgSpan;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.ProductListBean;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;
import com.mivaro.mobile.pscassistant.goods.list.ui.PlatformGoodsListFragment;
import com.mivaro.mobile.pscassistant.goods.list.utils.AssessmentActivityDataHelper;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.goods.list.view.AssessmentActivityServiceView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.LabelFlowLayout;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchPageStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsInfo;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ProductListBean items into a single row type; the adapter never overrides getItemViewType.
 */
public class PlatformGoodsListAdapter extends RecyclerView.Adapter<PlatformGoodsListAdapter.GoodsViewHolder> {
    /**
     * Used for resources, inflating labels and image loading, and checked at click time to see
     * whether it is an MSTGoodsListActivity.
     */
    private Context context;
    /**
     * Replaced by the constructor with the caller's own list reference, so addDataList and
     * clearList also change that caller-held list.
     */
    private List<ProductListBean> dataList = new ArrayList<>();

    /**
     * Created once from the context in the constructor and used only in onCreateViewHolder; label
     * views in onBindViewHolder get a fresh inflater instead.
     */
    private LayoutInflater inflater;
    /**
     * Receives the add-to-cart action together with the product image view; it is not null-checked
     * before use in the click handler.
     */
    private PlatformGoodsListFragment.MySkipGoods skipGoods;

    /**
     * Chooses the row's price state from the retail price alone, e.g. a non-empty price such as
     * "12.5" shows the currency-prefixed formatted price with the cart icon and a dark name, while
     * an empty price shows the status layout with the "no price" text, hides the cart and greys
     * the name. setPriceIcon runs first in both cases.
     */
    private void setPriceView(GoodsViewHolder viewHolder, ProductListBean bean) {
        setPriceIcon(viewHolder, bean);
        if (!TextUtils.isEmpty(bean.getRetailPrice())) {
            viewHolder.statusLayout.setVisibility(View.GONE);
            viewHolder.addCartImage.setVisibility(View.VISIBLE);
            viewHolder.priceText.setVisibility(View.VISIBLE);
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
            viewHolder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_F23800));
            viewHolder.priceText.setText(context.getResources().getString(R.string.pss_global_yuan) + StringUtil
                    .formatPrice(bean.getRetailPrice()));
        } else {
            viewHolder.statusLayout.setVisibility(View.VISIBLE);
            viewHolder.addCartImage.setVisibility(View.GONE);
            viewHolder.statusText.setText(context.getString(R.string.pss_havent_price));
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            viewHolder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            viewHolder.priceText.setVisibility(View.GONE);
            viewHolder.priceText.setText(context.getResources().getString(R.string.pss_global_yuan) + StringUtil
                    .formatPrice(bean.getRetailPrice()));
        }
    }

    /**
     * Must run before the explosive tags are bound because a recycled row keeps its earlier
     * visibility; only tags with display style 1 to 4 and a non-empty URL turn an icon back on.
     */
    private void hideIcons(GoodsViewHolder viewHolder) {
        viewHolder.label1Image.setVisibility(View.GONE);
        viewHolder.label2Image.setVisibility(View.GONE);
        viewHolder.label3Image.setVisibility(View.GONE);
        viewHolder.label4Image.setVisibility(View.GONE);
    }

    /**
     * A combination flag of "1" clears every compound drawable on the price text; any other value,
     * including null, puts the show-price icon on the right. The same flag also decides in
     * onBindViewHolder whether the price is clickable.
     */
    private void setPriceIcon(GoodsViewHolder viewHolder, ProductListBean bean) {
        if ("1".equals(bean.getCombinationFlag())) {
            viewHolder.priceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pos_icon_show_price);
            viewHolder.priceText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * An empty or null URL hides the icon rather than leaving an old image. Otherwise the URL is
     * turned into a 200 by 200 image request and the view is shown.
     */
    private void loadImage(ImageView imageView, String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            imageView.setVisibility(View.VISIBLE);
            String url = ImageURIBuilder.getImageUrl(imgUrl, "200", "200");
            ImageLoaderUtil.getInstance().displayImage(context, url, imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Used for the stock status codes listed in onBindViewHolder. It always shows the bean's stock
     * message, hides the cart icon and greys both texts. The price is still shown when present,
     * but only in grey, and is cleared and hidden when empty.
     */
    private void setStockStatusPrice(GoodsViewHolder viewHolder, ProductListBean bean) {
        viewHolder.statusLayout.setVisibility(View.VISIBLE);
        viewHolder.addCartImage.setVisibility(View.GONE);
        viewHolder.statusText.setText(bean.getStockStatusMsg());
        viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        viewHolder.priceText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        setPriceIcon(viewHolder, bean);
        if (!TextUtils.isEmpty(bean.getRetailPrice())) {
            viewHolder.priceText.setVisibility(View.VISIBLE);
            viewHolder.priceText.setText(context.getResources().getString(R.string.pss_global_yuan) + StringUtil.formatPrice(bean.getRetailPrice()));
        } else {
            viewHolder.priceText.setVisibility(View.GONE);
            viewHolder.priceText.setText("");
        }
    }


    /**
     * Looks up each child view once when a row is inflated, so binding reuses the references
     * instead of searching the hierarchy every time.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage, label1Image, label2Image, label3Image, label4Image, addCartImage;
        AppCompatTextView nameText, featureText, priceText, storeNameText, evaluateText, statusText;
        LinearLayout itemLayout, coreLabelLayout, statusLayout;
        LabelFlowLayout labelLayout,actLabelLayout;
        private AssessmentActivityServiceView assessmentView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            goodsImage = (ImageView) itemView.findViewById(R.id.iv_goods);
            label1Image = (ImageView) itemView.findViewById(R.id.iv_label1);
            label2Image = (ImageView) itemView.findViewById(R.id.iv_label2);
            label3Image = (ImageView) itemView.findViewById(R.id.iv_label3);
            label4Image = (ImageView) itemView.findViewById(R.id.iv_label4);
            statusLayout = (LinearLayout) itemView.findViewById(R.id.ll_status);
            statusText = (AppCompatTextView) itemView.findViewById(R.id.tv_goods_status);
            nameText = (AppCompatTextView) itemView.findViewById(R.id.tv_goods_name);
            featureText = (AppCompatTextView) itemView.findViewById(R.id.tv_goods_feature);
            priceText = (AppCompatTextView) itemView.findViewById(R.id.tv_price);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_list_view);
            storeNameText = (AppCompatTextView) itemView.findViewById(R.id.tv_store_name);
            evaluateText = (AppCompatTextView) itemView.findViewById(R.id.tv_goods_evaluate);
            labelLayout = (LabelFlowLayout) itemView.findViewById(R.id.fl_label);
            actLabelLayout = (LabelFlowLayout) itemView.findViewById(R.id.actLabel);
            addCartImage = (ImageView) itemView.findViewById(R.id.iv_add_cart);
            coreLabelLayout = (LinearLayout) itemView.findViewById(R.id.core_label);
            assessmentView = (AssessmentActivityServiceView) itemView.findViewById(R.id.mAssessmentActServiceView);
        }
    }

    /**
     * Keeps the given list reference as is; a null list is tolerated by getItemCount and
     * onBindViewHolder, but addDataList, clearList and setDataList would then fail.
     */
    public PlatformGoodsListAdapter(Context context, List<ProductListBean> dataList, PlatformGoodsListFragment.MySkipGoods skipGoods) {
        this.context = context;
        this.dataList = dataList;

        this.skipGoods = skipGoods;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the end of the current list and redraws every row rather than notifying only the
     * inserted range.
     */
    public void addDataList(List<ProductListBean> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, so the caller's list is emptied too.
     */
    public void clearList() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so outside changes show up in the adapter only after a
     * notify call.
     */
    public List<ProductListBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        // Returns 0 both for a null list and for an empty one.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the position rather than the product when
        // items move.
        return position;
    }

    /**
     * Copies the new items into the existing list object instead of replacing the reference, so
     * the constructor's shared list stays the one in use.
     */
    public void setDataList(List<ProductListBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    // Fills slots 5..13 of the given statistics array in place and returns it
    private String[] setSearchClickStas(String[] src, String goodsSkuId, String supplierId, int position) {
        // Slots 0 to 4 are left as the caller set them. The text slot is one-based, e.g. position
        // 0 gives "text:1"; the rest come from the search statistics singletons, the current store
        // code and the login role.
        src[5] = "prdid:" + goodsSkuId;
        src[6] = "lsysupid:" + supplierId;
        src[7] = "lsysrctp:" + SearchPageStatisticsInfo.getInstance().getLsysrctp();
        src[8] = "keyword:" + SearchStatisticsInfo.getInstance().getKeyWord();
        src[9] = "text:" + String.valueOf(position + 1);
        src[10] = "lsyshopid:" + SearchUtils.getCurrentStoreCode();
        src[11] = "roleid:" + MSTLoginManager.getMaxRoleCode();
        src[12] = "sort:" + SearchStatisticsInfo.getInstance().getTgsearchType();
        src[13] = "filter:" + SearchStatisticsInfo.getInstance().getTgkeyword();
        return src;
    }

    /**
     * The listener gets the part number, the supplier code, the retail price in the priceType
     * argument, and a flag that is true when the supplier name contains a fixed substring.
     */
    public interface OnPriceShowListener {
        void onPriceShowListener(String goodsSkuId, String supplierCode, String priceType, boolean isSuningDirectFlag);
    }

    /**
     * May stay null; the price click handler then records its statistic and does nothing more.
     */
    private OnPriceShowListener priceListener;

    public void setOnPriceShowListener(OnPriceShowListener listener) {
        priceListener = listener;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Guards against a null or empty list even though getItemCount already reports 0 in those
        // cases.
        if (dataList == null || dataList.size() <= 0)
            return;
        final ProductListBean bean = dataList.get(position);
        // Hides all four tag icons first so this row only shows icons from its own tag list.
        hideIcons(holder);
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
                holder.nameText.setText(bean.getCmmdtyName());
            } else {
                holder.nameText.setText("");
            }

            // The goods, activity and service tag lists are all handed to the helper together,
            // which fills the assessment view.
            AssessmentActivityDataHelper.bindAssessmentActServiceTags(holder.assessmentView,bean.getGoodsTagList(),bean.getActTagList(),bean.getServiceTagList());

            List<ProductListBean.TagVo> explosiveTagList = bean.getExplosiveTagList();
            // Labels are inflated by adding views to these containers, so a recycled row must drop
            // its old children or the labels would pile up.
            holder.labelLayout.removeAllViews();
            holder.actLabelLayout.removeAllViews();
            holder.coreLabelLayout.removeAllViews();
            LinearLayout coreLabelView;
            List<ProductListBean.KernelVo> cmmdtyCoreParams = bean.getCmmdtyCoreParams();
            // Without core parameters the name gets two lines; with them it is cut to one line to
            // make room for the parameter row.
            if (cmmdtyCoreParams == null || cmmdtyCoreParams.isEmpty()) {
                holder.coreLabelLayout.setVisibility(View.GONE);
                holder.nameText.setMaxLines(2);
            } else {
                holder.coreLabelLayout.setVisibility(View.VISIBLE);
                holder.nameText.setMaxLines(1);
                int length = 0;
                // Value lengths are summed and the loop stops once the total passes 20. For
                // example, values of 8, 9 and 6 characters give 8, 17 and then 23, so only the
                // first two are shown. If the first value alone is 25 characters, the row is
                // hidden and the name gets two lines again.
                for (int i = 0; i < cmmdtyCoreParams.size(); i++) {
                    length += cmmdtyCoreParams.get(i).getAttrValue().length();
                    if (length > 20) {
                        if(i==0){
                            holder.coreLabelLayout.setVisibility(View.GONE);
                            holder.nameText.setMaxLines(2);
                        }
                        break;
                    }
                    // With attachToRoot true, inflate returns the parent container, so the newly
                    // added label is read back as its last child.
                    ViewGroup coreGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pos_layout_core_label, holder.coreLabelLayout, true);
                    coreLabelView = (LinearLayout) coreGroup.getChildAt(coreGroup.getChildCount() - 1);
                    ((TextView) coreLabelView.findViewById(R.id.p_name)).setText(cmmdtyCoreParams.get(i).getAttrName());
                    ((TextView) coreLabelView.findViewById(R.id.p_value)).setText(cmmdtyCoreParams.get(i).getAttrValue());
                }
            }

            TextView label;
            // A cy flag of "1" adds a fixed text label; unlike the online-sale label below, this
            // branch does not set the label layout to visible.
            if("1".equals(bean.getCyFlag())){
                ViewGroup labelGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pos_layout_label, holder.labelLayout, true);
                label = (TextView) labelGroup.getChildAt(labelGroup.getChildCount() - 1);
                label.setText("已出样");
            }


            // Each tag goes to one of four icon slots by its display style. Styles outside 1 to 4
            // are skipped, and a later tag with the same style replaces the earlier image.
            if (explosiveTagList != null && GeneralUtils.isNotNullOrZeroSize(explosiveTagList)) {
                for (int i = 0; i < explosiveTagList.size(); i++) {
                    ProductListBean.TagVo tagVo = explosiveTagList.get(i);
                    if (GeneralUtils.isNotNull(tagVo)) {
                        int displayStyle = tagVo.getDisplayStyle();
                        String labelUrl = tagVo.getTagContent();
                        if (displayStyle == 1) {
                            loadImage(holder.label1Image, labelUrl);
                        } else if (displayStyle == 2) {
                            loadImage(holder.label2Image, labelUrl);
                        } else if (displayStyle == 3) {
                            loadImage(holder.label3Image, labelUrl);
                        } else if (displayStyle == 4) {
                            loadImage(holder.label4Image, labelUrl);
                        }
                    }
                }
            }

            // Only an online-sale flag of exactly "0" adds this fixed text label, and the flag
            // value is stored as the label's tag.
            if ("0".equals(bean.getOnlineSaleFlag())) {
                holder.labelLayout.setVisibility(View.VISIBLE);
                ViewGroup labelGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pos_layout_label, holder.labelLayout, true);
                label = (TextView) labelGroup.getChildAt(labelGroup.getChildCount() - 1);
                label.setText("精选");
                label.setTag(bean.getOnlineSaleFlag());
            }

            String imgUrl = "";
            // Only the first image URL is used, sized 200 by 200. The URL is stored as the view's
            // tag, and the default background serves as both placeholder and error image; with no
            // URL the default is set directly.
            if (bean.getImageUrlList() != null && bean.getImageUrlList().size() > 0) {
                imgUrl = ImageURIBuilder.getSpellImageUrl(bean.getImageUrlList().get(0), "200", "200");
                holder.goodsImage.setTag(imgUrl);
                ImageLoaderUtil.getInstance().displayImage(context, imgUrl, holder.goodsImage, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
            } else {
                holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
            }

            // Features are joined with " | " and no separator after the last one, e.g. ["a", "b",
            // "c"] becomes "a | b | c". An empty or null list clears and hides the line.
            if (GeneralUtils.isNotNullOrZeroSize(bean.getCharacteristicList())) {
                String tips = "";
                for (int i = 0; i < bean.getCharacteristicList().size(); i++) {
                    if (i == bean.getCharacteristicList().size() - 1) {
                        tips = tips + bean.getCharacteristicList().get(i);
                        continue;
                    }
                    tips = tips + bean.getCharacteristicList().get(i) + " | ";
                }
                holder.featureText.setText(tips);
                holder.featureText.setVisibility(View.VISIBLE);
            } else {
                holder.featureText.setText("");
                holder.featureText.setVisibility(View.GONE);
            }
            // Count and rate are each added only when non-empty and always joined by three spaces,
            // so with both missing the text is just the spaces.
            String praiseCount = "";
            if (!TextUtils.isEmpty(bean.getPraiseCount())) {
                praiseCount = bean.getPraiseCount() + context.getString(R.string.pss_good_eva_count);
            }
            String praiseRate = "";
            if (!TextUtils.isEmpty(bean.getPraiseRate())) {
                praiseRate = context.getString(R.string.pss_eval_good_eva) + bean.getPraiseRate();
            }
            holder.evaluateText.setText(praiseCount + "   " + praiseRate);
            // The store line ends with the shipping time text, or with an empty string when there
            // is none.
            String storeName = "";
            if (!TextUtils.isEmpty(bean.getShippingTimeText())) {
                storeName = bean.getShippingTimeText();
            }
            if (!TextUtils.isEmpty(bean.getSupplierName())) {
                String supplierName = bean.getSupplierName();
                if (supplierName.contains("苏宁自营")) {

                }
                // A non-empty purchase channel name is drawn at the start of the name with a
                // rounded-background span, followed by a space and the name already set above. In
                // this case the store line shows only the shipping text, without the supplier.
                if(GeneralUtils.isNotNullOrZeroLenght(bean.getPurchaseChannelName())){
                    SpannableStringBuilder spannableStrBuilder = new SpannableStringBuilder();
                    String string = bean.getPurchaseChannelName();
                    if (!TextUtils.isEmpty(bean.getPurchaseChannelName())) {
                        string = bean.getPurchaseChannelName();
                    }
                    //设置文字
                    spannableStrBuilder.append(string);
                    //设置span
                    RadiusBgSpan radiusBgSpan = new RadiusBgSpan(Color.parseColor("#ffffff"), context.getResources().getColor(R.color.pos_search_lsy_theme_color), 0, 1);
                    spannableStrBuilder.setSpan(radiusBgSpan,0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String nameText = holder.nameText.getText().toString();
                    //设置文字
                    spannableStrBuilder.append(" ");
                    spannableStrBuilder.append(nameText);
                    holder.nameText.setText(spannableStrBuilder);
                    holder.storeNameText.setText(storeName);
                }else if (supplierName.length() > 7) {
                    String supplierNameSub = supplierName.substring(0, 6);
                    holder.storeNameText.setText(supplierNameSub + "... " + storeName);
                } else {
                    holder.storeNameText.setText(supplierName + " " + storeName);
                }
            } else {
                holder.storeNameText.setText(storeName);
            }
            // The listed stock codes switch to the greyed stock-status state; any other code, or
            // an empty one, falls back to the plain price logic.
            if (!TextUtils.isEmpty(bean.getStockStatus())) {
                switch (bean.getStockStatus()) {
                    case "01":
                    case "02":
                    case "04":
                    case "06":
                    case "07":
                    case "08":
                    case "09":
                    case "10":
                        setStockStatusPrice(holder, bean);
                        break;
                    default:
                        setPriceView(holder, bean);
                        break;
                }
            } else {
                setPriceView(holder, bean);
            }
            // Combination items get no price click handler, and the listener is cleared explicitly
            // so a recycled row does not keep one from an earlier item.
            if ("1".equals(bean.getCombinationFlag())) {
                holder.priceText.setOnClickListener(null);
            } else {
                holder.priceText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_SEE_LIMIT_PRICE);
                        if (priceListener != null) {
                            boolean suningDirectFlag = false;
                            if(!TextUtils.isEmpty(bean.getSupplierName()) && bean.getSupplierName().contains("苏宁自营")){
                                suningDirectFlag = true;
                            }
                            priceListener.onPriceShowListener(bean.getPartNumber(), bean.getSupplierCode(), bean.getRetailPrice(), suningDirectFlag);
                        }
                    }
                });
            }

            // The cart click passes the bean and its image view to the fragment callback, then
            // records the add-to-cart statistic using the position captured at bind time.
            holder.addCartImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipGoods.toCheckStock(bean, holder.goodsImage);
                    StatisticsToolsUtil.setClickEvent(setSearchClickStas(NewStsCfg.SEARCH_RESULT_B2B_ADD_SHOP_CART, bean.getPartNumber(), bean.getSupplierCode(), position));
                }
            });
            // A row click records the item statistic first. The search click is reported only when
            // the context is an MSTGoodsListActivity, using the one-based adapter position, and
            // the supplier code is sent as "0" when it equals a fixed value and as "1" otherwise.
            // Any exception from that report is caught so the detail screen still opens.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(setSearchClickStas(NewStsCfg.SEARCH_RESULT_B2B_GOODS_ITEM, bean.getPartNumber(), bean.getSupplierCode(), position));
                    MSTGoodsListActivity activity = null;
                    String keyword = "";
                    if (context != null && context instanceof MSTGoodsListActivity){
                        activity = (MSTGoodsListActivity) context;
                    }
                    if (activity != null){
                        keyword = activity.getKeyword();
                        try {
                            activity.searchClickStatisticsForGoods(
                                    "" + (holder.getAdapterPosition() + 1),
                                    bean.getPartNumber(), bean.getSupplierCode(),
                                    "0000000000".equals(bean.getSupplierCode()) ? "0" : "1");

                        } catch (Exception e) {
                        }
                    }

                    // Opens the product detail with the part number and supplier code. The keyword
                    // stays empty unless the host activity supplied one.
                    new SuningIntent(context).toCommodityDetail("B2b", bean.getPartNumber(), bean.getSupplierCode(), keyword, "0");
                }
            });
        }
    }

    /**
     * Every row uses the same item layout; the holder looks up its child views once here, before
     * any binding.
     */
    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout_ attributes on the item's
        // root are applied.
        return new GoodsViewHolder(inflater.inflate(R.layout.pos_search_pos_item_search_goods, parent, false));
    }

}
