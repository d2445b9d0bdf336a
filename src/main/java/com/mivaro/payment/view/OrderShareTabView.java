/*
 * Two-tab selector inflated from a layout: tapping either tab marks it selected, unmarks the
 * other, and reports the choice to an optional CheckTabListener. setSelectTab sets the same
 * selection state without notifying the listener, so callers can restore a choice quietly.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.payment.R;

public class OrderShareTabView extends LinearLayout implements View.OnClickListener {

  private TextView periodFree;
  private TextView miniProgram;
  private CheckTabListener checkTabListener;

  public OrderShareTabView(Context context) {
    super(context);
    initView(context);
  }


  public OrderShareTabView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  private void initView(Context context) {
    setOrientation(HORIZONTAL);
    // Inflating with this as root attaches the layout's children, so the findViewById calls below
    // find the two tabs.
    LayoutInflater.from(context).inflate(R.layout.payment_order_share_tab_view, this);
    periodFree = (TextView) findViewById(R.id.period_free);
    periodFree.setOnClickListener(this);
    miniProgram = (TextView) findViewById(R.id.mini_program);
    miniProgram.setOnClickListener(this);
  }

  public int getPeriodFreeVisibility() {
    return periodFree.getVisibility();
  }

  @Override
  public void onClick(View v) {
    final int id = v.getId();
    // The selection is updated before the listener runs, so the listener sees the new visual
    // state; taps on other children are ignored.
    if (id == R.id.period_free) {
      SelectTab selectTab = SelectTab.PERIOD_FREE;
      setSelectTab(selectTab);
      if (checkTabListener != null) {
        checkTabListener.checkTab(selectTab);
      }
    } else if (id == R.id.mini_program) {
      SelectTab selectTab = SelectTab.MINI_APP;
      setSelectTab(selectTab);
      if (checkTabListener != null) {
        checkTabListener.checkTab(selectTab);
      }
    }
  }

  public void setCheckTabListener(
      CheckTabListener checkTabListener) {
    this.checkTabListener = checkTabListener;
  }

  public void setPeriodFreeVisibility(int visibility) {
    periodFree.setVisibility(visibility);
  }

  public void setSelectTab(SelectTab selectTab) {
    // Any value other than PERIOD_FREE, NONE included, selects the mini-program tab; nothing
    // clears both.
    if (SelectTab.PERIOD_FREE == selectTab) {
      periodFree.setSelected(true);
      miniProgram.setSelected(false);
    } else {
      periodFree.setSelected(false);
      miniProgram.setSelected(true);
    }
  }

  public interface CheckTabListener {

    void checkTab(SelectTab select);
  }

  /**
   * onClick only emits MINI_APP or PERIOD_FREE.
   */
  public enum SelectTab {
    NONE, MINI_APP, PERIOD_FREE
  }
}
