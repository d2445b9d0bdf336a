/*
 * Shows one course with its comments: a header view holds the course details, favourite toggle,
 * like and tread counters and an inline video player, and a pull-to-refresh list under it pages
 * through comments twenty at a time. Each load asks the presenter for both the comment page and
 * the course detail. The presenter answers through the view callbacks implemented here, which
 * update the list, the header and shared fields such as pageNum, isDel and mCourseDetailBean.
 * Favourite, like and tread clicks change their icons at once and then send a request; success
 * callbacks adjust the counts from the cached detail bean, and failure callbacks restore the icons
 * from it. Item clicks arrive through itemClicked, and one shared input view sends either a course
 * comment or a reply, depending on isReplyLessen.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.FunctionUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.learningfiles.adapter.MainCommentsAdapter;
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailBean;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListResult;
import com.mivaro.mobile.study.learningfiles.bean.ReplyItemListResp;
import com.mivaro.mobile.study.learningfiles.customview.CommonReplyInputView;
import com.mivaro.mobile.study.learningfiles.customview.FavoriteInfoView;
import com.mivaro.mobile.study.learningfiles.interfaces.IListItemClick;
import com.mivaro.mobile.study.learningfiles.presenter.MainCommentsListPresenter;
import com.mivaro.mobile.study.learningfiles.utils.OnScrollYListener;
import com.mivaro.mobile.study.learningfiles.view.CustomsEmptyView;
import com.mivaro.mobile.study.learningfiles.view.IRequestMainCommentsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
public class MainCommentsActivity extends SuningActivity<MainCommentsListPresenter, IRequestMainCommentsView> implements IListItemClick, IRequestMainCommentsView, View.OnClickListener {
    /**
     * Message code for the playback progress tick. The same code is both sent and removed, so
     * onDestroy can cancel the pending tick.
     */
    private static final int VIDEO_START = 1;
    private PullToRefreshListView vPullToRefreshListView;
    /**
     * Page count from the last comment response. It is compared with pageNum to decide whether
     * pull-up loading stays enabled.
     */
    private int mTotalPage = 0;
    /**
     * Rows given to the adapter. Page 1 replaces them and later pages append; likes and replies
     * edit entries in place by index.
     */
    private ArrayList<MainCommentsListBean> mList = new ArrayList<>();
    private MainCommentsAdapter mMainCommentsAdapter;
    private CustomsEmptyView mEmptyView;
    private CommonReplyInputView mCommonReplyInputView;
    private String courseId;
    private String videoUrl;
    private LayoutInflater mInflater;
    private View headerView;
    /**
     * Comments of the most recent page only, before they are merged into mList.
     */
    private List<MainCommentsListBean> resultList;
    private TextView tvLessonName, tvLessonImgHint, tvLessonCompleteStatus, tvUpdateDate, tvStarStatus, tvCommentsTotalNum, tvStartTime, tvEndTime;
    private VideoView videoView;
    // 样式：1 已赞，2 未赞，3 已踩，4 未踩
    private FavoriteInfoView fivDetailZanView;
    private FavoriteInfoView fivDetailCaiView;
    /**
     * 1-based page to request next. Pull-down resets it to 1, and pull-up increments it before the
     * request.
     */
    private int pageNum = 1;
    private ImageView ivStar, lessonImgOrVideo, ivGotoTop, imgVideo, imgStart, imgPlay;
    private RelativeLayout rlStar, layoutVideo;
    private boolean isStar = false;
    private LinearLayout layoutScreen, layoutPlay;
    /**
     * Index into mList of the comment whose like was last sent. likeCommentsSuccess toggles that
     * entry when the response returns.
     */
    private int zanPosition = 0;
    private SeekBar seekbar;
    private Boolean playFlag = true;
    /**
     * True until the first course detail of a video course is shown, so the play button appears on
     * that first load whatever the control bar's visibility.
     */
    private boolean isFirstQueryData = true;
    private String mFreezeReplyId;
    /**
     * Comment being replied to. Its author name fills the input hint when the keyboard opens in
     * reply mode.
     */
    private MainCommentsListBean mBean;
    /**
     * Latest course detail from the server. The like and tread handlers read and update its flags
     * and counts, and icons are restored from it on failure. It is null until the first detail
     * arrives, so like and tread clicks do nothing before then.
     */
    private CourseDetailBean mCourseDetailBean;
    private String mCourseUrl;
    private String mCourseName;
    /**
     * Adapter index of the comment being replied to. 0 also means none, so replyCommentSuccess
     * reloads page 1 instead of replacing an entry when it is 0.
     */
    private int updatePosition = 0;
    /**
     * Copied from the course detail's delete flag. While it is true, comment pages are ignored
     * after the refresh spinner stops.
     */
    private boolean isDel = false;
    /**
     * Footer shown under the placeholder row when there are no comments. It is kept so it is added
     * only once, and it is removed when real comments arrive.
     */
    private CustomsEmptyView customsEmptyView;
    /**
     * Ticks while a video plays. Each VIDEO_START message copies the position and duration into
     * the seek bar and time labels, then posts itself again 500 ms later, so progress refreshes
     * about twice a second until onDestroy removes the message.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == VIDEO_START) {
                int position = videoView.getCurrentPosition();
                int duration = videoView.getDuration();
                // The max is the duration in milliseconds, so seek bar progress values can be
                // passed straight to seekTo.
                seekbar.setMax(duration);
                seekbar.setProgress(position);
                updateTime(tvStartTime, position);
                updateTime(tvEndTime, duration);
                timeHandler.sendEmptyMessageDelayed(VIDEO_START, 500);
            }
        }
    };
    /**
     * True when the input sends a course comment, false when it replies to mCommentID. Hiding the
     * keyboard resets it to true.
     */
    private boolean isReplyLessen = true;
    private String mCommentID;
    /**
     * ListView row to scroll back to after the next list load, reset to 0 once used. setSelection
     * counts header rows, and itemClicked stores the adapter position plus 2.
     */
    private int replyPosition;
    /**
     * 收藏状态改变
     */
    private void changeStarStatus() {
        // Also used to undo an optimistic toggle. It reads only isStar, so the field must be
        // flipped before this is called.
        ivStar.setImageResource(isStar ? R.mipmap.lsystudy_star_already : R.mipmap.lsystudy_star_no);
        tvStarStatus.setText(isStar ? "已收藏" : "收藏");
        tvStarStatus.setTextColor(isStar ? getResources().getColor(R.color.pub_color_ff7b2b) : getResources().getColor(R.color.pub_color_999999));
    }

    /**
     * 处理没有评论数据的情况
     */
    private void dealError() {
        // The full-screen empty view is hidden and the input is kept visible, so a first comment
        // can still be posted.
        mEmptyView.setVisibility(View.GONE);
        mCommonReplyInputView.setVisibility(View.VISIBLE);
        Log.e("yys", "dealError");
        //加ListView的数据设置为空
        mList.clear();
        // One placeholder bean with the comment id "empty" replaces every row, so the adapter has
        // one item rather than none. After a refresh that returns no comments, mList holds exactly
        // this entry.
        MainCommentsListBean itemBean = new MainCommentsListBean();
        itemBean.setCommentId("empty");
        mList.add(itemBean);
        mMainCommentsAdapter.setDataInfo(mList);
        // The null check keeps repeated empty results from stacking footers. getCommentListSuccess
        // nulls the field after removing the footer.
        if (customsEmptyView == null) {
            customsEmptyView = new CustomsEmptyView(MainCommentsActivity.this);
            customsEmptyView.setEmptyMessage("当前课程还没有评论，快来发表吧");
            vPullToRefreshListView.getRefreshableView().addFooterView(customsEmptyView);
        }
    }

    /**
     * 初始化事件
     */
    private void initListener() {
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down restarts from page 1, so the next success clears mList before adding
                // rows.
                pageNum = 1;
                requestCommentsList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request, so the response takes the page-over-1 path and
                // is appended to mList.
                pageNum++;
                requestCommentsList();
            }
        });
        vPullToRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        this.setHeaderTitle("课程学习");
        this.setSatelliteMenuVisible(false);
        vPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.lsxy_lv_main_comments);
        // Inflated with no parent and added below as a ListView header, so all the course detail
        // views scroll with the comments.
        headerView = LayoutInflater.from(this).inflate(R.layout.lsystudy_activity_lesson_bigheader, null);
        tvLessonName = (TextView) headerView.findViewById(R.id.tv_lesson_name);
        tvLessonImgHint = (TextView) headerView.findViewById(R.id.tv_lesson_img_hint);
        tvLessonCompleteStatus = (TextView) headerView.findViewById(R.id.tv_lesson_complete_status);
        videoView = (VideoView) headerView.findViewById(R.id.video);
        tvUpdateDate = (TextView) headerView.findViewById(R.id.tv_update_date);
        ivStar = (ImageView) headerView.findViewById(R.id.iv_star);
        rlStar = (RelativeLayout) headerView.findViewById(R.id.rl_star);
        rlStar.setOnClickListener(this);
        tvStarStatus = (TextView) headerView.findViewById(R.id.tv_star_status);
        lessonImgOrVideo = (ImageView) headerView.findViewById(R.id.lesson_img_or_video);
        lessonImgOrVideo.setOnClickListener(this);
        imgVideo = (ImageView) headerView.findViewById(R.id.img_video);
        fivDetailZanView = (FavoriteInfoView) headerView.findViewById(R.id.fiv_detail_zan_view);
        // Both counters start in the not-liked and not-trodden styles until the course detail sets
        // their real state.
        fivDetailZanView.setStyle(2);
        fivDetailCaiView = (FavoriteInfoView) headerView.findViewById(R.id.fiv_detail_cai_view);
        fivDetailCaiView.setStyle(4);
        tvCommentsTotalNum = (TextView) headerView.findViewById(R.id.tv_comments_total_num);
        ivGotoTop = (ImageView) findViewById(R.id.iv_goto_top);
        layoutVideo = (RelativeLayout) headerView.findViewById(R.id.layout_video);
        imgStart = (ImageView) headerView.findViewById(R.id.img_start);
        layoutScreen = (LinearLayout) headerView.findViewById(R.id.layout_screen);
        imgStart.setOnClickListener(this);
        layoutScreen.setOnClickListener(this);
        seekbar = (SeekBar) headerView.findViewById(R.id.seekbar);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the thumb is released. Progress is in milliseconds
                // because the tick sets the max to the duration, and playback then resumes with
                // the pause icon shown.
                int progress = seekBar.getProgress();
                if (null != videoView) {
                    videoView.seekTo(progress);
                    videoView.start();
                    imgStart.setImageResource(R.mipmap.lsystudy_stop);
                }
            }
        });
        tvStartTime = (TextView) headerView.findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) headerView.findViewById(R.id.tv_end_time);
        layoutPlay = (LinearLayout) headerView.findViewById(R.id.layout_play);

        fivDetailCaiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCai();
            }
        });
        fivDetailZanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickZan();
            }
        });

        // Proxy for the loading layout at the end of the list only, which is why it gets the
        // bottom pull and release labels.
        final ILoadingLayout loadingLayouts = vPullToRefreshListView.getLoadingLayoutProxy(false, true);
        loadingLayouts.setLoadingDrawable(null);
        loadingLayouts.setPullLabel(getString(R.string.pull_to_refresh_from_bottom_pull_label));
        loadingLayouts.setRefreshingLabel(getString(R.string.pull_to_refresh_refreshing_label));
        loadingLayouts.setReleaseLabel(getString(R.string.pull_to_refresh_from_bottom_release_label));
        mInflater = LayoutInflater.from(this);
        mMainCommentsAdapter = new MainCommentsAdapter(this, mInflater, this);
        vPullToRefreshListView.getRefreshableView().setAdapter(mMainCommentsAdapter);
        vPullToRefreshListView.getRefreshableView().addHeaderView(headerView);


        //回到顶部
        ivGotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COMMENTS_HUIDAODINGBU);
                // Jumps without animation to row 0 of the inner list.
                vPullToRefreshListView.getRefreshableView().setSelection(0);
            }
        });
        mEmptyView = (CustomsEmptyView) findViewById(R.id.lsxy_view_empty);
        mEmptyView.setEmptyMessage("当前课程还没有评论，快来发表吧");
        imgPlay = (ImageView) headerView.findViewById(R.id.img_play);
        imgPlay.setOnClickListener(this);
        //评论输入框
        mCommonReplyInputView = (CommonReplyInputView) findViewById(R.id.input_view);
        mCommonReplyInputView.setTouchCloseKeyBoard(getWindow().getDecorView());
        mCommonReplyInputView.setTouchCloseKeyBoard(vPullToRefreshListView.getRefreshableView());
        mCommonReplyInputView.setFacadeInputHint("说点学习后的想法");
        mCommonReplyInputView.setRealInputHint("发表课程评论");
        mCommonReplyInputView.setEventListener(new CommonReplyInputView.EventListener() {
            @Override
            public void onFacadeInputClicked() {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COMMENTS_DIBUHUIFU);
            }

            @Override
            public void onSend(String inputText) {
                // Empty input only shows a toast. Nothing is sent and the mode flag is kept.
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtil.showMessage(MainCommentsActivity.this, "回复不能为空");
                } else {//发送评论时
                    // The mode set by itemClicked or the send-comment button picks the target: the
                    // course id for a new comment, mCommentID for a reply.
                    if (isReplyLessen == true) {
                        presenter.replyCourse(courseId, inputText);//发表课程评论
                    } else {
                        presenter.replyComment(mCommentID, inputText);//回复评论
                    }
                }
            }

            @Override
            public void onSoftKeyBoardShown() {
                // In reply mode the hint is set again on every keyboard show, because hiding the
                // keyboard puts the course-comment hints back.
                if (isReplyLessen == false) {
                    if (mBean != null && mCommonReplyInputView != null) {
                        String authorName = mBean.getAuthorName();
                        mCommonReplyInputView.setRealInputHint("回复" + authorName + ":");
                    }
                }
            }

            @Override
            public void onSoftKeyBoardHide() {
                SuningLog.e(TAG, "onSoftKeyBoardHide: ");
                // Any keyboard hide ends reply mode, so the next send posts a course comment
                // unless a reply is started again.
                isReplyLessen = true;
                mCommonReplyInputView.setFacadeInputHint("说点学习后的想法");
                mCommonReplyInputView.setRealInputHint("发表课程评论");
            }
        });
    }

    /**
     * 请求学习课程评论列表
     */
    private void requestCommentsList() {
        // Both requests go out every time, so a refresh, a pull-up or a reload after a delete or
        // reply also refreshes the header. The page size is fixed at 20.
        SuningLog.e(TAG, "requestCommentsList: ");
        //请求列表
        presenter.getCommentList(pageNum, 20, courseId);
        //请求详情
        presenter.getCourseDetail(courseId);
    }

    /**
     * 控制课程录像时间
     *
     * @param textView1
     * @param millisecond
     */
    private void updateTime(TextView textView1, int millisecond) {
        // Formats milliseconds as mm:ss and adds hours only when they are non-zero. For example,
        // 65000 ms is 65 s, giving 0 h, 1 min and 5 s, shown as 01:05; 3725000 ms is 3725 s,
        // giving 1 h with 125 s left, so 2 min and 5 s, shown as 01:02:05.
        int second = millisecond / 1000;
        int hh = second / 3600;
        int mm = second % 3600 / 60;
        int ss = second % 60;
        String str = null;
        if (hh != 0) {
            str = String.format("%02d:%02d:%02d", hh, mm, ss);
        } else {
            str = String.format("%02d:%02d", mm, ss);
        }
        textView1.setText(str);
    }

    /**
     * 删除评论
     *
     * @param replyId 评论id
     */
    private void deleteReply(final String replyId) {
        SuningLog.e(TAG, "deleteReply: " + replyId);
        // Deletion waits for confirmation. Cancel does nothing; confirm sends the delete, and its
        // success reloads page 1.
        displayDialog(null, "删除评论后，评论下的所有回复都会被删除，确定要删除该评论吗？", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, "确认删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFreezeReplyId = replyId;
                presenter.delete(replyId);
            }
        });
    }

    /**
     * 点赞评论回复
     *
     * @param position
     */
    private void zanReply(int position, MainCommentsListBean bean) {
        // The index is stored so likeCommentsSuccess can toggle the matching row. A second like
        // sent before the first response arrives moves this index to the newer row.
        zanPosition = position;
        SuningLog.e(TAG, "zanReply: " + bean.getCommentId());
        mFreezeReplyId = bean.getCommentId();
        String isPraise = bean.getPraiseFlag();
        // Sends the opposite of the current flag: a flag of "1" sends "0", and any other value,
        // including null, sends "1".
        presenter.likeComments(bean.getCommentId(), "1".equals(isPraise) ? "0" : "1");
        if ("1".equals(isPraise)) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COMMENTS_CANCEL_ZAN);
        } else {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COMMENTS_ZAN);
        }
    }

    @Override
    public void getCommentListSuccess(MainCommentsListResult result) {
        Log.e("yys", "getCommentListSuccess=" + result);
        // The spinner is stopped first, so it also stops when the page is ignored or empty.
        if (null != vPullToRefreshListView) {
            Log.e("yys", "vPullToRefreshListView");
            vPullToRefreshListView.onRefreshComplete();
        }
        // Comments of a removed course are not shown. The list keeps its rows, and the empty view
        // set by the detail callback stays.
        if (isDel) {
            return;
        }
        // A null result or null data bean is treated like a course with no comments, so every row
        // is replaced with the placeholder.
        if (!GeneralUtils.isNotNull(result) || result.getDataBean() == null) {
            dealError();
            return;
        }
        // Pull-up stays enabled only while pages remain. With 3 pages, pageNum 2 keeps BOTH, while
        // pageNum 3 switches to pull-down only and hides the footer loader.
        mTotalPage = result.getDataBean().getTotalPageCount();
        if (mTotalPage > 1 && pageNum < mTotalPage) {
            vPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (vPullToRefreshListView.getFooterLoadingView() != null) {
                vPullToRefreshListView.getFooterLoadingView().setVisibility(View.GONE);
            }
        }
        resultList = result.getDataBean().getCommentsListBeanList();
        Log.e("yys", "resultList" + resultList);
        if (GeneralUtils.isNotNullOrZeroSize(resultList)) {
            Log.e("yys", "resultListisNotNullOrZeroSize");
            vPullToRefreshListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            mCommonReplyInputView.setVisibility(View.VISIBLE);

            // Later pages append. The scroll back to replyPosition happens only when it is a
            // positive index within mList's size.
            if (pageNum > 1) {
                mList.addAll(resultList);
                mMainCommentsAdapter.setDataInfo(mList);
                if (mList.size() > replyPosition && replyPosition > 0) {
                    // Runs 200 ms after the adapter update, then clears replyPosition so the jump
                    // happens only once.
                    vPullToRefreshListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vPullToRefreshListView.getRefreshableView().setSelection(replyPosition);
                            SuningLog.e("sss", "setSelection=" + replyPosition);
                            replyPosition = 0;
                        }
                    }, 200);
                }
            } else {
                // Page 1 replaces every row. The jump then always runs, so with replyPosition 0
                // the list returns to the top.
                mList.clear();
                mList.addAll(resultList);
                mMainCommentsAdapter.setDataInfo(mList);
                vPullToRefreshListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vPullToRefreshListView.getRefreshableView().setSelection(replyPosition);
                        SuningLog.e("sss", "setSelection=" + replyPosition);
                        replyPosition = 0;
                    }
                }, 200);
            }
            Log.e("yys", "resultListsetDataInfo=" + mList.toString());
            // A new scroll listener is set on each non-empty load. It shows the go-to-top button
            // once the list has scrolled past twice the display height, for example beyond 3840 px
            // on a display 1920 px tall.
            final WindowManager wm = getWindowManager();
            vPullToRefreshListView.getRefreshableView().setOnScrollListener(new OnScrollYListener(vPullToRefreshListView.getRefreshableView()) {

                @Override
                protected void onScrollY(int offset) {
                    int curScrollY = offset;
                    if (curScrollY > wm.getDefaultDisplay().getHeight() * 2) {
                        ivGotoTop.setVisibility(View.VISIBLE);
                    } else {
                        ivGotoTop.setVisibility(View.GONE);
                    }
                }
            });

            // Real comments now exist, so the no-comment footer is removed and nulled, which lets
            // dealError add a fresh one later.
            if (customsEmptyView != null) {
                vPullToRefreshListView.getRefreshableView().removeFooterView(customsEmptyView);
                customsEmptyView = null;
            }

        } else {
            // An empty later page leaves the rows already loaded; only an empty first page shows
            // the placeholder.
            if (pageNum <= 1) {
                dealError();
            }
        }
    }

    @Override
    public void getCommentListFail(String cancelValue, String errorMessage) {

    }

    @Override
    public void deleteSuccess() {
        //更新评论列表
        pageNum = 1;
        // Reloading from page 1 drops the removed comment from the list and refreshes the header
        // count through the detail request.
        requestCommentsList();
    }

    @Override
    public void deleteFail(String s) {
        ToastUtil.showMessage(this, s);
    }

    @Override
    public void likeCommentsSuccess() {

        // Toggles the row at zanPosition locally instead of reloading. A flag of "1" becomes "0"
        // with the count lowered by one; otherwise the flag becomes "1" and the count rises by
        // one, so 7 likes with flag "0" become 8 with flag "1".
        MainCommentsListBean likeReply = mList.get(zanPosition);
        String isPraise = likeReply.getPraiseFlag();
        if ("1".equals(isPraise)) {
            likeReply.setPraiseFlag("0");
            likeReply.setPraiseNum(likeReply.getPraiseNum() - 1);
            mList.set(zanPosition, likeReply);
            mMainCommentsAdapter.setDataInfo(mList);
        } else {
            likeReply.setPraiseFlag("1");
            likeReply.setPraiseNum(likeReply.getPraiseNum() + 1);
            mList.set(zanPosition, likeReply);
            mMainCommentsAdapter.setDataInfo(mList);
        }
    }

    @Override
    public void likeCommentsFail(String s) {
        ToastUtil.showMessage(this, s);
    }

    //实现 IListItemClick接口
    @Override
    public void itemClicked(String itemId, int position, MainCommentsListBean bean) {
        // The item id picks the action: "1005" enters reply mode for the bean, "1002" opens its
        // reply list, "1003" toggles its like and "1004" asks to delete it. Any other id is
        // ignored.
        if ("1005".equals(itemId)) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COMMENTS_REPLY);
            isReplyLessen = false;
            mBean = bean;
            mCommentID = bean.getCommentId();
            String authorName = bean.getAuthorName();
            mCommonReplyInputView.setRealInputHint("回复" + authorName + ":");
            mCommonReplyInputView.showInputDialog();
            // replyPosition is the row used with setSelection, while updatePosition keeps the raw
            // adapter index so the entry can be replaced after a successful reply.
            this.replyPosition = position + 2;
            updatePosition = position;
            SuningLog.e("sss", "set=" + this.replyPosition);

        } else if ("1002".equals(itemId)) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COMMENTS_CLICK);
            mCommentID = bean.getCommentId();
            // On return, onRestart reloads page 1, and that load's setSelection scrolls back to
            // this row.
            this.replyPosition = position + 2;
            new SuningIntent(this).toReplyList(bean.getCommentId(), courseId);

        } else if ("1003".equals(itemId)) {
            zanReply(position, bean);

        } else if ("1004".equals(itemId)) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COMMENTS_DEL);
            deleteReply(bean.getCommentId());
        }
    }

    //实现  IRequestMainCommentsView接口
    @Override
    public void unlikeSuccess() {
        // Counts are worked out from the cached bean, not read from the server. For example, flag
        // "1" with 5 treads becomes flag "0" with 4, and flag "0" with 5 becomes flag "1" with 6.
        if (mCourseDetailBean != null) {//已踩则取消踩并减少点踩数量；未踩则点踩，已赞时同时取消赞
            boolean isLike = "1".equals(mCourseDetailBean.getPraiseFlag());
            if ("1".equals(mCourseDetailBean.getTreadFlag())) {
                int caiNum = mCourseDetailBean.getTreadNum() - 1;
                mCourseDetailBean.setTreadNum(caiNum);
                mCourseDetailBean.setTreadFlag("0");
                fivDetailCaiView.setCount(caiNum);
                fivDetailCaiView.setStyle(4);
                ToastUtil.showMessage(this, "您取消了踩");
            } else {
                int caiNum = mCourseDetailBean.getTreadNum() + 1;
                mCourseDetailBean.setTreadNum(caiNum);
                mCourseDetailBean.setTreadFlag("1");
                fivDetailCaiView.setCount(caiNum);
                fivDetailCaiView.setStyle(3);
                if (isLike) {
                    int zanNum = mCourseDetailBean.getPraiseNum() - 1;
                    mCourseDetailBean.setPraiseFlag("0");
                    mCourseDetailBean.setPraiseNum(zanNum);
                    fivDetailZanView.setStyle(2);
                    fivDetailZanView.setCount(zanNum);
                }
                ToastUtil.showMessage(this, "您踩了该课程");
            }
        }
    }

    @Override
    public void unLikeFail(String errorMessage) {
        // Restores both icons from the unchanged bean flags, undoing the optimistic styles set by
        // clickCai.
        if (mCourseDetailBean != null) {
            boolean isCai = "1".equals(mCourseDetailBean.getTreadFlag());
            boolean isZan = "1".equals(mCourseDetailBean.getPraiseFlag());
            fivDetailCaiView.setStyle(isCai ? 3 : 4);
            fivDetailZanView.setStyle(isZan ? 1 : 2);
        }
    }

    @Override
    public void likeSuccess() {
        // For example, a liked course with 10 likes becomes not liked with 9. A new like on a
        // trodden course also lowers the tread count by one and clears its flag.
        if (mCourseDetailBean != null) {
            boolean isLike = "1".equals(mCourseDetailBean.getPraiseFlag());//是否是赞
            boolean isCai = "1".equals(mCourseDetailBean.getTreadFlag());//是否是踩
            if (isLike) {////是点过赞
                int zanNum = mCourseDetailBean.getPraiseNum() - 1;
                mCourseDetailBean.setPraiseNum(zanNum);
                mCourseDetailBean.setPraiseFlag("0");
                //变成不是赞
                fivDetailZanView.setCount(zanNum);
                fivDetailZanView.setStyle(2);
                ToastUtil.showMessage(this, "您取消了赞");
            } else {
                int zanNum = mCourseDetailBean.getPraiseNum() + 1;
                mCourseDetailBean.setPraiseNum(zanNum);
                mCourseDetailBean.setPraiseFlag("1");
                fivDetailZanView.setCount(zanNum);
                fivDetailZanView.setStyle(1);
                //是踩的时候 赞踩都变化
                if (isCai) {
                    int caiNum = mCourseDetailBean.getTreadNum() - 1;
                    mCourseDetailBean.setTreadNum(caiNum);
                    mCourseDetailBean.setTreadFlag("0");
                    fivDetailCaiView.setStyle(4);
                    fivDetailCaiView.setCount(caiNum);
                }
                ToastUtil.showMessage(this, "您赞了该课程");
            }
        }
    }

    @Override
    public void likeFail(String errorMessage) {
        // Restores both icons from the bean, undoing the optimistic styles set by clickZan.
        if (mCourseDetailBean != null) {
            boolean isLike = "1".equals(mCourseDetailBean.getPraiseFlag());
            boolean isCai = "1".equals(mCourseDetailBean.getTreadFlag());
            fivDetailZanView.setStyle(isLike ? 1 : 2);
            fivDetailCaiView.setStyle(isCai ? 3 : 4);
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getCourseDetailSuccess(CourseDetailBean courseDetailBean) {
        // Cached for the like and tread handlers. The isDel value set here also decides whether
        // later comment pages are ignored.
        mCourseDetailBean = courseDetailBean;
        isDel = "1".equals(courseDetailBean.getDelFlag());//dell=1是否删除
        if (isDel) {//课程已下架
            mEmptyView.setVisibility(View.VISIBLE);
            mCommonReplyInputView.setVisibility(View.GONE);
            mEmptyView.setEmptyMessage("对不起，该课程已下架");
        } else {
            mEmptyView.setVisibility(View.GONE);
            mCommonReplyInputView.setVisibility(View.VISIBLE);
        }
        mCourseUrl = courseDetailBean.getLinkUrl();
        mCourseName = courseDetailBean.getCourseName();
        tvLessonName.setText(courseDetailBean.getCourseName());
        isStar = "1".equals(courseDetailBean.getCollectFlag());
        tvStarStatus.setText(isStar ? "已收藏" : "收藏");
        tvStarStatus.setTextColor(isStar ? getResources().getColor(R.color.pub_color_ff7b2b) : getResources().getColor(R.color.pub_color_999999));
        ivStar.setImageResource(isStar ? R.mipmap.lsystudy_star_already : R.mipmap.lsystudy_star_no);

        // Counts arrive as strings. The string "0" hides the line, and any other value is shown
        // after FunctionUtil formats it.
        if (!"0".equals(courseDetailBean.getLearnedPerson())) {
            tvLessonCompleteStatus.setVisibility(View.VISIBLE);
            tvLessonCompleteStatus.setText(FunctionUtil.changeNumToWan(courseDetailBean.getLearnedPerson()) + "人完成学习");
        } else {
            tvLessonCompleteStatus.setVisibility(View.GONE);
        }
        tvUpdateDate.setText(courseDetailBean.getCreateDate() + "更新");
        if (!"0".equals(courseDetailBean.getCommentsNum())) {
            tvCommentsTotalNum.setText("评论" + FunctionUtil.changeNumToWan(courseDetailBean.getCommentsNum()));
        } else {
            tvCommentsTotalNum.setText("评论");
        }
        // Course type "1" shows the inline player and stores the mp4 url used by the play button.
        // Any other type shows a tappable image that opens mCourseUrl.
        if ("1".equals(courseDetailBean.getCourseType())) {
            //视频课程
            videoUrl = courseDetailBean.getVideoUrlOfMp4();
            videoView.setVisibility(View.VISIBLE);
            tvLessonImgHint.setVisibility(View.GONE);
            lessonImgOrVideo.setVisibility(View.GONE);
            //加载图片
            ImageLoaderUtil.getInstance().displayImage(this, courseDetailBean.getImageUrl(), imgVideo);
            // A detail reload during playback keeps the play button hidden. Otherwise the button
            // shows on the first load or when the control bar is hidden.
            if (videoView.isPlaying()) {//播放
                imgPlay.setVisibility(View.GONE);
            } else {
                if (isFirstQueryData || layoutPlay.getVisibility() == View.GONE) {
                    imgPlay.setVisibility(View.VISIBLE);
                } else {
                    imgPlay.setVisibility(View.GONE);
                }
            }
            isFirstQueryData = false;
            layoutVideo.setVisibility(View.VISIBLE);
        } else {
            //图片课程
            layoutVideo.setVisibility(View.GONE);
            tvLessonImgHint.setVisibility(View.VISIBLE);
            lessonImgOrVideo.setVisibility(View.VISIBLE);
            //加载图片
            ImageLoaderUtil.getInstance().displayImage(this, courseDetailBean.getImageUrl(), lessonImgOrVideo);
        }
        //判断有没有点过赞，设置图标状态。
        //点赞和点踩都加上
        if ("1".equals(courseDetailBean.getPraiseFlag())) {
            fivDetailZanView.setStyle(1);
            fivDetailCaiView.setStyle(4);
        } else {
            fivDetailZanView.setStyle(2);
        }
        // The tread check runs after the like check, so if both flags are "1" the icons show
        // trodden and not liked.
        if ("1".equals(courseDetailBean.getTreadFlag())) {
            fivDetailZanView.setStyle(2);
            fivDetailCaiView.setStyle(3);
        } else {
            fivDetailCaiView.setStyle(4);
        }
        // The counts are set after the styles, and any exception here is caught so the header set
        // up above is kept.
        try {
            fivDetailZanView.setCount(courseDetailBean.getPraiseNum());
            fivDetailCaiView.setCount(courseDetailBean.getTreadNum());
        } catch (Exception e) {

        }
    }

    @Override
    public void getCourseDetailFail(String s, String code) {
        // Without the course detail, dismissing the alert closes the activity.
        displayAlertMessag("服务器开小差了，请稍后再试。", "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void collectCourseSuccess() {
        // isStar was already flipped at click time, so the toast reports the new state.
        ToastUtil.showMessage(this, isStar ? "已收藏" : "已取消收藏");

    }

    @Override
    public void collectCourseFail(String s) {
        // Flips the flag back and redraws, undoing the optimistic toggle made in onClick.
        isStar = !isStar;
        changeStarStatus();
    }

    @Override
    public void replyCommentSuccess(ReplyItemListResp respBean) {
        ToastUtil.showMessage(this, "发送成功");
        // Clears the typed text after a successful send.
        if (mCommonReplyInputView != null) {
            mCommonReplyInputView.setRealInputText("");
        }
        // A reply with a known adapter index replaces that row with the returned item; for
        // example, replying to the row at index 4 replaces mList entry 4. With index 0 or an empty
        // list, page 1 is reloaded instead.
        if (GeneralUtils.isNotNullOrZeroSize(mList) && updatePosition != 0) {
            mList.set(updatePosition, respBean.getData());
            mMainCommentsAdapter.setDataInfo(mList);
            // updatePosition is cleared 200 ms later, so a later send with no new reply target
            // reloads the list.
            vPullToRefreshListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SuningLog.e("sss", "updatePosition=" + updatePosition);
                    updatePosition = 0;
                }
            }, 200);

        } else {
            pageNum = 1;
            requestCommentsList();
        }

    }

    @Override
    public void replyCommentFail(String s, String code) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 carries a VideoInfo under "video_info". Inline playback resumes at its
        // progress, with the pause icon shown.
        if (requestCode == 10) {
            VideoInfo inter = data.getParcelableExtra("video_info");
            videoView.seekTo(inter.getPlayProgress());
            imgStart.setImageResource(R.mipmap.lsystudy_stop);
            videoView.setVisibility(View.VISIBLE);
            videoView.start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Starts a course comment: reply mode is turned off and the course hint restored
            // before the input opens.
            case R.id.tv_send_comment:
                isReplyLessen = true;
                mCommonReplyInputView.setRealInputHint("发表课程评论");
                mCommonReplyInputView.showInputDialog();
                break;
            case R.id.lesson_img_or_video:
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_CLICK_IMGCOURSE);
                new SuningIntent(this).toWebview(mCourseUrl, false, mCourseName);
                break;
            case R.id.rl_star:
                // The event names the action about to happen, so it is logged before the flag
                // flips.
                if (isStar) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_CANCEL_COLLECT);
                } else {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COLLECT);
                }

                // Optimistic: the icon changes before the request is sent, and collectCourseFail
                // flips it back.
                isStar = !isStar;
                changeStarStatus();
                presenter.collectCourse(courseId, isStar);
                break;
            case R.id.img_play:
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PLAY_VIDEO_COURSE);
                // Hides the cover and play button, shows the control bar, loads the url stored
                // from the course detail and starts the progress tick.
                imgPlay.setVisibility(View.GONE);
                layoutPlay.setVisibility(View.VISIBLE);
                imgVideo.setVisibility(View.GONE);
                Uri uri = Uri.parse(videoUrl);
                videoView.setVideoURI(uri);
                videoView.requestFocus();
                videoView.start();
                timeHandler.sendEmptyMessage(VIDEO_START);
                break;
            case R.id.img_start:
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PLAY_VIDEO_COURSE);
                // Toggles playback. The icon shows the action the next tap will take.
                if (videoView.isPlaying()) {//暂停
                    videoView.pause();
                    imgStart.setImageResource(R.mipmap.lsystudy_icon_course_play_video);
                } else {//播放
                    videoView.start();
                    imgStart.setImageResource(R.mipmap.lsystudy_stop);
                }
                break;
            case R.id.layout_screen:
                // Pauses inline playback and passes the url and current position on through
                // toVideoResult, so onActivityResult can resume from the returned progress.
                videoView.pause();
                imgStart.setImageResource(R.mipmap.lsystudy_icon_course_play_video);
                VideoInfo finish = new VideoInfo(videoUrl, "", videoView.getCurrentPosition(), false, false, false);
                new SuningIntent(this).toVideoResult(finish);
                break;
        }
    }

    //点赞
    private void clickZan() {
        // Does nothing until the course detail is loaded, because the flags and the course id come
        // from it.
        if (mCourseDetailBean == null) {
            return;
        }
        //判断当前是否有点赞，有则取消传"0"，没有则传“1”.设置图标状态。
        String isLike = mCourseDetailBean.getPraiseFlag();
        String isCai = mCourseDetailBean.getTreadFlag();
        boolean isNotUnLike = "1".equals(isLike);
        boolean isCaiTo = "1".equals(isCai);

        // The icons change optimistically: the like icon flips and any tread icon is cleared.
        // likeSuccess then updates the counts, and likeFail restores the icons from the bean.
        fivDetailZanView.setStyle(isNotUnLike ? 2 : 1);
        if (isCaiTo) {
            fivDetailCaiView.setStyle(4);
        }
        presenter.like(mCourseDetailBean.getCourseId(), isNotUnLike ? "0" : "1");
        if ("1".equals(isLike)) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COURSE_CANCEL_ZAN);
        } else {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COURSE_ZAN);
        }

    }

    private void clickCai() {
        if (mCourseDetailBean == null) {
            return;
        }
        //判断当前是否有踩，有则取消传"0"，没有则传“1”.设置图标状态。
        String isLike = mCourseDetailBean.getPraiseFlag();//点赞
        String isCai = mCourseDetailBean.getTreadFlag();//踩
        boolean isNotUnlike = "1".equals(isCai);//是否被踩
        boolean isNotLike = "1".equals(isLike);//是否被赞
        // Mirrors clickZan: the tread icon flips and any like icon is cleared. unlikeSuccess
        // updates the counts, and unLikeFail restores the icons.
        fivDetailCaiView.setStyle(isNotUnlike ? 4 : 3);
        if (isNotLike) {
            fivDetailZanView.setStyle(2);
        }
        presenter.unLike(mCourseDetailBean.getCourseId(), isNotUnlike ? "0" : "1");
        if ("1".equals(isCai)) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COURSE_CANCEL_CAI);
        } else {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_COURSE_CAI);
        }
    }

    //创建MainCommentsListPresenter
    @Override
    public MainCommentsListPresenter createPresenter() {
        // The presenter is given this activity as its view, so its results arrive through the
        // callbacks above.
        return new MainCommentsListPresenter(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window is set before super.onCreate to resize for the keyboard, which starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lsystudy_lsxy_activity_lessons_with_comments, true);
        //接受参数
        if (getIntent() != null) {
            // Without the extra, courseId stays null and is passed as it is to every request.
            courseId = getIntent().getStringExtra("course_id");
        }
        // The views must exist before the listeners and the first request, whose callbacks use
        // them.
        initView();
        initListener();
        requestCommentsList();
    }

    @Override
    public void onDestroy() {
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_BACK);
        // Removes the pending progress tick so it no longer runs after the activity is destroyed.
        timeHandler.removeMessages(VIDEO_START);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCommonReplyInputView != null) {
            mCommonReplyInputView.onPause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back to this activity reloads page 1, which also scrolls to the replyPosition
        // saved before a reply list was opened.
        pageNum = 1;
        requestCommentsList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCommonReplyInputView != null) {
            mCommonReplyInputView.onResume(this);
        }
        // Resets the page without sending a request; loads come from onCreate and onRestart.
        pageNum = 1;
    }

    @Override
    public String getStatisticsTitle() {
        // Page id string used for statistics. The course id is appended, so a missing id appears
        // as "null".
        return "pageid:lsxy007_pgcate:10009_pgtitle:课程学习_lsyshopid_lesid:" + courseId;
    }



}
