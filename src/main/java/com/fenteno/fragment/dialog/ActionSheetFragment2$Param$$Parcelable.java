/*
 * Lets an ActionSheetFragment2.Param travel in an Android Parcel through Parceler. For a first
 * occurrence, write emits an identity int and then selectedPosition, the item list, description,
 * the dim flag and title, in that fixed order. read consumes the values in the same order to
 * rebuild the object. Items and strings are handed to ActionSheetFragment2$ItemParam$$Parcelable
 * and StringParam$$Parcelable, and one IdentityCollection is shared per top-level write or read,
 * so a repeated instance is sent once and comes back as one object.
 */
package com.fenteno.fragment.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenteno.util.param.StringParam$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActionSheetFragment2$Param$$Parcelable implements Parcelable, ParcelWrapper<ActionSheetFragment2.Param> {

	private ActionSheetFragment2.Param param$$0;

	public ActionSheetFragment2$Param$$Parcelable(ActionSheetFragment2.Param param$$2) {
		param$$0 = param$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(param$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ActionSheetFragment2.Param param$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
		if (identityCollection$$0.getKey(param$$1) != -1) {
			parcel$$1.writeInt(identityCollection$$0.getKey(param$$1));
		} else {
			int identity$$1 = identityCollection$$0.put(param$$1);
			parcel$$1.writeInt(identity$$1);
			parcel$$1.writeInt(param$$1.selectedPosition);
			// A null list is written as length -1 so read can restore null instead of an empty
			// list; with no items added this writes -1, and with three items it writes 3 followed
			// by three item records.
			if (param$$1.itemParams == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(param$$1.itemParams.size());
				for (ActionSheetFragment2.ItemParam itemParam$$0 : param$$1.itemParams) {
					ActionSheetFragment2$ItemParam$$Parcelable.write(itemParam$$0, parcel$$1, flags$$0, identityCollection$$0);
				}
			}
			StringParam$$Parcelable.write(param$$1.description, parcel$$1, flags$$0, identityCollection$$0);
			// The boolean goes out as 1 or 0, and read treats only 1 as true.
			parcel$$1.writeInt(param$$1.dim ? 1 : 0);
			StringParam$$Parcelable.write(param$$1.title, parcel$$1, flags$$0, identityCollection$$0);
		}
	}

	@Override
	public ActionSheetFragment2.Param getParcel() {
		return param$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static ActionSheetFragment2.Param read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1)) {
			if (identityCollection$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return identityCollection$$1.get(identity$$1);
		} else {
			ActionSheetFragment2.Param param$$3;
			int identity$$0 = identityCollection$$1.reserve();
			param$$3 = new ActionSheetFragment2.Param();
			// Stored before its fields are read, so a nested reference to this identity returns
			// this object.
			identityCollection$$1.put(identity$$0, param$$3);
			param$$3.selectedPosition = parcel$$2.readInt();
			ArrayList<ActionSheetFragment2.ItemParam> list$$0;
			int int$$0 = parcel$$2.readInt();
			// Any negative count, not only -1, yields a null list.
			if (int$$0 < 0) {
				list$$0 = null;
			} else {
				// The list is presized to the recorded count, and each element comes back through
				// the item wrapper with the shared collection.
				list$$0 = new ArrayList<ActionSheetFragment2.ItemParam>(int$$0);
				for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
					ActionSheetFragment2.ItemParam itemParam$$1;
					itemParam$$1 = ActionSheetFragment2$ItemParam$$Parcelable.read(parcel$$2, identityCollection$$1);
					list$$0.add(itemParam$$1);
				}
			}
			// The result is an ArrayList whatever List type was written, since write only
			// iterates.
			param$$3.itemParams = list$$0;
			param$$3.description = StringParam$$Parcelable.read(parcel$$2, identityCollection$$1);
			param$$3.dim = parcel$$2.readInt() == 1;
			param$$3.title = StringParam$$Parcelable.read(parcel$$2, identityCollection$$1);
			return param$$3;
		}
	}

	public static final Creator$$19 CREATOR = new Creator$$19();
	public static final class Creator$$19 implements Creator<ActionSheetFragment2$Param$$Parcelable> {
		@Override
		public ActionSheetFragment2$Param$$Parcelable createFromParcel(Parcel parcel$$4) {
			// Each top-level parcel gets a fresh collection, so identities never carry over
			// between parcels.
			return new ActionSheetFragment2$Param$$Parcelable(read(parcel$$4, new IdentityCollection()));
		}
		@Override
		public ActionSheetFragment2$Param$$Parcelable[] newArray(int size) {
			return new ActionSheetFragment2$Param$$Parcelable[size];
		}
	}

}
