/*
 * Shows a bottom-anchored dialog that lists promotion activities with a title and subtitle. Data
 * and the button listener are stored as fields before the view exists, and onCreateView copies
 * them into a new PromotoDialogAdapter. This means setData and setToDetailClickListener must run
 * before the dialog is shown. Builder gathers the same values and, in show, creates the dialog,
 * passes them on and shows it under the tag from getName. onStart then sizes the window to the
 * full screen width and three quarters of the screen height.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.PromotionActivityVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.PromotoDialogAdapter;
import com.mivaro.mobile.lsy.pos_sales.activities.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PromotoDialog extends DialogFragment {

    /**
     * Public but not assigned anywhere in this class; the adapter receives getActivity() instead.
     */
    public Activity activity;
    private AppCompatImageButton closeImageButton;
    /**
     * Starts as an empty list so onCreateView has something to check if setData was never called.
     */
    private List<PromotionActivityVO> activityList = new ArrayList<>();
    private RecyclerView recyclerView;
    private PromotoDialogAdapter adapter;
    private PromotoDialogAdapter.PromotoBtnClickListener clickListener;
    private String title;
    private String subtitle;
    private AppCompatButton closeButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless style combined with the bottom dialog theme, which onStart places with a
        // bottom gravity.
        int style = DialogFragment.STYLE_NO_FRAME;
        int theme = R.style.MyDialogStyleBottom;
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.posdetail_promoto_dialog, container, false);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        AppCompatTextView titleView = view.findViewById(R.id.promoto_dialog_title_tv);
        AppCompatTextView subtitleView = view.findViewById(R.id.detail_av);
        // Spacing values for each list item are passed to SpaceItemDecoration as given.
        recyclerView.addItemDecoration(new SpaceItemDecoration(24, 24, -1, 18));
        adapter = new PromotoDialogAdapter(getActivity());
        // The listener is read once here, so a listener set after the view is created never
        // reaches this adapter.
        adapter.setOnPromotoBtnClickListener(clickListener);
        recyclerView.setAdapter(adapter);
        // Items are handed to the adapter only when there are any, so an empty list leaves the
        // adapter with no data.
        if (GeneralUtils.isNotNullOrZeroSize(activityList)) {
            adapter.setData(activityList);
        }
        closeImageButton = view.findViewById(R.id.promoto_dialog_close_iv);
        closeButton = view.findViewById(R.id.dialog_close_btn);
        titleView.setText(title);
        subtitleView.setText(subtitle);
        // Both the icon and the bottom button close the dialog with dismissAllowingStateLoss,
        // which does not throw if the host state was already saved.
        closeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is only sized once a dialog exists.
        if (GeneralUtils.isNull(getDialog())) {
            return;
        }
        DisplayMetrics dm = GeneralUtils.getScreenDisplay(getActivity());
        Window window = getDialog().getWindow();
        // Full screen width and 75% of screen height, truncated to int; for example, a 1080 by
        // 1920 screen gives a 1080 by 1440 window.
        window.setLayout(dm.widthPixels, (int) (dm.heightPixels * 0.75));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setData(String title, String subtitle, List<PromotionActivityVO> activityList) {
        this.title = title;
        this.subtitle = subtitle;
        // Empties the list held so far and then keeps a reference to the caller's list without
        // copying it, so later changes the caller makes to that list reach the dialog.
        this.activityList.clear();
        this.activityList = activityList;
    }

    public void setToDetailClickListener(PromotoDialogAdapter.PromotoBtnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Used as the fragment tag when the Builder shows the dialog.
     */
    public String getName() {
        return "PromotoDialog";
    }

    /**
     * Collects the title, subtitle, activities and listener, then passes them to a new dialog in
     * the order its onCreateView requires.
     */
    public static class Builder {
        private String title;
        private String subtitle;
        private List<PromotionActivityVO> activities = new ArrayList<>();
        private PromotoDialogAdapter.PromotoBtnClickListener clickListener;
        private Bundle arguments = new Bundle();

        public PromotoDialog create() {
            PromotoDialog dialog = new PromotoDialog();
            // The arguments bundle is created empty and nothing in the Builder adds to it before
            // it is attached.
            dialog.setArguments(this.arguments);
            dialog.setData(title, subtitle, activities);
            dialog.setToDetailClickListener(clickListener);
            return dialog;
        }

        /**
         * 显示对话框
         */
        public void show(FragmentManager fragmentManager) {
            // A null manager is only logged and nothing is shown.
            if (fragmentManager == null) {
                SuningLog.e("PromotoDialog", "show error : fragment manager is null.");
                return;
            }
            PromotoDialog dialog = create();
            SuningLog.d("PromotoDialog", "show.");
            dialog.show(fragmentManager, dialog.getName());
        }

        public void setPromotoData(String title, String subtitle, List<PromotionActivityVO> activity) {
            this.title = title;
            this.subtitle = subtitle;
            // Replaces the builder's list by reference; setData on the dialog later keeps this
            // same list object.
            this.activities = activity;
        }

        public void setToDetailClickListener(PromotoDialogAdapter.PromotoBtnClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }
}
