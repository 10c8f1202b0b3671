/*
 * Adds a message ID to RspPub's status and error message; toString appends msgId after the
 * parent's fragment.
 */
package com.ralreno.common.model;

/**
 * 消息MMS_RSP（彩信发送响应）公共部分
 */
public class MmsRspPub extends RspPub {

    // 消息ID
    protected String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("");
        sb.append(super.toString());
        sb.append(", msgId='").append(msgId).append('\'');
        return sb.toString();
    }
}
