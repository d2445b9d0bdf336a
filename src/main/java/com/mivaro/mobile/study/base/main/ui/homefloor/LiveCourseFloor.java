/*
 * Builds the home-page live course floor. One request fetches up to six live entries for the
 * current customer. The first entry becomes a featured card when its status is "1" (live) or "0"
 * (preview), and the remaining entries feed an auto-playing banner. onResult handles both that
 * request and the reminder toggle request, telling them apart by the task ids 100014 and 100031,
 * so these ids must stay in step with the switch. liveImpBean is the state shared by the featured
 * card, its reminder button and the reminder response, and result handling relies on the views
 * looked up in initView.
 */
package com.mivaro.mobile.study.base.main.ui.homefloor;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.RoundedCornersTransform;
import com.mivaro.mobile.study.live.bean.LiveHomePageResp;
import com.mivaro.mobile.study.live.bean.LiveNoticeResp;
import com.mivaro.mobile.study.live.customview.banner.Banner;
import com.mivaro.mobile.study.live.customview.banner.CustomViewHolderMain;
import com.mivaro.mobile.study.live.customview.banner.listener.OnBannerClickListener;
import com.mivaro.mobile.study.live.customview.musicanim.SLoadingIndicatorView;
import com.mivaro.mobile.study.live.task.GetLiveHomePageTask;
import com.mivaro.mobile.study.live.task.LiveNoticeTask;

import java.util.ArrayList;
import java.util.List;

public class LiveCourseFloor extends AbstractHomeFloorView<Object> implements View.OnClickListener, SuningNetTask.OnResultListener {


    private RelativeLayout rlLiveImp;
    private SLoadingIndicatorView indicatorLiveImp;
    private ImageView ivLiveImp;
    private TextView tvLiveTitleImp;
    private TextView tvLiveDescImp;
    private TextView tvLiveNumImp;
    private TextView tvLiveTimeImp;
    private TextView tvLiveSubscribeImp;
    private LinearLayout llLiveImpStatus;
    private TextView tvLiveImpStatus;
    private LinearLayout llLiveCourse;
    private TextView tvLiveCourseMore;
    private LinearLayout liveLayout;
    private Banner banner;
    /**
     * Scratch buffer for banner entries from one response: it is filled in onResult, handed to the
     * banner, then cleared at the end of the same callback.
     */
    private List<LiveHomePageResp.DataBean> arrList;
    //单个直播数据
    private LiveHomePageResp.DataBean liveImpBean = null;

    private LinearLayout noLiveLayout;
    private LinearLayout lnLiveMore;
    private ImageView ivLiveImpClock;

    public LiveCourseFloor(SuningLsyBaseActivity activity) {
        super(activity);
    }


    @Override
    protected int getFloorViewLayoutResID() {
        return R.layout.lsystudy_item_floor_live_course;
    }

    @Override
    protected void initView(View floorView) {
        // The list exists before the banner is bound to it, so the banner starts with no pages and
        // gets its content later through update in onResult.
        arrList = new ArrayList<>();
        rlLiveImp = floorView.findViewById(R.id.rl_live_imp);
        ivLiveImp = floorView.findViewById(R.id.iv_live_imp);
        tvLiveTitleImp = floorView.findViewById(R.id.tv_live_title_imp);
        tvLiveDescImp = floorView.findViewById(R.id.tv_live_desc_imp);
        tvLiveNumImp = floorView.findViewById(R.id.tv_live_num_imp);
        tvLiveTimeImp = floorView.findViewById(R.id.tv_live_time_imp);
        tvLiveSubscribeImp = floorView.findViewById(R.id.tv_live_subscribe_imp);
        llLiveImpStatus = floorView.findViewById(R.id.ll_live_imp_status);
        indicatorLiveImp = floorView.findViewById(R.id.indicator_live_imp);
        ivLiveImpClock = floorView.findViewById(R.id.iv_live_imp_clock);
        tvLiveImpStatus = floorView.findViewById(R.id.tv_live_imp_status);
        llLiveCourse = floorView.findViewById(R.id.ll_live_course);
        liveLayout = floorView.findViewById(R.id.layout_ll_live);
        floorView.findViewById(R.id.tv_live_more).setOnClickListener(this);
        banner = floorView.findViewById(R.id.banner);
        banner.setAutoPlay(true).setBannerStyle(0)
                .setPages(arrList, new CustomViewHolderMain())
                .setStudyHomeFragmentLeftView().start();
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int viewIndex) {
                // The list passed back holds the banner's pages, so each entry is a DataBean from
                // the home page response. Banner clicks and featured card clicks both log click
                // type "2", while the more link logs "1".
                LiveHomePageResp.DataBean dataBean = (LiveHomePageResp.DataBean) list.get(viewIndex);
                String contId = dataBean.getContId();
                new SuningIntent(getActivity()).toStudyLiveDetail(contId);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.LIVE_FLOOR, "2");
            }
        });
    }

    @Override
    protected void initData() {
        // Id 100014 is the case onResult switches on to treat the reply as the home page list.
        GetLiveHomePageTask task = new GetLiveHomePageTask();
        task.setId(100014);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        // Asks for the first page of six entries; when the entry at index 0 is promoted to the
        // featured card, the banner shows at most five.
        params.add(new BasicNameValuePair("pageSize", "6"));
        params.add(new BasicNameValuePair("pageNum", "1"));
        task.setLoadingType(1);
        task.setParams(params);
        // Replies come back to this floor's onResult, which drops them when the result is null or
        // the activity is gone.
        task.setOnResultListener(this);
        task.execute();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_live_more) {
            new SuningIntent(getActivity()).toClassLive();
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.LIVE_FLOOR, "1");
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void bindData(Object data) {

    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Both guards drop the response silently and leave the floor as it was. The activity check
        // matters because later steps pass getActivity() to intents, toasts and Glide.
        if (result == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        switch (task.getId()) {
            case 100014:
                if (result != null && result.isSuccess() & result.getData() != null
                        && result.getData() instanceof LiveHomePageResp) {
                    LiveHomePageResp bean = (LiveHomePageResp) result.getData();
                    if (bean != null && bean.isSuccess()) {
                        if (GeneralUtils.isNotNullOrZeroSize(bean.getData())) {
                            // Promotion rule: the first entry becomes the featured card only if
                            // its live status is "1" or "0", and it is then removed from the list
                            // so it is not shown twice. Any other status clears liveImpBean and
                            // keeps every entry for the banner. Example: six entries with the
                            // first at "1" give one card and five banner pages, while a first
                            // entry at "2" gives no card and six pages.
                            liveImpBean = bean.getData().get(0);
                            if (liveImpBean != null && (TextUtils.equals(liveImpBean.getLiveStatus(), "1")
                                    || TextUtils.equals(liveImpBean.getLiveStatus(), "0"))) {
                                bean.getData().remove(0);
                            } else {
                                liveImpBean = null;
                            }
                            arrList.addAll(bean.getData());
                        } else {
                            llLiveCourse.setVisibility(View.GONE);
                        }
                    } else {
                        llLiveCourse.setVisibility(View.GONE);
                    }
                } else {
                    llLiveCourse.setVisibility(View.GONE);
                }
                // The floor is shown when there is a featured card or at least one banner entry.
                // The banner alone is hidden when only the card remains, for example a single
                // entry with status "0".
                if (GeneralUtils.isNotNullOrZeroSize(arrList) || liveImpBean != null) {
                    llLiveCourse.setVisibility(View.VISIBLE);
                    if (GeneralUtils.isNotNullOrZeroSize(arrList)) {
                        banner.update(arrList);
                        banner.setVisibility(View.VISIBLE);
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                    // Draws or hides the featured card from liveImpBean, so liveImpBean must be
                    // settled before this call.
                    dealSingleLiveShow();
                } else {
                    llLiveCourse.setVisibility(View.GONE);
                }
                // Emptied so that the next response's addAll starts from an empty buffer instead
                // of appending to old entries.
                arrList.clear();
                break;
            // Reply to liveNotice. The toggle is judged by the isAppt value held before the
            // request, because that same value was sent as type.
            case 100031:
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof LiveNoticeResp) {
                    LiveNoticeResp bean = (LiveNoticeResp) result.getData();
                    if (bean != null && bean.isSuccess()) {
                        //请求成功
                        if (liveImpBean != null) {
                            // isAppt "0" meant no reminder, so a success means one was added and
                            // the flag flips to "1"; otherwise the reminder was cancelled and the
                            // flag flips to "0". The button is then restyled from the new flag,
                            // using the same styling as dealSingleLiveShow.
                            if (TextUtils.equals(liveImpBean.getIsAppt(), "0")) {
                                ToastUtil.showMessage(getActivity(), "添加开播提醒成功");
                                liveImpBean.setIsAppt("1");
                            } else {
                                ToastUtil.showMessage(getActivity(), "已取消开播提醒");
                                liveImpBean.setIsAppt("0");
                            }
                            if (TextUtils.equals(liveImpBean.getIsAppt(), "0")) {
                                tvLiveSubscribeImp.setText("开播提醒");
                                tvLiveSubscribeImp.setBackgroundResource(R.drawable.lsystudy_bg_corner_15px_3377ff);
                                tvLiveSubscribeImp.setTextColor(Color.parseColor("#FFFFFF"));
                            } else {
                                tvLiveSubscribeImp.setText("取消提醒");
                                tvLiveSubscribeImp.setBackgroundResource(R.drawable.lsystudy_shape_eeeeee_r_15);
                                tvLiveSubscribeImp.setTextColor(Color.parseColor("#999999"));
                            }
                        }
                    } else {
                        //处理请求失败
                        PSCNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    //处理请求失败
                    PSCNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }


    private void resetData() {
        liveImpBean = null;
    }

    /**
     * Fills the featured card from liveImpBean, or hides it when liveImpBean is null. Status "1"
     * shows the red badge with the animated indicator and the viewer count. Status "0" shows the
     * orange preview badge with a clock, the start time and the reminder button. Any other status
     * hides the badge, count, time and button.
     */
    private void dealSingleLiveShow() {
        if (liveImpBean != null) {
            rlLiveImp.setVisibility(View.VISIBLE);
            // contId is captured now, so the click listener opens the entry shown at bind time
            // even if liveImpBean changes afterwards.
            final String contId = liveImpBean.getContId();
            rlLiveImp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SuningIntent(getActivity()).toStudyLiveDetail(contId);
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.LIVE_FLOOR, "2");
                }
            });
            // Only the first cover picture is used. It is loaded as a bitmap with all four corners
            // rounded by the 20px dimension, and a placeholder shows while it loads. With no
            // pictures, a null first picture or an empty URL, the image view is left untouched.
            List<LiveHomePageResp.DataBean.CoverPicsBean> arrPics = liveImpBean.getCoverPics();
            if (GeneralUtils.isNotNullOrZeroSize(arrPics)) {
                LiveHomePageResp.DataBean.CoverPicsBean picsBean = arrPics.get(0);
                if (picsBean != null && !TextUtils.isEmpty(picsBean.getUrl())) {
                    int dimen = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_20px);
                    RoundedCornersTransform transform = new RoundedCornersTransform(getActivity(), dimen);
                    transform.setNeedCorner(true, true, true, true);
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.lsystudy_default_top_round)
                            .transform(transform);
                    Glide.with(this.getActivity())
                            .asBitmap()
                            .load(picsBean.getUrl())
                            .apply(options)
                            .into(ivLiveImp);
                }
            }
            tvLiveTitleImp.setText(liveImpBean.getTitle());
            tvLiveDescImp.setText(liveImpBean.getDescription());
            // The count is concatenated as is, so a peopleCount of 128 gives "128人观看".
            tvLiveNumImp.setText(liveImpBean.getPeopleCount() + "人观看");
            if (TextUtils.equals(liveImpBean.getLiveStatus(), "1")) {
                llLiveImpStatus.setVisibility(View.VISIBLE);
                llLiveImpStatus.setBackgroundResource(R.drawable.lsystudy_bg_topleft_bottomright_corner_12px_ff523f);
                indicatorLiveImp.setVisibility(View.VISIBLE);
                ivLiveImpClock.setVisibility(View.GONE);
                tvLiveImpStatus.setText("直播中");
                tvLiveNumImp.setVisibility(View.VISIBLE);
                tvLiveTimeImp.setVisibility(View.GONE);
                tvLiveSubscribeImp.setVisibility(View.GONE);
            } else if (TextUtils.equals(liveImpBean.getLiveStatus(), "0")) {
                llLiveImpStatus.setVisibility(View.VISIBLE);
                llLiveImpStatus.setBackgroundResource(R.drawable.lsystudy_bg_topleft_bottomright_corner_12px_ffb727);
                indicatorLiveImp.setVisibility(View.GONE);
                ivLiveImpClock.setVisibility(View.VISIBLE);
                tvLiveImpStatus.setText("预告");
                tvLiveNumImp.setVisibility(View.GONE);
                tvLiveTimeImp.setVisibility(View.VISIBLE);
                // The start time text changes only when an appointment with a non-empty live time
                // exists; otherwise the view keeps whatever text it had.
                LiveHomePageResp.DataBean.AppointmentBean appointmentBean = liveImpBean.getAppointment();
                if (GeneralUtils.isNotNull(appointmentBean)) {
                    String time = appointmentBean.getLiveTime();
                    if (!TextUtils.isEmpty(time)) {
                        tvLiveTimeImp.setText(time + "开播");
                    }
                }
                tvLiveSubscribeImp.setVisibility(View.VISIBLE);
                // isAppt "0" gives the blue remind button with white text, and any other value
                // gives the grey cancel button.
                if (TextUtils.equals(liveImpBean.getIsAppt(), "0")) {
                    tvLiveSubscribeImp.setText("开播提醒");
                    tvLiveSubscribeImp.setBackgroundResource(R.drawable.lsystudy_bg_corner_15px_3377ff);
                    tvLiveSubscribeImp.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvLiveSubscribeImp.setText("取消提醒");
                    tvLiveSubscribeImp.setBackgroundResource(R.drawable.lsystudy_shape_eeeeee_r_15);
                    tvLiveSubscribeImp.setTextColor(Color.parseColor("#999999"));
                }
                // Each bind replaces the listener, so a tap always toggles the current
                // liveImpBean.
                tvLiveSubscribeImp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        liveNotice();
                    }
                });
            } else {
                llLiveImpStatus.setVisibility(View.GONE);
                tvLiveNumImp.setVisibility(View.GONE);
                tvLiveTimeImp.setVisibility(View.GONE);
                tvLiveSubscribeImp.setVisibility(View.GONE);
            }
        } else {
            rlLiveImp.setVisibility(View.GONE);
        }
    }

    //直播提醒
    private void liveNotice() {
        // Sends the current isAppt as type, so "0" asks for a reminder and "1" cancels it;
        // onResult flips the flag when the reply under id 100031 succeeds. Nothing is sent when
        // there is no featured entry.
        if (liveImpBean != null) {
            List<NameValuePair> postValues = new ArrayList<>();
            postValues.add(new BasicNameValuePair("contId", liveImpBean.getContId()));
            postValues.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
            postValues.add(new BasicNameValuePair("type", liveImpBean.getIsAppt()));
            LiveNoticeTask liveNoticeTask = new LiveNoticeTask();
            liveNoticeTask.setId(100031);
            liveNoticeTask.setParams(postValues);
            liveNoticeTask.setLoadingType(1);
            liveNoticeTask.setOnResultListener(this);
            liveNoticeTask.execute();
        }
    }
}
