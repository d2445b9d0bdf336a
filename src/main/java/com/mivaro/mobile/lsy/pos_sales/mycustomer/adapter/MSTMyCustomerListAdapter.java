/*
 * Backs a list view of customer rows built from MyCustomerInfoBean.DataBean items held in one
 * internal list. setData replaces that list's contents and addData appends to it; each then calls
 * notifyDataSetChanged so the list view asks getCount and getView again. getView inflates a row
 * only when no recycled view is given, caches its child views in an ItemViewHolder stored as the
 * row's tag, and fills them from the item at that position. A tap on a row goes to the registered
 * OnItemClickListener with the item and its position. The phone number is passed through
 * makePhoneSecret before it is shown.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerInfoBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;

import java.util.ArrayList;
import java.util.List;

public class MSTMyCustomerListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter owns this list and never reassigns it. setData and addData copy the given
     * entries into it, so later changes to the caller's list do not show until one of them is
     * called again.
     */
    private List<MyCustomerInfoBean.DataBean> lists = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MSTMyCustomerListAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {

        return lists == null ? 0 : lists.size();
    }

    @Override
    public MyCustomerInfoBean.DataBean getItem(int position) {
        return lists == null ? null : lists.get(position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            holder = new ItemViewHolder();
            convertView = View.inflate(context, R.layout.lsy_pos_sales_item_mycustomer_of_list, null);
            holder.headerImage = convertView.findViewById(R.id.ri_info_name);
            holder.nameText = convertView.findViewById(R.id.tv_info_name);
            holder.intentionText = convertView.findViewById(R.id.tv_intention);
            holder.priceText = convertView.findViewById(R.id.tv_intention_price);
            holder.phoneText = convertView.findViewById(R.id.tv_info_phone);
            holder.timeText = convertView.findViewById(R.id.tv_intention_time);
            holder.followText = convertView.findViewById(R.id.tv_intention_lastfollow);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // A new listener is set on every bind, so after a recycled row is reused the captured
        // position matches the data it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(lists.get(position), position);
                }
            }
        });
        if(GeneralUtils.isNotNullOrZeroSize(lists)){
            MyCustomerInfoBean.DataBean dataBean = lists.get(position);
            if (dataBean != null) {
                if (TextUtils.isEmpty(dataBean.getCustHeadImgUrl())) {
                    holder.headerImage.setImageResource(R.mipmap.lsy_pos_sales_bg_customer_default_icon);
                } else {
                    ImageLoaderUtil.getInstance().displayImage(context, dataBean.getCustHeadImgUrl(), holder.headerImage,
                            R.mipmap.lsy_pos_sales_bg_customer_default_icon, R.mipmap.lsy_pos_sales_bg_customer_default_icon);
                }
                // An empty or null name falls back to a default name string resource.
                holder.nameText.setText(TextUtils.isEmpty(dataBean.getCustName()) ? context.getString(R.string.lsy_pos_sales_default_customer_name) : dataBean.getCustName());
                // An empty tag hides the view. "0" and "1" each set their own background, colour
                // and text. Any other non-empty value leaves the view visible with whatever style
                // and text the reused row last had.
                if (TextUtils.isEmpty(dataBean.getIntentionTag())) {
                    holder.intentionText.setVisibility(View.GONE);
                } else {
                    holder.intentionText.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals("0", dataBean.getIntentionTag())) {
                    holder.intentionText.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_4px_ff7b2b_solid_white);
                    holder.intentionText.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
                    holder.intentionText.setText(context.getString(R.string.lsy_pos_sales_workplatform_mycustomer_intention_yes));
                } else if (TextUtils.equals("1", dataBean.getIntentionTag())) {
                    holder.intentionText.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_4px_bbbbbb_solid_white);
                    holder.intentionText.setTextColor(context.getResources().getColor(R.color.pub_color_bbbbbb));
                    holder.intentionText.setText(context.getString(R.string.lsy_pos_sales_workplatform_mycustomer_intention_no));
                }
                // The amount is inserted into a format string resource rather than shown raw.
                holder.priceText.setText(context.getString(R.string.lsy_pos_sales_coupons_pre_amount, dataBean.getIntentionTotalAmount()));
                holder.phoneText.setText(makePhoneSecret(dataBean.getCustMobile()));
                holder.timeText.setText(dataBean.getPurchaseTime());
                holder.followText.setText(dataBean.getFollowStaffName());
            }
        }

        return convertView;
    }

    /**
     * When StringUtil.isPhone accepts the value and it has more than 6 characters, the characters
     * at indexes 3 through 6 become '*'. For example, 13812345678 becomes 138****5678. The length
     * check guarantees all four masked indexes exist. Any other input is returned unchanged.
     */
    private String makePhoneSecret(String phoneSecret) {
        if (StringUtil.isPhone(phoneSecret) && phoneSecret.length() > 6) {
            StringBuilder builder = new StringBuilder();
            char mChar;
            for (int index = 0; index < phoneSecret.length(); index++) {
                mChar = phoneSecret.charAt(index);
                if (index >= 3 && index <= 6) {
                    builder.append('*');
                } else {
                    builder.append(mChar);
                }
            }
            phoneSecret = builder.toString();
        }
        return phoneSecret;
    }


    /**
     * Appends to the current rows. datas must not be null, because ArrayList.addAll throws on a
     * null collection.
     */
    public void addData(List<MyCustomerInfoBean.DataBean> datas) {
        lists.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the owned list in place, so the adapter keeps the same list instance.
     */
    public void setData(List<MyCustomerInfoBean.DataBean> datas) {
        lists.clear();
        lists.addAll(datas);
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the row's bean and the position captured when that row was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(MyCustomerInfoBean.DataBean dataBean, int position);
    }

    /**
     * Caches the row's child views so findViewById runs only when the row is first inflated.
     */
    static class ItemViewHolder {
        HeaderImageView headerImage;
        TextView nameText;
        TextView intentionText;
        TextView priceText;
        TextView phoneText;
        TextView timeText;
        TextView followText;

    }

}
