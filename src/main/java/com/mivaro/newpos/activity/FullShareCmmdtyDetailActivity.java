/*
 * Shows the commodities of one sharing scene, which arrives in the intent as a parcelable
 * "sceneModel". loadData hands it to FullShareCmmdtyDetailAdapter and sets the bottom share bar.
 * The share and cancel buttons delegate to FullStaffShareController. After a successful cancel the
 * screen posts RefreshFullShareEvent and closes.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.FullShareCmmdtyDetailAdapter;
import com.mivaro.newpos.control.FullStaffShareController;
import com.mivaro.newpos.entity.RefreshFullShareEvent;
import com.mivaro.newpos.entity.twiceshare.SceneModel;
import com.mivaro.payment.PluginIntent;

import org.greenrobot.eventbus.EventBus;

public class FullShareCmmdtyDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backView;
    private ListView cmmdtyListView;
    private TextView cancelShareTv;
    private TextView shareTv;
    private View bottomView;

    private SceneModel rowData;
    private FullShareCmmdtyDetailAdapter adapter;

    /**
     * Opens this screen with the scene under the "sceneModel" key, the key that loadData reads
     * back.
     */
    public static void toFullShareCmmdtyDetailPage(BaseActivity activity, SceneModel rowData) {
        PluginIntent mIntent = new PluginIntent(activity, FullShareCmmdtyDetailActivity.class);
        mIntent.putExtra("sceneModel", rowData);
        activity.openActivity(mIntent);
    }

    @Override
    protected void bindViews() {
        backView = (ImageView) findViewById(R.id.iv_cmmdty_detail_back);
        cmmdtyListView = (ListView) findViewById(R.id.listview_cmmdtys);
        cancelShareTv = (TextView) findViewById(R.id.textview_cancelshare);
        shareTv = (TextView) findViewById(R.id.textview_share);
        bottomView = findViewById(R.id.layout_bottom_share);

        backView.setOnClickListener(this);
        cancelShareTv.setOnClickListener(this);
        shareTv.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fullshare_cmmdtydetail;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if (null != intent) {
            SceneModel rowData = intent.getParcelableExtra("sceneModel");
            this.rowData = rowData;
        }

        // Without a scene, no adapter is set and the bottom bar keeps its layout visibility.
        if (null == this.rowData) {
            return;
        }

        adapter = new FullShareCmmdtyDetailAdapter(this);
        adapter.setData(this.rowData);
        cmmdtyListView.setAdapter(adapter);

        // The bottom bar appears only when sceneStatus is "0". Within it, cancel appears only when
        // flag is "1".
        if ("0".equals(this.rowData.getSceneStatus())) {
            bottomView.setVisibility(View.VISIBLE);
            boolean isCanCancelShare = "1".equals(this.rowData.getFlag());
            cancelShareTv.setVisibility(isCanCancelShare ? View.VISIBLE : View.GONE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cmmdty_detail_back) {

            finish();

        } else if (id == R.id.textview_cancelshare) {

            cancelShare();

        } else if (id == R.id.textview_share) {

            // FullStaffShareController decides whether sharing is allowed and what follows.
            FullStaffShareController.getInstance().isCanShare(FullShareCmmdtyDetailActivity.this, rowData);
        }
    }


    /**
     * 取消分享
     */
    private void cancelShare() {
        // Relies on rowData set by loadData. On success the list screen is told to refresh before
        // this one finishes; on failure the error text is shown and the screen stays open.
        FullStaffShareController.getInstance().cancelShare(this, this.rowData.getSceneCode(), new FullStaffShareController.OnCancelShareCallBack() {

            @Override
            public void onCancelShareSuccess() {
                //取消分享成功，刷新列表
                showToast(getString(R.string.cancel_success));
                EventBus.getDefault().post(new RefreshFullShareEvent());
                finish();
            }

            @Override
            public void onCancelShareFail(String errorInfo) {
                showToast(errorInfo);
            }
        });
    }
}
