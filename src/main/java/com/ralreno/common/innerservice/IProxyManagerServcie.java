/*
 * Declares a gateway data sync notification, a boolean state query and a string error-code query.
 */
package com.ralreno.common.innerservice;

public interface IProxyManagerServcie {
    boolean syncGateWayDataNotifi();

    boolean catchGateWayState();

    String catchGateWayErrCode();

}
