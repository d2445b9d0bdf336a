/*
 * Shows a floor made of a title image inside a clickable container, driven by the first tag of one
 * PSCFloorModelNew.DataBean. findViews installs the container's click handler once. setData then
 * only toggles visibility and loads the title image, so a tap acts the same whatever data was
 * bound. A visitor gets an authority dialog on tap. Any other user sends a click statistic and is
 * routed to page "2038" with no bundle.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;

public class NewFloor36 extends NewFloorView {
    private android.widget.ImageView titleImage;
    private SuningLsyBaseActivity activity;
    private LinearLayout container;

    public NewFloor36(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_36;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }


    @Override
    protected void findViews() {

        container = (LinearLayout)findView(R.id.lin);

        titleImage = (android.widget.ImageView) findView(R.id.iv_title);

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isVisitor()) {//未登录
                    // With a null activity the dialog is skipped, so a visitor's tap then does
                    // nothing.
                    if (activity != null){
                        VisitorUtils.showVisitorAuthorityDialog(activity);
                    }
                } else {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_DHH_FLOOR);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "2038", null);
                }
            }
        });

    }


    @Override
    protected int getTemplateId() {
        return 33236;
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // A missing or empty tag list hides the whole container instead of leaving stale content.
        if ( data == null || data.getTag() == null || data.getTag().size() == 0) {
            container.setVisibility(View.GONE);
            return;
        }
        final PSCFloorModelNew.DataBean.TagBean tag = data.getTag().get(0);

        //判断是否展示楼层
        if (!data.getNotShow()) {

            container.setVisibility(View.VISIBLE);

            // 绑定标题及其图片
            String titleImageUrl = UrlConstants.getCMSImgPrefixURI() + tag.getPicUrl();
            // The trimmed picture path is checked and the trimmed URL loaded. When the path is
            // missing or blank, the image view keeps any image it loaded before.
            if(tag.getPicUrl() != null && !"".equals(tag.getPicUrl().trim())) {
                ImageLoaderUtil.getInstance().displayImage(activity, titleImageUrl.trim(), titleImage);
            }
        } else {
            // getNotShow returning true hides the container and leaves the title image untouched.
            container.setVisibility(View.GONE);
        }
    }


}
