/*
 * Declares five boolean send methods for SMS and MMS over a generic message type T.
 */
package com.ralreno.common.innerservice;

public interface IDispMOService<T> {

    boolean sendSmsMo(T msg);

    boolean sendSmsAck(T msg);

    boolean sendMmsMo(T msg);

    boolean sendMmsAck(T msg);

    boolean sendMmsRpt(T msg);
}
