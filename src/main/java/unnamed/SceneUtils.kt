package unnamed

import com.nhaarman.acorn.presentation.Container
import com.nhaarman.acorn.presentation.Scene

fun Destination.attach(state: PageModel) {
    attachToScene(this, state)
}

fun Destination.detach(state: PageModel) {
    detachFromScene(this, state)
}

/**
 * Only the Scene type is checked at runtime; its container type argument is erased and never
 * verified.
 */
@Suppress("UNCHECKED_CAST")
fun attachToScene(destination: Destination, state: PageModel) {
    (destination.scene as Scene<Container>).attach(state)
}

@Suppress("UNCHECKED_CAST")
fun detachFromScene(destination: Destination, state: PageModel) {
    (destination.scene as Scene<Container>).detach(state)
}
