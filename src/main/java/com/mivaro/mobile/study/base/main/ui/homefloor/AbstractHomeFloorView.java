/*
 * Base for a home page floor: it inflates a subclass layout, lets bindData fill the view with data
 * of type T, and turns CMS links into screens. The constructor runs createView, then initView,
 * then initData, so subclasses find child views in initView before their own constructor body
 * runs. cmsRouter reads the snstoreTypeCode and addId parts of a link to pick a SuningIntent
 * target or start an activity. Links without a store type code open in a web view.
 */
package com.mivaro.mobile.study.base.main.ui.homefloor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.ui.CMSLessonsActivity;
import com.mivaro.mobile.study.list.ui.ExcellentCaseActivity;

public abstract class AbstractHomeFloorView<T> {
    protected SuningLsyBaseActivity activity;
    protected View view;
    public static final boolean CONSTANT_IN_USE = true;
    public static final boolean CONSTANT_UN_USE = false;
    /**
     * Read and written only through isMarkInUse and setMarkInUse; CONSTANT_IN_USE and
     * CONSTANT_UN_USE name its two values.
     */
    protected boolean markInUse;

    /**
     * These calls run inside the superclass constructor, before any subclass field initializers,
     * so a subclass field given an initializer in its declaration would overwrite what initView
     * stored in it.
     */
    public AbstractHomeFloorView(SuningLsyBaseActivity activity) {
        this.activity = activity;
        this.view = this.createView();
        initView(view);
        initData();
    }

    protected abstract int getFloorViewLayoutResID();

    public View createView() {
        // Inflates with no parent, so the caller must attach the returned view itself.
        return LayoutInflater.from(activity.getApplicationContext()).inflate(getFloorViewLayoutResID(), null);
    }

    protected abstract void initData();

    protected abstract void initView(View view);

    public abstract void bindData(T data);

    /**
     * Does nothing by default; subclasses that hold threads override it to release them.
     */
    public void destroy() {

    }


    public SuningLsyBaseActivity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public boolean isMarkInUse() {
        return markInUse;
    }

    public void setMarkInUse(boolean markInUse) {
        this.markInUse = markInUse;
    }

    /**
     * url must be non-null, since contains and split are called on it. Every matched code returns
     * after navigating, so only the web view branch and unmatched codes reach the log call at the
     * end.
     */
    protected void cmsRouter(String url, String elementName) {
        if (getActivity() == null) {
            return;
        }
        // Example: for "x?snstoreTypeCode=4005&addId=77&k=v" the text after the marker is
        // "4005&addId=77&k=v", and cutting at the first "&" gives "4005". If the marker ends the
        // url, storeType stays empty, no case matches and nothing opens.
        if (url.contains("snstoreTypeCode=")) {
            String storeTypeLink[] = url.split("snstoreTypeCode=");
            String storeType = "";
            if (storeTypeLink.length > 1) {
                int index = storeTypeLink[1].indexOf("&");
                if (index != -1) {
                    storeType = storeTypeLink[1].substring(0, index);
                } else {
                    storeType = storeTypeLink[1].substring(0);
                }
            }

            if(TextUtils.equals("4005",storeType.trim())) {    // 课程详情
                String addIdLink[] = url.split("addId=");
                String addId = "";
                if (addIdLink.length > 1) {
                    // Takes the text after the first "addId=", up to the next "&".
                    addId = addIdLink[1].split("&")[0];
                }
                new SuningIntent(getActivity()).toCourseDetail(addId,"-1","","","","","");
                return;
            } else if (TextUtils.equals("4009", storeType.trim())) { // 实名认证
                new SuningIntent(getActivity()).toQualificationsAuthentication();
                return;
            } else if (TextUtils.equals("4010", storeType.trim())) { // 闪店
                new SuningIntent(getActivity()).toStoreSpot();
                return;
            } else if (TextUtils.equals("4011", storeType.trim())) { // 专题
                new SuningIntent(getActivity()).toSpecialTopic();
                return;
            } else if (TextUtils.equals("4006", storeType.trim())) { // 优秀案例
                String addIdLink[] = url.split("addId=");
                String addId = "";
                if (addIdLink.length > 1) {
                    addId = addIdLink[1].split("&")[0];
                }

                Intent mIntent = new Intent();
                mIntent.setClass(getActivity(), ExcellentCaseActivity.class);
                mIntent.putExtra("channel", addId);
                getActivity().startActivity(mIntent);
                return;
            }else if (TextUtils.equals("4012", storeType.trim())) {    //学习任务
                new SuningIntent(getActivity()).toLearningTasks();
                return;
            } else if (TextUtils.equals("4013", storeType.trim())) {    //CMS课程
                // Unlike the 4005 and 4006 branches, getAddId does not cut at "&", so any later
                // parameters go along with the id.
                toCMSLesson(getActivity(),elementName,getAddId(url));
                return;
            }

        } else {

            new SuningIntent(getActivity()).toWebview(url, false, "");

        }
        SuningLog.i("bcbc", url + "----------------------");
    }

    /**
     * The third argument goes into the "url" extra; cmsRouter passes getAddId's result there, not
     * the full link.
     */
    protected void toCMSLesson(Context context,String elementName,String url){
        Intent intent = new Intent(context, CMSLessonsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("elementName", elementName);
        context.startActivity(intent);
    }

    /**
     * Returns the text after the last "addId=", so "a?addId=12&x=1" gives "12&x=1"; returns empty
     * when the marker is absent.
     */
    protected String getAddId(String url) {
        if (url.contains("addId=")) {
            String[] link = url.split("addId=");
            return link[link.length - 1];
        } else {
            return "";
        }
    }
}
