/*
 * Renders one sticky row at the top of the club member list. The row holds the member title, the
 * to-revisit and to-allocate counters, and a search box with a keyword chip. The host pushes
 * counts through notifyDataSet, which rebinds that row. onBindViewHolder copies the counts into
 * the data binding and wires the search handlers. Those handlers share searchKeyword: confirming a
 * search moves the text into the chip, focusing the box moves it back, and both clear paths empty
 * it and notify the OnSearchActionListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubSearchFilterStickyBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnSearchActionListener;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.StickyLayoutHelper;
import com.mivaro.mobile.lsy.pos_sales.activities.util.KeyBordUtil;

/**
 * 会员Club-会员管理-用户筛选区
 */
public class ClubSearchFilterStickyFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<ItemFloorClubSearchFilterStickyBinding>> {

    /**
     * Used to inflate the row and to hide the soft keyboard once a search is confirmed.
     */
    private Context context;

    /**
     * 存储待回访，待分配数字
     */
    private String waitReturnVisitNum = "";
    /**
     * Raw to-allocate count as given by notifyDataSet. An empty value shows as 0 in the label, and
     * a value that does not parse above 0 hides the label.
     */
    private String waitAllocatedNum = "";

    /**
     * 存储快捷搜索栏
     */
    private String searchKeyword = "";

    /**
     * Passed into the binding as totalCount on every bind.
     */
    private String totalCount = "";

    /**
     * Only the exact string "1" lets the member title, the revisit count and the to-allocate label
     * show.
     */
    private String memberTitleFlag = "";

    /**
     * 点击监听
     */
    private OnItemClickListener<OwnClubMembersResp.ClubMember> memberClickListener;

    /**
     * 针对层叠式
     * 监听StickyLayout onTop回调
     * {@link StickyLayoutHelper}
     */
    private StickyLayoutHelper.StickyListener stickyListener;

    /**
     * 搜索框相关回调
     */
    private OnSearchActionListener searchActionListener;

    /**
     * 固定悬停anchorView偏移offset
     * 单位px
     */
    private int stickyOffset = 0;

    /**
     * stickyOffset is in pixels and is read only when the layout helper is created. mem becomes
     * memberTitleFlag.
     */
    public ClubSearchFilterStickyFloorAdapter(Context context, int stickyOffset, String mem,
                                              OnItemClickListener<OwnClubMembersResp.ClubMember> memberClickListener,
                                              StickyLayoutHelper.StickyListener stickyListener,
                                              OnSearchActionListener searchActionListener) {
        this.context = context;
        this.stickyOffset = stickyOffset;
        this.memberTitleFlag = mem;
        this.memberClickListener = memberClickListener;
        this.stickyListener = stickyListener;
        this.searchActionListener = searchActionListener;
    }

    /**
     * When the box gains focus, the chip is emptied and hidden and the stored keyword goes back
     * into the box for editing. Losing focus changes nothing.
     */
    private void onSearchFocusChanged(ViewHolder<ItemFloorClubSearchFilterStickyBinding> viewHolder, View view, boolean hasFocus) {
        if (hasFocus) {
            viewHolder.binding.searchKeyword.setText("");
            viewHolder.binding.searchKeyword.setVisibility(View.GONE);
            viewHolder.binding.searchBox.setText(searchKeyword);
        }
    }

    /**
     * 待回访数量，数字部分加粗并着色
     */
    @BindingAdapter(value = {"android:toRevisitCount", "android:clubTotalCount"})
    public static void bindClubRevisitCount(AppCompatTextView view, String toRevisitCount, String s) {
        // A null or empty count becomes "0". The prefix "(待回访 " is five characters long, so the
        // span starts at index 5 and covers only the digits. For example, "12" gives "(待回访 12)",
        // and indices 5 to 7 are recolored and bolded.
        toRevisitCount = TextUtils.isEmpty(toRevisitCount) ? "0" : toRevisitCount;
        String amount = "(待回访 " + toRevisitCount + ")";
        SpannableStringBuilder amountSsb = new SpannableStringBuilder(amount);
        int start1 = 5;
        int end1 = start1 + toRevisitCount.length();
        amountSsb.setSpan(new ForegroundColorSpan(view.getResources().getColor(R.color.pub_color_101010)), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountSsb.setSpan(new StyleSpan(Typeface.BOLD), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(amountSsb);
        // The view is visible when the max role is the string "null" or "1", or when the second
        // attribute parses to a number above 0. Otherwise it is gone.
        view.setVisibility(TextUtils.equals("null",
                AuthorityUtils.getMaxRole()) || TextUtils.equals("1",
                AuthorityUtils.getMaxRole()) || StringUtil.parseIntByString(s) > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only Go, Search, Next and Done are handled; any other action does nothing. Both paths return
     * false, so the event is not reported as consumed.
     */
    private boolean onSearchEditorAction(ViewHolder<ItemFloorClubSearchFilterStickyBinding> viewHolder, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            // Focus and the keyboard are dropped first, which ends editing before the box text is
            // rewritten below.
            viewHolder.binding.searchBox.clearFocus();
            KeyBordUtil.hideInput(context, viewHolder.binding.searchBox);
            String keyword = viewHolder.binding.searchBox.getText().toString();
            // The keyword is stored even when empty, so an empty confirm also resets it and the
            // listener gets an empty keyword.
            searchKeyword = keyword;
            if (!TextUtils.isEmpty(keyword)) {
                // A single space keeps the box non-empty while the chip shows the real keyword.
                // Focusing the box later replaces the space with searchKeyword.
                viewHolder.binding.searchBox.setText(" ");
                viewHolder.binding.searchKeyword.setText(searchKeyword);
                viewHolder.binding.searchKeyword.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.searchBox.setText("");
                viewHolder.binding.searchKeyword.setText("");
                viewHolder.binding.searchKeyword.setVisibility(View.GONE);
            }
            // The listener gets the search box view and the keyword exactly as typed, which may be
            // empty.
            if (searchActionListener != null) {
                searchActionListener.onConfirmSearch(viewHolder.binding.searchBox, searchKeyword);
            }
            return false;
        }
        return false;
    }

    /**
     * Clears the box and the chip, also hides the cancel button, resets the keyword, and reports
     * the cancel view through onClearKeyword.
     */
    private void onCancelSearchClick(ViewHolder<ItemFloorClubSearchFilterStickyBinding> viewHolder, View view) {
        viewHolder.binding.searchBox.clearFocus();
        viewHolder.binding.searchBox.setText("");
        viewHolder.binding.searchKeyword.setText("");
        viewHolder.binding.searchKeyword.setVisibility(View.GONE);
        viewHolder.binding.searchCancel.setVisibility(View.GONE);
        searchKeyword = "";
        if (searchActionListener != null) {
            searchActionListener.onClearKeyword(viewHolder.binding.searchCancel);
        }
    }

    /**
     * Tapping the chip clears the search the same way as cancel, but leaves the cancel button's
     * visibility unchanged and reports the chip view instead.
     */
    private void onKeywordClick(ViewHolder<ItemFloorClubSearchFilterStickyBinding> viewHolder, View view) {
        viewHolder.binding.searchBox.clearFocus();
        viewHolder.binding.searchBox.setText("");
        viewHolder.binding.searchKeyword.setText("");
        viewHolder.binding.searchKeyword.setVisibility(View.GONE);
        searchKeyword = "";
        if (searchActionListener != null) {
            searchActionListener.onClearKeyword(viewHolder.binding.searchKeyword);
        }
    }

    /**
     * Stores the three counts as given, null included, then rebinds the single row so the text and
     * visibility rules run again.
     */
    public void notifyDataSet(String to, String w, String totalCount) {
        waitReturnVisitNum = to;
        waitAllocatedNum = w;
        this.totalCount = totalCount;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The row sticks to the start of the list, offset by stickyOffset pixels, and sticky
        // changes are reported to stickyListener.
        StickyLayoutHelper layoutHelper = new StickyLayoutHelper();
        layoutHelper.setStickyStart(true);
        layoutHelper.setOffset(stickyOffset);
        layoutHelper.setStickyListener(stickyListener);
        return layoutHelper;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemFloorClubSearchFilterStickyBinding> holder, final int position) {
        // getItemCount always returns 1, so only position 0 passes this check.
        if (position >= 0 && position < getItemCount()) {
            holder.binding.setWaitReturnVisitNum(waitReturnVisitNum);
            holder.binding.setWaitAllocatedNum(waitAllocatedNum);
            holder.binding.setTotalCount(totalCount);
            holder.binding.setClick(memberClickListener);
            boolean show = TextUtils.equals("1", memberTitleFlag);
            holder.binding.itemMemberTitle.setVisibility(show ? View.VISIBLE : View.GONE);
            holder.binding.itemToRevisitCount.setVisibility(show ? View.VISIBLE : View.GONE);
            // Example: waitAllocatedNum "3" gives "待分配会员(3)", and an empty value gives "待分配会员(0)".
            holder.binding.itemToAllocateCount.setText("待分配会员(" + (TextUtils.isEmpty(waitAllocatedNum) ?
                    "0" : waitAllocatedNum) + ")");
            // All three conditions must hold: the max role is "null" or "1", the count parses
            // above 0, and memberTitleFlag is "1".
            holder.binding.itemToAllocateCount.setVisibility((TextUtils.equals("null",
                    AuthorityUtils.getMaxRole()) || TextUtils.equals("1",
                    AuthorityUtils.getMaxRole())) && StringUtil.parseIntByString(waitAllocatedNum) > 0 && show ? View.VISIBLE : View.GONE);
            // The listeners are set on each bind and capture this holder, so each handler acts on
            // the views of the row it was bound to.
            holder.binding.searchBox.setOnFocusChangeListener((view, hasFocus) -> onSearchFocusChanged(holder, view, hasFocus));
            holder.binding.searchBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // IME actions from the keyboard are routed to onSearchEditorAction.
            holder.binding.searchBox.setOnEditorActionListener((textView, actionId, keyEvent)
                    -> onSearchEditorAction(holder, textView, actionId, keyEvent));

            holder.binding.searchCancel.setOnClickListener(view -> onCancelSearchClick(holder, view));

            holder.binding.searchKeyword.setOnClickListener(view -> onKeywordClick(holder, view));
        }
    }

    @NonNull
    @Override
    public ViewHolder<ItemFloorClubSearchFilterStickyBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemFloorClubSearchFilterStickyBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder<ItemFloorClubSearchFilterStickyBinding> holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<ItemFloorClubSearchFilterStickyBinding> holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<ItemFloorClubSearchFilterStickyBinding> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<ItemFloorClubSearchFilterStickyBinding> holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type for this floor's only item.
        return 103;
    }

}
