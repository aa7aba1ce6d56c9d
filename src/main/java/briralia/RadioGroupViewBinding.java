/*
 * Binds a FlowTimer view model to a radio group of seven buttons. Each button's visibility and
 * checked state come from their own LiveData, and the group's checked-change events go to the view
 * model through a reused RadioSelectionListener. Each of the fourteen observed LiveData owns one
 * registration slot and the matching dirty bit, 0 to 13; the view model is bit 14 and a full
 * rebind bit 15. Setters and change callbacks only set bits and request a rebind. executeBindings
 * then takes the flags, re-reads only the values whose bits are set and writes them to the views.
 */
package briralia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.lifecycle.LiveData;

public final class RadioGroupViewBinding extends LockTimeoutPanelBinding {

    /**
     * Created on the first bind that has a view model and reused afterwards; each such bind points
     * its viewModel field at the current model.
     */
    public RadioSelectionListener checkedChangeListener;

    // Bits 0-13 track the observed LiveData fields, bit 14 the view model, bit 15 a full rebind.
    public long dirtyFlags = -1L;

    public final RadioGroup radioGroup;

    public RadioGroupViewBinding(View view, DataBindingComponent bindingComponent) {
        // Nine slots: 0 the outer LinearLayout, 1 the RadioGroup, and 2 to 8 the seven radio
        // buttons, passed in order to the superclass; no separate id table is used.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private RadioGroupViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RadioButton) bindings[2], (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioButton) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);

        this.radioGroup = (RadioGroup) bindings[1];
        this.radioGroup.setTag(null);

        this.button0.setTag(null);

        this.button1.setTag(null);

        this.button2.setTag(null);

        this.button3.setTag(null);

        this.button4.setTag(null);

        this.button5.setTag(null);

        this.button6.setTag(null);

        setRootTag(view);

        // Replaces the initial all-ones flags with only the full-rebind bit, so the first pass
        // sets every button.
        invalidateAll();
    }

    @Override
    public final void setViewModel(FlowTimer visibilityPolicy) {
        this.viewModel = visibilityPolicy;
        synchronized (this) {
            // Bit 14 (16384) is part of every mask in executeBindings, so a new view model
            // refreshes all fourteen values and the listener.
            this.dirtyFlags |= 16384L;
        }
        // 11 is also the id accepted by setVariable.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are taken and cleared under the lock; a change during the pass sets a fresh
            // bit for the next one.
            this.dirtyFlags = 0L;
        }
        FlowTimer viewModel = this.viewModel;
        int button5VisibilityValue;
        int button2VisibilityValue;
        boolean button5CheckedValue;
        boolean button4CheckedValue;
        boolean button1CheckedValue;
        int button1VisibilityValue;
        int button3VisibilityValue;
        boolean button3CheckedValue;
        RadioSelectionListener listener;
        boolean button2CheckedValue;
        int button0VisibilityValue;
        boolean button0CheckedValue;
        int button4VisibilityValue;
        int button6VisibilityValue;
        boolean button6CheckedValue;
        // 0xFFFF covers bits 0 to 15; with none set, the else branch fills defaults and no view is
        // touched, since every write checks its own bit.
        if ((0xFFFFL & dirtyFlags) != 0L) {
            // Each mask is one slot bit plus 0xC000, the view-model and full-rebind bits; 0xC001
            // is slot 0, which feeds button5's visibility.
            if ((dirtyFlags & 0xC001L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    // The getter's value is itself cast to LiveData and only that inner LiveData
                    // is registered, so a new value from the outer holder is picked up only on a
                    // later rebind.
                    liveData = (LiveData) viewModel.getTimeoutItemCase5().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                // A null view model, LiveData or value unboxes to 0, which equals View.VISIBLE, so
                // missing data leaves the button shown.
                button5VisibilityValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                button5VisibilityValue = 0;
            }
            if ((dirtyFlags & 0xC002L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    // Slot 1 reads case 0 for button0's visibility; case numbers do not follow
                    // slot order.
                    liveData = (LiveData) viewModel.getTimeoutItemCase0().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                button0VisibilityValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                button0VisibilityValue = 0;
            }
            if ((dirtyFlags & 0xC004L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getTimeoutItemCase2().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                button2VisibilityValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                button2VisibilityValue = 0;
            }
            if ((dirtyFlags & 0xC008L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    // Slot 3 reads case 7, button0's checked state.
                    liveData = (LiveData) viewModel.getTimeoutItemCase7().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                // Boolean slots unbox null to false, leaving the button unchecked.
                button0CheckedValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                button0CheckedValue = false;
            }
            if ((dirtyFlags & 0xC010L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getTimeoutItemCase12().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                button5CheckedValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                button5CheckedValue = false;
            }
            if ((dirtyFlags & 0xC020L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getTimeoutItemCase11().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                button4CheckedValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                button4CheckedValue = false;
            }
            if ((dirtyFlags & 0xC040L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getTimeoutItemCase8().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                button1CheckedValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                button1CheckedValue = false;
            }
            if ((dirtyFlags & 0xC080L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getTimeoutItemCase1().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                button1VisibilityValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                button1VisibilityValue = 0;
            }
            if ((dirtyFlags & 0xC100L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getTimeoutItemCase3().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                button3VisibilityValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                button3VisibilityValue = 0;
            }
            if ((dirtyFlags & 0xC200L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getTimeoutItemCase6().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                button6VisibilityValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                button6VisibilityValue = 0;
            }
            if ((dirtyFlags & 0xC400L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getTimeoutItemCase10().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                button3CheckedValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                button3CheckedValue = false;
            }
            if ((dirtyFlags & 0xC800L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getTimeoutItemCase4().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                button4VisibilityValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                button4VisibilityValue = 0;
            }
            // 0xD000 is slot 12's bit 0x1000 plus 0xC000: a change there sets flags to 0x1000,
            // which this mask matches and 0xC200, for example, does not, so only button6's checked
            // state is re-read.
            if ((dirtyFlags & 0xD000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getTimeoutItemCase13().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                button6CheckedValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                button6CheckedValue = false;
            }
            // The listener is refreshed only on a view-model or full rebind, and only when a model
            // exists; otherwise it is null.
            if ((dirtyFlags & 0xC000L) != 0L && viewModel != null) {
                listener = this.checkedChangeListener;
                if (listener == null) {
                    listener = new RadioSelectionListener();
                    this.checkedChangeListener = listener;
                }
                listener.viewModel = viewModel;
            } else {
                listener = null;
            }
            // 0xE000 is slot 13's bit 0x2000 plus 0xC000; case 9 gives button2's checked state.
            if ((dirtyFlags & 0xE000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.getTimeoutItemCase9().getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                button2CheckedValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                button2CheckedValue = false;
            }
        } else {
            // With no bit set these defaults only satisfy definite assignment; none of them reach
            // a view.
            button0VisibilityValue = 0;
            button2CheckedValue = false;
            button4VisibilityValue = 0;
            button0CheckedValue = false;
            button3CheckedValue = false;
            button5VisibilityValue = 0;
            button2VisibilityValue = 0;
            button6CheckedValue = false;
            button5CheckedValue = false;
            button4CheckedValue = false;
            button1CheckedValue = false;
            button1VisibilityValue = 0;
            button3VisibilityValue = 0;
            button6VisibilityValue = 0;
            listener = null;
        }

        if ((dirtyFlags & 0xC000L) != 0L) {
            // Sets the group's listener, null without a view model; it is installed before the
            // checked states below, so checks made in this pass also reach it through the group.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, listener, null);
        }

        if ((dirtyFlags & 0xC008L) != 0L) {
            // The adapter calls setChecked only when the state differs, so an unchanged value
            // fires no check event.
            CompoundButtonBindingAdapter.setChecked(this.button0, button0CheckedValue);
        }

        if ((dirtyFlags & 0xC002L) != 0L) {
            // The raw int from LiveData goes straight to setVisibility.
            this.button0.setVisibility(button0VisibilityValue);
        }

        if ((dirtyFlags & 0xC040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.button1, button1CheckedValue);
        }

        if ((dirtyFlags & 0xC080L) != 0L) {
            this.button1.setVisibility(button1VisibilityValue);
        }

        // button2's checked state uses slot 13's mask 0xE000.
        if ((dirtyFlags & 0xE000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.button2, button2CheckedValue);
        }

        if ((dirtyFlags & 0xC004L) != 0L) {
            this.button2.setVisibility(button2VisibilityValue);
        }

        if ((dirtyFlags & 0xC400L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.button3, button3CheckedValue);
        }

        if ((dirtyFlags & 0xC100L) != 0L) {
            this.button3.setVisibility(button3VisibilityValue);
        }

        if ((dirtyFlags & 0xC020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.button4, button4CheckedValue);
        }

        if ((dirtyFlags & 0xC800L) != 0L) {
            this.button4.setVisibility(button4VisibilityValue);
        }

        if ((dirtyFlags & 0xC010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.button5, button5CheckedValue);
        }

        if ((dirtyFlags & 0xC001L) != 0L) {
            this.button5.setVisibility(button5VisibilityValue);
        }

        // button6's checked state uses slot 12's mask 0xD000.
        if ((dirtyFlags & 0xD000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.button6, button6CheckedValue);
        }

        if ((dirtyFlags & 0xC200L) != 0L) {
            this.button6.setVisibility(button6VisibilityValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to pending bits; 0x8000 alone matches every mask in
            // executeBindings.
            this.dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                // Slot n sets bit 1 << n, the same bit whose mask re-reads that LiveData; only
                // fieldId 0 counts, and true asks for a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Slot 4, case 12: button5's checked state.
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Slot 7, case 1: button1's visibility.
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Slot 13, case 9: button2's checked state, read through mask 0xE000.
                        this.dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted; a value of another type fails the cast to FlowTimer.
        if (11 == variableId) {
            setViewModel((FlowTimer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
