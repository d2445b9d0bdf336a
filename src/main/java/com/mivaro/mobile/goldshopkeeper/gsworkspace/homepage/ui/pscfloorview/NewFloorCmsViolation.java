/*
 * Shows a violation floor with a count of unhandled penalty items fetched from the server. setData
 * uses the first tag's link to decide whether the floor may show, stores that link in the shared
 * GSCommonUtil.linkUrl, then always starts the count query as task 12. onResult then sets
 * visibility again: a non-zero count shows the floor with the count, while zero, failure, a null
 * result or any other task id hide it. Tapping the "more" icon or text opens a page through the
 * bridge router with the link in the bundle.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.DataIntegerBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.QueryPunishCountTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

public class NewFloorCmsViolation extends NewFloorView implements SuningNetTask.OnResultListener {
   private RelativeLayout rootLayout;

   private ImageView moreIcon;
   private TextView moreText;

   private TextView countText;
   private TextView line1Text;
   private TextView line2Text;


   @Override
   protected void findViews() {
       rootLayout = (RelativeLayout) findViewById(R.id.rl_violation);
       moreIcon = (ImageView) findViewById(R.id.iv_more);
       moreText = (TextView) findViewById(R.id.tv_more);

       countText = (TextView) findViewById(R.id.tv_num);
       line1Text = (TextView) findViewById(R.id.tv_1);
       line2Text = (TextView) findViewById(R.id.tv_2);
   }

   @Override
   protected void uiMeasure(SuningLsyBaseActivity context) {

   }

   @Override
   protected void setData(PSCFloorModelNew.DataBean bean) {
       // A null bean, missing tags or an empty tag list hide the floor, but execution still
       // reaches the count query below.
       if (bean == null || bean.getTag() == null || bean.getTag().size() <= 0) {
          rootLayout.setVisibility(View.GONE);
       } else {
           // An empty or null link hides the floor here even when tags exist.
           if (!TextUtils.isEmpty(bean.getTag().get(0).getLinkUrl())) {
               rootLayout.setVisibility(View.VISIBLE);

               // The link goes into a static field. Both listeners read that field when tapped,
               // not a value captured now, so they open whatever was stored there last.
               GSCommonUtil.linkUrl = bean.getTag().get(0).getLinkUrl();
               moreIcon.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       openRnPage(GSCommonUtil.linkUrl);
                   }
               });
               moreText.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       openRnPage(GSCommonUtil.linkUrl);
                   }
               });
           } else {
               rootLayout.setVisibility(View.GONE);
           }
       }
       // The query runs on every call, whichever branch ran above, and its result sets visibility
       // again once it arrives.
       queryPunishCount();
   }

   @Override
   protected int getLayoutResId() {
       return R.layout.item_floor_cms_violation;
   }

   @Override
   protected int getTemplateId() {
       return 0;
   }

   @Override
   public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
       // A null result hides the floor before the task id is even examined.
       if (result == null) {
           rootLayout.setVisibility(View.GONE);
           return;
       }

       switch (task.getId()) {
           case 12:
                //查询未处理惩罚单数
               if (result.isSuccess() && result.getData() instanceof DataIntegerBean) {
                   DataIntegerBean data = (DataIntegerBean) result.getData();
                   // A count of 0 means nothing to handle and hides the floor. A count of 3 shows
                   // it, with countText set to "3" between the two fixed labels.
                   if (data != null && data.getData() != null && data.getData() != 0) {
                       line1Text.setVisibility(View.VISIBLE);
                       countText.setVisibility(View.VISIBLE);

                       line1Text.setText("\u5e97\u94fa\u6709");
                       countText.setText(data.getData().toString());
                       line2Text.setText("\u6761\u8fdd\u89c4\u5f85\u5904\u7406");

                       rootLayout.setVisibility(View.VISIBLE);
                   } else {
                       rootLayout.setVisibility(View.GONE);
                   }
               } else {
                   rootLayout.setVisibility(View.GONE);
               }
               break;
           default:
               rootLayout.setVisibility(View.GONE);
               break;
       }
   }

    private void openRnPage(String Url) {
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("RnUrl", Url);
        // The link travels under the "RnUrl" key to the route identified by "31004". Repeat taps
        // flagged by isFastDoubleClick are dropped before this point.
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "31004", bundle);
    }

    private void queryPunishCount() {
        SuningNetTask task = new QueryPunishCountTask();
        task.setId(12);
        task.setOnResultListener(this);
        task.execute();
    }
}
