/*
 * Emptiness test for any value.
 */
package com.lc.ibps.base.core.util;

public class BeanUtils {

	/**
	 * Only null or an empty String counts.
	 */
	public static boolean isEmpty(Object o) {
		return o == null || "".equals(o);
	}

}
