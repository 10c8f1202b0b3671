/*
 * Declares a single boolean MMS Mt send over a generic message type T.
 */
package com.ralreno.common.innerservice;

public interface IMmsProxyMTService<T> {

    boolean sendMmsMt(T msg);

}
