/*
 * Base for view animations built on one AnimatorSet kept per instance. animate resets the view and
 * applies defaults, then lets the subclass's ready fill the set and override those defaults, then
 * copies the stored duration into the set and starts it.
 */
package com.fenteno.util.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public abstract class BaseAnimator{
    private Context mContext;
    private View mDestination;

    private AnimatorSet mAnimatorSet;
    private int mDuration;

    public BaseAnimator(Context context) {
        mContext = context;
        mAnimatorSet = new AnimatorSet();
    }

    public void animate(View view) {
        initiate(view);
        ready(view);
        start();
    }

    private void initiate(View view){
        view.clearAnimation();
        // Centres the pivot so that scaling grows from the middle: a 200x100 view gets pivot (100,
        // 50). An unmeasured view reports 0, which puts the pivot at its top-left corner.
        view.setPivotX(view.getMeasuredWidth() / 2.0f);
        view.setPivotY(view.getMeasuredHeight() / 2.0f);
        // Sets defaults of 500 ms and ease-in-out. These run before ready so that a subclass can
        // replace them.
        setDuration(500);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    protected abstract void ready(View view);

    private void start(){
        // AnimatorSet.setDuration gives every child animator this length, so a sequence of n
        // phases takes n times this value.
        mAnimatorSet.setDuration(getDuration());
        mAnimatorSet.start();
    }

    public void setInterpolator(Interpolator interpolator){
        mAnimatorSet.setInterpolator(interpolator);
    }

    public void addListener(Animator.AnimatorListener listener){
        mAnimatorSet.addListener(listener);
    }

    /**
     * Replays the set as last built, without resetting the view or calling ready again.
     */
    public void restart(){
        mAnimatorSet.start();
    }

    public void removeListener(Animator.AnimatorListener listener){
        mAnimatorSet.removeListener(listener);
    }

    public ArrayList<Animator.AnimatorListener> getListeners(){
        return mAnimatorSet.getListeners();
    }

    /**
     * Needs at least one listener to have been added first.
     */
    public Animator.AnimatorListener getFirstListener(){
        return mAnimatorSet.getListeners().get(0);
    }

    public AnimatorSet getAnimatorSet() {
        return mAnimatorSet;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(final int duration) {
        mDuration = duration;
    }

    public Context getContext() {
        return mContext;
    }

    protected View getDestination() {
        return mDestination;
    }

    public boolean hasDestinaton(){
        return mDestination != null;
    }

    public void setDestination(View destination){
        mDestination = destination;
    }
}
