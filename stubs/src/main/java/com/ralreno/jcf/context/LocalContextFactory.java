package com.ralreno.jcf.context;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Stand-in for the container's bean factory: a Spring context holding the annotated components
 * under com.ralreno.
 */
public class LocalContextFactory {

	private static LocalContextFactory instance;

	private final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.ralreno");

	public static synchronized LocalContextFactory getInstance() {
		if (instance == null) {
			instance = new LocalContextFactory();
		}
		return instance;
	}

	public boolean containsBean(String name) {
		return context.containsBean(name);
	}

	public Object getBean(String name) {
		return context.getBean(name);
	}
}
