/*
 * Holds the connect request fields shared by callers: a type, user name and password as settable
 * strings, and a fixed protocol version. toString renders them as a fragment with no class name.
 */
package com.ralreno.common.model;

import java.io.Serializable;

/**
 * 消息CONNECT（连接请求）公共部分
 */
public class ConnectReqPub implements Serializable {

    // 正常连接的应用类型
    protected String sdkType;

    // 用户名
    protected String sdkUserName;

    // 用户密码
    protected String sdkPassWord;

    // 接口版本号
    protected static final String protocolVersion = "1.0";

    /**
     * Returns the class-wide constant "1.0" and has no setter; being static, the value is not part
     * of the serialized form and reads the same on every instance.
     */
    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getSdkType() {
        return sdkType;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public String getSdkUserName() {
        return sdkUserName;
    }

    public void setSdkUserName(String sdkUserName) {
        this.sdkUserName = sdkUserName;
    }

    public String getSdkPassWord() {
        return sdkPassWord;
    }

    public void setSdkPassWord(String sdkPassWord) {
        this.sdkPassWord = sdkPassWord;
    }

    /**
     * Output starts with ", " and each value is quoted, e.g. ", protocolVersion='1.0',
     * sdkType='0', ..."; a field that was never set prints as 'null'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("");
        sb.append(", protocolVersion='").append(protocolVersion).append('\'');
        sb.append(", sdkType='").append(sdkType).append('\'');
        sb.append(", sdkUserName='").append(sdkUserName).append('\'');
        sb.append(", sdkPassWord='").append(sdkPassWord).append('\'');
        return sb.toString();
    }
}
