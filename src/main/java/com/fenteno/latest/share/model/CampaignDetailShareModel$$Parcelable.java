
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
public class CampaignDetailShareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.fenteno.latest.share.model.CampaignDetailShareModel>
{

    private com.fenteno.latest.share.model.CampaignDetailShareModel campaignDetailShareModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<CampaignDetailShareModel$$Parcelable>CREATOR = new Creator<CampaignDetailShareModel$$Parcelable>() {


        @Override
        public CampaignDetailShareModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new CampaignDetailShareModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public CampaignDetailShareModel$$Parcelable[] newArray(int size) {
            return new CampaignDetailShareModel$$Parcelable[size] ;
        }

    }
    ;

    public CampaignDetailShareModel$$Parcelable(com.fenteno.latest.share.model.CampaignDetailShareModel campaignDetailShareModel$$2) {
        campaignDetailShareModel$$0 = campaignDetailShareModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(campaignDetailShareModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.fenteno.latest.share.model.CampaignDetailShareModel campaignDetailShareModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(campaignDetailShareModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(campaignDetailShareModel$$1));
            parcel$$1 .writeString(campaignDetailShareModel$$1 .imageUrl);
            parcel$$1 .writeLong(campaignDetailShareModel$$1 .id);
            parcel$$1 .writeString(campaignDetailShareModel$$1 .title);
            parcel$$1 .writeString(campaignDetailShareModel$$1 .key);
            parcel$$1 .writeString(campaignDetailShareModel$$1 .url);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.fenteno.latest.share.model.CampaignDetailShareModel getParcel() {
        return campaignDetailShareModel$$0;
    }

    public static com.fenteno.latest.share.model.CampaignDetailShareModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            com.fenteno.latest.share.model.CampaignDetailShareModel campaignDetailShareModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            campaignDetailShareModel$$4 = new com.fenteno.latest.share.model.CampaignDetailShareModel();
            identityMap$$1 .put(reservation$$0, campaignDetailShareModel$$4);
            campaignDetailShareModel$$4 .imageUrl = parcel$$3 .readString();
            campaignDetailShareModel$$4 .id = parcel$$3 .readLong();
            campaignDetailShareModel$$4 .title = parcel$$3 .readString();
            campaignDetailShareModel$$4 .key = parcel$$3 .readString();
            campaignDetailShareModel$$4 .url = parcel$$3 .readString();
            com.fenteno.latest.share.model.CampaignDetailShareModel campaignDetailShareModel$$3 = campaignDetailShareModel$$4;
            identityMap$$1 .put(identity$$1, campaignDetailShareModel$$3);
            return campaignDetailShareModel$$3;
        }
    }

}
