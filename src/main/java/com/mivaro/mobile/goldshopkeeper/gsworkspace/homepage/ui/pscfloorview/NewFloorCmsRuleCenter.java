/*
 * Renders a rule-center floor from the first tag of the floor data. The tag's name and description
 * fill two text views, and both the "more" icon and the "more" text open that tag's link in a web
 * view with store and app parameters appended. When the data has no tags, the whole floor is
 * hidden instead.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

public class NewFloorCmsRuleCenter extends NewFloorView {
   private TextView nameText, descText;
   private RelativeLayout rootLayout;

   private ImageView moreIcon;
   private TextView moreText;

   @Override
   protected void findViews() {
       rootLayout = (RelativeLayout) findViewById(R.id.rl_item_floor_cms_rule_center);
       nameText = (TextView) findViewById(R.id.tv_item_floor_cms_rule_center_name);
       descText = (TextView) findViewById(R.id.tv_item_floor_cms_rule_center_desc);

       moreIcon = (ImageView) findViewById(R.id.iv_more);
       moreText = (TextView) findViewById(R.id.tv_more);
   }

   @Override
   protected void uiMeasure(SuningLsyBaseActivity context) {

   }

   @Override
   protected void setData(PSCFloorModelNew.DataBean bean) {
       // Only the first tag is read. A null bean, a null tag list or an empty list all take the
       // hidden branch, so get(0) below never runs on an empty list.
       if (bean != null && bean.getTag() != null && bean.getTag().size() > 0) {
           rootLayout.setVisibility(View.VISIBLE);
           nameText.setText(bean.getTag().get(0).getElementName());
           descText.setText(bean.getTag().get(0).getElementDesc());

           // The icon and the text share one handler, so either target behaves the same. The bean
           // captured here is the one passed to this call, and a later setData call replaces both
           // listeners.
           moreIcon.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   openLink(bean);
               }
           });
           moreText.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   openLink(bean);
               }
           });
       } else {
           rootLayout.setVisibility(View.GONE);
       }
   }

   @Override
   protected int getLayoutResId() {
       return R.layout.item_floor_cms_rule_center;
   }

   @Override
   protected int getTemplateId() {
       return 0;
   }

    private void openLink(PSCFloorModelNew.DataBean bean) {
        // A click that isFastDoubleClick flags as a repeat is dropped, so rapid taps open only one
        // page.
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        StringBuffer link = new StringBuffer(bean.getTag().get(0).getLinkUrl());
        // The separator depends on whether the link already carries a query. "page" becomes
        // "page?storeCode=S&appCode=2", while "page?a=1" becomes "page?a=1&storeCode=S&appCode=2".
        link.append(link.indexOf("?") >= 0 ? "&storeCode=" : "?storeCode=").append(BaseLoginManager.getStoreInfo().getStoreCode())
                .append("&appCode=").append("2");
        new SuningIntent(getActivity()).toWebview(link.toString(), "yes");
    }
}
