/*
 * Sends a batch of short messages in a single ProducerClient call. Each SendMsgContent in the list
 * is validated and turned into a body, wrapped with the shared header in its own MBean, and its
 * string form collected. Only after the whole list is built is the publish configuration looked up
 * and the batch sent at the lowest priority. The client's own sysId, not the sysId inside each
 * content, chooses the configuration and is passed to the send.
 */
package com.ralreno.common.shortmsg;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.AppErrorCode;
import com.ralreno.common.inform.MessageConfig;
import com.ralreno.common.inform.ProducerClient;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 
 *         短信发送客户端调用
 */
public class SendMsgListClient {

    private static final Logger log = LoggerFactory
            .getLogger(SendMsgListClient.class);

    private String topic;
    private String publish;
    /**
     * Used for the configuration lookup and the send call. Each content's own sysId is still
     * required by getMsgContent and goes into that message's SYSID.
     */
    private String sysId;   //系统编码

    private List<SendMsgContent> sendMsgContentList;
    /**
     * The same map is set on every MBean in the batch.
     */
    private Map<String, Object> header;

    /**
     * 构造函数
     */
    public SendMsgListClient() {
    }

    public SendMsgListClient(List<SendMsgContent> sendMsgContentList) {
        this.sendMsgContentList = sendMsgContentList;
    }

    public SendMsgListClient(List<SendMsgContent> sendMsgContentList, String sysId, String topic, String publish) {
        this.sendMsgContentList = sendMsgContentList;
        this.sysId = sysId;
        this.topic = topic;
        this.publish = publish;
    }

    /**
     * Topic and publisher are checked first, each with its own error-code pair, distinct from the
     * ones the single-message client uses.
     */
    public void sendShortMsg() {
        if (StringUtils.isEmpty(this.topic)) {
            throw new BusiException(AppErrorCode.getErrorCode("0004", "10009"),
                    "主题[topic]未传入");
        }
        if (StringUtils.isEmpty(this.publish)) {
            throw new BusiException(AppErrorCode.getErrorCode("0004", "10010"),
                    "发布者[publish]未传入");
        }

        List<String> list = new ArrayList<String>();
        // If any content fails validation, getMsgContent throws inside this loop and nothing from
        // the batch is sent. An empty list still reaches the send with no messages.
        for(SendMsgContent sendMsgContent : sendMsgContentList){
            JSONObject smsBean = sendMsgContent.getMsgContent();
            
            MBean mb = new MBean();
            mb.setHeader(this.header);
            mb.setBody(smsBean);
            list.add(mb.toString());
        }
               
        MessageConfig config = MessageConfig.getPubConfig(sysId, this.publish, this.topic);

        // One call sends the whole list, and no phone number is passed separately, unlike the
        // single send. A "-1" result fails the whole batch as 11001, the same code SendMsgClient
        // uses.
        String sendResult = ProducerClient.sendMessage(config, list, sysId, ProducerClient.MESSAGE_PRIORITY.PRIORITY_LOWEST);
        log.debug("发送结果：" + sendResult);
        System.out.println("发送结果：" + sendResult);
        if ("-1".equals(sendResult)) {
            throw new BusiException(AppErrorCode.getErrorCode("0004", "11001"),
                    "消息发送失败");
        }
    }

    
    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public List<SendMsgContent> getSendMsgContentList() {
        return sendMsgContentList;
    }

    public void setSendMsgContentList(List<SendMsgContent> sendMsgContentList) {
        this.sendMsgContentList = sendMsgContentList;
    }

    public Map<String, Object> getHeader() {
        return header;
    }

    public void setHeader(Map<String, Object> header) {
        this.header = header;
    }


    /**
     * Builds a one-message batch and sends it on the TSmsHigh topic as publisher PUB1, with the
     * client sysId matching the content's sysId.
     */
    public static void main(String[] args) {
        List<SendMsgContent> sendMsgContentList = new ArrayList<SendMsgContent>();
        SendMsgContent sendMsgContent = new SendMsgContent("13800000000",
                "00000575", "CRM123456", "103", "10315011215462300001");
        JSONObject object = new JSONObject();
        object.put("msg", "内容");
        object.put("title", "xxxx");
        sendMsgContent.setParams(object);

        sendMsgContent.setOrderId("O123456777");
        sendMsgContent.setSendTime("20150107121212");
        sendMsgContent.setMsgType(SendMsgContent.MSGTYPE.SMSTYPE);
        
        sendMsgContentList.add(sendMsgContent );
        
        SendMsgListClient sendMsgClient = new SendMsgListClient(sendMsgContentList, "103", "TSmsHigh", "PUB1");
        MBean mb = new MBean();
        sendMsgClient.setHeader(mb.getHeader());

        sendMsgClient.sendShortMsg();

    }

    /**
     * Same topic names as SendMsgClient.Topic, repeated here for callers of this class.
     */
    public interface Topic {
        static final String TSmsMiddle = "TSmsMiddle"; // 中频通道
        static final String TSmsHigh = "TSmsHigh"; // 高频通道
        static final String TSmsLow = "TSmsLow"; // 低频通道
        static final String TSmsgroup = "TSmsgroup"; // 集团短信通道
        static final String TSmsBak = "TSmsBak"; // 柜台,掌厅环境测试用
    }
}
