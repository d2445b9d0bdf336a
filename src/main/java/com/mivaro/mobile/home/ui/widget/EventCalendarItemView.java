/*
 * A card view that inflates its own layout into itself and fills it from a banner bean: image,
 * activity name, headline and an optional region label. The constructor runs setupView, which
 * shows a no-result icon until setData loads the bean's image through the image loader with a
 * placeholder. The other setters swap the image, the background image or the label background
 * directly. getEventCalendarBindView hands out the binding for views not covered here.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.CardRotationBannerBean;
import com.mivaro.mobile.home.databinding.LsyHomeEventCalendarItemViewBinding;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * 视图宫格
 */
public class EventCalendarItemView extends ConstraintLayout implements IView {
    private LsyHomeEventCalendarItemViewBinding binding;
    public EventCalendarItemView(@NonNull Context context) {
        this(context,null);
    }

    public LsyHomeEventCalendarItemViewBinding getEventCalendarBindView() {
        return binding;
    }

    public EventCalendarItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this layout.
        binding =LsyHomeEventCalendarItemViewBinding.inflate(LayoutInflater.from(getContext()),this,true);
        setupView();
        setupData();
        setupCode();
    }

    @Override
    public void setupCode() {

    }

    @Override
    public void setupData() {

    }

    public void setData(CardRotationBannerBean bean) {
        // A null bean returns early and keeps whatever was shown before.
        if (GeneralUtils.isNull(bean)) return;
        ImageLoaderUtil.getInstance().displayImage(getContext(),bean.getImageUrl(),binding.image01Iv,R.mipmap.default_placeholder_icon);
        binding.greatPromotion02Tv.setText(GeneralUtils.dealNull(bean.getActivityName()));
        // Falls back to a fixed recommendation text when the attract title is null or empty.
        binding.fullMinusNumTv.setText(GeneralUtils.isNotNullOrZeroLenght(bean.getAttractTitle()) ? bean.getAttractTitle():"精选好货推荐");
        binding.imageRegionalLabel.setText(bean.getRegionName());
        // The region name is set every time, but the label is visible only when the area type is
        // exactly "2"; a null area type hides it.
        binding.imageRegionalLabel.setVisibility(TextUtils.equals(bean.getAreaType(), "2")?VISIBLE : GONE);
    }

    public void setImage(int resourceId){
        binding.image01Iv.setImageResource(resourceId);
    }

    public void setImageBack(int resourceId){
        binding.imageBack01Iv.setImageResource(resourceId);
    }

    public void setRegionalLabel(int d){
        binding.imageRegionalLabel.setBackgroundResource(d);
    }

    @Override
    public void setupView() {
        binding.image01Iv.setImageResource(R.mipmap.lsy_home_icon_purchase_no_result);
    }

}
