/*
 * Sets the three injected fields of a SearchUserItemView. injectMembers takes a value from each
 * Provider, in the order session manager, bus, model cache, and hands it to the matching static
 * setter. The static setters can also be used on their own to fill a single field. Whether get()
 * returns a shared instance or a new one depends on the provider passed in.
 */
package com.fenteno.widget.item;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SearchUserItemView's injected fields; the view calls inject after its layout is inflated.
 */
public final class SearchUserItemView_MembersInjector implements MembersInjector<SearchUserItemView> {
    private final Provider<SessionManager> mSessionManagerProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<ModelCache> mModelCacheProvider;

    public SearchUserItemView_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
            Provider<Bus> mBusProvider, Provider<ModelCache> mModelCacheProvider) {
        this.mSessionManagerProvider = mSessionManagerProvider;
        this.mBusProvider = mBusProvider;
        this.mModelCacheProvider = mModelCacheProvider;
    }

    /**
     * Same as the constructor. The providers are stored, not called, until injectMembers runs.
     */
    public static MembersInjector<SearchUserItemView> create(Provider<SessionManager> mSessionManagerProvider,
            Provider<Bus> mBusProvider, Provider<ModelCache> mModelCacheProvider) {
        return new SearchUserItemView_MembersInjector(mSessionManagerProvider, mBusProvider, mModelCacheProvider);
    }

    @Override
    public void injectMembers(SearchUserItemView instance) {
        // get() is called on every injection, so one injector can serve many views.
        injectMSessionManager(instance, mSessionManagerProvider.get());
        injectMBus(instance, mBusProvider.get());
        injectMModelCache(instance, mModelCacheProvider.get());
    }

    public static void injectMSessionManager(SearchUserItemView instance, SessionManager mSessionManager) {
        // Writes the field directly, so the field must not be private in SearchUserItemView.
        instance.mSessionManager = mSessionManager;
    }

    public static void injectMBus(SearchUserItemView instance, Bus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMModelCache(SearchUserItemView instance, ModelCache mModelCache) {
        instance.mModelCache = mModelCache;
    }
}
