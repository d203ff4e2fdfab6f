/*
 * Marker annotation with no members, kept in source but not in class files.
 */
package com.fenteno.latest.features.selector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaAlbumType { }
