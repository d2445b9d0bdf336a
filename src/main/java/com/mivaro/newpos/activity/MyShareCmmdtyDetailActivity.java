/*
 * Shows the commodities of one share record passed in the Intent, and offers to cancel or continue
 * that share while it is still running. loadData reads the parcelable record and takes its end
 * date as epoch milliseconds. It then fills the list adapter and starts a Runnable that re-checks
 * the bottom action bar every minute and redraws the list, so whatever depends on longEndTime
 * follows the clock; onDestroy removes that Runnable. Cancelling goes through a confirm dialog and
 * then OfflineShareController; success posts RefreshMyShareEvent and closes the screen.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.MyShareCmmdtyDetailAdapter;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.RefreshMyShareEvent;
import com.mivaro.newpos.processor.QueryMyShareProductsResult;
import com.mivaro.newpos.utils.MyShareUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.payment.PluginIntent;

import org.greenrobot.eventbus.EventBus;

public class MyShareCmmdtyDetailActivity extends BaseActivity implements View.OnClickListener{

    private ImageView backView;
    private ListView cmmdtyListView;
    private TextView cancelShareTv;
    private TextView continueShareTv;
    private MyShareCmmdtyDetailAdapter adapter;
    private QueryMyShareProductsResult.RowData rowData;
    private View bottomView;

    final Handler mHandler = new Handler();
    /**
     * End of the share in epoch milliseconds, since refreshBottomView subtracts
     * System.currentTimeMillis from it; it is also handed to the adapter.
     */
    private long longEndTime;
    /**
     * Reposts itself every 60 000 ms, so once loadData starts it, it keeps running until onDestroy
     * removes it from mHandler.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (adapter != null) {
                refreshBottomView();
                adapter.notifyDataSetChanged();
            }
            //每分钟刷新一次
            mHandler.postDelayed(this, 1000 * 60);
        }
    };

    @Override
    protected void bindViews() {
        backView = (ImageView) findViewById(R.id.iv_cmmdty_detail_back);
        cmmdtyListView = ((ListView) findViewById(R.id.listview_cmmdtys));
        cancelShareTv = ((TextView) findViewById(R.id.textview_cancelshare));
        continueShareTv = ((TextView) findViewById(R.id.textview_continushare));
        bottomView = findViewById(R.id.layout_bottom_share);

        backView.setOnClickListener(this);
        cancelShareTv.setOnClickListener(this);
        continueShareTv.setOnClickListener(this);
    }

    @Override
    protected void setEventListener() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_myshare_cmmdtydetail;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            rowData = intent.getParcelableExtra("rowData");
        }
        // Without a record there is nothing to show: no adapter is set and the minute timer never
        // starts.
        if (rowData == null)
            return;
        longEndTime = StringUtil.toLong(rowData.getEndDate());

        // Sets the bar now; otherwise it would keep its layout visibility until the first tick a
        // minute later.
        refreshBottomView();

        adapter = new MyShareCmmdtyDetailAdapter(this);
        adapter.setData(rowData.getCommoditys(),longEndTime);
        cmmdtyListView.setAdapter(adapter);

        // The first tick comes after one minute, the same interval the Runnable reposts with.
        mHandler.postDelayed(this.runnable, 1000 * 60);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_cmmdty_detail_back) {
            finish();
        } else if (id == R.id.textview_cancelshare) {
            // Cancel asks for confirmation first; only the dialog's OK listener sends the request.
            showConfirmShareDialog(rowData);
        } else if (id == R.id.textview_continushare) {
            MyShareUtil.continueShare(rowData, this);
        }
    }

    /**
     * 确认取消分享
     */
    private void showConfirmShareDialog(final QueryMyShareProductsResult.RowData rowData) {
        final CommonDialog commonDialog = new CommonDialog(this, getString(R.string.confirm_share_title), getString(R.string.confirm_share_msg), getString(R.string.let_me_see_see), getString(R.string.cancel_share));
        commonDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent before the dialog is dismissed; the loading indicator from
                // onClickCancelShare covers the wait.
                onClickCancelShare(rowData);
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * 取消分享
     */
    private void onClickCancelShare(final QueryMyShareProductsResult.RowData rowData) {
        displayLoading("");
        // Loading is cancelled on both outcomes. On success, RefreshMyShareEvent lets subscribers
        // refresh and this screen closes; on failure the screen stays open and shows the message
        // only if one was given.
        OfflineShareController.getInstance().cancelShareRequest(this, rowData.getActId(), new OfflineShareController.CancelShareListener() {
            @Override
            public void onCancelShareSuccess(BaseResult baseResult) {
                cancelLoading();
                showSuccess(getString(R.string.cancel_success));
                EventBus.getDefault().post(new RefreshMyShareEvent());
                finish();
            }

            @Override
            public void onCancelShareGetFail(String errorMsg) {
                cancelLoading();
                if (!TextUtils.isEmpty(errorMsg)) {
                    showError(errorMsg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the per-minute Runnable before teardown so it does not run against a destroyed
        // activity.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void refreshBottomView() {
        long millisSurplus = longEndTime - System.currentTimeMillis();
        // At or past the end time the cancel/continue bar is hidden; exactly zero remaining counts
        // as expired.
        if (millisSurplus <= 0) {
            bottomView.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entry point for callers: it stores the record under the same "rowData" key that loadData
     * reads, then opens this screen through openActivity.
     */
    public static void toMyShareCmmdtyDetailPage(BaseActivity baseActivity, QueryMyShareProductsResult.RowData rowData) {
        PluginIntent intent = new PluginIntent(baseActivity,MyShareCmmdtyDetailActivity.class);
        intent.putExtra("rowData", rowData);
        baseActivity.openActivity(intent);
    }


}
