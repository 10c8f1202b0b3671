/*
 * Holds an upstream MMS packet made of a 221-byte fixed part followed by content of variable
 * length. The fixed part holds the 12-byte header, the msgId, sender, recipient and subject texts,
 * and a 4-byte msgLength that tells decode how many content bytes follow. decode checks msgLength
 * against the received array before slicing the content. encode writes msgLength twice: added into
 * the header total, and again just before the content.
 */
package com.ralreno.common.model.socket;

import com.ralreno.common.model.MmsMoPub;
import com.ralreno.common.util.ArrayUtil;
import com.ralreno.common.util.IntByteTransformUtil;
import com.ralreno.common.util.StringByteTransformUtil;

/**
 * 类MmsMo.java的实现描述：移动上行下发响应对象
 */
public class MmsMo extends MmsMoPub 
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
	 * 消息内容长度
	 */
	private Integer msgLength;
	
	/**
	 * This is the length of the fixed part only: 12 + 32 + 32 + 21 + 120 + 4 = 221. Content starts
	 * at this offset.
	 */
	public final Integer MMSMO_TOTAL_LENGTH = 221;
	/**
	 * msgLength starts at 0 so that encode can add it and size the content buffer even when no
	 * content was set.
	 */
	public MmsMo()
	{
		this.msgLength = 0;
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
	
	public Integer getMsgLength() 
	{
		return msgLength;
	}
	public void setMsgLength(Integer msgLength) 
	{
		this.msgLength = msgLength;
	}
	public MmsMo decode(byte[] save) throws Exception
	{
		this.totalLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 0, 4));
		this.commandId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 4, 8));
		this.sequenceId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 8, 12));			
		this.msgId = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 12, 44));
		this.senderAddress = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 44, 76));
		this.recipientAddress = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 76, 97));		
		this.subject = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 97, 217));
		this.msgLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 217, 221));
		// Rejects a negative length or one larger than the bytes after offset 221. With a 250-byte
		// array the limit is 29, so the content slice never runs past the end.
		if (this.msgLength < 0 || this.msgLength > save.length - MMSMO_TOTAL_LENGTH)
		{
			throw new IllegalArgumentException("invalid msgLength: " + this.msgLength);
		}
		// The content is taken from offset 221 for msgLength bytes and turned into a String.
		this.content = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 221, 221+this.msgLength));			
		return this;
	}
	public byte[] encode() throws Exception
	{
		byte[] save = {};
		// The header total is msgLength plus totalLength, so totalLength must hold the fixed-part
		// size here. For example, with 221 and 10 content bytes the header says 231.
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.msgLength+this.totalLength));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.commandId));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.sequenceId));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[32], this.msgId));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[32], this.senderAddress));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[21], this.recipientAddress));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[120], this.subject));		
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.msgLength));
		// The content buffer is exactly msgLength bytes, so msgLength must be set to the content's
		// byte size before encoding.
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[this.msgLength], this.content));		  		
		return save;
	}
	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("MmsMo{");
        sb.append(", totalLength='").append(totalLength).append('\'');
        sb.append(", commandId='").append(commandId).append('\'');
        sb.append(", sequenceId='").append(sequenceId).append('\'');
        sb.append(", msgLength='").append(msgLength).append('\'');
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
	}
}
