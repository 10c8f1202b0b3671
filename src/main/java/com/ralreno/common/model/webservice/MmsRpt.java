/*
 * Web-service form of an MMS status report. It adds no fields and only wraps the parent's toString
 * text in MmsRpt{...}.
 */
package com.ralreno.common.model.webservice;

import com.ralreno.common.model.MmsRptPub;

/**
 * web service 彩信状态报告
 */
public class MmsRpt extends MmsRptPub {

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MmsRpt{");
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
