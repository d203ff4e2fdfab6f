/*
 * Deprecated set of three renditions of one image, each an InstaPicture. InstaOfficialPictures and
 * InstaTagPictures read the thumbnail and standard_resolution URLs from it when building Picture
 * objects.
 */
package com.fenteno.dto;

@Deprecated
public class InstaImages {
    private InstaPicture low_resolution;
    private InstaPicture standard_resolution;// 조금큰거
    private InstaPicture thumbnail;// 작은거

    public InstaPicture getLow_resolution() {
        return low_resolution;
    }

    public void setLow_resolution(InstaPicture low_resolution) {
        this.low_resolution = low_resolution;
    }

    public InstaPicture getStandard_resolution() {
        return standard_resolution;
    }

    public void setStandard_resolution(InstaPicture standard_resolution) {
        this.standard_resolution = standard_resolution;
    }

    public InstaPicture getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(InstaPicture thumbnail) {
        this.thumbnail = thumbnail;
    }
}
