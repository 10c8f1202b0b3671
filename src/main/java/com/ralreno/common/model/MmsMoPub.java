/*
 * Serializable holder for the common fields of an MMS MO message: five protected String fields,
 * each with a getter and setter, and a toString. Nothing is checked or defaulted, so each field
 * stays null until set, and subclasses can reach the fields directly.
 */
package com.ralreno.common.model;

import java.io.Serializable;

/**
 * 消息MMS_MO（彩信上行）公共部分
 */
public class MmsMoPub implements Serializable {

    // 消息ID
    protected String msgId;

    // 发送方地址
    protected String senderAddress;

    // 接收方地址
    protected String recipientAddress;

    // 主题
    protected String subject;

    // 消息内容
    protected String content;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The text starts with ", " and carries no class name, so it reads as a fragment to append
     * after other text; null fields print as null, e.g. subject='null'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("");
        sb.append(", msgId='").append(msgId).append('\'');
        sb.append(", senderAddress='").append(senderAddress).append('\'');
        sb.append(", recipientAddress='").append(recipientAddress).append('\'');
        sb.append(", subject='").append(subject).append('\'');
        sb.append(", content='").append(content).append('\'');
        return sb.toString();
    }
}
