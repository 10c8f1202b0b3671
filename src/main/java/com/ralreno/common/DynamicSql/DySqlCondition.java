package com.ralreno.common.DynamicSql;

import com.ralreno.common.AppErrorCode;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * sql条件获取并分割
 *
 */

public class DySqlCondition{
	// SQL连接符
	private static String Connector_AND = " AND ";
	private static String Connector_OR = " OR ";
	private static String Connector_GROUP = " GROUP BY ";
	private static String Connector_ORDER = " ORDER BY ";

	// 参数类型
	/**
	 * 1.CHAR是字符串类型
	 * 2.NOCHAR是非字符串且非数字的类型
	 * 3.LONG是数字类型（#字段名:类型# 或纯数字）
	 */
	private static String Type_CHAR = "CHAR";
	private static String Type_NOCHAR = "NOCHAR";
	private static String Type_LONG = "LONG";

	// 是否连接标识（0是不连接，1是连接）
	private static String IsConn_1 = "1";
	private static String IsConn_0 = "0";
	
	/**
	 * 根据入参组装的SQL获取条件
	 * @param sql sql语句
	 * @param inparams 入参参数
	 * @return List<DySqlConditionUtil> 条件集合
	 */
	public static List<DySqlConditionUtil> getSqlCondition(String sql,Map<String, Object> inparams){
		// The leading " AND " lets the first condition split like the rest. Uppercasing means the
		// placeholder names are looked up in inparams in upper case. Only the text outside quotes
		// is uppercased and has its runs of spaces collapsed; a quoted literal stays as written.
		String[] parts=Connector_AND.concat(sql).split("'", -1);
		for (int i = 0; i < parts.length; i += 2) {
			parts[i]=parts[i].toUpperCase().replaceAll(" +", " ");
		}
		sql=String.join("'", parts);
		
		return newSql(sql,inparams);
	}
	
	/**
	 * 
	 * @param sql 动态SQL
	 * @param inparams 动态入参
	 * @return List<DySqlConditionUtil> 条件集合
	 */
	private static List<DySqlConditionUtil> newSql(String sql,Map<String, Object> inparams){
		String[] keyWords = {Connector_AND,Connector_OR,Connector_GROUP,Connector_ORDER};
		for (String keyWord : keyWords) {
			if(sql.contains(keyWord)){
				// Each keyword is prefixed with "*" so that the split at the next step cuts before
				// it. Keywords need their spaces, so "A3AND!=3" is not cut. A "*" already in the
				// SQL also cuts.
				sql=sql.replace(keyWord, "*"+keyWord);
			}
		}
		
		// For example, " AND A1=#A1# OR A4<>'X'" gives "", " AND A1=#A1#" and " OR A4<>'X'".
		String[] conditions = sql.split("[*]");
		
		List<DySqlConditionUtil> sqlCondition = new ArrayList<DySqlConditionUtil>();
		
		// 组成条件集合
		for (String condition : conditions) {
			//如果是空串则不进行处理
			if("".equals(condition)){
				continue;
			}
			// A piece that holds none of the connectors is dropped.
			DySqlConditionUtil dysql = new DySqlConditionUtil();
			// 判断
			if(condition.contains(Connector_AND)){
				//通过比较符号分割
				createSqlByEqual(dysql, condition, Connector_AND, inparams);
				sqlCondition.add(dysql);
			}else if(condition.contains(Connector_OR)){
				createSqlByEqual(dysql, condition, Connector_OR, inparams);
				sqlCondition.add(dysql);
			}else if(condition.contains(Connector_ORDER)){
				dysql.setConnector(Connector_ORDER.trim());
				dysql.setValue(condition.replace(Connector_ORDER, ""));
				// ORDER and GROUP keep the rest of the clause as the value, e.g. " A7 , A8", and
				// are not joined by a connector.
				dysql.setIsConn(IsConn_0);
				sqlCondition.add(dysql);
			}else if(condition.contains(Connector_GROUP)){
				dysql.setConnector(Connector_GROUP.trim());
				dysql.setValue(condition.replace(Connector_GROUP, ""));
				dysql.setIsConn(IsConn_0);
				sqlCondition.add(dysql);
			}
		}
		return sqlCondition;
	}
	
	/**
	 * 通过比较符号截取并设置dysql值
	 * @param dysql 条件对象
	 * @param condition 条件
	 * @param connector 条件连接符
	 * @param inparams 入参属性
	 * @throws BusiException
	 */
	private static void createSqlByEqual(DySqlConditionUtil dysql, String condition, String connector, Map<String, Object> inparams){
		// 设置连接符
		dysql.setConnector(connector.trim());
					
		// 设置该条件是否用连接符连接
		dysql.setIsConn(IsConn_1);
					
		// Every occurrence of the connector is removed, not just the leading one.
		condition = condition.replace(connector, "");
					
		String key = null;
		String inparam = "";
					
		// 通过等号分割
		if(condition.contains("=")){
			// "=" is tested before ">" and "<", so " A1>=5" gives the key " A1>=" and the value
			// "5". The key keeps the operator.
			key = condition.substring(0, condition.indexOf("=")+1);
			dysql.setKey(key);
			inparam = condition.substring(condition.indexOf("=")+1);
			// 通过大于号分割
		}else if(condition.contains(">")){
			key = condition.substring(0, condition.indexOf(">")+1);
			dysql.setKey(key);
			inparam = condition.substring(condition.indexOf(">")+1);
			// 通过小于号分割
		}else if(condition.contains("<")){
			key = condition.substring(0, condition.indexOf("<")+1);
			dysql.setKey(key);
			inparam = condition.substring(condition.indexOf("<")+1);
		}
					
		// 判断入参是否是占位符格式(#参数名# 或 #参数名:类型#)
		if(inparam.contains("#")){
			// "#A5:LONG#" gives ["A5","LONG"]. Any text after ":" makes the type LONG.
			String param = inparam.replaceAll("#", "").trim();
			String[] params = param.split(":");
			// 得到入参内容
			Object object = inparams.get(params[0]);
			//入参如果为空则抛出异常
			if(StringUtils.isEmptyOrNull(object))
				throw new BusiException(AppErrorCode.getErrorCode("0000","11000"),"动态SQL参数入参:"+params[0]+"不能为空！");
			
			if(params.length>1){
				dysql.setType(Type_LONG);
			}else{
				dysql.setType(Type_CHAR);
			}
			dysql.setValue(object);
		}else{
			// All quotes are removed, including any inside the literal.
			if(inparam.contains("'")){
				dysql.setValue(inparam.replace("'", ""));
				dysql.setType(Type_CHAR);
			}else{
				dysql.setValue(inparam);
				if(StringUtils.isLongNumber(inparam.trim())){
					dysql.setType(Type_LONG);
				}else{
					dysql.setType(Type_NOCHAR);
				}
			}
		}
	}

	/**
	 * This runs a sample parse and prints the conditions. The keys in inparams are upper case to
	 * match the uppercased SQL.
	 */
	public static void main(String[] args) {
		String sql = "a1=#a1# AND a2='示例' AND a3AND!=3 or a4<>'acme' or a5=#b1# group by a6 order by a7 , a8";
		System.out.println(sql);
		Map<String, Object> inparams = new HashMap<String, Object>();
		inparams.put("A1", "baidu");
		inparams.put("B1", "sina");
		List<DySqlConditionUtil> list = getSqlCondition(sql,inparams);
		System.out.println(list);
	}
}
