/*
 * Single-choice grid of filter options. Each SimpleGridFilterBean is drawn as one text chip. The
 * chip whose index equals mSelectedPosition gets a blue outline and blue text, and the rest are
 * grey. setSelectedPosition stores the index and redraws the grid, and getCode then reads the
 * chosen option's code back.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 款项返利-筛选列表适配器
 */
public class CashFilterAdapter extends BaseListAdapter {

    /**
     * The constructor replaces this with the caller's list reference, so getCount, getCode and
     * updateItemView all read that same list.
     */
    private List<SimpleGridFilterBean> mDatas = new ArrayList<>();
  /**
   * -1 means nothing is selected. In that state no chip is highlighted and getCode returns an
   * empty string.
   */
  private int mSelectedPosition = -1;
  private Context activityContext;

  public CashFilterAdapter(
      Context context, Context activityContext, List<SimpleGridFilterBean> mDatas) {
    super(context);
    this.activityContext = activityContext;
    this.mDatas = mDatas;
  }

  /**
   * The bounds check turns any out-of-range index into "" instead of throwing, for example the
   * initial -1 or a position past the end of a shortened list.
   */
  public String getCode() {
    if (mSelectedPosition >= 0 && mSelectedPosition < mDatas.size()) {
      return mDatas.get(mSelectedPosition).getCode();
    }
    return "";
  }

  @Override
  public int getCount() {
    return mDatas.size();
  }
  @Override
  public Object getItem(int position) {
    // Returns the boxed position itself rather than the bean at that position.
    return position;
  }

  @Override
  protected int getItemLayoutType(int position) {
    return 0;
  }

  @Override
  protected int getItemViewTypeCount() {
    return 1;
  }

  @Override
  protected int getItemLayoutResID(int viewType, int position) {
    return R.layout.lsy_sales_item_rebate_filter_type;
  }

  /** 设置选中位置 */
  public void setSelectedPosition(int mSelectedPosition) {
    // No range check is done here. An index that matches no row leaves every chip grey and makes
    // getCode return "".
    this.mSelectedPosition = mSelectedPosition;
    notifyDataSetChanged();
  }

  @Override
  protected void updateItemView(ViewHolder holder, int position, int viewType) {
    // The null check lets a layout without tv_desc bind without error.
    TextView tvDesc = (TextView) holder.findViewById(R.id.tv_desc);
    if (tvDesc != null) {
      tvDesc.setText(mDatas.get(position).getDesc());
      if (position == mSelectedPosition) {
        tvDesc.setBackgroundResource(R.drawable.lsy_sales_shape_fffefe_r_16_s_1_3377ff);
        tvDesc.setTextColor(Color.parseColor("#3377FF"));
      } else {
        tvDesc.setBackgroundResource(R.drawable.lsy_sales_shape_f2f2f2_r_16);
        tvDesc.setTextColor(Color.parseColor("#333333"));
      }
    }
  }
}
