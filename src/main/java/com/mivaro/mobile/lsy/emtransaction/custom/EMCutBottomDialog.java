/*
 * A bottom dialog that lists BusinessInfo entries and passes the chosen one to a listener when the
 * confirm button is pressed. Tapping a row records its index in selectedIndex and moves the
 * adapter's highlight to that entry's project name; the confirm handler later reads the same
 * index. onCreate returns before setting any content when the list is empty or the first entry has
 * no project name.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.emtransaction.R;
import com.mivaro.mobile.lsy.emtransaction.adapter.EMCutListAdapter;
import com.mivaro.mobile.lsy.emtransaction.bean.BusinessInfo;

import java.util.List;

public class EMCutBottomDialog extends Dialog implements AdapterView.OnItemClickListener {
    private Context context;
    private EMCutListAdapter listAdapter;
    private OnProjectNameSelectListener projectNameListener;
    private List<BusinessInfo> businessInfos;

    /**
     * Starts at 0, so confirming without tapping a row delivers the first entry, which is also the
     * one the adapter highlights at first.
     */
    private int selectedIndex;

    public EMCutBottomDialog(Context context,List<BusinessInfo> businessInfos) {
        super(context, R.style.lsy_em_Dialog_Fullscreen_Register);
        this.context = context;
        this.businessInfos = businessInfos;
    }

    private void refreshAdapterData() {
        listAdapter.setData(businessInfos);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_layout_store_cut_bottom, null);
        ListView listView =  layout.findViewById(R.id.lv_store);
        // This early return comes before setContentView, the button handlers and the window
        // layout, so none of them are set in this case.
        if(businessInfos.isEmpty() || TextUtils.isEmpty(businessInfos.get(0).getProjectName())){
            return;
        }
        // The adapter starts with the first entry's project name as the current highlight, which
        // matches selectedIndex starting at 0.
        listAdapter = new EMCutListAdapter(context, businessInfos.get(0).getProjectName());
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.findViewById(R.id.button_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed only when the entry at selectedIndex is non-null. The
                // listener is optional.
                if(businessInfos!=null){
                    BusinessInfo businessInfo = businessInfos.get(selectedIndex);
                    if(businessInfo != null){
                        if (projectNameListener!=null){
                            projectNameListener.onProjectNameSelect(businessInfo);
                        }
                        dismiss();
                    }
                }

            }
        });

        setContentView(layout);
        // Tapping outside does not close the dialog; only the close icon or the confirm button
        // does.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is the screen height minus the status bar; for example, 2340 − 80 gives 2260
        // pixels.
        wlp.height =  context.getResources().getDisplayMetrics().heightPixels - StatusBarCompat.getStatusBarHeight(context);
        // The full list is passed to the adapter after it has been created with its initial
        // highlighted name.
        refreshAdapterData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The index is stored even when the entry is null, but the highlight moves only for a
        // non-null entry.
        selectedIndex = position;
        if(businessInfos!=null) {
            BusinessInfo businessInfo = businessInfos.get(position);
            if (businessInfo != null) {
                listAdapter.setcurProjectName(businessInfo.getProjectName());
            }
        }
    }

    /**
     * The listener is read at confirm time, so it can be registered either before or after the
     * dialog is shown.
     */
    public void setOnStoreSelectListener(OnProjectNameSelectListener listener) {
        this.projectNameListener = listener;
    }

    public interface OnProjectNameSelectListener {
        void onProjectNameSelect(BusinessInfo projectName);
    }
}
