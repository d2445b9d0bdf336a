/*
 * Compound view with the same fields and behaviour as PSCCart2BookNewView, but built from the
 * lsy_transaction_psc_view_cart2_book layout. Constructors inflate it and cache the deposit,
 * balance, freight, balance-time and total views. setData fills them from an ActivityInfoVO and
 * two strings, and must only be called after construction.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.ActivityInfoVO;

public class PSCCart2BookView extends LinearLayout {

  private Context context;
  private TextView depositView;
  private TextView balanceView;
  private TextView frightView;
  private TextView balanceTimeView;
  private TextView totalPriceView;

  public PSCCart2BookView(Context context) {
    super(context);
    initView(context);
  }

  public PSCCart2BookView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public PSCCart2BookView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * The context is stored for resource lookups in setData; inflating with this as root makes the
   * layout's views children of this LinearLayout.
   */
  private void initView(Context context) {
    this.context = context;
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.lsy_transaction_psc_view_cart2_book, this);
    depositView = view.findViewById(R.id.cart2_book_deposit);
    balanceView = view.findViewById(R.id.cart2_book_balance);
    frightView = view.findViewById(R.id.cart2_book_fright);
    balanceTimeView = view.findViewById(R.id.cart2_book_balance_pay_time);
    totalPriceView = view.findViewById(R.id.cart2_book_total_price);
  }

  /**
   * Deposit and balance come from priceInfo, the total is formatted through
   * formatDoubleReservedTwo into the shared price string resource, and freight text is set
   * unchanged.
   */
  public void setData(ActivityInfoVO priceInfo, String fright, String totalPrice) {
    if (priceInfo != null) {
      depositView.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,
              GeneralUtils.formatDoubleReservedTwo(priceInfo.getUnitDepsit())));
      balanceView.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,
              GeneralUtils.formatDoubleReservedTwo(priceInfo.getUnitBalance())));
      balanceTimeView.setText(priceInfo.getBalanceTime());
    } else {
      depositView.setText("");
      balanceView.setText("");
      balanceTimeView.setText("");
    }
    // These two lines run in both branches, so freight and total always reflect the latest
    // arguments.
    frightView.setText(fright);
    totalPriceView.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,
            GeneralUtils.formatDoubleReservedTwo(totalPrice)));
  }


}
