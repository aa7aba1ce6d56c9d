/*
 * Asks a client requester to show the held panel view, passing true and null for every other
 * option. All three opaqueness modes make the identical call, so the mode does not change
 * behavior.
 */
package briralia

import android.view.View

class ShowPanelLambda(private val opaquenessMode: Int, private val panel: View) :
    Function1<ClientRequestWrapper, Unit> {
    override fun invoke(clientRequester: ClientRequestWrapper) {
        when (this.opaquenessMode) {
            0 -> {
                clientRequester.showPanel(this.panel, null, null, null, null, true, null)
            }

            1 -> {
                clientRequester.showPanel(this.panel, null, null, null, null, true, null)
            }

            else -> {
                clientRequester.showPanel(this.panel, null, null, null, null, true, null)
            }
        }
    }
}
