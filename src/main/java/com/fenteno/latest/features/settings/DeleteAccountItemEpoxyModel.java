/*
 * Shows one checkable requirement row of the delete-account screen. bind copies the text and
 * checked state into the holder's views and wires the row's click area, and a click toggles the
 * checkbox and reports the new state with this row's position to the DeleteAccountEpoxyListener.
 */
package com.fenteno.latest.features.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

public abstract class DeleteAccountItemEpoxyModel
        extends EpoxyModelWithHolder<DeleteAccountItemEpoxyModel.ItemEpoxyHolder> {

    String model;

    /**
     * Index handed back to the listener so its owner knows which row changed.
     */
    int position;
    /**
     * Checked state applied to the checkbox when the row is bound.
     */
    boolean isChecked;

    DeleteAccountEpoxyListener listener;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        holder.tv_text.setText(model);
        holder.checkBox.setChecked(isChecked);

        // The click changes only the view; isChecked is not written, so the field keeps its
        // bind-time value.
        holder.v_requirement.setOnClickListener(v -> {
            holder.checkBox.toggle();
            // With a null listener the box still toggles on screen but nothing is reported.
            if (listener != null) listener.setAgreed(position, holder.checkBox.isChecked());
        });
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;

        CheckBox checkBox;
        TextView tv_text;
        View v_requirement;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;

            // Views are looked up once per inflated view and reused on every bind.
            checkBox = itemView.findViewById(R.id.checkBox);
            tv_text = itemView.findViewById(R.id.tv_text);
            v_requirement = itemView.findViewById(R.id.v_requirement);
        }
    }
}
