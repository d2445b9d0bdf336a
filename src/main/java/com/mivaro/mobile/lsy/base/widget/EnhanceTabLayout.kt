/*
 * A FrameLayout that wraps a Material TabLayout and gives every tab added through addTab a custom
 * view with a text label and an indicator view, which it restyles on each selection. Attributes
 * read during construction set colours, indicator size, text sizes, bold or normal text styles and
 * the tab mode. addTab builds each item with getTabView, stores it in mCustomViewList and attaches
 * it to a new tab. An internal listener restyles every tab's custom view when a tab is selected.
 * setupWithViewPager adds a second listener that moves the pager, calls the shared companion
 * callback and restyles the stored views again.
 */
package com.mivaro.mobile.lsy.base.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.mivaro.mobile.lsy.base.R
import com.mivaro.mobile.lsy.base.databinding.LsyBaseEnhanceTabLayoutBinding
import com.mivaro.mobile.lsy.base.databinding.LsyBaseTabItemLayoutBinding
import java.lang.ref.WeakReference

/**
 * tabLayout扩展
 */
class EnhanceTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this FrameLayout on first access; init reads root so
     * inflation happens before tabMode and the listener are set.
     */
    private val binding by lazy {
        LsyBaseEnhanceTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    //tabItem选中背景色
    var mSelectIndicatorColor = 0

    //tabItem指示器宽
    var mIndicatorWidth = 0

    //tabItem指示器高
    var mIndicatorHeight = 0

    //tabItemtext size
    var mTabTextSize = 0

    //tabItemText 选中颜色
    var mSelectTextColor = 0

    //tabItemText 未选中颜色
    var mUnSelectTextColor = 0

    //模式，1为固定模式，其余为滚动模式
    var mTabMode = 0

    //控件列表
    private val mCustomViewList: MutableList<View> = ArrayList()

    /**
     * Tab titles in the order addTab received them, cleared together with the view list.
     */
    private val mTabList: MutableList<String> = ArrayList()

    //未选中字体大小
    var tabUnSelectTextSize = 0

    //未选中字体风格
    var tabUnSelectTextStyle = Typeface.NORMAL

    //选中字体大小
    var tabSelectTextSize = 0

    //选中字体风格
    var tabSelectTextStyle = Typeface.NORMAL

    /**
     * 读取属性
     */
    fun readAttr(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout)
        mSelectIndicatorColor = typedArray.getColor(R.styleable.EnhanceTabLayout_tabIndicatorColor, ContextCompat.getColor(context, R.color.pub_color_3377FF))
        mUnSelectTextColor = typedArray.getColor(R.styleable.EnhanceTabLayout_tabTextColor, ContextCompat.getColor(context, R.color.pub_color_666666))
        mSelectTextColor = typedArray.getColor(R.styleable.EnhanceTabLayout_tabSelectTextColor, ContextCompat.getColor(context, R.color.pub_color_333333))
        // getDimensionPixelSize takes its fallback as raw pixels, so a missing attribute gives a
        // 1px indicator height, not 1dp.
        mIndicatorHeight = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorHeight, 1)
        mIndicatorWidth = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorWidth, 0)
        // The result is in pixels but is later applied through TextView.textSize, which reads sp,
        // so with density 3 an attribute of 16sp arrives as 48 and is shown at 48sp.
        mTabTextSize = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabTextSize, 13)
        // All three sizes read the same attribute, so selected and unselected sizes start equal
        // and differ only if the public vars are set afterwards.
        tabSelectTextSize = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabTextSize, 13)
        tabUnSelectTextSize = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabTextSize, 13)
        // Only 1 selects MODE_FIXED in init; the fallback 2 and every other value give
        // MODE_SCROLLABLE.
        mTabMode = typedArray.getInt(R.styleable.EnhanceTabLayout_tab_Mode, 2)
        // The selection handlers treat only 1 as bold, so the fallback 2 renders normal. Without
        // attrs the fields keep Typeface.NORMAL.
        tabSelectTextStyle = typedArray.getInt(R.styleable.EnhanceTabLayout_tabSelectTextStyle, 2)
        tabUnSelectTextStyle = typedArray.getInt(R.styleable.EnhanceTabLayout_tabUnSelectTextStyle, 2)
        // Must come after all reads, since the TypedArray is returned for reuse.
        typedArray.recycle()
    }

    /**
     * Attributes must be read before tabMode is chosen; with no attrs every colour and size stays
     * 0 and mTabMode 0 gives scrollable mode.
     */
    init {
        if (attrs != null) {
            readAttr(context, attrs)
        }
        mTabList.clear()
        mCustomViewList.clear()
        // Forces the lazy binding to inflate now.
        binding.root
        //设置模式
        binding.enhanceTabView.tabMode = if (mTabMode == 1) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
        //注册选中监听
        binding.enhanceTabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Loops over all tabs: the selected one gets the select colour, a rounded indicator
            // background, its text style and size, and a visible indicator; every other tab gets
            // the unselected look.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //循环样式设置
                val tabCount = binding.enhanceTabView.tabCount
                for (i in 0 until tabCount) {
                    // return, not continue: a tab without a custom view ends the whole handler,
                    // leaving later tabs unstyled.
                    val tabAt = binding.enhanceTabView.getTabAt(i) ?: return
                    val customView = tabAt.customView ?: return
                    val findViewById = customView.findViewById<AppCompatTextView>(R.id.tab_item_text)
                    val indicatorView = customView.findViewById<View>(R.id.tab_item_indicator)
                    // With a null tab, every tab takes the unselected look.
                    if (tab != null && i == tab.position) {
                        findViewById.setTextColor(mSelectTextColor)
                        // A new drawable is built on each selection; cornerRadius is in pixels.
                        val drawable = GradientDrawable()
                        drawable.cornerRadius = 12f
                        drawable.setColor(mSelectIndicatorColor)
                        indicatorView.background = drawable
                        if (tabSelectTextStyle == 1) {
                            findViewById.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        } else {
                            findViewById.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        }
                        findViewById.textSize = tabSelectTextSize.toFloat()
                        // VISIBLE and INVISIBLE both keep the indicator's space, so the tab layout
                        // does not shift between states.
                        indicatorView.visibility = VISIBLE
                    } else {
                        findViewById.setTextColor(mUnSelectTextColor)
                        if (tabUnSelectTextStyle == 1) {
                            findViewById.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        } else {
                            findViewById.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        }
                        findViewById.textSize = tabUnSelectTextSize.toFloat()
                        indicatorView.visibility = INVISIBLE
                    }
                }
            }

            // Empty, so reselecting a tab does not restyle anything.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }


    /**
     * Only drives the pager from tab selection. Tabs still have to be added with addTab, and each
     * call adds one more listener, which runs after the internal styling listener.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        binding.enhanceTabView.addOnTabSelectedListener(ViewPagerOnTabSelectedListener(viewPager, this))
    }

    /**
     * 获取tabLayout
     * @return
     */
    fun getTabLayout(): TabLayout = binding.enhanceTabView

    /**
     * The JvmName avoids a JVM signature clash with getTabLayout(), since both would otherwise
     * compile to getTabLayout.
     */
    val tabLayout: TabLayout
        @JvmName("tabLayout") get() = binding.enhanceTabView

    /**
     * 注册切换监听
     * @param onTabSelectedListener OnTabSelectedListener
     */
    fun addOnTabSelectedListener(onTabSelectedListener: TabLayout.OnTabSelectedListener) {
        // Added listeners run after the internal styling listener, in registration order.
        binding.enhanceTabView.addOnTabSelectedListener(onTabSelectedListener)
    }

    /**
     * 获取控件列表
     * @return List<View>
     */
    fun getCustomViewList(): List<View> = mCustomViewList

    /**
     * 新增tab
     * @param tab String  tab item name
     */
    fun addTab(tab: String) {
        // The title list, view list and TabLayout tabs stay index-aligned only while every tab is
        // added here and all are removed together through clearTab.
        mTabList.add(tab)
        // mTabTextSize is the starting size; the first selection replaces it with the selected or
        // unselected size.
        val tabView = getTabView(context, tab, mIndicatorWidth, mIndicatorHeight, mTabTextSize.toFloat())
        mCustomViewList.add(tabView)
        // TabLayout selects the first tab added to an empty layout, which triggers the styling
        // listener. Tabs added later keep the item layout's look until the next selection.
        binding.enhanceTabView.addTab(
            binding.enhanceTabView.newTab()
                .setCustomView(tabView)
        )
    }

    /**
     * 清理控件列表
     */
    fun clearCustomViewList() = mCustomViewList.clear()

    /**
     * 清理tab列表
     */
    fun clearTab() {
        // Clears both lists and all tabs in one step, so indices stay aligned for the next addTab
        // calls.
        mTabList.clear()
        mCustomViewList.clear()
        binding.enhanceTabView.removeAllTabs()
    }

    /**
     * The callback lives in the companion, so one value is shared by every EnhanceTabLayout, and
     * setting it replaces it for all of them.
     */
    companion object {

        /**
         * 切换回调
         */
        private var onSelectTabListener: ((position: Int) -> Unit)? = null

        /**
         * item 示例
         * @param context Context
         * @param text String
         * @param indicatorWidth Int
         * @param indicatorHeight Int
         * @param textSize Float
         * @return View
         */
        @JvmStatic
        fun getTabView(context: Context, text: String, indicatorWidth: Int, indicatorHeight: Int, textSize: Float): View {
            // Inflated without a parent, so the root gets no layout params from here; the
            // indicator's params come from its parent inside the item layout.
            val binding = LsyBaseTabItemLayoutBinding.inflate(LayoutInflater.from(context), null, false)
            // With a width of 0 or less, both the width and the height from the item layout are
            // kept. The default width is 0, so tabIndicatorHeight has no effect unless a width is
            // also set.
            if (indicatorWidth > 0) {
                val indicatorView = binding.tabItemIndicator
                val layoutParams: ViewGroup.LayoutParams = indicatorView.layoutParams
                layoutParams.width = indicatorWidth
                layoutParams.height = indicatorHeight
                indicatorView.layoutParams = layoutParams
            }
            // textSize is read as sp.
            binding.tabItemText.textSize = textSize
            binding.tabItemText.text = text
            return binding.root
        }

        /**
         * 设置切换监听
         * @param onSelectTabListener ((position: Int) -> Unit)?
         */
        fun setOnSelectTabListener(onSelectTabListener: ((position: Int) -> Unit)? = null) {
            // this refers to the companion, so the callback replaces the shared value.
            this.onSelectTabListener = onSelectTabListener
        }

        /**
         * ViewPagerOnTabSelectedListener
         * @property mViewPager ViewPager?
         * @property mViewPager2 ViewPager2?
         * @property mTabLayoutRef WeakReference<EnhanceTabLayout>?
         * @constructor
         */
        open class ViewPagerOnTabSelectedListener : TabLayout.OnTabSelectedListener {
            /**
             * Each constructor sets exactly one of the two pagers; the other stays null and its
             * safe call does nothing.
             */
            private var mViewPager: ViewPager? = null
            private var mViewPager2: ViewPager2? = null
            /**
             * A weak reference keeps the listener from holding the widget alive; once it is
             * collected, selection still moves the pager and calls the callback but skips
             * restyling.
             */
            private var mTabLayoutRef: WeakReference<EnhanceTabLayout>? = null

            /**
             * ViewPagerOnTabSelectedListener
             * @constructor
             */
            constructor(viewPager: ViewPager, enhanceTabLayout: EnhanceTabLayout) {
                mViewPager = viewPager
                mTabLayoutRef = WeakReference(enhanceTabLayout)
            }

            /**
             * ViewPagerOnTabSelectedListener
             * @constructor
             */
            constructor(viewPager: ViewPager2, enhanceTabLayout: EnhanceTabLayout) {
                mViewPager2 = viewPager
                mTabLayoutRef = WeakReference(enhanceTabLayout)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab passes -1 to the pager and the callback.
                mViewPager?.setCurrentItem(tab?.position ?: -1)
                mViewPager2?.setCurrentItem(tab?.position ?: -1)
                // Runs before restyling, even when the widget reference is cleared or no custom
                // views were recorded.
                onSelectTabListener?.invoke(tab?.position ?: -1)
                val tabLayout = mTabLayoutRef?.get()
                if (mTabLayoutRef == null || tabLayout == null || tabLayout.getCustomViewList().isEmpty()) {
                    return
                }
                val customViewList = tabLayout.getCustomViewList()
                // Iterates the stored views rather than the TabLayout's tabs, so position i
                // matches a tab only while the lists stay aligned.
                val tabCount = customViewList.size
                for (i in 0 until tabCount) {
                    val tabView = customViewList[i]
                    val tvTitle = tabView.findViewById<AppCompatTextView>(R.id.tab_item_text)
                    val indicatorView = tabView.findViewById<View>(R.id.tab_item_indicator)
                    if (tab != null && i == tab.position) {
                        tvTitle.setTextColor(tabLayout.mSelectTextColor)
                        if (tabLayout.tabSelectTextStyle == 1) {
                            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        } else {
                            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        }
                        tvTitle.textSize = tabLayout.tabSelectTextSize.toFloat()
                        val drawable = GradientDrawable()
                        drawable.cornerRadius = 12f
                        drawable.setColor(tabLayout.mSelectIndicatorColor)
                        indicatorView.background = drawable
                        indicatorView.visibility = View.VISIBLE
                    } else {
                        tvTitle.setTextColor(tabLayout.mUnSelectTextColor)
                        if (tabLayout.tabUnSelectTextStyle == 1) {
                            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        } else {
                            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        }
                        tvTitle.textSize = tabLayout.tabUnSelectTextSize.toFloat()
                        indicatorView.visibility = View.INVISIBLE
                    }
                }
            }

            /**
             * Empty, so reselecting a tab neither moves the pager again nor calls the callback.
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
    }
}
