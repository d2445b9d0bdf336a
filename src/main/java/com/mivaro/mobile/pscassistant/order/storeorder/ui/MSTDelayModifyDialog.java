/*
 * Bottom-anchored dialog that lets the user choose insurance items, grouped in packages, from a
 * list obtained from the host activity, and hands the chosen items back through DelaySureListener.
 * The adapter shows the packages and calls back on each tap, and each tap re-evaluates whether the
 * confirm button is enabled. Confirm splits the chosen items into physical and non-physical lists
 * of clones, passes both to the listener, then dismisses. Dismissal clears choice marks on the
 * list. The arguments set by newInstance give the quantity for the adapter and whether an existing
 * choice is being modified.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.storagemanage.custom.SuningDialogFragment;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTDelayInsuranceListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SunpackageListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后 延保 更换延保
 */

public class MSTDelayModifyDialog extends SuningDialogFragment implements View.OnClickListener,
        MSTDelayInsuranceListAdapter.ItemClickListener {

    private Context context;
    /**
     * Obtained from the host activity on attach. Confirm reads the choice flags on its items, and
     * dismiss clears them.
     */
    private List<SunpackageListBean.SunpackageListVO> sunpackageList;
    /**
     * Read from the arguments and passed to the adapter; it is 0 when no arguments were set.
     */
    private int quantity;
    private DelaySureListener sureListener;

    private TextView sureButton;
    /**
     * When true, the confirm button is enabled whatever is chosen.
     */
    private boolean isModified;

    /**
     * Receives the chosen items on confirm. The first list holds items whose isPhysical is not
     * "Y"; the second holds those whose isPhysical is "Y".
     */
    interface DelaySureListener {

        void onDelaySureClick(List<MSTInsuranceItemBean> nonList, List<MSTInsuranceItemBean> physicalList);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be MSTDelayInsuranceActivity, or this cast fails. Both attach overloads do
        // the same work, so the list is loaded whichever one runs.
        sunpackageList = ((MSTDelayInsuranceActivity) context).getmSunpackageList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        sunpackageList = ((MSTDelayInsuranceActivity) activity).getmSunpackageList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pos_order_pos_delay_salable_sunpackage_list_dialog, container, false);
        sureButton = (TextView) view.findViewById(R.id.tv_sure);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys give 0 and false.
            quantity = bundle.getInt("quantity");
            isModified = bundle.getBoolean("isModified");
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives this dialog as its item listener, so each tap comes back through
        // onItemClickListener.
        recyclerView.setAdapter(new MSTDelayInsuranceListAdapter(context, sunpackageList, quantity, this));
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.dialog_close).setOnClickListener(this);
        sureButton.setOnClickListener(this);

        // Sets the initial button state from any choices already present on the list.
        refreshSureButton();

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sure) {
            if (sureListener != null) {
                // The list is scanned twice, once per flag, because getInsuranceItems builds both
                // lists but returns only one.
                List<MSTInsuranceItemBean> nonList = getInsuranceItems("N");
                List<MSTInsuranceItemBean> physicalList = getInsuranceItems("Y");
                sureListener.onDelaySureClick(nonList, physicalList);
            }
            // The listener is called before dismissal, so it sees the choices before onDismiss
            // clears them.
            dismissAllowingStateLoss();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM);
        } else if (id == R.id.tv_cancel || id == R.id.dialog_close) {
            dismissAllowingStateLoss();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL);
        }
    }

    /**
     * Walks every package and collects a clone of each chosen item, skipping null items and null
     * clones. Items whose isPhysical equals "Y" go to the physical list; anything else, including
     * null, goes to the other list. A flag of "Y" returns the physical list, and any other value
     * returns the non-physical one.
     */
    private List<MSTInsuranceItemBean> getInsuranceItems(String flag) {
        List<MSTInsuranceItemBean> nonList = new ArrayList<>();
        List<MSTInsuranceItemBean> physicalList = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(sunpackageList)) {
            for (SunpackageListBean.SunpackageListVO bean : sunpackageList) {
                List<MSTInsuranceItemBean> spItemList = bean.getSpItemList();
                if (GeneralUtils.isNotNullOrZeroSize(spItemList)) {
                    for (MSTInsuranceItemBean item : spItemList) {
                        if (item != null && item.isChoiced()) {
                            MSTInsuranceItemBean clone = (MSTInsuranceItemBean) item.clone();
                            if (clone != null) {
                                clone.setIsPhysical(clone.getIsPhysical());
                                if (TextUtils.equals("Y", clone.getIsPhysical())) {
                                    physicalList.add(clone);
                                } else {
                                    nonList.add(clone);
                                }
                            }
                        }
                    }
                }
            }
        }
        return TextUtils.equals("Y", flag) ? physicalList : nonList;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before the base class creates the dialog, because DialogFragment
        // applies it only when the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.cpt_dialog_float_up);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tapping outside dismisses the dialog. The window is pinned to the bottom, set to the
        // full screen width and to the height of its content.
        getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    public static MSTDelayModifyDialog newInstance(int quantity, boolean isModify) {
        Bundle args = new Bundle();
        MSTDelayModifyDialog fragment = new MSTDelayModifyDialog();
        args.putInt("quantity", quantity);
        args.putBoolean("isModified", isModify);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnClickListener(DelaySureListener clickListener) {
        this.sureListener = clickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Only the first chosen item of each package is reset, because the inner loop breaks
        // there.
        if (GeneralUtils.isNotNullOrZeroSize(sunpackageList)) {
            for (SunpackageListBean.SunpackageListVO bean : sunpackageList) {
                List<MSTInsuranceItemBean> spItemList = bean.getSpItemList();
                if (GeneralUtils.isNotNullOrZeroSize(spItemList)) {
                    for (MSTInsuranceItemBean item : spItemList) {
                        if (item != null && item.isChoiced()) {
                            item.setChoiced(false);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemClickListener() {
        refreshSureButton();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE);
    }

    @Override
    public String getName() {
        return "MSTDelayModifyDialog";
    }

    private void refreshSureButton() {
        // In modify mode the button is always enabled. Otherwise it is enabled only when at least
        // one item in any package is chosen, and the scan stops at the first one found.
        if (isModified) {
            if (!sureButton.isEnabled()) {
                sureButton.setEnabled(true);
            }
        } else {
            boolean hasChoiced = false;
            if (GeneralUtils.isNotNullOrZeroSize(sunpackageList)) {
                for (SunpackageListBean.SunpackageListVO bean : sunpackageList) {
                    List<MSTInsuranceItemBean> spItemList = bean.getSpItemList();
                    if (GeneralUtils.isNotNullOrZeroSize(spItemList)) {
                        for (MSTInsuranceItemBean item : spItemList) {
                            if (item != null && item.isChoiced()) {
                                hasChoiced = true;
                                break;
                            }
                        }
                    }
                    if (hasChoiced) {
                        break;
                    }
                }
            }

            if (hasChoiced) {
                sureButton.setEnabled(true);
            } else {
                sureButton.setEnabled(false);
            }
        }

    }
}
