/*
 * Drives the member home page: a pull-to-refresh list whose sections (floors) come from a CMS
 * floor model, with a paged, filterable member list and call and WeChat contact flows. refresh
 * clears every filter and asks the presenter for configuration rule "06". A non-empty URL from
 * that reply is passed to queryCmsRuleInfo, and the floor model handed to
 * onNotifyClubRetainHomeCmsResp rebuilds the DelegateAdapter; building the floors in turn starts
 * the overview, authority and member queries. Member pages are tracked in pageNum: search resets
 * it to 1, load increments it, and the member reply replaces or appends rows according to that
 * value. Contacting a member stores a member number in shared preferences before leaving the app,
 * so that onResume can ask for the contact result on return.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.CommonUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.databinding.DialogClubRetainContactResultBinding;
import com.mivaro.mobile.goldshopkeeper.databinding.DialogClubRetainWechatCopyWriterBinding;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainClubCallPhoneDialogBinding;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainFragmentClubRetainHomeBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.ClubBannerShowFloorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.ClubMemberEmptyFloorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.ClubMemberInfoFloorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.ClubQuickAccessFloorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.ClubSearchFilterStickyFloorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.EndFooterInfoFloorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.StoreOperationOverviewFloorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.StoreOperationOverviewResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnSearchActionListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.presenter.ClubRetainHomePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.view.IClubRetainHomeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeFunctionResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeModuleGroup;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.StaffDistributionActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.VirtualLayoutManager;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.StickyLayoutHelper;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pageguide.ui.ClubRetainGuideActivity;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTCMSHotWordUrlBean;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.Utils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description: 会员首页
 */
public class ClubRetainHomeFragment extends SuningLsyBaseFragment<ClubRetainHomePresenter, IClubRetainHomeView> implements IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>, IClubRetainHomeView, OnItemClickListener<OwnClubMembersResp.ClubMember>, StickyLayoutHelper.StickyListener, OnSearchActionListener, EasyPermissions.PermissionCallbacks {

    /**
     * 布局绑定器
     */
    private LsyMainFragmentClubRetainHomeBinding viewBinding;

    /**
     * 归属门店
     */
    private String belongToNum;

    /**
     * 搜索词
     */
    private String searchText;

    /**
     * 回访状态
     */
    private String returnVisitType;

    /**
     * 会员属性
     */
    private String memberType;

    /**
     * 品类代码
     */
    private String categoryCode;

    /**
     * 品牌代码
     */
    private String brandCode;

    /**
     * 在线活动代码
     */
    private String onlineActivityCode;

    /**
     * 门店活动代码
     */
    private String offlineActivityCode;

    /**
     * 柔性布局适配器
     */
    private DelegateAdapter delegateAdapter;

    /**
     * 滑动监听
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * 店铺经营概况布局适配器
     */
    private StoreOperationOverviewFloorAdapter storeOverviewAdapter;

    /**
     * 快捷办公布局适配器
     */
    private ClubQuickAccessFloorAdapter quickAccessAdapter;

    /**
     * banner布局适配器
     */
    private ClubBannerShowFloorAdapter bannerAdapter;

    /**
     * 顶部搜索框布局适配器
     */
    private ClubSearchFilterStickyFloorAdapter searchFilterAdapter;

    /**
     * 会员信息布局适配器
     */
    private ClubMemberInfoFloorAdapter memberInfoAdapter;

    /**
     * 无会员布局适配器
     */
    private ClubMemberEmptyFloorAdapter memberEmptyAdapter;

    /**
     * 加载终态布局适配器
     */
    private EndFooterInfoFloorAdapter footerAdapter;

    /**
     * 数据为空标志位
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false);

    /**
     * 是否出错
     */
    public ObservableField<Boolean> error = new ObservableField<>(false);

    /**
     * 页数
     */
    private int pageNum = 1;

    /**
     * 已选择的手机号
     */
    private String selectedMobile = "";

    /**
     * 已选择的苏宁会员号
     */
    private String selectedSnCustNum = "";

    /**
     * 上月标识 0表示上月、1表示本月
     */
    private String monthFlag = "";

    @Override
    public String getPagerStatistics() {
        // Fixed page-view statistics descriptor for this page; it is a literal and carries no
        // runtime values.
        return "pageid:bTyS9CaAAA_pgcate:10009_pgtitle:会员首页_lsyshopid_companyid_roleid";
    }

    /**
     * 处理联系结果点击
     */
    private void handleContactResultClick(boolean isForceConsumed, String snCustNum, String yesStatisticsCode, String visitType, Dialog dialog, String noStatisticsCode, View view) {
        // Handles both buttons of the contact-result dialog. In force-consumed mode (the follow-up
        // "update member info?" prompt), yes opens the member profile edit page and no only logs a
        // statistics event. Otherwise, yes records a revisit log, chains the force-consumed prompt
        // and clears both pending-contact preference keys, while no just logs and clears them. A
        // click on any other view leaves the dialog open.
        int viewId = view.getId();
        if (R.id.yes == viewId) {
            if (isForceConsumed) {
                StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "5");
                // The edit page address carries the member number and a machine code built from
                // the current watermark text.
                String url = "https://ns.mivaro.com?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=MemberProfileEdit&isCreate=2&memberNum=" + snCustNum + "&watermark=1&machineCode=" + LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt());
                PageRouterParse.getInstance().gotoDestPage(getActivity(), url);
            } else {
                StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", yesStatisticsCode);
                presenter.recordRevisitLog(visitType, snCustNum);
                // The follow-up prompt is opened with isForceConsumed true, so its own dismiss
                // listener leaves the preference keys alone; they are removed right below instead.
                showContactResultDialog(visitType, snCustNum, true);
                SuningSP.getInstance().removeSP("club_copy_member_mobile");
                SuningSP.getInstance().removeSP("club_copy_member_we_chat");
            }
            // Dismissing this non-forced dialog also fires its dismiss listener, which removes the
            // same two keys again.
            dialog.dismiss();
        } else if (R.id.no == viewId) {
            if (!isForceConsumed) {
                StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", noStatisticsCode);
                SuningSP.getInstance().removeSP("club_copy_member_mobile");
                SuningSP.getInstance().removeSP("club_copy_member_we_chat");
            } else {
                StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "6");
            }
            dialog.dismiss();
        }
    }

    /**
     * 处理微信文案复制点击
     */
    private void handleWechatCopyClick(String mobile, String snCustNum, Dialog dialog, String nickName, View view) {
        // Copies the chosen text (mobile or nickname) to the clipboard and opens WeChat. An empty
        // value shows a toast and returns before dismissing, so the user can still pick the other
        // option in the same dialog.
        int viewId = view.getId();
        if (R.id.copy_mobile == viewId) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "8");
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showMessage("该会员手机号为空！");
                return;
            }
            // The clipboard result decides the outcome: on failure only a toast is shown and no
            // preference is written, so no contact prompt follows on return.
            if (FunctionUtil.setClipboard(getSuningActivity(), "club_copy_member_mobile", mobile)) {
                ToastUtil.showMessage("文案已复制，正在跳转中…");
                // Stores the member number under the WeChat key before leaving, so onResume offers
                // the "did you talk on WeChat" prompt when the user comes back.
                SuningSP.getInstance().putPreferencesVal("club_copy_member_we_chat", snCustNum);
                CommonUtils.startWeChat(getSuningActivity());
            } else {
                ToastUtil.showMessage("复制失败");
            }
            dialog.dismiss();
        } else if (R.id.copy_nick == viewId) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "9");
            if (TextUtils.isEmpty(nickName)) {
                ToastUtil.showMessage("该会员昵称为空！");
                return;
            }
            if (FunctionUtil.setClipboard(getSuningActivity(), "club_copy_member_nick", nickName)) {
                ToastUtil.showMessage("文案已复制，正在跳转中…");
                SuningSP.getInstance().putPreferencesVal("club_copy_member_we_chat", snCustNum);
                CommonUtils.startWeChat(getSuningActivity());
            } else {
                ToastUtil.showMessage("复制失败");
            }
            dialog.dismiss();
        }
    }

    /**
     * 处理拨打电话点击
     */
    private void handleCallClick(Dialog dialog, int requestCode, String mobile, View view) {
        // The chooser is dismissed first in both branches. Without CALL_PHONE, an explanation
        // dialog is shown and only its button starts the permission request with requestCode; the
        // call then happens in onPermissionsGranted, which relies on selectedMobile and
        // selectedSnCustNum set by onItemClick because the permission callback receives no phone
        // number.
        dialog.dismiss();
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
            displayDialog(null, "直接拨打电话需要授权系统电话操作权限", null, null, "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EasyPermissions.requestPermissions(ClubRetainHomeFragment.this, "直接拨打电话需要授权系统电话操作权限", requestCode, Manifest.permission.CALL_PHONE);
                }
            });
        } else {
            Utils.call(getActivity(), mobile);
            // Stores the selected member number under the mobile key (the key name stays as it
            // is); onResume reads it and shows the "call connected?" prompt when the user returns
            // from the dialer.
            SuningSP.getInstance().putPreferencesVal("club_copy_member_mobile", selectedSnCustNum);
        }
    }

    /**
     * 初始化
     */
    private void init() {
        getArguments();
        viewBinding.setContext(this);
        viewBinding.error.setClick(this);
        // The title bar is shown only if it is not already visible and the max role is neither the
        // literal "null" nor "1". Its top padding is the status bar height plus a 24px dimension,
        // so the title clears the status bar.
        if ((viewBinding.vTitle.getVisibility() != View.VISIBLE) && !TextUtils.equals("null", AuthorityUtils.getMaxRole()) && !TextUtils.equals("1", AuthorityUtils.getMaxRole())) {
            viewBinding.vTitle.setVisibility(View.VISIBLE);
            viewBinding.vTitle.setPadding(0, StatusBarCompat.getStatusBarHeight(getSuningActivity()) + getResources().getDimensionPixelSize(R.dimen.public_space_24px), 0, getResources().getDimensionPixelSize(R.dimen.public_space_24px));
        } else {
            viewBinding.vTitle.setVisibility(View.GONE);
        }
        // Built-in pull-to-load is switched off; paging is driven by the scroll listener below,
        // although onLoad still calls load if the widget ever invokes it.
        viewBinding.viewList.setPullLoadEnabled(false);
        viewBinding.viewList.setPullAutoLoadEnabled(false);
        viewBinding.viewList.setPullRefreshEnabled(true);
        viewBinding.viewList.setOnRefreshListener(this);
        viewBinding.viewList.setOnLoadListener(this);

        // Each CMS floor becomes one sub-adapter of a single DelegateAdapter over a
        // VirtualLayoutManager, so all sections scroll as one list.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        viewBinding.viewList.getContentView().setLayoutManager(layoutManager);
        // A shared view pool caps recycled views per view type: five for type 104 and one for each
        // of 100 to 103, 105 and 106.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(100, 1);
        viewPool.setMaxRecycledViews(101, 1);
        viewPool.setMaxRecycledViews(102, 1);
        viewPool.setMaxRecycledViews(103, 1);
        viewPool.setMaxRecycledViews(104, 5);
        viewPool.setMaxRecycledViews(105, 1);
        viewPool.setMaxRecycledViews(106, 1);
        viewBinding.viewList.getContentView().setRecycledViewPool(viewPool);
        // Item animations are turned off, so clearing and rebuilding whole floors on refresh does
        // not animate.
        viewBinding.viewList.getContentView().setItemAnimator(null);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        viewBinding.viewList.getContentView().setAdapter(delegateAdapter);

        empty.set(false);
        // error starts from the current network availability; onNotifyConfigurationRuleInfoResp
        // sets it back to false once a reply arrives.
        error.set(!isNetworkAvailable());
        refresh();

        // Loads the next page only when scrolling settles with the last item fully visible and the
        // footer floor empty. Example: 30 items, last completely visible position 29 equals 30
        // minus 1, state idle, footer item count 0, so load runs; once the footer shows the end of
        // the list, paging stops.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Any other layout manager is ignored because the position lookups below need
                // VirtualLayoutManager.
                if ((null == layoutManager) || !(layoutManager instanceof VirtualLayoutManager)) {
                    return;
                }
                VirtualLayoutManager virtualLayoutManager = (VirtualLayoutManager) layoutManager;
                virtualLayoutManager.findFirstVisibleItemPosition();
                virtualLayoutManager.findFirstCompletelyVisibleItemPosition();
                virtualLayoutManager.findLastVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = virtualLayoutManager.findLastCompletelyVisibleItemPosition();
                boolean isReachBottom = (virtualLayoutManager.getItemCount() - 1 == lastCompletelyVisibleItemPosition);
                if (isReachBottom) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滑到底部且尚未显示加载终态时加载下一页
                        if ((null != footerAdapter) && (footerAdapter.getItemCount() <= 0)) {
                            load();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        // Clearing first makes this the only scroll listener on the list.
        viewBinding.viewList.getContentView().clearOnScrollListeners();
        viewBinding.viewList.getContentView().addOnScrollListener(scrollListener);
    }

    /**
     * display联系结果选择器
     */
    private void showContactResultDialog(String visitType, String snCustNum, boolean isForceConsumed) {
        // No dialog is shown when the host activity is gone or finishing, or when visitType is
        // empty. Texts and statistics codes depend on the mode: force-consumed asks whether to
        // update member info, visitType "1" asks whether the call connected, and "2" whether
        // WeChat contact happened. Any other visitType leaves all texts empty.
        if ((getActivity() == null) || getActivity().isFinishing() || TextUtils.isEmpty(visitType)) {
            return;
        }
        DialogClubRetainContactResultBinding viewBinding = DialogClubRetainContactResultBinding.inflate(LayoutInflater.from(getSuningActivity()), null, false);
        Dialog dialog = new Dialog(getSuningActivity(), R.style.pos_order_alert_dialog);
        dialog.setContentView(viewBinding.getRoot());
        // Tapping outside does not close it, so the user must answer with a button.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributesParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        String descTitle = "";
        String descNo = "";
        String descYes = "";
        String yesStatisticsCode = "";
        String noStatisticsCode = "";
        if (isForceConsumed) {
            descTitle = "是否需要更新会员信息？";
            descNo = "不更新";
            descYes = "更新";
        } else if (TextUtils.equals("1", visitType)) {
            descTitle = "是否接通电话？";
            descNo = "待接通";
            descYes = "已接通";
            yesStatisticsCode = "3";
            noStatisticsCode = "4";
        } else if (TextUtils.equals("2", visitType)) {
            descTitle = "微信是否沟通？";
            descNo = "待沟通";
            descYes = "已沟通";
            yesStatisticsCode = "11";
            noStatisticsCode = "10";
        }
        // Effectively final copies, so the click lambda can capture the values chosen above.
        String finalYesStatisticsCode = yesStatisticsCode;
        String finalNoStatisticsCode = noStatisticsCode;
        boolean finalIsForceConsumed = isForceConsumed;
        View.OnClickListener listener = view -> handleContactResultClick(finalIsForceConsumed, snCustNum, finalYesStatisticsCode, visitType, dialog, finalNoStatisticsCode, view);
        // For a non-forced prompt, every dismissal, whether by button or back key, clears both
        // pending-contact keys, so onResume will not ask again for the same contact.
        dialog.setOnDismissListener(dialogInterface -> {
            if (!finalIsForceConsumed) {
                SuningSP.getInstance().removeSP("club_copy_member_mobile");
                SuningSP.getInstance().removeSP("club_copy_member_we_chat");
            }
        });
        viewBinding.setDescTitle(descTitle);
        viewBinding.setDescYes(descYes);
        viewBinding.setDescNo(descNo);
        viewBinding.setClick(listener);
        // Full width and wrap-content height are applied through the window attributes after the
        // content view is set.
        attributesParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributesParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributesParams);
        dialog.show();
    }

    /**
     * display微信文案选择器
     */
    private void showWechatCopyDialog(String mobile, String nickName, String snCustNum) {
        // The chooser opens only if the mobile or the nickname is non-empty; when both are empty a
        // toast says so and nothing opens.
        if ((getActivity() == null) || getActivity().isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(mobile) && TextUtils.isEmpty(nickName)) {
            ToastUtil.showMessage("该会员手机号和昵称为空！");
            return;
        }

        DialogClubRetainWechatCopyWriterBinding viewBinding = DialogClubRetainWechatCopyWriterBinding.inflate(LayoutInflater.from(getSuningActivity()), null, false);
        Dialog dialog = new Dialog(getSuningActivity(), R.style.pos_order_alert_dialog);
        dialog.setContentView(viewBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributesParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        View.OnClickListener listener = view -> handleWechatCopyClick(mobile, snCustNum, dialog, nickName, view);
        // Only the nickname is bound to the layout; the mobile and member number stay inside the
        // listener closure.
        viewBinding.setNick(nickName);
        viewBinding.setClick(listener);
        attributesParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributesParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributesParams);
        dialog.show();
    }

    /**
     * 获取实例
     */
    public static ClubRetainHomeFragment newInstance(String token) {
        // Returns a new fragment with an empty arguments bundle attached.
        ClubRetainHomeFragment fragment = new ClubRetainHomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 加载
     */
    public void load() {
        // pageNum is advanced before the query, so onNotifyClubOwnMembersResp sees a value above 1
        // and appends rows instead of replacing them. The current filters and search text are
        // reused unchanged.
        pageNum++;
        presenter.queryClubOwnMembers(belongToNum, searchText, returnVisitType, memberType, categoryCode, brandCode, onlineActivityCode, offlineActivityCode, pageNum);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 returns from the member filter screen: on RESULT_OK with data, every filter except
        // the search text is replaced by the returned extras (a missing extra becomes null) and
        // page 1 is reloaded. 10003 returns from staff distribution and reloads page 1 whatever
        // the result code.
        switch (requestCode) {
            case 10000:
                if ((Activity.RESULT_OK == resultCode) && (null != data)) {
                    belongToNum = data.getStringExtra("belongToNum");
                    returnVisitType = data.getStringExtra("returnVisitType");
                    memberType = data.getStringExtra("memberType");
                    categoryCode = data.getStringExtra("categoryCode");
                    brandCode = data.getStringExtra("brandCode");
                    onlineActivityCode = data.getStringExtra("onlineActivityCode");
                    offlineActivityCode = data.getStringExtra("offlineActivityCode");
                    search();
                }
                break;
            case 10003:
                search();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClearKeyword(View view) {
        // Clearing the keyword keeps the other filters and reloads from page 1.
        searchText = "";
        search();
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id: retry, the filter entry, the allocation counter, the rule note
        // and the statistics cells.
        int viewId = v.getId();
        if (R.id.error_retry == viewId) {
            // Retry runs a full refresh, which also resets every filter.
            refresh();
        } else if (R.id.item_club_filter == viewId) {
            // The filter screen receives all current filters, the status bar height as top padding
            // and source "0"; its answer arrives in onActivityResult with request 10000.
            Intent intent = new Intent(getSuningActivity(), ClubMemberFilterActivity.class);
            intent.putExtra("belongToNum", belongToNum);
            intent.putExtra("searchText", searchText);
            intent.putExtra("returnVisitType", returnVisitType);
            intent.putExtra("memberType", memberType);
            intent.putExtra("categoryCode", categoryCode);
            intent.putExtra("brandCode", brandCode);
            intent.putExtra("onlineActivityCode", onlineActivityCode);
            intent.putExtra("offlineActivityCode", offlineActivityCode);
            intent.putExtra("source", "0");
            intent.putExtra("paddingTop", StatusBarCompat.getStatusBarHeight(getSuningActivity()));
            startActivityForResult(intent, 10000);
            // Custom enter and exit animations replace the default activity transition.
            getActivity().overridePendingTransition(R.anim.anim_club_in, R.anim.anim_club_out);
        } else if (R.id.item_to_allocate_count == viewId) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:待分配"}, "2s01t2u", "12");
            startActivityForResult(new Intent(getSuningActivity(), StaffDistributionActivity.class), 10003);
        } else if (R.id.item_info_remark == viewId) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:规则弹框"}, "0c4nhm4", "1");
            startActivity(new Intent(getSuningActivity(), ClubRetainCensusRuleActivity.class));
        } else if ((R.id.item_month_vip_count == viewId) || (R.id.item_month_vip_count_value == viewId)) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:数据模块_本月新会员"}, "0c4nhm4", "2");
            // Each statistics cell opens the census screen with its own queryType and saleAmount
            // plus monthFlag from the latest overview reply. Example: the new-buyer sales cell
            // sends queryType "2" and saleAmount "1".
            Intent intent = new Intent(getSuningActivity(), ClubMemberCensusActivity.class);
            intent.putExtra("queryType", "1");
            intent.putExtra("saleAmount", "0");
            intent.putExtra("month", monthFlag);
            startActivity(intent);
        } else if ((R.id.item_month_buyer_count == viewId) || (R.id.item_month_buyer_count_value == viewId)) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:数据模块_本月新买家"}, "0c4nhm4", "4");
            Intent intent = new Intent(getSuningActivity(), ClubMemberCensusActivity.class);
            intent.putExtra("queryType", "2");
            intent.putExtra("saleAmount", "0");
            intent.putExtra("month", monthFlag);
            startActivity(intent);
        } else if ((R.id.item_month_buyer_revenue == viewId) || (R.id.item_month_buyer_revenue_value == viewId)) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:数据模块_本月新买家销售"}, "0c4nhm4", "6");
            Intent intent = new Intent(getSuningActivity(), ClubMemberCensusActivity.class);
            intent.putExtra("queryType", "2");
            intent.putExtra("saleAmount", "1");
            intent.putExtra("month", monthFlag);
            startActivity(intent);
        } else if ((R.id.item_total_vip_count == viewId) || (R.id.item_total_vip_count_value == viewId)) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:数据模块_累计会员"}, "0c4nhm4", "3");
            // This cell opens no screen; it scrolls the list to position 3 and, with a
            // LinearLayoutManager, aligns that item to the top with offset 0.
            viewBinding.viewList.getContentView().scrollToPosition(3);
            final RecyclerView.LayoutManager layoutManager = viewBinding.viewList.getContentView().getLayoutManager();
            if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(3, 0);
            }
        } else if ((R.id.item_total_buyer_count == viewId) || (R.id.item_total_buyer_count_value == viewId)) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:数据模块_本月老买家"}, "0c4nhm4", "5");
            Intent intent = new Intent(getSuningActivity(), ClubMemberCensusActivity.class);
            intent.putExtra("queryType", "3");
            intent.putExtra("saleAmount", "0");
            intent.putExtra("month", monthFlag);
            startActivity(intent);
        } else if ((R.id.item_total_buyer_revenue == viewId) || (R.id.item_total_buyer_revenue_value == viewId)) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:数据模块_本月老买家销售"}, "0c4nhm4", "7");
            Intent intent = new Intent(getSuningActivity(), ClubMemberCensusActivity.class);
            intent.putExtra("queryType", "3");
            intent.putExtra("saleAmount", "1");
            intent.putExtra("month", monthFlag);
            startActivity(intent);
        }
    }

    @Override
    public void onConfirmSearch(View view, String text) {
        // A null keyword is stored as empty text; page 1 is then reloaded with the current
        // filters.
        searchText = (text == null) ? "" : text;
        search();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in viewBinding for all later callbacks until onDestroyView releases
        // it.
        viewBinding = LsyMainFragmentClubRetainHomeBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the view hierarchy; init rebuilds everything on the next
        // onViewCreated.
        viewBinding = null;
    }

    @Override
    public void onNotifyAllAuthorityListResp(GsHomeFunctionResp resp) {
        // A missing response or data passes a null list to the quick-access floor; nothing happens
        // if the CMS model created no such floor.
        GsHomeFunctionResp.DataBean dataBean = (null == resp) ? null : resp.getData();
        List<GsHomeModuleGroup> data = (null == dataBean) ? null : dataBean.getAuthorityList();
        if (null != quickAccessAdapter) {
            quickAccessAdapter.notifyAuthorityDataSet(data);
        }
    }

    @Override
    public void onNotifyClubOwnMembersResp(OwnClubMembersResp resp) {
        // Each missing level falls back to defaults: empty counter strings, a null list and zero
        // page and total counts. Counts arrive as strings and go through
        // StringUtil.parseIntByString.
        OwnClubMembersResp.OwnClubMembersData respData = (null == resp) ? null : resp.getData();
        String unReturnVisitNum = (null == respData) ? "" : respData.getWaitReturnVisitNum();
        String uncategorizedNum = (null == respData) ? "" : respData.getWaitAllocatedNum();
        OwnClubMembersResp.ClubMemberTotal total = (null == respData) ? null : respData.getPaginationVO();
        List<OwnClubMembersResp.ClubMember> data = (null == total) ? null : total.getDataList();
        int pageCount = (null == total) ? 0 : StringUtil.parseIntByString(total.getTotalPageCount());
        int dataCount = (null == total) ? 0 : StringUtil.parseIntByString(total.getTotalCount());
        boolean isNoData = ((null == data) || (data.isEmpty()));
        // Last page means at most one page in total, or several pages but this request returned
        // nothing. Example: totalPageCount "3" with page 4 empty is last; page 2 with rows is not;
        // totalPageCount "0" is last, yet the footer stays off because it also needs pageCount of
        // at least 1.
        boolean isLastPage = ((1 >= pageCount) || ((pageCount > 1) && isNoData));
        // Completes whichever pull action matched the request: refresh for page 1, load for later
        // pages.
        if (1 == pageNum) {
            viewBinding.viewList.completeRefresh(false);
        } else {
            viewBinding.viewList.completeLoad(false);
        }
        // A failure message is toasted only when the response exists, reports failure, has a
        // non-empty message and carries no pages.
        if (!((null == resp) || resp.isSuccess() || TextUtils.isEmpty(resp.getMsg()))) {
            if (pageCount <= 0) {
                ToastUtil.showMessage(resp.getMsg());
            }
        }
        if (null != searchFilterAdapter) {
            // The waiting-return-visit, waiting-allocation and total member counters go to the
            // sticky search floor on every page.
            searchFilterAdapter.notifyDataSet(unReturnVisitNum, uncategorizedNum, String.valueOf(dataCount));
        }
        if (null != memberEmptyAdapter) {
            // The empty floor follows the total count rather than this page, so an empty later
            // page does not show it.
            memberEmptyAdapter.notifyDataSet(dataCount <= 0);
        }
        if (null != memberInfoAdapter) {
            // Page 1 replaces the member rows; later pages append to them.
            if (1 == pageNum) {
                memberInfoAdapter.notifyDataSet(data);
            } else {
                memberInfoAdapter.loadMoreDataSet(data);
            }
            memberInfoAdapter.getItemCount();
        }
        if (null != footerAdapter) {
            // The footer shows only on the last page of a non-empty result, and its visibility
            // also gates paging in the scroll listener.
            footerAdapter.notifyDataSet(isLastPage && (1 <= pageCount));
        }
    }

    @Override
    public void onNotifyClubRecordRevisitLogResp(BaseRespBean resp) {
        // Only a non-null response that reports failure shows its message; success and a null
        // response stay silent.
        if (!((null == resp) || resp.isSuccess())) {
            ToastUtil.showMessage((resp != null) ? resp.getMsg() : "");
        }
    }

    @Override
    public void onNotifyClubRetainHomeCmsResp(PSCFloorModelNew model) {
        // Rebuilds all floors from scratch: the DelegateAdapter is cleared, then one sub-adapter
        // is created per recognized floor code in CMS order. Null entries, blank codes and unknown
        // codes are skipped; null or empty data sets empty to true and adds no floors.
        List<PSCFloorModelNew.DataBean> data = ((null != model) && (model.getData() != null)) ? model.getData() : null;
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        if ((data == null) || data.isEmpty()) {
            empty.set(true);
        } else {
            empty.set(false);
            for (PSCFloorModelNew.DataBean bean : data) {
                if (bean == null) {
                    continue;
                }
                String modelFullCode = bean.getModelFullCode();
                if (TextUtils.isEmpty(modelFullCode)) {
                    continue;
                }
                List<PSCFloorModelNew.DataBean.TagBean> tagBeans = bean.getTag();
                PSCFloorModelNew.DataBean.TagBean tagBean = ((tagBeans == null) || tagBeans.isEmpty()) ? null : tagBeans.get(0);
                switch (modelFullCode) {
                    // The banner and quick-access floors are filled from the floor's tag list; the
                    // data and quick-access floors also start server queries whose replies fill
                    // them later.
                    case "member_banner":
                        bannerAdapter = new ClubBannerShowFloorAdapter(getActivity());
                        delegateAdapter.addAdapter(bannerAdapter);
                        bannerAdapter.notifyDataSet(tagBeans);
                        break;
                    case "member_data":
                        storeOverviewAdapter = new StoreOperationOverviewFloorAdapter(getActivity(), this);
                        delegateAdapter.addAdapter(storeOverviewAdapter);
                        presenter.queryStoreOperationOverview();
                        break;
                    case "member_icon":
                        quickAccessAdapter = new ClubQuickAccessFloorAdapter(getActivity());
                        delegateAdapter.addAdapter(quickAccessAdapter);
                        quickAccessAdapter.notifyDataSet(tagBeans);
                        presenter.obtainAllAuthorityList();
                        break;
                    case "member_list":
                        // The member list floor adds the sticky search and filter header followed
                        // by the member rows, then loads page 1 with the current filters.
                        searchFilterAdapter = new ClubSearchFilterStickyFloorAdapter(getActivity(), StatusBarCompat.getStatusBarHeight(getSuningActivity()), "1", this, this, this);
                        delegateAdapter.addAdapter(searchFilterAdapter);
                        memberInfoAdapter = new ClubMemberInfoFloorAdapter(getActivity(), this);
                        delegateAdapter.addAdapter(memberInfoAdapter);
                        search();
                        break;
                    default:
                        break;
                }
            }
            // The no-member and end footer floors are appended after all CMS floors, so they sit
            // below the member rows; the member reply then decides what they show.
            memberEmptyAdapter = new ClubMemberEmptyFloorAdapter(getActivity(), "当前暂无会员资产，请联系老板/店长分配哦");
            delegateAdapter.addAdapter(memberEmptyAdapter);
            footerAdapter = new EndFooterInfoFloorAdapter(getActivity());
            delegateAdapter.addAdapter(footerAdapter);
        }
        viewBinding.viewList.completeRefresh(true);
    }

    @Override
    public void onNotifyConfigurationRuleInfoResp(MSTCMSHotWordUrlBean bean) {
        // Any reply clears the error state. The URL of the first data entry is the CMS address;
        // without one, the list is cleared, marked empty and the refresh is completed.
        error.set(false);
        String url = ((bean == null) || !GeneralUtils.isNotNullOrZeroSize(bean.data)) ? "" : bean.data.get(0).url;
        if (!TextUtils.isEmpty(url)) {
            presenter.queryCmsRuleInfo(url);
        } else {
            delegateAdapter.clear();
            delegateAdapter.notifyDataSetChanged();
            empty.set(true);
            viewBinding.viewList.completeRefresh(true);
        }
    }

    @Override
    public void onNotifyStoreOperationOverviewResp(StoreOperationOverviewResp resp) {
        // Ignored when no data floor exists. monthFlag becomes "0" when the data marks the
        // previous month and "1" otherwise, including a null reply; the statistics cell clicks
        // pass it on to the census screen.
        if (null == storeOverviewAdapter) {
            return;
        }
        monthFlag = ((null == resp) || (null == resp.getData())) ? "1" : resp.getData().isPreviousMonth() ? "0" : "1";
        storeOverviewAdapter.notifyDataSet((null == resp) ? null : resp.getData());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Toasts only if CALL_PHONE is still missing, whichever permissions were reported as
        // denied.
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
            ToastUtil.showMessage("您还未授权拨打电话权限哦");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Completes a call requested in handleCallClick, using the member stored by onItemClick,
        // and sets the pending-call key for onResume.
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
            Utils.call(getActivity(), selectedMobile);
            SuningSP.getInstance().putPreferencesVal("club_copy_member_mobile", selectedSnCustNum);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which reports back through onPermissionsGranted
        // or onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from the dialer or WeChat, a member number stored under the mobile key shows
        // the call-result prompt (type "1"); otherwise one under the WeChat key shows the WeChat
        // prompt (type "2"). The prompt's buttons or dismissal clear the keys, so it appears once
        // per contact.
        String mobile = SuningSP.getInstance().getPreferencesVal("club_copy_member_mobile", "");
        String wechat = SuningSP.getInstance().getPreferencesVal("club_copy_member_we_chat", "");
        if (!TextUtils.isEmpty(mobile)) {
            showContactResultDialog("1", mobile, false);
        } else if (!TextUtils.isEmpty(wechat)) {
            showContactResultDialog("2", wechat, false);
        }

        //显示会员指引页面
        //显示场景：只在第一次进入的时候展示。从其他页面返回该页，不再弹出新手指引层。
        if (SuningSP.getInstance().getPreferencesVal("is_need_show_club_retain_guide", true)) {
            // The flag defaults to true and is set to false right after starting the guide, so
            // later visits skip it while the preference stays false.
            startActivity(new Intent(getActivity(), ClubRetainGuideActivity.class));
            SuningSP.getInstance().putPreferencesVal("is_need_show_club_retain_guide", false);
        }
    }

    @Override
    public void onSticky(int position, View view) {
        // When the search floor pins to the top, the status bar takes color pub_color_F5F5F5;
        // onUnSticky restores a transparent bar.
        getActivity().getWindow().setStatusBarColor(getActivity().getResources().getColor(R.color.pub_color_F5F5F5));
        SuningLog.d(this, "onSticky ," + "i=" + position);
    }

    public void onSuningEvent(GetStoreEvent storeEvent) {
        // Only a store event carrying StoreInfo triggers a refresh, which resets all filters and
        // rebuilds every floor.
        if ((storeEvent != null) && (storeEvent.data != null) && (storeEvent.data instanceof StoreInfo)) {
            refresh();
        }
    }

    @Override
    public void onUnSticky(int position, View view) {
        getActivity().getWindow().setStatusBarColor(getActivity().getResources().getColor(R.color.pub_color_transparent));
        SuningLog.d(this, "onUnSticky ," + "i=" + position);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the binding inflated in onCreateView, so it runs only after the view exists.
        init();
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Resets the page and every filter to empty, then starts the loading chain with
        // configuration rule type "06"; the member list reloads only once the CMS floors are
        // rebuilt.
        pageNum = 1;
        belongToNum = "";
        searchText = "";
        returnVisitType = "";
        memberType = "";
        categoryCode = "";
        brandCode = "";
        onlineActivityCode = "";
        offlineActivityCode = "";
        presenter.queryConfigurationRuleInfo("06");
    }

    /**
     * 搜索
     */
    public void search() {
        // Restarts at page 1 with the current filters and logs a search statistics event on every
        // call, including calls from the filter result and from floor rebuilding.
        pageNum = 1;
        presenter.queryClubOwnMembers(belongToNum, searchText, returnVisitType, memberType, categoryCode, brandCode, onlineActivityCode, offlineActivityCode, pageNum);
        StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "1");
    }

    /**
     * 显示拨打电话对话框
     */
    public void showDialDialog(String phone, int requestCode) {
        // Shows a bottom sheet whose only action is the number itself plus a cancel button; the
        // title, confirm button and divider of the shared layout are hidden. Tapping the number
        // goes to handleCallClick with the given request code, and an empty number shows a toast
        // instead.
        if ((getActivity() == null) || getActivity().isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMessage("该会员手机号为空！");
            return;
        }
        LsyMainClubCallPhoneDialogBinding viewBinding = LsyMainClubCallPhoneDialogBinding.inflate(LayoutInflater.from(getSuningActivity()), null, false);
        Dialog dialog = new Dialog(getActivity(), R.style.pos_order_alert_dialog);
        dialog.setContentView(viewBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributesParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        viewBinding.tvTitle.setVisibility(View.GONE);
        viewBinding.tvSure.setVisibility(View.GONE);
        viewBinding.dividerLine.setVisibility(View.GONE);
        viewBinding.tvContent.setText("呼叫 " + phone);
        viewBinding.tvContent.setTextColor(ContextCompat.getColor(getActivity(), R.color.pub_color_3377FF));
        viewBinding.tvCancel.setTextColor(ContextCompat.getColor(getActivity(), R.color.pub_color_3377FF));
        viewBinding.tvContent.getPaint().setFakeBoldText(true);
        viewBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        viewBinding.tvContent.setOnClickListener(view -> handleCallClick(dialog, requestCode, phone, view));
        attributesParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributesParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributesParams);
        dialog.show();
    }

    @Override
    public ClubRetainHomePresenter createPresenter() {
        return new ClubRetainHomePresenter(this);
    }

    @Override
    public void onItemClick(View view, OwnClubMembersResp.ClubMember data, int position) {
        // The profile area opens the member profile page through the page router. The phone button
        // remembers the member for a possible permission round-trip and shows the dial sheet with
        // request 10001. The WeChat button remembers the member number and opens the copy chooser.
        int viewId = view.getId();
        if (R.id.item_info == viewId) {
            String url = "https://ns.mivaro.com?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=MemberProfile&memberNum=" + data.getSnCustNum() + "&watermark=1&machineCode=" + LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt());
            PageRouterParse.getInstance().gotoDestPage(getActivity(), url);
        } else if (R.id.item_contact_tel == viewId) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "2");
            selectedMobile = data.getMobileNum();
            selectedSnCustNum = data.getSnCustNum();
            showDialDialog(data.getMobileNum(), 10001);
        } else if (R.id.item_contact_wechat == viewId) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "7");
            selectedSnCustNum = data.getSnCustNum();
            showWechatCopyDialog(data.getMobileNum(), data.getNickName(), data.getSnCustNum());
        }
    }

    @Override
    public void onLoad(RecyclerView view) {
        // Pull-to-load callback; since init disables pull-load, paging normally comes from the
        // scroll listener.
        load();
    }

    @Override
    public void onRefresh(RecyclerView view) {
        // Pulling down resets every filter as well as the page, not only the list contents.
        refresh();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

}
