/*
 * Listener contract receiving one MmsRpt per call, despite the method name.
 */
package com.ralreno.common.server.webservice;

import com.ralreno.common.model.webservice.MmsRpt;

public interface MmsReportCallBack {
    public void mmsDeliverReceived(MmsRpt mmsRpt);
}
