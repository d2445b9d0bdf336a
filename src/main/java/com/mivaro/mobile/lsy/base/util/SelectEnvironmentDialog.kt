package com.mivaro.mobile.lsy.base.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.mivaro.mobile.lsy.base.config.SuningUrl

/**
 * Test-build dialog that switches the service environment (sit, pre, prexg, prd) of the base
 * and SDK address holders.
 */
class SelectEnvironmentDialog {

    companion object {
        private val ENVIRONMENTS = arrayOf("sit", "pre", "prexg", "prd")

        @JvmStatic
        fun showDialog(activity: Activity): Dialog {
            val checked = ENVIRONMENTS.indexOf(SuningUrl.ENVIRONMENT)
            val dialog = AlertDialog.Builder(activity)
                .setTitle("当前环境：" + SuningUrl.ENVIRONMENT)
                .setSingleChoiceItems(ENVIRONMENTS, checked) { d, which ->
                    SuningUrl.initEnvironment(ENVIRONMENTS[which])
                    com.mivaro.service.ebuy.config.SuningUrl.initEnvironment(ENVIRONMENTS[which])
                    d.dismiss()
                }
                .create()
            dialog.show()
            return dialog
        }
    }
}
