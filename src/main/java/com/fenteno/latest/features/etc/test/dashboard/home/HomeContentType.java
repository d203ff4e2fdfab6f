/*
 * Integer codes for the home list's row types, used as the case labels in the controller's switch.
 * They must stay distinct, and any type code not listed here goes to the shared content factory.
 */
package com.fenteno.latest.features.etc.test.dashboard.home;

interface HomeContentType {
    int TYPE_UPDATE = 101;
    int TYPE_TOOLBAR = 102;
    int TYPE_BANNER = 103;
    int TYPE_KEYWORD = 104;

    int TYPE_RELATED_HEADER = 110;

    int TYPE_FIND = 121;
    int TYPE_WANNAGO = 122;
    int TYPE_EAT_DEAL = 123;
    int TYPE_EAT_DEAL_COLLECTION = 124;
    int TYPE_STORY = 125;
    int TYPE_TOP_LIST = 126;
    int TYPE_EVENT = 127;
    int TYPE_FEED = 130;

    int TYPE_SPONSORED_RESTAURANT_LIST = 140;
    int TYPE_SPONSORED_RESTAURANT_FEED = 141;
    int TYPE_RECOMMENDED = 142;
}
