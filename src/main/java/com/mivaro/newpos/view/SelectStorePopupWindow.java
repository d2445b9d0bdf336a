/*
 * A bottom-anchored, full-screen pop-up that lists ShopAndBizUnit entries through
 * SelectStoreAdapter and reports the one picked. setStoreData supplies both the list and the
 * callback, which the adapter and the click handler then share. A click clears isSelect on every
 * entry, sets it on each entry that matches the clicked one by shop code and business unit,
 * refreshes the adapter and passes the match to the callback. Outside touches do not close it, but
 * the cancel text does.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SelectStoreAdapter;
import com.mivaro.newpos.entity.ShopAndBizUnit;

import java.util.ArrayList;
import java.util.List;

public class SelectStorePopupWindow extends BasePopupWindow implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TextView tvCancel;
    private SelectStoreAdapter selectStoreAdapter;
    private ClickStoreListener clickStoreListener;
    private List<ShopAndBizUnit> shopAndBusUnits;

    public interface ClickStoreListener {
        void selectShopAndBizUnit(ShopAndBizUnit shopAndBizUnit);
    }

    public SelectStorePopupWindow(Context context) {
        initStore(context);
    }

    private void initStore(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.pos_popup_window_select_store, null);
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        setContentView(v);
        // Touches outside the content do not dismiss the pop-up; it closes through tv_cancel or a
        // dismiss() call from the caller.
        setOutsideTouchable(false);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));

        selectStoreAdapter = new SelectStoreAdapter();
        recyclerView.setAdapter(selectStoreAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // onItemClickListener is a field initializer, which runs before the constructor body, so
        // it is already non-null here.
        selectStoreAdapter.setOnItemClickListener(onItemClickListener);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public void show(View view) {
        // The view only supplies the window to attach to; the pop-up is placed at the bottom edge
        // with no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private SelectStoreAdapter.OnItemClickListener onItemClickListener = new SelectStoreAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(View view, int position) {
            // position indexes the list passed to setStoreData, which is the same list handed to
            // the adapter.
            if (!CommUtil.isEmpty(shopAndBusUnits)) {
                ShopAndBizUnit shopAndBizUnitSelect = shopAndBusUnits.get(position);
                ShopAndBizUnit shopAndBizUnit = null;
                // Matches by specShopCode and businessUnit rather than by object identity. Every
                // entry sharing both values is marked, and the callback gets the last of them in
                // list order. For example, clicking A at position 0 of [A, B, A2], where A2 equals
                // A in both fields, marks A and A2 and reports A2.
                for (ShopAndBizUnit item : shopAndBusUnits) {
                    item.isSelect = false;
                    if (item.specShopCode.equals(shopAndBizUnitSelect.specShopCode) && item.businessUnit.equals(shopAndBizUnitSelect.businessUnit)) {
                        item.isSelect = true;
                        shopAndBizUnit = item;
                    }
                }
                if (selectStoreAdapter != null) {
                    selectStoreAdapter.notifyDataSetChanged();
                }
                if (clickStoreListener != null) {
                    clickStoreListener.selectShopAndBizUnit(shopAndBizUnit);
                }
            }

        }
    };

    /**
     * Keeps the list by reference along with the callback. The click handler changes isSelect on
     * the same objects, so the caller's list sees those flags.
     */
    public void setStoreData(ArrayList<ShopAndBizUnit> datas, ClickStoreListener clickStoreListener) {
        shopAndBusUnits = datas;
        this.clickStoreListener = clickStoreListener;
        if (selectStoreAdapter != null) {
            selectStoreAdapter.setListStore(datas);
        }
    }
}
