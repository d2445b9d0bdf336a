/*
 * Binds one goods row's widgets from plain values: picture, name, price, tags, selling points,
 * stock state and supplier. Each public method takes the target views plus raw fields. It clears
 * or overwrites whatever a recycled row still shows, and it hides a view when its data is empty.
 * Whether prices may appear is decided once in the constructor from CommodityUtils.shouldShowPrice
 * and the PSC login state, so a later login change takes effect only in a new instance. The same
 * Context is used for resources, layout inflation and Glide loads.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.UiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView.GoodItemLeftView;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView.TagsFixedHorizonLayout;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

import java.util.List;

/**
 * 主要完成商品条目Viewholder具体视图绑定，如商品图片，活动，名称等
 */
public class BindGoodVHImpl {
    /**
     * Shared by all methods for colors, inflation and Glide; showGoodImg does nothing while it is
     * null.
     */
    private Context mContext;
    //是否显示供应商
    private boolean isShowCompany;
    private int defBgId = R.drawable.default_background;
    /**
     * Placeholder, fallback and error all use the default background, so a loading, null or failed
     * URL leaves the same tile. These options are applied only to the URL load in showGoodImg.
     */
    private RequestOptions options = new RequestOptions().placeholder(defBgId)
            .fallback(defBgId)
            .error(defBgId);

    private final boolean shoudShowPrice;

    public BindGoodVHImpl(Context cxt) {
        // Both conditions are read only here; if either was false at construction,
        // setPriceAndVisble hides every price this instance binds.
        this.shoudShowPrice = CommodityUtils.shouldShowPrice(cxt) && PSCUserService.getPSCLoginState();
        mContext = cxt;
    }

    /**
     * Places an inflated explosive tag in a corner of the RelativeLayout and attaches it: "1"
     * top-left, "2" top-right, "3" bottom-left, "4" bottom-right. An empty style returns before
     * addView, so that tag is never shown. Any other value attaches the tag with no
     * parent-alignment rule.
     */
    private void setExplosiveTagPosition(RelativeLayout layout, View explosiveTag, String style) {
        if (GeneralUtils.isNullOrZeroLenght(style)) {
            return;
        }
        // The cast holds because bindExplosiveTags inflates the tag with this RelativeLayout as
        // parent, which gives it RelativeLayout params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) explosiveTag.getLayoutParams();
        // An anchor of 0 removes each corner rule first, so alignment from the inflated layout
        // cannot combine with the chosen corner into a stretched or conflicting placement.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);

        SuningLog.i("displayStyle:" + style);
        switch (style) {
            case "1":
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "2":
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "3":
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case "4":
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
        }
        explosiveTag.setLayoutParams(layoutParams);
        layout.addView(explosiveTag);
    }

    /**
     * Out-of-stock text turns red (EB2102); otherwise it is grey (999999).
     */
    private void setGoodSaleColorColors(boolean isOutOfStock, TextView tv) {
        if (isOutOfStock) {
            tv.setTextColor(mContext.getResources().getColor(R.color.pub_color_EB2102));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * Colors every given TextView 444444 when nonSale is true and 999999 otherwise. A null or
     * empty varargs array changes nothing.
     */
    private void setGoodsInfoColors(boolean nonSale, TextView... goodInfos) {
        if (GeneralUtils.isNull(goodInfos)) {
            return;
        }
        if (goodInfos.length == 0) {
            return;
        }
        if (nonSale) {
            for (int i = 0, len = goodInfos.length; i < len; ++i) {
                goodInfos[i].setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
            }
        } else {
            for (int i = 0, len = goodInfos.length; i < len; ++i) {
                goodInfos[i].setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
            }
        }
    }

    private void visibilityCarView(View carView, int visible) {
        carView.setVisibility(visible);
    }

    /**
     * 活动标签
     */
    public void bindActivityTags(TagsFixedHorizonLayout container, List<UiBean.TagVo> tagsVo) {
        // Clearing first stops a recycled row from stacking its old tags under the new ones.
        container.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(tagsVo)) {
            for (UiBean.TagVo tag : tagsVo) {
                // With a non-null root, View.inflate attaches the layout to container and returns
                // container itself, so its last child is the tag just added.
                ViewGroup rootView = (ViewGroup) View.inflate(mContext, R.layout.cydl_rebate_tv_goods_activities_tags, container);
                TextView tagTv = (TextView) rootView.getChildAt(rootView.getChildCount() - 1);
                tagTv.setText(tag.getTagContent());
            }
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * 爆款图标标签
     */
    public void bindExplosiveTags(GoodItemLeftView leftView, List<UiBean.TagVo> tagsVo) {
        // Unlike the text-tag methods, this container is only cleared when the list is empty; it
        // is never hidden.
        RelativeLayout container = leftView.getGoodExolosiveRl();
        container.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(tagsVo)) {
            for (UiBean.TagVo tag : tagsVo) {
                // Null tags are skipped. The display style is turned into a String because
                // setExplosiveTagPosition switches on "1" to "4".
                if (!GeneralUtils.isNotNull(tag) || !GeneralUtils.isNotNullOrZeroLenght(tag.getDisplayStyle() + "")) {
                    continue;
                }
                String tagUrl = tag.getTagContent();
                // With attachToRoot false the view gets RelativeLayout params but is not added
                // yet; setExplosiveTagPosition adds it after choosing its corner.
                View rootView = LayoutInflater.from(mContext)
                        .inflate(R.layout.cydl_rebate_include_explosive_layout, container, false);
                ImageView tagIv = (ImageView) rootView.findViewById(R.id.imageView);
                // The tag content is loaded as an image URL, without the default-background
                // options.
                Glide.with(mContext).load(tagUrl).into(tagIv);
                setExplosiveTagPosition(container, rootView, tag.getDisplayStyle() + "");
            }
        }
    }

    /**
     * 商品标签
     */
    public void bindGoodTags(TagsFixedHorizonLayout container, List<UiBean.TagVo> tagsVo) {
        container.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(tagsVo)) {
            for (UiBean.TagVo tag : tagsVo) {
                // Same inflate-and-take-last-child pattern as bindActivityTags, using the
                // detail-tag layout.
                ViewGroup rootView = (ViewGroup) View.inflate(mContext, R.layout.cydl_rebate_tv_goods_detail_tags, container);
                TextView tagTv = (TextView) rootView.getChildAt(rootView.getChildCount() - 1);
                tagTv.setText(tag.getTagContent());
            }
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * 属性
     */
    public void bindKernalTags(TagsFixedHorizonLayout container, List<UiBean.KernelVo> tagsVo) {
        container.removeAllViews();
        // Hidden up front and shown only after at least one key/value pair is inflated, so a null
        // or empty list leaves the container cleared and gone.
        container.setVisibility(View.GONE);
        if (GeneralUtils.isNotNullOrZeroSize(tagsVo)) {
            if (GeneralUtils.isNotNullOrZeroSize(tagsVo)) {
                for (UiBean.KernelVo tag : tagsVo) {
                    ViewGroup rootView = (ViewGroup) View.inflate(mContext, R.layout.cydl_rebate_tv_goods_kernal_param_tags, container);
                    // Each inflated child is a LinearLayout with kernal_key and kernal_val
                    // TextViews, which get the attribute name and value.
                    LinearLayout tagLL = (LinearLayout) rootView.getChildAt(rootView.getChildCount() - 1);
                    TextView valTv = (TextView) tagLL.findViewById(R.id.kernal_val);
                    valTv.setText(tag.getAttrValue());
                    TextView keyTv = (TextView) tagLL.findViewById(R.id.kernal_key);
                    keyTv.setText(tag.getAttrName());
                }
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 未售卖处理
     */
    public void handleUnsale(GoodItemLeftView leftView, View carView, String stockStatus, String stockStatusMsg, String showPrice,
                             String reservedGoods) {
        boolean onSale;
        String txt;
        // Trace: empty stockStatus with showPrice "9.9" gives onSale true and null text. Empty
        // stockStatus with empty showPrice shows the no-price text. Any non-empty stockStatus
        // means not on sale, showing stockStatusMsg, or the no-price text when that message is
        // empty.
        if (TextUtils.isEmpty(stockStatus)) {
            onSale = false;
            txt = "暂无价格";
            if (!TextUtils.isEmpty(showPrice)) {
                onSale = true;
                txt = null;
            }
        } else {
            onSale = false;
            txt = TextUtils.isEmpty(stockStatusMsg) ? "暂无价格" : stockStatusMsg;
        }
        //预留商品不显示购物车
        boolean showCar = onSale & !"1".equals(reservedGoods);
        visibilityCarView(carView, showCar ? View.VISIBLE : View.GONE);
        leftView.setUnsaleText(txt);
    }

    /**
     * Shows the price only when construction allowed prices and the price is non-empty. For
     * example "12.5" becomes the U+00A5 sign followed by
     * GeneralUtils.formatDoubleReservedTwo("12.5"), and then WaterMarkUtils.setPriceCoverLayer is
     * applied to the view.
     */
    public void setPriceAndVisble(TextView tv, String price) {
        if (this.shoudShowPrice) {
            if (!TextUtils.isEmpty(price)) {
                tv.setVisibility(View.VISIBLE);
                tv.setText("\u00a5" + GeneralUtils.formatDoubleReservedTwo(price));
                WaterMarkUtils.setPriceCoverLayer(tv);
            } else {
                tv.setVisibility(View.GONE);
            }
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    public void setProductName(TextView productNameTv, String distributorCode, String cmmdtyName, boolean isSingleLine) {
        // The line cap is set on every call because row views are recycled.
        if (isSingleLine) {
            productNameTv.setMaxLines(1);
        } else {
            productNameTv.setMaxLines(2);
        }

        // For self distributors the text is cleared and CommodityUtils.addHeaderTag builds the
        // name behind a "自营" header tag. Other names are parsed as HTML, and a null name shows as
        // empty.
        if (CommodityUtils.isSelf(distributorCode)) {
            productNameTv.setText("");
            CommodityUtils.addHeaderTag("自营", cmmdtyName, productNameTv, mContext);
        } else {
            productNameTv.setText(null != cmmdtyName ? Html.fromHtml(cmmdtyName) : "");
        }
    }

    /**
     * 毛利率显示控制及内容赋值
     */
    public void setProfileVisible(TextView tvProfile, String rateDesc) {
        if (!TextUtils.isEmpty(rateDesc)) {
            // Only the value sits inside the orange font tag, so the label stays in the view's own
            // color after the HTML is parsed.
            tvProfile.setText(Html.fromHtml("毛利率：<font color=\'#ff8a00\'>" + rateDesc + "</font>"));
            tvProfile.setVisibility(View.VISIBLE);
        } else {
            tvProfile.setVisibility(View.GONE);
        }
    }

    public void setSaleCountAndVisble(TextView saleCount, String weekCount) {
        // An empty or non-numeric weekCount counts as 0. A count of 0 hides the view.
        if (GeneralUtils.isNotNull(weekCount) && parseCountOrZero(weekCount) != 0) {
            saleCount.setText("周销：" + weekCount + "件");
            saleCount.setVisibility(View.VISIBLE);
        } else {
            saleCount.setVisibility(View.GONE);
        }
    }

    /**
     * Integer.parseInt rejects blanks, decimals and values beyond int range, so "", "3.5" and
     * "3000000000" all give 0. "12" gives 12, which shows as "周销：12件".
     */
    private static int parseCountOrZero(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setSellingPoints(TextView pointsTV, List<String> sellingPoints) {
        if (GeneralUtils.isNotNullOrZeroSize(sellingPoints)) {
            // The buffer is seeded with the first point so separators fall only between entries:
            // ["A","B","C"] becomes "A | B | C", and a single point shows alone.
            StringBuffer sb = new StringBuffer(sellingPoints.get(0));
            for (int i = 1; i < sellingPoints.size(); ++i) {
                sb.append(" | ").append(sellingPoints.get(i));
            }
            pointsTV.setText(sb.toString());
            pointsTV.setVisibility(View.VISIBLE);
        } else {
            pointsTV.setVisibility(View.GONE);
        }
    }

    public void showGoodImg(ImageView imageView, List<String> imgUrls) {
        // Without a Context Glide cannot start, so the call does nothing and the view keeps its
        // previous image.
        if (mContext == null) {
            return;
        }
        // With no URLs the default drawable is loaded directly, so a recycled row does not keep
        // the previous product's picture.
        if (imgUrls == null || imgUrls.size() <= 0) {
            Glide.with(mContext)
                    .load(defBgId)
                    .into(imageView);
            return;
        }
        // Only the first URL is used; it goes through ImageURIBuilder.getSpellImageUrl with "400"
        // and "400" before loading.
        String imgSpell = ImageURIBuilder.getSpellImageUrl(imgUrls.get(0), "400", "400");
        Glide.with(mContext).load(imgSpell).apply(options).into(imageView);
    }

    public void showSupplierNameIfSelf(TextView textView, String distributorName) {
        // An empty name, or the one fixed self-operated label, hides the view; any other name is
        // shown as given.
        if (!TextUtils.isEmpty(distributorName)) {
            if ("苏宁自营".equals(distributorName)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(distributorName);
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
