/*
 * Web-service form of an MMS uplink. It adds no fields and only wraps the parent's toString text
 * in MmsMo{...}.
 */
package com.ralreno.common.model.webservice;

import com.ralreno.common.model.MmsMoPub;

/**
 * web service 彩信上行
 */
public class MmsMo extends MmsMoPub {

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MmsMo{");
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
