/*
 * Builds and shows a list of coupons and promotions split into sections. Each notify method
 * replaces one of four source lists and rebuilds the flat items list: a header row, then its
 * entries, in the order claimable coupons, usable coupons, purchase promotions, retail promotions.
 * The two coupon sections show at most two rows until the expand control on the section's last row
 * is tapped; the tap splices the full or the shortened list back into items in place. getCouponNum
 * recomputes cloudCount and usableCount after each such change; they mark where each coupon
 * section ends, which decides where the expand control appears and where the usable section is
 * reinserted. Button taps go to the registered onCouponBtnClickListener, and analytics events are
 * sent only when commodityInfo was supplied.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.ComplexPromotionUiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.PromotionUiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BestUseCouponResp;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CloudCouponBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SectionGroup;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.ItemViewType;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityCloudCouponItemBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityCloudCouponItemSectionGroupBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlOfferDetailsItemViewBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.OfferDescriptionActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.CloudCouponDialogController;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//优惠券Adapter
public class CloudCouponAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {
    private Context context;
    /**
     * Stays null when the one-argument constructor is used; every analytics call checks it first
     * and is skipped when it is null.
     */
    private CommodityInfoSet commodityInfo;
    /**
     * The flat list that RecyclerView reads: SectionGroup header rows mixed with coupon and
     * promotion entries. Its position indexes are the ones cloudCount and usableCount refer to.
     */
    private List<ItemViewType> items = new ArrayList<>();
    private onCouponBtnClickListener listener;
    /**
     * Full source lists kept apart from items, so a collapsed section can be expanded again
     * without new data.
     */
    private List<BestUseCouponResp.UsableCoupon> usableCoupons = new ArrayList<>();
    private List<CloudCouponBean> cloudCoupons = new ArrayList<>();
    private List<PromotionUiBean> activityPromotions = new ArrayList<>();
    private List<PromotionUiBean> retailPromotions = new ArrayList<>();

    public CloudCouponAdapter(Context context, CommodityInfoSet commodityInfo) {
        this.context = context;
        this.commodityInfo = commodityInfo;
    }

    /**
     * Without commodityInfo, no exposure or click events are reported.
     */
    public CloudCouponAdapter(Context context) {
        this.context = context;
    }

    private boolean usableExpanded = false;// 可用优惠券是否展开
    /**
     * Counted from the start of items, so it already includes the claimable section. With a
     * claimable header plus two coupons and a usable header plus two coupons, this is 6, and the
     * last usable row sits at index 5.
     */
    private int usableCount = 0;// 可用优惠券区段的结束位置

    @SuppressLint("NotifyDataSetChanged")
    public void notifyUsableDataSet(List<BestUseCouponResp.UsableCoupon> list) {
        usableCoupons.clear();
        usableCoupons.addAll(list);
        items.clear();
        rebuildItems();
    }

    private boolean cloudExpanded = false;// 可领优惠券是否展开
    /**
     * With a claimable header plus two coupons at indexes 0 to 2, this is 3. That is also the
     * index where the usable header is inserted.
     */
    private int cloudCount = 0;// 可领优惠券区段的结束位置

    public void notifyCollectDataSet(List<CloudCouponBean> list) {
        cloudCoupons.clear();
        cloudCoupons.addAll(list);
        items.clear();
        rebuildItems();
    }

    /**
     * A null or empty list just clears the purchase promotions section. The retail variant below
     * behaves the same way.
     */
    public void notifyActivityDataSet(List<PromotionUiBean> list) {
        activityPromotions.clear();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            activityPromotions.addAll(list);
        }
        items.clear();
        rebuildItems();
    }

    public void notifyRetailActivityDataSet(List<PromotionUiBean> list) {
        retailPromotions.clear();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            retailPromotions.addAll(list);
        }
        items.clear();
        rebuildItems();
    }

    /**
     * Expects items to be empty, since every caller clears it first. The expanded flags are reset
     * because each section is re-added with only its first two coupons.
     */
    private void rebuildItems() {
        cloudExpanded = false;
        usableExpanded = false;
        if (GeneralUtils.isNotNullOrZeroSize(cloudCoupons)) {
            SectionGroup group = new SectionGroup();
            group.setName("可领优惠券");
            items.add(group);
            // Only the first two claimable coupons are shown at first. The remaining ones are
            // added by toggleCloudCoupons.
            if (cloudCoupons.size() > 2) {
                items.addAll(cloudCoupons.subList(0, 2));
            } else {
                items.addAll(cloudCoupons);
            }
            // Run after each coupon section is appended, so the counts match the rows added so
            // far. The second call recounts the whole list from the start.
            getCouponNum();
        }
        if (GeneralUtils.isNotNullOrZeroSize(usableCoupons)) {
            SectionGroup group = new SectionGroup();
            group.setName("可用优惠券");
            items.add(group);
            if (usableCoupons.size() > 2) {
                items.addAll(usableCoupons.subList(0, 2));
            } else {
                items.addAll(usableCoupons);
            }
            // Promotion sections are added after this call. getCouponNum never counts their rows,
            // so they do not change the coupon boundaries.
            getCouponNum();
        }
        if (GeneralUtils.isNotNullOrZeroSize(activityPromotions)) {
            SectionGroup group = new SectionGroup();
            group.setName("采购促销详情");
            items.add(group);
            items.addAll(activityPromotions);
        }
        if (GeneralUtils.isNotNullOrZeroSize(retailPromotions)) {
            SectionGroup group = new SectionGroup();
            group.setName("零售促销详情");
            items.add(group);
            items.addAll(retailPromotions);
        }
        notifyDataSetChanged();
    }

    /**
     * Walks items from the start. Each coupon row or matching header adds one to its section's
     * count. When a section header is reached and the other count is already non-zero, the count
     * first jumps to that value, so it continues from where the earlier section ended. Trace for
     * [claimable header, c1, c2, usable header, u1, u2]: cloudCount goes 1, 2, 3; usableCount
     * jumps to 3, then goes 4, 5, 6.
     */
    public void getCouponNum() {
        cloudCount = 0;
        usableCount = 0;
        for (ItemViewType item : items) {
            if (item instanceof CloudCouponBean) {
                cloudCount++;
            } else if (item instanceof SectionGroup) {
                SectionGroup group = (SectionGroup) item;
                if (TextUtils.equals(group.getName(), "可领优惠券")) {
                    if (usableCount > 0) {
                        cloudCount = usableCount;
                    }
                    cloudCount++;
                } else if (TextUtils.equals(group.getName(), "可用优惠券")) {
                    if (cloudCount > 0) {
                        usableCount = cloudCount;
                    }
                    usableCount++;
                }
            } else if (item instanceof BestUseCouponResp.UsableCoupon) {
                usableCount++;
            }
        }
    }

    /**
     * Removes every usable coupon row and its header from items in one pass. It does not notify
     * the RecyclerView or recompute the counts; toggleUsableCoupons does both after reinserting
     * the section.
     */
    public void onCleanUseCouponData() {
        // Removal goes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException.
        Iterator<ItemViewType> iterator = items.iterator();
        while (iterator.hasNext()) {
            ItemViewType item = iterator.next();
            if (item instanceof BestUseCouponResp.UsableCoupon) {
                iterator.remove();
            } else if (item instanceof SectionGroup) {
                SectionGroup group = (SectionGroup) item;
                if (TextUtils.equals(group.getName(), "可用优惠券")) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The claimable counterpart of onCleanUseCouponData, with the same rule: the caller must
     * reinsert the rows, recount and notify.
     */
    public void onCleanCloudCouponData() {
        Iterator<ItemViewType> iterator = items.iterator();
        while (iterator.hasNext()) {
            ItemViewType item = iterator.next();
            if (item instanceof CloudCouponBean) {
                iterator.remove();
            } else if (item instanceof SectionGroup) {
                SectionGroup group = (SectionGroup) item;
                if (TextUtils.equals(group.getName(), "可领优惠券")) {
                    iterator.remove();
                }
            }
        }
    }

    public ItemViewType getItem(int position) {
        // Returns null rather than throwing when the position is out of range. onBindViewHolder
        // relies on this to skip stale positions.
        return items != null && position >= 0 && position < getItemCount() ? items.get(position) : null;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item supplies its own view type. onCreateViewHolder maps -2 and -1 to specific
        // layouts and uses the coupon layout for every other value.
        return items.get(position).obtainItemViewType();
    }

    /**
     * Implemented by the host screen. Every callback is dropped while no listener is set.
     */
    public interface onCouponBtnClickListener {
        void onClick(View view, CloudCouponBean item, int position);

        void onClickToUseCoupon(View view, BestUseCouponResp.UsableCoupon item, int position);

        void onViewDetails(PromotionUiBean bean);

        void onDiscountClick(PromotionUiBean bean);
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Only three layouts exist. Any view type other than -2 and -1 gets the coupon layout, and
        // onBindViewHolder then checks the item class to decide how to fill it.
        if (viewType == -2) {//分组
            binding = CydlActivityCloudCouponItemSectionGroupBinding.inflate(LayoutInflater.from(context), parent, false);
        } else if (viewType == -1) {//促销活动
            binding = CydlOfferDetailsItemViewBinding.inflate(LayoutInflater.from(context), parent, false);
        } else {//优惠券
            binding = CydlActivityCloudCouponItemBinding.inflate(LayoutInflater.from(context), parent, false);
        }
        return new ViewHolder<ViewDataBinding>(binding);
    }

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewDataBinding> holder, int position) {
        // Guards against positions that no longer exist after items has been changed in place.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        final ItemViewType item = getItem(position);
        if (item == null) {
            return;
        }
        // The header layout is filled only when the item really is a SectionGroup. If the binding
        // and item types do not match, the row is left unbound.
        if (holder.binding instanceof CydlActivityCloudCouponItemSectionGroupBinding && item instanceof SectionGroup) {
            CydlActivityCloudCouponItemSectionGroupBinding groupBinding = (CydlActivityCloudCouponItemSectionGroupBinding) holder.binding;
            SectionGroup group = (SectionGroup) item;
            groupBinding.sectionTitle.setText(group.getName());
        } else if (holder.binding instanceof CydlActivityCloudCouponItemBinding) {
            CydlActivityCloudCouponItemBinding mBinding = (CydlActivityCloudCouponItemBinding) holder.binding;
            if (item instanceof BestUseCouponResp.UsableCoupon) {
                BestUseCouponResp.UsableCoupon bestUse = ((BestUseCouponResp.UsableCoupon) item);
                // 收起展开
                if (usableCount - 1 == position && usableCoupons.size() > 2) {
                    mBinding.couponOpenContainer.setVisibility(View.VISIBLE);
                    if (usableExpanded) {
                        if (GeneralUtils.isNotNull(commodityInfo)) {
                            // Sent on every bind of this row while it is expanded, so scrolling
                            // the row back into view sends it again.
                            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Available_Vouchers_Expansion, commodityInfo.stsValue);
                        }
                        // The 100 ms flip on the X axis turns the arrow over to show the current
                        // state. The collapsed branch below turns it back from 180 to 0.
                        ObjectAnimator.ofFloat(mBinding.couponOpenIcon, "rotationX", 0, 180).setDuration(100).start();
                        mBinding.couponOpenTv.setText("收起");
                    } else {
                        if (GeneralUtils.isNotNull(commodityInfo)) {
                            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Receivable_Coupons, commodityInfo.stsValue);
                        }
                        ObjectAnimator.ofFloat(mBinding.couponOpenIcon, "rotationX", 180, 0).setDuration(100).start();
                        mBinding.couponOpenTv.setText("展开");
                    }
                } else {
                    // Hidden on every other row, because recycled holders may still show the
                    // control from an earlier bind.
                    mBinding.couponOpenContainer.setVisibility(View.GONE);
                }
                mBinding.couponOpenContainer.setOnClickListener(v -> toggleUsableCoupons(v));
                // When the show type is "2", the discount value and a true flag are passed;
                // otherwise the coupon value and false.
                CloudCouponDialogController.setItemTilte(mBinding.rmbLabel, TextUtils.equals("2", bestUse.getCouponShowType()) ? bestUse.getCouponDiscount() : bestUse.getCouponValue(), bestUse.getCouponDesc(), TextUtils.equals("2", bestUse.getCouponShowType()));
                mBinding.useTimeTv.setText(String.format("有效期: %s-%s", bestUse.getActivityBeginTime(), bestUse.getActivityEndTime()));
                // The two trailing spaces matter: the span below replaces the last space with the
                // arrow image, leaving one space between the text and the arrow.
                SpannableStringBuilder sp = new SpannableStringBuilder("可用商品  ");
                Drawable drawable = context.getResources().getDrawable(R.drawable.cydl_icon_arrow_right_yellow);
                // An ImageSpan draws its drawable within the drawable's bounds, so without this
                // call the arrow would have zero size and not appear.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                sp.setSpan(span, sp.length() - 1, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.receiveCouponBtn.setText(sp);
                mBinding.receiveCouponBtn.setTextColor(ContextCompat.getColor(context, R.color.pub_color_FF5D34));
                mBinding.receiveCouponBtn.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.cydl_bg_btn_use_coupon_goods));
                mBinding.receivedTv.setVisibility(View.VISIBLE);
                mBinding.receivedTv.setText(String.format("%s张可用", bestUse.getCouponCount()));
                // The lambda captures the position from bind time. Inserting or removing rows
                // later causes a full rebind, which refreshes it.
                mBinding.receiveCouponBtn.setOnClickListener(v -> onUsableCouponClick(bestUse, position, v));
            } else if (item instanceof CloudCouponBean) {
                CloudCouponBean bean = (CloudCouponBean) item;
                // 收起展开
                if (cloudCount - 1 == position && cloudCoupons.size() > 2) {
                    mBinding.couponOpenContainer.setVisibility(View.VISIBLE);
                    if (cloudExpanded) {
                        if (GeneralUtils.isNotNull(commodityInfo)) {
                            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Couponable_Expansion, commodityInfo.stsValue);
                        }
                        ObjectAnimator.ofFloat(mBinding.couponOpenIcon, "rotationX", 0, 180).setDuration(100).start();
                        mBinding.couponOpenTv.setText("收起");
                    } else {
                        if (GeneralUtils.isNotNull(commodityInfo)) {
                            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Couponable_Collection, commodityInfo.stsValue);
                        }
                        ObjectAnimator.ofFloat(mBinding.couponOpenIcon, "rotationX", 180, 0).setDuration(100).start();
                        mBinding.couponOpenTv.setText("展开");
                    }
                } else {
                    mBinding.couponOpenContainer.setVisibility(View.GONE);
                }
                mBinding.couponOpenContainer.setOnClickListener(v -> toggleCloudCoupons(v));
                // A reward quantifier type of "5" is passed on as the boolean flag.
                CloudCouponDialogController.setItemTilte(mBinding.rmbLabel, bean.getBounsAmount(), bean.getActivityMsg(), TextUtils.equals("5", bean.getRewardQuantifierType()));
                mBinding.useTimeTv.setText(String.format("有效期: %s-%s", bean.getActivityBeginTime(), bean.getActivityEndTime()));
                CloudCouponDialogController.setButtonState(mBinding.receiveCouponBtn, bean.getReceiveType());
                // INVISIBLE rather than GONE keeps the label's space in the layout, so rows keep
                // the same layout whether or not a coupon has been received.
                mBinding.receivedTv.setVisibility(bean.getReceiveTimes() > 0 ? View.VISIBLE : View.INVISIBLE);
                mBinding.receivedTv.setText(String.format("已领%s张", bean.getReceiveTimes()));
                mBinding.receiveCouponBtn.setOnClickListener(v -> onCloudCouponClick(bean, position, v));
            }
            mBinding.executePendingBindings();
        } else if (holder.getItemViewType() == -1) {
            CydlOfferDetailsItemViewBinding binding = (CydlOfferDetailsItemViewBinding) holder.binding;
            PromotionUiBean entity = (PromotionUiBean) item;
            // Every optional view is hidden first, because a recycled holder may still show views
            // from a different promotion. The branches below show only what this entry has.
            binding.offerTagTv.setVisibility(View.GONE);
            binding.offerTitleSingleTv.setVisibility(View.GONE);
            binding.offerTitleTv.setVisibility(View.GONE);
            binding.offerContentTv.setVisibility(View.GONE);
            binding.offerTitleTagIcon.setVisibility(View.GONE);
            binding.offerRuleDescTv.setVisibility(View.GONE);
            binding.mRecyclerView.setVisibility(View.GONE);

            if (item instanceof ComplexPromotionUiBean) {
                ComplexPromotionUiBean bean = (ComplexPromotionUiBean) entity;
                if (GeneralUtils.isNotNullOrZeroLenght(bean.getKeyWord())) {
                    binding.offerTagTv.setVisibility(View.VISIBLE);
                    // Activity types "32", "34" and "39" get the green tag style. All other types
                    // get the red style.
                    if (ObjectUtils.equals("32", entity.getActivityType()) || ObjectUtils.equals("34", entity.getActivityType()) || ObjectUtils.equals("39", entity.getActivityType())) {
                        binding.offerTagTv.setBackgroundResource(R.drawable.shape_radius_6px_ecffec);
                        binding.offerTagTv.setTextColor(ContextCompat.getColor(context, R.color.pub_color_00AD1F));
                    } else {
                        binding.offerTagTv.setBackgroundResource(R.drawable.shape_radius_6px_ffe9e4);
                        binding.offerTagTv.setTextColor(ContextCompat.getColor(context, R.color.pub_color_FF3300));
                    }
                    binding.offerTagTv.setText(bean.getKeyWord());
                }
                if (GeneralUtils.isNotNullOrZeroLenght(bean.getTitle())) {
                    binding.offerTitleTv.setVisibility(View.VISIBLE);
                    binding.offerTitleTv.setText(GeneralUtils.dealNull(bean.getTitle()));
                    // The same three activity types show the view-details icon. Other types show
                    // the icon only when isShowMoreGoodsTag is true, and then it calls
                    // onDiscountClick instead.
                    if (ObjectUtils.equals("32", entity.getActivityType()) || ObjectUtils.equals("34", entity.getActivityType()) || ObjectUtils.equals("39", entity.getActivityType())) {
                        binding.offerTitleTagIcon.setVisibility(View.VISIBLE);
                        binding.offerTitleTagIcon.setImageResource(R.drawable.view_detail_icon);
                        binding.offerTitleTagIcon.setOnClickListener(v -> onViewDetailsClick(bean, v));
                    } else {
                        if (bean.isShowMoreGoodsTag()) {
                            binding.offerTitleTagIcon.setVisibility(View.VISIBLE);
                            binding.offerTitleTagIcon.setOnClickListener(v -> onDiscountClick2(bean, v));
                        }
                    }
                }
                binding.offerContentTv.setVisibility(View.VISIBLE);
                binding.offerContentTv.setText(Html.fromHtml(GeneralUtils.dealNull(bean.getDetail())));
                List<PromotionUiBean> additionalActivityList = bean.getAppend();
                if (GeneralUtils.isNotNullOrZeroSize(additionalActivityList)) {
                    binding.mRecyclerView.setVisibility(View.VISIBLE);
                    binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // A new nested adapter is created on each bind, so rows from a previously
                    // bound promotion are not kept.
                    BaseQuickAdapter<PromotionUiBean, AdditionalRebateViewHolder> adapter = new AdditionalRebateAdapter();
                    binding.mRecyclerView.setAdapter(adapter);
                    // Existing decorations are removed first. Without this, each rebind of a
                    // recycled holder would add another bottom offset, and the gaps would grow.
                    while (binding.mRecyclerView.getItemDecorationCount() > 0) {
                        binding.mRecyclerView.removeItemDecorationAt(0);
                    }
                    binding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            outRect.bottom = (int) context.getResources().getDimension(R.dimen.public_space_18px);
                        }
                    });
                    // Data is set after the layout manager, adapter and decoration are in place,
                    // so the nested list lays out with the spacing from the first pass.
                    adapter.replaceData(additionalActivityList);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(bean.getRuleDetail())) {
                    if (GeneralUtils.isNotNull(commodityInfo)) {
                        // An exposure event is sent each time a promotion with rule details is
                        // bound.
                        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Preferential_Rules_Description, commodityInfo.stsValue);
                    }
                    binding.offerRuleDescTv.setVisibility(View.VISIBLE);
                }
                // The listener is attached even when the rule text view stays hidden, since a GONE
                // view does not receive taps.
                binding.offerRuleDescTv.setOnClickListener(v -> onRuleDescClick(bean, v));
            } else {
                if (GeneralUtils.isNotNullOrZeroLenght(entity.getKeyWord())) {
                    binding.offerTagTv.setVisibility(View.VISIBLE);
                    binding.offerTagTv.setText(entity.getKeyWord());
                }
                binding.offerTitleSingleTv.setVisibility(View.VISIBLE);
                binding.offerTitleSingleTv.setText(GeneralUtils.dealNull(entity.getTitle()));
            }
            // The data-binding variable is set after the manual view setup. executePendingBindings
            // then applies it right away, instead of on the next frame, so a recycled row does not
            // briefly show the previous promotion.
            binding.setBean(entity);
            binding.executePendingBindings();
        }
    }

    private void onViewDetailsClick(ComplexPromotionUiBean bean, View v) {
        if (GeneralUtils.isNotNull(listener)) {
            listener.onViewDetails(bean);
        }
    }

    private void onDiscountClick2(ComplexPromotionUiBean bean, View v) {
        if (GeneralUtils.isNotNull(listener)) {
            listener.onDiscountClick(bean);
        }
    }

    /**
     * Always opens the description screen with the promotion's title and rule details. The click
     * event is sent first, only when commodityInfo is present.
     */
    private void onRuleDescClick(ComplexPromotionUiBean bean, View v) {
        if (GeneralUtils.isNotNull(commodityInfo)) {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Preferential_Rules_Description, commodityInfo.stsValue);
        }
        OfferDescriptionActivity.startAct(context, bean.getTitle(), bean.getRuleDetail(), true);
    }

    /**
     * 可领优惠券领取按钮点击事件
     */
    private void onCloudCouponClick(CloudCouponBean item, int position, View v) {
        if (listener != null) {
            listener.onClick(v, item, position);
        }
    }

    /**
     * 可用优惠券使用按钮点击事件
     */
    private void onUsableCouponClick(BestUseCouponResp.UsableCoupon item, int position, View v) {
        if (listener != null) {
            listener.onClickToUseCoupon(v, item, position);
        }
    }

    /**
     * 展开/隐藏可领优惠券事件
     */
    private void toggleCloudCoupons(View v) {
        // Expanding puts the whole claimable list back at the top of items. The claimable section
        // always starts at index 0 because rebuildItems adds it first.
        if (!cloudExpanded && cloudCoupons.size() > 2) {
            if (GeneralUtils.isNotNull(commodityInfo)) {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Couponable_Expansion, commodityInfo.stsValue);
            }
            onCleanCloudCouponData();
            SectionGroup group = new SectionGroup();
            group.setName("可领优惠券");
            items.add(0, group);
            items.addAll(1, cloudCoupons);
            cloudExpanded = true;
        } else {
            if (GeneralUtils.isNotNull(commodityInfo)) {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Couponable_Collection, commodityInfo.stsValue);
            }
            onCleanCloudCouponData();
            SectionGroup group = new SectionGroup();
            group.setName("可领优惠券");
            items.add(0, group);
            items.addAll(1, cloudCoupons.subList(0, 2));
            cloudExpanded = false;
        }
        // Recounting is needed because the claimable section's length changed, which moves where
        // the usable section starts. notifyDataSetChanged then rebinds every row, so captured
        // positions and the expand control move to the right rows.
        getCouponNum();
        notifyDataSetChanged();
    }

    /**
     * 展开/隐藏可用优惠券事件
     */
    private void toggleUsableCoupons(View v) {
        if (!usableExpanded && usableCoupons.size() > 2) {
            if (GeneralUtils.isNotNull(commodityInfo)) {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Available_Vouchers_Expansion, commodityInfo.stsValue);
            }
            onCleanUseCouponData();
            SectionGroup group = new SectionGroup();
            group.setName("可用优惠券");
            // cloudCount is the index just after the claimable section, so the usable header goes
            // straight after it. Example: with a header plus two claimable coupons, cloudCount is
            // 3 and the usable header lands at index 3.
            if (cloudCount > 0) {
                items.add(cloudCount, group);
                items.addAll(cloudCount + 1, usableCoupons);
            } else {
                items.add(0, group);
                items.addAll(1, usableCoupons);
            }
            usableExpanded = true;
        } else {
            if (GeneralUtils.isNotNull(commodityInfo)) {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Receivable_Coupons, commodityInfo.stsValue);
            }
            onCleanUseCouponData();
            SectionGroup group = new SectionGroup();
            group.setName("可用优惠券");
            if (cloudCount > 0) {
                items.add(cloudCount, group);
                items.addAll(cloudCount + 1, usableCoupons.subList(0, 2));
            } else {
                items.add(0, group);
                items.addAll(1, usableCoupons.subList(0, 2));
            }
            usableExpanded = false;
        }
        // Recomputes usableCount so that the expand control moves to the new last usable row on
        // the full rebind.
        getCouponNum();
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener. Passing null turns off all four callbacks.
     */
    public void setOnCoupnBtnClickListener(onCouponBtnClickListener listener) {
        this.listener = listener;
    }
}
