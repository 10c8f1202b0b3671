/*
 * Checks required fields by reflection. Every declared field marked with Must must be non-null; a
 * String must be non-empty and a List must be non-empty. Nested OrderParam values, including list
 * elements, are validated recursively. The first failure throws BusiException with a code built
 * from a fixed entity id and a per-case sequence.
 */
package com.ralreno.common.annotation.order.support;

import com.ralreno.common.annotation.order.Must;
import com.ralreno.common.order.param.OrderParam;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.error.AppError;

import java.lang.reflect.Field;
import java.util.List;

public class ValidateService {
	private static final String EntityId="0003";
	
	@SuppressWarnings("rawtypes")
	public static void valid (Object object) {
		// getDeclaredFields sees only the object's own class, so inherited fields are never
		// checked.
		Class clazz = object.getClass();//获取对象的反射对象
	    Field[] fields = clazz.getDeclaredFields();//获取对象声明的属性
		for(Field field : fields) {
			field.setAccessible(true);
			Object value = null;
		    try {
		    	//获取某个属性的值
				value = field.get(object); 
			}catch (Exception e) {
				// A field that cannot be read is reported with sequence 10001 before its
				// annotation is looked at.
				throw new BusiException(getErrorCode("10001"),"反射类属性异常");
			}
			
			//是否有必传字段的必传校验注解
			Must must = field.getAnnotation(Must.class);
			//恢复访问限制标志
			field.setAccessible(false);  
			//对必传字段有备注，则需要把备注返回
			if(must != null) {
				// An empty description falls back to the field name, so a field custId fails with
				// "custId不能为空".
				String description = must.description().equals("") ? field.getName() : must.description();
				if(value == null) {
					throw new BusiException(getErrorCode("10002"),description+"不能为空");
				}
				if(value instanceof String) {
					if(String.valueOf(value).isEmpty()){
						throw new BusiException(getErrorCode("10003"),description+"不能为空");	
					}
				}else if (value instanceof List) {
					List<?> listVal = (List<?>) value;
					if(listVal.isEmpty()) {
						throw new BusiException(getErrorCode("10004"),description+"不能为空");	
					}
					// Recursion happens only inside a Must field, and only for OrderParam
					// elements; other element types pass unchecked.
					for(int i=0; i<listVal.size(); i++) {
						//递归调用校验
						Object element = listVal.get(i);
						if(element instanceof OrderParam) {
							valid(element);
						}
					}
				}else {
					//递归调用检验
					if(value instanceof OrderParam) {
						valid(value);
					}
				}
			}
		}
	}
	
	/**
	 * Every check shares the same fixed prefix arguments and EntityId, so the error codes differ
	 * only by seq.
	 */
	private static String getErrorCode(String seq) {
		return AppError.getErrorCode("100","10","998",EntityId,seq);
	}
	
}
