/*
 * Resolves message keys to text in the current locale.
 */
package com.lc.ibps.base.core.util;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;

/** Texts from messages.properties. */
public class I18nUtil {

	/**
	 * Needs AppUtil's context set; an unknown key throws.
	 */
	public static String getMessage(String key) {
		return AppUtil.getBean(MessageSource.class).getMessage(key, null, LocaleContextHolder.getLocale());
	}

}
