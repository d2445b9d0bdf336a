/*
 * Builds and shows a modal price dialog for one commodity from a FloorPriceBean.FloorPriceInfo,
 * filling a fixed layout section by section. The method reads string fields from the bean and
 * parses the numeric ones to double, with 0 as the fallback. For each section it chooses which
 * text and views to show: the 蓝A hint, the 导购限价 price, the commission rule, the 易购 price, the
 * purchase cost and a detail link. The two masked prices switch between "***" and the value when
 * their eye icon is tapped, and each keeps its own state inside its click listener. Width and
 * watermark are applied after show(), and only for an Activity context.
 */
package com.mivaro.mobile.pscassistant.goods.list.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.pscassistant.detail.ui.GsGoodsDetailActivity;
import com.mivaro.mobile.pscassistant.ebuydetail.utils.RadiusBgSpan;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.custom.CenterAlignImageSpan;
import com.mivaro.mobile.pscassistant.goods.list.custom.RadiusBackgroundSpan;
import com.mivaro.mobile.pscassistant.goods.list.model.FloorPriceBean;
import com.mivaro.mobile.pscassistant.share.util.MSTBitmapUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class GoodThirdUtils {

    /**
     * 限价弹窗
     */
    public static void showLimitedDialog(final Context context, FloorPriceBean.FloorPriceInfo bean, String empPrice, final String cmmdtyCode, final String distributorCode, final boolean isB2b, String ygAllow) {
        // context and bean must be non-null, because the dialog is built from context and bean is
        // read without a check. Outside taps do not close the dialog.
        final Dialog dialog = new Dialog(context, R.style.pss_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pos_third_dialog_show_limited, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        final TextView priceKeyView = (TextView) view.findViewById(R.id.tv_price_key);
        final TextView priceView = (TextView) view.findViewById(R.id.tv_price);
        final TextView limitedHintView = (TextView) view.findViewById(R.id.tv_limited_hint);
        final TextView lan_a = (TextView) view.findViewById(R.id.tv_lan_a_hint);
        TextView dismissView = (TextView) view.findViewById(R.id.tv_dismiss);
        TextView deductView = (TextView) view.findViewById(R.id.tv_deduct);

        final TextView ygPriceKeyView = (TextView) view.findViewById(R.id.tv_yg_price_key);
        final TextView ygPriceView = (TextView) view.findViewById(R.id.tv_yg_price);
        final TextView cmmdtyDetailTvView = (TextView) view.findViewById(R.id.cmmdty_detail_tv);
        final TextView tvBuyEvents = (TextView) view.findViewById(R.id.tv_buy_events);
        final View btnDividerLine = view.findViewById(R.id.btn_divider_line);

        final LinearLayout llPurchaseCosts = (LinearLayout) view.findViewById(R.id.ll_purchase_costs);
        final TextView costPrice = (TextView) view.findViewById(R.id.tv_purchase_costs);
        final ImageView costVisibility = (ImageView) view.findViewById(R.id.hide_purchase_costs_iv);
        final ImageView ygPriceVisibility = (ImageView) view.findViewById(R.id.hide_yg_price_iv);
        //显示限价
        final String floorPrice = bean.getEmpPrice();
        final String salePrive = bean.getLimitPrice();
        final String factoryFloorPrice = bean.getFactoryFloorPrice();
        final String leftDbCount = bean.getLeftAmount();
        final String commissionFlag = bean.getCommisionFlag();
        // Each parse falls back to 0 when the string is missing or not a number, so a bad value
        // simply fails the > 0 and > checks below.
        double factoryFloor = 0;
        try {
            factoryFloor = GeneralUtils.parseDouble(factoryFloorPrice);
        } catch (Exception e) {

        }
        double floorP = 0;
        try {
            floorP = GeneralUtils.parseDouble(floorPrice);
        } catch (Exception e) {

        }
        double price = 0;

        try {
            price = GeneralUtils.parseDouble(salePrive);
        } catch (Exception e) {

        }

        String blueNumberInstruction = bean.getPriceLimitInstruction();
        double maxBlueDbNumber = 0;
        try {
            maxBlueDbNumber = GeneralUtils.parseDouble(leftDbCount);
        } catch (Exception e) {

        }
        // Example: left amount "3", limit "1999" and factory floor "1800" give 3 > 0 and 1999 >
        // 1800, so the sentence with the formatted limit price is shown; a left amount of 0, or
        // one that cannot be parsed, falls through to the instruction text.
        if (maxBlueDbNumber > 0 && price > factoryFloor) {
            String orderAmount = "蓝A  开单价低于" + context.getString(R.string.pss_global_yuan) + StringUtil.formatPrice(salePrive) + "时，可使用蓝A优惠  ";
            SpannableString spannableString = new SpannableString(orderAmount);
            // The rounded background covers the two characters of "蓝A" at the start of the
            // sentence.
            int onlyStartIndex = orderAmount.indexOf("蓝A");
            spannableString.setSpan(new RadiusBackgroundSpan(context.getResources().getColor(R.color.pub_color_545266)
                    , context.getResources().getColor(R.color.pub_color_FFFFFF), 8, DensityUtil.dip2px(context
                    , 11)), onlyStartIndex, onlyStartIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //设置图片
            Drawable drawable = context.getResources().getDrawable(R.drawable.pos_caigou_help);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context, 14), DensityUtil.dip2px(context, 14));
            CenterAlignImageSpan alignImageSpan = new CenterAlignImageSpan(drawable);
            // The icon span covers the last character, the sentence's trailing space, so the help
            // icon sits at the end without hiding any text.
            spannableString.setSpan(alignImageSpan, orderAmount.length() - 1, orderAmount.length(), 1);

            lan_a.append(spannableString);
            lan_a.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(blueNumberInstruction)) {
            // Without a usable count the bean's instruction text is shown instead, built piece by
            // piece: badge, space, text, space, then a one-space builder that carries the icon.
            lan_a.setVisibility(View.VISIBLE);
            RadiusBgSpan radiusBgSpan = new RadiusBgSpan(Color.parseColor("#545266"), Color.WHITE, (int) context.getResources().getDimension(R.dimen.public_space_4px));
            SpannableStringBuilder purchaseCostsStringBuilder = new SpannableStringBuilder();
            purchaseCostsStringBuilder.append("蓝A");
            purchaseCostsStringBuilder.setSpan(radiusBgSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            lan_a.append(purchaseCostsStringBuilder);

            lan_a.append(" ");
            lan_a.append(blueNumberInstruction);
            Drawable drawable = context.getResources().getDrawable(R.drawable.pos_caigou_help);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context, 14), DensityUtil.dip2px(context, 14));
            CenterAlignImageSpan alignImageSpan = new CenterAlignImageSpan(drawable);
            SpannableStringBuilder imageBuilder = new SpannableStringBuilder();
            imageBuilder.append(" ");
            imageBuilder.setSpan(alignImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            lan_a.append(" ");
            lan_a.append(imageBuilder);
        } else {
            lan_a.setVisibility(View.GONE);
        }


        // The label is the same in all three cases; only the value falls back, from the bean price
        // to the empPrice argument and then to the no-price text.
        if (!TextUtils.isEmpty(floorPrice)) {
            priceKeyView.setText("导购限价:");
            priceView.setText(context.getString(R.string.pss_global_yuan) + StringUtil.formatPrice(floorPrice));
        } else if (!TextUtils.isEmpty(empPrice)) {//如果没有则显示推薦价
            priceKeyView.setText("导购限价:");
            priceView.setText(context.getString(R.string.pss_global_yuan) + StringUtil.formatPrice(empPrice));
        } else {
            priceKeyView.setText("导购限价:");
            priceView.setText(context.getString(R.string.pss_havent_price));
        }

        // The commission rule text, with a leading icon, is shown only when the flag is "1".
        if ("1".equals(commissionFlag)) {
            deductView.setVisibility(View.VISIBLE);
            MSTBitmapUtils.showTextWithImageHeader(context, deductView, bean.getCommisionRuleInfo(), R.mipmap.pos_icon_goods_group, -1);
        } else {
            deductView.setVisibility(View.GONE);
        }
        // Set regardless of visibility; tapping the 蓝A line records a click and opens the rules
        // web page under the configured base URL.
        lan_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_LAN_A_HINT);
                String url = SuningUrl.PSC_BASE_SRCFEWSH5 + "/rules/pages/blueANotice/index.htm";
                new SuningIntent(context).toWebview(url);
            }
        });

        final String ygPriceValue = bean.getYgPrice();
        double ygPriceD = 0;
        try {
            // Unlike the fields above, this uses Double.parseDouble; a null or bad value is logged
            // and leaves 0, which leads to the no-price branch.
            ygPriceD = Double.parseDouble(ygPriceValue);
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        // The price section is active only when the parsed price is above 0 and the flag is "1";
        // the buy entry also needs ygAllow to be exactly "true".
        if (ygPriceD > 0 && "1".equals(bean.getYgPriceFlag())) { //是否显示易购价格
            if ("true".equals(ygAllow)) {
                tvBuyEvents.setVisibility(View.VISIBLE);
                tvBuyEvents.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoodsUtils.onToYgCmmdty(cmmdtyCode, distributorCode, context);
                    }
                });
            } else {
                tvBuyEvents.setVisibility(View.GONE);
            }

            ygPriceKeyView.setText("易购价:");
            // Starts masked; the hint line is shown only while the real price is visible.
            ygPriceView.setText("***");
            ygPriceVisibility.setImageResource(R.drawable.pos_pos_4_page_purchase_costs_status);
            ygPriceView.setTextColor(context.getResources().getColor(R.color.pub_color_F23800));
            limitedHintView.setVisibility(View.GONE);
            ygPriceVisibility.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The displayed text itself is the toggle state, where "***" means masked, so
                    // the masked text must stay exactly "***".
                    if ("***".equals(ygPriceView.getText().toString())) {
                        // Revealing uses formatPrice2 on the raw string, while the other prices
                        // use formatPrice.
                        ygPriceView.setText(context.getString(R.string.pss_global_yuan) + StringUtil.formatPrice2(ygPriceValue));
                        limitedHintView.setVisibility(View.VISIBLE);
                        ygPriceVisibility.setImageResource(R.drawable.pos_pos_4_page_purchase_costs_show);
                    } else {
                        ygPriceView.setText("***");
                        limitedHintView.setVisibility(View.GONE);
                        ygPriceVisibility.setBackgroundDrawable(null);
                        ygPriceVisibility.setImageResource(R.drawable.pos_pos_4_page_purchase_costs_status);
                    }
                }
            });
        } else {
            tvBuyEvents.setVisibility(View.GONE);
            ygPriceKeyView.setText("易购价:");
            ygPriceView.setText("该商品暂无易购价");
            ygPriceView.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            limitedHintView.setVisibility(View.GONE);
            // No eye icon is shown here, so the no-price text cannot be toggled.
            ygPriceVisibility.setVisibility(View.GONE);
        }

        //是否展示采购成本价
        if ("1".equals(bean.getCostFlag())) {
            // When the flag is set but there is no cost price, the no-price text is shown without
            // an eye icon, and the row keeps the visibility it had when inflated.
            if (TextUtils.isEmpty(bean.getCostPrice())) {
                costPrice.setText(context.getString(R.string.pss_havent_price));
                costPrice.setTextColor(ContextCompat.getColor(context, R.color.pub_color_999999));
                costVisibility.setVisibility(View.GONE);
            } else {
                costVisibility.setImageResource(R.drawable.pos_pos_4_page_purchase_costs_status);
                costPrice.setText("***");
                // true means masked; an AtomicBoolean gives the anonymous listener a mutable flag
                // it can change across taps.
                final AtomicBoolean costVisOrInvis = new AtomicBoolean(true);
                llPurchaseCosts.setVisibility(View.VISIBLE);
                costVisibility.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (costVisOrInvis.get()) {
                            costVisOrInvis.set(false);
                            costPrice.setText(context.getString(R.string.pss_global_yuan) + bean.getCostPrice());
                            // The revealed cost gets a price cover layer from WaterMarkUtils, and
                            // each reveal records a B2B or B2C click event.
                            WaterMarkUtils.setPriceCoverLayer(costPrice);
                            costVisibility.setImageResource(R.drawable.pos_pos_4_page_purchase_costs_show);
                            StatisticsToolsUtil.setClickEvent(isB2b ? NewStsCfg.SEARCH_RESULT_B2B_PRICE_LOOK : NewStsCfg.SEARCH_RESULT_B2C_PRICE_LOOK);
                        } else {
                            costVisOrInvis.set(true);
                            costPrice.setText("***");
                            // Hiding clears the view's background along with restoring the "***"
                            // text.
                            costPrice.setBackgroundDrawable(null);
                            costVisibility.setImageResource(R.drawable.pos_pos_4_page_purchase_costs_status);
                        }
                    }
                });
            }
        } else {
            // A cost flag other than "1" hides the whole purchase-cost row.
            llPurchaseCosts.setVisibility(View.GONE);
        }


        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss button records the B2B or B2C acknowledgement event before closing
                // the dialog.
                StatisticsToolsUtil.setClickEvent(isB2b ? NewStsCfg.SEARCH_RESULT_B2B_PRICE_I_KNOW : NewStsCfg.SEARCH_RESULT_B2C_PRICE_I_KNOW);
                dialog.dismiss();
            }
        });


        // The detail link and its divider follow the same cost flag as the cost row.
        if ("1".equals(bean.getCostFlag())) {
            cmmdtyDetailTvView.setVisibility(View.VISIBLE);
            btnDividerLine.setVisibility(View.VISIBLE);
            cmmdtyDetailTvView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GsGoodsDetailActivity.class);
                    // The store code is read from the current store at tap time; goods type is "2"
                    // for B2B and "1" otherwise.
                    intent.putExtra("STORE_CODE", AddressUtil.getCurrentStoreInfo().getStoreCode());
                    intent.putExtra("SN_CMMDTY_CODE", cmmdtyCode);
                    intent.putExtra("DISTRIBUTOR_CODE", distributorCode);
                    intent.putExtra("GOODS_TYPE", isB2b ? "2" : "1");
                    // SINGLE_TOP with CLEAR_TOP brings an existing detail activity in the task to
                    // the top and closes those above it, instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
        } else {
            cmmdtyDetailTvView.setVisibility(View.GONE);
            btnDividerLine.setVisibility(View.GONE);
        }

        dialog.show();
        // Window sizing and the background watermark need an Activity for its display; with other
        // contexts the dialog keeps its theme's size.
        if (context != null && context instanceof Activity) {
            Window dialogWindow = dialog.getWindow();
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // The width is 75% of the display width, e.g. a display 1080 px wide gives 810.
            p.width = (int) (d.getWidth() * 0.75);// 宽度设置为屏幕的0.75
            dialogWindow.setAttributes(p);
            WaterMarkUtils.addBgWaterMarkInWindow(dialogWindow, context);
        }
    }
}
