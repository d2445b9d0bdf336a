/*
 * Shows a bottom sheet list of GsComplaintProgrammeBean items and reports the tapped item's name,
 * code and position to a listener. Builder packs the title, chosen code and list into the
 * fragment's arguments and sets the listener directly on the instance. onCreateView inflates the
 * layout, wires the list to a GsSelectProgrammeAdapter and then applies the arguments in initData.
 * onStart sizes the window to full width and a third of the screen height, anchored at the bottom.
 * Tapping an item or the close icon dismisses the dialog.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.adapter.GsSelectProgrammeAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplaintProgrammeBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.Serializable;
import java.util.List;

public class GsComplaintCommonSelectDialog<T extends GsComplaintProgrammeBean> extends DialogFragment implements AdapterView.OnItemClickListener {
    private GsSelectProgrammeAdapter adapter;
    /**
     * Read back from the arguments in initData; it stays null when the arguments hold no list.
     */
    private List<T> dataList;

    private ListView listView;
    private TextView titleView;
    private OnFinallySelectedListener listener;

    /**
     * Must run after onCreateView has created titleView and adapter, because it writes to both.
     */
    private void initData() {

        if (getArguments() == null) {
            return;
        }

        Bundle bundle = getArguments();
        String chooseItem = bundle.getString("mCodeName");
        String title = bundle.getString("title");
        // A failed read is swallowed and leaves dataList as it was.
        try {
            dataList = (List<T>) bundle.getSerializable("dataList");
        } catch (Exception e) {
        }

        // The title is set even when the list is empty.
        titleView.setText(title);

        if (GeneralUtils.isNullOrZeroSize(dataList)) {
            return;
        }

        // Passes the chosen code to the adapter together with the list.
        adapter.setmDataList(dataList, chooseItem);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the dialog, or it would not
        // apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.cpt_dialog_float_up);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_complaint_common_select, container, false);

        adapter = new GsSelectProgrammeAdapter(getActivity());
        listView = (ListView) view.findViewById(R.id.lv_dialog_select_district);
        titleView = (TextView) view.findViewById(R.id.tv_dialog_sa_title);

        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        view.findViewById(R.id.iv_dialog_sa_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // Runs last so the adapter and title view exist when the arguments are applied.
        initData();

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dataList directly because the adapter was given the same list.
        if (GeneralUtils.isNull(dataList.get(position))) {
            return;
        }

        // The listener is optional; without one, a tap only closes the dialog.
        if (listener != null) {
            listener.onFinallySelected(dataList.get(position).getBusinessName(), dataList.get(position).getBusinessCode(), position);
        }
        // Allowing state loss avoids an exception if the dismiss comes after the host has saved
        // its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart because the dialog window exists by then.
        getDialog().setCanceledOnTouchOutside(true);

        Window window = getDialog().getWindow();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        window.getAttributes().width = dm.widthPixels;
        // Integer division: a screen 1920 pixels high gives a sheet 640 pixels high.
        window.getAttributes().height = dm.heightPixels * 1 / 3;


        window.setGravity(Gravity.BOTTOM);
    }

    public void setOnDistrictSelectedListener(OnFinallySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 构造器
     *
     * @param <T> 列表数据类型
     */
    public static class Builder<T extends GsComplaintProgrammeBean> {
        private Bundle arguments = new Bundle();
        private OnFinallySelectedListener listener;

        /**
         * Creates a new dialog on each call, carrying the builder's arguments bundle and listener.
         */
        public GsComplaintCommonSelectDialog create() {
            GsComplaintCommonSelectDialog dialog = new GsComplaintCommonSelectDialog();

            dialog.setArguments(arguments);
            dialog.setOnDistrictSelectedListener(listener);

            return dialog;
        }

        public Builder setChooseItem(String code) {
            // Stored under "mCodeName", the key initData reads back.
            arguments.putSerializable("mCodeName", code);
            return this;
        }

        public Builder setDataList(List<T> dataList) {
            // The list itself must be Serializable, such as an ArrayList, or this cast throws.
            arguments.putSerializable("dataList", (Serializable) dataList);
            return this;
        }

        public Builder setSelectedListener(OnFinallySelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            arguments.putSerializable("title", title);
            return this;
        }


        /**
         * A null manager shows nothing; otherwise a new dialog is added under a fixed tag.
         */
        public void show(FragmentManager fm) {
            if (fm == null) {
                return;
            }

            create().show(fm, "GsComplaintCommonSelectDialog");
        }
    }


    /**
     * item回调
     */
    public interface OnFinallySelectedListener {
        /**
         * businessName and businessCode come from the tapped bean, and position is its index in
         * the list.
         */
        void onFinallySelected(String businessName, String businessCode, int position);
    }
}
