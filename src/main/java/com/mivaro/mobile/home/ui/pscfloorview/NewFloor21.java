/*
 * Shows a floor's tags as a rotating notice strip and opens notice pages through the module
 * router. setData stores the floor data, rebuilds the shared notices list from the tags, wraps it
 * in a new NoticeAdapter and starts the switcher. The first-item listener set up in findViews
 * reads that same list, and floorData, at the switcher's current position. Opening a single notice
 * and opening the more link both end in the same route call, with a Bundle whose background entry
 * holds the target URL with the current store code appended.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.NoticeAdapter;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.URLUtil;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCNoticeModel;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.home.utils.TimesUtils;
import com.mivaro.mobile.home.view.AutoSwitchTV;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class NewFloor21 extends NewFloorView implements AutoSwitchTV.OnSwitchItemClickListener {

    private AutoSwitchTV noticeSwitcher;
    private LinearLayout noticeLayout;
    /**
     * Shared by the adapter and the first-item listener. buildNotices refills it in place and
     * never replaces it.
     */
    private List<PSCNoticeModel> notices = new ArrayList<>();
    private LinearLayout moreLayout;
    private TextView moreNoticeText;
    /**
     * Assigned in setData before notices is filled, so whenever notices is non-empty this is
     * non-null.
     */
    private PSCFloorModelNew.DataBean floorData;

    public NewFloor21(SuningLsyBaseActivity activity, String floorCode) {
    }

    @Override
    protected int getTemplateId() {
        return 33221;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_21;
    }

    @Override
    protected void findViews() {
        noticeSwitcher = (AutoSwitchTV) findView(R.id.home_top_notice);
        noticeLayout = (LinearLayout) findView(R.id.layout_home_notice);
        moreNoticeText = (TextView) findView(R.id.tv_more_notice);
        ImageView moreIcon = (ImageView) findView(R.id.iv_more_notice);
        moreLayout = (LinearLayout) findView(R.id.ln_more);
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before the statistics event is sent, so one tap
                // opens one page.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_FIX_NOTICE_MORE);
                openMoreNotice();
            }
        });
        noticeSwitcher.setFirstListener(
                new AutoSwitchTV.onFirstItemClickListener() {
                    @Override
                    public void onFirstItemClicked() {
                        int position = noticeSwitcher.getPosition();
                        // Guards against a position outside the list. While notices is still
                        // empty, this also keeps floorData from being read before setData has run.
                        if (position < notices.size()) {
                            PSCNoticeModel clickData = notices.get(position);
                            dealBuriedPoint(floorData.getModelFullCode(), clickData.getFirstSequence(), clickData.getModelFullId(), clickData.getElementName());
                            // The click is recorded even when the notice has no URL; only the
                            // navigation is skipped.
                            if (!TextUtils.isEmpty(clickData.getFirstUrl())) {
                                openNoticeUrl(clickData.getFirstUrl());
                            }
                        }


                    }
                }
        );

    }

    @Override
    protected void setData(final PSCFloorModelNew.DataBean data) {
        // A null tag list leaves the views, and any switcher started by an earlier bind,
        // untouched. An empty list has the same effect through the check below.
        if (data == null || data.getTag() == null) {
            return;
        }
        floorData = data;
        List<PSCFloorModelNew.DataBean.TagBean> tag = data.getTag();
        if (tag != null && !tag.isEmpty()) {
            buildNotices(tag);
            noticeLayout.setVisibility(View.VISIBLE);
            // A fresh adapter is built on each bind, but always over the same notices list.
            NoticeAdapter adapter = new NoticeAdapter(notices);
            noticeSwitcher.setAdapter(adapter);
            noticeSwitcher.setOnSwitchItemClickListener(this);
            noticeLayout.setLongClickable(false);
            noticeSwitcher.start();
        }
    }

    private void onNoticeClick() {
    }

    @Override
    public void onSwitchItemClicked(AutoSwitchTV switcher, int position) {
        onNoticeClick();
    }

    private void buildNotices(List<PSCFloorModelNew.DataBean.TagBean> tag) {
        // Clearing first keeps a rebind from appending to the previous notices.
        notices.clear();
        int size = tag.size();
        for (int i = 0; i < size; i++) {
            PSCNoticeModel data = new PSCNoticeModel();

            PSCFloorModelNew.DataBean.TagBean tagBean = tag.get(i);
            data.setAppUrl(tagBean.getLinkUrl());
            data.setNoticeName(tagBean.getElementName());
            // Concatenating with an empty string converts the id to its string form.
            data.setFirstID(tagBean.getModelFullId() + "");
            data.setFirstSequence(tagBean.getSequence());
            // The link URL fills both appUrl and firstUrl, and the click listener reads firstUrl.
            data.setFirstUrl(tagBean.getLinkUrl());
            data.setModelFullId(tagBean.getModelFullId());
            data.setElementName(tagBean.getElementName());
            notices.add(data);
        }
    }

    /**
     * 打开单个通告链接
     */
    private void openNoticeUrl(String url) {
        StoreInfo store = AddressUtil.getCurrentStoreInfo();
        String storeCode = null;
        if (store != null) {
            storeCode = store.getStoreCode();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The store code is joined with an ampersand, so it is added as a further parameter of a
        // query the URL already carries.
        StringBuffer buffer = new StringBuffer(url);
        buffer = buffer.append("&storeCode=").append(storeCode);
        String howGoUrl = buffer.toString();
        Bundle bundle = new Bundle();
        bundle.putString("background", howGoUrl);
        bundle.putBoolean("isShowTitle", true);
        ClientUtil.setAppAgentMall();
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1069", bundle);
    }

    /**
     * 打开更多公告
     */
    private void openMoreNotice() {
        StoreInfo store = AddressUtil.getCurrentStoreInfo();
        String storeCode = null;
        if (null != store) {
            storeCode = store.getStoreCode();
        }
        // No separator is inserted between the two constants and storeCode=, so the combined
        // prefix has to end where a parameter can begin.
        StringBuffer buffer = new StringBuffer(SuningUrl.HOME_NOTICE_MORE_BASE_URL + URLUtil.HOME_NOTICE_LINK).append("storeCode=").append(storeCode);
        String howGoUrl = buffer.toString();
        Bundle bundle = new Bundle();
        bundle.putString("background", howGoUrl);
        bundle.putBoolean("isShowTitle", true);
        ClientUtil.setAppAgentMall();
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1069", bundle);
    }

    /**
     * This floor does no runtime sizing.
     */
    @Override
    protected void uiMeasure(SuningLsyBaseActivity baseActivity) {

    }
}
