/*
 * Holds the authentication section of a request as fifteen string fields. decode fills every field
 * from the matching upper-case key of an input map, passing each value through
 * StringUtils.convertEmptyWhenNull. The JSONField names reuse the same keys for fastjson, and the
 * ParamDesc annotations describe the same paths to the framework, so map keys, JSON names and
 * paths all agree. Getters and setters give plain access with no checks or conversion.
 */
package com.ralreno.common.dto.in;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.common.dto.Decodeable;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.Map;

public class AuthenInfo implements Decodeable{

    /**
     * Every field follows this pattern: JSONField name and ParamDesc path are the same key, and
     * each is declared as a String of length 10 with constraint CT001.
     */
    @JSONField(name = "SESSION_ID")
    @ParamDesc(path = "SESSION_ID", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String sessionId;
    @JSONField(name = "SER_NAME")
    @ParamDesc(path = "SER_NAME", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String serName;
    @JSONField(name = "ROUND_AUDIT")
    @ParamDesc(path = "ROUND_AUDIT", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String roundAudit;
    /**
     * Addresses and ports are kept as strings, so no numeric parsing or range check happens here.
     */
    @JSONField(name = "DEST_IP")
    @ParamDesc(path = "DEST_IP", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String destIp;
    @JSONField(name = "DEST_PORT")
    @ParamDesc(path = "DEST_PORT", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String destPort;
    @JSONField(name = "SRC_PORT")
    @ParamDesc(path = "SRC_PORT", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String srcPort;
    @JSONField(name = "APP_NAME")
    @ParamDesc(path = "APP_NAME", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String appName;
    @JSONField(name = "APP_ID")
    @ParamDesc(path = "APP_ID", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String appId;
    @JSONField(name = "FROM_SYS")
    @ParamDesc(path = "FROM_SYS", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String fromSys;
    @JSONField(name = "REGION_ID")
    @ParamDesc(path = "REGION_ID", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String regionId;
	/**
	 * REGION_ID and LOGIN_NO also appear in OprInfo; the two sections are decoded separately and
	 * can hold different values.
	 */
	@JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String loginNo;
    @JSONField(name = "LOGIN_PWD")
    @ParamDesc(path = "LOGIN_PWD", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String loginPwd;
    @JSONField(name = "IP_ADDRESS")
    @ParamDesc(path = "IP_ADDRESS", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String ipAddress;
    @JSONField(name = "GROUP_ID")
    @ParamDesc(path = "GROUP_ID", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String groupId;
    @JSONField(name = "CLASS_CODE")
    @ParamDesc(path = "CLASS_CODE", cons = com.ralreno.jcfx.anno.ConsType.CT001, len = "10", desc = "", type = "String", memo = "")
    private String classCode;

    /**
     * Each key is read unconditionally, so a key missing from the map replaces the field with
     * whatever convertEmptyWhenNull yields for null rather than keeping the old value. A null map
     * throws NullPointerException on the first get, leaving no field assigned.
     */
    public void decode(Map in) {
		sessionId = StringUtils.convertEmptyWhenNull(in.get("SESSION_ID"));
        serName = StringUtils.convertEmptyWhenNull(in.get("SER_NAME"));
        roundAudit = StringUtils.convertEmptyWhenNull(in.get("ROUND_AUDIT"));
        destIp = StringUtils.convertEmptyWhenNull(in.get("DEST_IP"));
        // DEST_PORT and SRC_PORT go through the same conversion as text fields; a numeric value in
        // the map is handed to convertEmptyWhenNull as an Object.
        destPort = StringUtils.convertEmptyWhenNull(in.get("DEST_PORT"));
        srcPort = StringUtils.convertEmptyWhenNull(in.get("SRC_PORT"));
        appName = StringUtils.convertEmptyWhenNull(in.get("APP_NAME"));
        appId = StringUtils.convertEmptyWhenNull(in.get("APP_ID"));
        fromSys = StringUtils.convertEmptyWhenNull(in.get("FROM_SYS"));
        regionId = StringUtils.convertEmptyWhenNull(in.get("REGION_ID"));
        loginNo = StringUtils.convertEmptyWhenNull(in.get("LOGIN_NO"));
        loginPwd = StringUtils.convertEmptyWhenNull(in.get("LOGIN_PWD"));
        ipAddress = StringUtils.convertEmptyWhenNull(in.get("IP_ADDRESS"));
        groupId = StringUtils.convertEmptyWhenNull(in.get("GROUP_ID"));
        // Decoding has no cross-field checks, so any combination of present and absent keys is
        // accepted.
        classCode = StringUtils.convertEmptyWhenNull(in.get("CLASS_CODE"));
	}

    /**
     * Getters return the stored field directly, which after decode is the converted value and
     * after a setter is exactly what was set.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Setters store the value as given, so unlike decode they can leave a field null.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public String getRoundAudit() {
        return roundAudit;
    }

    public void setRoundAudit(String roundAudit) {
        this.roundAudit = roundAudit;
    }

    public String getDestIp() {
        return destIp;
    }

    public void setDestIp(String destIp) {
        this.destIp = destIp;
    }

    public String getDestPort() {
        return destPort;
    }

    public void setDestPort(String destPort) {
        this.destPort = destPort;
    }

    public String getSrcPort() {
        return srcPort;
    }

    public void setSrcPort(String srcPort) {
        this.srcPort = srcPort;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getFromSys() {
        return fromSys;
    }

    public void setFromSys(String fromSys) {
        this.fromSys = fromSys;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }
}
