/*
 * Shows a piece of description text in a centred dialog that only its confirm button can close.
 * newInstance stores the text as an argument. onActivityCreated reads it into the layout binding
 * once the host activity is known not to be finishing. onCreateDialog turns off back-button and
 * outside-touch cancelling. onStart sizes the window to full width before the dialog appears.
 */
package com.mivaro.mobile.lsy.sales.achievements.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesDialogMajorRewardTipBinding;

public class MajorRewardTipsDialogFragment extends SuningDialogFragment implements View.OnClickListener, DialogInterface.OnShowListener {

    private LsySalesDialogMajorRewardTipBinding binding;
    private String desc;

    private void init() {
        Bundle bundle = getArguments();
        // Without arguments the text is null; with arguments, a missing key gives an empty string.
        desc = bundle == null ? null : bundle.getString("desc", "");
        binding.setDesc(desc);
        binding.setListener(this);

    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setCancelable(false) blocks the back button and setCanceledOnTouchOutside(false) blocks
        // outside taps, so the dialog stays until confirm is pressed.
        Dialog dialog = new Dialog(getActivity(), R.style.lsy_sales_Tips_Center_Dialog);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = LsySalesDialogMajorRewardTipBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the views; init must not run again until onCreateView has made a new
        // binding.
        binding = null;
    }

    @Override
    public void onStart() {
        // The window attributes are changed before super.onStart shows the dialog, so it opens
        // full width, as tall as its content and centred.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);
            }
        }
        super.onStart();
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    /**
     * The text travels in the arguments Bundle, so it is still there when the fragment is
     * recreated.
     */
    public static MajorRewardTipsDialogFragment newInstance(String desc) {
        MajorRewardTipsDialogFragment dialog = new MajorRewardTipsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("desc", desc);
        dialog.setArguments(bundle);
        return dialog;
    }
}
