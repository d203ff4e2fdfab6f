/*
 * Marker subtype of SearchModel that adds no members of its own.
 */
package com.fenteno.latest.features.search;

public interface SearchResultModel extends SearchModel {

}
