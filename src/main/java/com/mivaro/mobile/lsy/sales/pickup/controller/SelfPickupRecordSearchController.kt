/*
 * Drives the screen for searching self-pickup records by swapping between a history panel and a
 * results list as the query text changes, and by building the history entries as tappable chips.
 * The binding must be set before initVisitView or setHistoryData runs. Until then, every view
 * access is null-safe and does nothing. Typing calls showAssociationalWord and clearing the text
 * calls showHistoryView. Each swap fades the visible panel out over 300 ms, hides it, then fades
 * the other one in. Tapping a chip ends the screen with that word as its result.
 */
package com.mivaro.mobile.lsy.sales.pickup.controller

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivitySelfPickupRecordSearchBinding

class SelfPickupRecordSearchController(context: SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>) {
    /**
     * Stays null until setBindingView is called, so each use goes through a safe call.
     */
    private var binding: LsySalesActivitySelfPickupRecordSearchBinding? = null
    /**
     * Serves as the Context for building chip views and as the screen that receives the result and
     * closes when a chip is tapped.
     */
    private val activity = context
    var mHistoryList: MutableList<String> = mutableListOf()

    /**
     * Shows the history panel first, then lets each text change choose which panel is visible.
     */
    fun initVisitView() {
        showHistoryView()
        binding?.searchEt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text, even a single space, shows the results list. Empty or null
                // text goes back to the history panel.
                s?.let {
                    if (it.isNotEmpty()) {
                        showAssociationalWord()
                    } else {
                        showHistoryView()
                    }
                } ?: showHistoryView()
            }
        })
    }

    fun setBindingView(binding: LsySalesActivitySelfPickupRecordSearchBinding) {
        this.binding = binding
    }

    /**
     * Clears the flexbox and then adds one chip per entry. Calling it again replaces the chips
     * instead of appending, and an empty list leaves the panel blank.
     */
    fun setHistoryData(historyList: List<String>) {
        binding?.searchHistoryView?.let { searchHistoryView ->
            searchHistoryView.flexBoxView.removeAllViews()
            for (history in historyList) {
                val rootView = searchHistoryView.flexBoxView
                val childView = AppCompatTextView(activity)
                val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Gives the chips both end and top spacing, so chips that wrap onto a new row in
                // the flexbox stay apart.
                params.marginEnd = activity.resources.getDimensionPixelSize(R.dimen.public_space_18px)
                params.topMargin = activity.resources.getDimensionPixelSize(R.dimen.public_space_18px)
                childView.layoutParams = params
                val gd = GradientDrawable()
                // Uses getDimension here because cornerRadius takes a float, while margins and
                // padding take whole pixels.
                gd.cornerRadius = activity.resources.getDimension(R.dimen.public_space_18px)
                gd.setColor(ContextCompat.getColor(activity, R.color.pub_color_F2F2F2))
                childView.background = gd
                childView.text = history
                childView.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_222222))
                // Uses COMPLEX_UNIT_PX because getDimension already returns pixels. Passing sp
                // here would scale the size a second time.
                childView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.public_text_size_26px))
                childView.setPadding(activity.resources.getDimensionPixelSize(R.dimen.public_space_30px), activity.resources.getDimensionPixelSize(R.dimen.public_space_14px),
                        activity.resources.getDimensionPixelSize(R.dimen.public_space_30px), activity.resources.getDimensionPixelSize(R.dimen.public_space_14px))
                childView.gravity = Gravity.CENTER
                // Return the tapped history word to the caller
                childView.setOnClickListener {
                    // The caller reads the tapped word back under the extra key
                    // "self_pickup_record_search_result".
                    val intent = Intent()
                    intent.putExtra("self_pickup_record_search_result", history)
                    activity.setResult(Activity.RESULT_OK, intent)
                    // setResult comes before going back, so the result is already stored when the
                    // screen closes.
                    activity.onBackPressed()
                }
                rootView.addView(childView)
            }
        }
    }

    /**
     * If the history panel is showing, it fades out over 300 ms, and only when that fade ends is
     * the panel hidden and the list faded in. A full swap therefore takes about 600 ms.
     */
    fun showAssociationalWord() {
        if (binding?.searchHistoryView?.root?.visibility == View.VISIBLE) {
            binding?.searchHistoryView?.root?.let { searchHistoryViewRoot ->
                val animation = AlphaAnimation(1f, 0f)
                animation.duration = 300
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    // Runs once the fade-out finishes. Hiding the panel here, rather than before
                    // the animation, lets the fade stay visible.
                    override fun onAnimationEnd(animation: Animation?) {
                        binding?.searchHistoryView?.root?.visibility = View.GONE
                        binding?.mRecyclerView?.let { recyclerView ->
                            val animation = AlphaAnimation(0f, 1f)
                            animation.duration = 300
                            recyclerView.startAnimation(animation)
                        }
                        // Making the list visible right after starting its fade-in means it first
                        // appears at alpha 0 instead of flashing in fully opaque.
                        binding?.mRecyclerView?.visibility = View.VISIBLE
                    }

                    override fun onAnimationStart(animation: Animation?) {

                    }

                })
                searchHistoryViewRoot.startAnimation(animation)
            }
        } else if (binding?.mRecyclerView?.visibility != View.VISIBLE) {
            // Reached when history is not visible. The list fades in only if it is not already
            // visible, so repeated keystrokes do not restart the animation.
            binding?.mRecyclerView?.let {
                val animation = AlphaAnimation(0f, 1f)
                animation.duration = 300
                it.startAnimation(animation)
            }
            binding?.mRecyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Works like showAssociationalWord with the roles swapped: the list fades out and hides, then
     * the history panel fades in.
     */
    fun showHistoryView() {
        if (binding?.mRecyclerView?.visibility == View.VISIBLE) {
            binding?.mRecyclerView?.let {
                val animation = AlphaAnimation(1f, 0f)
                animation.duration = 300
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    // Hides the list only after its fade ends, then brings the history panel in
                    // with its own 300 ms fade.
                    override fun onAnimationEnd(animation: Animation?) {
                        binding?.mRecyclerView?.visibility = View.GONE
                        binding?.searchHistoryView?.root?.let { searchHistoryViewRoot ->
                            val animation = AlphaAnimation(0f, 1f)
                            animation.duration = 300
                            searchHistoryViewRoot.startAnimation(animation)
                        }
                        binding?.searchHistoryView?.root?.visibility = View.VISIBLE
                    }

                    override fun onAnimationStart(animation: Animation?) {

                    }

                })
                it.startAnimation(animation)
            }
        } else if (binding?.searchHistoryView?.root?.visibility != View.VISIBLE) {
            // Reached when the list is not visible. The history panel fades in unless it is
            // already showing, so an empty query typed again causes no flicker.
            binding?.searchHistoryView?.root?.let {
                val animation = AlphaAnimation(0f, 1f)
                animation.duration = 300
                it.startAnimation(animation)
            }
            binding?.searchHistoryView?.root?.visibility = View.VISIBLE
        }
    }
}
