/*
 * Coroutine exception handler that logs an uncaught exception at error level under a tag prefixed
 * with "LStar:". It then posts a TaskRunnable carrying the exception to the main thread's looper,
 * so the follow-up runs after handleException returns.
 */
package briralia;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

   public final String tag;

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      String tag = this.tag;
      // String.concat throws NullPointerException if tag is null, and that happens before anything
      // is logged or posted.
      Log.e("LStar:".concat(tag), "Uncaught coroutine exception", exception);
      (new Handler(Looper.getMainLooper())).post(new TaskRunnable(exception, 2));
   }

   public LoggingExceptionHandler(CoroutineExceptionHandler.Key key, String tag) {
      super(key);
      this.tag = tag;
   }
}
