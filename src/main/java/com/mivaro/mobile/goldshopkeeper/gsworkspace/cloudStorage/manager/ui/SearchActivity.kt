/*
 * Lets the user type a keyword and hands it back to the calling screen. The keyboard search key or
 * the search button puts the text under the extra "result" with RESULT_OK and finishes, while the
 * back button finishes without setting a result. An optional "hint" extra replaces the field's
 * hint, and the clear icon is shown only while the field holds text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ActivitySearchBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.EmptyPresenter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.EmptyIView
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity

class SearchActivity : SuningLsyBaseActivity<EmptyPresenter, EmptyIView>() {
    val binding:ActivitySearchBinding by lazy { ActivitySearchBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getStatusBarView(binding.root, R.color.pub_color_FFFFFF))
        initView()
        initData()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Only the keyboard search action with non-empty text triggers a search; returning false
     * leaves the event unconsumed in every case.
     */
    private fun onEditorAction(v: TextView, actionCode: Int, el: KeyEvent?): Boolean {
        if (actionCode == EditorInfo.IME_ACTION_SEARCH)
            if (!TextUtils.isEmpty(binding.etSearch.text))
                goSearch()
        return false
    }

    private fun onSearchClick(v: View) {
        // Empty input does nothing, so the caller never receives an empty keyword.
        if (TextUtils.isEmpty(binding.etSearch.text)) return
        goSearch()
    }

    private fun onClearClick(v: View) {
        binding.etSearch.text.clear()
        binding.ivClear.visibility = View.GONE
    }

    private fun goSearch() {
        val intent = Intent()
        intent.putExtra("result", binding.etSearch.text.toString())
        setResult(Activity.RESULT_OK, intent)
        // Finishing right after setResult delivers the keyword to the caller's result callback.
        finish()
    }

    private fun initData() {
        val intent = getIntent()
        val hint = intent?.getStringExtra("hint")
        // A missing or empty hint keeps the layout's default hint.
        if (!TextUtils.isEmpty(hint)) binding.etSearch.hint = hint
    }

    private fun initView() {
        binding.ivItemBack.setOnClickListener(fun(v: View) = onBackClick(v))
        // textWatcher is a property initialized when the activity is constructed, so it already
        // exists here even though it is declared below.
        binding.etSearch.addTextChangedListener(textWatcher)
        binding.etSearch.setOnEditorActionListener(fun(v: TextView, actionCode: Int, el: KeyEvent?) = onEditorAction(v, actionCode, el))
        binding.etSearch.isFocusable = true
        binding.etSearch.isFocusableInTouchMode = true
        // Focus is requested so that typing can start at once.
        binding.etSearch.requestFocus()
        delayShowKeyboad(binding.etSearch)
        binding.tvSearch.setOnClickListener(fun(v: View) = onSearchClick(v))
        binding.ivClear.setOnClickListener(fun(v: View) = onClearClick(v))
    }

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Runs on every edit, including the clear done by onClearClick, so the icon follows
            // the text length.
            if (s?.length!! > 0) {
                binding.ivClear.visibility = View.VISIBLE
            } else {
                binding.ivClear.visibility = View.GONE
            }
        }
    }
}
