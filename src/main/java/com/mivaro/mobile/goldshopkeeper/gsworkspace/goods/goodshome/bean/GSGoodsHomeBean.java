package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.bean;

import java.util.List;

/**
* A titled group of goods functions on the goods tab.
*/
public class GSGoodsHomeBean {
    private String goodsTitle;
    private List<GoodsModuleBean> goodsModule;


    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public List<GoodsModuleBean> getGoodsModule() {
        return goodsModule;
    }

    public void setGoodsModule(List<GoodsModuleBean> goodsModule) {
        this.goodsModule = goodsModule;
    }

    public static class GoodsModuleBean {
        private String type;
        private String name;
        private String content;
        private String img;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
