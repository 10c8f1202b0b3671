/*
 * Defines the numeric command codes carried in the packet header of the socket protocol, and maps
 * any code back to a readable name for logging. Each request code has a matching response code,
 * which is the request code with the top bit set: for example, 0x00000003 pairs with 0x80000003.
 * Because Java ints are signed, every response constant here is a negative int.
 */
package com.ralreno.common.model.socket;

public class CommandID
{
	public final static int APP_BIND          		= 0x00000000;     			//绑定请求		   
	public final static int APP_BIND_RESP    		= 0x80000000; 		  		//绑定应答
	            
	public final static int APP_UNBIND            	= 0x00000001; 				//注销请求 		
	public final static int APP_UNBIND_RESP      	= 0x80000001; 	 			//注销应答	
	            
	public final static int APP_ACTIVE_TEST       	= 0x00000002; 				//连接保持请求 	
	public final static int APP_ACTIVE_TEST_RESP 	= 0x80000002; 	 			//连接保持应答		  
	            
	public final static int APP_SMS_SUBMIT        	= 0x00000003; 				//短信发送	请求	
	public final static int APP_SMS_SUBMIT_RESP  	= 0x80000003; 	 			//短信发送	应答		
	            
	public final static int APP_SMS_DELIVER       	= 0x00000004; 				//短信上行请求	
	public final static int APP_SMS_DELIVER_RESP 	= 0x80000004; 	 			//短信上行应答 	
	
	public final static int APP_MMS_SUBMIT        	= 0x00000005; 				//彩信发送请求	 	
	public final static int APP_MMS_SUBMIT_RESP 	= 0x80000005; 	 			//彩信发送应答	 
	
	public final static int APP_MMS_DELIVER        	= 0x00000006; 				//彩信上行请求	 	
	public final static int APP_MMS_DELIVER_RESP 	= 0x80000006; 	 			//彩信上行应答	 

	public final static int APP_MMS_RPT        		= 0x00000007; 				//彩信发送状态报告请求	 	
	public final static int APP_MMS_RPT_RESP 		= 0x80000007; 	 			//彩信发送状态报告应答	 
	
	/**
	 * Returns the constant's own name for each of the sixteen known codes. Case labels in an int
	 * switch must be distinct, so a new code added here must not reuse an existing value.
	 */
	public static String getCommandid(int commandid)
	{
		switch(commandid)
		{
		case CommandID.APP_BIND:
		{
			return "APP_BIND";
		}
		case CommandID.APP_BIND_RESP:
		{
			return "APP_BIND_RESP";
		}
		case CommandID.APP_UNBIND:
		{
			return "APP_UNBIND";
		}
		case CommandID.APP_UNBIND_RESP:
		{
			return "APP_UNBIND_RESP";
		}
		case CommandID.APP_ACTIVE_TEST:
		{
			return "APP_ACTIVE_TEST";
		}
		case CommandID.APP_ACTIVE_TEST_RESP:
		{
			return "APP_ACTIVE_TEST_RESP";
		}
		case CommandID.APP_SMS_SUBMIT:
		{
			return "APP_SMS_SUBMIT";
		}
		case CommandID.APP_SMS_SUBMIT_RESP:
		{
			return "APP_SMS_SUBMIT_RESP";
		}
		case CommandID.APP_SMS_DELIVER:
		{
			return "APP_SMS_DELIVER";
		}
		case CommandID.APP_SMS_DELIVER_RESP:
		{
			return "APP_SMS_DELIVER_RESP";
		}
		case CommandID.APP_MMS_SUBMIT:
		{
			return "APP_MMS_SUBMIT";
		}
		case CommandID.APP_MMS_SUBMIT_RESP:
		{
			return "APP_MMS_SUBMIT_RESP";
		}
		case CommandID.APP_MMS_DELIVER:
		{
			return "APP_MMS_DELIVER";
		}
		case CommandID.APP_MMS_DELIVER_RESP:
		{
			return "APP_MMS_DELIVER_RESP";
		}
		case CommandID.APP_MMS_RPT:
		{
			return "APP_MMS_RPT";
		}
		case CommandID.APP_MMS_RPT_RESP:
		{
			return "APP_MMS_RPT_RESP";
		}
		default:
		{
			// Unknown codes fall back to unsigned hex with no "0x" prefix and no leading zeros.
			// For example, 0x10 gives "10" and 0x80000010 gives "80000010", so an unmatched
			// response still shows its top bit.
			return Integer.toHexString(commandid);
		}
		}
	}
}
