/*
 * Holds the bind response as a fixed 70-byte packet. After the 12-byte header come status and
 * smsFlow as 4-byte integers and a 50-byte errorMsg text, all three inherited from ConnectRspPub.
 * decode and encode use identical offsets and order, so they must change together along with
 * CONNECTRSP_TOTAL_LENGTH.
 */
package com.ralreno.common.model.socket;

import com.ralreno.common.model.ConnectRspPub;
import com.ralreno.common.util.ArrayUtil;
import com.ralreno.common.util.IntByteTransformUtil;
import com.ralreno.common.util.StringByteTransformUtil;

/**
 * 类ConnectRsp.java的实现描述:应用服务连接响应对象
 */
public class ConnectRsp extends ConnectRspPub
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
	 * Derived as 12 header + 4 status + 4 smsFlow + 50 errorMsg = 70, which is the last end offset
	 * that decode reads.
	 */
	public final Integer CONNECTRSP_TOTAL_LENGTH = 70;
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
	public ConnectRsp decode(byte[] save) throws Exception
	{
		// Integers are read at offsets 0, 4, 8, 12 and 16, and the message from 20 to 70. Any
		// bytes past 70 are ignored.
		this.totalLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 0, 4));
		this.commandId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 4, 8));
		this.sequenceId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 8, 12));			
		this.status = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 12, 16));
		this.smsFlow = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 16, 20));									
		this.errorMsg = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 20, 70));																 
		return this;
	}
	public byte[] encode() throws Exception
	{
		byte[] save = {};
		// The header length is copied from the field, not computed, so the caller sets it,
		// normally to 70, before encoding.
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.totalLength));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.commandId));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.sequenceId));		
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.status));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.smsFlow));
		
		// The 50-byte buffer fixes errorMsg's width on the wire whatever the message's own length.
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[50], this.errorMsg));		  		
		return save;
	}
	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("ConnectRsp{");
        sb.append(", totalLength='").append(totalLength).append('\'');
        sb.append(", commandId='").append(commandId).append('\'');
        sb.append(", sequenceId='").append(sequenceId).append('\'');
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
	}
}
