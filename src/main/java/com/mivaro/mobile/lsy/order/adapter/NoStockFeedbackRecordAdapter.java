/*
 * Renders a list of complaint feedback records for orders that ran out of stock during sale, one
 * row per ChargeComplain, each showing its number, status, time, reason, explanation, photos and
 * affected goods. getView reuses rows through a tagged FeedbackViewHolder and calls initData,
 * which fills the text fields and then delegates to initFbPhoto for the photo grid and to
 * initCmmdtyItems for the goods list. Each goods row gets its processing results appended by
 * addDealResult. The expanded or collapsed state of the goods list lives on each ChargeComplain,
 * so it survives row recycling, and toggling it redraws the whole list.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.ChargeComplain;
import com.mivaro.mobile.lsy.order.bean.ComplainItem;
import com.mivaro.mobile.lsy.order.bean.ComplainResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉-售中缺货订单-反馈记录adapter
 */

public class NoStockFeedbackRecordAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Backing list read by getCount and getItem; starts empty so the one-argument constructor
     * yields a count of 0.
     */
    private List<ChargeComplain> chargeComplains = new ArrayList<>();

    public NoStockFeedbackRecordAdapter(Context context) {
        this.mContext = context;
    }

    public NoStockFeedbackRecordAdapter(Context context, List<ChargeComplain> chargeComplains) {
        this.mContext = context;
        // The caller's list becomes the backing list itself, so addDatas later appends into that
        // same list object.
        this.chargeComplains = chargeComplains;
    }

    public void addDatas(List<ChargeComplain> datas) {
        this.chargeComplains.addAll(datas);
        notifyDataSetChanged();
    }

    public void replaceDatas(List<ChargeComplain> datas){
        // Only swaps the reference; the list shows the new data the next time the adapter is
        // redrawn.
        this.chargeComplains = datas;
    }

    @Override
    public int getCount() {
        return chargeComplains.size();
    }

    @Override
    public ChargeComplain getItem(int position) {
        return chargeComplains.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A view is inflated only when none is recycled; its holder is stored in the tag so later
        // binds skip the view lookups.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_no_stock_feedback_record, parent, false);
            FeedbackViewHolder viewHolder = new FeedbackViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        FeedbackViewHolder viewHolder = (FeedbackViewHolder) convertView.getTag();

        initData(getItem(position), viewHolder);

        return convertView;
    }

    private void initData(ChargeComplain chargeComplain, FeedbackViewHolder viewHolder){
        viewHolder.feedbackNoTv.setText(mContext.getString(R.string.lsy_order_feedback_record_no, chargeComplain.getComplainId()));
        // Status "1" shows the pending text in red and "2" the completed text in grey; any other
        // value, including null, clears the text.
        if ("1".equals(chargeComplain.getStatus())){
            viewHolder.feedbackStatusTv.setText("待处理");
            viewHolder.feedbackStatusTv.setTextColor(ContextCompat.getColor(mContext,R.color.pub_color_FF3300));
        }else if ("2".equals(chargeComplain.getStatus())){
            viewHolder.feedbackStatusTv.setText("已完成");
            viewHolder.feedbackStatusTv.setTextColor(ContextCompat.getColor(mContext,R.color.pub_color_666666));
        }else{
            viewHolder.feedbackStatusTv.setText("");
        }
        viewHolder.recordTimeTv.setText(chargeComplain.getComplainTime());
        viewHolder.recordReasonTv.setText(chargeComplain.getReasonDetail());
        viewHolder.recordExplainTv.setText(chargeComplain.getComplainDetail());
        // The photo grid and the goods list are rebuilt on every bind, because a recycled row
        // still holds the previous record's content.
        initFbPhoto(chargeComplain.getImageList(), viewHolder.photoGrid);
        initCmmdtyItems(chargeComplain.getComplainItems(), chargeComplain, chargeComplain.isExpand(), viewHolder);
    }

    private void initFbPhoto(final List<String> imageUrls, GridView photoGrid) {
        // No images means the grid is hidden entirely rather than left empty.
        if (GeneralUtils.isNullOrZeroSize(imageUrls)){
            photoGrid.setVisibility(View.GONE);
        }else{
            photoGrid.setVisibility(View.VISIBLE);
            // A new picture adapter is set on every bind so the grid always reflects this record's
            // URLs.
            photoGrid.setAdapter(new SimplePicAdapter(mContext,imageUrls));
            photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The viewer page receives the clicked index, the full URL list and a flag
                    // turning downloading off, then opens through the module manager's page
                    // router.
                    Bundle parm = new Bundle();
                    parm.putInt("selectedIndex",position);
                    parm.putStringArrayList("urls", (ArrayList<String>) imageUrls);
                    parm.putBoolean("needDownload",false);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(mContext,"3100",parm);
                }
            });
        }
    }


    /**
     * Caches every child view of one record row so binds do not repeat findViewById.
     */
    class FeedbackViewHolder{
        public FeedbackViewHolder(View view){
            feedbackNoTv = (TextView) view.findViewById(R.id.feedback_no_tv);
            feedbackStatusTv = (TextView) view.findViewById(R.id.feedback_status_tv);
            recordTimeTv =  (TextView) view.findViewById(R.id.feedback_record_time_value_tv);
            recordReasonTv = (TextView) view.findViewById(R.id.feedback_record_reason_value_tv);
            recordExplainTv = (TextView) view.findViewById(R.id.feedback_record_explain_value_tv);
            photoGrid = (GridView) view.findViewById(R.id.record_photo_egv);
            cmmdtyItemsLayout = (LinearLayout) view.findViewById(R.id.cmmdty_items_ll);
            showMoreLayout = (RelativeLayout) view.findViewById(R.id.show_more_fl);
            showMoreTv = (TextView) view.findViewById(R.id.show_more_tv);
            showMoreIcon = (ImageView) view.findViewById(R.id.show_more_iv);
        }

        TextView feedbackNoTv;
        TextView feedbackStatusTv;
        TextView recordTimeTv;
        TextView recordReasonTv;
        TextView recordExplainTv;
        GridView photoGrid;
        LinearLayout cmmdtyItemsLayout;
        RelativeLayout showMoreLayout;
        TextView showMoreTv;
        ImageView showMoreIcon;
    }

    private void initCmmdtyItems(List<ComplainItem> complainItems, final ChargeComplain chargeComplain, boolean isExpand, FeedbackViewHolder viewHolder){
        // Clears goods rows left from an earlier bind of this recycled view before any new rows
        // are added.
        viewHolder.cmmdtyItemsLayout.removeAllViews();
        if (GeneralUtils.isNullOrZeroSize(complainItems)){
            // With no goods, the show-more bar is hidden and no toggle listener is set.
            viewHolder.showMoreLayout.setVisibility(View.GONE);
            return;
        }

        // Since && binds tighter than ||, an expanded record shows every item and a collapsed one
        // only indices 0 and 1; for example 5 items collapsed add rows 0 and 1. Null entries are
        // skipped, so fewer rows than that may appear.
        for (int i = 0; i < complainItems.size() && isExpand || i < 2 && i < complainItems.size(); i++) {
            ComplainItem complainItem = complainItems.get(i);
            if (complainItem != null){
                viewHolder.cmmdtyItemsLayout.addView(inflateCmmdtyItem(complainItem));
            }
        }

        // The toggle appears only when more than two items exist; with 5 items collapsed the label
        // is given 5 - 2 = 3 as the hidden count.
        if (complainItems.size() > 2){
            viewHolder.showMoreLayout.setVisibility(View.VISIBLE);
            if (isExpand){
                viewHolder.showMoreTv.setText(mContext.getString(R.string.lsy_order_fb_record_up));
                viewHolder.showMoreIcon.setImageResource(R.drawable.icon_up_arrow);
            }else{
                viewHolder.showMoreTv.setText(mContext.getString(R.string.lsy_order_fb_record_more_cmmdty_value, complainItems.size() - 2));
                viewHolder.showMoreIcon.setImageResource(R.drawable.icon_down_arrow);
            }
            viewHolder.showMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the flag on the data bean and then calling notifyDataSetChanged
                    // makes getView rerun initCmmdtyItems with the new state.
                    chargeComplain.setExpand(!chargeComplain.isExpand());
                    notifyDataSetChanged();
                }
            });
        }else{
            viewHolder.showMoreLayout.setVisibility(View.GONE);
        }
    }

    private View inflateCmmdtyItem(ComplainItem item){
        // Inflated with no parent, so it has no layout params until cmmdtyItemsLayout adds it.
        LinearLayout customerView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_fb_cmmdty_item, null);
        ImageView imageView = (ImageView) customerView.findViewById(R.id.cmmdty_img_iv);
        ImageLoaderUtil.getInstance().displayImage(mContext, item.getImageUrl(), imageView,R.drawable.lsy_base_default);//商品的图片
        ((TextView) customerView.findViewById(R.id.cmmdty_name_tv)).setText(item.getCmmdtyName());//商品的名字
        ((TextView) customerView.findViewById(R.id.cmmdty_price_tv)).setText(item.getUnitPrice());//商品的单价
        ((TextView) customerView.findViewById(R.id.cmmdty_num_tv)).setText("x" + item.getQuantity());//商品的数量
        ((TextView) customerView.findViewById(R.id.oms_tv)).setText(mContext.getString(R.string.lsy_order_fb_oms_value, item.getOmsOrderItemNo()));//订单项的编号
        // Processing results are appended after the item's own views inside the same vertical
        // container.
        addDealResult(customerView, item.getComplainResultList());
        return customerView;
    }

    /**
     * Adds one view per non-null processing result under a goods row, with spacing that depends on
     * the result's position.
     */
    private void addDealResult(LinearLayout itemView, List<ComplainResult> results) {
        if (GeneralUtils.isNullOrZeroSize(results)){
            return;
        }

        for (int i = 0; i < results.size(); i++) {
            ComplainResult result = results.get(i);
            if (result != null) {
                View customerView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_fb_deal_result, null);
                ((TextView) customerView.findViewById(R.id.result_value_tv)).setText(result.getComplainResultDetail());//处理结果
                ((TextView) customerView.findViewById(R.id.deal_time_tv)).setText(result.getDealTime());//处理时间
                // The view must be added before its params are read, because inflating with a null
                // root leaves it without params until the LinearLayout assigns some.
                itemView.addView(customerView);
                LinearLayout.LayoutParams relParams = (LinearLayout.LayoutParams)customerView.getLayoutParams();

                // Every result gets the same left and right margins.
                relParams.leftMargin = (int)mContext.getResources().getDimension(R.dimen.public_space_30px);
                relParams.rightMargin = (int)mContext.getResources().getDimension(R.dimen.public_space_30px);

                // Only results after the first get a top gap, and only the last gets a bottom gap;
                // with 3 results, index 0 has no top margin, 1 and 2 do, and only 2 gets the
                // bottom margin. A single result gets no top margin and does get the bottom
                // margin.
                if (i != 0) {
                    relParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.public_space_18px);
                }
                if (i == results.size() - 1){
                    relParams.bottomMargin = (int)mContext.getResources().getDimension(R.dimen.public_space_24px);
                }


                customerView.setLayoutParams(relParams);
            }
        }
    }
}
