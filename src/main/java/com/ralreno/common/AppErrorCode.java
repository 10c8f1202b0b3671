package com.ralreno.common;

import com.ralreno.jcfx.error.AppError;

public class AppErrorCode extends AppError {
	/**
	 * 公共服务模块请使用该方法进行错误生成
	 * @param service 交易代码
	 * @param errcode 错误码序号
	 * @return 标准错误串
	 */
	public static String getErrorCode(String service,String errcode){
		// The three fixed values "998", "11" and "998" fill the leading fields, so callers supply
		// only service and errcode.
		return AppError.getErrorCode("998","11","998",service,errcode);
	}
	/**
	 * 业务服务模块采用此方式生成错误代码
	 * @param service 交易代码
	 * @param errcode 错误码序号
	 * @param moduleCode 组件编号
	 * @return 标准错误串
	 */
	public static String getErrorCode(String service,String errcode,String moduleCode){
		// Same as above, except that the caller supplies the second field.
		return AppError.getErrorCode("998",moduleCode,"998",service,errcode);
	}
}
