/*
 * Shows a return application for approval and lets staff refuse or agree to it. loadData reads the
 * return number from the intent and picks one of two paths: multi-item info through the presenter,
 * arriving in onGetMultiReturnInfo, or single-item info through ActualReturnUtil, arriving in
 * onGetActualReturnInfo. A multi result that HistoryReturnUtil recognises as a history order falls
 * back to the single query. A single result recognised as history hands the whole display to
 * HistoryReturnUtil. mUuid and mMultiReturnInfo are shared by the refuse and agree dialogs and the
 * receipt preview, and loadData relies on createPresenter having set mPresenter.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.view.View;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.ActualReturnApproveActivityBinding;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.presenter.ActualReturnApprovePresenter;
import com.mivaro.newpos.utils.ActualReturnApproveUtil;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.HistoryReturnUtil;
import com.mivaro.newpos.utils.TakePhotoTicketUtil;
import com.mivaro.newpos.view.ReturnTicketView;
import com.mivaro.framework.ablum.ImageInfo;
import com.mivaro.newpos.views.ActualReturnApproveView;

import java.util.ArrayList;
import java.util.List;

/**
 * @file ActualReturnApproveActivity
 * @brief 实物退货--审核页面
 */
public class ActualReturnApproveActivity extends BaseActivity implements View.OnClickListener,
        ActualReturnUtil.ActualReturnInfoListener, ActualReturnApproveView {

    public static final String APPROVE_ACTIVITY = "approve_activity";

    /**
     * 用页面显示--多品
     */
    private MultiReturnInfoResult mMultiReturnInfo;

    /**
     * 退货申请凭证的图片集合
     */
    private List<String> mPathList;

    /**
     * 退货申请单号
     */
    private String mUuid;

    /**
     * Typed reference to the presenter; the same object is also stored in the inherited presenter
     * field by createPresenter.
     */
    private ActualReturnApprovePresenter mPresenter;
    private ActualReturnApproveActivityBinding mBinding;

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }


    @Override
    protected void bindViews() {
        mBinding = new ActualReturnApproveActivityBinding(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actual_return_approve;
    }

    @Override
    protected void loadData() {
        // getStringExtra yields null when the extra is absent, and that null is passed on
        // unchanged to both query paths.
        mUuid = getIntent().getStringExtra("uuid");
        if (ActualReturnUtil.getInstance().isMultiReturn(this)) {
            // 多品
            mPresenter.getMultiReturnInfo(mUuid);
        } else {
            // 单品
            ActualReturnUtil.getInstance().getReturnInfo(this, mUuid, this);
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        mPresenter = new ActualReturnApprovePresenter();
        mPresenter.setActivity(this);
        // Stored in the base-class field as well, so base-class logic sees the same presenter that
        // this page calls directly.
        presenter = mPresenter;
        return mPresenter;
    }

    @Override
    protected void setEventListener() {
        ActualReturnApproveUtil.setListener(this, mBinding);
    }

    @Override
    public void onClick(View view) {
        // Only onGetMultiReturnInfo sets mMultiReturnInfo, so on the single-item path both dialogs
        // receive null and work from mUuid.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_refuse) {
            // 拒绝
            ActualReturnApproveUtil.showRefuseDialog(this, mMultiReturnInfo, mUuid);
        } else if (id == R.id.tv_agree) {
            // 同意
            ActualReturnApproveUtil.showAgreeDialogForCode(this, mMultiReturnInfo, mUuid);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both helper singletons are told to clean up after the binding is released, since they
        // can hold state from this page.
        mBinding.unBind();
        TakePhotoTicketUtil.getInstance().onDestroy();

        ActualReturnUtil.getInstance().onDestroy();
    }

    @Override
    public void onGetActualReturnInfo(ActualReturnInfoResult data) {
        // A null result returns without showing the fail layout, leaving the page as it was.
        if (data == null) return;
        // The history check runs before the display flag is set, so history orders keep their data
        // unmodified.
        if (HistoryReturnUtil.isHistoryApproveActivity(data)) {
            // 历史退货单，显示历史审核信息
            HistoryReturnUtil.showHistoryApproveActivity(this, mPresenter.getHandler(), data, mUuid, mBinding);
            return;
        }
        if (data != null) {
            // Flag is set before the data reaches the binding helpers, which receive it already
            // marked.
            data.showMacStandStatus = true;
        }
        // 退货单信息
        ActualReturnUtil.getInstance().setBaseInfoBySingle(this, data, mBinding.mActualReturnProductView,
                mBinding.mTvOrderNum, mBinding.mTvOrderQty, mBinding.mTvSumMoney, mBinding.mTvYzYhq);
        // 实退金额信息
        ActualReturnApproveUtil.bindDataBySingle(this, mBinding, data);
    }

    @Override
    public void onGetActualReturnInfoError(String msg) {
        ActualReturnApproveUtil.showFailLayout(mBinding);
    }

    @Override
    public void onGetMemInfoSuccess(QryMemberResult.MemberInfo memberInfo) {
        mBinding.mHistoryApproveView.onGetMemInfo(memberInfo);
    }

    @Override
    public void onGetMultiReturnInfo(MultiReturnInfoResult data) {
        this.mMultiReturnInfo = data;
        // The multi result is kept even for history orders, and the single query re-enters through
        // onGetActualReturnInfo with the same uuid.
        if (HistoryReturnUtil.isHistoryApproveActivity(data)) {
            // 历史退货单，按单品查询退货信息
            ActualReturnUtil.getInstance().getReturnInfo(this, mUuid, this);
            return;
        }
        if (data != null) {
            data.showMacStandStatus = true;
        }
        ActualReturnUtil.getInstance().setBaseInfoByMulti(this, data, mBinding.mActualReturnProductView,
                mBinding.mTvOrderNum, mBinding.mTvOrderQty, mBinding.mTvSumMoney, mBinding.mTvYzYhq);
        ActualReturnApproveUtil.bindDataByMulti(this, mBinding, data);
        // false with the listener shows the loaded receipt for preview; the error path instead
        // passes null data, true and no listener.
        ActualReturnUtil.getInstance().showTicketPic(this, mBinding.returnTicketView, this.mMultiReturnInfo, false, returnTicketListener);
    }

    @Override
    public void onGetMultiReturnInfoError(String msg) {
        ActualReturnApproveUtil.showFailLayout(mBinding);
        ActualReturnUtil.getInstance().showTicketPic(this, mBinding.returnTicketView, null, true, null);
    }

    private final ReturnTicketView.ReturnTicketListener returnTicketListener = new ReturnTicketView.ReturnTicketListener() {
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
            // The list is created once and reused, and it is cleared so each preview holds exactly
            // one entry.
            if (mPathList == null) {
                mPathList = new ArrayList<>();
            }
            if (!CommUtil.isEmpty(mPathList)) {
                mPathList.clear();
            }

            // Uses an empty path when no multi info has loaded, as on the single-item path.
            mPathList.add(mMultiReturnInfo == null ? "" : mMultiReturnInfo.receiptPicUrl);

            // 弹出查看大图弹窗
            ShowLargePicDialog dialog = new ShowLargePicDialog(ActualReturnApproveActivity.this, mPathList, 0);
            // Skips showing the dialog once the activity is finishing, so no window is attached to
            // a closing page.
            if (!isFinishing()) {
                dialog.show();
            }
        }
    };
}
