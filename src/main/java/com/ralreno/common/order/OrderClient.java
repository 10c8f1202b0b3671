/*
 * Assembles an order request and submits it as one MBean to the cart-creation service named by
 * interfaceName. buildBaseOrder fills the operator info, message type, one main order line and an
 * empty free bill from a string map; callers can then add lines, rules, reference or assurance
 * data. createOrder validates the object through ValidateService, serializes it with toMBean into
 * named body sections, and passes it to callService inherited from CrossEntity. The service
 * response comes back as a Map.
 */
package com.ralreno.common.order;

import com.alibaba.fastjson.JSONArray;
import com.ralreno.common.CrossEntity;
import com.ralreno.common.annotation.order.Must;
import com.ralreno.common.annotation.order.support.ValidateService;
import com.ralreno.common.order.param.AssureInfo;
import com.ralreno.common.order.param.BusiLine;
import com.ralreno.common.order.param.FreeBill;
import com.ralreno.common.order.param.OrderLine;
import com.ralreno.common.order.param.OrderLineFee;
import com.ralreno.common.order.param.OrderMsgType;
import com.ralreno.common.order.param.OrderOprInfo;
import com.ralreno.common.order.param.ReferenceInfo;
import com.ralreno.common.order.param.RuleInfo;
import com.ralreno.common.utils.KeyValue;
import com.ralreno.jcfx.dt.DataBus;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrderClient extends CrossEntity{
    
    private static Logger log = LoggerFactory.getLogger(OrderClient.class);

    private OrderMsgType msgType;
    
    @Must(description="OPR_INFO")
    private OrderOprInfo oprInfo;

    @Must(description="订单行列表")
    private List<OrderLine> orderLineList;
    
    private FreeBill freeBill;
    
    private RuleInfo ruleInfo;
    
    private ReferenceInfo referenceInfo;
    
    private AssureInfo assureInfo;
    
    /**
     * Service name passed to callService in createOrder and exposed through getInterfacename.
     */
    private static final String interfaceName="com_ralreno_crm_order_inter_service_CartInfoService_createCartInfoService";
    
    public OrderClient(){};
    
    public OrderClient(OrderMsgType msgType ,OrderOprInfo oprInfo,List<OrderLine> orderLineList,FreeBill freeBill){
        this.msgType=msgType;
        this.oprInfo=oprInfo;
        this.orderLineList=orderLineList;
        this.freeBill=freeBill;
    }

    public OrderClient(OrderMsgType msgType ,OrderOprInfo oprInfo,List<OrderLine> orderLineList,FreeBill freeBill,ReferenceInfo referenceInfo, AssureInfo assureInfo){
        this.msgType=msgType;
        this.oprInfo=oprInfo;
        this.orderLineList=orderLineList;
        this.freeBill=freeBill;
        this.referenceInfo=referenceInfo;
        this.assureInfo=assureInfo;
    }
    
    /**
     * 构建订单提交基础类
     * @param pubInfo 订单中oprInfo部分需要的信息map
     * @param busiModel 主订单行的业务模型
     * @return 
     */
    public static OrderClient buildBaseOrder(Map<String, String> pubInfo,Map busiModel){
        //多参数初始化
        OrderClient order=new OrderClient();
        // Each field is copied from pubInfo by its key; a missing key gives null for that field.
        OrderOprInfo orderOprInfo=new OrderOprInfo();
        orderOprInfo.setChannelTypeMust(pubInfo.get("CHANNEL_TYPE"));
        orderOprInfo.setCustTypeIdMust(pubInfo.get("CUST_ID_TYPE"));
        orderOprInfo.setCustTypeValueMust(pubInfo.get("CUST_ID_VALUE"));
        orderOprInfo.setOpCodeMust(pubInfo.get("OP_CODE"));
        orderOprInfo.setOpNote(pubInfo.get("OP_NOTE"));
        orderOprInfo.setServiceNoMust(pubInfo.get("SERVICE_NO"));
        orderOprInfo.setLoginNoMust(pubInfo.get("LOGIN_NO"));
        orderOprInfo.setRegionIdMust(pubInfo.get("REGION_ID"));
        orderOprInfo.setContactIdMust(pubInfo.get("CONTACT_ID"));
        orderOprInfo.setGroupIdMust(pubInfo.get("GROUP_ID"));
        
        // A system note is produced only when OP_NAME is present and non-empty; see getSysNote.
        String sysNote=getSysNote(pubInfo.get("LOGIN_NO"), pubInfo.get("SERVICE_NO") , pubInfo.get("OP_NAME"));
        orderOprInfo.setSysNote(sysNote);
        
        OrderMsgType msgType=new OrderMsgType(pubInfo.get("ORDER_TYPE"));
        // Only the exact value Y turns auto confirmation on; any other value, or none, leaves
        // msgType as constructed.
        String autoConfirm=pubInfo.get("AUTO_CONFIRM");
        if(autoConfirm!=null&&"Y".equals(autoConfirm)){
            msgType.setAutoConfirm("Y");
        }
        
        List<OrderLine> orderLines = new ArrayList<OrderLine>();
        
        // The main line takes the service and action ids from pubInfo plus the caller's busiModel.
        // It starts with empty fee and business-line lists, so callers can append to them.
        OrderLine mainLine = new OrderLine(pubInfo.get("MAIN_SVC_ID"), pubInfo.get("ACTION_ID"), busiModel, "0");
        List<BusiLine> busiLines=new ArrayList<BusiLine>();
        List<OrderLineFee> orderLineFeeList=new ArrayList<OrderLineFee>();
        
        mainLine.setOrderLineFeeList(orderLineFeeList);
        mainLine.setBusiLines(busiLines);
        orderLines.add(mainLine);
        
        // The free-bill list starts empty, so toMBean omits FREEBILL_INFO until entries are added.
        FreeBill freeBill=new FreeBill();
        List<KeyValue> freeBillBusiList = new ArrayList<KeyValue>();
        freeBill.setFreeBillBusiList(freeBillBusiList);
        
        order.setMsgType(msgType);
        order.setOrderLineListMust(orderLines);
        order.setOprInfoMust(orderOprInfo);
        
        order.setFreeBill(freeBill);
        return order;
    }
    
    /**
     * Validation runs before serialization, and the full request is logged at info level before
     * the service call.
     */
    public Map createOrder(){
        log.info("start createOrder");
        checkMust();
        MBean param = toMBean();
        log.info("入参："+param.toString());
        return callService(interfaceName, param, Map.class);
    }
    
    public void checkMust() {
        ValidateService.valid(this);
    }
    
    /**
     * Sections are added in a fixed order, and each optional one only when it carries content:
     * MSG_TYPE when set, RULE_INFO when its list is non-empty, FREEBILL_INFO when its busi list is
     * non-empty, REFERENCE_INFO when a ref login number is present, and ASSURE_INFO when set.
     * OPR_INFO and BUSIINFO_LIST are always written and are read without null checks, so oprInfo
     * and orderLineList must be set before calling.
     */
    public MBean toMBean(){
        MBean outBean = new MBean(); 
        if(msgType!=null){
            outBean.setBody("MSG_TYPE", msgType.toJSONObject());
        }
        
        outBean.setBody("OPR_INFO", oprInfo.toJSONObject());
        
        if (ruleInfo!=null){
            if (ruleInfo.getRuleInfoList()!=null && !ruleInfo.getRuleInfoList().isEmpty()){
                outBean.setBody("RULE_INFO", ruleInfo.toJSONObject());
            }
        }
        
        // AUTHEN_INFO is copied from the MBean returned by DataBus.getMBean(), when that MBean
        // exists and the value is neither null nor an empty string.
        if (DataBus.getMBean()!=null){
            Object object = DataBus.getMBean().getBodyObject("AUTHEN_INFO");
            if (object!=null && !"".equals(object)){
                outBean.setBody("AUTHEN_INFO", object);
            }
        }
        
        // Each order line becomes one JSON element, in list order; an empty list yields an empty
        // BUSIINFO_LIST array.
        JSONArray busiInfoList=new JSONArray();
        for (OrderLine orderLine:orderLineList){
            busiInfoList.add(orderLine.toJSONObject());
        }
        outBean.setBody("BUSIINFO_LIST", busiInfoList);
        
        if (freeBill!=null){
            // A FreeBill set here must have its busi list set, since the list is read without a
            // null check.
            if (!freeBill.getFreeBillBusiList().isEmpty()){
                outBean.setBody("FREEBILL_INFO", freeBill.toJSONObject());
            }
        }
        
        if (referenceInfo!=null){
            if (referenceInfo.getRefLoginNo()!=null) {
                outBean.setBody("REFERENCE_INFO", referenceInfo.toJSONObject());
            }
        }
        if (assureInfo!=null){
            outBean.setBody("ASSURE_INFO", assureInfo.toJSONObject());
        }

        return outBean;
    }
    
    public OrderOprInfo getOprInfo() {
        return oprInfo;
    }

    public void setOprInfoMust(OrderOprInfo oprInfo) {
        this.oprInfo = oprInfo;
    }

    public FreeBill getFreeBill() {
        return freeBill;
    }

    public void setFreeBill(FreeBill freeBill) {
        this.freeBill = freeBill;
    }

    public OrderMsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(OrderMsgType msgType) {
        this.msgType = msgType;
    }

    public List<OrderLine> getOrderLineList() {
        return orderLineList;
    }

    public void setOrderLineListMust(List<OrderLine> orderLineList) {
        this.orderLineList = orderLineList;
    }

    /**
     * For example, loginno L1, serviceNo S1 and opName X give 工号L1对用户S1办理了X; a null or empty
     * opName gives an empty note.
     */
    private static String getSysNote(String loginno, String serviceNo, String opName) {
        String sysNote="";
        if ("".equals(opName) || opName==null){
            sysNote = "";
            opName = "";
        } else {
            sysNote = "工号"+loginno+"对用户"+serviceNo+"办理了"+opName;
        }
        return sysNote;
    }
    
    
    /**
     * Builds a client with an empty line list and a blank OrderOprInfo, and runs the same
     * validation that createOrder uses.
     */
    public static void main(String[] args) {
        
        OrderClient orderClient=new OrderClient();
        orderClient.setOrderLineListMust(new ArrayList<OrderLine>());
        orderClient.setOprInfoMust(new OrderOprInfo());
        
        ValidateService.valid(orderClient);
    }

    /**
     * Single-character codes for how a fee is received, running from 0 to 9 and then A to E.
     */
    public interface RECEIVE_FEE_TYPE {
        String UNKNOWN = "0"; // 未知
        String FOREGROUND = "1"; // 前台收费
        String PBOSS = "2"; // PBOSS收费
        String ACCOUNT = "3"; // 从帐户余额中扣
        String AGENT = "4";
        String WEBBOSS = "5"; // WEB受理收费
        String PHONE = "6"; // 电话收费
        String MEGBOSS = "7"; // MEG BOSS收费
        String BANK = "8"; // 银行卡收费(银行缴费)
        String SELFHELP = "9"; // 自助终端自助缴费(移动统一自助平台)
        String ONEBOSS = "A"; // OneBoss收费
        String WEBSHOP = "B"; // WEB商城
        String WAPBOSS = "C"; // WAPboss
        String QUICKMSG = "D"; // 短信接口
        String SYSBEHIND = "E"; // 系统补录,不收费
    }

    /**
     * 自动确认 Y：自动确认 N：不自动确认。
     */
    public interface AUTO_CONFIRM {
        String YES = "Y";
        String NO = "N";
    }

    /**
     * Payment mode codes; NONE uses XXXX rather than a single character.
     */
    public interface PAY_MODE {
        String NONE = "XXXX"; // 免费
        String CASH = "0"; // 现金
        String BANK = "1"; // 银行
        String CREDITCARD = "2"; // 信用卡
        String CHECK = "9"; // 抵用券
        String SCORE = "v"; // 积分支付
    }

    /**
     * Codes for the kind of customer identifier.
     */
    public interface CUST_ID_TYPE {
        String CUST = "0";
        String SERVICENO = "1";
        String IDNO = "2";
        String ACCOUNT = "3";
        String LOGINNO = "4";

    }

    /**
     * Order type codes; buildBaseOrder passes the pubInfo ORDER_TYPE value to OrderMsgType.
     */
    public interface ORDER_TYPE {
        String UNKNOWN = "0";
        String BOOKING = "1";
        String NORMAL = "2";
        String BACK = "3";

    }

    public interface BATCH_TYPE {
        String SYNC = "1"; // 同步批量
        String ASYNC = "2"; // 异步批量
    }

    public static String getInterfacename() {
        return interfaceName;
    }

    public RuleInfo getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(RuleInfo ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public ReferenceInfo getReferenceInfo() {
        return referenceInfo;
    }

    public void setReferenceInfo(ReferenceInfo referenceInfo) {
        this.referenceInfo = referenceInfo;
    }

    public AssureInfo getAssureInfo() {
        return assureInfo;
    }

    public void setAssureInfo(AssureInfo assureInfo) {
        this.assureInfo = assureInfo;
    }

}
