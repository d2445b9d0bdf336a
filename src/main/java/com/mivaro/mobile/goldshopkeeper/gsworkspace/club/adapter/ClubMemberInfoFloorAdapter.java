/*
 * Keeps a list of club members and shows each one as a row in a delegate-adapter floor. Binding a
 * row pushes the member, its index, the showCost value and the click listener into the row's data
 * binding. The static binding adapters then fill the revisit badge, avatar, tag strip and cost
 * text from layout attributes. notifyDataSet replaces the list and loadMoreDataSet appends a page;
 * both refresh the whole adapter. onCreateLayoutHelper supplies the row margins and the gap
 * between rows.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubMemberInfoBinding;
import com.mivaro.mobile.goldshopkeeper.databinding.LayoutMainClubCombineLabelBinding;
import com.mivaro.mobile.goldshopkeeper.databinding.LayoutMainClubSingleLabelBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.ClubMemberTag;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 会员信息模块
 *
 */
@SuppressWarnings("deprecation")
public class ClubMemberInfoFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<ItemFloorClubMemberInfoBinding>> {
    /**
     * Used to inflate rows and to resolve the dimension resources for margins, dividers and the
     * avatar corner radius.
     */
    private Context context;
    private OnItemClickListener<OwnClubMembersResp.ClubMember> itemClickListener;
    /**
     * Never reassigned after construction and only changed in place by clear and addAll, so the
     * null checks on it in getItem and getItemCount do not trigger.
     */
    private List<OwnClubMembersResp.ClubMember> clubMembers = new ArrayList<>();
    /**
     * Only the three-argument constructor sets this; with the two-argument one it stays null and
     * null is what each row binding receives.
     */
    private String showCost;

    public ClubMemberInfoFloorAdapter(Context context, OnItemClickListener<OwnClubMembersResp.ClubMember> itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    public ClubMemberInfoFloorAdapter(Context context, String showCost, OnItemClickListener<OwnClubMembersResp.ClubMember> itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.showCost = showCost;
    }

    /**
     * Out-of-range positions give null instead of throwing: with three members, positions -1 and 3
     * both return null.
     */
    public OwnClubMembersResp.ClubMember getItem(int position) {
        return (clubMembers == null || position < 0 || position >= getItemCount()) ? null : clubMembers.get(position);
    }

    @Override
    public int getItemCount() {
        return clubMembers == null ? 0 : clubMembers.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void loadMoreDataSet(List<OwnClubMembersResp.ClubMember> beans) {
        if (beans == null || beans.isEmpty()) {
            return;
        }

        clubMembers.addAll(beans);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSet(List<OwnClubMembersResp.ClubMember> beans) {
        clubMembers.clear();
        if (beans != null && !beans.isEmpty()) {
            clubMembers.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        int verticalMargin = context.getResources().getDimensionPixelSize(R.dimen.public_space_18px);
        int horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.public_space_24px);
        int dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.public_space_12px);
        helper.setMargin(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        helper.setDividerHeight(dividerHeight);
        return helper;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemFloorClubMemberInfoBinding> holder, int position) {
        // The same position guard as getItem; together with the null check below, a bad position
        // leaves the holder unbound.
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        OwnClubMembersResp.ClubMember model = getItem(position);
        if (model == null) {
            return;
        }

        // These binding variables feed the row layout's expressions, so they must be set before
        // the layout's pending bindings run.
        holder.binding.setIndex(position);
        holder.binding.setItem(model);
        holder.binding.setShowCost(showCost);
        holder.binding.setClick(itemClickListener);
        holder.binding.itemMemberAvatar.setRoundType(0);
        //圆角尺寸
        int roundTopLeft = (int) context.getResources().getDimension(R.dimen.public_space_18px);
        // The radius comes from public_space_18px and is truncated to whole pixels by the int
        // cast.
        holder.binding.itemMemberAvatar.setClipPathRound(roundTopLeft);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all holders from this adapter are
        // interchangeable.
        return 104;
    }

    @NonNull
    @Override
    public ViewHolder<ItemFloorClubMemberInfoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFloorClubMemberInfoBinding binding = ItemFloorClubMemberInfoBinding
                .inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder<ItemFloorClubMemberInfoBinding> holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<ItemFloorClubMemberInfoBinding> holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<ItemFloorClubMemberInfoBinding> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<ItemFloorClubMemberInfoBinding> holder) {
        super.onViewRecycled(holder);
    }

    /**
     * 刷新待复访状态
     *
     * @param textView:状态
     * @param revisitStatus:1待复访，其他为已复访
     */
    @BindingAdapter(value = {"android:revisitStatus"})
    public static void bindRevisitStatusBackground(AppCompatTextView textView, String revisitStatus) {
        switch (textView.getId()) {
        }
        textView.setBackgroundDrawable(ContextCompat.getDrawable(textView.getContext(), TextUtils.equals("1", revisitStatus) ? R.mipmap.lsy_main_club_bg_revisit_status_to : R.mipmap.lsy_main_club_bg_revisit_status_done));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), TextUtils.equals("1", revisitStatus) ? R.color.pub_color_FFFFFF : R.color.lsy_color_FFD98626));
    }

    /**
     * 绑定会员头像
     *
     * @param imageView：头像
     * @param avatarUrl：头像地址
     */
    @BindingAdapter(value = {"android:bindAvatarUrl"})
    public static void bindUserAvatar(AppCompatImageView imageView, String avatarUrl) {
        // The attribute may hold several addresses joined by ";"; only the first is loaded. For
        // example "a.jpg;b.jpg" loads "a.jpg".
        String url = "";

        if (!TextUtils.isEmpty(avatarUrl)) {
            String[] urls = avatarUrl.split(";");
            // Input such as ";" splits into an empty array, so url stays empty and the raw string
            // is passed on unchanged below.
            if (urls.length > 0) {
                url = urls[0];
            }
        }

        // Null or empty input reaches the loader as is, along with the default avatar resource.
        ImageLoaderUtil.getInstance().displayImage(imageView.getContext(), !TextUtils.isEmpty(url) ? url : avatarUrl,
                imageView, R.mipmap.icon_club_member_default_avatar);
    }

    /**
     * 绑定会员标签
     *
     * @param flContainer：标签容器
     * @param clubMember：会员信息
     */
    @BindingAdapter(value = {"android:memberInfo"})
    public static void bindMemberTags(LinearLayoutCompat flContainer, OwnClubMembersResp.ClubMember clubMember) {
        if (clubMember == null) {
            return;
        }

        List<OwnClubMembersResp.ClubMemberLabel> intentionLabelList = clubMember.getIntentionLabelList();
        List<OwnClubMembersResp.ClubMemberLabel> purchasedLabelList = clubMember.getPurchasedLabelList();
        List<OwnClubMembersResp.ClubActivityLabel> onlineActivityList = clubMember.getOnlineActivityList();
        List<OwnClubMembersResp.ClubActivityLabel> offlineActivityList = clubMember.getOfflineActivityList();

        List<ClubMemberTag> tagList = new ArrayList<>();

        //1.意向标签：合并展示前两个意向标签名称，如“西门子、伊莱克斯”
        List<String> intentionLabelTagList = new ArrayList<>();
        if (intentionLabelList != null) {
            // The list is cut to its first two entries before blank names are dropped. With [null,
            // "A", "B"] only "A" survives, and "B" is never reached.
            List<OwnClubMembersResp.ClubMemberLabel> items = intentionLabelList.size() > 2 ? intentionLabelList.subList(0, 2) : intentionLabelList;
            for (OwnClubMembersResp.ClubMemberLabel item : items) {
                if (item == null || TextUtils.isEmpty(item.obtainName())) {
                    continue;
                }

                intentionLabelTagList.add(item.obtainName());
            }
        }
        // The tag is added even when no names were collected; the render loop below skips it
        // because its text is empty. Names ["A", "B", "C"] give "A、B".
        ClubMemberTag intentionLabelTag = new ClubMemberTag("01", StringUtils.join(intentionLabelTagList, "、"));
        tagList.add(intentionLabelTag);

        //2.已购标签：没有意向标签时，合并展示前两个已购标签名称
        if (intentionLabelTagList.isEmpty()) {
            List<String> purchasedLabelTagList = new ArrayList<>();
            if (purchasedLabelList != null) {
                List<OwnClubMembersResp.ClubMemberLabel> items = purchasedLabelList.size() > 2 ? purchasedLabelList.subList(0, 2) : purchasedLabelList;
                for (OwnClubMembersResp.ClubMemberLabel item : items) {
                    if (item == null || TextUtils.isEmpty(item.obtainName())) {
                        continue;
                    }

                    purchasedLabelTagList.add(item.obtainName());
                }
            }
            ClubMemberTag purchasedLabelTag = new ClubMemberTag("02", StringUtils.join(purchasedLabelTagList, "、"));
            tagList.add(purchasedLabelTag);
        }

        //3.线上活动：参与的线上活动名称单独展示（最多两个）
        if (onlineActivityList != null) {
            // Each of the first two online activities becomes its own chip; a blank or null entry
            // among them is skipped and not replaced.
            List<OwnClubMembersResp.ClubActivityLabel> items = onlineActivityList.size() > 2 ? onlineActivityList.subList(0, 2) : onlineActivityList;
            for (OwnClubMembersResp.ClubActivityLabel item : items) {
                if (item == null || TextUtils.isEmpty(item.getName())) {
                    continue;
                }
                tagList.add(new ClubMemberTag("03", item.getName()));
            }
        }

        //4.线下活动：参与的线下活动名称单独展示（最多两个）
        if (offlineActivityList != null) {
            List<OwnClubMembersResp.ClubActivityLabel> items = offlineActivityList.size() > 2 ? offlineActivityList.subList(0, 2) : offlineActivityList;
            for (OwnClubMembersResp.ClubActivityLabel item : items) {
                if (item == null || TextUtils.isEmpty(item.getName())) {
                    continue;
                }
                tagList.add(new ClubMemberTag("04", item.getName()));
            }
        }

        // The container can belong to a recycled row, so earlier chips are removed before the new
        // ones are added.
        flContainer.removeAllViews();
        for (ClubMemberTag tag : tagList) {
            if (tag == null || TextUtils.isEmpty(tag.getTagType()) || TextUtils.isEmpty(tag.getTagDesc())) {
                continue;
            }

            //单个标签
            LayoutMainClubSingleLabelBinding bindingSingle = LayoutMainClubSingleLabelBinding.inflate(LayoutInflater.from(flContainer.getContext()), null, false);

            //组合标签
            LayoutMainClubCombineLabelBinding bindingCombined = LayoutMainClubCombineLabelBinding.inflate(LayoutInflater.from(flContainer.getContext()), null, false);

            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;

            // Types 01 and 02 get a combined chip with a fixed prefix and their own colors; 03 and
            // 04 share one single-chip style; any other type adds nothing.
            switch (tag.getTagType()) {
                case "01"://1.意向标签：合并展示的意向标签名称（前缀字段：意向）
                    bindingCombined.itemGoodsCombineLabelPrefix.setText("意向");
                    bindingCombined.itemGoodsCombineLabelContent.setText(tag.getTagDesc());
                    bindingCombined.itemGoodsCombineLabelPrefix.setTextColor(flContainer.getResources().getColor(R.color.pub_color_FFFFFF));
                    bindingCombined.itemGoodsCombineLabelPrefix.setBackgroundResource(R.drawable.bg_main_club_label_purpose_prefix);

                    bindingCombined.itemGoodsCombineLabelContent.setTextColor(flContainer.getResources().getColor(R.color.pub_color_FF8A00));
                    bindingCombined.itemGoodsCombineLabelContent.setBackgroundResource(R.drawable.bg_main_club_label_purpose_suffix);

                    flContainer.addView(bindingCombined.getRoot(), layoutParams);
                    break;
                case "02"://2.已购标签：合并展示的已购标签名称（前缀字段：已购）
                    bindingCombined.itemGoodsCombineLabelPrefix.setText("已购");
                    bindingCombined.itemGoodsCombineLabelContent.setText(tag.getTagDesc());
                    bindingCombined.itemGoodsCombineLabelPrefix.setTextColor(flContainer.getResources().getColor(R.color.pub_color_FFFFFF));
                    bindingCombined.itemGoodsCombineLabelPrefix.setBackgroundResource(R.drawable.bg_main_club_label_purchase_prefix);

                    bindingCombined.itemGoodsCombineLabelContent.setTextColor(flContainer.getResources().getColor(R.color.pub_color_3377FF));
                    bindingCombined.itemGoodsCombineLabelContent.setBackgroundResource(R.drawable.bg_main_club_label_purchase_suffix);

                    flContainer.addView(bindingCombined.getRoot(), layoutParams);
                    break;
                case "03"://3.线上活动：参与的线上活动名称单独展示
                case "04"://4.线下活动：参与的线下活动名称单独展示
                    bindingSingle.itemGoodsSingleLabel.setText(tag.getTagDesc());
                    bindingSingle.itemGoodsSingleLabel.setTextColor(flContainer.getResources().getColor(R.color.pub_color_FF3300));
                    bindingSingle.itemGoodsSingleLabel.setBackgroundResource(R.drawable.bg_main_club_label_orange);

                    flContainer.addView(bindingSingle.getRoot(), layoutParams);
                    break;
                default:
                    break;
            }
        }

        // When every tag was skipped, the container collapses entirely instead of leaving an empty
        // strip.
        flContainer.setVisibility(flContainer.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 绑定消费金额
     *
     * @param textView
     * @param clubMember
     */
    @BindingAdapter(value = {"android:itemCostInfo", "android:showCost"})
    public static void bindCostAmount(AppCompatTextView textView, OwnClubMembersResp.ClubMember clubMember, String showCost) {
        if (clubMember == null) {
            return;
        }
        StringBuilder builder = new StringBuilder("");
        // With an empty total the text view is cleared.
        if (!TextUtils.isEmpty(clubMember.getBuyerSaleTotal())) {
            // The built text is ":" followed by the total and "元", for example ":1234元".
            builder.append(":").append(clubMember.getBuyerSaleTotal()).append("元");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(builder);
            // The span end is the total's length plus one for the colon. For "1234" that is 5, so
            // characters 1 to 5 cover "1234" and leave ":" and "元" unstyled.
            int length = clubMember.getBuyerSaleTotal().length() + 1;
            spannableStringBuilder.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.pub_color_FF3300)), 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannableStringBuilder);
            // The price cover layer is applied only on this branch, that is, only when a total is
            // shown.
            WaterMarkUtils.setPriceCoverLayer(textView, ContextCompat.getColor(textView.getContext(), R.color.pos_color_7F3377FF));
        } else {
            textView.setText("");
        }
    }
}
