/*
 * Marker interface for the restaurant search view; it declares no methods.
 */
package com.fenteno.latest.features.mylist.detail;

interface MyListSearchRestaurantsView {
}
