/*
 * Listener contract: an implementer receives one SmsMo per call.
 */
package com.ralreno.common.server.webservice;

import com.ralreno.common.model.webservice.SmsMo;

public interface SmsDeliverCallBack {
    public void smsDeliverReceived(SmsMo smsMo);
}
