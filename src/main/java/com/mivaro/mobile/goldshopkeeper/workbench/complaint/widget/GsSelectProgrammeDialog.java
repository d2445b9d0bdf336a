/*
 * A bottom-anchored DialogFragment lets the user pick a plan by drilling down through up to four
 * levels of nested lists, where each item's getDealPlan children form the next level. The Builder
 * puts the top-level list and any earlier selection into the arguments. initData reads them back
 * and either reopens at the saved level with the saved titles or shows the first list. Each item
 * click either descends one level, when the item has children, or writes the titles, level and the
 * item's business code into the selection bean, passes it to the listener and dismisses. Tab
 * clicks from GsComplaintTabLayout switch the adapter back to a stored level.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.adapter.GsSelectProgrammeAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplaintDealPlanSelectBean;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplaintOptionRepBean;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplaintProgrammeBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.Serializable;
import java.util.List;

public class GsSelectProgrammeDialog extends DialogFragment implements AdapterView.OnItemClickListener,
        GsComplaintTabLayout.OnTabChangeListen {

    /**
     * Zero-based tab indices that also give the nesting depth of the list on screen; tabPosition
     * holds one of them and decides which programmeList field onItemClick indexes into.
     */
    public static final int TAB_POSITION_ONE = 0;
    public static final int TAB_POSITION_TWO = 1;
    public static final int TAB_POSITION_THREE = 2;
    public static final int TAB_POSITION_FOUR = 3;

    private OnFinallySelectedListener listener;
    private ListView listView;
    private GsComplaintTabLayout tabLayout;
    private GsSelectProgrammeAdapter adapter;
    /**
     * Result bean, either restored from the arguments or created fresh in initData whenever the
     * top-level list has entries, then filled and handed to the listener by
     * setChooseClickAndClose.
     */
    private GsComplaintDealPlanSelectBean selectedOption;

    //tab选中的position
    private int tabPosition;

    /**
     * The business name picked at each depth; these serve both as tab labels and, when restoring,
     * as the keys used to find each child list by matching getBusinessName.
     */
    private String tabTitle1 = "";//tab第1个tab标题
    private String tabTitle2 = "";//tab第2个tab标题
    private String tabTitle3 = "";//tab第3个tab标题
    private String tabTitle4 = "";//tab第4个tab标题

    /**
     * Level one comes from the arguments; each deeper list is the getDealPlan of the item picked
     * one level up, set as the user descends or rebuilt in initData.
     */
    private List<GsComplaintOptionRepBean.DataBean.ProgrammeBean1> programmeList1;//第1个list
    private List<GsComplaintOptionRepBean.DataBean.ProgrammeBean1.ProgrammeBean2> programmeList2;//第2个list
    private List<GsComplaintOptionRepBean.DataBean.ProgrammeBean1.ProgrammeBean2.ProgrammeBean3> programmeList3;//第3个list
    private List<GsComplaintProgrammeBean> programmeList4;//第4个list

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Called before super so that the frameless style and float-up theme are already in place
        // when super.onCreateDialog builds the Dialog from getTheme().
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.cpt_dialog_float_up);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_apptools_dialog_select_programme, container, false);

        tabLayout = view.findViewById(R.id.tab_layout);
        // Registers this dialog so that tab clicks arrive in onTabChange.
        tabLayout.setOnTabChangeListen(this);

        adapter = new GsSelectProgrammeAdapter(getActivity());
        listView = view.findViewById(R.id.lv_dialog_select_district);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        view.findViewById(R.id.iv_dialog_sa_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // Runs last, because initData fills both the adapter and the tab layout created above.
        initData();
        return view;
    }

    private void initData() {
        if (getArguments() == null) {
            return;
        }
        Bundle arguments = getArguments();

        // A missing key gives null, and a failed cast is swallowed with the field left unset, so
        // the empty check below or the fresh-start branch takes over.
        try {
            programmeList1 = (List<GsComplaintOptionRepBean.DataBean.ProgrammeBean1>) arguments.getSerializable("programmeBean1List");
            selectedOption = (GsComplaintDealPlanSelectBean) arguments.getSerializable("chooseOption");
        } catch (Exception e) {

        }

        //1、数据空，return
        if (GeneralUtils.isNullOrZeroSize(programmeList1)) {
            return;
        }

        //2、数据不为空，已选过数据，恢复上次选中的tab和列表
        if (!GeneralUtils.isNull(selectedOption)) {
            // A previous selection exists: restore its depth and titles, then rebuild lists two to
            // four by following the saved names down from list one.
            tabPosition = selectedOption.getTabPosition();

            tabTitle1 = selectedOption.getTabTitleName1();
            tabTitle2 = selectedOption.getTabTitleName2();
            tabTitle3 = selectedOption.getTabTitleName3();
            tabTitle4 = selectedOption.getTabTitleName4();

            //第二个list拿出来
            for (int i = 0; i < programmeList1.size(); i++) {
                if (GeneralUtils.isNotNull(programmeList1.get(i)) && TextUtils.equals(programmeList1.get(i).getBusinessName(), tabTitle1)) {
                    programmeList2 = programmeList1.get(i).getDealPlan();
                    break;
                }
            }

            //第二个list不为空时才找第三个list
            if (GeneralUtils.isNotNullOrZeroSize(programmeList2)) {

                //第三个list拿出来
                for (int i = 0; i < programmeList2.size(); i++) {
                    if (GeneralUtils.isNotNull(programmeList2.get(i)) && TextUtils.equals(programmeList2.get(i).getBusinessName(), tabTitle2)) {
                        programmeList3 = programmeList2.get(i).getDealPlan();
                        break;
                    }
                }
            }

            //第三个list不为空时才找第四个list
            if (GeneralUtils.isNotNullOrZeroSize(programmeList3)) {

                //第四个list拿出来
                for (int i = 0; i < programmeList3.size(); i++) {
                    if (GeneralUtils.isNotNull(programmeList3.get(i)) && TextUtils.equals(programmeList3.get(i).getBusinessName(), tabTitle3)) {
                        programmeList4 = programmeList3.get(i).getDealPlan();
                        break;
                    }
                }
            }

            //填充数据
            if (tabPosition == TAB_POSITION_FOUR && GeneralUtils.isNotNullOrZeroSize(programmeList4)) {
                adapter.setmDataList(programmeList4, tabTitle4);
            } else if (tabPosition == TAB_POSITION_THREE && GeneralUtils.isNotNullOrZeroSize(programmeList3)) {
                adapter.setmDataList(programmeList3, tabTitle3);
            } else if (tabPosition == TAB_POSITION_TWO && GeneralUtils.isNotNullOrZeroSize(programmeList2)) {
                adapter.setmDataList(programmeList2, tabTitle2);
            } else {
                adapter.setmDataList(programmeList1, tabTitle1);
            }

            //初始化tab title
            tabLayout.initTabTitle(tabPosition, tabTitle1, tabTitle2, tabTitle3, tabTitle4);
            // Returns here so the fresh-bean branch below does not overwrite the restored
            // selection.
            return;
        }

        //3、未选过数据，显示第一个list
        selectedOption = new GsComplaintDealPlanSelectBean();
        adapter.setmDataList(programmeList1);
    }

    /**
     * position indexes the list for the current tabPosition. A null item or an empty list is
     * ignored. Otherwise the item's name is recorded, and the dialog either descends or finishes.
     * For example, at depth 0, clicking an item with two child plans sets depth 1, shows those two
     * plans and labels tab 1 with the clicked name. Clicking an item with no children ends the
     * selection with its business code.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (tabPosition == TAB_POSITION_ONE) {
            //1、填充数据为空，或选择的item为空
            if (GeneralUtils.isNullOrZeroSize(programmeList1) || GeneralUtils.isNull(programmeList1.get(position))) {
                return;
            }

            tabTitle1 = programmeList1.get(position).getBusinessName();

            if (GeneralUtils.isNotNullOrZeroSize(programmeList1.get(position).getDealPlan())) {
                tabPosition = TAB_POSITION_TWO;

                programmeList2 = programmeList1.get(position).getDealPlan();

                adapter.setmDataList(programmeList2);
                tabLayout.setTabTitle(tabPosition, tabTitle1);
            } else {
                setChooseClickAndClose(programmeList1.get(position).getBusinessCode());
            }
        } else if (tabPosition == TAB_POSITION_TWO) {
            //1、填充数据为空，或选择的item为空
            if (GeneralUtils.isNullOrZeroSize(programmeList2) || GeneralUtils.isNull(programmeList2.get(position))) {
                return;
            }

            tabTitle2 = programmeList2.get(position).getBusinessName();

            if (GeneralUtils.isNotNullOrZeroSize(programmeList2.get(position).getDealPlan())) {
                tabPosition = TAB_POSITION_THREE;

                programmeList3 = programmeList2.get(position).getDealPlan();

                adapter.setmDataList(programmeList3);
                tabLayout.setTabTitle(tabPosition, tabTitle2);
            } else {
                setChooseClickAndClose(programmeList2.get(position).getBusinessCode());
            }
        } else if (tabPosition == TAB_POSITION_THREE) {
            //1、填充数据为空，或选择的item为空
            if (GeneralUtils.isNullOrZeroSize(programmeList3) || GeneralUtils.isNull(programmeList3.get(position))) {
                return;
            }

            tabTitle3 = programmeList3.get(position).getBusinessName();

            if (GeneralUtils.isNotNullOrZeroSize(programmeList3.get(position).getDealPlan())) {
                tabPosition = TAB_POSITION_FOUR;

                programmeList4 = programmeList3.get(position).getDealPlan();

                adapter.setmDataList(programmeList4);
                tabLayout.setTabTitle(tabPosition, tabTitle3);
            } else {
                setChooseClickAndClose(programmeList3.get(position).getBusinessCode());
            }
        } else {
            //1、填充数据为空，或选择的item为空
            if (GeneralUtils.isNullOrZeroSize(programmeList4) || GeneralUtils.isNull(programmeList4.get(position))) {
                return;
            }

            // Level four is the deepest this dialog handles, so any non-null item here finishes
            // the selection without looking at children.
            tabTitle4 = programmeList4.get(position).getBusinessName();
            setChooseClickAndClose(programmeList4.get(position).getBusinessCode());
        }
    }

    /**
     * Titles beyond the finishing depth are blanked so the bean never carries names from a deeper,
     * earlier choice; e.g. finishing at depth 1 stores titles one and two and clears three and
     * four. tabFinallyCode is the business code of the clicked item.
     */
    private void setChooseClickAndClose(String tabFinallyCode) {

        if (tabPosition >= TAB_POSITION_ONE) {
            selectedOption.setTabTitleName1(tabTitle1);
        }

        if (tabPosition >= TAB_POSITION_TWO) {
            selectedOption.setTabTitleName2(tabTitle2);
        } else {
            selectedOption.setTabTitleName2("");
        }

        if (tabPosition >= TAB_POSITION_THREE) {
            selectedOption.setTabTitleName3(tabTitle3);
        } else {
            selectedOption.setTabTitleName3("");
        }

        if (tabPosition == TAB_POSITION_FOUR) {
            selectedOption.setTabTitleName4(tabTitle4);
        } else {
            selectedOption.setTabTitleName4("");
        }

        // Saving the depth lets initData reopen the dialog at this level next time the bean is
        // passed back in.
        selectedOption.setTabPosition(tabPosition);
        selectedOption.setTabFinallyCode(tabFinallyCode);

        // The listener is not kept when the dialog is recreated, so it may be null here.
        if (listener != null) {
            listener.onFinallySelected(selectedOption);
        }
        // Allowing state loss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Called by Builder.create with the builder's listener; the value lives only in this field,
     * not in the arguments.
     */
    public void setOnDistrictSelectedListener(OnFinallySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tapping outside the sheet dismisses it.
        getDialog().setCanceledOnTouchOutside(true);

        Window window = getDialog().getWindow();
        DisplayMetrics usableSize = getResources().getDisplayMetrics();
        // The window spans the full screen width and half the screen height, anchored to the
        // bottom; e.g. a 1080×2340 display gives a 1080×1170 sheet.
        window.getAttributes().width = usableSize.widthPixels;
        window.getAttributes().height = usableSize.heightPixels * 1 / 2;
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onTabChange(int position) {
        // tabPosition changes first so the next item click indexes the list now shown; deeper
        // lists and titles are kept until a new click at this level replaces them.
        tabPosition = position;
        if (position == TAB_POSITION_ONE) {
            adapter.setmDataList(programmeList1, tabTitle1);
        } else if (position == TAB_POSITION_TWO) {
            adapter.setmDataList(programmeList2, tabTitle2);
        } else if (position == TAB_POSITION_THREE) {
            adapter.setmDataList(programmeList3, tabTitle3);
        }
    }

    /**
     * Receives the filled selection bean once per finished selection, just before the dialog
     * dismisses.
     */
    public interface OnFinallySelectedListener {

        void onFinallySelected(GsComplaintDealPlanSelectBean selectTabProgramme);
    }

    /**
     * Collects the arguments and listener. Each create call makes a new dialog that shares this
     * builder's single Bundle.
     */
    public static class Builder {

        private Bundle arguments = new Bundle();

        private OnFinallySelectedListener listener;

        public Builder setOnDistrictSelectedListener(OnFinallySelectedListener listener) {
            this.listener = listener;
            return this;
        }

        //用来填充第一个list数据
        public Builder setDistrictList(List<GsComplaintOptionRepBean.DataBean.ProgrammeBean1> programmeList) {
            // The list must be a Serializable implementation such as ArrayList, or this cast
            // throws.
            arguments.putSerializable("programmeBean1List", (Serializable) programmeList);
            return this;
        }

        public Builder setChooseOption(GsComplaintDealPlanSelectBean selectedOption) {
            arguments.putSerializable("chooseOption", selectedOption);
            return this;
        }

        public void show(FragmentManager fragmentManager) {
            // With no FragmentManager the dialog is quietly not shown.
            if (fragmentManager == null) {
                return;
            }

            create().show(fragmentManager, "GsSelectProgrammeDialog");
        }

        public GsSelectProgrammeDialog create() {
            GsSelectProgrammeDialog fragment = new GsSelectProgrammeDialog();
            fragment.setArguments(arguments);
            fragment.setOnDistrictSelectedListener(listener);
            return fragment;
        }
    }
}
