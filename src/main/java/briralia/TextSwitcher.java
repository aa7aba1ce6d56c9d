/*
 * Manages the caption row beneath a TextInputLayout and switches which indicator is showing: state
 * 0 shows none, 1 the helper text view and 2 the error view. addIndicatorView and
 * removeIndicatorView build the row lazily and count its children, updateLayoutPadding aligns it
 * with the EditText, and changeState moves between states either at once or through an AnimatorSet
 * built by addFadeAnimators. applyPendingState chooses the next state from the error fields and
 * hands it to changeState, which ends by calling three methods on the input layout.
 */
package briralia;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.samsung.systemui.briralia.R;

import java.util.ArrayList;

public final class TextSwitcher {
    public Typeface typeface;
    public final TextInputLayout inputLayout;
    public LinearLayout captionLayout;
    public AnimatorSet animatorSet;
    /**
     * Duration of the slide that accompanies a caption arriving after another one.
     */
    public final int shortDuration;
    /**
     * Fade-in duration for the arriving caption.
     */
    public final int mediumDuration;
    /**
     * Fade-out duration, and also the start delay of the arriving caption so it waits for the
     * outgoing one.
     */
    public final int fastDuration;
    public final TimeInterpolator decelerateInterpolator;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator linearInterpolator;
    public CharSequence errorText;
    /**
     * Pixel distance the arriving caption starts above its resting place; it slides from minus
     * this value to 0.
     */
    public final float captionTranslationY;
    public FrameLayout frameContainer;
    /**
     * Number of indicator views added and not yet removed; the row is hidden when it drops to 0.
     */
    public int captionCount;
    /**
     * State now shown: 0 none, 1 helper, 2 error.
     */
    public int currentState;
    /**
     * State the next changeState moves to; applyPendingState may recompute it first.
     */
    public int pendingState;
    public CharSequence pendingErrorText;
    public boolean errorEnabled;
    public AppCompatTextView errorView;
    public final Context context;
    public int hintTextAppearance;
    public int errorTextAppearance;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public AppCompatTextView helperTextView;
    public int helperTextAppearance;
    public ColorStateList errorColorStates;
    public ColorStateList helperTextColors;

    /**
     * shortDuration and fastDuration read the same theme attribute and differ only in the default
     * passed, 217 versus 167; the decelerate and emphasized interpolators likewise share one
     * attribute and differ only in their default.
     */
    public TextSwitcher(TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        this.shortDuration = BindingAdapters.resolveDuration(this.context, R.attr.motionDurationShort4, 217);
        this.mediumDuration = BindingAdapters.resolveDuration(this.context, R.attr.motionDurationMedium4, 167);
        this.fastDuration = BindingAdapters.resolveDuration(this.context, R.attr.motionDurationShort4, 167);
        this.decelerateInterpolator = BindingAdapters.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, InterpolatorConstants.DECELERATE_INTERPOLATOR);
        LinearInterpolator i = InterpolatorConstants.LINEAR_INTERPOLATOR;
        this.emphasizedInterpolator = BindingAdapters.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, i);
        this.linearInterpolator = BindingAdapters.resolveInterpolator(this.context, R.attr.motionEasingLinearInterpolator, i);
    }

    /**
     * Types 0 and 1 share the weighted frame, so they occupy the same slot; any other type is
     * appended to the row at its own wrap size. On first use the row is created horizontal, full
     * width and wrap height, with the frame at width 0 and weight 1 so it fills whatever space the
     * other children leave.
     */
    public final void addIndicatorView(AppCompatTextView indicatorView, int indicatorViewType) {
        if (this.captionLayout == null && this.frameContainer == null) {
            this.captionLayout = new LinearLayout(this.context);
            this.captionLayout.setOrientation(0);
            this.inputLayout.addView(this.captionLayout, -1, -2);
            this.frameContainer = new FrameLayout(this.context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.captionLayout.addView(this.frameContainer, layoutParams);
            // Padding is derived from the EditText's own padding, so it can only be set once an
            // EditText exists.
            if (this.inputLayout.getEditText() != null) {
                this.updateLayoutPadding();
            }
        }
        if (indicatorViewType == 0 || indicatorViewType == 1) {
            this.frameContainer.setVisibility(View.VISIBLE);
            this.frameContainer.addView(indicatorView);
        } else {
            this.captionLayout.addView(indicatorView, new LinearLayout.LayoutParams(-2, -2));
        }
        this.captionLayout.setVisibility(View.VISIBLE);
        this.captionCount++;
    }

    /**
     * When isLargeFontScale is true the row uses the font_1_3 horizontal and top dimensions;
     * otherwise it copies the EditText's start and end padding and uses the default top padding.
     * Bottom padding is always 0, and nothing happens before both the row and the EditText exist.
     */
    public final void updateLayoutPadding() {
        if (this.captionLayout != null && this.inputLayout.getEditText() != null) {
            EditText editText = this.inputLayout.getEditText();
            boolean isRtl = LayoutDirectionUtils.isLargeFontScale(this.context);
            LinearLayout captionsLayout = this.captionLayout;
            int paddingStart = editText.getPaddingStart();
            int startPadding = isRtl ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : paddingStart;
            int topPadding = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            if (isRtl) {
                topPadding = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
            }
            int paddingEnd = editText.getPaddingEnd();
            int endPadding = isRtl ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : paddingEnd;
            captionsLayout.setPaddingRelative(startPadding, topPadding, endPadding, 0);
        }
    }

    public final void cancelAnimator() {
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }
    }

    /**
     * Adds animators only for an enabled, existing view that is either leaving (previousType) or
     * arriving (nextType). Given a single float value, ObjectAnimator fades from the view's
     * current alpha to 1 when arriving or to 0 when leaving.
     */
    public final void addFadeAnimators(ArrayList<Animator> animators, boolean toVisible, AppCompatTextView textView, int indicatorViewType, int previousType, int nextType) {
        if (textView == null || !toVisible) {
            return;
        }
        if (indicatorViewType != nextType && indicatorViewType != previousType) {
            return;
        }
        boolean isShowing = nextType == indicatorViewType ? true : false;
        float alphaStart = isShowing ? 1.0f : 0.0f;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, alphaStart);
        objectAnimator.setDuration(isShowing ? this.mediumDuration : this.fastDuration);
        TimeInterpolator interpolator = isShowing ? this.emphasizedInterpolator : this.linearInterpolator;
        objectAnimator.setInterpolator(interpolator);
        // When another caption was showing, the arriving one waits fastDuration for the outgoing
        // fade, then fades in while sliding from -captionTranslationY to 0. With the default
        // durations: fade-out 0 to 167 ms, fade-in 167 to 334 ms, slide 167 to 384 ms.
        if (indicatorViewType == nextType && previousType != 0) {
            objectAnimator.setStartDelay(this.fastDuration);
        }
        animators.add(objectAnimator);
        if (nextType == indicatorViewType && previousType != 0) {
            float translationDistance = -this.captionTranslationY;
            float translationEnd = 0.0f;
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, translationDistance, translationEnd);
            objectAnimator2.setDuration(this.shortDuration);
            objectAnimator2.setInterpolator(this.decelerateInterpolator);
            objectAnimator2.setStartDelay(this.fastDuration);
            animators.add(objectAnimator2);
        }
    }

    /**
     * Maps a state to its view; state 0 and unknown states give null.
     */
    public final TextView getIndicatorView(int indicatorViewType) {
        switch (indicatorViewType) {
            case 1:
                return this.helperTextView;
            case 2:
                return this.errorView;
            default:
                return null;
        }
    }

    public final void changeState(int before, int after, boolean withAnimation) {
        if (before == after) {
            return;
        }
        if (withAnimation) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.animatorSet = animatorSet;
            ArrayList<Animator> animatorList = new ArrayList<>();
            addFadeAnimators(animatorList, this.errorEnabled, this.errorView, 2, before, after);
            addFadeAnimators(animatorList, this.helperTextEnabled, this.helperTextView, 1, before, after);
            int count = animatorList.size();
            long maxDuration = 0L;
            for (int i = 0; i < count; i++) {
                Animator animator = animatorList.get(i);
                long delay = animator.getStartDelay() + animator.getDuration();
                maxDuration = Math.max(maxDuration, delay);
            }
            // A zero-range ValueAnimator lasting the longest start delay plus duration is put
            // first, so the set spans the whole transition; for the default helper-to-error case
            // above that is max(167, 334, 384) = 384 ms.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 0);
            valueAnimator.setDuration(maxDuration);
            animatorList.add(0, valueAnimator);
            animatorSet.playTogether(animatorList);
            animatorSet.addListener(new TextSwitchAnimatorListener(this, after, getIndicatorView(before), before, getIndicatorView(after)));
            animatorSet.start();
        } else if (before != after) {
            // Without animation the arriving view appears at full opacity at once and the leaving
            // one becomes INVISIBLE, keeping its space; helper text is also cleared when the
            // helper leaves.
            if (after != 0) {
                TextView textView = getIndicatorView(after);
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setAlpha(1.0f);
                }
            }
            if (before != 0) {
                TextView textView = getIndicatorView(before);
                if (textView != null) {
                    textView.setVisibility(4);
                    if (before == 1) {
                        textView.setText(null);
                    }
                }
            }
            // Only the immediate branch records the new state here.
            this.currentState = after;
        }
        this.inputLayout.t();
        this.inputLayout.w(withAnimation, false);
        this.inputLayout.z();
    }

    /**
     * Drops any pending error text and stops a running transition first. From the helper state the
     * next state becomes 2 only when errors are enabled and errorText is non-empty, otherwise 0;
     * from any other state pendingState is used as already set.
     */
    public final void applyPendingState() {
        this.pendingErrorText = null;
        this.cancelAnimator();
        if (this.currentState == 1) {
            if (!this.errorEnabled) {
                this.pendingState = 0;
            } else if (!TextUtils.isEmpty(this.errorText)) {
                this.pendingState = 2;
            } else {
                this.pendingState = 0;
            }
        }
        this.changeState(this.currentState, this.pendingState, this.shouldAnimate(this.helperTextView, ""));
    }

    /**
     * Animates only when the layout has been laid out and is enabled and something changes: the
     * states differ, the helper view is missing, or its text differs from text. applyPendingState
     * passes an empty string, so a helper view holding any text counts as a change.
     */
    public final boolean shouldAnimate(AppCompatTextView helperTextView, CharSequence text) {
        return this.inputLayout.isLaidOut() && this.inputLayout.isEnabled() && (this.pendingState != this.currentState || helperTextView == null || !TextUtils.equals(helperTextView.getText(), text));
    }

    /**
     * Reverses addIndicatorView: types 0 and 1 come out of the frame when it exists, other types
     * out of the row, and the row is set GONE once the count reaches 0. Does nothing before the
     * row exists.
     */
    public final void removeIndicatorView(AppCompatTextView indicatorView, int indicatorViewType) {
        if (this.captionLayout == null) {
            return;
        }
        if ((indicatorViewType == 0 || indicatorViewType == 1) && this.frameContainer != null) {
            this.frameContainer.removeView(indicatorView);
        } else {
            this.captionLayout.removeView(indicatorView);
        }
        int captionCount = --this.captionCount;
        if (captionCount == 0) {
            this.captionLayout.setVisibility(View.GONE);
        }
    }
}
