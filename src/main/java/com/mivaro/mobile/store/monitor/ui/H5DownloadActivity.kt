/*
 * Shows the static activity_h5_download layout; startAct is the entry point and puts a boolean
 * extra under param_is_connect_btn before launching.
 */
package com.mivaro.mobile.store.monitor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.store.R

class H5DownloadActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    companion object {
        @JvmStatic
        fun startAct(context: Context, isConnectBtn: Boolean = false): Intent {
            // Starts the activity at once and returns the same Intent; isConnectBtn defaults to
            // false, and changing the returned Intent afterwards does not affect the launch
            // already made.
            val intent = Intent(context, H5DownloadActivity::class.java)
            intent.putExtra("param_is_connect_btn", isConnectBtn)
            context.startActivity(intent)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5_download)
    }

    /**
     * The setup hooks are left empty; all content comes from the layout set in onCreate.
     */
    override fun setupDate() {

    }

    override fun setupCode() {

    }

    override fun setupObserve() {

    }
}
