/*
 * Holds the preview screen's LiveData channels for multi-screen display, main video selection,
 * mute, status refresh, quality, PTZ direction and record time, and has no logic of its own. Four
 * of them are SingleLiveData, and three are MutableLiveData, which keeps its latest value and
 * hands it to observers that subscribe later.
 */
package com.mivaro.mobile.store.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.util.SingleLiveData
import com.mivaro.mobile.store.monitor.bean.PTZDirectionModel
import com.mivaro.mobile.store.monitor.bean.RecordTimeModel
import com.mivaro.mobile.store.monitor.bean.SelectVideoModel
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus

class PreviewMonitoringViewModel : BaseViewModel() {
    //显示多画面
    val mSendMultiScreenMsg = MutableLiveData<Boolean>()

    //选择主视频
    val mSendActSelectVideoMsg = SingleLiveData<SelectVideoModel>()

    //静音
    val mSendActMuteVideoMsg = MutableLiveData<Boolean>()

    //刷新状态
    val mSendActUpdateStatusMsg = SingleLiveData<PlayerAllStatus>()

    //品质切换
    val mSendActUpdateQualityMsg = MutableLiveData<Int>()

    //控制PTZ
    val mSendPTZDirectionMsg = SingleLiveData<PTZDirectionModel>()

    //控制Record时间
    val mSendRecordTimeMsg = SingleLiveData<RecordTimeModel>()

}
