/*
 * Builds a fixed ReturnWarnBean filled with sample order, progress node and commodity values,
 * without any network or parcel use.
 */
package com.mivaro.newpos.entity.returnwarn;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReturnTestData {

    public static ReturnWarnBean getReturnWarnBean() {
        ReturnWarnBean returnWarnBean = new ReturnWarnBean();
        returnWarnBean.setOmsOrderId("0000000000000000");
        returnWarnBean.setOrderDealStatus("0");
        returnWarnBean.setTimeoutNum(10800L);
        returnWarnBean.setDealEmployeeNo("19038997");
        returnWarnBean.setDealEmployeeName("张三");
        // Three progress nodes, each with the same time and with descriptions suffixed by their
        // index, 0 to 2.
        List<Node> nodeList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Node node = new Node();
            node.setNodeTime("2021/03/21 22:40:40");
            node.setNodeDesc("第一行的数据" + i);
            node.setNodeDescSec("第2行的数据" + i);
            nodeList.add(node);
        }
        returnWarnBean.setNodeList(nodeList);

        List<RetrieveCommodity> retrieveCommodityList = new ArrayList<>();
        // Ten commodities indexed 0 to 9. The item id "10000"+i gives "100000" to "100009", the
        // refund amount is 10+i as a decimal string ("10" to "19"), and the return count is 100+i
        // ("100" to "109").
        for (int i = 0; i < 10; i++) {
            RetrieveCommodity retrieveCommodity = new RetrieveCommodity();
            retrieveCommodity.setOmsOrderItemId("10000" + i);
            retrieveCommodity.setCommodityCode("20000" + i);
            retrieveCommodity.setCommodityName("假的商品数据+" + i);
            retrieveCommodity.setCommodityPicUrl("www.baidu.com");
            retrieveCommodity.setOrderItemAuditStatus("0");
            // The audit status was set to "0" on the line above, so each item takes this branch
            // and gets deal result "-1" with no rejection tip.
            if (retrieveCommodity.getOrderItemAuditStatus().equals("0")) {
                retrieveCommodity.setOrderItemDealResult("-1");
            } else {
                retrieveCommodity.setOrderItemDealResult(String.valueOf(i % 2));
                retrieveCommodity.setSystemRejectTip("系统驳回的提示，展示一下" + i);
            }
            retrieveCommodity.setOrderItemRetReason("原因就是不想要了");
            retrieveCommodity.setCreateBillEmployeeNo("19040144");
            retrieveCommodity.setCreateBillEmployeeName("李四");
            retrieveCommodity.setCreateBillTime("2021/03/11 22:40:40");
            retrieveCommodity.setRefundEppAmtStr(BigDecimal.valueOf(10 + i).toString());
            retrieveCommodity.setRetNum(String.valueOf(100 + i));
            retrieveCommodityList.add(retrieveCommodity);
        }
        returnWarnBean.setRetrieveCommodityList(retrieveCommodityList);

        return returnWarnBean;
    }
}
