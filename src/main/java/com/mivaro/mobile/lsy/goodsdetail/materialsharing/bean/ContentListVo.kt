/*
 * Describes one shared content item for a commodity: its publisher, text, images or video, counts
 * and audit state. Every field is nullable. The like, likeCnt and shareCnt fields are var, so they
 * can be changed on an existing item without copying it. Because the nested PublisherVo and
 * CmmdtyInfoVo are also Serializable, a whole item can be serialized together with them.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean

import java.io.Serializable

data class ContentListVo(
    /*内容ID*/
    val contentId: String?,
    /*内容类型（图文/视频）*/
    val contentType: String?,
    /*发布时间*/
    val publishTime: String?,
    /*发布人*/
    val publisher: PublisherVo?,
    /*标签*/
    val tags: String?,
    /*标题*/
    val title: String?,
    /*图片封面*/
    val imageUrl: String?,
    /*当前用户是否点赞*/
    var like: Boolean?,
    /*视频地址*/
    val videoUrl: String?,
    /*点赞数*/
    var likeCnt: Long?,
    /*收藏数*/
    val collectCnt: String?,
    /*分享数*/
    var shareCnt: Long?,
    /*文案描述*/
    val copywriting: String?,
    /*图片列表*/
    val contentImages: List<String>?,
    /*视频时长*/
    val videoDuration: Long?,
    /*审核状态*/
    val auditStatus: Boolean?,
    /*商品信息*/
    val cmmdtyInfo: CmmdtyInfoVo?
) : Serializable {
    /**
     * No-argument constructor that sets every field to null.
     */
    constructor() : this(
        contentId = null,
        contentType = null,
        publishTime = null,
        publisher = null,
        tags = null,
        title = null,
        imageUrl = null,
        like = null,
        videoUrl = null,
        likeCnt = null,
        collectCnt = null,
        shareCnt = null,
        copywriting = null,
        contentImages = null,
        videoDuration = null,
        auditStatus = null,
        cmmdtyInfo = null
    )

    /**
     * Builds an item that holds only a video address; every other field stays null.
     */
    constructor(videoUrl: String?) : this(
        contentId = null,
        contentType = null,
        publishTime = null,
        publisher = null,
        tags = null,
        title = null,
        imageUrl = null,
        like = null,
        videoUrl = videoUrl,
        likeCnt = null,
        collectCnt = null,
        shareCnt = null,
        copywriting = null,
        contentImages = null,
        videoDuration = null,
        auditStatus = null,
        cmmdtyInfo = null
    )
}
