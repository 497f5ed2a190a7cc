/*
 * A frame that swaps a search button for a spinning progress image. setSearchStatus toggles the
 * two images' visibility and starts, resumes or pauses the rotation; searching records the last
 * status set. onFinishInflate must run before setSearchStatus, because that is where the two child
 * views are looked up and the animator is built.
 */
package com.selvador.soundtable.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvador.soundtable.R;

public class ScanAnimationView extends FrameLayout {


    private ImageView searchButton;
    private ImageView progressView;

    ObjectAnimator animator;

    public boolean isSearching() {
        return searching;
    }

    boolean searching = false;

    public ScanAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_scan_animation, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        searchButton = findViewById(R.id.search_btn);
        progressView = findViewById(R.id.search_progress);

        // Two full turns every 3000 ms, repeated without end.
        animator = ObjectAnimator.ofFloat(progressView, "rotation", 0f, 360 * 2f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
    }

    public void setSearchStatus(boolean searching) {
        if (searching) {
            searchButton.setVisibility(View.INVISIBLE);
            progressView.setVisibility(View.VISIBLE);
            // Resuming continues from the paused angle; a first start begins at 0.
            if (animator.isPaused()) {
                animator.resume();
            } else {
                animator.start();
            }
        } else {
            searchButton.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.INVISIBLE);
            // Pausing keeps the current angle so the next search resumes from it; pausing an
            // animator that has not started does nothing.
            animator.pause();
        }
        // Stored after the views change, so isSearching reflects the last call.
        this.searching = searching;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view off the window shows no search, so its animator is let go.
        animator.cancel();
    }
}
