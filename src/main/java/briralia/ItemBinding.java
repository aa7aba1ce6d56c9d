/*
 * Abstract data binding exposing four views of a card item layout and two bindable variables,
 * whose setters subclasses implement.
 */
package briralia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final CardView card;
    public final ImageView icon;
    public final ImageView badge;
    public final LinearLayout container;
    public LockIconAttributeViewModel mItem;
    public GalleryImageViewModel mViewModel;
    public static final int VERSION_TAG = 0;

    /**
     * Argument order differs from field order: the LinearLayout becomes container, the first
     * ImageView becomes icon and the second becomes badge.
     */
    public ItemBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, CardView cardView, ImageView imageView, ImageView imageView2) {
        // 4 is passed to ViewDataBinding as the count of locally observed fields.
        super((Object) dataBindingComponent, view, 4);
        this.container = linearLayout;
        this.card = cardView;
        this.icon = imageView;
        this.badge = imageView2;
    }

    public abstract void setItem(LockIconAttributeViewModel viewModel);
    public abstract void setViewModel(GalleryImageViewModel viewModel);
}
