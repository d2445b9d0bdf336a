/*
 * Lists store contacts, one inflated row per entry, each with a call button. Tapping the button
 * asks for the phone-call permission and, if granted, opens the dialer with that entry's number;
 * otherwise a toast asks the user to allow it.
 */
package com.mivaro.payment.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.SubmitMergeResult;
import com.mivaro.payment.utils.ToastUtils;

import java.util.List;

public class RemotePayView extends LinearLayout {
  private Context mContext;
  private LinearLayout llContacts;

  public RemotePayView(Context context) {
    super(context);
    initView(context);
  }

  public RemotePayView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context);

  }

  private void initView(Context context) {
    mContext = context;
    LayoutInflater.from(mContext).inflate(R.layout.payment_remote_pay, this);
    llContacts = (LinearLayout) findViewById(R.id.llContacts);
  }


  public void setData(List<SubmitMergeResult.StoreCahierInfo> datas) {
    // Clearing first means each call replaces the previous rows; a list that CommUtil.isEmpty
    // reports as empty leaves the container empty.
    llContacts.removeAllViews();
    if (CommUtil.isEmpty(datas)) {
      return;
    }
    for (SubmitMergeResult.StoreCahierInfo storeCahierInfo : datas) {
      // Inflated without a parent and attached by addView at the end of the loop; the row shows
      // the name and employee number as name（employeeNo）.
      View view = View.inflate(mContext, R.layout.payment_remote_pay_contact, null);
      ((TextView) (view.findViewById(R.id.tvPhoneNum)))
          .setText(String.format("%s（%s）", storeCahierInfo.name, storeCahierInfo.employeeNo));
      view.findViewById(R.id.ivCall).setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // Casts mContext to Activity, so this view must be created with an Activity context or
          // the tap throws ClassCastException. Each listener captures its own loop entry, so it
          // dials that row's number.
          new PermissionsController((Activity) mContext,
              new String[]{Manifest.permission.CALL_PHONE}, true,
              new PermissionsController.RequestPermissionCallback() {
                @Override
                public void onPermission(boolean isGranted) {
                  if (isGranted) {
                    // 用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + storeCahierInfo.phoneNo));
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    mContext.startActivity(intent);
                  } else {
                    ToastUtils
                        .showToast(mContext, mContext.getString(R.string.allow_permission));
                  }
                }
              }).startApplyPermissions();
        }
      });
      llContacts.addView(view);
    }
  }
}
