/*
 * Shows a course's comments in a bottom sheet sized to 70% of the display height, hosting child
 * fragments in the R.id.fl container. newInstance puts the course id into the arguments, and
 * onViewCreated reads it back in initData and adds a CourseCommentFragment to the child back
 * stack. showCommentReply stacks a CourseCommentReplyFragment on top of it, and back() pops one
 * entry. onStart sizes the sheet and blocks cancelling, then, once layout has run, expands the
 * sheet and allows cancelling again.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;
import com.mivaro.mobile.study.learningfiles.view.bottomsheet.BottomSheetDialogFragment;

public class CourseDetailCommentBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Bundle key that carries the course id from newInstance to initData.
     */
    private static final String COURSE_ID = "COURSE_ID";
    /**
     * Latest reply fragment added by showCommentReply; it is assigned only on the API 17+ branch.
     */
    private Fragment lastFragment;

    private String mCourseId;

    private void initView(View view) {
    }

    /**
     * Returns without adding any child when there are no arguments or the id is empty, which
     * leaves the R.id.fl container blank.
     */
    private void initData() {
        if (getArguments() == null) return;
        mCourseId = getArguments().getString(COURSE_ID);
        if (TextUtils.isEmpty(mCourseId)) return;
        // Both branches add the comment list with a tag and addToBackStack, so back() can undo the
        // add; below API 17 the child is also told its parent dialog explicitly through
        // setmParentFragment.
        if (Build.VERSION.SDK_INT >= 17) {
            getChildFragmentManager().beginTransaction().add(R.id.fl, CourseCommentFragment.newInstance(mCourseId), "CourseCommentFragment").addToBackStack(null).commit();
        } else {
            CourseCommentFragment courseCommentFragment = CourseCommentFragment.newInstance(mCourseId);
            courseCommentFragment.setmParentFragment(this);
            getChildFragmentManager().beginTransaction().add(R.id.fl, courseCommentFragment, "CourseCommentFragment").addToBackStack(null).commit();
        }
    }


    /**
     * The id travels in the arguments Bundle rather than a field, so the framework restores it
     * when it re-creates the fragment.
     */
    public static CourseDetailCommentBottomDialog newInstance(String mCourseId) {
        Bundle args = new Bundle();
        args.putString(COURSE_ID, mCourseId);
        CourseDetailCommentBottomDialog fragment = new CourseDetailCommentBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void initListener() {
    }

    /**
     * On API 17+ this pops the child manager, so a reply fragment on top is removed and the
     * comment list shows again; below 17 it pops the parent manager's stack instead.
     */
    public void back() {
        if (Build.VERSION.SDK_INT >= 17) {
            getChildFragmentManager().popBackStack();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }


    @Override
    public void onClick(View v) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsystudy_dialog_fragment_course_detail_comment, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material bottom sheet container that wraps this
            // fragment's view.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // Height is the display height times 0.7, truncated by the int cast; a 1920 px display
            // gives 1344 px.
            bottomSheet.getLayoutParams().height = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.7);
            //需要禁止下滑消失dialog
            dialog.setCancelable(false);
        }
        View view = getView();
        if (view != null) {
            // 布局完成后再展开底部面板并恢复可取消
            view.post(new Runnable() {
                @Override
                public void run() {
                    // The view's parent is the sheet whose CoordinatorLayout params hold the
                    // BottomSheetBehavior, which is only reachable after the view is attached,
                    // hence the post.
                    View parent = (View) view.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    mBottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (mBottomSheetBehavior != null) {
                        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        // Peek height is the same 70% figure, so the collapsed and expanded states
                        // have the same height.
                        int defaultHeight = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.7);
                        mBottomSheetBehavior.setPeekHeight(defaultHeight);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        parent.setBackgroundColor(Color.TRANSPARENT);
                    }
                    // Runs whether or not a behavior was found, so cancelling is re-enabled after
                    // the first layout pass in every case.
                    setCancelable(true);
                }
            });
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        // initData runs last, once the inflated view holding R.id.fl exists, so the child
        // transaction has a container.
        initData();
    }

    /**
     * Adds rather than replaces, so the comment list stays underneath and back() brings it back.
     */
    public void showCommentReply(String replyId, MainCommentsListBean mainCommentsListBean) {
        if (Build.VERSION.SDK_INT >= 17) {
            lastFragment = CourseCommentReplyFragment.newInstance(replyId, mainCommentsListBean);
            getChildFragmentManager().beginTransaction().add(R.id.fl, lastFragment, "CourseCommentReplyFragment").addToBackStack(null).commit();
        } else {
            CourseCommentReplyFragment courseCommentReplyFragment = CourseCommentReplyFragment.newInstance(replyId, mainCommentsListBean);
            getChildFragmentManager().beginTransaction().add(R.id.fl, courseCommentReplyFragment, "CourseCommentReplyFragment").addToBackStack(null).commit();
        }
    }
}
