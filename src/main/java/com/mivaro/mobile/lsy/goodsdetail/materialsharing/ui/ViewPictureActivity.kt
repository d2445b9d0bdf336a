/*
 * Shows a picture screen by inflating posdetail_activity_view_picture in onCreate. startAct
 * launches it with an Intent that carries no extras, so the layout gets no data from the caller.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.goodsdetail.R

/**
 * 标题：查看大图
 */
class ViewPictureActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<PSCIMvpView<*>?>, PSCIMvpView<*>?>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.posdetail_activity_view_picture)

    }

    companion object {
        @JvmStatic
        fun startAct(context: Context) = Intent(context, ViewPictureActivity::class.java).also {
            context.startActivity(it)
        }
    }
}
