/*
 * Shows the account that is about to be deleted: its avatar, nickname, sign-up method, email and
 * phone, with each info row hidden when it has no value. ItemEpoxyHolder looks up the views once
 * per inflated layout, and bind fills them from the User stored in model.
 */
package com.fenteno.latest.features.settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.User;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.imageview.UserImageView;

public abstract class DeleteAccountHeaderEpoxyModel extends EpoxyModelWithHolder<DeleteAccountHeaderEpoxyModel.ItemEpoxyHolder> {
    /**
     * The user to display, set through the builder's model method.
     */
    User model;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // Returning early leaves whatever a recycled view showed before.
        if(model == null) return;

        holder.userImageView.bind(model);
        holder.tv_nickname.setText(model.getNick_name());

        // 0 marks an unknown sign-up type. Android resource ids are never 0, so it cannot clash
        // with a real string.
        int nameId = 0;
        switch(model.getSignup_type()) {
            case 1:
                nameId = R.string.facebook;
                break;

            case 2:
                nameId = R.string.kakaotalk;
                break;

            case 3:
                nameId = R.string.email;
                break;

            case 4:
                nameId = R.string.wechat;
                break;

            case 5:
                nameId = R.string.apple;
                break;
        }

        // For example, type 3 picks R.string.email and the row shows sign_up_by formatted with
        // that string. Any type outside 1 to 5 hides the row.
        if(nameId == 0) {
            holder.tr_info.setVisibility(View.GONE);
        } else {
            holder.tr_info.setVisibility(View.VISIBLE);
            Context context = holder.itemView.getContext();
            holder.tv_info.setText(context.getString(R.string.sign_up_by, context.getString(nameId)));
        }

        // The email and phone rows are set to visible or gone on every bind, because a recycled
        // view may still be in the other state.
        if(StringUtil.isEmpty(model.getEmail())) {
            holder.tr_email.setVisibility(View.GONE);
        } else {
            holder.tr_email.setVisibility(View.VISIBLE);
            holder.tv_email.setText(model.getEmail());
        }

        if(StringUtil.isEmpty(model.getPhone_number())) {
            holder.tr_phone.setVisibility(View.GONE);
        } else {
            holder.tr_phone.setVisibility(View.VISIBLE);
            holder.tv_phone.setText(model.getPhone_number());
        }
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        UserImageView userImageView;
        TextView tv_nickname;
        View tr_info;
        TextView tv_info;

        View tr_email;
        TextView tv_email;

        View tr_phone;
        TextView tv_phone;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            userImageView = itemView.findViewById(R.id.userImageView);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tr_info = itemView.findViewById(R.id.tr_info);
            tv_info = itemView.findViewById(R.id.tv_info);

            tr_email = itemView.findViewById(R.id.tr_email);
            tv_email = itemView.findViewById(R.id.tv_email);

            tr_phone = itemView.findViewById(R.id.tr_phone);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
