/*
 * Shows a titled image in a bottom sheet dialog that the close button dismisses. newInstance
 * stores the title and URL as arguments. onViewCreated then reads them back and hands them to the
 * layout binding. The static binding adapter loads the image. The binding exists only between
 * onCreateView and onDestroyView, so init must run inside that window.
 */
package com.mivaro.mobile.lsy.sales.achievements.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesDialogMajorRewardPicBinding;

public class MajorRewardPicDialogFragment extends SuningDialogFragment implements DialogInterface.OnShowListener, View.OnClickListener {

    private LsySalesDialogMajorRewardPicBinding binding;
    private String title;
    private String picUrl;

    private void init() {
        Bundle bundle = getArguments();
        // Without arguments both values are null; with arguments, a missing key gives an empty
        // string.
        title = bundle == null ? null : bundle.getString("title", "");
        picUrl = bundle == null ? null : bundle.getString("picUrl", "");
        binding.setTitle(title);
        binding.setUrl(picUrl);
        binding.setListener(this);
    }


    @BindingAdapter({"android:picUrl"})
    public static void setPicPic(AppCompatImageView view, String picUrl) {
        ImageLoaderUtil.getInstance().displayImage(view.getContext(), picUrl, view, R.mipmap.lsy_sales_default_backgroud);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (getActivity() == null || getActivity().isFinishing() || getDialog() == null) {
            return;
        }
    }

    @Override
    public void onClick(View v) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (v.getId() == R.id.close) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Creates a bottom sheet in the fragment's own style, so the layout appears as a sheet
        // from the bottom of the screen.
        return new BottomSheetDialog(getActivity(), R.style.lsy_sales_BottomSheetDialog_Fragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = LsySalesDialogMajorRewardPicBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not hold the view tree after its views are destroyed; a new
        // binding is made on the next onCreateView.
        binding = null;
    }

    /**
     * Arguments are kept in a Bundle rather than fields, so they are read again after the fragment
     * is recreated.
     */
    public static MajorRewardPicDialogFragment newInstance(String title, String picUrl) {
        MajorRewardPicDialogFragment dialog = new MajorRewardPicDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("picUrl", picUrl);
        dialog.setArguments(bundle);
        return dialog;
    }
}
