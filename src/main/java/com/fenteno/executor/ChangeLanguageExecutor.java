/*
 * Lets the user pick an app language from a list dialog, and when the pick differs from the stored
 * language it saves it and restarts the app. setLanguage empties the model cache, stores the
 * language and clears the stored location filter name. For a signed-in user it then sends the
 * language to the server.
 */
package com.fenteno.executor;

import androidx.fragment.app.FragmentActivity;

import com.fenteno.dagger.Injector;
import com.fenteno.fragment.dialog.ListDialogFragment;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.locale.Language;
import com.fenteno.util.session.SessionManager;

import javax.inject.Inject;

public class ChangeLanguageExecutor implements Executor {

    private static final String TAG = "ChangeLanguageExecutor";

    @Inject Repository mRepository;
    @Inject SessionManager mSessionManager;
    @Inject ModelCache mModelCache;
    @Inject PersistentData mPersistentData;
    private final FragmentActivity mActivity;

    public ChangeLanguageExecutor(FragmentActivity activity) {
        Injector.INSTANCE.getApplicationComponent().inject(this);

        mActivity = activity;
    }

    @Override
    public void execute() {
        LogUtil.d(TAG, "++ execute()");

        Language[] languages = Language.values();
        // Rows follow Language.values() order so the chosen index maps straight back to a
        // Language.
        String[] languageNames = new String[languages.length];
        for(int i = 0; i < languages.length; i++) {
            languageNames[i] = mActivity.getString(languages[i].getNameResId());
        }

        ListDialogFragment dialog = ListDialogFragment.create(null, null, languageNames);
        dialog.setOnFinishListener(which -> {
            // Indexes the same array used for the labels, so picking the third row yields
            // values()[2].
            Language newLanguage = Language.values()[which];
            Language oldLanguage = mPersistentData.getLanguage();
            if(newLanguage == null) {
                newLanguage = Language.SYSTEM;
            }

            LogUtil.d(TAG, "\t>> newLanguage() : " + newLanguage.toString());

            // A missing stored language counts as a change, so a first pick always saves and
            // restarts.
            if(oldLanguage == null || oldLanguage != newLanguage) {
                setLanguage(newLanguage);

                // The restart is started only after setLanguage has stored the new value.
                mActivity.startActivity(StaticMethods.getRestartIntent(mActivity));
            }
        });
        dialog.show(mActivity.getSupportFragmentManager());
    }

    public void setLanguage(Language language) {
        mModelCache.clear();
        mPersistentData.setLanguage(language);
        mPersistentData.setLatestLocationFilterName("");

        // A signed-out user keeps only the local change and skips the server call below.
        if(mSessionManager.isLoggedOut()) {
            return;
        }

        // The outcome is only logged, and a failed update leaves the local change in place.
        mRepository.updateLanguage(language).subscribe(result -> {
            LogUtil.d(TAG, "++ setLanguage() result : " + result);
        }, throwable -> {
            LogUtil.d(TAG, "++ setLanguage() error : " + throwable);
        });
    }
}
