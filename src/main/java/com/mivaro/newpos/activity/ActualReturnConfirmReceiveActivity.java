/*
 * Drives the confirm-receipt step of an item return: load the return, run it, then refund or
 * print. loadData fills the page from a history reprint, from the approval page, or from the order
 * list. Each load callback stores its own piece: single info, multi info or order detail. The
 * confirm button then resumes from whatever step was reached: out-rent confirm, reprint after a
 * baiHuo success, multi return or verify code, or single return or a reshown verify-code dialog.
 * Presenter callbacks update mMultiReturnResult, the two flags and the stored dialog, which is
 * what lets repeated clicks continue rather than restart.
 */
package com.mivaro.newpos.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.Loader;
import android.view.View;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.ActualReturnConfirmReceiveActivityBinding;
import com.mivaro.newpos.entity.ActualReturnBean;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.ActualReturnResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.MultiReturnResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.presenter.ActualReturnConfirmReceivePresenter;
import com.mivaro.newpos.utils.ActualReturnConfirmReceiveUtil;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.HistoryReturnUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.TakePhotoTicketUtil;
import com.mivaro.newpos.view.ReturnTicketView;
import com.mivaro.framework.ablum.ImageInfo;
import com.mivaro.newpos.view.dialog.ActualReturnVerifyCodeDialog;
import com.mivaro.newpos.views.ActualReturnConfirmReceiveView;

import java.util.ArrayList;
import java.util.List;

/**
 * @file ActualReturnConfirmReceiveActivity
 * @brief 实物退货--确认收款页面
 */
public class ActualReturnConfirmReceiveActivity extends BaseActivity implements View.OnClickListener,
        ActualReturnUtil.ActualReturnInfoListener,
        ActualReturnUtil.ActualReturnListener,
        ActualReturnConfirmReceiveView {

    public static final String HISTORY_PRINT = "history_print";
    public static final String HISTORY_RETURN_SEARCH_ITEM = "history_return_search_item";
    public static final String CONFIRM_RECEIVE_ACTIVITY = "confirm_receive_activity";
    // 从订单列表进入
    public static final String CONFIRM_RECEIVE_ACTIVITY_FROM_ORDER_LIST = "confirm_receive_activity_from_order_list";
    public static final String HISTORY_RETURN_SEARCH_HEAD = "history_return_search_head";
    /**
     * Matched in onActivityResult, where a RESULT_OK result for this code closes the page.
     */
    public static final int REQUEST_CODE = 110;
    public static final String FROM = "from";

    /**
     * 用页面显示--单品
     */
    private ActualReturnInfoResult mReturnInfo;

    /**
     * 订单详情
     */
    private OrderDetailResult.OrderDetail mOrderDetail;

    /**
     * 用页面显示--多品
     */
    private MultiReturnInfoResult mMultiReturnInfo;

    /**
     * Set only by the two multi money callbacks. Once it is non-null, a multi click asks for a
     * verify code instead of returning the items again.
     */
    private MultiReturnResult mMultiReturnResult;

    /**
     * Kept typed for the request calls, and also assigned to the inherited presenter field.
     */
    private ActualReturnConfirmReceivePresenter mPresenter;
    private ActualReturnConfirmReceiveActivityBinding mBinding;

    /**
     * 退货申请凭证的图片集合
     */
    private List<String> mPathList;

    /**
     * 百货模式下实退成功标记
     */
    private boolean isBaiHuoReturnSuccess = false;

    /**
     * 多品退货成功但不能退款时，不再处理验证码结果
     */
    private boolean mIsMultiReturnSuccessMoneyCanNotReturn;

    /**
     * 单品退货成功但尚未退款时的验证码弹窗
     */
    private ActualReturnVerifyCodeDialog mActualReturnVerifyCodeDialog;

    @Override
    protected void bindViews() {
        mBinding = new ActualReturnConfirmReceiveActivityBinding(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actual_return_confirm_receive;
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // A history reprint is checked first and returns, so neither the approval nor the
        // order-list setup runs for it.
        if (HistoryReturnUtil.isHistoryReprint(intent)) {
            // 历史补打
            HistoryReturnUtil.showHistoryReprint(this, mPresenter.getHandler(), mBinding);
            return;
        }
        // The two entry paths differ only in which util initialiser fills the binding and starts
        // the queries.
        if (ActualReturnConfirmReceiveUtil.isFromApproval(this)) {
            // 从审核页面进入的
            ActualReturnConfirmReceiveUtil.initFromApprove(this, mBinding, mPresenter);
        } else {
            // 从订单列表页进入的
            ActualReturnConfirmReceiveUtil.initFromOrderList(this, mBinding, mPresenter);
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        mPresenter = new ActualReturnConfirmReceivePresenter();
        mPresenter.setActivity(this);
        presenter = mPresenter;
        return mPresenter;
    }

    @Override
    protected void setEventListener() {
        // Only back and confirm are wired here, so onClick handles just these two ids.
        mBinding.mIvBack.setOnClickListener(this);
        mBinding.mTvConfirmReceive.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both values must match; a cancelled result or another request code leaves the page open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_confirm_receive) {
            // 确认收款
            if (ParamUtil.isStoreShopOutRent(this)) {
                // 外租
                ActualReturnConfirmReceiveUtil.outRentConfirmRequest(this, mOrderDetail);
                return;
            }
            // After a baiHuo success, later clicks reprint instead of submitting the return a
            // second time.
            if (isBaiHuoReturnSuccess) {
                ActualReturnConfirmReceiveUtil.baiHuoPrint(this, mReturnInfo, mMultiReturnInfo);
                return;
            }
            if (ActualReturnUtil.getInstance().isMultiReturn(this)) {
                // A stored multi result means the items are already returned and only the refund
                // code step remains.
                if (mMultiReturnResult != null) {
                    // 多品已实退--获取验证码
                    mPresenter.getMultiVerifyCode(
                            ActualReturnConfirmReceiveUtil.getMultiCodeRequest(this, mMultiReturnInfo, mOrderDetail));
                    return;
                }
                // 申请多品实退
                mPresenter.returnProductMulti(mBinding, mMultiReturnInfo, mOrderDetail);
                return;

            }
            // 申请单品实退
            if (mActualReturnVerifyCodeDialog != null && !mActualReturnVerifyCodeDialog.isShowing()) {
                // 已有验证码弹窗时直接再次显示
                if (!isFinishing()) {
                    // A dialog stored by onActualReturnSuccessMoneyCanReturnButNotDo is reshown
                    // rather than returning the item again, unless the page is finishing.
                    mActualReturnVerifyCodeDialog.show();
                }
                return;
            }
            // Reached when no dialog is stored, or when the stored one is currently showing.
            mPresenter.returnProductSingle(this, mBinding.mActualReturnProductView, mReturnInfo, mOrderDetail);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.unBind();
        TakePhotoTicketUtil.getInstance().onDestroy();
    }

    @Override
    public void onGetActualReturnInfo(ActualReturnInfoResult data) {
        // There is no null check before the history test, and a non-history null result is still
        // stored and bound below.
        if (HistoryReturnUtil.isHistoryReceiveActivity(data)) {
            // 历史退货单，显示历史收款信息
            HistoryReturnUtil.showHistoryReceiveActivity(this, mPresenter.getHandler(), data, mBinding);
            return;
        }
        if (data != null) {
            data.showMacStandStatus = true;
        }
        // Stored for the confirm click, the baiHuo print and the single success handler.
        mReturnInfo = data;
        // 退货单信息
        ActualReturnUtil.getInstance().setBaseInfoBySingle(this, data, mBinding.mActualReturnProductView,
                mBinding.mTvOrderNum, mBinding.mTvOrderQty, mBinding.mTvSumMoney, mBinding.mTvYzYhq);
        // 实退金额信息
        ActualReturnConfirmReceiveUtil.bindDataBySingle(this, mBinding, data);
    }

    @Override
    public void onGetActualReturnInfoError(String msg) {
        ActualReturnUtil.getInstance().showFailLayoutConfirm(mBinding);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailResult.OrderDetail data) {
        this.mOrderDetail = data;
        // The items chosen for return are read by the util from this activity and combined with
        // the fetched order detail for display.
        ArrayList<ActualReturnBean> selectedReturnList = ActualReturnConfirmReceiveUtil.getSelectedList(this);
        // 退货单信息
        ActualReturnUtil.getInstance().setBaseInfoByDetail(this, mOrderDetail, selectedReturnList,
                mBinding.mActualReturnProductView, mBinding.mTvOrderNum, mBinding.mTvOrderQty,
                mBinding.mTvSumMoney, mBinding.mTvYzYhq);
    }

    @Override
    public void onGetOrderDetailError(String msg) {
        ActualReturnUtil.getInstance().showFailLayoutConfirm(mBinding);
    }

    @Override
    public void onGetMemInfoSuccess(QryMemberResult.MemberInfo memberInfo) {
        mBinding.mHistoryReceiveView.onGetMemInfo(memberInfo);
    }

    @Override
    public void onGetMultiReturnInfo(MultiReturnInfoResult data) {
        this.mMultiReturnInfo = data;
        // A history order found on the multi query is reloaded through the single query, using the
        // uuid the util reads from this activity.
        if (HistoryReturnUtil.isHistoryReceiveActivity(data)) {
            // 历史退货单，按单品查询退货信息
            ActualReturnUtil.getInstance().getReturnInfo(this,
                    ActualReturnConfirmReceiveUtil.getUuid(this),
                    this);
            return;
        }
        if (data != null) {
            data.showMacStandStatus = true;
        }
        ActualReturnUtil.getInstance().setBaseInfoByMulti(this, data, mBinding.mActualReturnProductView,
                mBinding.mTvOrderNum, mBinding.mTvOrderQty, mBinding.mTvSumMoney, mBinding.mTvYzYhq);
        ActualReturnConfirmReceiveUtil.bindDataByMulti(this, mBinding, data);
        // false with the listener enables preview of the loaded receipt; the error path passes
        // null, true and no listener.
        ActualReturnUtil.getInstance().showTicketPic(this, mBinding.returnTicketView, this.mMultiReturnInfo, false, returnTicketListener);
    }

    @Override
    public void onGetMultiReturnInfoError(String msg) {
        ActualReturnUtil.getInstance().showFailLayoutConfirm(mBinding);
        ActualReturnUtil.getInstance().showTicketPic(this, mBinding.returnTicketView, null, true, null);
    }

    private ReturnTicketView.ReturnTicketListener returnTicketListener = new ReturnTicketView.ReturnTicketListener() {
        @Override
        public void onTakePhotoBack(ImageInfo.SingleImageInfo singleImageInfo) {
        }

        @Override
        public void onSelectTicketPic() {
        }

        @Override
        public void onDeleteTicketPic() {
        }

        @Override
        public void onPreViewPic() {
            // The list is reused across previews and cleared first, so it always holds exactly one
            // path.
            if (mPathList == null) {
                mPathList = new ArrayList<>();
            }
            if (!CommUtil.isEmpty(mPathList)) {
                mPathList.clear();
            }

            // An empty path is used when multi info is absent.
            mPathList.add(mMultiReturnInfo == null ? "" : mMultiReturnInfo.receiptPicUrl);

            // 弹出查看大图弹窗
            Dialog dialog = new ShowLargePicDialog(ActualReturnConfirmReceiveActivity.this, mPathList, 0);
            // No dialog is shown once the activity is finishing.
            if (!isFinishing()) {
                dialog.show();
            }
        }
    };

    @Override
    public void onReturnSingleSuccess(BaseResultT<ActualReturnResult> data) {
        // Success handling uses the single info and order detail stored by the earlier load
        // callbacks.
        ActualReturnConfirmReceiveUtil.doOnReturnSingleSuccess(this, data, mReturnInfo, mOrderDetail);
    }

    @Override
    public void onReturnMultiSuccess(BaseResultT<MultiReturnResult> data) {
        ActualReturnConfirmReceiveUtil.doOnReturnMultiSuccess(this, data, mMultiReturnInfo);
    }

    @Override
    public void onGetMultiCodeError() {
        // After a multi return succeeded with no refundable money, verify-code results are
        // ignored.
        if (mIsMultiReturnSuccessMoneyCanNotReturn) {
            return;
        }
        ActualReturnConfirmReceiveUtil.doOnGetMultiCodeError(this, mMultiReturnInfo, mOrderDetail, mMultiReturnResult);
    }

    @Override
    public void onGetMultiCodeSuccess() {
        // Same guard as the error callback, so neither outcome runs for a return that cannot be
        // refunded.
        if (mIsMultiReturnSuccessMoneyCanNotReturn) {
            return;
        }
        ActualReturnConfirmReceiveUtil.doOnGetMultiCodeSuccess(this, mMultiReturnInfo, mOrderDetail, mMultiReturnResult);
    }

    @Override
    public void onMultiReturnSuccessMoneyCanNotReturn(MultiReturnResult multiReturnResult) {
        // Keeping the result makes a later click request a verify code instead of repeating the
        // return.
        mMultiReturnResult = multiReturnResult;
        mIsMultiReturnSuccessMoneyCanNotReturn = true;
    }

    @Override
    public void onMultiReturnSuccessMoneyCanReturn(MultiReturnResult data) {
        mMultiReturnResult = data;
        // The flag is cleared so that verify-code results are handled again for this refundable
        // return.
        mIsMultiReturnSuccessMoneyCanNotReturn = false;
        // 申请多品实退--可退款,去退款
        if (ParamUtil.isStoreShop(this)) {
            // 多品退款
            mPresenter.multiReturnMoney(mMultiReturnInfo, mOrderDetail, mMultiReturnResult);
            return;
        }
        // 其他模式先获取验证码
        mPresenter.getMultiVerifyCode(ActualReturnConfirmReceiveUtil.getMultiCodeRequest(this, mMultiReturnInfo, mOrderDetail));
    }

    @Override
    public void onReturnMultiMoneySuccess() {
        // Shows the shared success message with the already-refunded text.
        ActualReturnConfirmReceiveUtil.showReturnMoneySuccess(this, getString(R.string.return_money_already));
    }

    @Override
    public void onBaiHuoReturnSuccess() {
        // The flag is set before printing, so any later confirm click goes straight to reprinting.
        isBaiHuoReturnSuccess = true;
        ActualReturnConfirmReceiveUtil.baiHuoPrint(this, mReturnInfo, mMultiReturnInfo);
    }

    @Override
    public void onActualReturnSuccessMoneyCanReturnButNotDo(ActualReturnVerifyCodeDialog mActualReturnVerifyCodeDialog) {
        // Keeping the dialog lets the next confirm click reshow it instead of calling
        // returnProductSingle again.
        this.mActualReturnVerifyCodeDialog = mActualReturnVerifyCodeDialog;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }
}
