/*
 * Integer codes for the selection mode given to the add-restaurants screen.
 */
package com.fenteno.latest.features.mylist.modify;

public interface MyListAddRestaurantsConstants {
    int SELECT_TYPE_NONE = 0;
    int SELECT_TYPE_TOPLIST = 1;
    int SELECT_TYPE_MYLIST = 2;

}
