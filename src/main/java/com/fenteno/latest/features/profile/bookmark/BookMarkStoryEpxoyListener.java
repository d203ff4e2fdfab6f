/*
 * Callbacks for a tap on a bookmarked-story card or on its bookmark icon.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.fenteno.dto.MangoPickPost;

interface BookMarkStoryEpxoyListener {
    void onClickedItem(MangoPickPost post);
    void onClickedBookmark(MangoPickPost post);
}
