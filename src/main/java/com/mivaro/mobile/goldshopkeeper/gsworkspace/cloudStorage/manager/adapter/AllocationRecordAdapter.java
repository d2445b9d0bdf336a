/*
 * Shows a flattened, date-grouped list of allocation records in an adapter-backed list, one row
 * per record. addDatas flattens each response group's records into one list and stamps the group's
 * date on each record. getView then binds a recycled or new ViewHolder2 through initData, which
 * sets header, freight, goods and button state, and then measureButton, which may scale the button
 * bar down when four buttons would overflow the screen. The measured button-bar width is shared by
 * all rows in childWidth. Button clicks either open activities directly or go through the optional
 * CallBack.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.AllotItemInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.DailyAllotFlowListItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.ReqAlloRecListItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.ViewModifyDeliveryInformationActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.AllotRecordCmmdtyView;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class AllocationRecordAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds the flattened rows in display order; initData reads the previous entry to decide
     * whether a row starts a new date group.
     */
    private List<DailyAllotFlowListItem> mAlloRecListItems = new ArrayList<>();
    private CallBack mCallBack;
    /**
     * Estimated width of a full button bar, shared by every row; 0 means not measured yet, so
     * measureButton attaches a layout listener instead of animating right away.
     */
    private int childWidth = 0;

    public AllocationRecordAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends the records rather than replacing them, so a refresh must call clearData first; a
     * null list throws, while null groups, empty groups and null records are skipped. Each kept
     * record gets its group's allotDate, which initData needs for the date-header comparison.
     */
    public void addDatas(List<ReqAlloRecListItem> datas) {
        for (ReqAlloRecListItem reqAlloRecListItem : datas) {
            if (reqAlloRecListItem != null && GeneralUtils.isNotNullOrZeroSize(reqAlloRecListItem.getDailyAllotFlowList())) {
                for (DailyAllotFlowListItem allot : reqAlloRecListItem.getDailyAllotFlowList()) {
                    if (allot != null) {
                        allot.setAllotDate(reqAlloRecListItem.getAllotDate());
                        mAlloRecListItems.add(allot);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mAlloRecListItems.size();
    }

    @Override
    public DailyAllotFlowListItem getItem(int position) {
        return mAlloRecListItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids are not stable across clearData or appends.
        return position;
    }


    /**
     * Empties the rows and redraws; the measured childWidth is kept, so later rows reuse it.
     */
    public void clearData() {
        mAlloRecListItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder2 holder = null;
        if (view != null) {
            holder = (ViewHolder2) view.getTag();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_allocation_record, viewGroup, false);
            holder = new ViewHolder2(view);
            view.setTag(holder);
        }
        // Binding must come before measuring because initData sets the button visibilities that
        // the later layout pass measures.
        initData(holder, getItem(i), i);
        measureButton(holder);
        return view;
    }

    /**
     * Estimates the full bar width from the logistics button and shrinks linearView when that
     * exceeds the app screen width; until a usable width is seen, each bind adds another one-shot
     * listener.
     */
    private void measureButton(final ViewHolder2 holder) {
        if (childWidth == 0) {
            holder.showLogisticsTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = holder.showLogisticsTv.getWidth();
                    // A width of 36 or less leaves childWidth unchanged, so a 0 keeps the
                    // comparison below false and nothing is animated.
                    if (width > 36) {
                        childWidth = 0;
                        LinearLayoutCompat.LayoutParams lp = (LinearLayoutCompat.LayoutParams) holder.showLogisticsTv.getLayoutParams();
                        int mw = lp.leftMargin + lp.rightMargin;
                        childWidth += width;
                        childWidth += mw;
                        childWidth += 18;
                        // Worked example: width 60 and margins 10+10 give (60+20+18)*4 = 392; on a
                        // 360-wide screen the bar is scaled to 360/392 ≈ 0.918.
                        childWidth *= 4;
                    }
                    int maxWidth = ScreenUtils.getAppScreenWidth();
                    // The two animators drive SCALE_X and SCALE_Y together from 0 up to the ratio
                    // over 1000 ms, so the bar grows in and keeps its aspect.
                    if (maxWidth < childWidth) {
                        float value = (float) maxWidth / childWidth;
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.linearView, View.SCALE_X, 0f, value);
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.linearView, View.SCALE_Y, 0f, value);
                        AnimatorSet animSet = new AnimatorSet();
                        animSet.play(scaleY).with(scaleX);
                        animSet.setDuration(1000);
                        animSet.start();
                    }
                    // The listener removes itself after its first callback, so each one measures
                    // only once.
                    holder.showLogisticsTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else if (childWidth > 0) {
            int maxWidth = ScreenUtils.getAppScreenWidth();
            if (maxWidth < childWidth) {
                float value = (float) maxWidth / childWidth;
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.linearView, View.SCALE_X, 0f, value);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.linearView, View.SCALE_Y, 0f, value);
                AnimatorSet animSet = new AnimatorSet();
                animSet.play(scaleY).with(scaleX);
                animSet.setDuration(1000);
                animSet.start();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData(ViewHolder2 holder, DailyAllotFlowListItem allot, final int pos) {
        // Example: dates A, A, B show header A at row 0, a divider at row 1 and header B at row 2;
        // a null date on any non-first row also joins the previous group.
        if (pos != 0 && (allot.getAllotDate() == null || allot.getAllotDate().equals(getItem(pos - 1).getAllotDate()))) {
            //非首个item且日期为空或与上一条一致,分隔符则显示
            holder.dividerIv.setVisibility(View.VISIBLE);
            holder.dateTv.setVisibility(View.GONE);
        } else {
            //首个item或日期不一致,显示日期
            holder.dateTv.setVisibility(View.VISIBLE);
            holder.dividerIv.setVisibility(View.GONE);
            holder.dateTv.setText(allot.getAllotDate());
        }
        if (allot.getAllotNo() != null) {
            holder.allotNoTv.setText("单号：" + allot.getAllotNo());
        } else {
            holder.allotNoTv.setText("");
        }
        if (allot.getAllotTime() != null) {
            holder.allotDateTimeTv.setText(allot.getAllotTime());
        } else {
            holder.allotDateTimeTv.setText("");
        }

        holder.plantName.setText(allot.getAllocateTypeDesc());
        // Freight is hidden by default on every bind so a recycled row does not keep the previous
        // record's freight; only status 11 can show it again.
        holder.freightTv.setVisibility(View.GONE);
        holder.itemWarehouseTag.setText(allot.getLabel());
        holder.itemWarehouseTag.setVisibility(TextUtils.isEmpty(allot.getLabel()) ? View.GONE : View.VISIBLE);
        // Only status 11 shows the plan tip (type 03) and freight; every other status hides the
        // plan tip.
        if ("11".equals(allot.getAllotStatus())) {
            if ("03".equals(allot.getAllocateType())) {
                holder.planTipsTv.setVisibility(View.VISIBLE);
            } else {
                holder.planTipsTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(allot.getFreight())) {
                //运费
                holder.freightTv.setVisibility(View.VISIBLE);
                if ("04".equals(allot.getAllocateType())) {
                    //调拨类型04以实际支付费用为准
                    holder.freightTv.setText("运费：以实际支付费用为准");
                } else {
                    String gift = "运费：" + allot.getFreight();
                    SpannableString gitfs = new SpannableString(gift);
                    // The spans start at index 3, the length of the "运费：" prefix, so only the
                    // amount is colored and enlarged 1.25 times.
                    gitfs.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3300")), 3, gift.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    gitfs.setSpan(new RelativeSizeSpan(1.25f), 3, gift.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.freightTv.setText(gitfs);
                }
            } else {
                //无运费信息则隐藏
                holder.freightTv.setVisibility(View.GONE);
            }
        } else if ("16".equals(allot.getAllotStatus())) {
            holder.planTipsTv.setVisibility(View.GONE);
        } else {
            holder.planTipsTv.setVisibility(View.GONE);
        }

        // 订单商品
        if (GeneralUtils.isNotNullOrZeroSize(allot.getAllotItemInfoList())) {
            // The expand control appears only with more than three goods; at three or fewer every
            // item is always shown.
            if (allot.getAllotItemInfoList().size() > 3) {
                holder.moreFl.setVisibility(View.VISIBLE);
                holder.moreFl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The expanded flag lives on the record, so it survives recycling;
                        // notifyDataSetChanged rebinds all rows, which rebuilds this row's goods
                        // list.
                        allot.setExpand(!allot.isExpand());
                        notifyDataSetChanged();
                    }
                });
                if (allot.isExpand()) {
                    holder.moreTxtTv.setText("收起");
                    holder.moreTxtTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.allot_record_up_arrow), null);
                    holder.moreTxtTv.setCompoundDrawablePadding((int) mContext.getResources().getDimension(R.dimen.public_space_10px));
                } else {
                    holder.moreTxtTv.setText("查看全部");
                    holder.moreTxtTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.allot_record_down_arrow), null);
                    holder.moreTxtTv.setCompoundDrawablePadding((int) mContext.getResources().getDimension(R.dimen.public_space_10px));
                }
            } else {
                holder.moreFl.setVisibility(View.GONE);
            }
            holder.cmmdtyFl.setVisibility(View.VISIBLE);
            // Goods views are created anew on each bind, so old ones from a recycled row must be
            // removed first.
            holder.cmmdtyFl.removeAllViews();
            for (int i = 0; i < allot.getAllotItemInfoList().size(); i++) {
                // While collapsed only indices 0 to 2 are drawn; for example, five goods show
                // three rows until expanded.
                if (!allot.isExpand() && i >= 3) {
                    break;
                }
                AllotItemInfo cmmdty = allot.getAllotItemInfoList().get(i);
                AllotItemInfo preCmmdty = null;
                if (i > 0) {
                    preCmmdty = allot.getAllotItemInfoList().get(i - 1);
                }
                if (cmmdty != null) {
                    AllotRecordCmmdtyView cmmdtyView = new AllotRecordCmmdtyView(mContext);
                    cmmdtyView.setData(cmmdty);
                    cmmdtyView.setDividerVisibility(i == 0 ? View.GONE : View.VISIBLE);
                    // The warehouse label shows when both warehouse fields are set and the item is
                    // first or its warehouse differs from the previous one; for warehouses A, A, B
                    // it appears on items 0 and 2, and a null previous item hides it.
                    cmmdtyView.showItemWarehouse(
                            !TextUtils.isEmpty(cmmdty.getWpoint()) && !TextUtils.isEmpty(cmmdty.getWpointName())
                                    && (i == 0 || (preCmmdty != null && !TextUtils.equals(cmmdty.getWpoint(), preCmmdty.getWpoint())))
                    );
                    holder.cmmdtyFl.addView(cmmdtyView);
                }
            }
        } else {
            holder.cmmdtyFl.setVisibility(View.GONE);
            holder.moreFl.setVisibility(View.GONE);
        }

        // The click handlers are attached on every bind to this row's record, so recycled rows
        // never act on stale data.
        holder.cancelAllotTv.setVisibility(allot.isCancelAllot() ? View.VISIBLE : View.GONE);
        holder.cancelAllotTv.setOnClickListener(v -> cancelAllot(allot, v));
        if (ObjectUtils.isNotEmpty(allot.getPromptMsg())) {
            holder.toDeliveredTv.setVisibility(View.VISIBLE);
            holder.toDeliveredTv.setText(allot.getPromptMsg());
        } else {
            holder.toDeliveredTv.setVisibility(View.GONE);
        }

        // The server sends each button flag as the string "1" to show the button; any other value,
        // including null, hides it.
        holder.modifyTransferTv.setVisibility(TextUtils.equals("1", allot.getShowEditAllocateBtn()) ? View.VISIBLE : View.GONE);
        holder.modifyTransferTv.setOnClickListener(v -> modifyDelivery(allot, v));
        holder.viewFeesTv.setVisibility(TextUtils.equals("1", allot.getShowViewFeesBtn()) ? View.VISIBLE : View.GONE);
        holder.viewFeesTv.setOnClickListener(v -> onViewFeesClick(allot, v));
        holder.showLogisticsTv.setVisibility(TextUtils.equals("1", allot.getShowAllocateRecordBtn()) ? View.VISIBLE : View.GONE);
        holder.showLogisticsTv.setOnClickListener(v -> showLogistics(allot, v));
        holder.goPayTv.setVisibility(TextUtils.equals("1", allot.getShowGoToPayBtn()) ? View.VISIBLE : View.GONE);
        holder.goPayTv.setText("去支付");
        holder.goPayTv.setOnClickListener(v -> onGoPayClick(allot, v));

        // Collects only the visible text buttons in layout order, which is why it must run after
        // all visibilities above are set.
        int count = holder.linearView.getChildCount();
        List<AppCompatTextView> childList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View child = holder.linearView.getChildAt(i);
            if (child instanceof AppCompatTextView && child.getVisibility() == View.VISIBLE) {
                childList.add((AppCompatTextView) child);
            }
        }

        // The last visible button gets the pay background and blue text, and all others the gray
        // style; with no visible buttons nothing changes.
        for (int i = 0; i < childList.size(); i++) {
            AppCompatTextView btn = childList.get(i);
            if (i == childList.size() - 1) {
                btn.setBackgroundResource(R.drawable.allot_pay_btn_bg);
                btn.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_3377FF));
            } else {
                btn.setBackgroundResource(R.drawable.cancel_allot_btn_bg);
                btn.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_444444));
            }
        }
    }

    /**
     * Forwards to CallBack.cancel; the click does nothing when no callback is set.
     */
    private void cancelAllot(DailyAllotFlowListItem allot, View v) {
        if (mCallBack != null) {
            mCallBack.cancel(allot);
        }
    }

    private void modifyDelivery(DailyAllotFlowListItem allot, View v) {
        // Opens the delivery-edit screen with the record number, order item code, the current
        // store's code and the allocation type; all other arguments are null.
        ViewModifyDeliveryInformationActivity.startAct(mContext, allot.getAllotNo(), allot.getOrderItemCode(), AddressUtil.getCurrentStoreInfo().getStoreCode(),
                null, null, allot.getAllocateType(), null, null, null);
    }

    /**
     * View-fees clicks go to the same goPay callback as the pay button.
     */
    private void onViewFeesClick(DailyAllotFlowListItem allot, View v) {
        if (mCallBack != null) {
            mCallBack.goPay(allot);
        }
    }

    /**
     * Logs the logistics click event, then opens AllocationDetailActivity with the record number,
     * type and status as extras.
     */
    private void showLogistics(DailyAllotFlowListItem allot, View v) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_LOGISTICS);
        Intent intent = new Intent(mContext, AllocationDetailActivity.class);
        intent.putExtra("allotNo", allot.getAllotNo());
        intent.putExtra("allotType", allot.getAllocateType());
        intent.putExtra("allotStatus", allot.getAllotStatus());
        mContext.startActivity(intent);
    }

    private void onGoPayClick(DailyAllotFlowListItem allot, View v) {
        if (mCallBack != null) {
            mCallBack.goPay(allot);
        }
    }

    /**
     * Set this before the buttons are tapped; without it, cancel, view-fees and pay clicks are
     * ignored.
     */
    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Host hooks for row actions: cancel comes from the cancel button, and goPay comes from both
     * the view-fees and pay buttons.
     */
    public interface CallBack {
        void cancel(DailyAllotFlowListItem allot);

        void cancelV2(DailyAllotFlowListItem allot);

        void goPay(DailyAllotFlowListItem allot);
    }

    /**
     * Caches the row's view lookups once per inflated view so recycled rows skip findViewById.
     */
    class ViewHolder2 {
        AppCompatTextView dateTv;
        AppCompatTextView plantName;
        AppCompatTextView allotDateTimeTv;
        AppCompatTextView allotNoTv;
        ImageView dividerIv;
        LinearLayout cmmdtyFl;
        FrameLayout moreFl;
        AppCompatTextView moreTxtTv;
        AppCompatTextView freightTv;
        AppCompatTextView cancelAllotTv;
        AppCompatTextView viewFeesTv;
        AppCompatTextView goPayTv;
        AppCompatTextView showLogisticsTv;
        AppCompatTextView planTipsTv;
        AppCompatTextView modifyTransferTv;
        AppCompatTextView toDeliveredTv;
        AppCompatTextView itemWarehouseTag;
        LinearLayoutCompat linearView;

        public ViewHolder2(View itemView) {
            dateTv = itemView.findViewById(R.id.date_tv);
            plantName = itemView.findViewById(R.id.tv_plant_name);
            allotDateTimeTv = itemView.findViewById(R.id.allot_date_time_tv);
            allotNoTv = itemView.findViewById(R.id.allot_no_tv);
            cmmdtyFl = itemView.findViewById(R.id.cmmdty_fl);
            moreFl = itemView.findViewById(R.id.more_fl);
            moreTxtTv = itemView.findViewById(R.id.more_txt_tv);
            ConstraintLayout opRl = itemView.findViewById(R.id.op_rl);
            freightTv = itemView.findViewById(R.id.freight_tv);
            cancelAllotTv = itemView.findViewById(R.id.cancel_allot_tv);
            viewFeesTv = itemView.findViewById(R.id.view_fees);
            goPayTv = itemView.findViewById(R.id.go_pay_tv);
            dividerIv = itemView.findViewById(R.id.divider_iv);
            showLogisticsTv = itemView.findViewById(R.id.show_logistics_tv);
            planTipsTv = itemView.findViewById(R.id.tv_plant_tips);
            AppCompatTextView lostTipTv = itemView.findViewById(R.id.tv_lost_tip);
            modifyTransferTv = itemView.findViewById(R.id.modify_transfer_tv);
            toDeliveredTv = itemView.findViewById(R.id.to_delivered_tv);
            linearView = itemView.findViewById(R.id.linear_view);
            itemWarehouseTag = itemView.findViewById(R.id.item_warehouse_tag);
        }
    }
}
