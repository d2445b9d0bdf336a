/*
 * Binds each review in the list to a row showing the buyer, tags, foldable review text, rating,
 * staff name, order number and goods. getView reuses rows through ViewHolder2. Several branches
 * check whether the current store's service type equals "ST1". For that store type, goods are
 * listed as inflated text rows, the fold control is hidden and tapping the order does nothing. For
 * other store types, goods show as images and tapping opens order page "2008" with the order code.
 * A review's line count is measured once after layout and cached on its bean, so later binds fold
 * the text without measuring again.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.widget.AbFlowGroupAdapter;
import com.mivaro.mobile.goldshopkeeper.common.widget.FlowGroup;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.bean.EvaluateManageBean;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.ui.SimpleMultipleImageView;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view.RatingBar;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view.ShowAllTextView;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluateManageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so edits made by the owner appear on the next redraw; a null list gives
     * zero rows.
     */
    private List<EvaluateManageBean.DataBean.DataListBean> list;
    /**
     * May be null, in which case taps on the contact text are ignored.
     */
    private OnContactListener listener;

    public EvaluateManageAdapter(Context context, OnContactListener listener, List<EvaluateManageBean.DataBean.DataListBean> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its holder in the view tag, so the findViewById lookups run only
        // when a row is first inflated.
        final ViewHolder2 holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.lsy_apptools_item_adapter_evaluate_manage, parent, false);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        final EvaluateManageBean.DataBean.DataListBean bean = list.get(position);
        // Records which bean the row now shows, so a measurement posted for an earlier bean can
        // tell that the row has since been recycled.
        holder.boundBean = bean;
        holder.nameText.setText(bean.getBuyerName());
        // A null or empty tag list hides the group. Otherwise the row's existing flow adapter gets
        // the new tags, and a FlowTagAdapter is created only on the row's first bind with tags.
        if (bean.getReviewTag() == null || bean.getReviewTag().size() <= 0) {
            holder.tagGroup.setVisibility(View.GONE);
        } else {
            holder.tagGroup.setVisibility(View.VISIBLE);
            // Re-applies expand mode when the recycled group reports itself expanded.
            if (holder.tagGroup.isExpanded()) {
                holder.tagGroup.setDisplayModeExpand();
            }
            AbFlowGroupAdapter<String> adapter = holder.tagGroup.getItemAdapter();
            if (adapter == null) {
                adapter = new FlowTagAdapter(bean.getReviewTag());
                holder.tagGroup.setItemAdapter(adapter);
            } else {
                adapter.setData(bean.getReviewTag());
            }
        }
        holder.contentText.setMyText(bean.getReviewContent());
        // A count of 0 means not yet measured. The line count is only known after layout, so it is
        // read in a posted runnable; later binds use the cached count directly.
        if (bean.getTempCountLine() == 0) {
            final ViewHolder2 holder2 = holder;
            holder.contentText.post(new Runnable() {
                @Override
                public void run() {
                    // The row may have been rebound to another review before the runnable ran;
                    // measuring then would store the other review's count on this bean.
                    if (holder2.boundBean != bean) {
                        return;
                    }
                    bean.setTempCountLine(holder2.contentText.getMyLineCount());
                    setFold(holder2, bean);
                }
            });
        } else {
            setFold(holder, bean);
        }
        holder.dateText.setText(bean.getReviewDate());
        ImageLoaderUtil.getInstance().displayCircleImage(context, bean.getHeadImgUrl(), holder.headImage, R.drawable.icon_head_default);
        holder.ratingBar.setStar(Float.valueOf(bean.getScore()));

        // The label prefix is "工程师：" for an "ST1" store and "销售员：" otherwise.
        holder.salesmanText.setText((TextUtils.equals("ST1", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreServiceType())?"工程师：":"销售员：") + bean.getEmpName());
        holder.orderNumText.setText("订单号：" + bean.getOrderCode());
        holder.contactText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContact(bean.getBuyerPhone());
                }
            }
        });

        // Recycled rows still hold the previous review's goods rows, so they are removed before
        // any are added.
        holder.quickFixGroup.removeAllViews();
        final String storeType = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreServiceType();
        if (TextUtils.equals("ST1", storeType)) {
            holder.multipleImageView.setVisibility(View.GONE);
            holder.quickFixGroup.setVisibility(View.VISIBLE);
            holder.shopEvaluateText.setText(context.getString(R.string.gs_evaluate_quick_fix_engineer_appraise));
            holder.contactText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_phone_green), null, null, null);
            // One text row is added per goods item; with no goods the group stays visible but
            // empty.
            if (!(bean == null || bean.getGoodsRespList() == null || bean.getGoodsRespList().isEmpty())) {
                for (EvaluateManageBean.DataBean.DataListBean.GoodsRespListBean goodsRespListBean : bean.getGoodsRespList()) {
                    View infoView = LayoutInflater.from(context).inflate(R.layout.lsy_apptools_item_adapter_evaluate_quick_fix_info, null, false);
                    ConstraintLayout constraintLayout = (ConstraintLayout) infoView.findViewById(R.id.item_evaluate_quick_fix);
                    TextView model = (AppCompatTextView) infoView.findViewById(R.id.item_evaluate_model);
                    TextView eq = (AppCompatTextView) infoView.findViewById(R.id.item_evaluate_malfunction);
                    model.setText(goodsRespListBean.getSnCmmdtyCode());
                    eq.setText(goodsRespListBean.getCmmdtyName());
                    // The sizes are passed here because the row was inflated without a parent.
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    holder.quickFixGroup.addView(infoView, layoutParams);
                }
            }
        } else {
            holder.multipleImageView.setVisibility(View.VISIBLE);
            holder.quickFixGroup.setVisibility(View.GONE);
            holder.shopEvaluateText.setText(context.getString(R.string.shop_evaluate));
            holder.contactText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_phone_blue), null, null, null);
            // More than one goods item shows an image strip whose click opens the order; exactly
            // one is passed as the goods object itself.
            if (bean.getGoodsRespList() != null && bean.getGoodsRespList().size() > 1) {
                holder.multipleImageView.setVisibility(View.VISIBLE);
                holder.multipleImageView.setData(getImgList(bean), context,new OrderDetailClickListener2(bean));
            } else if (bean.getGoodsRespList() != null && bean.getGoodsRespList().size() == 1) {
                holder.multipleImageView.setVisibility(View.VISIBLE);
                holder.multipleImageView.setData(bean.getGoodsRespList().get(0));
            } else {
                // INVISIBLE rather than GONE, so the row keeps the image area's space.
                holder.multipleImageView.setVisibility(View.INVISIBLE);
            }
        }
        // Routed through openOrderDetail, which returns without navigating for an "ST1" store.
        holder.orderView.setOnClickListener(v -> openOrderDetail(bean,v));
        return convertView;
    }

    private void openOrderDetail(EvaluateManageBean.DataBean.DataListBean bean, View v) {
        if (TextUtils.equals("ST1", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreServiceType())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("order_code", bean.getOrderCode());
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2008", bundle);
    }

    /**
     * Colours text[start, end) in place and returns the same object. An empty text yields a new
     * empty string, and a range that cannot overlap the text is returned untouched.
     */
    public static SpannableString colorSpan(SpannableString text,
                                            int start, int end, @ColorInt int color) {
        if (TextUtils.isEmpty(text) || text.length() <= 0) {
            return new SpannableString("");
        }
        // Unchanged when start is at or past the end, end is negative, or the range is empty or
        // reversed. For example, start 3 with end 3 leaves the text as it is.
        if (start >= text.length() || end < 0 || end - start <= 0) {
            return text;
        }
        // Clamps a partly outside range. With a length of 5, start -2 and end 10 colour characters
        // 0 to 5.
        start = start < 0 ? 0 : start;
        end = end > text.length() ? text.length() : end;
        text.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * One image URL per goods item, in list order; the caller only uses this when the goods list
     * holds more than one item.
     */
    private List<String> getImgList(EvaluateManageBean.DataBean.DataListBean bean){
        List<String> result = new ArrayList<>();
       for(EvaluateManageBean.DataBean.DataListBean.GoodsRespListBean goodsInfo:bean.getGoodsRespList()){
            result.add(goodsInfo.getImageUrl());
       }
       return result;
    }

    /**
     * Opens order page "2008" for its bean and also records a detail-view click statistic.
     */
    class OrderDetailClickListener2 implements View.OnClickListener {
        EvaluateManageBean.DataBean.DataListBean bean;
        OrderDetailClickListener2(EvaluateManageBean.DataBean.DataListBean bean) {
            this.bean = bean;
        }
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("order_code", bean.getOrderCode());
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2008", bundle);
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_SALE_ORDER_LIST_LOOK_DETAIL_NAME);
        }
    }


    /**
     * Receives the buyer's phone number when the contact text is tapped.
     */
    public interface OnContactListener {
        void onContact(String phone);
    }

    class ViewHolder2 {
        View rootView;
        ImageView headImage;
        TextView nameText;
        TextView dateText;
        TextView contactText;
        RatingBar ratingBar;
        FlowGroup tagGroup;
        ShowAllTextView contentText;
        TextView foldText;
        TextView orderNumText;
        TextView salesmanText;
        SimpleMultipleImageView multipleImageView;
        LinearLayoutCompat quickFixGroup;
        View orderView;
        TextView shopEvaluateText;
        /**
         * The bean last bound to this row; it is compared by identity in the posted line-count
         * check.
         */
        EvaluateManageBean.DataBean.DataListBean boundBean;

        ViewHolder2(View convertView) {
            rootView = convertView;
            headImage = (ImageView) rootView.findViewById(R.id.iv_item_adapter_evaluate_head_img);
            nameText = (TextView) rootView.findViewById(R.id.tv_item_adapter_evaluate_name);
            dateText = (TextView) rootView.findViewById(R.id.tv_item_adapter_evaluate_date);
            contactText = (TextView) rootView.findViewById(R.id.tv_item_adapter_evaluate_contact_user);
            ratingBar = (RatingBar) rootView.findViewById(R.id.rb_rate);
            tagGroup = (FlowGroup) rootView.findViewById(R.id.tfhl_item_evaluate);
            contentText = (ShowAllTextView) rootView.findViewById(R.id.tv_item_adapter_evaluate_content);
            foldText = (TextView) rootView.findViewById(R.id.tv_item_adapter_evaluate_fold);
            orderNumText = (TextView) rootView.findViewById(R.id.tv_item_adapter_evaluate_order_num);
            salesmanText = (TextView) rootView.findViewById(R.id.tv_item_adapter_evaluate_salesman);
            multipleImageView = (SimpleMultipleImageView) rootView.findViewById(R.id.smiv_item_adapter_evaluate_manage);
            quickFixGroup = (LinearLayoutCompat) rootView.findViewById(R.id.item_evaluate_quick_fix_group);
            orderView = rootView.findViewById(R.id.contanier_order_view);
            shopEvaluateText = (TextView) rootView.findViewById(R.id.tv_item_adapter_evaluate_shop_evaluate);
        }
    }

    /**
     * For an "ST1" store the text is never folded and the fold label is hidden. Otherwise, text
     * longer than three lines starts folded to 3 lines with a toggle label. For example, a cached
     * count of 5 shows 3 lines and "展开", while a count of 3 hides the label.
     */
    private void setFold(final ViewHolder2 holder, final EvaluateManageBean.DataBean.DataListBean bean) {
        if (TextUtils.equals("ST1", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreServiceType())) {
            holder.foldText.setVisibility(View.GONE);
            holder.contentText.setMaxLines(Integer.MAX_VALUE);
            holder.contentText.setFold(false);
        } else {
            if (bean.getTempCountLine() > 3) {
                // Each bind starts folded with its label reset. The click handler below toggles
                // the fold flag and label.
                holder.contentText.setFold(true);
                holder.foldText.setText("展开");
                if (holder.contentText.isFold()) {
                    holder.contentText.setMaxLines(3);
                } else {
                    holder.contentText.setMaxLines(Integer.MAX_VALUE);
                }
                holder.foldText.setVisibility(View.VISIBLE);
                holder.foldText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.contentText.isFold()) {
                            holder.contentText.setMaxLines(Integer.MAX_VALUE);
                            holder.foldText.setText("收起");
                            holder.contentText.setFold(false);
                        } else {
                            holder.contentText.setMaxLines(3);
                            holder.foldText.setText("展开");
                            holder.contentText.setFold(true);
                        }
                    }
                });
            } else {
                // Max lines are left as the recycled view had them; with three or fewer lines, a
                // limit of 3 still shows all of the text.
                holder.foldText.setVisibility(View.GONE);
            }
        }
    }
}
