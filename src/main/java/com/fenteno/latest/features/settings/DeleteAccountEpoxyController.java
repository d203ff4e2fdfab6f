/*
 * Turns the current user, deletion info and agreed positions into list rows: a header for the
 * user, one checkable row per content string, and a footer whose button is enabled only when every
 * row is agreed. The activity sets all three values and then calls requestModelBuild. Nothing is
 * rendered until user and info are both set.
 */
package com.fenteno.latest.features.settings;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.fenteno.dto.DeleteAccountInfo;
import com.fenteno.dto.User;
import com.fenteno.util.ListUtil;

import java.util.Set;

class DeleteAccountEpoxyController extends EpoxyController {

    private final DeleteAccountEpoxyListener listener;

    private User user;

    private DeleteAccountInfo deleteAccountInfo;

    private Set<Integer> agreeSet;

    /**
     * The header and footer are reset with fixed ids before each build, so they must not be
     * reassigned in this class.
     */
    @AutoModel DeleteAccountHeaderEpoxyModel_ headerEpoxyModel;

    @AutoModel DeleteAccountFooterEpoxyModel_ footerEpoxyModel;

    public DeleteAccountEpoxyController(@NonNull DeleteAccountEpoxyListener listener) {
        this.listener = listener;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setDeleteAccountInfo(DeleteAccountInfo deleteAccountInfo) {
        this.deleteAccountInfo = deleteAccountInfo;
    }

    public void setAgreeSet(Set<Integer> set) {
        this.agreeSet = set;
    }

    @Override
    protected void buildModels() {
        if (user == null || deleteAccountInfo == null) return;

        headerEpoxyModel
            .model(user)
            .addTo(this);

        // position numbers the rows from 0 and is the key into agreeSet. For example, three rows
        // with agreeSet {0, 2} fail at row 1, so the footer is disabled. With no rows, isAgreedAll
        // stays true and the footer is enabled.
        int position = 0;
        boolean isAgreedAll = true;
        if (ListUtil.isNotEmpty(deleteAccountInfo.getContents())) {
            for (String model : deleteAccountInfo.getContents()) {
                // The id pairs the class name with the position, which keeps each row's id stable
                // between builds.
                new DeleteAccountItemEpoxyModel_()
                    .id(DeleteAccountItemEpoxyModel_.class.getSimpleName(), position)
                    .listener(listener)
                    .model(model)
                    .position(position)
                    .isChecked(agreeSet.contains(position))
                    .addTo(this);

                isAgreedAll &= agreeSet.contains(position++);
            }
        }

        footerEpoxyModel
            .listener(listener)
            .isEnabled(isAgreedAll)
            .addTo(this);
    }
}
