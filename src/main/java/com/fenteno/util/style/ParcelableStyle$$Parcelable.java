/*
 * Wraps a ParcelableStyle for Android parcelling through Parceler. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and delegate to the static write and read, which other wrappers
 * can also call with a shared identity map. Every instance starts with an identity int. The first
 * time an instance appears, its fields follow in a fixed order (ends, values, flags, kinds, text,
 * starts), and read must consume them in exactly that order. A repeated instance is written as the
 * bare identity and read back as the object already built.
 */
package com.fenteno.util.style;

import android.os.Parcelable;
import android.os.Parcelable.Creator;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a ParcelableStyle field by field (arrays as a length, -1 for null, then the items), and
 * writes an instance seen before in the same parcel as its identity only.
 */
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class ParcelableStyle$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.util.style.ParcelableStyle>
{

    // The wrapped value; getParcel returns it unchanged.
    private com.fenteno.util.style.ParcelableStyle parcelableStyle$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<ParcelableStyle$$Parcelable> CREATOR = new Creator<ParcelableStyle$$Parcelable>() {


        @Override
        public ParcelableStyle$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each top-level parcel gets its own identity collection, so identities never carry
            // over between parcels.
            return new ParcelableStyle$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ParcelableStyle$$Parcelable[] newArray(int size) {
            return new ParcelableStyle$$Parcelable[size];
        }

    }
    ;

    public ParcelableStyle$$Parcelable(com.fenteno.util.style.ParcelableStyle parcelableStyle$$2) {
        parcelableStyle$$0 = parcelableStyle$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(parcelableStyle$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.util.style.ParcelableStyle parcelableStyle$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written in this parcel.
        int identity$$0 = identityMap$$0.getKey(parcelableStyle$$1);
        if (identity$$0 != -1) {
            // The instance was written before, so only its identity is written; read resolves it
            // to the object it already built.
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns a new identity, and writing it first lets read register the object under
            // that number.
            parcel$$1.writeInt(identityMap$$0.put(parcelableStyle$$1));
            if (parcelableStyle$$1.ends == null) {
                // -1 marks null, which read tells apart from an empty array (a length of 0 and no
                // items). Example: ends {3, 7} is written as 2, 3, 7.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(parcelableStyle$$1.ends.length);
                for (int int$$0 : parcelableStyle$$1.ends) {
                    parcel$$1.writeInt(int$$0);
                }
            }
            if (parcelableStyle$$1.values == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(parcelableStyle$$1.values.length);
                for (int int$$1 : parcelableStyle$$1.values) {
                    parcel$$1.writeInt(int$$1);
                }
            }
            if (parcelableStyle$$1.flags == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(parcelableStyle$$1.flags.length);
                for (int int$$2 : parcelableStyle$$1.flags) {
                    parcel$$1.writeInt(int$$2);
                }
            }
            if (parcelableStyle$$1.kinds == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(parcelableStyle$$1.kinds.length);
                for (int int$$3 : parcelableStyle$$1.kinds) {
                    parcel$$1.writeInt(int$$3);
                }
            }
            // writeString records null itself, so text needs no length marker here.
            parcel$$1.writeString(parcelableStyle$$1.text);
            if (parcelableStyle$$1.starts == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(parcelableStyle$$1.starts.length);
                for (int int$$4 : parcelableStyle$$1.starts) {
                    parcel$$1.writeInt(int$$4);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // Reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public com.fenteno.util.style.ParcelableStyle getParcel() {
        return parcelableStyle$$0;
    }

    public static com.fenteno.util.style.ParcelableStyle read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // The first int is always the identity, whether or not the fields follow.
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity belongs to an instance whose construction has not finished, so
            // read throws rather than return a partial object.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1.get(identity$$1);
        } else {
            com.fenteno.util.style.ParcelableStyle parcelableStyle$$4;
            // The new object is registered under the reservation before its fields are read, so
            // nested reads can find it.
            int reservation$$0 = identityMap$$1.reserve();
            parcelableStyle$$4 = new com.fenteno.util.style.ParcelableStyle();
            identityMap$$1.put(reservation$$0, parcelableStyle$$4);
            // A negative count restores null and 0 restores an empty array; otherwise exactly
            // count ints follow.
            int int$$5 = parcel$$3.readInt();
            int[] int$$6;
            if (int$$5 < 0) {
                int$$6 = null;
            } else {
                int$$6 = new int[int$$5];
                for (int int$$7 = 0; (int$$7 <int$$5); int$$7++) {
                    int$$6 [int$$7] = parcel$$3.readInt();
                }
            }
            parcelableStyle$$4.ends = int$$6;
            int int$$8 = parcel$$3.readInt();
            int[] int$$9;
            if (int$$8 < 0) {
                int$$9 = null;
            } else {
                int$$9 = new int[int$$8];
                for (int int$$10 = 0; (int$$10 <int$$8); int$$10++) {
                    int$$9 [int$$10] = parcel$$3.readInt();
                }
            }
            parcelableStyle$$4.values = int$$9;
            int int$$11 = parcel$$3.readInt();
            int[] int$$12;
            if (int$$11 < 0) {
                int$$12 = null;
            } else {
                int$$12 = new int[int$$11];
                for (int int$$13 = 0; (int$$13 <int$$11); int$$13++) {
                    int$$12 [int$$13] = parcel$$3.readInt();
                }
            }
            parcelableStyle$$4.flags = int$$12;
            int int$$14 = parcel$$3.readInt();
            int[] int$$15;
            if (int$$14 < 0) {
                int$$15 = null;
            } else {
                int$$15 = new int[int$$14];
                for (int int$$16 = 0; (int$$16 <int$$14); int$$16++) {
                    int$$15 [int$$16] = parcel$$3.readInt();
                }
            }
            parcelableStyle$$4.kinds = int$$15;
            // readString must come between kinds and starts, because write put text there.
            parcelableStyle$$4.text = parcel$$3.readString();
            int int$$17 = parcel$$3.readInt();
            int[] int$$18;
            if (int$$17 < 0) {
                int$$18 = null;
            } else {
                int$$18 = new int[int$$17];
                for (int int$$19 = 0; (int$$19 <int$$17); int$$19++) {
                    int$$18 [int$$19] = parcel$$3.readInt();
                }
            }
            parcelableStyle$$4.starts = int$$18;
            com.fenteno.util.style.ParcelableStyle parcelableStyle$$3 = parcelableStyle$$4;
            // Registers the object under the identity read from the parcel, so later bare
            // identities with that number return this object.
            identityMap$$1.put(identity$$1, parcelableStyle$$3);
            return parcelableStyle$$3;
        }
    }

}
