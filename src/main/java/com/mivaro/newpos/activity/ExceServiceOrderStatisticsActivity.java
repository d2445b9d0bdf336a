/*
 * Loads exception service order statistics for the current store and shows either a list with a
 * deadline line or an empty/error panel. loadData starts queryExceOrderStatisData, which shows a
 * loading indicator and sends the request with the store code through OkHttpManager. Both
 * callbacks cancel the loading indicator and pass control to refreshData. refreshData switches
 * visibility between the list plus deadline and the EmptyView. On error the panel's retry link
 * runs the same query again, so the cycle can repeat any number of times.
 */
package com.mivaro.newpos.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ExceOrderStatisticsAdapter;
import com.mivaro.newpos.entity.BaseResultTSNPG;
import com.mivaro.newpos.entity.ExceOrderStatisData;
import com.mivaro.newpos.processor.QueryExceOrderStatisDataRequest;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.view.EmptyView;

import okhttp3.Call;
import okhttp3.Response;

public class ExceServiceOrderStatisticsActivity extends BaseActivity implements View.OnClickListener{

    private ListView exceOrderStatisticsDataListView;
    private ExceOrderStatisticsAdapter exceOrderStatisticsAdapter;
    private View backView;
    private EmptyView emptyView;//空页面
    private TextView mTvDeadline;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exce_order_statistics;
    }

    @Override
    protected void bindViews() {
        exceOrderStatisticsDataListView = (ListView) findViewById(R.id.listview_exceorders);
        backView = this.findViewById(R.id.rl_switch_menu);
        backView.setOnClickListener(this);
        emptyView = (EmptyView) findViewById(R.id.exce_empty_view);
        mTvDeadline = (TextView) findViewById(R.id.tv_deadline);
        exceOrderStatisticsAdapter = new ExceOrderStatisticsAdapter(this);
        exceOrderStatisticsDataListView.setAdapter(exceOrderStatisticsAdapter);
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {
        queryExceOrderStatisData();
    }

    public void queryExceOrderStatisData() {
        displayLoading("");
        QueryExceOrderStatisDataRequest request = new QueryExceOrderStatisDataRequest();
        request.setStoreCode(ParamUtil.getStoreCode(ExceServiceOrderStatisticsActivity.this));
        // The callback is typed to BaseResultTSNPG<ExceOrderStatisData>, so onSuccess receives the
        // parsed wrapper and reads the payload from it.
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultTSNPG<ExceOrderStatisData>>(ExceServiceOrderStatisticsActivity.this) {
            @Override
            public void onError(Call call, Response response, Exception e, String code) {
                cancelLoading();
                // A transport failure has no payload, so the callback's code string becomes the
                // message shown in the error panel.
                refreshData(null, true, code);
            }

            @Override
            public void onSuccess(BaseResultTSNPG<ExceOrderStatisData> result, Call call, Response response) {
                cancelLoading();
                // A response that parsed but reports failure is handled like a network error, so
                // the user also gets the retry link.
                if (result != null && result.isSuccess()) {
                    refreshData(result.getData(), false, "");
                } else {
                    // A null result has no error text of its own, so the generic system_error
                    // string is shown instead.
                    String errorMsg = result == null ? getString(R.string.system_error) : result.getErrorMsg();
                    refreshData(null, true, errorMsg);
                }
            }
        }, true);
    }

    private void refreshData(ExceOrderStatisData exceOrderStatisData, boolean hasError, String message) {
        // The error branch returns early, so the adapter keeps whatever rows it had before; they
        // are only hidden along with the list.
        if (hasError) {
            exceOrderStatisticsDataListView.setVisibility(View.GONE);
            mTvDeadline.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMsg(message);
            emptyView.setEmptyViewResoure(R.drawable.common_error_page_unfound);
            emptyView.setmTvRequestAgainVisable(View.VISIBLE);
            emptyView.setRequestAgainClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queryExceOrderStatisData();
                }
            });
            return;
        }

        // A null payload and an empty detail list both count as no data; retry stays hidden
        // because the request itself succeeded.
        if (exceOrderStatisData == null || CommonUtil.isEmpty(exceOrderStatisData.getExceStatisDetailInfo())) {
            //没有数据
            exceOrderStatisticsDataListView.setVisibility(View.GONE);
            mTvDeadline.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMsg(getString(R.string.pos_no_exce_service_order));
            emptyView.setEmptyViewResoure(R.drawable.common_erro_none);
            emptyView.setmTvRequestAgainVisable(View.GONE);
        } else {
            // The pos_deadline format string is filled with the statistics time before the
            // deadline view is made visible.
            mTvDeadline.setText(getString(R.string.pos_deadline, exceOrderStatisData.getStatisTime()));
            exceOrderStatisticsDataListView.setVisibility(View.VISIBLE);
            mTvDeadline.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // The list is shown and the empty view hidden before the adapter receives the new
            // rows.
            exceOrderStatisticsAdapter.setData(exceOrderStatisData.getExceStatisDetailInfo());
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        // This screen uses no presenter, so null is returned.
        return null;
    }

    @Override
    public void onClick(View view) {
        // Only the back area rl_switch_menu is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.rl_switch_menu:
                finish();
                break;
        }
    }
}
