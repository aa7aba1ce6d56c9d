/*
 * Handles messages on the given Looper. Only code 100 is acted on, and it must carry a
 * widgetIdList int array and a hostId. The IDs go to the controller's data requester, then each ID
 * whose tile's first content view is an AppWidgetHostView has that view registered as the host's
 * listener. Messages with another code, no ID array or hostId 0 are dropped, and since getInt
 * returns 0 for an absent key, a missing hostId is dropped too.
 */
package briralia

import android.appwidget.AppWidgetHostView
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

class WidgetHostMessageHandler(
    val controller: TilesDataController,
    looper: Looper,
) : Handler(
        looper,
    ) {
    override fun handleMessage(msg: Message) {
        if (msg.what != 100) {
            return
        }
        val intArray = msg.data.getIntArray("widgetIdList") ?: return
        val i = msg.data.getInt("hostId")
        AppLog.log(
            "TilesDataController",
            "hostId: $i , appWidgetIds: $intArray , dataprovider: ${controller.dataRequester}",
        )
        if (i == 0) {
            return
        }
        controller.dataRequester.updateWidgetIds(intArray, i)
        intArray.forEach { widgetId ->
            val tileHolder = controller.tileDataByWidgetId[widgetId]
            // A widget ID with no tile entry, no content or a null first view is skipped.
            val view = tileHolder?.content?.contentViews?.get(0)
            if (view != null && view is AppWidgetHostView) {
                AppLog.log(
                    "TilesDataController",
                    "setAppWidgetHostListener widgetId: $widgetId, hostView: $view",
                )
                val dataProvider = controller.dataRequester as AppWidgetDataProvider
                Log.i("AppWidgetDataProvider", "setAppWidgetHostListener widgetId: $widgetId")
                // The host listener is registered through reflection, with the listener class cached by name
                val reflectionHelper = ReflectionInvoker.getHelper()
                val host = dataProvider.widgetHost
                val classCache = reflectionHelper.classCache
                // The listener class is looked up by name once and cached in the helper's
                // classCache; if the lookup fails nothing is cached, so later messages try again.
                var listenerClass = classCache["android.appwidget.AppWidgetHost\$AppWidgetHostListener"]
                if (listenerClass == null) {
                    listenerClass = ReflectionInvoker.findClass("android.appwidget.AppWidgetHost\$AppWidgetHostListener")
                    if (listenerClass != null) {
                        classCache["android.appwidget.AppWidgetHost\$AppWidgetHostListener"] = listenerClass
                    }
                }
                // Calls setListener(int, listener) on the host through reflection, passing the
                // widget ID and the host view as the listener argument.
                reflectionHelper.invokeMethod(
                    host,
                    "setListener",
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, listenerClass),
                    widgetId,
                    view,
                )
            }
        }
    }
}
