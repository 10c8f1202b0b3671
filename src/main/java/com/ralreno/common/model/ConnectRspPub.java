/*
 * Adds an Integer SMS flow rate to RspPub's fields; toString appends it after the parent's text,
 * e.g. 50 adds ", smsFlow='50'" and unset adds 'null'.
 */
package com.ralreno.common.model;

/**
 * 消息CONNECT_RSP（连接响应）公共部分
 */
public class ConnectRspPub extends RspPub {
    // 短信流控流速
    protected Integer smsFlow;

    public Integer getSmsFlow() {
        return smsFlow;
    }

    public void setSmsFlow(Integer smsFlow) {
        this.smsFlow = smsFlow;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("");
        sb.append(super.toString());
        sb.append(", smsFlow='").append(smsFlow).append('\'');
        return sb.toString();
    }
}
