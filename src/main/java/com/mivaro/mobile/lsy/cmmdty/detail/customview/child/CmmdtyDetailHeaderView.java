package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCmmdtyDetailHeaderLayoutBinding;

/**
 * Tab header of the goods detail card: tab 0 shows the picture-and-text detail, tab 1 the
 * specification parameters. A tap reports the tab index; the selected tab is drawn bold with its
 * underline shown.
 */
public class CmmdtyDetailHeaderView extends FrameLayout {

    public interface OnHeadTabClickListener {
        void onHeadTabClick(int position);
    }

    private final CydlCmmdtyDetailHeaderLayoutBinding binding;
    private OnHeadTabClickListener onHeadTabClickListener;

    public CmmdtyDetailHeaderView(Context context) {
        this(context, null);
    }

    public CmmdtyDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CydlCmmdtyDetailHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tabDetail.setText("图文详情");
        binding.tabParams.setText("规格参数");
        binding.tabDetail.setOnClickListener(v -> onTabClick(0));
        binding.tabParams.setOnClickListener(v -> onTabClick(1));
        updateTabColor(0);
    }

    public void setOnHeadTabClickListener(OnHeadTabClickListener listener) {
        this.onHeadTabClickListener = listener;
    }

    private void onTabClick(int position) {
        if (onHeadTabClickListener != null) {
            onHeadTabClickListener.onHeadTabClick(position);
        }
    }

    /** Marks tab position as selected; any other index leaves no tab selected. */
    public void updateTabColor(int position) {
        styleTab(binding.tabDetail, binding.tabDetailLine, position == 0);
        styleTab(binding.tabParams, binding.tabParamsLine, position == 1);
    }

    private void styleTab(TextView tab, View line, boolean selected) {
        tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.pub_color_222222 : R.color.pub_color_666666));
        tab.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        line.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
