/*
 * Shows a paged, pull-to-refresh list of community content items and lets the user open, like,
 * share or change the visibility of each one. The type string from the arguments picks the list
 * source: TYPE_NR and TYPE_ZG load the user's own or liked content, and any other value loads
 * content for one product code, filtered by that value as a tag and sorted by the radio group
 * choice. loadData, pull gestures and sort changes all go through requestData, which shares
 * curPage and dataList with the adapter callbacks. Like and visibility requests change a bean in
 * place. Like, share and visibility events arriving through EventBus are matched to rows by
 * contentId to keep the list current.
 */
package com.mivaro.newpos.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CmmdtyCommunityDetailActivity;
import com.mivaro.newpos.activity.CmmdtyCommunitySearchActivity;
import com.mivaro.newpos.activity.CmmdtyCommunityShareActivity;
import com.mivaro.newpos.adapter.CmmdtyCommunityAdapter;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.entity.CmmdtyCommunityResult;
import com.mivaro.newpos.entity.UpdateCmmdtyLikeEvent;
import com.mivaro.newpos.entity.UpdateCmmdtyShareEvent;
import com.mivaro.newpos.entity.UpdateCmmdtyShowEvent;
import com.mivaro.newpos.processor.cmmdtycommunity.LikeParam;
import com.mivaro.newpos.processor.cmmdtycommunity.PrivateShowParam;
import com.mivaro.newpos.processor.cmmdtycommunity.PublicShowParam;
import com.mivaro.newpos.processor.cmmdtycommunity.QryContentListParam;
import com.mivaro.newpos.processor.cmmdtycommunity.QryMyContentListParam;
import com.mivaro.newpos.processor.cmmdtycommunity.QryMyLikeContentListParam;
import com.mivaro.newpos.processor.cmmdtycommunity.UnLikeParam;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品社区
 */
public class CmmdtyCommunityFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Bundle keys written by newInstance and read back in loadData, so both sides must use these
     * same constants.
     */
    private static final String ARGS_KEY = "EXCE_TYPE";
    private static final String SEARCH_KEY = "SEARCH_KEY";
    private static final String CMMDTY_CODE_KEY = "CMMDTY_CODE_KEY";
    private static final String CMMDTY_NAME_KEY = "CMMDTY_NAME_KEY";
    /**
     * Type values that select the user's own content list and the liked content list. Any other
     * type value goes to the product content query and is used as its tag.
     */
    public static final String TYPE_NR = "内容";
    public static final String TYPE_ZG = "赞过";
    /**
     * Sort code sent only with the product content query. The radio group sets it: rbSort1 gives
     * 0, rbSort2 gives 2, rbSort3 gives 3 and rbSort4 gives 1. It stays 0 until a button is
     * checked.
     */
    private int mSortType;
    private PullToRefreshListView refreshListView;
    private View emptyView;
    private CmmdtyCommunityAdapter mAdapter;
    /**
     * Backing list handed to the adapter. requestData clears and appends to it in place, and the
     * event handlers edit its beans, each followed by notifyDataSetChanged rather than by handing
     * the adapter a new list.
     */
    private List<CmmdtyCommunityResult.CmmdtyCommunityBean> dataList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It advances only after a non-empty page arrives, and
     * pull-down, refreshData and loadData reset it to 1.
     */
    private int curPage = 1;
    /**
     * Sent as count with every list query. A page with fewer items than this is taken to be the
     * last one.
     */
    private int PAGE_SIZE = 10;

    private LinearLayout llTopSort;
    private RadioGroup rgSort;
    private RadioButton rbSort1;
    private RadioButton rbSort2;
    private RadioButton rbSort3;
    private RadioButton rbSort4;
    private LinearLayout llSearch;

    private String mSearchKey;
    private String mCmmdtyCode;
    private String mCmmdtyName;

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * Packs the type, search key, product code and product name into the arguments for loadData to
     * read. A null type matches neither TYPE_NR nor TYPE_ZG in the TextUtils comparisons, so it
     * falls through to the product content query.
     */
    public static CmmdtyCommunityFragment newInstance(BaseActivity context, String exceType, String searchKey, String cmmdtCode, String cmmdtName) {
        Bundle args = new Bundle();
        args.putString(ARGS_KEY, exceType);
        args.putString(SEARCH_KEY, searchKey);
        args.putString(CMMDTY_CODE_KEY, cmmdtCode);
        args.putString(CMMDTY_NAME_KEY, cmmdtName);
        CmmdtyCommunityFragment fragment = new CmmdtyCommunityFragment();
        fragment.setArguments(args);
        fragment.setContext(context);
        return fragment;

    }

    /**
     * Type string from the arguments, read by requestData and the adapter callbacks. It is null
     * until loadData has run.
     */
    private String mType;

    @Override
    protected void bindViews(View view) {
        llTopSort = (LinearLayout) view.findViewById(R.id.llTopSort);
        rgSort = (RadioGroup) view.findViewById(R.id.rgSort);
        rbSort1 = (RadioButton) view.findViewById(R.id.rbSort1);
        rbSort2 = (RadioButton) view.findViewById(R.id.rbSort2);
        rbSort3 = (RadioButton) view.findViewById(R.id.rbSort3);
        rbSort4 = (RadioButton) view.findViewById(R.id.rbSort4);

        llSearch = (LinearLayout) view.findViewById(R.id.llSearch);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.order_list_view);
        //设置刷新模式
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置刷新监听
        refreshListView.setOnRefreshListener(this);

        //获取ListView中的空控件
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.order_list_empty_layout, null);
        // The inflated empty view is kept in a field so that loadData can set its text for the
        // current type.
        refreshListView.getRefreshableView().setEmptyView(emptyView);

        // Every callback receives a row position and uses it directly as an index into dataList.
        mAdapter = new CmmdtyCommunityAdapter(getActivity(), new CmmdtyCommunityAdapter.CmmdtyCommunityAdapterListener() {
            @Override
            public void toDetail(int position) {
                CmmdtyCommunityResult.CmmdtyCommunityBean cmmdtyCommunityBean = dataList.get(position);
                // Gives the bean product info built from this fragment's code and name when it has
                // none, so the detail screen never receives a null cmmdtyInfo.
                setCmmdty(cmmdtyCommunityBean);
                // Only items opened from the own-content list are flagged with localMySelf before
                // they are handed to the detail screen.
                if (TextUtils.equals(mType, TYPE_NR)) {
                    cmmdtyCommunityBean.localMySelf = true;
                }
                Intent intent = new Intent(getActivity(), CmmdtyCommunityDetailActivity.class);
                intent.putExtra(CmmdtyCommunityResult.CmmdtyCommunityBean.class.getSimpleName(), cmmdtyCommunityBean);
                startActivity(intent);
            }

            @Override
            public void toLike(int position) {
                CmmdtyCommunityResult.CmmdtyCommunityBean cmmdtyCommunityBean = dataList.get(position);
                // The current like flag decides whether an unlike or a like request is sent. The
                // bean itself changes only after the server confirms.
                if (cmmdtyCommunityBean.like) {
                    qryUnLike(cmmdtyCommunityBean);
                } else {
                    qryLike(cmmdtyCommunityBean);
                }
            }

            @Override
            public void toShare(int position) {
                CmmdtyCommunityResult.CmmdtyCommunityBean cmmdtyCommunityBean = dataList.get(position);
                Intent intent = new Intent(getActivity(), CmmdtyCommunityShareActivity.class);
                intent.putExtra(CmmdtyCommunityResult.CmmdtyCommunityBean.class.getSimpleName(), cmmdtyCommunityBean);
                startActivity(intent);
            }

            @Override
            public void toShow(int position) {
                CmmdtyCommunityResult.CmmdtyCommunityBean cmmdtyCommunityBean = dataList.get(position);
                // auditStatus true sends the private-show request and false sends the public one.
                // Each success handler flips the flag, so tapping the same row again reverses the
                // change.
                if (cmmdtyCommunityBean.auditStatus) {
                    setPrivateShow(cmmdtyCommunityBean);
                } else {
                    setPublicShow(cmmdtyCommunityBean);
                }
            }
        });
        // The adapter is bound to dataList here, before any data exists. Rows appear only after
        // requestData fills the list.
        mAdapter.setData(dataList);
        refreshListView.getRefreshableView().setAdapter(mAdapter);

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CmmdtyCommunitySearchActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Sends a like for the bean's contentId and contentType. On confirmation it adds one to
     * likeCnt (for example 5 becomes 6), sets like and posts an UpdateCmmdtyLikeEvent. There is no
     * adapter refresh here because the like-event subscriber below redraws the list.
     */
    private void qryLike(final CmmdtyCommunityResult.CmmdtyCommunityBean cmmdtyCommunityBean) {
        displayLoading("");
        LikeParam param = new LikeParam();
        param.contentId = cmmdtyCommunityBean.contentId;
        param.contentType = cmmdtyCommunityBean.contentType;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<Boolean>>(getActivity()) {

            @Override
            public void onError(okhttp3.Call call, Response response, Exception exception, String msg) {
                cancelLoading();
                showError(msg);
            }

            @Override
            public void onSuccess(CommonResult<Boolean> response, okhttp3.Call call, Response rawResponse) {
                cancelLoading();
                // A success result code is not enough on its own: the data flag must also be true,
                // otherwise getErrorMsg supplies the message that is shown.
                if (YMGResultUtil.isSuccess(response) && response.data.booleanValue()) {
                    cmmdtyCommunityBean.likeCnt++;
                    cmmdtyCommunityBean.like = true;
                    UpdateCmmdtyLikeEvent cmmdtyLikeEvent = new UpdateCmmdtyLikeEvent();
                    cmmdtyLikeEvent.mBean = cmmdtyCommunityBean;
                    EventBus.getDefault().post(cmmdtyLikeEvent);
                } else {
                    String code = YMGResultUtil.getErrorMsg(getActivity(), response);
                    showError(code);
                }
            }
        }, true);
    }

    /**
     * Mirror of qryLike. A confirmed unlike takes one from likeCnt (6 becomes 5), clears like and
     * posts the same event type, so one subscriber handles both directions.
     */
    private void qryUnLike(final CmmdtyCommunityResult.CmmdtyCommunityBean cmmdtyCommunityBean) {
        displayLoading("");
        UnLikeParam param = new UnLikeParam();
        param.contentId = cmmdtyCommunityBean.contentId;
        param.contentType = cmmdtyCommunityBean.contentType;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<Boolean>>(getActivity()) {

            @Override
            public void onError(okhttp3.Call call, Response response, Exception exception, String msg) {
                cancelLoading();
                showError(msg);
            }

            @Override
            public void onSuccess(CommonResult<Boolean> result, okhttp3.Call call, Response rawResponse) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(result) && result.data.booleanValue()) {
                    cmmdtyCommunityBean.likeCnt--;
                    cmmdtyCommunityBean.like = false;
                    UpdateCmmdtyLikeEvent cmmdtyLikeEvent = new UpdateCmmdtyLikeEvent();
                    cmmdtyLikeEvent.mBean = cmmdtyCommunityBean;
                    EventBus.getDefault().post(cmmdtyLikeEvent);
                } else {
                    String code = YMGResultUtil.getErrorMsg(getActivity(), result);
                    showError(code);
                }
            }
        }, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cmmdty_community;
    }

    @Override
    protected void loadData() {
        // The arguments are read before the ac check, so these fields are set even when the rest
        // of loadData is skipped.
        mType = getArguments().getString(ARGS_KEY);
        mSearchKey = getArguments().getString(SEARCH_KEY);
        mCmmdtyCode = getArguments().getString(CMMDTY_CODE_KEY);
        mCmmdtyName = getArguments().getString(CMMDTY_NAME_KEY);

        // When ac is null, nothing below runs: no empty text is set, no bars are hidden and no
        // request is sent.
        if (ac == null) {
            return;
        }
        // Both personal lists show the same empty text. Every other type shows the
        // product-specific message.
        if (TextUtils.equals(mType, TYPE_NR)) {
            View rlEmpty = emptyView.findViewById(R.id.tvEmpty);
            ((TextView) rlEmpty).setText("暂无数据");
        } else if (TextUtils.equals(mType, TYPE_ZG)) {
            View rlEmpty = emptyView.findViewById(R.id.tvEmpty);
            ((TextView) rlEmpty).setText("暂无数据");
        } else {
            View rlEmpty = emptyView.findViewById(R.id.tvEmpty);
            ((TextView) rlEmpty).setText("当前商品暂无社区素材");
        }

        mAdapter.setType(mType);

        // The sort bar is hidden for the two personal lists because only the product content query
        // sends mSortType.
        if (TextUtils.equals(mType, TYPE_NR) || TextUtils.equals(mType, TYPE_ZG)) {
            llTopSort.setVisibility(View.GONE);
        }

        // A non-empty search key hides the search entry.
        if (!TextUtils.isEmpty(mSearchKey)) {
            llSearch.setVisibility(View.GONE);
        }

        // Starting at page 1 makes the first successful response clear dataList before filling it.
        curPage = 1;
        requestData();
    }

    @Override
    protected void setEventListener() {
        rgSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // All four buttons are reset first and the checked one is then styled, so only one
                // button ever looks selected.
                rbSort1.setTypeface(Typeface.DEFAULT);
                rbSort2.setTypeface(Typeface.DEFAULT);
                rbSort3.setTypeface(Typeface.DEFAULT);
                rbSort4.setTypeface(Typeface.DEFAULT);

                rbSort1.setTextColor(getResources().getColor(R.color.color_666666));
                rbSort2.setTextColor(getResources().getColor(R.color.color_666666));
                rbSort3.setTextColor(getResources().getColor(R.color.color_666666));
                rbSort4.setTextColor(getResources().getColor(R.color.color_666666));

                if (checkId == R.id.rbSort1) {
                    mSortType = 0;
                    rbSort1.setTypeface(Typeface.DEFAULT_BOLD);
                    rbSort1.setTextColor(getResources().getColor(R.color.color_333333));
                } else if (checkId == R.id.rbSort2) {
                    mSortType = 2;
                    rbSort2.setTypeface(Typeface.DEFAULT_BOLD);
                    rbSort2.setTextColor(getResources().getColor(R.color.color_333333));
                } else if (checkId == R.id.rbSort3) {
                    mSortType = 3;
                    rbSort3.setTypeface(Typeface.DEFAULT_BOLD);
                    rbSort3.setTextColor(getResources().getColor(R.color.color_333333));
                } else if (checkId == R.id.rbSort4) {
                    mSortType = 1;
                    rbSort4.setTypeface(Typeface.DEFAULT_BOLD);
                    rbSort4.setTextColor(getResources().getColor(R.color.color_333333));
                }

                // Each sort change reloads from page 1 with the new mSortType, replacing the rows
                // loaded under the old sort.
                refreshData();
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down always reloads from the first page, and that page's success clears the old
        // rows.
        curPage = 1;
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up asks for curPage as it stands, which already points one past the last page
        // loaded.
        requestData();
    }

    /**
     * Builds one of three query objects from mType, each carrying curPage and PAGE_SIZE, sends it,
     * and then merges the response into dataList and sets the pull mode.
     */
    private void requestData() {
        JPostParams param = null;
        if (TextUtils.equals(mType, TYPE_NR)) {
            param = new QryMyContentListParam();
            ((QryMyContentListParam) param).page = curPage;
            ((QryMyContentListParam) param).count = PAGE_SIZE;
        } else if (TextUtils.equals(mType, TYPE_ZG)) {
            param = new QryMyLikeContentListParam();
            ((QryMyLikeContentListParam) param).page = curPage;
            ((QryMyLikeContentListParam) param).count = PAGE_SIZE;
        } else {
            param = new QryContentListParam();
            ((QryContentListParam) param).productCode = mCmmdtyCode;
            ((QryContentListParam) param).sortType = mSortType;
            // The value "全部" sends an empty tag. Any other value is sent as the tag.
            if (TextUtils.equals("全部", mType)) {
                ((QryContentListParam) param).tag = "";
            } else {
                ((QryContentListParam) param).tag = mType;
            }
            ((QryContentListParam) param).page = curPage;
            ((QryContentListParam) param).count = PAGE_SIZE;
        }

        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<CmmdtyCommunityResult>>(getActivity()) {

            @Override
            public void onError(okhttp3.Call call, Response response, Exception exception, String msg) {
                // Both callbacks end the refresh indicator first. After an error curPage is
                // unchanged and pull-up is turned off, so the user must pull down to try again
                // from page 1.
                refreshListView.onRefreshComplete();
                showError(msg);
                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }

            @Override
            public void onSuccess(CommonResult<CmmdtyCommunityResult> result, okhttp3.Call call, Response rawResponse) {
                refreshListView.onRefreshComplete();
                if (YMGResultUtil.isSuccess(result)) {
                    CmmdtyCommunityResult data = result.data;
                    // dataList is cleared only on a successful page-1 response, so a failed
                    // refresh keeps the old rows. A successful page 1 with null or empty data
                    // leaves the list empty, and the empty view shows.
                    if (curPage == 1) {
                        dataList.clear();
                    }
                    if (data != null) {
                        if (!CommonUtil.isEmpty(data.list)) {
                            dataList.addAll(data.list);
                            // curPage moves only when items arrive, so an empty page leaves it
                            // pointing at the same page.
                            curPage++;
                            // With PAGE_SIZE 10, a page of 10 items keeps pull-up on and curPage
                            // goes from 1 to 2. A following page of 4 items moves curPage to 3 and
                            // turns pull-up off.
                            if (data.list.size() >= PAGE_SIZE) {
                                refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                            } else {
                                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                        } else {
                            refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    } else {
                        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A failure reported by the server is handled like a network error: the
                    // message is shown and pull-up is turned off.
                    String code = YMGResultUtil.getErrorMsg(getActivity(), result);
                    showError(code);
                    refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            }
        }, true);
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    /**
     * Public entry point that reloads the list from page 1. It does nothing while ac is null.
     */
    public void refreshData() {
        if (ac == null) {
            return;
        }
        curPage = 1;
        requestData();
    }

    /**
     * Fills product info only when it is missing. Info that came from the server is left
     * untouched.
     */
    private void setCmmdty(CmmdtyCommunityResult.CmmdtyCommunityBean tempBean) {
        if (tempBean.cmmdtyInfo == null) {
            CmmdtyCommunityResult.CmmdtyInfo cmmdtyInfo = new CmmdtyCommunityResult.CmmdtyInfo();
            tempBean.cmmdtyInfo = cmmdtyInfo;

            cmmdtyInfo.cmmdtyCode = mCmmdtyCode;
            cmmdtyInfo.cmmdtyName = mCmmdtyName;
        }
    }

    /**
     * Asks the server to stop showing the content publicly. On confirmation auditStatus becomes
     * false and the list is redrawn directly, without posting an event.
     */
    private void setPrivateShow(final CmmdtyCommunityResult.CmmdtyCommunityBean cmmdtyCommunityBean) {
        displayLoading("");
        PrivateShowParam param = new PrivateShowParam();
        param.contentId = cmmdtyCommunityBean.contentId;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<Boolean>>(getActivity()) {

            @Override
            public void onError(okhttp3.Call call, Response response, Exception exception, String msg) {
                cancelLoading();
                showError(msg);
            }

            @Override
            public void onSuccess(CommonResult<Boolean> response, okhttp3.Call call, Response rawResponse) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(response) && response.data.booleanValue()) {
                    cmmdtyCommunityBean.auditStatus = false;
                    mAdapter.notifyDataSetChanged();
                } else {
                    String code = YMGResultUtil.getErrorMsg(getActivity(), response);
                    showError(code);
                }
            }
        }, true);
    }

    /**
     * Counterpart of setPrivateShow. On confirmation auditStatus becomes true and the list is
     * redrawn.
     */
    private void setPublicShow(final CmmdtyCommunityResult.CmmdtyCommunityBean cmmdtyCommunityBean) {
        displayLoading("");
        PublicShowParam param = new PublicShowParam();
        param.contentId = cmmdtyCommunityBean.contentId;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<Boolean>>(getActivity()) {

            @Override
            public void onError(okhttp3.Call call, Response response, Exception exception, String msg) {
                cancelLoading();
                showError(msg);
            }

            @Override
            public void onSuccess(CommonResult<Boolean> response, okhttp3.Call call, Response rawResponse) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(response) && response.data.booleanValue()) {
                    cmmdtyCommunityBean.auditStatus = true;
                    mAdapter.notifyDataSetChanged();
                } else {
                    String code = YMGResultUtil.getErrorMsg(getActivity(), response);
                    showError(code);
                }
            }
        }, true);
    }

    /**
     * Delivered on the main thread. Finds the first row with the event's contentId, copies like
     * and likeCnt onto it, redraws and stops. After qryLike the event bean is usually the row
     * object itself, so only the redraw matters. A different object with the same contentId still
     * updates the row's values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateCmmdtyLikeEvent(UpdateCmmdtyLikeEvent event) {
        if (!CommonUtil.isEmpty(dataList)) {
            for (CmmdtyCommunityResult.CmmdtyCommunityBean bean : dataList) {
                if (TextUtils.equals(bean.contentId, event.mBean.contentId)) {
                    bean.like = event.mBean.like;
                    bean.likeCnt = event.mBean.likeCnt;
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Copies only shareCnt onto the first row with a matching contentId. The other counters are
     * left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateCmmdtyShareEvent(UpdateCmmdtyShareEvent event) {
        if (!CommonUtil.isEmpty(dataList)) {
            for (CmmdtyCommunityResult.CmmdtyCommunityBean bean : dataList) {
                if (TextUtils.equals(bean.contentId, event.mBean.contentId)) {
                    bean.shareCnt = event.mBean.shareCnt;
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Copies auditStatus onto the matching row, so a visibility change made elsewhere shows up in
     * this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateCmmdtyShowEvent(UpdateCmmdtyShowEvent event) {
        if (!CommonUtil.isEmpty(dataList)) {
            for (CmmdtyCommunityResult.CmmdtyCommunityBean bean : dataList) {
                if (TextUtils.equals(bean.contentId, event.mBean.contentId)) {
                    bean.auditStatus = event.mBean.auditStatus;
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
