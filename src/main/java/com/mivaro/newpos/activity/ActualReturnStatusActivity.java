/*
 * Shows the progress of a return request as a status list plus a bottom button. loadData picks the
 * source. History screens and single returns ask ActualReturnUtil for the order item's info, which
 * arrives in onGetActualReturnInfo. Multi-item returns ask the presenter by uuid, which answers
 * through onGetMultiReturnInfo. Both callbacks keep their result, fill the recycler view and set
 * up the button. The tv_go click hands both kept results to ActualReturnStatusUtil.goToWhere.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.MultiReturnInfoResult;
import com.mivaro.newpos.presenter.ActualReturnStatusPresenter;
import com.mivaro.newpos.utils.ActualReturnStatusUtil;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.view.ReturnStatusRecyclerview;
import com.mivaro.newpos.views.ActualReturnStatusView;

/**
 * 实际退货状态
 */
public class ActualReturnStatusActivity extends BaseActivity implements View.OnClickListener, ActualReturnUtil.ActualReturnInfoListener, ActualReturnStatusView {
    public static final String IS_HISTORY = "is_history";
    public static final String UUID = "uuid";
    public static final String ORDER_ITEM_ID = "orderItemId";
    private ActualReturnStatusPresenter mPresenter;
    private ImageView mIvBack;
    private ReturnStatusRecyclerview mRvStatus;
    private TextView mTvGo;
    /**
     * Set only by onGetActualReturnInfo and read by the tv_go click; it stays null until that
     * callback delivers data.
     */
    private ActualReturnInfoResult mReturnInfo;
    /**
     * Set only by onGetMultiReturnInfo; it stays null on the history and single-return paths.
     */
    private MultiReturnInfoResult mMultiReturnInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actual_return_status;
    }

    @Override
    protected void bindViews() {
        mIvBack = findViewById(R.id.iv_back);
        mRvStatus = findViewById(R.id.rv_status);
        mTvGo = findViewById(R.id.tv_go);
    }

    @Override
    protected void setEventListener() {
        mIvBack.setOnClickListener(this);
        mTvGo.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The history check comes first, so a history screen always takes the single-return
        // request even when isMultiReturn would say true.
        if(ActualReturnStatusUtil.isHistory(this)){
            ActualReturnUtil.getInstance().getReturnInfo(this, "", ActualReturnStatusUtil.getOrderItemId(this), this);
        } else {
            if(ActualReturnUtil.getInstance().isMultiReturn(this)) {
                // Relies on mPresenter having been assigned in createPresenter before loadData
                // runs.
                mPresenter.getMultiReturnInfo(ActualReturnStatusUtil.getUuid(this));
            } else {
                ActualReturnUtil.getInstance().getReturnInfo(this, "", ActualReturnStatusUtil.getOrderItemId(this), this);
            }
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        mPresenter = new ActualReturnStatusPresenter();
        mPresenter.setActivity(this);
        // Fills the inherited presenter field as well as returning it, so the base class and
        // mPresenter share one instance.
        return presenter = mPresenter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go:
                // Either argument may be null: one load path sets only one of them, and neither is
                // set if the button is tapped before any data arrives.
                ActualReturnStatusUtil.goToWhere(this, mMultiReturnInfo, mReturnInfo);
                break;
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onGetActualReturnInfo(ActualReturnInfoResult data) {
        // A null result leaves the list, the button and the kept info as they were.
        if(data == null) {
            return;
        }

        mReturnInfo = data;
        mRvStatus.setData(ActualReturnStatusUtil.getList(this, data), data.approvalStatus);

        ActualReturnStatusUtil.showBottomBtn(this, data.approvalStatus, mTvGo);
    }

    @Override
    public void onGetActualReturnInfoError(String errorMessage) {

    }

    @Override
    public void onGetMultiReturnInfo(MultiReturnInfoResult data) {
        this.mMultiReturnInfo = data;
        mRvStatus.setData(ActualReturnStatusUtil.getListMulti(this, data), data.approvalStatus);

        ActualReturnStatusUtil.showBottomBtn(this, data.approvalStatus, mTvGo);
    }
}
