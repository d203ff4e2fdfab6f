package com.fenteno.util;

import com.fenteno.dto.Address;

/**
 * Picks which form of a restaurant's address to show. Each address has the form shown in the app
 * language and the original (Korean for a domestic restaurant); a domestic address has a road
 * name form and a land lot number form.
 */
public class AddressUtil {

    /**
     * Full address for copying and map services: the original form for a domestic restaurant
     * when the app is not in Korean, since map and taxi services search in Korean; otherwise the
     * form shown in the app. Null for no address.
     */
    public static String getValidAddress(Address address, boolean isForeign, boolean isKorean) {
        if (address == null) {
            return null;
        }

        // A domestic restaurant in a non-Korean app gives the original form. A foreign restaurant,
        // or any restaurant in a Korean app, gives the shown form.
        return !isForeign && !isKorean ? address.getValidOriginAddress() : address.getValidAddress();
    }

    /**
     * Same choice as getValidAddress, for the short (city and district) form.
     */
    public static String getValidShortAddress(Address address, boolean isForeign, boolean isKorean) {
        if (address == null) {
            return null;
        }

        // Keep this condition the same as in getValidAddress, so the full and short forms come
        // from the same variant.
        return !isForeign && !isKorean ? address.getValidShortOriginAddress() : address.getValidShortAddress();
    }

    /**
     * Two lines for the address block: [0] the main address, [1] a second form or null. For a
     * domestic restaurant with the land lot form requested, [1] is the land lot number address
     * under the road name address; otherwise [1] is the original address where it differs from
     * the one shown.
     */
    public static String[] getAddressSet(Address address, boolean isForeign, boolean isLandLotOpen) {
        // Unlike the two methods above, address must not be null here.
        final String main = address.getValidAddress();
        String second;

        if (!isForeign && isLandLotOpen) {
            // The land lot line is given only when a road name address exists. Otherwise the
            // second line is null.
            second = StringUtil.isEmpty(address.getRoad_address()) ? null : address.getAddress();
        } else {
            second = address.getValidOriginAddress();
        }

        // A second line equal to the main one is dropped so the same address is not shown twice.
        if (second != null && second.equals(main)) {
            second = null;
        }

        return new String[]{main, second};
    }
}
