/*
 * Serializable base for responses, holding a boxed status and an error message, both null until
 * set. toString emits a fragment starting with ", " so a subclass such as MmsRspPub can append its
 * own fields after it.
 */
package com.ralreno.common.model;

import java.io.Serializable;

/**
 * 响应消息公共部分
 */
public class RspPub implements Serializable {

    // 状态
    protected Integer status;

    // 错误信息
    protected String errorMsg;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("");
        sb.append(", status='").append(status).append('\'');
        sb.append(", errorMsg='").append(errorMsg).append('\'');
        return sb.toString();
    }
}
