/*
 * Builds a display URL from either a domain and path or a full URL, moving any host that contains
 * "amazonaws.com" onto the Akamai domain from BootResponse.defaultConfig(). It also keeps a
 * separate S3 form of the same image. The constructors do the rewriting once. The getUrlString
 * variants then add Akamai converter query parameters, but only when the stored URL contains the
 * Akamai domain suffix; otherwise they return the stored URL unchanged. The boot config is read
 * again on every call, so its values when a method runs decide the result.
 */
package com.fenteno.util.image;

import androidx.annotation.IntDef;

import com.fenteno.Constants;
import com.fenteno.dto.BootResponse;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class ImageSource {

	/**
	 * Both parts empty: the domain branch hands "" to the one-argument converter, so mUrl becomes
	 * "".
	 */
	public static ImageSource empty() {
		return new ImageSource("", "");
	}

	@IntDef(value = {CENTER_CROP, CENTER_INSIDE})
	@Retention(RetentionPolicy.SOURCE)
	@interface ScaleType {
	}

	/**
	 * getDynamicUrl acts only on these two values; any other int returns mUrl unchanged.
	 */
	public static final int CENTER_CROP = 101;
	public static final int CENTER_INSIDE = 102;

	/**
	 * Display URL, already rewritten onto the Akamai domain if it pointed at S3.
	 */
	private String mUrl;
	private String mS3Url;

	public ImageSource(String domain, String path) {
		mUrl = convertUrlIfNecessary(domain, path);
		mS3Url = Constants.Amazon.getS3Url(path);
	}

	public ImageSource(String url) {
		mUrl = convertUrlIfNecessary(url);
		mS3Url = url;
	}

	private String convertUrlIfNecessary(String domain, String path) {
		if (StringUtil.isEmpty(domain)) {
			return convertUrlIfNecessary(path);
		} else if (StringUtil.isEmpty(path)) {
			return convertUrlIfNecessary(domain);
		}

		if (domain.toLowerCase().contains("amazonaws.com")) {
			String akamaiDomain = BootResponse.defaultConfig().getAkamaiDomain();
			String convert = String.format("%s/%s", akamaiDomain, path);
			return convert;
		}
		return String.format("%s/%s", domain, path);
	}

	/**
	 * Null or empty input gives ""; URLs without "amazonaws.com" come back as given.
	 */
	private String convertUrlIfNecessary(String url) {
		if (StringUtil.isEmpty(url)) {
			return "";
		}
		String urlLower = url.toLowerCase();
		if (urlLower.contains("amazonaws.com")) {
			// drop the S3 host and the first path segment, keep the rest on the Akamai domain
			String endPointWithPath = url.substring(url.indexOf("/", url.indexOf("/", urlLower.indexOf("amazonaws.com") + 1) + 1), url.length());
			String akamaiDomain = BootResponse.defaultConfig().getAkamaiDomain();
			String convert = String.format("%s/%s", akamaiDomain, endPointWithPath);
			return convert;
		}
		return url;
	}

	/**
	 * Only URLs on the Akamai suffix get sized. A null config or suffix raises the
	 * NullPointerException caught below, which is logged before falling back to mUrl.
	 */
	public String getUrlString(int w, int h, @ScaleType int scaleType) {
		if (StringUtil.isEmpty(mUrl)) {
			return mUrl;
		}

		try {
			if (mUrl.toLowerCase().contains(BootResponse.defaultConfig().getAkamaiDomainSuffix())) {
				return getDynamicUrl(w, h, scaleType);
			}
		} catch (NullPointerException e) {
			LogUtil.e("akamaiDomain:" + (BootResponse.defaultConfig() == null ? null : BootResponse.defaultConfig().getAkamaiDomainSuffix()) + ", " + e);
		}
		return mUrl;
	}

	/**
	 * Drops any existing query from the first "?", then fills the converter template for the scale
	 * type. For example, w=200, h=100 and a template "w={width}&h={height}" give
	 * "url?w=200&h=100".
	 */
	private String getDynamicUrl(int w, int h, @ScaleType int scaleType) {
		String imageUrl = mUrl;
		int lastIndex = imageUrl.indexOf("?");
		if (lastIndex > 0) {
			imageUrl = imageUrl.substring(0, lastIndex);
		}
		if (scaleType == CENTER_CROP) {
			String suffix = BootResponse.defaultConfig().getAkamaiImageConverterCenterCropParams()
					.replace("{width}", String.valueOf(w)).replace("{height}", String.valueOf(h));
			return String.format("%s?%s", imageUrl, suffix);
		} else if (scaleType == CENTER_INSIDE) {
			String suffix = BootResponse.defaultConfig().getAkamaiImageConverterCenterInsideParams()
					.replace("{width}", String.valueOf(w)).replace("{height}", String.valueOf(h));
			return String.format("%s?%s", imageUrl, suffix);
		}
		return mUrl;
	}

	public String getUrlString(@ScaleType int scaleType) {
		if (StringUtil.isEmpty(mUrl)) {
			return mUrl;
		}

		try {
			if (mUrl.toLowerCase().contains(BootResponse.defaultConfig().getAkamaiDomainSuffix())) {
				return getDynamicUrl(scaleType);
			}
		} catch (NullPointerException e) {
			LogUtil.e("akamaiDomain:" + (BootResponse.defaultConfig() == null ? null : BootResponse.defaultConfig().getAkamaiDomainSuffix()) + ", " + e);
		}
		return mUrl;
	}

	/**
	 * Without a size, both known scale types only strip the existing query and add nothing.
	 */
	private String getDynamicUrl(@ScaleType int scaleType) {
		String imageUrl = mUrl;
		int lastIndex = imageUrl.indexOf("?");
		if (lastIndex > 0) {
			imageUrl = imageUrl.substring(0, lastIndex);
		}
		if (scaleType == CENTER_CROP) {
			return imageUrl;
		} else if (scaleType == CENTER_INSIDE) {
			return imageUrl;
		}
		return mUrl;
	}

	public String getUrlString() {
		return mUrl;
	}

	/**
	 * For the one-argument constructor this is the raw URL exactly as passed in.
	 */
	public String getS3lUrlString() {
		return mS3Url;
	}

}
