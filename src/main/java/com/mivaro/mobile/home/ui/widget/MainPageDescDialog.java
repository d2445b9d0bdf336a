/*
 * A dialog that lists tag entries in a RecyclerView and closes when its confirm button is tapped,
 * logging a click statistic first. onCreate inflates the layout and calls setupView, which creates
 * the adapter over the tagVos list and wires the button. setMainPageDescVOS later copies new
 * entries into that same list and notifies the adapter, so entries passed before onCreate has run
 * are dropped.
 */
package com.mivaro.mobile.home.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.MainPageDescAdapter;
import com.mivaro.mobile.home.bean.MainPageDescBean;
import com.mivaro.mobile.home.databinding.LsyHomeMainPageDescDialogBinding;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页规范
 */
public class MainPageDescDialog extends Dialog implements IView {
    private LsyHomeMainPageDescDialogBinding binding;
    private MainPageDescAdapter adapter;
    /**
     * Backing list shared with the adapter; its contents are replaced in place so the adapter's
     * reference stays valid.
     */
    private List<MainPageDescBean.TagVo> tagVos = new ArrayList<>();
    public MainPageDescDialog(Context context) {
        super(context);
    }

    public MainPageDescDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.lsy_home_main_page_desc_dialog, null, false);
        setContentView(binding.getRoot());
        setupView();
        setupData();
        setupCode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        double smallEnough = 0.8; // from 0.0 to 1.0
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // On a 1080px wide screen the width is 1080 * 0.8 = 864px, and the height wraps the
        // content. This is set in onStart so it is applied each time the dialog is shown.
        getWindow().setLayout((int) (displayMetrics.widthPixels * smallEnough), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setupCode() {

    }

    @Override
    public void setupData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMainPageDescVOS(List<MainPageDescBean.TagVo> list) {
        // Null or empty input, or a null adapter, leaves the list as it is.
        if (GeneralUtils.isNotNullOrZeroSize(list) && GeneralUtils.isNotNull(adapter)) {
            this.tagVos.clear();
            this.tagVos.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupView() {
        adapter = new MainPageDescAdapter(tagVos);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setAdapter(adapter);
        binding.sureBtn.setOnClickListener(this::onSureClick);
    }

    private void onSureClick(View view) {
        // The statistic is recorded before dismiss, so it is logged for every confirm tap.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_MAIN_PRODUCTS_PAGE_DES_DIALOG_BTN);
        dismiss();
    }
}
