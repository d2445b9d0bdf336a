/*
 * Shows one live activity's poster as a scaled image, with share, back and retry controls.
 * initView wires the buttons and asks the presenter for the activity named by the intent's contId
 * extra, and the presenter replies through liveActivty or the other DhhLiveActivityView callbacks.
 * A reply with data is stored for sharing, and its first activity image is downloaded to a file
 * with Glide. getInitImageScale then works out a scale that fits the image to the screen width
 * before the file is handed to scaleImageView. A reply without data shows the failure layout,
 * whose retry button repeats the same request.
 */
package com.mivaro.mobile.lsy.dhy.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.dhy.R;
import com.mivaro.mobile.lsy.dhy.bean.LiveActivityResp;
import com.mivaro.mobile.lsy.dhy.presenter.DhhLiveActivityPresenter;
import com.mivaro.mobile.lsy.dhy.view.DhhLiveActivityView;
import com.mivaro.mobile.lsy.dhy.view.subscaleview.ImageSource;
import com.mivaro.mobile.lsy.dhy.view.subscaleview.ImageViewState;
import com.mivaro.mobile.lsy.dhy.view.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动
 */
public class DhhLiveActActivity extends SuningLsyBaseActivity<DhhLiveActivityPresenter, DhhLiveActivityView>
        implements DhhLiveActivityView {
    private SubsamplingScaleImageView scaleImageView;
    private ImageView shareButton;
    private ImageView backButton;
    private LinearLayout loadFailLayout;
    private TextView retryView;
    /**
     * Starting scale from getInitImageScale; it stays 0 until an image file has downloaded, and
     * the maximum zoom is always this value plus 2.
     */
    private float initImageScale;
    /**
     * Last non-null reply data; the share button ignores taps while it, or its live detail info,
     * is null.
     */
    private LiveActivityResp.DataBean liveData;
    /**
     * Value of the contId intent extra, reused unchanged by the retry button; getStringExtra
     * yields null when the extra is absent.
     */
    private String contId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_dhy_activity_liveactivity, false);
        initView();
    }

    @Override
    public DhhLiveActivityPresenter createPresenter() {
        return new DhhLiveActivityPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:aqosdAaAaa_pgcate:10001_pgtitle:活动详情页_lsyshopid_roleid";
    }

    private void initView() {
        scaleImageView = findViewById(R.id.img);
        shareButton = findViewById(R.id.img_share);
        backButton = findViewById(R.id.iv_back);
        loadFailLayout = findViewById(R.id.load_fail_ll);
        retryView = findViewById(R.id.tv_retry);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request goes out before the image view is configured; a reply that loads an image
        // later replaces the maximum scale set below.
        contId = getIntent().getStringExtra("contId");
        requestLiveActivity(contId);

        scaleImageView.setZoomEnabled(false);
        //设置了图片的显示方式
        scaleImageView.setMinimumScaleType(3);
        //设置图片显示的最大的缩放比率
        scaleImageView.setMaxScale(initImageScale + 2);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//分享
                // Sharing reads status, title and start time from the loaded detail info, so taps
                // before a reply that carries it do nothing.
                if (null != liveData && null != liveData.getLiveDetailInfo()) {//直播状态、标题、开始时间
                    ShareLiveDialog shareDialog = ShareLiveDialog.newInstance(liveData.getLiveDetailInfo().getContStatus(),
                            liveData.getLiveDetailInfo().getTitle(), liveData.getLiveDetailInfo().getLiveStartTime());
                    shareDialog.show(getSupportFragmentManager(), ShareLiveDialog.class.getSimpleName());
                }
            }
        });

        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLiveActivity(contId);
            }
        });
    }

    /**
     * The presenter receives contId as the single contId parameter; a null contId is passed along
     * as is.
     */
    private void requestLiveActivity(String contId) {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("contId", contId));
        presenter.getLiveActivity(list);
    }

    /**
     * 设置图片最初的比例
     *
     * @param filePath 加载的图片的路径
     * @return 图片初始的缩放比例
     */
    public float getInitImageScale(String filePath) {
        //加载图片
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        // Every size test below returns screen width over bitmap width, so the image fills the
        // width: a 540x800 bitmap on a 1080x1920 screen gives 1080/540 = 2.0, and a 2160x4000
        // bitmap gives 0.5. The result is 1 only when one side equals the screen and the other
        // does not exceed it, e.g. 1080x1500.
        WindowManager manager = getWindowManager();
        //屏幕的宽度
        int screenWidth = manager.getDefaultDisplay().getWidth();
        int screenHeigth = manager.getDefaultDisplay().getHeight();
        //图片的宽高
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        //高>屏幕高，宽>屏幕宽
        if (bitmapWidth > screenWidth && bitmapHeight > screenHeigth) {
            //图片缩小
            return screenWidth * 1.0f / bitmapWidth;
        }
        //高<屏幕高，宽<屏幕宽
        if (bitmapWidth < screenWidth && bitmapHeight < screenHeigth) {
            //图片放大
            return screenWidth * 1.0f / bitmapWidth;
        }
        //宽<=屏幕宽，高>屏幕高
        if (bitmapWidth <= screenWidth && bitmapHeight > screenHeigth) {
            //图片放大
            return screenWidth * 1.0f / bitmapWidth;
        }
        //宽>屏幕宽，高<=屏幕高
        if (bitmapWidth > screenWidth && bitmapHeight <= screenHeigth) {
            //图片缩小
            return screenWidth * 1.0f / bitmapWidth;
        }
        //其他情况
        return 1;
    }

    @Override
    public void liveActivty(LiveActivityResp resp) {
        // Only null data shows the failure layout; other data hides it. Data without an activity
        // or an image loads no picture.
        if (GeneralUtils.isNotNull(resp.getData())) {
            // The data is stored before the image checks, so sharing works even when no picture
            // loads.
            liveData = resp.getData();
            loadFailLayout.setVisibility(View.GONE);
            LiveActivityResp.DataBean.ActivityBean liveDetailInfo = resp.getData().getActivity();
            if (GeneralUtils.isNotNull(liveDetailInfo)) {
                // Only images[0] is displayed; any further entries in the array are ignored.
                String[] images = liveDetailInfo.getActivityImg();
                if (images != null && images.length >= 1) {
                    if (images[0] != null) {
                        // Glide downloads the image as a file instead of decoding it, because both
                        // getInitImageScale and SubsamplingScaleImageView read from a file path or
                        // file URI.
                        Glide.with(this).load(images[0]).downloadOnly(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                initImageScale = getInitImageScale(resource.getPath());
                                scaleImageView.setMaxScale(initImageScale + 2);
                                // The view opens at initImageScale, with the point (0,0) and
                                // orientation 0 as its starting state.
                                scaleImageView.setImage(ImageSource.uri(Uri.fromFile(resource)),//SubsamplingScaleImageView
                                        new ImageViewState(initImageScale, new PointF(0, 0), 0));
                            }

                        });
                    }
                }
            }
        } else {
            loadError();
        }
    }

    @Override
    public void loadError() {
        // Only the layout's visibility changes; the image view is not cleared, so a picture loaded
        // earlier keeps its state.
        loadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {

    }

    @Override
    public void liveActivtyError() {

    }


}
