/*
 * Publishes contact messages through ProducerClient. Each send validates the caller's map and
 * wraps it as OPR_INFO in a new MBean. When a current DataBus MBean exists, its header and
 * selected body sections are copied in. A publish config is then resolved from the map's PRODUCER
 * value, and the message is sent with group id "0". Query sends copy only AUTHEN_INFO, while
 * operation sends also copy REFERENCE_INFO and ASSURE_INFO and additionally require CONTACT_ID.
 */
package com.ralreno.common.cntt;

import com.ralreno.common.AppErrorCode;
import com.ralreno.common.inform.MessageConfig;
import com.ralreno.common.inform.ProducerClient;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.dt.DataBus;
import com.ralreno.jcfx.dt.MBean;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
public class CnttClient extends MessageConfig{
	private final static Logger log = LoggerFactory.getLogger(CnttClient.class);
	/**
	 * Validation runs first, so a missing field throws before any MBean is built or DataBus is
	 * read.
	 */
	public void sendQryMsg(Map checkMap){

		checkValidate(checkMap,"qry");
		MBean mb=new MBean();
		mb.setBody("OPR_INFO", checkMap);

		// Without a current MBean, the message carries OPR_INFO only and no header.
		if(DataBus.getMBean()!=null){
			Map headMap = DataBus.getMBean().getHeader();
			mb.setHeader(headMap);
			Map authenInfo = DataBus.getMBean().getBodyObject("AUTHEN_INFO",Map.class);
			// An empty authentication map is skipped rather than copied into the message.
			if(authenInfo!=null&&!authenInfo.isEmpty()){
				mb.setBody("AUTHEN_INFO", authenInfo);
			}
		}


		String group_id="0";
		String producer = StringUtils.castToString(checkMap.get("PRODUCER"));

		log.debug("T101DataSyn sendQryMsg 发送 消息提："+mb.toString());

		// The config is chosen by the fixed code "103", the producer read from the map and the
		// name TRecQryCntt.
		MessageConfig mc = super.getPubConfig("103",producer,"TRecQryCntt");
		String messageId = ProducerClient.sendMessage(mc, mb,group_id);

		log.debug("T101DataSyn 发送结果："+messageId);
		log.debug("T101DataSyn 发送结果：");

	}

	public void sendOprMsg(Map checkMap){

		MBean mb=new MBean();

		if(DataBus.getMBean()!=null){
			Map headMap = DataBus.getMBean().getHeader();
			mb.setHeader(headMap);
			Map authenInfo = DataBus.getMBean().getBodyObject("AUTHEN_INFO",Map.class);
			if(authenInfo!=null&&!authenInfo.isEmpty()){
				mb.setBody("AUTHEN_INFO", authenInfo);
			}
			Map referenceInfo = DataBus.getMBean().getBodyObject("REFERENCE_INFO",Map.class);
			if(referenceInfo!=null&&!referenceInfo.isEmpty()){
				mb.setBody("REFERENCE_INFO", referenceInfo);
			}
			Map assureInfo = DataBus.getMBean().getBodyObject("ASSURE_INFO",Map.class);
			if(assureInfo!=null&&!assureInfo.isEmpty()){
				mb.setBody("ASSURE_INFO", assureInfo);
			}

		}

		mb.setBody("OPR_INFO", checkMap);
		// Here validation follows the DataBus copying, but it still throws before anything is
		// sent.
		checkValidate(checkMap,"opr");
		//获取配置按不同的地市发不同的topic
		String group_id="0";
		String producer = StringUtils.castToString(checkMap.get("PRODUCER"));
		// Same lookup as the query path, but with the name TRecOprCntt, so the two message kinds
		// get separate configs.
		MessageConfig mc = super.getPubConfig("103",producer,"TRecOprCntt");
		String messageId = ProducerClient.sendMessage(mc, mb,group_id);

		log.debug("T101DataSyn 发送结果："+messageId);
	}

	/**
	 * Only op_type "opr" adds the CONTACT_ID check; for any other value, such as "qry", the five
	 * shared keys are checked in order, and the first key flagged by StringUtils.isEmptyOrNull
	 * throws with its own sequence.
	 */
	private void checkValidate(Map checkMap, String op_type) {
		log.debug("checkBean====="+checkMap.toString());
		if("opr".equals(op_type)) {
			if(StringUtils.isEmptyOrNull(checkMap.get("CONTACT_ID"))) {
				throw new BusiException(AppErrorCode.getErrorCode("0006","10002"),"CONTACT_ID 必传");
			}
		}

		if(StringUtils.isEmptyOrNull(checkMap.get("CUST_ID_TYPE"))) {
			throw new BusiException(AppErrorCode.getErrorCode("0006","10005"),"CUST_ID_TYPE 必传");
		}
		if(StringUtils.isEmptyOrNull(checkMap.get("CUST_ID_VALUE"))) {
			throw new BusiException(AppErrorCode.getErrorCode("0006","10006"),"CUST_ID_VALUE 必传");
		}

		if(StringUtils.isEmptyOrNull(checkMap.get("LOGIN_NO"))) {
			throw new BusiException(AppErrorCode.getErrorCode("0006","10003"),"LOGIN_NO 必传");
		}
		if(StringUtils.isEmptyOrNull(checkMap.get("OP_CODE"))) {
			throw new BusiException(AppErrorCode.getErrorCode("0006","10004"),"OP_CODE 必传");
		}
		if(StringUtils.isEmptyOrNull(checkMap.get("LOGIN_ACCEPT"))) {
			throw new BusiException(AppErrorCode.getErrorCode("0006","10007"),"LOGIN_ACCEPT 必传");
		}

	}
}
