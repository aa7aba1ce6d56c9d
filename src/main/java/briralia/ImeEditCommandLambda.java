/*
 * Captures a range and an ImeEditCommandScope as a Function1 that applies one of three
 * ImeEditCommand_androidKt calls to a TextFieldBuffer. Every call receives startIndex, endIndex,
 * scope and the buffer, in that order, and kind picks which call runs.
 */
package briralia;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;

import kotlin.jvm.functions.Function1;

public final class ImeEditCommandLambda implements Function1 {
  public final int startIndex;
  public final int endIndex;
  public final ImeEditCommandScope scope;
  public final int kind;

  /**
   * This constructor always yields kind 0, so invoke routes it to the e call.
   */
  public ImeEditCommandLambda(ImeEditCommandScope scope, int startIndex, int endIndex) {
    this.kind = 0;
    this.scope = scope;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  public ImeEditCommandLambda(int startIndex, int endIndex, ImeEditCommandScope scope, int kind) {
    this.kind = kind;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object buffer) {
    switch (this.kind) {
      // Any kind other than 0 or 1, including negative values, falls back to the a call.
      default -> {
        return ImeEditCommand_androidKt.a(
            this.startIndex, this.endIndex, this.scope, (TextFieldBuffer) buffer);
      }
      case 0 -> {
        return ImeEditCommand_androidKt.e(
            this.startIndex, this.endIndex, this.scope, (TextFieldBuffer) buffer);
      }
      case 1 -> {
        return ImeEditCommand_androidKt.d(
            this.startIndex, this.endIndex, this.scope, (TextFieldBuffer) buffer);
      }
    }
  }
}
