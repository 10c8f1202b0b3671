/*
 * Serializable holder for the common fields of an MMS status report: five protected String fields
 * with a getter and setter each, and a toString. The status is kept as text, so any comparison of
 * it must use equals, not ==. Nothing is checked or defaulted, and each field is null until set.
 */
package com.ralreno.common.model;

import java.io.Serializable;

/**
 * 消息MMS_RPT（彩信状态报告）公共部分
 */
public class MmsRptPub implements Serializable {

    // 消息ID
    protected String msgId;

    // 接收方地址
    protected String recipientAddress;

    // 发送方地址
    protected String senderAddress;

    // 状态
    protected String mmStatus;

    // 状态说明
    protected String mmStatusText;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getMmStatus() {
        return mmStatus;
    }

    public void setMmStatus(String mmStatus) {
        this.mmStatus = mmStatus;
    }

    public String getMmStatusText() {
        return mmStatusText;
    }

    public void setMmStatusText(String mmStatusText) {
        this.mmStatusText = mmStatusText;
    }

    /**
     * Builds a fragment that starts with ", " and lists the fields in declaration order; null
     * fields print as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("");
        sb.append(", msgId='").append(msgId).append('\'');
        sb.append(", recipientAddress='").append(recipientAddress).append('\'');
        sb.append(", senderAddress='").append(senderAddress).append('\'');
        sb.append(", mmStatus='").append(mmStatus).append('\'');
        sb.append(", mmStatusText='").append(mmStatusText).append('\'');
        return sb.toString();
    }
}
