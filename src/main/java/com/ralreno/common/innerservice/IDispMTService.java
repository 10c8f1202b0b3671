/*
 * Declares boolean SMS and MMS Mt send methods over a generic message type T.
 */
package com.ralreno.common.innerservice;

public interface IDispMTService<T> {

    boolean sendSmsMt(T msg);

    boolean sendMmsMt(T msg);

}
