/*
 * Holds an MMS delivery status report as a fixed 237-byte packet. After the 12-byte header come
 * msgId, recipient and sender addresses, a status code and status text, all fixed-width text
 * fields. decode and encode share these offsets and this field order, so they change together with
 * MMSRPT_TOTAL_LENGTH. This packet places the 32-byte recipientAddress before the 21-byte
 * senderAddress, the reverse of MmsMo and MmsMt.
 */
package com.ralreno.common.model.socket;

import com.ralreno.common.model.MmsRptPub;
import com.ralreno.common.util.ArrayUtil;
import com.ralreno.common.util.IntByteTransformUtil;
import com.ralreno.common.util.StringByteTransformUtil;

/**
 * 类MmsRpt.java的实现描述：彩信发送状态报告对象
 */
public class MmsRpt extends MmsRptPub 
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
	 * Derived as 12 + 32 + 32 + 21 + 20 + 120 = 237, the end offset of mmStatusText in decode.
	 */
	public final Integer MMSRPT_TOTAL_LENGTH = 237;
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
	
	/**
	 * Every offset is fixed and no length field is read, so bytes after offset 237 are ignored.
	 */
	public MmsRpt decode(byte[] save) throws Exception
	{
		this.totalLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 0, 4));
		this.commandId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 4, 8));
		this.sequenceId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 8, 12));			
		this.msgId = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 12, 44));
		this.recipientAddress = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 44, 76));
		this.senderAddress = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 76, 97));		
		// mmStatus is read as text from a 20-byte field, not as a 4-byte integer like status in
		// the response packets.
		this.mmStatus = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 97, 117));
		this.mmStatusText = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 117, 237));		
		return this;
	}
	public byte[] encode() throws Exception
	{
		byte[] save = {};
		// totalLength is written as stored, so the caller sets it, normally to 237, before
		// encoding.
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.totalLength));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.commandId));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.sequenceId));
		// Each buffer size here matches the width of the corresponding decode range, so the output
		// is always laid out as decode expects.
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[32], this.msgId));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[32], this.recipientAddress));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[21], this.senderAddress));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[20], this.mmStatus));		
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[120], this.mmStatusText));		
		return save;
	}
	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("MmsRpt{");
        sb.append(", totalLength='").append(totalLength).append('\'');
        sb.append(", commandId='").append(commandId).append('\'');
        sb.append(", sequenceId='").append(sequenceId).append('\'');
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
	}
}
