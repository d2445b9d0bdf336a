package com.mivaro.mobile.home.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.Constants;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/*
 * 金刚区: three entries in a row that can be swiped left (main products, frequent purchases,
 * categories), over the background picture set for the floor. The first entry carries the "new"
 * mark while the main product list changed on the server after it was last looked at.
 */
public class NewFloor43 extends NewFloorView implements View.OnClickListener {

    private static final String[][] CLICK_EVENTS = {PSCStsCfg.HOME_TOP_MAIN_PRODUCTS,
            PSCStsCfg.HOME_TOP_FREQUENT_PURCHASE_LIST, PSCStsCfg.HOME_TOP_NEW_CATE};

    private final SuningLsyBaseActivity activity21;
    private final LinearLayout[] entries = new LinearLayout[3];
    private final ImageView[] icons = new ImageView[3];
    private final TextView[] names = new TextView[3];
    private ImageView background;
    private ImageView newMark;
    private PSCFloorModelNew.DataBean floorData;

    public NewFloor43(SuningLsyBaseActivity activity21, String pageId) {
        this.activity21 = activity21;
    }

    @Override
    protected int getTemplateId() {
        return 33243;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_43;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void findViews() {
        background = findView(R.id.iv_bg);
        newMark = findView(R.id.iv_new_mark);
        entries[0] = findView(R.id.ll_entry_one);
        entries[1] = findView(R.id.ll_entry_two);
        entries[2] = findView(R.id.ll_entry_three);
        icons[0] = findView(R.id.iv_entry_one);
        icons[1] = findView(R.id.iv_entry_two);
        icons[2] = findView(R.id.iv_entry_three);
        names[0] = findView(R.id.tv_entry_one);
        names[1] = findView(R.id.tv_entry_two);
        names[2] = findView(R.id.tv_entry_three);
        for (LinearLayout entry : entries) {
            entry.setOnClickListener(this);
        }
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        if (data == null || data.getTag() == null) {
            return;
        }
        floorData = data;
        for (int i = 0; i < entries.length; i++) {
            PSCFloorModelNew.DataBean.TagBean tagBean = i < data.getTag().size() ? data.getTag().get(i) : null;
            if (tagBean == null) {
                entries[i].setVisibility(View.GONE);
                continue;
            }
            entries[i].setVisibility(View.VISIBLE);
            displayImage2(UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl(), icons[i]);
            names[i].setText(tagBean.getElementName());
        }
        if (!TextUtils.isEmpty(data.getBgUrl())) {
            displayImage2(data.getBgUrl(), background);
        }
        // Both times are yyyyMMddHHmmss texts, so their order is that of the texts.
        String changed = SuningSP.getInstance().getPreferencesVal(Constants.MAIN_REC_LAST_MODIFY_SERVICE_TIME, "");
        String seen = SuningSP.getInstance().getPreferencesVal(Constants.MAIN_REC_LAST_MODIFY_TIME, "");
        newMark.setVisibility(!TextUtils.isEmpty(changed) && changed.compareTo(seen) > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (floorData == null) {
            return;
        }
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] == view && i < floorData.getTag().size() && floorData.getTag().get(i) != null) {
                StatisticsToolsUtil.setClickEvent(CLICK_EVENTS[i]);
                routeParse(activity21, floorData.getTag().get(i).getLinkUrl());
                return;
            }
        }
    }
}
