/*
 * Shows a full-screen popup over a translucent dark backdrop that lists order cart items through
 * ShopCartOnlineSelectAdapter for online selection. It can be closed with the OK button or by
 * touching the root view. Callers fill the list with setMemberInfos. Apart from the layout and the
 * adapter, the construction and dismissal logic matches the abnormal-cart popup.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ShopCartOnlineSelectAdapter;
import com.mivaro.newpos.entity.OrderResult;

import java.util.List;

public class ShopCartOnleneSelectPopowindow extends PopupWindow implements View
        .OnClickListener {

    private Context mContext;
    private ListView mListView;
    private Button mBtnComfirm;
    private View view;
    private ShopCartOnlineSelectAdapter mAdapter;

    public ShopCartOnleneSelectPopowindow(Context context) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout
                .shopcart_online_select_popuview, null);
        mListView = (ListView) view.findViewById(R.id.select_member_listview);
        mBtnComfirm = (Button) view.findViewById(R.id.btn_ok);
        mBtnComfirm.setOnClickListener(this);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        // Black with alpha 0xb0 of 0xff, which dims the content behind the popup.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        // Dismisses on any touch delivered to the root view that no child consumed. It returns
        // false so that the event is not reported as handled.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                dismiss();
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_ok) {
            dismiss();

        }

    }

    /**
     * Replaces the adapter on every call rather than updating the old one, so the previous list is
     * discarded.
     */
    public void setMemberInfos(List<OrderResult.ShowCartCommdtyInfo> items) {
        mAdapter = new ShopCartOnlineSelectAdapter(mContext, items);
        mListView.setAdapter(mAdapter);
    }
}
