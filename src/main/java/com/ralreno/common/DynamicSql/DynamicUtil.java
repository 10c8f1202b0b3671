package com.ralreno.common.DynamicSql;

import com.ralreno.common.AppErrorCode;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态SQL工具类
 *
 */

public class DynamicUtil {
	
	/**
	 * 返回表条件信息
	 * @param inparam 表入参
	 * 主要参数：DYN_SQL:"select * from table where a=#aaa# and b=#bbb# and c=#ccc#"
	 * @return Map 输出：TABLEINFO、LIST
	 */
	public static Map<String, Object> getTalbeInfo(Map<String, Object> inparam){
		Map<String, Object> tableInfo = new HashMap<String,Object>();
		// 获取SQL
		String sql = (String) inparam.get("DYN_SQL");
		if(StringUtils.isEmptyOrNull(sql))
			throw new BusiException(AppErrorCode.getErrorCode("0000","11000"),"动态SQL参数DYN_SQL不能为空！");
		// The split matches "WHERE" in any case anywhere in the text. Only the part between the
		// first and second match is parsed, and it keeps its case for getSqlCondition, so quoted
		// literals stay as written.
		String[] sqls =sql.split("(?i)WHERE");
		
		List<DySqlConditionUtil> whereList = null;
		// With no WHERE, LIST is null rather than an empty list.
		if(sqls.length>1){
			whereList = DySqlCondition.getSqlCondition(sqls[1], inparam);
		}
		// TABLEINFO keeps the uppercased text before WHERE, including its trailing space.
		tableInfo.put("TABLEINFO", sqls[0].toUpperCase());
		tableInfo.put("LIST", whereList);
		
		return tableInfo;
	}
	
	public static void main(String[] args) {
	}
	
}
