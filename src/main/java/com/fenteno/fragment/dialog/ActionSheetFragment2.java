/*
 * Shows a bottom-sheet dialog with an optional title and description and a list of tappable items,
 * one of which may carry a check mark. Builder fills a Param and stores it in the fragment
 * arguments through Parceler. onCreate unwraps it from the arguments or the saved state, and
 * onViewCreated binds the texts and the list and raises the sheet after a delay. Back, the
 * background, the close icon and item taps all just collapse the sheet, and the collapsed-state
 * callback then dismisses the dialog. Item taps and dismissal are reported to a parent fragment or
 * host that implements the listener interfaces, found in onAttach.
 */
package com.fenteno.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenteno.R;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.param.StringParam;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class ActionSheetFragment2 extends BaseDialogFragment {
    private static final String TAG = "ActionSheetFragment2";
    /**
     * The same key serves the construction arguments and the saved state, so one unwrap path
     * covers both.
     */
    private static final String ARGUMENT = "argument";

    @BindView(R.id.vg_content)
    ViewGroup vg_content;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Null when the arguments were absent or held nothing under ARGUMENT; onViewCreated then shows
     * an error and dismisses.
     */
    private Param param;

    private OnDismissListener onDismissListener;
    private OnClickListener onClickListener;

    /**
     * Set in onViewCreated from vg_content, and every close path works through it.
     */
    private BottomSheetBehavior<?> bottomSheetBehavior;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment takes precedence over the host context as listener source, and each
        // interface is checked on its own, so a host may implement just one.
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            if (context instanceof OnClickListener)
                onClickListener = (OnClickListener) context;
            if (context instanceof OnDismissListener)
                onDismissListener = (OnDismissListener) context;
        } else {
            if (fragment instanceof OnClickListener)
                onClickListener = (OnClickListener) fragment;
            if (fragment instanceof OnDismissListener)
                onDismissListener = (OnDismissListener) fragment;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment keeps no reference to its host after detach.
        onClickListener = null;
        onDismissListener = null;

        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh creation reads the Builder's arguments, while a recreation reads the copy that
        // onSaveInstanceState stored under the same key.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                param = Parcels.unwrap(args.getParcelable(ARGUMENT));
            } else {
                // param stays null here, so onViewCreated repeats the error and dismiss as well.
                StaticMethods.showError(requireContext());

                dismissAllowingStateLoss();
            }
        } else {
            param = Parcels.unwrap(savedInstanceState.getParcelable(ARGUMENT));
        }

        // The style has to be set before onCreateDialog builds the dialog with getTheme(). Builder
        // defaults dim to true, so a sheet built with translucent() gets Theme_Dialog_Translucent,
        // and a null param falls back to the same theme.
        setStyle(STYLE_NORMAL, param != null && param.dim ? R.style.Theme_Dialog_Translucent_Dark : R.style.Theme_Dialog_Translucent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (param != null) {
            // Saved so the same content is restored after recreation.
            outState.putParcelable(ARGUMENT, Parcels.wrap(param));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back animates the sheet down rather than closing at once, and dismissal follows from the
        // collapsed-state callback.
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                collapse();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_action_sheet2, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getAttributes().windowAnimations = R.style.dialogAnimation;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stops before any binding when there is no data to show.
        if (param == null) {
            StaticMethods.showError(requireContext());

            dismissAllowingStateLoss();
            return;
        }

        bottomSheetBehavior = BottomSheetBehavior.from(vg_content);
        // Reaching STATE_COLLAPSED is the dismissal trigger that back, the background, the close
        // icon and item taps all lead to.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    dismissAllowingStateLoss();
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {

            }
        });

        // Title and description are hidden when absent.
        setText(tv_title, param.title);
        setText(tv_desc, param.description);
        
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(new ItemAdapter());

        // The expand is posted on vg_content, delayed by the animation_duration_long integer
        // resource in milliseconds.
        vg_content.postDelayed(() -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED), getResources().getInteger(R.integer.animation_duration_long));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener hears of the dismissal before super handles it.
        if (onDismissListener != null)
            onDismissListener.onDismiss(this);

        super.onDismiss(dialog);
    }

    @OnClick(R.id.v_background)
    void onClickBackground() {
        collapse();
    }

    @OnClick(R.id.iv_close)
    void onClickClose() {
        collapse();
    }

    private void collapse() {
        // Only requests the collapse; the sheet is dismissed once the callback sees the collapsed
        // state.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private CharSequence getCharSequence(Context context, StringParam param) {
        // A missing StringParam maps to null text, which setText turns into a hidden view.
        return param == null ? null : param.getCharSequence(context);
    }

    /**
     * Shows the view with the resolved text, or hides it with GONE when there is none; a Builder
     * with no description() call, for example, leaves tv_desc hidden.
     */
    private void setText(TextView textView, StringParam param) {
        CharSequence text = getCharSequence(textView.getContext(), param);
        if (text == null)
            textView.setVisibility(View.GONE);
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * The listener gets the tapped position before the sheet starts collapsing, and the actual
     * dismissal comes later from the callback.
     */
    private void onClickItem(int position) {
        if (onClickListener != null)
            onClickListener.onClickedItem(this, position);

        collapse();
    }

    /**
     * Holds the row views, looked up once per inflated row.
     */
    private static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        ImageView iv_check;
        TextView tv_text;
        View v_action;

        ItemHolder(View itemView) {
            super(itemView);

            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_check = itemView.findViewById(R.id.iv_check);
            tv_text = itemView.findViewById(R.id.tv_text);
            v_action = itemView.findViewById(R.id.v_action);
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_action_sheet_item2, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            Context context = holder.itemView.getContext();
            // Reads straight from param; getItemCount is 0 when param or its list is null, so
            // binding only happens with a non-null list.
            ItemParam itemParam = param.itemParams.get(position);

            // An icon of 0 means no icon, which is the value set by the ItemParam constructors
            // that take none.
            if (itemParam.icon == 0) {
                holder.iv_icon.setVisibility(View.GONE);
            } else {
                holder.iv_icon.setVisibility(View.VISIBLE);
                holder.iv_icon.setImageResource(itemParam.icon);
            }
            CharSequence text = itemParam.text.getCharSequence(context);
            holder.tv_text.setText(text);
            // The check mark shows only on the row whose index equals selectedPosition, so the
            // Builder default of -1 matches no row.
            holder.iv_check.setVisibility(param.selectedPosition == position ? View.VISIBLE : View.GONE);

            // The tap reports the position this row was bound with.
            holder.v_action.setOnClickListener(v -> onClickItem(position));
        }

        @Override
        public int getItemCount() {
            return param == null || param.itemParams == null ? 0 : param.itemParams.size();
        }
    }

    /**
     * The package-private fields are read and written directly by the Parcelable wrappers in the
     * same package.
     */
    @Parcel
    public static class Param {
        StringParam title;
        StringParam description;
        List<ItemParam> itemParams;
        int selectedPosition;
        boolean dim;
    }

    @Parcel
    public static class ItemParam {
        int icon;
        StringParam text;

        /**
         * No-arg constructor used by the Parcelable wrapper's read before it fills the fields.
         */
        public ItemParam() {
            icon = 0;
            text = null;
        }

        public ItemParam(StringParam text) {
            this.icon = 0;
            this.text = text;
        }

        public ItemParam(int icon, StringParam text) {
            this.icon = icon;
            this.text = text;
        }

        public int getIcon() {
            return icon;
        }

        public StringParam getText() {
            return text;
        }
    }

    /**
     * Collects the sheet content step by step, and build() hands it to a new fragment.
     */
    public static class Builder {
        private final Param param;

        /**
         * Defaults are no selected row (-1) and a dimmed background.
         */
        public Builder() {
            param = new Param();
            param.selectedPosition = -1;
            param.dim = true;
        }

        public Builder title(int stringRes) {
            param.title = new StringParam(stringRes);
            return this;
        }

        public Builder title(String text) {
            param.title = new StringParam(text);
            return this;
        }

        public Builder description(int stringRes) {
            param.description = new StringParam(stringRes);
            return this;
        }

        public Builder description(String text) {
            param.description = new StringParam(text);
            return this;
        }

        /**
         * The list is created on first add, so a sheet with no items keeps itemParams null and
         * shows no rows.
         */
        private void addItem(ItemParam itemParam) {
            if (param.itemParams == null)
                param.itemParams = new ArrayList<>();

            param.itemParams.add(itemParam);
        }

        public Builder addItem(int stringRes) {
            addItem(new ItemParam(new StringParam(stringRes)));
            return this;
        }

        public Builder addItem(String text) {
            addItem(new ItemParam(new StringParam(text)));
            return this;
        }

        public Builder addItem(int imageRes, int stringRes) {
            addItem(new ItemParam(imageRes, new StringParam(stringRes)));
            return this;
        }

        public Builder addItem(int imageRes, String text) {
            addItem(new ItemParam(imageRes, new StringParam(text)));
            return this;
        }

        public Builder selectedPosition(int selectedPosition) {
            param.selectedPosition = selectedPosition;
            return this;
        }

        /**
         * Turns off dimming, which picks the non-dark theme in onCreate.
         */
        public Builder translucent() {
            param.dim = false;
            return this;
        }

        /**
         * The Param is wrapped with Parcels.wrap and stored under ARGUMENT, where onCreate unwraps
         * it.
         */
        public ActionSheetFragment2 build() {
            ActionSheetFragment2 fragment = new ActionSheetFragment2();

            Bundle args = new Bundle();
            args.putParcelable(ARGUMENT, Parcels.wrap(param));
            fragment.setArguments(args);

            return fragment;
        }
    }

    /**
     * Implemented by a parent fragment or the host to learn when the sheet closes.
     */
    public interface OnDismissListener {
        void onDismiss(ActionSheetFragment2 fragment);
    }

    /**
     * Implemented by a parent fragment or the host to receive the tapped item's position.
     */
    public interface OnClickListener {
        void onClickedItem(ActionSheetFragment2 fragment, int position);
    }
}
