/*
 * Shows upcoming activities in a three-column grid and lets the user add a calendar reminder for
 * one of them. onCreate extracts an origin URL from the intent's url extra and starts a task. Its
 * result arrives in onResult, which filters the tag list before passing it to the adapter. A
 * calendar tap stores the tapped view, layout, activity id, time slots and tag in fields, shows a
 * one-time consent dialog, then checks calendar permission. calendarClick then runs either right
 * away or from onRequestPermissionsResult, reading those fields, so they must be set before
 * checkPermission is called.
 */
package com.mivaro.mobile.home.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.CalendarNoticeAdapter;
import com.mivaro.mobile.home.model.PSCCalendarNoticeModel;
import com.mivaro.mobile.home.task.PSCGetCalendarNoticeTask;
import com.mivaro.mobile.home.utils.CalendarReminderUtils;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.user.utils.ProtocolIntentUtils;
import com.mivaro.mobile.home.utils.ShapreUtils;
import com.mivaro.mobile.home.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class CalendarNoticeActivity extends SuningLsyBaseActivity implements SuningNetTask.OnResultListener, View.OnClickListener {
    private RecyclerView recyclerView;
    private CalendarNoticeAdapter adapter;
    /**
     * Replaced by the list from each successful response and filtered in place in onResult.
     */
    private  List<PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean> tagList = new ArrayList<>();
    private CalendarReminderUtils calendarReminderUtils ;
    /**
     * This field and the next four carry the last tapped item across the asynchronous permission
     * request; each calendar tap overwrites them.
     */
    private TextView subscribeView;
    LinearLayout subscribeLayout;
    String activityId;
    String[] timeSlots;
    PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean pendingTag;
    private String originUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_home_activity_home_calendar_notice, true);
        originUrl = parseOriginUrl(getIntent().getStringExtra("url"));
        setHeaderTitle(getResources().getString(R.string.lsy_home_calendar_notice_title));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        getCalendarNotice();
    }

    /**
     * Returns everything after the first "originUrl=" when the url contains "&originUrl=", and the
     * whole url otherwise. When GeneralUtils.isNotNullOrZeroLenght rejects the url, it returns an
     * empty string. For example, "page?a=1&originUrl=x?y=2" gives "x?y=2".
     */
    private String parseOriginUrl(String url) {
        String originUrl = "";
        if(GeneralUtils.isNotNullOrZeroLenght(url)){
            originUrl = url;
            if(url.contains("&originUrl=")){
                originUrl = url.substring(url.indexOf("originUrl="), url.length());
                originUrl = originUrl.substring(originUrl.indexOf("=") + 1, originUrl.length());
            }
        }
        return originUrl;
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0068_pgcate:10009_pgtitle:活动预告页_lsysitetp:sc_lsyshopid_roleid";
    }

    private void calendarClick(TextView subscribeText, LinearLayout subscribeLayout, String activityId, String[] timeSlots, PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean pendingTag) {
        // The activity id and both time slots are concatenated into one key and stored through
        // ShapreUtils.putIds before the event is added, even if the date parse below fails.
        ShapreUtils.putIds(this, activityId+timeSlots[0]+timeSlots[1]);
        calendarReminderUtils = new CalendarReminderUtils();
        if (timeSlots.length >= 1) {
            try {
                String time = timeSlots[0];
                // The first slot must match yyyy-MM-dd HH:mm:ss; a parse failure is caught and
                // printed, leaving the button text and state unchanged.
                SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = ft.parse(time);
                // The calendar event is titled with the tag's element name, has an empty
                // description and starts at the parsed time in milliseconds.
                CalendarReminderUtils.addCalendarEvent(this, pendingTag.getElementName(), "", date.getTime());
                subscribeText.setText(getResources().getString(R.string.lsy_home_calendar_already_subscribe));
                // After a successful add, the button shows the subscribed text and its layout is
                // disabled and deselected.
                subscribeLayout.setEnabled(false);
                subscribeLayout.setSelected(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


        /**
         *  权限申请后的退回
         * @param requestCode
         * @param permissions
         * @param grantResults
         */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array carries no answer, so nothing happens; requestCode is not checked.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read; it belongs to WRITE_CALENDAR, the first permission
        // requested in checkPermission, and granting it resumes the stored tap.
        if(grantResults[0]==PackageManager.PERMISSION_GRANTED){
            calendarClick(subscribeView,subscribeLayout, activityId, timeSlots, pendingTag);
        }else{
            // On denial, a dialog offers to open the permission settings; its exit button has no
            // listener.
            displayDialog(null,
                    "请打开日历权限", "退出",
                    null, "去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View dialog) {
                            ProtocolIntentUtils.gotoPermissionSetting(CalendarNoticeActivity.this);
                        }
                    });
        }
    }



    //检查日历权限，未授权则申请
    private void checkPermission() {
        // Only write permission decides. If it is missing, both write and read are requested with
        // request code 1, and the answer comes back through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 1);
        } else {
            calendarClick(subscribeView,subscribeLayout, activityId, timeSlots, pendingTag);
        }

    }


    private void initView() {
        recyclerView = findViewById(R.id.rl_home_calendar);
        adapter = new CalendarNoticeAdapter(this);
        // Three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnButtonClickListener(new CalendarNoticeAdapter.OnButtonClickListener() {
            @Override
            public void onClick(View v, PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean tagBean, String planTitle) {
                // A button tap opens the tag's link URL through page route 1021, passing its
                // element name and PARAM_IS_NEW_WEB_VIEW set to true.
                Bundle extras = new Bundle();
                extras.putString("key_page_route_url", tagBean.getLinkUrl());
                extras.putString("key_page_route_elementName", tagBean.getElementName());
                extras.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                ClientUtil.setAppAgentMall();
                BridgeFactory.getInstance().getModuleManager()
                        .pageRouter(CalendarNoticeActivity.this, "1021", extras);
            }
        });

        adapter.setOnCanlendarClickListener(new CalendarNoticeAdapter.OnCanlendarClickListener() {
            @Override
            public void onCalendarClick(TextView subscribeText, LinearLayout subscribeLayout, String activityId, String[] timeSlots, PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean pendingTag) {
                // These are saved before any permission step, because checkPermission and
                // onRequestPermissionsResult take no item arguments and read these fields instead.
                CalendarNoticeActivity.this.subscribeView = subscribeText;
                CalendarNoticeActivity.this.subscribeLayout = subscribeLayout;
                CalendarNoticeActivity.this.activityId = activityId;
                CalendarNoticeActivity.this.timeSlots = timeSlots;
                CalendarNoticeActivity.this.pendingTag = pendingTag;

                // The preference defaults to false, so the consent dialog shows until the user
                // confirms it once. Only the confirm button sets it to true, so choosing exit
                // shows the dialog again on the next tap.
                boolean isFirst = SuningSP.getInstance().getPreferencesVal("calendarnoticeactivity_write_calendar", false);
                if(!isFirst){
                    displayDialog(null,
                            "零售云需要如下权限以进行活动开始提醒\n" +
                                    "\n" +
                                    "·" + "使用日历权限" +"\n" +
                                    "\n" +
                                    "如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理", false, "退出",
                            null, "确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View dialog) {
                                    checkPermission();
                                    SuningSP.getInstance().putPreferencesVal("calendarnoticeactivity_write_calendar", true);
                                }

                            }, 3);
                }else{
                    checkPermission();
                }

            }


        });
    }


    public void getCalendarNotice() {
        // The task gets id 0, which onResult requires before it reads the result.
        SuningNetTask<JSONObject> netTask = new PSCGetCalendarNoticeTask(originUrl);
        netTask.setId(0);
        netTask.setOnResultListener(this);
        netTask.execute();
    }

    @Override
    public void onClick(View v) {
        // The id is read and nothing else happens.
        v.getId();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Null arguments, and results from any task other than id 0, are ignored.
        if (task == null || result == null) {
            return;
        }
        if (task.getId() != 0) {
            return;
        }
        // On failure, or when the data is not a calendar notice model or lacks the activity entry,
        // the grid keeps whatever it showed before.
        if(result.isSuccess() && result.getData() != null
                && result.getData() instanceof PSCCalendarNoticeModel) {
            PSCCalendarNoticeModel model = (PSCCalendarNoticeModel)result.getData();
            if(model == null || model.getData() == null || model.getData().getActivity_enter() == null){
                return;
            }
            // The response's tag list is filtered in place. A tag is removed when it is null, when
            // its product special flag is empty, when the flag splits into fewer than two
            // ';'-separated parts, or when TimesUtils.isInvalidTime reports the second part as
            // invalid. For example, "start;end" stays if end is still valid, while "start" alone
            // is dropped.
            tagList = model.getData().getActivity_enter().getTag();
            if(tagList != null) {
                // Removal goes through the iterator so the list can shrink during traversal
                // without a ConcurrentModificationException.
                Iterator<PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean> tagBeans = tagList.iterator();
                while (tagBeans.hasNext()) {
                    PSCCalendarNoticeModel.DataBean.ActivityEnterBean.TagBean bean = tagBeans.next();
                    if(bean == null){
                        tagBeans.remove();
                        continue;
                    }
                    String elementSkuid = bean.getProductSpecialFlag();
                    if(TextUtils.isEmpty(elementSkuid)){
                        tagBeans.remove();
                        continue;
                    }
                    String[] timeSlots = elementSkuid.split(";");
                    if(timeSlots.length < 2){
                        tagBeans.remove();
                        continue;
                    }
                    boolean isExpire = TimesUtils.isInvalidTime(timeSlots[1]);
                    if(isExpire){
                        tagBeans.remove();
                        continue;
                    }
                }
            }
            // The adapter receives the activity entry and the filtered list; the list is null when
            // the response had no tags.
            adapter.setData(model.getData().getActivity_enter(), tagList);
        }
    }
}
