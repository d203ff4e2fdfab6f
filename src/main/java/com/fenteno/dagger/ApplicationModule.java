/*
 * Supplies the app-wide objects for ApplicationComponent. Most providers are @Singleton, so each
 * object is built once per component on first request and then shared. DBAdapter and
 * FirebaseObservable are unscoped, so a new instance is made for every injection. The Application
 * bound by the component's Builder feeds Braze directly and, re-exposed as the @ForApplication
 * Context, feeds RestApi and PersistentData.
 */
package com.fenteno.dagger;

import android.app.Application;
import android.content.Context;

import com.braze.Braze;
import com.fenteno.latest.firebase.FirebaseObservable;
import com.fenteno.latest.model.MemoryModelCacheImpl;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.net.HttpConnection;
import com.fenteno.latest.net.RestApi;
import com.fenteno.latest.net.RestApiImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.latest.repository.RepositoryImpl;
import com.fenteno.realm.DBAdapter;
import com.fenteno.realm.DBAdapterImpl;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    @Provides @Singleton
    ArgumentManager provideArgumentManager() {
        return new ArgumentManager();
    }

    @Provides @Singleton
    Bus provideBus() {
        // ThreadEnforcer.MAIN makes Otto throw when register, unregister or post runs off the main
        // thread.
        return new Bus(ThreadEnforcer.MAIN);
    }

    @Provides @Singleton
    HttpConnection provideHttpConnection() {
        return new HttpConnection();
    }

    @Provides @Singleton
    Braze provideBraze(Application application) {
        return Braze.getInstance(application);
    }

    @Provides @Singleton
    Repository provideRepository() {
        return new RepositoryImpl();
    }

    @Provides @Singleton
    ModelCache provideModelCache() {
        return new MemoryModelCacheImpl();
    }

    /**
     * Unscoped, so each holder of a DBAdapter gets its own DBAdapterImpl.
     */
    @Provides
    DBAdapter provideDBAdapter() {
        return new DBAdapterImpl();
    }

    @Provides @Singleton
    RestApi provideRestApi(@ForApplication Context context) {
        return new RestApiImpl(context);
    }

    @Provides
    FirebaseObservable provideFirebaseObservable() {
        return new FirebaseObservable();
    }

    @Provides @Singleton
    AnalyticsHelper provideAnalyticsHelper() {
        return new AnalyticsHelper();
    }

    @Provides @Singleton
    SessionManager provideSessionManager() {
        return new SessionManager();
    }

    @Provides @Singleton
    PersistentData providePersistentData(@ForApplication Context context) {
        return new PersistentData(context);
    }

    @ForApplication
    @Provides @Singleton
    Context provideApplicationContext(Application application) {
        return application;
    }

}
