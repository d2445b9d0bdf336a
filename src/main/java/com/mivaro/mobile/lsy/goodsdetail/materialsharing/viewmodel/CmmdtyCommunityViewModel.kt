/*
 * Runs the community content requests for a product page and publishes their results as LiveData.
 * Each like, unlike, show or label method follows the same path. It sets the shared uiState to
 * Loading and runs its request inside withContext(Dispatchers.IO). On success it sets LoadComplete
 * and posts to its own MutableLiveData; on failure it sets LoadError and shows an error toast. The
 * content-list, share and my-list methods hand their arguments to top-level helpers instead. Every
 * method writes the same uiState, so overlapping calls overwrite each other's status.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.BaseViewModel
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListParent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CmmdtyCommunityViewModel: BaseViewModel() {


    /**
     * 获取内容标签
     */
    val mContentLabelData = MutableLiveData<String>()
    /**
     * On failure mContentLabelData keeps its previous value, so observers only hear about
     * successful loads.
     */
    fun queryContentLabel() = launchUI {
        uiState.value = UiState.Loading
        // LiveData.value may only be set on the main thread, so every assignment comes after this
        // IO block has returned.
        val result = withContext(Dispatchers.IO) {
            queryContentLabelRequest()
        }
        result
            .onSuccess {
                uiState.value = UiState.LoadComplete
                mContentLabelData.value = it
            }
            .onFailure {
                uiState.value = UiState.LoadError
                // A failure whose message is null still sets LoadError but shows no toast.
                it.message?.run { ToastIconUtils.showErrorToast(this) }
            }
    }

    /**
     * 获取跳转链接
     */
    val mRedirectUrlData = MutableLiveData<String>()
    /**
     * productCode is passed to the request unchanged, including null.
     */
    fun queryRedirectUrl(productCode: String?) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            queryRedirectUrlCall(productCode)
        }
        result
            .onSuccess {
                uiState.value = UiState.LoadComplete
                mRedirectUrlData.value = it
            }
            .onFailure {
                uiState.value = UiState.LoadError
                it.message?.run { ToastIconUtils.showErrorToast(this) }
            }
    }

    /**
     * 获取内容列表
     */
    val mContentListData = MutableLiveData<ContentListParent>()
    /**
     * isLoading defaults to false here but to true for the two my-list methods; page and count
     * pass through unchecked.
     */
    fun queryContentList(productCode: String?,sortType: String?,tag: String?,page:Long,count:Long,isLoading: Boolean = false) = launchUI {
        queryContentListLoader(isLoading,this@CmmdtyCommunityViewModel,productCode,sortType,tag,page,count)
    }

    /**
     * Nothing in this class writes mReportShareData; reportShare passes this ViewModel to
     * reportShareAndPublish with the ids.
     */
    val mReportShareData = MutableLiveData<String>()
    fun reportShare(contentId: String?, contentType: String?) = launchUI {
        reportShareAndPublish(this@CmmdtyCommunityViewModel,contentId,contentType)
    }

    /**
     * 我的内容列表
     */
    fun queryMyContentList(page:Long,count:Long,isLoading: Boolean = true) = launchUI {
        // The argument order (Boolean, Long, Long) cannot match this member, so the call resolves
        // to another queryMyContentList rather than recursing.
        queryMyContentList(isLoading,page,count)
    }
    /**
     * 我点赞的内容列表
     */
    fun queryMyLikeContentList(page:Long,count:Long,isLoading: Boolean = true) = launchUI {
        // As above, this calls a different queryMyLikeContentList taking isLoading first.
        queryMyLikeContentList(isLoading,page,count)
    }

    /**
     * 点赞
     */
    val mLikeData = MutableLiveData<String>()
    fun onLike(contentId: String?, contentType: String?) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            onLikeResponse(contentId, contentType)
        }
        result.onSuccess {
                uiState.value = UiState.LoadComplete
                // Posts a fixed confirmation text rather than the response value, so observers
                // cannot tell which content was liked.
                mLikeData.value = "点赞成功"
            }.onFailure {
                uiState.value = UiState.LoadError
                it.message?.run { ToastIconUtils.showErrorToast(this) }
            }
    }

    /**
     * 取消点赞
     */
    val mUnLikeData = MutableLiveData<String>()
    fun onUnlike(contentId: String?, contentType: String?) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            requestUnlike(contentId, contentType)
        }
        result.onSuccess {
                uiState.value = UiState.LoadComplete
                // As with onLike, a fixed text is posted on success and the response value is
                // dropped.
                mUnLikeData.value = "取消点赞成功"
            }.onFailure {
                uiState.value = UiState.LoadError
                it.message?.run { ToastIconUtils.showErrorToast(this) }
            }
    }

    /**
     * 公开展示
     */
    val mPublicShowData = MutableLiveData<String>()
    fun publicShow(contentId: String?) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            requestPublicShow(contentId)
        }
        result.onSuccess {
                uiState.value = UiState.LoadComplete
                // Unlike the like handlers, the response string itself is posted.
                mPublicShowData.value = it
            }.onFailure {
                uiState.value = UiState.LoadError
                it.message?.run { ToastIconUtils.showErrorToast(this) }
            }
    }


    /**
     * 私密展示
     */
    val mPrivateShowData = MutableLiveData<String>()
    fun privateShow(contentId: String?) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            requestPrivateShow(contentId)
        }
        result.onSuccess {
                uiState.value = UiState.LoadComplete
                // Mirrors publicShow but posts to mPrivateShowData, so each show state has its own
                // observer.
                mPrivateShowData.value = it
            }.onFailure {
                uiState.value = UiState.LoadError
                it.message?.run { ToastIconUtils.showErrorToast(this) }
            }
    }


}
