/*
 * Serializable holder for the common fields of an SMS MO message: seven protected fields with a
 * getter and setter each, and a toString. msgFmt and registeredDelivery are boxed Integers and the
 * rest are Strings; nothing is checked or defaulted, so each field stays null until set. The class
 * has no equals or hashCode of its own, so two instances with the same values are not equal.
 */
package com.ralreno.common.model;

import java.io.Serializable;

/**
 * 消息SMS_MO（短信上行）公共部分
 */
public class SmsMoPub implements Serializable {

    // 消息ID
    protected String msgId;

    // 目的号码
    protected String destId;

    // 业务代码
    protected String serviceId;

    // 消息格式
    protected Integer msgFmt;

    // 源号码
    protected String srcTerminalId;

    // 是否为状态报告
    protected Integer registeredDelivery;

    // 消息内容
    protected String msgContent;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getDestId() {
        return destId;
    }

    public void setDestId(String destId) {
        this.destId = destId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Null until set; assigning the result to an int throws NullPointerException.
     */
    public Integer getMsgFmt() {
        return msgFmt;
    }

    public void setMsgFmt(Integer msgFmt) {
        this.msgFmt = msgFmt;
    }

    public String getSrcTerminalId() {
        return srcTerminalId;
    }

    public void setSrcTerminalId(String srcTerminalId) {
        this.srcTerminalId = srcTerminalId;
    }

    public Integer getRegisteredDelivery() {
        return registeredDelivery;
    }

    public void setRegisteredDelivery(Integer registeredDelivery) {
        this.registeredDelivery = registeredDelivery;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    /**
     * Output starts with ", " for appending after other text, and lists all seven fields in
     * declaration order; a null prints as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("");
        sb.append(", msgId='").append(msgId).append('\'');
        sb.append(", destId='").append(destId).append('\'');
        sb.append(", serviceId='").append(serviceId).append('\'');
        sb.append(", msgFmt='").append(msgFmt).append('\'');
        sb.append(", srcTerminalId='").append(srcTerminalId).append('\'');
        sb.append(", registeredDelivery='").append(registeredDelivery).append('\'');
        sb.append(", msgContent='").append(msgContent).append('\'');
        return sb.toString();
    }
}
