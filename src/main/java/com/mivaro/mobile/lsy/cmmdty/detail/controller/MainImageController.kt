/*
 * Builds the main image pager of the commodity detail screen from a product's videos and pictures,
 * and keeps its pages in step with local broadcasts. init fills the static list mMainHomeViews
 * with video items first and image items after. Then, on the main thread, it inflates one page per
 * item, stores each binding in its root view's tag and hands childViewsList to the pager adapter.
 * The receiver registered in the constructor calls showPager, which moves the pager and rebinds an
 * existing page with isCreate false, reusing the tagged binding. Image page 0 also supplies the
 * four tag views filled by initExplosiveTags.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.controller

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ObjectUtils
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityParams
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO
import com.mivaro.mobile.lsy.cmmdty.detail.bean.MainHomeViewParam
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.MainImageView
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlCmmdtyDetailMainImageLayoutBinding
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlListItemGoodsImgBinding
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlListItemGoodsVideoBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.ViewPicturesVideosActivity
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.hide
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.show
import com.mivaro.service.ebuy.utils.NetUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

// 判断activity是否有效
fun Context.isActivityActive(): Boolean {
    val mContext = this
    // Returns false only when ObjectUtils sees the receiver as empty, or when it is an Activity
    // that is both finishing and destroyed. A non-Activity context always counts as active.
    return !(ObjectUtils.isEmpty(mContext) || mContext is Activity && (mContext.isFinishing && mContext.isDestroyed))
}

// VC广播相关
const val PARAM_BROADCAST_POSITION = "param_broadcast_position"
/**
 * Extra holding the player status that showVideoAndPicture switches on. The receiver defaults it
 * to -1 when it is absent.
 */
const val PARAM_BROADCAST_PLAYER_STATUS = "param_broadcast_player_status"
/**
 * Extra copied into LocalBroadcastReceiver.destroyStatus, defaulting to 0.
 */
const val PARAM_BROADCAST_DESTROY_STATUS = "param_broadcast_destroy_status"

/**
 * Action of the local broadcast. The constructor's IntentFilter uses the same literal, and the
 * receiver reads its extras under literals equal to the PARAM_BROADCAST_* values.
 */
const val MIAN_HOME_VIEW = "com.mivaro.mobile.lsy.cmmdty.detail.LOCAL_BROADCAST"

const val APP_ID = "253035"

class MainImageController(
    val mContext: CmmdtyDetailActivity,
    val mainImageView: MainImageView,
    val imageLayoutBinding: CydlCmmdtyDetailMainImageLayoutBinding
) {

    /**
     * Binding of the image page most recently inflated or rebound. Page 0's tag views are taken
     * from it, and click listeners read the field when they fire, not when they were set.
     */
    var listItemGoodsImgBinding: CydlListItemGoodsImgBinding? = null
    /**
     * Binding of the video page most recently inflated or rebound. The play-label, progress and
     * status listeners set in bindVideoItem read this field when they fire.
     */
    var goodsVideoBinding: CydlListItemGoodsVideoBinding? = null

    /**
     * Tag overlay views taken from the page-0 image binding. They stay null until that page is
     * bound, so initExplosiveTags changes nothing before then.
     */
    private var popLabelOne: ImageView? = null
    private var popLabelTwo: ImageView? = null
    private var popLabelThree: ImageView? = null
    private var popLabelFour: ImageView? = null

    /**
     * Set by init. bindImageItem reads its explosive tags when it binds page 0.
     */
    var dataSet: CommodityInfoSet? = null

    /**
     * Page root views in the same order as mMainHomeViews, each with its binding in tag.
     * showVideoAndPicture relies on this index match and on the tag's type.
     */
    var childViewsList: MutableList<View> = mutableListOf()

    /**
     * Created lazily, but first touched by the init block below, so it exists as soon as the
     * controller does.
     */
    val localBroadcastReceiver: LocalBroadcastReceiver by lazy { LocalBroadcastReceiver(this) }

    /**
     * Screen width in pixels, read once on first use. It caps the size of the tag views.
     */
    private val screenWidth by lazy { GeneralUtils.getScreenDisplay(mContext).widthPixels }

    init {
        // Registration happens at construction, so a broadcast can arrive before init has built
        // any pages. The receiver's size check on mMainHomeViews covers that case.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
            localBroadcastReceiver, IntentFilter("com.mivaro.mobile.lsy.cmmdty.detail.LOCAL_BROADCAST")
        )
    }

    /**
     * 设置爆款标签图片
     */
    fun initExplosiveTags(tagInfo: List<GoodsTagResultVO>) {
        if (!mContext.isActivityActive()) return
        // All four labels are hidden first, so a label from an earlier call does not stay visible
        // when the new list has no tag of that style.
        popLabelOne?.hide()
        popLabelTwo?.hide()
        popLabelThree?.hide()
        popLabelFour?.hide()

        // A null or empty list ends here with every label hidden.
        if (GeneralUtils.isNullOrZeroSize(tagInfo)) return

        // Both sizes come from the same dimension, so every label is square.
        val height =
            mContext.resources.getDimensionPixelSize(R.dimen.public_space_180px)
        val width =
            mContext.resources.getDimensionPixelSize(R.dimen.public_space_180px)

        // displayStyle 1 to 4 picks the slot, and other values are ignored. A later tag with the
        // same style loads its image into the same view, replacing the earlier one.
        tagInfo.forEach {
            when (it.displayStyle) {
                1 -> popLabelOne?.apply {
                    // The cast requires the label's parent to be a RelativeLayout. Any other
                    // LayoutParams type throws ClassCastException.
                    val tagLayoutParams = layoutParams as RelativeLayout.LayoutParams
                    tagLayoutParams.height = height
                    tagLayoutParams.width = width
                    layoutParams = tagLayoutParams
                    show()
                    ImageLoaderUtil.getInstance().displayImage(mContext, it.tagContent, this)
                }
                2 -> popLabelTwo?.apply {
                    val tagLayoutParams = layoutParams as RelativeLayout.LayoutParams
                    tagLayoutParams.height = height
                    tagLayoutParams.width = width
                    layoutParams = tagLayoutParams
                    show()
                    ImageLoaderUtil.getInstance().displayImage(mContext, it.tagContent, this)
                }
                3 -> popLabelThree?.apply {
                    val tagLayoutParams = layoutParams as RelativeLayout.LayoutParams
                    tagLayoutParams.height = height
                    tagLayoutParams.width = width
                    layoutParams = tagLayoutParams
                    show()
                    ImageLoaderUtil.getInstance().displayImage(mContext, it.tagContent, this)
                }
                4 -> popLabelFour?.apply {
                    val tagLayoutParams = layoutParams as RelativeLayout.LayoutParams
                    tagLayoutParams.height = height
                    tagLayoutParams.width = width
                    layoutParams = tagLayoutParams
                    show()
                    ImageLoaderUtil.getInstance().displayImage(mContext, it.tagContent, this)
                }
            }
        }
    }

    /**
     * 视频图图片视频来回切换时展示视频数据
     */
    fun showVideoAndPicture(
        mainHomeViewParams: MainHomeViewParam,
        index: Int,
        playerStatus: Int
    ) {
        // For a video item, the page at index is rebound with the binding stored in its tag. An
        // image page reached here is rebound only after a bounds check.
        if (mainHomeViewParams.isVideos) {
            //视频播放
            val childViewsLisSize = childViewsList.size
            // This read comes before any size check, so index must be below childViewsList.size on
            // this path.
            if (childViewsList[index].tag is CydlListItemGoodsVideoBinding) {
                goodsVideoBinding =
                    childViewsList[index].tag as CydlListItemGoodsVideoBinding
                // 1 and 2 show the player container and play label. 4 shows the player and hides
                // the label and cover. 5 shows the cover and label and hides the player. Other
                // values change nothing.
                when (playerStatus) {
                    1 -> {
                        goodsVideoBinding?.llMainVideoMainpic?.show()
                        goodsVideoBinding?.ivVideoShowLable?.show()
                    }
                    2 -> {
                        goodsVideoBinding?.llMainVideoMainpic?.show()
                        goodsVideoBinding?.ivVideoShowLable?.show()
                    }
                    4 -> {
                        goodsVideoBinding?.llMainVideoMainpic?.show()
                        goodsVideoBinding?.ivVideoShowLable?.hide()
                        goodsVideoBinding?.imgVideoBackground?.hide()
                    }
                    5 -> {
                        goodsVideoBinding?.imgVideoBackground?.show()
                        goodsVideoBinding?.llMainVideoMainpic?.hide()
                        goodsVideoBinding?.ivVideoShowLable?.show()
                    }
                }
                // Clears the stored status once it has been applied.
                localBroadcastReceiver.playerStatus = -1
                // With isCreate false, bindVideoItem reuses this binding and does not inflate or
                // add to childViewsList.
                bindVideoItem(mainHomeViewParams, index, false, goodsVideoBinding)
            } else {
                // The item is flagged as a video, but the page may still hold an image binding. It
                // is rebound only when the tag says so.
                if (index >= childViewsLisSize) return
                if (childViewsList[index].tag is CydlListItemGoodsImgBinding) {
                    listItemGoodsImgBinding = childViewsList[index].tag
                            as CydlListItemGoodsImgBinding
                    bindImageItem(mainHomeViewParams, index, false, listItemGoodsImgBinding)
                }
            }
        } else {
            //商品数据绑定
            if (index >= childViewsList.size) return
            // The tag check keeps a video binding from being cast to an image binding.
            if (childViewsList[index].tag is CydlListItemGoodsImgBinding) {
                listItemGoodsImgBinding = childViewsList[index].tag as CydlListItemGoodsImgBinding
                bindImageItem(mainHomeViewParams, index, false, listItemGoodsImgBinding)
            }
        }
    }

    /**
     * 图片视频来回切换时展示视频数据
     */
    fun showPager(
        mainHomeViewParams: MainHomeViewParam,
        index: Int,
        playerStatus: Int
    ) {
        if (!mContext.isActivityActive()) return
        // The pager moves to index in every case; only rebinding depends on destroyStatus.
        mainImageView.imageLayoutBinding.viewPagerImageShow.setCurrentItem(index)
        // When destroyStatus is 1, both video and image items are rebound. Otherwise only image
        // items are. For example, with destroyStatus 0 and a video item, the pager just moves and
        // the video page keeps its current views.
        if (LocalBroadcastReceiver.destroyStatus == 1) {
            //从播放页销毁重新创建从先播放打开详情页掉
            showVideoAndPicture(
                mainHomeViewParams,
                index,
                playerStatus
            )
        } else {
            //视频在第一页加载进来数据
            if (!mainHomeViewParams.isVideos) {
                showVideoAndPicture(
                    mainHomeViewParams,
                    index,
                    playerStatus
                )
            }
        }
    }

    /**
     * 异步请求主图一楼数据展示
     */
    @SuppressLint("CheckResult")
    fun init(dataSet: CommodityInfoSet, context: Context) {
        // The list lives in the companion object, so clearing it drops items from any earlier
        // init, including those of another controller instance.
        mMainHomeViews.clear()
        this.dataSet = dataSet
        dataSet.mProductInfo?.let { mProductInfo ->
            // "@null" 占位，图片列表为空时也保留一项
            val mainPartPictureList = mProductInfo.imageUrlList?.let { imageUrlList ->
                ArrayList<String>().apply {
                    if (imageUrlList.size == 0) {
                        add("@null")
                    } else {
                        addAll(imageUrlList)
                    }
                }
            }
            // The first stage adds a single main-part video only when the video list is null or
            // empty. Only the subscribeOn nearest the source applies in RxJava, so this block and
            // both map stages run on the main thread.
            Observable.create<MutableList<MainHomeViewParam>> { emitter ->
                //单视频图文或者发布者视频为单视（组合视频商品，CmmdtyVideoList视频商品为空可能存在视频地址mainPartVedio）
                val mainPartVedio = mProductInfo.mainPartVedio
                if (mainPartVedio != null && GeneralUtils.isNotNullOrZeroLenght(mainPartVedio) &&
                    (GeneralUtils.isNullOrZeroSize(mProductInfo.cmmdtyVideoList) || mProductInfo.cmmdtyVideoList.size == 0)
                ) {
                    // Each video starts muted playback as soon as it is built. bindVideoItem with
                    // isCreate true stops it later.
                    SuningVideoView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setVideoPath(mainPartVedio)
                        pptvView.preLoadVideo()
                        setMute(true)
                        startPlay()
                        val mainPicImageView = AppCompatImageView(context).apply {
                            scaleType = ImageView.ScaleType.FIT_XY
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                        // The cover is the second picture when there are two or more, or the first
                        // when there is exactly one. For example, [a, b, c] gives b and [a] gives
                        // a.
                        val urlPic = if (mainPartPictureList != null) {
                            when {
                                mainPartPictureList.size > 1 -> mainPartPictureList[1]
                                mainPartPictureList.size == 1 -> mainPartPictureList[0]
                                else -> ""
                            }
                        } else null
                        ImageLoaderUtil.getInstance().displayImage(
                            context.applicationContext,
                            urlPic,
                            mainPicImageView
                        )
                        // Added as a video item that carries its cover image view.
                        mMainHomeViews.add(MainHomeViewParam(this, true, mainPicImageView, null))
                    }
                }
                // Emits the shared list itself. The map stages below append to that same object in
                // place.
                emitter.onNext(mMainHomeViews)
                emitter.onComplete()
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .map {
                    // 加载视频预览
                    val cmmdtyVideoList = mProductInfo.cmmdtyVideoList
                    // The second stage adds one video item per entry of cmmdtyVideoList, after any
                    // main-part video.
                    if (cmmdtyVideoList != null
                        && GeneralUtils.isNotNullOrZeroSize(cmmdtyVideoList)
                    ) {
                        for (bean in cmmdtyVideoList) {
                            SuningVideoView(context).apply {
                                // The playlist parameter string is built by params from the
                                // entry's contentId.
                                setPlayListParam(params(bean.contentId))
                                pptvView.preLoadVideo()
                                setMute(true)
                                startPlay()

                                val mainPicImageView = AppCompatImageView(context).apply {
                                    scaleType = ImageView.ScaleType.FIT_XY
                                    layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                }
                                // The entry's own picture URL is preferred. Otherwise the same
                                // second-or-first picture rule applies.
                                val urlPic: String? = if (GeneralUtils.isNotNullOrZeroLenght(bean.pictureUrl))
                                    bean.pictureUrl
                                else if (mainPartPictureList != null) {
                                    when {
                                        mainPartPictureList.size > 1 -> mainPartPictureList[1]
                                        mainPartPictureList.size == 1 -> mainPartPictureList[0]
                                        else -> ""
                                    }
                                } else null
                                ImageLoaderUtil.getInstance().displayImage(
                                    context.applicationContext, urlPic, mainPicImageView
                                )
                                mMainHomeViews.add(MainHomeViewParam(this, true, mainPicImageView, null))
                            }
                        }
                    }
                    mMainHomeViews
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .map {
                    // 预加载大图图片
                    mainPartPictureList?.let { pictures ->
                        for (pic in pictures) {
                            // Each picture is requested at the 800 by 800 URL from
                            // ImageURIBuilder, preloaded into Glide's disk cache, and stored on
                            // the image item under the same URL, so the later page load can be
                            // served from that cache.
                            val spellImageUrl = ImageURIBuilder.getSpellImageUrl(pic, "800", "800")
                            // Glide磁盘缓存
                            Glide.with(context.applicationContext)
                                .load(spellImageUrl)
                                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                .preload()
                            mMainHomeViews.add(MainHomeViewParam(null, false, null, spellImageUrl))
                        }
                    }
                    mMainHomeViews
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    // On error, this logs and emits the shared list as filled so far, so pages are
                    // still built for the items added before the failure.
                    LogUtils.e("主图数据预加载报错：" + it.message)
                    mMainHomeViews
                }
                .subscribe {
                    // Pages are rebuilt from scratch, so page i matches item i. For example, one
                    // video and two pictures give a video at 0 and images at 1 and 2. Because page
                    // 0 is then a video, the tag views are never assigned.
                    childViewsList.clear()
                    for ((i, from) in mMainHomeViews.withIndex()) {
                        if (from.isVideos) {
                            bindVideoItem(from, i, true)
                        } else {
                            bindImageItem(from, i, true)
                        }
                        // The adapter receives the growing list after each page, and the pager is
                        // reset to page 0 each time.
                        mainImageView.mImageVPagerAdapter.setData(childViewsList)
                        //刚开始默认选中第一页
                        imageLayoutBinding.viewPagerImageShow.setCurrentItem(0)
                    }
                    LogUtils.d("主图数据预加载完成:$mMainHomeViews")
                }
        }
    }

    /**
     * 主图View添加播放与暂停OnClickListener
     */
    private fun bindVideoItem(
        param: MainHomeViewParam,
        index: Int,
        isCreate: Boolean = true,
        binding: CydlListItemGoodsVideoBinding? = null
    ) {
        // The item's view must be a SuningVideoView, or this cast throws ClassCastException.
        val video = param.view as SuningVideoView
        // A new page gets a fresh binding, a seekbar range of 0 to 1000, and a stop of the muted
        // preview that init started.
        if (isCreate) {
            goodsVideoBinding = CydlListItemGoodsVideoBinding.inflate(
                LayoutInflater.from(mContext),
                null,
                false
            )
            goodsVideoBinding?.seekbarVideosProgress?.max = 1000
            video.stop(false)
        } else {
            // When rebinding with a null binding, the previous field value is kept.
            if (GeneralUtils.isNotNull(binding)) {
                goodsVideoBinding = binding
            }
        }
        // The player's own full-screen, bottom bar and controller are turned off, so the layout's
        // play label and seekbar act as its controls.
        video.setFullScreenEnable(false)
        video.setErrorText(mContext.getString(R.string.act_commodity_video_reload))
        //底部控制栏
        video.setBottomControlEnable(false)
        video.setMediaControllerEnable(false)
        goodsVideoBinding?.imgVideoBackground?.removeAllViews()
        // A view can have only one parent. The cover is detached from its old container first,
        // since addView throws IllegalStateException for a view that still has a parent.
        if (GeneralUtils.isNotNull(param.videoBackPic?.parent)) {
            (param.videoBackPic?.parent as ViewGroup).removeView(
                param
                    .videoBackPic
            )
        }
        goodsVideoBinding?.imgVideoBackground?.addView(param.videoBackPic)

        // Tapping the play label shows the player and hides the label. A rebound video that has
        // not completed resumes with start(); other cases restart with startPlay(). Sound is then
        // unmuted, and a data-usage hint is shown when not on Wi-Fi.
        goodsVideoBinding?.ivVideoShowLable?.setOnClickListener {
            goodsVideoBinding?.llMainVideoMainpic?.show()
            goodsVideoBinding?.ivVideoShowLable?.hide()
            if (isCreate) {
                video.startPlay()
            } else {
                if (!isCreate && !video.isCompleted) {
                    video.start()
                } else {
                    video.startPlay()
                }
            }
            video.setMute(false)
            if (!NetUtils.isWifi(mContext)) {
                ToastProxy.showMessage(
                    mContext.resources.getString(
                        R.string.cydl_flow_video_view_wifi_hint
                    )
                )
            }
        }

        // Tapping the video opens ViewPicturesVideosActivity at this page's index.
        video.setOnClickListener {
            ViewPicturesVideosActivity.startAct(
                mContext, index,
                CommodityParams(mainImageView.cmmdtyCode, mainImageView.distributorCode)
            )
        }

        // A new observer is added on every bind, rebinds included, so stop runs once per bind when
        // the activity is destroyed.
        mContext.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                video.stop(false)
            }
        })
        // Scales the position into the seekbar's 0 to 1000 range. For example, 30000 ms into a
        // 120000 ms video gives 30000 * 1000 / 120000 = 250. The Long multiply keeps large
        // positions from overflowing Int, and a duration of 0 sets progress to 0 instead of
        // dividing by zero.
        video.setOnVideoProgressChangeListener { l ->
            val duration = video.duration
            val currentPosition = video.currentPosition
            if (duration > 0) {
                val pos = currentPosition * 1000L / duration
                goodsVideoBinding?.seekbarVideosProgress?.progress = pos.toInt()
            } else {
                goodsVideoBinding?.seekbarVideosProgress?.progress = 0
            }
        }
        // Same status-to-visibility mapping as showVideoAndPicture. The player uses this one while
        // it runs.
        video.setOnVideoStatusChangeListener { status ->
            when (status) {
                1 -> {
                    goodsVideoBinding?.let {
                        it.llMainVideoMainpic.show()
                        it.ivVideoShowLable.show()
                    }
                }
                2 -> {
                    goodsVideoBinding?.let {
                        it.llMainVideoMainpic.show()
                        it.ivVideoShowLable.show()
                    }
                }
                4 -> {
                    goodsVideoBinding?.let {
                        it.llMainVideoMainpic.show()
                        it.ivVideoShowLable.hide()
                        it.imgVideoBackground.hide()
                    }
                }
                5 -> {
                    goodsVideoBinding?.let {
                        it.llMainVideoMainpic.hide()
                        it.ivVideoShowLable.show()
                        it.imgVideoBackground.show()
                    }
                }
            }
        }
        // The container is cleared and the video detached from its old parent for the same
        // single-parent rule as the cover.
        goodsVideoBinding?.llMainVideoMainpic?.removeAllViews()
        if (GeneralUtils.isNotNull(video.parent)) {
            (video.parent as ViewGroup).removeView(video)
        }
        goodsVideoBinding?.llMainVideoMainpic?.addView(video)

        // Only newly inflated pages are tagged and appended. Their position matches index because
        // init binds items in list order.
        if (isCreate) {
            goodsVideoBinding?.root?.tag = goodsVideoBinding
            goodsVideoBinding?.also { childViewsList.add(it.root) }
        }
    }

    @SuppressLint("CheckResult")
    /**
     * 主图　绑定图片数据源
     */
    private fun bindImageItem(
        param: MainHomeViewParam,
        position: Int,
        isCreate: Boolean = true,
        listGoodsBinding: CydlListItemGoodsImgBinding? = null
    ) {
        if (isCreate) {
            listItemGoodsImgBinding = CydlListItemGoodsImgBinding.inflate(
                LayoutInflater.from(mContext),
                null,
                false
            )
        } else {
            // On rebind the field takes listGoodsBinding even when it is null, and every later
            // step here then does nothing.
            listItemGoodsImgBinding = listGoodsBinding
        }
        // Only page 0 supplies the tag overlays. Each is capped at screen width minus 72 px in
        // both directions, for example 1080 - 72 = 1008, and then the product's explosive tags are
        // loaded into them.
        if (position == 0) {
            popLabelOne = listItemGoodsImgBinding?.ivPopLableOne
            popLabelOne?.maxWidth = screenWidth - 72
            popLabelOne?.maxHeight = screenWidth - 72

            popLabelTwo = listItemGoodsImgBinding?.ivPopLableTwo
            popLabelTwo?.maxWidth = screenWidth - 72
            popLabelTwo?.maxHeight = screenWidth - 72

            popLabelThree = listItemGoodsImgBinding?.ivPopLableThree
            popLabelThree?.maxWidth = screenWidth - 72
            popLabelThree?.maxHeight = screenWidth - 72

            popLabelFour = listItemGoodsImgBinding?.ivPopLableFour
            popLabelFour?.maxWidth = screenWidth - 72
            popLabelFour?.maxHeight = screenWidth - 72

            dataSet?.mProductInfo?.tagList?.explosiveTags?.run { initExplosiveTags(this) }

        }

        listItemGoodsImgBinding?.goodsImg?.setOnClickListener {
            mainImageView.let {
                // The click event carries the pager's current page counted from 1 (currentItem +
                // 1), followed by the commodity and distributor codes.
                val ss: Array<String> = CydlStsCfgNew
                    .CMMDTY_DETAIL_CLICK_TO_VIEW_PICTURE
                val suss: Array<String> = arrayOf(
                    (imageLayoutBinding.viewPagerImageShow.currentItem + 1).toString(),
                    it.cmmdtyCode, it.distributorCode
                )
                StsUtils.setClickEvent(ss, suss)
            }
            ViewPicturesVideosActivity.startAct(
                mContext, position,
                CommodityParams(mainImageView.cmmdtyCode, mainImageView.distributorCode)
            )
        }

        val mainImgUrl = param.mainImageUrl
        listItemGoodsImgBinding?.apply {
            // Glide is given the application context, so the load follows the application's
            // lifecycle rather than the activity's.
            Glide.with(mContext.applicationContext)
                .load(mainImgUrl)
                .apply(RequestOptions().placeholder(R.drawable.default_background2)) //占位符
                .into(goodsImg)
            // Only newly inflated pages are tagged and appended to childViewsList.
            if (isCreate) {
                root.tag = this
                childViewsList.add(root)
            }
        }
    }

    /**
     * 本地广播监听接收
     */
    class LocalBroadcastReceiver(val controller: MainImageController) : BroadcastReceiver() {

        /**
         * Last status received. showVideoAndPicture resets it to -1 after applying it.
         */
        var playerStatus: Int = -1

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // A missing position defaults to -1 and ends processing below.
                val position = it.getIntExtra("param_broadcast_position", -1)
                playerStatus = it.getIntExtra(
                    "param_broadcast_player_status", -1
                )
                // Written on every broadcast, so a broadcast without this extra resets it to 0.
                destroyStatus = it.getIntExtra("param_broadcast_destroy_status", 0)
                // playerStatus and destroyStatus are already updated when a negative position
                // returns here.
                if (position < 0) return
                mMainHomeViews.run {
                    // Ignores positions the list does not yet hold. For example, with three items,
                    // position 3 is dropped.
                    if (size > 0 && size > position) {
                        //多视频图片预览滑动定义(图片可能依赖视频数据加载，防止服务端数据没初始化完成，引起数据索引问题)
                        controller.showPager(this[position], position, playerStatus)
                    }
                }
            }
        }

        /**
         * Shared by all receivers and read by showPager.
         */
        companion object {
            @JvmStatic
            var destroyStatus: Int = 0
        }
    }

    companion object {

        /**
         * One list shared by every controller. Each init clears and refills it, and the receiver
         * indexes it by position.
         */
        @JvmStatic
        val mMainHomeViews: MutableList<MainHomeViewParam> = mutableListOf()

        @JvmStatic
        fun params(contentId: String?): String {
            // Appends contentId to a fixed parameter string. A null contentId adds the text null.
            return "cdnJumpType=shop.phone.android&islooping=1&ft=1&cid2url=1&tunnel=3018&playType=1&asyncDNSResolver=1&controlaudiomanager=0&currentscene=llSVideo.ebuy&vid=" + contentId
        }
    }
}
