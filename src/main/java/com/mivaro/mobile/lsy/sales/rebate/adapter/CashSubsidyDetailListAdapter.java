/*
 * Renders one cash-subsidy ledger entry per row. A row shows a type label with an optional
 * tappable info icon, the operation time, and an order or trade number chosen by sourceType. It
 * also shows an optional activity-type line, the signed change amount and the formatted balance. A
 * null bean hides its row container. A tap on the icon reaches listItemClickListener with
 * R.id.tv_type, the position and the bean.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyDetailListRespBean;

import java.util.List;

/**
 * 现金补贴详情列表适配器
 */
public class CashSubsidyDetailListAdapter
    extends CommonListAdapter<CashSubsidyDetailListRespBean.CashSubsidyDetailItemBean> {

  public CashSubsidyDetailListAdapter(
      Context context, List<CashSubsidyDetailListRespBean.CashSubsidyDetailItemBean> dataList) {
    super(context, dataList);
  }

  @Override
  protected int getItemLayoutType(int position) {
    return 0;
  }

  @Override
  protected int getItemLayoutResID(int viewType, int position) {
    return R.layout.lsy_sales_item_cash_subsidy_detail;
  }

  public CashSubsidyDetailListAdapter(Context context) {
    super(context);
  }

  @Override
  protected void updateItemView(
      ViewHolder holder,
      int position,
      CashSubsidyDetailListRespBean.CashSubsidyDetailItemBean cashSubsidyDetailItemBean) {
    // A null entry skips all binding and hides rl_item_container in the else branch below.
    if (cashSubsidyDetailItemBean != null) {
      holder.setVisible(R.id.rl_item_container);
      // Segments are appended onto tv_type but only applied by create() further down, so every
      // append must come before that call.
      SpanUtils spanUtils = SpanUtils.with((AppCompatTextView) holder.findViewById(R.id.tv_type));
      if (!TextUtils.isEmpty(cashSubsidyDetailItemBean.getSourceTypeDesc())) {
        spanUtils.append(cashSubsidyDetailItemBean.getSourceTypeDesc());
      }

      // A non-empty tipsCode adds a six-unit space and an icon after the description. The click
      // span is set right after the icon is appended, so in SpanUtils it styles that icon segment.
      if (ObjectUtils.isNotEmpty(cashSubsidyDetailItemBean.getTipsCode())) {
        Drawable drawable =
            ContextCompat.getDrawable(
                appContext, R.mipmap.explanation_rebate_types_icon);
        // If the drawable cannot be loaded, neither the space nor the click target is added, and
        // the label stays plain text.
        if (ObjectUtils.isNotEmpty(drawable)) {
          spanUtils.appendSpace(6);
          spanUtils.appendImage(drawable, 2);
          spanUtils.setClickSpan(
              new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                  if (listItemClickListener != null) {
                    listItemClickListener.onCommonListItemClick(
                        R.id.tv_type, position, cashSubsidyDetailItemBean);
                  }
                }
              });
        }
      }
      spanUtils.create();

      holder.setText(R.id.tv_time, cashSubsidyDetailItemBean.getOperateTime());

      StringBuilder orderNoStr = new StringBuilder();
      // Source types "1", "2", "9" and "10" never show the sales line number. For example,
      // sourceType "3" with orderItemId "A01" shows "销售单行号: A01", while sourceType "9" falls
      // through to the next branch.
      if (!TextUtils.isEmpty(cashSubsidyDetailItemBean.getOrderItemId())
          && (!"1".equals(cashSubsidyDetailItemBean.getSourceType())
              && !"2".equals(cashSubsidyDetailItemBean.getSourceType())
              && !"9".equals(cashSubsidyDetailItemBean.getSourceType())
              && !"10".equals(cashSubsidyDetailItemBean.getSourceType()))) {
        orderNoStr.append("销售单行号: ").append(cashSubsidyDetailItemBean.getOrderItemId());
        holder.setVisible(R.id.tv_order_no);
        holder.setText(R.id.tv_order_no, orderNoStr.toString());
      } else if (!TextUtils.isEmpty(cashSubsidyDetailItemBean.getRelTradeNo())
          && ("9".equals(cashSubsidyDetailItemBean.getSourceType())
              || "10".equals(cashSubsidyDetailItemBean.getSourceType()))) {
        // Only source types "9" and "10" with a non-empty relTradeNo reach here. For example,
        // sourceType "10" with relTradeNo "T5" shows "单号: T5".
        orderNoStr.append("单号: ").append(cashSubsidyDetailItemBean.getRelTradeNo());
        holder.setVisible(R.id.tv_order_no);
        holder.setText(R.id.tv_order_no, orderNoStr.toString());
      } else {
        // Hidden for types "1" and "2", and for any row missing the number its type uses. Because
        // of this, a recycled view does not keep an earlier row's number.
        holder.setGone(R.id.tv_order_no);
      }

      if (!TextUtils.isEmpty(cashSubsidyDetailItemBean.getActivityTypeDesc())) {
        // The label is prefixed with "活动类型：", and the line is hidden when the description is
        // empty.
        holder.setVisible(R.id.tv_tips);
        holder.setText(R.id.tv_tips, "活动类型：" + cashSubsidyDetailItemBean.getActivityTypeDesc());
      } else {
        holder.setGone(R.id.tv_tips);
      }

      holder.setText(R.id.tv_price, cashSubsidyDetailItemBean.getChangeAmount());
      TextView tv_price = (TextView) holder.findViewById(R.id.tv_price);
      // Colour depends only on whether the text contains '+'. For example, "+12.00" turns red
      // #FF3300, while "-5.00" or "12.00" turns dark grey #333333. An empty amount leaves the
      // colour as it was.
      if(!TextUtils.isEmpty(cashSubsidyDetailItemBean.getChangeAmount())){
        if (cashSubsidyDetailItemBean.getChangeAmount().contains("+")) {
          tv_price.setTextColor(Color.parseColor("#FF3300"));
        } else {
          tv_price.setTextColor(Color.parseColor("#333333"));
        }
      }

      // balanceAmount is formatted by GeneralUtils.showPriceFormat2 before the "余额: ¥" prefix is
      // added.
      String balanceAmount = GeneralUtils.showPriceFormat2(cashSubsidyDetailItemBean.getBalanceAmount());
      holder.setText(R.id.tv_amount, "余额: ¥" + balanceAmount);

      holder.setOnClickListener(
          R.id.rl_item_container,
          v -> {
            onRowClick(v);
          });

      // The watermark split line is redrawn on every bind in the light grey pub_color_DDDDDD.
      WaterMarkUtils.setEncryptionLine(
          holder.findViewById(R.id.watermarkSplitLine),
          appContext.getResources().getColor(R.color.pub_color_DDDDDD));

    } else {
      holder.setGone(R.id.rl_item_container);
    }
  }

  private void onRowClick(View view) {}
}
