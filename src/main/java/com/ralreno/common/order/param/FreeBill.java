/*
 * Combines a list of key-value business entries and a FreeBillPub header into one JSON object
 * whose BUSI_INFO and PUB_INFO sections are both optional.
 */
package com.ralreno.common.order.param;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.common.utils.KeyValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreeBill extends OrderParam {

	private List<KeyValue> freeBillBusiList; //业务信息

	private FreeBillPub freeBillPub; //公共信息

	@Override
	public JSONObject toJSONObject() {

		JSONObject jsonObject =new JSONObject();

		// A null or empty list leaves BUSI_INFO out entirely. When two entries share a key, the
		// later one in the list wins because each put overwrites the map, so [(A,1),(A,2)] gives
		// {A:2}.
		if(freeBillBusiList!=null&&!freeBillBusiList.isEmpty()){
			Map<String,Object> busi = new HashMap<>();
			for(KeyValue keyValue:freeBillBusiList){
				busi.put(keyValue.getKey(),keyValue.getValue());
			}
			jsonObject.put("BUSI_INFO",busi);
		}

		// Without a header the PUB_INFO key is absent rather than null; otherwise the header
		// renders itself through its own toJSONObject.
		if(freeBillPub!=null){
			jsonObject.put("PUB_INFO",freeBillPub.toJSONObject());
		}

		return jsonObject;
	}

	public List<KeyValue> getFreeBillBusiList() {
		return freeBillBusiList;
	}

	public void setFreeBillBusiList(List<KeyValue> freeBillBusiList) {
		this.freeBillBusiList = freeBillBusiList;
	}

	public FreeBillPub getFreeBillPub() {
		return freeBillPub;
	}

	public void setFreeBillPub(FreeBillPub freeBillPub) {
		this.freeBillPub = freeBillPub;
	}


}
