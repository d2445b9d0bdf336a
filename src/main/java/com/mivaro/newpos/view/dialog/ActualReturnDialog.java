/*
 * A bottom-sheet dialog where the user picks which items of an order to return, then sends the
 * selection on. setData must run first: it stores the query result and the order and fills the
 * list. When the list selection changes, the OK button is enabled or disabled to match. On OK
 * there are two paths. When ParamUtil's out-rent check passes, the selection goes to
 * ActualReturnDialogUtil's refund-order requests, and the dialog closes on their success callback.
 * Otherwise edited quantities are first sent through partReturnNumRequest, and the list then moves
 * to the next screen.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ActualReturnBean;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.PartReturnNumResult;
import com.mivaro.newpos.entity.QueryMultiReturnResult;
import com.mivaro.newpos.utils.ActualReturnDialogUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.view.ActualReturnRecyclerview;
import com.mivaro.payment.utils.ToastUtils;

import java.util.List;

public class ActualReturnDialog extends Dialog implements View.OnClickListener, ActualReturnRecyclerview.OnItemClickListener
        , ActualReturnDialogUtil.EditNumListener {

    private Context mContext;
    private LinearLayout mLlRoot;
    private ImageView mIvClose;
    private ActualReturnRecyclerview mRvActualReturn;
    private TextView mTvOk;
    private OrderListResult.Order mOrder;
    private BaseResultT<QueryMultiReturnResult> resultT;


    /**
     * The layout is inflated and the views are looked up here rather than in onCreate. That way
     * setData can fill the list before show() is ever called.
     */
    public ActualReturnDialog(Context context) {
        super(context, R.style.SheetDialogStyle);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_actual_return, null);
        setContentView(view);

        //初始化view
        initView();

        //增加监听
        initListener();
    }

    /**
     * 检测高度
     */
    private void checkHeight() {
        if (mLlRoot != null) {
            // Posting defers the check until after layout, so getMeasuredHeight reflects real
            // content. Content taller than 70% of the screen is pinned to that height; for
            // example, on a 1920 px screen the cap is 1344 px. Shorter content keeps its wrap
            // height.
            mLlRoot.post(new Runnable() {
                @Override public void run() {
                    int screenHeight = ScreenUtil.getScreenHeight(mContext);
                    int height = (int) (screenHeight * .7f);
                    if (mLlRoot.getMeasuredHeight() > height) {
                        ViewGroup.LayoutParams layoutParams = mLlRoot.getLayoutParams();
                        layoutParams.height = height;
                        mLlRoot.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    private void initListener() {
        mIvClose.setOnClickListener(this);
        mTvOk.setOnClickListener(this);
        mRvActualReturn.setOnItemClickListener(this);
    }

    private void initView() {
        mLlRoot = (LinearLayout) findViewById(R.id.ll_root);
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        mRvActualReturn = (ActualReturnRecyclerview) findViewById(R.id.rv_actual_return);
        mTvOk = (TextView) findViewById(R.id.tv_ok);
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_ok) {
            // Out-rent batch return path. It reads the selection and the last-commodity flag from
            // the list, and always returns before the edited-quantity path below.
            if (ParamUtil.isCarrefourOutRent(getContext())) {
                // 外租分批退货
                List<ActualReturnBean> selected = null;
                boolean isLastReturnCmmdty = false;
                if (mRvActualReturn != null) {
                    selected = mRvActualReturn.getSelected();
                    isLastReturnCmmdty = mRvActualReturn.isLastReturnCmmdty();
                }
                // With nothing selected, only a toast is shown and no request is made.
                if (CommUtil.isEmpty(selected)) {
                    ToastUtils.showToast(getContext(), getContext().getString(R.string.pos_check_goods));
                    return;
                }
                // In multi mode the whole selection is sent in one request. Otherwise only the
                // first selected bean is sent, which assumes single mode yields one selection.
                // Either way the dialog closes only through qcRefundOrderListener.
                if (mRvActualReturn.isMulti()) {
                    ActualReturnDialogUtil.getInstance()
                            .queryAndCreateRefundOrder(mContext, mOrder, selected, isLastReturnCmmdty,
                                    qcRefundOrderListener);
                } else {
                    ActualReturnBean bean = selected.get(0);
                    ActualReturnDialogUtil.getInstance()
                            .queryAndCreateRefundOrderInfo(mContext, mOrder, bean, isLastReturnCmmdty,
                                    qcRefundOrderListener);
                }
                return;
            }

            //判断是否编辑过
            if (ActualReturnDialogUtil.getInstance().hasEdited(mRvActualReturn.getSelected())) {
                // Edited quantities are sent to the server first. The dialog stays open until
                // onEditNumSuccess or onEditNumError calls back on this instance.
                ActualReturnDialogUtil.getInstance()
                        .partReturnNumRequest((BaseActivity) mContext, mOrder, this, mRvActualReturn);
            } else {
                // With nothing edited, the dialog closes and the list navigates straight away
                // using the resultT stored by setData.
                dismiss();
                mRvActualReturn.goToWhichActivity(resultT);
            }
        }
    }

    /**
     * Window attributes are set here because the window exists by now. The dialog sits at the
     * bottom at full width and wraps its height, and the soft keyboard starts hidden and resizes
     * the dialog when it appears. checkHeight then caps the final height.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //在底部，宽度撑满
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        checkHeight();
    }

    @Override public void onEditNumError() {
        dismiss();
    }

    /**
     * The server's part-return numbers are merged into the list's selection before navigating. The
     * next screen therefore sees the edited quantities.
     */
    @Override public void onEditNumSuccess(PartReturnNumResult result) {
        dismiss();
        ActualReturnDialogUtil.putDataToSelectedList(result, mRvActualReturn);
        mRvActualReturn.goToWhichActivity(resultT);
    }

    /**
     * The OK button is enabled only for a non-empty selection, and its text turns half-transparent
     * while disabled.
     */
    @Override public void onItemClick(List<ActualReturnBean> selected) {
        boolean isEnable = !CommonUtil.isEmpty(selected);
        mTvOk.setEnabled(isEnable);
        mTvOk.setTextColor(mContext.getResources()
                .getColor(isEnable ? R.color.white : R.color.half_alpha_white));
    }

    @Override public void onReturningClick() {
        dismiss();
    }

    /**
     * 数据配置
     *
     * @param actualReturnBeanList
     */
    public void setData(BaseResultT<QueryMultiReturnResult> resultT, List<ActualReturnBean> actualReturnBeanList,
            OrderListResult.Order order) {
        // resultT is only stored here and passed on at navigation. mOrder is reused by every
        // request made from onClick.
        this.resultT = resultT;
        this.mOrder = order;
        mRvActualReturn.setData(actualReturnBeanList, order);
    }

    /**
     * 外租业务报文成功回调
     */
    private ActualReturnDialogUtil.QCRefundOrderListener qcRefundOrderListener = new ActualReturnDialogUtil.QCRefundOrderListener() {
        // Closes the dialog once the out-rent refund order has been queried and created; there is
        // no failure callback here.
        @Override public void queryAndCreateRefundSuccess() {
            dismiss();
        }
    };
}
