/*
 * Lists plant or warehouse codes in a full-screen bottom popup and reports the one tapped.
 * setPlantData wraps each code in a row, checking the one equal to the current provider number,
 * and keeps the raw list. A row click looks up the code at the same position and passes it to the
 * listener. Tapping the close area only notifies the listener; dismissal is left to it.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.AddressNumberAdapter;
import com.mivaro.newpos.entity.GiftAllResult;

import java.util.ArrayList;
import java.util.List;

public class SelectPlantCodePopWindow extends PopupWindow implements View.OnClickListener {

    private AddressNumberAdapter addressNumberAdapter;
    private List<String> warehouseList;
    private SelectWarehouseListener warehouseListener;

    /**
     * Callbacks for the close area and for a picked code.
     */
    public interface SelectWarehouseListener {
        void dissmiss();

        void selectWarehouse(String warehouse);
    }

    public SelectPlantCodePopWindow(Context context) {
        super(context);
        initView(context);
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void initView(Context context) {

        View contentView = LayoutInflater.from(context).inflate(
                R.layout.popup_choose_address_number, null);
        RelativeLayout cancelLayout = (RelativeLayout) contentView.findViewById(R.id.close_choose_address_layout);
        cancelLayout.setOnClickListener(this);
        ListView addressNumberListView = (ListView) contentView.findViewById(R.id.address_number_listview);
        addressNumberListView.setOnItemClickListener(onItemClickListener);
        addressNumberAdapter = new AddressNumberAdapter(context);
        addressNumberListView.setAdapter(addressNumberAdapter);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Gives the popup a non-null, empty background drawable.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Does nothing when no listener is set; the popup never dismisses itself here.
        if (id == R.id.close_choose_address_layout) {
            if (warehouseListener != null)
                warehouseListener.dissmiss();
        }
    }

    /**
     * One row is built per code, in order, so adapter positions line up with warehouseList for
     * click lookup. A null or empty list yields no rows. Every code equal to addressProviderNo is
     * marked checked, including duplicates.
     */
    public void setPlantData(List<String> list, String addressProviderNo) {
        warehouseList = list;
        List<GiftAllResult.DevileryDetail> lists = new ArrayList<GiftAllResult.DevileryDetail>();
        if (!CommUtil.isEmpty(list)) {
            GiftAllResult.DevileryDetail devileryDetail;
            for (String s : list) {
                devileryDetail = new GiftAllResult.DevileryDetail();
                devileryDetail.provideAddress = s;
                devileryDetail.chekced = false;
                if (TextUtils.equals(addressProviderNo, s)) {
                    devileryDetail.chekced = true;
                }
                lists.add(devileryDetail);
            }
        }
        if (addressNumberAdapter != null) {
            addressNumberAdapter.setDataList(lists);
        }
    }

    public void setSelectWarehouseListener(SelectWarehouseListener selectWarehouseListener) {
        this.warehouseListener = selectWarehouseListener;
    }

    /**
     * Uses the clicked position as an index into warehouseList, relying on the order kept by
     * setPlantData; clicks are ignored while that list is empty.
     */
    private final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!CommUtil.isEmpty(warehouseList)) {
                String warehouse = warehouseList.get(position);
                if (warehouseListener != null)
                    warehouseListener.selectWarehouse(warehouse);
            }
        }
    };
}
