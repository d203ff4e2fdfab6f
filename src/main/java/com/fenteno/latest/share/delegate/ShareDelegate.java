/*
 * Routes one bound share model to KakaoTalk, the Messenger app, LINE, the clipboard or the system
 * chooser. Every entry point reads data, so bind must run first. Each channel builds a URL from
 * the model's url with its own UTM tags and closes the hosting activity through onBackPressed.
 * Subclasses supply onKakaoTemplate, which is reached only when KakaoTalk login is available, and
 * may override the get*Source hooks to change the text sent. getResponseCallback feeds Kakao Link
 * results into the same close-then-launch flow.
 */
package com.fenteno.latest.share.delegate;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.kakao.sdk.auth.LoginClient;
import com.kakao.sdk.link.model.LinkResult;
import com.fenteno.R;
import com.fenteno.latest.share.common.ShareConstant;
import com.fenteno.latest.share.model.ShareModel;
import com.fenteno.util.StaticMethods;

import java.io.UnsupportedEncodingException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ShareDelegate<T extends ShareModel> implements ShareConstant {

    /**
     * The model set by bind and read by every URL builder; it is null until bind is called.
     */
    protected T data;

    public void bind(T data) {
        this.data = data;
    }

    public final void onKakao(Activity activity) {
        // Without KakaoTalk login availability, the subclass template is skipped, a not-installed
        // toast is shown, and the screen closes.
        boolean isAvailable = LoginClient.getInstance().isKakaoTalkLoginAvailable(activity);
        if (isAvailable) {
            onKakaoTemplate(activity);
        } else {
            Toast.makeText(activity, R.string.rp_not_install_external_app, Toast.LENGTH_SHORT).show();
            onBackPressed(activity);
        }
    }

    public final void onFacebookMessenger(Activity activity) {
        boolean isAvailable = StaticMethods.isInstalledApp(activity, "com.facebook.orca");
        if (isAvailable) {
            String source = getFacebookMessengerSource(activity);
            String url;
            try {
                // The source URL is encoded before it becomes the link= value of the Messenger
                // deep link. If encoding fails, the screen closes and the method returns early.
                url = StaticMethods.encode(source);
            } catch (UnsupportedEncodingException e) {
                Toast.makeText(activity, R.string.common_error, Toast.LENGTH_SHORT).show();
                onBackPressed(activity);
                return;
            }
            String deepLink = String.format("fb-messenger://share?link=%s", url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(deepLink));
            // resolveActivity guards startActivity, which would otherwise throw
            // ActivityNotFoundException when nothing handles the scheme.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, R.string.common_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, R.string.rp_not_install_external_app, Toast.LENGTH_SHORT).show();
        }
        // Every path except the early return reaches this line, so the screen closes whether or
        // not sharing launched.
        onBackPressed(activity);
    }

    public final void onLine(Activity activity) {
        boolean isAvailable = StaticMethods.isInstalledApp(activity, "jp.naver.line.android");
        if (isAvailable) {
            String source = getLineSource(activity);
            String url;
            try {
                url = StaticMethods.encode(source);
            } catch (UnsupportedEncodingException e) {
                Toast.makeText(activity, R.string.common_error, Toast.LENGTH_SHORT).show();
                onBackPressed(activity);
                return;
            }
            // Follows the same flow as the Messenger share, with the encoded URL placed after "?"
            // in LINE's text-message scheme.
            String deepLink = String.format("line://msg/text/?%s", url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(deepLink));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, R.string.common_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, R.string.rp_not_install_external_app, Toast.LENGTH_SHORT).show();
        }
        onBackPressed(activity);
    }

    public final void onUrlCopy(Activity activity) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null; in that case the copy is abandoned with an error
        // toast.
        if (clipboardManager == null) {
            Toast.makeText(activity, R.string.common_error, Toast.LENGTH_SHORT).show();
            onBackPressed(activity);
            return;
        }

        String period = "fenteno.com";
        String text = getClipboardManagerSource(activity);
        // The first argument is only the clip's label; the copied URL is the text argument.
        ClipData clipData = ClipData.newPlainText(period, text);

        clipboardManager.setPrimaryClip(clipData);

        Toast.makeText(activity, R.string.message_copy_url, Toast.LENGTH_SHORT).show();

        onBackPressed(activity);
    }

    public final void onSystem(Activity activity) {
        String url = getSystemSource(activity);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // Wrapping the intent in a chooser makes the system show the app picker instead of a
        // remembered default.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.sharing)));

        onBackPressed(activity);
    }

    protected void onBackPressed(Activity activity) {
        // onBackPressed runs only when StaticMethods.isActivityAvailable accepts the activity.
        if (StaticMethods.isActivityAvailable(activity))
            activity.onBackPressed();
    }

    protected Function2<LinkResult, Throwable, Unit> getResponseCallback(Activity activity) {
        // This is the Kotlin callback LinkClient expects. It closes the share screen first, then
        // starts a successful result's intent to open KakaoTalk; a throwable or a null result
        // shows an error toast instead. Returning null satisfies Function2's Unit return type from
        // Java.
        return (linkResult, throwable) -> {
            onBackPressed(activity);

            if (linkResult != null && throwable == null) {
                activity.startActivity(linkResult.getIntent());
            } else {
                Toast.makeText(activity, R.string.common_error, Toast.LENGTH_SHORT).show();
            }
            return null;
        };
    }

    protected void onKakaoTemplate(Activity activity) {
        // Subclasses must override this; onKakao calls it, so a missing override throws.
        throw new UnsupportedOperationException("not implement method.");
    }

    protected String getFacebookMessengerSource(Context context) {
        return getFacebookMessengerUri().toString();
    }

    protected Uri getFacebookMessengerUri() {
        // Adds the tags source fb and content messenger plus the shared medium, campaign key and
        // term, e.g.
        // "<url>?utm_source=fb&utm_content=messenger&utm_medium=<medium>&utm_campaign=<key>&utm_term=v3_android".
        return Uri.parse(data.getUrl())
                .buildUpon()
                .appendQueryParameter("utm_source", "fb")
                .appendQueryParameter("utm_content", "messenger")
                .appendQueryParameter("utm_medium", data.getShareType().getMedium())
                .appendQueryParameter("utm_campaign", data.getKey())
                .appendQueryParameter("utm_term", "v3_android")
                .build();
    }

    protected String getLineSource(Context context) {
        return getLineUri().toString();
    }

    protected Uri getLineUri() {
        // Uses the same tags as the Messenger URL, but with source line and no utm_content.
        return Uri.parse(data.getUrl())
                .buildUpon()
                .appendQueryParameter("utm_source", "line")
                .appendQueryParameter("utm_medium", data.getShareType().getMedium())
                .appendQueryParameter("utm_campaign", data.getKey())
                .appendQueryParameter("utm_term", "v3_android")
                .build();
    }

    protected String getClipboardManagerSource(Context context) {
        return getClipboardManagerUri().toString();
    }

    protected Uri getClipboardManagerUri() {
        // The clipboard URL uses source url along with the common medium, campaign and term tags.
        return Uri.parse(data.getUrl())
                .buildUpon()
                .appendQueryParameter("utm_source", "url")
                .appendQueryParameter("utm_medium", data.getShareType().getMedium())
                .appendQueryParameter("utm_campaign", data.getKey())
                .appendQueryParameter("utm_term", "v3_android")
                .build();
    }

    protected String getSystemSource(Context context) {
        return getSystemUri().toString();
    }

    protected Uri getSystemUri() {
        // The system-share URL carries the common medium, campaign and term tags; the eat-deal
        // delegates wrap getSystemSource's result in a message.
        return Uri.parse(data.getUrl())
                .buildUpon()
                .appendQueryParameter("utm_source", "")
                .appendQueryParameter("utm_medium", data.getShareType().getMedium())
                .appendQueryParameter("utm_campaign", data.getKey())
                .appendQueryParameter("utm_term", "v3_android")
                .build();
    }

    // Strips the "scheme://authority/" prefix, leaving the relative path and query.
    @Deprecated
    protected String getUrlParams(String url) {
        Uri uri = Uri.parse(url);
        String linkPrefix = uri.getScheme() + "://" + uri.getAuthority() + "/";
        if (url.contains(linkPrefix))
            return url.replace(linkPrefix, "");
        else
            return url;
    }

}
