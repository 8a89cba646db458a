/*
 * Plan repository contract: renamePlan and fetchSummary take a Continuation and return Object, the
 * compiled form of Kotlin suspend functions, and observePlans streams lists.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PlanRepository {
   Object renamePlan(String name, Continuation<? super Unit> continuation);

   Flow<List<ChatMessage>> observePlans();

   Object fetchSummary(Continuation<? super ChatSenderInfo> continuation);
}
