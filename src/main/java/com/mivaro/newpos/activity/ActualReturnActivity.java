/*
 * Drives a return-request screen for an order, in one of three modes: a history application, a
 * first application, or a reapplication. loadData picks the mode and delegates the setup to the
 * ActualReturnUtil singleton and the presenter. The presenter and utility callbacks store the
 * order detail, the store master, and either the multi-return or the single return info in fields,
 * and the commit click later reads these to send either a multi or a single return request. The
 * receipt picture URL in ticketUrl is seeded from multi-return info, set by an EventBus event and
 * cleared on delete. Every change to ticketUrl, and every text or tag edit, reruns
 * goCheckForCommit so the commit state follows the form.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.ActualReturnActivityBinding;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.ActualSelectePosterEvent;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryStoreMasterResult;
import com.mivaro.newpos.presenter.ActualReturnPresenter;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.HistoryReturnUtil;
import com.mivaro.newpos.utils.TakePhotoTicketUtil;
import com.mivaro.newpos.view.FlowReasonLayout;
import com.mivaro.newpos.view.ReturnTicketView;
import com.mivaro.framework.ablum.ImageInfo;
import com.mivaro.newpos.views.ActualReturnView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActualReturnActivity extends BaseActivity implements FlowReasonLayout.ItemClickListener,
        View.OnClickListener, ActualReturnUtil.QueryMasterListener, ActualReturnUtil.ActualReturnInfoListener,
        ActualReturnView {
    public static final String ORDER_ID = "orderId";
    public static final String MEM_IN_CARD_NO = "memInCardNo";
    /**
     * Request code checked in onActivityResult; a RESULT_OK with this code tells the history view
     * that verification succeeded.
     */
    public static final int FROM_PAY_SCAN_VERIFY = 153;
    public static final String ONE_ACTIVITY = "one_activity";
    public static final String ONE_ACTIVITY_HISTORY = "one_activity_history";
    public static final String TWICE_ACTIVITY = "twice_activity";
    public static final String SELECTED_LIST = "selectedList";
    public static final String HISTORY_RETURN_SEARCH_HEAD = "history_return_search_head";
    public static final String HISTORY_RETURN_SEARCH_ITEM = "history_return_search_item";
    public static final String CAN_RETURN_ERROR_DATA = "can_return_error_data";
    public static final String FROM = "from";
    private ActualReturnPresenter mPresenter;
    private ActualReturnActivityBinding mBinding;
    private OrderDetailResult.OrderDetail mOrderDetail;
    private QueryStoreMasterResult mMasterResult;
    /**
     * Reused for each preview and always holds exactly one URL when the large-picture dialog
     * opens.
     */
    private List<String> mPathList;
    /**
     * An empty string means no receipt picture is attached; this value is passed to every
     * goCheckForCommit call.
     */
    private String ticketUrl;
    private MultiReturnInfoResult mMultiReturnInfo;
    //历史申请标记
    private boolean historyApply;

    private ActualReturnInfoResult mReturnInfo;

    /**
     * Receives picture actions from the ticket view and from TakePhotoTicketUtil's result
     * handling.
     */
    private final ReturnTicketView.ReturnTicketListener returnTicketListener = new ReturnTicketView.ReturnTicketListener() {
        @Override
        public void onTakePhotoBack(ImageInfo.SingleImageInfo pathInfo) {
            PicPreViewForUpLoadActivity.toPreViewActivity(ActualReturnActivity.this, "firstUpload", true,
                    pathInfo);
        }

        @Override
        public void onDeleteTicketPic() {
            // Deleting clears the URL, shows state "01" with an empty picture and rechecks the
            // commit, while picking an image in onSelectBitmap uses state "02".
            ticketUrl = "";
            mBinding.returnTicketView.dealShowTicket("01");
            mBinding.returnTicketView.loadTicketPic(ticketUrl);
            ActualReturnUtil.getInstance().goCheckForCommit(ActualReturnActivity.this, mBinding, ticketUrl);
        }

        @Override
        public void onPreViewPic() {
            if (mPathList == null) {
                mPathList = new ArrayList<>();
            }
            if (!CommUtil.isEmpty(mPathList)) {
                mPathList.clear();
            }
            // The preview prefers the multi-return receipt URL when it is non-empty and falls back
            // to ticketUrl otherwise.
            String temp = mMultiReturnInfo == null ? "" : mMultiReturnInfo.receiptPicUrl;
            String url = TextUtils.isEmpty(temp) ? ticketUrl : temp;
            mPathList.add(url);
            ShowLargePicDialog mLargePicDialog = new ShowLargePicDialog(ActualReturnActivity.this,
                    mPathList, 0);
            // Skips showing the dialog once the activity is finishing.
            if (isFinishing()) {
                return;
            }
            mLargePicDialog.show();
        }

        @Override
        public void onSelectTicketPic() {
            TakePhotoTicketUtil.getInstance().showTakePhotoTicket(ActualReturnActivity.this);
        }
    };

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the after-change hook acts: each edit re-evaluates whether the request can be
            // committed.
            ActualReturnUtil.getInstance().goCheckForCommit(ActualReturnActivity.this, mBinding, ticketUrl);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actual_return;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // Stores the presenter both in mPresenter and in the inherited field, and returns that
        // same instance.
        mPresenter = new ActualReturnPresenter();
        mPresenter.setActivity(this);
        presenter = mPresenter;
        return presenter;
    }

    @Override
    protected void bindViews() {
        mBinding = new ActualReturnActivityBinding(this);
    }

    @Override
    protected void loadData() {
        //历史申请入口判断
        historyApply = HistoryReturnUtil.isHistoryApply(getIntent());
        // A history application takes over the whole screen and returns early, so neither
        // first-apply nor reapply setup runs.
        if (historyApply) {
            HistoryReturnUtil.showHistoryApply(this, mBinding, mPresenter.getHandler());
            return;
        }
        if (ActualReturnUtil.getInstance().isFirstApply(this)) {
            ActualReturnUtil.getInstance().initFirstApply(this, mBinding, mPresenter);
        } else {
            ActualReturnUtil.getInstance().initReapply(this, mBinding, mPresenter);
        }
    }

    @Override
    protected void setEventListener() {
        // Attaches the same watcher instance that onDestroy later passes to actualReturnOnDestroy.
        ActualReturnUtil.getInstance().setTextWatcher(mBinding, mTextWatcher);
        ActualReturnUtil.getInstance().setActualReturnListener(this, mBinding);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TakePhotoTicketUtil checks the result first, using the ticket listener, before the
        // verification request code is handled here.
        TakePhotoTicketUtil.getInstance().onActivityResult(returnTicketListener, requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && FROM_PAY_SCAN_VERIFY == requestCode) {
            mBinding.mHistoryReturnView.onVerifyCodeSuccess();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_commit) {
            // Sends the data the callbacks have stored so far; each field is null until its
            // callback has delivered a value.
            if (ActualReturnUtil.getInstance().isMultiReturn(this)) {
                ActualReturnUtil.getInstance().dealMultiReturn(mPresenter, this, mOrderDetail,
                        mMasterResult, mBinding, mMultiReturnInfo, ticketUrl);
            } else {
                ActualReturnUtil.getInstance().singleReturnRequest(this, mBinding, mOrderDetail,
                        mMasterResult, mReturnInfo);
            }
        }
    }

    @Override
    public void onItemCLick(int pos, String content) {
        // Applies the tapped reason tag and then rechecks whether the form can be committed.
        ActualReturnUtil.getInstance().doTagClick(this, mBinding, content, true);
        ActualReturnUtil.getInstance().goCheckForCommit(this, mBinding, ticketUrl);
    }

    @Override
    public void onGetMaster(QueryStoreMasterResult result) {
        // A null result is ignored, which keeps any master already stored.
        if (null == result) {
            return;
        }
        this.mMasterResult = result;
        ActualReturnUtil.getInstance().doOnGetMaster(this, mBinding, result);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailResult.OrderDetail result) {
        this.mOrderDetail = result;
        ActualReturnUtil.getInstance().doOnGetOrderDetailSuccess(this, mBinding, result);
        // Passes no multi-return info, so the ticket section is built from the order detail path
        // alone.
        ActualReturnUtil.getInstance().showTicketAndRefuseReason(this, mBinding, null, historyApply,
                returnTicketListener);
    }

    @Override
    public void onGetOrderDetailError(String error) {
        ActualReturnUtil.getInstance().showFailLayout(mBinding);
        // On error the ticket section is shown without a listener, so picture actions are not
        // wired.
        ActualReturnUtil.getInstance().showTicketAndRefuseReason(this, mBinding, null, historyApply, null);
    }


    @Override
    public void onGetMemInfoSuccess(QryMemberResult.MemberInfo item) {
        mBinding.mHistoryReturnView.onGetMemInfoSuccess(item);
    }

    @Override
    public void onGetMemInfoError(String error) {
        mBinding.mHistoryReturnView.onGetMemInfoError();
    }

    @Override
    public void onGetMultiReturnInfo(MultiReturnInfoResult result) {
        this.mMultiReturnInfo = result;
        // Seeds ticketUrl from the stored receipt so that reapplying starts with the earlier
        // picture.
        ticketUrl = result == null ? "" : result.receiptPicUrl;
        // A history reapplication leaves this path and fetches the single return info by uuid,
        // which then arrives in onGetActualReturnInfo.
        if (HistoryReturnUtil.isHistoryReapply(result)) {
            String uuid = ActualReturnUtil.getInstance().getUuid(this);
            ActualReturnUtil.getInstance().getReturnInfo(this, uuid, this);
            return;
        }
        if (result != null) {
            // Cleared before the base info is bound, which is the same step onGetActualReturnInfo
            // takes for single info.
            result.showMacStandStatus = false;
        }
        ActualReturnUtil.getInstance().setBaseInfoByMulti(this, result,
                mBinding.mActualReturnProductView, mBinding.mTvOrderNum, mBinding.mTvOrderQty,
                mBinding.mTvSumMoney, mBinding.mTvYzYhq);
        ActualReturnUtil.getInstance().bindReapplyDataMulti(this, mBinding, result);
        ActualReturnUtil.getInstance().showTicketAndRefuseReason(this, mBinding, mMultiReturnInfo, historyApply,
                returnTicketListener);
    }

    @Override
    public void onGetMultiReturnInfoError(String error) {
        ActualReturnUtil.getInstance().showFailLayout(mBinding);
        // Passes true as the history flag here, whatever historyApply holds.
        ActualReturnUtil.getInstance().showTicketAndRefuseReason(this, mBinding, null, true, null);
    }

    @Override
    public void onMultiCommitSuccess() {
        // A successful multi commit closes the screen.
        finish();
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the watcher is detached before the singletons are reset.
        super.onDestroy();
        ActualReturnUtil.getInstance().actualReturnOnDestroy(mBinding, mTextWatcher);
        TakePhotoTicketUtil.getInstance().onDestroy();
        ActualReturnUtil.getInstance().onDestroy();
    }

    /**
     * Runs on the main thread, so the view updates below are made on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectBitmap(ActualSelectePosterEvent event) {
        // A null event clears ticketUrl but leaves the ticket view unchanged, and the commit check
        // still reruns.
        ticketUrl = event == null ? "" : event.getImageUrl();
        if (event != null) {
            mBinding.returnTicketView.dealShowTicket("02");
            mBinding.returnTicketView.loadTicketPic(ticketUrl);
        }
        ActualReturnUtil.getInstance().goCheckForCommit(this, mBinding, ticketUrl);
    }

    @Override
    public void onGetActualReturnInfo(ActualReturnInfoResult result) {
        if (result == null) {
            return;
        }
        // A history reapplication is shown through HistoryReturnUtil and is not stored in
        // mReturnInfo, so a later single commit still sees the previous value.
        if (HistoryReturnUtil.isHistoryReapply(result)) {
            HistoryReturnUtil.showHistoryReapply(this, mBinding.mScrollView, mBinding.mTvCommit,
                    mBinding.mLlLoadError, mBinding.mRlTittle, mBinding.mHistoryReturnView,
                    mPresenter.getHandler(), result);
            return;
        }
        result.showMacStandStatus = false;
        mReturnInfo = result;
        ActualReturnUtil.getInstance().setBaseInfoBySingle(this, mReturnInfo,
                mBinding.mActualReturnProductView, mBinding.mTvOrderNum, mBinding.mTvOrderQty,
                mBinding.mTvSumMoney, mBinding.mTvYzYhq);
        ActualReturnUtil.getInstance().bindReapplyDataSingle(this, mBinding, mReturnInfo);
    }

    @Override
    public void onGetActualReturnInfoError(String error) {
        // Shows only the failure layout, without rebuilding the ticket section.
        ActualReturnUtil.getInstance().showFailLayout(mBinding);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
    }
}
