/*
 * A bottom sheet that lists cart coupons in two tabs, usable and not usable, over a ViewPager. It
 * reads serialized cart data from its arguments under "pscShopCart2Data", passes that data to the
 * tab adapter and writes each tab's count into its label. onViewCreated finds the views, registers
 * on the event bus and then calls initData, so the views exist before they are wired. onStart
 * sizes the sheet to 70% of the display height and expands it, and onDestroyView unregisters from
 * the bus. A page change makes the new tab large and bold and returns the old tab to normal, and
 * any CouponNumberListEvent closes the sheet.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.CouponListFragmentNewAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2NewData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.event.CouponNumberListEvent;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：优惠券选择弹窗
 */
public class CouponChooseNewDialog extends BottomSheetDialogFragment implements IndicatorViewPager.OnIndicatorPageChangeListener, EventBusSubscriber {
    private ViewPager viewPager;
    private ScrollIndicatorView indicatorView;
    private IndicatorViewPager indicatorViewPager;
    private CouponListFragmentNewAdapter tabAdapter;
    private ImageView closeButton;
    private PSCShopCart2NewData shopCartData;
    /**
     * Filled only by initData; the tab count comes from this list's size, not from shopCartData
     * directly.
     */
    private List<PSCShopCart2NewData.CouponList> couponList = new ArrayList<>();
    private List<PSCShopCart2NewData.NotAllowedCoupon> notAllowedCouponList = new ArrayList<>();

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, which
     * is why the cart data travels in the arguments bundle.
     */
    public CouponChooseNewDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Uses the activity's inflater rather than the supplied one, and passes false so the
        // container only supplies layout params and does not take the view as a child.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_transaction_dialog_coupon_choose, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WaterMarkUtils.addBgWaterMarkOnView((ViewGroup) view.findViewById(R.id.fl_coupon));
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        indicatorView = (ScrollIndicatorView) view.findViewById(R.id.indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // Paired with the unregister call in onDestroyView, so the sheet hears events only while
        // its view exists.
        EventBusProvider.register(this);
        // Must come after the findViewById calls, because initData wires the indicator and pager
        // and sets a click listener on closeButton.
        initData();
    }

    /**
     * Returns a tab to the unselected style: 24px and normal weight. It silently does nothing if
     * the indicator, the item view at that position or its tv_indicator label is absent.
     */
    private void resetTabStyle(int mPosition) {
        if (indicatorView == null) {
            return;
        }
        View view;
        view = indicatorView.getItemView(mPosition);
        if (view == null) {
            return;
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_indicator);
        if (textView == null) {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 获取选项卡对应的titles
     */
    private List<String> getTabNames() {
        List<String> titles = new ArrayList<>();
        titles.add("可用零售云券");
        titles.add("不可用零售云券");
        return titles;
    }

    /**
     * Selected style, 30px and bold, with the same silent early returns as resetTabStyle.
     */
    private void highlightTab(int mPosition) {
        if (indicatorView == null) {
            return;
        }
        View view;
        view = indicatorView.getItemView(mPosition);
        if (view == null) {
            return;
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_indicator);
        if (textView == null) {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    private void setTabCount(int mPosition, int num) {
        if (indicatorView == null) {
            return;
        }
        View view;
        view = indicatorView.getItemView(mPosition);
        if (view == null) {
            return;
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_indicator);
        if (textView == null) {
            return;
        }
        // The label is the tab title plus the count in brackets. For example, 3 usable coupons
        // give "可用零售云券(3)". mPosition must be 0 or 1, or get throws IndexOutOfBoundsException.
        String str = getTabNames().get(mPosition) + "(" + num + ")";
        if (!TextUtils.isEmpty(str)) {
            textView.setText(Html.fromHtml(str));
        }
    }

    private void initData() {

        // getArguments() must be non-null or this throws, and the stored value must be a
        // PSCShopCart2NewData or the cast fails. A missing key gives null, and the tabs then show
        // no counts.
        shopCartData = (PSCShopCart2NewData) getArguments().getSerializable("pscShopCart2Data");
        tabAdapter = new CouponListFragmentNewAdapter(getChildFragmentManager(),
                getTabNames(), getActivity(), shopCartData);
        // The adapter is set after the scroll bar and listener below, so both are already in place
        // when the tabs are built.
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);
        ColorBar colorBar = new ColorBar(getActivity(),
                getResources().getColor(R.color.pub_color_4B92F5),
                (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        colorBar.setBackgroundResource(R.drawable.lsy_transaction_indcator_bg);
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        indicatorViewPager.setAdapter(tabAdapter);
        // Counts are written only when the usable list exists. If it is null, neither tab gets a
        // count, even when a list of unusable coupons is present. With 3 usable and 2 unusable
        // coupons, the labels read "(3)" and "(2)".
        if (shopCartData != null && shopCartData.getCouponList() != null) {
            couponList.addAll(shopCartData.getCouponList());
            if (couponList != null) {
                setTabCount(0, couponList.size());
            }
            if (shopCartData.getNotAllowedCouponList() != null) {
                notAllowedCouponList.addAll(shopCartData.getNotAllowedCouponList());
            }
            if (notAllowedCouponList != null) {
                setTabCount(1, notAllowedCouponList.size());
            }
        }
        // Tab 0 is the first page shown, so it gets the selected style here.
        highlightTab(0);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Highlights the new tab first and then restores the previous one.
     */
    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // 高亮状态
        highlightTab(currentItem);
        // 还原状态
        resetTabStyle(preItem);
    }

    /**
     * Sets the sheet container's height directly and blocks cancelling, then posts to the view's
     * queue so the CoordinatorLayout behavior can be read after layout. There it sets the
     * callback, gives the peek height the same value, expands the sheet and clears the parent
     * background. Cancelling is re-enabled at the end of the post even if no behavior was found,
     * so the sheet can't be dismissed only between onStart and that post.
     */
    private void setDialogHeight(final int peekHeight) {
        Dialog dialog = getDialog();
        if (null != dialog) {
            // design_bottom_sheet is the Material bottom-sheet container's id. If it is not found,
            // bottomSheet is null and the next line throws.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = peekHeight;

            dialog.setCancelable(false);
        }
        final View contentView = getView();
        if (null != contentView) {
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    View parent = (View) contentView.getParent();
                    // Assumes the content's parent sits in a CoordinatorLayout; other layout
                    // params throw ClassCastException.
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    // Stored in the field inherited from the base dialog fragment. A non-null
                    // behavior of another type throws here.
                    mBottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (null != mBottomSheetBehavior) {
                        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        mBottomSheetBehavior.setPeekHeight(peekHeight);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        parent.setBackgroundColor(Color.TRANSPARENT);
                    }

                    setCancelable(true);

                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // 70% of the default display height, truncated to int; for example, 2000px gives 1400.
        // This runs on every onStart, so the height is applied again each time the sheet starts.
        int deviceHeight = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.7);// 屏幕高度的70%
        setDialogHeight(deviceHeight);

    }

    @Override
    public void onDestroyView() {
        // Unregisters before super tears the view down, matching the register call in
        // onViewCreated.
        EventBusProvider.unregister(this);
        super.onDestroyView();
    }

    /**
     * App-exit and user events are received but ignored.
     */
    @Override
    public void onSuningEvent(ExitAppEvent event) {
    }

    @Override
    public void onSuningEvent(UserEvent event) {
    }

    /**
     * Any CouponNumberListEvent closes the sheet; its contents are not read.
     */
    public void onSuningEvent(CouponNumberListEvent event) {
        dismiss();
    }
}
