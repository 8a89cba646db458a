/*
 * Turns the token-removal signal into a Flow: it passes TokensDeferCreator and the Rx IO scheduler
 * to defer on the tokens database, then converts the resulting Observable with asFlow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class TokensQueryProvider implements ClickStreamSource {

  public final Database2<ScheduleRepository> tokensQueries;

  public TokensQueryProvider(Database2<ScheduleRepository> tokensQueries) {
    Intrinsics.checkNotNullParameter(tokensQueries, "tokensQueries");
    this.tokensQueries = tokensQueries;
  }

  @Override
  public Flow<Unit> getClickStream() {
    // A new Observable, and with it fresh previous-value state, is built by TokensDeferCreator for
    // each defer.
    return kotlinx.coroutines.rx2.RxConvertKt.asFlow(tokensQueries.defer(io.reactivex.schedulers.Schedulers.io(), TokensDeferCreator.INSTANCE));
  }
}
