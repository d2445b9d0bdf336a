/*
 * Full-screen popup listing member cards via MemberInfoAdapter, where tapping a row both selects
 * it and reports it. Selection lives on each MemberInfo's isSelected flag. onItemClick clears
 * every flag, sets the tapped one, reloads the adapter and then calls selectItem, which reports
 * the first flagged entry to OnSelectMemberListener. setMemberInfos must run before rows can be
 * tapped, and setOnSelectMemberListener must run before any selection is reported. The confirm and
 * cancel bar is hidden at construction.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.MemberInfoAdapter;
import com.mivaro.newpos.entity.QryMemberResult;

import java.util.ArrayList;

public class SelectMemberPopowindow extends PopupWindow implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Context mContext;
    private View view;
    private ListView mListView;
    private Button mBtnCancel;
    private Button mBtnComfirm;
    private MemberInfoAdapter mAdapter;
    private ArrayList<QryMemberResult.MemberInfo> mInfos;
    private OnSelectMemberListener listener;
    /**
     * Cast to BaseActivity only to show the "select a card" toast; a failed cast is swallowed
     * there.
     */
    private Context mActivity;

    public SelectMemberPopowindow(Context mContext, Context mActivity, View.OnClickListener listener) {
        super(mContext);
        this.mContext = mContext;
        this.mActivity = mActivity;
        view = LayoutInflater.from(mContext).inflate(R.layout.select_member_popuview, null);
        mListView = (ListView) view.findViewById(R.id.select_member_listview);
        mListView.setOnItemClickListener(this);
        mBtnCancel = (Button) view.findViewById(R.id.btn_cancel);
        mBtnComfirm = (Button) view.findViewById(R.id.btn_ok);
        mBtnCancel.setOnClickListener(this);
        mBtnComfirm.setOnClickListener(this);
        view.findViewById(R.id.bottomLl).setVisibility(View.GONE);
        this.setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000); // 加上蒙层
        this.setBackgroundDrawable(dw);
        // Any touch that reaches the root view closes the popup without consuming the event.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    @Override
    public void dismiss() {
        // Exceptions from closing the window are swallowed, so dismiss can be called in any window
        // state without reaching the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_ok) {
            selectItem();
        }
    }

    /**
     * With no listener set, nothing happens, not even the toast. Otherwise the first entry with
     * isSelected true is reported.
     */
    private void selectItem() {
        if (listener != null) {
            QryMemberResult.MemberInfo selectInfo = null;
            for (QryMemberResult.MemberInfo info : mInfos) {
                if (info.isSelected) {
                    selectInfo = info;
                    break;
                }
            }
            if (selectInfo != null) {
                listener.setOnSelectMemberListener(selectInfo);
            } else {
                // No entry flagged: an error toast is shown instead, and any exception while
                // showing it is ignored.
                try {
                    ((BaseActivity) mActivity).displayErrorToast(mContext.getString(R.string.select_member_card));
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clearing every flag before setting one keeps exactly one entry selected. For example,
        // tapping position 2 in a three-item list leaves only index 2 true. The position indexes
        // mInfos directly, so rows must match list order.
        if (!CommUtil.isEmpty(mInfos)) {
            for (QryMemberResult.MemberInfo info : mInfos) {
                info.isSelected = false;
            }
            mInfos.get(position).isSelected = true;
            mAdapter.loadData(mInfos);
        }
        // Called after every tap, so selecting a row also confirms it; with an empty list it shows
        // the toast.
        selectItem();
    }

    public void setMemberInfos(ArrayList<QryMemberResult.MemberInfo> mInfos) {
        // A new adapter is built on each call; mInfos then holds the same list that onItemClick
        // later mutates and reloads.
        mAdapter = new MemberInfoAdapter(mContext, mInfos);
        mListView.setAdapter(mAdapter);

        this.mInfos = mInfos;
    }

    public void setOnSelectMemberListener(OnSelectMemberListener listener) {
        this.listener = listener;
    }

    @FunctionalInterface
    public interface OnSelectMemberListener {
        /**
         * Receives the member whose isSelected flag was found set.
         */
        void setOnSelectMemberListener(QryMemberResult.MemberInfo info);
    }
}
