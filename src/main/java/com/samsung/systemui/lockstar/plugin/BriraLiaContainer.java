/*
 * Hosts widget views described by ContainerItem objects, placing each into a status bar area or
 * widget area child found at inflate time. addView builds the view, sizes it by type, applies
 * density-scaled margins and records it in mViews and mViewItemMap, which the hit tests, scale
 * lookup and resetViewList read. dispatchTouchEvent lets children handle a gesture first and takes
 * it over when nothing handles the down event or the finger passes the touch slop;
 * onInterceptTouchEvent and onTouchEvent then route events to BriraLiaAnimator. Clock and music
 * layout results drive resizeClock, which scales the clock when their vertical bands overlap.
 */
package com.samsung.systemui.lockstar.plugin;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.support.graphics.drawable.g;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.data.PreferenceRepository;
import com.samsung.systemui.lockstar.util.ActivationFilter;
import com.samsung.systemui.lockstar.util.log.LogUtil;
import com.samsung.systemui.lockstar.plugin.view.FaceWidgetView;
import com.samsung.systemui.lockstar.plugin.view.BriraLiaStatusBarView;
import com.samsung.systemui.lockstar.settings.shortcut.ShortcutAvailabilityUtil;
import com.samsung.systemui.splugins.briralia.PluginBriraLiaTouchManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class BriraLiaContainer extends FrameLayout implements PluginBriraLiaTouchManager {

  private static final String TAG = "BriraLiaContainer";
  /**
   * Fully qualified class name compared in hideNotiSlots by exact string, so subclasses of that
   * view do not match.
   */
  private static final String NOTI_SLOT_VIEW = "com.android.systemui.statusbar.preview"
      + ".NotificationPreviewIconSlotView";
  /**
   * Height given to each face widget band in resizeClock's overlap test, in the same units as the
   * item margins.
   */
  private static final int F_WIDGET_H = 80;
  private final LogUtil mLogUtil = new LogUtil();
  private Context mContext;
  private BriraLiaManager mBriraLiaManager;
  private BriraLiaAnimator mBriraLiaAnimator;
  private ViewGroup mWidgetArea;
  private ViewGroup mStatusBarArea;
  private ViewGroup mShortcutPreviewContainer;
  private BriraLiaStatusBarView mStatusBarView;
  private View mClockView;
  private View mMusicView;
  /**
   * Views added through addView in insertion order; raw types, so each read casts. Kept in step
   * with mViewItemMap, whose keys are these views.
   */
  private ArrayList mViews;
  private HashMap mViewItemMap;
  private ContainerItem mClockItem;
  private ContainerItem mMusicItem;
  private MusicController mMusicController;
  private PreferenceRepository mPreferenceRepository;
  /**
   * Set from outside through setIntercept; while true dispatchTouchEvent skips its own takeover
   * logic and onTouchEvent feeds the animator.
   */
  private boolean mIsIntercepting;
  /**
   * Set by dispatchTouchEvent when the container takes over a gesture; it stays set until
   * setShouldIntercept clears it, and while set onInterceptTouchEvent steals events from children.
   */
  private boolean mShouldIntercept;
  /**
   * Becomes true after the first overlap scaling, so setVisible reruns resizeClock when the
   * container is shown again.
   */
  private boolean mTypoClockScaled;
  private int mTouchSlop;
  private float mTouchDownX;
  private float mTouchDownY;
  /**
   * True while a gesture began on a shortcut_app view; it disables the slop check on moves so
   * dragging that item is not taken over.
   */
  private boolean mIsDraggableItemTouching;

  public BriraLiaContainer(Context context) {
    super(context);
  }

  /**
   * Used for inflation from XML; only this constructor sets mContext, the manager and the two
   * collections that addView and the touch code rely on.
   */
  public BriraLiaContainer(Context context, AttributeSet set) {
    super(context, set);
    mContext = context;
    mBriraLiaManager = BriraLiaManager.getInstance(mContext);
    mViews = new ArrayList();
    mViewItemMap = new HashMap();
  }

  /**
   * Converts dp to pixels with the current display metrics; for example 8 dp at density 2.0 gives
   * 16.0.
   */
  private float getPixelSize(int intValue) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, intValue,
        getContext().getResources().getDisplayMetrics());
  }

  /**
   * True only when every bit of match is set in gravity, so TOP matches TOP|START but not
   * CENTER_VERTICAL.
   */
  private boolean hasGravity(int gravity, int match) {
    return (gravity & match) == match;
  }

  private boolean isMediaSessionActivated() {
    g.a(TAG, "isMediaSessionActivated()", new Object[0]);

    MediaSessionManager mediaSessionManager =
        (MediaSessionManager) mContext.getSystemService(Context.MEDIA_SESSION_SERVICE);
    // Reading other apps' sessions can be refused with a SecurityException, which is caught so the
    // method falls through to false.
    try {
      List<MediaController> controllers = mediaSessionManager.getActiveSessions(null);

      // Any non-empty list counts as active and each controller's package goes to g.a; an empty
      // list returns false.
      if (controllers == null || controllers.size() > 0) {
        for (MediaController controller : controllers) {
          g.a(TAG, "mediaController Package is %s", new Object[]{controller.getPackageName()});
        }
        return true;
      } else {
        g.a(TAG, "no activated mediaController", new Object[0]);
        return false;
      }
    } catch (SecurityException e) {
      e.printStackTrace();
    }

    return false;
  }

  /**
   * Hit test in this container's coordinates against each view's position and size; only
   * shortcut_app items count, and edges are exclusive, so a touch exactly on a border misses.
   */
  private boolean isTouchOnDraggableItem(MotionEvent motionEvent) {
    int x = (int) motionEvent.getX();
    int y = (int) motionEvent.getY();

    for (View view : (ArrayList<View>) mViews) {
      if (view == null) {
        continue;
      }

      ContainerItem item = (ContainerItem) mViewItemMap.get(view);
      if ((item != null)
          && ("shortcut_app".equals(item.type))
          && (view.getX() < x)
          && (x < view.getX() + view.getWidth())
          && (view.getY() < y)
          && (y < view.getY() + view.getHeight())) {
        return true;
      }
    }

    return false;
  }

  /**
   * Run through the Runnable that hideNotiSlotView hands to the ActivationFilter executor; hides
   * each sibling whose class name equals NOTI_SLOT_VIEW, and does nothing while the container has
   * no parent.
   */
  static void hideNotiSlots(BriraLiaContainer container) {
    ViewGroup vg;
    if ((vg = (ViewGroup) container.getParent()) != null) {
      int count = vg.getChildCount();
      for (int i = 0; i < count; i++) {
        if (vg.getChildAt(i).getClass().getName().equals(NOTI_SLOT_VIEW)) {
          vg.getChildAt(i).setVisibility(View.GONE);
          g.a(TAG, "hideNotiSlotView done", new Object[0]);
        }
      }
    }
  }

  /**
   * Any type starting with clock sets the clock view and anything else the music view; resizeClock
   * runs only once both have arrived.
   */
  final void layoutConsumer(String type, View view) {
    if (type.startsWith("clock")) {
      mClockView = view;
      if (mMusicView != null) {
        resizeClock();
      }
    } else {
      mMusicView = view;
      if (mClockView != null) {
        resizeClock();
      }
    }
  }

  /**
   * Models each face widget as a vertical band: with TOP gravity from marginTop to marginTop plus
   * F_WIDGET_H, with BOTTOM gravity from marginBottom minus F_WIDGET_H, floored at 0, to
   * marginBottom. Example: clock marginTop 40 and music marginTop 100 give bands 40..120 and
   * 100..180, which overlap, so the clock is scaled. With mixed gravities the bands stay 0..0 and
   * -1..-1 and cannot intersect.
   */
  private void resizeClock() {
    if (mClockItem == null || mMusicItem == null) {
      return;
    }

    int ctb = 0;
    int ctt = 0;
    int mtb = -1;
    int mtt = -1;
    if ((hasGravity(mClockItem.gravity, Gravity.TOP))
        && (hasGravity(mMusicItem.gravity, Gravity.TOP))) {
      ctt = (int) mClockItem.marginTop;
      mtt = (int) mMusicItem.marginTop;
      ctb = (int) mClockItem.marginTop + F_WIDGET_H;
      mtb = (int) mMusicItem.marginTop + F_WIDGET_H;
    } else if ((hasGravity(mClockItem.gravity, Gravity.BOTTOM))
        && (hasGravity(mMusicItem.gravity, Gravity.BOTTOM))) {
      ctt = (mClockItem.marginBottom - F_WIDGET_H) > 0 ? (int) (mClockItem.marginBottom - F_WIDGET_H)
          : 0;
      mtt = (mMusicItem.marginBottom - F_WIDGET_H) > 0 ? (int) (mMusicItem.marginBottom - F_WIDGET_H)
          : 0;
      ctb = (int) mClockItem.marginBottom;
      mtb = (int) mMusicItem.marginBottom;
    }

    // Both rectangles span the same 0..100 horizontally, so only the vertical bands decide the
    // intersection.
    Rect clockRect = new Rect(0, ctt, 100, ctb);
    Rect musicRect = new Rect(0, mtt, 100, mtb);

    if (clockRect.intersect(musicRect)) {
      ((FaceWidgetView) mClockItem.widget).scaleTypoClock();
      mTypoClockScaled = true;
      g.a(TAG, "resizeClock()", new Object[0]);
    }
  }

  /**
   * Turns child and padding clipping on or off for a ViewGroup; plain views and null are ignored.
   */
  private void setClip(View viewGroup, boolean on) {
    if (viewGroup != null
        && viewGroup instanceof ViewGroup) {
      ((ViewGroup) viewGroup).setClipChildren(on);
      ((ViewGroup) viewGroup).setClipToPadding(on);
    }
  }

  /**
   * Applies the flag from the view up through every ancestor and down through every descendant, so
   * with false nothing on either path clips the item's drawing to its bounds.
   */
  private void setClipOnAll(View viewGroup, boolean on) {
    setClipOnParents(viewGroup, on);
    setClipOnChildren(viewGroup, on);
  }

  private void setClipOnChildren(View viewGroup, boolean on) {
    setClip(viewGroup, on);

    if (viewGroup != null && viewGroup instanceof ViewGroup) {
      int count = ((ViewGroup) viewGroup).getChildCount();
      for (int i = 0; i < count; i++) {
        View v = ((ViewGroup) viewGroup).getChildAt(i);
        setClipOnChildren(v, on);
      }
    }
  }

  /**
   * Walks up while the parent is a View; it stops at the view root, whose parent is a ViewParent
   * but not a View.
   */
  private void setClipOnParents(View viewGroup, boolean on) {
    do {
      setClip(viewGroup, on);
    } while (viewGroup != null
        && viewGroup.getParent() instanceof View
        && ((viewGroup = (View) viewGroup.getParent()) != null));
  }

  /**
   * Resets the status bar area to wrap its content with default gravity, replacing the gravity
   * setStatusBarView may have set.
   */
  private void setStatusBarAreaLayoutParams() {
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    mStatusBarArea.setLayoutParams(lp);
  }

  /**
   * Must run after onFinishInflate, since the view goes into mWidgetArea or mStatusBarArea. The
   * item's widget builds the view, the type picks its size and the item's gravity places it.
   */
  public void addView(ContainerItem item) {
    g.a(TAG, "addView item = " + item, new Object[0]);

    View view = item.widget.createView();
    LayoutParams lp = null;

    float f = getResources().getDisplayMetrics().density;
    switch (item.type) {
      case "shortcut_app":
      case "shortcut_task":
        lp = new LayoutParams(
            getResources().getDimensionPixelSize(R.dimen.widget_shortcut_view_w),
            getResources().getDimensionPixelSize(R.dimen.widget_shortcut_view_h),
            item.gravity);
        break;
      case "lockicon":
        // The biometric subtype uses the regular icon dimensions and secure the larger ones.
        if (item.subType.equals("biometric")) {
          lp = new LayoutParams(
              getResources().getDimensionPixelSize(R.dimen.widget_icon_view_w),
              getResources().getDimensionPixelSize(R.dimen.widget_icon_view_h),
              item.gravity);
        } else if (item.subType.equals("secure")) {
          lp = new LayoutParams(
              getResources().getDimensionPixelSize(R.dimen.widget_larger_icon_view_w),
              getResources().getDimensionPixelSize(R.dimen.widget_larger_icon_view_h),
              item.gravity);
        }
        break;
      case "facewidget":
        // Music views start invisible until checkMusicVisible shows them; both face widgets are
        // remembered for resizeClock and get a callback bound to this container.
        if (item.subType.startsWith("music")) {
          lp = new LayoutParams(
              getResources().getDimensionPixelSize(R.dimen.widget_music_view_w),
              LayoutParams.WRAP_CONTENT,
              item.gravity);
          view.setVisibility(View.INVISIBLE);
          mMusicItem = item;
          item.widget.setCallback(MusicWidgetCallbackFactory.create(this));
        } else {
          lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
              item.gravity);
          mClockItem = item;
          item.widget.setCallback(ClockWidgetCallbackFactory.create(this));
        }
        break;
      case "notification":
      case "indicationtext":
      case "statusbar":
      case "widget":
      default:
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, item.gravity);
        break;
    }

    // The statusbar_icon subtype goes into the status bar area, everything else into the widget
    // area.
    if (("statusbar_icon".equals(item.subType))) {
      ContainerLayoutUtil.addToParent(mStatusBarArea, view, lp);
    } else {
      ContainerLayoutUtil.addToParent(mWidgetArea, view, lp);
    }
    mViews.add(view);
    mViewItemMap.put(view, item);
    // setMargins takes left and right, so in right-to-left layouts the item's start and end values
    // are swapped in place first.
    if ((mContext.getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL)) {
      float tmp;
      tmp = item.marginEnd;
      item.marginEnd = item.marginStart;
      item.marginStart = tmp;
    }

    ViewGroup.MarginLayoutParams viewLayoutParams = (ViewGroup.MarginLayoutParams) view
        .getLayoutParams();
    // Item margins are in dp, scaled by density and truncated; for example marginTop 24 at density
    // 2.75 gives 66 px.
    viewLayoutParams.setMargins(
        (int) (item.marginStart * f), (int) (item.marginTop * f),
        (int) (item.marginEnd * f), (int) (item.marginBottom * f));
    view.setLayoutParams(viewLayoutParams);
    view.setAlpha(item.alpha);
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ItemLayoutListener(this, view, item));

    setClipOnAll(view, false);
  }

  /**
   * For each music subtype view: on Android P and later the widget counts as enabled, earlier
   * versions read the preference from mPreferenceRepository, which must be set through
   * setRepository. The view is visible only when enabled and a media session is active.
   */
  public void checkMusicVisible() {
    g.a(TAG, "checkMusicVisible()", new Object[0]);

    boolean music_enabled;

    for (View v : (ArrayList<View>) mViews) {
      if (v != null && (((ContainerItem) mViewItemMap.get(v)).subType.startsWith("music"))) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          music_enabled = true;
        } else {
          music_enabled = mPreferenceRepository.isMusicWidgetEnabled();
        }

        g.a(TAG, "Music widget enabled = %s", new Object[]{music_enabled});

        v.setVisibility(music_enabled && isMediaSessionActivated() ? View.VISIBLE : View.INVISIBLE);
      }
    }
  }

  /**
   * Children get each event first. A down event outside a draggable shortcut that no child handled
   * is taken over at once; otherwise the raw down point is kept, and a later move farther than
   * mTouchSlop from it is rewritten as a down event for onTouchEvent so the animator sees a fresh
   * gesture start. Example: slop 24 px and a move of 18 px right and 18 px down gives about 25.5
   * px, which takes over.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    boolean handled = super.dispatchTouchEvent(motionEvent);

    // take over the gesture when no child handles it or it moves past the touch slop
    if (!mIsIntercepting && !mShouldIntercept) {
      switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
          mBriraLiaManager.userActivity();
          if (isTouchOnDraggableItem(motionEvent)) {
            mIsDraggableItemTouching = true;
            break;
          }
          if (!handled) {
            mShouldIntercept = true;
            onTouchEvent(motionEvent);
            return true;
          }
          mTouchDownX = motionEvent.getRawX();
          mTouchDownY = motionEvent.getRawY();
          break;
        case MotionEvent.ACTION_MOVE:
          double distanceDelta = 0;
          // While a shortcut is being dragged the distance stays 0, which never exceeds the slop,
          // so the gesture stays with the child.
          if (!mIsDraggableItemTouching) {
            double deltaX = motionEvent.getRawX() - mTouchDownX;
            double deltaY = motionEvent.getRawY() - mTouchDownY;
            distanceDelta = Math.sqrt((Math.pow(deltaX, 2) + Math.pow(deltaY, 2)));
          }
          if (mTouchSlop < distanceDelta) {
            mShouldIntercept = true;
            motionEvent.setAction(MotionEvent.ACTION_DOWN);
            onTouchEvent(motionEvent);
            return true;
          }
          break;
        // Any other action, such as up or cancel, ends a shortcut drag.
        default:
          mIsDraggableItemTouching = false;
          break;
      }
    }

    return handled;
  }

  /**
   * Created lazily and added once to the widget area, filling it; removeViews drops it so the next
   * call builds a new one.
   */
  public ViewGroup getShortcutPreviewContainer() {
    if (mShortcutPreviewContainer == null) {
      mShortcutPreviewContainer = new FrameLayout(mContext);
      LayoutParams lp = new LayoutParams(
          LayoutParams.MATCH_PARENT,
          LayoutParams.MATCH_PARENT);

      ContainerLayoutUtil.addToParent(mWidgetArea, mShortcutPreviewContainer, lp);
    }

    return mShortcutPreviewContainer;
  }

  /**
   * Scale of the item behind a view, or 1.0 for a view not added through addView.
   */
  float getViewScale(View touchView) {
    ContainerItem item = (ContainerItem) mViewItemMap.get(touchView);
    return item != null ? item.scale : 1.0f;
  }

  public ArrayList getViews() {
    return mViews;
  }

  public ViewGroup getWidgetArea() {
    return mWidgetArea;
  }

  public void hideNotiSlotView() {
    Runnable run = NotiSlotHiderFactory.create(this);
    ActivationFilter.getInstance().getExecutor().execute(run);
  }

  @Override
  public boolean isIntercepting() {
    return mIsIntercepting;
  }

  /**
   * Like isTouchOnDraggableItem but for any item type, with x shifted by half the width difference
   * when this container is narrower than its parent; y is not shifted. Example: parent 1080 wide
   * and container 1000 gives an offset of 40.
   */
  @Override
  public boolean isTouchOnItemViewArea(MotionEvent motionEvent) {
    int x = (int) motionEvent.getX();
    int y = (int) motionEvent.getY();

    int outerParentXOffset;
    // Requires the container to be attached to a ViewGroup parent.
    if (getWidth() < ((ViewGroup) getParent()).getWidth()) {
      outerParentXOffset = (((ViewGroup) getParent()).getWidth() - getWidth()) / 2;
    } else {
      outerParentXOffset = 0;
    }

    for (View touchView : (ArrayList<View>) mViews) {
      if (touchView == null) {
        continue;
      }

      if ((touchView.getX() + outerParentXOffset < x)
          && (x < touchView.getX() + outerParentXOffset + touchView.getWidth())
          && (touchView.getY() < y)
          && (y < touchView.getY() + touchView.getHeight())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onAnimatorTouchEvent(MotionEvent motionEvent) {
    return false;
  }

  /**
   * The music controller is started and stopped with window attachment; it exists only after
   * onFinishInflate.
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (mMusicController != null) {
      mMusicController.start();
    }
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    g.a(TAG, "onConfigurationChanged", new Object[0]);
    // A configuration change first hides the container through the manager, then has it reapply
    // settings.
    mBriraLiaManager.updateContainerVisibility(false);
    mBriraLiaManager.onSettingChanged();
  }

  /**
   * Refreshes the density-dependent touch slop and the status bar area params before settings are
   * reapplied.
   */
  public void onDensityOrFontScaleChanged() {
    mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
    setStatusBarAreaLayoutParams();
    BriraLiaManager.getInstance(mContext).onSettingChanged();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (mMusicController != null) {
      mMusicController.stop();
    }
  }

  /**
   * Looks up the two child areas and creates the animator unless one was already given through
   * setBriraLiaAnimator.
   */
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    mStatusBarArea = ((ViewGroup) findViewById(R.id.id_status_bar_area));
    mWidgetArea = ((ViewGroup) findViewById(R.id.id_widget_area));
    if (mBriraLiaAnimator == null) {
      mBriraLiaAnimator = new BriraLiaAnimator(mContext, this);
    }
    mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
    mMusicController = new MusicController(mContext);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    // Once the container has taken over, each later event of the gesture is stolen from children.
    return mShouldIntercept || super.onInterceptTouchEvent(motionEvent);
  }

  @Override
  public boolean onTouchEvent(MotionEvent motionEvent) {
    // Touches reach the animator only in either intercept mode; if it does not consume them, the
    // frame layout's default handling applies.
    if (mIsIntercepting || mShouldIntercept) {
      mBriraLiaManager.userActivity();
      if (mBriraLiaAnimator.handleTouch(motionEvent)) {
        return true;
      }
    }
    return super.onTouchEvent(motionEvent);
  }

  /**
   * Empties both areas and forgets the face widget references but keeps mViews and mViewItemMap,
   * which resetViewList clears after releasing each widget.
   */
  public void removeViews() {
    mWidgetArea.removeAllViews();
    mStatusBarArea.removeAllViews();
    if (mShortcutPreviewContainer != null) {
      mShortcutPreviewContainer.removeAllViews();
      mShortcutPreviewContainer = null;
    }
    mClockItem = null;
    mMusicItem = null;
    mClockView = null;
    mMusicView = null;
  }

  public void resetAnimator() {
    if (mBriraLiaAnimator != null) {
      mBriraLiaAnimator.reset();
    }
  }

  public void resetViewList() {
    // Releases every widget through its item before clearing both collections.
    for (ContainerItem item : (Collection<ContainerItem>) mViewItemMap.values()) {
      item.widget.release();
    }

    mViewItemMap.clear();
    mViews.clear();
  }

  @Override
  public void setFullscreenMode(boolean isFullscreen) {
    mBriraLiaAnimator.setFullscreen(isFullscreen);
  }

  @Override
  public void setIntercept(boolean isIntercept) {
    mIsIntercepting = isIntercept;
  }

  public void setBriraLiaAnimator(BriraLiaAnimator animator) {
    mBriraLiaAnimator = animator;
  }

  public void setRepository(PreferenceRepository repository) {
    mPreferenceRepository = repository;
  }

  public void setShouldIntercept(boolean shouldIntercept) {
    mShouldIntercept = shouldIntercept;
  }

  public void setStatusBarView(BriraLiaStatusBarView view, boolean visible) {
    mStatusBarView = view;
    setStatusBarView(visible);
  }

  /**
   * Adds the stored status bar view only when it has no parent yet, giving the area a gravity from
   * getType and dp padding from the view; hiding removes it. Nothing happens before inflation or
   * before a view is set.
   */
  public void setStatusBarView(boolean visible) {
    if (mStatusBarArea != null) {
      if (mStatusBarView != null) {
        if (visible) {
          if (mStatusBarView.getParent() == null) {
            LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT
                , LayoutParams.WRAP_CONTENT
                , mStatusBarView.getType());
            mStatusBarArea.setLayoutParams(lp);
            mStatusBarArea.setPadding(
                (int) getPixelSize(mStatusBarView.getLeftDp())
                , (int) getPixelSize(mStatusBarView.getTopDp())
                , (int) getPixelSize(mStatusBarView.getRightDp())
                , (int) getPixelSize(mStatusBarView.getBottomDp()));
            ContainerLayoutUtil.addToParent(mStatusBarArea, mStatusBarView);
          }
        } else {
          mStatusBarArea.removeView(mStatusBarView);
        }
      }
    }
  }

  /**
   * Showing again after an earlier clock scaling reruns the overlap check, and every call hides
   * the notification slot siblings.
   */
  public void setVisible(boolean visible) {
    setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    if (visible && mTypoClockScaled) {
      resizeClock();
    }
    if (mStatusBarView != null) {
      mStatusBarView.resetMargins();
    }
    hideNotiSlotView();
  }

  /**
   * Spreads itemSize shortcuts evenly across the screen width and returns six dp end margins,
   * leading zeros first, then the nonzero values in descending order. The gap is divided in
   * integer pixels. Example: width 1080, shortcut 120, 3 items, density 3: gap (1080 - 360) / 4 =
   * 180, snapshots 60, 160, 260, result 0, 0, 0, 260, 160, 60. An unavailable size returns an
   * empty list.
   */
  public ArrayList updateShortcutMarginEnd(int itemSize) {
    ArrayList marginEndList = new ArrayList();

    if (ShortcutAvailabilityUtil.isAvailable(itemSize)) {
      ArrayList marginEndSnapshots = new ArrayList();
      float toDP = mContext.getResources().getDisplayMetrics().density;
      int shortcutItemSize = mContext.getResources().getDimensionPixelSize(R.dimen.widget_shortcut_view_w);
      float availableSpace =
          (mContext.getResources().getDisplayMetrics().widthPixels - shortcutItemSize * itemSize) / (
              itemSize + 1);
      for (int i = 1; i < itemSize + 1; i++) {
        marginEndSnapshots.add((int) ((i * availableSpace + (i - 1) * shortcutItemSize) / toDP));
      }

      int snapshotIndex = itemSize - 1;
      int maximumShortcutViews = 6;
      for (int i = 0; i < maximumShortcutViews; i++) {
        if (i < maximumShortcutViews - itemSize) {
          marginEndList.add(0);
        } else {
          marginEndList.add(marginEndSnapshots.get(snapshotIndex--));
        }
      }
      g.a(TAG, "updateShortcutMarginEnd() marginEndList " + marginEndList, new Object[0]);
    }
    return marginEndList;
  }
}
