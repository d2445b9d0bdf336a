/*
 * Shows a bottom sheet dialog that renders an HTML string, passed in the "content" argument, into
 * a text view and closes itself when the close icon is tapped. onCreateView removes the window
 * title and background, inflates the layout, reads the argument, then binds the views. initData
 * must run before initView because initView reads content.
 */
package com.mivaro.mobile.home.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment;

/**
 * 原始品推荐规则弹框
 */
public class PrototypeRecommendationRuleDialog extends BottomSheetDialogFragment {
    View rootView;
    ImageView closeView;
    private String content;//内容

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "content" key gives an empty string, which leaves the layout's own text in
            // place.
            content = bundle.getString("content", "");
        }

    }

    private void initView(View rootView) {
        closeView = rootView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (!content.isEmpty()) {
            TextView tv_content = rootView.findViewById(R.id.tv_content);
            tv_content.setText(Html.fromHtml(content));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows around the sheet.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        rootView = inflater.inflate(R.layout.lsy_home_dialog_prototype_recommendation_rule, container, false);
        initData();
        initView(rootView);
        return rootView;
    }
}
