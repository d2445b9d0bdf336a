/*
 * Response bean for a role permission list: beyond the fields inherited from BaseRespBean, it
 * carries a DataBean with a noAuthorityMsg string, a version string and a list of
 * RoleAuthorityList entries, one per function. DataBean and RoleAuthorityList are inner classes,
 * not static ones, so each instance is tied to an enclosing instance. A DataBean can only be
 * created from a RoleAuthorityListBean, as outer.new DataBean(), and an entry only from a
 * DataBean. Every field is a String with a plain getter and setter that neither converts nor
 * checks the value.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 角色权限列表Bean
 */
public class RoleAuthorityListBean extends BaseRespBean {
    /**
     * Null until setData runs; getData returns the same reference.
     */
    private DataBean data;

    /**
     * Getter
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Setter
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not static, so anything that builds it, including by reflection, must supply the enclosing
     * RoleAuthorityListBean as the hidden first constructor argument.
     */
    public class DataBean {
        private String noAuthorityMsg;
        /**
         * Entries keep the order they were given in; any sorting by displayOrder is left to the
         * caller.
         */
        private List<RoleAuthorityList> roleAuthorityList;
        /**
         * Plain string; comparing two versions is left to whoever reads it.
         */
        private String roleAuthorityVersion;

        /**
         * Getter
         */
        public String getNoAuthorityMsg() {
            return noAuthorityMsg;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<RoleAuthorityList> getRoleAuthorityList() {
            return roleAuthorityList;
        }

        public String getRoleAuthorityVersion() {
            return roleAuthorityVersion;
        }

        /**
         * Setter
         */
        public void setNoAuthorityMsg(String noAuthorityMsg) {
            this.noAuthorityMsg = noAuthorityMsg;
        }

        public void setRoleAuthorityList(List<RoleAuthorityList> roleAuthorityList) {
            this.roleAuthorityList = roleAuthorityList;
        }

        public void setRoleAuthorityVersion(String roleAuthorityVersion) {
            this.roleAuthorityVersion = roleAuthorityVersion;
        }

        /**
         * Inner class of DataBean, so each entry holds a reference to the DataBean it was created
         * from.
         */
        public class RoleAuthorityList {
            /**
             * 创建时间
             */
            private String createTime;
            /**
             * 排列顺序
             */
            private String displayOrder;
            /**
             * 功能描述
             */
            private String functionDesc;
            /**
             * 功能图标
             */
            private String functionIcon;
            /**
             * 功能名称
             */
            private String functionName;
            /**
             * 菜单URL
             */
            private String menuUrl;
            /**
             * 上级功能编号
             */
            private String parentFunctionCode;
            /**
             * 角色权限
             */
            private String roleAuthorityCode;
            /**
             * 权限标志
             */
            private String roleAuthorityFlag;
            /**
             * 根节点
             */
            private String rootNode;
            /**
             * 快捷图标
             */
            private String shortcutIcon;
            /**
             * 支持的维度
             */
            private String supportDimension;

            /**
             * Getter
             */

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Returned as text, so sorting by it directly puts "10" before "9"; numeric ordering
             * needs parsing first.
             */
            public String getDisplayOrder() {
                return displayOrder;
            }

            public String getFunctionDesc() {
                return functionDesc;
            }

            public String getFunctionIcon() {
                return functionIcon;
            }

            public String getFunctionName() {
                return functionName;
            }

            public String getMenuUrl() {
                return menuUrl;
            }

            /**
             * Only the raw code is stored; entries hold no reference to a parent entry, so any
             * hierarchy has to be rebuilt by matching codes.
             */
            public String getParentFunctionCode() {
                return parentFunctionCode;
            }

            public String getRoleAuthorityCode() {
                return roleAuthorityCode;
            }

            /**
             * Kept as text and not interpreted here, so what counts as granted is decided by the
             * reader.
             */
            public String getRoleAuthorityFlag() {
                return roleAuthorityFlag;
            }

            public String getRootNode() {
                return rootNode;
            }

            public String getShortcutIcon() {
                return shortcutIcon;
            }

            public String getSupportDimension() {
                return supportDimension;
            }

            /**
             * Setter
             */

            public void setCreateTime(String createTime) {
                // The setters store values exactly as given, with no checks or conversion.
                this.createTime = createTime;
            }

            public void setDisplayOrder(String displayOrder) {
                this.displayOrder = displayOrder;
            }

            public void setFunctionDesc(String functionDesc) {
                this.functionDesc = functionDesc;
            }

            public void setFunctionIcon(String functionIcon) {
                this.functionIcon = functionIcon;
            }

            public void setFunctionName(String functionName) {
                this.functionName = functionName;
            }

            public void setMenuUrl(String menuUrl) {
                this.menuUrl = menuUrl;
            }

            public void setParentFunctionCode(String parentFunctionCode) {
                this.parentFunctionCode = parentFunctionCode;
            }

            public void setRoleAuthorityCode(String roleAuthorityCode) {
                this.roleAuthorityCode = roleAuthorityCode;
            }

            public void setRoleAuthorityFlag(String roleAuthorityFlag) {
                this.roleAuthorityFlag = roleAuthorityFlag;
            }

            public void setRootNode(String rootNode) {
                this.rootNode = rootNode;
            }

            public void setShortcutIcon(String shortcutIcon) {
                this.shortcutIcon = shortcutIcon;
            }

            public void setSupportDimension(String supportDimension) {
                this.supportDimension = supportDimension;
            }
        }
    }
}
