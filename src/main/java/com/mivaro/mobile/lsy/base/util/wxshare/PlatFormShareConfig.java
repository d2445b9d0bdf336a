package com.mivaro.mobile.lsy.base.util.wxshare;

/**
 * 本地生活平台化分享配置
 */
public interface PlatFormShareConfig {

    /**
     * 微店分享
     */
     String WeiDianFenXiang = "1";
     /**
      * 商品四级页分享
      */
      String ShangPinSiJiYe = "2";
      /**
       * 优惠券分享
       */
       String YouHuiQuanFenXiang = "3";
       /**
        * 优惠券列表
        */
        String YouHuiQuanLieBiao = "8";
        /**
         * 砍价单品海报
         */
        String KanJiaDanPinHaiBao = "17";
        /**
         * 小票分享
         */
         String XiaoPiao = "4";
         /**
          * 助力活动
          */
          String ZhuLiHuoDong = "5";
          /**
           * 以旧换新
           */
           String YiJiuHuanXinFenXiang = "6";
           /**
            * 预存活动分享
            */
           String YuCunHuoDongFenXiang = "7";
    }
