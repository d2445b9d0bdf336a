/*
 * Holds a nested tree of product data as plain mutable beans with no logic beyond field access.
 * The top level carries an untyped checkData list and a ModuleListDataBean. That bean holds
 * page-level strings, share settings and a BodyBean, whose modules each hold a DataBean with
 * paging strings and a list of ParamsBean product entries, each of which can point to a
 * UrlMapBean. Every field starts null and stays null until its setter runs, so code walking down
 * the tree must null-check each level.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter.brandbusiness;

import java.util.List;

public class CshopMoreProductMode {
    /**
     * Because of the wildcard element type, callers can read entries only as Object and cannot add
     * anything but null. The getter hands back this same list reference, so changes made through
     * it affect this object.
     */
    private List<?> checkData;
    /**
     * Root of the product tree, and null until setModuleListData is called.
     */
    private ModuleListDataBean moduleListData;

    public List<?> getCheckData() {
        return checkData;
    }

    public ModuleListDataBean getModuleListData() {
        return moduleListData;
    }

    public void setCheckData(List<?> checkData) {
        this.checkData = checkData;
    }

    public void setModuleListData(ModuleListDataBean moduleListData) {
        this.moduleListData = moduleListData;
    }

    /**
     * A static nested class, so it can be created without an enclosing CshopMoreProductMode
     * instance; the same holds for every nested bean below.
     */
    public static class ModuleListDataBean {
        /**
         * Stored as a String, so any numeric use needs the caller to parse it and to handle null
         * or non-numeric text.
         */
        private String baseSize;
        private BodyBean body;
        private String htmlType;
        private String mdmSupplierCode;
        private String mdmSupplierCode10;
        private String pageName;
        /**
         * Stored unchecked, because no value of this string is interpreted anywhere in these
         * classes.
         */
        private String result;
        /**
         * Grouped share settings, which stay null when no share data was set.
         */
        private ShareConfigMapBean shareConfigMap;
        private String shop10;
        private String shopId;
        /**
         * A flag kept as a String, so tests on it must be string comparisons, and the caller has
         * to decide what a null value means.
         */
        private String soldOutShownFlag;

        public String getBaseSize() {
            return baseSize;
        }

        /**
         * Returns the stored reference rather than a copy, so edits made to the returned body
         * change this bean.
         */
        public BodyBean getBody() {
            return body;
        }

        public String getHtmlType() {
            return htmlType;
        }

        public String getMdmSupplierCode() {
            return mdmSupplierCode;
        }

        public String getMdmSupplierCode10() {
            return mdmSupplierCode10;
        }

        public String getPageName() {
            return pageName;
        }

        public String getResult() {
            return result;
        }

        public ShareConfigMapBean getShareConfigMap() {
            return shareConfigMap;
        }

        public String getShop10() {
            return shop10;
        }

        public String getShopId() {
            return shopId;
        }

        public String getSoldOutShownFlag() {
            return soldOutShownFlag;
        }

        public void setBaseSize(String baseSize) {
            this.baseSize = baseSize;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setHtmlType(String htmlType) {
            this.htmlType = htmlType;
        }

        public void setMdmSupplierCode(String mdmSupplierCode) {
            this.mdmSupplierCode = mdmSupplierCode;
        }

        public void setMdmSupplierCode10(String mdmSupplierCode10) {
            this.mdmSupplierCode10 = mdmSupplierCode10;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setShareConfigMap(ShareConfigMapBean shareConfigMap) {
            this.shareConfigMap = shareConfigMap;
        }

        public void setShop10(String shop10) {
            this.shop10 = shop10;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setSoldOutShownFlag(String soldOutShownFlag) {
            this.soldOutShownFlag = soldOutShownFlag;
        }

        /**
         * A plain holder of four strings; nothing here checks that the URL fields are well-formed
         * or non-empty.
         */
        public static class ShareConfigMapBean {
            private String imageUrl;
            private String introduce;
            private String shareUrl;
            private String title;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Wraps the module list. The list is stored and returned by reference, so replacing or
         * editing it through either accessor changes what every holder of this BodyBean sees.
         */
        public static class BodyBean {
            private List<ModulesBean> modules;

            public List<ModulesBean> getModules() {
                return modules;
            }

            public void setModules(List<ModulesBean> modules) {
                this.modules = modules;
            }

            /**
             * One entry of the module list, made of a componentId string, a type string and its
             * DataBean payload; nothing here ties a type value to particular DataBean contents.
             */
            public static class ModulesBean {
                private String componentId;
                private DataBean data;
                private String type;

                public String getComponentId() {
                    return componentId;
                }

                public DataBean getData() {
                    return data;
                }

                public String getType() {
                    return type;
                }

                public void setComponentId(String componentId) {
                    this.componentId = componentId;
                }

                public void setData(DataBean data) {
                    this.data = data;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Payload of one module, made of five strings and the list of product entries.
                 */
                public static class DataBean {
                    private String botMargin;
                    private String imgFlag;
                    private String style;
                    /**
                     * The page count and total size are Strings, not ints. A caller doing
                     * arithmetic with them must parse both and guard against bad text; for
                     * example, Integer.parseInt turns "3" into 3 but throws NumberFormatException
                     * for "".
                     */
                    private String totalPage;
                    private String totalSize;
                    /**
                     * Product entries for this module. The list can be null even when totalSize is
                     * set, because the two are set independently.
                     */
                    private List<ParamsBean> params;

                    public String getBotMargin() {
                        return botMargin;
                    }

                    public String getImgFlag() {
                        return imgFlag;
                    }

                    public List<ParamsBean> getParams() {
                        return params;
                    }

                    public String getStyle() {
                        return style;
                    }

                    public String getTotalPage() {
                        return totalPage;
                    }

                    public String getTotalSize() {
                        return totalSize;
                    }

                    public void setBotMargin(String botMargin) {
                        this.botMargin = botMargin;
                    }

                    public void setImgFlag(String imgFlag) {
                        this.imgFlag = imgFlag;
                    }

                    /**
                     * Stores the given list itself, so later changes to the caller's list show up
                     * here too.
                     */
                    public void setParams(List<ParamsBean> params) {
                        this.params = params;
                    }

                    public void setStyle(String style) {
                        this.style = style;
                    }

                    public void setTotalPage(String totalPage) {
                        this.totalPage = totalPage;
                    }

                    public void setTotalSize(String totalSize) {
                        this.totalSize = totalSize;
                    }

                    /**
                     * One product entry. It does not extend CshopBrandBusinessMode.ParamsBean, so
                     * these entries cannot be handed to BrandBusinessGoodsGridAdapter without
                     * copying the needed fields into that type.
                     */
                    public static class ParamsBean {
                        /**
                         * Both price fields are Strings, so formatting, comparison and arithmetic
                         * are left to the caller after parsing.
                         */
                        private String gbPrice;
                        private String pcode;
                        private String pimg;
                        private String pname;
                        private String prePrice;
                        private String pscode;
                        private String purl;
                        private String spoint;
                        /**
                         * An optional link target that is null when no link data was set, so
                         * callers must check it before reading its fields.
                         */
                        private UrlMapBean urlMap;

                        public String getGbPrice() {
                            return gbPrice;
                        }

                        public String getPcode() {
                            return pcode;
                        }

                        public String getPimg() {
                            return pimg;
                        }

                        public String getPname() {
                            return pname;
                        }

                        public String getPrePrice() {
                            return prePrice;
                        }

                        public String getPscode() {
                            return pscode;
                        }

                        public String getPurl() {
                            return purl;
                        }

                        public String getSpoint() {
                            return spoint;
                        }

                        public UrlMapBean getUrlMap() {
                            return urlMap;
                        }

                        public void setGbPrice(String gbPrice) {
                            this.gbPrice = gbPrice;
                        }

                        public void setPcode(String pcode) {
                            this.pcode = pcode;
                        }

                        public void setPimg(String pimg) {
                            this.pimg = pimg;
                        }

                        public void setPname(String pname) {
                            this.pname = pname;
                        }

                        public void setPrePrice(String prePrice) {
                            this.prePrice = prePrice;
                        }

                        public void setPscode(String pscode) {
                            this.pscode = pscode;
                        }

                        public void setPurl(String purl) {
                            this.purl = purl;
                        }

                        public void setSpoint(String spoint) {
                            this.spoint = spoint;
                        }

                        public void setUrlMap(UrlMapBean urlMap) {
                            this.urlMap = urlMap;
                        }

                        /**
                         * Three independent strings describing a link. None of them is required,
                         * and no combination of urlType and urlParam is checked here.
                         */
                        public static class UrlMapBean {
                            private String goToShopId;
                            private String urlParam;
                            private String urlType;

                            public String getGoToShopId() {
                                return goToShopId;
                            }

                            public String getUrlParam() {
                                return urlParam;
                            }

                            public String getUrlType() {
                                return urlType;
                            }

                            public void setGoToShopId(String goToShopId) {
                                this.goToShopId = goToShopId;
                            }

                            public void setUrlParam(String urlParam) {
                                this.urlParam = urlParam;
                            }

                            public void setUrlType(String urlType) {
                                this.urlType = urlType;
                            }
                        }
                    }
                }
            }
        }
    }
}
