/*
 * Shows a single title image whose click area opens the first tag's link in a new web view. When
 * the link is opened, the code adds a first-launch marker the first time it is clicked after a
 * fresh install or an app update. setData delegates to bindTagData, which loads the picture and
 * installs the click handler. On each click, the handler compares the stored version code with the
 * installed one to decide whether to mark the link and updates the stored value.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

public class NewFloor32 extends NewFloorView {

    private ImageView titleImage;
    private View clickView;
    /**
     * Shared between bindTagData and the click handler; each click reassigns it before it is used,
     * so the bound value matters only when the version lookup throws.
     */
    private String linkUrl;

    public NewFloor32(SuningLsyBaseActivity activity) {
    }

    @Override
    protected int getTemplateId() {
        return 33232;
    }

    @Override
    protected void findViews() {
        titleImage = findView(R.id.img_title);
        clickView = findView(R.id.view_click);
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_32;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        bindTagData(dataBean);
    }

    private void bindTagData(final PSCFloorModelNew.DataBean dataBean) {
        // With no tags, the image is cleared and click handling is delegated to the base class's
        // setClickEvent with a null tag, using only the floor code.
        if (dataBean.getTag() == null || dataBean.getTag().size() <= 0) {
            titleImage.setImageDrawable(null);
            setClickEvent(clickView, 2, null, dataBean.getModelFullCode());
            return;
        }
        final PSCFloorModelNew.DataBean.TagBean tagBean = dataBean.getTag().get(0);
        // A null first tag returns early, leaving the previous image and click listener in place.
        if (tagBean == null) {
            return;
        }
        String picUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
        // The raw picUrl is tested, not the prefixed one, because the prefix alone would make the
        // combined string non-empty.
        if (!TextUtils.isEmpty(tagBean.getPicUrl())) {
            displayImageWithPlaceholder(picUrl, titleImage, -1);
        } else {
            titleImage.setImageDrawable(null);
        }

        linkUrl = tagBean.getLinkUrl();
        // The floor's sequence is copied onto the tag before it is passed to dealBuriedPoint on
        // click.
        tagBean.setSequence(dataBean.getSequence());
        final String modelFullCode = dataBean.getModelFullCode();//楼层Code
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A stored value of -1 is treated as never recorded.
                int versionLatestCode = SuningSP.getInstance().getPreferencesVal("latestversioncode", -1);
                try {
                    int versionCode = getActivity().getPackageManager()
                            .getPackageInfo(getActivity().getPackageName(), 0).versionCode;

                    // isFirstIn is true when nothing is stored or the stored code differs from the
                    // installed one. For example, stored 5 with installed 6 appends isFirst=1 and
                    // stores 6, so the next click uses the plain link.
                    boolean isFirstIn = (versionLatestCode != -1 && versionLatestCode == versionCode) ? false : true;

                    if (isFirstIn) {//首次安装，或者跟新版本后，第一次进入app，则是true
                        linkUrl = tagBean.getLinkUrl() + "&isFirst=1";
                        SuningSP.getInstance().putPreferencesVal("latestversioncode", versionCode);
                    } else {
                        linkUrl = tagBean.getLinkUrl();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }

                // Navigation, statistics and the floor first-in flag are all skipped when there is
                // no link. The stored version code has already been updated by this point, though.
                if (!TextUtils.isEmpty(linkUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_page_route_url", linkUrl);
                    ClientUtil.setAppAgentMall();
                    bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);

                    dealBuriedPoint(modelFullCode, tagBean);

                    SuningSP.getInstance().putPreferencesVal("is_floor_first_in", false);
                }
            }
        });
    }
}
