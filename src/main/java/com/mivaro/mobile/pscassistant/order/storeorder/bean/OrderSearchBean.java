/*
 * Holds the option lists used to filter orders: states for standard orders, states for after-sale
 * orders, order channels, and employees. Both state lists use the OrderState type, and
 * OrderChannel pairs a channel code with its display name. Getters return the stored lists
 * themselves, and each list stays null until it is set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import java.util.List;

public class OrderSearchBean {

    /**
     * normalOrderStateList	状态列表-标准单
     * returnOrderStateList	状态列表-售后单
     * orderChannelList	订单渠道列表
     * employeeVOList	开单员列表
     */


    private List<OrderState> normalOrderStateList;
    /**
     * Standard and after-sale states share the OrderState type, so the list an entry sits in is
     * the only thing that tells them apart.
     */
    private List<OrderState> returnOrderStateList;
    private List<OrderChannel> orderChannelList;
    private List<Employee> employeeVOList;

    public List<Employee> getEmployeeVOList() {
        return employeeVOList;
    }

    public List<OrderState> getNormalOrderStateList() {
        return normalOrderStateList;
    }

    public List<OrderChannel> getOrderChannelList() {
        return orderChannelList;
    }


    public List<OrderState> getReturnOrderStateList() {
        return returnOrderStateList;
    }


    public void setEmployeeVOList(List<Employee> employeeVOList) {
        this.employeeVOList = employeeVOList;
    }

    public void setNormalOrderStateList(List<OrderState> normalOrderStateList) {
        this.normalOrderStateList = normalOrderStateList;
    }

    public void setOrderChannelList(List<OrderChannel> orderChannelList) {
        this.orderChannelList = orderChannelList;
    }


    public void setReturnOrderStateList(List<OrderState> returnOrderStateList) {
        this.returnOrderStateList = returnOrderStateList;
    }


    /**
     * orderChannel	String	订单渠道
     * orderChannelName	String	订单渠道描述
     */

    public static class OrderChannel {

        /**
         * The channel code and its name are plain strings set independently of each other; nothing
         * links a given code to its name.
         */
        private String orderChannel;
        private String orderChannelName;


        public String getOrderChannel() {
            return orderChannel;
        }

        public String getOrderChannelName() {
            return orderChannelName;
        }

        public void setOrderChannel(String orderChannel) {
            this.orderChannel = orderChannel;
        }

        public void setOrderChannelName(String orderChannelName) {
            this.orderChannelName = orderChannelName;
        }
    }
}
