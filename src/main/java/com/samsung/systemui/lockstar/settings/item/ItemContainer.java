/*
 * Lays out and edits a set of items in a FrameLayout. obtainItem maps each ContainerItem, by
 * category and type, to one cached ItemBase per key (clock, music, notification and so on), and
 * that item's view is added as a child. In edit mode a centered overlay is added, item views get
 * ItemTouchListeners, and their bounds are tracked in boundsMap for overlap checks. syncItemTypes
 * writes canonical types and edge-relative positions back into the items. toPreset then serializes
 * the shown items plus the collected shortcut and hidden items as one string. setMode rebuilds
 * everything from the last list given to setItems.
 */
package com.samsung.systemui.lockstar.settings.item;

import android.content.Context;
import android.graphics.Rect;
import android.support.graphics.drawable.g;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.samsung.systemui.lockstar.R;
import com.samsung.systemui.lockstar.core.ItemSettings;
import com.samsung.systemui.lockstar.plugin.ContainerItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public class ItemContainer extends FrameLayout implements View.OnTouchListener {
    /**
     * Keyed by the strings obtainItem uses ("notification", "clock", "status_bar" and so on).
     * keyOf returns the same keys, and setItemVisible expects them as its type.
     */
    private final Map itemMap = new HashMap();
    /**
     * Collects shortcut_app items seen in edit mode and, from syncItemTypes, items whose views are
     * not shown. toPreset writes them after the shown items.
     */
    private final List shortcutItems = new ArrayList();
    /**
     * Latest bounds of item views in this container's coordinates, keyed like itemMap. Layout
     * listeners and setItemVisible fill it, and intersectsAny reads it.
     */
    final Map boundsMap = new HashMap();
    /**
     * The list from the last setItems call, kept so that setMode can rebuild with the new mode.
     */
    private List items;
    private int screenWidth;
    private int screenHeight;
    int mode;
    ImageView overlayView;
    Rect insets;
    ItemSettings settingsProvider;
    BiConsumer touchListener;

    public ItemContainer(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public ItemContainer(Context context, AttributeSet set) {
        super(context, set);
        setOnTouchListener(this);
    }

    public ItemContainer(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        setOnTouchListener(this);
    }

    /**
     * Uses getX and getY, which include translation, so the rect follows where the view is drawn.
     * For example, x 10.7, y 20, width 100 and height 50 give (10, 20, 110, 70).
     */
    private static Rect boundsOf(View v) {
        return new Rect((int) v.getX(),
                (int) v.getY(),
                (int) v.getX() + v.getWidth(),
                (int) v.getY() + v.getHeight()
        );
    }

    /**
     * The itemMap entry is kept, so a later obtainItem for the same key returns this destroyed
     * instance and binds it again.
     */
    private void removeItem(ItemBase itemBase) {
        boundsMap.remove(keyOf(itemBase));
        removeView(itemBase.getView());
        itemBase.destroy();
    }

    /**
     * Skips the entry that is the same Rect object as target, so a rect just stored in boundsMap
     * does not count against itself. An equal-valued rect held by another entry still counts.
     */
    private boolean intersectsAny(Rect target) {
        boolean hasIntersection = false;
        for (Rect rect : (Collection<Rect>) boundsMap.values()) {
            if (rect != target && Rect.intersects(rect, target)) {
                hasIntersection = true;
            }
        }
        return hasIntersection;
    }

    /**
     * Returns null for unknown categories or types, and callers skip those. computeIfAbsent keeps
     * one instance per key, so mode, insets and settingsProvider are passed in only when that key
     * is first created.
     */
    private ItemBase obtainItem(ContainerItem item) {
        ItemBase base = null;
        g.a("ItemContainer", "getItemBase category[%s] type[%s]", item.category, item.type);
        switch (item.category) {
            case "notification":
                base = (ItemBase) itemMap.computeIfAbsent("notification",
                        key -> new NotificationItem(getContext(), mode));
                break;
            case "facewidget":
                if (item.type.startsWith("clock")) {
                    base = (ItemBase) itemMap.computeIfAbsent("clock",
                            key -> new ClockItem(getContext(), mode, settingsProvider));
                } else if (item.type.startsWith("music")) {
                    base = (ItemBase) itemMap.computeIfAbsent("music",
                            key -> new MusicItem(getContext(), mode));
                }
                break;
            case "statusbar":
                // The item is built only when "insets is set" agrees with g.g's result. Insets set
                // with true, or insets null with false, create the item; the other two
                // combinations break with null.
                if (((insets != null || g.g(getContext()))
                        && (insets == null || !g.g(getContext())))) {
                    break;
                }
                base = (ItemBase) itemMap.computeIfAbsent("status_bar",
                        key -> new StatusBarItem(getContext(), mode, insets));
                break;
            case "lockicon":
                if (item.type.equals("secure")) {
                    base = (ItemBase) itemMap.computeIfAbsent("secure",
                            key -> new SecureItem(getContext(), mode));
                } else if (item.type.equals("biometric")) {
                    base = (ItemBase) itemMap.computeIfAbsent("biometric",
                            key -> new BiometricItem(getContext(), mode));
                }
                break;
            case "indicationtext":
                base = (ItemBase) itemMap.computeIfAbsent("help_text",
                        key -> new HelpTextItem(getContext(), mode));
                break;
            case "cutout":
                // Same insets check as for statusbar.
                if (((insets != null || g.g(getContext()))
                        && (insets == null || !g.g(getContext())))) {
                    break;
                }
                base = (ItemBase) itemMap.computeIfAbsent("cutout",
                        key -> new CutoutItem(getContext(), mode, insets));
                break;
        }
        return base;
    }

    /**
     * Reverse of the keys used in obtainItem; returns null for any other ItemBase subclass.
     */
    private static String keyOf(ItemBase itemBase) {
        return itemBase instanceof ClockItem ? "clock" :
                itemBase instanceof HelpTextItem ? "help_text" :
                        itemBase instanceof MusicItem ? "music" :
                                itemBase instanceof NotificationItem ? "notification" :
                                        itemBase instanceof SecureItem ? "secure" :
                                                itemBase instanceof BiometricItem ? "biometric" :
                                                        itemBase instanceof StatusBarItem ? "status_bar" :
                                                                itemBase instanceof CutoutItem ? "cutout" : null;
    }

    // Stores the item's position as a gravity plus margins measured from the nearest edges.
    private void layoutItem(ItemBase itemBase) {
        // Items not yet laid out keep their old gravity and margins.
        if (itemBase.isLaidOut()) {
            int[] loc = new int[2];
            int[] parentLoc = new int[2];
            itemBase.getView().getLocationOnScreen(loc);
            ((ViewGroup) itemBase.getView().getParent()).getLocationOnScreen(parentLoc);
            // These are positions relative to the parent, compared below with the size from
            // setScreenSize. With the default zero size, every item gets a BOTTOM gravity, and
            // non-centered ones also get END.
            int x0 = loc[0] - parentLoc[0];
            int y0 = loc[1] - parentLoc[1];
            int x1 = x0 + itemBase.getView().getWidth();
            int y1 = y0 + itemBase.getView().getHeight();
            ContainerItem containerItem = itemBase.getItem();
            ContainerItem clearedItem = itemBase.getItem();
            clearedItem.top = 0.0f;
            clearedItem.bottom = 0.0f;
            clearedItem.left = 0.0f;
            clearedItem.right = 0.0f;
            // Centered items keep horizontal centering and choose only the nearer vertical edge; a
            // tie goes to the top.
            if (itemBase.isCentered()) {
                if (y0 <= screenHeight - y1) {
                    containerItem.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    containerItem.top = itemBase.toDp((int) (y0 + 0.5));
                } else {
                    containerItem.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    containerItem.bottom = itemBase.toDp((int) (screenHeight - y1 + 0.5));
                }
            } else if (x0 <= screenWidth - x1 && y0 <= screenHeight - y1) {
                containerItem.gravity = Gravity.START | Gravity.TOP;
                containerItem.left = itemBase.toDp((int) (x0 + 0.5));
                containerItem.top = itemBase.toDp((int) (y0 + 0.5));
            } else if (x0 > screenWidth - x1 && y0 <= screenHeight - y1) {
                containerItem.gravity = Gravity.END | Gravity.TOP;
                containerItem.right = itemBase.toDp((int) (screenWidth - x1 + 0.5));
                containerItem.top = itemBase.toDp((int) (y0 + 0.5));
            } else if (x0 <= screenWidth - x1 && y0 > screenHeight - y1) {
                containerItem.gravity = Gravity.START | Gravity.BOTTOM;
                containerItem.left = itemBase.toDp((int) (x0 + 0.5));
                containerItem.bottom = itemBase.toDp((int) (screenHeight - y1 + 0.5));
            } else {
                containerItem.gravity = Gravity.END | Gravity.BOTTOM;
                containerItem.right = itemBase.toDp((int) (screenWidth - x1 + 0.5));
                containerItem.bottom = itemBase.toDp((int) (screenHeight - y1 + 0.5));
            }
        }
    }

    /**
     * Views are removed and items destroyed, but itemMap keeps its entries and shortcutItems is
     * not cleared.
     */
    public final void removeAll() {
        for (ItemBase itemBase : (Collection<ItemBase>) itemMap.values()) {
            removeItem(itemBase);
        }
    }

    public final void setMode(int mode) {
        this.mode = mode;
        if (this.mode == ItemMode.EDIT) {
            int badgeWidth = (int) getContext().getResources().getDimension(R.dimen.item_badge_size);
            // A badge-wide, full-height strip centered horizontally, kept invisible here.
            LayoutParams layoutParams = new LayoutParams(badgeWidth, LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // The overlay is reused and is added only if it is not still attached from an earlier
            // edit mode call.
            if (overlayView == null) {
                overlayView = new ImageView(getContext());
            }
            overlayView.setLayoutParams(layoutParams);
            overlayView.setBackground(getContext().getDrawable(R.drawable.remove_background));
            overlayView.setVisibility(View.INVISIBLE);
            if (overlayView.getParent() == null) {
                addView(overlayView);
            }
        } else {
            if (overlayView != null && overlayView.getParent() == this) {
                removeView(overlayView);
            }
        }
        // The rebuild gives existing views the new mode's touch listeners and bounds tracking.
        // removeAll runs first because setItems adds views without detaching them.
        if (items != null) {
            removeAll();
            setItems(items);
        }
    }

    /**
     * layoutItem uses this size to measure distances to the right and bottom edges, so set it
     * before syncItemTypes or getClockItem.
     */
    public final void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    /**
     * Read by the statusbar and cutout checks in obtainItem, and passed to those items when they
     * are first created.
     */
    public final void setInsets(Rect insets) {
        this.insets = insets;
    }

    public final void setSettingsProvider(ItemSettings settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    /**
     * Adds one item, in any mode, and records its bounds whenever its view is shown.
     */
    public final void addItem(ContainerItem item) {
        ItemBase base = this.obtainItem(item);
        if (base != null) {
            // The cached view may still have a parent from an earlier add, so it is detached first
            // to keep addView from throwing.
            this.removeItem(base);
            base.bind(item);
            if (this.mode == ItemMode.EDIT) {
                base.getView().setOnTouchListener(null);
                base.getView().setOnTouchListener(new ItemTouchListener(this, base));
            }
            this.addView(base.getView());
            // Each call registers a new listener, which records bounds after every layout pass
            // while the view is shown.
            base.getView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                Rect bounds = boundsOf(base.getView());
                if (base.getView().isShown()) {
                    this.boundsMap.put(keyOf(base), bounds);
                }
            });
        }
    }

    /**
     * type is an itemMap key such as "clock" or "status_bar", not a ContainerItem type; unknown
     * keys do nothing.
     */
    public final void setItemVisible(String type, boolean visible, boolean animate) {
        ItemBase base = (ItemBase) this.itemMap.get(type);
        if (base != null && base.getView() != null) {
            // INVISIBLE keeps the view's space in the layout, so neighbouring items do not shift.
            base.getView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            if (animate) {
                Animation animation = visible
                        ? AnimationUtils.loadAnimation(this.getContext(), R.anim.item_fade_in)
                        : AnimationUtils.loadAnimation(this.getContext(), R.anim.item_fade_out);
                base.getView().startAnimation(animation);
            }
            if (this.mode == ItemMode.EDIT) {
                if (visible) {
                    // The rect is stored before intersectsAny so the identity check skips it. An
                    // overlapping item is raised above the others and marked selected.
                    Rect bounds = boundsOf(base.getView());
                    this.boundsMap.put(type, bounds);
                    if (this.intersectsAny(bounds)) {
                        base.getView().bringToFront();
                        base.setState(ItemState.SELECTED);
                    }
                } else {
                    base.setState(ItemState.NORMAL);
                    // A hidden item leaves boundsMap so it no longer counts in overlap checks.
                    this.boundsMap.remove(type);
                }
            }
        }
    }

    public final void setItems(List items) {
        this.setItems(items, false);
    }

    /**
     * Views are added without removing old ones first, so any view still attached must be detached
     * beforehand, as setMode does with removeAll; otherwise addView throws.
     */
    public final void setItems(List items, boolean animate) {
        this.items = items;
        this.shortcutItems.clear();
        for (ContainerItem item : (List<ContainerItem>) items) {
            ItemBase base = this.obtainItem(item);
            if (base != null) {
                base.bind(item);
                base.setAnimated(animate);
                if (base.getView() != null) {
                    this.addView(base.getView());
                    if (this.mode == ItemMode.EDIT) {
                        View view = base.getView();
                        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                            if (view.isShown()) {
                                Rect bounds = boundsOf(view);
                                this.boundsMap.put(keyOf(base), bounds);
                            }
                        });
                        // In edit mode, views whose item type is cutout get no ItemTouchListener.
                        if (!base.getItem().type.equals("cutout")) {
                            view.setOnTouchListener(new ItemTouchListener(this, base));
                        }
                    }
                }
            }
            // obtainItem has no case for shortcut_app, so these items get no view here and are
            // kept only for toPreset.
            if (item.category.equals("shortcut_app") && this.mode == ItemMode.EDIT) {
                this.shortcutItems.add(item);
            }
        }
    }

    /**
     * Receives every touch on the container itself, tagged EventSource.CONTAINER.
     */
    public final void setTouchListener(BiConsumer consumer) {
        this.touchListener = consumer;
    }

    /**
     * Refreshes the clock's gravity and margins and deselects it before returning its item.
     * Returns null only if no clock was ever created; a removed clock still counts, because
     * removeAll keeps the map entry.
     */
    public final ContainerItem getClockItem() {
        ContainerItem containerItem = null;
        if (this.itemMap.containsKey("clock")) {
            this.layoutItem((ItemBase) this.itemMap.get("clock"));
            ((ItemBase) this.itemMap.get("clock")).setSelected(false);
            containerItem = ((ItemBase) this.itemMap.get("clock")).item;
        }
        return containerItem;
    }

    /**
     * Call this before toPreset. It gives each shown item its canonical category and type (a clock
     * becomes facewidget/clock2) and stores its current edge-relative position. Items without a
     * shown view go to shortcutItems unchanged.
     */
    public final void syncItemTypes() {
        for (ItemBase itemBase : (Collection<ItemBase>) itemMap.values()) {
            if (itemBase.getView() == null || !itemBase.getView().isShown()) {
                shortcutItems.add(itemBase.item);
                continue;
            }

            switch (keyOf(itemBase)) {
                case "notification":
                    itemBase.item.category = "notification";
                    itemBase.item.type = "icon";
                    break;
                case "clock":
                    itemBase.item.category = "facewidget";
                    itemBase.item.type = "clock2";
                    break;
                case "music":
                    itemBase.item.category = "facewidget";
                    itemBase.item.type = "music";
                    break;
                case "status_bar":
                    itemBase.item.category = "statusbar";
                    itemBase.item.type = "status_bar";
                    break;
                case "secure":
                    itemBase.item.category = "lockicon";
                    itemBase.item.type = "secure";
                    break;
                case "biometric":
                    itemBase.item.category = "lockicon";
                    itemBase.item.type = "biometric";
                    break;
                case "help_text":
                    itemBase.item.category = "indicationtext";
                    itemBase.item.type = "default";
                    break;
                case "cutout":
                    itemBase.item.category = "cutout";
                    itemBase.item.type = "cutout";
                    break;
                default:
                    return;
            }

            layoutItem(itemBase);
        }
    }

    /**
     * Joins the toXml output of shown items, in HashMap iteration order, and then of
     * shortcutItems, between <preset> and </preset>.
     */
    public final String toPreset() {
        StringBuilder preset = new StringBuilder();
        preset.append("<preset>");
        for (ItemBase itemBase : (Collection<ItemBase>) this.itemMap.values()) {
            if (itemBase.getView() == null || !itemBase.getView().isShown()) continue;
            preset.append(itemBase.item.toXml());
        }
        for (ContainerItem item : (List<ContainerItem>) shortcutItems) {
            preset.append(item.toXml());
        }
        preset.append("</preset>");

        return preset.toString();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.touchListener != null) {
            this.touchListener.accept(EventSource.CONTAINER, event);
        }
        return false;
    }

    @Override
    public void startAnimation(Animation animation) {
        for (ItemBase itemBase : (Collection<ItemBase>) this.itemMap.values()) {
            if (itemBase.getView() != null && itemBase.getView().isShown()) {
                itemBase.getView().startAnimation(animation);
            }
        }
    }
}
