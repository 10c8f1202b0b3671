/*
 * Shared input DTO that decodes three request sections from an MBean. OPR_INFO is always decoded
 * into the pre-built OprInfo, after a copy of it is tagged IS_NULL "Y" or "N" to say whether the
 * section was present. ASSURE_INFO and AUTHEN_INFO objects are created only when their value is
 * non-empty; otherwise those fields keep their previous value, which starts as null.
 */
package com.ralreno.common.dto.in;

import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共的入参对象,针对PUB接口类型的多数都有该对象
 * 注意,若您有部分字段需要重新定义格式,此处不要添加相对应字段,需要在入参dto内自行从新定义
 */
public class BusiInDTO extends com.ralreno.jcfx.dt.in.InDTO {

	private static final long serialVersionUID = 8011451429059378568L;

	/**
	 * PUB 是不是应该有pub的IN对象,这个之后再定
	 */
	@ParamDesc(path = "OPR_INFO", cons = com.ralreno.jcfx.anno.ConsType.QUES, len = "3", desc = "工作", type = "compx", memo = "")
	protected OprInfo oprInfo = new OprInfo();// 操作信息
	@ParamDesc(path = "ASSURE_INFO", cons = com.ralreno.jcfx.anno.ConsType.QUES, len = "", desc = "担保人信息", type = "compx", memo = "")
	protected AssurePubInfo assurePubInfo;// 担保信息
	@ParamDesc(path = "AUTHEN_INFO", cons = com.ralreno.jcfx.anno.ConsType.QUES,type = "compx", len = "", desc = "认证信息", memo = "")
	private AuthenInfo authenPubInfo;//认证信息

	/**
	 * 自行解析各信息节点，操作信息为空时以 IS_NULL 标记
	 */
	@Override
	public void decode(MBean mBean) {
		// Working on a copy keeps the MBean's own map unchanged when IS_NULL is added.
		Map oprInfoCopy = new HashMap<>();
		Map oprInfoMap = (Map) mBean.getObject(this.getPathByProperName("oprInfo"));
		if(oprInfoMap!=null) {
			oprInfoCopy.putAll(oprInfoMap);
			oprInfoCopy.put("IS_NULL", "N");
		}else {
			oprInfoCopy.put("IS_NULL", "Y");
		}
		// OprInfo.decode reads only its six keys, so the IS_NULL flag is not kept on the OprInfo
		// object.
		this.oprInfo.decode(oprInfoCopy);
		
		//组装担保人信息
		Object assureInfoValue = mBean.getObject(this.getPathByProperName("assurePubInfo"));
		if (!StringUtils.isEmptyOrNull(assureInfoValue)) {
			this.assurePubInfo = new AssurePubInfo();
			// The cast assumes a non-empty value is a Map; any other type throws
			// ClassCastException.
			this.assurePubInfo.decode((Map) assureInfoValue);
		}
		
		//组装认证信息
		Object authenInfoValue =  mBean.getObject(this.getPathByProperName("authenPubInfo"));
		// A later decode with an empty AUTHEN_INFO does not clear an authenPubInfo set earlier.
		if(!StringUtils.isEmptyOrNull(authenInfoValue)) {
			this.authenPubInfo = new AuthenInfo();
			this.authenPubInfo.decode((Map) authenInfoValue);
		}
	}

	public OprInfo getOprInfo() {
		return oprInfo;
	}

	public void setOprInfo(OprInfo oprInfo) {
		this.oprInfo = oprInfo;
	}


	public AssurePubInfo getAssurePubInfo() {
		return assurePubInfo;
	}

	public void setAssurePubInfo(AssurePubInfo assurePubInfo) {
		this.assurePubInfo = assurePubInfo;
	}

	public AuthenInfo getAuthenPubInfo() {
		return authenPubInfo;
	}

	public void setAuthenPubInfo(AuthenInfo authenPubInfo) {
		this.authenPubInfo = authenPubInfo;
	}

}
