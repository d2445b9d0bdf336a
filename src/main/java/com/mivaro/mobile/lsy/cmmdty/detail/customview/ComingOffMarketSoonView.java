/*
 * Shows the product's prototype off-shelf description inside a constraint layout inflated through
 * its binding. The text is filled from a CommodityInfoSet passed to showData. The lifecycle hooks
 * from IView and IChildView are empty, and the tab index is always the commodity tab.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.IChildView;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlComingOffMarketSoonViewBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.IView;

/**
 * description: 即将下架商品
 */
public class ComingOffMarketSoonView extends ConstraintLayout implements IView, IChildView {

    /**
     * Inflated in the field initializer, which runs after the superclass constructor returns, so
     * getContext() is already usable. Attaching to this makes the layout this view's child before
     * setupView and setupCode run.
     */
    private CydlComingOffMarketSoonViewBinding binding = CydlComingOffMarketSoonViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

    public ComingOffMarketSoonView(@NonNull Context context) {
        this(context, null);
    }

    public ComingOffMarketSoonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView();
        setupCode();
    }

    @Override
    public void setupCode() {
    }

    @Override
    public void setupView() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int getTabIndex() {
        return TabManager.TAB_CMMDTY;
    }

    @Override
    public void showData(int status, CommodityInfoSet beanSet) {
        // Returns before touching the binding when the set or its product info is missing, so a
        // partial response leaves the earlier label text in place.
        if (GeneralUtils.isNull(beanSet) || GeneralUtils.isNull(beanSet.getmProductInfo())) {
            return;
        }
        ItemInfoBean bean = beanSet.getmProductInfo();
        binding.comeOffMarketTv.setText(GeneralUtils.dealNull(bean.getPrototypeOffDesc()));
    }

    @Override
    public void onDetachFromParent() {

    }

    @Override
    public void onAttachToParent(Object bean) {

    }
}
