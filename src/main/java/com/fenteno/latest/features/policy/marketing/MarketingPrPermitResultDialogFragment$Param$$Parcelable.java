/*
 * Wraps a MarketingPrPermitResultDialogFragment.Param as a Parcelable so it can be stored in a
 * Bundle, using Parceler's IdentityCollection to track instances. writeToParcel and
 * Creator$$49.createFromParcel each start a fresh IdentityCollection and delegate to the static
 * write and read. Those two must keep the same order: an identity key, then isAgree and isSupport
 * as ints, then timestamp as a long.
 */
package com.fenteno.latest.features.policy.marketing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MarketingPrPermitResultDialogFragment$Param$$Parcelable implements Parcelable, ParcelWrapper<MarketingPrPermitResultDialogFragment.Param> {

    public static final Creator$$49 CREATOR = new Creator$$49();

    private MarketingPrPermitResultDialogFragment.Param param;

    public MarketingPrPermitResultDialogFragment$Param$$Parcelable(MarketingPrPermitResultDialogFragment.Param param2) {
        param = param2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(param, parcel, flags, new IdentityCollection());
    }

    public static void write(MarketingPrPermitResultDialogFragment.Param param2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A Param already recorded in this pass is written as its key alone, so a repeated
        // reference reads back as the same object.
        if (identityCollection.getKey(param2) != -1) {
            parcel.writeInt(identityCollection.getKey(param2));
        } else {
            parcel.writeInt(identityCollection.put(param2));
            // Booleans go out as 1 or 0, and read turns only 1 back into true.
            parcel.writeInt(param2.isAgree ? 1 : 0);
            parcel.writeInt(param2.isSupport ? 1 : 0);
            parcel.writeLong(param2.timestamp);
        }
    }

    public MarketingPrPermitResultDialogFragment.Param getParcel() {
        return param;
    }

    public static MarketingPrPermitResultDialogFragment.Param read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A key that is still reserved belongs to an instance whose read has not finished, so
            // returning it would hand out a half-built object and the code throws instead.
            if (!identityCollection.isReserved(key)) {
                return (MarketingPrPermitResultDialogFragment.Param) identityCollection.get(key);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int id = identityCollection.reserve();
        MarketingPrPermitResultDialogFragment.Param param2 = new MarketingPrPermitResultDialogFragment.Param();
        // The new instance is registered under the reserved id before its fields are read, and the
        // fields are then read in the same order that write used.
        identityCollection.put(id, param2);
        param2.isAgree = parcel.readInt() == 1;
        param2.isSupport = parcel.readInt() == 1;
        param2.timestamp = parcel.readLong();
        return param2;
    }

    public static final class Creator$$49 implements Parcelable.Creator<MarketingPrPermitResultDialogFragment$Param$$Parcelable> {

        public MarketingPrPermitResultDialogFragment$Param$$Parcelable createFromParcel(Parcel parcel) {
            return new MarketingPrPermitResultDialogFragment$Param$$Parcelable(MarketingPrPermitResultDialogFragment$Param$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public MarketingPrPermitResultDialogFragment$Param$$Parcelable[] newArray(int size) {
            return new MarketingPrPermitResultDialogFragment$Param$$Parcelable[size];
        }
    }
}
