/*
 * Serializable holder for the common fields of an SMS MT message: eleven protected fields with a
 * getter and setter each, and a toString. Six are boxed Integers and five are Strings, none
 * checked or defaulted, so each stays null until set. The class defines no equals or hashCode, so
 * instances compare by identity.
 */
package com.ralreno.common.model;

import java.io.Serializable;

/**
 * 消息SMS_MT（短信下行）公共部分
 */
public class SmsMtPub implements Serializable {

    // 消息ID
    protected String msgId;

    // 消息类型
    protected Integer msgType;

    // 优先级
    protected Integer priority;

    // 是否要求状态报告
    protected Integer registeredDelivery;

    // 业务代码
    protected String serviceId;

    // 计费用户类型
    protected Integer feeUserType;

    // 消息格式
    protected Integer msgFmt;

    // 源号码
    protected String srcId;

    // 目的号码个数
    protected Integer destNum;

    // 目的号码
    protected String destTerminalId;

    // 消息内容
    protected String msgContent;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Null until set; unboxing the result into an int throws NullPointerException.
     */
    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getRegisteredDelivery() {
        return registeredDelivery;
    }

    /**
     * Also a boxed Integer; the setter accepts any value, including null.
     */
    public void setRegisteredDelivery(Integer registeredDelivery) {
        this.registeredDelivery = registeredDelivery;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public Integer getFeeUserType() {
        return feeUserType;
    }

    public void setFeeUserType(Integer feeUserType) {
        this.feeUserType = feeUserType;
    }

    public Integer getMsgFmt() {
        return msgFmt;
    }

    public void setMsgFmt(Integer msgFmt) {
        this.msgFmt = msgFmt;
    }

    public String getSrcId() {
        return srcId;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    /**
     * Stored apart from destTerminalId; no setter keeps this count in line with the numbers held
     * there.
     */
    public Integer getDestNum() {
        return destNum;
    }

    public void setDestNum(Integer destNum) {
        this.destNum = destNum;
    }

    public String getDestTerminalId() {
        return destTerminalId;
    }

    public void setDestTerminalId(String destTerminalId) {
        this.destTerminalId = destTerminalId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    /**
     * Content is stored as given, with no length or encoding check.
     */
    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    /**
     * Output starts with ", " for appending after other text and quotes numbers too, e.g.
     * destNum='2'; a null field prints as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("");
        sb.append(", msgId='").append(msgId).append('\'');
        sb.append(", msgType='").append(msgType).append('\'');
        sb.append(", priority='").append(priority).append('\'');
        sb.append(", registeredDelivery='").append(registeredDelivery).append('\'');
        sb.append(", serviceId='").append(serviceId).append('\'');
        sb.append(", feeUserType='").append(feeUserType).append('\'');
        sb.append(", msgFmt='").append(msgFmt).append('\'');
        sb.append(", srcId='").append(srcId).append('\'');
        sb.append(", destNum='").append(destNum).append('\'');
        sb.append(", destTerminalId='").append(destTerminalId).append('\'');
        sb.append(", msgContent='").append(msgContent).append('\'');
        return sb.toString();
    }
}
