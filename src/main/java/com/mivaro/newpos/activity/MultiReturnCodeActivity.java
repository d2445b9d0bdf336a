/*
 * Collects a code for each selected item passed in the intent and submits a multi-item return
 * through the presenter. loadData hands the selected list and the member card number to the
 * recycler view. The confirm button checks that every code is filled in before calling
 * multiReturnMoney, and the presenter reports back through the MultiReturnCodeView callbacks.
 * createPresenter stores the presenter in mPresenter, which onClick needs to be set.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.MultiReturnCodeActivityBinding;
import com.mivaro.newpos.presenter.MultiReturnCodePresenter;
import com.mivaro.newpos.utils.ActualReturnConfirmReceiveUtil;
import com.mivaro.newpos.view.MultiReturnCodeRecyclerView;
import com.mivaro.newpos.views.MultiReturnCodeView;

import java.util.List;

public class MultiReturnCodeActivity extends BaseActivity implements MultiReturnCodeView, View.OnClickListener {
    private MultiReturnCodePresenter mPresenter;
    private MultiReturnCodeActivityBinding mBinding;
    private List<MultiReturnCodeRecyclerView.MultiCodeBean> mSelectedList;
    private String mMemInCardNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_return_code;
    }

    @Override
    protected void bindViews() {
        // loadData, setEventListener and onDestroy all dereference mBinding, so it must be created
        // here first.
        mBinding = new MultiReturnCodeActivityBinding(this);
    }

    @Override
    protected void loadData() {
        // The extras "selectedList" and "memInCardNo" must be put under these keys by the
        // launching code.
        mSelectedList = getIntent().getParcelableArrayListExtra("selectedList");
        mMemInCardNo = getIntent().getStringExtra("memInCardNo");
        mBinding.mRvMultiCode.setData(mSelectedList, mMemInCardNo);
    }

    @Override
    protected void setEventListener() {
        mBinding.mIvBack.setOnClickListener(this);
        mBinding.mTvOk.setOnClickListener(this);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_ok) {
            // When any code is still empty, the request is not sent and an error toast asks for
            // all codes.
            if (!mBinding.mRvMultiCode.isCodeComplete()) {
                displayErrorToast(getString(R.string.input_all_code));
                return;
            }
            mPresenter.multiReturnMoney(mMemInCardNo, mSelectedList);
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    protected IBasePresenter createPresenter() {
        // The same instance is stored in mPresenter and in the inherited presenter field.
        mPresenter = new MultiReturnCodePresenter();
        mPresenter.setActivity(this);
        presenter = mPresenter;
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recycler view and the binding are torn down after the base class's onDestroy.
        mBinding.mRvMultiCode.onDestroy();
        mBinding.unBind();
    }

    @Override
    public void onReturnMultiMoneySuccess() {
        ActualReturnConfirmReceiveUtil.showReturnMoneySuccess(this, getString(R.string.return_money_already));
    }

    @Override
    public void onReturnMultiMoneyError() {

    }
}
