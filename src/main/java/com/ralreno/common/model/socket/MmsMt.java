/*
 * Holds a downstream MMS submit packet with two variable-length regions: recipient addresses of
 * destLength bytes and content of msgLength bytes. Each length field sits just before its region.
 * decode therefore reads destLength first and shifts every later offset by it, then reads
 * msgLength and takes the content as raw bytes. encode writes the same fields in the same order
 * and adds both lengths to totalLength for the header.
 */
package com.ralreno.common.model.socket;

import com.ralreno.common.model.MmsMtPub;
import com.ralreno.common.util.ArrayUtil;
import com.ralreno.common.util.IntByteTransformUtil;
import com.ralreno.common.util.StringByteTransformUtil;

/**
 * 类MmsMt.java的实现描述：移动上行下发请求对象
 */
public class MmsMt extends MmsMtPub 
{
	/**
	 * 包总长度
	 */
	private Integer totalLength;
	/**
	 * 命令ID
	 */
	private Integer commandId;
	/**
	 * 序列号
	 */
	private Integer sequenceId;
	/**
	 * 扩展码长度
	 */
	private Integer destLength;
	/**
	 * 消息内容长度
	 */
	private Integer msgLength;
	
	/**
	 * This is the fixed-part size with both variable regions empty: 12 + 32 + 10 + 21 + 4 + 4 + 4
	 * + 4 + 120 + 4 = 215.
	 */
	public final Integer MMSMT_TOTAL_LENGTH = 215;
	/**
	 * Both lengths start at 0 so that encode's sums and buffer sizes work when no recipients or
	 * content are set.
	 */
	public MmsMt()
	{
		this.destLength = 0;
		this.msgLength =0;
	}
	public Integer getTotalLength() 
	{
		return totalLength;
	}
	public void setTotalLength(Integer totalLength) 
	{
		this.totalLength = totalLength;
	}
	public Integer getCommandId() 
	{
		return commandId;
	}
	public void setCommandId(Integer commandId) 
	{
		this.commandId = commandId;
	}
	public Integer getSequenceId() 
	{
		return sequenceId;
	}
	public void setSequenceId(Integer sequenceId) 
	{
		this.sequenceId = sequenceId;
	}
	public Integer getDestLength() 
	{
		return destLength;
	}
	public void setDestLength(Integer destLength) 
	{
		this.destLength = destLength;
	}
	public Integer getMsgLength()
	{
		return msgLength;
	}
	public void setMsgLength(Integer msgLength) 
	{
		this.msgLength = msgLength;
	}
	public MmsMt decode(byte[] save) throws Exception
	{
		this.totalLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 0, 4));
		this.commandId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 4, 8));
		this.sequenceId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 8, 12));		
		this.msgId = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 12, 44));
		
		this.serviceId = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 44, 54));
		this.senderAddress = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 54, 75));
		this.destNum = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 75, 79));
		this.destLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 79, 83));	
		// destLength must fit within the bytes beyond the 215-byte fixed part before it is used to
		// move offsets. For example, it can be at most 85 for a 300-byte array.
		if (this.destLength < 0 || this.destLength > save.length - MMSMT_TOTAL_LENGTH)
		{
			throw new IllegalArgumentException("invalid destLength: " + this.destLength);
		}
		this.recipientAddress = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 83, 83+this.destLength));		
				
		// After the recipients every offset moves by destLength. With destLength 11,
		// deliveryReport sits at 94–98, priority at 98–102, subject at 102–222 and msgLength at
		// 222–226.
		this.deliveryReport = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 83+this.destLength, 87+this.destLength));
		this.priority = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 87+this.destLength, 91+this.destLength));		
		this.subject = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 91+this.destLength, 211+this.destLength));					
		
		this.msgLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 211+this.destLength, 215+this.destLength));
		// The content limit subtracts both the fixed part and the recipient bytes. A 300-byte
		// array with destLength 20 allows at most 65 content bytes, starting at offset 235.
		if (this.msgLength < 0 || this.msgLength > save.length - MMSMT_TOTAL_LENGTH - this.destLength)
		{
			throw new IllegalArgumentException("invalid msgLength: " + this.msgLength);
		}
		// Unlike the text fields, content stays a byte array, and encode appends it unchanged.
		this.content = ArrayUtil.subarray(save, 215+this.destLength, 215+this.destLength+this.msgLength);						
		
		return this;
	}
	public byte[] encode() throws Exception
	{	
		byte[] save = {};
		// totalLength is expected to hold the fixed-part size here. For example, 215 plus
		// destLength 11 plus msgLength 40 puts 266 in the header.
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.totalLength+this.msgLength+this.destLength));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.commandId));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.sequenceId));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[32], this.msgId));	
		
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[10], this.serviceId));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[21], this.senderAddress));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.destNum));		
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.destLength));
		// The recipient buffer is exactly destLength bytes, so destLength must match the encoded
		// address size for decode to find the fields that follow.
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[this.destLength], this.recipientAddress));
		
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.deliveryReport));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.priority));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[120], this.subject));					
		
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.msgLength));
		// Content is appended as is, without a fixed-size buffer, so its actual length must equal
		// msgLength for the packet to agree with its header.
		save = ArrayUtil.addAll(save, this.content);
  		
		
		return save;
	}
	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("MmsMt{");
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
