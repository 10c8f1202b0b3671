package com.ralreno.common;

/**
 * <p>
 * 服务实体父类
 * </p>
 */
public class BusiEntity {
	/**
	 * Private and static, so it is not inherited; LocalEntity declares its own EntityId.
	 */
	private static final String EntityId = "0000";
}
