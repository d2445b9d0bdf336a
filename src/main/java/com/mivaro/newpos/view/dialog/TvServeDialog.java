/*
 * Bottom sheet for choosing TV services for an item, working in one of two modes picked by which
 * setter was called. setData prepares cart mode: it stores cart and customer identifiers, the
 * item, a quantity and a Handler. In cart mode, confirm asks TvServeUtil to add the choice to the
 * cart and gets the result back through the AddCartListener methods this class implements.
 * setDataForCommodityDetail instead stores an OnClickListener, and confirm just hands the picked
 * service and FPylon back to that caller. Both setters copy the list into mList, let TvServeUtil
 * mark selections on it and pass it to the recycler view.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.utils.TvServeUtil;
import com.mivaro.newpos.view.TvServeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Function：电视服务选择及加购
 */
public class TvServeDialog extends Dialog implements View.OnClickListener, TvServeUtil.AddCartListener {

    private ImageView mIvClose;
    private TextView mTvOk;
    private Context mContext;
    private List<TvServe> mList = new ArrayList<>();
    private TvServeRecyclerView mRvTvServe;
    private Handler mHandler;

    public TvServeDialog(Context context) {
        super(context, R.style.TopCorner_SheetDialogStyle);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tv_serve, null);
        setContentView(view);
        initView();
        initListener();
    }

    private void initListener() {
        mIvClose.setOnClickListener(this);
        mTvOk.setOnClickListener(this);
    }

    private void initView() {
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        mRvTvServe = (TvServeRecyclerView) findViewById(R.id.rv_tv_serve);
        mTvOk = (TextView) findViewById(R.id.tv_ok);
        mTvOk.setEnabled(true);
    }

    /**
     * Cart-mode fields; only setData assigns them, so they stay null in commodity-detail mode.
     */
    private String cart1No;
    private String customerNo;
    private String itemNo;
    private String cmmdtyQty;

    public void setData(List<TvServe> list, String cart1No, String customerNo, String itemNo, Handler handler, String sugNum) {
        // An empty or missing list returns before anything is copied, leaving the previous list,
        // fields and handler untouched.
        if (CommUtil.isEmpty(list)) {
            return;
        }
        mList.clear();
        mList.addAll(list);
        TvServeUtil.setLocalSelected(mList);
        TvServeUtil.setOnlyServeData(mList);
        mRvTvServe.setData(mList);
        this.cart1No = cart1No;
        this.customerNo = customerNo;
        this.itemNo = itemNo;
        this.mHandler = handler;
        this.cmmdtyQty = sugNum;
    }

    private OnClickListener mOnClickListener;

    public void setDataForCommodityDetail(List<TvServe> list, OnClickListener listener) {
        if (CommUtil.isEmpty(list)) {
            return;
        }
        mList.clear();
        mList.addAll(list);
        TvServeUtil.setLocalSelected(mList);
        TvServeUtil.setOnlyServeData(mList);
        mRvTvServe.setData(mList);
        mOnClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchors the window to the bottom edge at full width and content height, which gives the
        // sheet its layout.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_ok) {
            // A non-null OnClickListener takes priority, so once setDataForCommodityDetail has
            // supplied one, confirm never touches the cart.
            if (mOnClickListener != null) {
                mOnClickListener.onClick(mRvTvServe.getClickServe(), mRvTvServe.getClickFPylon());
                dismiss();
            } else {
                String cartType = TvServeUtil.getType(mRvTvServe.getClickServe(), TvServeUtil.getServerServeSelected(mList));
                // When getType yields a blank type, the dialog closes without calling addCart.
                if (TextUtils.isEmpty(cartType)) {
                    dismiss();
                    return;
                }
                TvServeUtil.addCart(mContext, cart1No, customerNo, itemNo, cmmdtyQty, mRvTvServe, mList, this);
            }
        }

    }

    @Override
    public void onAddCartSuccess() {
        // Relies on the mHandler set by setData; the dialog closes only after the message with
        // what 998 has been posted.
        Message msg = Message.obtain();
        msg.what = 998;
        mHandler.sendMessage(msg);
        dismiss();
    }

    @Override
    public void onAddCartError() {
        dismiss();
    }

    public interface OnClickListener {
        void onClick(TvServe server, TvServe.FPylon fPylon);
    }
}
