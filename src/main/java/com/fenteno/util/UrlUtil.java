/*
 * Builds and inspects URL strings: query parameters joined with "?" and "&", comma lists of ints,
 * fixed language and device-type parameters, web-scheme checks and GIF detection.
 */
package com.fenteno.util;

import android.net.Uri;

import com.fenteno.util.locale.Language;

public class UrlUtil {

	public final static String HTTP_SCHEME = "http";
	public final static String HTTPS_SCHEME = "https";

	/**
	 * Chooses the separator from the URL's current shape: "a.com" gives "a.com?x=1", "a.com?y=2"
	 * gives "a.com?y=2&x=1", and a URL already ending in "?" or "&" gets nothing extra. An empty
	 * url returns "".
	 */
	@Deprecated public static String appendParam(String url, String param){

		if(StringUtil.isEmpty(url)){
			return "";
		}

		StringBuilder sb = new StringBuilder(url);

		if(url.endsWith("?")){
			// already ready for a parameter
		} else if(!url.contains("?")){
			sb.append("?");
		} else if(!url.endsWith("&")){
			sb.append("&");
		}

		if(StringUtil.isNotEmpty(param)){
			sb.append(param);
		}

		return sb.toString();
	}

	public static boolean isWebScheme(String scheme) {
		// The comparison ignores case, so "HTTPS" counts as a web scheme.
		return scheme.toLowerCase().equals(HTTP_SCHEME) || scheme.toLowerCase().equals(HTTPS_SCHEME);
	}

	/**
	 * The first parameter is joined with "?" and each later one with "&", e.g. ("u", "a=1", "b=2")
	 * gives "u?a=1&b=2".
	 */
	public static String getWebPageLinkUrl(String url, String... params) {
		StringBuilder sb = new StringBuilder(url);

		if (params != null) {
			for (int i = 0; i < params.length; i++) {
				if (i == 0) {
					sb.append("?");
				} else {
					sb.append("&");
				}
				sb.append(params[i]);
			}
		}

		return sb.toString();
	}

	public static String getLanguageParam(Language language) {
		return "language=" + language.getLanguageCode();
	}

	/**
	 * {1, 2, 3} becomes "1,2,3", an empty array gives "" and null gives null.
	 */
	public static String getArrayParamString(int[] array) {

		if(array == null){
			return null;
		}

		StringBuilder sb = new StringBuilder();

		int arrayLength = array.length;

		for(int i = 0; i < arrayLength; i++){
			sb.append(array[i]);

			if(i != arrayLength - 1){
				sb.append(",");
			}
		}

		return sb.toString();
	}

	public static String getDomainName() {
		return "https://www.fenteno.com/";
	}

	/**
	 * The query is removed before the suffix check, so "x.gif?w=10" counts; the check is
	 * case-sensitive.
	 */
	public static boolean isGif(String url) {

		Uri uri = Uri.parse(url);
		String clearUrl = uri.buildUpon().clearQuery().build().toString();

		return clearUrl.endsWith("gif");
	}

	public static String getDeviceTypeParam(){
		return "device_type=android";
	}
}
