/*
 * Maps a fixed-size response record, holding a status, a message id and error text, to and from a
 * byte array. decode reads six fields at fixed offsets into this object and returns it. encode
 * writes them back in the same order, with the strings placed into fixed-width buffers.
 */
package com.ralreno.common.model.socket;

import com.ralreno.common.model.SmsRspPub;
import com.ralreno.common.util.ArrayUtil;
import com.ralreno.common.util.IntByteTransformUtil;
import com.ralreno.common.util.StringByteTransformUtil;

public class SmsRsp extends SmsRspPub {
	
	//消息的总长度 4
	public final Integer SMSRSP_TOTAL_LENGTH=32+50+4*4;
	private Integer totalLength;
	//命令id
	private Integer commandId;
	//序列号id
	private Integer sequenceId;
	
	
	
	public Integer getTotalLength() {
		return totalLength;
	}



	public void setTotalLength(Integer totalLength) {
		this.totalLength = totalLength;
	}



	public Integer getCommandId() {
		return commandId;
	}



	public void setCommandId(Integer commandId) {
		this.commandId = commandId;
	}



	public Integer getSequenceId() {
		return sequenceId;
	}



	public void setSequenceId(Integer sequenceId) {
		this.sequenceId = sequenceId;
	}



	/**
	 * No length is read from the buffer, so no bound is checked here; bytes after offset 98 are
	 * never read.
	 */
	public SmsRsp decode(byte[] bytes) throws Exception{
		totalLength = 	IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes,0,4));
		commandId = 	IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes,4,8));
		sequenceId = 	IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes,8,12));
		status=			IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes,12,16));
		msgId = 		StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes,16,48));
		errorMsg = 	StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes,48,98));
		return this;
	}
	
	   public byte[] encode() throws Exception { 
			byte[] bytes=new byte[0];
			// totalLength is written exactly as stored, with no length added, so the header
			// carries whatever value was last set or decoded.
			bytes=ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, totalLength));
			bytes=ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, commandId));
			bytes=ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, sequenceId));
			bytes=ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, status));
			bytes=ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[32], msgId));
			bytes=ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[50], errorMsg));
		return bytes; 
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("SmsRsp{");
		sb.append(", totalLength='").append(totalLength).append('\'');
		sb.append(", commandId='").append(commandId).append('\'');
		sb.append(", sequenceId='").append(sequenceId).append('\'');
		sb.append(super.toString());
		sb.append('}');
		return sb.toString();
	}
}
