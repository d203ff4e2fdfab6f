/*
 * Integer constants naming the header, filter and item content types of the eat-deal collection.
 */
package com.fenteno.latest.features.eatdeal.collection;

interface EatDealCollectionContentType {

    int TYPE_HEADER = 101;
    int TYPE_FILTER = 102;
    int TYPE_ITEM = 103;
}
