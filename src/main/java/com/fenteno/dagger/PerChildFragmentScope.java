/*
 * Runtime-retained Dagger scope annotation; bindings marked with it share one instance per
 * component carrying this scope.
 */
package com.fenteno.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerChildFragmentScope {
}
