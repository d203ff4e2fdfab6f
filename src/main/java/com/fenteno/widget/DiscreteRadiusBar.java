/*
 * A five-stop horizontal slider. A control button is dragged along a background bar, and its left
 * margin is matched to one of five circle views; the index of that circle picks a value from the
 * array given to setValueArray. While the button is dragged, each accepted move reports the
 * nearest stop's value to the change listener. On release, or on a tap on a circle, the button
 * snaps to that circle and both the change and select listeners receive the value. Both listeners
 * and a value array of at least five entries must be set before the first touch or tap.
 */
package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

public class DiscreteRadiusBar extends CustomView{

	/**
	 * Receives the value of the stop nearest the button, on each accepted drag step and on each
	 * snap.
	 */
	public interface OnChangeListener {
		void onChange(int value);
	}
	/**
	 * Receives the value of the stop the button snaps to, on release of a drag or on a tap on a
	 * circle.
	 */
	public interface OnSelectListener {
		void onSelect(int value);
	}

	@BindView(R.id.root_layout)	FrameLayout mRootLayout;
	@BindView(R.id.background_bar)	View mBackgroundBar;
	@BindView(R.id.first_circle)	View mFirstCircle;
	@BindView(R.id.second_circle)	View mSecondCircle;
	@BindView(R.id.third_circle)	View mThirdCircle;
	@BindView(R.id.fourth_circle)	View mFourthCircle;
	@BindView(R.id.fifth_circle)	View mFifthCircle;
	/**
	 * The dragged thumb. Its FrameLayout leftMargin is its position along the bar, and margin 0 is
	 * the first circle.
	 */
	@BindView(R.id.control_button)	View mControlButton;

	/**
	 * Values reported for the five stops, indexed 0 to 4 from left to right. The array must hold
	 * at least five entries.
	 */
	private int[] mValues;
	/**
	 * Distance between the raw touch x and the button's left margin at ACTION_DOWN, so later moves
	 * keep the finger's grip point fixed on the button.
	 */
	private int deltaX;
	private OnChangeListener mOnChangeListener;
	private OnSelectListener mOnSelectListener;
	/**
	 * Stop index waiting for the next layout pass; -1 means nothing is pending.
	 */
	private int mInitialPosition = -1;

	public DiscreteRadiusBar(Context context) {
		super(context);
	}

	public DiscreteRadiusBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DiscreteRadiusBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(Context context) {
		super.init(context);
	}

	@Override
	protected void onLayoutInflated() {
		mControlButton.setOnTouchListener((v, event) -> {
			// Raw screen x is used so the drag math does not change while the button moves under
			// the finger.
			int x_cord = (int)event.getRawX();

			int rightLimit = mBackgroundBar.getWidth();
			int firstCircleX = (int)mFirstCircle.getX();
			int secondCircleX = (int)mSecondCircle.getX();
			int thirdCircleX = (int)mThirdCircle.getX();
			int fourthCircleX = (int)mFourthCircle.getX();
			int fifthCircleX = (int)mFifthCircle.getX();

			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Example: a touch at raw x 300 when leftMargin is 40 gives deltaX 260, and a
					// move to raw x 350 then gives margin 90.
					deltaX = x_cord - ((FrameLayout.LayoutParams)v.getLayoutParams()).leftMargin;
					break;
				case MotionEvent.ACTION_UP:
					// The margin implied by the finger is tested against the halfway points
					// between circles, and the didSelect call replaces it with the snapped margin.
					// Anything past the fourth range falls through to the fifth stop.
					int moveX = x_cord - deltaX;
					FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)v.getLayoutParams();
					if(isMoveToFirstCircle(moveX, firstCircleX, secondCircleX)) {
						didSelectFirst();
					} else if(isMoveToSecondCircle(moveX, firstCircleX, secondCircleX, thirdCircleX)) {
						didSelectSecond();
					} else if(isMoveToThirdCircle(moveX, secondCircleX, thirdCircleX, fourthCircleX)) {
						didSelectThird();
					} else if(isMoveToFourthCircle(moveX, thirdCircleX, fourthCircleX, fifthCircleX)) {
						didSelectFourth();
					} else {
						didSelectFifth();
					}
					v.setLayoutParams(layoutParams);
					break;
				case MotionEvent.ACTION_MOVE:
					moveX = x_cord - deltaX;
					// A move that would place the button left of 0 or beyond the bar width is
					// ignored, and the button stays where it was.
					if(moveX >= 0 && moveX <= rightLimit) {
						layoutParams = (FrameLayout.LayoutParams)v.getLayoutParams();
						layoutParams.leftMargin = moveX;
						dispatchChange(moveX);
						v.setLayoutParams(layoutParams);
					}
					break;
				default:
					break;
			}
			mRootLayout.invalidate();
			// Returning true consumes the gesture, so MOVE and UP events keep reaching this
			// listener.
			return true;
		});

		// A tap on a circle snaps to it and fires both listeners, the same as releasing a drag
		// there.
		mFirstCircle.setOnClickListener(v -> didSelectFirst());
		mSecondCircle.setOnClickListener(v -> didSelectSecond());
		mThirdCircle.setOnClickListener(v -> didSelectThird());
		mFourthCircle.setOnClickListener(v -> didSelectFourth());
		mFifthCircle.setOnClickListener(v -> didSelectFifth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Circle x positions are only valid after layout, so a position from setPosition is
		// applied here. It is then reset to -1 so later layout passes do not move the button back.
		if(mInitialPosition > -1) {
			moveToPosition(mInitialPosition);
			mInitialPosition = -1;
		}
	}

	public void setOnChangeListener(OnChangeListener onChangeListener) {
		this.mOnChangeListener = onChangeListener;
	}

	public void setOnSelectListener(OnSelectListener onSelectListener) {
		this.mOnSelectListener = onSelectListener;
	}

	/**
	 * Reports the value of the stop range that holds moveX. Circle positions are read again on
	 * each call because layout can move them.
	 */
	private void dispatchChange(int moveX) {
		int firstCircleX = (int)mFirstCircle.getX();
		int secondCircleX = (int)mSecondCircle.getX();
		int thirdCircleX = (int)mThirdCircle.getX();
		int fourthCircleX = (int)mFourthCircle.getX();
		int fifthCircleX = (int)mFifthCircle.getX();

		if(isMoveToFirstCircle(moveX, firstCircleX, secondCircleX)) {
			mOnChangeListener.onChange(mValues[0]);
		} else if(isMoveToSecondCircle(moveX, firstCircleX, secondCircleX, thirdCircleX)) {
			mOnChangeListener.onChange(mValues[1]);
		} else if(isMoveToThirdCircle(moveX, secondCircleX, thirdCircleX, fourthCircleX)) {
			mOnChangeListener.onChange(mValues[2]);
		} else if(isMoveToFourthCircle(moveX, thirdCircleX, fourthCircleX, fifthCircleX)) {
			mOnChangeListener.onChange(mValues[3]);
		} else {
			mOnChangeListener.onChange(mValues[4]);
		}
	}

	/**
	 * Indexes outside 0 to 4 do nothing.
	 */
	private void moveToPosition(int position) {
		switch (position) {
			case 0:
				moveToFirst();
				break;
			case 1:
				moveToSecond();
				break;
			case 2:
				moveToThird();
				break;
			case 3:
				moveToFourth();
				break;
			case 4:
				moveToFifth();
				break;
		}
	}

	/**
	 * Deferred: the button moves on the next onLayout, not at once.
	 */
	public void setPosition(int position) {
		this.mInitialPosition = position;
	}

	/**
	 * Stores the caller's array itself, so later edits to it change the values reported.
	 */
	public void setValueArray(int[] values) {
		this.mValues = values;
	}

	/**
	 * Snaps first, then calls the change listener and then the select listener, after the margin
	 * has been updated.
	 */
	private void didSelectFirst() {
		moveToFirst();
		mOnChangeListener.onChange(mValues[0]);
		mOnSelectListener.onSelect(mValues[0]);
	}

	private void didSelectSecond() {
		moveToSecond();
		mOnChangeListener.onChange(mValues[1]);
		mOnSelectListener.onSelect(mValues[1]);
	}

	private void didSelectThird() {
		moveToThird();
		mOnChangeListener.onChange(mValues[2]);
		mOnSelectListener.onSelect(mValues[2]);
	}

	private void didSelectFourth() {
		moveToFourth();
		mOnChangeListener.onChange(mValues[3]);
		mOnSelectListener.onSelect(mValues[3]);
	}

	private void didSelectFifth() {
		moveToFifth();
		mOnChangeListener.onChange(mValues[4]);
		mOnSelectListener.onSelect(mValues[4]);
	}

	private void moveToFirst() {
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)mControlButton.getLayoutParams();
		lp.leftMargin = 0;
		mControlButton.setLayoutParams(lp);
		mRootLayout.invalidate();
	}

	private void moveToSecond() {
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)mControlButton.getLayoutParams();
		int firstCircleX = (int)mFirstCircle.getX();
		int secondCircleX = (int)mSecondCircle.getX();
		// Margins are measured from the first circle, so margin 0 lines up with it. Example:
		// circles at x 20 and 120 give margin 100.
		lp.leftMargin = secondCircleX - firstCircleX;
		mControlButton.setLayoutParams(lp);
		mRootLayout.invalidate();
	}

	private void moveToThird() {
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)mControlButton.getLayoutParams();
		int firstCircleX = (int)mFirstCircle.getX();
		int thirdCircleX = (int)mThirdCircle.getX();
		lp.leftMargin = thirdCircleX - firstCircleX;
		mControlButton.setLayoutParams(lp);
		mRootLayout.invalidate();
	}

	private void moveToFourth() {
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)mControlButton.getLayoutParams();
		int firstCircleX = (int)mFirstCircle.getX();
		int fourthCircleX = (int)mFourthCircle.getX();
		lp.leftMargin = fourthCircleX - firstCircleX;
		mControlButton.setLayoutParams(lp);
		mRootLayout.invalidate();
	}

	private void moveToFifth() {
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)mControlButton.getLayoutParams();
		int firstCircleX = (int)mFirstCircle.getX();
		int fifthCircleX = (int)mFifthCircle.getX();
		lp.leftMargin = fifthCircleX - firstCircleX;
		mControlButton.setLayoutParams(lp);
		mRootLayout.invalidate();
	}

	private boolean isMoveToFirstCircle(int x, int firstCircleX, int secondCircleX) {
		// Halfway point between the first two circles in margin terms. Circles at 20 and 120 give
		// a cutoff of 50, so margins below 50 pick the first stop.
		return x < (secondCircleX - firstCircleX)/2.0f;
	}

	private boolean isMoveToSecondCircle(int x, int firstCircleX, int secondCircleX, int thirdCircleX) {
		// The upper cutoff is the second circle's x plus half the gap to the third. Circles at 20,
		// 120 and 220 give the second stop for margins between 50 and 170.
		return (secondCircleX - firstCircleX)/2.0f < x && x < secondCircleX + (thirdCircleX - secondCircleX)/2.0f;
	}

	private boolean isMoveToThirdCircle(int x, int secondCircleX, int thirdCircleX, int fourthCircleX) {
		// The ranges are tried in order, first to fourth, so a margin matched by an earlier range
		// never reaches this test.
		return (thirdCircleX - secondCircleX)/2.0f < x && x < thirdCircleX + (fourthCircleX - thirdCircleX)/2.0f;
	}

	private boolean isMoveToFourthCircle(int x, int thirdCircleX, int fourthCircleX, int fifthCircleX) {
		// Only margins matched by none of the first three ranges reach this test. A margin failing
		// it goes to the fifth stop.
		return (fourthCircleX - thirdCircleX)/2.0f < x && x < fourthCircleX + (fifthCircleX - fourthCircleX)/2.0f;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.view_discrete_radius;
	}
}
