/*
 * Shows a full-screen popup that lists voucher entries through SaveCouponAdapter, reusing the
 * member-selection layout with its title, list and two buttons. The constructor fills the list,
 * caps its height at six rows when there are six or more entries, and makes the popup focusable
 * over a colour backdrop. Cancel, or any touch reaching the root view, dismisses it. Confirm only
 * forwards null to the OnSelectMemberListener set through setOnSelectMemberListener, without
 * dismissing.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SaveCouponAdapter;
import com.mivaro.newpos.entity.SaveCouponsResult.VoucherSaveExist;
import com.mivaro.newpos.view.SelectMemberPopowindow.OnSelectMemberListener;

import java.util.ArrayList;

public class SaveCouponsPopuWindow extends PopupWindow implements View.OnClickListener{
    private View view;
    private Context context;
    /**
     * May stay null, in which case the confirm button does nothing.
     */
    private OnSelectMemberListener listener ;
    private ListView mListView ;
    private TextView mTitleTv ;
    private Button mBtnCancel,mBtnComfirm;
    private SaveCouponAdapter mAdapter ;
    public SaveCouponsPopuWindow(Context context, ArrayList<VoucherSaveExist> commoditys ){
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.select_member_popuview, null);
        mListView = (ListView)view.findViewById(R.id.select_member_listview);
        mTitleTv = (TextView)view.findViewById(R.id.select_member_title);
        mBtnCancel = (Button) view.findViewById(R.id.btn_cancel);
        mBtnComfirm = (Button) view.findViewById(R.id.btn_ok);
        mBtnCancel.setOnClickListener(this);
        mBtnComfirm.setOnClickListener(this);
        mAdapter = new SaveCouponAdapter(context,commoditys);
        mListView.setAdapter(mAdapter);
        // Runs after setAdapter because it reads the adapter back from the list view; called
        // earlier, it would return without resizing.
        setHeightMoreCoupon(commoditys);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // Touches that child views do not consume reach the root and dismiss the popup; returning
        // false leaves the event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

    }

    /**
     * listview 中存在六个以上item时 listview 滚动显示
     */
    private void setHeightMoreCoupon(ArrayList<VoucherSaveExist> data){
        // Applies only to six or more entries, and fewer keep the layout's height. For example, a
        // 80 px first row with ten vouchers gives a 480 px list that scrolls.
        if (!CommUtil.isEmpty(data) && data.size() >= 6) {
            ListAdapter listAdapter = mListView.getAdapter();
            if (listAdapter == null) {
                return;
            }
            // 取第一项视图估算单项高度
            View listItem = listAdapter.getView(0, null, mListView);
            // measure(0, 0) passes unspecified specs, so the row reports its natural size, and
            // every row is assumed to be as tall as the first.
            listItem.measure(0, 0); // 计算子项View 的宽高
            ViewGroup.LayoutParams params = mListView.getLayoutParams();
            params.height = listItem.getMeasuredHeight() * 6; //listview高度为六个item height 总和
            mListView.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_cancel){
            dismiss();
        }else if(v.getId() == R.id.btn_ok){
            if(listener != null){
                // No selection is passed, so the listener receives null.
                listener.setOnSelectMemberListener(null);
            }
        }
    }

    public void setOnSelectMemberListener(OnSelectMemberListener listener){
        this.listener = listener;
    }

    public void setTitle(String title){
        mTitleTv.setText(title);
    }

}
