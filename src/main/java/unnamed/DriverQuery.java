/*
 * A Query that runs one fixed SQL string through a SqlDriver under queryId. Rows are mapped by the
 * mapper given to the base Query, and toString labels the query as fileName:label.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DriverQuery<RowType extends Object> extends Query<RowType> {
	public final SqlDriver driver;
	public final String fileName;
	public final String label;
	public final String query;
	public final int queryId;

	public DriverQuery(
			int identifier,
			List<Query<?>> queries,
			SqlDriver driver,
			String fileName,
			String label,
			String query,
			Function1<? super RowCursor, ? extends RowType> mapper) {
		super(queries, mapper);
		this.driver = driver;
		this.fileName = fileName;
		this.label = label;
		this.query = query;
		this.queryId = identifier;
	}

	@Override
	public RowCursor openCursor() {
		// Calls the Kotlin default-argument bridge. The mask 8 sets bit 3, so the fourth argument
		// takes its declared default and the null passed for it is not used.
		return SqlDriver.DefaultImpls.execute$default(this.driver, queryId, this.query, 0, null, 8, null);
	}

	@Override
	public String toString() {
		return this.fileName + ':' + this.label;
	}
}
