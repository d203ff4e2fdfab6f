/*
 * Base screen that lists text preference rows and runs an action when one is tapped. onViewCreated
 * creates a fresh item list and lets the subclass fill it through addPref inside onInit. It then
 * hands the list to an adapter that shows each item as a TextPrefView. showInputText is a helper
 * for those actions: it asks for a line of text in a dialog, can load and save it as a stored
 * preference, and passes the result to a callback.
 */
package com.fenteno.latest.features.etc.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class TextPrefsPageFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created anew in each onViewCreated and read directly by the adapter. Items added after
     * onInit returns do not notify the adapter.
     */
    private List<PrefItem> items;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lab_text_prefs_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();

        // The list must exist before onInit, because addPref writes into it. Calling addPref
        // before the view is created would find the list null.
        items = new ArrayList<>();

        onInit(context);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is set after onInit, so it starts with the full list.
        recyclerView.setAdapter(new ItemAdapter());
    }

    /**
     * Subclasses add their rows here with addPref, in display order.
     */
    protected abstract void onInit(Context context);

    protected void addPref(String title, Runnable runnable) {
        items.add(new PrefItem(title, runnable));
    }

    protected void addPref(String title, String description, Runnable runnable) {
        items.add(new PrefItem(title, description, runnable));
    }

    /**
     * A null preferenceParameter skips both reading and saving. The dialog then starts empty, and
     * the text goes only to the consumer.
     */
    protected void showInputText(Context context, String preferenceParameter, String title, Consumer<String> consumer) {
        EditText editText = new EditText(context);
        editText.setInputType(EditorInfo.TYPE_CLASS_TEXT);

        if (preferenceParameter != null) {
            String value = getRepository().getPreference(preferenceParameter, String.class);

            if (value != null) {
                editText.setText(value);
                // Selecting the whole stored value lets the first keystroke replace it. For
                // example, a value of length 5 is selected from 0 to 5.
                editText.setSelection(0, value.length());
            }
        }

        // OK saves the text, when a preference key is given, and then calls the consumer, so the
        // value is stored by the time the consumer runs. Cancel has a null listener, so it only
        // dismisses: nothing is saved and the consumer is not called.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(getString(R.string.common_ok), (btn, t) -> {
                    String text = editText.getText().toString();

                    if (preferenceParameter != null) {
                        getRepository().putDataPreference(preferenceParameter, text);
                    }

                    consumer.accept(text);
                })
                .setNegativeButton(getString(R.string.common_cancel), null)
                .create();

        // Converts 16 dp to pixels for this screen. The result is used as left and right padding
        // around the field, with none at top and bottom.
        int padding = ScreenUtil.getPixelFromDip(context, 16.0F);
        dialog.setView(editText, padding, 0, padding, 0);

        dialog.show();

        // The keyboard is requested after one normal animation duration, which gives the dialog
        // time to appear before the field is given the keyboard.
        editText.postDelayed(() -> StaticMethods.showKeyboard(context, editText), getResources().getInteger(R.integer.animation_duration_normal));
    }

    /**
     * Inner class, so it reads the fragment's current items list. Every row is the same
     * TextPrefView type.
     */
    class ItemAdapter extends RecyclerView.Adapter<BasicViewHolder> {
        @NonNull
        @Override
        public BasicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code without attributes, so the arrow keeps the layout's default
            // visibility.
            return new BasicViewHolder(new TextPrefView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull BasicViewHolder holder, int position) {
            TextPrefView textPrefView = (TextPrefView) holder.itemView;
            PrefItem item = items.get(position);

            textPrefView.setTitle(item.getTitle());
            textPrefView.setDescription(item.getDescription());

            // A new listener is set on each bind and replaces the one from the view's previous
            // position. A recycled row therefore runs the runnable of the item it now shows.
            textPrefView.setOnClickListener(v -> item.getRunnable().run());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
