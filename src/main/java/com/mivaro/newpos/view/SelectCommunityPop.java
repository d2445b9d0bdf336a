/*
 * Shows a full-screen popup that lists address items in a RecyclerView driven by
 * SelectCommunityAdapter, anchored below a given view. The one listener passed in receives both
 * the adapter's item clicks and the popup's dismiss callback. Callers construct it, push data with
 * setCommunityData, then call show. Tapping the root layout closes it.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.view.adapter.SelectCommunityAdapter;

import java.util.List;

public class SelectCommunityPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * Codes callers pass as the tab argument of setCommunityData; this class only forwards them to
     * the adapter.
     */
    public static final String TAB_CITY = "01";
    public static final String TAB_COUNTY = "02";
    public static final String TAB_TOWN = "03";

    private final SelectCommunityAdapter selectCommunityAdapter;
    private final MaxHeightRecyclerView rv;
    private final LinearLayout llRoot;
    private DefaultAddress.AddrItem mSelectedAddress;


    public SelectCommunityPop(Context context, SelectCommunityAdapter.OnCommunityClickListener onItemClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_pop_select_community, null);
        llRoot = contentView.findViewById(R.id.ll_root);
        // The root layout acts as the backdrop, so a tap on it reaches onClick and closes the
        // popup.
        llRoot.setOnClickListener(this);
        rv = contentView.findViewById(R.id.rv);
        setContentView(contentView);
        rv.setLayoutManager(new LinearLayoutManager(context));
        selectCommunityAdapter = new SelectCommunityAdapter();
        // The same listener also gets onDismiss below, so one caller object handles both selection
        // and closing.
        selectCommunityAdapter.setOnItemClickListener(onItemClickListener);
        rv.setAdapter(selectCommunityAdapter);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 加上蒙层
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The constructor accepts a null listener, so the dismiss callback is guarded.
                if (onItemClickListener != null) {
                    onItemClickListener.onDismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_root) {
            dismiss();
        }
    }

    /**
     * Keeps the selected item, then hands the tab code, selection and list reference straight to
     * the adapter.
     */
    public void setCommunityData(String tab, DefaultAddress.AddrItem selectedAddress, List<DefaultAddress.AddrItem> defaultAddresses) {
        this.mSelectedAddress = selectedAddress;
        selectCommunityAdapter.setCommunityData(tab, mSelectedAddress, defaultAddresses);
    }

    public void show(View anchor) {
        // The popup opens below the anchor view using PopupWindow's drop-down placement.
        showAsDropDown(anchor);
    }

}
