/*
 * Presents a bottom sheet for picking a region, with two tabs over one list of PersonalRegionBean
 * rows. showDialog sets the owner activity before showing, because onCreate, run by the first
 * show, builds the tabs with that activity's fragment manager. Tab changes reload the list through
 * PersonalInfoController.queryRegionList. A row tap passes the chosen code and name to the
 * listener set by setOnSelectAreaListener and then closes the dialog. The listener is attached
 * after showDialog returns, which still comes before any row tap.
 */
package com.mivaro.mobile.home.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.PersonalInformationAreaAdapter;
import com.mivaro.mobile.home.adapter.PersonalInformationAreaTabAdapter;
import com.mivaro.mobile.home.bean.PersonalRegionBean;
import com.mivaro.mobile.home.databinding.LsyHomePersonalInformationAreaDialogBinding;
import com.mivaro.mobile.home.ui.controller.PersonalInfoController;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.home.view.tablayout.TabTitleColorBar;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的功能描述：个人信息采集选择所在大区
 */
public class PersonalInformationAreaDialog extends Dialog implements IView {
    private LsyHomePersonalInformationAreaDialogBinding binding;
    private PersonalInfoController controller;
    /**
     * Optional; when it is null, a row tap only closes the dialog.
     */
    private onSelectAreaListener selectAreaListener;

    public PersonalInformationAreaDialog(@NonNull Context context) {
        super(context);
    }

    public PersonalInformationAreaDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    // 弹框入口
    @NonNull
    public static PersonalInformationAreaDialog showDialog(SuningLsyBaseActivity activity) {
        PersonalInformationAreaDialog personalInfo = new PersonalInformationAreaDialog(activity, R.style.lsy_home_alert_dialog);
        // Must come before show, since setupView casts getOwnerActivity to reach a fragment
        // manager and would hit a null owner otherwise.
        personalInfo.setOwnerActivity(activity);
        personalInfo.show();
        return personalInfo;
    }

    /**
     * 接口回调
     */
    public interface onSelectAreaListener {
        void onSelectArea(String code, String name);
    }

    public void setOnSelectAreaListener(onSelectAreaListener selectAreaListener) {
        this.selectAreaListener = selectAreaListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new PersonalInfoController();
        binding = LsyHomePersonalInformationAreaDialogBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        setupView();
        setupData();
        setupCode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Fills the width and takes 55% of the screen height, anchored at the bottom; on a 2000px
        // tall screen the cast gives 1100px. It runs in onStart, after onCreate has set the
        // content view.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dm.heightPixels * 0.55));
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void setupView() {
        binding.personalInfoClose.setOnClickListener(v -> onCloseClick(v));
        PersonalInformationAreaAdapter adapter = new PersonalInformationAreaAdapter();
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.mRecyclerView.setAdapter(adapter);
        // Titles for the tab strip, in order; index 1 is the tab that onTabSelected queries
        // differently.
        List<String> mDataList = new ArrayList<>();
        mDataList.add("大区");
        mDataList.add("总部");
        IndicatorViewPager.IndicatorFragmentPagerAdapter pagerAdapter = new PersonalInformationAreaTabAdapter(
                ((SuningLsyBaseActivity) getOwnerActivity()).getSupportFragmentManager(), mDataList);
        binding.personalTabIndicator.setAdapter(pagerAdapter.getIndicatorAdapter());
        TabTitleColorBar colorBar = new TabTitleColorBar(getContext(), binding.personalTabIndicator,
                getContext().getResources().getColor(R.color.pub_color_3377FF),
                getContext().getResources().getDimensionPixelSize(R.dimen.public_space_12px));
        binding.personalTabIndicator.setScrollBar(colorBar);
        binding.personalTabIndicator.setOnItemSelectListener((view, select, unSelect) -> {
            onTabSelected(adapter, view, select, unSelect);
        });
        // Starts on the first tab. The query below fills the list with the same empty-string
        // argument that onTabSelected uses for that tab.
        binding.personalTabIndicator.setCurrentItem(0);
        controller.queryRegionList("", adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onRegionItemClick(adapter, adapter1, view, position);
        });
    }

    /**
     * 关闭弹框
     *
     * @param view
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 用户选择了地区
     *
     * @param adapter
     * @param adapter1
     * @param view
     * @param position
     */
    private void onRegionItemClick(PersonalInformationAreaAdapter adapter,
                                   BaseQuickAdapter adapter1, View view, int position) {
        adapter.setSelectIndex(position);
        // position indexes the same adapter the list shows, so getItem returns the tapped region's
        // code and name.
        PersonalRegionBean itemBean = adapter.getItem(position);
        if (GeneralUtils.isNotNull(selectAreaListener)) {
            selectAreaListener.onSelectArea(itemBean.getRegionCode(), itemBean.getRegionName());
        }
        dismiss();
    }

    /**
     * 切换地区
     *
     * @param adapter
     * @param view
     * @param select
     * @param unselect
     */
    private void onTabSelected(PersonalInformationAreaAdapter adapter, View view, int select, int unselect) {
        // Highlights the newly selected tab's title and resets the previous one through the
        // controller.
        controller.enableTabTitleShow(binding.personalTabIndicator, select);
        controller.disableTabTitleShow(binding.personalTabIndicator, unselect);
        // -1 clears any row selection, since the list is about to be replaced with another tab's
        // regions.
        adapter.setSelectIndex(-1);
        // Tab index 1 queries with "1" and every other index with an empty string, so going back
        // to index 0 reloads the initial list.
        controller.queryRegionList(1 == select ? "1" : "", adapter);
    }

    @Override
    public void setupData() {

    }

    @Override
    public void setupCode() {

    }
}
