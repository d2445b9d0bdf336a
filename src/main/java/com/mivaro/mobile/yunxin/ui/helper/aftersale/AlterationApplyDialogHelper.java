package com.mivaro.mobile.yunxin.ui.helper.aftersale;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.EventCardObj.ReturnReasonsBean;
import com.mivaro.mobile.yunxin.ui.helper.BaseDialogHelper;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.view.template.ProductItemView;

/**
 * Return/exchange apply of the robot (template 2003): shows the product of the template's event
 * card, lets the customer choose one of its return reasons and sends the choice back to the robot
 * as a receipt.
 */
public class AlterationApplyDialogHelper extends BaseDialogHelper {

    private ProductItemView mProductItemView;
    private TextView mCauseTv;
    private Template2MsgEntity.EventCardObj mCard;
    private ReturnReasonsBean mCause;
    private AlterationCauseDialogHelper mCauseDialogHelper;
    private SendMsgListener mListener;

    public AlterationApplyDialogHelper(Activity that, SendMsgListener listener) {
        super(that);
        mListener = listener;
    }

    @Override
    public View setContentView() {
        View view = LayoutInflater.from(mThat).inflate(R.layout.yx_dialog_alteration_apply, null);
        mProductItemView = (ProductItemView) view.findViewById(R.id.product_item_view);
        mCauseTv = (TextView) view.findViewById(R.id.cause_tv);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        view.findViewById(R.id.cause_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCauseDialog();
            }
        });
        view.findViewById(R.id.commit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        return view;
    }

    /**
     * Does nothing when the message holds no event card.
     */
    public void showDialog(MsgEntity msg) {
        Template2MsgEntity.Dialog dialog = Template2MsgHelper.decodeTemplateDialogFromJsonStr(msg.getMsgContent());
        if (dialog == null || dialog.getEventCardObj() == null) {
            return;
        }
        mCard = dialog.getEventCardObj();
        mCause = null;
        mProductItemView.setData(mCard);
        ViewUtils.setViewText(mCauseTv, "");
        showDialog();
    }

    private void showCauseDialog() {
        if (mCauseDialogHelper == null) {
            mCauseDialogHelper = new AlterationCauseDialogHelper(mThat, mCard.getReturnReasons(),
                    new AlterationCauseDialogHelper.CallBackListener() {
                        @Override
                        public void checkCause(ReturnReasonsBean allreadySelectBean) {
                            mCause = allreadySelectBean;
                            ViewUtils.setViewText(mCauseTv, allreadySelectBean.getReturnDesc());
                        }

                        @Override
                        public void close() {
                            closeDialog();
                        }
                    });
            mCauseDialogHelper.setTitle("选择退换货原因");
        }
        mCauseDialogHelper.setListData(mCard.getReturnReasons(), mCause == null ? null : mCause.getReturnDesc());
        mCauseDialogHelper.showDialog();
    }

    private void commit() {
        if (mCause == null) {
            showToast("请选择退换货原因");
            return;
        }
        JsonObject receipt = new JsonObject();
        receipt.addProperty("templateCode", "2003");
        receipt.addProperty("retReasonCode", mCause.getRetReasonCode());
        receipt.addProperty("retReason", mCause.getRetReason());
        if (mListener != null) {
            mListener.senApplySuccessMsg("退换货申请已提交，申请原因：" + mCause.getReturnDesc());
            mListener.sendApplyReceipt(receipt.toString());
        }
        closeDialog();
    }

    public interface SendMsgListener {
        /**
         * Text shown in the chat once the apply is made.
         */
        void senApplySuccessMsg(String content);

        /**
         * Receipt (message type 15) telling the robot the chosen reason.
         */
        void sendApplyReceipt(String reciept);
    }
}
