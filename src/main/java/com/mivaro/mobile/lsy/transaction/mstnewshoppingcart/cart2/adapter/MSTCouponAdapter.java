/*
 * Renders coupon cards for the cart in either a usable or an unusable style, chosen by one flag
 * for the whole list, and reports taps on a card's use button to an OnItemViewClickListener.
 * Callers switch between the two sets with notifyCanUseData and notifyCanNotUseData, which copy
 * the given coupons into the adapter's own list and refresh it. updateShowList instead adopts the
 * caller's list directly.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartCouponPageVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName MSTCouponAdapter
 * @Description 券
 */
public class MSTCouponAdapter extends BaseAdapter {

  private Context context;
  /**
   * Starts as the adapter's own list, and the constructor and both notify methods copy into it.
   * updateShowList replaces it with the caller's list, after which later copies write into that
   * list.
   */
  private List<MSTCartCouponPageVO> mShowList = new ArrayList<>();
  /**
   * Applies to every row at once: true gives the usable background and false the disabled one. It
   * changes only through the two notify methods.
   */
  private boolean canUse = true;
  private OnItemViewClickListener onItemViewClickListener;

  public MSTCouponAdapter(Context context, List<MSTCartCouponPageVO> showList) {
    this.context = context;
    mShowList.clear();
    if (GeneralUtils.isNotNullOrZeroSize(showList)) {
      mShowList.addAll(showList);
    } else {
      mShowList.clear();
    }
  }

  public void clearData() {
    if (GeneralUtils.isNotNullOrZeroSize(mShowList)) {
      mShowList.clear();
    }
  }

  @Override
  public int getCount() {
    return mShowList == null ? 0 : mShowList.size();
  }

  @Override
  public Object getItem(int i) {
    return mShowList == null ? null : mShowList.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    CouponHolder holder;
    if (view == null) {
      view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_item_coupon, viewGroup, false);
      holder = new CouponHolder(view);
      view.setTag(holder);
    } else {
      holder = (CouponHolder) view.getTag();
    }
    if (mShowList != null) {
      if (canUse) {
        view.setBackgroundResource(R.mipmap.lsy_transaction_coupon_bg);
      } else {
        view.setBackgroundResource(R.mipmap.lsy_transaction_coupon_disable_bg);
      }
      setItemData(holder, mShowList.get(i), i);
    }
    return view;
  }

  public boolean isCanUse() {
    return canUse;
  }

  /**
   * The flag flips even when the given list is null or empty. In that case the old coupons stay
   * and no refresh is requested, so rows redraw with the new background only on the next refresh.
   */
  public void notifyCanNotUseData(List<MSTCartCouponPageVO> cartCouponPageVO) {
    canUse = false;
    if (GeneralUtils.isNotNullOrZeroSize(cartCouponPageVO)) {
      mShowList.clear();
      mShowList.addAll(cartCouponPageVO);
      notifyDataSetChanged();
    }
  }

  public void notifyCanUseData(List<MSTCartCouponPageVO> cartCouponPageVO) {
    canUse = true;
    if (GeneralUtils.isNotNullOrZeroSize(cartCouponPageVO)) {
      mShowList.clear();
      mShowList.addAll(cartCouponPageVO);
      notifyDataSetChanged();
    }
  }

  private void setItemData(CouponHolder holder, MSTCartCouponPageVO cartCouponPageVO, int position) {
    if (cartCouponPageVO != null) {
      holder.typeText.setText(cartCouponPageVO.getCouponTypeName());
      holder.nameText.setText(cartCouponPageVO.getCouponTitle());
      holder.dateText.setText(cartCouponPageVO.getCouponLimitDateMsg());
      holder.storeText.setText(cartCouponPageVO.getCouponUseStoreName());
      holder.ruleText.setText(cartCouponPageVO.getCouponLimitValueMsg());
      // Type 5 shows the rebate ratio text as given. The separate discount unit is hidden when
      // that text already contains 折 and shown otherwise, and the amount unit is always hidden.
      if ("5".equals(cartCouponPageVO.getCouponType())) {
        if (cartCouponPageVO.getRebateRatio().contains("折")){
          holder.unitDiscountText.setVisibility(View.GONE);
        }else {
          holder.unitDiscountText.setVisibility(View.VISIBLE);
        }
        holder.valueText.setText(cartCouponPageVO.getRebateRatio());
        holder.unitAmountText.setVisibility(View.GONE);
      } else {
        // Other types show the coupon value through formatDouble, or 0 when it is empty, with the
        // amount unit shown instead of the discount unit.
        if (GeneralUtils.isNotNullOrZeroLenght(cartCouponPageVO.getCouponValue())) {
          holder.valueText.setText(formatDouble(cartCouponPageVO.getCouponValue()));
        } else {
          holder.valueText.setText("0");
        }
          holder.unitDiscountText.setVisibility(View.GONE);
          holder.unitAmountText.setVisibility(View.VISIBLE);
        }

      // The use button appears only for coupon type 30, while its click listener is set for every
      // coupon.
      if (ObjectUtils.equals("30", cartCouponPageVO.getCouponType())) {
        holder.useButton.setVisibility(View.VISIBLE);
      } else {
        holder.useButton.setVisibility(View.GONE);
      }

      // Rebound on each bind, so a recycled card reports its current coupon and position.
      holder.useButton.setOnClickListener(view -> notifyItemClick(holder, cartCouponPageVO, position, view));
    }
  }

  private void notifyItemClick(CouponHolder holder, MSTCartCouponPageVO cartCouponPageVO, int position, View view) {
    if (onItemViewClickListener != null) {
      // Reports the use button's view id with the coupon and position; nothing is sent when no
      // listener is set.
      onItemViewClickListener.onItemViewClick(holder.useButton.getId(), cartCouponPageVO, position);
    }
  }

  /**
   * Removes trailing zeros and avoids exponent notation. For example, 10.50 gives 10.5 and 100.00
   * gives 100, where stripTrailingZeros alone would give 1E+2. A non-numeric string throws
   * NumberFormatException.
   */
  public static String formatDouble(String value) {
    BigDecimal bigDecimal = new BigDecimal(value);
    return bigDecimal.stripTrailingZeros().toPlainString();
  }

  /**
   * Adopts the caller's list without copying, so later changes to it show here after a refresh;
   * canUse is left unchanged.
   */
  public void updateShowList(List<MSTCartCouponPageVO> list) {
    mShowList = list;
    notifyDataSetChanged();
  }

  public interface OnItemViewClickListener {
    void onItemViewClick(int viewID, MSTCartCouponPageVO cartCouponPageVO, int position);
  }

  public void setOnItemViewClickListener(OnItemViewClickListener listener) {
    onItemViewClickListener = listener;
  }

  private class CouponHolder {
    private AppCompatTextView nameText;
    private TextView typeText;
    private TextView valueText;
    private TextView dateText;
    private TextView storeText;
    private TextView ruleText;
    private TextView unitAmountText;
    private TextView unitDiscountText;
    private AppCompatTextView useButton;

    public CouponHolder(View view) {
      typeText = (TextView) view.findViewById(R.id.tv_coupon_type);
      nameText = (AppCompatTextView) view.findViewById(R.id.tv_coupon_name);
      valueText = (TextView) view.findViewById(R.id.tv_coupon_value);
      dateText = (TextView) view.findViewById(R.id.tv_coupon_date);
      storeText = (TextView) view.findViewById(R.id.tv_coupon_store);
      ruleText = (TextView) view.findViewById(R.id.tv_coupon_rule);
      unitAmountText = (TextView) view.findViewById(R.id.tv_unit_amount);
      unitDiscountText = (TextView) view.findViewById(R.id.tv_unit_discount);
      useButton = (AppCompatTextView) view.findViewById(R.id.rules_use_btn);
    }

  }
}
