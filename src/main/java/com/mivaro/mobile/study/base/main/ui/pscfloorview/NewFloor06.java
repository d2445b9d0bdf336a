/*
 * Renders one fixed live-broadcast card from the LiveDetailInfoData inside the floor bean. The
 * card takes one of three layouts, live, preview or replay, chosen by the liveStatus string. The
 * base bindData calls findViews and then setData, and setData stores liveImpBean before
 * dealSingleLiveShow draws it. In preview state, tapping the subscribe button sends a
 * LiveNoticeTask that carries the current isAppt value. This class is the task's listener, and on
 * a successful reply onResult flips isAppt between "0" and "1", shows a toast and restyles the
 * button. liveImpBean is the state that the click, the request and the asynchronous result all
 * share.
 */
package com.mivaro.mobile.study.base.main.ui.pscfloorview;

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
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;
import com.mivaro.mobile.study.base.main.constant.FloorConstants;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.RoundedCornersTransform;
import com.mivaro.mobile.study.live.bean.CoverPic;
import com.mivaro.mobile.study.live.bean.LiveAppointment;
import com.mivaro.mobile.study.live.bean.LiveDeatailInfoResp;
import com.mivaro.mobile.study.live.bean.LiveDetailInfoData;
import com.mivaro.mobile.study.live.bean.LiveNoticeResp;
import com.mivaro.mobile.study.live.customview.musicanim.SLoadingIndicatorView;
import com.mivaro.mobile.study.live.task.LiveNoticeTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-直播楼层,单个直播(固定组件)
 *
 */
public class NewFloor06 extends NewFloorView implements SuningNetTask.OnResultListener {
    /**
     * Comes from the constructor and is used for resources, Glide and toasts. It is separate from
     * getActivity(), which only the base bindData sets and which the card's click handler uses for
     * navigation.
     */
    private final SuningLsyBaseActivity suningActivity;

    private LinearLayout ln;//是不是在推荐直播位置中
    private RelativeLayout rlLiveImp;//底部背景
    private ImageView ivLiveImp;//图片
    private TextView tvLiveTitleImp;//"文本内容"
    private TextView tvLiveDescImp;//文本描述
    private TextView tvLiveNumImp;//当前在学人数
    private TextView tvLiveTimeImp;//开课时间
    private TextView tvLiveSubscribeImp;//预约，xx时间观看，回放
    private LinearLayout llLiveImpStatus;//顶部直播状态布局
    private SLoadingIndicatorView indicatorLiveImp;//直播中状态
    private ImageView ivLiveImpClock;//钟表图标
    private TextView tvLiveImpStatus;//文本状态
    /**
     * Stays null until setData finds a response, and becomes null if that response has no data.
     * onResult reads and changes whatever bean is in this field when the reply arrives.
     */
    private LiveDetailInfoData liveImpBean = null;//固定组件的实体

    public NewFloor06(SuningLsyBaseActivity suningActivity) {
        this.suningActivity = suningActivity;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_06;
    }

    @Override
    protected int getTemplateId() {
        return 6;
    }

    /**
     * No size adjustment is needed, but bindData still calls this between findViews and setData.
     */
    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void findViews() {
        ln = (LinearLayout) findViewById(R.id.ln);
        rlLiveImp = (RelativeLayout) findViewById(R.id.rl_live_imp);
        ivLiveImp = (ImageView) findViewById(R.id.iv_live_imp);
        tvLiveTitleImp = (TextView) findViewById(R.id.tv_live_title_imp);
        tvLiveDescImp = (TextView) findViewById(R.id.tv_live_desc_imp);
        tvLiveNumImp = (TextView) findViewById(R.id.tv_live_num_imp);
        tvLiveTimeImp = (TextView) findViewById(R.id.tv_live_time_imp);
        tvLiveSubscribeImp = (TextView) findViewById(R.id.tv_live_subscribe_imp);
        llLiveImpStatus = (LinearLayout) findViewById(R.id.ll_live_imp_status);
        indicatorLiveImp = (SLoadingIndicatorView) findViewById(R.id.indicator_live_imp);
        ivLiveImpClock = (ImageView) findViewById(R.id.iv_live_imp_clock);
        tvLiveImpStatus = (TextView) findViewById(R.id.tv_live_imp_status);

    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        // A null bean returns without touching any view, so the previous content and visibility
        // stay as they were.
        if (dataBean == null) {
            return;
        }
        LiveDeatailInfoResp mLiveDeatailInfoResp = dataBean.getLiveDeatailInfoResp();
        if (GeneralUtils.isNotNull(mLiveDeatailInfoResp)) {
            liveImpBean = mLiveDeatailInfoResp.getData();
            //固定直播
            dealSingleLiveShow();
        } else {
            // Hides the whole card but keeps liveImpBean unchanged, so a later reminder reply can
            // still act on the old bean.
            ln.setVisibility(View.GONE);
        }

    }

    /**
     * 单个直播(引导直播)
     */
    private void dealSingleLiveShow() {
        // A bean without contId is hidden, because the card's click needs that id to open the
        // detail page.
        if (liveImpBean == null || TextUtils.isEmpty(liveImpBean.getContId())) {
            ln.setVisibility(View.GONE);
        } else {
            ln.setVisibility(View.VISIBLE);
            // The id is captured when binding, so the click opens the live shown at that moment
            // even if liveImpBean is replaced later.
            final String contId = liveImpBean.getContId();
            rlLiveImp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SuningIntent(NewFloor06.this.getActivity()).toStudyLiveDetail(contId);
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.LIVE_FLOOR, "2");
                }
            });
            List<CoverPic> mPicList = liveImpBean.getCoverPics();
            // Only the first cover picture is used. A null entry or a blank url leaves ivLiveImp
            // showing whatever it held before.
            if (GeneralUtils.isNotNullOrZeroSize(mPicList)) {
                CoverPic coverPic = mPicList.get(0);
                if (coverPic != null && !TextUtils.isEmpty(coverPic.getUrl())) {
                    // The corner radius comes from a dimension resource and is applied to all four
                    // corners. The placeholder shows while the image loads.
                    int cornerRadius = suningActivity.getResources().getDimensionPixelSize(R.dimen.public_space_20px);
                    RoundedCornersTransform mRoundedCornersTransform = new RoundedCornersTransform(suningActivity, cornerRadius);
                    mRoundedCornersTransform.setNeedCorner(true, true, true, true);
                    RequestOptions options =
                            new RequestOptions().placeholder(R.mipmap.lsystudy_default_top_round).
                                    transform(mRoundedCornersTransform);

                    // Glide.with(activity) ties the request to the activity's lifecycle, so the
                    // load stops when the activity is destroyed.
                    Glide.with(suningActivity)
                            .asBitmap()
                            .load(coverPic.getUrl())
                            .apply(options)
                            .into(ivLiveImp);
                }

            }

            tvLiveTitleImp.setText(liveImpBean.getTitle());

            tvLiveDescImp.setText(liveImpBean.getDescription());

            // "1" means live and "0" means preview. Any other value, including null since
            // TextUtils.equals accepts it, falls through to the replay branch.
            if (TextUtils.equals(liveImpBean.getLiveStatus(), "1")) {//直播中
                llLiveImpStatus.setVisibility(View.VISIBLE);
                llLiveImpStatus.setBackgroundResource(R.drawable.lsystudy_bg_topleft_bottomright_corner_12px_ff523f);
                indicatorLiveImp.setVisibility(View.VISIBLE);
                ivLiveImpClock.setVisibility(View.GONE);
                tvLiveImpStatus.setText("直播中");
                tvLiveNumImp.setVisibility(View.VISIBLE);
                tvLiveTimeImp.setVisibility(View.GONE);
                tvLiveSubscribeImp.setVisibility(View.GONE);
            } else if (TextUtils.equals(liveImpBean.getLiveStatus(), "0")) {//预告
                llLiveImpStatus.setVisibility(View.VISIBLE);
                llLiveImpStatus.setBackgroundResource(R.drawable.lsystudy_bg_topleft_bottomright_corner_12px_ffb727);
                indicatorLiveImp.setVisibility(View.GONE);
                ivLiveImpClock.setVisibility(View.VISIBLE);
                tvLiveImpStatus.setText("预告");
                tvLiveNumImp.setVisibility(View.GONE);
                tvLiveTimeImp.setVisibility(View.VISIBLE);
                LiveAppointment appoint = liveImpBean.getAppointment();
                if (GeneralUtils.isNotNull(appoint)) {
                    String liveTime = appoint.getLiveTime();
                    // With an empty liveTime the time view is still visible but keeps its earlier
                    // text. For example, "20:00" is shown as "20:00开播".
                    if (!TextUtils.isEmpty(liveTime)) {
                        tvLiveTimeImp.setText(liveTime + "开播");
                    }
                }
                tvLiveSubscribeImp.setVisibility(View.VISIBLE);
                // "0" means no reminder is set, which gives a blue "开播提醒" button; any other value
                // gives a grey "取消提醒". onResult repeats this styling, so both places must change
                // together.
                if (TextUtils.equals(liveImpBean.getIsAppt(), "0")) {
                    tvLiveSubscribeImp.setText("开播提醒");
                    tvLiveSubscribeImp.setBackgroundResource(R.drawable.lsystudy_bg_corner_15px_3377ff);
                    tvLiveSubscribeImp.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvLiveSubscribeImp.setText("取消提醒");
                    tvLiveSubscribeImp.setBackgroundResource(R.drawable.lsystudy_shape_eeeeee_r_15);
                    tvLiveSubscribeImp.setTextColor(Color.parseColor("#999999"));
                }
                // Each preview bind replaces the previous listener on the same view.
                tvLiveSubscribeImp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        liveNotice();
                    }
                });
            } else {//回放
                // Replay hides the status badge and the count, time and reminder texts, but the
                // image, title and description are still shown.
                llLiveImpStatus.setVisibility(View.GONE);
                tvLiveNumImp.setVisibility(View.GONE);
                tvLiveTimeImp.setVisibility(View.GONE);
                tvLiveSubscribeImp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 预约直播
     */
    private void liveNotice() {
        // Nothing is sent when there is no bean, so the tap does nothing.
        if (liveImpBean != null) {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("contId", liveImpBean.getContId()));
            params.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
            // Sends the current isAppt. onResult reads the same value to decide whether the
            // success was an add or a cancel.
            params.add(new BasicNameValuePair("type", liveImpBean.getIsAppt()));
            LiveNoticeTask task = new LiveNoticeTask();
            // This id must match the case label in onResult, or the reply is ignored.
            task.setId(100031);
            task.setParams(params);
            task.setLoadingType(1);
            task.setOnResultListener(this);
            task.execute();
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null task or result is dropped without any message.
        if (task == null || result == null) {
            return;
        }
        switch (task.getId()) {
            case 100031:
                // A transport failure or an unexpected payload type shows the generic failure
                // message. A business failure further down passes the response to the same helper
                // instead.
                if (result == null || !result.isSuccess() || result.getData() == null || !(result.getData() instanceof LiveNoticeResp)) {
                    PSCNetBackUtils.showFailedMessage(null);
                    return;
                }
                LiveNoticeResp noticeResp = (LiveNoticeResp) result.getData();
                if (noticeResp != null && noticeResp.isSuccess()) {
                    if (liveImpBean != null) {
                        // The flag is toggled only after success, so a failed request leaves the
                        // button as it was. For example, "0" shows "添加开播提醒成功" and becomes "1", and
                        // then the next block turns the button grey with "取消提醒".
                        if (TextUtils.equals(liveImpBean.getIsAppt(), "0")) {
                            ToastUtil.showMessage(suningActivity, "添加开播提醒成功");
                            liveImpBean.setIsAppt("1");
                        } else {
                            ToastUtil.showMessage(suningActivity, "已取消开播提醒");
                            liveImpBean.setIsAppt("0");
                        }
                        // Reads the value that was just flipped, so the button shows the new
                        // state.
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
                    PSCNetBackUtils.showFailedMessage(noticeResp);
                }
                break;
        }
    }
}
