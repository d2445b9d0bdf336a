package com.mivaro.mobile.lsy.base.network.retrofit

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState

/**
 * Forms of refreshUiState that take the owner as the first argument (`refreshUiState(this, uiState)`).
 */
fun refreshUiState(activity: SuningLsyBaseActivity<*, *>, uiState: MutableLiveData<UiState>) =
    activity.refreshUiState(uiState)

fun refreshUiState(fragment: SuningLsyBaseFragment<*, *>, uiState: MutableLiveData<UiState>) =
    fragment.refreshUiState(uiState)

fun refreshUiState(dialog: Dialog, uiState: MutableLiveData<UiState>) = dialog.refreshUiState(uiState)

fun refreshUiState(dialog: DialogFragment, uiState: MutableLiveData<UiState>) = dialog.refreshUiState(uiState)
