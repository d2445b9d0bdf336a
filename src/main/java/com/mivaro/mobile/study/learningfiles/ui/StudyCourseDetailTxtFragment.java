/*
 * Shows a text course. A serialized CourseDetailBean from the arguments fills the title, collect,
 * comment, like and dislike widgets, and its link URL is loaded into a BusyWebView. Taps on those
 * widgets go to the presenter or open bottom dialogs, and the presenter calls the show methods
 * back to refresh icons and counts. A double tap on the web page plays a like animation and likes
 * the course once. Activity results with certain request codes hand a picked or captured file to
 * the page's pending upload callback, and the web view is paused, resumed and torn down with the
 * fragment.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailBean;
import com.mivaro.mobile.study.learningfiles.event.CommentNumEvent;
import com.mivaro.mobile.study.learningfiles.presenter.StudyCourseDetailTxtPresenter;
import com.mivaro.mobile.study.learningfiles.view.IStudyCourseDetailTxtView;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.ui.BusyWebView;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 文本课程详情界面
 */
@Deprecated
public class StudyCourseDetailTxtFragment extends SuningLsyBaseFragment<StudyCourseDetailTxtPresenter, IStudyCourseDetailTxtView>
                                              implements IStudyCourseDetailTxtView, SNPluginInterface, View.OnClickListener{
    /**
     * Tag for the log lines written when an upload result or web view teardown fails.
     */
    public static String TAG = "SNWebViewFragment";
    /**
     * 课程详情参数键
     */
    private final static String COURSE_DETAIL = "COURSE_DETAIL";
    /**
     * 课程描述
     */
    private TextView mVideoDescribeTv;
    /**
     * 相关商品
     */
    private FrameLayout mRelevanceCmmdtyFl;
    /**
     * 商品个数
     */
    private TextView mRelevanceCmmdtyNumTv;
    /**
     * 评价
     */
    private LinearLayout mVideoCommentPageLl;
    /**
     * 评价个数
     */
    private TextView mVideoCommentNumTv;
    /**
     * 收藏
     */
    private LinearLayout mVideoCollectLl;
    /**
     * 收藏图标
     */
    private ImageView mVideoCollectIconIv;
    /**
     * 收藏文案
     */
    private TextView mVideoCollectTxtTv;
    /**
     * 踩
     */
    private FrameLayout mThumbsDownFl;
    /**
     * 踩个数
     */
    private TextView mThumbsDownNumTv;
    /**
     * 踩图标
     */
    private ImageView mThumbsDownIconIv;
    /**
     * 赞
     */
    private FrameLayout mThumbsUpFl;
    /**
     * 赞个数
     */
    private TextView mThumbsUpNumTv;
    /**
     * 赞图标
     */
    private ImageView mThumbsUpIconIv;
    /**
     * webview
     */
    private BusyWebView mWebView;
    /**
     * 点赞动画
     */
    private ImageView mZanAniIv;
    /**
     * 根布局的手势监听
     */
    GestureDetector mRootGd = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
        // The animation plays on every double tap, but a like request is sent only while
        // presenter.isPraise() is false, so a double tap never removes a like.
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            //双击点赞
            showPraiseAni();
            if (presenter.isPraise()){
                //已经点过赞了
            } else {
                //去点赞
                presenter.clickThumbsUp();
            }
            // Returning true marks the double tap as handled, which the touch listener on the web
            // view passes back as consumed.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }
    });

    /**
     * The plugin callbacks from here to enableTitleShow are accepted but do nothing; the boolean
     * ones report false and getPageTitle returns null.
     */
    @Override
    public boolean isShortCut() {
        return false;
    }

    @Override
    public void setIsShotCut(boolean isShortCut) {

    }

    @Override
    public boolean isNotClose() {
        return false;
    }

    @Override
    public void showLoadingProgress() {

    }

    @Override
    public void hideLoadingProgress() {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void setSmarketFlag(boolean flag) {

    }

    @Override
    public void setLoadingProgress(int loadingProgress) {

    }
    @Override
    public void enablePullRefresh(boolean enable) {

    }
    @Override
    public void finishSelf() {

    }
    @Override
    public String getPageTitle() {
        return null;
    }
    @Override
    public void callCustomBlock(String blockName) {

    }
    @Override
    public boolean onWebviewBackKeyPressed() {
        return false;
    }
    @Override
    public void setShareInfoStr(String shareBarStr) {

    }
    @Override
    public void showTitleFromJsonStr(JSONObject jsonObject) {

    }
    @Override
    public void enableTitleShow(boolean isShow) {
    }

    /**
     * 创建一个fragment
     */
    public static StudyCourseDetailTxtFragment newInstance(CourseDetailBean bean){
        // initData reads the bean back under the same key, so the bean type must stay
        // Serializable.
        Bundle bundle =new Bundle();
        bundle.putSerializable(COURSE_DETAIL, bean);
        StudyCourseDetailTxtFragment fragment = new StudyCourseDetailTxtFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsystudy_fragment_study_course_txt_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before initListener and initData, which attach the touch listener to this view and
        // load the course URL into it.
        mWebView = (BusyWebView)view.findViewById(R.id.wv);
        initView(view);
        initListener();
        initData();
    }

    private void initData(){
        // Missing arguments or a missing bean leave the widgets as inflated and the web view
        // empty.
        if (getArguments() == null){
            return;
        }
        CourseDetailBean bean = (CourseDetailBean) getArguments().getSerializable(COURSE_DETAIL);
        if (bean == null){
            return;
        }
        // The presenter must hold the bean before any click handler calls getCourseId or
        // getCourseDetail.
        presenter.setCourseDetail(bean);
        showCourseName(bean.getCourseName());
        showCollectFlag(bean.getCollectFlag());

        showCommentNum(bean.getCommentsNum());

        showPraiseFlag(bean.getPraiseFlag());
        showPraiseNum(bean.getPraiseNum());

        showTreadFlag(bean.getTreadFlag());
        showTreadNum(bean.getTreadNum());

        // The related goods button is shown only for flag "1"; showRelevanceCmmdtyNum can later
        // hide it again for an empty or "0" count.
        if ("1".equals(bean.getCourseCmmdtyFlag())) { //是否展示相关商品按钮
            //展示相关商品按钮
            mRelevanceCmmdtyFl.setVisibility(View.VISIBLE);
            mRelevanceCmmdtyNumTv.setText(bean.getCourseCmmdtyNum());
        } else {
            mRelevanceCmmdtyFl.setVisibility(View.GONE);
        }

        mWebView.loadUrl(bean.getLinkUrl());
    }

    private void initListener() {
        mVideoCollectLl.setOnClickListener(this);
        mRelevanceCmmdtyFl.setOnClickListener(this);
        mVideoCommentPageLl.setOnClickListener(this);
        mThumbsDownFl.setOnClickListener(this);
        mThumbsUpFl.setOnClickListener(this);

        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the detector reports an event as handled, such as a double tap, the
                // listener consumes it and the web view does not get it; other touches still reach
                // the page.
                return mRootGd.onTouchEvent(event);
            }
        });
    }

    private void initView(View view) {
        mZanAniIv = (ImageView) view.findViewById(R.id.zan_ani);
        mVideoDescribeTv = (TextView)view.findViewById(R.id.txt_course_detail_title_tv);
        mRelevanceCmmdtyFl = (FrameLayout)view.findViewById(R.id.relevance_cmmdty_btn_fl);
        mRelevanceCmmdtyNumTv = (TextView)view.findViewById(R.id.relevance_cmmdty_num_tv);
        mVideoCommentPageLl = (LinearLayout)view.findViewById(R.id.video_comment_page_ll);
        mVideoCommentNumTv = (TextView)view.findViewById(R.id.video_comment_num_tv);
        mVideoCollectLl = (LinearLayout)view.findViewById(R.id.video_collect_ll);
        mVideoCollectIconIv = (ImageView)view.findViewById(R.id.video_collect_icon_iv);
        mVideoCollectTxtTv = (TextView)view.findViewById(R.id.video_collect_txt_tv);
        mThumbsDownFl = (FrameLayout)view.findViewById(R.id.thumbs_down_fl);
        mThumbsDownNumTv = (TextView)view.findViewById(R.id.study_video_thumbs_down_num_tv);
        mThumbsUpFl = (FrameLayout)view.findViewById(R.id.thumbs_up_fl);
        mThumbsUpNumTv = (TextView)view.findViewById(R.id.study_video_thumbs_up_num_tv);
        mThumbsUpIconIv = (ImageView)view.findViewById(R.id.thumbs_up_icon_iv);
        mThumbsDownIconIv = (ImageView)view.findViewById(R.id.thumbs_down_icon_iv);
    }

    @Override
    public StudyCourseDetailTxtPresenter createPresenter() {
        return new StudyCourseDetailTxtPresenter(this);
    }

    @Override
    public void showToast(String msg) {
        displayToast(msg);
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    public BusyWebView getWebView() {
        return mWebView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 1014 and 1015 with RESULT_OK, the returned file is handed to the page's upload
        // callback, and 1016 calls a JavaScript function on the page. Any other result for these
        // four codes clears the pending callback so the page is not left waiting. All other codes
        // go to the web view.
        if (requestCode == 1014
                || requestCode == 1015
                || requestCode == 241
                || requestCode == 1016 ) {
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case 1014:
                    case 1015:
                        if (mWebView != null) {
                            // A non-null array callback takes priority; otherwise
                            // dealActivityResult uses the single Uri callback.
                            ValueCallback<Uri[]> uploadFileH5 = mWebView.getWebChromeClient().getValueCallbackHigh();
                            if (uploadFileH5 != null) {
                                dealActivityResultHigh(uploadFileH5, data);
                            } else {
                                dealActivityResult(data);
                            }
                        }
                        break;
                    case 1016:
                        if (mWebView != null) {
                            mWebView.loadUrl("javascript:sendGuiMiShowSuccess()");
                        }
                        break;
                }
            } else {
                clearValueCallBack();
            }
        } else {
            if (mWebView != null) {
                mWebView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Called after a result has been delivered; clearValueCallBack is the one used on cancel,
     * empty result or error.
     */
    private void destoryValueCallBack() {
        if (mWebView != null && mWebView.getWebChromeClient() != null) {
            mWebView.getWebChromeClient().destoryValueCallBack();
        }
    }

    private Uri getRealURI(File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            uri = FileProvider.getUriForFile(getActivity(), "com.mivaro.mobile.ebuy.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    private void clearValueCallBack() {
        if (mWebView != null && mWebView.getWebChromeClient() != null) {
            mWebView.getWebChromeClient().clearValueCallBack();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void dealActivityResultHigh(ValueCallback<Uri[]> uriArr, Intent data) {
        try {
            Uri[] result = null;
            // A null intent is taken as a camera capture; the photo is expected under the external
            // storage folder, with the name from mWebView.getFileName(). If the file does not
            // exist the result stays null and the callback is cleared.
            if (data == null) {//选择了拍照
                String dirPath = Environment.getExternalStorageDirectory() + File.separator + "Suning" + File.separator;
                String absolutePath = dirPath + mWebView.getFileName();
                File file = new File(absolutePath);
                if (file.exists()) {
                    result = new Uri[]{getRealURI(file)};
                }
            } else {// 选择了文件
                Uri uri = data.getData();
                if (uri != null) {
                    result = new Uri[]{uri};
                }
            }
            // For example, a gallery pick returning content URI x gives [x], which is delivered
            // before the callback is destroyed; a picker intent without data gives null and clears
            // it.
            if (result != null) {
                uriArr.onReceiveValue(result);
                destoryValueCallBack();
            } else {
                clearValueCallBack();
            }
        } catch (Exception e) {
            // Any exception is logged and the pending callback is cleared.
            SuningLog.e(TAG, "h5 upload image android 5.0 exception");
            clearValueCallBack();
        }
    }

    private void dealActivityResult(Intent data) {
        try {
            final ValueCallback<Uri> uploadFile = mWebView.getWebChromeClient().getValueCallback();
            if (uploadFile != null) {
                // Only a null intent takes the capture path; an intent whose getData() is null
                // leaves result null, which clears the callback.
                Uri result = data == null ? null : data.getData();
                if (result == null && data == null) {// 选择了拍照
                    String dirPath = Environment.getExternalStorageDirectory() + File.separator + "Suning" + File.separator;
                    String absolutePath = dirPath + mWebView.getFileName();
                    File file = new File(absolutePath);
                    if (file.exists()) {
                        result = getRealURI(file);
                    }
                }
                if (result != null) {
                    uploadFile.onReceiveValue(result);
                    destoryValueCallBack();
                } else {
                    clearValueCallBack();
                }
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "h5 upload image android 4.0+ exception");
            clearValueCallBack();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDestroy() {
        // JavaScript is turned off and the view hidden before it is detached and destroyed.
        // Nulling the field lets the later null checks skip it, and any exception is logged while
        // super.onDestroy still runs.
        if (mWebView != null) {
            try {
                SNInstrumentation.quitWebView(mWebView);
                if ((mWebView.getSettings() != null)) {
                    mWebView.getSettings().setJavaScriptEnabled(false);
                }
                mWebView.setVisibility(View.GONE);
                mWebView.handleDestroy();
                ViewGroup parent = ((ViewGroup) mWebView.getParent());
                // This removes every child of the web view's parent, not only the web view.
                parent.removeAllViews();
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The hasDestroyed check keeps pause and resume calls away from a web view that was
        // already torn down.
        if (null != mWebView && !mWebView.hasDestroyed()) {
            mWebView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mWebView && !mWebView.hasDestroyed()) {
            mWebView.onResume();
            // Built-in zoom controls are switched off again on every resume.
            mWebView.getSettings().setBuiltInZoomControls(false);
        }
        super.onResume();
    }

    @Override
    public void setMenuButtonList(JSONArray menuList) {

    }

    @Override
    public void setSATitle(String title) {

    }

    @Override
    public void showCollectFlag(String collectFlag) {
        // Flags other than "0" and "1" leave the icon and label unchanged; showPraiseFlag and
        // showTreadFlag follow the same rule.
        if ("0".equals(collectFlag)) { //未收藏
            mVideoCollectIconIv.setImageResource(R.drawable.lsystudy_course_detail_collect_txt_icon);
            mVideoCollectTxtTv.setText("收藏");
        } else if ("1".equals(collectFlag)) {
            mVideoCollectIconIv.setImageResource(R.drawable.study_video_had_collect_icon);
            mVideoCollectTxtTv.setText("已收藏");
        }
    }

    @Override
    public void showCommentNum(String num) {
        mVideoCommentNumTv.setText(num);
    }

    @Override
    public void showCourseName(String courseName) {
        mVideoDescribeTv.setText(courseName);
    }

    @Override
    public void showPraiseFlag(String praiseFlag) {
        if ("0".equals(praiseFlag)) { //未点赞
            mThumbsUpIconIv.setImageResource(R.drawable.study_video_thumbs_up_icon);
        } else if ("1".equals(praiseFlag)) {
            mThumbsUpIconIv.setImageResource(R.drawable.study_video_selected_thumbs_up_icon);
        }
    }

    @Override
    public void showPraiseNum(int praiseNum) {
        String num;
        // Counts above 999 are capped for display: 1000 shows "999+", 999 shows "999", and a
        // negative count prints as it is.
        if (praiseNum > 999) {
            num = "999+";
        } else {
            num = String.valueOf(praiseNum);
        }
        mThumbsUpNumTv.setText(num);
    }

    @Override
    public void showTreadFlag(String treadFlag) {
        if ("0".equals(treadFlag)) { //未踩
            mThumbsDownIconIv.setImageResource(R.drawable.study_video_thumbs_down_icon);
        } else if ("1".equals(treadFlag)) {
            mThumbsDownIconIv.setImageResource(R.drawable.study_video_selected_thumbs_down_icon);
        }
    }

    @Override
    public void showTreadNum(int treadNum) {
        String num;
        if (treadNum > 999) {
            num = "999+";
        } else {
            num = String.valueOf(treadNum);
        }
        mThumbsDownNumTv.setText(num);
    }
    @Override
    public void showRelevanceCmmdtyNum(String num) {
        // A null, empty or "0" count hides the related goods button; any other string shows it
        // with that text.
        if (TextUtils.isEmpty(num)||"0".equals(num)){
            mRelevanceCmmdtyFl.setVisibility(View.GONE);
        } else {
            mRelevanceCmmdtyFl.setVisibility(View.VISIBLE);
            mRelevanceCmmdtyNumTv.setText(num);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_collect_ll) {
            presenter.collectCourse();
        } else if (v.getId() == R.id.relevance_cmmdty_btn_fl) {
            // Dialog arguments come from the presenter, so these clicks depend on setCourseDetail
            // having run in initData.
            RelevanceCmmdtyBottomDialog.newInstance(presenter.getCourseId(), presenter.getRelCmmdtyNum()).show(getChildFragmentManager(), "RelevanceCmmdtyBottomDialog");
        } else if (v.getId() == R.id.video_comment_page_ll) {
            CourseDetailCommentBottomDialog.newInstance(presenter.getCourseDetail().getCourseId()).show(getChildFragmentManager(), "CourseDetailCommentBottomDialog");
        } else if (v.getId() == R.id.thumbs_down_fl) {
            presenter.clickThumbsDown();
        } else if (v.getId() == R.id.thumbs_up_fl) {
            presenter.clickThumbsUp();
        }
    }

    /**
     * 点赞图标动画
     */
    public void showPraiseAni() {
        // An animation that is already running is left alone, so quick repeated double taps do not
        // restart it. The image is shown and then hidden 640 ms later.
        AnimationDrawable zanAniDrawable = (AnimationDrawable) mZanAniIv.getBackground();
        if (zanAniDrawable != null) {
            if (!zanAniDrawable.isRunning()) {
                zanAniDrawable.start();
                mZanAniIv.setVisibility(View.VISIBLE);
                //帧动画执行完后 隐藏
                mZanAniIv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mZanAniIv.setVisibility(View.GONE);
                    }
                }, 640);
            }
        }
    }

    /**
     * Updates the comment count only when the event's course id equals the presenter's; events for
     * other courses are ignored.
     */
    public void onSuningEvent(CommentNumEvent event){
        if (presenter != null) {
            String teamId = presenter.getCourseId();
            if (teamId.equals(event.getCourseId())) {
                showCommentNum(event.getNum());
            }
        }
    }
}
