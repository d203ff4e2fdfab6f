/*
 * Holds one auth delegate per social login code in a SparseArray and fans the lifecycle calls out
 * to all of them. Callers route connect and disconnect by code. An unknown code yields an
 * Observable that fails with ILLEGAL_ARGUMENT instead of throwing. disconnectAll subscribes to
 * every delegate's disconnect at once.
 */
package com.fenteno.latest.features.auth;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.dto.LoginResult;
import com.fenteno.latest.features.auth.apple.AppleAuthDelegate;
import com.fenteno.latest.features.auth.email.EmailAuthDelegate;
import com.fenteno.latest.features.auth.exception.SocialAuthException;
import com.fenteno.latest.features.auth.facebook.FacebookAuthDelegate;
import com.fenteno.latest.features.auth.kakao.KakaoAuthDelegate;
import com.fenteno.latest.features.auth.wechat.WeChatAuthDelegate;
import com.fenteno.latest.repository.Repository;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class AuthDelegateFacade {

    /**
     * SparseArray keeps its keys sorted, so the valueAt loops visit codes 1 to 5 in order, not in
     * put order; the email delegate under 3 runs third.
     */
    private SparseArray<AbsAuthDelegate> authDelegates = new SparseArray<>();

    public AuthDelegateFacade(Repository repository) {
        authDelegates.put(1, new FacebookAuthDelegate(repository));
        authDelegates.put(2, new KakaoAuthDelegate(repository));
        authDelegates.put(4, new WeChatAuthDelegate(repository));
        authDelegates.put(5, new AppleAuthDelegate(repository));
        authDelegates.put(3, new EmailAuthDelegate(repository));
    }

    public void onCreate(Context context) {
        for (int i=0; i<authDelegates.size(); i++) {
            authDelegates.valueAt(i).onCreate(context);
        }
    }

    public void onDestroy() {
        for (int i=0; i<authDelegates.size(); i++) {
            authDelegates.valueAt(i).onDestroy();
        }
    }

    /**
     * Stops at the first delegate that reports it handled the intent; later delegates never see
     * it.
     */
    public void onNewIntent(Context context, Intent intent) {
        for (int i=0; i<authDelegates.size(); i++) {
            if (authDelegates.valueAt(i).onNewIntent(context, intent)) {
                break;
            }
        }
    }

    /**
     * Returns true as soon as one delegate consumes the result, and false if none does.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (int i=0; i<authDelegates.size(); i++) {
            if (authDelegates.valueAt(i).onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }

        return false;
    }

    public Observable<LoginResult> connect(AppCompatActivity activity, int socialFrom) {
        // get returns null for an unregistered code such as 0 or 6, which selects the error
        // Observable.
        return authDelegates.get(socialFrom) == null
                ? Observable.error(SocialAuthException.of(SocialAuthException.ErrorType.ILLEGAL_ARGUMENT))
                : authDelegates.get(socialFrom).connect(activity);
    }

    public Observable<Boolean> disconnect(int socialFrom) {
        return authDelegates.get(socialFrom) == null
                ? Observable.error(SocialAuthException.of(SocialAuthException.ErrorType.ILLEGAL_ARGUMENT))
                : authDelegates.get(socialFrom).disconnect();
    }

    /**
     * zip emits a single true once every delegate's disconnect has emitted. If any of them
     * completes without emitting, or errors, the combined stream ends without that true.
     */
    public Observable<Boolean> disconnectAll() {
        List<Observable<?>> disconnectList = new ArrayList<>();

        for (int i=0; i<authDelegates.size(); i++) {
            disconnectList.add(authDelegates.valueAt(i).disconnect());
        }

        // The combined values are ignored; the zipper only signals that all five disconnects
        // produced an item.
        return Observable.zip(disconnectList, (any) -> true);
    }
}
