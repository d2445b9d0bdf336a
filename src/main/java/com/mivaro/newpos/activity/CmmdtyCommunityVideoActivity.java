/*
 * Shows one community post with a looping video, its publisher, the linked product, its tags and
 * its like and share counts, in a folded bottom panel and an expanded panel that show the same
 * data. The post arrives as a serialized bean in the launching intent. loadData fills both panels
 * from it, and that bean stays the single state every handler reads and changes. Like taps send a
 * like or unlike request depending on the current flag, and share taps open the share screen with
 * the bean. The two @Subscribe handlers copy like and share values from events about the same post
 * and redraw, while playback follows the activity's pause, resume and destroy.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.CmmdtyCommunityResult;
import com.mivaro.newpos.entity.UpdateCmmdtyLikeEvent;
import com.mivaro.newpos.entity.UpdateCmmdtyShareEvent;
import com.mivaro.newpos.processor.cmmdtycommunity.LikeParam;
import com.mivaro.newpos.processor.cmmdtycommunity.UnLikeParam;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.view.CmmdtyCommunityLabelView;
import com.mivaro.newpos.view.IjkVideoView;
import com.mivaro.newpos.view.RoundRectImageView;
import com.mivaro.newpos.view.VideoFoldTextView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 详情页-视频
 */
public class CmmdtyCommunityVideoActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = CmmdtyCommunityVideoActivity.class.getSimpleName();
    private IjkVideoView ijkVideoView;
    private RelativeLayout rlBottom1;
    private LinearLayout llBottom2;
    private RoundRectImageView ivPhoto1, ivPhoto2, iv_goods_img2;
    private TextView tvName1, tvName2, tvContent2, tvStore1, tvStore2, tvTime2, tvProductName1, tv_goods_name2, tvLike1, tvLike2, tvShare1, tvShare2;
    private VideoFoldTextView tvContent1;
    private CmmdtyCommunityLabelView labelView2;
    private RelativeLayout rlShare2, rlLike2;

    /**
     * Post being displayed, set in loadData and dereferenced everywhere else without a null check.
     * Like requests change it in place, and it is handed to the share screen as is.
     */
    private CmmdtyCommunityResult.CmmdtyCommunityBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cmmdty_community_video;
    }

    @Override
    protected void setEventListener() {
        findViewById(R.id.ivBack).setOnClickListener(this);

        // The expand link on the folded text hides the folded panel and shows the expanded one; a
        // click on llBottom2Top in onClick swaps them back.
        tvContent1.setOnExpandClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlBottom1.setVisibility(View.GONE);
                llBottom2.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.llBottom2Top).setOnClickListener(this);
        tvLike1.setOnClickListener(this);
        tvShare1.setOnClickListener(this);
        rlLike2.setOnClickListener(this);
        rlShare2.setOnClickListener(this);

    }

    @Override
    protected void loadData() {
        // The extra key is the bean class's simple name, the same key used when launching the
        // share screen. The code below dereferences mBean, publisher-independent cmmdtyInfo and
        // their fields directly, so callers must always supply this extra.
        mBean = (CmmdtyCommunityResult.CmmdtyCommunityBean) getIntent().getSerializableExtra(CmmdtyCommunityResult.CmmdtyCommunityBean.class.getSimpleName());
        ijkVideoView.setLoop(true);
        ijkVideoView.setFollowVideoHeight(true);
        ijkVideoView.setPlayListener(new IjkVideoView.PlayListener() {
            @Override
            public void initOk() {
                LogUtil.d(TAG, "PlayListener initOk");
            }

            @Override
            public void onComplete() {
                LogUtil.d(TAG, "PlayListener onComplete");
            }

            @Override
            public void onError(IMediaPlayer player, int what, int extra) {
                LogUtil.d(TAG, "PlayListener onError=> var2:" + what + "; var3:" + extra);
            }

            @Override
            public boolean onPrepared() {
                LogUtil.d(TAG, "PlayListener onPrepared");
                return true;
            }
        });

        ijkVideoView.setVideoFile(mBean.videoUrl, true);

        // Without a publisher both panels get a null image load and "--" placeholders for name and
        // store, so neither panel keeps stale text.
        if (null == mBean.publisher) {
            GlideUtil.load(this, null, ivPhoto1);
            GlideUtil.load(this, null, ivPhoto2);
            tvName1.setText("--");
            tvName2.setText("--");
            tvStore1.setText("--");
            tvStore2.setText("--");
        } else {
            GlideUtil.load(this, mBean.publisher.icon, ivPhoto1);
            GlideUtil.load(this, mBean.publisher.icon, ivPhoto2);
            tvName1.setText(mBean.publisher.name);
            tvName2.setText(mBean.publisher.name);
            tvStore1.setText(mBean.publisher.storeName);
            tvStore2.setText(mBean.publisher.storeName);
        }

        // When the post carries no product picture path, the image is fetched by product code
        // through batchQryImage straight into iv_goods_img2; otherwise the stored path is first
        // turned into a full URL by wrapImgUrl.
        if (TextUtils.isEmpty(mBean.cmmdtyInfo.cmmdtyPic)) {
            ProductController.getInstance().batchQryImage(this, mBean.cmmdtyInfo.cmmdtyCode, "00000000", "1", iv_goods_img2);
        } else {
            GlideUtil.load(this, ProductController.getInstance().wrapImgUrl(mBean.cmmdtyInfo.cmmdtyPic), iv_goods_img2);
        }
        tvTime2.setText(mBean.publishTime);
        tvContent1.setContent(mBean.title);
        tvContent2.setText(mBean.title);
        tvProductName1.setText(mBean.cmmdtyInfo.cmmdtyName);
        tv_goods_name2.setText(mBean.cmmdtyInfo.cmmdtyName);

        // Tags are one comma-separated string: "a,b" gives [a, b], "a" gives [a], and null or
        // empty gives an empty list. String.split drops trailing empty pieces, so "a,b," gives [a,
        // b], but ",a" gives ["", a].
        List<String> list = new ArrayList<>();
        String tags = mBean.tags;
        if (!TextUtils.isEmpty(tags)) {
            if (tags.indexOf(",") != -1) {
                String[] ret = tags.split(",");
                for (String s : ret) {
                    list.add(s);
                }
            } else {
                list.add(tags);
            }
        }
        labelView2.setContent(list);

        setLikeData();
        setShareData();
    }

    /**
     * Redraws both like controls from mBean: the icon follows the like flag (top drawable on the
     * folded panel, left drawable on the expanded one), and the text is the count when above zero,
     * else the "点赞" label. For example likeCnt 3 shows "3", likeCnt 0 shows the label.
     */
    private void setLikeData() {
        CommonUtil.setDrawableTop(tvLike1, getDrawable(mBean.like ? R.drawable.pos_like_icon_gray : R.drawable.pos_unlike_icon_gray));
        CommonUtil.setDrawableLeft(tvLike2, getDrawable(mBean.like ? R.drawable.pos_like_icon_gray : R.drawable.pos_unlike_icon_gray));
        if (mBean.likeCnt > 0) {
            tvLike1.setText(mBean.likeCnt + "");
            tvLike2.setText(mBean.likeCnt + "");
        } else {
            tvLike1.setText("点赞");
            tvLike2.setText("点赞");
        }
    }

    /**
     * Same rule for shares: a positive shareCnt is shown as a number, zero or less shows the "转发"
     * label.
     */
    private void setShareData() {
        if (mBean.shareCnt > 0) {
            tvShare1.setText(mBean.shareCnt + "");
            tvShare2.setText(mBean.shareCnt + "");
        } else {
            tvShare1.setText("转发");
            tvShare2.setText("转发");
        }
    }

    /**
     * Sends a like request for this post's id and type behind a loading indicator that is
     * cancelled on both the error and success paths. The request only counts as done when the
     * result is a success and its data is true.
     */
    private void qryLike() {
        displayLoading("");
        LikeParam param = new LikeParam();
        param.contentId = mBean.contentId;
        param.contentType = mBean.contentType;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<Boolean>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String tag) {
                cancelLoading();
                showError(tag);
            }

            @Override
            public void onSuccess(CommonResult<Boolean> result, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(result) && result.data) {
                    // The count is bumped locally rather than taken from the server. The views are
                    // not redrawn here; redrawing happens when the posted event reaches
                    // setLikeData through the subscriber below.
                    mBean.likeCnt++;
                    mBean.like = true;
                    UpdateCmmdtyLikeEvent event = new UpdateCmmdtyLikeEvent();
                    event.mBean = mBean;
                    EventBus.getDefault().post(event);
                } else {
                    showError(YMGResultUtil.getErrorMsg(CmmdtyCommunityVideoActivity.this, result));
                }
            }
        }, true);
    }

    /**
     * Mirror of qryLike for removing a like: same success test, then the count is decremented and
     * the flag cleared locally before the event is posted.
     */
    private void qryUnLike() {
        displayLoading("");
        UnLikeParam param = new UnLikeParam();
        param.contentId = mBean.contentId;
        param.contentType = mBean.contentType;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<Boolean>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String tag) {
                cancelLoading();
                showError(tag);

            }

            @Override
            public void onSuccess(CommonResult<Boolean> result, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(result) && result.data) {
                    mBean.likeCnt--;
                    mBean.like = false;
                    UpdateCmmdtyLikeEvent event = new UpdateCmmdtyLikeEvent();
                    event.mBean = mBean;
                    EventBus.getDefault().post(event);
                } else {
                    showError(YMGResultUtil.getErrorMsg(CmmdtyCommunityVideoActivity.this, result));
                }
            }
        }, true);
    }

    /**
     * Applies like updates only for the same contentId, so events about other posts are ignored.
     * When the event comes from this screen its bean is mBean itself, so the copy changes nothing
     * and the call exists to run setLikeData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateCmmdtyLikeEvent(UpdateCmmdtyLikeEvent event) {
        if (TextUtils.equals(mBean.contentId, event.mBean.contentId)) {
            mBean.like = event.mBean.like;
            mBean.likeCnt = event.mBean.likeCnt;
            setLikeData();
        }
    }

    /**
     * Takes the share count from events about the same post, for example after a share made on the
     * share screen, and redraws both share controls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateCmmdtyShareEvent(UpdateCmmdtyShareEvent event) {
        if (TextUtils.equals(mBean.contentId, event.mBean.contentId)) {
            mBean.shareCnt = event.mBean.shareCnt;
            setShareData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                // Slide animations are set right after finish so the closing transition uses them
                // instead of the default.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            case R.id.llBottom2Top:
                rlBottom1.setVisibility(View.VISIBLE);
                llBottom2.setVisibility(View.GONE);
                break;
            case R.id.tvLike1:
            case R.id.rlLike2:
                // The current flag picks the request: a liked post sends unlike, an unliked one
                // sends like. The flag only changes after a successful response.
                if (mBean.like) {
                    qryUnLike();
                } else {
                    qryLike();
                }
                break;
            case R.id.tvShare1:
            case R.id.rlShare2:
                // The share screen receives the current bean under the same class-name key that
                // loadData reads.
                Intent intent = new Intent(CmmdtyCommunityVideoActivity.this, CmmdtyCommunityShareActivity.class);
                intent.putExtra(CmmdtyCommunityResult.CmmdtyCommunityBean.class.getSimpleName(), mBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the base teardown so it does not outlive the activity.
        ijkVideoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused and resumed together with the activity lifecycle.
        ijkVideoView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ijkVideoView.onResume();
    }

    @Override
    protected IBasePresenter createPresenter() {
        // This screen uses no presenter; all logic lives in the activity.
        return null;
    }

    @Override
    protected void bindViews() {
        ijkVideoView = (IjkVideoView) findViewById(R.id.ijkVideoView);
        rlBottom1 = (RelativeLayout) findViewById(R.id.rlBottom1);
        llBottom2 = (LinearLayout) findViewById(R.id.llBottom2);
        ivPhoto1 = (RoundRectImageView) findViewById(R.id.ivPhoto1);
        ivPhoto2 = (RoundRectImageView) findViewById(R.id.ivPhoto2);
        iv_goods_img2 = (RoundRectImageView) findViewById(R.id.iv_goods_img2);
        tvName1 = (TextView) findViewById(R.id.tvName1);
        tvName2 = (TextView) findViewById(R.id.tvName2);
        tvStore1 = (TextView) findViewById(R.id.tvStore1);
        tvStore2 = (TextView) findViewById(R.id.tvStore2);
        tvTime2 = (TextView) findViewById(R.id.tvTime2);
        tvContent1 = (VideoFoldTextView) findViewById(R.id.tvContent1);
        tvContent2 = (TextView) findViewById(R.id.tvContent2);
        tvProductName1 = (TextView) findViewById(R.id.tvProductName1);
        tv_goods_name2 = (TextView) findViewById(R.id.tv_goods_name2);
        tvLike1 = (TextView) findViewById(R.id.tvLike1);
        tvLike2 = (TextView) findViewById(R.id.tvLike2);
        tvShare1 = (TextView) findViewById(R.id.tvShare1);
        tvShare2 = (TextView) findViewById(R.id.tvShare2);
        labelView2 = (CmmdtyCommunityLabelView) findViewById(R.id.labelView2);
        rlShare2 = (RelativeLayout) findViewById(R.id.rlShare2);
        rlLike2 = (RelativeLayout) findViewById(R.id.rlLike2);
    }
}
