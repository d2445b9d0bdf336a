/*
 * Shows a dismissable popup with a title and a body text. newInstance puts both strings into the
 * fragment arguments, and onCreate reads them back into fields. onCreateView writes them into the
 * inflated views, and onStart sizes and centres the window. The sure button closes it. Using
 * arguments rather than constructor parameters lets the framework restore the text when it
 * recreates the fragment.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

/**
 * 类说明：规则说明弹窗
 */
public class RuleDescDialog extends SuningDialogFragment implements View.OnClickListener {
    private static final String ARG_RULE_CONTENT = "ARG_RULE_CONTENT";
    private static final String ARG_RULE_TITLE = "ARG_RULE_TITLE";

    /**
     * Empty-string defaults give setText in onCreateView a value when no arguments bundle was set.
     */
    private String content = "";
    private String title = "";
    private AppCompatTextView contentView;
    private AppCompatTextView titleView;
    private AppCompatTextView sureButton;

    public static RuleDescDialog newInstance(String title, String content) {
        RuleDescDialog fragment = new RuleDescDialog();
        Bundle args = new Bundle();
        args.putString(ARG_RULE_TITLE, title);
        args.putString(ARG_RULE_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The activity's showDialog uses this name as the fragment tag, and its onPause looks the
     * dialog up by the same simple class name, so the two must stay equal.
     */
    @Override
    public String getName() {
        return getClass().getSimpleName();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sure_btn) {
            // Closes the dialog even if the host's state has already been saved, without throwing.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so that it takes effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_float_up);
        if (getArguments() != null) {
            content = getArguments().getString(ARG_RULE_CONTENT);
            title = getArguments().getString(ARG_RULE_TITLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_gs_model_rule_desc_dialog, container, false);

        titleView = view.findViewById(R.id.desc_title_tv);
        contentView = view.findViewById(R.id.content_desc);
        sureButton = view.findViewById(R.id.sure_btn);
        titleView.setText(title);
        contentView.setText(content);
        sureButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window setup is done here, after the dialog has been created, so getDialog() returns it.
        Window thisWindow = getDialog().getWindow();
        thisWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getDialog().setCanceledOnTouchOutside(true);
        setCancelable(true);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        thisWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 72% of the screen width, truncated. For example, 1080 * 0.72 = 777.6 gives
        // 777 pixels, and the height wraps the content.
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.72);
        thisWindow.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        thisWindow.setGravity(Gravity.CENTER);
    }
}
