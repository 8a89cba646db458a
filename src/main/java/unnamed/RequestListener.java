/*
 * Defines callbacks for the stages of an image request: start, size resolution, fetch, decode,
 * bitmap input and output, transitions, and a final success, cancel or error. NONE is one shared
 * listener whose callbacks all forward to ListenerDefaults, whose methods only check that their
 * arguments are non-null. ListenerFactory turns a request into a listener, and DEFAULT is a
 * factory that returns NONE for any request. Code that takes a factory can therefore be given one
 * that observes nothing without any null handling of its own.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the individual stages of an {@link ImageRequest}.
 */
public interface RequestListener extends ImageRequest.Callback {

	/**
	 * Created once during interface initialization; the same instance is shared by every user and
	 * returned by ListenerFactory.DEFAULT.
	 */
	RequestListener NONE = createNoOp();

	/**
	 * Each override passes itself as the listener argument to the matching ListenerDefaults
	 * method, so a callback given a null argument throws and otherwise has no effect.
	 */
	static RequestListener createNoOp() {
		NoOpListener unused = NoOpListener.INSTANCE;
		// createNoOp builds a new anonymous object on every call, but NONE calls it only once, so
		// code that compares listeners by identity must use the NONE field rather than a fresh
		// call.
		return new RequestListener() {
			@Override
			public void onSuccess(ImageRequest request, ImageResult.Metadata metadata) {
				ListenerDefaults.onSuccess(this, request, metadata);
			}

			@Override
			public void onCancel(ImageRequest request) {
				ListenerDefaults.onCancel(this, request);
			}

			@Override
			public void onStart(ImageRequest request) {
				ListenerDefaults.onStart(this, request);
			}

			@Override
			public void onError(ImageRequest request, Throwable throwable) {
				ListenerDefaults.onError(this, request, throwable);
			}

			@Override
			public void onOutputBitmap(ImageRequest request, Bitmap output) {
				ListenerDefaults.onOutputBitmap(this, request, output);
			}

			@Override
			public void onTransitionStart(ImageRequest request) {
				ListenerDefaults.onTransitionStart(this, request);
			}

			@Override
			public void onOutput(ImageRequest request, Object output) {
				ListenerDefaults.onOutput(this, request, output);
			}

			@Override
			public void onFetchSuccess(ImageRequest request, Fetcher<?> fetcher, Options options, FetchResult result) {
				ListenerDefaults.onFetchSuccess(this, request, fetcher, options, result);
			}

			@Override
			public void onTransitionEnd(ImageRequest request) {
				ListenerDefaults.onTransitionEnd(this, request);
			}

			@Override
			public void onResolveSizeStart(ImageRequest request) {
				ListenerDefaults.onResolveSizeStart(this, request);
			}

			@Override
			public void onSizeResolved(ImageRequest request, Size size) {
				ListenerDefaults.onSizeResolved(this, request, size);
			}

			@Override
			public void onInputBitmap(ImageRequest request, Bitmap input) {
				ListenerDefaults.onInputBitmap(this, request, input);
			}

			@Override
			public void onDecodeSuccess(ImageRequest request, Decoder decoder, Options options, DecodeResult result) {
				ListenerDefaults.onDecodeSuccess(this, request, decoder, options, result);
			}

			@Override
			public void onInput(ImageRequest request, Object input) {
				ListenerDefaults.onInput(this, request, input);
			}

			@Override
			public void onFetchStart(ImageRequest request, Fetcher<?> fetcher, Options options) {
				ListenerDefaults.onFetchStart(this, request, fetcher, options);
			}

			@Override
			public void onDecodeStart(ImageRequest request, Decoder decoder, Options options) {
				ListenerDefaults.onDecodeStart(this, request, decoder, options);
			}
		};
	}

	/**
	 * The first four callbacks override those inherited from ImageRequest.Callback; the rest are
	 * declared only here, so a plain Callback reference cannot reach them.
	 */
	@Override
	void onSuccess(ImageRequest request, ImageResult.Metadata metadata);

	@Override
	void onCancel(ImageRequest request);

	@Override
	void onStart(ImageRequest request);

	@Override
	void onError(ImageRequest request, Throwable throwable);

	void onOutputBitmap(ImageRequest request, Bitmap output);

	void onTransitionStart(ImageRequest request);

	/**
	 * Output and input callbacks come in two forms, one taking any object and one taking a Bitmap;
	 * NONE's versions reject null in both forms.
	 */
	void onOutput(ImageRequest request, Object output);

	void onFetchSuccess(ImageRequest request, Fetcher<?> fetcher, Options options, FetchResult result);

	void onTransitionEnd(ImageRequest request);

	void onResolveSizeStart(ImageRequest request);

	void onSizeResolved(ImageRequest request, Size size);

	void onInputBitmap(ImageRequest request, Bitmap input);

	/**
	 * Decode and fetch callbacks receive the component and Options that handled the request, and
	 * only their success forms also receive its result.
	 */
	void onDecodeSuccess(ImageRequest request, Decoder decoder, Options options, DecodeResult result);

	void onInput(ImageRequest request, Object input);

	void onFetchStart(ImageRequest request, Fetcher<?> fetcher, Options options);

	void onDecodeStart(ImageRequest request, Decoder decoder, Options options);

	/**
	 * Has a single abstract method, so a lambda from request to listener implements it, as
	 * factoryFor does.
	 */
	interface ListenerFactory {

		ConstantFactory CONSTANT = ConstantFactory.INSTANCE;
		/**
		 * Reading DEFAULT initializes RequestListener first if needed, so NONE is set before
		 * factoryFor receives it and its null check passes.
		 */
		ListenerFactory DEFAULT = ListenerFactory.CONSTANT.factoryFor(RequestListener.NONE);

		/**
		 * Creates a {@link RequestListener} for the given request.
		 */
		RequestListener create(ImageRequest request);

		final class ConstantFactory {
			public static final ConstantFactory INSTANCE = new ConstantFactory();

			/**
			 * Body of the lambda built by factoryFor: after null checks on both values, it returns
			 * the captured listener and makes no other use of the request.
			 */
			public static final RequestListener returnListener(RequestListener listener, ImageRequest request) {
				Intrinsics.checkNotNullParameter(listener, "$listener");
				Intrinsics.checkNotNullParameter(request, "it");
				return listener;
			}

			/**
			 * Returns a factory that always hands out the given listener.
			 */
			public final ListenerFactory factoryFor(RequestListener listener) {
				Intrinsics.checkNotNullParameter(listener, "listener");
				// Each create call on the returned factory yields the same listener object; for
				// DEFAULT, two different requests both get NONE.
				return request -> returnListener(listener, request);
			}
		}
	}

	/**
	 * Empty singleton; createNoOp reads its INSTANCE before building the listener.
	 */
	final class NoOpListener {
		public static final NoOpListener INSTANCE = new NoOpListener();
	}

	/**
	 * Shared default bodies for NONE: each rejects null arguments, reporting the parameter name,
	 * and does no other work, so changing one changes NONE's matching callback.
	 */
	final class ListenerDefaults {
		public static void onDecodeSuccess(RequestListener listener, ImageRequest request, Decoder decoder, Options options, DecodeResult result) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			Intrinsics.checkNotNullParameter(options, "options");
			Intrinsics.checkNotNullParameter(result, "result");
		}

		public static void onDecodeStart(RequestListener listener, ImageRequest request, Decoder decoder, Options options) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			Intrinsics.checkNotNullParameter(options, "options");
		}

		public static void onFetchSuccess(RequestListener listener, ImageRequest request, Fetcher<?> fetcher, Options options, FetchResult result) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(fetcher, "fetcher");
			Intrinsics.checkNotNullParameter(options, "options");
			Intrinsics.checkNotNullParameter(result, "result");
		}

		public static void onFetchStart(RequestListener listener, ImageRequest request, Fetcher<?> fetcher, Options options) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(fetcher, "fetcher");
			Intrinsics.checkNotNullParameter(options, "options");
		}

		public static void onOutput(RequestListener listener, ImageRequest request, Object output) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(output, "output");
		}

		public static void onInput(RequestListener listener, ImageRequest request, Object input) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(input, "input");
		}

		public static void onCancel(RequestListener listener, ImageRequest request) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
		}

		public static void onError(RequestListener listener, ImageRequest request, Throwable throwable) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(throwable, "throwable");
		}

		public static void onStart(RequestListener listener, ImageRequest request) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
		}

		public static void onSuccess(RequestListener listener, ImageRequest request, ImageResult.Metadata metadata) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(metadata, "metadata");
		}

		public static void onSizeResolved(RequestListener listener, ImageRequest request, Size size) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(size, "size");
		}

		public static void onResolveSizeStart(RequestListener listener, ImageRequest request) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
		}

		public static void onOutputBitmap(RequestListener listener, ImageRequest request, Bitmap output) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(output, "output");
		}

		public static void onInputBitmap(RequestListener listener, ImageRequest request, Bitmap input) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
			Intrinsics.checkNotNullParameter(input, "input");
		}

		public static void onTransitionEnd(RequestListener listener, ImageRequest request) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
		}

		public static void onTransitionStart(RequestListener listener, ImageRequest request) {
			Intrinsics.checkNotNullParameter(listener, "this");
			Intrinsics.checkNotNullParameter(request, "request");
		}
	}
}
