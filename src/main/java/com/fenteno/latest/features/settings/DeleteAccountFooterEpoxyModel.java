/*
 * Footer row holding the delete button, whose enabled state and click target come from the
 * controller. bind runs each time the row is shown, sets the enabled state and routes clicks to
 * the listener. A disabled view does not deliver clicks, so requests happen only after all rows
 * are agreed.
 */
package com.fenteno.latest.features.settings;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
public abstract class DeleteAccountFooterEpoxyModel extends EpoxyModelWithHolder<DeleteAccountFooterEpoxyModel.ItemEpoxyHolder> {

    @EpoxyAttribute boolean isEnabled;

    @EpoxyAttribute DeleteAccountEpoxyListener listener;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        holder.tv_delete_account.setEnabled(isEnabled);
        holder.tv_delete_account.setOnClickListener(v -> {
            if (listener != null) listener.onClickRequestDeleteAccount();
        });
    }

    /**
     * Finds the button view once per inflated row so that bind can reuse it.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        TextView tv_delete_account;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            this.tv_delete_account = itemView.findViewById(R.id.tv_delete_account);
        }
    }
}
