package com.fenteno.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Since we can add multiple views to a recyclerView's adapter, it is better to delegate the creation
 * of viewholder and layout manipulate to the respective child section itself.
 *
 * <p> This adapter also allow us to add or remove a section at runtime.
 */
@Deprecated
public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Sections are kept in display order; the position of an item is its index inside its own
   * section plus the item counts of every section before it.
   */
  private final List<Section> mSections;

  public SectionAdapter() {
    mSections = new ArrayList<>();
  }

  /**
   * Note: Must call {@link #notifyDataSetChanged()} after this is called
   */
  public void addSection(Section section) {
    mSections.add(section);
  }

  /**
   * Note: Must call {@link #notifyDataSetChanged()} after this is called
   */
  public void removeSection(Section section) {
    mSections.remove(section);
  }

  @Override
  public int getItemViewType(int position) {
    // Each step subtracts the size of the section just passed, so a global position of 5 with
    // sections of 3 and 4 items becomes local position 2 in the second section.
    for (Section section : mSections) {
      if (position < section.itemCount()) {
        return section.viewType(position);
      } else {
        position -= section.itemCount();
      }
    }

    // Reached only when the position is past the last section's items.
    return 0;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The first section that accepts the view type creates the holder, so two sections that accept
    // the same type resolve to the earlier one.
    for (Section section : mSections) {
      if (section.shouldHandleViewType(viewType)) {
        return section.onCreateViewHolder(parent, viewType);
      }
    }

    // Every type returned by getItemViewType must be claimed by some section, or creating its
    // holder throws.
    throw new IllegalArgumentException("No section to handle the viewType");
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The holder receives the position local to its section, not the adapter position.
    for (Section section : mSections) {
      if (position < section.itemCount()) {
        section.onBindViewHolder(holder, position);
        break;
      } else {
        position -= section.itemCount();
      }
    }
  }

  @Override
  public int getItemCount() {
    // Passing null never matches a section, so every section's count is summed.
    return getItemCountBefore(null);
  }

  /**
   * Return the total item count before the given section, or total item count if
   * null is given
   */
  private int getItemCountBefore(Section section) {
    int count = 0;
    for (Section s : mSections) {
      if (s == section) {
        break;
      } else {
        count += s.itemCount();
      }
    }
    return count;
  }

  public int getSpanSize(int position) {
    for (Section section : mSections) {
      if (position < section.itemCount()) {
        return section.getSpanSize(position);
      } else {
        position -= section.itemCount();
      }
    }
    // Falls back to a single span when the position lies past every section.
    return 1;
  }

  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // A view no longer bound to the adapter gives NO_POSITION, which is -1; that value passes the
    // first check and goes to the first section.
    int position = parent.getChildAdapterPosition(view);
    for (Section section : mSections) {
      if (position < section.itemCount()) {
        section.getItemOffsets(outRect, view, parent, state);
        break;
      } else {
        position -= section.itemCount();
      }
    }
  }

  /**
   * Returns the first match in section order, with the offset added; -1 when no section holds the
   * item.
   */
  public int positionOf(Object item) {
    int offset = 0;
    for (Section section : mSections) {
      final int position = section.positionOf(item);
      if (position < 0) {
        offset += section.itemCount();
      } else {
        return offset + position;
      }
    }
    return -1;
  }

}
