/*
 * Static process-wide settings: a compact-string-storage flag and fixed directory paths, with the
 * templates path appended to the base directory.
 */
package com.ixvovo.util;

public class Settings {

	private static boolean compactStringStorage = false;
	
	public static void setCompactStringStorage(boolean flag) {
		compactStringStorage = flag;
	}
	
	public static boolean isCompactStringStorage() {
		return compactStringStorage;
	}
	
	
	public static String getTemplatesDirectory() {
		return getBaseDirectory() + "spanner/templates/";
	}

	public static String getBaseDirectory() {
		return "/usr/local/tomcat/webapps/fit/WEB-INF/";
	}
	
}
