/*
 * Represents one entry in an assistant chat: a user question, a loading placeholder, a server
 * reply, or a card of goods or orders, chosen by the int type. getItemType passes the five known
 * type values through and maps anything else to Integer.MAX_VALUE. Text fields hold the question
 * and the reasoning content, and the goods and order lists are filled in by setters.
 */
package com.evdania.ddshop.bean.assistant;

import com.evdania.ddshop.bean.order.OrderBean;

import java.util.List;

import unnamed.ItemTypeProvider;

public class ChatMessage implements ItemTypeProvider
{
    public static final int USER_QUESTION = 1;
    public static final int BLUE_LOADING = 2;
    public static final int SERVER_RESPONSE = 3;
    public static final int SERVER_GOODS_CARD = 4;
    public static final int SERVER_ORDERS_CARD = 5;

    private int type;
    /**
     * No constructor sets this, so it stays 0 unless setTimeStamp is called.
     */
    private long timeStamp;
    private String question;
    /**
     * These start as empty strings rather than null; the three-argument constructor and the
     * setters can still store null.
     */
    private String reasoning_content = "";
    private String log_id = "";

    private List<OrderBean.OrderListBean.DataBean> order;

    private List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> goods;

    public List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> getGoods()
    {
        return goods;
    }

    /**
     * Leaves type at 0, which is not one of the five constants, so getItemType returns
     * Integer.MAX_VALUE until setType is called.
     */
    public ChatMessage()
    {
    }

    public ChatMessage(int type)
    {
        this.type = type;
    }

    public ChatMessage(int type, String question)
    {
        this.type = type;
        this.question = question;
    }

    public ChatMessage(int type, String question, String reasoning_content)
    {
        this.type = type;
        this.question = question;
        this.reasoning_content = reasoning_content;
    }

    @Override
    public int getItemType()
    {
        // For example, type 3 returns 3, while type 0 or 6 falls through to Integer.MAX_VALUE.
        if (USER_QUESTION == type
                || BLUE_LOADING == type
                || SERVER_RESPONSE == type || SERVER_GOODS_CARD == type
                || SERVER_ORDERS_CARD == type)
        {
            return type;
        }
        else
        {
            return Integer.MAX_VALUE;
        }
    }

    public String getLog_id()
    {
        return log_id;
    }

    public List<OrderBean.OrderListBean.DataBean> getOrder()
    {
        return order;
    }

    public String getQuestion()
    {
        return question;
    }

    public String getReasoning_content()
    {
        return reasoning_content;
    }

    public long getTimeStamp()
    {
        return timeStamp;
    }

    public int getType()
    {
        return type;
    }

    public void setGoods(List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> goods)
    {
        this.goods = goods;
    }

    public void setLog_id(String log_id)
    {
        this.log_id = log_id;
    }

    public void setOrder(List<OrderBean.OrderListBean.DataBean> order)
    {
        this.order = order;
    }

    public void setQuestion(String question)
    {
        this.question = question;
    }

    public void setReasoning_content(String reasoning_content)
    {
        this.reasoning_content = reasoning_content;
    }

    public void setTimeStamp(long timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public void setType(int type)
    {
        this.type = type;
    }

}
