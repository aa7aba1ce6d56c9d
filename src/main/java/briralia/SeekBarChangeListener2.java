/*
 * Reacts only to seek bar moves made by the user: each such progress change launches work on the
 * held view model through BaseViewModel.launchOnIO, carrying the new progress in a SwitchFunction1
 * built with the constant 13. Start and stop of tracking are ignored.
 */
package briralia;

import androidx.appcompat.widget.SeslSeekBar;

public final class SeekBarChangeListener2 implements SeslSeekBar.OnSeekBarChangeListener {
    public final FlowLiveDataViewModel owner;

    public SeekBarChangeListener2(FlowLiveDataViewModel flowLiveDataViewModel) {
        this.owner = flowLiveDataViewModel;
    }

    @Override // androidx.appcompat.widget.SeslSeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeslSeekBar seslSeekBar) {
    }

    @Override // androidx.appcompat.widget.SeslSeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeslSeekBar seslSeekBar) {
    }

    @Override // androidx.appcompat.widget.SeslSeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeslSeekBar seslSeekBar, int i, boolean z) {
        // Changes set from code arrive with this flag false and are skipped.
        if (z) {
            BaseViewModel.launchOnIO(this.owner, new SwitchFunction1(i, 13));
        }
    }
}
