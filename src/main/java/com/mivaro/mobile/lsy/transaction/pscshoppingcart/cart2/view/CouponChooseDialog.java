/*
 * Bottom-sheet dialog that shows the cart's coupons on two pages under a scrolling tab indicator.
 * onViewCreated finds the views, registers for events and calls initData, which reads the
 * PSCShopCart2Data argument, builds the pager adapter and writes each tab's count into its label.
 * On a page change the newly selected tab is styled bold and larger and the previous one is reset
 * to normal. onStart sizes the sheet to 70% of the display height and expands it, and a
 * CouponNumberListEvent closes the dialog; the event registration is undone in onDestroyView.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view;

import android.app.Activity;
import android.app.Dialog;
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.CouponListFragmentAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;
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

public class CouponChooseDialog extends BottomSheetDialogFragment
        implements IndicatorViewPager.OnIndicatorPageChangeListener, EventBusSubscriber {
    private IndicatorViewPager indicatorViewPager;
    private ScrollIndicatorView indicator;
    private ViewPager viewPager;
    private ImageView closeButton;
    private PSCShopCart2Data shopCartData;
    /**
     * Copies of the cart's lists, used here only to count entries for the tab labels; the pages
     * get shopCartData itself.
     */
    private List<PSCShopCart2Data.CouponList> couponList = new ArrayList<>();
    private List<PSCShopCart2Data.NotAllowedCoupon> notAllowedCouponList = new ArrayList<>();
    private CouponListFragmentAdapter pagerAdapter;

    /**
     * Resets the tab at currentItem to the public_text_size_24px dimension in normal weight; a
     * missing indicator, item view or label is skipped silently.
     */
    private void setTabNormal(int currentItem) {
        if (indicator != null) {
            View itemView = indicator.getItemView(currentItem);
            if (itemView != null) {
                TextView textView = (TextView) itemView.findViewById(R.id.tv_indicator);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Labels in page order: index 0 is for the coupon list and index 1 for the not-allowed list,
     * matching the positions passed to updateTabCount.
     */
    private List<String> getTabNames() {
        List<String> list = new ArrayList<>();
        list.add("可用零售云券");
        list.add("不可用零售云券");
        return list;
    }

    /**
     * Counterpart of setTabNormal: enlarges the label to public_text_size_30px and makes it bold.
     */
    private void setTabSelected(int currentItem) {
        if (indicator != null) {
            View itemView = indicator.getItemView(currentItem);
            if (itemView != null) {
                TextView textView = (TextView) itemView.findViewById(R.id.tv_indicator);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Needs indicator, viewPager and closeButton, so it is called from onViewCreated after they
     * are found.
     */
    private void initData() {
        Bundle bundle = getArguments();
        shopCartData = (PSCShopCart2Data) bundle.getSerializable("pscShopCart2Data");
        pagerAdapter = new CouponListFragmentAdapter(getChildFragmentManager(), getTabNames(), getActivity(), shopCartData);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);
        ColorBar scrollBar = new ColorBar(getActivity(), getResources().getColor(R.color.pub_color_4B92F5), (int) getResources().getDimension(R.dimen.public_space_8px));
        scrollBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        scrollBar.setBackgroundResource(R.drawable.lsy_transaction_indcator_bg);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        indicatorViewPager.setAdapter(pagerAdapter);
        // Counts are written only when the cart has a coupon list; otherwise the tabs keep their
        // plain names. Example: 3 coupons and 1 not-allowed coupon label the tabs with (3) and
        // (1).
        if (shopCartData != null && shopCartData.getCouponList() != null) {
            couponList.addAll(shopCartData.getCouponList());
            if (couponList != null)
                updateTabCount(0, couponList.size());
            notAllowedCouponList.addAll(shopCartData.getNotAllowedCouponList());
            if (notAllowedCouponList != null)
                updateTabCount(1, notAllowedCouponList.size());
        }
        // The pager opens on page 0, so that tab is given the selected style directly, without a
        // page-change callback.
        setTabSelected(0);
        closeButton.setOnClickListener(view -> onCloseClicked(view));

    }

    /**
     * Appends the count in parentheses to the tab name at position and renders it through
     * Html.fromHtml; position must be 0 or 1 because getTabNames has two entries.
     */
    private void updateTabCount(int position, int count) {
        if (indicator != null) {
            View itemView = indicator.getItemView(position);
            if (itemView != null) {
                TextView textView = (TextView) itemView.findViewById(R.id.tv_indicator);
                if (textView != null) {
                    String indicate = getTabNames().get(position) + "(" + count + ")";
                    if (!TextUtils.isEmpty(indicate)) {
                        textView.setText(Html.fromHtml(indicate));
                    }
                }
            }
        }
    }

    /**
     * Sets the sheet container to peekHeight and blocks cancelling until the behavior has been
     * configured.
     */
    private void setDialogHeight(int peekHeight) {
        Dialog dlg = getDialog();
        if (dlg != null) {
            View view = dlg.findViewById(R.id.design_bottom_sheet);
            view.getLayoutParams().height = peekHeight;
            dlg.setCancelable(false);
        }
        final View contentView = getView();
        if (contentView != null) {
            // Posted so it runs after layout, when the content view has a CoordinatorLayout parent
            // whose params carry the BottomSheetBehavior; it then sets the callback and peek
            // height, expands the sheet, clears the parent background and allows cancelling again.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    View parent = (View) contentView.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    mBottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (mBottomSheetBehavior != null) {
                        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        mBottomSheetBehavior.setPeekHeight(peekHeight);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        parent.setBackgroundColor(0);
                    }
                    setCancelable(true);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.lsy_transaction_dialog_coupon_choose, container, false);
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The new tab is styled before the old one is reset, so if preItem equals currentItem the
        // tab ends in the normal style.
        setTabSelected(currentItem);
        setTabNormal(preItem);
    }


    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        // Example: a 2000-pixel-tall display gives a 1400-pixel sheet; the height is recomputed
        // and applied each time the dialog starts.
        int height = (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        setDialogHeight(height);
    }

    /**
     * Any CouponNumberListEvent received while registered closes the dialog.
     */
    public void onSuningEvent(CouponNumberListEvent couponNumberListEvent) {
        this.dismiss();
    }

    @Override
    public void onSuningEvent(ExitAppEvent event) {
    }

    @Override
    public void onSuningEvent(UserEvent userEvent) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup root = (ViewGroup) view.findViewById(R.id.fl_coupon);
        WaterMarkUtils.addBgWaterMarkOnView(root);
        closeButton = view.findViewById(R.id.iv_close);
        indicator = (ScrollIndicatorView) view.findViewById(R.id.indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // Paired with unregister in onDestroyView, so events reach the dialog only while its view
        // exists.
        EventBusProvider.register(this);
        // initData runs last because it needs the views found above.
        initData();
    }

    @Override
    public void onDestroyView() {
        EventBusProvider.unregister(this);
        super.onDestroyView();
    }
}
