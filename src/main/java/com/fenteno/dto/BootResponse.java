/*
 * Keeps the app's boot settings, a popup list and a Config tree, in a process-wide static cache
 * backed by SharedPreferences and a bundled asset. getBootResponse loads lazily. JSON saved in the
 * config prefs wins, the asset config/bootResponse.json is the fallback, and null comes back if
 * neither yields a response. setBootResponse replaces the cache and writes the new value back as
 * JSON, so later restores find it. Config holds string settings, two Boolean flags, upload numbers
 * and a map of AdsV3 entries, and several of its getters supply defaults for missing values.
 */
package com.fenteno.dto;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenteno.App;
import com.fenteno.util.JsonParser;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class BootResponse {
	private static final String TAG = "BootResponse";

	/**
	 * Shared by every caller and null until the first get or set. A failed restore leaves it null,
	 * so the next getBootResponse tries both sources again.
	 */
	private static BootResponse savedBootResponse;

	private List<String> popup;
	private Config config;

	public List<String> getPopup() {
		return popup;
	}

	public Config getConfig() {
		return config;
	}

	public static BootResponse getBootResponse() {
		if (savedBootResponse == null) {
			savedBootResponse = restoreBootResponse(App.getInstance());
		}
		return savedBootResponse;
	}

	/**
	 * Memory is updated first, then persisted. The prefs write uses apply, so the disk write
	 * finishes asynchronously while the cached value is visible at once.
	 */
	public static void setBootResponse(BootResponse savedBootResponse) {
		BootResponse.savedBootResponse = savedBootResponse;
		saveBootResponse(App.getInstance(), savedBootResponse);
	}

	/**
	 * Requires a boot response to be available. When both sources fail, getBootResponse returns
	 * null and the getConfig call throws NullPointerException.
	 */
	public static Config defaultConfig() {
		return getBootResponse().getConfig();
	}


	// region # Save / Restore
	// --------------------------------------------------------------------------------
	private static void saveBootResponse(Context context, BootResponse bootResponse) {
		// Stores the whole response as one JSON string under the key "json". loadPrefsBootResponse
		// reads that same key, so both must change together.
		SharedPreferences.Editor editor = StaticMethods.getConfigPrefs(context).edit();
		editor.putString("json", JsonParser.serialize(bootResponse));
		editor.apply();
	}

	private static BootResponse restoreBootResponse(Context context) {
		LogUtil.d(TAG, "++ restoreBootResponse: ");
		// A response saved by setBootResponse overrides the bundled asset. The asset is used only
		// while no prefs copy exists.
		BootResponse response = loadPrefsBootResponse(context);
		if (response != null) {
			LogUtil.d(TAG, "\t>> loadPrefsBootResponse: ");
			return response;
		}

		response = loadAssetsBootResponse(context);
		if (response != null) {
			LogUtil.d(TAG, "\t>> loadAssetsBootResponse: ");
			return response;
		}

		LogUtil.w(TAG, "\t>> loadBootResponse failed.");
		return null;
	}

	private static BootResponse loadPrefsBootResponse(Context context) {
		SharedPreferences prefs = StaticMethods.getConfigPrefs(context);
		String json = prefs.getString("json", null);
		// A missing key yields null without calling the parser.
		return json == null ? null : JsonParser.parse(json, BootResponse.class);
	}

	private static BootResponse loadAssetsBootResponse(Context context) {
		try {
			AssetManager assetManager = context.getAssets();
			InputStream inputStream = assetManager.open("config/bootResponse.json");
			// Sizes the buffer from available() and reads once, then decodes the bytes as UTF-8
			// before parsing.
			byte[] bytes = new byte[inputStream.available()];
			inputStream.read(bytes);
			inputStream.close();

			String json = new String(bytes, "UTF-8");
			return JsonParser.parse(json, BootResponse.class);
		} catch (IOException exception) {
			LogUtil.recordException(exception);
			exception.printStackTrace();
		}
		return null;
	}
	// endregion

	// region class Config
	// --------------------------------------------------------------------------------
	public static class Config {
		private String id;
		private String domainName;

		private String s3Region;
		private String s3Bucket;

		private String noticeUrl;
		private String helpUrl;

		private String akamaiDomainSuffix;
		private String akamaiDomain;
		private String akamaiImageConverterCenterCropParams;
		private String akamaiImageConverterCenterInsideParams;

		private Boolean tmapEnabled;
		private Boolean mappyEnabled;

		/**
		 * 광고 정보
		 */
		private Map<String, AdsV3> adsV3;

		/**
		 * 이미지 업로드 관련
		 */
		private Number uploadImageQuality;
		private Number uploadImageSize;

		private String defaultImageForSharing;

		/**
		 * Firebase database url.
		 */
		private String firebaseDatabaseUrl;

		/**
		 * LocalAdInfo URL
		 */
		private String localAdInfoUrl;

		/**
		 * Kill Switch
		 */
		private List<String> killSwitch;

		/**
		 * 테스트용 값
		 */
		private Map<String, String> testValues;

		/**
		 * Apple 로그인 웹 URL
		 */
		private String authAppleWebUrl;

		public String getId() {
			return id;
		}

		public String getDomainName() {
			return domainName;
		}

		public String getS3Region() {
			return s3Region;
		}

		public String getS3Bucket() {
			return s3Bucket;
		}

		public String getNoticeUrl() {
			return noticeUrl;
		}

		public String getHelpUrl() {
			return helpUrl;
		}

		public String getAkamaiDomainSuffix() {
			return akamaiDomainSuffix;
		}

		public String getAkamaiDomain() {
			return akamaiDomain;
		}

		public String getAkamaiImageConverterCenterCropParams() {
			return akamaiImageConverterCenterCropParams;
		}

		public String getAkamaiImageConverterCenterInsideParams() {
			return akamaiImageConverterCenterInsideParams;
		}

		public Boolean getTmapEnabled() {
			// When the JSON left the flag out, false is stored into the field and returned, so
			// every later call sees that stored false.
			return tmapEnabled == null ? tmapEnabled = false : tmapEnabled;
		}

		public Boolean getMappyEnabled() {
			return mappyEnabled == null ? mappyEnabled = false : mappyEnabled;
		}

		public Map<String, AdsV3> getAdsV3() {
			return adsV3;
		}

		public int getUploadImageQuality() {
			// Number accepts JSON integers or decimals, and intValue truncates, so 85.9 gives 85.
			// A missing value defaults to 85.
			return uploadImageQuality == null ? 85 : uploadImageQuality.intValue();
		}

		public Integer getUploadImageSize() {
			// Three cases: absent gives 1024, an explicit 0 gives Integer.MIN_VALUE, and any other
			// value passes through as an int, so 2048 stays 2048.
			return uploadImageSize == null
					? 1024
					: uploadImageSize.intValue() == 0 ? Integer.MIN_VALUE : uploadImageSize.intValue();
		}

		public String getDefaultImageForSharing() {
			return defaultImageForSharing;
		}

		public String getFirebaseDatabaseUrl() {
			return firebaseDatabaseUrl;
		}

		public String getLocalAdInfoUrl() {
			return localAdInfoUrl;
		}

		public List<String> getKillSwitch() {
			return killSwitch;
		}

		public Map<String, String> getTestValues() {
			return testValues;
		}

		public String getAuthAppleWebUrl() {
			return authAppleWebUrl;
		}

		// region class AdsV3
		// --------------------------------------------------------------------------------
		public static class AdsV3 {
			/**
			 * Primitive fields, so enabled reads false and extra reads 0 when the JSON leaves them
			 * out.
			 */
			private boolean enabled;
			private Args args;
			private int extra;

			public boolean isEnabled() {
				return enabled;
			}

			public Args getArgs() {
				return args;
			}

			public int getExtra() {
				return extra;
			}

			// region class Args
			// --------------------------------------------------------------------------------
			public static class Args {
				/**
				 * "default" is a Java keyword, so the field is named defaultRow and mapped by its
				 * JSON name.
				 */
				@JsonProperty("default")
				public Row defaultRow;
				private Row row_first;
				private Row row_nth;
				private Extra extra;

				public Row getDefault() {
					return defaultRow;
				}

				public Row getRow_first() {
					return row_first;
				}

				public Row getRow_nth() {
					return row_nth;
				}

				public Extra getExtra() {
					return extra;
				}

				// region class Extra
				// --------------------------------------------------------------------------------
				public static class Extra {
					private String articleID;
					private Number presentation;

					public String getArticleID() {
						return articleID;
					}

					public int getPresentation() {
						// A missing presentation reads as 0, and decimals are truncated by
						// intValue.
						return presentation == null ? 0 : presentation.intValue();
					}
				}
				// endregion

				// region class Row
				// --------------------------------------------------------------------------------
				public static class Row {
					private String tag;
					private Number value;

					public String getTag() {
						return tag;
					}

					public int getValue() {
						// No default applies here: value must be present in the JSON, or intValue
						// on null throws NullPointerException.
						return value.intValue();
					}
				}
				// endregion
			}
			// endregion
		}
		// endregion
	}
	// endregion


}
