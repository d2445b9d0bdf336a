package com.mivaro.mobile.yunxin.ui.helper.aftersale;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.helper.BaseDialogHelper;
import com.mivaro.mobile.yunxin.ui.network.logical.HastenTransportProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Urging a delivery (open-bottom type LogisticsHurry): lists the template's buttons as causes; a
 * chosen cause calls its event url and the robot's answer is handed on as a message.
 */
public class RushDeliverCauseDialogHelper extends BaseDialogHelper {

    /**
     * Set in setContentView, which the super constructor calls; no initializers, or they would be reset.
     */
    private List<Template2MsgEntity.BtnObj> mCauses;
    private ArrayAdapter<String> mAdapter;
    private SendMsgListener mListener;

    public RushDeliverCauseDialogHelper(Activity that, SendMsgListener listener) {
        super(that);
        mListener = listener;
    }

    @Override
    public View setContentView() {
        mCauses = new ArrayList<>();
        View view = LayoutInflater.from(mThat).inflate(R.layout.yx_dialog_rush_deliver_cause, null);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.cause_list);
        mAdapter = new ArrayAdapter<>(mThat, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Template2MsgEntity.BtnObj cause = mCauses.get(position);
                closeDialog();
                if (cause.getEvent() == null || TextUtils.isEmpty(cause.getEvent().getUrl())) {
                    return;
                }
                new HastenTransportProcessor(mThat, new HastenTransportProcessor.HastenTransportCallBack() {
                    @Override
                    public void result(String result) {
                        if (mListener != null) {
                            mListener.sendMsg(result);
                        }
                    }
                }).post(cause.getEvent().getUrl());
            }
        });
        return view;
    }

    /**
     * Does nothing when the template has no causes.
     */
    public void showDialog(Template2MsgEntity template2MsgEntity) {
        if (template2MsgEntity.getDialog() == null || template2MsgEntity.getDialog().getBtnList() == null) {
            return;
        }
        mCauses.clear();
        mAdapter.clear();
        for (Template2MsgEntity.BtnObj btn : template2MsgEntity.getDialog().getBtnList()) {
            if (btn != null && !TextUtils.isEmpty(btn.getText())) {
                mCauses.add(btn);
                mAdapter.add(btn.getText());
            }
        }
        if (!mCauses.isEmpty()) {
            showDialog();
        }
    }

    public interface SendMsgListener {
        /**
         * The robot's answer (a template message, type 311) to show in the chat.
         */
        void sendMsg(String message);
    }
}
