
package com.fenteno.latest.share.model;

import android.os.Parcelable;
import android.os.Parcelable.Creator;
import org.parceler.Generated;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@Generated("org.parceler.ParcelAnnotationProcessor")
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class SearchResultShareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.share.model.SearchResultShareModel>
{

    private com.fenteno.latest.share.model.SearchResultShareModel searchResultShareModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<SearchResultShareModel$$Parcelable>CREATOR = new Creator<SearchResultShareModel$$Parcelable>() {


        @Override
        public SearchResultShareModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new SearchResultShareModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public SearchResultShareModel$$Parcelable[] newArray(int size) {
            return new SearchResultShareModel$$Parcelable[size] ;
        }

    }
    ;

    public SearchResultShareModel$$Parcelable(com.fenteno.latest.share.model.SearchResultShareModel searchResultShareModel$$2) {
        searchResultShareModel$$0 = searchResultShareModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(searchResultShareModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.share.model.SearchResultShareModel searchResultShareModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(searchResultShareModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(searchResultShareModel$$1));
            parcel$$1 .writeString(searchResultShareModel$$1 .pictureUrl);
            parcel$$1 .writeString(searchResultShareModel$$1 .keyword);
            parcel$$1 .writeString(searchResultShareModel$$1 .key);
            parcel$$1 .writeString(searchResultShareModel$$1 .url);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.share.model.SearchResultShareModel getParcel() {
        return searchResultShareModel$$0;
    }

    public static com.fenteno.latest.share.model.SearchResultShareModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.share.model.SearchResultShareModel searchResultShareModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            searchResultShareModel$$4 = new com.fenteno.latest.share.model.SearchResultShareModel();
            identityMap$$1 .put(reservation$$0, searchResultShareModel$$4);
            searchResultShareModel$$4 .pictureUrl = parcel$$3 .readString();
            searchResultShareModel$$4 .keyword = parcel$$3 .readString();
            searchResultShareModel$$4 .key = parcel$$3 .readString();
            searchResultShareModel$$4 .url = parcel$$3 .readString();
            com.fenteno.latest.share.model.SearchResultShareModel searchResultShareModel$$3 = searchResultShareModel$$4;
            identityMap$$1 .put(identity$$1, searchResultShareModel$$3);
            return searchResultShareModel$$3;
        }
    }

}
