/*
 * Mutation that replaces a document's contents with a fixed object value plus the results of its
 * field transforms. The local path applies only when the precondition holds, keeps the current
 * version and marks local mutations. The remote path applies the server's transform results and
 * version without a precondition check and marks the document committed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SetMutation extends Mutation {

	public final ObjectValue value;

	public SetMutation(DocumentKey key, ObjectValue value, Precondition precondition, List<FieldTransform> fieldTransforms) {
		super(key, precondition, fieldTransforms);
		this.value = value;
	}

	@Override
	public FieldMask applyToLocalView(MutableDocument document, FieldMask previousMask, Timestamp localWriteTime) {
		verifyKeyMatches(document);
		if (!getPrecondition().isValidFor(document)) {
			// When the precondition fails, the document is left untouched and the earlier mask is
			// passed through.
			return previousMask;
		} else {
			Map<FieldPath, Value> transformResults = localTransformResults(localWriteTime, document);
			// Cloning keeps transform results out of the mutation's own value, which both apply
			// methods reuse.
			ObjectValue newData = this.value.clone();
			newData.setAll(transformResults);
			// Keeps the document's current version; only the remote path takes the version from
			// the mutation result.
			document.convertToFoundDocument(document.getVersion(), newData).setHasLocalMutations();
			return null;
		}
	}

	@Override
	public void applyToRemoteDocument(MutableDocument document, MutationResult mutationResult) {
		verifyKeyMatches(document);
		ObjectValue newData = this.value.clone();
		newData.setAll(serverTransformResults(document, mutationResult.getTransformResults()));
		document.convertToFoundDocument(mutationResult.getVersion(), newData).setHasCommittedMutations();
	}

	public ObjectValue getValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return "SetMutation{" + keyAndPreconditionToString() + ", value=" + this.value + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o == null || getClass() != o.getClass()) {
			return false;
		} else {
			SetMutation that = (SetMutation) o;
			return hasSameKeyAndPrecondition(that) && this.value.equals(that.value)
					&& getFieldTransforms().equals(that.getFieldTransforms());
		}
	}

	@Override
	public int hashCode() {
		// Field transforms count in equals but not in the hash; equal objects still hash alike,
		// because equals is the stricter of the two.
		int keyCode = keyAndPreconditionHashCode();
		int result = keyCode * 31;
		result += this.value.hashCode();
		return result;
	}
}
