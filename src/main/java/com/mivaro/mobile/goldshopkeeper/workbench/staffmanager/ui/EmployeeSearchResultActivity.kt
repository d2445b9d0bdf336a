/*
 * Hosts an EmployeeListFragment filtered by the keyword passed in the Intent, using the store code
 * BaseLoginManager reports and an empty role code. The keyword also becomes the header title. The
 * fragment is added into the binding's root view, so that root needs an id. onCreate assigns one,
 * reusing the id saved in onSaveInstanceState so that a recreated activity offers the same
 * container to its restored fragment.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityEmployeeSearchResultBinding
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

/**
 * 类名称：EmployeeSearchResultActivity.kt
 * 内容摘要：
 * 员工搜索结果
 */
const val KEY_WORD: String = "Key_Word"

/**
 * The current store's employees matching the searched keyword, in an EmployeeListFragment.
 */
class EmployeeSearchResultActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>() {

    companion object {
        private const val KEY_CONTAINER_ID = "EmployeeSearchResult_ContainerId"

        @JvmStatic
        fun startAct(context: Context, keyWord: String): Intent {
            val intent = Intent(context, EmployeeSearchResultActivity::class.java)
            intent.putExtra(KEY_WORD, keyWord)
            context.startActivity(intent)
            return intent
        }
    }

    private val binding by lazy { ActivityEmployeeSearchResultBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root, true)
        val keyWord = intent.getStringExtra(KEY_WORD) ?: ""
        setHeaderTitle(keyWord)
        if (binding.root.id == View.NO_ID) {
            // A restored id is reused. With no saved state, or a saved NO_ID, a freshly generated
            // id is taken.
            binding.root.id = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.root.id, EmployeeListFragment.newInstance(BaseLoginManager.getStoreCode(), "", keyWord))
                .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, binding.root.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
