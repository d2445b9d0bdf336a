/*
 * Binds a LiveData of UiState to the loading view of a SuningLsyBaseActivity or
 * SuningLsyBaseFragment. Loading shows the view; LoadEnd, LoadError or LoadComplete hide it;
 * LoadDefault and null leave it unchanged. Each overload launches a coroutine on the owner's
 * lifecycleScope, which registers a LiveData observer with that owner, then adds a lifecycle
 * observer that cancels the job and unregisters itself on ON_DESTROY. The Dialog and
 * DialogFragment overloads first find the hosting base activity, checking the context and then the
 * owner or host activity, and bind to that activity; when neither is one, they do nothing. Every
 * call adds its own observers, so calling twice on one owner runs showLoadingView or
 * hideLoadingView twice per change.
 */
package com.mivaro.mobile.lsy.base.network.retrofit

import android.app.Dialog
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import kotlinx.coroutines.launch

/**
 * 刷新
 */
fun SuningLsyBaseActivity<*, *>.refreshUiState(uiState: MutableLiveData<UiState>) {

    // lifecycleScope runs the block on the main thread, which LiveData.observe requires, and the
    // block returns as soon as the observer is registered; the observer's lifetime comes from the
    // owner passed to observe, not from this job.
    val job = lifecycleScope.launch {

        // With the activity as owner, LiveData delivers only while it is at least STARTED. It
        // hands over the latest value on registration, so a Loading set before this call still
        // shows the view. It drops the observer when the activity is destroyed.
        uiState.observe(this@refreshUiState, Observer {
            var uiState: UiState? = it
            LogUtils.i("-------lifecycleScope.UiState = $uiState")
            // Example: the values Loading then LoadComplete call showLoadingView and then
            // hideLoadingView; a LoadDefault between them would keep the view showing.
            when (uiState) {
                UiState.Loading -> this@refreshUiState.showLoadingView()
                UiState.LoadEnd, UiState.LoadError, UiState.LoadComplete -> { /*网络请求结束，隐藏加载框*/
                    this@refreshUiState.hideLoadingView()
                }
                // LoadDefault and a null value leave the loading view in whatever state it already
                // has.
                UiState.LoadDefault, null -> {
                }
            }
        })

    }

    // Runs once on ON_DESTROY: it cancels the launched job and removes itself, so this anonymous
    // observer is not kept by the lifecycle.
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestory(owner: LifecycleOwner) {
            LogUtils.d("生命周期执行:activity--->onDestory")
            job.cancel()
            lifecycle.removeObserver(this)
        }
    })


}
/**
 * 刷新
 */
fun SuningLsyBaseFragment<*, *>.refreshUiState(uiState: MutableLiveData<UiState>) {

    // Same flow as the activity overload, but the owner is the fragment, so delivery follows the
    // fragment's own lifecycle (not its view's), and the loading view is the fragment's.
    val job = lifecycleScope.launch {

        uiState.observe(this@refreshUiState, Observer {
            var uiState: UiState? = it
            LogUtils.i("-------lifecycleScope.UiState = $uiState")
            when (uiState) {
                // Example: Loading then LoadError shows and then hides the fragment's loading
                // view.
                UiState.Loading -> this@refreshUiState.showLoadingView()
                UiState.LoadEnd, UiState.LoadError, UiState.LoadComplete -> { /*网络请求结束，隐藏加载框*/
                    this@refreshUiState.hideLoadingView()
                }
                UiState.LoadDefault, null -> {
                }
            }
        })

    }

    // Fires on the fragment's ON_DESTROY, which may come well before the hosting activity's.
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestory(owner: LifecycleOwner) {
            LogUtils.d("生命周期执行:fragment--->onDestory")
            job.cancel()
            lifecycle.removeObserver(this)
        }
    })


}

/**
 * 刷新
 */
fun Dialog.refreshUiState(uiState: MutableLiveData<UiState>) {

    // The dialog's context is checked first. When it is the base activity, both observers attach
    // to that activity, so they outlast the dialog and stay until the activity is destroyed.
    if (context is SuningLsyBaseActivity<*, *>) {
        (context as SuningLsyBaseActivity<*, *>).run {
            val job = lifecycleScope.launch {
                // this@run is the activity, so showLoadingView and hideLoadingView act on the
                // activity's loading view, not on anything inside the dialog.
                uiState.observe(this@run, Observer {
                    var uiState: UiState? = it
                    LogUtils.i("-------lifecycleScope.UiState = $uiState")
                    when (uiState) {
                        UiState.Loading -> this@run.showLoadingView()
                        UiState.LoadEnd, UiState.LoadError, UiState.LoadComplete -> { /*网络请求结束，隐藏加载框*/
                            this@run.hideLoadingView()
                        }
                        UiState.LoadDefault, null -> {
                        }
                    }
                })

            }

            lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestory(owner: LifecycleOwner) {
                    LogUtils.d("生命周期执行:activity--->onDestory")
                    job.cancel()
                    lifecycle.removeObserver(this)
                }
            })
        }
    } else if (this.ownerActivity is SuningLsyBaseActivity<*, *>) {
        // Reached when the context is some other Context, such as a wrapper around the activity.
        // ownerActivity may be null, and if it is null or not a base activity, the call registers
        // nothing.
        if (this.ownerActivity is SuningLsyBaseActivity<*, *>) {
            (this.ownerActivity as SuningLsyBaseActivity<*, *>).run {
                val job = lifecycleScope.launch {
                    uiState.observe(this@run, Observer {
                        var uiState: UiState? = it
                        LogUtils.i("-------lifecycleScope.UiState = $uiState")
                        when (uiState) {
                            UiState.Loading -> this@run.showLoadingView()
                            UiState.LoadEnd, UiState.LoadError, UiState.LoadComplete -> { /*网络请求结束，隐藏加载框*/
                                this@run.hideLoadingView()
                            }
                            UiState.LoadDefault, null -> {
                            }
                        }
                    })

                }

                // Same destroy handling as the branch above, tied to the owner activity's
                // lifecycle.
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestory(owner: LifecycleOwner) {
                        LogUtils.d("生命周期执行:activity--->onDestory")
                        job.cancel()
                        lifecycle.removeObserver(this)
                    }
                })
            }
        }
    }


}

/**
 * 刷新
 */
fun DialogFragment.refreshUiState(uiState: MutableLiveData<UiState>) {

    // For an androidx DialogFragment, context is the host's context while attached and null
    // otherwise. A null context fails this check and falls through to activity, which is also null
    // when detached, so a call before onAttach registers nothing.
    if (context is SuningLsyBaseActivity<*, *>) {
        (context as SuningLsyBaseActivity<*, *>).run {
            val job = lifecycleScope.launch {
                // The owner is the host activity, so the observer keeps reacting after the dialog
                // is dismissed, until the activity is destroyed.
                uiState.observe(this@run, Observer {
                    var uiState: UiState? = it
                    LogUtils.i("-------lifecycleScope.UiState = $uiState")
                    when (uiState) {
                        UiState.Loading -> this@run.showLoadingView()
                        UiState.LoadEnd, UiState.LoadError, UiState.LoadComplete -> { /*网络请求结束，隐藏加载框*/
                            this@run.hideLoadingView()
                        }
                        UiState.LoadDefault, null -> {
                        }
                    }
                })

            }

            lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestory(owner: LifecycleOwner) {
                    LogUtils.d("生命周期执行:activity--->onDestory")
                    job.cancel()
                    lifecycle.removeObserver(this)
                }
            })
        }
    } else if (this.activity is SuningLsyBaseActivity<*, *>) {
        // Fallback to the hosting activity through the activity property, for when the context is
        // not the base activity itself.
        if (this.activity is SuningLsyBaseActivity<*, *>) {
            (this.activity as SuningLsyBaseActivity<*, *>).run {
                val job = lifecycleScope.launch {
                    uiState.observe(this@run, Observer {
                        var uiState: UiState? = it
                        LogUtils.i("-------lifecycleScope.UiState = $uiState")
                        when (uiState) {
                            UiState.Loading -> this@run.showLoadingView()
                            UiState.LoadEnd, UiState.LoadError, UiState.LoadComplete -> { /*网络请求结束，隐藏加载框*/
                                this@run.hideLoadingView()
                            }
                            UiState.LoadDefault, null -> {
                            }
                        }
                    })

                }

                // Cleanup is tied to the host activity's ON_DESTROY, not to the dismissal of this
                // dialog fragment.
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestory(owner: LifecycleOwner) {
                        LogUtils.d("生命周期执行:activity--->onDestory")
                        job.cancel()
                        lifecycle.removeObserver(this)
                    }
                })
            }
        }
    }


}

/**
 * 刷新
 */
@RequiresApi(Build.VERSION_CODES.M)
fun android.app.DialogFragment.refreshUiState(uiState: MutableLiveData<UiState>) {

    // Targets the platform android.app.DialogFragment, whose getContext() exists only from API 23,
    // which the RequiresApi annotation reflects; otherwise it follows the same flow as the
    // androidx overload.
    if (context is SuningLsyBaseActivity<*, *>) {
        (context as SuningLsyBaseActivity<*, *>).run {
            val job = lifecycleScope.launch {
                uiState.observe(this@run, Observer {
                    var uiState: UiState? = it
                    LogUtils.i("-------lifecycleScope.UiState = $uiState")
                    when (uiState) {
                        UiState.Loading -> this@run.showLoadingView()
                        UiState.LoadEnd, UiState.LoadError, UiState.LoadComplete -> { /*网络请求结束，隐藏加载框*/
                            this@run.hideLoadingView()
                        }
                        UiState.LoadDefault, null -> {
                        }
                    }
                })

            }

            lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestory(owner: LifecycleOwner) {
                    LogUtils.d("生命周期执行:activity--->onDestory")
                    job.cancel()
                    lifecycle.removeObserver(this)
                }
            })
        }
    } else if (this.activity is SuningLsyBaseActivity<*, *>) {
        // activity is the platform fragment's host activity; if it is null or not a base activity,
        // nothing is registered.
        if (this.activity is SuningLsyBaseActivity<*, *>) {
            (this.activity as SuningLsyBaseActivity<*, *>).run {
                val job = lifecycleScope.launch {
                    uiState.observe(this@run, Observer {
                        var uiState: UiState? = it
                        LogUtils.i("-------lifecycleScope.UiState = $uiState")
                        when (uiState) {
                            UiState.Loading -> this@run.showLoadingView()
                            UiState.LoadEnd, UiState.LoadError, UiState.LoadComplete -> { /*网络请求结束，隐藏加载框*/
                                this@run.hideLoadingView()
                            }
                            UiState.LoadDefault, null -> {
                            }
                        }
                    })

                }

                // Runs on the host activity's ON_DESTROY, cancelling the job and removing this
                // lifecycle observer.
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestory(owner: LifecycleOwner) {
                        LogUtils.d("生命周期执行:activity--->onDestory")
                        job.cancel()
                        lifecycle.removeObserver(this)
                    }
                })
            }
        }
    }


}
