/*
 * A help dialog fragment that shows a fixed layout and closes when the user taps its tv_i_see
 * view. Back press and outside touches cannot dismiss it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.SuningDialogFragment;

public class UseHelpDialog extends SuningDialogFragment {

    /**
     * dismissAllowingStateLoss closes the dialog even after the host has saved its state, where a
     * plain dismiss would throw.
     */
    private void dismissDialog(View v) {
        dismissAllowingStateLoss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_dialog_cloud_goods_shelves, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvISee = view.findViewById(R.id.tv_i_see);
        tvISee.setOnClickListener((v) -> {
            dismissDialog(v);
        });
    }

    @Override
    public String getName() {
        return "UseHelpDialog";
    }
}
