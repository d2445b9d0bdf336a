/*
 * Shows a row of title chips with one highlighted and, for the regular-purchase menu type, a sort
 * button that opens a bubble popup offering time or quantity ordering. setmTitles copies the
 * titles and calls rebuildTabs, which recreates one chip per title in selectBar. It then calls
 * setupData, which attaches click listeners and paints the chip at selectedIndex as selected and
 * the rest as normal. A chip tap stores the new index, repaints through setupData and reports the
 * index to the screen listener; a sort option renames the sort button and calls the sort listener.
 * setTopMenuType only stores the type, which takes effect at the next rebuildTabs, so it belongs
 * before setmTitles.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.databinding.LsyHomeMainProductsTopMenuViewBinding;
import com.mivaro.mobile.home.databinding.LsyHomeSortListWindowBinding;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.ui.MainProductsActivity.TopMenuType;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页顶部菜单
 */
public class MainProductsTopMenuView extends ConstraintLayout implements IView {
    private LsyHomeMainProductsTopMenuViewBinding binding;
    private List<String> titles = new ArrayList<>();
    /**
     * Kept across setmTitles calls; setupData resets it to 0 only when exactly one chip exists, so
     * with fewer chips than the old index no chip is highlighted.
     */
    private int selectedIndex = 0;
    /**
     * Defaults to MainPush, which hides the sort button once tabs are built.
     */
    private TopMenuType topMenuType = TopMenuType.MainPush;

    public MainProductsTopMenuView(@NonNull Context context) {
        this(context, null);
    }

    public MainProductsTopMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LsyHomeMainProductsTopMenuViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setupView();
        setupData();
        // Builds the sort popup and its listeners once; every later sort tap reuses that same
        // popup.
        setupCode();
    }

    /***
     * 选中状态
     */
    private GradientDrawable createSelectedDrawable() {
        // Each call returns a new drawable so every chip owns its background; the radius 18 and
        // stroke width 2 are pixel values, and the stroke uses the same color as selected text.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(18);
        gradientDrawable.setColor(getResources().getColor(R.color.pub_color_FFFFFF));
        gradientDrawable.setStroke(2, getResources().getColor(R.color.pub_color_327AEE));
        return gradientDrawable;
    }

    /**
     * 未选中状态
     */
    private GradientDrawable createNormalDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(18);  //设置圆角
        gradientDrawable.setColor(getResources().getColor(R.color.pub_color_F5F5F5));
        gradientDrawable.setStroke(2, getResources().getColor(R.color.pub_color_CCCCCC));
        return gradientDrawable;
    }

    /**
     * 构建tabs
     */
    private void rebuildTabs() {
        // The menu type decides only whether the sort button is shown; chips are built the same
        // way for both types.
        switch (topMenuType) {
            case MainPush: {
                binding.sortListTv.setVisibility(GONE);
                break;
            }
            case RegularPurchase: {
                binding.sortListTv.setVisibility(VISIBLE);
                break;
            }
        }
        // Old chips are removed before new ones are added, so repeated setmTitles calls do not
        // pile up chips.
        binding.selectBar.removeAllViewsInLayout();
        for (String s : titles) {

            AppCompatTextView textView = new AppCompatTextView(getContext());
            textView.setText(s);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, GeneralUtils.px2sp(getContext(), getResources().getDimension(R.dimen.public_text_size_24px)));
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.public_space_170px), (int) getResources().getDimension(R.dimen.public_space_48px));
            layoutParams.setMarginEnd((int) getResources().getDimension(R.dimen.public_space_18px));
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(getResources().getColor(R.color.pub_color_666666));
            // Chips start with the normal look; setupData, called right after by setmTitles,
            // applies the selected look to the chip at selectedIndex.
            textView.setBackgroundDrawable(createNormalDrawable());
            binding.selectBar.addView(textView);
        }
    }

    @Override
    public void setupView() {

    }

    @Override
    public void setupCode() {
        // The popup content is inflated once here, and the lambdas below capture this binding and
        // popup.
        LsyHomeSortListWindowBinding mView = LsyHomeSortListWindowBinding.inflate(LayoutInflater.from(getContext()), null, false);
        BlackBubblePopWindow bubblePopWindow = new BlackBubblePopWindow(getContext());
        bubblePopWindow.setBubbleView(mView.getRoot(), false);
        binding.sortListTv.setOnClickListener(v -> onSortClick(bubblePopWindow, v));
        mView.timeOrderTv.setOnClickListener(v -> onTimeOrderClick(mView, bubblePopWindow, v));
        mView.numOrderTv.setOnClickListener(v -> onNumberOrderClick(mView, bubblePopWindow, v));
    }

    /**
     * 排序
     */
    private void onSortClick(BlackBubblePopWindow bubblePopWindow, View v) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_SCREEN_DOWN);
        // Anchors the popup to the sort button with gravity BOTTOM, passing the button's current
        // width.
        bubblePopWindow.show(binding.sortListTv, Gravity.BOTTOM, binding.sortListTv.getWidth());
    }

    @Override
    public void setupData() {
        // With a single chip the selection is forced to the first one.
        if (binding.selectBar.getChildCount() == 1) {
            selectedIndex = 0;
        }
        for (int i = 0; i < binding.selectBar.getChildCount(); i++) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) binding.selectBar.getChildAt(i);
            // A copy of the loop index for the lambda, so each chip's listener reports its own
            // position.
            int finalI = i;
            appCompatTextView.setOnClickListener(v -> onMenuItemClick(finalI, v));
            if (selectedIndex == i) {
                appCompatTextView.setTextColor(getResources().getColor(R.color.pub_color_327AEE));
                appCompatTextView.setBackgroundDrawable(createSelectedDrawable());
            } else {
                appCompatTextView.setTextColor(getResources().getColor(R.color.pub_color_666666));
                appCompatTextView.setBackgroundDrawable(createNormalDrawable());
            }
        }

    }

    /**
     *
     * 按时间排序
     */
    private void onTimeOrderClick(LsyHomeSortListWindowBinding binding, BlackBubblePopWindow bubblePopWindow, View v) {
        // Without a sort listener a tap does nothing: the button text stays and the popup remains
        // open.
        if (sortEventsClickListener != null) {
            // The parameter named binding is the popup's binding and shadows the field, so
            // this.binding is needed to reach this view's own sort button.
            this.binding.sortListTv.setText(binding.timeOrderTv.getText().toString());
            sortEventsClickListener.onTimeClick();
            bubblePopWindow.dismiss();
        }
    }

    /**
     * 按数量排序
     */
    private void onNumberOrderClick(LsyHomeSortListWindowBinding binding, BlackBubblePopWindow bubblePopWindow, View v) {
        if (sortEventsClickListener != null) {
            this.binding.sortListTv.setText(binding.numOrderTv.getText().toString());
            sortEventsClickListener.onNumberClick();
            bubblePopWindow.dismiss();
        }
    }

    /**
     * 点击某个菜单
     */
    private void onMenuItemClick(int position, View v) {
        // The index is stored and the chips repainted before the listener is told, so the listener
        // sees the new highlight already applied.
        selectedIndex = position;
        setupData();
        if (this.screenClickListener != null) {
            this.screenClickListener.onScreenClick(selectedIndex);
        }
    }

    /**
     * Data binding adapter for the android:isMenuType attribute: true selects MainPush, false
     * selects RegularPurchase.
     */
    @BindingAdapter(requireAll = false, value = {"android:isMenuType"})
    public static void setTopMenuType(MainProductsTopMenuView view, boolean isMainPush) {
        view.setTopMenuType(isMainPush ? TopMenuType.MainPush : TopMenuType.RegularPurchase);
    }

    /**
     * Stores the type without rebuilding; the sort button's visibility changes only at the next
     * setmTitles.
     */
    public void setTopMenuType(TopMenuType topMenuType) {
        this.topMenuType = topMenuType;
    }

    public void setmTitles(List<String> titles) {
        // Null or empty titles are ignored and the existing chips stay.
        if (GeneralUtils.isNotNullOrZeroSize(titles)) {
            this.titles.clear();
            this.titles.addAll(titles);
            rebuildTabs();
            setupData();
        }
    }

    /**
     * 排序的点击事件
     */
    public MainProductsTopMenuView setOnSortEventsListener(onSortEventsClickListener sortEventsClickListener) {
        this.sortEventsClickListener = sortEventsClickListener;
        return this;
    }

    private onSortEventsClickListener sortEventsClickListener;

    /**
     * 菜单点击事件
     */
    public MainProductsTopMenuView setOnScreenClickListener(onScreenClickListener screenClickListener) {
        this.screenClickListener = screenClickListener;
        return this;
    }

    private onScreenClickListener screenClickListener;

    public interface onScreenClickListener {
        void onScreenClick(int index);
    }

    public interface onSortEventsClickListener {
        void onTimeClick();

        void onNumberClick();
    }


}
