/*
 * Shows a text in at most two lines and, when the text runs longer, replaces it with the
 * characters of its first two lines minus the last three. setContent puts the same text into a
 * hidden measuring view and into the visible view. refreshShow then waits for the next pre-draw
 * pass, when line counts and layout are available, to decide which case applies. Clicks on the
 * expand target are passed on through setOnExpandClickListener.
 */
package com.mivaro.mobile.lsy.goodsdetail.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailVideoFoldTextViewBinding

class VideoFoldTextView : ConstraintLayout, IView {
    private val mBinding by lazy {
        PosdetailVideoFoldTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Line limit used both as the threshold on the hidden view's line count and as the maxLines
     * given to the visible view.
     */
    private val maxLines = 2


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    init {
        // Reading root forces the lazy inflation, which attaches the inflated layout to this view
        // during construction.
        mBinding.root
        setupDate()
        setupCode()
    }

    override fun setupDate() {

    }

    override fun setupCode() {

    }

    fun refreshShow() {
        mBinding.tvShow.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The count comes from the hidden view, not the visible one, so a count of 0 or 1
                // takes this branch.
                if (mBinding.tvHide.lineCount < maxLines) {
                    //内容不足2行时直接限制最大行数
                    mBinding.tvShow.viewTreeObserver.removeOnPreDrawListener(this)
                    mBinding.tvShow.maxLines = maxLines
                } else {
                    //取出第一行和第二行的文字
                    val layout = mBinding.tvShow.layout
                    if (layout != null) {
                        val startPos = layout.getLineStart(0)
                        val endPos = layout.getLineEnd(0)
                        val line1 = mBinding.tvShow.text.subSequence(startPos, endPos).toString()

                        val startPos2 = layout.getLineStart(1)
                        val endPos2 = layout.getLineEnd(1)
                        val line2 = mBinding.tvShow.text.subSequence(startPos2, endPos2).toString()
                        //去掉末尾3个字符，为省略号留出位置
                        val lines = line1 + line2
                        val length = lines.length
                        //设置新的text
                        mBinding.tvShow.viewTreeObserver.removeOnPreDrawListener(this)
                        // Example: a first line "abcdef" and a second line "ghij" give
                        // "abcdefghij", length 10, so "abcdefg" is shown. While layout is still
                        // null the listener stays registered and this runs again on the next
                        // pre-draw.
                        mBinding.tvShow.text = lines.subSequence(0, length - 3)
                    }
                }
                return true
            }
        })
    }

    fun setContent(text: String) {
        mBinding.tvHide.text = text
        mBinding.tvShow.text = text
        refreshShow()
    }

    fun setOnExpandClickListener(onClickListener: OnClickListener?) {
        mBinding.tvClick.setOnClickListener(onClickListener)
    }
}
