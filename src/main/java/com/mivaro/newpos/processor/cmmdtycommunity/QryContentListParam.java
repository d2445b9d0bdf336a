package com.mivaro.newpos.processor.cmmdtycommunity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询所有内容
 */
public class QryContentListParam extends JPostParams {
    //页码 page	否 默认1
    public int page;
    // 每页条数	，Integer	否	默认30
    public int count;
    // 商品id			否 不传是首页
    public String productCode;
    // 排序类型：2 -热门 ，3 -新发布 首页无效
    public int sortType;
    // 标签，商品详情页有多个标签时使用
    public String tag;

    /**
     * page, count and sortType are ints, so an unset one is 0, not absent. Set page 1 and count 30
     * for the stated defaults.
     */
    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snsmp/cmmdtyCommunity/queryContentList";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
