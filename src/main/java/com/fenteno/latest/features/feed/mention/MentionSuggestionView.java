/*
 * Shows a filtered list of users while a mention is typed into a linked EditText, and turns a
 * chosen user into a mention span. As a TextWatcher, beforeTextChanged queues mention spans hit by
 * a deletion and records whether the list was open. afterTextChanged then deletes those spans with
 * their text, takes the word from the last '@' before the cursor and runs it through
 * SuggestionFilter. onFilterComplete opens or closes the list and cover by match count. Tapping a
 * row replaces that word with the user's label, attaches a MentionViewSpan and adds a space.
 * linkEditText and setOriginalValues are needed before typing starts.
 */
package com.fenteno.latest.features.feed.mention;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.Badge;
import com.fenteno.dto.User;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.style.ViewSpan;
import com.fenteno.widget.imageview.UserImageView;
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * - RecyclerView, Filter, 토큰
 * - EditText를 링크
 *
 * - 자동완성을 처리하기 위한 3가지 조건
 *    1. 화면 중앙에 나타나는 Coverage 컨트롤
 *    2. EditText의 마지막 토큰(@)을 보고 원하는 검색 단어를 알아낸다. - MentionTokenizer
 *    3. 선택됐을 때 에딧텍스트 안의 토근을 대치하고 그 뒤에 스페이스를 넣어준다.
 */

public class MentionSuggestionView extends CustomView implements TextWatcher, Filter.FilterListener, ViewSpan.Layout {
	private static final String TAG = "MentionSuggestionView";
	/**
	 * Means no cursor or token position; it equals RecyclerView's NO_POSITION (-1), so the click
	 * handler can compare adapter positions to it.
	 */
	private static final int NO_POSITION = -1;

	@BindView(R.id.recyclerView) RecyclerView recyclerView;
	@BindView(R.id.v_cover) View v_cover;

	/**
	 * Collected in beforeTextChanged and removed, together with their text, in afterTextChanged.
	 */
	private List<MentionViewSpan> spansToRemove;
	private SuggestionAdapter suggestionAdapter;
	private List<User> originalValues; // 필터링하기 전 모든 리스트
	private List<User> suggestValues; // 필터링된 리스트
	private Filter filter;
	private EditText editText;
	private MentionTokenizer tokenizer;
	/**
	 * Held while the filter, which runs off the main thread, copies originalValues.
	 */
	private final Object lock = new Object();

	/**
	 * Cursor end saved by the last filtering pass; clicks use it to find the '@' word to replace.
	 * It is reset to NO_POSITION when the list closes, so a click then does nothing.
	 */
	private int lastCursorEndPosition = NO_POSITION;
	private int considerCount;  // TokenView 가 만들어질 때, '@' 까지 추가적으로 검색하여 찾을 글자 수
	/**
	 * Whether the list was visible before the current edit, so visibility is only toggled when it
	 * really changes.
	 */
	private boolean isOpenBefore;

	public MentionSuggestionView(Context context) {
		super(context);
	}

	public MentionSuggestionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MentionSuggestionView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.view_mention_suggestion;
	}

	@Override
	protected void onLayoutInflated() {
		spansToRemove = new ArrayList<>();
		// Starts hidden; the list appears only after a filter returns matches.
		showSuggestion(false);

		suggestionAdapter = new SuggestionAdapter();
		filter = new SuggestionFilter();
		tokenizer = new MentionTokenizer();

		RecyclerView.LayoutManager lm = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(lm);
		recyclerView.setAdapter(suggestionAdapter);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// 삭제 했을 때

		if (count > 0 && after == 0) {
			checkSpansToRemove(start, start + count);
		}
		// Recorded before the change, so later callbacks compare against the state the user saw.
		isOpenBefore = isSuggesting();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Spans are removed first, so filtering sees the text after whole mentions are deleted.
		removeCheckedSpans();
		if (s.length() > 0) {
			/* filtering search */
			performFiltering();
		} else {
			// Empty text closes an open list and forgets the cursor.
			if (isOpenBefore) {
				showSuggestion(false);
				lastCursorEndPosition = NO_POSITION;
			}
		}
	}

	@Override
	public void onFilterComplete(int count) {
		// With matches, the list is opened only if it was closed, because publishResults has
		// already refreshed the adapter. With no matches, an open list closes and the saved cursor
		// is dropped, so clicks are ignored.
		if (count > 0) {
			if (!isOpenBefore) {
				showSuggestion(true);
			}
		} else {
			if (isOpenBefore) {
				showSuggestion(false);
				lastCursorEndPosition = NO_POSITION;
			}
		}
	}

	@Override
	public int getMaxViewSpanWidth() {
		// Widest a mention chip may be drawn, e.g. a 400 px width with 16 px padding on each side
		// gives 368.
		return getWidth() - getPaddingLeft() - getPaddingRight();
	}

	/**
	 * Moves the watcher to the new EditText and detaches it from any previous one, so edits there
	 * stop driving suggestions.
	 */
	public void linkEditText(EditText editText) {
		if (this.editText != null) {
			this.editText.removeTextChangedListener(this);
		}

		this.editText = editText;
		this.editText.addTextChangedListener(this);
	}

	public void unlinkEditText() {
		if (this.editText != null) {
			this.editText.removeTextChangedListener(this);
		}

		this.editText = null;
	}

	/**
	 * Kept by reference; the filter copies it on each run.
	 */
	public void setOriginalValues(List<User> originalValues) {
		this.originalValues = originalValues;
	}

	public void setConsiderCount(int considerCount) {
		this.considerCount = considerCount;
	}

	/**
	 * The open state is read from the list's visibility rather than from a separate flag.
	 */
	public boolean isSuggesting() {
		return recyclerView.getVisibility() == View.VISIBLE;
	}

	public void showSuggestion(boolean show) {
		v_cover.setVisibility(show ? View.VISIBLE : View.GONE);
		recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public int replaceMentionViewSpan(User suggestionValue, int start, int end) {
		/* make mentionViewSpan and replace */

		if (editText == null) {
			return -1;
		}

		Editable editable = editText.getText();
		MentionViewSpan mentionViewSpan = new MentionViewSpan(createTokenView(suggestionValue), this);
		mentionViewSpan.setUser(suggestionValue);

		SpannableStringBuilder ssb = new SpannableStringBuilder(MentionMethod.getMentionLabel(suggestionValue));
		editable.replace(start, end, ssb);

		int mentionEndPos = start + ssb.length();
		// EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the label outside the span.
		editable.setSpan(mentionViewSpan, start, mentionEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return mentionEndPos;
	}

	/**
	 * remove scheduled spans to be removed during text change events.
	 */
	private void removeCheckedSpans() {
		Editable editable = editText.getText();
		// Works on a copy and clears the queue first, because the delete below fires the watcher
		// again, which can queue new entries.
		List<MentionViewSpan> spans = new ArrayList<>(spansToRemove);
		spansToRemove.clear();
		for (MentionViewSpan remove : spans) {
			int start = editable.getSpanStart(remove);
			int end = editable.getSpanEnd(remove);

			// The span is removed before its text, so the nested callbacks fired by delete no
			// longer find it.
			editable.removeSpan(remove);

			// A span that has shrunk to zero width has no text left to delete.
			if (start != end) {
				editable.delete(start, end);
			}
		}
	}

	private void checkSpansToRemove(int first, int last) {
		Editable editable = editText.getText();

		for (MentionViewSpan mentionViewSpan : editable.getSpans(first, last, MentionViewSpan.class)) {
			int start = editable.getSpanStart(mentionViewSpan);
			int end = editable.getSpanEnd(mentionViewSpan);

			// getSpans also returns spans that only touch the range edges, so only spans that
			// really overlap are queued. Deleting the space right after a mention leaves the
			// mention intact.
			if (start < last && end > first) {
				spansToRemove.add(mentionViewSpan);
			}
		}
	}

	private void performFiltering() {
		/* get filtering word */

		CharSequence completionText = currentCompletionText();
		// No '@' word before the cursor counts as zero matches, which closes an open list.
		if (StringUtil.isEmpty(completionText)) {
			onFilterComplete(0);
		} else {
			filter.filter(completionText, this);
		}
	}

	private int findCompletionIndex(int end) {
		/* get filtering word */

		Editable editable = editText.getText();

		// With considerCount 0 the whole text before the cursor is searched; otherwise only
		// considerCount+1 characters back. E.g. cursor 20 with considerCount 10 searches from 9,
		// and negative starts clamp to 0.
		int begin = 0;
		if (considerCount > 0) {
			begin = end - considerCount - 1;
		}
		begin = (begin < 0) ? 0 : begin;

		/* begin ~ end 사이의 string 에서 토큰을 찾아서 @ 가 있는지 찾는다. */
		int index = tokenizer.findLastTokenIndex(editable, begin, end);
		if (index == NO_POSITION) {
			return NO_POSITION;
		}

		/* @ 가 있다면 앞에 이미 tokenView 가 만들어졌는지를 본다. */
		MentionViewSpan[] tmpMentionViewSpans = editable.getSpans(index, end, MentionViewSpan.class);
		if (tmpMentionViewSpans != null && tmpMentionViewSpans.length > 0) {
			return NO_POSITION;
		}
		return index;
	}

	private CharSequence currentCompletionText() {
		/* 필터링하기 위해 @이후의 search word 를 구한다. */

		lastCursorEndPosition = editText.getSelectionEnd();
		int completionIndex = findCompletionIndex(lastCursorEndPosition);
		if (completionIndex == NO_POSITION) {
			return null;
		}

		// The word keeps its leading '@', which SuggestionFilter checks and then strips.
		return editText.getText().subSequence(completionIndex, lastCursorEndPosition);
	}

	private View createTokenView(User suggestionValue) {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The parent is passed for layout params only and the view is not attached; it is made
		// unfocusable so the chip inside the span takes no focus.
		View layout = inflater.inflate(R.layout.view_suggestion_token, (ViewGroup) getParent(), false);
		layout.setFocusable(false);

		TextView tv = layout.findViewById(R.id.tv_text);
		tv.setText(MentionMethod.getMentionLabel(suggestionValue));
		return layout;
	}

	private void onClickedSuggestion(int position) {
		// Uses the cursor saved by the last filter pass and finds the '@' again, so a stale
		// position is rejected.
		if (lastCursorEndPosition == NO_POSITION) {
			return;
		}

		int searchBegin = findCompletionIndex(lastCursorEndPosition);
		if (searchBegin == NO_POSITION) {
			return;
		}

		User suggestionValue = suggestValues.get(position);
		if (suggestionValue != null) {
			int mentionEndPos = replaceMentionViewSpan(suggestionValue, searchBegin, lastCursorEndPosition);
			if (mentionEndPos >= 0) {
				// A space after the mention ends it, and the cursor moves past that space.
				editText.getText().insert(mentionEndPos, " ");
				editText.setSelection(mentionEndPos + 1);
			}
		}
	}

	/**
	 * Row 0 is a tutorial header and user rows follow, so adapter position p shows suggestValues[p
	 * - 1]. While suggestValues is null nothing is shown, not even the header.
	 */
	private class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

		private static final int TUTORIAL = 1;
		private static final int ITEM = 2;

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			switch (viewType){
				case TUTORIAL: return new BasicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_suggestion_tutorial, parent, false));
				case ITEM: return new SuggestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_suggestion_item, parent, false));
				default: throw new IllegalArgumentException();
			}
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			switch (holder.getItemViewType()){
				case ITEM:
					User user = suggestValues.get(position - 1);
					SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
					suggestionViewHolder.userImageView.bind(user);
					suggestionViewHolder.tv_name.setText(user.getName());

					Badge badge = user.getLatestBadge();
					// The badge icon is shown only for users that are flagged by isIs_holic and
					// have a latest badge.
					if (badge == null || !user.isIs_holic()) {
						suggestionViewHolder.iv_holic_tag.setVisibility(View.GONE);
					} else {
						suggestionViewHolder.iv_holic_tag.setVisibility(View.VISIBLE);
						suggestionViewHolder.iv_holic_tag.setImageResource(badge.getSmallIconResId());
					}
					break;
				default:
					break;
			}
		}

		@Override
		public int getItemCount() {
			if(suggestValues == null) return 0;
			else return suggestValues.size() + 1;
		}

		@Override
		public int getItemViewType(int position) {
			if(position == 0) return TUTORIAL;
			return ITEM;
		}
	}

	private class SuggestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
		UserImageView userImageView;
		TextView tv_name;
		ImageView iv_holic_tag;

		SuggestionViewHolder(View itemView) {
			super(itemView);

			userImageView = itemView.findViewById(R.id.userImageView);
			tv_name = itemView.findViewById(R.id.tv_name);
			iv_holic_tag = itemView.findViewById(R.id.iv_holic_tag);

			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			int position = getAdapterPosition();
			// Adapter positions include the header row, so one is subtracted to index
			// suggestValues.
			if(position != NO_POSITION) onClickedSuggestion(position - 1);
		}
	}

	private class SuggestionFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();

			LogUtil.d(TAG, "++ performFiltering: ");

			// Only a word starting with '@' is searched; anything else gives null values, which
			// empties the adapter.
			if (prefix == null || prefix.length() == 0 || prefix.charAt(0) != MentionMethod.TOKEN) {
				results.values = null;
				results.count = 0;
			} else {
				// Matching is a case-insensitive substring test on the text after the '@', so
				// '@an' matches any name containing 'An'.
				prefix = prefix.toString().substring(1).toLowerCase();

				ArrayList<User> values;
				// This runs on Filter's worker thread, so it iterates over a snapshot taken under
				// the lock.
				synchronized (lock) {
					values = new ArrayList<>(originalValues);
				}

				final int count = values.size();
				final ArrayList<User> newValues = new ArrayList<>();

				for (int i = 0; i < count; i++) {
					final User value = values.get(i);
					final String valueText = value.getName().toLowerCase();

					if (valueText.contains(prefix.toString())) {
						newValues.add(value);
					}
				}
				results.values = newValues;
				results.count = newValues.size();
			}
			LogUtil.d(TAG, "\t>> done: " + results.count);
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Runs on the main thread; onFilterComplete then decides visibility.
			suggestValues = (List<User>) results.values;
			suggestionAdapter.notifyDataSetChanged();
		}
	}

	private static class MentionTokenizer {
		/**
		 * @return the index of the token char/substring, -1 if not found.
		 */
		int findLastTokenIndex(CharSequence text, int start, int end) {
			for (int i = end - 1; i >= start; i--) {
				char c = text.charAt(i);
				if (c == MentionMethod.TOKEN) {
					return i;
				}
			}

			return NO_POSITION;
		}
	}
}
