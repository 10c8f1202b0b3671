/*
 * Serializable heartbeat response with no fields; toString yields no text.
 */
package com.ralreno.common.model;

import java.io.Serializable;

/**
 * 消息HEART_BEAT（心跳响应）公共部分
 */
public class HeartBeatRspPub implements Serializable {

    public String toString() {
        return "";
    }
}
