/*
 * Request value built from Request.Builder. The url, method and headers come from the builder, and
 * the tag falls back to the request itself. The builder starts as a GET with no url, and build
 * refuses until a url is set.
 */
package unnamed;

public final class Request {
	public final Url url;
	public final String method;
	public final Headers headers;
	public final Object tag;

	public Request(Builder builder) {
		this.url = Builder.getUrl(builder);
		this.method = Builder.getMethod(builder);
		this.headers = Builder.getHeadersBuilder(builder).c();
		Builder.getBody(builder);
		// Falling back to this means tag is never null.
		this.tag = Builder.getTag(builder) != null ? Builder.getTag(builder) : this;
	}

	public Headers getHeaders() {
		return this.headers;
	}

	public Url getUrl() {
		return this.url;
	}

	@Override
	public String toString() {
		StringBuilder sbAppend = new StringBuilder().append("Request{method=").append(this.method).append(", url=").append(this.url).append(", tag=");
		Object obj = this.tag;
		// A self tag prints as null, because appending this would call toString again without end.
		if (obj == this) {
			obj = null;
		}
		return sbAppend.append(obj).append('}').toString();
	}

	/**
	 * Used by build; the marker argument is ignored.
	 */
	public Request(Builder builder, BuilderMarker marker) {
		this(builder);
	}

	public static class Builder {
		public Url url;
		public String method = "GET";
		public Headers.b headersBuilder = new Headers.b();
		public RequestBody body;
		public Object tag;

		public static Url getUrl(Builder builder) {
			return builder.url;
		}

		public static String getMethod(Builder builder) {
			return builder.method;
		}

		public static Headers.b getHeadersBuilder(Builder builder) {
			return builder.headersBuilder;
		}

		public static RequestBody getBody(Builder builder) {
			return builder.body;
		}

		public static Object getTag(Builder builder) {
			return builder.tag;
		}

		public Request build() {
			// A fresh builder has no url and the url setter rejects null, so this only catches a
			// builder that was never given one.
			if (url == null) {
				throw new IllegalStateException("url == null");
			}
			return new Request(this, null);
		}

		public Builder addHeader(String name, String value) {
			headersBuilder.f(name, value);
			return this;
		}

		public Builder url(Url url) {
			if (url == null) {
				throw new IllegalArgumentException("url == null");
			}
			this.url = url;
			return this;
		}
	}
}
