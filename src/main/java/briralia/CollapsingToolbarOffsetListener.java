/*
 * Moves and fades the parts of a CollapsingToolbarLayout each time the app bar's vertical offset
 * changes. onOffsetChanged stores the offset on the layout and shifts the view reached through L.a
 * at a third of the scroll distance. It then offsets each child by its collapse mode and calls
 * f(). When T is set, it derives a fade from the app bar's top that drives that view's alpha and,
 * for a Toolbar in c, the title, subtitle, background alpha and title accessibility. Otherwise,
 * when o is set, it passes a collapse fraction to l.A.
 */
package briralia;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.systemui.briralia.R;

public final class CollapsingToolbarOffsetListener implements AppBarOffsetChangedListener {

    /**
     * The layout that every callback reads and writes; this listener keeps no other state.
     */
    public final CollapsingToolbarLayout collapsingToolbar;

    public CollapsingToolbarOffsetListener(CollapsingToolbarLayout collapsingToolbar) {

        this.collapsingToolbar = collapsingToolbar;

        int collapsingToolbarStyle = CollapsingToolbarLayout.c0;

        // c() runs once here, before any offset event reaches this listener.
        collapsingToolbar.c();

    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appbarLayout, final int verticalOffset) {

        CollapsingToolbarLayout collapsingToolbar = this.collapsingToolbar;

        // The offset is stored on the layout before f() and the steps below run.
        collapsingToolbar.B = verticalOffset;

        View collapsingToolbarRoot = collapsingToolbar.L.a;

        // AppBarLayout offsets are 0 when expanded and negative while scrolling up, so negating
        // gives a positive distance, for example -300 becomes 300.
        float collapsingToolbarTranslationY = (float) (-verticalOffset);

        // Moving at a third of the scroll gives a parallax: 300 px of scroll moves the view 100 px
        // down.
        collapsingToolbarRoot.setTranslationY(collapsingToolbarTranslationY / 3.0f);

        if (collapsingToolbar.getParent() instanceof AppBarLayout) {

            View creslParentContainer = collapsingToolbarRoot.findViewById(R.id.app_bar_viewpager_layout_root);

            if (creslParentContainer != null && creslParentContainer.getParent() instanceof CollapsingLayoutContainer) {

                ViewGroup parent = (ViewGroup) creslParentContainer.getParent();

                ViewGroup.MarginLayoutParams layout = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();

                AppBarLayout appbarLayoutParent = (AppBarLayout) collapsingToolbar.getParent();

                // The margin is written only when it is non-zero, so repeated offset events do not
                // each request a new layout.
                if (appbarLayoutParent != null && layout != null && layout.topMargin != 0) {

                    layout.topMargin = 0;

                    parent.setLayoutParams(layout);

                }

            }

        }

        WindowInsetsCompat windowInsetsCompat = collapsingToolbar.E;

        // Without insets the top inset counts as 0 for the redraw check and the collapse range
        // below.
        int insetTop = windowInsetsCompat != null ? windowInsetsCompat.getSystemWindowInsetTop() : 0;

        int childCount = collapsingToolbar.getChildCount();

        for (int i = 0; i < childCount; ++i) {

            View child = collapsingToolbar.getChildAt(i);

            WeightedLayoutParams layoutParams = (WeightedLayoutParams) child.getLayoutParams();

            ViewOffsetHelper offsetHelper = CollapsingToolbarLayout.b(child);

            // Hides c's subtree from accessibility while the action mode view reports
            // accessibility on, and makes c reachable again otherwise.
            if (collapsingToolbar.c != null && child instanceof ActionBarContextView) {

                boolean isAccessibilityMode = ((ActionBarContextView) child).getIsActionModeAccessibilityOn();

                if (isAccessibilityMode) {

                    collapsingToolbar.c.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

                } else {

                    collapsingToolbar.c.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                }

            }

            // Collapse modes other than 1 and 2 leave the child's offset untouched.
            switch (layoutParams.collapseMode) {

                case 1:

                    ViewOffsetHelper parentOffsetHelper = CollapsingToolbarLayout.b(child);

                    WeightedLayoutParams weightedLayoutParams = (WeightedLayoutParams) child.getLayoutParams();

                    // Counters the scroll, clamped so the child's bottom stays within the layout
                    // minus its bottom margin: height 600, layoutTop 400, child height 150 and
                    // margin 10 give a limit of 40, so offset -100 yields 40.
                    offsetHelper.setTopAndBottomOffset(

                            MathUtils.clamp(

                                    -verticalOffset,

                                    0,

                                    collapsingToolbar.getHeight() - parentOffsetHelper.layoutTop - child.getHeight() - weightedLayoutParams.bottomMargin));

                    break;

                case 2:

                    // Weighted parallax, rounded to whole pixels: offset -200 with weight 0.5
                    // moves the child 100 px.
                    offsetHelper.setTopAndBottomOffset(Math.round(collapsingToolbarTranslationY * layoutParams.weight));

                    break;

            }

        }

        collapsingToolbar.f();

        // A redraw is requested only when s is set and a top inset exists.
        if (collapsingToolbar.s != null && insetTop > 0) {

            collapsingToolbar.postInvalidateOnAnimation();

        }

        if (collapsingToolbar.T) {

            Rect bounds = new Rect();

            appbarLayout.getWindowVisibleDisplayFrame(bounds);

            float visibilityCoefficient = 1.0f;

            // Distance of the app bar's top from its parent's top, taken as positive.
            float diff = (float) Math.abs(appbarLayout.getTop()) - 0.0f;

            float maxAlpha = 255.0f;

            // The fade drops 100 alpha units per 14.3% of the layout height: height 1000 gives
            // 143, so diff 143 yields alpha 155.
            float collapsedCoefficient = collapsingToolbar.getHeight() * 0.143f;

            float alpha = maxAlpha - diff * (100.0f / collapsedCoefficient);

            // Alpha is clamped to 0..255 and forced to 255 at offset 0; with height 1000, diff 400
            // computes about -25 and clamps to 0.
            if (alpha < 0.0f) {

                alpha = 0.0f;

            } else if (alpha > maxAlpha || verticalOffset == 0 && alpha < maxAlpha) {

                alpha = maxAlpha;

            }

            float visibilityAlpha = alpha / maxAlpha;

            // Collapsed when the bar's bottom is at or above W truncated to int, or when
            // seslIsCollapsed() reports it.
            boolean isCollapsed = appbarLayout.getBottom() <= (int) collapsingToolbar.W || appbarLayout.seslIsCollapsed();

            // A collapsed bar hides the view fully, whatever fade was computed.
            collapsingToolbarRoot.setAlpha(isCollapsed ? 0.0f : visibilityAlpha);

            if (collapsingToolbar.c instanceof Toolbar) {

                Toolbar toolbar = (Toolbar) collapsingToolbar.c;

                // Accessibility turns off only at full visibility and on only at zero; in between
                // it keeps its previous state.
                if (visibilityAlpha == visibilityCoefficient) {

                    toolbar.setTitleAccessibilityEnabled(false);

                } else if (visibilityAlpha == 0.0f) {

                    toolbar.setTitleAccessibilityEnabled(true);

                }

                // The toolbar title fades in once the scroll passes 35% of the layout height.
                float titleAlpha = 0.0f;

                // A collapsed bar shows the title fully and re-enables its accessibility.
                if (isCollapsed) {

                    toolbar.setTitleAccessibilityEnabled(true);

                    titleAlpha = maxAlpha;

                } else {

                    float removalPoint = collapsingToolbar.getHeight() * 0.35f;

                    // Ramps 150 units per collapsedCoefficient past the 35% mark: height 1000 and
                    // diff 450 give (450 - 350) * 150 / 143, about 104.9, so fraction 0.41 and
                    // integer alpha 104.
                    float alphaCoefficient = (diff - removalPoint) * (150.0f / collapsedCoefficient);

                    if (alphaCoefficient < 0.0f) {

                        titleAlpha = 0.0f;

                    } else if (alphaCoefficient > maxAlpha) {

                        titleAlpha = maxAlpha;

                    } else {

                        titleAlpha = alphaCoefficient;

                    }

                }

                int maxAlphaInteger = (int) titleAlpha;

                float titleAlphaFraction = titleAlpha / maxAlpha;

                // Title and background alpha are applied only when b0 is set; the subtitle below
                // is updated regardless.
                if (collapsingToolbar.b0) {

                    toolbar.seslSetTitleAlpha(titleAlphaFraction);

                    Drawable background = toolbar.getBackground();

                    if (background != null) {

                        // mutate() gives this drawable its own state, so the alpha does not carry
                        // over to drawables sharing its constant state.
                        background.mutate().setAlpha(maxAlphaInteger);

                    }

                }

                boolean hasSubtitle = !TextUtils.isEmpty(toolbar.getSubtitle());

                // A null or empty subtitle is left untouched.
                if (hasSubtitle) {

                    toolbar.seslSetSubtitleAlpha(titleAlphaFraction);

                }

            }

        } else if (collapsingToolbar.o) {

            // The range excludes the minimum height and top inset: height 600, minimum 200 and
            // inset 100 leave 300, so offset -150 passes 0.5 to l.A.
            int rangeHorizontalDistance = collapsingToolbar.getHeight() - ViewCompat.getMinimumHeight(collapsingToolbar) - insetTop;

            collapsingToolbar.l.A((float) Math.abs(verticalOffset) / (float) rangeHorizontalDistance);

        }

    }

}
