package com.lc.ibps.base.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/** Gives beans of the running Spring context to code that Spring does not create. */
@Component
public class AppUtil implements ApplicationContextAware {

	/**
	 * Null until Spring creates this bean, so getBean cannot work before the context is up.
	 */
	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	public static <T> T getBean(Class<T> type) {
		return context.getBean(type);
	}

}
