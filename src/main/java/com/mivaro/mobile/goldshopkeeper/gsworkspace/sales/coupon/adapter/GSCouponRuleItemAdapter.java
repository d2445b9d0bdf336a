/*
 * Drives a single-choice list of goods ranges for a coupon rule. The choice is stored in each
 * range's check flag on the caller's own objects. getView labels each row, shows the goods-count
 * text and arrow only for the range with code "4", and sets the check box from the flag. Clicking
 * a check box or an unchecked row's count text sets this flag, clears every other flag and records
 * the row in goodsRange. Clicking the count text of an already checked row calls the SelectGoods
 * callback instead.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponRuleRangeResp;

import java.util.List;

/**
 * Single-choice list of goods ranges. goodsRange holds the entry last checked by a click.
 */
public class GSCouponRuleItemAdapter extends BaseAdapter {
    private Context context;
    private List<GSCouponRuleRangeResp.CouponRuleGoodsRange> couponRuleGoodsRanges;
    private GSCouponRuleRangeResp.CouponRuleGoodsRange goodsRange;
    /**
     * Callback run by a count-text click on an already checked row; it is assigned only through
     * setSelectGoods.
     */
    private SelectGoods selectGoods;

    @Override
    public int getCount() {
        // The list must be non-null here; getCount reads it without a check.
        return couponRuleGoodsRanges.size();
    }

    public List<GSCouponRuleRangeResp.CouponRuleGoodsRange> getCouponRuleGoodsRanges() {
        return couponRuleGoodsRanges;
    }

    /**
     * Stays null until a row is checked by a click on its check box or count text.
     */
    public GSCouponRuleRangeResp.CouponRuleGoodsRange getGoodsRange() {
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

        final GSCouponRuleRangeResp.CouponRuleGoodsRange couponRuleGoodsRange = couponRuleGoodsRanges.get(position);
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_coupon_rule_item, null);
            convertView.setTag(viewHolder);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_department_goods);
            viewHolder.tvSelectGooodsGount = (TextView) convertView.findViewById(R.id.tv_select_gooods_count);
            viewHolder.ivArrowRight = (ImageView) convertView.findViewById(R.id.iv_arrow_right);
            viewHolder.ivline = (ImageView) convertView.findViewById(R.id.iv_line);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null entry leaves the recycled row's text and state as they were, but the click
        // listeners below are still attached.
        if (couponRuleGoodsRange != null) {


            viewHolder.checkBox.setText("  " + couponRuleGoodsRange.name);

            // Only the range coded "4" offers the count text and arrow; every other range hides
            // both.
            if ("4".equals(couponRuleGoodsRange.code)) {
                viewHolder.tvSelectGooodsGount.setVisibility(View.VISIBLE);
                viewHolder.ivArrowRight.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvSelectGooodsGount.setVisibility(View.GONE);
                viewHolder.ivArrowRight.setVisibility(View.GONE);

            }
            // The divider line is hidden on the last row only.
            if (position == couponRuleGoodsRanges.size() - 1) {
                viewHolder.ivline.setVisibility(View.GONE);
            } else {
                viewHolder.ivline.setVisibility(View.VISIBLE);
            }
            viewHolder.checkBox.setChecked(couponRuleGoodsRange.isCheck());
            // On the "4" row the count text takes the blue colour while checked and the grey
            // colour otherwise.
            if ("4".equals(couponRuleGoodsRange.code)) {
                if (couponRuleGoodsRange.isCheck()) {
                    viewHolder.tvSelectGooodsGount.setTextColor(context.getResources().getColor(R.color.pub_color_3377ff));
                } else {
                    viewHolder.tvSelectGooodsGount.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                }
            }
            // A non-zero count shows how many goods are picked, e.g. count 3 gives 已选3个商品; zero
            // shows the prompt text instead.
            if (couponRuleGoodsRange.getCount() != 0) {
                viewHolder.tvSelectGooodsGount.setText("已选" + couponRuleGoodsRange.getCount() + "个商品");

            } else {
                viewHolder.tvSelectGooodsGount.setText("选择商品");
            }
        }

        // Always leaves the clicked row checked, even if it was checked before. The box toggles
        // off on the tap, but the loop sets its flag to true again and the redraw repaints it as
        // checked.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the whole list, so after the loop exactly one flag is true and goodsRange
                // points at that entry.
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
        // On a checked row, this click calls selectGoods. Otherwise it checks the row and clears
        // the others and makes it goodsRange. setSelectGoods must have been called first.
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
     * Keeps the caller's list, so the check flags written by clicks land on those same objects.
     */
    public GSCouponRuleItemAdapter(Context context, List<GSCouponRuleRangeResp.CouponRuleGoodsRange> couponRuleGoodsRanges) {
        this.context = context;
        this.couponRuleGoodsRanges = couponRuleGoodsRanges;
    }

    /**
     * Replaces only the list reference; the rows change on the next redraw.
     */
    public void setCouponRuleGoodsRanges(List<GSCouponRuleRangeResp.CouponRuleGoodsRange> couponRuleGoodsRanges) {
        this.couponRuleGoodsRanges = couponRuleGoodsRanges;
    }

    public class ViewHolder {
        public CheckBox checkBox;
        public ImageView ivline;
        public ImageView ivArrowRight;
        public TextView tvSelectGooodsGount;

    }

    public void setSelectGoods(SelectGoods selectGoods) {
        this.selectGoods = selectGoods;
    }

    /**
     * Implemented by the host and registered through setSelectGoods.
     */
    public interface SelectGoods {
        void selectGood();
    }
}
