/*
 * Tests how a dynamic SQL string is split into a table part and a list of conditions. getTalbeInfo
 * reads DYN_SQL from the input map and upper-cases it. It returns the text before WHERE as
 * TABLEINFO and the conditions as LIST, and leaves LIST out when there is no WHERE. A #name#
 * placeholder takes its value from the map under the upper-cased name. An empty DYN_SQL, or a
 * missing or empty parameter, is refused with a BusiException.
 */
package com.ralreno.common.DynamicSql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DynamicSqlTest {

	@Test
	public void tableInfoSplitsTableAndConditions() {
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("DYN_SQL", "select * from t_user where a=#aaa# and b = 'Xy' order by c");
		in.put("AAA", 5);
		Map<String, Object> info = DynamicUtil.getTalbeInfo(in);
		assertEquals("SELECT * FROM T_USER ", info.get("TABLEINFO"));
		List<DySqlConditionUtil> list = (List<DySqlConditionUtil>) info.get("LIST");
		assertEquals(3, list.size());
		// The first condition gets AND even though no word comes before it. #aaa# reads AAA, and
		// the value keeps the map's Integer 5 while the type stays CHAR.
		assertCondition(list.get(0), "AND", "A=", 5, "CHAR", "1");
		// A quoted literal loses its quotes but keeps its leading space and its original case, Xy.
		assertCondition(list.get(1), "AND", "B =", " Xy", "CHAR", "1");
		// ORDER BY ends the conditions: key and type are null, the column becomes the value and
		// isConn is 0.
		assertCondition(list.get(2), "ORDER BY", null, "C", null, "0");
	}

	@Test
	public void tableWithoutWhereHasNoList() {
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("DYN_SQL", "select * from t");
		assertNull(DynamicUtil.getTalbeInfo(in).get("LIST"));
	}

	@Test
	public void conditionTypesFollowPlaceholderAndLiteral() {
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("N", "7");
		List<DySqlConditionUtil> list = DySqlCondition.getSqlCondition("n=#n:long# or c > 10 and d < sysdate", in);
		// #n:long# reads N and sets the type LONG. Without a placeholder, a bare number is LONG
		// and sysdate is NOCHAR. Each connector comes from the word before its condition, so the
		// second condition gets OR.
		assertCondition(list.get(0), "AND", "N=", "7", "LONG", "1");
		assertCondition(list.get(1), "OR", "C >", " 10", "LONG", "1");
		assertCondition(list.get(2), "AND", "D <", " SYSDATE", "NOCHAR", "1");
	}

	@Test
	public void runsOfSpacesAreCollapsedBeforeSplitting() {
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("A1", "x");
		List<DySqlConditionUtil> list = DySqlCondition.getSqlCondition("a1=#a1#  group  by a6", in);
		assertEquals(2, list.size());
		assertCondition(list.get(0), "AND", "A1=", "x", "CHAR", "1");
		assertCondition(list.get(1), "GROUP BY", null, "A6", null, "0");
	}

	@Test
	public void emptySqlOrMissingParameterIsRefused() {
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("DYN_SQL", "");
		assertRefused(in, "动态SQL参数DYN_SQL不能为空！");
		in.put("DYN_SQL", "select * from t where a=#aaa#");
		assertRefused(in, "动态SQL参数入参:AAA不能为空！");
		in.put("AAA", "");
		assertRefused(in, "动态SQL参数入参:AAA不能为空！");
	}

	@Test
	public void mainPrintsItsSample() {
		DySqlCondition.main(new String[0]);
	}

	private static void assertRefused(Map<String, Object> in, String message) {
		try {
			DynamicUtil.getTalbeInfo(in);
			fail("accepted " + in);
		} catch (BusiException e) {
			assertEquals(message, e.getMessage());
			// Only the tail of the error code is fixed here, and the message names the upper-cased
			// parameter.
			assertTrue(e.getErrorCode().endsWith("000011000"));
		}
	}

	private static void assertCondition(DySqlConditionUtil c, String connector, String key, Object value, String type,
			String isConn) {
		assertEquals(connector, c.getConnector());
		assertEquals(key, c.getKey());
		assertEquals(value, c.getValue());
		assertEquals(type, c.getType());
		assertEquals(isConn, c.getIsConn());
	}
}
