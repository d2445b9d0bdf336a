package com.mivaro.mobile.study.learningfiles.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.learningfiles.adapter.RelevanceCmmdtyAdapter;
import com.mivaro.mobile.study.learningfiles.bean.RelevanceCmmdtyData;
import com.mivaro.mobile.study.learningfiles.bean.RelevanceCmmdtyResp;
import com.mivaro.mobile.study.learningfiles.task.ReqRelevanceCmmdtyTask;
import com.mivaro.mobile.study.learningfiles.view.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONObject;

/**
 * Bottom sheet listing the goods linked to a course. It loads page by page when the user pulls up,
 * and sizes itself to the item count.
 */
public class RelevanceCmmdtyBottomDialog extends BottomSheetDialogFragment {

    private static final String COURSE_ID = "COURSE_ID";
    private static final String CMMDTY_NUM = "CMMDTY_NUM";

    private String mCourseId;
    /**
     * Item count from the caller. It sizes the sheet in onStart before any data arrives.
     */
    private int mCmmdtyNum;
    /**
     * Last page that returned items. The next pull-up requests mPageNum + 1.
     */
    private int mPageNum;
    private PullToRefreshRecyclerView mPtrRv;
    private RelevanceCmmdtyAdapter mRelevanceCmmdtyAdapter;


    private void initData() {
        if (getArguments() == null) {
            return;
        }
        mCourseId = getArguments().getString(COURSE_ID);
        mCmmdtyNum = getArguments().getInt(CMMDTY_NUM);
        // Without a course id nothing is requested and the list stays empty.
        if (TextUtils.isEmpty(mCourseId)) {
            return;
        }
        requestCmmdtyData(1);
    }

    public static RelevanceCmmdtyBottomDialog newInstance(String courseId, int cmmdtyNum) {
        Bundle args = new Bundle();
        args.putString(COURSE_ID, courseId);
        args.putInt(CMMDTY_NUM, cmmdtyNum);
        RelevanceCmmdtyBottomDialog fragment = new RelevanceCmmdtyBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void requestCmmdtyData(int pageNum) {
        SuningNetTask<JSONObject> suningNetTask = new ReqRelevanceCmmdtyTask(pageNum, mCourseId);
        suningNetTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
                // Results that arrive after the fragment has left its activity are dropped.
                if (RelevanceCmmdtyBottomDialog.this.getActivity() == null) {
                    return;
                }
                if (suningNetTask instanceof ReqRelevanceCmmdtyTask) {
                    String msg = null;
                    // Read from the task, not the field, so each response knows which page it
                    // answered.
                    int pageNum = ((ReqRelevanceCmmdtyTask) suningNetTask).getmPageNum();
                    if (suningNetResult.isSuccess()) {
                        RelevanceCmmdtyResp relevanceCmmdtyResp = (RelevanceCmmdtyResp) suningNetResult.getData();
                        if (relevanceCmmdtyResp != null && relevanceCmmdtyResp.isSuccess()) {
                            RelevanceCmmdtyData cmmdtyData = relevanceCmmdtyResp.getData();
                            if (cmmdtyData != null) {
                                // Integer.valueOf throws NumberFormatException if totalPageCount
                                // is missing or not numeric.
                                int totalPageCount = Integer.valueOf(cmmdtyData.getTotalPageCount());
                                if (GeneralUtils.isNullOrZeroSize(cmmdtyData.getDataList())) {
                                    mPtrRv.onPullLoadCompleted();
                                    // An empty page ends loading, and mPageNum is left unchanged.
                                    mPtrRv.completeLoad(false);
                                } else {
                                    mRelevanceCmmdtyAdapter.addCmmdtys(cmmdtyData.getDataList());
                                    mPageNum = pageNum;
                                    // When all items fit on page 1, the sheet is resized from the
                                    // real item count instead of mCmmdtyNum.
                                    if (mPageNum == 1 && totalPageCount == 1) {
                                        Display display = getActivity().getWindowManager().getDefaultDisplay();
                                        // Clamped to 40%–70% of the screen height. For example, if
                                        // the screen is 2000 and the dimens resolve to 208 and 88:
                                        // 3 items give 712, raised to 800; 10 items give 2168, cut
                                        // to 1400.
                                        int maxHeight = (int) (display.getHeight() * 0.7);
                                        int minHeight = (int) (display.getHeight() * 0.4);
                                        int cmmdtyShowHeight = (int) (cmmdtyData.getDataList().size() * getResources().getDimension(R.dimen.public_space_208px)
                                                + getResources().getDimension(R.dimen.public_space_88px));
                                        if (cmmdtyShowHeight > maxHeight) {
                                            setDialogHeight(maxHeight);
                                        } else if (cmmdtyShowHeight < minHeight) {
                                            setDialogHeight(minHeight);
                                        } else {
                                            setDialogHeight(cmmdtyShowHeight);
                                        }
                                    }
                                    mPtrRv.onPullLoadCompleted();
                                    // completeLoad(false) turns further pull-up off once the last
                                    // page is reached.
                                    if (pageNum >= totalPageCount) {
                                        mPtrRv.completeLoad(false);
                                    } else {
                                        mPtrRv.completeLoad(true);
                                    }
                                }
                                // Return only when the payload was present. A null payload falls
                                // through to the toast.
                                return;
                            }
                        } else if (relevanceCmmdtyResp != null) {
                            msg = relevanceCmmdtyResp.getMsg();
                        }
                    }
                    // Reached on network failure, server rejection or missing data. Shows the
                    // server's message when there is one, otherwise the fixed text.
                    mPtrRv.onPullLoadCompleted();
                    ToastUtil.showMessage(msg == null ? "加载关联商品失败" : msg);
                }
            }
        });
        suningNetTask.execute();
    }

    /**
     * Sets the sheet container's height right away. The behavior is set up in a posted block, and
     * the dialog stays non-cancelable until that block runs.
     */
    private void setDialogHeight(int height) {
        Dialog dialog = getDialog();
        if (null != dialog) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = height;
            dialog.setCancelable(false);
        }
        final View view = getView();
        if (view != null) {
            // Posted so the parent and its CoordinatorLayout behavior are read on a later
            // main-loop pass, after the sheet is attached.
            view.post(new Runnable() {
                @Override
                public void run() {
                    View parent1 = (View) view.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent1.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    mBottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (mBottomSheetBehavior != null) {
                        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
                        // Peek height equals the full height and the state is expanded, so the
                        // sheet opens at the computed size.
                        mBottomSheetBehavior.setPeekHeight(height);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        parent1.setBackgroundColor(Color.TRANSPARENT);
                    }
                    setCancelable(true);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsystudy_dialog_relevance_cmmdty, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart. mCmmdtyNum is already set, because onViewCreated → initData came
        // first.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int maxHeight = (int) (display.getHeight() * 0.7);
        int minHeight = (int) (display.getHeight() * 0.4);
        int cmmdtyShowHeight = (int) (mCmmdtyNum * getResources().getDimension(R.dimen.public_space_208px)
                + getResources().getDimension(R.dimen.public_space_88px));
        if (cmmdtyShowHeight > maxHeight) {
            setDialogHeight(maxHeight);
        } else if (cmmdtyShowHeight < minHeight) {
            setDialogHeight(minHeight);
        } else {
            setDialogHeight(cmmdtyShowHeight);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mPtrRv = (PullToRefreshRecyclerView) view.findViewById(R.id.ptr_rv);
        // Pull-up loading only, and only on an explicit pull: no auto-load and no pull-down
        // refresh.
        mPtrRv.setPullLoadEnabled(true);
        mPtrRv.setPullAutoLoadEnabled(false);
        mPtrRv.setPullRefreshEnabled(false);
        mPtrRv.getContentView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mPtrRv.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView view) {

            }
        });
        mPtrRv.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView view) {
                requestCmmdtyData(mPageNum + 1);
            }
        });
        mRelevanceCmmdtyAdapter = new RelevanceCmmdtyAdapter(getActivity());
        mPtrRv.getContentView().setAdapter(mRelevanceCmmdtyAdapter);
        // Kept last because the result handler writes to mPtrRv and the adapter, which must
        // already exist.
        initData();
    }
}
