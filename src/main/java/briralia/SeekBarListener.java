/*
 * Seek bar listener that forwards user-made progress changes to the host through
 * PluginItemViewModel.launchOnIO, wrapped in a SwitchFunction1.
 */
package briralia;

import androidx.appcompat.widget.SeslSeekBar;

public final class SeekBarListener implements SeslSeekBar.OnSeekBarChangeListener {
    public final AlphaRangeHolder host;

    public SeekBarListener(AlphaRangeHolder itemListViewModel) {
        this.host = itemListViewModel;
    }

    @Override
    public final void onProgressChanged(SeslSeekBar seekBar, int i, boolean z) {
        // The flag is true only for changes made by the user, so progress set from code is not
        // sent back to the host.
        if (z) {
            SwitchFunction1 switchFunction1 = new SwitchFunction1(i, 11);
            PluginItemViewModel.launchOnIO(this.host, switchFunction1);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeslSeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeslSeekBar seekBar) {
    }
}
