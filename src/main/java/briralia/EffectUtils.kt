package briralia

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

/**
 * Composables of the unlock animation screen.
 */
object EffectUtils {

    /** Material theme of the unlock animation screen, dark in night mode. */
    @Composable
    fun DragAnimationTheme(content: @Composable () -> Unit) {
        MaterialTheme(
            colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(),
            content = content
        )
    }

    /**
     * The unlock animation chooser: the on/off switch, the sub-screen switch on devices with a
     * large front sub display, and the animation types. Each change is written to the cache
     * through the view model; back runs onTapAction, which closes the screen.
     */
    @Composable
    fun UnlockAnimationContent(onTapAction: () -> Any?, viewModel: UnlockAnimationViewModel) {
        val data by viewModel.unlockAnimationState.collectAsState()
        BackHandler { onTapAction() }
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(R.color.unlock_animation_background),
            contentColor = MaterialTheme.colorScheme.onBackground
        ) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                SwitchRow(stringResource(R.string.unlock_animation_title), data.enabled) {
                    viewModel.updateCacheData(data.copy(enabled = it))
                }
                if (viewModel.isLargeFrontSubDisplay) {
                    SwitchRow(stringResource(R.string.unlock_animation_sub_screen_title), data.subScreenEnabled) {
                        viewModel.updateCacheData(data.copy(subScreenEnabled = it))
                    }
                }
                Text(stringResource(R.string.animation_type), Modifier.padding(top = 16.dp, bottom = 8.dp))
                UnlockAnimationType.entries.forEach { type ->
                    Row(
                        Modifier.fillMaxWidth()
                            .selectable(selected = data.type == type, enabled = data.enabled) {
                                viewModel.updateCacheData(data.copy(type = type))
                            }
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = data.type == type, onClick = null, enabled = data.enabled)
                        Text(type.value.replaceFirstChar { it.uppercase() }, Modifier.padding(start = 12.dp))
                    }
                }
            }
        }
    }

    @Composable
    private fun SwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}
