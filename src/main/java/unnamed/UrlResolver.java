/*
 * Resolves an Orchestrator Url to an Android Uri as a Kotlin suspending call that takes a
 * Continuation.
 */
package unnamed;

import android.net.Uri;

import pelsanor.connect.export.Orchestrator;
import kotlin.coroutines.Continuation;

public interface UrlResolver {

    Object resolveUri(Orchestrator.Url url, Continuation<? super Uri> continuation);
}
