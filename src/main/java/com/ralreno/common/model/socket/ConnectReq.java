/*
 * Holds the bind request as a fixed 32-byte packet. The packet is a 12-byte header of total
 * length, command ID and sequence ID, followed by fields inherited from ConnectReqPub. decode
 * fills this object from received bytes and returns it for chaining, while encode builds outgoing
 * bytes from the current field values. Both walk the same offsets in the same order, so a layout
 * change must be made in both methods and in CONNECTREQ_TOTAL_LENGTH.
 */
package com.ralreno.common.model.socket;

import com.ralreno.common.model.ConnectReqPub;
import com.ralreno.common.util.ArrayUtil;
import com.ralreno.common.util.IntByteTransformUtil;
import com.ralreno.common.util.StringByteTransformUtil;

/**
 * 类ConnectReq.java的实现描述：应用服务连接请求对象
 */
public class ConnectReq extends ConnectReqPub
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
	 * This is an instance constant, not a static one, and it equals the end offset of the last
	 * field: 12 header + 3 + 1 + 8 + 8 = 32.
	 */
	public final Integer CONNECTREQ_TOTAL_LENGTH = 32;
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
	public ConnectReq decode(byte[] save) throws Exception
	{
		// The header integers occupy offsets 0–12 and the text fields run to offset 32. No length
		// check is made first, so callers pass the whole packet.
		this.totalLength = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 0, 4));
		this.commandId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 4, 8));
		this.sequenceId = IntByteTransformUtil.bytes2Int(ArrayUtil.subarray(save, 8, 12));

		StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 12, 15));
		this.sdkType = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 15, 16));
		this.sdkUserName = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 16, 24));
		this.sdkPassWord = StringByteTransformUtil.byte2String(ArrayUtil.subarray(save, 24, 32));

		return this;
	}
	public byte[] encode() throws Exception
	{
		// Starts from an empty array and appends each field in wire order. The size of each new
		// byte[] sets that field's width: 3 bytes for protocolVersion, 1 for sdkType and 8 each
		// for the user name and password.
		byte[] save = {};
		// totalLength is written as stored rather than computed from the output, so the caller
		// sets it, normally to 32, before encoding.
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.totalLength));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.commandId));
		save = ArrayUtil.addAll(save, IntByteTransformUtil.int2Bytes(4, this.sequenceId));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[3], protocolVersion));
		
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[1], this.sdkType));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[8], this.sdkUserName));
		save = ArrayUtil.addAll(save, StringByteTransformUtil.string2Bytes(new byte[8], this.sdkPassWord));						
		return save;
	}
	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("ConnectReq{");
        sb.append(", totalLength='").append(totalLength).append('\'');
        sb.append(", commandId='").append(commandId).append('\'');
        sb.append(", sequenceId='").append(sequenceId).append('\'');
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
	}
}
