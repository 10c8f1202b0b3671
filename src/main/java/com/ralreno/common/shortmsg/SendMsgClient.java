/*
 * Sends one short message by publishing it through ProducerClient. A SendMsgContent supplies the
 * validated body and the subsystem ID used to look up the publish configuration, while the caller
 * supplies topic, publisher and an optional header map. sendShortMsg checks topic and publisher,
 * builds the body, and wraps it with the header in an MBean. It then sends the MBean's string form
 * along with the phone number and turns a null send result into a BusiException.
 */
package com.ralreno.common.shortmsg;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.AppErrorCode;
import com.ralreno.common.inform.MessageConfig;
import com.ralreno.common.inform.ProducerClient;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.dt.MBean;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 
 *         短信发送客户端调用
 */
public class SendMsgClient {

    private static final Logger log = LoggerFactory
            .getLogger(SendMsgClient.class);

    /**
     * Topic and publisher must both be set, by constructor or setter, before sendShortMsg runs, or
     * it throws.
     */
    private String topic;
    private String publish;

    private SendMsgContent sendMsgContent;
    /**
     * Passed as is to the MBean built in sendShortMsg, and left null unless setHeader is called.
     */
    private Map<String, Object> header;

    /**
     * 构造函数
     */
    public SendMsgClient() {
    }

    public SendMsgClient(SendMsgContent sendMsgContent) {
        this.sendMsgContent = sendMsgContent;
    }

    public SendMsgClient(SendMsgContent sendMsgContent, String topic, String publish) {
        this.sendMsgContent = sendMsgContent;
        this.topic = topic;
        this.publish = publish;
    }

    /**
     * Topic is checked before publisher, and both before the content, so a missing topic is
     * reported even when the content is also incomplete. sendMsgContent itself must be set, or the
     * call below fails with a NullPointerException.
     */
    public void sendShortMsg() {
        if (StringUtils.isEmpty(this.topic)) {
            throw new BusiException(AppErrorCode.getErrorCode("0004", "10007"),
                    "主题[topic]未传入");
        }
        if (StringUtils.isEmpty(this.publish)) {
            throw new BusiException(AppErrorCode.getErrorCode("0004", "10008"),
                    "发布者[publish]未传入");
        }

        JSONObject smsBean = this.sendMsgContent.getMsgContent();       
        // The configuration is keyed by the content's sysId, not by anything stored on this
        // client.
        MessageConfig config = MessageConfig.getPubConfig(this.sendMsgContent.getSysId(), this.publish, this.topic);

        MBean mb = new MBean();
        mb.setHeader(this.header);
        mb.setBody(smsBean);
        log.debug("发送的短信报文：" + mb.toString());

        // The phone number is passed alongside the message text, separately from the PHONENO
        // already inside the body.
        String sendResult = ProducerClient.sendMessage(config, mb.toString(),
                this.sendMsgContent.getPhoneNo());
        log.debug("发送结果：" + sendResult);
        System.out.println("发送结果：" + sendResult);
        if (sendResult == null) {
            throw new BusiException(AppErrorCode.getErrorCode("0004", "11001"),
                    "消息发送失败");
        }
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

    public SendMsgContent getSendMsgContent() {
        return sendMsgContent;
    }

    public void setSendMsgContent(SendMsgContent sendMsgContent) {
        this.sendMsgContent = sendMsgContent;
    }

    public Map<String, Object> getHeader() {
        return header;
    }

    public void setHeader(Map<String, Object> header) {
        this.header = header;
    }


    /**
     * Builds a sample message and sends it on the TSmsMiddle topic as publisher PUB1, taking its
     * header from a newly created MBean.
     */
    public static void main(String[] args) {
        SendMsgContent sendMsgContent = new SendMsgContent("13800000000",
                "00000575", "CRM123456", "102", "10315011215462300001");
        JSONObject object = new JSONObject();
        object.put("msg", "内容");
        object.put("title", "xxxx");
        sendMsgContent.setParams(object);

        sendMsgContent.setOrderId("O123456777");
        sendMsgContent.setSendTime("20150107121212");
        sendMsgContent.setMsgType(SendMsgContent.MSGTYPE.SMSTYPE);
        SendMsgClient sendMsgClient = new SendMsgClient(sendMsgContent, "TSmsMiddle", "PUB1");
        MBean mb = new MBean();
        sendMsgClient.setHeader(mb.getHeader());

        sendMsgClient.sendShortMsg();

    }

    /**
     * Topic names accepted by the constructor or setTopic, where each value equals its constant's
     * name.
     */
    public interface Topic {
        static final String TSmsMiddle = "TSmsMiddle"; // 中频通道
        static final String TSmsHigh = "TSmsHigh"; // 高频通道
        static final String TSmsLow = "TSmsLow"; // 低频通道
        static final String TSmsgroup = "TSmsgroup"; // 集团短信通道
        static final String TSmsBak = "TSmsBak"; // 柜台,掌厅环境测试用
    }

}
