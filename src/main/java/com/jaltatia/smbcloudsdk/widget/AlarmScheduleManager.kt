/*
 * Hosts one RecordCustomSettingView, sized to fill the given container and marked as an alarm
 * schedule, and forwards editing, select-all and draw-listener calls to it. initRecordPlanBeanList
 * copies the supplied plans into a list this class owns, sets the per-day period limit, reapplies
 * the stored edit mode, and only then hands the list to the view. Plans are read back from the
 * view itself through recordPlanBeanList, not from the owned copy.
 */
package com.jaltatia.smbcloudsdk.widget

import android.view.ViewGroup

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean.RecordPlanBean

class AlarmScheduleManager(parentContainer: ViewGroup) {
    private val recordCustomView: RecordCustomSettingView
    private var editMode: Boolean = false
    private val recordPlanBeans : ArrayList<RecordPlanBean> = ArrayList()

    init {
        recordCustomView = RecordCustomSettingView(parentContainer.context)
        recordCustomView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        parentContainer.addView(recordCustomView)
        recordCustomView.setIsAlarmSchedule(true)
    }

    fun bringToFront() {
        recordCustomView.bringToFront()
    }

    fun changeEditMode(isEdit: Boolean) {
        this.editMode = isEdit
        recordCustomView.enableRecordCustomViewTouchListener(isEdit)
        // Turning edit mode on or off always leaves the view on record type 1; the check only
        // skips the call when the type is already 1.
        if (recordCustomView.getCurrentRecordType() != 1) {
            recordCustomView.setCurrentRecordType(1) //将编辑模式下记录类型置为移动侦测类型
        }
    }

    fun clearAll() {
        recordCustomView.setRecordPlanCustomBeans(null)
    }

    val recordPlanBeanList: ArrayList<RecordPlanBean>
        get() = recordCustomView.allRecordPlanBeans

    fun initRecordPlanBeanList(recordPlanList: List<RecordPlanBean>, maxScheduleNum : Int) {
        recordPlanBeans.clear()
        recordPlanBeans.addAll(recordPlanList)
        recordCustomView.setMaxPeriodsNumOneDay(maxScheduleNum)
        changeEditMode(editMode)
        recordCustomView.setRecordPlanCustomBeans(recordPlanBeans)
    }

    val isEditMode: Boolean
        get() = editMode

    fun selectAll() {
        recordCustomView.setAllWeekRecordPlanByType(1)
    }

    fun setDrawFinishListener(onDrawFinishListener: RecordCustomSettingView.OnDrawFinishListener?) {
        recordCustomView.setDrawFinishListener(onDrawFinishListener)
    }

}
