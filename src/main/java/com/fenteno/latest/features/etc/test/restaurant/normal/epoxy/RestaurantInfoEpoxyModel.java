/*
 * Turns a RestaurantModel's business hour, day off, break time, last order and parking fields into
 * one multi-line text shown in a list row. createNewHolder supplies the holder whose bindView
 * looks up the row's views, and bind fills tv_text from the model each time the row is bound.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.StringUtil;

public abstract class RestaurantInfoEpoxyModel extends EpoxyModelWithHolder<RestaurantInfoEpoxyModel.ItemEpoxyHolder> {
    @EpoxyAttribute
    RestaurantModel model;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // Bound views are reused across rows, so a null model still clears tv_text rather than
        // leaving text from an earlier binding.
        if(model == null) {
            holder.tv_text.setText("");
            return;
        }

        Context context = holder.itemView.getContext();
        StringBuilder sb = new StringBuilder();

        // Each of the six sections is added only if its value passes StringUtil.isNotEmpty, as a
        // title line then a value line, each ending in a newline; for example, only a business
        // hour of 11:00-22:00 gives the title, a newline, 11:00-22:00 and a newline.
        String businessHour = model.getBusinessHour();
        if(StringUtil.isNotEmpty(businessHour)) {
            sb.append(context.getString(R.string.rdp_info_business_hour_title));
            sb.append("\n");
            sb.append(businessHour);
            sb.append("\n");
        }

        String dayOff = model.getDayOff();
        if(StringUtil.isNotEmpty(dayOff)) {
            sb.append(context.getString(R.string.rp_off_days));
            sb.append("\n");
            sb.append(dayOff);
            sb.append("\n");
        }

        String breakTime = model.getbreakTime();
        if(StringUtil.isNotEmpty(breakTime)) {
            sb.append(context.getString(R.string.rdp_info_break_time_title));
            sb.append("\n");
            sb.append(breakTime);
            sb.append("\n");
        }

        String lastOrder = model.getLastOrder();
        if(StringUtil.isNotEmpty(lastOrder)) {
            sb.append(context.getString(R.string.rdp_info_last_order_title));
            sb.append("\n");
            sb.append(lastOrder);
            sb.append("\n");
        }

        // The two parking sections use fixed label text instead of string resources, and call the
        // getter a second time rather than keeping a local.
        if(StringUtil.isNotEmpty(model.getParkingText())) {
            sb.append("ParkingText");
            sb.append("\n");
            sb.append(model.getParkingText());
            sb.append("\n");
        }

        if(StringUtil.isNotEmpty(model.getParkingDetailText())) {
            sb.append("ParkingDetailText");
            sb.append("\n");
            sb.append(model.getParkingDetailText());
            sb.append("\n");
        }

        // If no section was added the builder is empty and the text is set to an empty string.
        holder.tv_text.setText(sb.toString());
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        TextView tv_title;
        TextView tv_text;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.tv_text = itemView.findViewById(R.id.tv_text);
        }
    }
}
