/*
 * Web-service form of an SMS uplink. It adds no fields and only wraps the parent's toString text
 * in SmsMo{...}.
 */
package com.ralreno.common.model.webservice;

import com.ralreno.common.model.SmsMoPub;

/**
 * web service 短信上行
 */
public class SmsMo extends SmsMoPub {

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("SmsMo{");
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
