/*
 * Maps an upstream-message record to and from a flat byte array made of fixed-width fields
 * followed by a variable-length content block. decode fills this object in place from a buffer and
 * returns it. It reads the header fields at fixed offsets, then uses the length it read to slice
 * out the content. encode concatenates the same fields in the same order. The header and length
 * fields live here, the message fields come from SmsMoPub, and toString joins both.
 */
package com.ralreno.common.model.socket;

import com.ralreno.common.model.SmsMoPub;
import com.ralreno.common.util.ArrayUtil;
import com.ralreno.common.util.IntByteTransformUtil;
import com.ralreno.common.util.StringByteTransformUtil;

public class SmsMo extends SmsMoPub {
	
	//消息的总长度 4
	public final Integer SMSMO_TOTAL_LENGTH=119;//+msgLength
	private Integer totalLength;
	//命令id
	private Integer commandId;
	//序列号id
	private Integer sequenceId;
	//消息长度
	private Integer msgLength = 0;
	
	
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


	public Integer getMsgLength() {
		return msgLength;
	}


	public void setMsgLength(Integer msgLength) {
		this.msgLength = msgLength;
	}
	
	/**
	 * Offsets are absolute byte positions: for example, msgId spans bytes 12 to 44 and msgLength
	 * sits at bytes 115 to 119.
	 */
	public SmsMo decode(byte[] bytes) throws Exception{
		totalLength = 	IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes,0,4));
		commandId = 	IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes,4,8));
		sequenceId = 	IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes,8,12));
		msgId = 		StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes,12,44));
		destId = 		StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes,44,65));
        serviceId = 	StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes,65,75));
        msgFmt = 		IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes,75,79));
        srcTerminalId = 		StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes,79,111));
        registeredDelivery = 	IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes,111,115));
        msgLength = 			IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes,115,119));
        // Rejects a null or negative length and any length that would run past the end of the
        // buffer; with a 129-byte input the largest accepted msgLength is 129 - 119 = 10.
        if (msgLength == null || msgLength < 0 || msgLength > bytes.length - SMSMO_TOTAL_LENGTH) {
        	throw new IllegalArgumentException("invalid msgLength: " + msgLength);
        }
        msgContent = 			StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes,119,msgLength+119));
		return this;
	}
	
	   /**
	    * The output is 119 + msgLength bytes long, and its first field is msgLength plus the
	    * stored totalLength: totalLength 119 and msgLength 10 give 129. A null totalLength or
	    * msgLength throws NullPointerException when the sum is unboxed.
	    */
	   public byte[] encode() throws Exception { 
			byte[] bytes=new byte[0];
			bytes=ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, msgLength+totalLength));
			bytes=ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, commandId));
			bytes=ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, sequenceId));
			// Each string is placed into a new buffer of its field width, so every later field
			// lands at the offset decode reads it from.
			bytes=ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[32], msgId));
			bytes=ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[21], destId));
			bytes=ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[10], serviceId));
			bytes=ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, msgFmt));
			bytes=ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[32], srcTerminalId));
			bytes=ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, registeredDelivery));
			bytes=ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, msgLength));
			bytes=ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[msgLength], msgContent));
		return bytes; 
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("SmsMo{");
		sb.append(", totalLength='").append(totalLength).append('\'');
		sb.append(", commandId='").append(commandId).append('\'');
		sb.append(", sequenceId='").append(sequenceId).append('\'');
		sb.append(", msgLength='").append(msgLength).append('\'');
		sb.append(super.toString());
		sb.append('}');
		return sb.toString();
	}
	

	
	

}
