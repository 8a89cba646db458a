/*
 * Adapts a text-based USB protocol to the PelsaNor interface. Request methods send read, store or
 * transmit commands that name a location code. Each subscribed listener is wrapped so that replies
 * are decoded into typed values. Values arrive as hex or decimal digit strings split across
 * fields, which the wrapper joins and parses according to the location before calling the
 * listener. Unknown locations and malformed digits throw instead of being skipped.
 */
package unnamed

class UsbPelsaNorImpl(
    sink: MessageWriter,
    source: StringListenerRegistry
) : PelsaNor {
    private val protocol = UsbProtocol(sink, source)

    private class MyProtocolCallback(
        private val callback: PelsaNorListener
    ) : UsbProtocol.Callback {

        override fun onStart() {
            callback.onStart()
        }

        override fun onEnd() {
            callback.onEnd()
        }

        override fun onPing() {
            callback.onPing()
        }

        // Joins the two fields with the high part first and parses the result as hex, e.g. y2 "01"
        // and y1 "2C" give 0x012C = 300; any other location throws IllegalStateException.
        override fun onDeviceData(location: String, y2: String, y1: String) {
            when (location) {
                "057" -> callback.onDistance((y2 + y1).toInt(16).meters)
                "14A" -> callback.onPace(Pace((y2 + y1).toInt(16)))
                "140" -> callback.onSpeed((y2 + y1).toInt(16))
                "088" -> callback.onPower(Power((y2 + y1).toInt(16)))
                else -> error("Unknown location: '$location'")
            }
        }

        override fun onTime(location: String, y3: String, y2: String, y1: String) {
            when (location) {
                "1E1" -> {
                    // These three fields are parsed as decimal, not hex, e.g. "01", "02", "03"
                    // gives 1 h 2 min 3 s.
                    val duration = (y3.toInt().hours + y2.toInt().minutes + y1.toInt().seconds)
                    callback.onWorkoutTime(duration)
                }
                "08A" -> {
                    val energyAsInt = (y3 + y2 + y1).toInt(16)
                    callback.onEnergy(Energy2(energyAsInt.toDouble()))
                }
                else -> error("Unknown location: '$location'")
            }
        }

        override fun onParameter(s: String) {
            callback.onPulseCount(PulseCount(s.toShort(16)))
        }

        // Single-field status values are parsed as a signed 16-bit hex number, so inputs above
        // 7FFF throw NumberFormatException.
        override fun onStatus(location: String, y1: String) {
            when (location) {
                "1A9" -> callback.onStrokeRate(StrokeRate(y1.toShort(16).toDouble()))
                "1A0" -> {
                    val valueAsInt = y1.toShort(16).toInt()
                    // A reading of zero is reported as no heart rate rather than as a rate of
                    // zero.
                    if (valueAsInt == 0) {
                        callback.onHeartRate(null)
                    } else {
                        callback.onHeartRate(HeartRate(valueAsInt.toShort()))
                    }
                }
                "1E0" -> callback.onRestTime(y1.toShort(16).toInt().milliseconds)
                else -> error("Unknown location: '$location'")
            }
        }

        override fun onOk() {
            callback.onOk()
        }

        override fun onWriteReady() {
            callback.onWriteReady()
        }

        override fun onError() {
            callback.onError()
        }

        override fun onModel(model: UsbProtocol.Model, version: String) {
            callback.onModel(model, version)
        }

        // Equality follows the wrapped listener, so the new wrapper built in unsubscribe equals
        // the one built in subscribe for the same listener.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as MyProtocolCallback

            if (callback != other.callback) return false

            return true
        }

        override fun hashCode(): Int {
            return callback.hashCode()
        }
    }

    override fun requestDeviceInfo() {
        protocol.requestRead("057")
    }

    override fun resetDevice() {
        protocol.requestStore("1A9")
    }

    override fun requestTotals() {
        protocol.requestTransmit("08A")
    }

    override fun requestStatus() {
        protocol.requestRead("14A")
    }

    override fun unsubscribe(callback: PelsaNorListener) {
        protocol.removeCallback(MyProtocolCallback(callback))
    }

    override fun requestDragFactor() {
        protocol.requestStore("1A0")
    }

    override fun requestHeartRate() {
        protocol.requestRead("088")
    }

    override fun requestWorkoutTime() {
        protocol.requestRead("140")
    }

    override fun subscribe(callback: PelsaNorListener) {
        protocol.addCallback(MyProtocolCallback(callback))
    }
}
