/*
 * Holds, as a data binding base class, the seven radio buttons of the timeout panel and the
 * FlowTimer they bind to. Subclasses supply setViewModel.
 */
package briralia;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the lock screen timeout panel (layout_lock_screen_timeout_panel): its seven
 * option buttons and the timeout view model; RadioGroupViewBinding watches 14 LiveData fields.
 */
public abstract class LockTimeoutPanelBinding extends ViewDataBinding {
    public final RadioButton button0;
    public final RadioButton button1;
    public final RadioButton button2;
    public final RadioButton button3;
    public final RadioButton button4;
    public final RadioButton button5;
    public final RadioButton button6;
    public FlowTimer viewModel;

    public LockTimeoutPanelBinding(Object component, View root, RadioButton button0, RadioButton button1,
            RadioButton button2, RadioButton button3, RadioButton button4, RadioButton button5, RadioButton button6) {
        // ViewDataBinding takes the count of local fields the binding observes, so this number has
        // to agree with how many observable fields the subclass registers.
        super(component, root, 14);
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
    }

    public abstract void setViewModel(FlowTimer viewModel);
}
