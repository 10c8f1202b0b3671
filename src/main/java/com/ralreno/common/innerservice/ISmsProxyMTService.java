/*
 * Declares a single boolean SMS Mt send over a generic message type T.
 */
package com.ralreno.common.innerservice;

/**
 * 短信MT消息本地通道接口
 */
public interface ISmsProxyMTService<T> {

    boolean sendSmsMt(T msg);

}
