/*
 * Listener contract: an implementer receives one MmsMo per call.
 */
package com.ralreno.common.server.webservice;

import com.ralreno.common.model.webservice.MmsMo;

public interface MmsDeliverCallBack {
    public void mmsDeliverReceived(MmsMo mmsMo);
}
