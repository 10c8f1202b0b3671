/*
 * Holds the response to an MMS submit as a fixed 98-byte packet. After the header come a 4-byte
 * integer status, a 32-byte msgId and a 50-byte errorMsg. decode and encode use the same offsets,
 * so the two methods and MMSRSP_TOTAL_LENGTH must change together.
 */
package com.ralreno.common.model.socket;

import com.ralreno.common.model.MmsRspPub;
import com.ralreno.common.util.ArrayUtil;
import com.ralreno.common.util.IntByteTransformUtil;
import com.ralreno.common.util.StringByteTransformUtil;

/**
 * 类MmsRsp.java的实现描述：移动上行下发请求响应实体
 */
public class MmsRsp extends MmsRspPub 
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
	 * Derived as 12 header + 4 status + 32 msgId + 50 errorMsg = 98.
	 */
	public final Integer MMSRSP_TOTAL_LENGTH = 98;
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
	public MmsRsp decode(byte[] save) throws Exception
	{
		// status is the only integer after the header: it occupies 12–16, msgId spans 16–48 and
		// errorMsg 48–98. Any bytes past 98 are ignored.
		this.totalLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 0, 4));
		this.commandId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 4, 8));
		this.sequenceId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 8, 12));			
		this.status = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 12, 16));
		this.msgId = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 16, 48));
		this.errorMsg = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 48, 98));																 
		return this;
	}
	public byte[] encode() throws Exception
	{
		byte[] save = {};
		// The header length is copied from the field, so the caller sets it, normally to 98. The
		// 32- and 50-byte buffers fix the widths of the text fields.
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.totalLength));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.commandId));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.sequenceId));		
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.status));		
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[32], this.msgId));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[50], this.errorMsg));		  		
		return save;
	}
	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("MmsRsp{");
        sb.append(", totalLength='").append(totalLength).append('\'');
        sb.append(", commandId='").append(commandId).append('\'');
        sb.append(", sequenceId='").append(sequenceId).append('\'');
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
	}
}
