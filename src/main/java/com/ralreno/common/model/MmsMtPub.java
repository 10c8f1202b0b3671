/*
 * Serializable holder for the common fields of an MMS MT message: nine protected fields with a
 * getter and setter each, and a toString. The numeric fields are boxed Integers and the content is
 * a byte array, so unset values are null rather than zero. No setter checks a value, and destNum
 * is not tied to recipientAddress.
 */
package com.ralreno.common.model;

import java.io.Serializable;

/**
 * 消息MMS_MT（彩信下行）公共部分
 */
public class MmsMtPub implements Serializable {

    // 消息ID
    protected String msgId;

    // 业务代码
    protected String serviceId;

    // 发送方地址
    protected String senderAddress;

    // 接收方个数
    protected Integer destNum;

    // 接收方地址
    protected String recipientAddress;

    // 是否要求状态报告
    protected Integer deliveryReport;

    // 优先级
    protected Integer priority;

    // 主题
    protected String subject;

    // 消息内容
    protected byte[] content;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    /**
     * Null until set; assigning the result to an int throws NullPointerException.
     */
    public Integer getDestNum() {
        return destNum;
    }

    public void setDestNum(Integer destNum) {
        this.destNum = destNum;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public Integer getDeliveryReport() {
        return deliveryReport;
    }

    public void setDeliveryReport(Integer deliveryReport) {
        this.deliveryReport = deliveryReport;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Returns the stored array itself, so changes made to it alter this object's content.
     */
    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    /**
     * Output starts with ", " for appending after other text, and numbers are quoted like strings,
     * e.g. priority='1'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("");
        sb.append(", msgId='").append(msgId).append('\'');
        sb.append(", serviceId='").append(serviceId).append('\'');
        sb.append(", senderAddress='").append(senderAddress).append('\'');
        sb.append(", destNum='").append(destNum).append('\'');
        sb.append(", recipientAddress='").append(recipientAddress).append('\'');
        sb.append(", deliveryReport='").append(deliveryReport).append('\'');
        sb.append(", priority='").append(priority).append('\'');
        sb.append(", subject='").append(subject).append('\'');
        // Content is printed as its size, so a 2048-byte array shows content='2048 bytes' and a
        // null one shows content='null'.
        sb.append(", content='").append(content == null ? null : content.length + " bytes").append('\'');
        return sb.toString();
    }
}
