/*
 * Drives an employee search screen whose single RecyclerView switches between a wrapping chip list
 * of saved search words and a live list of matching employees, depending on whether the search box
 * is empty. Typing sends EmployeeListViewModel queries for the logged-in store, and the activity
 * observes the view model's employee list, UI state and delete result to refresh the rows. Search
 * words are read, saved and cleared through SearchUtils under mapKey on Dispatchers.IO, and
 * adapter updates go back to the main thread. These jobs run in the activity's MainScope, which
 * onDestroy cancels. Pressing the search key or tapping a saved word stores it, opens
 * EmployeeSearchResultActivity and closes this screen; tapping an employee row opens
 * ModifyEmployeeActivity.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.base.ext.onHide
import com.mivaro.mobile.goldshopkeeper.base.ext.onShow
import com.mivaro.mobile.goldshopkeeper.common.search.SearchHistoryBean
import com.mivaro.mobile.goldshopkeeper.common.utils.SearchUtils
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityEmployeeSearchBinding
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter.EmployeeListAdapter
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter.EmployeeSearchAdapter
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeInformationBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel.EmployeeListViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.service.ebuy.service.statistics.StatisticsTools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description: 员工搜索
 */
class EmployeeSearchActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView,
    CoroutineScope by MainScope() {

    companion object {

        /**
         * Holds the last word handed to addHistoryWord. It lives in the companion, so it is shared
         * by every instance and stays after this screen closes.
         */
        @JvmStatic
        val mSearchKeyWord = ObservableField<String>()

        @JvmStatic
        fun onActStart(context: Context, keyword: String): Intent {
            return Intent(context, EmployeeSearchActivity::class.java).apply{
                this.putExtra("key_word", keyword)
                context.startActivity(this)
            }
        }
    }

    private val binding: ActivityEmployeeSearchBinding by lazy {
        ActivityEmployeeSearchBinding.inflate(layoutInflater)
    }

    private val searchAdapter: EmployeeSearchAdapter by lazy {
        EmployeeSearchAdapter()
    }

    private val employeeListAdapter: EmployeeListAdapter by lazy { EmployeeListAdapter() }

    private val viewModel by viewModels<EmployeeListViewModel>()

    /**
     * Key under which SearchUtils stores, reads and clears this screen's search words.
     * addHistoryWord saves a word only while this key is non-empty.
     */
    val mapKey = "PSCStaffListActivity"
    /**
     * Text of the last query sent from the watcher. A repeat of the same text is skipped, and
     * onDeleteResult reloads with this value.
     */
    private var keyWord: String = ""

    /**
     * These two flags let the text watcher rebuild the RecyclerView only when it switches between
     * the chip and row layouts. setupCode applies the chip layout without setting isFlexLayout, so
     * the first blank branch builds it again.
     */
    private var isFlexLayout = false
    private var isListLayout = false

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so the soft keyboard also closes when the search key, a saved
        // word or cancel ends the screen.
        onHideKeyBoard(binding.employeeSearchEdit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // The second argument is passed to the base class SuningLsyBaseActivity, whose handling of
        // it is not defined here.
        setContentView(binding.root, false)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // setupDate must run before setupCode. Otherwise the prefilled keyword would reach the
        // TextWatcher and fire a query; in this order the box shows the word over the saved-word
        // layout.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (GeneralUtils.isNotNull(binding)) binding.unbind()
        // Cancels the MainScope, so pending SearchUtils jobs and their main-thread adapter updates
        // do not touch the destroyed views.
        cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads saved words each time the screen returns to the front, so words saved while it
        // was hidden appear.
        loadHistoryWords()
    }

    override fun setupDate() {
        val key = intent.getStringExtra("key_word")
        // With no "key_word" extra the box stays empty. The cursor is put after the prefilled text
        // so typing continues at the end.
        key?.let {
            binding.employeeSearchEdit.setText(it)
            binding.employeeSearchEdit.setSelection(it.length)
        }
    }

    override fun setupObserve() {
        viewModel.mEmployeeList.observe(this, this::onEmployeeListChanged)
        viewModel.uiState.observe(this, this::onUiStateChanged)
        viewModel.mDeleteResult.observe(this, this::onDeleteResult)
    }

    override fun setupCode() {
        // Set compound drawables with correct bounds so they display properly
        val searchDrawable = ContextCompat.getDrawable(this, R.mipmap.staff_search)
        searchDrawable?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        
        val clearDrawable = ContextCompat.getDrawable(this, R.mipmap.edit_clear)
        clearDrawable?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        
        // Apply the drawables to the EditText
        binding.employeeSearchEdit.setCompoundDrawables(
            searchDrawable, // Left drawable
            null,           // Top drawable
            clearDrawable,  // Right drawable
            null            // Bottom drawable
        )
        binding.employeeSearchEdit.compoundDrawablePadding = resources.getDimension(R.dimen.public_space_16px).toInt()
        binding.employeeSearchEdit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.employeeSearchEdit.setOnEditorActionListener(this::onEditorAction)
        binding.employeeSearchEdit.isFocusable = true
        binding.employeeSearchEdit.isFocusableInTouchMode = true
        // Focus goes to the box at once so the user can type straight away.
        binding.employeeSearchEdit.requestFocus()

        binding.cancelBtn.setOnClickListener(this::onCancelClick)
        binding.employeeDeleteBtn.setOnClickListener(this::onDeleteClick)
        initFlexboxRecyclerView()
        searchAdapter.setOnItemClickListener(this::onHistoryItemClick)
        // The listener receives a row position. The current box text is saved as a search word
        // before opening the edit screen in Modify mode. The early return skips the toast only
        // when startAct returns non-null; a missing item or a null result shows "暂无角色信息".
        employeeListAdapter.setOnEditorActionListener {
            employeeListAdapter.getItem(it)?.let { item ->
                addHistoryWord(binding.employeeSearchEdit.text.toString())
                if (ModifyEmployeeActivity.startAct(
                        this,
                        EmployeeType.Modify,
                        item.empCustNo,
                        item.storeCodes,
                        item.storeCode,
                        item.storeName,
                        "",
                        item.snCustNo,
                        item.roleType
                    ) != null
                ) {
                    return@setOnEditorActionListener
                }
            }
            ToastIconUtils.showErrorToast("暂无角色信息")

        }
        employeeListAdapter.setOnDeleteActionListener { position ->
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_STAFF_LIST_DELETE_VALUE)
            displayDialog(
                null,
                getString(R.string.staff_remove_query),
                "取消",
                null,
                "确定",
                View.OnClickListener { view -> deleteEmployeeAt(position, view) }
            )
        }
        binding.employeeSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { inputContent ->
                    if (inputContent.isNotEmpty() && !TextUtils.equals(inputContent.toString(), keyWord)) {
                        if (!isListLayout) {
                            initLinearRecyclerView()
                            isListLayout = true
                            isFlexLayout = false
                        }
                        binding.employeeHistoryBar.onHide()
                        binding.containerBack.onHide()
                        binding.mRecyclerView.onShow()
                        // Always asks for page 1 of the logged-in store's employees matching the
                        // typed text; the empty second argument is passed on unchanged.
                        viewModel.getEmployeeList(
                            BaseLoginManager.getStoreCode(),
                            "",
                            inputContent.toString(),
                            1
                        )
                        keyWord = inputContent.toString()
                    } else if (inputContent.isBlank()) {
                        if (!isFlexLayout) {
                            initFlexboxRecyclerView()
                            isFlexLayout = true
                            isListLayout = false
                        }
                        binding.employeeHistoryBar.onShow()
                        binding.containerBack.onShow()
                        binding.mRecyclerView.onShow()
                        loadHistoryWords()
                        keyWord = ""
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Row layout for search results: no side margins, the employee adapter, and 16px below each
     * row.
     */
    private fun initLinearRecyclerView(): RecyclerView {
        binding.mRecyclerView.apply {
            layoutParams = layoutParams.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    this.leftMargin = 0
                    this.rightMargin = 0
                }
            }
            this.layoutManager = LinearLayoutManager(this@EmployeeSearchActivity)
            this.adapter = employeeListAdapter
            if (this@apply.itemDecorationCount > 0) {
                repeat(this@apply.itemDecorationCount) { index ->
                    this@apply.removeItemDecorationAt(index)
                }
            }
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = resources.getDimension(R.dimen.public_space_16px).toInt()
                }
            })
            setHasFixedSize(true)
        }
        return binding.mRecyclerView
    }

    /**
     * Chip layout for saved words: 24px side margins, rows that wrap when full, the saved-word
     * adapter, and 16px to the right of and below each chip.
     */
    private fun initFlexboxRecyclerView(): RecyclerView {
        binding.mRecyclerView.apply {
            layoutParams = layoutParams.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    this.leftMargin = resources.getDimension(R.dimen.public_space_24px).toInt()
                    this.rightMargin = resources.getDimension(R.dimen.public_space_24px).toInt()
                }
            }
            val layoutManager = FlexboxLayoutManager(this.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            this.layoutManager = layoutManager
            this.adapter = searchAdapter
            if (this@apply.itemDecorationCount > 0) {
                repeat(this@apply.itemDecorationCount) { index ->
                    this@apply.removeItemDecorationAt(index)
                }
            }
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = resources.getDimension(R.dimen.public_space_16px).toInt()
                    outRect.bottom = resources.getDimension(R.dimen.public_space_16px).toInt()
                }
            })
            setHasFixedSize(true)
        }
        return binding.mRecyclerView

    }

    /**
     * When the response carries no list, the rows already shown stay. Otherwise the adapter's data
     * is replaced as a whole.
     */
    private fun onEmployeeListChanged(employeeInfo: EmployeeInformationBean?) {
        val list = employeeInfo?.dataList?.employeeList
        list?.let(employeeListAdapter::replaceData)
    }

    private fun onUiStateChanged(state: UiState?) {
        when (state) {
            // A failed load empties the result rows so no stale matches remain. Every other state
            // leaves the rows unchanged.
            UiState.LoadError -> {
                employeeListAdapter.data.clear()
                employeeListAdapter.notifyDataSetChanged()
            }
            else -> Unit
        }
    }

    /**
     * The result string is ignored. Any delete result triggers a page-1 reload of the last queried
     * text.
     */
    private fun onDeleteResult(result: String?) {
        viewModel.getEmployeeList(
            BaseLoginManager.getStoreCode(),
            "",
            keyWord,
            1
        )
    }

    /**
     * A blank box only shows a toast. Otherwise the word is saved, the result screen opens with
     * it, and this screen finishes. Returning false leaves the action unconsumed for the default
     * editor handling.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                if (GeneralUtils.isNullOrZeroLenght(binding.employeeSearchEdit.text.toString())) {
                    ToastIconUtils.showErrorToast("请输入你要查找的员工")
                } else {
                    goSearch()
                    EmployeeSearchResultActivity.startAct(this, binding.employeeSearchEdit.text.toString())
                    finish()
                }
            }
        }
        return false

    }

    private fun onCancelClick(v: View) {
        finish()
    }

    private fun onDeleteClick(v: View) {
        displayDialog(
            null,
            getString(R.string.clear_history_data_txt),
            getString(R.string.app_dialog_cancel),
            null,
            getString(R.string.app_dialog_confirm),
            this::onClearHistoryConfirm
        )
    }

    private fun onClearHistoryConfirm(v: View) {
        // The list is hidden only when it had words. Clearing then runs off the main thread.
        if (searchAdapter.data.size > 0) binding.mRecyclerView.onHide()
        deleteHistoryWord()
    }


    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Clicks at positions with no item are ignored. Otherwise the chip's word is saved again
        // and passed to the result screen.
        searchAdapter.getItem(position)?.let { item ->
            addHistoryWord(item.historyName)
            EmployeeSearchResultActivity.startAct(
                this,
                item.historyName,
            )
            finish()
        }

    }

    private fun deleteHistoryWord() {
        launch(Dispatchers.IO) {
            // Removes every word stored under mapKey. The adapter is emptied only after the store
            // call returns, on the main thread.
            SearchUtils.delAllHistoryWords(mapKey)
            withContext(Dispatchers.Main) {
                searchAdapter.data.clear()
                searchAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun goSearch() {
        StatisticsTools.setClickEvent("1160103")
        addHistoryWord(binding.employeeSearchEdit.text.toString())
    }

    /**
     * The parameter shadows the keyWord field, so the live query text is left unchanged. The word
     * is stored on the IO dispatcher, and mSearchKeyWord is set on the main thread afterwards.
     */
    private fun addHistoryWord(keyWord: String) {
        launch(Dispatchers.IO) {
            if (GeneralUtils.isNotNullOrZeroLenght(mapKey)) {
                SearchHistoryBean().apply {
                    historyName = keyWord
                }.let {
                    SearchUtils.putHistoryKeyWords(mapKey, it)
                }
            }
            withContext(Dispatchers.Main) {
                mSearchKeyWord.set(keyWord)
            }
        }
    }

    private fun onHideKeyBoard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            // The hide request is made only when the input method manager reports it is active,
            // using the view's application window token.
            if (isActive) {
                hideSoftInputFromWindow(view.applicationWindowToken, 0)
            }
        }
    }

    private fun loadHistoryWords() {
        launch(Dispatchers.IO) {
            // Reads happen off the main thread. A null result leaves the chips unchanged, while a
            // list replaces them.
            val historyWords = SearchUtils.getHistoryKeyWordList(mapKey)
            withContext(Dispatchers.Main) {
                historyWords?.let { searchAdapter.replaceData(it) }
            }
        }
    }

    /**
     * Looks up the row at the position captured when delete was tapped. The view-model delete
     * result then reaches onDeleteResult, which reloads the list.
     */
    private fun deleteEmployeeAt(position: Int, view: View) {
        employeeListAdapter.getItem(position)?.let { item ->
            viewModel.deleteEmployee(item.empCustNo, item.storeCode)
        }
    }
}
