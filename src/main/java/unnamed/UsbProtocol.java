/*
 * Speaks a line-based text protocol over a writer and a listener registry. Commands go out through
 * sink, and incoming strings reach handleMessage through a listener that is registered on source
 * only while at least one callback exists. The first addCallback registers the listener and writes
 * "USB"; removing the last callback writes "EXIT" and unregisters it. handleMessage matches each
 * string against exact tokens and prefixes. The notify methods then slice fixed-width fields out
 * of the string and pass them to every callback in the queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.text.StringsKt;

public final class UsbProtocol {
	
	public enum Model {
		LBB, Series4;
	}
	
    public static interface Callback {
        public void onStart();
        public void onEnd();
        public void onError();
        public void onWriteReady();
        public void onOk();
        public void onPing();
        public void onModel(Model model, String softwareVersion);
        public void onDeviceData(String description, String serialNumberHigh, String serialNumberLow);
		public void onTime(String year, String month, String day, String seconds);
        public void onStatus(String type, String status);
		public void onParameter(String parameters);
    	};
	    
	public final MessageWriter sink;
	public final StringListenerRegistry source;
	
    /**
     * Add and remove lock this queue, so the size check and listener registration stay tied to the
     * change. Dispatch iterates it without the lock and sees a weakly consistent view.
     */
    public ConcurrentLinkedQueue<Callback> callbacks;
    public final StringListenerRegistry.StringListener listener;
    	
	public UsbProtocol(MessageWriter sink, StringListenerRegistry source) {
		super();
        
		this.sink = sink;
		this.source = source;
        
		// Forwards each received string to handleMessage.
		this.listener = new StringListenerRegistry.StringListener() {
            @Override
            public void onResult(String message) {
                handleMessage(message);
            }
        };
	        
        this.callbacks = new ConcurrentLinkedQueue<Callback>();
        
	}
	
    public final void addCallback(Callback callback) {
    	synchronized (callbacks) {
	    	callbacks.add(callback);
	    	
	    	// The queue allows duplicates, so adding the same callback twice counts as two entries
	    	// and needs two removals before EXIT is sent.
	    	if (callbacks.size()==1) {
	    		LogFacade.logInfo("UsbProtocol", "First callback, starting");
        		source.addListener(listener);
            	announceUsb(); // Announce USB mode
	    	}
    	}
    }

    public final void removeCallback(Callback callback) {
    	synchronized (callbacks) {
	    	callbacks.remove(callback);
	
	    	if (callbacks.isEmpty()) {
	    		LogFacade.logInfo("UsbProtocol", "No more callbacks, stopping");
	            sendExit();
	    		source.removeListener(listener);
	    	}
    	}
    }
	
    public final void announceUsb() {
        sink.write("USB");
    }
    
    public final void sendExit() {
        sink.write("EXIT");
    }

    /**
     * Order matters: the exact PING check runs before the P prefix test, which would otherwise
     * route PING to notifyParameter. Null input is ignored.
     */
    public final void handleMessage(String message) {
    	if (message == null) {
    		return;
    	}

    /////////////////////////////////////////////////////////////////////////////////////////
    // MESSAGE HANDLERS
    /////////////////////////////////////////////////////////////////////////////////////////
    
    	// Write ready
    	if (message.equals("_WR_")) {
        	for (Callback callback : callbacks) {
        		callback.onWriteReady();
        	}
        	return;
        }

    	// Status messages
    	if (message.equals("OK")) {
        	for (Callback callback : callbacks) {
        		callback.onOk();
        	}
        	return;
        }
    	if (message.equals("ERROR")) {
        	for (Callback callback : callbacks) {
        		callback.onError();
        	}
        	return;
        }
    	if (message.equals("PING")) {
        	for (Callback callback : callbacks) {
        		callback.onPing();
        	}
        	return;
        }
    	
    	// IV: model and version
    	if (message.startsWith("IV")) {
			notifyModel(message);
			return;
        }

    	// IDS: status
        if (message.startsWith("IDS")) {
			notifyStatus(message);
			return;
        }
    	
    	// IDD: device data
        if (message.startsWith("IDD")) {
			notifyDeviceData(message);
			return;
        }
        
    	// IDT: device time
        if (message.startsWith("IDT")) {
        	notifyDeviceTime(message);
			return;
        }
        
    	// Session markers
    	if (message.equals("SS")) {
			notifyStart();
			return;
    	}
    	if (message.equals("SE")) {
			notifyEnd();
			return;
    	}

        // Parameter messages
        if(message.startsWith("P")) {
			notifyParameter(message);
			return;
        }

		// Unrecognized message
		LogFacade.logDebug("UsbProtocol", "Unknown message: '" + message + "'");
    }
    /////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////

	public final void notifyDeviceData(String message) {
		// Kotlin drop and take clamp to the string length, so short messages give shorter or empty
		// fields instead of throwing; e.g. "IDD123ab45" yields "123", "ab" and "45".
		String description = StringsKt.take(StringsKt.drop(message, 3), 3);
		String serialNumberHigh = StringsKt.take(StringsKt.drop(message, 6), 2);
		String serialNumberLow = StringsKt.take(StringsKt.drop(message, 8), 2);

		var iterator = callbacks.iterator();
		while(iterator.hasNext()) {
			var callback = iterator.next();
			callback.onDeviceData(description, serialNumberHigh, serialNumberLow);
		}
	}

	/**
	 * Dispatches a model information message to all registered callbacks.
	 *
	 * The third character selects the model; characters 3-4 and 5-6 are
	 * reported as the major and minor version.
	 *
	 * @param message the model information message to process
	 * @throws IllegalStateException if the model character is not known.
	 */
    public final void notifyModel(String message) {
		// e.g. "IV40102" gives Series4 and "01.02". Unlike the other parsers, charAt and substring
		// throw on a message shorter than 7 characters.
		Model modelMarker = switch (message.charAt(2)) {
			case '1' -> Model.LBB;
			case '4' -> Model.Series4;
			default -> throw new IllegalStateException("Unknown model in '" + message + "'");
		};

		String major = message.substring(3, 5);
		String minor = message.substring(5, 7);
		String coded = major + "." + minor;

		for (Callback callback : callbacks) {
			callback.onModel(modelMarker, coded);
		}
	}

	public final void notifyParameter(String message) {
		// Strips only the leading P; e.g. "P12" passes "12".
		String parameters = StringsKt.drop(message, 1);
		var it = callbacks.iterator();
		while(it.hasNext()) {
			var cb = it.next();
			cb.onParameter(parameters);
		}
	}

	public final void notifyStatus(String message) {
		// e.g. "IDSABC1" gives type "ABC" and status "1"; the status is everything from index 6
		// on.
		String type = StringsKt.take(StringsKt.drop(message, 3), 3);
		String status = StringsKt.drop(message, 6);

		for (Callback callback : callbacks) {
			callback.onStatus(type, status);
		}
	}

	public final void notifyEnd() {
		for (Callback callback : callbacks) {
			callback.onEnd();
		}
	}

	public final void notifyStart() {
        for (Callback callback : callbacks) {
            callback.onStart();
        }
    }

	public final void notifyDeviceTime(String message) {
		// The fields are 3, 2, 2 and 2 characters starting at index 3; e.g. "IDT024071530" gives
		// "024", "07", "15" and "30".
		String yearText = StringsKt.take(StringsKt.drop(message, 3), 3);
		String monthText = StringsKt.take(StringsKt.drop(message, 6), 2);
		String dayText = StringsKt.take(StringsKt.drop(message, 8), 2);
		String secondsSinceMidnight = StringsKt.take(StringsKt.drop(message, 10), 2);
		for (Callback callback : callbacks) {
			callback.onTime(yearText, monthText, dayText, secondsSinceMidnight);
		}
	}
    
    public final void requestRead(String location) {
        // The location text is appended unchanged after the three-letter command, as in the two
        // methods below.
        sink.write("IRD" + location);
    }
    
    public final void requestStore(String location) {
        sink.write("IRS" + location);
    }
    
    public final void requestTransmit(String location) {
        sink.write("IRT" + location);
    }
}
