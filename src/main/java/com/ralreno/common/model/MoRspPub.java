/*
 * Adds nothing to RspPub; the no-argument constructor and toString both defer entirely to the
 * parent.
 */
package com.ralreno.common.model;

/**
 * 消息MO_RSP 上行应答响应 公共部分
 */
public class MoRspPub extends RspPub {

    public MoRspPub() {

    }

    public String toString() {
        StringBuffer sb = new StringBuffer("");
        sb.append(super.toString());
        return sb.toString();
    }
}
