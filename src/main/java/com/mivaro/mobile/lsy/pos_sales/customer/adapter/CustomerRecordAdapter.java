/*
 * Binds a list of customer follow-up records to ListView rows, reusing inflated rows through a
 * holder kept in each row's tag. For each row, getView picks an icon from the record type code and
 * fills in the date, time, type text and follower. It then builds one main text: a paid amount for
 * type "4", a multi-line intention summary from the store info for type "3", and the return-visit
 * result for any other type. After layout, a posted task measures that text against the row width
 * and shows a more/less toggle only for long text. The toggle's click listener flips the expanded
 * flag stored on the record and swaps between the collapsed and full text views. setFollowRecords
 * swaps in a new list and redraws.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.FollowRecordResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.List;

/**
 * @class describe 客户记录适配器
 */
public class CustomerRecordAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Backing list of records, which may be null; getCount then reports zero. The caller's list
     * reference is kept as is, so changes the caller makes to it appear on the next redraw.
     */
    private List<FollowRecordResp.CustFollowRecordVO> mCouponsBeans;

    public CustomerRecordAdapter(Context context, List<FollowRecordResp.CustFollowRecordVO> list) {
        mContext = context;
        mCouponsBeans = list;
    }

    /**
     * Holds each row's child views, looked up once at inflation, so a recycled row is bound
     * without searching its view tree again.
     */
    private class RecordViewHolder{
        //日期以及时间
        private TextView tvRecordDate;
        private TextView tvRecordTime;
        //标签
        private ImageView ivRecord;
        //标签名称
        private TextView tvRecordName;
        //跟进人
        private TextView tvFollowerName;
        /**
         * tvMainRecord shows the text in its collapsed form and tvMainRecordDetail shows it in
         * full; the toggle logic below keeps only one of them visible.
         */
        private TextView tvMainRecord;
        private TextView tvMainRecordDetail;
        /**
         * Label and arrow of the more/less toggle; the label text and arrow icon are switched
         * together.
         */
        private TextView tvMainRecordExtend;
        private TextView tvRecordDetail;
        private ImageView ivMainRecordExtend;
        /**
         * Divider under the row, hidden on the last row only.
         */
        private View lineBelow;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a view with null or empty text also gives up its space
     * in the layout.
     */
    private void setTextIfNotNull(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        return mCouponsBeans == null ? 0 : mCouponsBeans.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null instead of throwing when there is no list or the index is past its end.
        return mCouponsBeans != null && mCouponsBeans.size() > i ? mCouponsBeans.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        RecordViewHolder viewHolder;
        // A null convertView means a fresh row, so the layout is inflated with attachToRoot false
        // (the ListView attaches it) and the holder is stored as the row's tag for later reuse.
        if (convertView == null) {
            viewHolder = new RecordViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_item_customer_follow_records, viewGroup, false);
            viewHolder.tvRecordDate = convertView.findViewById(R.id.tv_record_date);
            viewHolder.tvRecordTime = convertView.findViewById(R.id.tv_record_time);
            viewHolder.ivRecord = convertView.findViewById(R.id.iv_record);
            viewHolder.tvRecordName = convertView.findViewById(R.id.tv_record_name);
            viewHolder.tvFollowerName = convertView.findViewById(R.id.tv_follower_name);
            viewHolder.tvMainRecord = convertView.findViewById(R.id.tv_main_record);
            viewHolder.tvRecordDetail = convertView.findViewById(R.id.tv_record_detail);
            viewHolder.tvMainRecordDetail = convertView.findViewById(R.id.tv_main_record_detail);
            viewHolder.tvMainRecordExtend = convertView.findViewById(R.id.tv_main_record_extend);
            viewHolder.ivMainRecordExtend = convertView.findViewById(R.id.iv_main_record_extend);
            viewHolder.lineBelow = convertView.findViewById(R.id.line_below);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (RecordViewHolder)convertView.getTag();
        }
        FollowRecordResp.CustFollowRecordVO record = mCouponsBeans.get(position);
        viewHolder.tvRecordDate.setText(record.getFollowDate());
        viewHolder.tvRecordTime.setText(record.getFollowTime());
        // With 3 records, only position 2 loses its divider. The else branch matters because a
        // recycled row may have been the last row earlier.
        if (mCouponsBeans.size()-1 == position){
            viewHolder.lineBelow.setVisibility(View.GONE);
        }else {
            viewHolder.lineBelow.setVisibility(View.VISIBLE);
        }
        int imgId;
        /*1—电话跟进，2—记录详情，3—更新意向，4—门店下单 5-微店下单,6-用户新增，7-到购发券*/
        switch (record.getRecordType()){
            case "1":
                imgId = R.mipmap.lsy_pos_sales_step_1_dianhuagenjin;
                break;
            case "2":
                imgId = R.mipmap.lsy_pos_sales_step_2_jiluxiangqing;
                break;
            case "3":
                imgId = R.mipmap.lsy_pos_sales_step_3_gengxinyixiang;
                break;
            case "4":
                imgId = R.mipmap.lsy_pos_sales_step_4_mendianxiadan;
                break;
            case "5":
                imgId = R.mipmap.lsy_pos_sales_step_5_weidianxiadan;
                break;
            case "6":
                imgId = R.mipmap.lsy_pos_sales_step_6_yonghuxinzeng;
                break;
            case "7":
                imgId = R.mipmap.lsy_pos_sales_step_7_daogoufaquan;
                break;
            // Type codes outside 1 to 7 reuse the update-intention icon.
            default:
                imgId = R.mipmap.lsy_pos_sales_step_3_gengxinyixiang;
                break;
        }
        viewHolder.ivRecord.setImageResource(imgId);
        viewHolder.tvRecordName.setText(record.getRecordTypeText());
        // An empty staff name shows a fixed placeholder instead of a blank field.
        if (!TextUtils.isEmpty(record.getFollowStaffName())){
            viewHolder.tvFollowerName.setText(record.getFollowStaffName());
        }else {
            viewHolder.tvFollowerName.setText("(佚名)");
        }
        String recordContent;
        // Only the type "3" branch fills this builder; the other branches ignore it.
        final StringBuilder content = new StringBuilder();
        if ("4".equals(record.getRecordType())){
            recordContent = "成交金额："+"¥"+record.getPaidAmount();
        }else if ("3".equals(record.getRecordType())){
            // When store info is missing, nothing is appended, so type "3" shows an empty text.
            if (GeneralUtils.isNotNull(record.getStoreInfo())){
                FollowRecordResp.StoreInfoVO storeInfo = record.getStoreInfo();
                if (!TextUtils.isEmpty(storeInfo.getIntentionTag())){
                    content.append("是否有意向"+":"+storeInfo.getIntentionTagText() +"\n");
                }
                if (!TextUtils.isEmpty(storeInfo.getIntentionTotalAmount())){
                    content.append("意向总金额"+":¥"+storeInfo.getIntentionTotalAmount() +"\n");
                }
                // The purchase window is added only when both its start and end are present.
                if (!TextUtils.isEmpty(storeInfo.getEarliestPurchaseTime()) && !TextUtils.isEmpty(storeInfo.getLatestPurchaseTime())){
                    content.append("预计购买时间" + ":" +  storeInfo.getEarliestPurchaseTime()+"至"+storeInfo.getLatestPurchaseTime() +"\n");
                }
                // Each category adds three lines: its name, then its brand and its budget, each
                // labelled with the category name. When a category has no brand, that line is left
                // empty.
                if (GeneralUtils.isNotNullOrZeroSize(storeInfo.getIntentionCategoryList())){
                    for (FollowRecordResp.IntentionCategoryVO intentionCategory:storeInfo.getIntentionCategoryList()){
                        content.append("意向品类" + ":");
                        content.append(intentionCategory.getIntentionCategoryText()+"\n");
                        content.append(intentionCategory.getIntentionCategoryText()+"意向品牌"+":");
                        String intentionBrand = intentionCategory.getIntentionBrand();
                        if (TextUtils.isEmpty(intentionBrand)){
                            content.append("\n");
                        }else{
                            content.append(intentionBrand +"\n");
                        }
                        content.append(intentionCategory.getIntentionCategoryText()+"预算"+":"+"¥");
                        content.append(intentionCategory.getExpectedPurchaseAmount()+"\n");
                    }
                }
                // The remark always comes last and has no trailing newline.
                content.append("备注"+ ":" +storeInfo.getRemark());
            }
            recordContent = content.toString();
        }else {
            // Any type other than "3" or "4" shows the return-visit result as it is.
            recordContent = record.getReturnVisitResult();
        }
        RecordViewHolder finalViewHolder = viewHolder;
        finalViewHolder.tvMainRecord.setText(recordContent);
        final String recordText = recordContent;
        // The listener is set again on every bind, so a recycled row's toggle acts on the current
        // record and text.
        viewHolder.tvMainRecordExtend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The expanded flag is stored on the record, not on the view, and each click
                    // flips it.
                    record.setZhankai(!record.isZhankai());
                    if (record.isZhankai()){
                        //展开状态
                        if (GeneralUtils.isNotNullOrZeroLenght(recordText)){
                            finalViewHolder.tvMainRecord.setVisibility(View.GONE);
                            finalViewHolder.tvMainRecordDetail.setVisibility(View.VISIBLE);
                            finalViewHolder.tvMainRecordDetail.setText(recordText);
                            finalViewHolder.tvMainRecordExtend.setVisibility(View.VISIBLE);
                            finalViewHolder.ivMainRecordExtend.setVisibility(View.VISIBLE);
                            finalViewHolder.tvMainRecordExtend.setText("收起");
                            finalViewHolder.ivMainRecordExtend.setImageResource(R.mipmap.lsy_pos_sales_blue_arrow_up);
                        }else{
                            finalViewHolder.tvMainRecordDetail.setVisibility(View.GONE);
                            finalViewHolder.tvMainRecordExtend.setVisibility(View.GONE);
                            finalViewHolder.ivMainRecordExtend.setVisibility(View.GONE);
                        }
                    }else {
                        //收起状态
                        finalViewHolder.tvMainRecordDetail.setVisibility(View.GONE);
                        // Collapsing restores the short view and the "more" label with a down
                        // arrow.
                        finalViewHolder.tvMainRecord.setVisibility(View.VISIBLE);
                        finalViewHolder.tvMainRecord.setText(recordText);
                        finalViewHolder.tvMainRecordExtend.setVisibility(View.VISIBLE);
                        finalViewHolder.ivMainRecordExtend.setVisibility(View.VISIBLE);
                        finalViewHolder.tvMainRecordExtend.setText("查看更多");
                        finalViewHolder.ivMainRecordExtend.setImageResource(R.mipmap.lsy_pos_sales_blue_arrow_down);
                    }
            }
        });
        // Runs after the row has been laid out, so getWidth returns the real width; measuring
        // inside getView would see a width of 0 on new rows.
        finalViewHolder.tvMainRecord.post(new Runnable() {
            @Override
            public void run() {
                boolean isHide;
                TextPaint paint = finalViewHolder.tvMainRecord.getPaint();
                paint.setTextSize(finalViewHolder.tvMainRecord.getTextSize());
                // Gives the width of the whole text as one line in pixels; a null text counts as
                // 0.
                int textLength = recordText!=null ? (int) paint.measureText(recordText) : 0;
                int width = finalViewHolder.tvMainRecord.getWidth();
                // The toggle is used only for text longer than two row widths. For example, in a
                // 300 px wide row, 700 px of text gets the toggle, while 500 px of text does not.
                if (textLength > 2*width){
                    isHide = true;
                }else {
                    isHide = false;
                }
                // Each bind resets the record to collapsed, so an expanded row goes back to
                // collapsed when it is redrawn or scrolled back into view.
                record.setZhankai(false);
                if (isHide){
                    finalViewHolder.tvMainRecord.setVisibility(View.VISIBLE);
                    finalViewHolder.tvMainRecordDetail.setVisibility(View.GONE);
                    finalViewHolder.ivMainRecordExtend.setImageResource(R.mipmap.lsy_pos_sales_blue_arrow_down);
                    finalViewHolder.tvMainRecord.setText(recordText);
                    finalViewHolder.tvMainRecordExtend.setVisibility(View.VISIBLE);
                    finalViewHolder.tvMainRecordExtend.setText("查看更多");
                    finalViewHolder.ivMainRecordExtend.setImageResource(R.mipmap.lsy_pos_sales_blue_arrow_down);
                    finalViewHolder.ivMainRecordExtend.setVisibility(View.VISIBLE);
                }else {
                    // Short text is shown in full in the collapsed view, with no toggle.
                    finalViewHolder.tvMainRecord.setVisibility(View.VISIBLE);
                    finalViewHolder.tvMainRecordDetail.setVisibility(View.GONE);
                    finalViewHolder.tvMainRecordExtend.setVisibility(View.GONE);
                    finalViewHolder.ivMainRecordExtend.setVisibility(View.GONE);
                    finalViewHolder.tvMainRecord.setText(recordText);
                }
            }
        });

        return convertView;
    }

    /**
     * Replaces the list reference (null is allowed) and asks the ListView to rebind every visible
     * row.
     */
    public void setFollowRecords(List<FollowRecordResp.CustFollowRecordVO> list){
        mCouponsBeans = list;
        notifyDataSetChanged();
    }
}
