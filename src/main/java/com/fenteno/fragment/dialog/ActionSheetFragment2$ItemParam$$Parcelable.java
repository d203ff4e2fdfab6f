/*
 * Lets an ActionSheetFragment2.ItemParam travel in an Android Parcel through Parceler, writing
 * each instance once and later referring to it by an integer identity from an IdentityCollection.
 * write emits the identity, then the icon int, then the text through StringParam$$Parcelable. read
 * consumes the same values in the same order, so the two must change together. CREATOR rebuilds a
 * wrapper by running read with a fresh collection.
 */
package com.fenteno.fragment.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.util.param.StringParam$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActionSheetFragment2$ItemParam$$Parcelable implements Parcelable, ParcelWrapper<ActionSheetFragment2.ItemParam> {

	private ActionSheetFragment2.ItemParam itemParam$$0;

	public ActionSheetFragment2$ItemParam$$Parcelable(ActionSheetFragment2.ItemParam itemParam$$2) {
		itemParam$$0 = itemParam$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(itemParam$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ActionSheetFragment2.ItemParam itemParam$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
		// An instance already written in this pass goes out as its identity alone, and read maps
		// that identity back to the same object.
		if (identityCollection$$0.getKey(itemParam$$1) != -1) {
			parcel$$1.writeInt(identityCollection$$0.getKey(itemParam$$1));
		} else {
			// Registering before writing the fields lets any later or nested reference to this
			// instance resolve to this identity.
			int identity$$1 = identityCollection$$0.put(itemParam$$1);
			parcel$$1.writeInt(identity$$1);
			parcel$$1.writeInt(itemParam$$1.icon);
			// The same identity collection is passed down, so the text is tracked within this
			// write pass too.
			StringParam$$Parcelable.write(itemParam$$1.text, parcel$$1, flags$$0, identityCollection$$0);
		}
	}

	@Override
	public ActionSheetFragment2.ItemParam getParcel() {
		return itemParam$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static ActionSheetFragment2.ItemParam read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int identity$$1 = parcel$$2.readInt();
		// A known identity means this pass already read the object; a still-reserved identity
		// would point back at an object under construction.
		if (identityCollection$$1.containsKey(identity$$1)) {
			if (identityCollection$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return identityCollection$$1.get(identity$$1);
		} else {
			ActionSheetFragment2.ItemParam itemParam$$3;
			// The empty instance is stored under its reserved identity before any field is read,
			// so a nested reference to it returns this object and never hits the reserved check.
			int identity$$0 = identityCollection$$1.reserve();
			itemParam$$3 = new ActionSheetFragment2.ItemParam();
			identityCollection$$1.put(identity$$0, itemParam$$3);
			// Field order mirrors write: icon, then text.
			itemParam$$3.icon = parcel$$2.readInt();
			itemParam$$3.text = StringParam$$Parcelable.read(parcel$$2, identityCollection$$1);
			return itemParam$$3;
		}
	}

	public static final Creator$$20 CREATOR = new Creator$$20();
	public static final class Creator$$20 implements Creator<ActionSheetFragment2$ItemParam$$Parcelable> {
		@Override
		public ActionSheetFragment2$ItemParam$$Parcelable createFromParcel(Parcel parcel$$4) {
			// Each top-level parcel starts a new collection, so identities never carry over
			// between parcels.
			return new ActionSheetFragment2$ItemParam$$Parcelable(read(parcel$$4, new IdentityCollection()));
		}
		@Override
		public ActionSheetFragment2$ItemParam$$Parcelable[] newArray(int size) {
			return new ActionSheetFragment2$ItemParam$$Parcelable[size];
		}
	}

}
