package com.ralreno.common.model;

/**
 * Shared keys, status values, size limits and error codes. Several string keys repeat values:
 * USERNAME and SDK_USERNAME are both "UserName", while PASSWORD and SDK_PASSWORD differ only in
 * letter case.
 */
public class MsgConstants {
    public static final Integer STATUS_SUCCESS = 1;
    public static final Integer STATUS_FAIL = 0;
    /**
     * SMS acks use 0 for success, the reverse of STATUS_SUCCESS, so the two success values are not
     * interchangeable.
     */
    public static final Integer SMSACK_STATUS_SUCCESS = 0;
    public static final Integer RegisteredDelivery_SMSMO = 0;
    public static final Integer RegisteredDelivery_SMSRPT = 1;
    /**
     * 1000 is outside the cached Integer range, so comparing this with another boxed Integer by ==
     * checks identity, not value. Use equals.
     */
    public static final Integer MMSACK_STATUS_SUCCESS = 1000;
    public static final int DATA_TYPE_PLATFORM = 1;
    public static final int DATA_TYPE_GATEWAY = 2;
    public static final int DATA_TYPE_SDK = 3;
    public static final int DATA_TYPE_ROUTE = 4;
    public static final int DATA_TYPE_FAILUREANALYSIS = 5;
    public static final String SDK_TYPE_SMS = "0";
    public static final String SDK_TYPE_MMS = "1";
    public static final String FAILUREANALYSIS_CACHE_NAME = "failureAnalysis";
    public static final String PLATFORM_CACHE_NAME = "platform";
    public static final String SMSGATEWAY_CACHE_NAME = "SmsGateWay";
    public static final String MMSGATEWAY_CACHE_NAME = "MmsGateWay";
    public static final String SMS_MOROUTE_CACHE_NAME = "SmsMoRoute";
    public static final String MMS_MOROUTE_CACHE_NAME = "MmsMoRoute";
    public static final String SDK_USERNAME = "UserName";
    public static final String SDK_PASSWORD = "PassWord";
    public static final String SDK_TYPE = "Type";
    public static final String SDK_IP = "Ip";
    public static final String SDK_CONNECTMETHOD = "ConnectMethod";
    public static final String SDK_CONNECTMETHOD_SOCKET = "socket";
    public static final String SDK_CONNECTMETHOD_WEBSERVICE = "webservice";
    public static final Integer SDK_CONNECTSTATUS_CLOSE = 0;
    public static final Integer SDK_CONNECTSTATUS_ACTIVE = 1;
    public static final String SDK_FLOW = "Flow";
    public static final String SDK_COMMUNICATION_TIME = "communicationTime";
    public static final String SMS_SERVICE_ID = "SmsConID";
    public static final String SMS_SERVICE_CODE = "SmsConCode";
    public static final String EXT_CODE = "SubSrcId";
    public static final String UP_ROUTE = "UpRoute";
    public static final String CONTENT = "UpContentRoute";
    public static final String MMS_SERVICE_ID = "MmsConID";
    public static final String MMS_SERVICE_CODE = "MmsConCode";
    public static final String SMSRPT_CONTENT_MSGID = "msgid";
    public static final String SMSRPT_CONTENT_STATUS = "status";
    public static final String SMSRPT_CONTENT_SUBMITDATE = "submitdate";
    public static final String SMSRPT_CONTENT_DONEDATE = "donedate";
    public static final String CMPP_PROTOCAL_TYPE_2 = "cmpp20";
    public static final String CMPP_PROTOCAL_TYPE_3 = "cmpp30";
    public static final String SMSGATEWAY_PROTOCAL_TYPE = "CmppType";
    public static final String SMSGATEWAY_HOST = "SmsIP";
    public static final String SMSGATEWAY_PORT = "SmsPort";
    public static final String GATEWAY_SPEED = "MtFlow";
    public static final String LISTEN_PORT = "LocalPort";
    public static final String MMSC_URL = "MmsURL";
    public static final String USERNAME = "UserName";
    public static final String PASSWORD = "Password";
    public static final String CHAR_SET = "CharSet";
    public static final String SMIL_REDUNDANCE_STRING = "SmilRedundanceString";
    public static final String MSG_TYPE_SMSMT = "SmsMt";
    public static final String MSG_TYPE_SMSMO = "SmsMo";
    public static final String MSG_TYPE_MMSMT = "MmsMt";
    public static final String MSG_TYPE_MMSMO = "MmsMo";
    public static final int KPI_TOTAL = 1;
    public static final int KPI_NSUCCESS = 2;
    public static final int KPI_NFAILURE = 3;
    public static final int KPI_NNETPORBLEM = 4;
    public static final int KPI_NWHITELIST = 5;
    public static final int KPI_NFLOWUNNORMAL = 6;
    public static final int KPI_NUNRECIEVE = 7;
    public static final int KPI_NOTHERS = 8;
    public static final String SMSRPT_STATUS_SUCCESS = "DELIVRD";
    public static final String MMSRPT_STATUS_SUCCESS = "Retrieved";
    /**
     * Has the same value as SMS_GATEWAY_ERRCODE_PHYSIC_CONNECT, so the value alone does not tell
     * SMS and MMS apart.
     */
    public static final String MMS_GATEWAY_ERROR = "-1000";
    public static final String FAILUREANALYSIS_RPT = "FailureRpt";
    public static final String FAILUREANALYSIS_REASON = "Reason";
    public static final String FAILUREANALYSIS_RECOMMEND = "Recommend";
    public static final String SMS_GATEWAY_ERRCODE_PHYSIC_CONNECT = "-1000";
    public static final String SIMULATE_RPT_MSGFMT = "15";
    public static final String NO_TARGETAPID = "notargetapid";
    /**
     * These are counts and lengths for outgoing messages. The *_BYTE_LENGTH values count bytes,
     * not characters.
     */
    public static final Integer SMSMT_DSTADDRESS_COUNT = 1000;
    public static final Integer SMSMT_PHONE_LENGTH = 32;
    public static final Integer SMSMT_CONTENT_BYTE_LENGTH = 1024;
    public static final Integer MMSMT_DSTADDRESS_COUNT = 30;
    public static final Integer MMSMT_PHONE_LENGTH = 32;
    public static final Integer MMSMT_SUBJECT_BYTE_LENGTH = 120;
    /**
     * 307200 bytes is 300 * 1024.
     */
    public static final Integer MMSMT_CONTENT_BYTE_LENGTH = 307200;

    /**
     * Codes are not unique. Entries from SMSMT_PROXYDISCONNECT_ERROR on reuse "2" to "8" and "78"
     * for both SMS and MMS, and only MMSMT_BUFFEROVER_ERROR has "1".
     */
    public static enum MsgErrorType {
        AUTH_USERNAME_ERROR("用户名错误", "auth_username_error"),
        AUTH_PASSWORD_ERROR("密码错误", "auth_password_error"),
        AUTH_IP_ERROR("IP地址错误", "auth_ip_error"),
        AUTH_SECONDARY_LANDING_ERROR("二次登陆错误", "auth_secondary_landing_error"),
        NO_AUTH_ERROR("未鉴权错误", "no_auth_error"),
        SMSMT_INQUEUE_ERROR("短信下行入队列失败", "smsmt_inqueue_error"),
        SMSMT_ROUTE_ERROR("短信下行路由失败", "smsmt_route_error"),
        SMSMT_FLOW_OVER("短信下行流量超限", "smsmt_flow_over"),
        SMSACK_STATUS_ERROR("短信响应状态异常", "smsack_status_error"),
        SMSGATEWAY_STATUS_ERROR("短信网关状态异常", "smsgateway_status_error"),
        MMSMT_INQUEUE_ERROR("彩信下行入队列失败", "mmsmt_inqueue_error"),
        MMSMT_ROUTE_ERROR("彩信下行路由失败", "mmsmt_route_error"),
        MMSMT_FLOW_OVER("彩信下行流量超限", "mmsmt_flow_over"),
        MMSACK_STATUS_ERROR("彩信响应状态异常", "mmsack_status_error"),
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
        MMSMT_TELNOLENEMPTYOROVER_ERROR("彩信发送手机号为空或号码超长，没有正确的号码", "78");
        
        /**
         * reason is Chinese display text. code is either a lower-case key or a numeric string.
         */
        public String reason;
        public String code;

        private MsgErrorType(String reason, String code) {
            this.reason = reason;
            this.code = code;
        }

        public String getReason() {
            return this.reason;
        }

        /**
         * Matches case-insensitively and returns the first entry in declaration order. For shared
         * codes such as "3", that is the SMS reason. An unknown code returns null, and a null code
         * throws NullPointerException.
         */
        public static String getReason(String code) {
            for (MsgErrorType msgType : values()) {
                if (code.equalsIgnoreCase(msgType.getCode())) {
                    return msgType.reason;
                }
            }
            return null;
        }

        public String getCode() {
            return this.code;
        }
    }
}
