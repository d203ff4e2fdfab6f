/*
 * Parcelable wrapper that writes and reads a HomeCustomModel through a Parcel. It uses Parceler's
 * IdentityCollection so that one instance written several times into the same parcel comes back as
 * one shared object. Only the key string is stored. Reads must follow the same order as writes,
 * and each top-level write or read starts with a fresh identity collection.
 */
package com.fenteno.latest.features.etc.test.dashboard.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeCustomModel$$Parcelable
    implements Parcelable, ParcelWrapper<HomeCustomModel>
{

    private HomeCustomModel homeCustomModel$$0;
    public static final Creator$$44 CREATOR = new Creator$$44();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(homeCustomModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(HomeCustomModel homeCustomModel$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // An instance already seen in this parcel is written as its integer id alone; writing the
        // same model twice gives id plus key the first time, then just the id.
        if (identityCollection.getKey(homeCustomModel$$1) != -1) {
            parcel.writeInt(identityCollection.getKey(homeCustomModel$$1));
        } else {
            parcel.writeInt(identityCollection.put(homeCustomModel$$1));
            parcel.writeString(homeCustomModel$$1.key);
        }
    }

    public HomeCustomModel getParcel() {
        return homeCustomModel$$0;
    }

    public HomeCustomModel$$Parcelable(HomeCustomModel homeCustomModel$$2) {
        homeCustomModel$$0 = homeCustomModel$$2;
    }

    public static HomeCustomModel read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        // A known id returns the instance built earlier; an id that is still reserved means that
        // instance is still being built, so the reference cannot be resolved.
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HomeCustomModel) identityCollection.get(id);
        } else {
            // The id is reserved and the empty instance registered before its key is read, so
            // later references to the same id resolve to this object.
            int key = identityCollection.reserve();
            HomeCustomModel homeCustomModel$$2 = new HomeCustomModel();
            identityCollection.put(key, homeCustomModel$$2);
            homeCustomModel$$2.key = parcel.readString();
            return homeCustomModel$$2;
        }
    }

    public final static class Creator$$44
        implements Creator<HomeCustomModel$$Parcelable>
    {


        public HomeCustomModel$$Parcelable createFromParcel(Parcel parcel) {
            return new HomeCustomModel$$Parcelable(HomeCustomModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public HomeCustomModel$$Parcelable[] newArray(int size) {
            return new HomeCustomModel$$Parcelable[size];
        }

    }

}
