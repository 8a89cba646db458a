package unnamed

import android.widget.ImageView
import coil.decode.SvgDecoder
import coil.load
import java.nio.ByteBuffer

/** Draws the given SVG document into the view. */
fun ImageView.loadSvg(svg: String) {
    load(ByteBuffer.wrap(svg.toByteArray())) {
        decoderFactory(SvgDecoder.Factory())
    }
}
