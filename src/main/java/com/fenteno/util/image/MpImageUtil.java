/*
 * Derives sized image URLs from a quality constant. Both public methods look up a ConvertProperty
 * for the quality. A URL is rebuilt by buildUpon only when a size applies and the URL starts with
 * the Akamai domain from the boot config; every other URL passes through. User pictures come
 * either from the Facebook Graph picture endpoint or from the user's own picture URL.
 */
package com.fenteno.util.image;

import android.graphics.Point;
import android.net.Uri;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.fenteno.dto.BootResponse;
import com.fenteno.dto.SimpleUser;
import com.fenteno.util.StringUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class MpImageUtil {

	private static final String FACEBOOK_USER_IMAGE_URL_FORMAT = "http://graph.facebook.com/%s/picture?width=%d&height=%d";

	private static final String QUERY_KEY_FIT = "fit";
	private static final String QUERY_FORMAT_FIT = "around|%d:%d";
	private static final String QUERY_KEY_CROP = "crop";
	private static final String QUERY_FORMAT_CROP = "%d:%d;*,*";

	private static final String QUERY_KEY_OUTPUT_FORMAT = "output-format";
	private static final String QUERY_VALUE_OUTPUT_FORMAT = "jpg";

	private static final String QUERY_KEY_OUTPUT_QUALITY = "output-quality";
	private static final int OUTPUT_QUALITY_COMPRESS = 50;

	private static final int USER_IMAGE_ORIGINAL_SIZE = 0;
	private static final int FACEBOOK_IMAGE_MAX_SIZE = 1080;

	/**
	 * A null mpImageSize means general images are not resized, and a userImageSize of 0 means user
	 * pictures are not resized. facebookSize is sent to Graph as both width and height.
	 */
	private enum ConvertProperty {
		ORIGINAL(QUALITY_ORIGINAL, null, USER_IMAGE_ORIGINAL_SIZE, FACEBOOK_IMAGE_MAX_SIZE)
		, LOW(QUALITY_LOW, new Point(512, 512), 256, 256)
		, HIGH(QUALITY_HIGH, null, USER_IMAGE_ORIGINAL_SIZE, FACEBOOK_IMAGE_MAX_SIZE)
		;
		private final int nativeInt;
		private final Point mpImageSize;
		private final int userImageSize;
		private final int facebookSize;

		ConvertProperty(int nativeInt, Point mpImageSize, int userImageSize, int facebookSize) {
			this.nativeInt = nativeInt;
			this.mpImageSize = mpImageSize;
			this.userImageSize = userImageSize;
			this.facebookSize = facebookSize;
		}

		/**
		 * Unknown quality values fall back to ORIGINAL, which means no resizing.
		 */
		public static ConvertProperty find(int quality) {
			for (ConvertProperty prop : ConvertProperty.values()) {
				if (prop.nativeInt == quality) {
					return prop;
				}
			}
			return ORIGINAL;
		}
	}

	public static final int QUALITY_ORIGINAL = 0;
	public static final int QUALITY_LOW = 1;
	public static final int QUALITY_HIGH = 2;

	@IntDef(value = {QUALITY_ORIGINAL, QUALITY_LOW, QUALITY_HIGH})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Quality {}

	/**
	 * Only LOW has a non-null size, so only LOW rewrites, for example to fit around|512:512 and
	 * crop 512:512;*,*. ORIGINAL and HIGH return the URL untouched.
	 */
	@Nullable
	public static String getMpImageUrl(int quality, String url) {
		if (url == null) {
			return null;
		}

		ConvertProperty prop = ConvertProperty.find(quality);
		if (prop.mpImageSize == null) {
			return url;
		}

		if (startsWith(url)) {
			return buildUpon(url, prop.mpImageSize.x, prop.mpImageSize.y);
		} else {
			return url;
		}
	}

	@Nullable
	public static String getUserImageUrl(int quality, SimpleUser user) {
		String type = user.getPicture_type();
		if (StringUtil.isEmpty(type)) {
			type = StringUtil.isNotEmpty(user.getFacebook_id()) ? "fb" : "user";
		}
		ConvertProperty prop = ConvertProperty.find(quality);
		if (type.equals("fb") && StringUtil.isNotEmpty(user.getFacebook_id())) {
			String url = String.format(Locale.US, FACEBOOK_USER_IMAGE_URL_FORMAT, user.getFacebook_id(), prop.facebookSize, prop.facebookSize);
			return url;
		} else {
			if (StringUtil.isEmpty(user.getPicture_url())) {
				return null;
			}
			if (prop.userImageSize != 0 && startsWith(user.getPicture_url())) {
				return buildUpon(user.getPicture_url(), prop.userImageSize, prop.userImageSize);
			} else {
				return user.getPicture_url();
			}
		}
	}

	/**
	 * Case-insensitive prefix check. A missing config or domain returns false, which turns every
	 * rewrite off.
	 */
	private static boolean startsWith(String url) {
		if (BootResponse.defaultConfig() == null) {
			return false;
		}
		String domain = BootResponse.defaultConfig().getAkamaiDomain();
		if (domain == null) {
			return false;
		}
		return url.toLowerCase().startsWith(domain.toLowerCase());
	}

	/**
	 * clearQuery discards the URL's own parameters before these four are appended, and Uri.Builder
	 * encodes the values. For example, 256 gives fit=around|256:256, crop=256:256;*,*,
	 * output-format=jpg, output-quality=50.
	 */
	private static String buildUpon(String url, int width, int height) {
		return Uri.parse(url).buildUpon()
			.clearQuery()
			.appendQueryParameter(QUERY_KEY_FIT, String.format(Locale.US, QUERY_FORMAT_FIT, width, height))
			.appendQueryParameter(QUERY_KEY_CROP, String.format(Locale.US, QUERY_FORMAT_CROP, width, height))
			.appendQueryParameter(QUERY_KEY_OUTPUT_FORMAT, QUERY_VALUE_OUTPUT_FORMAT)
			.appendQueryParameter(QUERY_KEY_OUTPUT_QUALITY, String.valueOf(OUTPUT_QUALITY_COMPRESS))
			.build().toString();
	}
}
