// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-link 2.5.0): KakaoTalk sharing. It builds, on the device, the kakaolink:// intent that hands
// the message to KakaoTalk: the app key, and the template id with its arguments or the whole template as
// JSON. (The real client first has Kakao's server check the template; that check is left out.)
package com.kakao.sdk.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.kakao.sdk.common.KakaoSdk;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.link.model.LinkResult;
import com.kakao.sdk.template.model.DefaultTemplate;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LinkClient {

    private static final LinkClient INSTANCE = new LinkClient();

    private final ObjectMapper mapper = new ObjectMapper()
            .setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

    public static LinkClient getInstance() {
        return INSTANCE;
    }

    public void customTemplate(Context context, long templateId, Map<String, String> templateArgs,
                               Function2<? super LinkResult, ? super Throwable, Unit> callback) {
        send(callback, () -> {
            Uri.Builder uri = linkUri().appendQueryParameter("template_id", String.valueOf(templateId));
            if (templateArgs != null) {
                uri.appendQueryParameter("template_args", mapper.writeValueAsString(templateArgs));
            }
            return uri;
        });
    }

    public void defaultTemplate(Context context, DefaultTemplate template,
                                Function2<? super LinkResult, ? super Throwable, Unit> callback) {
        send(callback, () -> linkUri().appendQueryParameter("template_json", mapper.writeValueAsString(template)));
    }

    private interface UriSource {
        Uri.Builder build() throws JsonProcessingException;
    }

    private Uri.Builder linkUri() {
        if (KakaoSdk.getAppKey() == null) {
            throw new ClientError(ClientErrorCause.IllegalState, "KakaoSdk is not initialized. Call KakaoSdk.init() first.");
        }
        return new Uri.Builder().scheme("kakaolink").authority("send")
                .appendQueryParameter("appkey", KakaoSdk.getAppKey())
                .appendQueryParameter("linkver", "4.0");
    }

    private void send(Function2<? super LinkResult, ? super Throwable, Unit> callback, UriSource source) {
        LinkResult result = null;
        Throwable error = null;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, source.build().build())
                    .setPackage("com.kakao.talk")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            result = new LinkResult(intent);
        } catch (ClientError e) {
            error = e;
        } catch (JsonProcessingException e) {
            error = new ClientError(ClientErrorCause.BadParameter, e.getMessage());
        }
        final LinkResult answer = result;
        final Throwable failure = error;
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(answer, failure));
    }
}
