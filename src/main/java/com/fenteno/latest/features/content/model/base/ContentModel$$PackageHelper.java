/*
 * Static accessors that read and assign ContentModel's package-private paddingModel field
 * directly, without going through its getter or setter.
 */
package com.fenteno.latest.features.content.model.base;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;

public class ContentModel$$PackageHelper {
  public static ContentPaddingModel accessContentModel$FG$paddingModel(ContentModel source) {
    return source.paddingModel;
  }
  public static void accessContentModel$FS$paddingModel(ContentModel source, ContentPaddingModel paddingModel) {
    source.paddingModel = paddingModel;
  }
}
