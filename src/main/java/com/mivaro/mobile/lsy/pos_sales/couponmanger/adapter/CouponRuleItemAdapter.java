/*
 * Lists coupon-rule goods ranges as single-choice rows, each with a checkbox, a name, and a check
 * flag and count held on the range bean. Tapping a checkbox sets that range's flag, clears all the
 * others and records the range in goodsRange. Only ranges with code "4" show a count text and an
 * arrow. Tapping that text on a row that is already checked calls the SelectGoods callback; on any
 * other row it selects the row. setSelectGoods must be called before such a tap, because the
 * callback is invoked without a null check.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponRuleRangeResp;

import java.util.List;

public class CouponRuleItemAdapter extends BaseAdapter {
    private Context context;
    private List<CouponRuleRangeResp.CouponRuleGoodsRange> couponRuleGoodsRanges;
    /**
     * The range last picked through its checkbox or count text. It stays null until one is tapped.
     */
    private CouponRuleRangeResp.CouponRuleGoodsRange goodsRange;
    /**
     * Callback run when the count text of an already checked row is tapped.
     */
    private SelectGoods selectGoods;

    /**
     * The list is stored as given, and the click handlers change its beans' check flags in place.
     */
    public CouponRuleItemAdapter(Context context, List<CouponRuleRangeResp.CouponRuleGoodsRange> couponRuleGoodsRanges) {
        this.context = context;
        this.couponRuleGoodsRanges = couponRuleGoodsRanges;
    }

    @Override
    public int getCount() {
        return couponRuleGoodsRanges.size();
    }

    /**
     * The returned list carries the check flags changed by taps.
     */
    public List<CouponRuleRangeResp.CouponRuleGoodsRange> getCouponRuleGoodsRanges() {
        return couponRuleGoodsRanges;
    }

    public CouponRuleRangeResp.CouponRuleGoodsRange getGoodsRange() {
        return goodsRange;
    }

    @Override
    public Object getItem(int position) {
        return couponRuleGoodsRanges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The bean is read before inflating; if it is null, the row content is not refreshed, but
        // the listeners are still set.
        final CouponRuleRangeResp.CouponRuleGoodsRange couponRuleGoodsRange = couponRuleGoodsRanges.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // With a null parent, the layout_ attributes on the XML root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_act_coupon_rule_item, null);
            convertView.setTag(viewHolder);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_department_goods);
            viewHolder.tvSelectGooodsGount = (TextView) convertView.findViewById(R.id.tv_select_gooods_count);
            viewHolder.ivArrowRight = (ImageView) convertView.findViewById(R.id.iv_arrow_right);
            viewHolder.ivline = (ImageView) convertView.findViewById(R.id.iv_line);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (couponRuleGoodsRange != null) {
            viewHolder.checkBox.setText("  " + couponRuleGoodsRange.name);
            // Code "4" means picking single goods, so only it shows the count text and the arrow
            // to the picker.
            if ("4".equals(couponRuleGoodsRange.code)) {
                viewHolder.tvSelectGooodsGount.setVisibility(View.VISIBLE);
                viewHolder.ivArrowRight.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvSelectGooodsGount.setVisibility(View.GONE);
                viewHolder.ivArrowRight.setVisibility(View.GONE);
            }
            // The last row hides its divider, and the else branch restores it on recycled rows.
            if (position == couponRuleGoodsRanges.size() - 1) {
                viewHolder.ivline.setVisibility(View.GONE);
            } else {
                viewHolder.ivline.setVisibility(View.VISIBLE);
            }
            viewHolder.checkBox.setChecked(couponRuleGoodsRange.isCheck());
            // For code "4" the count text is colored by the check flag, using one color resource
            // when checked and another when not.
            if ("4".equals(couponRuleGoodsRange.code)) {
                if (couponRuleGoodsRange.isCheck()) {
                    viewHolder.tvSelectGooodsGount.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                } else {
                    viewHolder.tvSelectGooodsGount.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                }
            }
            // The text is set for every row, even where it is hidden, e.g. a count of 3 shows
            // "已选3个商品" and 0 shows "选择商品".
            if (couponRuleGoodsRange.getCount() != 0) {
                viewHolder.tvSelectGooodsGount.setText("已选" + couponRuleGoodsRange.getCount() + "个商品");
            } else {
                viewHolder.tvSelectGooodsGount.setText("选择商品");
            }

        }

        // Radio behaviour: tapping an already checked box unticks it visually, but the loop sets
        // its flag back to true and the redraw ticks it again.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < couponRuleGoodsRanges.size(); i++) {
                    if (i == position) {
                        couponRuleGoodsRanges.get(i).setCheck(true);
                        goodsRange = couponRuleGoodsRanges.get(i);
                    } else {
                        couponRuleGoodsRanges.get(i).setCheck(false);
                    }
                }
                notifyDataSetChanged();
            }
        });

        // Example with three rows and row 1 checked: tapping row 1's text clears rows 0 and 2 and
        // calls selectGood; if row 1 was not checked, it becomes checked instead. Each cleared row
        // asks for its own redraw.
        viewHolder.tvSelectGooodsGount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < couponRuleGoodsRanges.size(); i++) {
                    if (i == position) {
                        if (couponRuleGoodsRanges.get(i).isCheck) {
                            selectGoods.selectGood();
                        } else {
                            couponRuleGoodsRanges.get(i).setCheck(true);
                            goodsRange = couponRuleGoodsRanges.get(i);
                            notifyDataSetChanged();
                        }
                    } else {
                        couponRuleGoodsRanges.get(i).setCheck(false);
                        notifyDataSetChanged();
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Holds a row's child views so they are found only once per inflated row.
     */
    public class ViewHolder {
        public CheckBox checkBox;//多选框
        public TextView tvSelectGooodsGount;//已选商品个数
        public ImageView ivline;//分割线
        public ImageView ivArrowRight;//右箭头
    }

    /**
     * This does not redraw by itself, and goodsRange may still point to a range from the previous
     * list.
     */
    public void setCouponRuleGoodsRanges(List<CouponRuleRangeResp.CouponRuleGoodsRange> couponRuleGoodsRanges) {
        this.couponRuleGoodsRanges = couponRuleGoodsRanges;
    }

    /**
     * Needed before a tap on the count text of a checked row, which calls it.
     */
    public void setSelectGoods(SelectGoods selectGoods) {
        this.selectGoods = selectGoods;
    }

    /**
     * Implemented by the screen that opens goods picking for the checked code "4" range.
     */
    public interface SelectGoods {
        void selectGood();
    }
}
