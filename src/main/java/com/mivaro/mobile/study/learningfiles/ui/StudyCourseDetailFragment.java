/*
 * Shows one course's detail page. It takes the course id from its arguments and asks the presenter
 * for the details. The presenter answers through requestCourseDetailFail or showCourseDetail,
 * which either show the error panel or embed a text or video child fragment picked by course type.
 * The last visibility hint is kept in a field, so it can be passed to a child created later. That
 * field also lets setUpdateLearnStatus run either during setup or when the page becomes visible,
 * whichever comes second.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailBean;
import com.mivaro.mobile.study.learningfiles.presenter.StudyCourseDetailFragmentPresenter;
import com.mivaro.mobile.study.learningfiles.view.IStudyCourseDetailFragmentView;

/**
 * 课程详情页面，按课程类型加载文本或视频子页面
 */
public class StudyCourseDetailFragment extends SuningLsyBaseFragment<StudyCourseDetailFragmentPresenter, IStudyCourseDetailFragmentView>
                                           implements IStudyCourseDetailFragmentView {

    /**
     * 课程id
     */
    private final static String COURSE_ID = "COURSE_ID";
    /**
     * 是否对用户可见
     */
    private boolean isVisibleToUser = false;
    /**
     * c层fragment
     */
    private Fragment childFragment;
    /**
     * 错误视图
     */
    private LinearLayout mLodErrorLl;
    /**
     * 错误信息
     */
    private TextView mFailMsgTv;
    /**
     * 重新加载按钮
     */
    private TextView mReloadAgainTv;
    /**
     * c层显示布局
     */
    private FrameLayout mContainerFl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsystudy_fragment_course_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before listeners and data are set up, because initListener uses
        // mReloadAgainTv and the presenter callbacks write to the bound views.
        initView(view);
        initListener();
        initData();
    }

    private void initData(){
        // Without arguments or with an empty id nothing is requested, and the page stays as
        // inflated; newInstance always supplies the bundle.
        if (getArguments() == null){
            return;
        }

        String courseId = getArguments().getString(COURSE_ID);
        if (TextUtils.isEmpty(courseId)){
            return;
        }

        presenter.setCourseId(courseId);
        requestCourseDetail();
        // Covers a visible hint that arrived before the view existed, when setUserVisibleHint
        // could not yet reach a presenter.
        if (isVisibleToUser) {
            presenter.setUpdateLearnStatus();
        }
    }

    private void initListener() {
        mReloadAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reuses the course id already set on the presenter in initData.
                requestCourseDetail();
            }
        });
    }

    private void initView(View view) {
        mLodErrorLl = (LinearLayout) view.findViewById(R.id.load_error_ll);
        mFailMsgTv = (TextView) view.findViewById(R.id.load_fail_msg);
        mReloadAgainTv = (TextView) view.findViewById(R.id.reload_again_tv);
        mContainerFl = (FrameLayout) view.findViewById(R.id.container_fl);
    }

    /**
     * 创建一个fragment
     */
    public static StudyCourseDetailFragment newInstance(String courseId){
        // Stored under COURSE_ID so initData can read it back after the fragment is recreated.
        Bundle bundle =new Bundle();
        bundle.putString(COURSE_ID, courseId);
        StudyCourseDetailFragment fragment = new StudyCourseDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public StudyCourseDetailFragmentPresenter createPresenter() {
        return new StudyCourseDetailFragmentPresenter(this);
    }
    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    /**
     * 请求课程详情
     */
    private void requestCourseDetail(){
        presenter.requestCourseDetail();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Keeps an existing child in step with this page; a child created later gets the stored
        // hint in showCourseDetail.
        if (childFragment != null){
            childFragment.setUserVisibleHint(isVisibleToUser);
        }

        if (isVisibleToUser) {
            // The null check covers hints delivered before a presenter exists; initData makes the
            // same call once setup runs.
            if (presenter != null) {
                presenter.setUpdateLearnStatus();
            }
        }
    }

    @Override
    public void requestCourseDetailFail(String errorMsg) {
        mLodErrorLl.setVisibility(View.VISIBLE);
        mFailMsgTv.setText(errorMsg);
    }

    @Override
    public void showCourseDetail(CourseDetailBean bean) {
        // A delete flag of "1" goes down the failure path with a fixed message, so a deleted
        // course shows the error panel instead of content.
        if ("1".equals(bean.getDelFlag())){
            requestCourseDetailFail("课程已删除");
            return;
        }
        mLodErrorLl.setVisibility(View.GONE);
        mContainerFl.setVisibility(View.VISIBLE);
        // Course type "0" embeds the text page and "1" the video page; on a first load any other
        // value leaves childFragment null, and the method returns.
        if ("0".equals(bean.getCourseType())){
            childFragment = StudyCourseDetailTxtFragment.newInstance(bean);
        } else if ("1".equals(bean.getCourseType())){
            childFragment = StudyCourseDetailVideoFragment.newInstance(bean);
        }
        if (childFragment == null){
            return;
        }

        // The child gets the current hint before it is added, so it starts with the parent's
        // visibility.
        childFragment.setUserVisibleHint(isVisibleToUser);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the add go through even when the detail arrives after state
        // was saved. Each call that reaches here adds one more fragment to container_fl, tagged
        // with the child's simple class name.
        transaction.add(R.id.container_fl, childFragment, childFragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }
}
