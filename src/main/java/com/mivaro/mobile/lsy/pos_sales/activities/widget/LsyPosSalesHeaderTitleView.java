/*
 * Header bar with a title, a back button and an optional share label, configured from XML
 * attributes at construction. The constructor reads the styled attributes, inflates the layout
 * into itself, finds the child views in setUpInit, then applies title and share visibility in
 * setUpCode. That order is required because setUpCode uses both the found views and the
 * TypedArray, which it then recycles.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

public class LsyPosSalesHeaderTitleView extends ConstraintLayout implements IView {
    /**
     * Valid only between construction and setUpCode, which recycles it, so it must not be read
     * afterwards.
     */
    private TypedArray attributes;
    private AppCompatTextView tvHeaderTitle;
    private AppCompatImageView backBtn;
    private TextView tvShare;
    private Method method;
    private View view;

    public LsyPosSalesHeaderTitleView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public LsyPosSalesHeaderTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        attributes = context.obtainStyledAttributes(attrs, R.styleable.LsyPosSalesHeaderTitleView);
        view = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_header_title_view, this, true);
        setUpInit();
        setUpCode();
    }

    /**
     * Data-binding adapter for android:onBackClick, letting a layout pass an Activity that the
     * back button will finish.
     */
    @BindingAdapter(requireAll = false, value = {"android:onBackClick"})
    public static void setupAdapter(@NotNull LsyPosSalesHeaderTitleView view, Activity activity) {
        view.setOnBackClick(activity);
    }

    public AppCompatTextView getTitle() {
        return tvHeaderTitle;
    }

    public void setOnBackClick(Activity activity) {
        if (GeneralUtils.isNotNull(backBtn)) {
            // A null or already finishing activity leaves the back button's current listener in
            // place.
            if (GeneralUtils.isNotNull(activity) && !activity.isFinishing()) {
                backBtn.setOnClickListener(v -> activity.finish());
            }
        }
    }

    /**
     * A null listener is ignored, here and in setOnShareClickListener, so these setters cannot
     * clear a listener once set.
     */
    public void setOnBackClickListener(View.OnClickListener lsyPosSalesOnClickListener) {
        if (GeneralUtils.isNotNull(backBtn)) {
            if (GeneralUtils.isNotNull(lsyPosSalesOnClickListener)) {
                backBtn.setOnClickListener(lsyPosSalesOnClickListener);
            }
        }
    }

    public void setOnShareClickListener(View.OnClickListener lsyPosSalesOnClickListener) {
        if (GeneralUtils.isNotNull(tvShare)) {
            if (GeneralUtils.isNotNull(lsyPosSalesOnClickListener)) {
                tvShare.setOnClickListener(lsyPosSalesOnClickListener);
            }
        }
    }

    public void setTitle(String title) {
        if (GeneralUtils.isNotNull(tvHeaderTitle)) {
            tvHeaderTitle.setText(GeneralUtils.dealNull(title));
        }
    }

    @Override
    public void setUpCode() {
        String title = attributes.getString(R.styleable.LsyPosSalesHeaderTitleView_lsy_pos_sales_title);
        // When the attribute is absent the share label defaults to GONE and takes no layout space.
        boolean share = attributes.getBoolean(R.styleable.LsyPosSalesHeaderTitleView_lsy_pos_sales_visible, false);
        tvHeaderTitle.setText(title);
        tvShare.setVisibility(share ? View.VISIBLE : View.GONE);
        attributes.recycle();
    }

    @Override
    public void setUpInit() {
        tvHeaderTitle = view.findViewById(R.id.tv_header_title);
        backBtn = view.findViewById(R.id.back_btn);
        tvShare = view.findViewById(R.id.lsy_pos_sales_share);
    }

    public interface onClickListener {
        void onClick(View view);
    }
}
