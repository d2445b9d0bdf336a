/*
 * Builds the processor chain that arranges a float layer, with one choice made by the template's
 * close-icon flag. Each factory method creates a DataProcessor and links LocationProcessor, then
 * CloseIconProcessor when wanted, then ViewStyleProcessor, DisappearProcessor and EventProcessor
 * in that order. It hands back the DataProcessor as the ViewArranger, and the two methods produce
 * chains of the same shape.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;

/**
 * Drawer链式,对绘制过程抽象过程，也是对于MVC中的C的抽象,最外层的DrawChain
 * 对象，其作用位渲染体的对象工厂，并解决了数据、绘制和事件三个部分的解藕,类似于职责链模式
 */
public class DrawerChainFactory {

    public static ViewArranger buildPrimaryChain(FloatLayerTemplate floatLayerTemplate) {
        // 总模板的渲染
        String closeIcon = floatLayerTemplate.getCloseIcon();
        // Only the exact string "1" adds the close-icon step; because the literal is the receiver
        // of equals, a null or any other closeIcon takes the shorter chain.
        if("1".equals(closeIcon)){
            // 数据接收处理器
            DataProcessor dataProcessor = new DataProcessor();
            dataProcessor
                    // 位置和大小管理器
                    .setNext(new LocationProcessor())
                    .setNext(new CloseIconProcessor())
                    // 浮层模板的渲染和布局等功能
                    .setNext(new ViewStyleProcessor())
                    // 消失处理器
                    .setNext(new DisappearProcessor())
                    // 事件处理器
                    .setNext(new EventProcessor());
            // The head of the chain, not the last processor linked, is what callers receive as the
            // ViewArranger.
            return dataProcessor;
        }else{
            DataProcessor dataProcessor = new DataProcessor();
            dataProcessor
                    // 位置和大小管理器
                    .setNext(new LocationProcessor())
                    // 浮层模板的渲染和布局等功能
                    .setNext(new ViewStyleProcessor())
                    // 消失处理器
                    .setNext(new DisappearProcessor())
                    // 事件处理器
                    .setNext(new EventProcessor());
            return dataProcessor;
        }
    }

    /**
     * Same steps and same close-icon test as buildPrimaryChain; here the DataProcessor is created
     * before the test, so both branches link onto that one instance.
     */
    public static ViewArranger buildChain(FloatLayerTemplate floatLayerTemplate) {
        // 总模板的渲染
        DataProcessor dataProcessor = new DataProcessor();

        String closeIcon = floatLayerTemplate.getCloseIcon();
        if("1".equals(closeIcon)){
            dataProcessor
                    .setNext(new LocationProcessor())
                    .setNext(new CloseIconProcessor())
                    // 浮层模板的渲染和布局等功能
                    .setNext(new ViewStyleProcessor())
                    // 消失处理器
                    .setNext(new DisappearProcessor())
                    // 事件处理器
                    .setNext(new EventProcessor());
        }else{
            dataProcessor
                    .setNext(new LocationProcessor())
                    // 浮层模板的渲染和布局等功能
                    .setNext(new ViewStyleProcessor())
                    // 消失处理器
                    .setNext(new DisappearProcessor())
                    // 事件处理器
                    .setNext(new EventProcessor());
        }

        return dataProcessor;
    }
}
