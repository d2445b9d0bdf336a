/*
 * Shows one comment in the list header with its replies paged beneath it, and lets the user like,
 * delete or reply to either. onCreate reads the reply and lesson ids from the intent, builds the
 * pull-up list, then asks the presenter for the comment detail and the first page of replies.
 * Results come back through the AllReplyView callbacks. pageNumber moves forward after each loaded
 * page. mFreezeReplyId remembers which comment a like or delete was sent for, so the success
 * callbacks know whether to patch the header or a list row. Replies and deletes of a child reload
 * from page one, while likes patch the local bean in place.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.comments.view.ExpandTextView;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.learningfiles.adapter.MainCommentsAdapter;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListResult;
import com.mivaro.mobile.study.learningfiles.contract.AllReplyContract;
import com.mivaro.mobile.study.learningfiles.interfaces.IListItemClick;
import com.mivaro.mobile.study.learningfiles.presenter.AllReplyPresenterImpl;
import com.mivaro.mobile.study.learningfiles.view.CustomsEmptyView;

import java.util.List;

/**
 * Description : 评论回复详情和列表
 */
public class AllReplyActivity extends SuningActivity<AllReplyPresenterImpl,
        AllReplyContract.AllReplyView> implements IListItemClick, AllReplyContract.AllReplyView {
    /**
     * Sent as a string on every list request, together with pageNumber.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Set from the detail response. Compared with target ids to tell the header comment apart from
     * the replies in the list.
     */
    private String mainCommentId = "";
    private PullToRefreshListView mPullToRefreshListView;
    private View mHeaderView;
    private MainCommentsAdapter mMainCommentsAdapter;
    /**
     * Bean shown in the header. It stays null until the detail arrives, so the input bar click
     * checks for null first.
     */
    private MainCommentsListBean mMainCommentsListBean;
    /**
     * One-based number of the next page to request. reRequestList resets it to 1, and each
     * successful list load adds one. After the first load it is 2, so a pull-up asks for page 2.
     */
    private int pageNumber = 1;
    /**
     * Id of the comment this page is about, taken from the intent. Used for both the detail
     * request and the list requests.
     */
    private String mReplyId;
    private String mLessenId;
    private View mFooterView;
    private TextView mInputView;
    private CustomsEmptyView mFooterEmptyView;
    /**
     * Id of the comment whose like or delete was last sent. The success callbacks get no id, so
     * they read this instead.
     */
    private String mFreezeReplyId;
    /**
     * Kept so replySuccess can dismiss the dialog that sent the reply.
     */
    private EditCommentDialog editCommentDialog;
    /**
     * Full-page view that showErrorImage shows in place of the list.
     */
    private CustomsEmptyView mEmptyView;

    /**
     * Removes both possible footers first, so at most one footer is attached. The inflated footer
     * is cached and reused, with only its text changed.
     */
    private void addFooterView(String hintString) {
        removeFooterView();
        if (mFooterView == null) {
            mFooterView = LayoutInflater.from(this).inflate(R.layout.lsystudy_coupons_load_footer_layout, null);
        }
        TextView textView = (TextView) mFooterView.findViewById(R.id.tv_footer_no_more);
        textView.setText(hintString);
        mPullToRefreshListView.getRefreshableView().addFooterView(mFooterView);
    }

    private void addLoadErrorFooterView() {
        addFooterView("加载失败，请稍后重试！");
    }

    private void addNoMoreDataFooterView() {
        addFooterView("没有更多啦~");
    }

    /**
     * 删除评论，同时也删除子评论
     */
    private void deleteReply(final String mReplyId) {
        // Deleting the header comment gets a stronger warning, because its replies go with it.
        SuningLog.e(TAG, "deleteReply: " + mReplyId);
        String message = "确定要删除该评论吗？";
        if (mainCommentId.equals(mReplyId)) {
            message = "删除评论后，评论下的所有回复都会被删除，确定要删除该评论吗？";
        }
        displayDialog(null, message, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, "确认删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is recorded before the request, so deleteSuccess can tell whether the
                // header comment was removed.
                mFreezeReplyId = mReplyId;
                presenter.delete(mReplyId);
            }
        });
    }

    private void initData() {
        // The extras are read as they are. A missing extra stays null and is passed on to the
        // presenter.
        mReplyId = getIntent().getStringExtra("reply_id");
        mLessenId = getIntent().getStringExtra("lesson_id");
        SuningLog.e(TAG, "initData: mReplyId = " + mReplyId);
        SuningLog.e(TAG, "initData: mLessenId = " + mLessenId);
    }

    /**
     * 重新获取数据，刷新界面
     */
    private void reRequestList() {
        // Going back to page 1 makes getAllReplyListSuccess replace the adapter data and the reply
        // count instead of appending.
        pageNumber = 1;
        presenter.getAllReplyList(mReplyId, pageNumber + "", PAGE_SIZE + "");
    }

    /**
     * ListView.removeFooterView returns false and changes nothing when the view is not attached.
     * So both views can be removed whether or not they were added.
     */
    private void removeFooterView() {
        if (mFooterView != null) {
            mPullToRefreshListView.getRefreshableView().removeFooterView(mFooterView);
        }
        if (mFooterEmptyView != null) {
            mPullToRefreshListView.getRefreshableView().removeFooterView(mFooterEmptyView);
        }
    }

    private void reply(MainCommentsListBean bean, String content) {
        // The reply goes to the comment id of the tapped bean, whether that bean is the header
        // comment or a child.
        presenter.reply(bean.getCommentId(), content);
    }

    private void showEditDialog(final MainCommentsListBean data) {
        // A new dialog is built on each call and the field is overwritten, so replySuccess
        // dismisses the most recent one.
        editCommentDialog = new EditCommentDialog(this, R.style.dialog_soft_input);
        editCommentDialog.setmButtonListener(new EditCommentDialog.ButtonListener() {
            @Override
            public void send(String content) {
                reply(data, content);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_REPLY_COMMENT);
            }
        });
        editCommentDialog.show();
        // The hint names the author of the comment being answered.
        editCommentDialog.setHintText(getString(R.string.lsystudy_reply_comment_hint,
                data.getAuthorName()));
    }

    private void showEmptyList() {
        // Added as a list footer rather than shown full page, so the header comment stays visible
        // above the message. Callers remove any existing footer first.
        if (mFooterEmptyView == null) {
            mFooterEmptyView = new CustomsEmptyView(this);
        }
        mFooterEmptyView.setEmptyMessage("当前评论还没有回复，快来发表吧");
        mPullToRefreshListView.getRefreshableView().addFooterView(mFooterEmptyView);
    }

    private void showErrorImage(String message) {
        // Hides the whole list, header included, which fits cases where the header comment itself
        // is gone or failed to load.
        mPullToRefreshListView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyMessage(message);
    }

    /**
     * Rebinds every header widget and listener from the given bean. Called when the detail loads
     * and again after the header comment's like state changes. A null header makes it do nothing.
     */
    private void updateHeaderView(final MainCommentsListBean data) {
        if (mHeaderView != null) {
            ImageView mIvUsrImg = (ImageView) mHeaderView.findViewById(R.id.iv_usr_img);
            TextView mTvUsrName = (TextView) mHeaderView.findViewById(R.id.tv_usr_name);
            ExpandTextView mTvContent = (ExpandTextView) mHeaderView.findViewById(R.id.tv_content);
            TextView mTvCommentCreateTime = (TextView) mHeaderView.findViewById(R.id.tv_comment_create_time);
            TextView mTvPraiseNum = (TextView) mHeaderView.findViewById(R.id.tv_praise_num);
            TextView mTvZanTitle = (TextView) mHeaderView.findViewById(R.id.tv_zan_title);
            ImageView mIvZanIcon = (ImageView) mHeaderView.findViewById(R.id.iv_zan_icon);
            View mLlDelete = mHeaderView.findViewById(R.id.ll_delete);
            String snCustNum = data.getSnCustNum();
            // The delete control appears only when the current user's customer number equals the
            // comment's, meaning the user wrote it.
            mLlDelete.setVisibility(CommonUtil.getSnCustno().equals(snCustNum) ? View.VISIBLE : View.GONE);
            mLlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_ALL_REPLY_MAIN_REPLY_DELETE);
                    deleteReply(data.getCommentId());
                }
            });
            mHeaderView.findViewById(R.id.ll_zan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A praise flag of "1" means the current user has already liked the comment,
                    // so this tap removes the like.
                    if ("1".equals(data.getPraiseFlag())) {
                        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_ALL_REPLY_MAIN_REPLY_CANCEL_ZAN);
                    } else {
                        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_ALL_REPLY_MAIN_REPLY_ZAN);
                    }
                    zanReply(data);
                }
            });
            mHeaderView.findViewById(R.id.ll_reply).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_ALL_REPLY_MAIN_REPLY_REPLY);
                    showEditDialog(data);
                }
            });

            ImageLoaderUtil.getInstance().displayImage(this, data.getAuthorHeadUrl(), mIvUsrImg);
            mTvUsrName.setText(data.getAuthorName());
            mTvContent.setText(data.getContent());
            mTvCommentCreateTime.setText(data.getCreateTime());
            mTvPraiseNum.setText(data.getPraiseNum() + "");
            // A positive count replaces the title label. For example, 0 likes shows the title and
            // hides the number, while 3 likes shows "3" and hides the title.
            if (data.getPraiseNum() > 0) {
                mTvZanTitle.setVisibility(View.GONE);
                mTvPraiseNum.setVisibility(View.VISIBLE);
            } else {
                mTvZanTitle.setVisibility(View.VISIBLE);
                mTvPraiseNum.setVisibility(View.GONE);
            }
            // Icon and text colors follow the like state: orange when liked, grey otherwise.
            if ("1".equals(data.getPraiseFlag())) {
                mIvZanIcon.setImageResource(R.drawable.lsystudy_zan);
                mTvZanTitle.setTextColor(Color.parseColor("#FF7B2B"));
                mTvPraiseNum.setTextColor(Color.parseColor("#FF7B2B"));
            } else {
                mIvZanIcon.setImageResource(R.drawable.lsystudy_zan_normal);
                mTvZanTitle.setTextColor(Color.parseColor("#999999"));
                mTvPraiseNum.setTextColor(Color.parseColor("#999999"));
            }
            mHeaderView.findViewById(R.id.tv_show_lessen).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_ALL_REPLY_TO_LESSEN);
                    // Opens the course using the lesson id from the intent.
                    new SuningIntent(AllReplyActivity.this).toCourseDetail(mLessenId);
                }
            });
        }
    }

    /**
     * Shows the server's total, not the rows loaded so far. A totalCount of 45 with 20 rows loaded
     * shows "45条回复". Relies on mHeaderView set in onCreate.
     */
    private void updateReplyCount(int size) {
        TextView mTvReplyNum = (TextView) mHeaderView.findViewById(R.id.tv_reply_num);
        mTvReplyNum.setText(size + "条回复");
    }

    /**
     * Sends the opposite of the current flag: "1" becomes "0" (unlike), and any other value
     * becomes "1". The bean itself changes only in likeSuccess.
     */
    private void zanReply(MainCommentsListBean bean) {
        SuningLog.e(TAG, "zanReply: " + bean.getCommentId());
        mFreezeReplyId = bean.getCommentId();
        String praiseFlag = bean.getPraiseFlag();
        presenter.like(bean.getCommentId(), "1".equals(praiseFlag) ? "0" : "1");
    }

    @Override
    public void deleteFail(String message) {
        // Only logs. No state changes, so the page stays as it was.
        SuningLog.e(TAG, "deleteFail: " + message);
    }

    @Override
    public void deleteSuccess() {
        SuningLog.e(TAG, "deleteSuccess: ");
        // If the header comment was deleted, nothing is left to show, so the error view replaces
        // the list. Otherwise page one is reloaded so the removed reply and the count update.
        if (mainCommentId.equals(mFreezeReplyId)) {
            showErrorImage("该课程评论不存在或已被删除");
        } else {
            reRequestList();
        }
    }

    @Override
    public void getAllReplyDetailFail(String message) {
        SuningLog.e(TAG, "getAllReplyDetailFail: " + message);
        // Shows the failure message full page, hiding the list.
        showErrorImage(message);
    }

    @Override
    public void getAllReplyDetailSuccess(MainCommentsListBean data) {
        // From here on, mainCommentId marks the header comment for later like, delete and reply
        // checks.
        mainCommentId = data.getCommentId();
        mMainCommentsListBean = data;
        SuningLog.e(TAG, "getAllReplyDetailSuccess: " + data);
        updateHeaderView(data);
        // Gives the adapter the header comment's id.
        mMainCommentsAdapter.setMainReplyId(data.getCommentId());
        // The bottom input bar hint names the author of the header comment.
        if (mInputView != null) {
            String hint = "回复" + data.getAuthorName();
            mInputView.setHint(hint);
        }
    }

    @Override
    public void getAllReplyListFail(BaseRespBean baseResp) {
        // This server code means the header comment no longer exists, so the page shows the
        // message and closes on confirmation.
        if (baseResp != null && "DAS_MOF_COMMENTS_0001".equals(baseResp.getCode())) {
            replyIsDeleted(baseResp.getMsg());
        } else {
            // A failed later page only stops the pull-up spinner. pageNumber is unchanged, so the
            // next pull asks for the same page again.
            if (pageNumber > 1) {
                mPullToRefreshListView.onRefreshComplete();
            } else {
                // A failed first page shows the same empty-reply footer as an empty result.
                removeFooterView();
                showEmptyList();
            }
        }
    }

    @Override
    public void getAllReplyListSuccess(MainCommentsListResult.DataBean data) {
        SuningLog.e(TAG, "getAllReplyListSuccess: " + data);
        // Clears any footer from an earlier load before the new result decides what to show.
        removeFooterView();
        List<MainCommentsListBean> newData = data.getCommentsListBeanList();
        // Page one replaces the adapter data, and an empty result still clears old rows before the
        // empty footer is added.
        if (pageNumber == 1) {
            if (GeneralUtils.isNullOrZeroSize(newData)) {
                mMainCommentsAdapter.setDataInfo(newData);
                showEmptyList();
            } else {
                removeFooterView();
                mMainCommentsAdapter.setDataInfo(newData);
                // Jumps back to the first row 200 ms later, so a reload after a reply or delete
                // starts at the top.
                mPullToRefreshListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ListView mListView = mPullToRefreshListView.getRefreshableView();
                        mListView.setSelection(0);
                    }
                }, 200);
            }
            // The reply count is refreshed only on page one, with the server's total.
            updateReplyCount(data.getTotalCount());
        } else {
            if (!GeneralUtils.isNullOrZeroSize(newData)) {
                // Later pages are appended to the adapter's own list and then redrawn. An empty
                // page adds nothing.
                mMainCommentsAdapter.getList().addAll(newData);
                mMainCommentsAdapter.notifyDataSetChanged();
            }
            mPullToRefreshListView.onRefreshComplete();
        }
        // Runs after any successful load, even an empty later page. For example, after pages 1 and
        // 2 it is 3.
        pageNumber++;
    }

    @Override
    public String getStatisticsTitle() {
        // The lesson id is appended as is. A null id appears as the text "null" through string
        // concatenation.
        return "pageid:lsxy008_pgcate:10009_pgtitle:全部回复_lsyshopid_lesid:" + mLessenId;
    }

    @Override
    protected void hideKeyboard(View view) {
        // A null view is ignored, since the window token comes from it.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // 输入法处于激活状态时隐藏
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void itemClicked(String replyId, int position, MainCommentsListBean bean) {
        if ("1003".equals(replyId)) {
            if ("1".equals(bean.getPraiseFlag())) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_ALL_REPLY_CHILD_DELETE);
            } else {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_ALL_REPLY_CHILD_ZAN);
            }
            zanReply(bean);
        } else if ("1004".equals(replyId)) {
            deleteReply(bean.getCommentId());
        } else if ("1005".equals(replyId)) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_ALL_REPLY_CHILDD_REPLY);
            showEditDialog(bean);
        }
    }

    @Override
    public void likeFail(String message) {
        SuningLog.e(TAG, "likeFail: " + message);
    }

    @Override
    public void likeSuccess() {
        SuningLog.e(TAG, "likeSuccess: ");
        // Patches the like state locally instead of reloading. Which bean to update follows from
        // mFreezeReplyId: a list row or the header comment.
        if (!mainCommentId.equals(mFreezeReplyId)) {
            List<MainCommentsListBean> data = mMainCommentsAdapter.getList();
            int mPosition = -1;
            for (int i = 0; i < data.size(); i++) {
                MainCommentsListBean bean = data.get(i);
                // Finds the row by id. If no row matches, for example after the list was reloaded
                // without it, nothing changes.
                if (bean.getCommentId().equals(mFreezeReplyId)) {
                    mPosition = i;
                    break;
                }
            }

            if (mPosition >= 0) {
                MainCommentsListBean bean = data.get(mPosition);
                String praiseFlag = bean.getPraiseFlag();
                try {
                    // Flips the flag and adjusts the count. Flag "0" with 3 likes becomes "1" with
                    // 4, and the reverse subtracts one.
                    if ("1".equals(praiseFlag)) {
                        bean.setPraiseFlag("0");
                        bean.setPraiseNum(bean.getPraiseNum() - 1);
                    } else {
                        bean.setPraiseFlag("1");
                        bean.setPraiseNum(bean.getPraiseNum() + 1);
                    }
                } catch (Exception e) {
                    SuningLog.e(TAG, "likeSuccess: ");
                }

                mMainCommentsAdapter.notifyDataSetChanged();
            }
        } else {
            String praiseFlag = mMainCommentsListBean.getPraiseFlag();
            try {
                if ("1".equals(praiseFlag)) {
                    mMainCommentsListBean.setPraiseFlag("0");
                    mMainCommentsListBean.setPraiseNum(mMainCommentsListBean.getPraiseNum() - 1);
                } else {
                    mMainCommentsListBean.setPraiseFlag("1");
                    mMainCommentsListBean.setPraiseNum(mMainCommentsListBean.getPraiseNum() + 1);
                }
            } catch (Exception e) {
                SuningLog.e(TAG, "likeSuccess: ");
            }
            // The header is not in the adapter data, so it is redrawn in full from the updated
            // bean.
            updateHeaderView(mMainCommentsListBean);
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    protected boolean onBackKeyPressed() {
        SuningLog.e(TAG, "onBackKeyPressed: ");
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_ALL_REPLY_BACK);
        return super.onBackKeyPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set on the window so the layout resizes when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_all_reply, true);
        setHeaderTitle("全部回复");
        setSatelliteMenuVisible(false);
        initData();

        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.lv_all_reply);
        // Only pulling past the end triggers a load. The pull-down callback is left empty.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        ILoadingLayout startLabels = mPullToRefreshListView.getLoadingLayoutProxy(false, true);
        startLabels.setLoadingDrawable(null);
        startLabels.setPullLabel(getString(R.string.pull_to_refresh_from_bottom_pull_label));
        startLabels.setRefreshingLabel(getString(R.string.pull_to_refresh_refreshing_label));
        startLabels.setReleaseLabel(getString(R.string.pull_to_refresh_from_bottom_release_label));

        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        mMainCommentsAdapter = new MainCommentsAdapter(this, mLayoutInflater, this);
        mMainCommentsAdapter.setReplyDetail(true);
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNumber already holds the next page, because it was increased after the
                // previous success.
                presenter.getAllReplyList(mReplyId, pageNumber + "", PAGE_SIZE + "");
            }
        });
        ListView mListView = mPullToRefreshListView.getRefreshableView();
        mHeaderView = mLayoutInflater.inflate(R.layout.lsystudy_all_reply_header, null);
        // The header is added before setAdapter, which older Android versions require for header
        // views.
        mListView.addHeaderView(mHeaderView);
        mListView.setAdapter(mMainCommentsAdapter);

        mEmptyView = (CustomsEmptyView) findViewById(R.id.lsxy_view_empty);
        mEmptyView.setEmptyMessage("当前课程还没有评论，快来发表吧");

        mInputView = (TextView) findViewById(R.id.rl_input_vp);
        // Detail and first page are requested together. The list callbacks do not wait for the
        // detail, and the reply count goes into the header, which already exists.
        presenter.getReplyDetail(mReplyId);
        presenter.getAllReplyList(mReplyId, pageNumber + "", PAGE_SIZE + "");
        mInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping before the detail arrives does nothing, because there is no comment to
                // reply to yet.
                if (mMainCommentsListBean == null) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_ALL_REPLY_MAIN_REPLY_REPLY);
                showEditDialog(mMainCommentsListBean);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs the key event, then defers entirely to the base class.
        SuningLog.e(TAG, "onKeyDown: ");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public AllReplyPresenterImpl createPresenter() {
        return new AllReplyPresenterImpl(this);
    }

    @Override
    public void noData() {
    }

    @Override
    public void replyFail(String message) {
        SuningLog.e(TAG, "replyFail: " + message);
    }

    @Override
    public void replyIsDeleted(String message) {
        // Hides the list, shows the message, and finishes the activity when the user confirms the
        // alert.
        SuningLog.e(TAG, "replyIsDeleted: " + message);
        showErrorImage(message);
        displayAlertMessag(message, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void replySuccess() {
        SuningLog.e(TAG, "replySuccess: ");
        // Confirms the send, closes the reply dialog, then reloads page one so the new reply and
        // the count appear.
        ToastUtil.showMessage(this, "发送成功");
        Dialog dialog = editCommentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        reRequestList();
    }

    protected void showKeyboard(EditText view) {
        // Focus is requested before showSoftInput, since the input method is shown for the focused
        // view.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
