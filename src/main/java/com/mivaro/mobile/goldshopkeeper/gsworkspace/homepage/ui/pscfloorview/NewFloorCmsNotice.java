/*
 * Shows a vertically flipping strip of notice titles with an unread badge, and links into web
 * pages for the notice list and for each notice. setData rebuilds the flipper from the notice list
 * in the data bean and starts it. It then picks the single-digit or double-digit badge from the
 * unread count string, capping large counts at "99+" through formatUnreadCount. Both click paths
 * build a URL from SuningUrl.PSC_BASE_SRCFEWSH5 plus the current store code from BaseLoginManager,
 * and open it through SuningIntent after a fast-double-click guard.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.GSHomeNoticeBean;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.List;

/**
 * 首页cms公告
 */
public class NewFloorCmsNotice extends NewFloorView {

    private RelativeLayout noticeContainer;
    private ViewFlipper noticeFlipper;
    /**
     * Badge views for short and long counts; when setData sets a count, at most one of them is
     * visible.
     */
    private TextView singleDigitBadge, doubleDigitBadge;

    /**
     * Returns "99+" for counts above 99 and the input unchanged otherwise. "150" gives "99+" and
     * "42" gives "42". Text that is not an integer, such as "abc", parses to 0 and is returned as
     * is.
     */
    private String formatUnreadCount(String unreadCount) {
        int count = 0;
        try {
            count = Integer.parseInt(unreadCount);
        } catch (NumberFormatException e) {
        }
        if (count > 99)
            return "99+";
        return unreadCount;
    }
    private void openNoticeDetail(GSHomeNoticeBean info) {
        if (TimesUtils.isFastDoubleClick())
            return;

        // For notice id 7 the URL ends with notice-detail?sourceHome=true&anid=7&storeCode=
        // followed by the store code.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5 + "/notice-h5/#/notice-detail?sourceHome=true&");
        sb.append("anid=").append(info.getId()).append("&storeCode=")
                .append(BaseLoginManager.getStoreInfo().getStoreCode());
        SuningIntent suningIntent = new SuningIntent(getActivity());
        suningIntent.toWebview(sb.toString(),"yes");
    }

    private void openNoticeList() {
        if (TimesUtils.isFastDoubleClick())
            return;
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5 + "/notice-h5/#/notice-list?");
        // The list page gets the store code and a fixed appCode of 2.
        sb.append("storeCode=").append(BaseLoginManager.getStoreInfo().getStoreCode())
                .append("&appCode=").append("2");
        SuningIntent suningIntent = new SuningIntent(getActivity());
        suningIntent.toWebview(sb.toString(),"yes");
    }

    @Override
    protected int getTemplateId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_floor_cms_notice;
    }

    @Override
    protected void findViews() {
        noticeContainer = (RelativeLayout) findViewById(R.id.rl_toutiao);
        noticeFlipper = (ViewFlipper) findViewById(R.id.vf_toutiao);
        singleDigitBadge = (TextView) findViewById(R.id.badgeView);
        doubleDigitBadge = (TextView) findViewById(R.id.badgeViewTwo);
        ImageView ivNoticeMore = (ImageView) findViewById(R.id.iv_more);
        TextView tvNoticeMore = (TextView) findViewById(R.id.tv_more);

        // The arrow icon and the "more" text both log the same click event and open the notice
        // list.
        ivNoticeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.HOME_PAGE_CLICK_TOU_TIAO);
                openNoticeList();
            }
        });
        tvNoticeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.HOME_PAGE_CLICK_TOU_TIAO);
                openNoticeList();
            }
        });
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean == null || dataBean.getNoticeListReq() == null || dataBean.getNoticeListReq().getData() == null) {
            noticeContainer.setVisibility(View.GONE);
        } else {
            List<GSHomeNoticeBean> noticeDataList = dataBean.getNoticeListReq().getData().getDataList();
            // Old rows are removed before rebuilding, so repeated setData calls do not pile up
            // pages in the flipper.
            noticeFlipper.removeAllViews();
            if (noticeDataList == null || noticeDataList.size() <= 0) {
                noticeContainer.setVisibility(View.GONE);
            } else {
                noticeContainer.setVisibility(View.VISIBLE);
                for (int i = 0; i < noticeDataList.size(); i++) {
                    View view = View.inflate(getActivity(), R.layout.item_cms_auto_scroll, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_item_value);
                    textView.setText(noticeDataList.get(i).getNoticeTitle());
                    // Colour and size are set in code; the size is read in pixels from the
                    // dimension and applied with COMPLEX_UNIT_PX, so it is not scaled again.
                    textView.setTextColor(getActivity().getResources().getColor(R.color.pub_color_333333));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
                    // Each click handler captures its own copy of the index, so it opens the
                    // notice for its row.
                    final int position = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticsToolsUtil.setClickEvent(GSCfg.HOME_PAGE_CLICK_TOU_TIAO_DETAIL);
                            openNoticeDetail(noticeDataList.get(position));
                        }
                    });
                    noticeFlipper.addView(view);
                }
                noticeFlipper.startFlipping();
            }
            // Without unread data the badges keep whatever state they had before.
            if (dataBean.getUnReadNum() == null)
                return;
            String unReadCount = dataBean.getUnReadNum().getData();
            // An empty count or "0" hides both badges.
            if (TextUtils.isEmpty(unReadCount) || "0".equals(unReadCount)) {
                singleDigitBadge.setVisibility(View.GONE);
                doubleDigitBadge.setVisibility(View.GONE);
            } else {
                // Decides by string length: "5" uses the single-digit badge with the raw text,
                // while "12" or "150" uses the double-digit badge, where "150" shows as "99+".
                if (unReadCount.length() >= 2) {
                    doubleDigitBadge.setVisibility(View.VISIBLE);
                    singleDigitBadge.setVisibility(View.GONE);
                    doubleDigitBadge.setText(formatUnreadCount(unReadCount));
                } else {
                    singleDigitBadge.setVisibility(View.VISIBLE);
                    doubleDigitBadge.setVisibility(View.GONE);
                    singleDigitBadge.setText(unReadCount);
                }
            }
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
    }
}
