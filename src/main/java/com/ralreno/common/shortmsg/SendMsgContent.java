/*
 * Holds the fields of one outgoing message and turns them into the body map that SendMsgClient and
 * SendMsgListClient publish. Five fields are required and can be given through the five-argument
 * constructor or through setters. getMsgContent checks them one by one and throws a BusiException
 * on the first one StringUtils.isEmpty reports empty. In the body, optional fields fall back to
 * empty strings, and several keys are always written with fixed values.
 */
package com.ralreno.common.shortmsg;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.AppErrorCode;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;

/**
 *
 * 
 *         短信发送
 */
public class SendMsgContent {

    private String phoneNo; // 手机号
    private String loginNo; // 工号
    private String templateId; // 模板编号
    private JSONObject params; // 参数信息
    private String sysId; // 子系统ID
    private String seq; // 业务流水号
    
    private String sendTime; // 发送时间
    private String msgType; // 短信类型 1000 短信， 0100 ： 彩信 ， 0010 邮件 ，0001 wap
    private String orderId; // 预留字段，订单号,可不传入
    
    public SendMsgContent(){
        
    }
    
    /**
     * Arguments come in the order phoneNo, templateId, loginNo, sysId, seq, which differs from the
     * field order, so callers must follow this signature rather than the declarations.
     */
    public SendMsgContent(String phoneNo, String templateId,String loginNo,String sysId,String seq){
        this.phoneNo = phoneNo;
        this.templateId = templateId;
        this.loginNo = loginNo;
        this.sysId = sysId;
        this.seq = seq;
    }

    /**
     * Checks run in the order phoneNo, templateId, loginNo, sysId, seq. Each call returns a new
     * object, so repeated calls share nothing except the params object itself, which is placed in
     * the body by reference.
     */
    public JSONObject getMsgContent() {
        if(StringUtils.isEmpty(this.phoneNo)){
            throw new BusiException(AppErrorCode.getErrorCode("0004", "10001"),"服务号码[phoneNo]未传入");
        }
        if(StringUtils.isEmpty(this.templateId)){
            throw new BusiException(AppErrorCode.getErrorCode("0004", "10002"),"短信模板编码[templateId]未传入");
        }
        if(StringUtils.isEmpty(this.loginNo)){
            throw new BusiException(AppErrorCode.getErrorCode("0004", "10003"),"工号[loginNo]未传入");
        }
        if(StringUtils.isEmpty(this.sysId)){
            throw new BusiException(AppErrorCode.getErrorCode("0004", "10005"),"子系统编码[sysId]未传入：3位系统编号");
        }
        if(StringUtils.isEmpty(this.seq)){
            throw new BusiException(AppErrorCode.getErrorCode("0004", "10006"),"[seq]未传入，格式：3位系统编号+yymmddhhmiss+5位流水");
        }
        
        JSONObject smsMap = new JSONObject();
        smsMap.put("SYSID", this.sysId);  // 3位系统编码
        smsMap.put("SEQ", this.seq);        // 业务流水号，每笔短信唯一， 用于记录与短信网关间的通讯日志， 格式：  510150902102842000001(3位系统编号+时间+5位流水)
        smsMap.put("PHONENO", this.phoneNo);  //手机号        
        smsMap.put("LOGINNO", this.loginNo);  //工号    
        // PARAMS holds the params object when it has at least one entry and an empty string
        // otherwise, so the value's type differs between the two cases.
        if (this.params != null && !this.params.isEmpty()){
            smsMap.put("PARAMS", this.params);  //参数信息 json格式
        } else {
            smsMap.put("PARAMS", "");
        }
        smsMap.put("TEMPLATEID", this.templateId);        //短信模板编码
        // Each optional field that is null becomes an empty string, so these keys are present in
        // every body.
        smsMap.put("SERVICENO", this.orderId == null ? "" : this.orderId);        //预留字段，订单号
        smsMap.put("SERVNAME", "");         //预留字段
        smsMap.put("SUBPHONESEQ", "");    //预留字段
        smsMap.put("SENDTIME", this.sendTime == null ? "" : this.sendTime);        //发送短信时间
        // HOLD1 is fixed at 0 whatever msgType holds. The type code goes only into HOLD2, so
        // SMSTYPE gives a HOLD2 of 1000 and MMSTYPE gives 0100.
        smsMap.put("HOLD1", "0");                //0表示短信，1表示彩信
        smsMap.put("HOLD2", this.msgType == null ? "" : this.msgType);			//短信类型 1000 短信， 0100 ： 彩信 ， 0010 邮件 ，0001 wap
        smsMap.put("HOLD3", "");
        smsMap.put("HOLD4", "");
        smsMap.put("HOLD5", "");

        return smsMap;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }
    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }
    
    /**
     * Builds a sample content with setters and prints the resulting body, without sending
     * anything.
     */
    public static void main(String[] args) {
        SendMsgContent sendMsgContent = new SendMsgContent();
        sendMsgContent.setPhoneNo("13800000000");
        sendMsgContent.setLoginNo("CRM123");
        sendMsgContent.setTemplateId("1234556");
        sendMsgContent.setSysId("103");
        sendMsgContent.setSeq("10315011215462300001");
        JSONObject object = new JSONObject();
        object.put("msg", "内容");
        object.put("title", "xxxx");
        sendMsgContent.setParams(object);
        
        sendMsgContent.setOrderId("O123456777");
        sendMsgContent.setSendTime("20150107121212");
        sendMsgContent.setMsgType(MSGTYPE.SMSTYPE);
        JSONObject mb = sendMsgContent.getMsgContent();

        System.out.println(mb.toString());
    }
    
    /**
     * Codes for setMsgType, each four digits with a single 1 whose position depends on the message
     * kind.
     */
    public interface MSGTYPE{
        static final String SMSTYPE = "1000"; // 短信类型
        static final String MMSTYPE = "0100"; // 彩信类型
        static final String MAILTYPE = "0010"; // 邮件类型
        static final String WAPTYPE = "0001"; // WAP类型
    }
}
