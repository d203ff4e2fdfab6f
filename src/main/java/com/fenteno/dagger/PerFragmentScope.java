package com.fenteno.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * This is a scoping Annotation for Fragment level ie instances whose lifecycle is the same as that
 * of the Fragment
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragmentScope {
}
