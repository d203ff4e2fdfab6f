/*
 * Activity base that adds Dagger Android injection on top of BaseActivity's own injection. It
 * exposes the injected dispatching injector through androidInjector(), so components that ask
 * their host for an injector can be injected.
 */
package com.fenteno.activity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class BaseAndroidInjectorActivity extends BaseActivity implements HasAndroidInjector {
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    protected void inject() {
        super.inject();

        AndroidInjection.inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
