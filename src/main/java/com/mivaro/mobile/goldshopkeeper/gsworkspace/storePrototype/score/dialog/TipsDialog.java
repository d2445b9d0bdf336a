/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a title, a content message
 * and a close button. newInstance stores the title and content in the arguments bundle, onCreate
 * reads them back into fields, and onCreateView binds them to the views. onStart then sets the
 * window's size, position and transparent background. Only the close button has a click handler,
 * and it just dismisses the dialog.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.utils.ThemeUtils;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

/**
 * 评分 警告
 * Use the {@link TipsDialog#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TipsDialog extends SuningDialogFragment implements View.OnClickListener {


    private TextView contentView;
    private TextView titleView;

    private String content="";
    private String title="";
    private OnDialogCallback callback;
    private ImageView closeView;


    // the first argument is the title, the second the content
    public static TipsDialog newInstance(String param1,String param2) {
        TipsDialog fragment = new TipsDialog();
        Bundle args = new Bundle();
        // The keys are crossed: "param1" holds the content, which is the second argument, and
        // "param2" holds the title, and onCreate reads them back the same way. For
        // newInstance("Rules", "Details"), the title shows "Rules" and the content shows
        // "Details".
        args.putString("param1", param2);
        args.putString("param2", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public TipsDialog() {
        // Required empty public constructor
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tip_close:
                dismiss();
                break;

        }
    }

    public interface OnDialogCallback {
        void onConfirm();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.customdialog);
        if (getArguments() != null) {
            // When arguments exist, any setText call made before onCreate is overwritten here.
            content = getArguments().getString("param1");
            title = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_scope_tip, container, false);

        titleView = view.findViewById(R.id.tip_title);
        contentView = view.findViewById(R.id.tip_content);
        closeView = view.findViewById(R.id.tip_close);
        contentView.setText(content);
        titleView.setText(title);
        closeView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Tapping outside or pressing back dismisses the dialog, the same as the close button
        // does.
        getDialog().setCanceledOnTouchOutside(true);
        setCancelable(true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
          // Width comes from ThemeUtils.getScreenWidth unchanged, and bottom gravity pins the
          // window to the screen's lower edge, unlike MakeSureDialog's centered window at 72%
          // width.
          params.width = ThemeUtils.getScreenWidth(getActivity()) * (1);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setOnDialogCallback(OnDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Changes only the content, never the title; before the view exists it just updates the field
     * for onCreateView to show.
     */
    public void setText(String s){
        content =s;
        if(contentView!=null){
            contentView.setText(s);
        }
    }

    @Override
    public String getName() {
        return "";
    }
}
