/*
 * Gathers constants used across the message code: status integers, cache data types and names,
 * string keys for SDK and gateway settings, report field names, KPI numbers, size and count
 * limits, and an enum of error reasons with codes. Values are fixed and nothing here is computed.
 * The enum's static getReason maps a code string back to its reason, and it uses the first match
 * in declaration order.
 */
package com.ralreno.common.model;

/**
 * 消息使用的常量
 * Shared keys, status values, size limits and error codes. Several string keys repeat values:
 * USERNAME and SDK_USERNAME are both "UserName", while PASSWORD and SDK_PASSWORD differ only in
 * letter case.
 */
public class MsgConstants {
    // 成功
    public static final Integer STATUS_SUCCESS = 1;

    // 失败
    public static final Integer STATUS_FAIL = 0;

    // SMSACK状态码：成功
    public static final Integer SMSACK_STATUS_SUCCESS = 0;

    // SMSMO存储类型：SMSMO
    public static final Integer RegisteredDelivery_SMSMO = 0;

    // SMSMO存储类型：SMSRPT
    public static final Integer RegisteredDelivery_SMSRPT = 1;

    // MMSACK状态码：成功
    public static final Integer MMSACK_STATUS_SUCCESS = 1000;

    // 缓存数据类型
    public static final int DATA_TYPE_PLATFORM = 1;
    /**
     * Cache data types run 1 to 5 as plain int; they box automatically to fit the Integer type
     * parameters in ICacheService and IConfigService.
     */
    public static final int DATA_TYPE_GATEWAY = 2;
    public static final int DATA_TYPE_SDK = 3;
    public static final int DATA_TYPE_ROUTE = 4;
    public static final int DATA_TYPE_FAILUREANALYSIS = 5;

    // SDK类型
    public static final String SDK_TYPE_SMS = "0";
    /**
     * SDK types are the strings "0" and "1", not numbers, so they compare with equals against a
     * String such as ConnectReqPub's sdkType.
     */
    public static final String SDK_TYPE_MMS = "1";

    // 缓存数据名称
    public static final String FAILUREANALYSIS_CACHE_NAME = "failureAnalysis";
    /**
     * Cache names are case-sensitive and mix styles: "platform" and "failureAnalysis" start lower
     * case, the gateway and route names upper case.
     */
    public static final String PLATFORM_CACHE_NAME = "platform";
    public static final String SMSGATEWAY_CACHE_NAME = "SmsGateWay";
    public static final String MMSGATEWAY_CACHE_NAME = "MmsGateWay";
    public static final String SMS_MOROUTE_CACHE_NAME = "SmsMoRoute";
    public static final String MMS_MOROUTE_CACHE_NAME = "MmsMoRoute";

    // SDK配置项
    public static final String SDK_USERNAME = "UserName";
    public static final String SDK_PASSWORD = "PassWord";
    public static final String SDK_TYPE = "Type";
    public static final String SDK_IP = "Ip";
    public static final String SDK_CONNECTMETHOD = "ConnectMethod";
    /**
     * These two are values rather than keys, and they are all lower case, unlike the capitalised
     * keys around them.
     */
    public static final String SDK_CONNECTMETHOD_SOCKET = "socket";
    public static final String SDK_CONNECTMETHOD_WEBSERVICE = "webservice";
    /**
     * Connection status is an Integer pair, 0 for closed and 1 for active, placed among the String
     * keys.
     */
    public static final Integer SDK_CONNECTSTATUS_CLOSE = 0;
    public static final Integer SDK_CONNECTSTATUS_ACTIVE = 1;
    public static final String SDK_FLOW = "Flow";
    /**
     * "communicationTime" is the only SDK key here that starts with a lower-case letter.
     */
    public static final String SDK_COMMUNICATION_TIME = "communicationTime";

    // 短信MTMeta
    public static final String SMS_SERVICE_ID = "SmsConID";
    /**
     * The stored strings differ from the constant names: SMS_SERVICE_ID is "SmsConID", EXT_CODE is
     * "SubSrcId" and CONTENT is "UpContentRoute", so search data by the string.
     */
    public static final String SMS_SERVICE_CODE = "SmsConCode";
    public static final String EXT_CODE = "SubSrcId";
    public static final String UP_ROUTE = "UpRoute";
    public static final String CONTENT = "UpContentRoute";

    // 彩信MTMeta
    public static final String MMS_SERVICE_ID = "MmsConID";
    /**
     * The MMS keys follow the same Con pattern as the SMS ones; there are no MMS versions of
     * SubSrcId, UpRoute or UpContentRoute.
     */
    public static final String MMS_SERVICE_CODE = "MmsConCode";

    // 状态报告内容配置项
    public static final String SMSRPT_CONTENT_MSGID = "msgid";
    /**
     * The report content keys are all lower case, unlike the gateway and SDK keys.
     */
    public static final String SMSRPT_CONTENT_STATUS = "status";
    public static final String SMSRPT_CONTENT_SUBMITDATE = "submitdate";
    public static final String SMSRPT_CONTENT_DONEDATE = "donedate";

    // 短信网关协议类型
    public static final String CMPP_PROTOCAL_TYPE_2 = "cmpp20";

    /**
     * Only "cmpp20" and "cmpp30" are defined; any other protocol string matches neither constant.
     */
    public static final String CMPP_PROTOCAL_TYPE_3 = "cmpp30";

    // 短信网关Gateway配置
    public static final String SMSGATEWAY_PROTOCAL_TYPE = "CmppType";
    /**
     * SMSGATEWAY_HOST is "SmsIP" with a capital IP, while SDK_IP is "Ip"; the key strings are
     * case-sensitive.
     */
    public static final String SMSGATEWAY_HOST = "SmsIP";
    public static final String SMSGATEWAY_PORT = "SmsPort";
    /**
     * GATEWAY_SPEED is "MtFlow" and LISTEN_PORT is "LocalPort", so neither string contains its
     * constant's name.
     */
    public static final String GATEWAY_SPEED = "MtFlow";
    public static final String LISTEN_PORT = "LocalPort";

    // 彩信网关Gateway配置
    public static final String MMSC_URL = "MmsURL";
    public static final String USERNAME = "UserName";
    public static final String PASSWORD = "Password";
    public static final String CHAR_SET = "CharSet";
    public static final String SMIL_REDUNDANCE_STRING = "SmilRedundanceString";

    // 短信网关消息类型
    public static final String MSG_TYPE_SMSMT = "SmsMt";
    /**
     * There are four message types, Mt and Mo for SMS and MMS; there are no Ack or Rpt type
     * strings, although IDispMOService has Ack and Rpt sends.
     */
    public static final String MSG_TYPE_SMSMO = "SmsMo";
    public static final String MSG_TYPE_MMSMT = "MmsMt";
    public static final String MSG_TYPE_MMSMO = "MmsMo";

    // KPI类型
    public static final int KPI_TOTAL = 1; // 下发 总量
    /**
     * The KPI numbers run from 1 to 8 with no gaps, so subtracting one gives an index from 0 to 7,
     * e.g. KPI_NOTHERS 8 gives 7.
     */
    public static final int KPI_NSUCCESS = 2; // 下发 成功
    public static final int KPI_NFAILURE = 3; // 下发 失败
    public static final int KPI_NNETPORBLEM = 4; // 下发 网络问题
    public static final int KPI_NWHITELIST = 5; // 下发 白名单问题
    public static final int KPI_NFLOWUNNORMAL = 6; // 下发 流量异常
    public static final int KPI_NUNRECIEVE = 7; // 下发 终端未接
    public static final int KPI_NOTHERS = 8; // 下发 未知

    // 短信下发成功的状态报告状态
    public static final String SMSRPT_STATUS_SUCCESS = "DELIVRD";

    // 彩信下发成功的状态报告状态
    public static final String MMSRPT_STATUS_SUCCESS = "Retrieved";

    // 彩信网关异常错误码
    public static final String MMS_GATEWAY_ERROR = "-1000";

    // 失败原因分析配置项
    public static final String FAILUREANALYSIS_RPT = "FailureRpt";
    /**
     * The failure analysis keys are capitalised like the gateway keys, while the matching cache
     * name "failureAnalysis" is not.
     */
    public static final String FAILUREANALYSIS_REASON = "Reason";
    public static final String FAILUREANALYSIS_RECOMMEND = "Recommend";

    // 错误码：网关物理连接异常
    public static final String SMS_GATEWAY_ERRCODE_PHYSIC_CONNECT = "-1000";

    // 虚拟报告状态码
    public static final String SIMULATE_RPT_MSGFMT = "15";

    // 无目标APID标识
    public static final String NO_TARGETAPID = "notargetapid";

    /**
     * The SMS Mt limits are 1000 destination addresses, a phone length of 32 and 1024 content
     * bytes. These are Integer objects, so compare them with equals or intValue, because == on
     * boxed values above 127 can be false.
     */
    public static final Integer SMSMT_DSTADDRESS_COUNT = 1000;
    public static final Integer SMSMT_PHONE_LENGTH = 32;
    public static final Integer SMSMT_CONTENT_BYTE_LENGTH = 1024;
    /**
     * MMS allows far fewer destinations, 30, but 307200 content bytes, which is 300 × 1024; the
     * subject is capped at 120 bytes.
     */
    public static final Integer MMSMT_DSTADDRESS_COUNT = 30;
    public static final Integer MMSMT_PHONE_LENGTH = 32;
    public static final Integer MMSMT_SUBJECT_BYTE_LENGTH = 120;
    public static final Integer MMSMT_CONTENT_BYTE_LENGTH = 307200;

    /**
     * 错误码
     * Codes are not unique. Entries from SMSMT_PROXYDISCONNECT_ERROR on reuse "2" to "8" and "78"
     * for both SMS and MMS, and only MMSMT_BUFFEROVER_ERROR has "1".
     */
    public enum MsgErrorType {
        /* 用户注册认证 */
        /**
         * 用户名错误
         */
        AUTH_USERNAME_ERROR("用户名错误", "auth_username_error"),
        /**
         * 密码错误
         */
        AUTH_PASSWORD_ERROR("密码错误", "auth_password_error"),
        /**
         * IP地址错误
         */
        AUTH_IP_ERROR("IP地址错误", "auth_ip_error"),
        /**
         * 二次登陆错误
         */
        AUTH_SECONDARY_LANDING_ERROR("二次登陆错误", "auth_secondary_landing_error"),
        /**
         * 未鉴权错误
         */
        NO_AUTH_ERROR("未鉴权错误", "no_auth_error"),
        /* 短信下行 */
        /**
         * 短信下行入队列失败
         */
        SMSMT_INQUEUE_ERROR("短信下行入队列失败", "smsmt_inqueue_error"),
        /**
         * 短信下行路由失败
         */
        SMSMT_ROUTE_ERROR("短信下行路由失败", "smsmt_route_error"),
        /**
         * 短信下行流量超限
         */
        SMSMT_FLOW_OVER("短信下行流量超限", "smsmt_flow_over"),
        /**
         * 短信响应状态异常
         */
        SMSACK_STATUS_ERROR("短信响应状态异常", "smsack_status_error"),
        /**
         * 短信网关状态异常
         */
        SMSGATEWAY_STATUS_ERROR("短信网关状态异常", "smsgateway_status_error"),
        /* 彩信下行 */
        /**
         * 彩信下行入队列失败
         */
        MMSMT_INQUEUE_ERROR("彩信下行入队列失败", "mmsmt_inqueue_error"),
        /**
         * 彩信下行路由失败
         */
        MMSMT_ROUTE_ERROR("彩信下行路由失败", "mmsmt_route_error"),
        /**
         * 彩信下行流量超限
         */
        MMSMT_FLOW_OVER("彩信下行流量超限", "mmsmt_flow_over"),
        /**
         * 彩信响应状态异常
         */
        MMSACK_STATUS_ERROR("彩信响应状态异常", "mmsack_status_error"),
        /**
         * From here on, getReason("2") returns this entry's SMS reason, because the scan reaches
         * each SMS entry before its MMS twin with the same code.
         */
        SMSMT_PROXYDISCONNECT_ERROR("短信SDK与服务端没有建立连接或连接断开", "2"),
        SMSMT_FLOWOVER_ERROR("短信流量超过设定值", "3"),
        SMSMT_MSGLENOVER_ERROR("短信内容长度超出限制", "4"),
        SMSMT_MASSNUMOVER_ERROR("短信群发数量超出限制", "5"),
        SMSMT_MASSFORMAT_ERROR("短信群发格式不正确，请以','分隔", "6"),
        SMSMT_TELNOEMPTY_ERROR("短信发送手机号为空", "7"),
        SMSMT_TELNOLENOVER_ERROR("短信发送手机号超长", "8"),
        SMSMT_TELNOLENEMPTYOROVER_ERROR("短信发送手机号为空或号码超长，没有正确的号码", "78"),
        MMSMT_BUFFEROVER_ERROR("彩信消息的总长度超限", "1"),
        MMSMT_PROXYDISCONNECT_ERROR("彩信SDK与服务端没有建立连接或连接断开", "2"),
        MMSMT_FLOWOVER_ERROR("彩信流量超过设定值", "3"),
        MMSMT_MSGLENOVER_ERROR("彩信主题长度超出限制", "4"),
        MMSMT_MASSNUMOVER_ERROR("彩信群发数量超出限制", "5"),
        MMSMT_MASSFORMAT_ERROR("彩信群发格式不正确，请以','分隔", "6"),
        MMSMT_TELNOEMPTY_ERROR("彩信发送手机号为空", "7"),
        MMSMT_TELNOLENOVER_ERROR("彩信发送手机号超长", "8"),
        /**
         * The semicolon ends the constants; getReason matches them in exactly this order, so
         * moving MMS entries above SMS ones would change which reason a shared code returns.
         */
        MMSMT_TELNOLENEMPTYOROVER_ERROR("彩信发送手机号为空或号码超长，没有正确的号码", "78");

        /**
         * reason is Chinese display text. code is either a lower-case key or a numeric string.
         * For the named entries the code is the lowercase form of the constant's name, so
         * SMSMT_FLOW_OVER gives "smsmt_flow_over".
         */
        public String reason;
        /**
         * Like reason, this field is public and not final, so a value assigned through any
         * reference is seen by every user of the shared constant.
         */
        public String code;

        /**
         * Enum constructors are implicitly private; each constant above runs this once when the
         * enum class is initialised.
         */
        private MsgErrorType(String reason, String code) {
            this.reason = reason;
            this.code = code;
        }

        /**
         * Instance getter; the static getReason(String) below looks up a reason by code instead.
         */
        public String getReason() {
            return this.reason;
        }

        /**
         * Scans values() in order and returns the first reason whose code equals the argument
         * ignoring case, so "SMSMT_FLOW_OVER" finds "smsmt_flow_over". A null code throws
         * NullPointerException, because code is the receiver of equalsIgnoreCase.
         */
        public static String getReason(String code) {
            // values() returns a fresh array copy on every call, so each lookup allocates and then
            // does a linear scan over all entries.
            for (MsgErrorType msgType : values()) {
                if (code.equalsIgnoreCase(msgType.getCode())) {
                    return msgType.reason;
                }
            }
            // An unknown code gives null rather than an exception, so callers must check before
            // using the result.
            return null;
        }

        /**
         * Returns the raw code, which for the later entries is a numeric string such as "78", not
         * a number.
         */
        public String getCode() {
            return this.code;
        }

    }

}
