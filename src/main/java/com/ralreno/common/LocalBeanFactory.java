/*
 * Resolves a service name to a bean method in the local context and calls it reflectively with one
 * argument. The text after the last underscore is the method name. The segment before it, with its
 * first letter lowercased, is the bean id, so "x_OrderService_save" calls save on bean
 * "orderService". Reflection failures are rethrown as BusiException carrying the fixed error code.
 */
package com.ralreno.common;

import com.ralreno.jcf.context.LocalContextFactory;
import com.ralreno.jcf.core.exception.BusiException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class LocalBeanFactory {
	// 错误码
	private static final String ERR_CODE = "9999999";
	// 服务名和方法名的分隔符
	private static final String SPLIT_CHAR = "_";

	/**
	 * 服务对应实体方法只传参数（Map）到实体bean
	 * 
	 * @param serviceName
	 *            服务名
	 * @param input
	 *            输入参数
	 * @return Map 输出
	 */
	public static Map invokeRefBean(String serviceName, Map input) {
		// Expects a Map result, so a bean method returning any other non-null type fails the cast
		// in the generic overload.
		return invokeRefBean(serviceName, input, Map.class);
	}

	/**
	 * 服务对应实体方法只传参数到实体bean
	 * 
	 * @param serviceName
	 *            服务名
	 * @param input
	 *            输入参数
	 * @return clazz 输出
	 */
	@SuppressWarnings("unchecked")
	public static <T> T invokeRefBean(String serviceName, Object input,
			Class<T> clazz) {
		T result = null;
		int splitIdx = 0;

		// 取得服务对应实体的方法名
		splitIdx = serviceName.lastIndexOf(SPLIT_CHAR);
		// With no underscore here, or no second underscore below, no bean is looked up and the
		// method returns null.
		if (splitIdx != -1) {
			String methodName = serviceName.substring(serviceName
					.lastIndexOf(SPLIT_CHAR) + 1);

			// 取得服务对应实体的接口名称
			String interfaceName = serviceName.substring(0, splitIdx);
			// 取得服务对应实体的beanId
			splitIdx = interfaceName.lastIndexOf(SPLIT_CHAR);
			if (splitIdx != -1) {
				String shortInterfaceName = interfaceName
						.substring(splitIdx + 1);
				String beanName = new StringBuilder()
						.append(shortInterfaceName.substring(0, 1)
								.toLowerCase())
						.append(shortInterfaceName.substring(1)).toString();
				boolean existBean = LocalContextFactory.getInstance()
						.containsBean(beanName);
				if (!existBean)
					throw new BusiException(ERR_CODE, new StringBuilder()
							.append("spring bean[").append(beanName)
							.append("]未找到").toString());
				else {
					Object bean = LocalContextFactory.getInstance().getBean(
							beanName);
					// A Map or List input is matched against a method declaring that interface as
					// its parameter type. Any other input must match its exact runtime class,
					// since getMethod does not search supertypes.
					Class[] paraClass = new Class[1];
					if (input instanceof Map) {
						paraClass[0] = Map.class;
					} else if (input instanceof List) {
						paraClass[0] = List.class;
					} else {
						paraClass[0] = input.getClass();
					}
					try {
						Method m = bean.getClass().getMethod(methodName,
								paraClass);
						Object rtnObject = m.invoke(bean, input);
						// A null return leaves the result null. A non-null return of another type
						// makes cast throw ClassCastException.
						if (rtnObject != null) {
							result = clazz.cast(rtnObject);
						}
					} catch (NoSuchMethodException e) {
						e.printStackTrace();
						throw new BusiException(ERR_CODE, new StringBuilder()
								.append("实体方法[").append(serviceName)
								.append("]未找到").toString());
					} catch (SecurityException e) {
						e.printStackTrace();
						throw new BusiException(ERR_CODE, "无法定位登录配置");
					} catch (IllegalAccessException e) {
						e.printStackTrace();
						throw new BusiException(ERR_CODE, "安全权限异常");
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
						throw new BusiException(ERR_CODE,
								"向方法传递了一个不合法或不正确的参数");
					} catch (InvocationTargetException e) {
						// Exceptions thrown inside the called method arrive wrapped, and their
						// cause is put into the message.
						throw new BusiException(ERR_CODE,
								new StringBuilder().append("调用方法[")
										.append(serviceName).append("]失败，错误信息:")
										.append(e.getCause()).toString());
					}
				}
			}
		}

		return result;
	}
}
