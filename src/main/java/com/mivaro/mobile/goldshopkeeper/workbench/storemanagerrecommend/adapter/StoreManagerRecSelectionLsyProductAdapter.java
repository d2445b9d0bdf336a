/*
 * Binds product items into list rows and decides which action buttons each row offers, using flags
 * fixed when the adapter is built. getView inflates a row or reuses a recycled one through
 * ProductViewHolder. It fills the image, title, tag icons, labels, code and prices, then picks one
 * of two modes: share-bill mode, which adds or exchanges goods, or recommend mode, which adds or
 * changes a recommendation. Row clicks go to the OnItemClickListener the caller supplies, and the
 * detail button logs a statistics event and then routes to a page with a Bundle. showCostInfo can
 * be changed later, but it only affects rows bound after the change.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRLsyProductItemBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the caller's list by reference, so getCount and getView always read whatever that list
 * currently holds.
 */
public class StoreManagerRecSelectionLsyProductAdapter extends BaseAdapter {
    private Context context;
    /**
     * When true, getView uses share-bill mode: the add-goods button can show and both recommend
     * buttons are hidden.
     */
    private final boolean mEnterShareBill;
    private final boolean isExchange;
    /**
     * Only the value 1 is tested. With 1, an item counts as already added when its cmmdty code
     * equals singlePosterGoodCode; any other value uses the item's share image flag instead.
     */
    private final int posterType;
    /**
     * Not used in rendering; passed unchanged to addGoods together with goodsName and isExchange.
     */
    private final String cmmdtyId;
    private final String goodsName;
    private final String singlePosterGoodCode;
    private List<SMRLsyProductItemBean> list;

    private OnItemClickListener mListener;
    /**
     * In recommend mode, chooses whether the row offers the add-recommend button (true) or the
     * change-recommend button (false).
     */
    private final boolean mIsAdd;
    /**
     * Controls the cost price and detail button. getView applies it last, so it overrides any
     * detail-button visibility set earlier in the bind.
     */
    private boolean showCostInfo;
    /**
     * Compared on each detail click to decide which statistics event is logged.
     */
    private String mCateGoryCode;

    public StoreManagerRecSelectionLsyProductAdapter(Context context, boolean isAdd, boolean enterShareBill, boolean isExchange, int posterType, String singlePosterGoodCode, String cmmdtyId, String goodsName, List<SMRLsyProductItemBean> list, OnItemClickListener mListener, boolean showCostInfo, String mCateGoryCode) {
        this.context = context;
        this.list = list;
        this.mListener = mListener;
        mEnterShareBill = enterShareBill;
        this.isExchange = isExchange;
        this.posterType = posterType;
        this.cmmdtyId = cmmdtyId;
        this.singlePosterGoodCode = singlePosterGoodCode;
        this.goodsName = goodsName;
        this.mIsAdd = isAdd;
        this.showCostInfo = showCostInfo;
        this.mCateGoryCode = mCateGoryCode;
    }

    /**
     * Only ever turns an icon visible and never hides it, so getView must reset all four icons to
     * GONE before calling this.
     */
    private void showPopImage(ImageView imageView, String tagContent) {
        if (!TextUtils.isEmpty(tagContent)) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().displayImage(imageView.getContext(), tagContent, imageView, R.mipmap.gs_default_backgroud, R.mipmap.gs_default_backgroud);
        }
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position and getItemId returns 0. The bean is reached only
        // through the list inside getView and through the addGoods callback.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView = convertView;
        ProductViewHolder viewHolder;
        // A recycled row already carries its holder in its tag. A new row is inflated with
        // attachToRoot false because the list view attaches it itself.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.lsy_apptools_item_smr_product_info, parent, false);
            viewHolder = new ProductViewHolder(rootView);
            rootView.setTag(viewHolder);
        } else {
            viewHolder = (ProductViewHolder) rootView.getTag();
        }
        // Out-of-range positions and null beans return the row without rebinding any of its views.
        if (list == null || list.size() <= position) {
            return rootView;
        }

        final SMRLsyProductItemBean bean = list.get(position);
        if (bean == null) {
            return rootView;
        }

        // Only the first image URL is used, requested at 400 by 400 through getSpellImageUrl. The
        // fallback placeholder also stops a recycled row from keeping the previous item's image.
        if (GeneralUtils.isNotNullOrZeroSize(bean.getImageUrlList()) && GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrlList().get(0))) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(bean.getImageUrlList().get(0), "400", "400"), viewHolder.picView, R.mipmap.default_backgroud);
        } else {
            viewHolder.picView.setImageResource(R.mipmap.default_backgroud);
        }
        // Recommended items get a prefix whose rounded background span covers only the characters
        // from 0 to content.length(). For a 3-character prefix the span is 0 to 3, and the space
        // and the name that follow stay unstyled.
        if (bean.hasRecommend()) {
            String content = context.getString(R.string.store_manager_recommend_config_had_been_recommend);
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            ssb.append(" ").append(bean.getCmmdtyName());
            ssb.setSpan(new RadiusBgSpan(Color.parseColor("#ff3300"), Color.parseColor("#ffffff"), (int) context.getResources().getDimension(R.dimen.public_space_6px), 0), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.titleView.setText(ssb);
        } else {
            viewHolder.titleView.setText(bean.getCmmdtyName());
        }
        // All four slots are hidden first because showPopImage can only make icons visible.
        // Without this, a recycled row would keep the icons of an earlier item.
        viewHolder.tagIcon1.setVisibility(View.GONE);
        viewHolder.tagIcon2.setVisibility(View.GONE);
        viewHolder.tagIcon3.setVisibility(View.GONE);
        viewHolder.tagIcon4.setVisibility(View.GONE);
        List<SMRLsyProductItemBean.ExplosiveTag> explosiveTagList = bean.getExplosiveTagList();
        if (GeneralUtils.isNotNullOrZeroSize(explosiveTagList)) {
            for (SMRLsyProductItemBean.ExplosiveTag explosiveTag : explosiveTagList) {
                if (explosiveTag != null) {
                    // The display style picks slot 1 to 4, and any other value is ignored. A later
                    // tag with the same style replaces the image already loaded in that slot.
                    switch (explosiveTag.getDisplayStyle()) {
                        case "1":
                            showPopImage(viewHolder.tagIcon1, explosiveTag.getTagContent());
                            break;
                        case "2":
                            showPopImage(viewHolder.tagIcon2, explosiveTag.getTagContent());
                            break;
                        case "3":
                            showPopImage(viewHolder.tagIcon3, explosiveTag.getTagContent());
                            break;
                        case "4":
                            showPopImage(viewHolder.tagIcon4, explosiveTag.getTagContent());
                            break;
                    }
                }

            }
        }

        // Activity tags go into labelList before commodity tags, so activity labels are laid out
        // first.
        List<SMRLsyProductItemBean.TagVo> activityTagList = bean.getActivityTagList();
        List<SMRLsyProductItemBean.TagVo> cmmdtyTagList = bean.getCmmdtyTagList();
        List<SMRLsyProductItemBean.TagVo> labelList = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(activityTagList)) {
            labelList.addAll(activityTagList);
        }
        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyTagList)) {
            labelList.addAll(cmmdtyTagList);
        }
        // Old labels are cleared only in this branch. In the else branch the layout is hidden
        // instead, so labels from a recycled row never show.
        if (GeneralUtils.isNotNullOrZeroSize(labelList)) {
            viewHolder.labelLayout.removeAllViews();
            for (SMRLsyProductItemBean.TagVo children : labelList) {
                if (GeneralUtils.isNotNull(children) && !TextUtils.isEmpty(children.getTagContent())) {
                    // Inflating with attachToRoot true returns labelLayout itself rather than the
                    // new view, so the label just added is taken as the layout's last child.
                    ViewGroup rowView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.smr_layout_label, viewHolder.labelLayout, true);
                    TextView labelTextView = (TextView) rowView.getChildAt(rowView.getChildCount() - 1);
                    labelTextView.setText(children.getTagContent());
                }
            }
            viewHolder.labelLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.labelLayout.setVisibility(View.GONE);
        }

        // The part number is shown after trimStartZero strips its leading zeros.
        viewHolder.codeView.setText(context.getString(R.string.store_manager_recommend_pro_code, GSCommonUtil.trimStartZero(bean.getPartNumber())));
        viewHolder.storageView.setText(context.getString(R.string.store_manager_recommend_total_sell, bean.getSalesVolume()));
        // An empty price falls back to a no-price string; otherwise it goes through formatPrice2
        // into the price template. The two price lines and the cost line below follow the same
        // pattern.
        if (TextUtils.isEmpty(bean.getRetailPrice())) {
            viewHolder.guaPriceView.setText(context.getString(R.string.gs_goods_price_no_tip));
        } else {
            viewHolder.guaPriceView.setText(context.getString(R.string.psc_cart_price_flag, StringUtil.formatPrice2(bean.getRetailPrice())));
        }

        if (TextUtils.isEmpty(bean.getSnPrice())) {
            viewHolder.yiPriceView.setText(context.getString(R.string.store_manager_recommend_yi_price_null));
        } else {
            viewHolder.yiPriceView.setText(context.getString(R.string.store_manager_recommend_yi_price, StringUtil.formatPrice2(bean.getSnPrice())));
        }
        // The stock message is hidden when empty so a recycled row does not show an old message.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getStockStatusMsg())) {
            viewHolder.stockMsgView.setVisibility(View.VISIBLE);
            viewHolder.stockMsgView.setText(bean.getStockStatusMsg());
        } else {
            viewHolder.stockMsgView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getCostPrice())) {
            viewHolder.costPriceView.setText(context.getString(R.string.store_manager_recommend_cost_price_null));
        } else {
            viewHolder.costPriceView.setText(context.getString(R.string.store_manager_recommend_cost_price, StringUtil.formatPrice2(bean.getCostPrice())));
        }

        // Share-bill mode may replace the title set above, so its "added" prefix takes the place
        // of the recommend prefix rather than adding to it.
        if (mEnterShareBill) {
            if (1 == posterType) {
                String cmmdtyCode = bean.getCmmdtyCode();
                // The length check comes before equals, so a null or empty singlePosterGoodCode
                // never counts as a match.
                if (GeneralUtils.isNotNullOrZeroLenght(singlePosterGoodCode) && singlePosterGoodCode.equals(cmmdtyCode)) {
                    viewHolder.addGoodsButton.setVisibility(View.GONE);
                    String content = context.getString(R.string.store_manager_recommend_config_had_been_add);
                    SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                    ssb.append(" ").append(bean.getCmmdtyName());
                    ssb.setSpan(new RadiusBgSpan(Color.parseColor("#ff3300"), Color.parseColor("#ffffff"), (int) context.getResources().getDimension(R.dimen.public_space_6px), 0), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.titleView.setText(ssb);
                } else {
                    viewHolder.titleView.setText(bean.getCmmdtyName());
                    viewHolder.addGoodsButton.setVisibility(View.VISIBLE);
                }
            } else {
                // With any posterType other than 1, a share image flag of "1" marks the item as
                // already added and hides its add button.
                if ("1".equals(bean.getShareImageFlag())) {
                    viewHolder.addGoodsButton.setVisibility(View.GONE);
                    String content = context.getString(R.string.store_manager_recommend_config_had_been_add);
                    SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                    ssb.append(" ").append(bean.getCmmdtyName());
                    ssb.setSpan(new RadiusBgSpan(Color.parseColor("#ff3300"), Color.parseColor("#ffffff"), (int) context.getResources().getDimension(R.dimen.public_space_6px), 0), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.titleView.setText(ssb);
                } else {
                    viewHolder.titleView.setText(bean.getCmmdtyName());
                    viewHolder.addGoodsButton.setVisibility(View.VISIBLE);
                }
            }
            // The button label follows isExchange, and the same flag is passed to addGoods when
            // the button is clicked.
            if (isExchange) {
                viewHolder.addGoodsButton.setText("更换商品");
            } else {
                viewHolder.addGoodsButton.setText("添加商品");
            }
            // Both recommend buttons are hidden here. The detail button is set visible, but the
            // showCostInfo check at the end of getView can still hide it.
            viewHolder.checkInfoButton.setVisibility(View.VISIBLE);
            viewHolder.changeRecButton.setVisibility(View.GONE);
            viewHolder.addRecButton.setVisibility(View.GONE);
        } else {
            // Listeners are set again on every bind so that each one captures the bean now shown
            // at this position, not the bean of a recycled row.
            if (mIsAdd) {
                viewHolder.addRecButton.setVisibility(bean.hasRecommend() ? View.GONE : View.VISIBLE);
                viewHolder.changeRecButton.setVisibility(View.GONE);
                viewHolder.addRecButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // addRec is guarded against a null listener. changeRec below calls the
                            // listener without a check, so with mIsAdd false a listener must be
                            // supplied before the button is clicked.
                            mListener.addRec(bean.getPartNumber(), bean.getDistributorCode(), "1", "0");
                        }
                    }
                });
            } else {
                viewHolder.addRecButton.setVisibility(View.GONE);
                viewHolder.changeRecButton.setVisibility(bean.hasRecommend() ? View.GONE : View.VISIBLE);
                viewHolder.changeRecButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.changeRec(bean.getPartNumber(), bean.getDistributorCode(), "1", "1");
                    }
                });
            }
            // In recommend mode the add-goods button is always hidden, even though its click
            // listener is still attached below.
            viewHolder.addGoodsButton.setVisibility(View.GONE);
        }
        // Stock statuses "01", "02" and "03" stop with a toast and never reach the listener. Every
        // other status, including null, is passed on to addGoods.
        viewHolder.addGoodsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("01".equals(bean.getStockStatus()) || "02".equals(bean.getStockStatus()) || "03".equals(bean.getStockStatus())) {
                    ToastUtil.showMessage("请添加可销售的商品");
                    return;
                }
                mListener.addGoods(bean, cmmdtyId, goodsName, isExchange);
            }
        });
        viewHolder.checkInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.equals accepts null, so a null or unmatched category code falls
                // through to the shop-owner event.
                if (TextUtils.equals("HJBK", mCateGoryCode)){
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_YHJBK_DETAIL);
                }else if (TextUtils.equals("FXHB", mCateGoryCode)){
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_FXHB_DETAIL);
                }else {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_SHOPOWNER_DETAIL);
                }
                // The Bundle carries the part number as snCmmdtyCode, the distributor code and a
                // fixed isLsy value of "2". It is routed by page id through the bridge's module
                // manager.
                Bundle bundle = new Bundle();
                bundle.putString("snCmmdtyCode", bean.getPartNumber());
                bundle.putString("distributorCode", bean.getDistributorCode());
                bundle.putString("isLsy", "2");
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2056", bundle);
            }
        });
        // These lines run last in getView so that showCostInfo decides the final visibility of
        // both views in either mode.
        viewHolder.costPriceView.setVisibility(showCostInfo ? View.VISIBLE : View.GONE);
        viewHolder.checkInfoButton.setVisibility(showCostInfo ? View.VISIBLE : View.GONE);
        return rootView;
    }

    /**
     * Does not refresh anything itself. Rows show the new value only when getView runs again, for
     * example after notifyDataSetChanged.
     */
    public void setShowCostInfo(boolean showCostInfo) {
        this.showCostInfo = showCostInfo;
    }

    /**
     * Looks up each child view once per inflated row. getView keeps it in the row's tag and reuses
     * it for recycled rows.
     */
    static class ProductViewHolder {
        View rootView;
        ImageView picView;
        TextView titleView;
        TextView codeView;
        TextView storageView;
        TextView guaPriceView;
        TextView yiPriceView;
        TextView addGoodsButton;
        TextView changeRecButton;
        TextView addRecButton;
        TextView checkInfoButton;
        TextView costPriceView;
        TextView stockMsgView;
        ViewGroup labelLayout;
        ImageView tagIcon1;
        ImageView tagIcon2;
        ImageView tagIcon3;
        ImageView tagIcon4;

        ProductViewHolder(View itemView) {
            rootView = itemView;
            picView = itemView.findViewById(R.id.pic);
            titleView = itemView.findViewById(R.id.title);
            codeView = itemView.findViewById(R.id.code);
            storageView = itemView.findViewById(R.id.storage);
            guaPriceView = itemView.findViewById(R.id.gua_price);
            yiPriceView = itemView.findViewById(R.id.yi_price);
            addGoodsButton = itemView.findViewById(R.id.btn_add_goods);
            costPriceView = itemView.findViewById(R.id.cost_price);
            stockMsgView = itemView.findViewById(R.id.tv_msg);
            checkInfoButton = itemView.findViewById(R.id.btn_check_info);
            changeRecButton = itemView.findViewById(R.id.btn_change_recommend);
            addRecButton = itemView.findViewById(R.id.btn_add_to_recommend);
            labelLayout = itemView.findViewById(R.id.fl_label);
            // Every button starts visible here; getView then sets each button's visibility for the
            // current mode and item.
            checkInfoButton.setVisibility(View.VISIBLE);
            changeRecButton.setVisibility(View.VISIBLE);
            addRecButton.setVisibility(View.VISIBLE);
            addGoodsButton.setVisibility(View.VISIBLE);
            // The tag icons keep their layout default visibility until getView hides all four on
            // each bind.
            tagIcon1 = itemView.findViewById(R.id.iv1);
            tagIcon2 = itemView.findViewById(R.id.iv2);
            tagIcon3 = itemView.findViewById(R.id.iv3);
            tagIcon4 = itemView.findViewById(R.id.iv4);
        }
    }

    /**
     * Receives the three row actions from getView. The last two string arguments of changeRec and
     * addRec are fixed constants chosen in getView, not values taken from the item.
     */
    public interface OnItemClickListener {
        void changeRec(String cmmdtyCode, String distributorCode, String productType, String hotWeixinAdv);

        void addRec(String cmmdtyCode, String distributorCode, String productType, String hotWeixinAdv);

        /**
         * Gets the whole bean plus the cmmdtyId, goodsName and isExchange values that were fixed
         * when the adapter was constructed.
         */
        void addGoods(SMRLsyProductItemBean bean, String commodityId, String commodityName, boolean isExchange);
    }

}
