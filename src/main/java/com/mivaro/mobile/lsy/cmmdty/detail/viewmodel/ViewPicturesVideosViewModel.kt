package com.mivaro.mobile.lsy.cmmdty.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel

/**
 *   desc： 商品图片视频
 */
class ViewPicturesVideosViewModel : BaseViewModel() {

    //视频播放器状态
    val mVideoStatus: MutableLiveData<Int> = MutableLiveData<Int>()

}
