/*
 * Maps a downstream-message record to and from a flat byte array that has two variable-length
 * blocks, the destination terminal and the content, each preceded by a 4-byte length. decode reads
 * the fixed header, then uses destLength to find where msgLength sits. It then uses both lengths
 * to slice out the content, filling this object and returning it. encode writes the same fields in
 * the same order, placing each string into a buffer of its fixed or declared width.
 */
package com.ralreno.common.model.socket;

import com.ralreno.common.model.SmsMtPub;
import com.ralreno.common.util.ArrayUtil;
import com.ralreno.common.util.IntByteTransformUtil;
import com.ralreno.common.util.StringByteTransformUtil;

public class SmsMt extends SmsMtPub {

	// 消息的总长度 4
	public final Integer SMSMT_TOTAL_LENGTH = 107;// +destLength+msgLength
	private Integer totalLength;
	// 命令id
	private Integer commandId;
	// 序列号id
	private Integer sequenceId;
	// 目的号码长度
	private Integer destLength = 0; 
	// 消息长度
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

	

	public Integer getDestLength() {
		return destLength;
	}

	public void setDestLength(Integer destLength) {
		this.destLength = destLength;
	}

	

	public Integer getMsgLength() {
		return msgLength;
	}

	public void setMsgLength(Integer msgLength) {
		this.msgLength = msgLength;
	}

	public SmsMt decode(byte[] bytes) throws Exception {
		totalLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes, 0,
				4));
		commandId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes, 4,
				8));
		sequenceId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes, 8,
				12));
		msgId = StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes, 12, 44));
		msgType = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes, 44, 48));
		priority = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes, 48, 52));
		registeredDelivery = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes, 52, 56));
		serviceId = StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes, 56, 66));
		feeUserType = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes, 66, 70));
		msgFmt = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes, 70, 74));
		srcId = StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes, 74, 95));
		// destNum is carried as its own field and does not change how many bytes the destination
		// block takes; destLength alone decides that.
		destNum = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes, 95, 99));
		destLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes, 99, 103));
		// Bounding destLength by bytes.length - 107 keeps both the destination block and the
		// msgLength field after it inside the buffer.
		if (destLength == null || destLength < 0 || destLength > bytes.length - SMSMT_TOTAL_LENGTH) {
			throw new IllegalArgumentException("invalid destLength: " + destLength);
		}
		destTerminalId = StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes, 103, 103+destLength));
		// The msgLength field shifts with destLength; with destLength 11 it is read from bytes 114
		// to 118.
		msgLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(bytes, 103+destLength, 107+destLength));
		// The content may use only what remains after the fixed part and the destination block.
		// For a 150-byte input with destLength 11, msgLength may be at most 150 - 107 - 11 = 32,
		// and the content is read from byte 118 up to 118 + msgLength.
		if (msgLength == null || msgLength < 0 || msgLength > bytes.length - SMSMT_TOTAL_LENGTH - destLength) {
			throw new IllegalArgumentException("invalid msgLength: " + msgLength);
		}
		msgContent = StringByteTransformUtil.byte2String(ArrayUtil.subarray(bytes, 107+destLength, msgLength+destLength+107));
		return this;
	}

	public byte[] encode() throws Exception {
		byte[] bytes = new byte[0];
		// The first field is destLength + msgLength + totalLength, and the array produced is 107 +
		// destLength + msgLength bytes long. For example, totalLength 107 with lengths 11 and 5
		// gives 123. Any null among the three throws NullPointerException when the sum is unboxed.
		bytes = ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4,destLength + msgLength + totalLength));
		bytes = ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, commandId));
		bytes = ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, sequenceId));
		bytes = ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[32], msgId));
		bytes = ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, msgType));
		bytes = ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, priority));
		bytes = ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, registeredDelivery));
		bytes = ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[10], serviceId));
		bytes = ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, feeUserType));
		bytes = ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, msgFmt));
		bytes = ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[21], srcId));
		bytes = ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, destNum));
		bytes = ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, destLength));
		bytes = ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[destLength], destTerminalId));
		bytes = ArrayUtil.addAll(bytes, IntByteTransformUtil.int2Bytes(4, msgLength));
		bytes = ArrayUtil.addAll(bytes, StringByteTransformUtil.string2Bytes(new byte[msgLength], getMsgContent()));
		return bytes; 
	}
	 
	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("SmsMt{");
		sb.append(", totalLength='").append(totalLength).append('\'');
		sb.append(", commandId='").append(commandId).append('\'');
		sb.append(", sequenceId='").append(sequenceId).append('\'');
		sb.append(", destLength='").append(destLength).append('\'');
		sb.append(", msgLength='").append(msgLength).append('\'');
		sb.append(super.toString());
		sb.append('}');
		return sb.toString();
	}
	
}
